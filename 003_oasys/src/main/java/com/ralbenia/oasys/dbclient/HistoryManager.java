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
 *  This class generates the history and its segments for saved OASYS objects
 *  from their deltas. It also retrieves stored history records and history
 *  segments as table models.
 */
public class HistoryManager {

	private String HOST_TIME_ZONE = "EDT";
	private String HOST_NAME = "WEB";
	private String APPLICATION_VER = "1.0";

	private static final String HISTORY_SEGMENT_SEPARATOR = "|";
	private static final String INSERT_STR = "I";
	private static final String UPDATE_STR = "U";
	private static final String VERSION_STR = ",1.0";
	private static final String DELETE_STR = "D";
	private static final int SEG_SIZE = 250;
	private static final String FIELD_INITIATOR = "~";
	private static final String COLUMN_NAME_INITIATOR = "\u001e";
	private static final String DELTA_INITIATOR = "^";
	private static final String KEY_SEPARATOR = "|";
	private static final String DOUBLE_QUOTE_REPLACEMENT = "\u000f";
	private static final String ENUMERATION_FIELD_VALUE_SEPARATOR = "\u001c";
	private DataManager dataManager = null;

	public HistoryManager() {
	}

	public HistoryManager(DataManager dataManager) {
		this.dataManager = dataManager;
	}

	/**
	 *  Formats the information on the primary table's deltas for the save.
	 *  This takes the deltas and puts them into a single history object
	 *  with its segments.
	 */
	public HistoryDataObject generateHistory(OTCCollection collectionOfDeltas,
			String className, String classKey) throws SQLGenerationException {

		HistoryDataObject history = generateHistoryObject(collectionOfDeltas,
				className, classKey);

		return history;
	}

	/**
	 *  Generates the history object (non-SQL) to write to the
	 *  history segment table and History table.
	 */

	private HistoryDataObject generateHistoryObject(
			OTCCollection collectionOfDeltas, String className, String classKey)
			throws SQLGenerationException {

		HistoryDataObject history = new HistoryDataObject();

		String historyClassKey = getHistoryClassKey(classKey);
		String historyClassName = getHistoryClassName(className);
		OTCTimestamp now = new OTCTimestamp();

		history.setValue(HistoryComponents.CLASS, historyClassName);
		history.setValue(HistoryComponents.CLASS_KEY, historyClassKey);

		String currentUserName;

		try {
			currentUserName = SessionManager.getCurrentUserName();
			history.setValue(HistoryComponents.TEAM_MEMBER, currentUserName);
		} catch (SessionManagerException ex) {
			String msg = "Could not find user profile while generating History (HistoryManager.generateHistoryObject)";
			SQLGenerationException e = new SQLGenerationException(ex, msg);
			throw e;
		}

		history.setValue(HistoryComponents.APPLICATION_NAME, SessionManager
				.getApplicationName());
		history.setValue(HistoryComponents.APPLICATION_VERSION,
				APPLICATION_VER);
		history.setValue(HistoryComponents.HOST_NAME, HOST_NAME);
		history.setValue(HistoryComponents.HOST_TIME_STAMP, now.toString());
		history.setValue(HistoryComponents.HOST_TIME_ZONE, HOST_TIME_ZONE);
		history.setValue(HistoryComponents.SERVER_TIME_STAMP, now.toString());

		StringBuffer segmentsString = new StringBuffer();
		OTCCollection segments = new OTCCollection();
		segments = generateSegments(collectionOfDeltas);
		history.setValue(HistoryComponents.SEGMENTS, segments);

		return history;
	}

	/**
	 * This method transforms the key to our standard of joining the key
	 * parts with a '|' character instead of a tab.
	 */
	private String getHistoryClassKey(String classKey) {
		String historyClassKey = classKey.replace('\t', '|');
		return historyClassKey;
	}

	/**
	 * This method transforms the class name to our standard of dropping the
	 * 'DataObject' name at the end.
	 */
	private String getHistoryClassName(String className) {
		int defIndex = className.indexOf("DataObject");
		String historyClassName = className;

		if (defIndex > 0)
			historyClassName = className.substring(0, defIndex);

		return historyClassName;
	}

	/**
	 * This method takes the delta list that has been created for a particular
	 * primary table save, concatenates the history strings of all deltas and
	 * splits the result into numbered segments of SEG_SIZE characters, each
	 * ending with the segment separator.
	 */

