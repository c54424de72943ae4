/*
 * Builds the singleton definition of the CreditProvisionNote table. A collection sized to the
 * eight note components is filled in a static block, each component at its column id, and the
 * private constructor then hands it to the superclass. The definition supplies the table name, the
 * column count and new empty CreditProvisionNoteDataObject rows. The note data objects and queries
 * bind to this singleton.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditProvisionNoteDefinition extends AbstractDataDefinition
{
    /**
     * Calling getCount here forces CreditProvisionNoteComponents to initialise first, so the size
     * is 8, not 0.
     */
    private static OTCCollection CREDIT_PROVISION_NOTE_COLLECTION =
        new OTCCollection( CreditProvisionNoteComponents.getCount() );

    static
    {
        // The position passed is each component's column id, from SHELF at 0 through NOTE_TYPE at
        // 7.
        CREDIT_PROVISION_NOTE_COLLECTION.insertElementAt(
            CreditProvisionNoteComponents.SHELF,
            CreditProvisionNoteComponents.SHELF.getColumnId() );
        CREDIT_PROVISION_NOTE_COLLECTION.insertElementAt(
            CreditProvisionNoteComponents.MNEMONIC,
            CreditProvisionNoteComponents.MNEMONIC.getColumnId() );
        CREDIT_PROVISION_NOTE_COLLECTION.insertElementAt(
            CreditProvisionNoteComponents.EXTENSION,
            CreditProvisionNoteComponents.EXTENSION.getColumnId() );
        CREDIT_PROVISION_NOTE_COLLECTION.insertElementAt(
            CreditProvisionNoteComponents.TYPE,
            CreditProvisionNoteComponents.TYPE.getColumnId() );
        CREDIT_PROVISION_NOTE_COLLECTION.insertElementAt(
            CreditProvisionNoteComponents.MASTER_ROLE,
            CreditProvisionNoteComponents.MASTER_ROLE.getColumnId() );
        CREDIT_PROVISION_NOTE_COLLECTION.insertElementAt(
            CreditProvisionNoteComponents.NOTE_NUMBER,
            CreditProvisionNoteComponents.NOTE_NUMBER.getColumnId() );
        CREDIT_PROVISION_NOTE_COLLECTION.insertElementAt(
            CreditProvisionNoteComponents.EFFECTIVE_DATE,
            CreditProvisionNoteComponents.EFFECTIVE_DATE.getColumnId() );
        CREDIT_PROVISION_NOTE_COLLECTION.insertElementAt(
            CreditProvisionNoteComponents.NOTE_TYPE,
            CreditProvisionNoteComponents.NOTE_TYPE.getColumnId() );
    }

    /**
     * Must follow the static block. Static initialisers run top to bottom, and the constructor
     * needs the filled collection.
     */
    public static final CreditProvisionNoteDefinition CREDIT_PROVISION_NOTE_DEFINITION =
        new CreditProvisionNoteDefinition();

    private CreditProvisionNoteDefinition()
    {
        super( CREDIT_PROVISION_NOTE_COLLECTION );
    }

    public String getTableName() { return "CreditProvisionNote"; }
    public int getCount() { return CreditProvisionNoteComponents.getCount(); }
    public String getClassName() { return "CreditProvisionNoteDefinition"; }
    public AbstractDataObject getDataObject()
    {
        return new CreditProvisionNoteDataObject();
    }
}
