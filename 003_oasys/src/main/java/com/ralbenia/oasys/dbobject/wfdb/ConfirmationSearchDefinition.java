/*
 * Defines a fixed, ordered list of search columns for confirmations, drawn from both
 * ConfirmationEventComponents and TransactionBrowserComponents, and exposes it through the
 * AbstractDataDefinition contract. A static initializer fills the shared collection position by
 * position. Only after that does it build the single SEARCH_DEFINITION instance, so the
 * constructor receives the completed list. Callers reach the definition through SEARCH_DEFINITION
 * and get fresh row holders from getDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfirmationSearchDefinition extends AbstractDataDefinition {
	private static int NUM_ELEMENTS = 13;
	/**
	 * Declared ahead of the static block so it exists before the block inserts into it, since Java
	 * runs static initializers in textual order.
	 */
	private static OTCCollection SEARCH_COLLECTION = new OTCCollection(
			NUM_ELEMENTS);

	public String getTableName() {
		// There is no single table to name, because the columns come from two different component
		// classes.
		return null;
	}

	public int getCount() {
		// The count comes from the collection itself, not from a component counter as in the issue
		// log definitions.
		return SEARCH_COLLECTION.size();
	}

	public String getClassName() {
		return "ConfirmationSearchDefinition";
	}

	public static final ConfirmationSearchDefinition SEARCH_DEFINITION;

	private ConfirmationSearchDefinition() {
		super(SEARCH_COLLECTION);
	}

	static {
		// Positions come from this counter, so the order of the insert lines is the column order:
		// DEAL lands at 0, PRODUCT at 3 and TRADE_DATE at 11.
		int i = 0;
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL, i++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.OPERATIONS_FILE, i++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_NAME, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.PRODUCT, i++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_LEGAL_ENTITY, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_STATUS, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.VERBAL_STATUS, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CURRENT_OWNER, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL_EVENT, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CUSTOMER_REFERENCE, i++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_DATE, i++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.TERMINATION_DATE, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.EVENT_STATUS, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.OPERATIONS_CENTER, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, i++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.TYPE_OF_CONFIRM, i++);
		// Built last so the private constructor hands the fully populated collection to the
		// superclass.
		SEARCH_DEFINITION = new ConfirmationSearchDefinition();
	}

	public AbstractDataObject getDataObject() {
		// Each call yields a new data object, so callers do not share row state through the
		// definition.
		return new com.ralbenia.oasys.dbobject.wfdb.ConfirmationSearchDataObject();
	}

}
