/*
 * Builds the single shared description of the ReconBreakNote table. Each column component goes
 * into a collection at the slot given by its column id, and one definition instance wraps that
 * collection once every slot is filled. The definition names the table, takes its column count
 * from the components class and produces empty ReconBreakNoteDataObject rows.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ReconBreakNoteDefinition extends AbstractDataDefinition {

	
	/**
	 * Sized by the components' counter, 6 here. It is declared above the static block so that it
	 * already exists when the block fills it.
	 */
	private static OTCCollection RECON_BREAK_NOTE_COLLECTION =
		new OTCCollection(ReconBreakNoteComponents.getCount());
	
	public static final ReconBreakNoteDefinition RECON_BREAK_NOTE_DEFINITION;
	
	static {
	    // this must reflect the order of appearance in the DB!!!
		RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.ID,
		ReconBreakNoteComponents.ID.getColumnId());
		
		// Each call uses the component's own column id as the slot, so COMPANY, column 1, lands in
		// slot 1.
		RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.COMPANY,
		ReconBreakNoteComponents.COMPANY.getColumnId());	
		
		RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.NOTE_NUMBER,
		ReconBreakNoteComponents.NOTE_NUMBER.getColumnId());	

		
		RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.EFFECTIVE_DATE,
		ReconBreakNoteComponents.EFFECTIVE_DATE.getColumnId());	
		
		RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.TYPE,
		ReconBreakNoteComponents.TYPE.getColumnId());	
		
		
		RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT,
		ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT.getColumnId());

		// built only once the collection is filled
		RECON_BREAK_NOTE_DEFINITION = new ReconBreakNoteDefinition();
	}
	
	/**
	 * Constructor for ReconBreakNoteDefinition.
	 */
	private ReconBreakNoteDefinition() {
		super(RECON_BREAK_NOTE_COLLECTION);
	}


	@Override
	public String getTableName() {
		return ReconBreakNoteComponents.TABLENAME;
	}

	/**
	 * Returns the components' counter, not the collection's size, so the two agree only while
	 * every component is inserted above.
	 */
	public int getCount() {
		return ReconBreakNoteComponents.getCount();
	}

	public String getClassName() {
		return "ReconBreakNoteDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new ReconBreakNoteDataObject();
	}

	
}
