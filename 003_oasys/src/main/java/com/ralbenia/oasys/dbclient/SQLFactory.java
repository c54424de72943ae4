/*
 * Turns collections of Delta change records into SQL text: generateSQLStatement runs each delta
 * through the shared singleton, which picks INSERT, UPDATE or DELETE from the operation code of
 * the delta's first element and appends one newline-terminated statement to a single buffer.
 * Column values pass through adapt, which wraps SQLValueAdapter, and table names get an optional
 * database prefix from DBIndex. Update and delete WHERE clauses pair the definition's key
 * components with the first element's key values by position. A parallel set of methods writes
 * stored-procedure exec calls instead, and a static helper builds a query that reads a row's
 * last-modified column.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import java.util.Iterator;

public class SQLFactory 
{
	/**
	 * Single shared instance used by the static entry point; the constructor is private, so every
	 * statement is built with the same DBIndex.
	 */
	public static final SQLFactory SQLFACTORY = new SQLFactory();
	/**
	 * Maps a table name to the database name written before it as db..table; a null result leaves
	 * the table name unqualified.
	 */
	private DBIndex dbIndex = null;
	
	/**
	 * Statements for all deltas are concatenated into one string, one per line, in collection
	 * order; a delta with no elements contributes nothing.
	 */
	public static String generateSQLStatement(OTCCollection collectionOfDeltas) throws SQLGenerationException 
	{
		String sqlStatement = SQLFACTORY.generate(collectionOfDeltas);
		return sqlStatement;
	}
	
	private String generate(OTCCollection collectionOfDeltas) throws SQLGenerationException
	{
		StringBuffer sqlStatement = new StringBuffer();

		for (int i = 0; i < collectionOfDeltas.size(); i ++) {
			Delta delta = (Delta) collectionOfDeltas.get(i);
			generateSQL(delta, sqlStatement);
		}
		return sqlStatement.toString();
	}

	private void generateSQL(Delta delta, StringBuffer sqlString) throws SQLGenerationException 
	{
		OTCCollection deltaElementCollection = delta.getDeltaElements();
		
		//DEBUG printing
		String deltaString = "";
		// Builds one table---column:old:new line per element for the process monitor, with null
		// values shown as NULL; e.g. Price changing from 5 to 6 in table Trade logs
		// Trade---Price:5:6.
		for (int i=0;i<deltaElementCollection.size();i++)
		{
			DeltaElement de = (DeltaElement) deltaElementCollection.elementAt(i);
			AbstractComponent component = de.getComponent();
			Object newValue = de.getNewValue();
			Object oldValue = de.getOldValue();
			de.getKeyCollection();
			String newValueString = null;
			String oldValueString = null;
			if (newValue ==null)
			{newValueString = "NULL";
				
			}
			else
			{	
				newValueString = newValue.toString();	
			}
			if (oldValue ==null)
			{oldValueString = "NULL";
				
			}
			else
			{	
				oldValueString = oldValue.toString();	
			}
			deltaString= 
				deltaString
					+ component.getTableName()
					+ "---"
					+ component.getColumnName()
					+ ":"
					+ oldValueString
					+ ":"
					+ newValueString
					+ "\n";
							
		}
		// Nothing is printed for an empty delta.
		if(deltaElementCollection.size()>0)
		{
			ProcessMonitor.PROCESS_MONITOR.printMessage("**** DELTA ******");
			ProcessMonitor.PROCESS_MONITOR.printMessage(deltaString);
		}
		//DEBUG printing ends
		String operation = getOperationType(deltaElementCollection);
		// The first element's operation code decides the statement for the whole delta; codes
		// other than I, U and D, and an empty delta, produce no output.
		if (operation != null) {
			if (operation == "I") {
				generateInsertSQL(delta.getDataDefinition(), deltaElementCollection, sqlString);
			} else if (operation == "U") {
				generateUpdateSQL(delta.getDataDefinition(), deltaElementCollection, sqlString);
			} else if (operation == "D") {
				generateDeleteSQL(delta.getDataDefinition(), deltaElementCollection, sqlString);
			}
		}
	}
	/**
	 * Same dispatch as generateSQL, but emits stored-procedure exec calls and prints no debug
	 * output.
	 */
	private void generateProcSQL(Delta delta, StringBuffer sqlString) throws SQLGenerationException 
	{
		OTCCollection deltaElementCollection = delta.getDeltaElements();
		String operation = getOperationType(deltaElementCollection);
		if (operation != null) {
			if (operation == "I") {
				generateInsertProcSQL(delta.getDataDefinition(), deltaElementCollection, sqlString);
			} else if (operation == "U") {
				generateUpdateProcSQL(delta.getDataDefinition(), deltaElementCollection, sqlString);
			} else if (operation == "D") {
				generateDeleteProcSQL(delta.getDataDefinition(), deltaElementCollection, sqlString);
			}
		}
	}

	/**
	 * Writes INSERT INTO [db..]table VALUES (...) with one value per non-composite component, in
	 * the definition's component order. Elements must be in that same order: a component that is
	 * the same object as the next pending element's component gets its adapted new value and
	 * consumes the element, any other gets NULL. Example: components A, B, C with elements for A
	 * and C give VALUES (a,NULL,c); with elements ordered C, A, columns A and B get NULL, C gets c
	 * and the A element is never written.
	 */
	private void generateInsertSQL(AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString) 
		throws SQLGenerationException 
	{
		Iterator componentIterator = null;
		int elementCount = elementCollection.size();
		int elementIndex = 0;
		boolean firstTimeFlag = true;
		boolean brackedWasClosedFlag = false;

		if (elementCount > 0) {
			sqlString.append(SQLInterface.INSERT_INTO);
			sqlString.append(SQLInterface.SPACE);

			String dbName = dbIndex.resolveDataBase(definition.getTableName());
			
			if (dbName != null) {
				sqlString.append(dbName);
				sqlString.append(SQLInterface.DOUBLE_DOT);
			}
			
			sqlString.append(definition.getTableName());
			sqlString.append(SQLInterface.SPACE);
			sqlString.append(SQLInterface.VALUES);
			sqlString.append(SQLInterface.SPACE);
			sqlString.append(SQLInterface.OPEN_BRACKET);
			componentIterator = definition.getComponentIterator();

			while (componentIterator.hasNext()) {
				AbstractComponent component = (AbstractComponent) componentIterator.next();
				AbstractComponent elementComponent = null;
				DeltaElement element = null;
				
				// The first composite component ends the value list; components after it are not
				// written, and the flag keeps a second closing bracket from being added below.
				if (component.isComposite()) {
					sqlString.append(SQLInterface.CLOSE_BRACKET);
					brackedWasClosedFlag = true;
					break;
				}
				
				if (!firstTimeFlag) {
					sqlString.append(SQLInterface.COMMA);
				} else {
					firstTimeFlag = false;
				}
				
				if (elementIndex < elementCount) {
					element = (DeltaElement) elementCollection.get(elementIndex);
					elementComponent = element.getComponent();
				}
				
				if (component == elementComponent)
				{
					DeltaElement element1 = (DeltaElement) elementCollection.get(elementIndex);
					String value = adapt(elementComponent, element1.getNewValue());
					sqlString.append(value);
					elementIndex++;
				} 
				else 
				{
					sqlString.append(SQLInterface.NULL_VALUE);
				}
			}
			
			
			if (!brackedWasClosedFlag) {
				sqlString.append(SQLInterface.CLOSE_BRACKET);
			}
			
			sqlString.append('\n');
		}
	}

	/**
	 * Converts one value to SQL text through SQLValueAdapter with the format flag set. The adapter
	 * is built even for a null value, so its OTCException is still wrapped as
	 * SQLGenerationException, but a null value is then written as the NULL literal instead of the
	 * adapter's output.
	 */
	private static String adapt(final AbstractComponent elementComponent, Object value) throws SQLGenerationException 
	{
		String sqlString = null;
		SQLValueAdapter valueAdapter;
        
        try {
            valueAdapter = new SQLValueAdapter(elementComponent, value, true);
        } catch (OTCException e) {
            String errMsg = "OTC Exception caught in SQLFactor.generateInsertSQL";
            SQLGenerationException sqlException = new SQLGenerationException(e, errMsg);
            throw sqlException;
        }
        
        if (value == null) {
            // Don't put single quotes around NULL.
            sqlString = SQLInterface.NULL_VALUE;
        } else {
        	sqlString = valueAdapter.getSQLValue();
        }
		return sqlString;
        
        
	}
	
	/**
	 * Writes UPDATE [db..]table SET col=value,... WHERE keys, setting every element's column to
	 * its adapted new value in element order, independent of the definition's column order.
	 */
	private void generateUpdateSQL(AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString) throws SQLGenerationException 
	{
		int elementCount = elementCollection.size();
		int elementIndex = 0;
		if (elementCount > 0) {
			sqlString.append(SQLInterface.UPDATE);
			sqlString.append(SQLInterface.SPACE);
			
			String dbName = dbIndex.resolveDataBase(definition.getTableName());
			
			if (dbName != null) {
				sqlString.append(dbName);
				sqlString.append(SQLInterface.DOUBLE_DOT);
			}
			
			sqlString.append(definition.getTableName());
			sqlString.append(SQLInterface.SPACE);
			sqlString.append(SQLInterface.SET);
			sqlString.append(SQLInterface.SPACE);

			for (int i=0; i < elementCount; i++) {
				DeltaElement deltaElement = (DeltaElement) elementCollection.get(i);
				AbstractComponent elementComponent = deltaElement.getComponent();
				sqlString.append(elementComponent.getColumnName());
				sqlString.append(SQLInterface.EQUAL_TO);
				String value = adapt(elementComponent, deltaElement.getNewValue());
				sqlString.append(value);
				
				if ((i + 1) < elementCount) {
					sqlString.append(SQLInterface.COMMA);
				}
			}
			
			sqlString.append(SQLInterface.SPACE);
			sqlString.append(SQLInterface.WHERE);
			sqlString.append(SQLInterface.SPACE);
			String whereClause = generateUpdateDeleteWhereClause(definition, elementCollection);

			if (whereClause != null) {
				sqlString.append(whereClause);
			}

			sqlString.append('\n');
		}
	}

	/**
	 * Builds column=value pairs joined by AND. Key values come only from the first element's key
	 * collection and are matched to the definition's key components by position, so that
	 * collection must hold at least as many values, in key order. Both callers reach this only
	 * with a non-empty element collection; an empty key collection yields an empty string.
	 * Example: keys Id and Seq with values 7 and 2 give Id=7 AND Seq=2, values as formatted by
	 * adapt.
	 */
	private String generateUpdateDeleteWhereClause(AbstractDataDefinition definition, OTCCollection elementCollection) 
		throws SQLGenerationException 
	{
		StringBuffer whereClause = new StringBuffer();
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
				whereClause.append(component.getColumnName());
				whereClause.append(SQLInterface.EQUAL_TO);
				String keyValueStr = adapt(component, keyValue);
				whereClause.append(keyValueStr);

				if (keyIterator.hasNext()) {
					whereClause.append(SQLInterface.SPACE);
					whereClause.append(SQLInterface.AND);
					whereClause.append(SQLInterface.SPACE);
				}
			}
		}

		return whereClause.toString();
	}

	/**
	 * Writes DELETE FROM [db..]table WHERE keys; only the first element's key values are used, not
	 * the elements' own columns or values.
	 */
	private void generateDeleteSQL(AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString) 
		throws SQLGenerationException 
	{
		int elementCount = elementCollection.size();
		int elementIndex = 0;
		
		if (elementCount > 0) {
			sqlString.append(SQLInterface.DELETE_FROM);
			sqlString.append(SQLInterface.SPACE);

			String dbName = dbIndex.resolveDataBase(definition.getTableName());
			
			if (dbName != null) {
				sqlString.append(dbName);
				sqlString.append(SQLInterface.DOUBLE_DOT);
			}

			sqlString.append(definition.getTableName());
			sqlString.append(SQLInterface.SPACE);
			sqlString.append(SQLInterface.WHERE);
			sqlString.append(SQLInterface.SPACE);
			String whereClause = generateUpdateDeleteWhereClause(definition, elementCollection);
			sqlString.append(whereClause);
			sqlString.append('\n');
		}
	}

	/**
	 * Writes exec <table>Insert followed by one named parameter per non-composite component in
	 * definition order, matched to elements as in generateInsertSQL. Once all elements are
	 * consumed, remaining components get NULL through the first branch; a component passed over
	 * while elements remain gets NULL through the last. Example: components A, B, C with elements
	 * for A and C give exec TInsert @ A =a, @ B=NULL, @ C =c.
	 */
	private void generateInsertProcSQL(AbstractDataDefinition definition,
			OTCCollection elementCollection, StringBuffer sqlString) throws SQLGenerationException 
	{
		Iterator componentIterator = null;
		int elementCount = elementCollection.size();
		int elementIndex = 0;
		boolean firstTimeFlag = true;
		boolean brackedWasClosedFlag = false;

		if (elementCount > 0) {
			sqlString
					.append(new StringBuffer().append(SQLInterface.EXEC)
							.append(definition.getTableName()).append("Insert")
							.toString());
			componentIterator = definition.getComponentIterator();

			while (componentIterator.hasNext()) {
				AbstractComponent component = (AbstractComponent) componentIterator
						.next();
				AbstractComponent elementComponent = null;
				DeltaElement element = null;
				// Unlike the plain insert, a composite component just stops the parameter list, as
				// there is no bracket to close.
				if (component.isComposite()) {
					break;
				}
				
				if (!firstTimeFlag) {
					sqlString.append(SQLInterface.COMMA);
				} else {
					firstTimeFlag = false;
				}
				
				if (elementIndex < elementCount) {
					element = (DeltaElement) elementCollection
							.get(elementIndex);
					elementComponent = element.getComponent();
				}

				if (elementComponent == null) {
					sqlString.append(new StringBuffer().append(
							SQLInterface.SPACE).append(SQLInterface.AT)
							.append(SQLInterface.SPACE)
							.append(component.getColumnName()).append(
									SQLInterface.SPACE).append(SQLInterface.EQUAL_TO)
							.append(SQLInterface.SPACE).append(
									SQLInterface.NULL_VALUE).toString());
					continue;
				}

				if (component == elementComponent) {
					DeltaElement element1 = (DeltaElement) elementCollection
							.get(elementIndex);
					String value = adapt(elementComponent, element1
							.getNewValue());
					sqlString.append(new StringBuffer().append(
							SQLInterface.SPACE).append(SQLInterface.AT)
							.append(SQLInterface.SPACE)
							.append(component.getColumnName()).append(
									SQLInterface.SPACE).append(SQLInterface.EQUAL_TO).append(
									value).toString());
					elementIndex++;
				} else {
					sqlString.append(new StringBuffer().append(
							SQLInterface.SPACE).append(SQLInterface.AT)
							.append(SQLInterface.SPACE)
							.append(component.getColumnName()).append(
									SQLInterface.EQUAL_TO).append(
									SQLInterface.NULL_VALUE).toString());
				}
			}

			sqlString.append('\n');
		}
	}

	/**
	 * Writes exec  <table>Update with the key parameters first, taken from the first element's key
	 * collection by position, then one parameter per element holding its adapted new value. With
	 * early-bird concurrency and a last-modified component, it also passes the old last-modified
	 * value as @ Old<column>. Example: key Id=7 and an element LastMod changing from t1 to t2 give
	 * exec  TUpdate  @ Id = 7, @ LastMod = t2, @ OldLastMod = t1, values as formatted by adapt.
	 */
	private void generateUpdateProcSQL(AbstractDataDefinition definition,
			OTCCollection elementCollection, StringBuffer sqlString) throws SQLGenerationException 
	{
		int elementCount = elementCollection.size();
		int elementIndex = 0;
		boolean earlyBird = definition.hasEarlyBirdConcurrency();
		AbstractComponent lastModifiedComponent = definition
				.getLastModifiedComponent();
		String oldLastModified = null;

		if (elementCount > 0) {
			sqlString.append(new StringBuffer().append("exec  ")
					.append(
							definition.getTableName()).append("Update ")
					.toString());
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
					AbstractComponent component = (AbstractComponent) keyIterator
							.next();
					Object keyValue = keyValueCollection.get(keyIndex);
					keyIndex++;
					sqlString.append(new StringBuffer().append(" @ ").append(
							component.getColumnName()).toString());
					sqlString.append(" = ");
					sqlString.append(adapt(component, keyValue));

					if (keyIterator.hasNext()) {
						sqlString.append(SQLInterface.COMMA);
					}
				}
			}

			// Separates the key parameters from the element parameters only when at least one key
			// was written.
			if (keyIndex > 0) {
				sqlString.append(SQLInterface.COMMA);
			}

			for (int i = 0; i < elementCount; i++) {
				deltaElement = (DeltaElement) elementCollection.get(i);
				AbstractComponent elementComponent = deltaElement.getComponent();

				// The old value is picked by column name, not by component identity; if no element
				// carries the last-modified column, oldLastModified is still null when appended
				// below.
				if (earlyBird && lastModifiedComponent != null) {
					if (elementComponent.getColumnName().equals(
							lastModifiedComponent.getColumnName())) {
						oldLastModified = adapt(elementComponent, deltaElement
								.getOldValue());
					}
				}

				sqlString.append(new StringBuffer().append(" @ ").append(
						elementComponent.getColumnName()).toString());
				sqlString.append(" = ");
				sqlString.append(adapt(elementComponent, deltaElement
						.getNewValue()));

				if ((i + 1) < elementCount) {
					sqlString.append(SQLInterface.COMMA);
				}
			}

			if (earlyBird && lastModifiedComponent != null && elementCount > 0) {
				sqlString.append(SQLInterface.COMMA);
				String lastModifiedColumnName = lastModifiedComponent
						.getColumnName();
				String earlyBirdColumnName = new StringBuffer().append("Old")
						.append(lastModifiedColumnName).toString();
				sqlString.append(new StringBuffer().append(" @ ").append(
						earlyBirdColumnName).toString());
				sqlString.append(" = ");
				sqlString.append(oldLastModified);
			}

			sqlString.append('\n');
		}
	}

	/**
	 * Writes exec  <table>Delete with one parameter per element carrying its adapted old value
	 * rather than the new one; key values are not added separately.
	 */
	private void generateDeleteProcSQL(AbstractDataDefinition definition,
			OTCCollection elementCollection, StringBuffer sqlString) throws SQLGenerationException {
		int elementCount = elementCollection.size();
		int elementIndex = 0;

		if (elementCount > 0) {
			sqlString.append(new StringBuffer().append("exec  ")
					.append(
							definition.getTableName()).append("Delete ")
					.toString());

			for (int i = 0; i < elementCount; i++) {
				DeltaElement deltaElement = (DeltaElement) elementCollection
						.get(i);
				AbstractComponent elementComponent = deltaElement.getComponent();
				sqlString.append(new StringBuffer().append(" @ ").append(
						elementComponent.getColumnName()).toString());
				sqlString.append(" = ");
				sqlString.append(adapt(elementComponent, deltaElement
						.getOldValue()));

				if ((i + 1) < elementCount) {
					sqlString.append(SQLInterface.COMMA);
				}
			}

			sqlString.append('\n');
		}
	}

	/**
	 * Returns the first element's operation code, or null for an empty collection, in which case
	 * the callers emit nothing.
	 */
	private String getOperationType(OTCCollection deltaElementCollection) 
	{
		if (deltaElementCollection.size() > 0) {
			DeltaElement deltaElement = (DeltaElement) deltaElementCollection
					.get(0);
			return deltaElement.getOperation();
		}

		return null;
	}

	/**
	 * Binds the shared DBIndex once, when the singleton is created.
	 */
	private SQLFactory() 
	{
		dbIndex = DBIndex.DB_INDEX;
	}

	/**
	 * Builds SELECT <last-modified column> FROM [db..]table WHERE keys, with each key value read
	 * from the old data object; it returns an empty string unless the definition has early-bird
	 * concurrency and at least one key. Being static, it reads DBIndex.DB_INDEX directly, and it
	 * uses getDBLastModifiedComponent rather than the getLastModifiedComponent used by the update
	 * procedure. Example: key Id=7 and column LastMod give SELECT LastMod FROM T WHERE Id=7.
	 */
	public static String generateTimeStampRetrievalQuery(AbstractDataDefinition definition, 
			AbstractDataObject oldDataObject) throws SQLGenerationException 
	{
		boolean earlyBird = definition.hasEarlyBirdConcurrency();
		AbstractComponent lastModifiedComponent = null;
		lastModifiedComponent = definition.getDBLastModifiedComponent();
		
		StringBuffer sqlString = new StringBuffer();
		Iterator keyIterator = definition.getKeyIterator();

		if (earlyBird && (keyIterator.hasNext())) {
			sqlString.append(new StringBuffer().append(SQLInterface.SELECT)
					.append(SQLInterface.SPACE).append(
							lastModifiedComponent.getColumnName())
					.append(SQLInterface.SPACE).append(SQLInterface.FROM)
					.append(SQLInterface.SPACE).toString());
			String dbName = DBIndex.DB_INDEX.resolveDataBase(definition
					.getTableName());
			if (dbName != null) {
				sqlString.append(dbName);
				sqlString.append(SQLInterface.DOUBLE_DOT);
			}
			sqlString.append(definition.getTableName());
			sqlString.append(SQLInterface.SPACE);
			sqlString.append(SQLInterface.WHERE);
			sqlString.append(SQLInterface.SPACE);

			while (keyIterator.hasNext()) {
				AbstractComponent component = (AbstractComponent) keyIterator
						.next();
				Object keyValue = oldDataObject.getValue(component);
				sqlString.append(component.getColumnName());
				sqlString.append(SQLInterface.EQUAL_TO);
				sqlString.append(adapt(component, keyValue));

				if (keyIterator.hasNext()) {
					sqlString.append(SQLInterface.SPACE);
					sqlString.append(SQLInterface.AND);
					sqlString.append(SQLInterface.SPACE);
				}
			}

			sqlString.append('\n');
		}

		return sqlString.toString();
	}
}
