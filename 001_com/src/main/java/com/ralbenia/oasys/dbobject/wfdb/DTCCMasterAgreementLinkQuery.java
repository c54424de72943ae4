package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query over the DTCCMasterAgreementLink table, built on the shared definition singleton.
 */
public class DTCCMasterAgreementLinkQuery extends DBQuery
{
    /**
     * This constructor will instantiate a object of type DTCCMasterAgreementLinkQuery.
     *
     */
    public DTCCMasterAgreementLinkQuery()
    {
        super(DTCCMasterAgreementLinkDefinition.D_T_C_C_MASTER_AGREEMENT_LINK_DEFINITION);
    }

    /**
     * This method will set a value for the column specified by the component.
     *
     * @param   DTCCMasterAgreementLinkComponent The component whose value is set.
     * @param   value           The value to be set of type Object.
     *
     */
    public void setComponentValue(DTCCMasterAgreementLinkComponents DTCCMasterAgreementLinkComponent ,Object value)
    {
        // This typed overload keeps components of other tables from being set here.
        super.setComponentValue(DTCCMasterAgreementLinkComponent, value);
    }
}
