/*
 * Query over the DTCCPaymentsNew table, bound to its shared definition, whose three methods narrow
 * the inherited DBQuery condition setters to DTCCPaymentsNewComponents constants and delegate
 * unchanged.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DTCCPaymentsNewQuery
    extends DBQuery
{
    public DTCCPaymentsNewQuery()
    {
        super(DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION);
    }

    public void setComponentValue(DTCCPaymentsNewComponents component, Object value)
    {
        super.setComponentValue(component, value);
    }

    public void setNotNull(DTCCPaymentsNewComponents component)
    {
        super.setNotNull(component);
    }

    public void setNull(DTCCPaymentsNewComponents component)
    {
        super.setNull(component);
    }

}
