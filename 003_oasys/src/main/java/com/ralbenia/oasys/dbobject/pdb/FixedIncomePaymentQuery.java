package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query on the FixedIncomePayment table
 */
public class FixedIncomePaymentQuery extends DBQuery
{
	public FixedIncomePaymentQuery()
	{
		// Every query binds to the one shared definition instance rather than creating its own.
		super(FixedIncomePaymentDefinition.FIXED_INCOME_PAYMENT_DEFINITION);
	}
	
	/**
	 * Set the value of a component
	 *
	 */
	public void setComponentValue(FixedIncomePaymentComponents aComponentIndex, Object aComponentValue)
	{
		super.setComponentValue(aComponentIndex,aComponentValue);
	}


}
