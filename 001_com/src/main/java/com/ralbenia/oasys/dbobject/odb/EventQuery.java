/*
 * Query bound to the Event definition singleton, with a setter overload typed to EventComponents
 * that delegates to DBQuery unchanged.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class EventQuery extends DBQuery {
	public EventQuery() {
		super(EventDefinition.EVENT_DEFINITION);
	}

	public void setComponentValue(
		EventComponents attribute,
		Object value) {
		super.setComponentValue(attribute, value);
	}
}
