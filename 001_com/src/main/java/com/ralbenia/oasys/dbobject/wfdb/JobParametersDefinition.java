/*
 * Builds the JobParameters column collection when the class loads, sized from
 * JobParametersComponents.getCount and filled with its three components at their column ids. The
 * collection is then passed to the private constructor of the single JOB_PARAMETERS_DEFINITION,
 * and getDataObject creates new JobParametersDataObject rows bound to that instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class JobParametersDefinition extends AbstractDataDefinition {

	private static OTCCollection JOB_PARAMETERS_COLLECTION = new OTCCollection(JobParametersComponents.getCount());
    
	static
	{
			JOB_PARAMETERS_COLLECTION.insertElementAt(
			JobParametersComponents.JOB_I_D,
			JobParametersComponents.JOB_I_D.getColumnId());


		JOB_PARAMETERS_COLLECTION.insertElementAt(
			JobParametersComponents.PARAMETER_NAME,
			JobParametersComponents.PARAMETER_NAME.getColumnId());


		JOB_PARAMETERS_COLLECTION.insertElementAt(
			JobParametersComponents.PARAMETER_VALUE,
			JobParametersComponents.PARAMETER_VALUE.getColumnId());

}


	private JobParametersDefinition() {
		super(JOB_PARAMETERS_COLLECTION);
	}

	/**
	 * Declared after the static block, so static initialization fills the collection before this
	 * constructor hands it to super.
	 */
	public static final JobParametersDefinition JOB_PARAMETERS_DEFINITION =
		new JobParametersDefinition();

	public String getTableName() {
		return JobParametersComponents.TABLENAME;
	}

	public int getCount() {
		return JobParametersComponents.getCount();
	}

	public String getClassName() {
		return "JobParametersDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new JobParametersDataObject();
	}
}
