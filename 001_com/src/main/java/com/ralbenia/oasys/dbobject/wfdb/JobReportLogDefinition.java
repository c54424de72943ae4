/*
 * Builds the JobReportLog column collection once, when the class loads. It is sized from
 * JobReportLogComponents.getCount and filled in the static block with all fourteen components,
 * each at its own column id. The collection is then passed to the private constructor of the
 * single shared JOB_REPORT_LOG_DEFINITION, and getDataObject produces new JobReportLogDataObject
 * rows bound to it.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class JobReportLogDefinition extends AbstractDataDefinition {

	/**
	 * Calling getCount initializes JobReportLogComponents first, so every constant is numbered and
	 * the capacity is 14.
	 */
	private static OTCCollection JOB_REPORT_LOG_COLLECTION = new OTCCollection(JobReportLogComponents.getCount());
    
	static
	{
			// The insertions follow the same order as the constant declarations, JOB_I_D first and
			// STATUS last, and each component is placed at the id it reports.
			JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.JOB_I_D,
			JobReportLogComponents.JOB_I_D.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.RUN_TIME,
			JobReportLogComponents.RUN_TIME.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.RUN_TIME_T_Z,
			JobReportLogComponents.RUN_TIME_T_Z.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.OWNER,
			JobReportLogComponents.OWNER.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.REPORT_TYPE,
			JobReportLogComponents.REPORT_TYPE.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.REPORT,
			JobReportLogComponents.REPORT.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.START_TIME,
			JobReportLogComponents.START_TIME.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.START_TIME_T_Z,
			JobReportLogComponents.START_TIME_T_Z.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.END_TIME,
			JobReportLogComponents.END_TIME.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.END_TIME_T_Z,
			JobReportLogComponents.END_TIME_T_Z.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.FILE_NAME,
			JobReportLogComponents.FILE_NAME.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.FILE_SIZE,
			JobReportLogComponents.FILE_SIZE.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.LOG_MESSAGE,
			JobReportLogComponents.LOG_MESSAGE.getColumnId());


		JOB_REPORT_LOG_COLLECTION.insertElementAt(
			JobReportLogComponents.STATUS,
			JobReportLogComponents.STATUS.getColumnId());

}


	/**
	 * Private, so the constant below is the only instance, and it receives the collection already
	 * filled.
	 */
	private JobReportLogDefinition() {
		super(JOB_REPORT_LOG_COLLECTION);
	}

	/**
	 * Must stay after the static block: static initializers run in textual order, and declaring it
	 * earlier would build the definition before any insertElementAt call had run.
	 */
	public static final JobReportLogDefinition JOB_REPORT_LOG_DEFINITION =
		new JobReportLogDefinition();

	/**
	 * Reads the components' TABLENAME constant, so this definition and its components report the
	 * same table.
	 */
	public String getTableName() {
		return JobReportLogComponents.TABLENAME;
	}

	public int getCount() {
		return JobReportLogComponents.getCount();
	}

	public String getClassName() {
		return "JobReportLogDefinition";
	}

	/**
	 * Each call returns a new JobReportLogDataObject, whose constructor binds it back to this
	 * singleton.
	 */
	public AbstractDataObject getDataObject() {
		return new JobReportLogDataObject();
	}
}
