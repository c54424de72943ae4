/*
 * Declares the three columns of the JobParameters table as constants, numbered 0 to 2 by a static
 * counter in declaration order. JobID and ParameterName are both flagged as keys and not nullable,
 * so a row is identified by the pair, while ParameterValue may be null. getTableName returns this
 * table's name unless the component reports itself as composite.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class JobParametersComponents extends AbstractComponent {

	/**
	 * Declared before the constants, so it is 0 when JOB_I_D is built and 3 once all three exist.
	 */
	private static int COUNT = 0;

	private JobParametersComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean isIterable,
		AbstractDataDefinition dataDefinition) {

		super(
			COUNT++,
			columnName,
			isKey,
			allowNull,
			dataType,
			description,
			isIterable,
			dataDefinition);
	}

	public static final JobParametersComponents JOB_I_D = 
		new JobParametersComponents("JobID",
									true,
									false,
									new Integer(0),
									"JobID",
									false,
									null);

	public static final JobParametersComponents PARAMETER_NAME = 
		new JobParametersComponents("ParameterName",
									true,
									false,
									new String(),
									"ParameterName",
									false,
									null);

	public static final JobParametersComponents PARAMETER_VALUE = 
		new JobParametersComponents("ParameterValue",
									false,
									true,
									new String(),
									"ParameterValue",
									false,
									null);


	public static int getCount() {
		return COUNT;
	}

	public static final String TABLENAME = "JobParameters";

	public String getTableName() {
		if (!isComposite())
			return JobParametersComponents.TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

}
