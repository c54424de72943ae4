package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class provides an implementation of the AbstractDataObject for the
 * DTCCConfirmsCustMnemLink table.
 */
public class DTCCConfirmsCustMnemLinkDataObject extends AbstractDataObject {

	/**
	 * The constructor for this class.<p>
	 */
	public DTCCConfirmsCustMnemLinkDataObject() {
		// Bound to the shared definition, so every instance carries the same two components.
		super(
				DTCCConfirmsCustMnemLinkDefinition.D_T_C_C_CONFIRMS_CUST_MNEM_LINK_DEFINITION);
	}

	/**
	 * Set the value of the specified component
	 *
	 * @param componentObject the component whose value is to be set
	 * @param value the value of the component.
	 */
	public void setValue(
			DTCCConfirmsCustMnemLinkComponents componentObject,
			Object value) {
		// Typed to this table's components so that others are rejected at compile time; the value
		// itself is held by the superclass.
		super.setValue(componentObject, value);
	}

	/**
	 * Gets the value of the specified component
	 *
	 * @param componentObject the component whose value is required
	 * @return the value for this component
	 */
	public Object getValue(
			DTCCConfirmsCustMnemLinkComponents componentObject) {
		return (super.getValue(componentObject));
	}

	/**
	 *  Returns the name of the class
	 *
	 * @return the name of the class
	 */
	public String getClassName() {
		return ("DTCCConfirmsCustMnemLinkDataObject");
	}
}
