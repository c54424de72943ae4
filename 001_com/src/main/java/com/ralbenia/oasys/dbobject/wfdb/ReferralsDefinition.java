/*
 * Builds the combined referrals layout by copying the components of four table definitions into
 * one collection at consecutive positions, in the order Issue, IssueCategory, IssueLinks,
 * TransactionBrowser. One shared definition wraps that collection. Because the columns span
 * several tables, it reports no single table name and lists the four source names in the same
 * order instead.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ReferralsDefinition extends AbstractDataDefinition {

	private ReferralsDefinition() {
		super(REFERRALS_COLLECTION);
	}

	/**
	 * Capacity is the sum of the four component counts, the same sum that getCount returns.
	 */
	private static OTCCollection REFERRALS_COLLECTION =
		new OTCCollection(
			IssueComponents.getCount()
				+ IssueCategoryComponents.getCount()
				+ IssueLinksComponents.getCount()
				+ TransactionBrowserComponents.getCount());
	static {
		// The counter carries across all four loops. If Issue had three components they would take
		// positions 0 to 2, and the first IssueCategory component would go to position 3.
		int columnPosition = 0;
		Iterator iterator =
			IssueDefinition.ISSUE_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			// Each iterator must yield only its own component type; any other type throws
			// ClassCastException while this class is being initialized.
			IssueComponents component = (IssueComponents) iterator.next();
			REFERRALS_COLLECTION.insertElementAt(component,columnPosition++);
		}

//		IssueCategoryDefinition Insert into REFERRALS_COLLECTION
		iterator = IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			IssueCategoryComponents component = (IssueCategoryComponents) iterator.next();
			REFERRALS_COLLECTION.insertElementAt(component,columnPosition++);
		}

//		IssueLinksDefinition Insert into REFERRALS_COLLECTION
		iterator = IssueLinksDefinition.ISSUE_LINKS_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			IssueLinksComponents component = (IssueLinksComponents) iterator.next();
			REFERRALS_COLLECTION.insertElementAt(component,columnPosition++);
		}
		iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			TransactionBrowserComponents component = (TransactionBrowserComponents) iterator.next();
			REFERRALS_COLLECTION.insertElementAt(component,columnPosition++);
		}
	}

	public String getTableName() {
		return null;
	}

	public OTCCollection getAllTableNames() 
	{
		// A new collection is built on each call, so changes a caller makes to it never reach
		// later calls.
		OTCCollection collection = new OTCCollection();
		
		collection.add("Issue");
		collection.add("IssueCategory");
		collection.add("IssueLinks");
		collection.add("TransactionBrowser");
		
		return collection;
	}
	
	public int getCount() {
		return (
			IssueComponents.getCount()
				+ IssueCategoryComponents.getCount()
				+ IssueLinksComponents.getCount()
				+ TransactionBrowserComponents.getCount());
	}


	/**
	 * Declared after the collection and its static block, so the collection is already filled when
	 * this constructor passes it to super.
	 */
	public static final ReferralsDefinition REFERRALS_DEFINITION = new ReferralsDefinition();

	public AbstractDataObject getDataObject() {
		return new ReferralsDataObject();
	}

	public String getClassName() {
		return "ReferralsDefinition";
	}


}
