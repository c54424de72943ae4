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

/**
 * <p>Title: DBQuery </p>
 * <p>Description: Generate the base design of query based on some facts known about
 *                 the table
 * </p>
 */

public abstract class DBQuery implements SQLInterface {

	private static final char NEW_LINE = '\n';

	private DBIndex dbIndex = null;

	private AbstractDataDefinition dataDefinition = null;

	private Hashtable componentValueMap = new Hashtable();

	private OTCCollection notNullCollection = new OTCCollection();

	private String customizedSQLQuery;

	private boolean customizedQuerySpecified;

	private String database = null;

	private Hashtable selectedComponentsMap = new Hashtable();
	private boolean selectAllFlag = true;

	/** 
	 * Constructor	
	 * @param 	definition 	definition of the class
	 */
	protected DBQuery(AbstractDataDefinition definition) {
		dataDefinition = definition;
		dbIndex = DBIndex.DB_INDEX;
	}

	/** 
	 * Method to get the Column ID Collection
	 */
	public OTCCollection getColumnIDCollection(String key) {
		OTCCollection columnIDCollection = null;
		columnIDCollection = (OTCCollection) selectedComponentsMap.get(key);
		return columnIDCollection;
	}

	/** 
	 * Method to set the flag for Select
	 */
	public void setSelectAll(boolean selectAll) {
		selectAllFlag = selectAll;
	}

	/** 
	 * Method to get the flag for Select All values
	 */
	public boolean getSelectAll() {
		return selectAllFlag;
	}

	/** 
	 * Method to default all the components from being selected
	 */
	public void deselectAllComponents() {
		Enumeration keys = selectedComponentsMap.keys();
		if (keys != null) {
			while (keys.hasMoreElements()) {
				Object key = keys.nextElement();
				OTCCollection collection =
					(OTCCollection) selectedComponentsMap.remove(key);
				if (collection != null) {
					collection.removeAllElements();
				}
			}
			selectedComponentsMap.clear();
		}
	}

	/** 
	 * Method to select a component 
	 */
	public void selectComponent(AbstractDataDefinition definition, AbstractComponent component) {
		AbstractDataDefinition def =
			DBIndex.DB_INDEX.getTableDefinition(component.getTableName());
		String key = getKey(def);
		OTCCollection columnIDCollection =
			(OTCCollection) selectedComponentsMap.get(key);

		if (columnIDCollection == null) {
			columnIDCollection = new OTCCollection();
		}

		int columnPosition = definition.getColumnPosition(component);

		columnIDCollection.add(new Integer(columnPosition));
		selectedComponentsMap.put(key, columnIDCollection);
	}

	/** 
	 * Set the value for a specific AbstractComponent of the table  
	 * @param component	Component whose value needs to be set
	 * @param value		The value for the component that needs to be set
	 */
	protected void setComponentValue(AbstractComponent component, Object value) {
		componentValueMap.put(component.getColumnName(), value);
	}

	/** 
	 * Set the value for a specific AbstractComponent of the table as <B>NOT NULL</B> 
	 * @param component	Component whose value needs to be set
	 */
	protected void setNotNull(AbstractComponent component) {
		notNullCollection.add(component.getColumnName());
	}

	/** 
	 * Method to create Query for a table. It appends the WHERE clause of 
	 * the SQL query given the table definition
	 * @param 	definition 	definition of the class 
	 * @param 	queryString	StringBuffer to which the SQL Statement is appended
	 */
	protected void generateDBQueryWhereClause(AbstractDataDefinition definition, StringBuffer queryString) {

		boolean firstTimeFlag = true;

		Iterator componentIterator = null;

		queryString.append(" ");
		queryString.append("WHERE");
		queryString.append(" ");

		componentIterator = definition.getComponentIterator();

		while (componentIterator.hasNext()) {
			AbstractComponent component =
				(AbstractComponent) componentIterator.next();
			String columnName = component.getColumnName();

			if (componentValueMap.containsKey(columnName)) {
				if (firstTimeFlag) {
					firstTimeFlag = false;
				} else {
					queryString.append(" ");
					queryString.append("AND");
					queryString.append(" ");
				}

				Object value = componentValueMap.get(columnName);
				queryString.append(component.getTableName());
				queryString.append(".");
				queryString.append(columnName);
				String dbValue = adaptValue(component, value);
				String dbOperator = adaptOperator(value);
				queryString.append(dbOperator);
				queryString.append(dbValue);
			}

			if (notNullCollection.size() > 0
				&& notNullCollection.contains(columnName)) {
				if (firstTimeFlag) {
					firstTimeFlag = false;
				} else {
					queryString.append(" AND ");
				}

				queryString.append(definition.getTableName());
				queryString.append(".");
				queryString.append(columnName);
				queryString.append(" != ");
				queryString.append("NULL");
			}
		} // end of while	
	}

