/*
 * Builds queries over the DealNote table: the constructor binds the DealNote definition,
 * getReportTableModelHeader supplies report headers, and getQueryByClass writes the SQL text that
 * lists one deal's notes.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class DealNoteQuery	extends	DBQuery
{
	public DealNoteQuery() {	super(DealNoteDefinition.DEAL_NOTE_DEFINITION); }

	public	void setComponentValue(DealNoteComponents dealNoteComponent,	Object objectValue)
	{
		super.setComponentValue(dealNoteComponent,	objectValue);
	}

    public	OTCCollection getReportTableModelHeader()
    {
		// Headers are the component descriptions in the order note number, effective date, type;
		// changing the order of these adds changes the header order callers see.
		OTCCollection tableModelheaders	= new OTCCollection();

		tableModelheaders.add(DealNoteComponents.NOTE_NUMBER.getDescription());
		tableModelheaders.add(DealNoteComponents.EFFECTIVE_DATE.getDescription());
		tableModelheaders.add(DealNoteComponents.TYPE.getDescription());
		return(tableModelheaders);
	}

	/**
	 * The deal id is trimmed and parsed as a long, so " 42 " becomes 42 in the WHERE clause and
	 * only a rendered number reaches the SQL. Text that is not a number throws
	 * NumberFormatException, and a null id throws NullPointerException. The table is written as
	 * database..DealNote, using the database DBIndex resolves for that name.
	 */
	public	String getQueryByClass(String dealID)
	{
		System.out.println("DealNotes getQueryByClass: "+dealID);
		String	tableName="DealNote";
		String	databaseName=DBIndex.DB_INDEX.resolveDataBase(tableName);
		String	dealColumn=DealNoteComponents.DEAL.getColumnName();
		String	noteIDColumn=DealNoteComponents.NOTE_NUMBER.getColumnName();

		String	query=new String();
		query=new StringBuffer("SELECT ").append(dealColumn).append(",").append(noteIDColumn)
				.append(",").append(noteIDColumn)
				.append(",").append(DealNoteComponents.EFFECTIVE_DATE.getColumnName())
				.append(",").append(DealNoteComponents.TYPE.getColumnName())
				.append(" ")
				.append("FROM").append(" ").append(databaseName).append("..").append(tableName)
				.append(" ")
				.append("WHERE").append(" ").append(dealColumn).append("=").append(Long.parseLong(dealID.trim()))
				.append(" ")
				.append("ORDER BY").append(" ").append(dealColumn)
				.append(",").append(noteIDColumn)
				.toString();

		System.out.println("TxnNotes getQueryByClass: "+query);
		return(query);
	}

}
