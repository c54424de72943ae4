package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.dbobject.db.HistoryComponents;
import com.ralbenia.oasys.dbobject.db.HistoryDataObject;
import com.ralbenia.oasys.dbobject.db.HistoryQuery;
import com.ralbenia.oasys.dbobject.db.HistorySegmentComponents;
import com.ralbenia.oasys.dbobject.db.HistorySegmentDataObject;
import com.ralbenia.oasys.dbobject.db.HistorySegmentQuery;
import com.ralbenia.oasys.dbobject.db.IntegerComponents;
import com.ralbenia.oasys.dbobject.db.IntegerDataObject;
import com.ralbenia.oasys.dbobject.db.IntegerQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.HistoryManagerException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;

import java.util.Iterator;

/**
 * Generates and retrieves a History DataObject for storage/retrieval in the
 * History tables: History and HistorySegment. History is generated via the
 * 'generateHistory' method and retrieved via the 'retrieve...' methods.
 */
public class HistoryManager {
	protected String HOST_TIME_ZONE = "EDT";
	protected String HOST_NAME = "WEB";
	protected String APPLICATION_VER = "1.0";
	protected static final String HISTORY_SEGMENT_SEPARATOR = "|";
	protected static final String INSERT_STR = "I";
	protected static final String UPDATE_STR = "U";
	protected static final String VERSION_STR = ",1.0";
	protected static final String DELETE_STR = "D";
	protected static final int SEG_SIZE = 250;
	protected static final String FIELD_INITIATOR = "~";
	protected static final String COLUMN_NAME_INITIATOR = "\u001e";
	protected static final String DELTA_INITIATOR = "^";
	protected static final String KEY_SEPARATOR = "|";
	protected static final String DOUBLE_QUOTE_REPLACEMENT = "\u000f";
	protected static final String ENUMERATION_FIELD_VALUE_SEPARATOR = "\u001c";

	protected DataManager dataManager = null;

	public HistoryManager() {
	}

	public HistoryManager(DataManager dataManager) {
		this.dataManager = dataManager;
	}

	/**
	 * generateHistory creates a HistoryDataObject from the changes stored in
	 * Delta objects. @param collectionOfDeltas is a OTCCollection of Deltas,
	 * each holding DeltaElements and a data definition @param className
	 * (either DataObject name or DataDefinition name) @param classKey key of
	 * the data object that is being modified
	 */
	public HistoryDataObject generateHistory(OTCCollection collectionOfDeltas, String className, String classKey) throws SQLGenerationException {
		HistoryDataObject history = generateHistoryObject(collectionOfDeltas, className, classKey);
		return history;
	}// end of generateHistory method

	/**
	 * generateHistoryObject() creates a History DataObject from
	 * OTCCollection<Delta> @param collectionOfDeltas contains the changes @param
	 * className name of the data object that is being modified @param classKey
	 * key of the data object that is being modified; tab-delimited key parts
	 * are converted to '|'-delimited ones
	 */
	protected HistoryDataObject generateHistoryObject(OTCCollection collectionOfDeltas, String className, String classKey) throws SQLGenerationException {
		HistoryDataObject history = new HistoryDataObject();
		String historyClassKey = getHistoryClassKey(classKey);
		String historyClassName = getHistoryClassName(className);
		OTCTimestamp now = new OTCTimestamp();

		// Set History compoennts
		history.setValue(HistoryComponents.CLASS, historyClassName);
		history.setValue(HistoryComponents.CLASS_KEY, historyClassKey);
		try {
			String currentUserName = SessionManager.getCurrentUserName();
			history.setValue(HistoryComponents.TEAM_MEMBER, currentUserName);
		} catch (SessionManagerException ex) {
			// Could not find user profile. Throw an exception
			String msg = "Could not find user profile while generating History (HistoryManager.generateHistoryObject)";
			SQLGenerationException e = new SQLGenerationException(ex, msg);
			throw e;
		}
		history.setValue(HistoryComponents.APPLICATION_NAME, SessionManager.getApplicationName());
		history.setValue(HistoryComponents.APPLICATION_VERSION, APPLICATION_VER);
		history.setValue(HistoryComponents.HOST_NAME, HOST_NAME);
		history.setValue(HistoryComponents.HOST_TIME_STAMP, now.toString());
		history.setValue(HistoryComponents.HOST_TIME_ZONE, HOST_TIME_ZONE);
		history.setValue(HistoryComponents.SERVER_TIME_STAMP, now.toString());

		// Generate the segment of Deltas and set.
		StringBuffer deltaSegmentsBuffer = new StringBuffer();
		OTCCollection segments = new OTCCollection();
		segments = generateSegments(collectionOfDeltas);
		history.setValue(HistoryComponents.SEGMENTS, segments);
		return history;
	}// end of generateHistoryObject method

