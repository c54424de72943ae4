package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class reflects the data object for the StmtThreshold table.
 * 
 */

public class StmtThresholdDataObject extends AbstractDataObject {

	/**
	 * Constructor
	 */
	public StmtThresholdDataObject() {

		// All instances share STMT_THRESHOLD_DEFINITION, and the first construction runs its
		// static setup.
		super(StmtThresholdDefinition.STMT_THRESHOLD_DEFINITION);

	}

	/**
	 * Sets the value of an component.
	 * 
	 * @param componentObject
	 *            the component instance
	 * @param value
	 *            the Object instance
	 */
	public void setValue(StmtThresholdComponents componentObject, Object value) {

		// Accepts only StmtThresholdComponents, so other tables' columns fail to compile.
		super.setValue(componentObject, value);

	}

	/**
	 * Returns the value for the specified componentObject.
	 * 
	 * @param componentObject
	 *            the component instance
	 * @return a data item value
	 */
	public Object getValue(StmtThresholdComponents componentObject) {

		return super.getValue(componentObject);

	}

	/**
	 * Returns the name of the class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {

		// Hard-coded, so it does not follow a class rename.
		return "StmtThresholdDataObject";

	}

}
