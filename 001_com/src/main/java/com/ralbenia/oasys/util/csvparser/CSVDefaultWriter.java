/*
 * Builds CSV content in memory as a list of rows, each a list of strings, and writes it out on
 * save. Rows are appended with insertRow and filled through insertVal on the last row, while
 * setHeader keeps the header in row 0. Content can also be copied from a TableModel or from a
 * CSVDefaultReader's parsed rows. save quotes every value, doubles embedded quotes and follows
 * each value with the separator, ';' by default.
 */
package com.ralbenia.oasys.util.csvparser;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

public class CSVDefaultWriter implements CSVWriter {

	/**
	 * store the content of the CSV file into line(s). Encapsulates ArrayList
	 */
	private ArrayList contents = new ArrayList();

	/**
	 * if exists this property, write to the file. Otherwise, you should call the
	 * 'save(File)' method
	 */
	private String fileName = "emptyCSVFile.csv";

	/**
	 * if exists this property, write in this writer. Otherwise, uses the
	 * filePath
	 */
	private Writer fileWriter = null;

	/** The chracter used for separating the columns */
	public static final char COLUMN_SEPARATOR = ';';

	/** the convenction is as the columns contains separators, quotes * are needed */
	public static final char QUOTE_DELIMITER = '"';

	/** The chracter used for separating the columns in the csv file */
	public char characterColumnSeparator = COLUMN_SEPARATOR;

	/** the convetion is as the columns contains separators, quotes * are needed */
	public char characterQuoteDelimiter = QUOTE_DELIMITER;


	/**
	 * Only sets the file name; nothing is written because save is never called.
	 */
	public static void main(String[] args) {
		new CSVDefaultWriter("SRC/teste.CSV");
		System.gc();
	}

	// contructores
	// ////////////////////////

	public CSVDefaultWriter() {
	}

	public CSVDefaultWriter(String fileName) {
		if (fileName != null) {
			this.fileName = fileName;
		}
	}

	/**
	 * With a supplied Writer, save writes to it, skips the File checks, and closes it when done.
	 */
	public CSVDefaultWriter(Writer writer) {
		if (writer != null) {
			fileWriter = writer;
		}
	}

	public CSVDefaultWriter(TableModel model, String fileName) {

		if (fileName != null) {
			this.fileName = fileName;
		}

		loadDataFromTableModel(model);
	}

	public void loadDataFromTableModel(TableModel model) {
		/**
		 * copy the header of the Table Model
		 */
		String[] header = new String[model.getColumnCount()];
		for (int col = 0; col < model.getColumnCount(); col++) {
			header[col] = model.getColumnName(col);
		}
		// Creates row 0 if empty, otherwise replaces it, so loading into a non-empty writer
		// overwrites the first row and appends data after the existing rows.
		setHeader(header);

		/**
		 * copy the data of the Table Model
		 */
		for (int row = 0; row < model.getRowCount(); row++) {
			// An empty row must be added first because insertVal(String) appends to the last row;
			// null cells become "".
			insertRow(null);
			for (int col = 0; col < model.getColumnCount(); col++) {
				insertVal(
						(model.getValueAt(row, col) == null) ? "" : model
								.getValueAt(row, col).toString());
			}
		}

	}
	
	public CSVDefaultWriter(CSVDefaultReader reader, String fileName) {
		if ( fileName != null){
			this.fileName = fileName;
		}
		// Reuses the reader's comma/quote parsing per row; a later save writes the same values
		// with this writer's ';' separator.
		contents = (ArrayList)convertFromCsvReader(reader);

	}

	private List convertFromCsvReader(CSVDefaultReader reader){
		ArrayList out = new ArrayList();
		ArrayList ln = null;
		for (int row = 0; row<reader.getRowCount(); row++){
			String [] line = reader.getRow(row);
			ln = new ArrayList();
			for (int col=0; col<line.length;col++){
				ln.add(line[col]);
			}
			out.add(ln);
		}
		
		return out;
	}

	public void loadDataFromCSVReader(CSVDefaultReader reader){
		contents = (ArrayList)convertFromCsvReader(reader);
	}

