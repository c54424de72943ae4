/*
 * Query against the CreditSupport table: it binds DBQuery to the shared CreditSupportDefinition
 * and accepts only CreditSupportComponents when setting component values.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CreditSupportQuery extends DBQuery {
    
    /** Creates a new instance of CreditSupportQuery */
    public CreditSupportQuery() {
        super(CreditSupportDefinition.CREDIT_SUPPORT_DEFINITION);
    }
    
    public void setComponentValue(CreditSupportComponents componentObject, Object compValue) {
        super.setComponentValue(componentObject, compValue);
    }
}
