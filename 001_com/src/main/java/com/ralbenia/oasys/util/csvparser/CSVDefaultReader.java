package com.ralbenia.oasys.util.csvparser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * Keeps each line as raw text and splits it again on every getRow call, so finder loops re-parse
 * the header for each cell they test.
 */
public class CSVDefaultReader implements CSVReader {

	/**
	 * store the content of the CSV file into line(s). Encapsulates ArrayList
	 */
	private ArrayList contents = null;

	/** The chracter used for separating the columns in the csv file */
	public static final char COLUMN_SEPARATOR = ',';

	/** the convetion is as the columns contains separators, quotes * are needed */
	public static final char QUOTE_DELIMITER = '"';

	/** control the max size for columns */
	private Hashtable column_max_size = new Hashtable();

	/** The chracter used for separating the columns in the csv file */
	public char characterColumnSeparator = COLUMN_SEPARATOR;

	/** the convetion is as the columns contains separators, quotes * are needed */
	public char characterQuoteDelimiter = QUOTE_DELIMITER;

	/** The name of this reader */
	private String name = "";

	/**
	 * Leaves contents null, so a file must be loaded before any other call.
	 */
	public CSVDefaultReader() {
	}

	/**
	 * Each writer value is wrapped in quotes and followed by this reader's separator, so ["a","b"]
	 * becomes "a","b", with a trailing comma.
	 */
	public CSVDefaultReader(CSVDefaultWriter writer) {
		contents = (ArrayList) convertFromCSVWriter(writer.getDataInList());
	}

	public CSVDefaultReader(String file) throws CSVReaderException {
		loadFile(file);
	}

	public CSVDefaultReader(Reader reader) throws CSVReaderException {
		loadFile(reader);
	}

	/**
	 * Get a tupla identification
	 */
	public String getVal(int row, int col) {
		return getRow(row)[col];
	}

	/***************************************************************************
	 * Get a tupla identification, the column given by its header name
	 */
	public String getVal(int row, String columnName) {
		// A name missing from the header gives index -1, and the lookup throws.
		return getVal(row, findColumn(columnName));
	}

	/**
	 * Get the entire row
	 */
	public String[] getRow(int row) {

		// A quoted value runs to the first separator after its closing quote and is returned
		// without the quotes. For "a,b",c the values are a,b and c.
		String line = (String) contents.get(row);

		/** get the number of columns in the line */
		int cols = getColumnCount(row);
		/** now tokenize the line */
		String values[] = new String[cols];
		int pos = line.indexOf(characterColumnSeparator);
		int posOpenQuote = line.indexOf(characterQuoteDelimiter);
		int posCloseQuote = 0;
		boolean hasQuote = false;

		/**
		 * Test if the substring is a 'COLUMN_SEPARATOR' or a quote delimiter.
		 * If it is a quotedelimiter, tokenize until find the next quotedelimiter.
		 */
		if (posOpenQuote >= 0 && posOpenQuote < pos) {
			posCloseQuote = line.indexOf(characterQuoteDelimiter,
					(posOpenQuote + 1));
			pos = line.indexOf(characterColumnSeparator, (posCloseQuote + 1));
			hasQuote = true;
		}

		if (pos < 0) {
			pos = line.length();
		}

		int last_pos = 0;
		for (int col = 0; col < cols; col++) {
			if (hasQuote) {

				/**
				 * Already is inside quote. So position is over quote delimiter.
				 * Understood ? after we set the posOpenQuote, we detect the
				 * end_quote position
				 */

				values[col] = line.substring((last_pos + 1), (pos - 1));
			} else {
				values[col] = line.substring(last_pos, pos);
			}
			last_pos = pos + 1;
			pos = line.indexOf(characterColumnSeparator, last_pos);

			posOpenQuote = line.indexOf(characterQuoteDelimiter, (last_pos));
			hasQuote = false;
			if (posOpenQuote >= 0 && (posOpenQuote < pos)) {
				posCloseQuote = line.indexOf(characterQuoteDelimiter,
						(posOpenQuote + 1));
				pos = line.indexOf(characterColumnSeparator, (posCloseQuote + 1));
				hasQuote = true;
			}
			// Once no separator remains, the last value runs to the end of the line.
			if (pos < 0) {
				pos = line.length();
			}
		}

		return values;
	}

