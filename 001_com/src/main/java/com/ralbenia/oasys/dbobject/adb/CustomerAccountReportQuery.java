/*
 * Query bound to the wide customer-account report definition. Its seven setComponentValue
 * overloads accept only components of the tables that definition draws columns from (customer
 * account, payment instruction, contact, the two link tables, tax link and tax) and pass each
 * straight to DBQuery, so a component from any other table does not compile here.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CustomerAccountReportQuery extends DBQuery {
	public CustomerAccountReportQuery() {
		super(CustomerAccountReportDefinition.CUSTOMER_ACCOUNT_REPORT_DEFINITION);
	}

	public void setComponentValue(CustomerAccountComponents caComponent, Object componentValue) {
		super.setComponentValue(caComponent, componentValue);
	}

	public void setComponentValue(PaymentInstructionComponents componentObject, Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}

	public void setComponentValue(ContactComponents componentObject, Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}

	public void setComponentValue(AccountPaymentLineCodeLinkComponents componentObject,
			Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}

	public void setComponentValue(AccountContactLinkComponents componentObject, Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}

	public void setComponentValue(TaxLinkComponents componentObject, Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}

	public void setComponentValue(TaxComponents componentObject, Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}
}
