/*
 * Query bound to the shared BackDatedActivity definition, whose setComponentValue overload accepts
 * only BackDatedActivityComponents before delegating to DBQuery.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class BackDatedActivityQuery
		extends DBQuery {
    public BackDatedActivityQuery() {
		super(BackDatedActivityDefinition.BACK_DATED_ACTIVITY_DEFINITION);
	}

	public void setComponentValue(BackDatedActivityComponents backDatedActivityComponent, Object obj) {
		super.setComponentValue(backDatedActivityComponent, obj);
	}
}
