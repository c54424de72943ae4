/*
 * Query over the combined ConfirmationEvent and IssueLog view. Its two setComponentValue overloads
 * accept a component from either table and forward it unchanged to the base DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ConfirmEventIssueLogQuery extends DBQuery {
    public ConfirmEventIssueLogQuery() {
        super(ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION);
    }
    
    public void setComponentValue(IssueLogComponents issueLogComponent,
                                  Object value) {
        super.setComponentValue(issueLogComponent, value);
    }
    
    public void setComponentValue(ConfirmationEventComponents issueLogComponent,
                                  Object value) {
        super.setComponentValue(issueLogComponent, value);
    }
}
