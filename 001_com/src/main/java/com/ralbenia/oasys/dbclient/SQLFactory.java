/*
 * Builds SQL text from a collection of Delta objects, appending one newline-terminated statement
 * per delta to a shared StringBuffer. The first delta element's operation code ("I", "U" or "D")
 * selects the INSERT, UPDATE or DELETE builder. Each value passes through adapt, which wraps
 * SQLValueAdapter and turns null into NULL. DBIndex supplies an optional database prefix for the
 * table name. Stored-procedure "exec" variants mirror the three builders, and a static helper
 * builds a SELECT of the last-modified column for early-bird concurrency.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 SQLFactory generates INSERT, UPDATE and DELETE SQL statements for
 one or more "Deltas" 
*/
public class SQLFactory {

	/**
	 * The single instance behind every static entry point; its private constructor captures
	 * DBIndex.DB_INDEX when the class initializes, so all statements share that index.
	 */
	public static final SQLFactory SQLFACTORY = new SQLFactory();

	/**
	 * Used to resolve a database name per table; a null result leaves the table name unqualified.
	 */
	private DBIndex dbIndex = null;

	/** Generates SQL with the values formatted for the DB **/
	public static String generateSQLStatement(OTCCollection collectionOfDeltas) throws SQLGenerationException {
		String sqlStatement;

		// DB formatting is on by default
		sqlStatement = SQLFACTORY.generate(collectionOfDeltas, true);

		return sqlStatement;
	}

	/**
	 * Generates SQL, formatting the values for the DB if dbFormatFlag is set
	 * **/
	public static String generateSQLStatement(OTCCollection collectionOfDeltas, boolean dbFormatFlag)
		throws SQLGenerationException {
		String sqlStatement;
		sqlStatement = SQLFACTORY.generate(collectionOfDeltas, dbFormatFlag);

		return sqlStatement;
	}

	private String generate(OTCCollection collectionOfDeltas, boolean dbFormatFlag) throws SQLGenerationException {

		StringBuffer sqlStatement = new StringBuffer();
		// Deltas are processed in collection order and all append to one buffer, so the result is
		// the statements concatenated line by line; an empty collection yields an empty string.
		for (int i = 0; i < collectionOfDeltas.size(); i++) {
			Delta delta = (Delta) collectionOfDeltas.get(i);

			generateSQL(delta, sqlStatement, dbFormatFlag);

		}
		return sqlStatement.toString();
	}

	private void generateSQL(Delta delta, StringBuffer sqlString, boolean dbFormatFlag) throws SQLGenerationException {

		OTCCollection deltaElementCollection = delta.getDeltaElements();
		// Accumulates a diagnostic line per element in the form table---column:old:new, with null
		// values shown as NULL.
		String deltaString = "";
		
		// Debug
		for (int i = 0; i < deltaElementCollection.size(); i++){
			DeltaElement de = (DeltaElement)deltaElementCollection.elementAt(i);
			AbstractComponent component = de.getComponent();
			Object newValue = de.getNewValue();
			Object oldValue = de.getOldValue();
			
			String newValueString = null;
			String oldValueString = null;
			
			if (newValue == null){
				newValueString = "NULL";
			} else {
				newValueString = newValue.toString();
			}
			
			if (oldValue == null){
				oldValueString = "NULL";
			} else {
				oldValueString = oldValue.toString();
			}
			
			deltaString += (component.getTableName() + "---" 
								+ component.getColumnName() + ":" + oldValueString + ":" + newValueString + "\n");
		}
		
		// The dump goes to standard output only when the delta has elements, and it is built
		// before any SQL is generated.
		if (deltaElementCollection.size() > 0){
			System.out.println("**** DELTA ******");
			System.out.println(deltaString);
		}
		
		// Only the first element's operation code is consulted; the other elements are assumed to
		// share it. An empty delta gives null and appends nothing.
		String operation = getOperationType(deltaElementCollection);

		if (operation != null) {
			// An operation code other than these three appends nothing for this delta.
			if (operation == "I") { // INSERT
				generateInsertSQL(delta.getDataDefinition(), deltaElementCollection, sqlString, dbFormatFlag);
			} else if (operation == "U") { // UPDATE
				generateUpdateSQL(delta.getDataDefinition(), deltaElementCollection, sqlString, dbFormatFlag);
			} else if (operation == "D") { // DELETE
				generateDeleteSQL(delta.getDataDefinition(), deltaElementCollection, sqlString, dbFormatFlag);
			}

		}
	}

