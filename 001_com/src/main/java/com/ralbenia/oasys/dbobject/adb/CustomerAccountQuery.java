/*
 * Query bound to the customer-account definition, with a typed setter for its components and a
 * helper that builds the text of a stored-procedure call to look up an account by customer local
 * id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;

public class CustomerAccountQuery extends DBQuery {
		
	public CustomerAccountQuery() {
		super(CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION);
	}
	
	public void setComponentValue(CustomerAccountComponents componentObject,
			Object componentValue) {
		super.setComponentValue(componentObject, componentValue);
	}
	
	/**
	 * Returns the SQL text only and does not run it.
	 */
	public String getAccountByCustomerLocalID(String customerLocalId) {
		CustomerAccountDataObject cdo = new CustomerAccountDataObject();
		DBIndex.DB_INDEX.resolveDataBase(cdo.getTableName());
		
		// quotes are doubled so the id cannot end the SQL string literal
		String escapedLocalId = customerLocalId == null ? null : customerLocalId.replace("'", "''");
		// Example: id ab'c gives exec  CustomerAccountByLocalID 'ab''c'; a null id gives 'null'
		// inside the quotes.
		String sAccountLocalId = "exec  CustomerAccountByLocalID '" + escapedLocalId + "'";
		
		return sAccountLocalId;
	}
}
