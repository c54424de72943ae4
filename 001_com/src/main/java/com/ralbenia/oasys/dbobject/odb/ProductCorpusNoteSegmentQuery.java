/*
 * Builds SELECT text for the ProductCorpusNoteSegment table. The two-id overload returns one row
 * per note by keeping only segment number 1. The four-id overload fetches every segment text of a
 * single note in segment order. Both overloads resolve the database through DBIndex, normalise
 * every id with toNumericLiteral, and print the finished text to standard output.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class is for creating and running queries.
 *
 */
public class ProductCorpusNoteSegmentQuery extends DBQuery {

    /**
    * Constructor of ProductCorpusNoteSegmentQuery object.
    */
    public ProductCorpusNoteSegmentQuery() {

	super(ProductCorpusNoteSegmentDefinition.PRODUCT_CORPUS_NOTE_SEGMENT_DEFINITION);
    }

    /**
     * Method to set an "equals" query condition on field.
     */
    public void setComponentValue(ProductCorpusNoteSegmentComponents noteSegmentComponent,
	    Object value) {

	super.setComponentValue(noteSegmentComponent, value);
    }


    /**
     * For example, dealID "12" and txnID " 7" give WHERE Deal=12 AND TransactionID=7 AND
     * NoteSegmentNumber=1, ordered by Deal, TransactionID and NoteNumber. ProductCorpus is
     * selected but is not part of the ordering.
     */
    public String getQueryByClass(String dealID, String txnID) {

	System.out.println("CorpusNoteSegment getQueryByClass: " + dealID);

        String tableName = ProductCorpusNoteSegmentComponents.TABLENAME;
	String databaseName = DBIndex.DB_INDEX.resolveDataBase(tableName);

	String dealColumn = ProductCorpusNoteSegmentComponents.DEAL.getColumnName();
	String txnIDColumn = ProductCorpusNoteSegmentComponents.TRANSACTION_I_D.getColumnName();
    String crpsIDColumn = ProductCorpusNoteSegmentComponents.PRODUCT_CORPUS.getColumnName();
	String noteIDColumn = ProductCorpusNoteSegmentComponents.NOTE_NUMBER.getColumnName();
	String segIDColumn = ProductCorpusNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnName();

	String query = new String();
	query =
		"SELECT " + dealColumn +
		"," + txnIDColumn +
        "," + crpsIDColumn +
		"," + noteIDColumn +
		"," + ProductCorpusNoteSegmentComponents.NOTE_SEGMENT.getColumnName() +
		" " + "FROM" +
		" " + databaseName + ".." + tableName +
		" " + "WHERE" +
		" " + dealColumn + "=" + toNumericLiteral(dealID) +
		" " + "AND" +
		" " + txnIDColumn + "=" + toNumericLiteral(txnID) +
		" " + "AND" +
		" " + segIDColumn + "=" + "1" +
		" " + "ORDER BY" + " " + dealColumn + "," + txnIDColumn + "," + noteIDColumn;

	System.out.println("CorpusNoteSegment getQueryByClass: " + query);
	return query;

    }


    /**
     * Filters on every key column except the segment number and selects only the NoteSegment
     * column. The ordering ends with NoteSegmentNumber, so a note's rows come back as segment 1,
     * 2, 3 and so on.
     */
    public String getQueryByClass(String dealID, String txnID, String crpsID, String noteID) {

	System.out.println("CorpusNotes getQueryByClass: " + dealID);

	// Selects all segments of a single corpus note

	String tableName = ProductCorpusNoteSegmentComponents.TABLENAME;
	String databaseName = DBIndex.DB_INDEX.resolveDataBase(tableName);

	String dealColumn = ProductCorpusNoteSegmentComponents.DEAL.getColumnName();
	String txnIDColumn = ProductCorpusNoteSegmentComponents.TRANSACTION_I_D.getColumnName();
    String crpsIDColumn = ProductCorpusNoteSegmentComponents.PRODUCT_CORPUS.getColumnName();
	String noteIDColumn = ProductCorpusNoteSegmentComponents.NOTE_NUMBER.getColumnName();
	String segIDColumn = ProductCorpusNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnName();

	String query = new String();
	query =
		"SELECT " + ProductCorpusNoteSegmentComponents.NOTE_SEGMENT.getColumnName() +
		" " + "FROM" +
		" " + databaseName + ".." + tableName +
		" " + "WHERE" +
		" " + dealColumn + "=" + toNumericLiteral(dealID) +
		" " + "AND" +
		" " + txnIDColumn + "=" + toNumericLiteral(txnID) +
		" " + "AND" +
		" " + crpsIDColumn + "=" + toNumericLiteral(crpsID) +
		" " + "AND" +
		" " + noteIDColumn + "=" + toNumericLiteral(noteID) +
		" " + "ORDER BY" + " " + dealColumn + "," + txnIDColumn + "," + noteIDColumn + "," + segIDColumn;


	System.out.println("CorpusNotes getQueryByClass: " + query);
	return query;

    }

    /**
     * Applies the same conversion as the note query: a trimmed decimal integer such as "007"
     * becomes "7", and anything else throws before a query string exists.
     */
    private static String toNumericLiteral(String value) {
	return String.valueOf(Long.parseLong(value.trim()));
    }

}
