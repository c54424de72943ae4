/*
 * Row object for the referral subscription layout, bound to ReferralsSubscriptionDefinition. It
 * covers Issue, IssueCategory, IssueLinks, TransactionBrowser, IssueMessage and IssueSubscription
 * columns. Each typed getValue and setValue overload takes one of those six component types and
 * forwards to the base class, so other component types do not compile. The key string comes from
 * the issue id only. getComponentByName maps a table name to that table's definition before it
 * looks up the column.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ReferralsSubscriptionDataObject extends AbstractDataObject {

	public ReferralsSubscriptionDataObject() {
		super(ReferralsSubscriptionDefinition.REFERRALS_SUBSCRIPTION_DEFINITION);
	}

	public void setValue(IssueComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}
	
	public void setValue(IssueCategoryComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}
	
	public void setValue(IssueLinksComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}
	
	public void setValue(TransactionBrowserComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}
	
	public void setValue(IssueMessageComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}
	
	public void setValue(IssueSubscriptionComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}
	
	public Object getValue(IssueComponents componentObject) {
		return super.getValue(componentObject);	
	}
	
	public Object getValue(IssueCategoryComponents componentObject) {
		return super.getValue(componentObject);	
	}
	
	public Object getValue(IssueLinksComponents componentObject) {
		return super.getValue(componentObject);	
	}
	
	public Object getValue(TransactionBrowserComponents componentObject) {
		return super.getValue(componentObject);	
	}

	public Object getValue(IssueMessageComponents componentObject) {
		return super.getValue(componentObject);	
	}
	
	public Object getValue(IssueSubscriptionComponents componentObject) {
		return super.getValue(componentObject);	
	}

	public String getClassName(){
		return "ReferralsSubscriptionDataObject";
	}
		
	/**
	* This method returns the issue id key of this data object
	* as a string.
	* @return - The key value, or "null" when it is not set.
	*/
	public String getKeyValueString(){
		String keyValueString = "";

		Object keyValue = null;

		// With the issue id set to 7 the result is "7"; columns from the five other tables never
		// change the key.
		keyValue = getValue(IssueComponents.ISSUE_I_D);
		if( keyValue != null ) {
			keyValueString = keyValueString + keyValue.toString() ;
		} else {
			keyValueString = keyValueString + "null" ;
		}

		return keyValueString;
	}
	/**
	 * Looks up a component by name in the definition of the given table.
	 * @return - The component, or null when the table is unknown.
	 */
	public AbstractComponent getComponentByName(String componentName, String tableName)
	{
		AbstractComponent ac = null;
		AbstractDataDefinition add = null;
       		
		// Six names are recognised, each compared exactly and case sensitively. Any other name,
		// such as "issuemessage", leaves add null, and the method returns null. A null tableName
		// throws NullPointerException on this first comparison.
		if(tableName.compareTo("Issue") == 0)
		{
			add=IssueDefinition.ISSUE_DEFINITION;
		}
		else if(tableName.compareTo("IssueCategory") == 0)
		{
			add=IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION;
		}
		else if(tableName.compareTo("IssueLinks") == 0)
		{
			add=IssueLinksDefinition.ISSUE_LINKS_DEFINITION;
		}
		else if(tableName.compareTo("TransactionBrowser") == 0)
		{
			add=TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION;
		}
		else if(tableName.compareTo("IssueMessage") == 0)
		{
			add=IssueMessageDefinition.ISSUE_MESSAGE_DEFINITION;
		}
		else if(tableName.compareTo("IssueSubscription") == 0)
		{
			add=IssueSubscriptionDefinition.ISSUE_SUBSCRIPTION_DEFINITION;
		}
		if(add != null)
		{
			// The lookup runs against the single table's definition, so the component comes from
			// that table's layout, not from the combined subscription layout.
			ac = add.getComponent(componentName);
		
		}
	
		return ac ;
            
    }

}
