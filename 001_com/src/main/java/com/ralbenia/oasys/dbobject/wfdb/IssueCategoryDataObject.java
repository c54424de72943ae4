/*
 * Holds one IssueCategory row tied to the shared IssueCategory definition; the typed setValue and
 * getValue accept only IssueCategory column constants and hand them unchanged to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueCategoryDataObject extends AbstractDataObject
{
	public IssueCategoryDataObject()
	{
		super(IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION);
	}
	
	public void setValue(IssueCategoryComponents componentObject, Object value)
	{
		super.setValue(componentObject,value);
	}
	
	public Object getValue(IssueCategoryComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName()
	{
		return "IssueCategoryDataObject";
	}
}
