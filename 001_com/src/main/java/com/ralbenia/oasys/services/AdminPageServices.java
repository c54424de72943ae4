package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.eoddb.HistoryMonitorControlComponents;
import com.ralbenia.oasys.dbobject.eoddb.HistoryMonitorControlDataObject;
import com.ralbenia.oasys.dbobject.eoddb.HistoryMonitorControlQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.StringTokenizer;

/**
 * The Class AdminPageServices.
 */
public class AdminPageServices extends AbstractServices {

	/**
	 * Default Constructor.
	 * 
	 * @throws DBConnectionFailedException the DB connection failed exception
	 */
	public AdminPageServices() throws DBConnectionFailedException {
	}

	/** The class. */
	protected Class CLASS = null;

	/**
	 * Rewrites the file, replacing the value of the log4j.rootCategory entry
	 * with the given input.
	 * 
	 * @param aFile the file
	 * @param input the input string
	 * @throws FileNotFoundException the file not found exception
	 */
	public static void getContents(File aFile, String input) throws FileNotFoundException {

		// The file is rewritten in place. Nonblank lines other than the log4j.rootCategory entry
		// keep everything after the key as it is. The log4j.rootCategory key matches
		// case-insensitively and on the whole text before '='. "log4j.rootCategory=INFO" becomes
		// "log4j.rootCategory=" + input, but "log4j.rootCategory = INFO" keeps its value because
		// of the space. A nonblank line made only of '=' makes nextToken throw
		// NoSuchElementException before anything is written.
		if (aFile == null) {
			throw new IllegalArgumentException("File should not be null.");
		}

		if (!aFile.isFile()) {
			throw new IllegalArgumentException(new StringBuffer("Should not be a directory: ").append(aFile).toString());
		}


		// The whole file is held in memory and written back only after the reader is closed.
		StringBuffer contents = new StringBuffer();

		BufferedReader inputFile = null;

		try {
			inputFile = new BufferedReader(new FileReader(aFile));
			String line = null;
			StringBuffer newLine = null;
			StringBuffer word = null;
			String tempToken = null;
			StringTokenizer st = null;

			while ((line = inputFile.readLine()) != null) {


				// readLine strips line endings and each line gets the platform separator, so the
				// rewritten file uses the platform's line endings throughout.
				if (!line.equals("")) {

					st = new StringTokenizer(line, "=");

					tempToken = st.nextToken();

					newLine = new StringBuffer();


					if (tempToken.compareToIgnoreCase("log4j.rootCategory") == 0) {

						newLine.append(tempToken);
						newLine.append('=');
						newLine.append(input);
						System.out.println(new StringBuffer("in the if ")
								.append(newLine).toString());
					} else {
						newLine.append(tempToken);
						newLine.append(line.substring(line.indexOf(tempToken) + tempToken.length()));
						System.out.println(new StringBuffer("in else  ")
								.append(newLine).toString());
					}

					contents.append(newLine);
					contents.append(System.getProperty("line.separator"));
				} else {
					contents.append(line);
					contents.append(System.getProperty("line.separator"));
				}


			}
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		} finally {
			try {
				if (inputFile != null) {
					inputFile.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		// Skipped if reading failed part way, so the file is not overwritten with only the lines
		// read so far. Write errors are printed, not thrown.
		try {
			setContents(aFile, contents.toString());
		} catch (FileNotFoundException e) {
			System.out.println(e);
		} catch (IOException e) {
			System.out.println(e);
		}
	}

	/**
	 * Save the contents to the file.
	 * 
	 * @param aFile the file
	 * @param aContents the contents
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 * 
	 */
	public static void setContents(File aFile, String aContents) throws FileNotFoundException, IOException {
		// Only a missing file gives FileNotFoundException. A null file, a directory or a read-only
		// file gives IllegalArgumentException.
		if (aFile == null) {
			throw new IllegalArgumentException("File should not be null.");
		}
		if (!aFile.exists()) {
			throw new FileNotFoundException(new StringBuffer("File does not exist: ").append(aFile).toString());
		}
		if (!aFile.isFile()) {
			throw new IllegalArgumentException(new StringBuffer("Should not be a directory: ").append(aFile).toString());
		}
		if (!aFile.canWrite()) {
			throw new IllegalArgumentException(new StringBuffer("File cannot be written: ").append(aFile).toString());
		}


		Writer output = null;
		try {
			// FileWriter truncates the file and uses the platform default charset.
			output = new BufferedWriter(new FileWriter(aFile));
			output.write(aContents);
		} finally {

			// Closing flushes the buffer; without it the contents could stay unwritten.
			if (output != null)
				output.close();
		}
	}

	/**
	 * Searches for Oasys Applications based on the application name.
	 * 
	 * @param appName the application name
	 * @return the table model data object
	 * @throws RetrieveFailedException the retrieve failed exception
	 * @throws DBConnectionFailedException the DB connection failed exception
	 */
	public TableModelDataObject searchAppName(String appName) throws RetrieveFailedException, DBConnectionFailedException {

		// Filters on APPLICATION only. A SecurityBreachException is printed and the list is
		// returned as filled so far, possibly empty.
		TableModelDataObject historyObjectList = new TableModelDataObject();
		HistoryMonitorControlDataObject historyObj = new HistoryMonitorControlDataObject();
		HistoryMonitorControlQuery historyQuery = new HistoryMonitorControlQuery();
		try {

			String database = DBIndex.DB_INDEX.resolveDataBase(historyObj.getTableName());
			historyQuery.setDatabase(database);
			historyQuery.setComponentValue(HistoryMonitorControlComponents.APPLICATION, appName);

			dataManager.retrieve(historyQuery, historyObj, historyObjectList);

		} catch (RetrieveFailedException e) {

			// The exception message is appended directly after the query text, with no separator.
			String errMsg = new StringBuffer("Unable to retrieve Histories using specified query: ").append(historyQuery.getQuery()).append(e.getMessage()).toString();
			OTCLogManager.error(this.CLASS, errMsg, e);
			throw e;

		} catch (DBConnectionFailedException e) {

			String errMsg = "There were problems connecting to the database.";
			OTCLogManager.error(this.CLASS, errMsg, e);
			throw e;


		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		return historyObjectList;
	}

	/**
	 * CLASS stays null. The logging calls in this class use this class's own CLASS field, which
	 * hides the inherited one and is not assigned either.
	 */
	protected void setClass() {

	}

	/**
	 * Sets the history to be skipped.
	 * 
	 * @param appName the application name
	 * @param historyID the history id
	 * @return the table model data object
	 * @throws RetrieveFailedException the retrieve failed exception
	 * @throws DBConnectionFailedException the DB connection failed exception
	 * @throws PutFailedException the put failed exception
	 * @throws EarlyBirdConcurrencyException the early bird concurrency exception
	 */
	public TableModelDataObject skipAppName(String appName, Integer historyID) throws RetrieveFailedException, DBConnectionFailedException, PutFailedException, EarlyBirdConcurrencyException {

		// Puts a row with no old object, then reads back rows matching both application and
		// history id. The result therefore reflects the write just made.
		TableModelDataObject historyObjectList = new TableModelDataObject();
		HistoryMonitorControlDataObject historyObj = new HistoryMonitorControlDataObject();
		HistoryMonitorControlQuery historyQuery = new HistoryMonitorControlQuery();

		try {

			// One resolved database serves both the put and the query.
			String database = DBIndex.DB_INDEX.resolveDataBase(historyObj.getTableName());

			historyObj.setValue(HistoryMonitorControlComponents.APPLICATION, appName);
			historyObj.setValue(HistoryMonitorControlComponents.HISTORY_TO_SKIP, historyID);
			historyQuery.setDatabase(database);
			historyQuery.setComponentValue(HistoryMonitorControlComponents.APPLICATION, appName);
			historyQuery.setComponentValue(HistoryMonitorControlComponents.HISTORY_TO_SKIP, historyID);

			// PutFailedException and EarlyBirdConcurrencyException from put propagate without
			// logging, and the retrieve is then skipped.
			dataManager.put(null, historyObj, database, false);
			dataManager.retrieve(historyQuery, historyObj, historyObjectList);

		} catch (RetrieveFailedException e) {

			String errMsg = new StringBuffer("Unable to retrieve Histories using specified query: ").append(historyQuery.getQuery()).append(e.getMessage()).toString();

			OTCLogManager.error(this.CLASS, errMsg, e);
			throw e;

		} catch (DBConnectionFailedException e) {

			String errMsg = "There were problems connecting to the database.";
			OTCLogManager.error(this.CLASS, errMsg, e);
			throw e;

		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		return historyObjectList;
	}

	/**
	 * Retrieves Oasys Application names.
	 * 
	 * @return the OTC collection
	 */
	public com.ralbenia.oasys.util.primitive.OTCCollection retrieveAppNames() {
		// The database and procedure name are fixed. Every error is printed rather than thrown, so
		// callers get an empty or partial collection instead of an exception.
		StringDataObject stringDataObject = new StringDataObject();
		OTCCollection historyMtrCtlAppNames = new OTCCollection();
		try {
			HistoryMonitorControlQuery query = new HistoryMonitorControlQuery();
			query.setDatabase("EODDB");
			query.setQuery("exec GetHistoryMtrCtlAppNames");
			query.deselectAllComponents();
			dataManager.retrieve(query, stringDataObject, historyMtrCtlAppNames);

		} catch (RetrieveFailedException e) {

			System.out.println(e);

		} catch (DBConnectionFailedException e) {

			System.out.println(e);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		return historyMtrCtlAppNames;

	}
}
