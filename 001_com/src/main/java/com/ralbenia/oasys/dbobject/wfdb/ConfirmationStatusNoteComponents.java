/*
 * Declares the eight columns of the ConfirmationStatusNote table as typed constants. Each constant
 * takes the next value of the static COUNT as its index, so indexes follow declaration order from
 * 0 to 7 and getCount ends at 8. ConfirmationStatusNoteDefinition uses that count to size its
 * collection and inserts the constants in the same order. getTableName returns the fixed table
 * name unless the component reports itself composite, in which case its data definition answers.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class ConfirmationStatusNoteComponents
    extends AbstractComponent
{
    /**
     * Running index shared by all constants. It must stay declared above them: static initializers
     * run in textual order, so an initializer placed after the constants would reset the count to
     * 0 after they had been numbered.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "ConfirmationStatusNote";

    private ConfirmationStatusNoteComponents(String columnName,
                                             boolean isKey,
                                             boolean allowNull, Object dataType,
                                             String description,
                                             boolean isIterable,
                                             AbstractDataDefinition dataDefinition)
    {
        // Post-increment hands the current COUNT to the superclass and then advances it, so the
        // first constant built receives 0.
        super(COUNT++, columnName, isKey, allowNull, dataType,
              description, isIterable, dataDefinition);
    }

    /**
     * The only key column and the only one that disallows null; index 0. Like every constant here,
     * it passes a sample value (an Integer) as dataType, false for isIterable, and no data
     * definition.
     */
    public static final ConfirmationStatusNoteComponents TICKET_I_D =
        new ConfirmationStatusNoteComponents("TicketID",
                                             true,
                                             false,
                                             new Integer(0),
                                             "TicketID",
                                             false,
                                             null);
    public static final ConfirmationStatusNoteComponents DEAL =
        new ConfirmationStatusNoteComponents("Deal",
                                             false,
                                             true,
                                             new Integer(0),
                                             "Deal",
                                             false,
                                             null);
    public static final ConfirmationStatusNoteComponents TRANSACTION_I_D =
        new ConfirmationStatusNoteComponents("TransactionID",
                                             false,
                                             true,
                                             new Integer(0),
                                             "TransactionID",
                                             false,
                                             null);
    public static final ConfirmationStatusNoteComponents NOTES_TYPE =
        new ConfirmationStatusNoteComponents("NotesType",
                                             false,
                                             true,
                                             new Integer(0),
                                             "NotesType",
                                             false,
                                             null);
    /**
     * Index 4; passes an empty String as dataType, as the other text columns here do.
     */
    public static final ConfirmationStatusNoteComponents STATUS_NOTES =
        new ConfirmationStatusNoteComponents("StatusNotes",
                                             false,
                                             true,
                                             new String(),
                                             "StatusNotes",
                                             false,
                                             null);
    public static final ConfirmationStatusNoteComponents NOTES_MODIFIED_BY =
        new ConfirmationStatusNoteComponents("NotesModifiedBy",
                                             false,
                                             true,
                                             new String(),
                                             "NotesModifiedBy",
                                             false,
                                             null);
    /**
     * Index 6; a Timestamp at epoch millisecond 0 serves as the dataType sample, and its companion
     * NotesModifiedTZ string column follows at index 7.
     */
    public static final ConfirmationStatusNoteComponents NOTES_MODIFIED =
        new ConfirmationStatusNoteComponents("NotesModified",
                                             false,
                                             true,
                                             new Timestamp(0),
                                             "NotesModified",
                                             false,
                                             null);
    public static final ConfirmationStatusNoteComponents NOTES_MODIFIED_T_Z =
        new ConfirmationStatusNoteComponents("NotesModifiedTZ",
                                             false,
                                             true,
                                             new String(),
                                             "NotesModifiedTZ",
                                             false,
                                             null);

    /**
     * Calling this static method first triggers class initialization, which builds all eight
     * constants, so a caller outside this class sees 8 rather than a partial count.
     */
    public static int getCount()
    {
        return COUNT;
    }

    public String getTableName()
    {
        if (!isComposite())
        {
            return TABLENAME;
        }
        else
        {
            return getDataDefinition().getTableName();
        }
    }
}
