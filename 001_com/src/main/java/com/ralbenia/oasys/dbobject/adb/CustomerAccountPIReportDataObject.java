/*
 * Holds one report row built on CUSTOMER_ACCOUNT_PI_REPORT_DEFINITION. The overloaded setValue and
 * getValue methods accept keys from three component types, so one row can carry customer account,
 * payment instruction and account payment-line-code-link columns together. getKeyValueString
 * derives the row identifier from ACCOUNT_NUMBER alone.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CustomerAccountPIReportDataObject extends AbstractDataObject {

	public CustomerAccountPIReportDataObject() {
		super(CustomerAccountPIReportDefinition.CUSTOMER_ACCOUNT_PI_REPORT_DEFINITION);
	}

	public void setValue(CustomerAccountComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public void setValue(PaymentInstructionComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	
	public void setValue(AccountPaymentLineCodeLinkComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}	
	
	public Object getValue(CustomerAccountComponents componentObject) {
		return super.getValue(componentObject);
	}
	
	public Object getValue(PaymentInstructionComponents componentObject) {
		return super.getValue(componentObject);
	}
	
	public Object getValue(AccountPaymentLineCodeLinkComponents componentObject) {
		return super.getValue(componentObject);
	}	
	
	public String getClassName() {
		return "CustomerAccountPIReportDataObject";
	}
	
	// helper method to get the row identifier
	public String getKeyValueString() {
		String keyValue = "";
		Object objectValue = this.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
		
		// Uses the account number's toString as the key; for example, a stored value whose
		// toString is 12345 gives "12345". When no account number is set, the key is the literal
		// text "null", so all such rows share that one key.
		if (objectValue != null) {
			keyValue += objectValue.toString();
		} else {
			keyValue += "null";
		}
		
		return keyValue;

	}
	
}
