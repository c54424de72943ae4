package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query on the FixedIncomePayments table
 */
public class FixedIncomePaymentsQuery extends DBQuery
{
	public FixedIncomePaymentsQuery()
	{
		// Every query binds to the one shared FIXED_INCOME_PAYMENTS_DEFINITION instance.
		super(FixedIncomePaymentsDefinition.FIXED_INCOME_PAYMENTS_DEFINITION);
	}
	
	/**
	 * Set the value of a component
	 *
	 */
	public void setComponentValue(FixedIncomePaymentsComponents aComponentIndex, Object aComponentValue)
	{
		super.setComponentValue(aComponentIndex,aComponentValue);
	}


}
