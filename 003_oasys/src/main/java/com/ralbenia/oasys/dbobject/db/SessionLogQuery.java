/*
 * Binds DBQuery to the shared SessionLogDefinition so queries address the SessionLog layout;
 * setComponentValue takes SessionLogComponents and passes straight through.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.dbclient.DBQuery;

public class SessionLogQuery extends DBQuery {

	public SessionLogQuery() {
		super(SessionLogDefinition.SESSION_LOG_DEFINITION );
	}
	public void setComponentValue ( SessionLogComponents sessionLogComponent, final Object value ) {
		super.setComponentValue ( sessionLogComponent, value);
	}

}
