package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Definition of a search result built from the components of three tables rather than from a
 * single table.
 */
public final class DTCCBackloadingSearchDefinition extends
		AbstractDataDefinition {

	private static int NUM_ELEMENTS = 13;

	private static OTCCollection SEARCH_COLLECTION = 
			new OTCCollection(NUM_ELEMENTS);
	
	static 
	{
		 // Positions come from this running counter, 0 to 9 in call order, not from each
		 // component's column id, since the components belong to different classes. Inserting a
		 // column in the middle shifts every position after it.
		 int columnPosition = 0;
		 SEARCH_COLLECTION.insertElementAt(
					ConfirmationEventComponents.TICKET_I_D, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					ConfirmationEventComponents.DEAL, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					TransactionBrowserComponents.OPERATIONS_FILE, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					ConfirmationEventComponents.PRODUCT, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					TransactionBrowserComponents.TRADE_DATE, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					ConfirmationEventComponents.OPERATIONS_CENTER, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					ConfirmationStateComponents.D_T_C_C_PRODUCT, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					ConfirmationStateComponents.D_T_C_C_SUB_PRODUCT, columnPosition++);
			SEARCH_COLLECTION.insertElementAt(
					ConfirmationStateComponents.STATE, columnPosition++);
			
	}

	/**
	 * The static read-only public instance of this table definition.
	 */
	public static final DTCCBackloadingSearchDefinition SEARCH_DEFINITION = 
			new DTCCBackloadingSearchDefinition();

	/**
	 * The private constructor used to build each instance.
	 */
	private DTCCBackloadingSearchDefinition() {
		super(SEARCH_COLLECTION);
	}

	/**
	 * @return the name of the table associated with this class
	 */
	public String getTableName() {
		// No single table backs this definition, so callers get null instead of a table name.
		return null;
		 
	}
	/**
	 * Returns the number of components.
	 * 
	 * @return the number of components
	 */
	public int getCount() {
		// Counts the collection itself rather than asking a components class, as no single
		// components class describes this search.
		return SEARCH_COLLECTION.size();
	}

	/**
	 * Returns the name of the class
	 * 
	 * @return the name of the class
	 */
	public String getClassName() {
		return ("DTCCBackloadingSearchDefinition");
	}

	/**
	 * This method <b>MUST</b> be implemented. It is essential to the 
	 * functioning of the object persistence system. Although Java reflection
	 * could be used to implement a "generic" form of this method, the
	 * performance impact has been considered too high for practical
	 * implementation.
	 * 
	 * @return the DataObject which corresponds to this table definition
	 */
	public AbstractDataObject getDataObject() {
		return (new DTCCBackloadingSearchDataObject());
	}
}
