/*
 * Query bound to the customer-account/payment-instruction report definition, whose typed
 * setComponentValue overloads accept only the three component types that definition draws on and
 * pass each straight to DBQuery.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CustomerAccountPIReportQuery extends DBQuery {

	public CustomerAccountPIReportQuery() {
		super(CustomerAccountPIReportDefinition.CUSTOMER_ACCOUNT_PI_REPORT_DEFINITION);
	}

	public void setComponentValue(CustomerAccountComponents componentObject,
			Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}
	
	public void setComponentValue(PaymentInstructionComponents componentObject,
			Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}
	
	public void setComponentValue(AccountPaymentLineCodeLinkComponents componentObject,
			Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}
}
