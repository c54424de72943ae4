/*
 * Builds the single shared description of the ConfirmationStatusNote table. A static collection
 * sized from the component count is filled with all eight components in column order, and then the
 * one instance is constructed over it. The private constructor keeps
 * CONFIRMATION_STATUS_NOTE_DEFINITION the only instance. getTableName and getCount defer to
 * ConfirmationStatusNoteComponents, and getDataObject creates a matching
 * ConfirmationStatusNoteDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfirmationStatusNoteDefinition
    extends AbstractDataDefinition
{
    /**
     * Declared before the static block so it already exists when the block inserts into it.
     * Calling getCount() here triggers the components' class initialization and returns 8.
     */
    private static OTCCollection CONFIRMATION_STATUS_NOTE_COLLECTION =
        new OTCCollection(ConfirmationStatusNoteComponents.getCount());

    static
    {
        // Positions 0 to 7 match the components' own indexes because the inserts follow their
        // declaration order.
        int columnPosition = 0;
        CONFIRMATION_STATUS_NOTE_COLLECTION.insertElementAt(ConfirmationStatusNoteComponents.TICKET_I_D,
                                                            columnPosition++);
        CONFIRMATION_STATUS_NOTE_COLLECTION.insertElementAt(ConfirmationStatusNoteComponents.DEAL,
                                                            columnPosition++);
        CONFIRMATION_STATUS_NOTE_COLLECTION.insertElementAt(ConfirmationStatusNoteComponents.TRANSACTION_I_D,
                                                            columnPosition++);
        CONFIRMATION_STATUS_NOTE_COLLECTION.insertElementAt(ConfirmationStatusNoteComponents.NOTES_TYPE,
                                                            columnPosition++);
        CONFIRMATION_STATUS_NOTE_COLLECTION.insertElementAt(ConfirmationStatusNoteComponents.STATUS_NOTES,
                                                            columnPosition++);
        CONFIRMATION_STATUS_NOTE_COLLECTION.insertElementAt(ConfirmationStatusNoteComponents.NOTES_MODIFIED_BY,
                                                            columnPosition++);
        CONFIRMATION_STATUS_NOTE_COLLECTION.insertElementAt(ConfirmationStatusNoteComponents.NOTES_MODIFIED,
                                                            columnPosition++);
        CONFIRMATION_STATUS_NOTE_COLLECTION.insertElementAt(ConfirmationStatusNoteComponents.
            NOTES_MODIFIED_T_Z,
            columnPosition++);
    };

    /**
     * Created after the static block in textual order, so the collection handed to the superclass
     * constructor is already populated.
     */
    public static final ConfirmationStatusNoteDefinition
        CONFIRMATION_STATUS_NOTE_DEFINITION = new ConfirmationStatusNoteDefinition();

    private ConfirmationStatusNoteDefinition()
    {
        super(CONFIRMATION_STATUS_NOTE_COLLECTION);
    }

    public String getTableName()
    {
        return ConfirmationStatusNoteComponents.TABLENAME;
    }

    public int getCount()
    {
        return ConfirmationStatusNoteComponents.getCount();
    }

    public String getClassName()
    {
        return "ConfirmationStatusNoteDefinition";
    }

    /**
     * Returns a new data object on each call, never a cached one.
     */
    public AbstractDataObject getDataObject()
    {
        return new ConfirmationStatusNoteDataObject();
    }
}
