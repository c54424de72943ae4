package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.RuleSQLValueAdapter;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.services.RuleTree;
import com.ralbenia.oasys.services.RuleTreeNode;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.exception.InvalidRuleException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PotentialRuleConflictException;
import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.JoinConditionEnumeration;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.SQLOperationEnumeration;

import java.util.Iterator;

/**
 * Query Data Abstraction
 */
public class QueryDataObject extends AbstractDataObject {
    
    private RuleTree ruleTree = null;
    private boolean bOuterJoin = true;
    
    public String m_sWhereClause = null;
	public static String[] keywordlist = {"AND", "IN", "NOT", "LIKE", "OR"};
	
	static boolean isKeyword(String s)
	{
		int i = 0;
		
		for(i = 0; i < keywordlist.length; i++)
		{
			if(s.equals(keywordlist[i]))
				return true;
		}
		
		return false;
	}
	
	
    public QueryDataObject() {
        super(QueryDefinition.QUERY_DEFINITION);
    }

    public void setValue(QueryComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(QueryComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "QueryDataObject";
    }
    
    public void setConditionType(boolean bOuter){
        this.bOuterJoin = bOuter;
    }

   

    /**
     * Gets the ruleTree attribute of the QueryDataObject object
     * 
     * @return The ruleTree value
     */
    public RuleTree getRuleTree() throws RuleTreeBuildException {
        if (ruleTree == null) {
            ruleTree = buildRuleTree();
        }
        return ruleTree;
    }

    /**
     * Builds the RuleTree object
     * 
     * @return A Rule tree object
     */
    private RuleTree buildRuleTree() throws RuleTreeBuildException {
        OTCCollection queryConditions = getQueryConditions();

        if (queryConditions.size() > 0) {
            RuleTreeNode root = createRuleTreeNode(getQueryConditionAt(0));
            ruleTree = new RuleTree(root);
        }

        // Starting at index 1, add all the non-leaf nodes to the tree
        for (int i = 1; i < queryConditions.size(); i++) {
            QueryConditionDataObject e = getQueryConditionAt(i);
            RuleTreeNode node = createRuleTreeNode(e);
            Integer parent = e.getParentNumber();
            ruleTree.addRuleTreeNode(node, parent);
        }

        // Add all the leaf nodes to the tree
        for (int i = 0; i < queryConditions.size(); i++) {
            QueryConditionDataObject e = getQueryConditionAt(i);
            OTCCollection queryConditionValues = (OTCCollection) e.getValue(
                    QueryConditionComponents.QUERY_CONDITION_VALUES);

            for (int j = 0; j < queryConditionValues.size(); j++) {
                QueryConditionValueDataObject queryConditionValue =
                        (QueryConditionValueDataObject) queryConditionValues.elementAt(j);
                RuleTreeNode node = createRuleTreeNode(queryConditionValue);
                Integer parent = e.getConditionNumber();
                ruleTree.addRuleTreeLeaf(node, parent);
            }
        }

        return ruleTree;
    }

    /**
     * Gets the queryConditions attribute of the QueryDataObject object
     * 
     * @return The queryConditions value
     */
    public OTCCollection getQueryConditions() {
        return (OTCCollection) getValue(QueryComponents.QUERY_CONDITIONS);
    }

    /**
     * Creates a rule tree node based on a QueryConditionValueDataObject object.
     * The RuleTreeNode object created is going to be a terminating node in the
     * tree.
     * 
     * @param queryConditionValue The queryConditionValue object
     * 
     * @return The RuleTreeNode Object that got created
     */
    private RuleTreeNode createRuleTreeNode(QueryConditionValueDataObject queryConditionValue) {
        RelationalOperatorEnumeration relOperator =
                queryConditionValue.getRelationalOperator();
        Integer conditionNumber = queryConditionValue.getElementNumber();
        String columnName = queryConditionValue.getColumnName();
        String value = queryConditionValue.getValue();
        String tableName = queryConditionValue.getQueryTableName();
        LogicalOperatorEnumeration logOperator = null;

        RuleTreeNode node =
                new RuleTreeNode(conditionNumber, tableName, columnName, value, logOperator,
                    relOperator);

        return node;
    }

    /**
     * Creates a rule tree node based on a QueryConditionDataObject object. The
     * RuleTreeNode object created is going to be a non-leaf node in the tree.
     * 
     * @param object The Query Condition object
     * 
     * @return The RuleTreeNode object that got created
     */
    private RuleTreeNode createRuleTreeNode(QueryConditionDataObject object) {
        LogicalOperatorEnumeration operator =
                object.getLogicalOperator();
        Integer conditionNumber = object.getConditionNumber();
        String columnName = null;
        String value = null;
        RelationalOperatorEnumeration relOperator = null;
        String tableName = null;

        RuleTreeNode node =
                new RuleTreeNode(conditionNumber, tableName, columnName, value, operator,
                    relOperator);

        return node;
    }

    /**
     * Validates the conditions and the actions of this query.
     * 
     * @throws RuleTreeBuildException if the rule tree cannot be built
     * @throws InvalidRuleException if a condition or an action is invalid
     */
    public void validate() throws RuleTreeBuildException, InvalidRuleException {
        validateConditions();
        validateActions();
    }

    /**
     * Validates the conditions of a rule
     * 
     * @exception InvalidRuleException if a condition is invalid
     */
    private void validateConditions() throws InvalidRuleException {
        OTCCollection queryConditions =
                (OTCCollection) getValue(QueryComponents.QUERY_CONDITIONS);

        for (int i = 0; i < queryConditions.size(); i++) {
            QueryConditionDataObject queryCondition =
                    (QueryConditionDataObject) queryConditions.elementAt(i);

            queryCondition.validate();
        }
    }

    /**
     * Validates the action of a rule by checking that the column of the first
     * action exists in its table.
     * 
     * @exception InvalidRuleException if the column or table is invalid
     */
    private void validateActions() throws InvalidRuleException {
        OTCCollection results = (OTCCollection) getValue(QueryComponents.QUERY_ACTIONS);

        /*
         * Will not have any actions if this object is used for a different
         * purpose.
         */
        if (results == null) {
            return;
        } else if (results.size() == 0) {
            return;
        }

        QueryActionDataObject result = getQueryActionAt(0);
        String columnName = result.getColumnName();
        String tableName = result.getActionTableName();
        DBIndex dbIndex = DBIndex.DB_INDEX;

        try {
            dbIndex.validateColumnName(columnName, tableName);
        } catch (InvalidColumnOrTableException e) {
            String errMsg =
                    new StringBuffer()
                        .append("Invalid rule result in Rule :")
                        .append(e.getMessage())
                        .toString();
            InvalidRuleException re = new InvalidRuleException(e, errMsg);
            throw re;
        }
    }

    /**
     * Returns true if the character received as a parameter is a letter
     * 
     * @param chA The character to be checked
     * 
     * @return true if the character is a letter
     */
    private boolean isLetter(char chA) {
        if (chA >= 'a' && chA <= 'z' ||
                chA >= 'A' && chA <= 'Z' || chA == '_') {
            return true;
        }
        return false;

    }

    /**
     * Returns true if the character received as a parameter is a valid
     * component to be found in a database object name.
     * 
     * @param chA The character to be checked
     * 
     * @return true if the character is a valid sql object character
     */
    private boolean isChar(char chA) {
        if (chA >= 'a' && chA <= 'z' ||
                chA >= 'A' && chA <= 'Z' ||
                chA >= '0' && chA <= '9' ||
                chA == '_') {
            return true;
        }
        return false;
    }

    /**
     * Gets the next identifier token in a sql statement, skipping quoted
     * strings.
     * 
     * @param sql The SQL statement to be checked
     * @param iIndex The starting position in the SQL statement
     * 
     * @return The next token in the SQL statement, or null if there is none
     */
    private OTCToken getNextToken(String sql, int iIndex) {
        String sToken;
        char ch;

        for (int i = iIndex; i < sql.length(); i++) {
            ch = sql.charAt(i);

	    if(ch == '\'') {
	    	
		if(i == sql.length()-1)
			return null;

		int ind2 = sql.indexOf("'", i+1);
		if(ind2 == -1)
			return null;

		i = ind2 + 1;
	    }

            if (isLetter(ch) == true) {
                sToken = "";

                int iStart = i;

                for (; (isChar(ch) == true) && (i < sql.length()); i++) {
                    sToken = sToken + ch;
                    if (i + 1 < sql.length())
                        ch = sql.charAt(i + 1);
                }

                return (new OTCToken(sToken, iStart));
            }
        }
        return null;
    }


/**
 * Normalizes the sql statement used in the where clause provoded by the 
 * user in the DB view. The built in enumeration types are used to store
 * the enumeration values in the database(instead of short names). The CDB
 * therefore needs to convert the value entered by the user in the where
 * clause to the value stored in the database.
 *
 * @param	sql		The sql statement.
 * @return              The normalized sql statement.
 */
private String convertEnumeration(String sql, 
    AbstractDataDefinition definition,
    OTCCollection tables) {

    String sToken;
    int i;
    OTCToken token;
    int iIndex = 0;

    token = getNextToken(sql, iIndex);
    sToken = null;

    for (; token != null; token = getNextToken(sql, iIndex)) {

        sToken = token.getToken();

	for(i = 0; i < definition.getCount(); i++) {
	    AbstractComponent comp = definition.getComponent(i);
	    Object type = comp.getDataType();
	    if(type instanceof OTCEnumeration) {
	        OTCEnumeration enumeration = (OTCEnumeration) type;
		try {
	            OTCEnumeration matchedEnum = enumeration.getEnumByShortName(sToken);
		    if(matchedEnum != null) { 
			if(!isKeyword(sToken)) { // not a keyword
                           sql = sql.substring(0, token.getPos()) + matchedEnum.getValue() + sql.substring(token.getPos() + sToken.length());
			   sToken = new StringBuffer().append(matchedEnum.getValue()).toString(); // replace enumeration so as not to match atleast for simple stmts
			   break;
                        }
		    }
		} catch(EnumerationOutOfBoundsException e) {
		    continue;
		}
	    }
	}

        iIndex = token.getPos() + sToken.length();
    }

    return sql;
}



    /**
     * Generates a sql for this query data object. If definition is null then
     * this method relies on the rule tree in this object to specify the tables
     * and columns.
     * 
     * @param joinConditions The join conditions collection to be inserted into
     *            the sql WHERE clause
     * @param definition The data definition providing the tables used in the
     *            SQL statement
     * 
     * @return The SQL statement in the form of a string
     */
    public String generateSQL(OTCCollection joinConditions, AbstractDataDefinition definition,
            OTCCollection viewCustomizationComponents, OTCCollection sortComponents,
	    String whereClause) throws OTCException {
        DBIndex dbIndex = DBIndex.DB_INDEX;

        String sql = null;

        validate();

        SQLOperationEnumeration operation =
                (SQLOperationEnumeration) getValue(QueryComponents.SQL_OPERATION);

        OTCCollection tables = new OTCCollection();

        if (definition != null) {
            tables = definition.getAllTableNames();
        } else {
            tables = getAllTables();
        }

        if (operation == SQLOperationEnumeration.SELECT) {
            sql = generateSelect(tables, viewCustomizationComponents);
        } else if (operation == SQLOperationEnumeration.UPDATE) {
            sql = generateUpdate(tables);
        } else if (operation == SQLOperationEnumeration.DELETE) {
            sql = generateDelete(tables);
        }

        if (whereClause == null) {
            RuleTree rTree = getRuleTree();
            if (rTree != null) {
                RuleTreeNode root = rTree.getRootNode();
                whereClause = generateSQLWhereClause(root);
            }
        } else {
	    whereClause = convertEnumeration(whereClause, definition, tables);
	}

        if (whereClause != null) {
            sql = sql + " WHERE " + whereClause;
        }

        if (joinConditions != null) {
            if (definition == null) {
                trimJoinConditionsBasedOnTables(joinConditions, tables);
            }

            if (joinConditions.size() > 0) {
                if (whereClause != null) {
                    sql = sql + " AND ";
                } else {
                    sql = sql + " WHERE ";
                }

                sql = sql + generateJoinConditionClause(joinConditions);
            }
        }

        if (sortComponents != null) {
            String orderByClause = generateSQLOrderByClause(sortComponents);

            if (orderByClause != null) {
                sql = sql + " ORDER BY " + orderByClause;
            }
        }

        return sql;
    }

    /**
     * Removes join conditions from the list of join conditions that are no
     * longer used because the tables to which they refer to are no longer used.
     * Retrieves the 'action' table from the rule/query and adds it to the table
     * list, so that the join conditions related to it are not removed.
     * 
     * @param joinConditions The list of join conditions
     * @param tables The list of tables
     */
    private void trimJoinConditionsBasedOnTables(OTCCollection joinConditions,
            OTCCollection tables) {
        /*
         * Add the "action" table to the table list, so that we can make sure
         * the join conditions related with this table are not removed
         */
        OTCCollection actions = (OTCCollection) getValue(QueryComponents.QUERY_ACTIONS);
        if (actions!=null && actions.size()>0 ){
            QueryActionDataObject action = (QueryActionDataObject) actions.elementAt(0);
            String tableName = action.getActionTableName();
            tables.add(tables.size(), tableName);
        }
        
        
        for (int i = 0; i < joinConditions.size();) {
            JoinConditionDataObject joinCondition =
                    (JoinConditionDataObject) joinConditions.elementAt(i);
            String table1 = (String) joinCondition.getValue(JoinConditionComponents.FIRST_TABLE_NAME);
            String table2 = (String) joinCondition.getValue(JoinConditionComponents.SECOND_TABLE_NAME);

            boolean table1Found = false;
            boolean table2Found = false;

            int j = 0;
            while (true) {
                if (j >= tables.size()) {
                    if ((table1Found == true) && (table2Found == true)) {
                        i++;
                        break;
                    } else {
                        joinConditions.removeElementAt(i);
                        break;
                    }
                }

                String table = (String) tables.elementAt(j);

                if (table.equals(table1)) {
                    table1Found = true;
                }
                if (table.equals(table2)) {
                    table2Found = true;
                }

                j++;
            }
        }
    }

    /**
     * Method that generates the ORDER BY part of the sql statement. It will
     * contain the table-qualified name of each sort column.
     * 
     * @param sortComponents The set of sort components that will be used in the
     *            generation of this SQL part.
     * 
     * @return The ORDER BY part of the sql statement
     */
    private String generateSQLOrderByClause(OTCCollection sortComponents) {
        String sql = null;

        if (sortComponents.size() > 0) {
            sql = new String();

            for (int i = 0; i < sortComponents.size(); i++) {
                AbstractComponent viewComponent =
                        (AbstractComponent) sortComponents.elementAt(i);
                String columnName = viewComponent.getColumnName();
                String tableName = viewComponent.getTableName();

                sql = sql + " ";
                sql = sql + tableName;
                sql = sql + ".";
                sql = sql + columnName;
                sql = sql + " ";

                if (i < sortComponents.size() - 1) {
                    sql = sql + ",";
                    sql = sql + " ";
                }
            }
            return sql;
        }
        return sql;
    }

    /**
     * Method that generates the WHE.. AND portion of the sql statement. It is
     * assumed that the OTCCollection param jointConditions, will have at least
     * one element.
     * 
     * @param joinConditions The collection of join conditions that will be
     *            inserted in the SQL string
     * 
     * @return The string that contains the portion of sql as a string
     */
    private String generateJoinConditionClause(OTCCollection joinConditions) {
        String sql = "";
        for (int i = 0; i < joinConditions.size(); i++) {
            JoinConditionDataObject joinCondition =
                    (JoinConditionDataObject) joinConditions.elementAt(i);
            String firstTable = (String) joinCondition.getValue(JoinConditionComponents.FIRST_TABLE_NAME);

            String firstColumn = (String) joinCondition.getValue(JoinConditionComponents.FIRST_COLUMN_NAME);

            String secondTable =
                    (String) joinCondition.getValue(JoinConditionComponents.SECOND_TABLE_NAME);

            String secondColumn =
                    (String) joinCondition.getValue(JoinConditionComponents.SECOND_COLUMN_NAME);

            JoinConditionEnumeration jEnum =
                    (JoinConditionEnumeration) joinCondition.getValue(JoinConditionComponents.JOIN_CONDITION_TYPE);

            sql = sql + firstTable + "." + firstColumn;
            if (bOuterJoin) {
                // Generate * = for outer join conditions
                if (jEnum == JoinConditionEnumeration.OUTER) {
                    sql = sql + " *= ";
                } else {
                    sql = sql + " = ";
                }
            } else {
                // Make it an inner join
                sql = sql + " = ";
            }
            if (!secondTable.equals(firstTable)) {
                sql = sql + secondTable + "." + secondColumn;
            } else { // Self join.
                sql = sql + secondColumn;
            }
            if (i < (joinConditions.size() - 1)) {
                sql = sql + " AND ";
            }
        }
        return sql;
    }

    /**
     * Generates a delete statement for the given tables.
     * 
     * @param tables The input list of tables to be included in the delete
     *            statement
     * 
     * @return The delete SQL statement
     */
    private String generateDelete(OTCCollection tables) {
        String sql = null;

        sql = " DELETE FROM ";

        for (int i = 0; i < tables.size(); i++) {
            String table = (String) tables.elementAt(i);

            sql = sql + table + " ";

            if (i < tables.size() - 1) {
                sql = sql + ",";
            }
        }

        return sql;
    }

    /**
     * Generates an SQL Update statement based of the query conditions and query
     * actions for this object and the tables that are included in the tables
     * param.
     * 
     * @param tables The list of tables to be included in the update statement
     * 
     * @return The update SQL statement
     */
    private String generateUpdate(OTCCollection tables) throws OTCException {
        String tableName = null;
        DBIndex dbIndex = DBIndex.DB_INDEX;

        String sql = null;
        OTCCollection actions = (OTCCollection) getValue(QueryComponents.QUERY_ACTIONS);

        if (actions != null && actions.size() > 0) {
            QueryActionDataObject action =
                    (QueryActionDataObject) actions.elementAt(0);
            tableName = action.getActionTableName();

            sql = " UPDATE ";

            sql = sql + tableName + " " + "SET " + " ";
            for (int i = 0; i < actions.size(); i++) {
                action = (QueryActionDataObject) actions.elementAt(i);

                String table = action.getActionTableName();
                String columnName = action.getColumnName();
                String value = action.getValue();

                AbstractComponent component = 
			dbIndex.getComponent(columnName, table);

                SQLValueAdapter adapter =
                        new SQLValueAdapter(component, value, true);

		value = adapter.getSQLValue();

		sql = sql + table + "." + columnName + " " + "=" + " " + value;

                if (i != (actions.size() - 1)) {
                    sql = sql + ",";
                }
            } // end of the for loop
            if (tables.size() > 0) {
                sql = sql + " FROM ";

                for (int i = 0; i < tables.size(); i++) {
                    tableName = (String) tables.elementAt(i);

                    String dbName =
                            DBIndex.DB_INDEX.resolveDataBase(tableName);

                    sql = sql + dbName + ".." + tableName;

                    sql = sql + " " + tableName;

                    if (i < tables.size() - 1) {
                        sql = sql + ",";
                    }
                }

            }
        }
        return sql;
    }

    /**
     * Generates a Select statement based of the query conditions and query
     * actions for this object and the tables that are included in the tables
     * param.
     * 
     * @param tables The list of tables to be included in the select statement
     * 
     * @return The Select SQL statement
     */
    private String generateSelect(OTCCollection tables, OTCCollection viewCustomizationComponents) {
        StringBuffer sql = new StringBuffer();

        sql.append(" ");
        sql.append("SELECT");
        sql.append(" ");


	String table = (String) tables.elementAt(0);
        OTCCollection key = new OTCCollection();
	AbstractDataDefinition def = DBIndex.DB_INDEX.getTableDefinition(table);

	for(Iterator keyIterator = def.getKeyIterator(); keyIterator.hasNext();) {
	    AbstractComponent keyComponent = (AbstractComponent) keyIterator.next(); 
	    String keyColumnName = keyComponent.getColumnName();
	    sql.append(" ");
	    sql.append(table);
	    sql.append(".");
	    sql.append(keyColumnName);
	    sql.append(" ");
	    sql.append(",");
	    sql.append(" ");
	}

        if (viewCustomizationComponents != null &&
                viewCustomizationComponents.size() > 0) {
            for (int i = 0; i < viewCustomizationComponents.size(); i++) {
                AbstractComponent viewComponent =
                        (AbstractComponent) viewCustomizationComponents.elementAt(i);
                String columnName = viewComponent.getColumnName();
                String tableName = viewComponent.getTableName();

                sql.append(" ");
                sql.append(tableName);
                sql.append(".");
                sql.append(columnName);
                sql.append(" ");

                if (i < viewCustomizationComponents.size() - 1) {
                    sql.append(",");
                    sql.append(" ");
                }
            }
        } else {
            sql.append(" ");
            sql.append("*");
            sql.append(" ");
        }

        sql.append(" ");
        sql.append("FROM");
        sql.append(" ");

        for (int i = 0; i < tables.size(); i++) {
            String tableName = (String) tables.elementAt(i);
            String dbName = DBIndex.DB_INDEX.resolveDataBase(tableName);

            sql.append(dbName);
            sql.append("..");
            sql.append(tableName);
            sql.append(" ");

            sql.append(tableName);

            if (i < tables.size() - 1) {
                sql.append(",");
            }
        }

        return sql.toString();
    }

    /**
     * Returns a collection with all the table names that are used by the rule
     * tree in this object
     * 
     * @return The collection of table names (String)
     */
    private OTCCollection getAllTables() {
        OTCCollection queryConditions = getQueryConditions();
        OTCCollection allTables = new OTCCollection();

        for (int i = 0; i < queryConditions.size(); i++) {
            QueryConditionDataObject condition =
                    (QueryConditionDataObject) queryConditions.elementAt(i);
            OTCCollection queryConditionValues =
                    condition.getQueryConditionValues();

            for (int j = 0; j < queryConditionValues.size(); j++) {
                QueryConditionValueDataObject qcv =
                        (QueryConditionValueDataObject) queryConditionValues.elementAt(j);
                String tableName = qcv.getQueryTableName();

                boolean found = false;
                int k = 0;
                for (; k < allTables.size(); k++) {
                    String tableInCollection = (String) allTables.elementAt(k);
                    if (tableInCollection.equals(tableName)) {
                        found = true;
                        break;
                    }
                }
                if (found == false) {
                    allTables.add(tableName);
                }
            }
        }
        return allTables;
    }

    /**
     * A recursive method that is going to populate a sql where clause based on
     * a rule tree object's node
     * 
     * @param node The RuleTree Node
     * 
     * @return The SQL where clause in the form of a string
     */
    private String generateSQLWhereClause(RuleTreeNode node) throws OTCException {
        DBIndex dbIndex = DBIndex.DB_INDEX;
        String sqlWhereClause = null;
        AbstractDataDefinition definition = null;

        validate();

        if (node.isLeaf()) {
            AbstractComponent component =
                    dbIndex.getComponent(node.getColumnName(), node.getTableName());
            RuleSQLValueAdapter valueAdapter =
                    new RuleSQLValueAdapter(component, node.getValue(), true,
                        node.getRelationalOperator());

	    String sqlValue = null;	

	    sqlValue = valueAdapter.getSQLValue();

	    if(component.getDataType() instanceof OTCEnumeration) {
		// for enumerations a value of 0 also matches NULL
	        if(sqlValue.compareToIgnoreCase("0") == 0) {
		    sqlWhereClause = "(";
		    sqlWhereClause = sqlWhereClause + node.getTableName() + "."
			+ node.getColumnName() + " " + node.getRelationalOperator().sqlValue() + " " + sqlValue;

		    sqlWhereClause = sqlWhereClause + " OR " + node.getTableName() + "."
			+ node.getColumnName() + " " + node.getRelationalOperator().sqlValue() + " NULL";

		    sqlWhereClause = sqlWhereClause + ')';
		} else {
                    sqlWhereClause = node.getTableName() + "."
			+ node.getColumnName() + " " + node.getRelationalOperator().sqlValue() + " " + sqlValue;
		}
	    } else
                sqlWhereClause =
                    node.getTableName() + "." + node.getColumnName() + " " + 
                    node.getRelationalOperator().sqlValue() + " " + sqlValue;
        } else {
            if (node.getLogicalOperator() == LogicalOperatorEnumeration.OR) {
                RuleTreeNode child = null;
                for (child = (RuleTreeNode) node.getFirstChild(); 
                    child != null;
                    child = (RuleTreeNode) node.getChildAfter(child)) {
                    String whereClause = generateSQLWhereClause(child);

                    if (sqlWhereClause == null) {
                        sqlWhereClause = new StringBuffer()
                            .append('(')
                            .append(whereClause)
                            .toString();
                    } else {
                        sqlWhereClause = new StringBuffer()
                            .append(sqlWhereClause)
                            .append(" OR ")
                            .append(whereClause)
                            .toString();
                    }
                }
                sqlWhereClause = new StringBuffer()
                    .append(sqlWhereClause)
                    .append(')')
                    .toString();
                return sqlWhereClause;
            } else if (node.getLogicalOperator() == LogicalOperatorEnumeration.AND) {
                RuleTreeNode child = null;
                for (child = (RuleTreeNode) node.getFirstChild(); 
                    child != null;
                    child = (RuleTreeNode) node.getChildAfter(child)) {
                    String whereClause = generateSQLWhereClause(child);

                    if (sqlWhereClause == null) {
                        sqlWhereClause = new StringBuffer()
                            .append('(')
                            .append(whereClause)
                            .toString();
                    } else {
                        sqlWhereClause = new StringBuffer()
                            .append(sqlWhereClause)
                            .append(" AND ")
                            .append(whereClause)
                            .toString();
                    }
                }
                sqlWhereClause = new StringBuffer()
                    .append(sqlWhereClause)
                    .append(')')
                    .toString();
                return sqlWhereClause;
            }
        }

        return sqlWhereClause;
    }

    /**
     * This method generates a where clause for all the conditions and
     * condition values in a query data object.
     * 
     * @return The generated where clause for this rule
     */
    public String generateSQLWhereClause() throws OTCException {
        RuleTree tree = getRuleTree();

        RuleTreeNode root = tree.getRootNode();

        return generateSQLWhereClause(root);
    }

    /**
     * Return the QueryConditionDataObject at the index i element of the
     * queryConditions collection
     * 
     * @param i The index of the QueryCondition in the queryConditions
     *            collection
     * 
     * @return The queryCondition value
     */
    public QueryConditionDataObject getQueryConditionAt(int i) {
        OTCCollection queryConditions = new OTCCollection();
        queryConditions = (OTCCollection) getValue(QueryComponents.QUERY_CONDITIONS);
        return (QueryConditionDataObject) queryConditions.elementAt(i);
    }

    /**
     * Return the first QueryActionDataObject of the queryActions collection
     * 
     * @param i The index of the QueryAction in the queryActions collection
     * 
     * @return The queryAction value, or null if there are no actions
     */
    public QueryActionDataObject getQueryActionAt(int i) {
        OTCCollection queryActions = new OTCCollection();
        queryActions = (OTCCollection) getValue(QueryComponents.QUERY_ACTIONS);

        if (queryActions != null && queryActions.size() > 0) {
            return (QueryActionDataObject) queryActions.elementAt(0);
        } else {
            return null;
        }
    }

    /**
     * Method that returns true if this DB Query and the query received as an
     * argument are in a potential conflict for the fact that the conditions of
     * one of them are implied from the conditions of the other. Furthermore the
     * two queries are going to be in a conflict if the action and the rule, and
     * therefore the query, refer to the same column.
     * 
     * @param anotherQuery The query to be compared to this query
     * 
     * @return true if the two rules are in conflict.
     */
    public boolean conflicts(QueryDataObject anotherQuery)
            throws RuleTreeBuildException, PotentialRuleConflictException {
        boolean conflict = false;

        if (getValue(QueryComponents.QUERY_ACTIONS) == null ||
                anotherQuery.getValue(QueryComponents.QUERY_ACTIONS) == null) {
            return false;
        }

        QueryActionDataObject result1 = getQueryActionAt(0);
        QueryActionDataObject result2 =
                anotherQuery.getQueryActionAt(0);
        if (result1 == null || result2 == null) {
            return false;
        }
        if (result1.getActionTableName().equals(result2.getActionTableName()) &&
                result1.getColumnName().equals(result2.getColumnName()) &&
                result1.getValue().equals(result2.getValue()) == false &&
                (implies(anotherQuery) || anotherQuery.implies(this))) {
            conflict = true;
        }

        return conflict;
    }

    /**
     * Method that returns true if the other query received as a parameter is
     * implied by this query rule tree.
     * 
     * @param anotherQuery The query we are comparing to
     * 
     * @return true if anotherQuery is implied by this query
     */
    public boolean implies(QueryDataObject anotherQuery)
            throws RuleTreeBuildException, PotentialRuleConflictException {
        RuleTree tree1 = getRuleTree();
        RuleTree tree2 = anotherQuery.getRuleTree();

        boolean imp = tree1.implies(tree2);

        return imp;
    }

    /**
     * Method that generates the queryConditions collection based on a specific
     * rule tree.
     * 
     * @param tree The rule tree
     */
    public void buildConditionFromTree(RuleTree tree) {
        OTCCollection queryConditions = new OTCCollection();

        for (Iterator nonLeafIterator = tree.getNonLeafIterator(); 
                nonLeafIterator.hasNext();) {
            RuleTreeNode nonLeafNode =
                    (RuleTreeNode) nonLeafIterator.next();
            int conditionNumber = nonLeafNode.getElementNumber();
            LogicalOperatorEnumeration operator =
                    nonLeafNode.getLogicalOperator();
            RuleTreeNode parent = (RuleTreeNode) nonLeafNode.getParent();
            int parentNumber = 0;

            if (parent != null) {
                parentNumber = parent.getElementNumber();
            }
            QueryConditionDataObject e = new QueryConditionDataObject();

            e.setValue(QueryConditionComponents.CONDITION_NUMBER, new Integer(
                    conditionNumber));
            e.setValue(QueryConditionComponents.LOGICAL_OPERATOR, operator);
            if (parent != null) {
                e.setValue(QueryConditionComponents.PARENT, new Integer(
                        parentNumber));
            }

            queryConditions.add(e);

            OTCCollection queryConditionValues = new OTCCollection();

            for (RuleTreeNode leafNode = (RuleTreeNode) nonLeafNode.getFirstChild();
                    leafNode != null;
                    leafNode = (RuleTreeNode) leafNode.getNextSibling()) {
                if (leafNode.isLeaf()) {
                    RelationalOperatorEnumeration r =
                        leafNode.getRelationalOperator();
                    String columnName = leafNode.getColumnName();
                    String value = leafNode.getValue();
                    String tableName = leafNode.getTableName();

                    QueryConditionValueDataObject re =
                            new QueryConditionValueDataObject();

                    re.setValue(QueryConditionValueComponents.CONDITION_NUMBER, new Integer(
                            conditionNumber));
                    re.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, r);
                    re.setValue(QueryConditionValueComponents.COLUMN_NAME, columnName);
                    re.setValue(QueryConditionValueComponents.VALUE, value);
                    re.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);

                    queryConditionValues.add(re);
                }
            }
            if (queryConditionValues.size() > 0) {
                e.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES,
                    queryConditionValues);
            }
        }
        setValue(QueryComponents.QUERY_CONDITIONS, queryConditions);
    }

    /**
     * Method that returns the next condition number of a given query.
     * 
     * @return The next condition number
     */
    public Integer getNextConditionNumber() {
        OTCCollection queryConditions = (OTCCollection)getValue(QueryComponents.QUERY_CONDITIONS);
        Integer maxConditionNumber = null;
        Integer nextConditionNumber = null;

        for (int i=0;i<queryConditions.size();i++){
            QueryConditionDataObject condition = (QueryConditionDataObject) queryConditions.elementAt(i);
            Integer conditionNumber = condition.getConditionNumber();
            if (maxConditionNumber == null){
                maxConditionNumber = conditionNumber;
            }else if (maxConditionNumber.intValue()<conditionNumber.intValue()){
                maxConditionNumber = conditionNumber;
            } 
        }
        if (maxConditionNumber==null){
            nextConditionNumber = new Integer(0);
        }else{
            nextConditionNumber = new Integer(maxConditionNumber.intValue()+1);
        }
        return nextConditionNumber;
    }
}
