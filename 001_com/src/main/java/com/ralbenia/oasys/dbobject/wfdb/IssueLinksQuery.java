/*
 * Builds a database query against the IssueLinks definition; setComponentValue accepts only
 * IssueLinks column constants before passing them to the base query.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class IssueLinksQuery extends DBQuery
{
	public IssueLinksQuery()
	{
		super(IssueLinksDefinition.ISSUE_LINKS_DEFINITION);
	}
	
	public void setComponentValue(IssueLinksComponents codeComponent, Object componentValue)
	{
		super.setComponentValue(codeComponent, componentValue);
	}
}
