/*
 * Data object for the wide customer-account report row, bound to the report definition. Its
 * overloads accept only the seven component types the definition draws columns from, each passing
 * straight to the base class, and its key string is built from the account number alone.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CustomerAccountReportDataObject extends AbstractDataObject {
	public CustomerAccountReportDataObject() {
		super(CustomerAccountReportDefinition.CUSTOMER_ACCOUNT_REPORT_DEFINITION);
	}

	/**
	 * Each typed setValue/getValue pair narrows the base class's component parameter, so only
	 * components of the report's source tables compile here.
	 */
	public void setValue(CustomerAccountComponents componentObject, Object valueObject) {
		super.setValue(componentObject, valueObject);
	}

	public void setValue(PaymentInstructionComponents componentObject, Object valueObject) {
		super.setValue(componentObject, valueObject);
	}

	public void setValue(ContactComponents componentObject, Object valueObject) {
		super.setValue(componentObject, valueObject);
	}

	public void setValue(AccountPaymentLineCodeLinkComponents componentObject, Object valueObject) {
		super.setValue(componentObject, valueObject);
	}

	public void setValue(AccountContactLinkComponents componentObject, Object valueObject) {
		super.setValue(componentObject, valueObject);
	}

	public void setValue(TaxLinkComponents componentObject, Object valueObject) {
		super.setValue(componentObject, valueObject);
	}

	public void setValue(TaxComponents componentObject, Object valueObject) {
		super.setValue(componentObject, valueObject);
	}

	public Object getValue(CustomerAccountComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(PaymentInstructionComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(ContactComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(AccountPaymentLineCodeLinkComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(AccountContactLinkComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(TaxLinkComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(TaxComponents componentObject) {
		return super.getValue(componentObject);
	}

	@Override
	public String getClassName() {
		return "CustomerAccountReportDataObject";
	}

	@Override
	public String getKeyValueString() {
		// Key is the account number's text, or the literal "null" when unset: number 12345 gives
		// "12345". Rows sharing an account number therefore share a key.
		String keyValue = "";

		Object objAccountNumber = getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
		if (objAccountNumber != null) {
			keyValue += objAccountNumber.toString();
		} else {
			keyValue += "null";
		}
		return keyValue;
	}
}
