/*
 * Declares the ReconBreakNoteSegment table's five columns as singleton constants, numbered 0 to 4
 * in declaration order by a shared counter; the first four form the key. The note table's
 * composite column reaches this table through ReconBreakNoteSegmentDefinition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Class definition for individual database table columns
 */

public final class ReconBreakNoteSegmentComponents extends AbstractComponent {
	/**
	 * Kept above the constants so its reset to 0 runs before they count up; once loaded it holds
	 * 5.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "ReconBreakNoteSegment";

	private ReconBreakNoteSegmentComponents(String db_col_name, boolean primKey, boolean nullable, Object underlying_type, String desc, boolean composite, AbstractDataDefinition definition) {
		super(COUNT++, db_col_name, primKey, nullable, underlying_type, desc, composite, definition);
	}

	public static final ReconBreakNoteSegmentComponents ID = new ReconBreakNoteSegmentComponents("Id", true, false, new String(), "Id", false, null);
	public static final ReconBreakNoteSegmentComponents COMPANY = new ReconBreakNoteSegmentComponents("Company", true, false, new String(), "Company", false, null);
	public static final ReconBreakNoteSegmentComponents NOTE_NUMBER = new ReconBreakNoteSegmentComponents("NoteNumber", true, false, new Integer(0), "NoteNumber", false, null);
	/**
	 * Column 3 and the fourth key column, which the note table's key does not have.
	 */
	public static final ReconBreakNoteSegmentComponents NOTE_SEGMENT_NUMBER = new ReconBreakNoteSegmentComponents("NoteSegmentNumber", true, false, new Integer(0), "NoteSegmentNumber", false, null);
	
	public static final ReconBreakNoteSegmentComponents NOTE_SEGMENT = new ReconBreakNoteSegmentComponents("NoteSegment", false, true, new String(), "NoteSegment", false, null);



	public static int getCount() {
		return COUNT;
	}

	/**
	 * No segment column is composite, so each one returns "ReconBreakNoteSegment".
	 */
	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else {
			return getDataDefinition().getTableName();
		}
	}
}
