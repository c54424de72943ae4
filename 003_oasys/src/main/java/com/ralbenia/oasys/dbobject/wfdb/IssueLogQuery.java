/*
 * Builds a database query bound to ISSUE_LOG_DEFINITION, with a setter that accepts only
 * IssueLogComponents keys.
 */
package com.ralbenia.oasys.dbobject.wfdb;

public class IssueLogQuery extends com.ralbenia.oasys.dbclient.DBQuery {

	public IssueLogQuery() {
		super(IssueLogDefinition.ISSUE_LOG_DEFINITION);
	}

	public void setComponentValue(IssueLogComponents component, Object value) {
		super.setComponentValue(component, value);
	}

}
