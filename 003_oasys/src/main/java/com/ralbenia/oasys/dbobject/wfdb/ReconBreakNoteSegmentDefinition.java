/*
 * Builds the single shared description of the ReconBreakNoteSegment table. Each of the five
 * components goes into a collection at the slot given by its column id. One definition instance is
 * made once the slots are filled; it reports the table name and column count and produces empty
 * segment rows.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ReconBreakNoteSegmentDefinition extends AbstractDataDefinition {

	/**
	 * Sized from the components' counter, which is 5 once ReconBreakNoteSegmentComponents has
	 * loaded; calling getCount here is what triggers that load.
	 */
	private static OTCCollection RECON_BREAK_NOTE_SEGMENT_COLLECTION =
		new OTCCollection(ReconBreakNoteSegmentComponents.getCount());
	
	public static final ReconBreakNoteSegmentDefinition RECON_BREAK_NOTE_SEGMENT_DEFINITION;
	
	static {
	    // this must reflect the order of appearance in the DB!!!
		RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.ID,
		ReconBreakNoteSegmentComponents.ID.getColumnId());
		
		RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.COMPANY,
		ReconBreakNoteSegmentComponents.COMPANY.getColumnId());	
		
		RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.NOTE_NUMBER,
		ReconBreakNoteSegmentComponents.NOTE_NUMBER.getColumnId());
		
		// NOTE_SEGMENT_NUMBER is column 3, so it goes to slot 3, after the three key columns it
		// shares with the note table.
		RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER,
		ReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnId());
		
		RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.NOTE_SEGMENT,
		ReconBreakNoteSegmentComponents.NOTE_SEGMENT.getColumnId());

		// built only once the collection is filled
		RECON_BREAK_NOTE_SEGMENT_DEFINITION = new ReconBreakNoteSegmentDefinition();
	}
	
	/**
	 * Constructor for ReconBreakNoteSegmentDefinition.
	 */
	private ReconBreakNoteSegmentDefinition() {
		super(RECON_BREAK_NOTE_SEGMENT_COLLECTION);
	}


	/**
	 * Matches the name each non-composite segment component returns. This is also the name the
	 * note table's composite column reports.
	 */
	@Override
	public String getTableName() {
		return ReconBreakNoteSegmentComponents.TABLENAME;
	}

	public int getCount() {
		return ReconBreakNoteSegmentComponents.getCount();
	}

	public String getClassName() {
		return "ReconBreakNoteSegmentDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new ReconBreakNoteSegmentDataObject();
	}

	
}