	/**
	 * get the number of columns in a line
	 */
	private int getColumnCount(int row) {
		String line = (String) contents.get(row);

		/** now tokenize the line */
		int pos = line.indexOf(characterColumnSeparator);
		int posOpenQuote = line.indexOf(characterQuoteDelimiter);
		int posCloseQuote = 0;

		/**
		 * Test if the substring is a 'COLUMN_SEPARATOR' or a quote delimiter.
		 * If it is a quotedelimiter, tokenize until find the next quotedelimiter.
		 */
		if (posOpenQuote >= 0 && posOpenQuote < pos) {
			posCloseQuote = line.indexOf(characterQuoteDelimiter,
					(posOpenQuote + 1));
			pos = line.indexOf(characterColumnSeparator, (posCloseQuote + 1));
		}

		int cols = (pos < 0 && line.length() > 0) ? 1 : 0;
		int last_pos = 0;
		while (pos >= 0) {
			cols++;
			last_pos = pos;

			/**
			 * understood ? if we found a quote delimiter, understand that the
			 * 'column_separator' comes after this secund quote. thats the reason
			 * over 'pos + 1'
			 */
			pos = line.indexOf(characterColumnSeparator, pos + 1);

			/** we test for some blanks between ',' and the next '"' */
			posOpenQuote = line.indexOf(characterQuoteDelimiter, last_pos + 1);
			if (posOpenQuote >= 0 && posOpenQuote < pos) {
				posCloseQuote = line.indexOf(characterQuoteDelimiter,
						(posOpenQuote + 1));
				pos = line.indexOf(characterColumnSeparator, (posCloseQuote + 1));
			}

			/** if a value follows the last separator, we count one more */
			if (((last_pos + 1) < line.length()) && (pos < 0)) {
				cols++;
			}
		}
		return cols;
	}

	/**
	 * Find all occurrences of a specific value
	 */
	public int findCount(String value) {
		/** avoid a null pointer exception */
		if (value == null) {
			return 0;
		}
		int total = 0;
		for (int row = 0; row < contents.size(); row++) {
			// Every row is scanned up to the header width, so rows must be at least that wide.
			for (int col = 0; col < getColumnCount(); col++) {
				if (value.equals(getVal(row, col))) {
					total++;
				}
			}
		}
		return total;
	}

	/**
	 * find the first occurrence of a String, skipping the header row
	 */
	public int[] find(String value) {
		return find(value, 1, 0);
	}

	/**
	 * startFromColumn applies only to the first row searched; later rows start at column 0.
	 * Returns {row, col} of the first match, or null.
	 */
	public int[] find(String value, int startFromRow, int startFromColumn) {

		/** avoid a null pointer exception */
		if (value == null) {
			return null;
		}

		int columnToStart = startFromColumn;
		int positionXY[] = new int[2];
		for (int row = startFromRow; row < contents.size(); row++) {
			if (row > startFromRow) {
				columnToStart = 0;
			}
			for (int col = columnToStart; col < getColumnCount(); col++) {
				if (value.equals(getVal(row, col))) {
					positionXY[0] = row;
					positionXY[1] = col;
					return positionXY;
				}
			}
		}
		return null;
	}

	/**
	 * find the rows of a column holding the value, skipping the header row
	 */
	public ArrayList findByColumn(String value, int col) {

		/** avoid a null pointer exception */
		if (value == null) {
			return null;
		}

		int positionXY[] = new int[2];
		ArrayList founds = new ArrayList();

		// Row 0 is skipped as the header. The list holds Integer row indexes and is empty when
		// nothing matches.
		for (int row = 1; row < contents.size(); row++) {
			if (value.equals(getVal(row, col))) {
				founds.add(new Integer(row));
			}
		}
		return founds;

	}

	/***************************************************************************
	 * find the columns of a row holding the value
	 */
	public ArrayList findByRow(String value, int row) {

		/** avoid a null pointer exception */
		if (value == null) {
			return null;
		}

		int positionXY[] = new int[2];
		ArrayList founds = new ArrayList();
		// Row 0 is searched like any other row here.
		for (int col = 0; col < getColumnCount(); col++) {
			if (value.equals(getVal(row, col))) {
				founds.add(new Integer(col));
			}
		}
		return founds;
	}

	/**
	 * Get the content of this CSVReader into a DefaulTableModule. This method
	 * by default will ignore the first row (the column names). The first row
	 * will be used as columns names
	 */
	public DefaultTableModel getDataInTableModel() {
		return getDataInTableModel(true);
	}

	/**
	 * Get the content of this CSVReader into a DefaulTableModule. The first row
	 * will be used as columns names
	 *
	 * @param ignoreFirstRow
	 *          , ignore (true) or store (false) the first row of the origins.
	 */
	public DefaultTableModel getDataInTableModel(boolean ignoreFirstRow) {

		// Row 0 always names the columns; with ignoreFirstRow false it also appears as the first
		// data row.
		DefaultTableModel m = new DefaultTableModel();

		/** get firts the columns names */
		String columns[] = getRow(0);
		for (int col = 0; col < columns.length; col++) {
			m.addColumn(columns[col]);
		}

		/** now get the reset of the rows */
		for (int row = (ignoreFirstRow ? 1 : 0); row < getRowCount(); row++) {
			m.addRow(getRow(row));
		}
		return m;
	}

	/**
	 * Returns the live list, so changes to it change this reader.
	 */
	public List getDataInList() {
		return contents;
	}

	public int getRowCount() {
		return contents.size();
	}

	public int getColumnCount() {

		/**
		 * Getthe header column count assuming that all lines to be at the same
		 * lenght.
		 */
		return getRow(0).length;

	}

