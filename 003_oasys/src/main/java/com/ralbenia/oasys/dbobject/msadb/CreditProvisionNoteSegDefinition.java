/*
 * Builds the singleton definition of the CreditProvisionNoteSeg table from its eight column
 * components. During class initialisation each component is placed in a fixed-size collection at
 * its column id. The private constructor passes the filled collection to the superclass. The other
 * methods give the table name, the column count and new CreditProvisionNoteSegDataObject rows for
 * the data objects and queries that bind to this singleton.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditProvisionNoteSegDefinition
    extends AbstractDataDefinition
{
    /**
     * Reading getCount initialises the components class first, so the collection has 8 slots, one
     * for each id from 0 to 7.
     */
    private static OTCCollection CREDIT_PROVISION_NOTE_SEG_COLLECTION = new OTCCollection(
        CreditProvisionNoteSegComponents.getCount() );

    static
    {
        // The inserts follow the alphabetical declaration order, so the positions run from
        // EXTENSION at 0 up to TYPE at 7.
        CREDIT_PROVISION_NOTE_SEG_COLLECTION.insertElementAt(
            CreditProvisionNoteSegComponents.EXTENSION,
            CreditProvisionNoteSegComponents.EXTENSION.getColumnId() );
        CREDIT_PROVISION_NOTE_SEG_COLLECTION.insertElementAt(
            CreditProvisionNoteSegComponents.MASTER_ROLE,
            CreditProvisionNoteSegComponents.MASTER_ROLE.getColumnId() );
        CREDIT_PROVISION_NOTE_SEG_COLLECTION.insertElementAt(
            CreditProvisionNoteSegComponents.MNEMONIC,
            CreditProvisionNoteSegComponents.MNEMONIC.getColumnId() );
        CREDIT_PROVISION_NOTE_SEG_COLLECTION.insertElementAt(
            CreditProvisionNoteSegComponents.NOTE_NUMBER,
            CreditProvisionNoteSegComponents.NOTE_NUMBER.getColumnId() );
        CREDIT_PROVISION_NOTE_SEG_COLLECTION.insertElementAt(
            CreditProvisionNoteSegComponents.NOTE_SEGMENT,
            CreditProvisionNoteSegComponents.NOTE_SEGMENT.getColumnId() );
        CREDIT_PROVISION_NOTE_SEG_COLLECTION.insertElementAt(
            CreditProvisionNoteSegComponents.NOTE_SEGMENT_NUMBER,
            CreditProvisionNoteSegComponents.NOTE_SEGMENT_NUMBER.getColumnId() );
        CREDIT_PROVISION_NOTE_SEG_COLLECTION.insertElementAt(
            CreditProvisionNoteSegComponents.SHELF,
            CreditProvisionNoteSegComponents.SHELF.getColumnId() );
        CREDIT_PROVISION_NOTE_SEG_COLLECTION.insertElementAt(
            CreditProvisionNoteSegComponents.TYPE,
            CreditProvisionNoteSegComponents.TYPE.getColumnId() );
    }

    /**
     * Has to come after the static block because static initialisers run in textual order.
     * Declared earlier, it would receive an unfilled collection.
     */
    public static final CreditProvisionNoteSegDefinition CREDIT_PROVISION_NOTE_SEG_DEFINITION =
        new CreditProvisionNoteSegDefinition();

    private CreditProvisionNoteSegDefinition()
    {
        super( CREDIT_PROVISION_NOTE_SEG_COLLECTION );
    }

    public String getTableName() { return "CreditProvisionNoteSeg"; }
    public int getCount() { return CreditProvisionNoteSegComponents.getCount(); }
    public String getClassName()
    {
        return "CreditProvisionNoteSegDefinition";
    }
    public AbstractDataObject getDataObject()
    {
        return new CreditProvisionNoteSegDataObject();
    }

}
