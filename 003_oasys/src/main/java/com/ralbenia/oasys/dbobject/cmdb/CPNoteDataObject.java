/*
 * Holds one CPNote record, bound at construction to the shared CPNote definition. Its get and set
 * accept only CPNoteComponents keys and defer to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CPNoteDataObject extends AbstractDataObject {

    public CPNoteDataObject() {
        super(CPNoteDefinition.C_P_NOTE_DEFINITION);
    }

    public void setValue (CPNoteComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue (CPNoteComponents componentObject) {

        return super.getValue(componentObject);
    }
    public String getClassName() {
        return "CPNoteDataObject";
    }

}
