package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
  * This is the CustomerGFCIDQuery class.  This query queries the CustomerGFCID table
  */


public class CustomerGFCIDQuery extends DBQuery {

    public CustomerGFCIDQuery() {
        super(CustomerGFCIDDefinition.CUSTOMER_G_F_C_I_D_DEFINITION);
    }

    /**
     * This typed overload limits query values to CustomerGFCID components.
     */
    public void setComponentValue(CustomerGFCIDComponents customerGFCIDComponent, Object value) {
        super.setComponentValue(customerGFCIDComponent, value);
    }
}
