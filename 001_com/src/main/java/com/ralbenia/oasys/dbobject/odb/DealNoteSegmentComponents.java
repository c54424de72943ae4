package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Columns of the DealNoteSegment table. As in DealComponents, they are numbered in declaration
 * order from 0.
 */
public	final	class DealNoteSegmentComponents	extends	AbstractComponent
{
	/**
	 * This must precede the constants. Otherwise its initializer would reset it to 0 after they
	 * are built, and getCount() would return 0.
	 */
	private	static	int	COUNT=0;

	private	DealNoteSegmentComponents(String columnName, boolean isKey, boolean	allowNull,
					   Object dataType, String description,	boolean	isIterable,	AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,	dataDefinition);
	}

	/**
	 * DEAL, NOTE_NUMBER and NOTE_SEGMENT_NUMBER together form the key, and none of them may be
	 * null.
	 */
	public	static	final DealNoteSegmentComponents DEAL	= new DealNoteSegmentComponents(
											"Deal",	//	column	name
									true,	//	isKey
									false,	//	allow	null
											new	Integer(0),	//	datatype
											"Deal",	//	description
									false,	//	is iterable ?
											null);	//	structure data	name

	public	static	final DealNoteSegmentComponents NOTE_NUMBER	= new DealNoteSegmentComponents(
											"NoteNumber", //	column	name
									true,	//	isKey
									false,	//	allow	null
											new	Integer(0),	//	datatype
											"NoteNumber", //	description
									false,	//	is iterable ?
											null);	//	structure data	name

	public	static	final DealNoteSegmentComponents NOTE_SEGMENT_NUMBER	= new DealNoteSegmentComponents(
											"NoteSegmentNumber", //	column	name
									true,	//	isKey
									false,	//	allow	null
											new	Integer(0),	//	datatype
											"NoteSegmentNumber", //	description
									false,	//	is iterable ?
											null);	//	structure data	name

	/**
	 * The only non-key column, holding nullable text. Ids run from DEAL at 0 to NOTE_SEGMENT at 3.
	 */
	public	static	final DealNoteSegmentComponents NOTE_SEGMENT = new DealNoteSegmentComponents(
											"NoteSegment", //	column	name
									false,	//	isKey
									true,	//	allow	null
											new	String(),	//	datatype
											"NoteSegment", //	description
									false,	//	is iterable ?
											null);	//	structure data	name


	public static final String TABLENAME="DealNoteSegment";
	/**
	 * Returns 4 once the class is initialised.
	 */
	public static int getCount() {return COUNT;}
	public String getTableName() {
		if(!isComposite())
		{
			return(TABLENAME);
		}
		return(getDataDefinition().getTableName());
	}
}
