/*
 * Query over the DTCCPayment table, built on DBQuery with the shared payment definition;
 * setComponentValue accepts only DTCCPaymentComponents keys.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DTCCPaymentQuery 
	extends DBQuery
{
	public DTCCPaymentQuery()
	{
		super(DTCCPaymentDefinition.D_T_C_C_PAYMENT_DEFINITION);
	}
	
	public void setComponentValue(DTCCPaymentComponents DTCCPaymentComponent, Object value )
	{
		super.setComponentValue(DTCCPaymentComponent, value);
	}
}
