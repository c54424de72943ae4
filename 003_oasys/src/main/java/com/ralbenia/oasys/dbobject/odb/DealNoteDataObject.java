/*
 * Data object for the DealNote table, tied to the shared DealNoteDefinition. The
 * DealNoteComponents-typed setValue and getValue add no checks and simply call the inherited
 * versions, and getClassName returns a fixed literal.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DealNoteDataObject extends AbstractDataObject {
    
    /** Creates a new instance of DealNoteDataObject */
    public DealNoteDataObject() {
        super(DealNoteDefinition.DEAL_NOTE_DEFINITION);

    }
    
    public void setValue(DealNoteComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(DealNoteComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    public String getClassName() {
    	return "DealNoteDataObject";
    }
}