	/**
	 * Same dispatch as generateSQL, but it emits stored-procedure calls instead of plain DML.
	 */
	private void generateProcSQL(Delta delta, StringBuffer sqlString, boolean dbFormatFlag)
		throws SQLGenerationException {

		OTCCollection deltaElementCollection = delta.getDeltaElements();
		String operation = getOperationType(deltaElementCollection);

		if (operation != null) {
			if (operation == "I") { // INSERT
				generateInsertProcSQL(delta.getDataDefinition(), deltaElementCollection, sqlString, dbFormatFlag);
			} else if (operation == "U") { // UPDATE
				generateUpdateProcSQL(delta.getDataDefinition(), deltaElementCollection, sqlString, dbFormatFlag);
			} else if (operation == "D") { // DELETE
				generateDeleteProcSQL(delta.getDataDefinition(), deltaElementCollection, sqlString, dbFormatFlag);
			}

		}
	}

	/**
	 * Writes every non-composite column of the definition, then a VALUES list built by walking the
	 * components again and pairing each with the next unconsumed delta element by object identity.
	 * Elements must therefore follow definition order; any component without an element gets NULL.
	 * Example: components A, B, C with elements for A and C gives "(A,B,C) VALUES (a,NULL,c)".
	 */
	private void generateInsertSQL(
		AbstractDataDefinition definition,
		OTCCollection elementCollection,
		StringBuffer sqlString,
		boolean dbFormatFlag)
		throws SQLGenerationException {

		Iterator componentIterator = null;
		int elementCount = elementCollection.size();
		int elementIndex = 0;
		boolean firstTimeFlag = true;
		// Set when a composite component closes the VALUES list early, so the closing bracket
		// after the loop is not written a second time.
		boolean brackedWasClosedFlag = false;

		if (elementCount > 0) {
			// INSERT INTO DBNAME..TABLE (field1, field2, ...)
			sqlString.append("INSERT INTO");
			sqlString.append(" ");

			// Resolve the DB name for the table
			String dbName = dbIndex.resolveDataBase(definition.getTableName());
			// A resolved name produces the DBNAME..TABLE form.
			if (dbName != null) {
				sqlString.append(dbName);
				sqlString.append("..");
			}
			sqlString.append(definition.getTableName());
			sqlString.append(" ");
			sqlString.append('(');
			componentIterator = definition.getComponentIterator();
			
			// Becomes true after the first column is written, so a comma precedes each later
			// column but not the first.
			boolean bFirst = false;
					
			while (componentIterator.hasNext()) {
				AbstractComponent component =
					(AbstractComponent) componentIterator.next();
				if (!component.isComposite()) {
					if( bFirst ) 
						sqlString.append(",");
					sqlString.append(component.getColumnName());
					bFirst = true;
				}
			}

			sqlString.append(')');
			sqlString.append(" ");
			sqlString.append("VALUES"); // ('value1', 'value2', ...)
			sqlString.append(" ");
			sqlString.append('(');
			componentIterator = definition.getComponentIterator();

			while (componentIterator.hasNext()) {
				AbstractComponent component =
					(AbstractComponent) componentIterator.next();

				AbstractComponent elementComponent = null;

				// The VALUES walk stops at the first composite component, whereas the column list
				// above skips composites and continues.
				if (component.isComposite()) {
					sqlString.append(')');
					brackedWasClosedFlag = true;
					break;
				}
				if (!firstTimeFlag) {
					sqlString.append(",");
				} else {
					firstTimeFlag = false;
				}
				// Once all elements are consumed, elementComponent stays null, so every remaining
				// component falls through to NULL without reading past the end.
				if (elementIndex < elementCount) {
					DeltaElement element =
						(DeltaElement) elementCollection.get(elementIndex);
					elementComponent = element.getComponent();
				}
				if (component == elementComponent) {
					DeltaElement element =
						(DeltaElement) elementCollection.get(elementIndex);
					String value =
						adapt(elementComponent, element.getNewValue(), dbFormatFlag);
					sqlString.append(value);
					// Advances only on a match, so one element is consumed per matching component.
					elementIndex++;
				} else {
					sqlString.append("NULL");
				}
			}

			if (!brackedWasClosedFlag)
				sqlString.append(')');

			sqlString.append('\n');
		}
	}

