/*
 * Query over the ConfirmationStatusNote definition; the one typed overload lets callers set only
 * ConfirmationStatusNoteComponents values and forwards them unchanged to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ConfirmationStatusNoteQuery
    extends DBQuery
{
    public ConfirmationStatusNoteQuery()
    {
        super(ConfirmationStatusNoteDefinition.CONFIRMATION_STATUS_NOTE_DEFINITION);
    }

    public void setComponentValue(ConfirmationStatusNoteComponents confirmationStatusNoteComponent,
                                  Object value)
    {
        super.setComponentValue(confirmationStatusNoteComponent, value);
    }
}
