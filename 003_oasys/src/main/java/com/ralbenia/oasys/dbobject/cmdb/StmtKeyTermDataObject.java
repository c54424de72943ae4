package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class reflects the data object for the StmtKeyTerm table.
 * 
 */

public class StmtKeyTermDataObject extends AbstractDataObject {

	/**
	 * Constructor
	 */
	public StmtKeyTermDataObject() {

		// All instances share STMT_KEY_TERM_DEFINITION, and the first construction triggers its
		// static setup.
		super(StmtKeyTermDefinition.STMT_KEY_TERM_DEFINITION);

	}

	/**
	 * Sets the value of an component.
	 * 
	 * @param componentObject
	 *            the component instance
	 * @param value
	 *            the Object instance
	 */
	public void setValue(StmtKeyTermComponents componentObject, Object value) {

		// Accepts only StmtKeyTermComponents, so columns of other tables are rejected at compile
		// time.
		super.setValue(componentObject, value);

	}

	/**
	 * Returns the value for the specified componentObject.
	 * 
	 * @param componentObject
	 *            the component instance
	 * @return a data item value
	 */
	public Object getValue(StmtKeyTermComponents componentObject) {

		return super.getValue(componentObject);

	}

	/**
	 * Returns the name of the class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {

		// Hard-coded, so it is not updated if the class is renamed.
		return "StmtKeyTermDataObject";

	}

}