	/**
	 * getHistoryClassKey converts the class key passed in to the format
	 * expected in History by replacing tab delimiters with '|'
	 */
	protected String getHistoryClassKey(String classKey) {
		String historyClassKey = classKey.replace('\t', '|');
		return historyClassKey;
	}// end of getHistoryClassKey method

	/**
	 * getHistoryClassName returns only the name up to "DataObject" in className
	 */
	protected String getHistoryClassName(String className) {
		int defIndex = className.indexOf("DataObject");
		String historyClassName = className;
		if (defIndex > 0) {
			historyClassName = className.substring(0, defIndex);
		}
		return historyClassName;
	}// end of getHistoryClassName method

	/**
	 * generateSegments() creates a collection of segments for a History
	 * DataObject
	 */
	protected OTCCollection generateSegments(OTCCollection collectionOfDeltas) throws SQLGenerationException {
		Delta delta = null;
		StringBuffer deltaSegmentsBuffer = new StringBuffer();
		for (int i = 0; i < collectionOfDeltas.size(); i++) {
			delta = (Delta) collectionOfDeltas.get(i);
			deltaSegmentsBuffer.append(generateHistorySegmentString(delta));
		}

		// Replace multi-newline chars with other chars
		String segmentsString = HistorySQLValueAdapter.replaceHistorySegmentMultiChars(deltaSegmentsBuffer.toString());
		int numSegments = (segmentsString.length() / SEG_SIZE) + 1;
		int startIndex = 0;
		int endIndex = startIndex + SEG_SIZE;

		OTCCollection segments = new OTCCollection();
		for (int j = 0; j < numSegments; j++) {
			HistorySegmentDataObject segment = new HistorySegmentDataObject();
			segment.setValue(HistorySegmentComponents.SEGMENT_NUMBER, new Integer(j + 1));
			if (endIndex >= segmentsString.length()) {
				endIndex = segmentsString.length();
			}
			String segmentString = segmentsString.substring(startIndex, endIndex);
			// Add seperator
			String segmentText = segmentString + HISTORY_SEGMENT_SEPARATOR;
			segment.setValue(HistorySegmentComponents.SEGMENT, segmentText);
			startIndex = endIndex;
			endIndex = endIndex + SEG_SIZE;
			// append each segment to a collection
			segments.add(segment);
		}
		return segments;
	}// end of generateSegments() method

	/**
	 * generateHistorySegmentString() returns the sql change log for one Delta
	 * @param one instance of delta
	 */
	protected String generateHistorySegmentString(Delta delta) throws SQLGenerationException {
		StringBuffer sqlString = new StringBuffer();
		OTCCollection deltaElementCollection = delta.getDeltaElements();
		String operation = getOperationType(deltaElementCollection);
		if (operation != null) {
			if (operation == INSERT_STR) {
				generateInsertSegment(delta.getDataDefinition(), deltaElementCollection, sqlString);
			} else if (operation == UPDATE_STR) {
				generateUpdateSegment(delta.getDataDefinition(), deltaElementCollection, sqlString);
			} else if (operation == DELETE_STR) {
				generateDeleteSegment(delta.getDataDefinition(), deltaElementCollection, sqlString);
			}
		}
		return sqlString.toString();
	}// end of generateHistorySegmentString

	/**
	 * generateDeleteSegment() returns delete statement for delta
	 */
	protected void generateDeleteSegment(AbstractDataDefinition definition, OTCCollection deltaElementCollection, StringBuffer sqlString)
			throws SQLGenerationException {
		int elementCount = deltaElementCollection.size();

		String tableName = definition.getTableName();
		DeltaElement deltaElement = null;
		int keyIndex = 0;
		String keyString = getKeyString(definition, deltaElementCollection);
		sqlString.append(DELTA_INITIATOR + DELETE_STR + FIELD_INITIATOR + tableName + VERSION_STR + FIELD_INITIATOR + keyString);
		for (int i = 0; i < elementCount; i++) {
			deltaElement = (DeltaElement) deltaElementCollection.get(i);
			AbstractComponent elementComponent = deltaElement.getComponent();
			if (!elementComponent.isKey()) {
				sqlString.append(COLUMN_NAME_INITIATOR);
				sqlString.append(elementComponent.getColumnName());
				sqlString.append(FIELD_INITIATOR);
				String value = adapt(elementComponent, deltaElement.getOldValue());
				sqlString.append(value);
			}
		}
	}// end of generateDeleteSegment method

