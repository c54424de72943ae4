/*
 * Declares the columns of the JobEvent table as a fixed set of constants. Each one is built
 * through the private constructor with its column name, key and null flags, an instance of its
 * Java type, a description and no nested definition. A static counter numbers the constants as
 * they are created, and getCount reports how many exist, which JobEventDefinition uses to size its
 * column collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class JobEventComponents extends AbstractComponent {

	/**
	 * Must stay above the constants: static fields initialize in textual order, and an initializer
	 * placed after them would reset the counter to 0 once they had already incremented it.
	 */
	private static int COUNT = 0;

	private JobEventComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean isIterable,
		AbstractDataDefinition dataDefinition) {

		// COUNT++ passes the current value, then increments it, so EVENT_I_D gets 0, JOB_I_D 1 and
		// CREATED_BY 6, leaving COUNT at 7.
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

	/**
	 * EventID is the only key column in this table and the only one with allowNull false.
	 */
	public static final JobEventComponents EVENT_I_D = 
		new JobEventComponents("EventID",
							   true,
							   false,
							   new Integer(0),
							   "EventID",
							   false,
							   null);

	public static final JobEventComponents JOB_I_D = 
		new JobEventComponents("JobID",
							   false,
							   true,
							   new Integer(0),
							   "JobID",
							   false,
							   null);

	public static final JobEventComponents EVENT = 
		new JobEventComponents("Event",
							   false,
							   true,
							   new String(),
							   "Event",
							   false,
							   null);

	public static final JobEventComponents EVENT_TIME = 
		new JobEventComponents("EventTime",
							   false,
							   true,
							   new Timestamp(0),
							   "EventTime",
							   false,
							   null);

	public static final JobEventComponents EVEN_TIME_T_Z = 
		new JobEventComponents("EvenTimeTZ",
							   false,
							   true,
							   new String(),
							   "EvenTimeTZ",
							   false,
							   null);

	public static final JobEventComponents STATUS = 
		new JobEventComponents("Status",
							   false,
							   true,
							   new String(),
							   "Status",
							   false,
							   null);

	public static final JobEventComponents CREATED_BY = 
		new JobEventComponents("CreatedBy",
							   false,
							   true,
							   new String(),
							   "CreatedBy",
							   false,
							   null);


	/**
	 * Returns 7 once class initialization has finished.
	 */
	public static int getCount() {
		return COUNT;
	}

	public static final String TABLENAME = "JobEvent";

	/**
	 * Uses this table's own name unless the component reports itself as composite, in which case
	 * the name comes from its attached data definition; every constant here passes null for that
	 * definition.
	 */
	public String getTableName() {
		if (!isComposite())
			return JobEventComponents.TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

}