	/** 
	 * Get the Key based on the data definition 
	 * The Key is formed by retrieving all the tablenames
	 */
	private String getKey(AbstractDataDefinition definition) {
		OTCCollection tableNames = definition.getAllTableNames();
		StringBuffer key = new StringBuffer();

		for (int i = 0; i < tableNames.size(); i++) {
			key.append((String) tableNames.elementAt(i));
		}
		return key.toString();
	}
	/** 
	 * Private method to adapt the operator used in the query based on the value type
	 *   i.e. = or LIKE
	 * @param 	value 	value to be used in the query 
	 * @return 	the SQL operator
	 */
	private String adaptOperator(Object value) {
		String dbOperator = " = ";

		if (!(value instanceof String)
			|| ((value instanceof String)
				&& value.equals("NULL"))) {
			return dbOperator;
		}

		String valueString = (String) value;

		int percentagePos = valueString.indexOf(DBStringFormatInterface.PERCENTAGE);

		//Find out where the % sign occurs
		if (percentagePos >= 0) {
			dbOperator = " LIKE ";
		}

		return dbOperator;
	}

	/** 
	 * Private method to adapt the value used in the query based on the type
	 * @param 	component (AbstractComponent) whose value needs to be adapted
	 * @param 	value	value to be adapted
	 * @return 	the value as used in the SQL Statement
	 */
	private String adaptValue(AbstractComponent component, Object value) {
		SQLValueAdapter adapter = null;

		try {
			adapter = new SQLValueAdapter(component, value, false);
		} catch (OTCException e) {
			throw new RuntimeException(e);
		}

		String dbValue = adapter.getSQLValue();

		return dbValue;
	}

	/** 
	 * Method to create Query for a table. It generates the SELECT clause
	 * of the SQL string given the table definition.
	 * @param 	definition 	definition of the class 
	 * @return 	String which contains the SELECT clause
	 */
	protected String generateSelectClause(AbstractDataDefinition definition) {

		StringBuffer selectClause = new StringBuffer();

		selectClause.append("SELECT");
		selectClause.append(" ");

		if (selectedComponentsMap != null && selectedComponentsMap.size() > 0) {
			OTCCollection tableNames = definition.getAllTableNames();
			for (int i = 0; i < tableNames.size(); i++) {
				String key = (String) tableNames.elementAt(i);
				OTCCollection columnIDCollection =
					(OTCCollection) selectedComponentsMap.get(key);
				if (columnIDCollection != null) {
					AbstractDataDefinition keyDefinition =
						DBIndex.DB_INDEX.getTableDefinition(key);
					Iterator keyIterator = keyDefinition.getKeyIterator();
					while (keyIterator.hasNext()) {
						AbstractComponent keyComponent =
							(AbstractComponent) keyIterator.next();
						selectClause.append(keyComponent.getTableName());
						selectClause.append(".");
						selectClause.append(keyComponent.getColumnName());
						selectClause.append(",");
						selectClause.append(" ");
					}
					for (int j = 0; j < columnIDCollection.size(); j++) {
						Integer columnID = (Integer) columnIDCollection.elementAt(j);
						AbstractComponent component = definition.getComponent(columnID.intValue());
						String tableName = component.getTableName();
						selectClause.append(tableName);
						selectClause.append(".");
						selectClause.append(component.getColumnName());
						if (j < columnIDCollection.size() - 1) {
							selectClause.append(",");
							selectClause.append(" ");
						}
					}
				} else {
					selectClause.append(key);
					selectClause.append(".");
					selectClause.append("*");
				}
				if (i < tableNames.size() - 1) {
					selectClause.append(",");
					selectClause.append(" ");
				}
			}
		} else {
			selectClause.append("*");
		}

		selectClause.append(" ");
		selectClause.append("FROM");
		selectClause.append(" ");

		return selectClause.toString();
	}

