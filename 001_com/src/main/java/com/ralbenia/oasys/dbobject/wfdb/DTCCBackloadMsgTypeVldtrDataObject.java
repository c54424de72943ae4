package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class provides an implementation of the AbstractDataObject for the
 * DTCCBackloadMsgTypeVldtr table.
 */
public class DTCCBackloadMsgTypeVldtrDataObject extends AbstractDataObject {

	/**
	 * The constructor for this class.<p>
	 */
	public DTCCBackloadMsgTypeVldtrDataObject() {
		// Every instance is bound to the one shared definition, which fixes its four components.
		super(
				DTCCBackloadMsgTypeVldtrDefinition.D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_DEFINITION);
	}

	/**
	 * Set the value of the specified component
	 *
	 * @param componentObject the component whose value is to be set
	 * @param value the value of the component.
	 */
	public void setValue(
			DTCCBackloadMsgTypeVldtrComponents componentObject,
			Object value) {
		// These typed overloads accept only this table's components; storing and reading are left
		// to the superclass.
		super.setValue(componentObject, value);
	}

	/**
	 * Gets the value of the specified component
	 *
	 * @param componentObject the component whose value is required
	 * @return the value for this component
	 */
	public Object getValue(
			DTCCBackloadMsgTypeVldtrComponents componentObject) {
		return (super.getValue(componentObject));
	}

	/**
	 *  Returns the name of the class
	 *
	 * @return the name of the class
	 */
	public String getClassName() {
		return ("DTCCBackloadMsgTypeVldtrDataObject");
	}
}
