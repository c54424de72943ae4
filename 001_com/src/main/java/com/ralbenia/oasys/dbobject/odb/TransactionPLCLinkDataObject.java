package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Holds one TransactionPLCLink row. The typed overloads accept only this table's components.
 */
public class TransactionPLCLinkDataObject extends AbstractDataObject {
	/**
	 * Default constructor
	 */
	public TransactionPLCLinkDataObject() {

		super(TransactionPLCLinkDefinition.TRANSACTION_P_L_C_LINK_DEFINITION);

	}

	/**
	 * Sets component value
	 * 
	 * @param componentObject
	 *            Component object
	 * @param value
	 *            Object
	 */
	public void setValue(TransactionPLCLinkComponents componentObject, Object value) {

		super.setValue(componentObject, value);

	}

	/**
	 * Returns component value
	 * 
	 * @param componentObject
	 *            Component object
	 * 
	 * @return object
	 */
	public Object getValue(TransactionPLCLinkComponents componentObject) {

		return super.getValue(componentObject);

	}

	public String getClassName() {
		// A literal string, so it does not follow a rename of the class.
		return "TransactionPLCLinkDataObject";
	}

}