	private OTCCollection generateSegments(OTCCollection collectionOfDeltas)
			throws SQLGenerationException {

		Delta delta = null;
		StringBuffer segmentsString1 = new StringBuffer();

		for (int i = 0; i < collectionOfDeltas.size(); i++) {
			delta = (Delta) collectionOfDeltas.get(i);
			segmentsString1.append(generateHistorySegmentString(delta));
		}

		String segmentsString = HistorySQLValueAdapter
				.replaceHistorySegmentMultiChars(segmentsString1.toString());
		int numSegments = segmentsString.length() / SEG_SIZE + 1;

		int startIndex = 0;
		int endIndex = startIndex + SEG_SIZE;

		OTCCollection segments = new OTCCollection();

		for (int j = 0; j < numSegments; j++) {

			HistorySegmentDataObject segment = new HistorySegmentDataObject();
			segment.setValue(HistorySegmentComponents.SEGMENT_NUMBER,
					new Integer(j + 1));

			String segmentString = null;

			if (endIndex >= segmentsString.length())
				endIndex = segmentsString.length();

			segmentString = segmentsString.substring(startIndex, endIndex);
			String newStr = new StringBuffer().append(segmentString).append(
					HISTORY_SEGMENT_SEPARATOR).toString();

			segment.setValue(HistorySegmentComponents.SEGMENT, newStr);

			startIndex = endIndex;
			endIndex = endIndex + SEG_SIZE;

			segments.add(segment);
		}

		return segments;
	}

	/**
	 *  This takes the delta and translates it into the appropriate
	 *  history string snippet.
	 */
	private String generateHistorySegmentString(Delta delta)
			throws SQLGenerationException {

		StringBuffer sqlString = new StringBuffer();

		OTCCollection deltaElementCollection = delta.getDeltaElements();
		String operation = getOperationType(deltaElementCollection);

		if (operation != null) {

			if (operation == INSERT_STR) {
				generateInsertSegment(delta.getDataDefinition(),
						deltaElementCollection, sqlString);
			} else if (operation == UPDATE_STR) {
				generateUpdateSegment(delta.getDataDefinition(),
						deltaElementCollection, sqlString);
			} else if (operation == DELETE_STR) {
				generateDeleteSegment(delta.getDataDefinition(),
						deltaElementCollection, sqlString);
			}

		}

		return sqlString.toString();
	}

	/**
	 *  Generates the snippet for a delete to be used in
	 *  the insert to History segment table.
	 */
	private void generateDeleteSegment(AbstractDataDefinition definition,
			OTCCollection deltaElementCollection, StringBuffer sqlString)
			throws SQLGenerationException {

		int elementCount = deltaElementCollection.size();
		String tableName = definition.getTableName();

		DeltaElement deltaElement = null;
		AbstractComponent elementComponent = null;
		String value = null;
		int keyIndex = 0;

		String keyString = getKeyString(definition, deltaElementCollection);

		sqlString.append(new StringBuffer().append(DELTA_INITIATOR).append(
				DELETE_STR).append(FIELD_INITIATOR).append(tableName).append(
				VERSION_STR).append(FIELD_INITIATOR).append(keyString)
				.toString());

		for (int i = 0; i < elementCount; i++) {

			deltaElement = (DeltaElement) deltaElementCollection.get(i);
			elementComponent = deltaElement.getComponent();

			if (!elementComponent.isKey()) {
				sqlString.append(COLUMN_NAME_INITIATOR);
				sqlString.append(elementComponent.getColumnName());
				sqlString.append(FIELD_INITIATOR);
				value = adapt(elementComponent, deltaElement.getOldValue());
				sqlString.append(value);

			}
		}

	}

	/**
	 * Converts a component value into its history string form.
	 */
	private String adapt(AbstractComponent component, Object elementValue)
			throws SQLGenerationException {
		HistorySQLValueAdapter valueAdapter = null;

		try {
			valueAdapter = new HistorySQLValueAdapter(component, elementValue,
					true);
		} catch (OTCException e) {

			String errMsg = "OTC Exception caught in HistoryManager.adapt";
			SQLGenerationException sqlException = new SQLGenerationException(e,
					errMsg);
			throw sqlException;

		}

		String value = valueAdapter.getSQLValue();
		return value;

	}