	/**
	 * Builds the SQL literal for one value; an OTCException from the adapter is rethrown as
	 * SQLGenerationException. A null value always yields NULL, whatever the adapter produced.
	 */
	private static String adapt(AbstractComponent elementComponent, Object value, boolean formatFlag)
		throws SQLGenerationException {
			
		String sqlString = null;

		SQLValueAdapter valueAdapter;
		try {
			valueAdapter =
				new SQLValueAdapter(
					elementComponent,
					value,
					formatFlag);
		} catch (OTCException e) {
			String errMsg =
				"OTC Exception caught in SQLFactor.generateInsertSQL";
			SQLGenerationException sqlException =
				new SQLGenerationException(e, errMsg);
			throw sqlException;
		}
		if (value == null) {
			sqlString = "NULL";
		} else {
			sqlString = valueAdapter.getSQLValue();
		}

		return sqlString;
	}

	/**
	 * SET lists every delta element in order as column=new value, comma-separated. The WHERE part
	 * comes from the definition's keys and the first element's key values, so only the changed
	 * columns appear in SET.
	 */
	private void generateUpdateSQL(
		AbstractDataDefinition definition,
		OTCCollection elementCollection,
		StringBuffer sqlString,
		boolean dbFormatFlag)
		throws SQLGenerationException {

		int elementCount = elementCollection.size();

		if (elementCount > 0) {
			// UPDATE DBNAME..TABLE SET field1 = value2, field2 = value2 ...
			sqlString.append("UPDATE");
			sqlString.append(" ");

			// Resolve the DB name for the table
			String dbName = dbIndex.resolveDataBase(definition.getTableName());
			if (dbName != null) {
				sqlString.append(dbName);
				sqlString.append("..");
			}
			sqlString.append(definition.getTableName());

			sqlString.append(" ");
			sqlString.append("SET ");
			sqlString.append(" ");
			for (int i = 0; i < elementCount; i++) {

				DeltaElement deltaElement =
					(DeltaElement) elementCollection.get(i);
				AbstractComponent elementComponent =
					deltaElement.getComponent();

				sqlString.append(elementComponent.getColumnName());

				sqlString.append("=");
				String value =
					adapt(
						elementComponent,
						deltaElement.getNewValue(),
						dbFormatFlag);
				sqlString.append(value);
				if (i + 1 < elementCount) {
					sqlString.append(",");
				}
			}

			sqlString.append(" ");
			sqlString.append("WHERE");
			sqlString.append(" ");

			// If the key collection is empty, this returns an empty string and the statement ends
			// with a bare WHERE.
			String whereClause =
				generateUpdateDeleteWhereClause(
					definition,
					elementCollection,
					dbFormatFlag);

			if (whereClause != null) {
				sqlString.append(whereClause);
			}

			sqlString.append('\n');
		}
	}

