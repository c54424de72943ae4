/*
 * Carries values keyed by ConfirmationStatusNoteComponents and is bound at construction to the
 * shared CONFIRMATION_STATUS_NOTE_DEFINITION; the typed setValue and getValue overloads accept
 * only that family and forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmationStatusNoteDataObject
    extends AbstractDataObject
{
    public ConfirmationStatusNoteDataObject()
    {
        super(ConfirmationStatusNoteDefinition.CONFIRMATION_STATUS_NOTE_DEFINITION);
    }

    public void setValue(ConfirmationStatusNoteComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ConfirmationStatusNoteComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ConfirmationStatusNoteDataObject";
    }
}
