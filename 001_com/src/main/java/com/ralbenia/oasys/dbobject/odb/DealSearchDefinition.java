/*
 * Lays out a deal search result from seventeen TransactionBrowserComponents columns, starting with
 * deal and transaction id and followed by product, dates, parties, staff and notional. The static
 * block fills the collection before the single DEAL_SEARCH_DEFINITION is built. getDataObject
 * hands out empty DealSearchDataObject rows over that layout.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DealSearchDefinition	extends	AbstractDataDefinition
{
	private	static	OTCCollection DEAL_SEARCH_COLLECTION = new OTCCollection();
	static
	{
		// Positions come from this counter rather than from the components' own column ids, so the
		// order of the insert calls below is the column order, from 0 for deal through 16 for
		// notional.
		int	columnPosition=0;

		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.DEAL,	columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.TRANSACTION_I_D, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.PRODUCT_CLASS, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.OPERATIONS_FILE, columnPosition++);

		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.TRADE_DATE, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.SETTLEMENT_DATE, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.TERMINATION_DATE, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.COUNTER_PARTY_NAME, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.PARTY_LEGAL_ENTITY, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.REFERENCE_ENTITY, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.UNDERLYING_CUSIP, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.PARTY_POSITION, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.TRADER, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.SALES_PERSON, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.CONTACTS, columnPosition++);
		DEAL_SEARCH_COLLECTION.insertElementAt(	TransactionBrowserComponents.NOTIONAL, columnPosition++);
	}
	
	public	static	final DealSearchDefinition DEAL_SEARCH_DEFINITION = new	DealSearchDefinition();
	private	DealSearchDefinition()
	{
		super(DEAL_SEARCH_COLLECTION);
	}

	/**
	 * Gives null in place of a table name, so any caller that uses the name must allow for null.
	 */
	public	String getTableName() {return(null);}
	/**
	 * The count is the collection's size, 17 here, rather than a component counter, since these
	 * columns belong to TransactionBrowserComponents.
	 */
	public	int getCount() {return(DEAL_SEARCH_COLLECTION.size());}
	public  String getClassName() {return("DealSearchDefinition");}
	public  AbstractDataObject getDataObject()	{ return new DealSearchDataObject(); }
}