	/**
	 * Generate update segment
	 */

	private String generateUpdateSegment(AbstractDataDefinition definition,
			OTCCollection deltaElementCollection, StringBuffer sqlString)
			throws SQLGenerationException {

		int elementCount = deltaElementCollection.size();
		int elementIndex = 0;
		String tableName = definition.getTableName();

		DeltaElement deltaElement = null;
		AbstractComponent elementComponent = null;
		String oldValue = null;
		String newValue = null;

		// key string
		Iterator keyIterator = definition.getKeyIterator();
		String keyString = getKeyString(definition, deltaElementCollection);

		sqlString.append(new StringBuffer().append(DELTA_INITIATOR).append(
				UPDATE_STR).append(FIELD_INITIATOR).append(tableName).append(
				VERSION_STR).append(FIELD_INITIATOR).append(keyString)
				.toString());

		for (int i = 0; i < elementCount; i++) {
			deltaElement = (DeltaElement) deltaElementCollection.get(i);
			elementComponent = deltaElement.getComponent();

			sqlString.append(COLUMN_NAME_INITIATOR);
			sqlString.append(elementComponent.getColumnName());
			sqlString.append(FIELD_INITIATOR);

			oldValue = adapt(elementComponent, deltaElement.getOldValue());
			newValue = adapt(elementComponent, deltaElement.getNewValue());

			sqlString.append(oldValue);
			sqlString.append(FIELD_INITIATOR);
			sqlString.append(newValue);
		}

		return sqlString.toString();
	}

	/**
	 * Builds the key values of the first delta element, joined with the
	 * key separator.
	 */
	private String getKeyString(AbstractDataDefinition definition,
			OTCCollection deltaElementCollection) throws SQLGenerationException {
		DeltaElement deltaElement = null;
		AbstractComponent component = null;
		OTCCollection keyValueCollection = null;
		Iterator keyIterator = definition.getKeyIterator();
		Object keyValue = null;
		int keyIndex = 0;
		String keyString = null;

		if (deltaElementCollection.size() > 0) {
			deltaElement = (DeltaElement) deltaElementCollection.get(0);
			keyValueCollection = deltaElement.getKeyCollection();
		}

		keyString = "";

		if (keyValueCollection.size() > 0) {
			while (keyIterator.hasNext()) {

				component = (AbstractComponent) keyIterator.next();
				keyValue = keyValueCollection.get(keyIndex);
				keyIndex = keyIndex + 1;

				keyString = new StringBuffer().append(keyString).append(
						adapt(component, keyValue)).toString();
				if (keyIterator.hasNext()) {
					keyString = new StringBuffer().append(keyString).append(
							KEY_SEPARATOR).toString();
				}
			}
		} else
			return keyString;

		return keyString;
	}

	/**
	 *  Generates the snippet for an insert to be used in
	 *  the insert to History segment table.
	 */
	private String generateInsertSegment(AbstractDataDefinition definition,
			OTCCollection deltaElementCollection, StringBuffer sqlString)
			throws SQLGenerationException {

		int elementCount = deltaElementCollection.size();
		int elementIndex = 0;
		String tableName = definition.getTableName();

		DeltaElement deltaElement = null;
		AbstractComponent elementComponent = null;
		String newValue = null;

		// key string
		Iterator keyIterator = definition.getKeyIterator();

		String keyString = getKeyString(definition, deltaElementCollection);

		sqlString.append(new StringBuffer().append(DELTA_INITIATOR).append(
				INSERT_STR).append(FIELD_INITIATOR).append(tableName).append(
				VERSION_STR).append(FIELD_INITIATOR).append(keyString)
				.toString());

		for (int i = 0; i < elementCount; i++) {

			deltaElement = (DeltaElement) deltaElementCollection.get(i);
			elementComponent = deltaElement.getComponent();

			if (!elementComponent.isKey()) {

				sqlString.append(COLUMN_NAME_INITIATOR);
				sqlString.append(elementComponent.getColumnName());
				sqlString.append(FIELD_INITIATOR);
				newValue = adapt(elementComponent, deltaElement.getNewValue());
				sqlString.append(newValue);
			}
		}

		return sqlString.toString();
	}

	private String getOperationType(OTCCollection deltaElementCollection) {

		if (deltaElementCollection.size() > 0) {
			DeltaElement deltaElement = (DeltaElement) deltaElementCollection
					.get(0);
			return deltaElement.getOperation();
		} else
			return null;
	}


