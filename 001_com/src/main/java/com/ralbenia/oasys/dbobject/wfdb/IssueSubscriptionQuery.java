/*
 * Query built on IssueDefinition.ISSUE_DEFINITION, the same definition IssueQuery uses;
 * setComponentValue narrows its argument to IssueComponents and forwards the component and value
 * to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class IssueSubscriptionQuery extends DBQuery {
    /**
     * Default constructor
     */

    public IssueSubscriptionQuery() {
        super(IssueDefinition.ISSUE_DEFINITION);
    }
    
    /**
    * @param issueComponent - issueComponent
    * @param value - Object
    */

    public void setComponentValue(IssueComponents issueComponent,Object value) {
        super.setComponentValue(issueComponent,value);
    }
}
