/*
 * Describes the five columns of the TransactionNoteSegment table as constants, each given a
 * sequential column id from a shared static counter while the class initialises. The definition
 * class sizes and fills its component collection from getCount and these ids, and reading getCount
 * first loads this class, so all five constants already exist by then.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class TransactionNoteSegmentComponents extends AbstractComponent {

	public static final String TABLENAME = "TransactionNoteSegment";

	// Instance counter, also used as the column id.
	private static int COUNT = 0;

	// Component instances.
	public static final TransactionNoteSegmentComponents DEAL = new TransactionNoteSegmentComponents(
			"Deal", true, false, new Integer(0), "Deal", false, null);

	public static final TransactionNoteSegmentComponents TRANSACTION_I_D = new TransactionNoteSegmentComponents(
			"TransactionID", true, false, new Integer(0), "TransactionID",
			false, null);

	public static final TransactionNoteSegmentComponents NOTE_NUMBER = new TransactionNoteSegmentComponents(
			"NoteNumber", true, false, new Integer(0), "NoteNumber", false,
			null);

	public static final TransactionNoteSegmentComponents NOTE_SEGMENT_NUMBER = new TransactionNoteSegmentComponents(
			"NoteSegmentNumber", false, false, new Integer(0),
			"NoteSegmentNumber", false, null);

	public static final TransactionNoteSegmentComponents NOTE_SEGMENT = new TransactionNoteSegmentComponents(
			"NoteSegment", false, true, new String(), "NoteSegment", false,
			null);

	private TransactionNoteSegmentComponents(String columnName,
			boolean isKey, boolean allowNull, Object dataType,
			String description, boolean isIterable,
			AbstractDataDefinition dataDefinition) {
		// COUNT++ passes the current value to the superclass as the column id and then increments
		// it, giving DEAL 0 through NOTE_SEGMENT 4. This depends on COUNT being declared above the
		// constants, because a zero initialiser placed after them would reset the counter.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	/**
	 * Returns the number of elements indicated in <code>COUNT</code>.
	 */
	public static int getCount() {

		return COUNT;
	}

	/**
	 * Returns the table name, or the data definition's table name for
	 * composite components.
	 */
	public String getTableName() {

		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}

	}
}
