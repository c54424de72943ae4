/*
 * Query over the JobReportLog table, bound to its shared definition; the typed setComponentValue
 * overload takes JobReportLogComponents and passes the value through unchanged.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class JobReportLogQuery extends DBQuery {

	public JobReportLogQuery() {
		super(JobReportLogDefinition.JOB_REPORT_LOG_DEFINITION);
	}

	public void setComponentValue(
		JobReportLogComponents component,
		Object value) {
		super.setComponentValue(component, value);
	}

}
