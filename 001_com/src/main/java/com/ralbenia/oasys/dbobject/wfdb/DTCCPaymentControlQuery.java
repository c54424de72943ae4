/*
 * Builds database queries against the DTCCPaymentControl table, allowing only
 * DTCCPaymentControlComponents as criteria keys.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DTCCPaymentControlQuery extends DBQuery
{
	public DTCCPaymentControlQuery()
	{
		super(DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_DEFINITION);
	}

	public void setComponentValue(DTCCPaymentControlComponents DTCCPaymentControlComponent, Object value)
	{
		super.setComponentValue(DTCCPaymentControlComponent, value);
	}
}
