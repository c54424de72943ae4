/*
 * Builds the JobEvent column collection once, when the class loads. It is sized from
 * JobEventComponents.getCount and filled with all seven components, each at its own column id. The
 * filled collection is then passed to the private constructor of the single shared
 * JOB_EVENT_DEFINITION, and getDataObject produces fresh JobEventDataObject rows bound to that
 * instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class JobEventDefinition extends AbstractDataDefinition {

	/**
	 * The getCount call initializes JobEventComponents first, so the capacity is 7.
	 */
	private static OTCCollection JOB_EVENT_COLLECTION = new OTCCollection(JobEventComponents.getCount());
    
	static
	{
			JOB_EVENT_COLLECTION.insertElementAt(
			JobEventComponents.EVENT_I_D,
			JobEventComponents.EVENT_I_D.getColumnId());


		JOB_EVENT_COLLECTION.insertElementAt(
			JobEventComponents.JOB_I_D,
			JobEventComponents.JOB_I_D.getColumnId());


		JOB_EVENT_COLLECTION.insertElementAt(
			JobEventComponents.EVENT,
			JobEventComponents.EVENT.getColumnId());


		JOB_EVENT_COLLECTION.insertElementAt(
			JobEventComponents.EVENT_TIME,
			JobEventComponents.EVENT_TIME.getColumnId());


		JOB_EVENT_COLLECTION.insertElementAt(
			JobEventComponents.EVEN_TIME_T_Z,
			JobEventComponents.EVEN_TIME_T_Z.getColumnId());


		JOB_EVENT_COLLECTION.insertElementAt(
			JobEventComponents.STATUS,
			JobEventComponents.STATUS.getColumnId());


		JOB_EVENT_COLLECTION.insertElementAt(
			JobEventComponents.CREATED_BY,
			JobEventComponents.CREATED_BY.getColumnId());

}


	/**
	 * Runs only for the constant below, which is declared after the static block so the collection
	 * is already filled when super receives it.
	 */
	private JobEventDefinition() {
		super(JOB_EVENT_COLLECTION);
	}

	public static final JobEventDefinition JOB_EVENT_DEFINITION =
		new JobEventDefinition();

	/**
	 * Reads the TABLENAME constant of the components class, so both classes report the same name.
	 */
	public String getTableName() {
		return JobEventComponents.TABLENAME;
	}

	public int getCount() {
		return JobEventComponents.getCount();
	}

	public String getClassName() {
		return "JobEventDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new JobEventDataObject();
	}
}
