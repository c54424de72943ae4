/*
 * Holds one JobReportLog row tied to the JobReportLogDefinition singleton; its typed get and set
 * overloads accept only JobReportLogComponents and forward to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class JobReportLogDataObject extends AbstractDataObject {

	public JobReportLogDataObject() {
		super(JobReportLogDefinition.JOB_REPORT_LOG_DEFINITION);
	}

	public void setValue(JobReportLogComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(JobReportLogComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "JobReportLogDataObject";
	}
}
