/*
 * Query object fixed to the DTCCCustomer definition, with a setter that accepts only
 * DTCCCustomerComponents.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DTCCCustomerQuery extends DBQuery {
    // ---------------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------------
    public DTCCCustomerQuery() {
        super(DTCCCustomerDefinition.D_T_C_C_CUSTOMER_DEFINITION);
    }
    
    public void setComponentValue(DTCCCustomerComponents DTCCCustomerComponent, Object value) {
        // The overload rejects components of other tables at compile time; DBQuery handles the
        // value.
        super.setComponentValue(DTCCCustomerComponent, value);
    }
}
