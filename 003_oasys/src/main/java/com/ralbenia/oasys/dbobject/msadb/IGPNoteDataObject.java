/*
 * Represents one IGPNote row and is tied at construction to the single IGPNoteDefinition instance.
 * Its typed accessors limit callers to IGPNote columns and forward to the superclass.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IGPNoteDataObject extends AbstractDataObject
{
    public IGPNoteDataObject()
    {
        super(IGPNoteDefinition.I_G_P_NOTE_DEFINITION);
    }

    public void setValue(IGPNoteComponents componentObject, Object data)
    {
        super.setValue(componentObject, data);
    }

    public Object getValue(IGPNoteComponents componentObject)
    {
        return super.getValue(componentObject);
    }

	public String getClassName(){
		return "IGPNoteDataObject";
	}
}
