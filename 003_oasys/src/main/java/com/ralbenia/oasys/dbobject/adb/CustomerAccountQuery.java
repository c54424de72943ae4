/*
 * Query over the CustomerAccount table, bound at construction to the shared
 * CustomerAccountDefinition instance.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CustomerAccountQuery extends DBQuery {

	public CustomerAccountQuery() {
		super(CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION);
	}

	/**
	 * Narrows the parameter so only CustomerAccountComponents constants compile here.
	 */
	public void setComponentValue(CustomerAccountComponents customerAccountComponent, Object value) {
		super.setComponentValue(customerAccountComponent, value);
	}
}