	protected String adapt(AbstractComponent component, Object elementValue) throws SQLGenerationException {
		HistorySQLValueAdapter valueAdapter = null;
		try {
			valueAdapter = new HistorySQLValueAdapter(component, elementValue, true);
		} catch (OTCException e) {
			String errMsg = "OTC Exception caught in HistoryManager.adapt";
			SQLGenerationException sqlException = new SQLGenerationException(e, errMsg);
			throw sqlException;
		}
		String value = valueAdapter.getSQLValue();
		return value;
	}// end of adapt method

	/**
	 * generateUpdateSegment() returns update statement for delta
	 */
	protected String generateUpdateSegment(AbstractDataDefinition definition, OTCCollection deltaElementCollection, StringBuffer sqlString)
			throws SQLGenerationException {
		int elementCount = deltaElementCollection.size();
		int elementIndex = 0;
		String tableName = definition.getTableName();
		DeltaElement deltaElement = null;
		Iterator keyIterator = definition.getKeyIterator();
		String keyString = getKeyString(definition, deltaElementCollection);
		sqlString.append(DELTA_INITIATOR + UPDATE_STR + FIELD_INITIATOR + tableName + VERSION_STR + FIELD_INITIATOR + keyString);
		for (int i = 0; i < elementCount; i++) {
			deltaElement = (DeltaElement) deltaElementCollection.get(i);
			AbstractComponent elementComponent = deltaElement.getComponent();
			sqlString.append(COLUMN_NAME_INITIATOR);
			sqlString.append(elementComponent.getColumnName());
			sqlString.append(FIELD_INITIATOR);
			String oldValue = adapt(elementComponent, deltaElement.getOldValue());
			String newValue = adapt(elementComponent, deltaElement.getNewValue());
			sqlString.append(oldValue);
			sqlString.append(FIELD_INITIATOR);
			sqlString.append(newValue);

		}
		return sqlString.toString();
	}// end of generateUpdateSegment method

	protected String getKeyString(AbstractDataDefinition definition, OTCCollection deltaElementCollection) throws SQLGenerationException {
		DeltaElement deltaElement = null;
		OTCCollection keyValueCollection = null;
		Iterator keyIterator = definition.getKeyIterator();
		int keyIndex = 0;
		if (deltaElementCollection.size() > 0) {
			deltaElement = (DeltaElement) deltaElementCollection.get(0);
			keyValueCollection = deltaElement.getKeyCollection();
		}
		String keyString = "";
		if (keyValueCollection.size() > 0) {
			while (keyIterator.hasNext()) {
				AbstractComponent component = (AbstractComponent) keyIterator.next();
				Object keyValue = keyValueCollection.get(keyIndex);
				keyIndex++;
				keyString = keyString + adapt(component, keyValue);
				if (keyIterator.hasNext()) {
					keyString = keyString + KEY_SEPARATOR;
				}
			}
			return keyString;
		} else
			return keyString;
	} // end of getKeyString method

	/**
	 * generateInsertSegment() returns insert statement for delta
	 */
	protected String generateInsertSegment(AbstractDataDefinition definition, OTCCollection deltaElementCollection, StringBuffer sqlString)
			throws SQLGenerationException {
		int elementCount = deltaElementCollection.size();
		int elementIndex = 0;

		String tableName = definition.getTableName();
		DeltaElement deltaElement = null;
		Iterator keyIterator = definition.getKeyIterator();

		String keyString = getKeyString(definition, deltaElementCollection);

		sqlString.append(DELTA_INITIATOR + INSERT_STR + FIELD_INITIATOR + tableName + VERSION_STR + FIELD_INITIATOR + keyString);
		for (int i = 0; i < elementCount; i++) {
			deltaElement = (DeltaElement) deltaElementCollection.get(i);
			AbstractComponent elementComponent = deltaElement.getComponent();
			if (!elementComponent.isKey()) {
				sqlString.append(COLUMN_NAME_INITIATOR);
				sqlString.append(elementComponent.getColumnName());
				sqlString.append(FIELD_INITIATOR);
				String newValue = adapt(elementComponent, deltaElement.getNewValue());
				sqlString.append(newValue);
			}
		}
		return sqlString.toString();
	}// end of generateInsertSegment method

