/*
 * Query over the OperationalBankAccount table that adds a setComponentValue overload typed to
 * OperationalBankAccountComponents.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class OperationalBankAccountQuery extends DBQuery
{
	// Constructor and Initializer
	public OperationalBankAccountQuery()
	{
		super(OperationalBankAccountDefinition.OPERATIONAL_BANK_ACCOUNT_DEFINITION);
	}

	// Setter
	public void setComponentValue(OperationalBankAccountComponents component, Object value)
	{
		super.setComponentValue(component, value);
	}

}
