/*
 * Row object for the combined referrals layout, bound to ReferralsDefinition, so it holds Issue,
 * IssueCategory, IssueLinks and TransactionBrowser columns together. Typed getValue and setValue
 * overloads limit callers to those four component types and pass straight to the base class. The
 * issue id alone forms the row's key string. getComponentByName resolves a column name against one
 * named source table's own definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ReferralsDataObject extends AbstractDataObject {

	public ReferralsDataObject() {
		super(ReferralsDefinition.REFERRALS_DEFINITION);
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

	public String getClassName(){
		return "ReferralsDataObject";
	}
		
	/**
	* This method returns the issue id key of this data object
	* as a string.
	* @return - The key value, or "null" when it is not set.
	*/
	public String getKeyValueString(){
		String keyValueString = "";

		Object keyValue = null;

		// Only the issue id forms the key, so columns from the other three tables play no part;
		// two rows with the same issue id give the same string.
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
       		
		// compareTo returns zero only for equal strings, so matching is exact and case sensitive;
		// "issue" matches no branch and the method returns null. A null tableName throws
		// NullPointerException on this first comparison.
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
		if(add != null)
		{
			// The name is resolved in the source table's definition, not in the combined referrals
			// layout.
			ac = add.getComponent(componentName);
		
		}
	
		return ac ;
            
    }

}
