/*
 * Declares the ReconBreakNote table's columns as singleton constants. A shared counter numbers
 * each one in declaration order as it is built. ReconBreakNoteDefinition uses those numbers as
 * column ids and slot positions, and the counter's final value sizes that definition's collection.
 * One column is composite and points at the segment table's definition instead of holding a plain
 * value.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

/**
 * Class definition for individual database table columns
 */

public final class ReconBreakNoteComponents extends AbstractComponent {
	/**
	 * Must stay above the constants, because static fields initialize in text order. Placed below
	 * them, it would reset to 0 after they had counted up, and getCount would then report 0.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "ReconBreakNote";

	private ReconBreakNoteComponents(String db_col_name, boolean primKey, boolean nullable, Object underlying_type, String desc, boolean composite, AbstractDataDefinition definition) {
		super(COUNT++, db_col_name, primKey, nullable, underlying_type, desc, composite, definition);
	}

	public static final ReconBreakNoteComponents ID = new ReconBreakNoteComponents("Id", true, false, new String(), "Id", false, null);
	public static final ReconBreakNoteComponents COMPANY = new ReconBreakNoteComponents("Company", true, false, new String(), "Company", false, null);
	public static final ReconBreakNoteComponents NOTE_NUMBER = new ReconBreakNoteComponents("NoteNumber", true, false, new Integer(0), "NoteNumber", false, null);
	
	public static final ReconBreakNoteComponents EFFECTIVE_DATE = new ReconBreakNoteComponents("EffectiveDate", false, true, new OTCDate(), "EffectiveDate", false, null);
	public static final ReconBreakNoteComponents TYPE = new ReconBreakNoteComponents("Type", false, true, new String(), "Type", false, null);

	/**
	 * Composite column number 5. Building it creates a ReconBreakNoteSegmentDataObject, so the
	 * segment classes load before this class finishes loading.
	 */
	public static final ReconBreakNoteComponents RECON_BREAK_NOTE_SEGMENT = new ReconBreakNoteComponents("ReconBreakNote", false, true, new ReconBreakNoteSegmentDataObject(), "ReconBreakNote", true, ReconBreakNoteSegmentDefinition.RECON_BREAK_NOTE_SEGMENT_DEFINITION);



	public static int getCount() {
		return COUNT;
	}

	/**
	 * A composite column reports its definition's table, so RECON_BREAK_NOTE_SEGMENT yields
	 * "ReconBreakNoteSegment" while ID yields "ReconBreakNote".
	 */
	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else {
			return getDataDefinition().getTableName();
		}
	}
}