	/**
	 * getOperationType() returns operation preformed on the Delta
	 */
	protected String getOperationType(OTCCollection deltaElementCollection) {
		if (deltaElementCollection.size() > 0) {
			DeltaElement deltaElement = (DeltaElement) deltaElementCollection.get(0);
			return deltaElement.getOperation();
		}
		return null;
	}// end of getOperationType method

	public TableModelDataObject retrieveHistoriesAsTableModel(int year, String className, String classKey) throws HistoryManagerException {

		OTCCollection historyTableModelObjects = new OTCCollection();
		OTCCollection databases = new OTCCollection();

		TableModelDataObject tableModelObject = null;
		tableModelObject = retrieveHistoryAsTableModel("DB", className, classKey);
		historyTableModelObjects.add(tableModelObject);

		if (year != 0) {
			databases = new OTCCollection();
			retrieveDataBases(year, databases);
			for (int count = 0; count < databases.size(); count++) {
				StringDataObject stringDataObject = (StringDataObject) databases.elementAt(count);
				String dbName = (String) stringDataObject.getValue(StringComponents.VALUE);
				tableModelObject = retrieveHistoryAsTableModel(dbName, className, classKey);
				historyTableModelObjects.add(tableModelObject);
			} // end of for loop
		}
		tableModelObject = buildTableModelObject(historyTableModelObjects);
		return tableModelObject;
	}

	/**
	 * Given the historyID, this method returns all history segments as table
	 * model data object, which will be used to display on the UI.
	 * 
	 * @param historyID
	 *            Integer
	 * @return TableModelDataObject which contains header and all table rows.
	 * @throws HistoryManagerException
	 */
	public TableModelDataObject retrieveHistorySegmentsAsTableModel(Integer historyID) throws HistoryManagerException {
		OTCCollection historySegments = new OTCCollection();
		TableModelDataObject tableModelObject = new TableModelDataObject();
		TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
		OTCCollection tableModelRows = new OTCCollection();
		OTCCollection header = null;
		HistoryManagerException historyException = null;
		HistoryModifications historyModifications = new HistoryModifications();
		StringBuffer operation = new StringBuffer();
		StringBuffer tableName = new StringBuffer();
		StringBuffer version = new StringBuffer();
		StringBuffer key = new StringBuffer();
		StringBuffer column = new StringBuffer();
		StringBuffer oldValue = new StringBuffer();
		StringBuffer newValue = new StringBuffer();
		int cursor;
		String dbName;

		/*
		 * Determine which DB does the History ID belongs to.
		 */
		dbName = findDatabaseForGivenHistoryID(historyID);
		/*
		 * Get all History segments for the History Id and store them in
		 * HistoryModifications.
		 */
		retrieveHistorySegments(dbName, historyID, historySegments);

		if (historySegments.size() <= 0) {
			String errorMsg = new StringBuffer("NO HISTORY SEGMENTS FOUND for historyID .... ").append(historyID).toString();
			historyException = new HistoryManagerException(null, errorMsg);
			throw historyException;
		}
		historyModifications.buildHistoryModifications(historySegments);
		System.out.println("HISTORY MODIFICATIONS " + historyModifications.getHistoryModifications());

		/*
		 * Build the History Segment header: "Table" | "Column" | "Old Value" |
		 * "New Value"
		 */
		header = getHistorySegmentTableModelHeader();

		cursor = historyModifications.getFirstTable();
		while (cursor != -1) {

			/*
			 * Build a table model row object which contains blank columns so
			 * that empty rows are displayed on UI.
			 */
			tableModelRows.add(buildEmptyTableModelRowObject(header.size()));

			/*
			 * Get the operation, table name, history version and key from
			 * historyModifications and build table model rows from them which
			 * contain key value information.
			 */
			historyModifications.getTableDetails(operation, tableName, version, key);
			System.out.println(new StringBuffer().append(tableName).append(",").append(version).append(",").append(key).toString());

			tableModelRows.addAll(buildTableRowsFromKey(operation.toString(), tableName.toString(), key.toString(), version.toString()));
			// put them on to the collection.

			/*
			 * Read each column value information from historyModifications and
			 * Column Values: T - blank Column - column name | Old Value - old
			 * value | New Value - new value 
			 */
			while (historyModifications.moreColumnsToRead()) {
				historyModifications.getColumnValues(operation.charAt(0), column, oldValue, newValue);
				tableModelRows.add(buildTableRowFromColumnValues(column.toString(), oldValue.toString(), newValue.toString()));
				// Clear all string buffers
				column.delete(0, column.length());
				oldValue.delete(0, oldValue.length());
				newValue.delete(0, newValue.length());
			}
			// clear string buffer
			operation.delete(0, operation.length());
			tableName.delete(0, tableName.length());
			version.delete(0, version.length());
			key.delete(0, key.length());
			// get the next table from historyModifications
			cursor = historyModifications.getNextTable();
		} // while cursor is not end of the table list.

		tableModelObject.setValue(TableModelComponents.HEADER, header);
		tableModelObject.setValue(TableModelComponents.ROWS, tableModelRows);

		return tableModelObject;
	}