	/**
	 * 
	 * Retrieves the History records in the TableModelDataObject from the
	 * current DB and, if a year is specified, also from every history
	 * database of that year or later.
	 */
	public TableModelDataObject retrieveHistoriesAsTableModel(int year,
			String className, String classKey) throws HistoryManagerException {

		OTCCollection historyTableModelObjects = new OTCCollection();
		OTCCollection databases = new OTCCollection();
		TableModelDataObject tableModelObject = null;
		tableModelObject = retrieveHistoryAsTableModel("DB", className, classKey);
		historyTableModelObjects.add(tableModelObject);
        
		if (year != 0) { //if 0 then get only current DB
	    	
			retrieveDataBases(year, databases);
			
			for (int count = 0; count < databases.size(); count++) {
					
			    	StringDataObject stringDataObject = (StringDataObject)databases.elementAt(count);
			    	String dbName = (String)stringDataObject.getValue(StringComponents.VALUE);
			    	tableModelObject = retrieveHistoryAsTableModel(dbName,className, classKey);
			    	historyTableModelObjects.add(tableModelObject);
			}
		    
		}
		
		tableModelObject = buildTableModelObject(historyTableModelObjects);
	
		return tableModelObject ;
	}

	/**
	 * 
	 * This retrieves a TableModelDataObject with the history
	 * Segments for a given HistoryID from the right database by searching thru all the 
	 * databases if needed
	 */
	public TableModelDataObject retrieveHistorySegmentsAsTableModel(Integer historyID)
	throws HistoryManagerException {

		OTCCollection historySegments = new OTCCollection();
		TableModelDataObject tableModelObject = new TableModelDataObject();
		TableModelRowDataObject tableModelRows = new TableModelRowDataObject();
		OTCCollection tableModelRowsCol = new OTCCollection();
		OTCCollection header = null;
		String dbName = null;
		HistoryModifications historyModifications = null;
		HistoryManagerException historyException = null; 
		StringBuffer operation = new StringBuffer();
		StringBuffer tableName = new StringBuffer();
		StringBuffer version = new StringBuffer();
		StringBuffer key = new StringBuffer();
		StringBuffer column = new StringBuffer();
		StringBuffer oldValue = new StringBuffer();
		StringBuffer newValue = new StringBuffer(); 
		historyModifications = new HistoryModifications();
		dbName = findDatabaseForGivenHistoryID(historyID);
		retrieveHistorySegments(dbName,historyID, historySegments);
		
		if(historySegments.size() <= 0){
			 String errorMsg = new StringBuffer().append("NO HISTORY SEGMENTS FOUND for historyID .... ")
										.append(historyID).toString();
			 historyException = new HistoryManagerException(null,errorMsg);
			 throw historyException;
		}
		
		int cursor;
		historyModifications.buildHistoryModifications(historySegments);
		System.out.println(new StringBuffer().append("HISTORY MODIFICATIONS ").append(historyModifications.getHistoryModifications()).toString());
		//Build Header
		header = getHistorySegmentTableModelHeader();
		for ( cursor = historyModifications.getFirstTable(); cursor != -1; cursor = historyModifications.getNextTable()) {
			tableModelRowsCol.add(buildEmptyTableModelRowObject(header.size()));
			historyModifications.getTableDetails(operation,tableName, version, key );
			System.out.println(new StringBuffer().append(tableName).append( ",").append(version).append(
			",").append( key).toString());
			tableModelRowsCol.addAll(buildTableRowsFromKey(operation.toString(),tableName.toString(),key.toString(),version.toString()));
			while(historyModifications.moreColumnsToRead()){
				historyModifications.getColumnValues(operation.charAt(0),column,oldValue,newValue);
				tableModelRowsCol.add(buildTableRowFromColumnValues(column.toString(),oldValue.toString(),newValue.toString()));
				column.delete(0,column.length());
				oldValue.delete(0,oldValue.length());
				newValue.delete(0,newValue.length());
			}
			operation.delete(0,operation.length());
			tableName.delete(0,tableName.length());
			version.delete(0,version.length());
			key.delete(0,key.length());
		}
		//build table model object
		tableModelObject.setValue(TableModelComponents.HEADER, header);
		tableModelObject.setValue(TableModelComponents.ROWS, tableModelRowsCol);
		
		
		return tableModelObject;
	}