	/**
	 * Pairs the definition's key components, by position, with the key values carried on the first
	 * delta element. The collection must hold at least as many values as there are keys. Example:
	 * keys K1, K2 with values 5 and 7 give "K1=<adapted 5> AND K2=<adapted 7>".
	 */
	private String generateUpdateDeleteWhereClause(
		AbstractDataDefinition definition,
		OTCCollection elementCollection,
		boolean dbFormatFlag)
		throws SQLGenerationException {

		StringBuffer whereClause = new StringBuffer();
		Iterator keyIterator = definition.getKeyIterator();

		OTCCollection keyValueCollection = null;
		DeltaElement deltaElement = null;

		int keyIndex = 0;

		// Callers only reach here with a non-empty element collection, so the key collection is
		// read from element 0.
		if (elementCollection.size() > 0) {
			deltaElement =
				(DeltaElement) elementCollection.get(0);
			keyValueCollection = deltaElement.getKeyCollection();
		}

		if (keyValueCollection.size() > 0) {

			while (keyIterator.hasNext()) {
				AbstractComponent component =
					(AbstractComponent) keyIterator.next();
				Object keyValue = keyValueCollection.get(keyIndex);
				keyIndex++;
				whereClause.append(component.getColumnName());

				whereClause.append("=");
				String keyValueStr =
					adapt(component, keyValue, dbFormatFlag);
				whereClause.append(keyValueStr);

				// AND is inserted only between keys, never after the last.
				if (keyIterator.hasNext()) {
					whereClause.append(" ");
					whereClause.append("AND");
					whereClause.append(" ");
				}
			}
		}

		return whereClause.toString();
	}

	/**
	 * Only the key columns reach the WHERE clause; the element values themselves are not written,
	 * and the first element supplies the key values.
	 */
	private void generateDeleteSQL(
		AbstractDataDefinition definition,
		OTCCollection elementCollection,
		StringBuffer sqlString,
		boolean dbFormatFlag)
		throws SQLGenerationException {

		int elementCount = elementCollection.size();
		if (elementCount > 0) {
			// DELETE FROM DBNAME..TABLE WHERE field1 = value1 AND field2 = value2 ....
			sqlString.append("DELETE FROM").append(
				" ");

			// Resolve the DB name for the table
			String dbName = dbIndex.resolveDataBase(definition.getTableName());
			if (dbName != null) {
				sqlString.append(dbName).append("..");
			}
			sqlString.append(definition.getTableName()).append(
				" ").append(
				"WHERE").append(
				" ");

			String whereClause =
				generateUpdateDeleteWhereClause(
					definition,
					elementCollection,
					dbFormatFlag);

			sqlString.append(whereClause);
			sqlString.append('\n');
		}
	}
	
	/**
	 * Emits "exec <table>Insert" followed by " @ column = value" for each component up to the
	 * first composite. Components are paired with elements by identity in definition order, as in
	 * the plain INSERT builder, and unmatched ones are passed NULL.
	 */
	private void generateInsertProcSQL(AbstractDataDefinition definition, OTCCollection elementCollection,
				StringBuffer sqlString, boolean dbFormatFlag) throws SQLGenerationException {

		Iterator componentIterator = null;
		int elementCount = elementCollection.size();
		int elementIndex = 0;
		boolean firstTimeFlag = true;

		if (elementCount > 0) {
			sqlString.append(new StringBuffer("exec ").append(definition.getTableName()).append("Insert").toString());
			
			componentIterator = definition.getComponentIterator();

			while (componentIterator.hasNext()) {
				AbstractComponent component = (AbstractComponent) componentIterator.next();
				AbstractComponent elementComponent = null;
				if (component.isComposite()) {
					break;
				}
				if (!firstTimeFlag) {
					sqlString.append(",");
				} else {
					firstTimeFlag = false;
				}
				if (elementIndex < elementCount) {
					DeltaElement element = (DeltaElement) elementCollection.get(elementIndex);
					elementComponent = element.getComponent();
				}
				// Reached when every element has already been consumed.
				if (elementComponent == null) {
					sqlString.append(
						new StringBuffer(" @ ").append(component.getColumnName()).append(" ").append("=").append(" ").append(
							"NULL").toString());
				} else if (component == elementComponent) {
					DeltaElement element = (DeltaElement) elementCollection.get(elementIndex);
					String value = adapt(elementComponent, element.getNewValue(), dbFormatFlag);
					sqlString.append(new StringBuffer(" @ ").append(component.getColumnName()).append(" ").append("=").append(value).toString());
					
					elementIndex++;
				} else {
					sqlString.append(new StringBuffer(" @ ").append(component.getColumnName()).append("=").append("NULL").toString());
				}

			}

			sqlString.append('\n');
		}
	}

