/*
 * Builds query text and report headers for the ProductCorpusNote table. The constructor binds the
 * query to the shared note definition, and setComponentValue passes typed conditions on to
 * DBQuery. getReportTableModelHeader lists the column descriptions a report shows. getQueryByClass
 * turns a deal id and a transaction id into SELECT text, using toNumericLiteral to normalise both
 * ids before they are spliced into the WHERE clause.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class is for creating and running queries.
 *
 */
public class ProductCorpusNoteQuery extends DBQuery {

    /**
    * Constructor of ProductCorpusNoteQuery object.
    */
    public ProductCorpusNoteQuery() {

	super(ProductCorpusNoteDefinition.PRODUCT_CORPUS_NOTE_DEFINITION);
    }

    /**
     * Method to set an "equals" query condition on field.
     */
    public void setComponentValue(ProductCorpusNoteComponents txnNoteComponent,
	    Object value) {

	super.setComponentValue(txnNoteComponent, value);
    }

    /**
     * Returns a fresh collection of five column descriptions in this order: transaction, corpus,
     * note number, effective date and type; the Deal column's description is not included.
     */
    public OTCCollection getReportTableModelHeader() {

	OTCCollection tableModelheaders = new OTCCollection();

    tableModelheaders.add(
	    ProductCorpusNoteComponents.TRANSACTION_I_D.getDescription());

    tableModelheaders.add(
            ProductCorpusNoteComponents.PRODUCT_CORPUS.getDescription());


	tableModelheaders.add(
		ProductCorpusNoteComponents.NOTE_NUMBER.getDescription());

	tableModelheaders.add(
			ProductCorpusNoteComponents.EFFECTIVE_DATE.getDescription());

	tableModelheaders.add(
			ProductCorpusNoteComponents.TYPE.getDescription());


	return tableModelheaders;

    }

    public String getQueryByClass(String dealID, String txnID) {

	System.out.println("CrpsNotes getQueryByClass: " + dealID);

	// Selects the corpus notes of the given deal and transaction

	String tableName = "ProductCorpusNote";
	// The database name is looked up on every call and joined to the table as database..table, so
	// the final text depends on how DBIndex maps this table.
	String databaseName = DBIndex.DB_INDEX.resolveDataBase(tableName);

	String dealColumn = ProductCorpusNoteComponents.DEAL.getColumnName();
	String txnIDColumn = ProductCorpusNoteComponents.TRANSACTION_I_D.getColumnName();
	String crpsIDColumn = ProductCorpusNoteComponents.PRODUCT_CORPUS.getColumnName();
	String noteIDColumn = ProductCorpusNoteComponents.NOTE_NUMBER.getColumnName();

	String query = new String();
	query =
		"SELECT " + dealColumn +
		"," + txnIDColumn +
        "," + crpsIDColumn +
		"," + noteIDColumn +
		"," + txnIDColumn +
        "," + crpsIDColumn +
		"," + noteIDColumn +
		"," + ProductCorpusNoteComponents.EFFECTIVE_DATE.getColumnName() +
		"," + ProductCorpusNoteComponents.TYPE.getColumnName() +
		" " + "FROM" +
		" " + databaseName + ".." + tableName +
		" " + "WHERE" +
		" " + dealColumn + "=" + toNumericLiteral(dealID) +
		" " + "AND" +
		" " + txnIDColumn + "=" + toNumericLiteral(txnID) +
		" " + "ORDER BY" + " " + dealColumn + "," + txnIDColumn + "," +
				crpsIDColumn + "," + noteIDColumn;


	System.out.println("CrpsNotes getQueryByClass: " + query);
	return query;

    }

    /**
     * Parses the trimmed id as a long and prints it back, so " 0042 " becomes "42". Text that is
     * not an integer throws NumberFormatException, and a null id throws NullPointerException,
     * before any query string is returned.
     */
    private static String toNumericLiteral(String value) {
	return String.valueOf(Long.parseLong(value.trim()));
    }

}
