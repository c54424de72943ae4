/*
 * Builds SQL SELECT text from a data definition and the filters set on this object. Component
 * values become equality or LIKE tests, the null and not-null sets become IS NULL tests, and
 * selected components narrow the select list. getQuery returns the text given to setQuery if there
 * is one. Otherwise generateQuery writes the main statement and then one statement per composite
 * component: a join against its parent on link columns, or a recursive query. All statements go
 * into one buffer, separated by newlines. Filter state is shared by every statement, so it must be
 * set before getQuery is called.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.dbobject.cdb.JoinConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.JoinConditionDataObject;
import com.ralbenia.oasys.services.JoinConditionIndex;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.JoinConditionEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public abstract class DBQuery implements SQLInterface {
	private static final char NEW_LINE = '\n';

	private DBIndex dbIndex = null;
	private AbstractDataDefinition dataDefinition = null;
	/**
	 * Maps column name to filter value, keyed by column name only, so equal column names in
	 * different tables share one value.
	 */
	private Hashtable componentValueMap = new Hashtable();
	/**
	 * Column names to test with IS NOT NULL; nullCollection holds those to test with IS NULL.
	 */
	private OTCCollection notNullCollection = new OTCCollection();    
	private OTCCollection nullCollection = new OTCCollection();
	private String customizedSQLQuery;
	private boolean customizedQuerySpecified;
	private String database = null;
	/**
	 * Maps a table-name key to a collection of Integer column positions chosen for the select
	 * list; an empty map gives SELECT *.
	 */
	private Hashtable selectedComponentsMap = new Hashtable();
	private boolean selectAllFlag = true;
	/**
	 * When true, database and table are joined with ".." instead of ".".
	 */
	private boolean dbDoubleDot = true;
	private Object[] parameters = null;

	protected DBQuery(AbstractDataDefinition definition) {
		dataDefinition = definition;
		// Both constructors use the shared DB_INDEX to find which database each table belongs to.
		dbIndex = DBIndex.DB_INDEX;
		dbDoubleDot = true;
	}
	
	protected DBQuery(AbstractDataDefinition definition, boolean bDoubleDot) {
		this.dataDefinition = definition;
		this.dbIndex = DBIndex.DB_INDEX;
		this.dbDoubleDot = bDoubleDot;
	}

	public OTCCollection getColumnIDCollection(String key) {
		OTCCollection columnIDCollection = null;
		columnIDCollection = (OTCCollection) selectedComponentsMap.get(key);
		return columnIDCollection;
	}
	public void setSelectAll(boolean selectAll) {
		selectAllFlag = selectAll;
	}
	public boolean getSelectAll() {
		return selectAllFlag;
	}

	/**
	 * Each collection is emptied before the map is cleared, so a collection returned earlier by
	 * getColumnIDCollection is emptied as well.
	 */
	public void deselectAllComponents(){
		Enumeration keys = selectedComponentsMap.keys();
		if(keys != null){
			while(keys.hasMoreElements())  {
				Object key = keys.nextElement();
				OTCCollection collection = (OTCCollection)selectedComponentsMap.remove(key);
				if(collection != null){
					collection.removeAllElements();
				}
			}
			selectedComponentsMap.clear();
		}

	}

	/**
	 * The key is built from the table definition of the component's own table, while the position
	 * comes from the passed definition; calling twice for one component adds its position twice.
	 */
	public void selectComponent(AbstractDataDefinition definition, AbstractComponent component){
		AbstractDataDefinition def = DBIndex.DB_INDEX.getTableDefinition(component.getTableName());
		String key = getKey(def);
		OTCCollection  columnIDCollection = (OTCCollection)selectedComponentsMap.get(key);
		if(columnIDCollection == null){
			columnIDCollection = new OTCCollection();
		}
		int columnPosition = definition.getColumnPosition(component);
		columnIDCollection.add(new Integer(columnPosition));
		selectedComponentsMap.put(key, columnIDCollection);
	}

	/**
	 * Sets the value of a component for constructing where clause portion of the sql query string
	 */
	public void setComponentValue(AbstractComponent component, Object value) {
		componentValueMap.put(component.getColumnName(), value);
	}

	protected void setNotNull(AbstractComponent component){
		notNullCollection.add(component.getColumnName());
	}
	protected void setNull(AbstractComponent component){
		nullCollection.add(component.getColumnName());
	}

	/**
	 * Walks the components in definition order, and each one can add up to three tests (value, not
	 * null, null), joined by AND; firstTimeFlag keeps the first test from getting a leading AND.
	 */
	protected void generateDBQueryWhereClause(AbstractDataDefinition definition, StringBuffer queryString) {
		boolean firstTimeFlag = true;

		Iterator componentIterator = null;

		queryString.append(" ");
		queryString.append("WHERE");
		queryString.append(" ");

		componentIterator = definition.getComponentIterator();

		while(componentIterator.hasNext()) {
			AbstractComponent component = (AbstractComponent)componentIterator.next();
			String columnName = component.getColumnName();

			/**
			 * generate equal comparison
			 */
			if (componentValueMap.containsKey(columnName)) {
				if (firstTimeFlag) {
					firstTimeFlag = false;
				} else {
					queryString.append(" ");
					queryString.append("AND");
					queryString.append(" ");
				}

				Object value = componentValueMap.get(columnName);
				/**
				 * prepend the name of this <key/index> or <element/atomic> type component in this dataDefinition with the
				 * name of the table in which this component is. This is for query resolution purposes where different objects 
				 * may have the same column name while are actually columns in different tables.
				 */
				queryString.append(component.getTableName());
				queryString.append(".");
				queryString.append(columnName);
				// The value text comes from SQLValueAdapter, and the operator depends only on the
				// raw value, so "AB%" gives TABLE.COL LIKE plus the adapted text.
				String dbValue = adaptValue(component, value);
				String dbOperator = adaptOperator(value);

				queryString.append(dbOperator);
				queryString.append(dbValue);
			}
			if(notNullCollection.size() > 0){
				if(notNullCollection.contains(columnName)){
					if (firstTimeFlag) {
						firstTimeFlag = false;
					} else {
						queryString.append(" AND ");
					}
					queryString.append(definition.getTableName());
					queryString.append(".");
					queryString.append(columnName);
					queryString.append(" IS NOT NULL ");
				}
			}
			if(nullCollection.size() > 0){
				if(nullCollection.contains(columnName)){
					if (firstTimeFlag) {
						firstTimeFlag = false;
					} else {
						queryString.append(" AND ");
					}
					queryString.append(definition.getTableName());
					queryString.append(".");
					queryString.append(columnName);
					queryString.append(" IS NULL ");
				}
			}
		}
	}

	
	/**
	 * Concatenates all table names with no separator, so tables ORD and ITEM give the key
	 * "ORDITEM".
	 */
	private String getKey(AbstractDataDefinition definition){
		OTCCollection tableNames = definition.getAllTableNames();
		StringBuffer key = new StringBuffer();
		for(int i = 0; i < tableNames.size(); i++) {
			key.append((String)tableNames.elementAt(i));
		}
		return key.toString();
	}

	/**
	 * A String value containing % selects LIKE, so "AB%" gives " LIKE ". The string "NULL", a
	 * value without %, or a non-String such as an Integer gives " = ".
	 */
	private String adaptOperator(Object value) {
		String dbOperator = " = ";
		if(((value instanceof String)) && !"NULL".equals(value)){
			String valueString = (String)value;
			if(valueString.indexOf('%') >= 0){
				dbOperator = " LIKE ";
			}
		}
		return dbOperator;
	}

	/**
	 * Wraps the checked OTCException in a RuntimeException, so the where-clause builders do not
	 * have to declare it.
	 */
	private String adaptValue(AbstractComponent component, Object value) {
		SQLValueAdapter adapter = null;

		try {
			adapter = new SQLValueAdapter(component, value, false);
		}
		catch (OTCException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		String dbValue = adapter.getSQLValue();
		return dbValue;
	}


	/**
	 * For each table that has selected columns, writes its key columns and then the selected ones;
	 * other tables get table.*. For example, tables A and B with columns chosen only in A give
	 * "SELECT A.K, A.C1, B.* FROM ".
	 */
	protected String generateSelectClause(AbstractDataDefinition definition){
		StringBuffer selectClause = new StringBuffer();
		selectClause.append("SELECT");
		selectClause.append(" ");
		if(selectedComponentsMap != null && selectedComponentsMap.size() > 0){
			OTCCollection tableNames = definition.getAllTableNames();
			for(int i = 0; i < tableNames.size(); i++) {
				String key = (String)tableNames.elementAt(i);
				OTCCollection columnIDCollection = (OTCCollection)selectedComponentsMap.get(key);
				if(columnIDCollection != null){
					AbstractDataDefinition keyDefinition = DBIndex.DB_INDEX.getTableDefinition(key);
					Iterator keyIterator = keyDefinition.getKeyIterator();
					// Key columns always come first, each followed by a comma, so they are
					// selected even when not chosen.
					while (keyIterator.hasNext()) {
						AbstractComponent keyComponent = (AbstractComponent)keyIterator.next();
						selectClause.append(keyComponent.getTableName());
						selectClause.append(".");
						selectClause.append(keyComponent.getColumnName());
						selectClause.append(",");
						selectClause.append(" ");
					}
					for(int j=0;j<columnIDCollection.size(); j++){
						Integer columnID = (Integer)columnIDCollection.elementAt(j);
						AbstractComponent component = definition.getComponent(columnID.intValue());
						String tableName = component.getTableName();
						selectClause.append(tableName);
						selectClause.append(".");
						selectClause.append(component.getColumnName());
						// Commas go only between selected columns; the comma between tables is
						// added below.
						if(j < columnIDCollection.size() - 1){
							selectClause.append(",");
							selectClause.append(" ");
						}
					}
				}
				else{
					selectClause.append(key);
					selectClause.append(".");
					selectClause.append("*");
				}
				if(i < tableNames.size() - 1){
					selectClause.append(",");
					selectClause.append(" ");
				}
			}
		}
		else{
			selectClause.append("*");
		}
		selectClause.append(" ");
		selectClause.append("FROM");
		selectClause.append(" ");
		return selectClause.toString();
	}



	/**
	 * Writes SELECT, then the FROM list, then the WHERE tests, then the join conditions when there
	 * are several tables. Nothing is written when allQueryComponentsExist finds a filter column
	 * the definition lacks.
	 */
	protected void generateDBQuery(AbstractDataDefinition definition, StringBuffer queryString) {
		boolean generateSelectFlag = true;
		boolean whereClause = false;
		String dbName = null;
		if(componentValueMap != null && componentValueMap.size() >  0){
			generateSelectFlag = allQueryComponentsExist(definition);			
		}
		if(generateSelectFlag){
			String selectClause = generateSelectClause(definition);
			queryString.append(selectClause);

			OTCCollection tableNames = definition.getAllTableNames();

			for(int i = 0; i < tableNames.size(); i++) {
				String tableName = (String)tableNames.elementAt(i);
				// A database set with setDatabase overrides the lookup for every table; a null
				// result writes the table name without a database.
				if(database == null){
					dbName = dbIndex.resolveDataBase(tableName);
				}
				else{ 
					dbName = database;
				}

				if(dbName != null){
					queryString.append(dbName);
					queryString.append(appendDoubleDot());
				}				
				// Each table is aliased to its own name, for example "db..ORD ORD", so the
				// table-qualified column references elsewhere resolve.
				queryString.append(tableName);
				queryString.append(" ");
				queryString.append(tableName);
				if(i < tableNames.size() - 1){
					queryString.append(",");
					queryString.append(" ");
				}
			}

			// The WHERE clause is written only when there is a value filter or a null filter on
			// one of this definition's columns.
			if(!componentValueMap.isEmpty() || hasNullFilter(definition)){
				generateDBQueryWhereClause(definition, queryString);
				whereClause = true;
			}
			// With more than one table, the join conditions follow either a new WHERE or the
			// existing tests joined by AND.
			if(tableNames.size() > 1){
				if(!whereClause){
					queryString.append(" ");
					queryString.append("WHERE");
					queryString.append(" ");
				}
				else{
					queryString.append(" ");
					queryString.append("AND");
					queryString.append(" ");
				}
				generateDBJoinCondition(definition, queryString);
			}
		}
	}




	/**
	 * Looks up join conditions by the definition's class name and joins them with AND. An OUTER
	 * type uses the legacy "*=" outer-join operator, for example "A.ID *= B.ID"; every other type
	 * uses "=".
	 */
	protected void generateDBJoinCondition(AbstractDataDefinition definition, StringBuffer queryString) {
		JoinConditionIndex joinIndex = JoinConditionIndex.JOIN_CONDITION_INDEX;
		OTCCollection joinConditions = joinIndex.getJoinConditions(definition.getClassName());

		if(joinConditions != null){
			for(int i = 0; i < joinConditions.size(); i++)  {
				JoinConditionDataObject joinCondition = (JoinConditionDataObject)joinConditions.elementAt(i);
				String firstTable = (String)joinCondition.getValue(JoinConditionComponents.FIRST_TABLE_NAME);
				String firstColumn = (String)joinCondition.getValue(JoinConditionComponents.FIRST_COLUMN_NAME);
				String secondTable = (String)joinCondition.getValue(JoinConditionComponents.SECOND_TABLE_NAME);
				String secondColumn = (String)joinCondition.getValue(JoinConditionComponents.SECOND_COLUMN_NAME);
				JoinConditionEnumeration jEnum = (JoinConditionEnumeration)joinCondition.getValue(JoinConditionComponents.JOIN_CONDITION_TYPE);

				queryString.append(firstTable);
				queryString.append(".");
				queryString.append(firstColumn);
				if(jEnum == JoinConditionEnumeration.OUTER) {
					queryString.append(" ");
					queryString.append("*=");
					queryString.append(" ");
				}
				else {
					queryString.append(" ");
					queryString.append("=");
					queryString.append(" ");
				}
				queryString.append(secondTable);
				queryString.append(".");
				queryString.append(secondColumn);
				if(i < joinConditions.size() - 1){
					queryString.append(" ");
					queryString.append("AND");
					queryString.append(" ");
				}
			}
		}
	}



	/**
	 * Compares names case-insensitively and stops scanning a definition at its first composite
	 * component, so columns listed after it are not found. The flag is reset for each key, so the
	 * result is the one for the last key the Hashtable enumerates; with no values it returns
	 * false.
	 */
	protected boolean allQueryComponentsExist(AbstractDataDefinition definition) {
		boolean existFlag = false;

		if((componentValueMap != null) && (componentValueMap.size() > 0)) {
			// for each queriable component, make sure it exists in this index.
			Enumeration queryComponents = componentValueMap.keys();
			while(queryComponents.hasMoreElements()) {
				String queryComponent = (String)queryComponents.nextElement();
				// compare against the non-composite components of the definition.
				Iterator allComponents = definition.getComponentIterator();
				existFlag = false;

				while(allComponents.hasNext()) {
					AbstractComponent component = (AbstractComponent)allComponents.next();
					if (component.isComposite()){
						break;
					}

					String columnName = component.getColumnName();

					if (columnName.compareToIgnoreCase(queryComponent) == 0) {
						existFlag = true;
						break;
					}
				}
			}
		}

		return existFlag;
	}

	/**
	 * True when any column of this definition is in the not-null or null set. Sets that name only
	 * columns of other definitions do not force a WHERE clause.
	 */
	private boolean hasNullFilter(AbstractDataDefinition definition) {
		Iterator componentIterator = definition.getComponentIterator();
		while (componentIterator.hasNext()) {
			String columnName = ((AbstractComponent)componentIterator.next()).getColumnName();
			if (notNullCollection.contains(columnName) || nullCollection.contains(columnName)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Writes a FROM list of the child table and its parent, for example "cdb..C C,pdb..P P". The
	 * parent's database always comes from DBIndex, even after setDatabase. The WHERE tests come
	 * from the parent definition, followed by equality on each link column.
	 */
	protected void generateJoinDBQuery(AbstractDataDefinition definition, AbstractDataDefinition parentDefinition, StringBuffer queryString, OTCCollection linkComponents) {
		String dbName = null;
		String parentDBName = null;
		String parentTableName = parentDefinition.getTableName();
		String tableName = definition.getTableName();

		String selectClause = generateSelectClause(definition);
		queryString.append(selectClause);

		if(database == null){
			dbName = dbIndex.resolveDataBase(definition.getTableName());
		}
		else{
			dbName = database;
		}
		parentDBName = dbIndex.resolveDataBase(parentTableName);

		if(dbName != null){
			queryString.append(dbName);
			queryString.append(appendDoubleDot());
		}
		queryString.append(tableName);
		queryString.append(" ");
		queryString.append(tableName);
		queryString.append(",");
		if(parentDBName != null){
			queryString.append(parentDBName);
			queryString.append(appendDoubleDot());
		}
		queryString.append(parentTableName);
		queryString.append(" ");
		queryString.append(parentTableName);

		generateDBQueryWhereClause(parentDefinition, queryString);
		// AND is added only when value filters exist; with none, the link conditions follow WHERE
		// directly.
		if(componentValueMap.size() > 0){
			queryString.append(" ");
			queryString.append("AND");
			queryString.append(" ");
		}
		generateLinkJoinWhereClause(parentTableName, tableName, linkComponents, queryString);
	}


	/**
	 * Returns ".." by default or "." when the constructor was given false, giving "db..TABLE" or
	 * "db.TABLE".
	 */
	public String appendDoubleDot() {
		return ((dbDoubleDot) ? "..": ".");
		
	}

	
	/**
	 * Each link column is compared by the same name in both tables, so link column ID gives "P.ID
	 * = C.ID", with AND between pairs.
	 */
	private void generateLinkJoinWhereClause(String parentTableName, String tableName, OTCCollection linkComponents, StringBuffer queryString) {
		for(int i = 0; i < linkComponents.size(); i++)  {
			AbstractComponent linkComponent = (AbstractComponent)linkComponents.elementAt(i);
			String columnName = linkComponent.getColumnName();

			queryString.append(parentTableName + '.' + columnName);
			queryString.append(" ");
			queryString.append("=");
			queryString.append(" ");
			queryString.append(tableName + '.' + columnName);
			if(i < linkComponents.size() - 1){
				queryString.append(" ");
				queryString.append("AND");
				queryString.append(" ");
			}
		}
	}


	/**
	 * Writes the main statement and then visits each composite component. One with link components
	 * becomes a join query against this definition; any other composite is queried recursively on
	 * its own definition.
	 */
	protected String generateQuery(AbstractDataDefinition definition, StringBuffer queryString
	) {
		Iterator componentIterator = null;

		startNewQuery(queryString);

		/** generate main query */
		generateDBQuery(definition, queryString);

		/** generate queries for any sub-components */
		componentIterator = definition.getComponentIterator();

		while (componentIterator.hasNext()) {
			AbstractComponent component = (AbstractComponent)componentIterator.next();

			if (component.isComposite() && (component.getLinkComponents() != null)) {
				generateJoinQuery(
						component.getDataDefinition(),
						definition,
						queryString,
						component.getLinkComponents());
				continue;
			}

			if (component.isComposite()) {
				generateQuery(component.getDataDefinition(), queryString); 
			} 
		} 
		return queryString.toString();
	}

	/**
	 * Nested composites are joined to the same parent with the same link components, not to the
	 * definition that contains them.
	 */
	protected String generateJoinQuery(AbstractDataDefinition definition, AbstractDataDefinition parentDefinition, StringBuffer queryString, OTCCollection linkComponents) {
		Iterator componentIterator = null;    			

		startNewQuery(queryString);

		/** generate main query */
		generateJoinDBQuery(definition, parentDefinition, queryString, linkComponents);

		/** generate queries for any sub-components */
		componentIterator = definition.getComponentIterator();

		while (componentIterator.hasNext()) {
			AbstractComponent component = (AbstractComponent)componentIterator.next();
			if ((null != component) && (component.isComposite())) {
				generateJoinQuery(component.getDataDefinition(), parentDefinition, queryString, linkComponents);
			}
		} 

		return queryString.toString();
	}

	/**
	 * A query given to setQuery takes precedence, and the definition and filters are not used
	 * while it is set.
	 */
	public String getQuery() {
		if (customizedQuerySpecified) {
			return customizedSQLQuery;
		}
		StringBuffer query = new StringBuffer();
		generateQuery(dataDefinition, query);

		return query.toString();
	}

	public void setQuery(String sqlQuery) {
		customizedSQLQuery = sqlQuery;
		customizedQuerySpecified = true;
	}

	/** Values bound, in order, to the ? marks of the query when it runs; null binds none. */
	public void setParameters(Object[] values) {
		parameters = values;
	}
	public Object[] getParameters() {
		return parameters;
	}

	public void setDatabase(String Database) {
		database = Database;
	}
	public String getDatabase() {
		return database;
	}
	/**
	 * Adds a newline only when the buffer already holds a statement, so the first statement has no
	 * leading blank line.
	 */
	private void startNewQuery(StringBuffer query) {
		if ((query != null) && (query.length() > 0)) {
			query.append(NEW_LINE);
		}
	}

}
