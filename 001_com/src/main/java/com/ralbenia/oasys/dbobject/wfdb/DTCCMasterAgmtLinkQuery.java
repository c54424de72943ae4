package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query over the DTCCMasterAgmtLink table, built on the shared definition singleton.
 */
public class DTCCMasterAgmtLinkQuery extends DBQuery
{
    /**
     * This constructor will instantiate a object of type DTCCMasterAgmtLinkQuery.
     *
     */
    public DTCCMasterAgmtLinkQuery()
    {
        super(DTCCMasterAgmtLinkDefinition.D_T_C_C_MASTER_AGMT_LINK_DEFINITION);
    }

    /**
     * This method will set a value for the column specified by the component.
     *
     * @param   DTCCMasterAgmtLinkComponent The component whose value is set.
     * @param   value           The value to be set of type Object.
     *
     */
    public void setComponentValue(DTCCMasterAgmtLinkComponents DTCCMasterAgmtLinkComponent ,Object value)
    {
        // This typed overload lets only this table's components be set.
        super.setComponentValue(DTCCMasterAgmtLinkComponent, value);
    }
}
