package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row holder for FirmAccount, bound to FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION.
 */
public class FirmAccountDataObject extends AbstractDataObject {
	/**
	 * <p>
	 * Constructs a <code>FirmAccountDataObject </code> object as a
	 * <code>FirmAccountDefinition</code> object by using the super class
	 * <code>AbstractDataObject </code> constructor. The
	 * <code>FirmAccountDefinition</code> object has all the component
	 * definitions.
	 * <p>
	 * 
	 * @exception none
	 */

	public FirmAccountDataObject() {
		super(FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION);
	}

	/**
	 * <p>
	 * This method sets the value to the <code>FirmAccountDataObject</code>.
	 * <p>
	 * 
	 * @param componentObject
	 *            <code>FirmAccountComponents</code> object.
	 * @param value
	 *            <code>Object</code> object.
	 * @exception none
	 * @see none
	 */

	public void setValue(FirmAccountComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	/**
	 * <p>
	 * Returns the value represented by this object.
	 * <p>
	 * 
	 * @param componentObject
	 *            <code>FirmAccountComponents</code> object.
	 * @exception none
	 * @see none
	 */

	public Object getValue(FirmAccountComponents componentObject) {
		return super.getValue(componentObject);
	}

	/**
	 * <p>
	 * Returns the name of the class.
	 * <p>
	 * 
	 * @exception none
	 * @see none
	 */

	public java.lang.String getClassName() {
		return "FirmAccountDataObject";
	}

	/**
	 * The cast assumes the stored Mnemonic value is a String or null. Any other type throws
	 * ClassCastException.
	 */
	public String getMnemonic() {
		return (String) getValue(FirmAccountComponents.MNEMONIC);
	}

	/**
	 * Reads the Firm column, not a separate long-name column. The same String cast rule applies.
	 */
	public String getLongName() {
		return (String) getValue(FirmAccountComponents.FIRM);
	}
}
