/*
 * Creates the only CreditDefaultDealerDefinition at class load time and pairs it with
 * CreditDefaultDealerDataObject through getDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditDefaultDealerDefinition extends AbstractDataDefinition {

	/**
	 * Reading getCount here initializes CreditDefaultDealerComponents first, so all three
	 * constants already exist and the collection is constructed with 3.
	 */
	private static OTCCollection CREDIT_DEFAULT_DEALER_COLLECTION = new OTCCollection(
			CreditDefaultDealerComponents.getCount());
	
	public static final CreditDefaultDealerDefinition CREDIT_DEFAULT_DEALER_DEFINITION;

	static {
		// Column ids 0, 1 and 2 place DEAL, TRANSACTION_I_D and DEALER so that slot n holds the
		// component whose id is n.
		CREDIT_DEFAULT_DEALER_COLLECTION.insertElementAt(CreditDefaultDealerComponents.DEAL, CreditDefaultDealerComponents.DEAL.getColumnId());
		CREDIT_DEFAULT_DEALER_COLLECTION.insertElementAt(CreditDefaultDealerComponents.TRANSACTION_I_D, CreditDefaultDealerComponents.TRANSACTION_I_D.getColumnId());
		CREDIT_DEFAULT_DEALER_COLLECTION.insertElementAt(CreditDefaultDealerComponents.DEALER, CreditDefaultDealerComponents.DEALER.getColumnId());
		// Built after the three inserts so that the superclass gets the full collection.
		CREDIT_DEFAULT_DEALER_DEFINITION = new CreditDefaultDealerDefinition();
	}

	private CreditDefaultDealerDefinition() {
		super(CREDIT_DEFAULT_DEALER_COLLECTION);
	}

	public String getTableName() {
		return "CreditDefaultDealer";
	}

	public int getCount() {
		return CreditDefaultDealerComponents.getCount();
	}

	public String getClassName() {
		return "CreditDefaultDealerDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new CreditDefaultDealerDataObject();
	}
}