	/**
	 * Given the database name and historyID, this method returns
	 * HistoryModifications object.
	 * 
	 * @param dbName
	 *            String
	 * @param historyID
	 *            Integer
	 * @return HistoryModifications object
	 * @throws HistoryManagerException
	 */

	public HistoryModifications retrieveHistoryModifications(String dbName, Integer historyID) throws HistoryManagerException {
		OTCCollection historySegments = new OTCCollection();
		retrieveHistorySegments(dbName, historyID, historySegments);
		if (historySegments.size() <= 0) {
			throw new HistoryManagerException(null, new StringBuffer("NO HISTORY SEGMENTS FOUND for historyID = ").append(historyID).toString());
		}
		HistoryModifications historyModifications = new HistoryModifications();
		historyModifications.buildHistoryModifications(historySegments);
		return historyModifications;
	}

	public void retrieveDataBases(int year, OTCCollection databases) throws HistoryManagerException {
		HistoryManagerException historyManagerException = null;
		try {

			StringQuery stringQuery = new StringQuery();
			stringQuery.setDatabase("CDB");
			stringQuery.setQuery("select ExternalCode from Code where Type = 'HistoryDataBasesByYear' and convert(int, Code)  >= " + year);
			StringDataObject stringObject = new StringDataObject();
			dataManager.retrieve(stringQuery, stringObject, databases);
		} catch (DBConnectionFailedException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured DBConnectionFailedException");
			throw historyManagerException;
		} catch (RetrieveFailedException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured RetrieveFailedException");
			throw historyManagerException;
		} catch (SecurityBreachException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured SecurityBreachException");
			throw historyManagerException;
		}
	}

	/**
	 * Given the historyID, this method returns database name to which history
	 * id belongs to.
	 * 
	 * @historyID Integer
	 * @return String database name
	 * @throws HistoryManagerException
	 */

	public String findDatabaseForGivenHistoryID(Integer historyID) throws HistoryManagerException {
		int historySince = 1992; // Look up history databases from 1992 on.
		OTCCollection databases = new OTCCollection();
		String dbName = null;
		StringDataObject stringDataObject = null;
		boolean foundDb = false;
		HistoryManagerException historyException = null;
		/*
		 * Retrieve all history database names from the Code table.
		 */

		retrieveDataBases(historySince, databases);

		/*
		 * tack on current DB to the top of this list of databases
		 */
		StringDataObject dbObject = new StringDataObject();
		dbObject.setValue(StringComponents.VALUE, new String("DB"));
		databases.insertElementAt(dbObject, 0);
		/*
		 * For each database, Find rangs of history_id's available. If the
		 * historyID given falls in this range, it belongs to that DB.
		 */

		for (int count = 0; count < databases.size(); count++) {
			stringDataObject = (StringDataObject) databases.elementAt(count);
			dbName = (String) stringDataObject.getValue(StringComponents.VALUE);
			int minHistID = getHistoryID(dbName, "min");
			int maxHistID = getHistoryID(dbName, "max");
			System.out.println(minHistID + "," + historyID.intValue() + "," + maxHistID);
			if ((historyID.intValue() >= minHistID) && (historyID.intValue() <= maxHistID)) {
				foundDb = true;
				break;
			}

		} // end of for each database
		if (!foundDb) {
			dbName = null;
			String errorMsg = new StringBuffer("FAILED TO FOUND THE DATABASE for HistoryID ").append(historyID).toString();
			historyException = new HistoryManagerException(null, errorMsg);
			throw historyException;
		}
		return dbName;
	}

