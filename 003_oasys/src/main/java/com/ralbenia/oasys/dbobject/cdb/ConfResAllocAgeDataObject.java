package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * The data object mapping a rule id to age buckets.
 */
public class ConfResAllocAgeDataObject extends AbstractDataObject {

	/**
	 * Constructor
	 */
	public ConfResAllocAgeDataObject() {
		// Every instance shares the static CONF_RES_ALLOC_AGE_DEFINITION.
		super(ConfResAllocAgeDefinition.CONF_RES_ALLOC_AGE_DEFINITION);
	}

	/**
	 * Set the value
	 * @param componentObject the component identifier
	 * @param value the new value to set the component
	 */
	public void setValue(ConfResAllocAgeComponents componentObject, Object value) {
		// Typed to ConfResAllocAgeComponents so only this table's two components are accepted.
		super.setValue(componentObject, value);
	}

	/**
	 * Get the value
	 * @param component the component identifier
	 * @return Object the data value
	 */
	public Object getValue(ConfResAllocAgeComponents component) {
		// Typed to ConfResAllocAgeComponents, matching setValue.
		return super.getValue(component);
	}

	/**
	 * Get the class name.
	 * @return String the class name.
	 */
	public String getClassName() {
		return "ConfResAllocAgeDataObject";
	}
}