	public void insertRow(String[] values) {

		if (values != null) {
			ArrayList ln = new ArrayList();
			for (int col = 0; col < values.length; col++) {
				ln.add(values[col]);
			}
			contents.add(ln);
		} else {
			ArrayList ln = new ArrayList();
			contents.add(ln);
		}

	}

	/**
	 * Appends to the last row; with no rows, get(-1) throws IndexOutOfBoundsException.
	 */
	public void insertVal(String[] value) {

		ArrayList ln = (ArrayList) contents.get(getRowCount() - 1);

		for (int col = 0; col < value.length; col++) {
			ln.add(value[col]);
		}
	}
	
	/**
	 * Row index is rowCount-1, so calling this before any insertRow fails with an index of -1.
	 */
	public void insertVal(String value) {
		insertVal(value,getRowCount()-1);
	}


	public void insertVal(String[] value, int row) {

		ArrayList ln = (ArrayList) contents.get(row);

		for (int col = 0; col < value.length; col++) {
			ln.add(value[col]);
		}
	}

	public void insertVal(String value, int row) {

		ArrayList ln = (ArrayList) contents.get(row);
		ln.add(value);
	}

	public void updateRow(String[] values, int row) {

		ArrayList ln = new ArrayList();
		for (int col = 0; col < values.length; col++) {
			ln.add(values[col]);
		}
		contents.set(row, ln);
	}

	/**
	 * The column must already exist, because ArrayList.set does not extend the row.
	 */
	public void updateVal(String value, int row, int col) {

		ArrayList ln = (ArrayList) contents.get(row);
		ln.set(col, value);
	}

	public void save() {
		try {
			if (fileName == null || fileName.length() == 0) {
				// save(null) throws IllegalArgumentException unless a Writer was supplied; that
				// exception is not caught here.
				save((File) null);
			} else {
				save(new File(fileName));
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void save(File aFile) throws FileNotFoundException, IOException {

		if (fileWriter == null) {
			if (aFile == null) {
				throw new IllegalArgumentException("File should not be null.");
			}
			// Creates a missing file before the directory and writability checks.
			if (!aFile.exists()) {
				aFile.createNewFile();
			}
			if (!aFile.isFile()) {
				throw new IllegalArgumentException(
						"Should not be a directory: " + aFile);
			}
			if (!aFile.canWrite()) {
				throw new IllegalArgumentException("File cannot be written: "
						+ aFile);
			}
		}

		Writer output = null;
		try {

			if (fileWriter != null) {
				output = fileWriter;
			} else {
				// FileWriter without an append flag replaces any existing content.
				output = new BufferedWriter(new FileWriter(aFile));
			}

			for (int row = 0; row < getRowCount(); row++) {

				ArrayList ln = (ArrayList) contents.get(row);
				for (int col = 0; col < ln.size(); col++) {
					// Value a"b is written as "a""b"; and row [x, y] becomes "x";"y"; with a
					// trailing separator. A null cell becomes the text null.
					output.write(characterQuoteDelimiter
							+ String.valueOf((String) ln.get(col)).replace(
									String.valueOf(characterQuoteDelimiter),
									"" + characterQuoteDelimiter
											+ characterQuoteDelimiter)
							+ characterQuoteDelimiter
							+ characterColumnSeparator);
				}
				output.write(System.getProperty("line.separator"));
			}
		}

		finally {
			if (output != null) {
				// Closes the caller's Writer too, not only writers created here.
				output.close();
			}
		}
	}

	public void setHeader(String[] values) {
		if (getRowCount() == 0) {
			insertRow(null);
		}
		updateRow(values, 0);
	}

	public int getRowCount() {
		return contents.size();
	}

	/**
	 * Swaps in a new list, so a list obtained earlier from getDataInList keeps the old rows.
	 */
	public void clear() {
		contents = new ArrayList();
	}

	/**
	 * Returns the live list, not a copy; CSVDefaultReader(CSVDefaultWriter) reads it directly.
	 */
	public List getDataInList() {
		return contents;
	}

}
