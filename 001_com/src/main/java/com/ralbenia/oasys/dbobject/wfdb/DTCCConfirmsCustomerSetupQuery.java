package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class is used to query DTCCConfirmsCustomerSetup rows from the database
 */

public class DTCCConfirmsCustomerSetupQuery extends DBQuery
{

	public DTCCConfirmsCustomerSetupQuery()
	{
		super(DTCCConfirmsCustomerSetupDefinition.D_T_C_C_CONFIRMS_CUSTOMER_SETUP_DEFINITION);
	}


    /**
     * Typed overload that takes only this table's components and forwards the value unchanged.
     */
    public void setComponentValue(DTCCConfirmsCustomerSetupComponents componentObject, Object value)
    {
        super.setComponentValue(componentObject, value);
    }
}
