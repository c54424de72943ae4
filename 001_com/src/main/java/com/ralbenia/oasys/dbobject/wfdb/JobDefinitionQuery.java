/*
 * Query over the job definition table, bound to its shared definition; the typed setComponentValue
 * overload takes JobDefinitionComponents and forwards the value unchanged.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class JobDefinitionQuery extends DBQuery {

	public JobDefinitionQuery() {
		super(JobDefinitionDefinition.JOB_DEFINITION_DEFINITION);
	}

	public void setComponentValue(
		JobDefinitionComponents component,
		Object value) {
		super.setComponentValue(component, value);
	}

}