	public void loadFile(String file) throws CSVReaderException {
		if (file == null) {
			// A null argument leaves the current contents untouched.
			return;
		}
		loadFile(new File(file));
	}

	public void loadFile(File file) throws CSVReaderException {
		if (file == null) {
			return;
		}
		try {
			loadFile(new FileReader(file));
		} catch (FileNotFoundException ex) {
			throw (new CSVReaderException(ex));
		}

	}

	public void loadFile(Reader reader) throws CSVReaderException {
		if (reader == null) {
			return;
		}
		// A non-null reader replaces all earlier contents, and the reader is always closed.
		contents = new ArrayList();

		BufferedReader input = null;
		try {
			input = new BufferedReader(reader);
			String line = null;
			int headerColumnCount = 0;

			while ((line = input.readLine()) != null) {

				contents.add(line);
				/**
				 * update the max size for each column in the line before
				 * tokenize the line
				 */
				storeMaxColumnSize(contents.size() - 1);
			}
		} catch (FileNotFoundException ex) {
			throw (new CSVReaderException(ex));
		} catch (IOException ex) {
			throw (new CSVReaderException(ex));
		} finally {
			try {
				if (input != null) {
					input.close(); // close both "input" and its
					// underlying reader
				}
			} catch (IOException ex) {
				throw (new CSVReaderException(ex));
			}
		}
	}

	public String toString() {

		return contents.toString();
	}

	public String getDataInString() {

		// Every value is re-quoted and followed by the separator, giving "a","b", for each line.
		StringBuffer b = new StringBuffer("");

		for (int row = 0; row < contents.size(); row++) {
			String line[] = getRow(row);
			for (int col = 0; col < line.length; col++) {
				b.append(characterQuoteDelimiter);
				b.append(line[col]);
				b.append(characterQuoteDelimiter);
				b.append(characterColumnSeparator);
			}
			b.append(System.getProperty("line.separator"));
		}
		return b.toString();
	}

	public void printContents() {
		for (int row = 0; row < contents.size(); row++) {
			printContents(row);
		}
	}

	public void printContents(int row) {

		String line[] = getRow(row);
		System.out.print(row + ") ");
		for (int col = 0; col < line.length; col++) {
			System.out.print(" [" + line[col] + "]");
		}

		System.out.print(System.getProperty("line.separator"));
	}

	/**
	 * store the size of each column for the given row
	 */
	private void storeMaxColumnSize(int row) {

		String cols[] = getRow(row);

		for (int col = 0; col < cols.length; col++) {

			if (cols[col] == null) {
				cols[col] = "";
			}

			Integer old_size = (Integer) column_max_size.get(new Integer(col));
			/** store the size of the columns name */
			if (old_size == null || old_size.intValue() <= cols[col].length()) {
				column_max_size.put(new Integer(col), new Integer(cols[col]
						.length()));
			}
		}
	}

	/**
	 * get the size of each column. It can be usefull for layout the content of
	 * this cvs file.
	 */
	public int getColumnMaxSize(int col) {
		return ((Integer) column_max_size.get(new Integer(col))).intValue();
	}

	/**
	 * get the character used as column separator for this csv.
	 */
	public char getCharacterColumnSeparator() {
		return characterColumnSeparator;
	}

	/**
	 * get the name for a specific column
	 */
	public String getColumnName(int col) {
		/** consider the first line is always the header */
		String header[] = getRow(0);
		// Names are upper-cased, matching the case-insensitive lookup in findColumn.
		return header[col].toUpperCase();
	}

	/**
	 * Get the index of the columm for a specific name
	 */
	public int findColumn(String columnName) {
		/** consider the first line is always the header */
		String header[] = getRow(0);
		for (int c = 0; c < header.length; c++) {
			if (header[c].toUpperCase().equals(columnName.toUpperCase())) {
				return c;
			}
		}
		return -1;
	}

	/**
	 * Expects a list of ArrayList rows. The buffer is reused and cleared after each row.
	 */
	private List convertFromCSVWriter(List ct) {
		ArrayList outLs = new ArrayList();

		ArrayList wrCon = (ArrayList) ct;
		/**
		 * Building the data layout
		 */
		StringBuffer strLine = new StringBuffer("");
		for (int row = 0; row < wrCon.size(); row++) {
			ArrayList ln = (ArrayList) wrCon.get(row);
			for (int col = 0; col < ln.size(); col++) {
				strLine.append(characterQuoteDelimiter);
				strLine.append((String) ln.get(col));
				strLine.append(characterQuoteDelimiter);
				strLine.append(characterColumnSeparator);
			}
			outLs.add(strLine.toString());
			strLine.delete(0, strLine.length());
		}

		return outLs;
	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		// Falls back to "CSVReader" when no name, or an empty one, was set.
		if (name == null || name.length() == 0) {
			return "CSVReader";
		}
		return name;
	}

	/**
	 * @param name
	 *          The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

}
