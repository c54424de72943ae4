/*
 * Builds SQL text for reading TransactionNoteSegment rows, resolving the table's database name
 * through DBIndex and taking all column names from the segment components. One overload returns
 * the first segment of every note on a deal's transaction, and the other returns every segment of
 * one note in segment order. Both convert their ID arguments to plain integer literals before
 * placing them in the statement.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;

public class TransactionNoteSegmentQuery extends DBQuery {
	/**
	 * Default constructor
	 */
	public TransactionNoteSegmentQuery() {

		super(TransactionNoteSegmentDefinition.TRANSACTION_NOTE_SEGMENT_DEFINITION);

	}

	/**
	 * Sets component value
	 * 
	 * @param txnNoteSegmentComponent
	 *            Component
	 * @param value
	 *            Object
	 */
	public void setComponentValue(
			TransactionNoteSegmentComponents txnNoteSegmentComponent, Object value) {

		super.setComponentValue(txnNoteSegmentComponent, value);

	}

	/**
	 * Returns query string selecting the first segment of each note
	 * 
	 * @return string
	 */
	public String getQueryByClass(String dealID, String txnID) {

		System.out.println("TxnNoteSegment getQueryByClass: " + dealID);

		String tableName = TransactionNoteSegmentComponents.TABLENAME;

		String databaseName = DBIndex.DB_INDEX.resolveDataBase(tableName);

		String dealColumn = TransactionNoteSegmentComponents.DEAL
				.getColumnName();

		String txnIDColumn = TransactionNoteSegmentComponents.TRANSACTION_I_D
				.getColumnName();

		String noteIDColumn = TransactionNoteSegmentComponents.NOTE_NUMBER
				.getColumnName();

		String segIDColumn = TransactionNoteSegmentComponents.NOTE_SEGMENT_NUMBER
				.getColumnName();

		String query = new String();

		// Example: dealID " 42" and txnID "7" give SELECT
		// Deal,TransactionID,NoteNumber,NoteSegment FROM db..TransactionNoteSegment WHERE Deal=42
		// AND TransactionID=7 AND NoteSegmentNumber=1 ORDER BY Deal,TransactionID,NoteNumber,
		// where db is whatever resolveDataBase returned. Only segment 1 of each note is read.
		query = "SELECT " + dealColumn + "," + txnIDColumn + ","
				+ noteIDColumn + "," + TransactionNoteSegmentComponents.NOTE_SEGMENT
				.getColumnName() + " " + "FROM" + " " + databaseName + ".."
				+ tableName + " " + "WHERE" + " " + dealColumn + "="
				+ toNumericLiteral(dealID) + " " + "AND" + " " + txnIDColumn
				+ "=" + toNumericLiteral(txnID) + " " + "AND" + " "
				+ segIDColumn + "=" + "1" + " " + "ORDER BY" + " " + dealColumn
				+ "," + txnIDColumn + "," + noteIDColumn;

		System.out.println("TxnNoteSegment getQueryByClass: " + query);

		return query;

	}

	/**
	 * Returns query string selecting all segments of one note
	 * 
	 * @return string
	 */
	public String getQueryByClass(String dealID, String txnID, String noteID) {

		System.out.println("TxnNotes getQueryByClass: " + dealID);

		String tableName = TransactionNoteSegmentComponents.TABLENAME;

		String databaseName = DBIndex.DB_INDEX.resolveDataBase(tableName);

		String dealColumn = TransactionNoteSegmentComponents.DEAL
				.getColumnName();

		String txnIDColumn = TransactionNoteSegmentComponents.TRANSACTION_I_D
				.getColumnName();

		String noteIDColumn = TransactionNoteSegmentComponents.NOTE_NUMBER
				.getColumnName();

		String segIDColumn = TransactionNoteSegmentComponents.NOTE_SEGMENT_NUMBER
				.getColumnName();

		String query = new String();

		// Only the segment text is selected. With deal, transaction and note all fixed by the
		// WHERE clause, ordering ends on the segment number, so a caller can join the texts in
		// sequence.
		query = "SELECT " + TransactionNoteSegmentComponents.NOTE_SEGMENT
				.getColumnName() + " " + "FROM" + " " + databaseName + ".."
				+ tableName + " " + "WHERE" + " " + dealColumn + "="
				+ toNumericLiteral(dealID) + " " + "AND" + " " + txnIDColumn
				+ "=" + toNumericLiteral(txnID) + " " + "AND" + " "
				+ noteIDColumn + "=" + toNumericLiteral(noteID) + " "
				+ "ORDER BY" + " "
				+ dealColumn + "," + txnIDColumn + "," + noteIDColumn + ","
				+ segIDColumn;

		System.out.println("TxnNotes getQueryByClass: " + query);

		return query;

	}

	/**
	 * Trims the value, parses it as a long and prints it back, so " 007" becomes "7" and
	 * non-numeric or out-of-range text throws NumberFormatException. Null becomes the word null,
	 * which matches no row under SQL comparison rules.
	 */
	private static String toNumericLiteral(String value) {
		if (value == null) {
			return "null";
		}
		return Long.toString(Long.parseLong(value.trim()));
	}
}
