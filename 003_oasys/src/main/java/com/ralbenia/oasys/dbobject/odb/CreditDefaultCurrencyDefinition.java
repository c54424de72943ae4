/*
 * Builds the single CreditDefaultCurrency table definition at class load time. A collection sized
 * by the component count is filled with the four currency components and then handed to the
 * private constructor. getDataObject produces the matching row object, whose constructor reads
 * CREDIT_DEFAULT_CURRENCY_DEFINITION back.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditDefaultCurrencyDefinition extends AbstractDataDefinition {

	/**
	 * Its initializer runs before the static block because it appears earlier in the text, so the
	 * block finds the collection already created.
	 */
	private static OTCCollection CREDIT_DEFAULT_CURRENCY_COLLECTION = new OTCCollection(
			CreditDefaultCurrencyComponents.getCount());
	
	public static final CreditDefaultCurrencyDefinition CREDIT_DEFAULT_CURRENCY_DEFINITION;

	static {
		// Each component goes to the slot named by its own column id.
		CREDIT_DEFAULT_CURRENCY_COLLECTION.insertElementAt(CreditDefaultCurrencyComponents.DEAL, CreditDefaultCurrencyComponents.DEAL.getColumnId());
		CREDIT_DEFAULT_CURRENCY_COLLECTION.insertElementAt(CreditDefaultCurrencyComponents.TRANSACTION_I_D, CreditDefaultCurrencyComponents.TRANSACTION_I_D.getColumnId());
		CREDIT_DEFAULT_CURRENCY_COLLECTION.insertElementAt(CreditDefaultCurrencyComponents.TYPE_OF_CURRENCY, CreditDefaultCurrencyComponents.TYPE_OF_CURRENCY.getColumnId());
		CREDIT_DEFAULT_CURRENCY_COLLECTION.insertElementAt(CreditDefaultCurrencyComponents.OBLIGATION_CURRENCY, CreditDefaultCurrencyComponents.OBLIGATION_CURRENCY.getColumnId());
		// Constructed last so that the superclass receives the filled collection.
		CREDIT_DEFAULT_CURRENCY_DEFINITION = new CreditDefaultCurrencyDefinition();
	}

	private CreditDefaultCurrencyDefinition() {
		super(CREDIT_DEFAULT_CURRENCY_COLLECTION);
	}

	public String getTableName() {
		return "CreditDefaultCurrency";
	}

	public int getCount() {
		return CreditDefaultCurrencyComponents.getCount();
	}

	public String getClassName() {
		return "CreditDefaultCurrencyDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new CreditDefaultCurrencyDataObject();
	}
}
