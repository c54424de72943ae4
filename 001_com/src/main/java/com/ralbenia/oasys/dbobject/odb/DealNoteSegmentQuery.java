/*
 * Builds the SQL that reads a note's text segments from DealNoteSegment; the constructor binds the
 * segment definition and getQueryByClass produces the statement.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;

public class DealNoteSegmentQuery	extends	DBQuery
{
	public DealNoteSegmentQuery() {	super(DealNoteSegmentDefinition.DEAL_NOTE_SEGMENT_DEFINITION); }

	public	void setComponentValue(DealNoteSegmentComponents txnNoteSegmentComponent,	Object objectValue)
	{
		super.setComponentValue(txnNoteSegmentComponent,	objectValue);
	}
	
	/**
	 * Both ids are trimmed and parsed as longs, so dealID "7" and noteID " 3" give a WHERE on deal
	 * 7 and note 3. A blank, null or non-numeric id throws, and no query is returned. Only the
	 * segment text column is selected, and ordering by segment number within deal and note returns
	 * the pieces in sequence.
	 */
	public	String getQueryByClass(String dealID, String noteID)
	{
		System.out.println("DealNotes getQueryByClass: "+dealID);
		String	tableName	= "DealNoteSegment";
		String	databaseName = DBIndex.DB_INDEX.resolveDataBase(tableName);
		String	dealColumn = DealNoteSegmentComponents.DEAL.getColumnName();
		String	noteIDColumn = DealNoteSegmentComponents.NOTE_NUMBER.getColumnName();
		String	segIDColumn = DealNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnName();

		String	query = new	String();
		
		query =	new	StringBuffer("SELECT ")
                .append(DealNoteSegmentComponents.NOTE_SEGMENT.getColumnName())
				.append(" ")
				.append("FROM")
				.append(" ").append(databaseName).append("..").append(tableName)
				.append(" ")
				.append("WHERE")
				.append(" ").append(dealColumn).append("=").append(Long.parseLong(dealID.trim()))
				.append(" ").append("AND").append(" ")
				.append(noteIDColumn).append("=").append(Long.parseLong(noteID.trim()))
				.append(" ")
				.append("ORDER BY")
				.append(" ").append(dealColumn)
				.append(",").append(noteIDColumn)
				.append(",").append(segIDColumn)
				.toString();
				
		System.out.println("DealNotes getQueryByClass: " + query);
		
		return(query);
	}
}
