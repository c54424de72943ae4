/*
 * Query over the confirmation state definition; its one typed overload forwards a
 * ConfirmationStateComponents key and value to DBQuery.setComponentValue.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ConfirmationStateQuery
    extends DBQuery
{
    public ConfirmationStateQuery()
    {
        super(ConfirmationStateDefinition.CONFIRMATION_STATE_DEFINITION);
    }

    public void setComponentValue(ConfirmationStateComponents component,
                                  Object value)
    {
        super.setComponentValue(component, value);
    }
}