	/**
	 * Given the database name, this method returns minimum or maximum history
	 * id for the database, or -1 if none is found.
	 * 
	 * @dbName String
	 * @minOrMax to indicate to get min or max history id
	 * @return minimum or maximum history id
	 * @throws HistoryManagerException
	 */

	public int getHistoryID(String dbName, String minOrMax) throws HistoryManagerException {
		HistoryManagerException historyManagerException = null;
		int history = -1;
		try {
			IntegerQuery intQuery = new IntegerQuery();
			OTCCollection historyIDCol = new OTCCollection();
			IntegerDataObject integerDataObject = null;
			intQuery.setDatabase(dbName);
			intQuery.setQuery("select " + minOrMax + "(HistoryID) from ..History");
			dataManager.retrieve(intQuery, new IntegerDataObject(), historyIDCol);
			if (historyIDCol.size() > 0) {
				integerDataObject = (IntegerDataObject) historyIDCol.elementAt(0);

				Integer historyID = (Integer) integerDataObject.getValue(IntegerComponents.VALUE);

				if (historyID != null) {
					history = historyID.intValue();
				}
			}
		} catch (DBConnectionFailedException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured DBConnectionFailedException");
			throw historyManagerException;
		} catch (RetrieveFailedException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured RetrieveFailedException");
			throw historyManagerException;
		} catch (SecurityBreachException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured SecurityBreachException");
			throw historyManagerException;
		}

		return history;

	}

	public TableModelDataObject buildTableModelObject(OTCCollection historyTableModelObjects) {

		TableModelDataObject tableModelDataObject = new TableModelDataObject();
		OTCCollection tableModelkeys = new OTCCollection();
		OTCCollection tableModelRows = new OTCCollection();

		for (int count = 0; count < historyTableModelObjects.size(); count++) {
			OTCCollection tableKeys = new OTCCollection();
			OTCCollection tableRows = new OTCCollection();
			TableModelDataObject tableModelTmp = (TableModelDataObject) historyTableModelObjects.elementAt(count);

			tableKeys = (OTCCollection) tableModelTmp.getValue(TableModelComponents.KEY_COLLECTION);

			tableRows = (OTCCollection) tableModelTmp.getValue(TableModelComponents.ROWS);

			tableModelkeys.addAll(tableKeys);
			tableModelRows.addAll(tableRows);
			tableKeys.clear();
			tableRows.clear();
		}

		tableModelDataObject.setValue(TableModelComponents.HEADER, getHistoryTableModelHeader());
		tableModelDataObject.setValue(TableModelComponents.KEY_COLLECTION, tableModelkeys);
		tableModelDataObject.setValue(TableModelComponents.ROWS, tableModelRows);
		return tableModelDataObject;
	}

	public OTCCollection getHistoryTableModelHeader() {
		OTCCollection tableModelheaders = new OTCCollection();
		String historyID = HistoryComponents.HISTORY_I_D.getColumnName();
		String hostTimeStamp = HistoryComponents.HOST_TIME_STAMP.getColumnName();
		String hostTimeZone = HistoryComponents.HOST_TIME_ZONE.getColumnName();
		String serverTimeStamp = HistoryComponents.SERVER_TIME_STAMP.getColumnName();
		String className = HistoryComponents.CLASS.getColumnName();
		String classKey = HistoryComponents.CLASS_KEY.getColumnName();
		String teamMember = HistoryComponents.TEAM_MEMBER.getColumnName();
		String application = HistoryComponents.APPLICATION_NAME.getColumnName();
		String applicationVersion = HistoryComponents.APPLICATION_VERSION.getColumnName();

		tableModelheaders.add(historyID);
		tableModelheaders.add(hostTimeStamp);
		tableModelheaders.add(hostTimeZone);
		tableModelheaders.add(serverTimeStamp);
		tableModelheaders.add(className);
		tableModelheaders.add(classKey);
		tableModelheaders.add(teamMember);
		tableModelheaders.add(application);
		tableModelheaders.add(applicationVersion);

		return tableModelheaders;
	}

