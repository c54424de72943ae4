package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class encapsulates a query which can be executed against the DBServer to
 * retrieve records belonging to the class TransactionNote.
 */
public class TransactionNoteQuery extends DBQuery {
	/**
	 * Default constructor
	 */
	public TransactionNoteQuery() {

		// Binds the query to the TransactionNote definition, so component values set here are read
		// against that table's columns.
		super(TransactionNoteDefinition.TRANSACTION_NOTE_DEFINITION);

	}

	/**
	 * Sets component value
	 * 
	 * @param txnNoteComponent
	 *            Component object
	 * @param value
	 *            Object
	 */
	public void setComponentValue(TransactionNoteComponents txnNoteComponent,
			Object value) {

		super.setComponentValue(txnNoteComponent, value);

	}

	/**
	 * Returns the column descriptions used as report table headers
	 * 
	 * @return Collection of header descriptions
	 */
	public OTCCollection getReportTableModelHeader() {

		// Header order is the order in which the report shows its columns: note number, effective
		// date, type.
		OTCCollection tableModelheaders = new OTCCollection();

		tableModelheaders.add(TransactionNoteComponents.NOTE_NUMBER
				.getDescription());

		tableModelheaders.add(TransactionNoteComponents.EFFECTIVE_DATE
				.getDescription());
		tableModelheaders.add(TransactionNoteComponents.TYPE.getDescription());

		return tableModelheaders;

	}

	/**
	 * Returns query string
	 * 
	 * @return String
	 */
	public String getQueryByClass(String dealID, String txnID) {

		System.out.println("TxnNotes getQueryByClass: " + dealID);

		String tableName = "TransactionNote";

		// The table name is qualified with the database resolved for it, giving the form
		// database..TransactionNote.
		String databaseName = DBIndex.DB_INDEX.resolveDataBase(tableName);

		String dealColumn = TransactionNoteComponents.DEAL.getColumnName();

		String txnIDColumn = TransactionNoteComponents.TRANSACTION_I_D
				.getColumnName();

		String noteIDColumn = TransactionNoteComponents.NOTE_NUMBER
				.getColumnName();

		String query = new String();

		// Deal and transaction are fixed by the WHERE clause, so the ORDER BY in effect sorts by
		// note number.
		query = "SELECT " + dealColumn + "," + txnIDColumn + ","
				+ noteIDColumn + "," + noteIDColumn + ","
				+ TransactionNoteComponents.EFFECTIVE_DATE.getColumnName()
				+ "," + TransactionNoteComponents.TYPE.getColumnName() + " "
				+ "FROM" + " " + databaseName + ".." + tableName + " "
				+ "WHERE" + " " + dealColumn + "=" + toNumericLiteral(dealID)
				+ " " + "AND" + " " + txnIDColumn + "="
				+ toNumericLiteral(txnID) + " " + "ORDER BY" + " "
				+ dealColumn + "," + txnIDColumn + "," + noteIDColumn;

		System.out.println("TxnNotes getQueryByClass: " + query);

		return query;

	}

	/**
	 * Only a base-10 long can reach the SQL text. For example, " 42 " becomes "42" and "007"
	 * becomes "7". An empty, non-numeric or out-of-range value throws NumberFormatException, and
	 * null becomes the literal null.
	 */
	private static String toNumericLiteral(String value) {
		if (value == null) {
			return "null";
		}
		return Long.toString(Long.parseLong(value.trim()));
	}

}