	/**
	 * 
	 * Retrieves the names of the history databases of the given year
	 * and later from the code table in CDB.
	 */
	public void retrieveDataBases(int year,OTCCollection databases) throws HistoryManagerException {
	    
		HistoryManagerException historyManagerException = null;
		
		try {
			
			StringQuery stringQuery = new StringQuery();
			
			//get Databases starting from the given year
			stringQuery.setDatabase("CDB");
			stringQuery.setQuery(new StringBuffer("select ExternalCode from Code where Type = 'HistoryDataBasesByYear' and convert(int, Code)  >= ").append(year).toString());
			StringDataObject stringObject = new StringDataObject();
			this.dataManager.retrieve(stringQuery,stringObject,databases);
			return ;

		} catch (DBConnectionFailedException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured DBConnectionFailedException");
			throw historyManagerException;
			
		} catch (RetrieveFailedException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured RetrieveFailedException");
			throw historyManagerException;

		} catch (SecurityBreachException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured SecurityBreachException");
			throw historyManagerException;

		}
		

	}

	/**
	 * 
	 * Find the Database for the Given History ID by searching thru
	 * the current DB and all the history databases from 1992 on
	 */
	public String findDatabaseForGivenHistoryID(Integer historyID) throws HistoryManagerException {
		int historySince = 1992;
		OTCCollection databases = new OTCCollection();
		String dbName = null;
		StringDataObject stringDataObject = null;
		boolean foundDb = false;
		HistoryManagerException historyException = null;
		retrieveDataBases(historySince,databases);
		StringDataObject dbObject = new StringDataObject();
		dbObject.setValue(StringComponents.VALUE,new String("DB"));
		databases.insertElementAt(dbObject, 0);
		int minHistID = 0;
		int maxHistID = 0;
		for (int count = 0; count < databases.size(); count++) {
			stringDataObject = (StringDataObject) databases.elementAt(count);
			dbName = (String)stringDataObject.getValue(StringComponents.VALUE);
			minHistID = getHistoryID(dbName,"min");
			maxHistID = getHistoryID(dbName,"max");
			System.out.println(new StringBuffer().append(minHistID).append(",").append(historyID.intValue())
			.append(",").append(maxHistID).toString());
			if(historyID.intValue() >= minHistID && historyID.intValue() <= maxHistID){
				foundDb = true;
				break;
				
			}
		}
		if(!foundDb){
			dbName =  null;
			String errorMsg = new StringBuffer().append("FAILED TO FOUND THE DATABASE for HistoryID ").append(historyID).toString();
			historyException = new HistoryManagerException(null,errorMsg);
			throw historyException;
		
		}
		
		return dbName;
	}

