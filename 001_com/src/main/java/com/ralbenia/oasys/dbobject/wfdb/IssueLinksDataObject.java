/*
 * Holds one IssueLinks row tied to the shared IssueLinks definition; IssueComponents uses an
 * instance as the sample value of its composite ISSUE_LINKS column, and the typed accessors pass
 * through to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueLinksDataObject extends AbstractDataObject
{
	public IssueLinksDataObject()
	{
		super(IssueLinksDefinition.ISSUE_LINKS_DEFINITION);
	}
	
	public void setValue(IssueLinksComponents componentObject, Object value)
	{
		super.setValue(componentObject,value);
	}
	
	public Object getValue(IssueLinksComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName()
	{
		return "IssueLinksDataObject";
	}
}
