/*
 * Query bound to the account-contact report definition. The three overloads restrict component
 * values to the report's three source component families and pass them straight to DBQuery.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CustomerAccountContactReportQuery extends DBQuery {

	public CustomerAccountContactReportQuery() {
		super(CustomerAccountContactReportDefinition.CUSTOMER_ACCOUNT_CONTACT_REPORT_DEFINITION);
	}


	public void setComponentValue(CustomerAccountComponents accountComponent, Object value) {
		super.setComponentValue(accountComponent, value);
	}

	public void setComponentValue(ContactComponents contactComponent, Object value) {
		super.setComponentValue(contactComponent, value);
	}

	public void setComponentValue(AccountContactLinkComponents contactComponent, Object value) {
		super.setComponentValue(contactComponent, value);
	}

}