	/** 
	 * Method to create Query for a table. It appends the full SQL query given 
	 * the table definition.
	 * @param 	definition	definition of the class (table)
	 * @param 	queryString	StringBuffer to which the SQL Statement is appended
	 */
	protected void generateDBQuery(AbstractDataDefinition definition, StringBuffer queryString) {

		String dbName = null;
		boolean generateSelectFlag = true;
		boolean whereClause = false;

		// IF ANY OF THE COLUMNS SEEN AS QUERY CRITERIA ARE NOT COMPONENTS,
		// DO NOT GENERATE A CORRESPONDING SELECT
		if (componentValueMap != null && componentValueMap.size() > 0) {
			generateSelectFlag = allQueryComponentsExist(definition);
		}

		if (generateSelectFlag) {
			String selectClause = generateSelectClause(definition);

			queryString.append(selectClause);

			OTCCollection tableNames = definition.getAllTableNames();

			for (int i = 0; i < tableNames.size(); i++) {
				String tableName = (String) tableNames.elementAt(i);

				// If database name is not given resolve it, otherwise use it
				if (database == null) {
					dbName = dbIndex.resolveDataBase(tableName);
				} else {
					dbName = database;
				}

				queryString.append(dbName);
				queryString.append("..");
				queryString.append(tableName);
				queryString.append(" ");
				queryString.append(tableName);

				if (i < tableNames.size() - 1) {
					queryString.append(",");
					queryString.append(" ");
				}
			}

			if (!componentValueMap.isEmpty()) {
				generateDBQueryWhereClause(definition, queryString);
				whereClause = true;
			}

			if (tableNames.size() > 1) {
				if (!whereClause) {
					queryString.append(" ");
					queryString.append("WHERE");
					queryString.append(" ");
				} else {
					queryString.append(" ");
					queryString.append("AND");
					queryString.append(" ");
				}

				generateDBJoinCondition(definition, queryString);
			}
		}
	}

	/** 
	 * Method to generate the join conditions. This assumes that the join
	 * conditions already have been obtained from children and the list contains the
	 * set of components that needs to be considered
	 * 
	 */
	protected void generateDBJoinCondition(
		AbstractDataDefinition definition,
		StringBuffer queryString) {

		JoinConditionIndex joinIndex =
			JoinConditionIndex.JOIN_CONDITION_INDEX;

		OTCCollection joinConditions =
			joinIndex.getJoinConditions(definition.getClassName());

		if (joinConditions != null) {
			for (int i = 0; i < joinConditions.size(); i++) {
				JoinConditionDataObject joinCondition =
					(JoinConditionDataObject) joinConditions.elementAt(i);

				String firstTable =
					(String) joinCondition.getValue(
						JoinConditionComponents.FIRST_TABLE_NAME);
				String firstColumn =
					(String) joinCondition.getValue(
						JoinConditionComponents.FIRST_COLUMN_NAME);
				String secondTable =
					(String) joinCondition.getValue(
						JoinConditionComponents.SECOND_TABLE_NAME);
				String secondColumn =
					(String) joinCondition.getValue(
						JoinConditionComponents.SECOND_COLUMN_NAME);
				JoinConditionEnumeration jEnum =
					(JoinConditionEnumeration) joinCondition.getValue(
						JoinConditionComponents.JOIN_CONDITION_TYPE);

				queryString.append(firstTable);
				queryString.append(".");
				queryString.append(firstColumn);
				
				if( jEnum == JoinConditionEnumeration.OUTER ){
					queryString.append(" ");
					queryString.append("*=");
					queryString.append(" ");
				}else{
					queryString.append(" ");
					queryString.append("=");
					queryString.append(" ");
				}
				
				queryString.append(secondTable);
				queryString.append(".");
				queryString.append(secondColumn);

				if (i < joinConditions.size() - 1) {
					queryString.append(" ");
					queryString.append("AND");
					queryString.append(" ");
				}
			} // end of for
		}
	}

	/** 
	 * Determine if all components matching conditions to query by exist in 
	 * the definition.
	 */
	protected boolean allQueryComponentsExist(AbstractDataDefinition definition) {
		boolean existFlag = false;

		if (componentValueMap != null && componentValueMap.size() > 0) {
			Enumeration queryComponents = componentValueMap.keys();
			while (queryComponents.hasMoreElements()) {
				String queryComponent = (String) queryComponents.nextElement();
				Iterator allComponents = definition.getComponentIterator();
				existFlag = false;
				while (allComponents.hasNext()) {
					AbstractComponent component = (AbstractComponent) allComponents.next();
					if (component.isComposite()) {
						break;
					}
					String columnName = component.getColumnName();
					if (columnName.compareToIgnoreCase(queryComponent) == 0) {
						existFlag = true;
						break;
					}
				}
				if (!existFlag) {
					break;
				}
			}
		}

		return existFlag;
	}

