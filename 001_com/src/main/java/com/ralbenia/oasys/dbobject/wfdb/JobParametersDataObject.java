/*
 * Holds one JobParameters row tied to the JobParametersDefinition singleton; its typed get and set
 * overloads accept only JobParametersComponents, and it has no per-column getters.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class JobParametersDataObject extends AbstractDataObject {

	public JobParametersDataObject() {
		super(JobParametersDefinition.JOB_PARAMETERS_DEFINITION);
	}

	public void setValue(JobParametersComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(JobParametersComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "JobParametersDataObject";
	}
}
