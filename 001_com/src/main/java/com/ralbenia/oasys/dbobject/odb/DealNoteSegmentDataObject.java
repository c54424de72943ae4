/*
 * Holds one DealNoteSegment row laid out by DealNoteSegmentDefinition, with setValue and getValue
 * typed to DealNoteSegmentComponents and passed straight through to the generic accessors.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DealNoteSegmentDataObject	extends	AbstractDataObject
{
	public	DealNoteSegmentDataObject()
	{
		super(DealNoteSegmentDefinition.DEAL_NOTE_SEGMENT_DEFINITION);
	}

	public	void setValue(DealNoteSegmentComponents componentObject, Object	objectValue)
	{
		super.setValue(componentObject,	objectValue);
	}

	public	Object getValue(DealNoteSegmentComponents componentObject)
	{
		return(super.getValue(componentObject));
	}
 
    public	String getClassName()
    {
        return("DealNoteSegmentDataObject");
    }
}
