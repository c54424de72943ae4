/*
 * Describes the CreditDefaultEvent table through one shared definition: class initialisation
 * gathers the component constants into a collection indexed by column id, then builds the only
 * instance. getDataObject hands out data objects bound back to that instance.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditDefaultEventDefinition extends AbstractDataDefinition {

	/**
	 * Calling getCount here forces the components class to initialise first, so its constants
	 * already exist: COUNT++ numbers DEAL 0, TRANSACTION_I_D 1 and CREDIT_EVENT 2, and the count
	 * is 3.
	 */
	private static OTCCollection CREDIT_DEFAULT_EVENT_COLLECTION = new OTCCollection(CreditDefaultEventComponents.getCount());
	public static final CreditDefaultEventDefinition CREDIT_DEFAULT_EVENT_DEFINITION;

	static {
		// This field initializer must stay above the static block, or the collection would still
		// be null when components are inserted at their column ids.
		CreditDefaultEventDefinition.CREDIT_DEFAULT_EVENT_COLLECTION.insertElementAt(CreditDefaultEventComponents.DEAL, CreditDefaultEventComponents.DEAL.getColumnId());
		CreditDefaultEventDefinition.CREDIT_DEFAULT_EVENT_COLLECTION.insertElementAt(CreditDefaultEventComponents.TRANSACTION_I_D, CreditDefaultEventComponents.TRANSACTION_I_D.getColumnId());
		CreditDefaultEventDefinition.CREDIT_DEFAULT_EVENT_COLLECTION.insertElementAt(CreditDefaultEventComponents.CREDIT_EVENT, CreditDefaultEventComponents.CREDIT_EVENT.getColumnId());
		// Built only after the collection is filled, because the constructor passes that
		// collection to the base class.
		CREDIT_DEFAULT_EVENT_DEFINITION = new CreditDefaultEventDefinition();
	}

	private CreditDefaultEventDefinition() {
		super(CREDIT_DEFAULT_EVENT_COLLECTION);
	}

	public String getTableName() {
		return CreditDefaultEventComponents.TABLENAME; //table name
	}

	public int getCount() {
		return CreditDefaultEventComponents.getCount(); // number of attributes
	}

	public String getClassName() {
		return "CreditDefaultEventDefinition";
	}

	/**
	 * Each call returns a new object tied to CREDIT_DEFAULT_EVENT_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return new CreditDefaultEventDataObject();
	}
}
