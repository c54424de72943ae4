/*
 * Builds the referral subscription layout by appending the components of six table definitions to
 * one collection at consecutive positions. The order is Issue, IssueCategory, IssueLinks,
 * TransactionBrowser, IssueMessage, IssueSubscription. One shared definition wraps the collection
 * and reports no table name, because the columns span tables. getAllTableNames lists the six
 * source names in that same order.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ReferralsSubscriptionDefinition extends AbstractDataDefinition {

	private ReferralsSubscriptionDefinition() {
		super(REFERRALS_SUBSCRIPTION_COLLECTION);
	}

	/**
	 * Capacity is the sum of the six component counts, the same sum that getCount returns.
	 */
	private static OTCCollection REFERRALS_SUBSCRIPTION_COLLECTION =
		new OTCCollection(
			IssueComponents.getCount()
				+ IssueCategoryComponents.getCount()
				+ IssueLinksComponents.getCount()
				+ TransactionBrowserComponents.getCount()
				+ IssueMessageComponents.getCount()
				+ IssueSubscriptionComponents.getCount());
	static {
		// One counter runs through all six loops. If the first four sources held 4, 2, 3 and 10
		// components, the first IssueMessage component would land at position 19.
		int columnPosition = 0;
		Iterator iterator =
			IssueDefinition.ISSUE_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			// A component of any other type from this iterator throws ClassCastException during
			// class initialization. Later uses of the class then fail with NoClassDefFoundError.
			IssueComponents component = (IssueComponents) iterator.next();
			REFERRALS_SUBSCRIPTION_COLLECTION.insertElementAt(component,columnPosition++);
		}

//		IssueCategoryDefinition Insert into REFERRALS_SUBSCRIPTION_COLLECTION
		iterator = IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			IssueCategoryComponents component = (IssueCategoryComponents) iterator.next();
			REFERRALS_SUBSCRIPTION_COLLECTION.insertElementAt(component,columnPosition++);
		}

//		IssueLinksDefinition Insert into REFERRALS_SUBSCRIPTION_COLLECTION
		iterator = IssueLinksDefinition.ISSUE_LINKS_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			IssueLinksComponents component = (IssueLinksComponents) iterator.next();
			REFERRALS_SUBSCRIPTION_COLLECTION.insertElementAt(component,columnPosition++);
		}

//		TransactionBrowser Insert into REFERRALS_SUBSCRIPTION_COLLECTION
		iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			TransactionBrowserComponents component = (TransactionBrowserComponents) iterator.next();
			REFERRALS_SUBSCRIPTION_COLLECTION.insertElementAt(component,columnPosition++);
		}

//		IssueMessage Insert into REFERRALS_SUBSCRIPTION_COLLECTION
		iterator = IssueMessageDefinition.ISSUE_MESSAGE_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			IssueMessageComponents component = (IssueMessageComponents) iterator.next();
			REFERRALS_SUBSCRIPTION_COLLECTION.insertElementAt(component,columnPosition++);
		}

//		IssueSubscription Insert into REFERRALS_SUBSCRIPTION_COLLECTION
		iterator = IssueSubscriptionDefinition.ISSUE_SUBSCRIPTION_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			IssueSubscriptionComponents component = (IssueSubscriptionComponents) iterator.next();
			REFERRALS_SUBSCRIPTION_COLLECTION.insertElementAt(component,columnPosition++);
		}

	}

	/**
	 * Returns null because the layout spans six tables; the source names come from
	 * getAllTableNames.
	 */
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
		collection.add("IssueMessage");
		collection.add("IssueSubscription");
		
		return collection;
	}
	
	public int getCount() {
		return (
			IssueComponents.getCount()
				+ IssueCategoryComponents.getCount()
				+ IssueLinksComponents.getCount()
				+ TransactionBrowserComponents.getCount()
				+ IssueMessageComponents.getCount()
				+ IssueSubscriptionComponents.getCount());
	}


	/**
	 * Declared after the collection and its static block, so Java's textual initialization order
	 * fills the collection before this constructor call passes it to super.
	 */
	public static final ReferralsSubscriptionDefinition REFERRALS_SUBSCRIPTION_DEFINITION = new ReferralsSubscriptionDefinition();

	public AbstractDataObject getDataObject() {
		return new ReferralsSubscriptionDataObject();
	}

	public String getClassName() {
		return "ReferralsSubscriptionDefinition";
	}

}
