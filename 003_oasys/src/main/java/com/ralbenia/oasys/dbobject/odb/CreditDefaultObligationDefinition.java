/*
 * Describes the CreditDefaultObligation table through one shared definition: class initialisation
 * collects the four component constants into a collection indexed by column id and then creates
 * the only instance, since the constructor is private. getDataObject creates data objects tied
 * back to it.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditDefaultObligationDefinition extends AbstractDataDefinition {

	/**
	 * getCount initialises the components class first, so COUNT++ has numbered DEAL 0,
	 * TRANSACTION_I_D 1, TYPE_OF_CHARACTERISTIC 2 and OBLIGATION_CHARACTERISTIC 3, giving a count
	 * of 4.
	 */
	private static OTCCollection CREDIT_DEFAULT_OBLIGATION_COLLECTION = new OTCCollection(CreditDefaultObligationComponents.getCount());
	public static final CreditDefaultObligationDefinition CREDIT_DEFAULT_OBLIGATION_DEFINITION;

	static {
		// The collection field must be declared above this block, or it would still be null here.
		CreditDefaultObligationDefinition.CREDIT_DEFAULT_OBLIGATION_COLLECTION.insertElementAt(CreditDefaultObligationComponents.DEAL, CreditDefaultObligationComponents.DEAL.getColumnId());
		CreditDefaultObligationDefinition.CREDIT_DEFAULT_OBLIGATION_COLLECTION.insertElementAt(CreditDefaultObligationComponents.TRANSACTION_I_D, CreditDefaultObligationComponents.TRANSACTION_I_D.getColumnId());
		CreditDefaultObligationDefinition.CREDIT_DEFAULT_OBLIGATION_COLLECTION.insertElementAt(CreditDefaultObligationComponents.TYPE_OF_CHARACTERISTIC, CreditDefaultObligationComponents.TYPE_OF_CHARACTERISTIC.getColumnId());
		CreditDefaultObligationDefinition.CREDIT_DEFAULT_OBLIGATION_COLLECTION.insertElementAt(CreditDefaultObligationComponents.OBLIGATION_CHARACTERISTIC, CreditDefaultObligationComponents.OBLIGATION_CHARACTERISTIC.getColumnId());
		// Created only after all four inserts, since the constructor hands the filled collection
		// to the base class.
		CREDIT_DEFAULT_OBLIGATION_DEFINITION = new CreditDefaultObligationDefinition();
	}

	private CreditDefaultObligationDefinition() {
		super(CREDIT_DEFAULT_OBLIGATION_COLLECTION);
	}

	public String getTableName() {
		return CreditDefaultObligationComponents.TABLENAME; //table name
	}

	/**
	 * Returns 4, the same value used to size the collection.
	 */
	public int getCount() {
		return CreditDefaultObligationComponents.getCount(); // number of attributes
	}

	public String getClassName() {
		return "CreditDefaultObligationDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new CreditDefaultObligationDataObject();
	}
}
