/*
 * Describes the IGPNote table through one shared instance whose column collection holds the eight
 * IGPNote descriptors, each at its own id position. It reports the table name and column count and
 * creates empty IGPNoteDataObject rows.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IGPNoteDefinition extends AbstractDataDefinition
{
    /**
     * getCount triggers initialization of IGPNoteComponents, so the capacity is the full count of
     * 8 before the static block inserts anything.
     */
    private static OTCCollection I_G_P_NOTE_COLLECTION = new OTCCollection(IGPNoteComponents.getCount());

    static
    {
        // Inserting at each descriptor's getColumnId keeps the collection index equal to the
        // column id whatever order these lines are in.
        I_G_P_NOTE_COLLECTION.insertElementAt(IGPNoteComponents.SHELF, IGPNoteComponents.SHELF.getColumnId());
        I_G_P_NOTE_COLLECTION.insertElementAt(IGPNoteComponents.MNEMONIC, IGPNoteComponents.MNEMONIC.getColumnId());
        I_G_P_NOTE_COLLECTION.insertElementAt(IGPNoteComponents.EXTENSION, IGPNoteComponents.EXTENSION.getColumnId());
        I_G_P_NOTE_COLLECTION.insertElementAt(IGPNoteComponents.TYPE, IGPNoteComponents.TYPE.getColumnId());
        I_G_P_NOTE_COLLECTION.insertElementAt
            (IGPNoteComponents.MASTER_ROLE, IGPNoteComponents.MASTER_ROLE.getColumnId());
        I_G_P_NOTE_COLLECTION.insertElementAt
            (IGPNoteComponents.NOTE_NUMBER, IGPNoteComponents.NOTE_NUMBER.getColumnId());
        I_G_P_NOTE_COLLECTION.insertElementAt
            (IGPNoteComponents.EFFECTIVE_DATE, IGPNoteComponents.EFFECTIVE_DATE.getColumnId());
        I_G_P_NOTE_COLLECTION.insertElementAt
            (IGPNoteComponents.NOTE_TYPE, IGPNoteComponents.NOTE_TYPE.getColumnId());
    }

    /**
     * Text order makes this run after the static block, so the superclass receives a collection
     * that is already filled.
     */
    public static final IGPNoteDefinition I_G_P_NOTE_DEFINITION = new IGPNoteDefinition();

    private IGPNoteDefinition()
    {
        super(I_G_P_NOTE_COLLECTION);
    }

    public String getTableName()
    {
        return IGPNoteComponents.TABLENAME;
    }

	public int getCount(){
		return IGPNoteComponents.getCount();
	}

	public String getClassName(){
		return "IGPNoteDefinition";
	}

    public AbstractDataObject getDataObject()
    {
        return new IGPNoteDataObject();
    }
}