	/**
	 * Emits "exec <table>Update": key parameters first, taken positionally from the first
	 * element's key collection, then one parameter per changed column with its new value. When the
	 * definition has early-bird concurrency and a last-modified component, an extra Old<column>
	 * parameter carries that column's old value from the delta.
	 */
	private void generateUpdateProcSQL(AbstractDataDefinition definition, OTCCollection elementCollection,
				StringBuffer sqlString, boolean dbFormatFlag) throws SQLGenerationException {

		int elementCount = elementCollection.size();

		// Both values are read once and used in the loop and in the trailing Old<column>
		// parameter.
		boolean earlyBird = definition.hasEarlyBirdConcurrency();
		AbstractComponent lastModifiedComponent = definition.getLastModifiedComponent();
		String oldLastModified = null;

		if (elementCount > 0) {
			sqlString.append(new StringBuffer("exec  ").append(definition.getTableName()).append("Update ").toString());

			Iterator keyIterator = definition.getKeyIterator();

			OTCCollection keyValueCollection = null;
			DeltaElement deltaElement = null;

			int keyIndex = 0;

			if (elementCollection.size() > 0) {
				deltaElement = (DeltaElement) elementCollection.get(0);
				keyValueCollection = deltaElement.getKeyCollection();
			}

			if (keyValueCollection.size() > 0) {

				while (keyIterator.hasNext()) {
					AbstractComponent component = (AbstractComponent) keyIterator.next();
					Object keyValue = keyValueCollection.get(keyIndex);
					keyIndex++;

					sqlString.append(new StringBuffer(" @ ").append(component.getColumnName()).toString());
					sqlString.append(" = ");

					String keyValueStr = adapt(component, keyValue, dbFormatFlag);
					sqlString.append(keyValueStr);

					if (keyIterator.hasNext()) {
						sqlString.append(",");
					}
				}
			}

			// A comma separates the key block from the column block only when at least one key was
			// written.
			if (keyIndex > 0) {
				sqlString.append(",");
			}

			// If two or more components, separate them with a comma.
			for (int i = 0; i < elementCount; i++) {

				deltaElement = (DeltaElement) elementCollection.get(i);
				AbstractComponent elementComponent = deltaElement.getComponent();

				if (earlyBird && (lastModifiedComponent != null)) {

					// Columns are matched by name, not by identity, so the old value is captured
					// whenever the delta contains the last-modified column.
					if (elementComponent.getColumnName().equals(lastModifiedComponent.getColumnName())) {
						oldLastModified = adapt(elementComponent, deltaElement.getOldValue(), dbFormatFlag); 

					}
				}

				sqlString.append(new StringBuffer(" @ ").append(elementComponent.getColumnName()).toString());
				sqlString.append(" = ");

				sqlString.append(adapt(elementComponent, deltaElement.getNewValue(), dbFormatFlag));

				if (i + 1 < elementCount) {
					sqlString.append(",");
				}
			}

			// elementCount is positive inside this block, so the check reduces to early-bird with
			// a last-modified component. If the delta had no element for that column,
			// oldLastModified is still null and StringBuffer appends the text null.
			if (earlyBird && (lastModifiedComponent != null) && (elementCount > 0)) {
				sqlString.append(",");

				String lastModifiedColumnName = lastModifiedComponent.getColumnName();

				// The parameter name is the column name prefixed with Old, for example Old plus
				// LastModified gives OldLastModified.
				String earlyBirdColumnName = new StringBuffer("Old").append(lastModifiedColumnName).toString();
				sqlString.append(new StringBuffer(" @ ").append(earlyBirdColumnName).toString());
				sqlString.append(" = ");
				sqlString.append(oldLastModified);

			}

			sqlString.append('\n');
		}
	}

