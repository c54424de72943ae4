/*
 * Holds the values for the OptionPayment table and is bound by its constructor to the shared
 * OptionPaymentDefinition singleton. Its setValue and getValue overloads take
 * OptionPaymentComponents keys and hand off to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OptionPaymentDataObject extends AbstractDataObject {

	/**
	 * Constructor
	 */
	public OptionPaymentDataObject() {
		super(OptionPaymentDefinition.OPTION_PAYMENT_DEFINITION);
	}

	/**
	 * setValue.
	 */
	public void setValue(OptionPaymentComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	/**
	 * getValue.
	 */
	public Object getValue(OptionPaymentComponents componentObject) {
		return super.getValue(componentObject);
	}

	/**
	 * getClassName
	 */
	public String getClassName() {
		return "OptionPaymentDataObject";
	}

}
