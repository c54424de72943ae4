/*
 * Query over the SupportManager definition; its setComponentValue overload accepts only
 * SupportManagerComponents and passes each value to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class SupportManagerQuery extends DBQuery {
    public SupportManagerQuery() {
        super(SupportManagerDefinition.SUPPORT_MANAGER_DEFINITION);
    }

     public void setComponentValue(SupportManagerComponents Support_Manager, Object value) {
	super.setComponentValue(Support_Manager, value);
    }

}
