package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query over the DTCCMatch table, built on the shared definition singleton.
 */
public class DTCCMatchQuery extends DBQuery
{
    /**
     * This constructor will instantiate a object of type DTCCMatchQuery.
     *
     */
    public DTCCMatchQuery()
    {
        super(DTCCMatchDefinition.D_T_C_C_MATCH_DEFINITION);
    }

    /**
     * This method will set a value for the column specified by the component.
     *
     * @param   DTCCMatchComponent The component whose value is set.
     * @param   value           The value to be set of type Object.
     *
     */
    public void setComponentValue(DTCCMatchComponents DTCCMatchComponent ,Object value)
    {
        // This typed overload accepts only DTCCMatch components.
        super.setComponentValue(DTCCMatchComponent, value);
    }
}
