/*
 * Builds the single component layout for the TransactionPLCLink table and acts as the factory for
 * its data objects. A static block fills a collection sized by the component count, placing each
 * of the nine components at its column id. Only after that does it construct the one instance
 * referenced by TransactionPLCLinkDataObject and TransactionPLCLinkQuery.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TransactionPLCLinkDefinition extends AbstractDataDefinition {

	/**
	 * Calling getCount here loads the components class first, so all nine constants exist and the
	 * capacity is 9.
	 */
	private static OTCCollection TRANSACTION_P_L_C_LINK_COLLECTION = new OTCCollection(
			TransactionPLCLinkComponents.getCount());

	// Created after the collection is filled.
	public static final TransactionPLCLinkDefinition TRANSACTION_P_L_C_LINK_DEFINITION;

	static {

		// Inserts follow ascending column id, 0 through 8, matching the declaration order of the
		// constants.
		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.DEAL, TransactionPLCLinkComponents.DEAL
						.getColumnId());

		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.TRANSACTION_I_D,
				TransactionPLCLinkComponents.TRANSACTION_I_D.getColumnId());

		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.TYPE_OF_ACCOUNT,
				TransactionPLCLinkComponents.TYPE_OF_ACCOUNT.getColumnId());

		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.ACCOUNT_NUMBER,
				TransactionPLCLinkComponents.ACCOUNT_NUMBER.getColumnId());

		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.PURPOSE, TransactionPLCLinkComponents.PURPOSE
						.getColumnId());

		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.PAYMENT_LINE_CODE_I_D,
				TransactionPLCLinkComponents.PAYMENT_LINE_CODE_I_D.getColumnId());
		
		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.NETTING_GROUP, TransactionPLCLinkComponents.NETTING_GROUP
						.getColumnId());

		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.PAYMENT_FACTOR, TransactionPLCLinkComponents.PAYMENT_FACTOR
						.getColumnId());

		TRANSACTION_P_L_C_LINK_COLLECTION.insertElementAt(
				TransactionPLCLinkComponents.DEAL_SPECIFIC_INDICATOR, TransactionPLCLinkComponents.DEAL_SPECIFIC_INDICATOR
						.getColumnId());

		TRANSACTION_P_L_C_LINK_DEFINITION = new TransactionPLCLinkDefinition();
	}

	private TransactionPLCLinkDefinition() {
		super(TRANSACTION_P_L_C_LINK_COLLECTION);
	}

	/**
	 * Returns the name of the database table represented by this object.
	 * 
	 * @return Database table name
	 */
	public String getTableName() {
		return TransactionPLCLinkComponents.TABLENAME;
	}

	/**
	 * Gets the number of components in the component collection
	 */
	public int getCount() {
		// Delegates to the components class, so it reports the number of constants constructed, 9,
		// rather than the collection's size.
		return TransactionPLCLinkComponents.getCount();
	}

	public String getClassName() {
		return "TransactionPLCLinkDefinition";
	}

	/**
	 * Returns a new data object on each call; its constructor ties it to the
	 * TRANSACTION_P_L_C_LINK_DEFINITION singleton built above.
	 */
	public AbstractDataObject getDataObject() {
		return new TransactionPLCLinkDataObject();
	}

}