	/**
	 * 
	 * Returns the minimum or maximum HistoryID of the given database,
	 * or -1 if there is none.
	 */
	public int getHistoryID(String dbName, String minOrMax) throws HistoryManagerException {
		HistoryManagerException historyManagerException = null;
		int history = -1;

		// only the aggregate names may go into the query text
		if (!"min".equalsIgnoreCase(minOrMax) && !"max".equalsIgnoreCase(minOrMax)) {
			historyManagerException = new HistoryManagerException(null,
					new StringBuffer().append("Invalid aggregate ").append(minOrMax).toString());
			throw historyManagerException;
		}
		
		try {
			
			IntegerQuery intQuery = new IntegerQuery();
			OTCCollection historyIDCol = new OTCCollection();
			IntegerDataObject integerDataObject = null;
			intQuery.setDatabase(dbName);
			intQuery.setQuery(new StringBuffer().append("select ").append(minOrMax).append("(HistoryID) from ..History").toString());
			this.dataManager.retrieve(intQuery,new IntegerDataObject(),historyIDCol);
			
			if(historyIDCol.size() > 0){
				integerDataObject = (IntegerDataObject)historyIDCol.elementAt(0);
				Integer historyID = (Integer)integerDataObject.getValue(IntegerComponents.VALUE);
				if(historyID != null)
					history = historyID.intValue();
			}
			
			return history;

		} catch (DBConnectionFailedException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured DBConnectionFailedException");
			throw historyManagerException;
			
		} catch (RetrieveFailedException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured RetrieveFailedException");
			throw historyManagerException;

		} catch (SecurityBreachException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured SecurityBreachException");
			throw historyManagerException;

		}

	}

	
	/**
	 * 
	 * This prepares the TableModelDataObject out of the collection of history objects.
	 * It uses the history header and adds the keys and the RowModelDataObjects of each
	 * TableModelDataObject to the keys and rows collections
	 */
	public TableModelDataObject buildTableModelObject(OTCCollection historyTableModelObjects) {
		TableModelDataObject tableModelDataObject = new TableModelDataObject();
		OTCCollection tableModelkeys = new OTCCollection();
		OTCCollection tableModelRows = new OTCCollection();
		
		for(int count = 0; count < historyTableModelObjects.size(); count ++ ) {
			OTCCollection keys = new OTCCollection();
			OTCCollection rows = new OTCCollection();
			TableModelDataObject tmp = (TableModelDataObject)historyTableModelObjects.elementAt(count);
			keys = (OTCCollection)tmp.getValue(TableModelComponents.KEY_COLLECTION);
			rows = (OTCCollection)tmp.getValue(TableModelComponents.ROWS);
			tableModelkeys.addAll(keys);
			tableModelRows.addAll(rows);
			keys.clear();
			rows.clear();
		}
		
		tableModelDataObject.setValue(TableModelComponents.HEADER,getHistoryTableModelHeader());
		tableModelDataObject.setValue(TableModelComponents.KEY_COLLECTION,tableModelkeys);
		tableModelDataObject.setValue(TableModelComponents.ROWS,tableModelRows);
	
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

	/**
	 *
	 * Retrieves the History records from a database for the given
	 * class and classKey
	 */
	public TableModelDataObject retrieveHistoryAsTableModel(String dbName, String className, String classKey) throws HistoryManagerException {
		
		HistoryManagerException historyManagerException = null;
		TableModelDataObject tableModelDataObject = new TableModelDataObject();
		
		try {
			HistoryQuery historyQuery = new HistoryQuery();
			HistoryDataObject historyDataObject = new HistoryDataObject();
			historyQuery.setDatabase(dbName);
			String histQuery = historyQuery.getQueryByClass(className,classKey);
			historyQuery.setQuery(histQuery);
			this.dataManager.retrieve(historyQuery,historyDataObject,tableModelDataObject);
			return tableModelDataObject;
		
		} catch (DBConnectionFailedException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured DBConnectionFailedException");
			throw historyManagerException;

		} catch (RetrieveFailedException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured RetrieveFailedException");
			throw historyManagerException;

		} catch (SecurityBreachException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured SecurityBreachException");
			throw historyManagerException;

		}

	}

	/**
	 * Creates a TableModelRowDataObject with the given number of blank columns
	 */
	public TableModelRowDataObject buildEmptyTableModelRowObject(int numOfColumns) {
		TableModelRowDataObject tableModelRowObject = new TableModelRowDataObject();
		OTCCollection dataObjectColumnValues = new OTCCollection();
		
		for(int count = 0; count < numOfColumns; count ++ ){
			dataObjectColumnValues.add(new String(" "));
		}
		tableModelRowObject.setValue(TableModelRowComponents.COLUMN_VALUES,
				dataObjectColumnValues);
		return tableModelRowObject;
	}

	/**
	 * Build one row per key part
	 */
	public OTCCollection buildTableRowsFromKey(String operation,String tableName,String key,String version) {
		OTCCollection tableModeRowCol = new OTCCollection();
		TableModelRowDataObject tableModelRowObject = null; 
		OTCCollection dataObjectColumnValues = null;
		OTCCollection keyComponents = new OTCCollection();
		AbstractDataDefinition abstractDataDefition = DBIndex.DB_INDEX.getTableDefinition(tableName);
		if (abstractDataDefition != null) {
			AbstractDataObject abstractDataObject = abstractDataDefition.getDataObject();
		    abstractDataObject.getKeyComponents(keyComponents);
		}
		String[] tokens = StringTokenHelper.tokenize(key,"|");
		for(int count = 0; count < tokens.length; count ++ ) {
			tableModelRowObject = new TableModelRowDataObject();
		    dataObjectColumnValues = new OTCCollection();
			if(count == 0){
				dataObjectColumnValues.add(new StringBuffer().append(tableName).append("  ").append(version).toString());
			}
			else{
				dataObjectColumnValues.add(new String());
			}
			if(abstractDataDefition != null) {
				AbstractComponent abstractComponent= (AbstractComponent)keyComponents.elementAt(count);
		   		dataObjectColumnValues.add(new StringBuffer().append(abstractComponent.getColumnName()).append(" (key)").toString());
			}
			else {
				int tmpCount = count+1;
				dataObjectColumnValues.add(new StringBuffer().append("KeyPart").append(tmpCount).toString());
			}
			if(operation.charAt(0) == DELETE_STR.charAt(0) || operation.charAt(0) == UPDATE_STR.charAt(0)){
				dataObjectColumnValues.add(tokens[count]);
				dataObjectColumnValues.add(new String(""));
		   		
			}
			else{
				dataObjectColumnValues.add(new String(""));
				dataObjectColumnValues.add(tokens[count]);
				
			}
			tableModelRowObject.setValue(TableModelRowComponents.COLUMN_VALUES,
				dataObjectColumnValues);
		   tableModeRowCol.add(tableModelRowObject);		
		}
		return tableModeRowCol;
	}
	
	/**
	 * Build row
	 */
	public TableModelRowDataObject buildTableRowFromColumnValues(String columnName,String oldValue,String newValue) {
		TableModelRowDataObject tableModelRowObject = new TableModelRowDataObject();
		OTCCollection dataObjectColumnValues = new OTCCollection();
		dataObjectColumnValues.add(new String());
		dataObjectColumnValues.add(columnName);
		dataObjectColumnValues.add(oldValue);
		dataObjectColumnValues.add(newValue);
		tableModelRowObject.setValue(TableModelRowComponents.COLUMN_VALUES,
				dataObjectColumnValues);
		return tableModelRowObject;
	}
	
	public void printTableModelDataObject(TableModelDataObject tableModelDataObject){
		
		OTCCollection header = (OTCCollection)tableModelDataObject.getValue(TableModelComponents.HEADER);
		
		for(int count = 0; count < header.size(); count ++) {
			System.out.print(new StringBuffer().append(header.elementAt(count)).append(",").toString());
		}
		System.out.println("\n");
		
		OTCCollection tableRows = (OTCCollection)tableModelDataObject.getValue(TableModelComponents.ROWS);
		OTCCollection keyValues = (OTCCollection)tableModelDataObject.getValue(TableModelComponents.KEY_COLLECTION);
		
		for(int count = 0; count < tableRows.size(); count ++) {
			
			TableModelRowDataObject t = (TableModelRowDataObject)tableRows.elementAt(count);
			OTCCollection columnValues	= (OTCCollection)t.getValue(TableModelRowComponents.COLUMN_VALUES);
			
			if(keyValues.size() > 0){
				System.out.print(new StringBuffer().append(keyValues.elementAt(count)).append("#").toString());
			}
			
			for(int count1 = 0; count1 < columnValues.size(); count1 ++) {
				System.out.print(new StringBuffer().append(columnValues.elementAt(count1)).append(",").toString());
			}
			System.out.println("\n");
			
			
		}
		
	}
	
	/**
	 * 
	 * Retrieves all the History Segments for a given History ID 
	 */
	public void retrieveHistorySegments(String dbName,Integer historyID, OTCCollection historySegments) throws HistoryManagerException{
		
		HistoryManagerException historyManagerException = null;
		
		try {
			HistorySegmentQuery historySegmentQuery = new HistorySegmentQuery();
			historySegmentQuery.setDatabase(dbName);
			historySegmentQuery.setComponentValue(HistorySegmentComponents.HISTORY_I_D,historyID);
			this.dataManager.retrieve(historySegmentQuery,new HistorySegmentDataObject(),historySegments);
			historySegmentQuery = null;
			return ;
		} 
		catch (DBConnectionFailedException ex) {

			historyManagerException = new HistoryManagerException(ex,
					"Occured DBConnectionFailedException");
			throw historyManagerException ;

		} catch (RetrieveFailedException ex) {

				historyManagerException = new HistoryManagerException(ex,
						"Occured RetrieveFailedException");
				throw historyManagerException;

		} catch (SecurityBreachException ex) {

				historyManagerException = new HistoryManagerException(ex,
						"Occured SecurityBreachException");
				throw historyManagerException;
		}

	}
}
