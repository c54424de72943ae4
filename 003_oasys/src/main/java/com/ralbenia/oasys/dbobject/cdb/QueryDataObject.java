package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.RuleSQLValueAdapter;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.services.RuleTree;
import com.ralbenia.oasys.services.RuleTreeNode;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.exception.InvalidRuleException;
import com.ralbenia.oasys.util.exception.OTCException;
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
 * Represents a Query in OASYS.
 * The query is actually formed using a Rule object of OASYS.
 * Class to store values of the QueryDefinition class.
 */
public class QueryDataObject
    extends AbstractDataObject {

  /**
   * Holds the tree built by getRuleTree; it stays null until the first build that finds at least
   * one condition.
   */
  private RuleTree ruleTree = null;
  /**
   * The default is true, so joins marked OUTER render as outer joins unless
   * setConditionType(false) is called.
   */
  private boolean bOuterJoin = true;

  /**
   * Constructs a new DataObject for entry of a new query.
   * @pre None.
   * @post Creates a new QueryDataObject.
   * @param None.
   * @return None.
   */
  public QueryDataObject() {
    super(QueryDefinition.QUERY_DEFINITION);
  }

  /**
   * Sets a specific value for a column.
   * @pre None.
   * @post Calls super's method. No ohter action.
   * @param componentObject Component for which the value is to be set.
   * @param value Value to be registered.
   * @exception None.
   * @return None.
   */
  public void setValue(QueryComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }

  /**
   * The current value of a column.
   * @pre None.
   * @post Calls super's method. No ohter action.
   * @param componentObject Component for which the value is to be set.
   * @return Current value assigned to the given column.
   * @exception None.
   */
  public Object getValue(QueryComponents componentObject) {
    return super.getValue(componentObject);
  }
  /**
   * Returns the name of this class.
   * @pre None.
   * @post Returns the Rule class name.
   * @param None.
   * @exception None.
   * @return Class name of this class.
   */
  public String getClassName() {
    return "QueryDataObject";
  }

  /**
   * Sets the ConditionType attribute of the QueryDataObject object
   *
   * @param  bOuter  The new ConditionType value
   */
  public void setConditionType(boolean bOuter) {
    // This affects only how the join conditions are rendered in generateSQL.
    bOuterJoin = bOuter;
  }

  /**
   * Get the Rule Tree for the Query.
   * @param None.
   * @return RuleTree of the Query
   * @exception None.
   */
  public RuleTree getRuleTree() throws RuleTreeBuildException {
    // The tree is built on the first call and then reused. Only buildConditionFromTree resets it,
    // so conditions changed afterwards in other ways do not show up in a tree that has already
    // been built.
    if (ruleTree == null) {
      ruleTree = buildRuleTree();
    }
    return ruleTree;
  }

  /**
   * Builds the rule tree of the query.
   * @pre None.
   * @post This query's ruleTree will be set.
   * @param None.
   * @exception None.
   * @return Rule Tree object built.
   */
  private RuleTree buildRuleTree() throws RuleTreeBuildException {
    OTCCollection queryConditions = getQueryConditions();
    // Capture the root first
    if (queryConditions.size() > 0) {
      // The condition at index 0 always becomes the root, so the collection must start with the
      // top-level condition. The others are attached under the condition whose number equals their
      // parent number.
      RuleTreeNode root = createRuleTreeNode(getQueryConditionAt(0));
      ruleTree = new RuleTree(root);
    }
    // With no conditions, no root is created, the tree stays null, and getRuleTree tries building
    // it again on its next call.
    for (int i = 1; i < queryConditions.size(); ++i) {
      QueryConditionDataObject e =
          (QueryConditionDataObject) getQueryConditionAt(i);
      RuleTreeNode node = createRuleTreeNode(e);
      Integer parent = (Integer) e.getParentNumber();
      ruleTree.addRuleTreeNode(node, parent);
    }
    // Value leaves are added only after every condition node exists. This lets each leaf find its
    // condition by number whatever order the conditions were stored in.
    for (int i = 0; i < queryConditions.size(); i++) {
      QueryConditionDataObject e = getQueryConditionAt(i);
      OTCCollection queryConditionValues =
          (OTCCollection) e.getValue(QueryConditionComponents.
                                     QUERY_CONDITION_VALUES);
      for (int j = 0; queryConditionValues != null && j < queryConditionValues.size(); j++) {
        QueryConditionValueDataObject queryConditionValue =
            (QueryConditionValueDataObject) queryConditionValues.elementAt(j);
        RuleTreeNode node = createRuleTreeNode(queryConditionValue);
        // A leaf is keyed by the condition number of the condition that owns it, not by its own
        // element number.
        Integer parent = (Integer) e.getConditionNumber();
        ruleTree.addRuleTreeLeaf(node, parent);
      }
    }
    return ruleTree;
  }

  /**
   * Returns a collection of QueryConditionDataObject objects.
   * @pre None.
   * @post Current list of QueryCondition attributes are returned.
   * @param None.
   * @exception None.
   * @return Collection of QueryCondition attributes.
   */
  private OTCCollection getQueryConditions() {
    return (OTCCollection) getValue(QueryComponents.QUERY_CONDITIONS);
  }

  /**
   * Creates a new Node object of the Rule for the Query Condition.
   * @param queryConditionValue A QueryConditionDataObject corresponding to the attribute that is to be copied to a node.
   * @return RuleTreeNode object created.
   */
  private RuleTreeNode createRuleTreeNode(
      QueryConditionValueDataObject queryConditionValue) {
    RelationalOperatorEnumeration relOperator =
        (RelationalOperatorEnumeration)queryConditionValue.
        getRelationalOperator();
    Integer conditionNumber = queryConditionValue.getElementNumber();
    String columnName = queryConditionValue.getColumnName();
    String value = queryConditionValue.getValue();
    String tableName = queryConditionValue.getQueryTableName();
    // Leaves carry no logical operator; only condition nodes combine their children with AND or
    // OR.
    LogicalOperatorEnumeration logOperator = null;
    RuleTreeNode node = new RuleTreeNode(conditionNumber,
                                         tableName, columnName, value,
                                         logOperator, relOperator);
    return node;
  }

  /**
   * Creates a node corresponding to the Query Condition object.
   * All the details not required by the node BL are ignored.
   */
  private RuleTreeNode createRuleTreeNode(QueryConditionDataObject object) {
    // Condition nodes keep only their number and logical operator; the table, column, value and
    // relational operator belong to the leaves.
    LogicalOperatorEnumeration operator = (LogicalOperatorEnumeration)
        (object.getLogicalOperator());
    Integer conditionNumber = (Integer) object.getConditionNumber();
    /**
     * Information not required from the parent node
     */
    String columnName = null;
    String value = null;
    RelationalOperatorEnumeration relOperator = null;
    String tableName = null;
    RuleTreeNode node = new RuleTreeNode(conditionNumber,
                                         tableName, columnName,
                                         value, operator, relOperator);
    return node;
  }

  /**
   * validates this rule for correctness and completeness.
   * It validates the conditions and the actions of the rule.
   * @pre None.
   * @post NULL.
   * @param None.
   * @exception RuleTreeBeuldException - if rule tree could not be built properly.
   * @exception InvalidRuleException - if the rule is not well formed.
   * @return None.
   */
  public void validate() throws RuleTreeBuildException, InvalidRuleException {
    validateConditions();
    validateActions();
  }

  /**
   * validates the rule conditions for correctness and completeness.
   * @pre None.
   * @post .
   * @param None.
   * @exception InvalidRuleException - if the rule is not well formed.
   * @return None.
   */
  private void validateConditions() throws InvalidRuleException {
    OTCCollection queryConditions = (OTCCollection)
        getValue(QueryComponents.QUERY_CONDITIONS);
    for (int i = 0; i < queryConditions.size(); ++i) {
      QueryConditionDataObject queryCondition =
          (QueryConditionDataObject) queryConditions.elementAt(i);
      queryCondition.validate();
    }
  }

  /**
   * validates the rule actions for correctness and completeness.
   * @pre None.
   * @post None.
   * @param None.
   * @exception InvalidRuleException - if the rule is not well formed.
   * @return None.
   */
  private void validateActions() throws InvalidRuleException {
    OTCCollection results =
        (OTCCollection) getValue(QueryComponents.QUERY_ACTIONS);
    // A query without actions has nothing to check here.
    if (results == null || results.size() == 0) {
      return;
    }
    // Only the first action's column and table are checked against DBIndex. A failure is rethrown
    // as InvalidRuleException with the cause kept.
    QueryActionDataObject result = this.getQueryActionAt(0); // get 1st action
    String columnName = result.getColumnName();
    String tableName = result.getActionTableName();
    DBIndex dbIndex = DBIndex.DB_INDEX;
    try {
      dbIndex.validateColumnName(columnName, tableName);
    }
    catch (InvalidColumnOrTableException e) {
      String errMsg = "Invalid rule result in Rule :" + e.getMessage();
      InvalidRuleException re = new InvalidRuleException(e, errMsg);
      throw re;
    }
  }

  /**
   * Generates the SQL for this rule.
   * The SQL is generated for all the different type of SQLs required.
   * The sql for Select is generated without any where clause since the entire where clause is generated in the generateSQLWhereClause method.
   * @param definition AbstractDataDefinition object of the Rule
   * @exception OTCException if rule has components that are not defined in database,
   *            or rule is invalid due to any other reason.
   * @return string-> formed SQL.
   */
  public String generateSQL(OTCCollection joinConditions
                          , AbstractDataDefinition definition
                          , OTCCollection viewCustomizationComponents
                          , OTCCollection sortComponents
                            ) throws OTCException {
    DBIndex dbIndex = DBIndex.DB_INDEX;
    String sql = null;
    validate();
    RuleTree rTree = getRuleTree();
    RuleTreeNode root = (rTree == null) ? null : (RuleTreeNode) rTree.getRootNode();
    SQLOperationEnumeration operation = (SQLOperationEnumeration)
        getValue(QueryComponents.SQL_OPERATION);

    /*
     * If definition object is present then the collection to be generated is
     * all the table names available in the definition, else all the tables
     * in all the query conditions.
     */
    OTCCollection tables = new OTCCollection();
    // The table list decides the FROM and DELETE targets and whether the joins get trimmed below.
    if (definition != null) {
      tables = definition.getAllTableNames();
    }
    else {
      tables = getAllTables();
    }

    // The statement body depends on the SQL_OPERATION value: SELECT, UPDATE or DELETE.
    if (operation == SQLOperationEnumeration.SELECT) {
      sql = generateSelect(tables, viewCustomizationComponents);
    }
    else if (operation == SQLOperationEnumeration.UPDATE) {
      sql = generateUpdate(tables);
    }
    else if (operation == SQLOperationEnumeration.DELETE) {
      sql = generateDelete(tables);
    }

    // The order of the clauses is fixed: the rule's conditions come first after WHERE, then the
    // join conditions joined by AND, and ORDER BY last, since SQL requires it at the end.
    String whereClause = (root == null) ? null : generateSQLWhereClause(root);
    if (whereClause != null) {
      sql += " WHERE " + whereClause;
    }

    // When joinConditions is null, no join clause is added at all.
    if( joinConditions != null ) {

      //-------------------------------------
      // Trim joinConditions based on tables
      //-------------------------------------
      if( definition == null )
        this.trimJoinConditionsBasedOnTables( joinConditions, tables );

      // If the rule produced no where clause, the join conditions open the WHERE clause
      // themselves.
      if (whereClause != null) {
        sql += " AND ";
      }
      else {
        sql += " WHERE ";
      }

      sql += this.generateJoinConditionClause( joinConditions );
    }

    //--------------------------------------------------------------------------
    // Append the ORDER BY clause
    //--------------------------------------------------------------------------
    if( sortComponents != null ) {
      String orderByClause = generateSQLOrderByClause( sortComponents );

      if (orderByClause != null) {
        sql += " ORDER BY " + orderByClause;
      }
    }

    return sql;
  }

  //--------------------------------------------------------------------------------------------------
  // use the table name to trim the joinConditions
  //--------------------------------------------------------------------------------------------------
  private void trimJoinConditionsBasedOnTables( OTCCollection joinConditions, OTCCollection tables ) {

    // The index advances only when a join is kept, because removeElementAt shifts the later joins
    // down into slot i.
    for( int i = 0; i < joinConditions.size(); ) {

      JoinConditionDataObject joinCondition = ( JoinConditionDataObject )joinConditions.elementAt( i );

      String table1 = ( String )joinCondition.getValue( JoinConditionComponents.FIRST_TABLE_NAME );
      String table2 = ( String )joinCondition.getValue( JoinConditionComponents.SECOND_TABLE_NAME );

      boolean table1Found = false, table2Found = false;

      for( int j = 0; j < tables.size(); j++ ) {

        String table = ( String )tables.elementAt( j );

        if( table.equals( table1 ) )
          table1Found = true;
        if( table.equals( table2 ) )
          table2Found = true;

      }

      if( table1Found && table2Found )
        i ++;
      else
        joinConditions.removeElementAt( i );

    }

  }

  //--------------------------------------------------------------------------------------------------
  // table1.column1 , table2.column2 , ...
  //--------------------------------------------------------------------------------------------------

  private String generateSQLOrderByClause( OTCCollection sortComponents ) {

    String sql = null;

    // An empty sort list returns null, so no ORDER BY is appended.
    if( sortComponents.size() > 0 ) {

      sql = new String();

      for( int i = 0; i < sortComponents.size(); i++ ) {

        AbstractComponent viewComponent = ( AbstractComponent )sortComponents.elementAt( i );

        String columnName = viewComponent.getColumnName();
        String tableName  = viewComponent.getTableName();

        // Items are space-padded and comma-separated. For example, two sort columns give " T1.c1 ,
        // T2.c2 ".
        sql += " ";
        sql += tableName;
        sql += ".";
        sql += columnName;
        sql += " ";

        if( i < sortComponents.size() - 1 ) {

          sql += ",";
          sql += " ";

        }
      }
    }

    return sql;
  }

  //--------------------------------------------------------------------------------------------------
  // eg. table1.column *= table2.column1 AND table5.column *= table1.column2
  //--------------------------------------------------------------------------------------------------
  private String generateJoinConditionClause( OTCCollection joinConditions ) {

    String sql = "";

    for( int i = 0; i < joinConditions.size(); i++ ) {

      JoinConditionDataObject joinCondition = ( JoinConditionDataObject )joinConditions.elementAt( i );

      String firstTable  = ( String )joinCondition.getValue( JoinConditionComponents.FIRST_TABLE_NAME );
      String firstColumn = ( String )joinCondition.getValue( JoinConditionComponents.FIRST_COLUMN_NAME );

      String secondTable  = ( String )joinCondition.getValue( JoinConditionComponents.SECOND_TABLE_NAME );
      String secondColumn = ( String )joinCondition.getValue( JoinConditionComponents.SECOND_COLUMN_NAME );

      JoinConditionEnumeration jEnum = ( JoinConditionEnumeration )joinCondition.getValue( JoinConditionComponents.JOIN_CONDITION_TYPE );

      sql += firstTable + "." + firstColumn;

      if (bOuterJoin ) {

        if( jEnum == JoinConditionEnumeration.OUTER )
          sql += " *= ";
        else
          sql += " = ";
      }
      else sql += " = ";

      sql += secondTable + "." + secondColumn;

      // For example: "A.x *= B.y AND C.z = A.w".
      if( i < joinConditions.size() - 1 ) sql+= " AND ";

    }

    return sql;

  }

  private String generateDelete(OTCCollection tables) {

    //Now create the table name
    String sql = null;
    // Several tables are listed comma-separated. For example, tables A and B give " DELETE FROM A
    // ,B ".
    sql = " DELETE FROM ";
    for (int i = 0; i < tables.size(); ++i) {
      String table = (String) tables.elementAt(i);
      sql = sql + table + " ";
      if (i < (tables.size() - 1)) {
        sql = sql + ",";
      }
    }
    return sql;
  }

  private String generateUpdate(OTCCollection tables) throws OTCException {

    /*
     Structure of an SQL Update statement.
     UPDATE <table name > SET <COLUMN NAME 1> = <Value 1>, [<COLUMN NAME 1> = <Value 1> ]
     FROM <table name> [ , <table name>]
     */
    String tableName = null;
    DBIndex dbIndex = DBIndex.DB_INDEX;
    String sql = null;
    OTCCollection actions = (OTCCollection)
        getValue(QueryComponents.QUERY_ACTIONS);
    // With no actions there is no statement, and null is returned.
    if (actions == null || actions.size() <= 0) {
      return sql;
    }

    // The UPDATE target is the first action's table. Each SET item is still qualified with its own
    // action's table.
    QueryActionDataObject action = (QueryActionDataObject) actions.elementAt(0);
    tableName = action.getActionTableName();
    sql = " UPDATE ";
    sql = sql + tableName + " " + "SET " + " ";
    for (int i = 0; i < actions.size(); ++i) {
      action = (QueryActionDataObject) actions.elementAt(i);
      String table = action.getActionTableName();
      String columnName = action.getColumnName();
      String value = action.getValue();
      AbstractComponent component = dbIndex.getComponent(columnName, table);
      // The text written after "=" is the adapter's SQL form of the value for that column, not the
      // raw action string.
      SQLValueAdapter adapter = new SQLValueAdapter(component, value, true);
      value = adapter.getSQLValue();
      sql = sql + table + "." + columnName + " " + "=" + " " + value;
      if (i != actions.size() - 1) {
        // Add a comma
        sql = sql + ",";
      }
    }
    if (tables.size() > 0) {
      sql = sql + " FROM ";
      for (int i = 0; i < tables.size(); ++i) {
        tableName = (String) tables.elementAt(i);
        String dbName = DBIndex.DB_INDEX.resolveDataBase(tableName);
        // Each table is written as db..table followed by its bare name as the alias, so the
        // table.column qualifiers in SET and WHERE resolve against it. For example, a table T
        // resolved to database D gives "D..T T".
        sql = sql + dbName + ".." + tableName;
        sql += (" " + tableName);
        if (i < tables.size() - 1) {
          sql = sql + ",";
        }
      }
    }
    return sql;
  }

  //--------------------------------------------------------------------------------------------------
  // Select : Actually only table have key values
  //--------------------------------------------------------------------------------------------------
  private String generateSelect(OTCCollection tables
                              , OTCCollection viewCustomizationComponents ) {

    //Structure of an SQL Select statement is
    //SELECT SELECTCOLUMNS FROM <TABLE LIST> WHERE <WHERE CONDITONS>
    StringBuffer sql = new StringBuffer();

    sql.append(" ");
    sql.append("SELECT");
    sql.append(" ");

    // The key columns of the first table are always selected
    String table = (String) tables.elementAt(0);
    OTCCollection keyCollection = new OTCCollection();

    AbstractDataDefinition def = DBIndex.DB_INDEX.getTableDefinition(table);

    Iterator keyIterator = def.getKeyIterator();
    while( keyIterator.hasNext() ) {

      AbstractComponent keyComponent = ( AbstractComponent )keyIterator.next();

      String keyColumnName = keyComponent.getColumnName();

      sql.append(" ");
      sql.append(table);
      sql.append(".");
      sql.append(keyColumnName);
      sql.append(" ");
      sql.append(",");
      sql.append(" ");

    }

    // Now create columns list. Optionally this can be a parameter during call during the call itself
    if( viewCustomizationComponents != null &&
        viewCustomizationComponents.size() > 0) {

      for (int i = 0; i < viewCustomizationComponents.size(); ++i) {

        AbstractComponent viewComponent
          = (AbstractComponent) viewCustomizationComponents.elementAt(i);

        String columnName = viewComponent.getColumnName();
        String tableName  = viewComponent.getTableName();

        sql.append(" ");
        sql.append(tableName);
        sql.append(".");
        sql.append(columnName);
        sql.append(" ");

        if( i < viewCustomizationComponents.size() - 1) {

          sql.append(",");
          sql.append(" ");

        }

      }

    }
    else {
      sql.append(" ");
      sql.append("*");
      sql.append(" ");
    }

    //Now create the table name
    sql.append(" ");
    sql.append("FROM");
    sql.append(" ");

    for (int i = 0; i < tables.size(); ++i) {
      String tableName = (String) tables.elementAt(i);
      String dbName = DBIndex.DB_INDEX.resolveDataBase(tableName);
      sql.append( dbName );
      sql.append("..");
      sql.append( tableName );
      sql.append(" ");
      sql.append( tableName );

      if (i < (tables.size() - 1)) {
        sql.append(",");
      }

    }

    return sql.toString();
  }

  /**
   * Returns a collection of all the tables referred by the rule.
   * This collection is generated based on all the query condition values defined for the query condition.
   * @pre None.
   * @post Collection of tables will be generated using the query condition.
   * @param None.
   * @exception None.
   * @return Collection of all tables used in the rule.
   */
  private OTCCollection getAllTables() {
    // Table names are collected once each, in order of first appearance. That order sets the FROM
    // list and picks which table's keys the SELECT leads with.
    OTCCollection queryConditions = (OTCCollection) getQueryConditions();
    OTCCollection allTables = new OTCCollection();
    for (int i = 0; i < queryConditions.size(); i++) {
      QueryConditionDataObject condition =
          (QueryConditionDataObject) queryConditions.elementAt(i);
      OTCCollection queryConditionValues =
          condition.getQueryConditionValues();
      for (int j = 0; queryConditionValues != null && j < queryConditionValues.size(); j++) {
        QueryConditionValueDataObject qcv =
            (QueryConditionValueDataObject) queryConditionValues.elementAt(j);
        String tableName = qcv.getQueryTableName();
        boolean found = false;
        // Check to see if the tableName is already present in the all tables
        for (int k = 0; k < allTables.size(); k++) {
          String tableInCollection = (String) allTables.elementAt(k);
          if (tableInCollection.equals(tableName)) {
            found = true;
            break;
          }
        }
        if (!found) {
          allTables.add(tableName);
        }
      }

    }
    return allTables;
  }

  /**
   * This method generates the where clause required for the SQL of this rule.
   * This method is used for the process where the rule processing is done outside of the OTC system.
   * @param node is the parent node.
   * @exception OTCException if rule has components that are not defined in database, or the rule is invalid in any other way.
   * @return String consisting of the entire where clause of the sql for the rule.
   */
  private String generateSQLWhereClause(RuleTreeNode node) throws
      OTCException {
    DBIndex dbIndex = DBIndex.DB_INDEX;
    String sqlWhereClause = null;
    AbstractDataDefinition definition = null;
    validate();
    if (node.isLeaf()) { //value condition
      //The path consists of Table.ColumName <operator> <value>
      AbstractComponent component =
          dbIndex.getComponent(node.getColumnName(), node.getTableName());
      RuleSQLValueAdapter valueAdapter = new RuleSQLValueAdapter(component,
          node.getValue(), true, node.getRelationalOperator());
      String sqlValue =null;
      sqlValue = valueAdapter.getSQLValue();
      if (component.getDataType() instanceof OTCEnumeration) {
        // For an enumeration value of 0, NULL values are matched as well
        if (sqlValue.compareToIgnoreCase("0") == 0) {
          // For example, with the operator "=" this gives "(T.c = 0 OR T.c = NULL)", using the
          // node's own operator for both halves.
          sqlWhereClause = "(";
          sqlWhereClause += node.getTableName() + "." +
              node.getColumnName();
          sqlWhereClause += " " + node.getRelationalOperator().sqlValue() +
              " " + sqlValue;
          sqlWhereClause += " OR " + node.getTableName() + "." +
              node.getColumnName();
          sqlWhereClause += " " + node.getRelationalOperator().sqlValue() +
              " " + "NULL";
          sqlWhereClause += ')';
        }
        else {
          sqlWhereClause = (node.getTableName() + "." +
                            node.getColumnName());
          sqlWhereClause += (" " + node.getRelationalOperator().sqlValue()
                             + " " + sqlValue);
        }
      }

      else {
        sqlWhereClause = (node.getTableName() + "." +
                          node.getColumnName());
        sqlWhereClause += (" " + node.getRelationalOperator().sqlValue() + " " +
                           sqlValue);
      }

      return sqlWhereClause;
    }
    else { //builds the where clause based on the logical operator of the node
      // Each non-leaf node wraps its children in parentheses joined by its operator, so nesting is
      // kept. For example, AND over two leaves gives "(A.x = 1 AND B.y = 2)". A node whose
      // operator is neither OR nor AND yields null.
      if (node.getLogicalOperator() == LogicalOperatorEnumeration.OR) {
        RuleTreeNode child = null;
        for (child = (RuleTreeNode) node.getFirstChild(); child != null;
             child = (RuleTreeNode) node.getChildAfter(child)) {
          String whereClause = generateSQLWhereClause(child);
          if (sqlWhereClause == null) {
            sqlWhereClause = new StringBuffer().append('(').append(whereClause).toString();
          }
          else {
            sqlWhereClause += " OR ";
            sqlWhereClause += whereClause;
          }
        }
        sqlWhereClause += ')';
        return sqlWhereClause;
      }
      else if (node.getLogicalOperator() == LogicalOperatorEnumeration.AND) {
        RuleTreeNode child = null;
        for (child = (RuleTreeNode) node.getFirstChild(); child != null;
             child = (RuleTreeNode) node.getChildAfter(child)) {
          String whereClause = generateSQLWhereClause(child);
          if (sqlWhereClause == null) {
            sqlWhereClause = new StringBuffer().append('(').append(whereClause).toString();
          }
          else {
            sqlWhereClause += " AND ";
            sqlWhereClause += whereClause;
          }
        }
        sqlWhereClause += ')';
        return sqlWhereClause;
      }
    }
    return sqlWhereClause;
  }

  /**
   * This method generates the where clause required for the SQL of this rule.
   * This method is used for the process where the rule processing is done outside of the OTC system.
   * @param None.
   * @exception OTCException if rule has components that are not defined in database, or the rule is invalid in any other way.
   * @return String consisting of the entire where clause of the sql for the rule.
   */
  public String generateSQLWhereClause() throws OTCException {
    // Iterate through the ruleTree to build the where clause
    RuleTree tree = getRuleTree();
    RuleTreeNode root = (RuleTreeNode) tree.getRootNode();
    return generateSQLWhereClause(root);
  }

  /**
   * Returns the QueryConditionDataObject at the specified index in the QueryConditions collection for the object.
   * @param i index of the condition to be returned.
   * @exception None.
   * @return QueryCondition object at i-th index.
   */
  public QueryConditionDataObject getQueryConditionAt(int i) {
    OTCCollection queryConditions = new OTCCollection();
    queryConditions = (OTCCollection) getValue(QueryComponents.QUERY_CONDITIONS);
    return (QueryConditionDataObject)queryConditions.elementAt(i);
  }

  /**
   * Returns the QueryActionDataObject at the specified index in the QueryActions collection for the object.
   * @param i index of the action to be returned.
   * @exception None.
   * @return QueryAction object at i-th index, or null if there are no actions.
   */
  public QueryActionDataObject getQueryActionAt(int i) {
    OTCCollection queryActions = new OTCCollection();
    queryActions = (OTCCollection) getValue(QueryComponents.QUERY_ACTIONS);
    // Returns null when the actions value is absent.
    if (queryActions != null){
      return (QueryActionDataObject)queryActions.elementAt(i);
    }
    return null;
  }

  /**
   * This method returns if this query conflicts with the given QueryDataObject.
   * @param anotherQuery the query with which this query is to be compared.
   * @return true if another query conflicts with this query, false otherwise.
   */
  public boolean conflicts(QueryDataObject anotherQuery) throws
      RuleTreeBuildException {
    // Checks if the actions are on the same table and same column.
    boolean conflict = false;
    // A query without actions conflicts with nothing.
    if (getValue(QueryComponents.QUERY_ACTIONS) == null ||
        anotherQuery.getValue(QueryComponents.QUERY_ACTIONS) == null ||
        ((OTCCollection) getValue(QueryComponents.QUERY_ACTIONS)).size() == 0 ||
        ((OTCCollection) anotherQuery.getValue(QueryComponents.QUERY_ACTIONS)).size() == 0){
      return false;
    }
    QueryActionDataObject result1 = getQueryActionAt(0);
    QueryActionDataObject result2 = anotherQuery.getQueryActionAt(0);
    // Only the first action of each query is compared. A conflict needs the same table and column,
    // different values, and one query implying the other in either direction.
    if (result1.getActionTableName().equals(result2.getActionTableName()) &&
        result1.getColumnName().equals(result2.getColumnName())) {
      // If the same columns are in action, check for different values of these actions
      if (!result1.getValue().equals(result2.getValue())) {
        // Check if either query implies the other
        if (implies(anotherQuery) || anotherQuery.implies(this)) {
          conflict = true;
        }
      }
    }
    return conflict;
  }

  /**
   * This method return if this query implies the given QueryDataObject.
   * @param anotherQuery the query with which this query is to be compared.
   * @return true if anotherQuery implies this query, false otherwise.
   */
  public boolean implies(QueryDataObject anotherQuery) throws
      RuleTreeBuildException {
    // Get the ruletree for the conditions of this query
    // Get the ruletree for the conditions of the another query
    RuleTree tree1 = this.getRuleTree();
    RuleTree tree2 = anotherQuery.getRuleTree();
    boolean imp = tree1.implies(tree2);
    return imp;
  }

  /**
   * This method builds the condition information from a rule tree
   * @param tree the rule tree from which the condition information is to be built.
   */
  public void buildConditionFromTree(RuleTree tree) {
    OTCCollection queryConditions = new OTCCollection();
    Iterator nonLeafIterator = tree.getNonLeafIterator();
    while (nonLeafIterator.hasNext()) {
      RuleTreeNode nonLeafNode = (RuleTreeNode) nonLeafIterator.next();
      // Each non-leaf node becomes one condition. The root has no parent, so it gets no PARENT
      // value.
      int conditionNumber = nonLeafNode.getElementNumber();
      LogicalOperatorEnumeration operator = nonLeafNode.getLogicalOperator();
      int parentNumber = 0;
      RuleTreeNode parent = (RuleTreeNode) nonLeafNode.getParent();
      if (parent != null) {
        parentNumber = parent.getElementNumber();
      }
      // First add the condition to the collection
      QueryConditionDataObject e = new QueryConditionDataObject();
      e.setValue(QueryConditionComponents.CONDITION_NUMBER,
                 new Integer(conditionNumber));
      e.setValue(QueryConditionComponents.LOGICAL_OPERATOR, operator);
      if (parent != null) {
        e.setValue(QueryConditionComponents.PARENT, new Integer(parentNumber));
      }
      queryConditions.add(e);
      // Now build the query values
      OTCCollection queryConditionValues = new OTCCollection();
      // Only the direct leaf children become values of this condition. Non-leaf children are
      // reached by the iterator as conditions of their own.
      RuleTreeNode leafNode = (RuleTreeNode) nonLeafNode.getFirstChild();
      while (leafNode != null) {
        if (leafNode.isLeaf()) {
          //then need to add that leaf as the value
          RelationalOperatorEnumeration r = leafNode.getRelationalOperator();
          String columnName = leafNode.getColumnName();
          String value = leafNode.getValue();
          String tableName = leafNode.getTableName();
          QueryConditionValueDataObject re = new QueryConditionValueDataObject();
          // Values store the number of their owning condition, which matches how buildRuleTree
          // reattaches them.
          re.setValue(QueryConditionValueComponents.CONDITION_NUMBER,
                      new Integer(conditionNumber));
          re.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, r);
          re.setValue(QueryConditionValueComponents.COLUMN_NAME, columnName);
          re.setValue(QueryConditionValueComponents.VALUE, value);
          re.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
          queryConditionValues.add(re);
        }
        leafNode = (RuleTreeNode) leafNode.getNextSibling();
      }
      // A condition with no leaf children is stored without a values collection.
      if (queryConditionValues.size() > 0) {
        // There are children to a non-leaf node. So add the collection to the condition
        e.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES,
                   queryConditionValues);
      }
    }
    // This replaces the whole conditions collection; earlier conditions are not merged in.
    setValue(QueryComponents.QUERY_CONDITIONS, queryConditions);
    ruleTree = null;
  }

  /**
   * This method generates the max conditionnumber from the all the condtions of the query and adds one to it to generate
   * the next conditionNumber which is to be used.
   * @return the next conditionNumber to be used for the generated condition within the query.
   */
  public Integer getNextConditionNumber() {
    //Iterate through all the conditions and get the max of all the condition numbers.
    OTCCollection queryConditions = (OTCCollection)
        getValue(QueryComponents.QUERY_CONDITIONS);
    Integer maxConditionNumber = null;
    Integer nextConditionNumber = null;
    for (int i = 0; i < queryConditions.size(); ++i) {
      QueryConditionDataObject condition = (QueryConditionDataObject)
          queryConditions.elementAt(i);
      Integer conditionNumber = condition.getConditionNumber();
      if (maxConditionNumber == null) {
        maxConditionNumber = conditionNumber;
      }
      else if (maxConditionNumber.intValue() < conditionNumber.intValue()) {
        maxConditionNumber = conditionNumber;
      }
    }
    // The next number is one above the highest in use, and 0 when there are no conditions. For
    // example, numbers 0, 3 and 1 give 4; gaps are not reused.
    if (maxConditionNumber == null) {
      nextConditionNumber = new Integer(0);
    }
    else {
      nextConditionNumber = new Integer(maxConditionNumber.intValue() + 1);
    }
    return nextConditionNumber;
  }

}
