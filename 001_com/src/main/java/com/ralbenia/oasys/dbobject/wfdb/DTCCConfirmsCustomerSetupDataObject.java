package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class provides an implementation of the AbstractDataObject for the
 * DTCCConfirmsCustomerSetup table.
 */
public class DTCCConfirmsCustomerSetupDataObject extends AbstractDataObject {

	/**
	 * The constructor for this class.<p>
	 */
	public DTCCConfirmsCustomerSetupDataObject() {
		// Every instance shares the single definition instance for this table.
		super(
				DTCCConfirmsCustomerSetupDefinition.D_T_C_C_CONFIRMS_CUSTOMER_SETUP_DEFINITION);
	}

	/**
	 * Set the value of the specified component
	 *
	 * @param componentObject the component whose value is to be set
	 * @param value the value of the component.
	 */
	public void setValue(
			DTCCConfirmsCustomerSetupComponents componentObject,
			Object value) {
		// Only this table's components are accepted by these overloads, so others are rejected at
		// compile time; values are held by the superclass.
		super.setValue(componentObject, value);
	}

	/**
	 * Gets the value of the specified component
	 *
	 * @param componentObject the component whose value is required
	 * @return the value for this component
	 */
	public Object getValue(
			DTCCConfirmsCustomerSetupComponents componentObject) {
		return (super.getValue(componentObject));
	}

	/**
	 *  Returns the name of the class
	 *
	 * @return the name of the class
	 */
	public String getClassName() {
		return ("DTCCConfirmsCustomerSetupDataObject");
	}
}