	public OTCCollection getHistorySegmentTableModelHeader() {
		OTCCollection tableModelheaders = new OTCCollection();

		tableModelheaders.add("Table");
		tableModelheaders.add("Column");
		tableModelheaders.add("Old Value");
		tableModelheaders.add("New Value");

		return tableModelheaders;
	}

	public TableModelDataObject retrieveHistoryAsTableModel(String dbName, String className, String classKey) throws HistoryManagerException {
		HistoryManagerException historyManagerException = null;
		TableModelDataObject tableModelDataObject = new TableModelDataObject();
		try {
			HistoryQuery historyQuery = new HistoryQuery();
			HistoryDataObject historyDataObject = new HistoryDataObject();
			historyQuery.setDatabase(dbName);
			String histQuery = historyQuery.getQueryByClass(className, classKey);
			historyQuery.setQuery(histQuery);
			dataManager.retrieve(historyQuery, historyDataObject, tableModelDataObject);
		} catch (DBConnectionFailedException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured DBConnectionFailedException");
			throw historyManagerException;
		} catch (RetrieveFailedException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured RetrieveFailedException");
			throw historyManagerException;
		} catch (SecurityBreachException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured SecurityBreachException");
			throw historyManagerException;
		}

		return tableModelDataObject;
	}

	/**
	 * Builds a table model row object with blank column values. This table
	 * model row object is added to the collection before we read all column
	 * values from historyModifications to form an empty row on the UI.
	 * 
	 * @return TabelModeRowDataObject which contains numOfColumns column values
	 *         of " " (blank).
	 */
	public TableModelRowDataObject buildEmptyTableModelRowObject(int numOfColumns) {
		TableModelRowDataObject tableModelRowObject = new TableModelRowDataObject();
		OTCCollection dataObjectColumnValues = new OTCCollection();
		for (int count = 0; count < numOfColumns; count++) {
			dataObjectColumnValues.add(new String(" "));
		}
		tableModelRowObject.setValue(TableModelRowComponents.COLUMN_VALUES, dataObjectColumnValues);
		return tableModelRowObject;
	}

	/**
	 * Given the parameters, this method builds table model rows which contains
	 * the table name, version and key parts.
	 * 
	 * @param operation
	 *            String
	 * @param tableName
	 *            String
	 * @param key
	 *            String
	 * @param version
	 *            String
	 * @return OTCCollection which contains TableModelRowDataObjects for key
	 *         parts.
	 */
	public OTCCollection buildTableRowsFromKey(String operation, String tableName, String key, String version) {
		OTCCollection tableModeRowCol = new OTCCollection();
		AbstractDataDefinition abstractDataDefition = null;
		AbstractDataObject abstractDataObject = null;
		AbstractComponent abstractComponent = null;
		OTCCollection keyComponents = new OTCCollection();
		TableModelRowDataObject tableModelRowObject = null;
		OTCCollection dataObjectColumnValues = null;
		/*
		 * From tableName, get the abstractDataDefitnition.
		 */
		abstractDataDefition = DBIndex.DB_INDEX.getTableDefinition(tableName);
		/*
		 * If AbstractDataDefintion is found, get AbstractDataObject from it
		 * then get the key components.
		 */
		if (abstractDataDefition != null) {
			abstractDataObject = abstractDataDefition.getDataObject();
			abstractDataObject.getKeyComponents(keyComponents);
		}
		/*
		 * Fetch each key part from the entire key string, add it to table model
		 * object and store this object in a collection.
		 */
		String[] tokens = StringTokenHelper.tokenize(key, HISTORY_SEGMENT_SEPARATOR);
		for (int count = 0; count < tokens.length; count++) {
			tableModelRowObject = new TableModelRowDataObject();
			dataObjectColumnValues = new OTCCollection();
			/*
			 * In the first iteration the first column holds the table name
			 * and version; later rows leave it empty.
			 */
			if (count == 0) {
				dataObjectColumnValues.add(tableName + "  " + version);
			} else {
				dataObjectColumnValues.add(new String());
			}
			/*
			 * For each iteration of for loop, we need column name of the key
			 * parts.
			 */
			if (abstractDataDefition != null) {
				abstractComponent = (AbstractComponent) keyComponents.elementAt(count);

				dataObjectColumnValues.add(abstractComponent.getColumnName() + " (key)");
			} else {
				int tmpCount = count + 1;
				dataObjectColumnValues.add(new StringBuffer("KeyPart").append(tmpCount).toString());
			}
			/*
			 * For delete and update operations the key part is shown as the
			 * old value, otherwise as the new value.
			 */
			if (operation.charAt(0) == DELETE_STR.charAt(0) || operation.charAt(0) == UPDATE_STR.charAt(0)) {
				dataObjectColumnValues.add(tokens[count]);
				dataObjectColumnValues.add(new String(""));
			} else {
				dataObjectColumnValues.add(new String(""));
				dataObjectColumnValues.add(tokens[count]);
			}
			tableModelRowObject.setValue(TableModelRowComponents.COLUMN_VALUES, dataObjectColumnValues);
			tableModeRowCol.add(tableModelRowObject);
		} // for loop

		return tableModeRowCol;
	}

