/*
 * Row object for the referrals search layout, bound to ReferralsSearchDefinition. Typed overloads
 * for Issue, IssueSubscription and TransactionBrowser components pass straight to the base class.
 * The key string is built from the issue id alone.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ReferralsSearchDataObject extends AbstractDataObject 
{
	public ReferralsSearchDataObject() 
	{
		super(ReferralsSearchDefinition.SEARCH_DEFINITION);
	}

	public void setValue(IssueComponents componentObject, Object value) 
	{
		super.setValue(componentObject,value);
	}
	
	public void setValue(IssueSubscriptionComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}
	
	public void setValue(TransactionBrowserComponents componentObject, Object value) 
	{
		super.setValue(componentObject,value);
	}
	
	public Object getValue(IssueComponents componentObject) 
	{
		return super.getValue(componentObject);	
	}
	
	public Object getValue(IssueSubscriptionComponents componentObject) 
	{
		return super.getValue(componentObject);	
	}
	
	public Object getValue(TransactionBrowserComponents componentObject) 
	{
		return super.getValue(componentObject);	
	}
	
	public String getClassName()
	{
		return "ReferralsSearchDataObject";
	}
		
	/**
	* This method returns the issue id key of this data object
	* as a string.
	* @return - The key value, or "null" when it is not set.
	*/
	public String getKeyValueString(){
		String keyValueString = "";

		Object keyValue = null;

		// Starting from the empty string, an issue id of 42 gives "42"; no other column affects
		// the key.
		keyValue = getValue(IssueComponents.ISSUE_I_D);
		if( keyValue != null ) {
			keyValueString = keyValueString + keyValue.toString() ;
		} else {
			keyValueString = keyValueString + "null" ;
		}

		return keyValueString;
	}
}
