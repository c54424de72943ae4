/*
 * Holds one Issue row against the shared Issue definition; the typed setValue and getValue accept
 * only IssueComponents constants and pass through to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueDataObject extends AbstractDataObject
{
	public IssueDataObject()
	{
		super(IssueDefinition.ISSUE_DEFINITION);
	}
	
	public void setValue(IssueComponents componentObject, Object value)
	{
		super.setValue(componentObject,value);
	}
	
	public Object getValue(IssueComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName()
	{
		return "IssueDataObject";
	}
}
