/*
 * Single shared definition of the DealNote table. The static block places the four
 * DealNoteComponents at their column ids in a collection sized by their count, and then the
 * private constructor builds the one instance on that collection. Table name and count are read
 * from DealNoteComponents, and each getDataObject() call returns a new DealNoteDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DealNoteDefinition  extends AbstractDataDefinition {
    
    private static OTCCollection DEAL_NOTE_COLLECTION = new OTCCollection(DealNoteComponents.getCount());
    
    static {
        DEAL_NOTE_COLLECTION.insertElementAt(DealNoteComponents.DEAL,DealNoteComponents.DEAL.getColumnId());
        DEAL_NOTE_COLLECTION.insertElementAt(DealNoteComponents.NOTE_NUMBER,DealNoteComponents.NOTE_NUMBER.getColumnId());
        DEAL_NOTE_COLLECTION.insertElementAt(DealNoteComponents.EFFECTIVE_DATE,DealNoteComponents.EFFECTIVE_DATE.getColumnId());
        DEAL_NOTE_COLLECTION.insertElementAt(DealNoteComponents.TYPE,DealNoteComponents.TYPE.getColumnId());
    }
    
    
    /**
     * Keep this below the static block. Class initialization runs top to bottom, and the
     * constructor needs the filled collection.
     */
    public static final DealNoteDefinition DEAL_NOTE_DEFINITION = new DealNoteDefinition();
    
	/** Creates a new instance of DealNoteDefinition */
	private DealNoteDefinition() {
	super(DEAL_NOTE_COLLECTION);
	}
    
	public String getTableName() {
    return DealNoteComponents.TABLENAME;
    }

	public int getCount() {
    return DealNoteComponents.getCount();
    }
		
	public String getClassName() {
    return "DealNoteDefinition";
    }
	
	public AbstractDataObject getDataObject()   {
		return (new DealNoteDataObject() );
	}
}
