/*
 * Query over the combined DTCC customer setup definition; its two typed overloads accept
 * components from either source family and forward them unchanged to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ConfirmsDTCCCustomerSetupQuery extends DBQuery
{
	public ConfirmsDTCCCustomerSetupQuery()
	{
		super(ConfirmsDTCCCustomerSetupDefinition.CONFIRMS_DTCCCUSTOMER_SETUP_DEFINITION);
	}

	public void setComponentValue(DTCCCustomerComponents component, Object value)
	{
		super.setComponentValue(component, value);
	}

	public void setComponentValue(DTCCConfirmsCustomerSetupComponents component, Object value)
	{
		super.setComponentValue(component, value);
	}
}
