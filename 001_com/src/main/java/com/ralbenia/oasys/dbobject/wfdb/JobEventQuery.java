/*
 * Query over the JobEvent table, bound to its shared definition; the typed setComponentValue
 * overload accepts JobEventComponents and forwards the value unchanged.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class JobEventQuery extends DBQuery {

	public JobEventQuery() {
		super(JobEventDefinition.JOB_EVENT_DEFINITION);
	}

	public void setComponentValue(
		JobEventComponents component,
		Object value) {
		super.setComponentValue(component, value);
	}

}
