/*
 * Builds a database query bound to ISSUE_LOG_DETAIL_DEFINITION and passes component values
 * unchanged to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

public class IssueLogDetailQuery extends com.ralbenia.oasys.dbclient.DBQuery {

	public IssueLogDetailQuery() {
		super(IssueLogDetailDefinition.ISSUE_LOG_DETAIL_DEFINITION);
	}

	public void setComponentValue(IssueLogComponents component, Object value) {
		super.setComponentValue(component, value);
	}

}
