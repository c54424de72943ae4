/*
 * Declares the fourteen columns of the JobReportLog table as constants. Each is created through
 * the private constructor with its column name, key and null flags, an instance of its Java type,
 * a description and no nested definition. A static counter numbers them 0 to 13 in declaration
 * order, and getCount reports the total that JobReportLogDefinition uses to size its collection.
 * JobID, RunTime and RunTimeTZ are the key columns, and every other column allows null.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class JobReportLogComponents extends AbstractComponent {

	/**
	 * Declared ahead of the constants so it is 0 when JOB_I_D is built; if it sat below them, its
	 * initializer would run last and reset the count to 0, and getCount would then return 0.
	 */
	private static int COUNT = 0;

	private JobReportLogComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean isIterable,
		AbstractDataDefinition dataDefinition) {

		// Post-increment numbering gives JOB_I_D 0, RUN_TIME 1 and STATUS 13, leaving COUNT at 14.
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

	public static final JobReportLogComponents JOB_I_D = 
		new JobReportLogComponents("JobID",
								   true,
								   false,
								   new Integer(0),
								   "JobID",
								   false,
								   null);

	/**
	 * Because RunTime and RunTimeTZ are keys alongside JobID, one job can have several log rows
	 * that differ only in those two values.
	 */
	public static final JobReportLogComponents RUN_TIME = 
		new JobReportLogComponents("RunTime",
								   true,
								   false,
								   new Timestamp(0),
								   "RunTime",
								   false,
								   null);

	public static final JobReportLogComponents RUN_TIME_T_Z = 
		new JobReportLogComponents("RunTimeTZ",
								   true,
								   false,
								   new String(),
								   "RunTimeTZ",
								   false,
								   null);

	/**
	 * From here on every column is non-key and nullable, so a row needs only the three key values
	 * to be complete.
	 */
	public static final JobReportLogComponents OWNER = 
		new JobReportLogComponents("Owner",
								   false,
								   true,
								   new String(),
								   "Owner",
								   false,
								   null);

	public static final JobReportLogComponents REPORT_TYPE = 
		new JobReportLogComponents("ReportType",
								   false,
								   true,
								   new String(),
								   "ReportType",
								   false,
								   null);

	public static final JobReportLogComponents REPORT = 
		new JobReportLogComponents("Report",
								   false,
								   true,
								   new String(),
								   "Report",
								   false,
								   null);

	public static final JobReportLogComponents START_TIME = 
		new JobReportLogComponents("StartTime",
								   false,
								   true,
								   new Timestamp(0),
								   "StartTime",
								   false,
								   null);

	public static final JobReportLogComponents START_TIME_T_Z = 
		new JobReportLogComponents("StartTimeTZ",
								   false,
								   true,
								   new String(),
								   "StartTimeTZ",
								   false,
								   null);

	public static final JobReportLogComponents END_TIME = 
		new JobReportLogComponents("EndTime",
								   false,
								   true,
								   new Timestamp(0),
								   "EndTime",
								   false,
								   null);

	public static final JobReportLogComponents END_TIME_T_Z = 
		new JobReportLogComponents("EndTimeTZ",
								   false,
								   true,
								   new String(),
								   "EndTimeTZ",
								   false,
								   null);

	public static final JobReportLogComponents FILE_NAME = 
		new JobReportLogComponents("FileName",
								   false,
								   true,
								   new String(),
								   "FileName",
								   false,
								   null);

	/**
	 * FileSize is given an Integer instance, like JobID, while the other non-time columns use
	 * String instances.
	 */
	public static final JobReportLogComponents FILE_SIZE = 
		new JobReportLogComponents("FileSize",
								   false,
								   true,
								   new Integer(0),
								   "FileSize",
								   false,
								   null);

	public static final JobReportLogComponents LOG_MESSAGE = 
		new JobReportLogComponents("LogMessage",
								   false,
								   true,
								   new String(),
								   "LogMessage",
								   false,
								   null);

	public static final JobReportLogComponents STATUS = 
		new JobReportLogComponents("Status",
								   false,
								   true,
								   new String(),
								   "Status",
								   false,
								   null);


	/**
	 * Returns 14 after class initialization has finished.
	 */
	public static int getCount() {
		return COUNT;
	}

	public static final String TABLENAME = "JobReportLog";

	/**
	 * Uses this table's own name unless the component reports itself as composite, in which case
	 * its data definition supplies the name; every constant here passes null for that definition.
	 */
	public String getTableName() {
		if (!isComposite())
			return JobReportLogComponents.TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

}
