package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

/**
 * The CBMLoansReconBreak Note components.
 */

public final class CBMLoansReconBreakNoteComponents
	extends AbstractComponent {
	/**
	 * This must be declared before the component constants. Static initializers run in textual
	 * order, so a later "count = 0" would reset the counter after the constants had taken their
	 * indexes.
	 */
	private static int count = 0;

	/**
	 * Creates a new CBMLoansReconBreakNoteComponents object.
	 *
	 * @param newColumnName the column name
	 * @param newIsKey whether the column is part of the key
	 * @param newAllowNull whether null is allowed
	 * @param newDataType a sample of the data type
	 * @param newDescription the description
	 * @param newIsIterable whether the component is iterable
	 * @param newDataDef the nested data definition, or null
	 */
	private CBMLoansReconBreakNoteComponents(
		String newColumnName,
		boolean newIsKey,
		boolean newAllowNull,
		Object newDataType,
		String newDescription,
		boolean newIsIterable,
		AbstractDataDefinition newDataDef) {
		// Each new component takes the next index, so declaration order fixes the indexes: ID is
		// 0, COMPANY 1, NOTE_NUMBER 2, and the segment component 8.
		super(
			count++,
			newColumnName,
			newIsKey,
			newAllowNull,
			newDataType,
			newDescription,
			newIsIterable,
			newDataDef);
	}

	/**
	 * Gets the count.
	 *
	 * @return The count
	 */
	public static int getCount() {
		// Once the class is initialized this returns 9, one past the highest index.
		return count;
	}

	/**
	 * Tablename.
	 *
	 */
	public static final String TABLENAME = "CBMLoansReconBreakNote";

	/**
	 * Gets the tablename.
	 * @return The tablename
	 */
	public String getTableName() {
		// A composite component reports the table of its nested definition instead of this note
		// table.
		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}

	/** Id **/
	public static final CBMLoansReconBreakNoteComponents ID =
		new CBMLoansReconBreakNoteComponents(
			"Id",
			true,
			false,
			new String(),
			"Id",
			false,
			(AbstractDataDefinition) null);

	/**
	 * Id, Company and NoteNumber are the key columns and none of them may be null.
	 */
	public static final CBMLoansReconBreakNoteComponents COMPANY =
		new CBMLoansReconBreakNoteComponents(
			"Company",
			true,
			false,
			new String(),
			"Company",
			false,
			(AbstractDataDefinition) null);

	public static final CBMLoansReconBreakNoteComponents NOTE_NUMBER =
		new CBMLoansReconBreakNoteComponents(
			"NoteNumber",
			true,
			false,
			new Integer(0),
			"NoteNumber",
			false,
			(AbstractDataDefinition) null);

	public static final CBMLoansReconBreakNoteComponents EFFECTIVE_DATE =
		new CBMLoansReconBreakNoteComponents(
			"EffectiveDate",
			false,
			true,
			new OTCDate(),
			"EffectiveDate",
			false,
			(AbstractDataDefinition) null);

	public static final CBMLoansReconBreakNoteComponents TYPE =
		new CBMLoansReconBreakNoteComponents(
			"Type",
			false,
			true,
			new String(),
			"Type",
			false,
			(AbstractDataDefinition) null);

	/**
	 * Timestamp(0L) here is only a sample that gives the data type.
	 */
	public static final CBMLoansReconBreakNoteComponents LAST_MODIFIED =
		new CBMLoansReconBreakNoteComponents(
			"LastModified",
			false,
			true,
			new Timestamp(0L),
			"LastModified",
			false,
			(AbstractDataDefinition) null);

	public static final CBMLoansReconBreakNoteComponents LAST_MODIFIED_BY =
		new CBMLoansReconBreakNoteComponents(
			"LastModifiedBy",
			false,
			true,
			new String(),
			"LastModifiedBy",
			false,
			(AbstractDataDefinition) null);

	public static final CBMLoansReconBreakNoteComponents LAST_MODIFIED_TIME_ZONE =
		new CBMLoansReconBreakNoteComponents(
			"LastModifiedTimeZone",
			false,
			true,
			new String(),
			"LastModifiedTimeZone",
			false,
			(AbstractDataDefinition) null);

	/**
	 * This iterable component holds the nested note segments. Building its sample value creates a
	 * segment object during class initialization.
	 */
	public static final CBMLoansReconBreakNoteComponents CBM_LOANS_RECON_BREAK_NOTE_SEGMENT =
		new CBMLoansReconBreakNoteComponents(
			"CBMLoansReconBreakNote",
			false,
			true,
			new CBMLoansReconBreakNoteSegmentDataObject(),
			"CBMLoansReconBreakNote",
			true,
			(AbstractDataDefinition) CBMLoansReconBreakNoteSegmentDefinition
				.CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_DEFINITION);

}
