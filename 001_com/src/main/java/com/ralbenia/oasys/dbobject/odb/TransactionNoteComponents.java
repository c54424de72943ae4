/*
 * Declares the five column descriptors of the TransactionNote table as singleton constants. A
 * shared static counter numbers each one in declaration order, from DEAL at 0 to TYPE at 4. DEAL,
 * TRANSACTION_I_D and NOTE_NUMBER are non-null keys; EffectiveDate and Type are nullable. Unlike
 * the other component classes, three descriptions here differ from their column names.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

public final class TransactionNoteComponents extends AbstractComponent {
    /**
     * Must precede the constants, since static initializers run top to bottom; declared later, its
     * "= 0" would undo the five increments.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "TransactionNote";

    /**
     * Uses the counter's current value as the column id, then increments it, so reordering the
     * declarations renumbers the columns.
     */
    private TransactionNoteComponents(
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {
        
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    /**
     * Composite components take their table name from the attached definition; every constant
     * below passes null, and the others return TABLENAME.
     */
    public String getTableName() {
        if (isComposite()) {
            return this.getDataDefinition().getTableName();
        }
        return TABLENAME;
    }

    public static int getCount() {
        return COUNT;
    }

    /**
     * The description "DealID" differs from the column name "Deal", so code looking up the column
     * must use the name, not the description.
     */
    public static final TransactionNoteComponents DEAL =
        new TransactionNoteComponents("Deal", true, false, new Integer(0), "DealID", false, null);

    public static final TransactionNoteComponents TRANSACTION_I_D =
        new TransactionNoteComponents("TransactionID", true, false, new Integer(0), "TxnID", false, null);

    public static final TransactionNoteComponents NOTE_NUMBER =
        new TransactionNoteComponents("NoteNumber", true, false, new Integer(0), "NoteID", false, null);

    public static final TransactionNoteComponents EFFECTIVE_DATE =
        new TransactionNoteComponents("EffectiveDate", false, true, new OTCDate(), "EffectiveDate", false, null);

    public static final TransactionNoteComponents TYPE =
        new TransactionNoteComponents("Type", false, true, new String(), "Type", false, null);

}
