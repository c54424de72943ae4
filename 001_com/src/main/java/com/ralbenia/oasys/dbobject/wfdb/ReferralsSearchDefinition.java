/*
 * Fixes the column set of the referrals search: ten named components, five from Issue and then
 * five from TransactionBrowser. They fill positions 0 to 9 of a static collection, and one shared
 * definition wraps that collection. Like the other multi-table definitions, it reports no table
 * name.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ReferralsSearchDefinition extends AbstractDataDefinition {

	private static int NUM_ELEMENTS = 10;
	/**
	 * Static fields and the block run in textual order, so the collection is filled before
	 * SEARCH_DEFINITION calls the constructor.
	 */
	private static OTCCollection SEARCH_COLLECTION =
		new OTCCollection(NUM_ELEMENTS);
	
	static {
		int columnPosition = 0;
		// The order of these calls sets the column order: issue id first, then the other Issue
		// columns, then the TransactionBrowser ones.
		SEARCH_COLLECTION.insertElementAt(IssueComponents.ISSUE_I_D, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(IssueComponents.STATUS, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(IssueComponents.CREATED_BY, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(IssueComponents.CREATED_DATE_TIME, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(IssueComponents.LAST_MODIFIED, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.DEAL, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.OPERATIONS_FILE, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_NAME, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.PRODUCT_CLASS, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_LEGAL_ENTITY, columnPosition++);
	}
	
	private ReferralsSearchDefinition() {
		super(SEARCH_COLLECTION);
	}
	
	public String getTableName() 
	{	return null;}
	
	/**
	 * Returns the collection's own size instead of a sum of component counts, so the result
	 * follows whatever the static block inserted.
	 */
	public int getCount() 
	{ return SEARCH_COLLECTION.size();}
	
	public static final ReferralsSearchDefinition SEARCH_DEFINITION = new ReferralsSearchDefinition();

	public AbstractDataObject getDataObject() 
	{ return new ReferralsSearchDataObject();}

	public String getClassName() 
	{return "ReferralsSearchDefinition";}

}