	/** 
	 * Method to create Query for a table. It appends the full SQL join 
	 * query given the current query string and the current data definition. It
	 * assumes that the query values has a value for at least one non-null column.
	 * @param 	definition	definition of the class (table)
	 * @param 	queryString	StringBuffer to which the SQL Statement is appended
	 */
	protected void generateJoinDBQuery(
		AbstractDataDefinition definition,
		AbstractDataDefinition parentDefinition,
		StringBuffer queryString,
		OTCCollection linkComponents) {

		String dbName = null;
		String parentDBName = null;

		String parentTableName = parentDefinition.getTableName();
		String tableName = definition.getTableName();

		String selectClause = generateSelectClause(definition);

		queryString.append(selectClause);

		if (database == null) { // If database name is not given resolve it using the table
			dbName = dbIndex.resolveDataBase(definition.getTableName());
		} else { // Otherwise use the database name
			dbName = database;
		}

		parentDBName = dbIndex.resolveDataBase(parentTableName);

		queryString.append(dbName);
		queryString.append("..");
		queryString.append(tableName);
		queryString.append(" ");
		queryString.append(tableName);
		queryString.append(",");
		queryString.append(parentDBName);
		queryString.append("..");
		queryString.append(parentTableName);
		queryString.append(" ");
		queryString.append(parentTableName);

		generateDBQueryWhereClause(parentDefinition, queryString);

		if (componentValueMap.size() > 0) {
			queryString.append(" ");
			queryString.append("AND");
			queryString.append(" ");
		}

		generateLinkJoinWhereClause(
			parentTableName,
			tableName,
			linkComponents,
			queryString);
	}

	/** 
	 * Private method to generate a link join where clause if a join link component is
	 * specified. It constructs identical join conditions for all the link 
	 * components specified assuming that these are present in both tables.
	 */
	private void generateLinkJoinWhereClause(
		String parentTableName,
		String tableName,
		OTCCollection linkComponents,
		StringBuffer queryString) {

		for (int i = 0; i < linkComponents.size(); i++) {
			AbstractComponent linkComponent =
				(AbstractComponent) linkComponents.elementAt(i);

			String columnName = linkComponent.getColumnName();

			queryString.append(
				new StringBuffer().append(parentTableName).append(
					".").append(
					columnName).toString());
			queryString.append(" ");
			queryString.append("=");
			queryString.append(" ");
			queryString.append(
				new StringBuffer().append(tableName).append(
					".").append(
					columnName).toString());

			if (i < linkComponents.size() - 1) {
				queryString.append(" ");
				queryString.append("AND");
				queryString.append(" ");
			}
		}
	}

	/** 
	 * Create query based on the base design for any table given its definition.
	 * @return QueryString
	 * @param 	definition	definition of the class (table)
	 * @param	queryString
	 */
	protected String generateQuery(AbstractDataDefinition definition, StringBuffer queryString) {

		Iterator componentIterator = null;

		startNewQuery(queryString);

		generateDBQuery(definition, queryString);

		componentIterator = definition.getComponentIterator();

		while (componentIterator.hasNext()) {
			AbstractComponent component =
				(AbstractComponent) componentIterator.next();

			if (component.isComposite() 
				&& component.getLinkComponents() != null) {

				generateJoinQuery(
					component.getDataDefinition(),
					definition,
					queryString,
					component.getLinkComponents());

			} else if (component.isComposite()) {
				generateQuery(component.getDataDefinition(), queryString);
			}
		} // end of while

		return queryString.toString();
	}

	/** 
	 * Create query based on the base design for any table given its definition.
	 * @return QueryString
	 * @param 	definition	definition of the class (table)
	 */
	protected String generateJoinQuery(
		AbstractDataDefinition definition,
		AbstractDataDefinition parentDefinition,
		StringBuffer queryString,
		OTCCollection linkComponents) {

		Iterator componentIterator = null;

		startNewQuery(queryString);

		generateJoinDBQuery(
			definition,
			parentDefinition,
			queryString,
			linkComponents);

		componentIterator = definition.getComponentIterator();

		while (componentIterator.hasNext()) {
			AbstractComponent component =
				(AbstractComponent) componentIterator.next();

			if (component != null && component.isComposite()) {
				generateJoinQuery(
					component.getDataDefinition(),
					parentDefinition,
					queryString,
					linkComponents);
			}
		}

		return queryString.toString();
	}

	/** 
	 * Retrieve the full query string	
	 * @return  the customized query if one was set, otherwise the generated query
	 */
	public String getQuery() {
		if (customizedQuerySpecified) {
			return customizedSQLQuery;
		}
		
		StringBuffer query = new StringBuffer();

		generateQuery(dataDefinition, query);

		return query.toString();
	}

	/** 
	 * Set a customized query for a table
	 * @param sqlQuery Customized sql query for retrieving info from the table.
	 */
	public void setQuery(String sqlQuery) {
		customizedSQLQuery = sqlQuery;
		customizedQuerySpecified = true;
	}

	/** 
	 * Set a database name to query a table from
	 * @param Database Specifies the database name that will be used to retrieve
	 *     information from a table
	 */
	public void setDatabase(String Database) {
		database = Database;
	}

	/** 
	 * Retrieve the name of the database that was set to query a table from	
	 * @return  the name of the database as set after setDatabase is called
	 */
	public String getDatabase() {
		return database;
	}

	private void startNewQuery(StringBuffer query) {
		if (query != null && query.length() > 0) {
			query.append(NEW_LINE);
		}
	}
}
