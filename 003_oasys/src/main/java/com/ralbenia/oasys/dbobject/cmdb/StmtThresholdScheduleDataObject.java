package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class reflects the data object for the StmtThresholdSchedule table.
 * 
 */

public class StmtThresholdScheduleDataObject extends AbstractDataObject {

	/**
	 * Constructor
	 */
	public StmtThresholdScheduleDataObject() {

		// All instances share STMT_THRESHOLD_SCHEDULE_DEFINITION, and the first construction
		// triggers its static setup.
		super(StmtThresholdScheduleDefinition.STMT_THRESHOLD_SCHEDULE_DEFINITION);

	}

	/**
	 * Sets the value of an component.
	 * 
	 * @param componentObject
	 *            the component instance
	 * @param value
	 *            the Object instance
	 */
	public void setValue(StmtThresholdScheduleComponents componentObject, Object value) {

		// Accepts only StmtThresholdScheduleComponents, so other tables' columns fail to compile.
		super.setValue(componentObject, value);

	}

	/**
	 * Returns the value for the specified componentObject.
	 * 
	 * @param componentObject
	 *            the component instance
	 * @return a data item value
	 */
	public Object getValue(StmtThresholdScheduleComponents componentObject) {

		return super.getValue(componentObject);

	}

	/**
	 * Returns the name of the class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {

		// Hard-coded, so it is not updated on a class rename.
		return "StmtThresholdScheduleDataObject";

	}

}