	/**
	 * Emits "exec <table>Delete" with one parameter per delta element, using each element's old
	 * value; the key collection is not consulted.
	 */
	private void generateDeleteProcSQL(AbstractDataDefinition definition, OTCCollection elementCollection,
				StringBuffer sqlString, boolean dbFormatFlag) throws SQLGenerationException {

		int elementCount = elementCollection.size();
		if (elementCount > 0) {
			sqlString.append(new StringBuffer("exec  ").append(definition.getTableName()).append("Delete ").toString());

			for (int i = 0; i < elementCount; i++) {
				DeltaElement deltaElement = (DeltaElement) elementCollection.get(i);
				AbstractComponent elementComponent = deltaElement.getComponent();
				sqlString.append(new StringBuffer(" @ ").append(elementComponent.getColumnName()).toString());
				sqlString.append(" = ");
				sqlString.append(adapt(elementComponent, deltaElement.getOldValue(), dbFormatFlag));

				if (i + 1 < elementCount) {
					sqlString.append(",");
				}
			}
			sqlString.append('\n');
		}
	}

	/**
	 * A null return for an empty collection is what makes generateSQL append nothing.
	 */
	private String getOperationType(OTCCollection deltaElementCollection) {

		if (deltaElementCollection.size() > 0) {
			DeltaElement deltaElement =
				(DeltaElement) deltaElementCollection.get(0);
			return deltaElement.getOperation();
		}

		return null;
	}

	/**
	 * Private, so SQLFACTORY is the only instance.
	 */
	private SQLFactory() {
		dbIndex = DBIndex.DB_INDEX;
	}

	/**
	 The generateTimeStampRetrievalQuery method will generate an SQL query String to retrieve the
	 last modified time from a database that corresponds to the DataObject
	 for a given DataDefinition.  It is used with early bird concurrency;
	 if the definition does not use early bird concurrency or has no keys,
	 an empty string is returned.

	 @param definition AbstractDataDefinition
	 @param oldDataObject AbstractDataObject

	 @throws SQLGenerationException
	 **/
	public static String generateTimeStampRetrievalQuery(AbstractDataDefinition definition, AbstractDataObject oldDataObject) throws SQLGenerationException {
		// Uses getDBLastModifiedComponent, not the getLastModifiedComponent read by the
		// update-procedure builder.
		boolean earlyBird =false;
		AbstractComponent lastModifiedComponent = null;
		
		// Check if the early bird concurrency has been implemented and get
		// the component for which the last modified timestamp is
		// stored in the database.
		
		earlyBird = definition.hasEarlyBirdConcurrency();
		lastModifiedComponent = definition.getDBLastModifiedComponent();

		StringBuffer sqlString = new StringBuffer();

		// Only if the early bird concurrency has been implemented, do we carry
		// on creating a timestamp retrieval query.
		Iterator keyIterator = definition.getKeyIterator();
		// An empty string results unless early-bird concurrency is on and the definition has at
		// least one key.
		if (earlyBird == true && keyIterator.hasNext()) { 
				
			// SELECT lastModifiedField FROM  Table

			sqlString.append(new StringBuffer("SELECT ").append(lastModifiedComponent.getColumnName()).append(" ")
					.append("FROM").append(" ").toString());
			
			// Resolve the DB name for the table
			String dbName = DBIndex.DB_INDEX.resolveDataBase(definition.getTableName());
			if (dbName != null) {
				sqlString.append(dbName).append("..");
			}
			sqlString.append(definition.getTableName()).append(" ").append("WHERE")
					.append(" ");

			while (keyIterator.hasNext()) {
				AbstractComponent component =
					(AbstractComponent) keyIterator.next();
				// Key values come from the old data object, not from a delta, and are always
				// formatted for the database.
				Object keyValue = oldDataObject.getValue(component);
				
				sqlString.append(component.getColumnName());
				sqlString.append("=");
				sqlString.append(adapt(component, keyValue, true));
				
				if (keyIterator.hasNext()) {
					sqlString.append(" ");
					sqlString.append("AND");
					sqlString.append(" ");
				}
			}
		
			// The query is newline-terminated like the statements built by generate.
			sqlString.append('\n');
		} 
		
		return sqlString.toString();
	}
	
}
