/*
 * Holds one row of the account-contact report and is bound at construction to the report's shared
 * definition. The typed overloads accept only the three component families that definition
 * combines and forward them unchanged to the untyped superclass accessors.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CustomerAccountContactReportDataObject
		extends AbstractDataObject {

	public CustomerAccountContactReportDataObject() {
		super(CustomerAccountContactReportDefinition.CUSTOMER_ACCOUNT_CONTACT_REPORT_DEFINITION);
	}

	public void setValue(CustomerAccountComponents componentObject, Object data) {

		super.setValue(componentObject, data);
	}

	public void setValue(ContactComponents componentObject, Object data) {

		super.setValue(componentObject, data);
	}

	public void setValue(AccountContactLinkComponents componentObject, Object data) {

		super.setValue(componentObject, data);
	}

	public Object getValue(CustomerAccountComponents componentObject) {

		return super.getValue(componentObject);
	}

	public Object getValue(ContactComponents componentObject) {

		return super.getValue(componentObject);
	}

	public Object getValue(AccountContactLinkComponents componentObject) {

		return super.getValue(componentObject);
	}

	public String getClassName() {

		return "CustomerAccountContactReportDataObject";
	}

	/**
	 * The key text is the ACCOUNT_NUMBER value's toString, e.g. "12345" for 12345, or the literal
	 * text "null" when that column is unset, so the result is never a null reference.
	 */
	public String getKeyValueString() {

		String returnString = "";

		Object keyValue = getValue(CustomerAccountComponents.ACCOUNT_NUMBER);

		if (keyValue != null) {

			returnString += keyValue.toString();
		}
		else {

			returnString += "null";
		}

		return returnString;
	}
}
