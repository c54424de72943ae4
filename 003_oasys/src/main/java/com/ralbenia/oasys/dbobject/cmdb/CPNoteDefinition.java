/*
 * Builds the one column definition for the CPNote table. Static setup sizes a collection to the
 * component count and places each of the seven components at its column id. It then constructs the
 * singleton, which serves as the factory for CPNote data objects.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CPNoteDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount() first completes CPNoteComponents' static setup, so the size is 7.
     */
    private static OTCCollection C_P_NOTE_COLLECTION = new OTCCollection(CPNoteComponents.getCount());

    static {
        C_P_NOTE_COLLECTION.insertElementAt(CPNoteComponents.SHELF, CPNoteComponents.SHELF.getColumnId());
        C_P_NOTE_COLLECTION.insertElementAt(CPNoteComponents.MNEMONIC, CPNoteComponents.MNEMONIC.getColumnId());
        C_P_NOTE_COLLECTION.insertElementAt(CPNoteComponents.EXTENSION, CPNoteComponents.EXTENSION.getColumnId());
        C_P_NOTE_COLLECTION.insertElementAt(CPNoteComponents.TYPE, CPNoteComponents.TYPE.getColumnId());
        C_P_NOTE_COLLECTION.insertElementAt(CPNoteComponents.NOTE_NUMBER, CPNoteComponents.NOTE_NUMBER.getColumnId());
        C_P_NOTE_COLLECTION.insertElementAt(CPNoteComponents.EFFECTIVE_DATE, CPNoteComponents.EFFECTIVE_DATE.getColumnId());
        C_P_NOTE_COLLECTION.insertElementAt(CPNoteComponents.NOTE_TYPE, CPNoteComponents.NOTE_TYPE.getColumnId());
    }
    
    /**
     * This must follow the static block so the constructor receives the filled collection rather
     * than a null field.
     */
    public final static CPNoteDefinition C_P_NOTE_DEFINITION = new CPNoteDefinition();
	
    private CPNoteDefinition() {
		super(C_P_NOTE_COLLECTION);
	}

	public String getTableName() {	
		return CPNoteComponents.TABLENAME;
	}

	public int getCount() {
		return CPNoteComponents.getCount();
	}

	public String getClassName() {
		return "CPNoteDefinition";
	}

	/**
	 * Returns a new CPNoteDataObject on every call.
	 */
	public AbstractDataObject getDataObject() {
		return new CPNoteDataObject();
	}
}
