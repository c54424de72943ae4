/*
 * Defines the columns of the DTCC paper regeneration search as a singleton built from five
 * components drawn from two classes. Deal, Product and OperationsCenter come from
 * ConfirmationEventComponents, and OperationsFile and TradeDate come from
 * TransactionBrowserComponents.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCC_Paper_ReGeneration_Search_Definition extends AbstractDataDefinition
{

	private static int NUM_ELEMENTS = 13;

	private static OTCCollection SEARCH_COLLECTION = new OTCCollection(NUM_ELEMENTS);

	static
	{
		// Positions come from this local counter rather than from each component's getColumnId, so
		// the five columns take slots 0 to 4 in the order of the statements below.
		int position = 0;
		
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL, position++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.OPERATIONS_FILE, position++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.PRODUCT, position++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_DATE, position++);
		SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.OPERATIONS_CENTER, position++);
	}

	public static final DTCC_Paper_ReGeneration_Search_Definition SEARCH_DEFINITION = new DTCC_Paper_ReGeneration_Search_Definition();

	private DTCC_Paper_ReGeneration_Search_Definition()
	{
		super(SEARCH_COLLECTION);
	}
	/**
	 * Returns null, so no single table name is given for this mixed set of columns.
	 */
	public String getTableName()
	{
		return null;	
	}

	public int getCount()
	{
		return SEARCH_COLLECTION.size();
	}

	public String getClassName()
	{
		return "DTCC_Paper_ReGeneration_Search_Definition";
	}

	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
	 */
	public AbstractDataObject getDataObject()
	{
		return new DTCC_Paper_ReGeneration_Search_DataObject();
	}
	
	
}
