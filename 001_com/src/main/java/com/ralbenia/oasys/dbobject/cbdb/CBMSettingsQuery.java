/*
 * Database query over the CBMSettings table, fixed to the shared definition, whose setter takes
 * CBMSettings components and passes them to DBQuery unchanged.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CBMSettingsQuery extends DBQuery
{

    public CBMSettingsQuery()
    {
        super(CBMSettingsDefinition.CBM_SETTINGS_DEFINITION);
    }

    public void setComponentValue(CBMSettingsComponents codeComponent, Object  componentValue)
    {
        super.setComponentValue(codeComponent, componentValue);
    }
}
