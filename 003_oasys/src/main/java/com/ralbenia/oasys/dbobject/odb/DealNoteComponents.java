/*
 * Declares the four columns of the DealNote table as numbered constants, DEAL 0 through TYPE 3 in
 * declaration order. The numbers come from a static counter, which getCount() returns. DEAL and
 * NOTE_NUMBER are the key, non-nullable columns, so a note is identified by that pair.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

public final class DealNoteComponents extends AbstractComponent {
	
	private static int COUNT = 0;
	
	private DealNoteComponents(
		String name,
		boolean isKey,
		boolean isNullable,
		Object type,
		String legacyName,
		boolean isInCollection,
		AbstractDataDefinition componentDefinition
		) {
			
		super(COUNT++, name, isKey, isNullable, type, legacyName, isInCollection, componentDefinition);
	}
		
	public static final String TABLENAME = "DealNote";

	/**
	 * Returns DealNote for plain columns. None of the four constants here carries a data
	 * definition, since each passes null.
	 */
	public String getTableName()   {
		if (!isComposite())   {
			return TABLENAME;
		}
		else   {
			return getDataDefinition().getTableName();
		}
	}

	public static final DealNoteComponents DEAL = 
		new DealNoteComponents(
			"Deal",
			true,
			false,
			new Integer(0),
			"Deal",
			false,
			null
		);

	public static final DealNoteComponents NOTE_NUMBER = 
		new DealNoteComponents(
			"NoteNumber",
			true,
			false,
			new Integer(0),
			"NoteNumber",
			false,
			null
		);

	public static final DealNoteComponents EFFECTIVE_DATE = 
		new DealNoteComponents(
			"EffectiveDate",
			false,
			true,
			new OTCDate(),
			"EffectiveDate",
			false,
			null
		);

	public static final DealNoteComponents TYPE = 
		new DealNoteComponents(
			"Type",
			false,
			true,
			new String(),
			"Type",
			false,
			null
		);


	public static int getCount() {
			return COUNT;
		}
}
