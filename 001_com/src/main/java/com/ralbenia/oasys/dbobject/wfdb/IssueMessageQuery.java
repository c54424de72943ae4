/*
 * Query bound to IssueMessageDefinition; its setComponentValue overload narrows the component
 * argument to IssueMessageComponents and passes it unchanged to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class IssueMessageQuery extends DBQuery {
    /**
     * Default constructor
     */
    public IssueMessageQuery() {
        super(IssueMessageDefinition.ISSUE_MESSAGE_DEFINITION);
    }
    
    /**
    * @param component - component
    * @param value - object
    */

    public void setComponentValue(IssueMessageComponents component,Object value) {
        super.setComponentValue(component,value);
    }
}
