/*
 * Builds a DBQuery over the ConfirmationHeader definition. setComponentValue narrows its parameter
 * to ConfirmationHeaderComponents and forwards the value to DBQuery unchanged.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ConfirmationHeaderQuery extends DBQuery
{
    public ConfirmationHeaderQuery()
    {
        super(ConfirmationHeaderDefinition.CONFIRMATION_HEADER_DEFINITION);
    }

    public void setComponentValue(ConfirmationHeaderComponents confirmationComponent,
                                  Object value)
    {
        super.setComponentValue(confirmationComponent, value);
    }
}
