/*
 * Defines the DealNoteSegment table layout from the four DealNoteSegmentComponents constants, each
 * stored at its own column id. It offers the single DEAL_NOTE_SEGMENT_DEFINITION instance and
 * hands out DealNoteSegmentDataObject rows.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public	final	class DealNoteSegmentDefinition	extends AbstractDataDefinition
{
	/**
	 * Calling getCount() makes DealNoteSegmentComponents initialize first, so the four constants
	 * exist and the count is 4 when the collection is made.
	 */
	private	static	OTCCollection DEAL_NOTE_SEGMENT_COLLECTION = new OTCCollection(DealNoteSegmentComponents.getCount());
	static
	{
		DEAL_NOTE_SEGMENT_COLLECTION.insertElementAt(DealNoteSegmentComponents.DEAL, DealNoteSegmentComponents.DEAL.getColumnId());

		DEAL_NOTE_SEGMENT_COLLECTION.insertElementAt(DealNoteSegmentComponents.NOTE_NUMBER, DealNoteSegmentComponents.NOTE_NUMBER.getColumnId());

		DEAL_NOTE_SEGMENT_COLLECTION.insertElementAt(DealNoteSegmentComponents.NOTE_SEGMENT_NUMBER, DealNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnId());

		DEAL_NOTE_SEGMENT_COLLECTION.insertElementAt(DealNoteSegmentComponents.NOTE_SEGMENT, DealNoteSegmentComponents.NOTE_SEGMENT.getColumnId());

	}
	
	/**
	 * Declared after the static block, so it is constructed over a collection that already holds
	 * all four components.
	 */
	public	static	final DealNoteSegmentDefinition DEAL_NOTE_SEGMENT_DEFINITION = new	DealNoteSegmentDefinition();
	private	DealNoteSegmentDefinition()
	{
		super(DEAL_NOTE_SEGMENT_COLLECTION);
	}

	public	String getTableName() {return("DealNoteSegment");}
	public	int getCount() {return(DealNoteSegmentComponents.getCount());}
	public  String getClassName() {return("DealNoteSegmentDefinition");}
	public  AbstractDataObject getDataObject()	{ return new DealNoteSegmentDataObject(); }
}
