/*
 * Query bound to IssueDefinition.ISSUE_DEFINITION; the setComponentValue overload narrows its
 * component argument to IssueComponents and passes it and the value to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class IssueQuery extends DBQuery {
    /**
     * Default constructor
     */

    public IssueQuery() {
        super(IssueDefinition.ISSUE_DEFINITION);
    }
    /**
    * @param issueComponent - IssueComponents
    * @param value - Object
    */

    public void setComponentValue(IssueComponents issueComponent,Object value) {
        super.setComponentValue(issueComponent,value);
    }
}