	/**
	 * Given the column name, old and new values, this method builds a table
	 * model row object.
	 * 
	 * @param columnName
	 *            String
	 * @param oldValue
	 *            String
	 * @param newValue
	 *            String
	 * @return TableModelRowDataObject which contains following column values;
	 *         blank | columnName | oldValue | newValue
	 */
	public TableModelRowDataObject buildTableRowFromColumnValues(String columnName, String oldValue, String newValue) {
		TableModelRowDataObject tableModelRowObject = new TableModelRowDataObject();
		OTCCollection dataObjectColumnValues = new OTCCollection();
		dataObjectColumnValues.add(new String());
		dataObjectColumnValues.add(columnName);
		dataObjectColumnValues.add(oldValue);
		dataObjectColumnValues.add(newValue);
		tableModelRowObject.setValue(TableModelRowComponents.COLUMN_VALUES, dataObjectColumnValues);
		return tableModelRowObject;
	}

	/**
	 * Given the dataObject, which contains table model data information, this
	 * method prints on the console.
	 * 
	 * @param tableModelDataObject
	 *            TableModelDataObject
	 */
	public void printTableModelDataObject(TableModelDataObject tableModelDataObject) {
		OTCCollection header = (OTCCollection) tableModelDataObject.getValue(TableModelComponents.HEADER);
		for (int count = 0; count < header.size(); count++) {
			System.out.print(new StringBuffer().append(header.elementAt(count)).append(",").toString());
		}
		System.out.println("\n");

		OTCCollection tableRows = (OTCCollection) tableModelDataObject.getValue(TableModelComponents.ROWS);
		OTCCollection keyValues = (OTCCollection) tableModelDataObject.getValue(TableModelComponents.KEY_COLLECTION);
		for (int count = 0; count < tableRows.size(); count++) {
			TableModelRowDataObject t = (TableModelRowDataObject) tableRows.elementAt(count);
			OTCCollection columnValues = (OTCCollection) t.getValue(TableModelRowComponents.COLUMN_VALUES);
			if (keyValues.size() > 0) {
				System.out.print(new StringBuffer().append(keyValues.elementAt(count)).append("#").toString());
			}
			for (int count1 = 0; count1 < columnValues.size(); count1++) {
				System.out.print(new StringBuffer().append(columnValues.elementAt(count1)).append(",").toString());
			}
			System.out.println("\n");
		}
	}

	public void retrieveHistorySegments(String dbName, Integer historyID, OTCCollection historySegments) throws HistoryManagerException {
		HistoryManagerException historyManagerException = null;
		try {

			HistorySegmentQuery historySegmentQuery = new HistorySegmentQuery();
			historySegmentQuery.setDatabase(dbName);
			/*
			 * Retrieve all history segments for the given historyID and store
			 * them on the collection to process later.
			 */
			historySegmentQuery.setComponentValue(HistorySegmentComponents.HISTORY_I_D, historyID);
			dataManager.retrieve(historySegmentQuery, new HistorySegmentDataObject(), historySegments);
			historySegmentQuery = null;
		} catch (DBConnectionFailedException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured DBConnectionFailedException");
			throw historyManagerException;
		} catch (RetrieveFailedException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured RetrieveFailedException");
			throw historyManagerException;
		} catch (SecurityBreachException ex) {
			historyManagerException = new HistoryManagerException(ex, "Occured SecurityBreachException");
			throw historyManagerException;
		}
	}

}// end of HistoryManager class
