/*
 * Declares the columns of the Query table as fixed singleton components numbered in declaration
 * order: QueryID 0, SQLOperation 1, QueryConditions 2 and QueryActions 3. The last two are
 * nullable, iterable columns whose values are collections of child rows. Each of them carries the
 * definition of its child table and an empty child data object as its type sample.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SQLOperationEnumeration;

public final class QueryComponents extends AbstractComponent
{
  private static int COUNT = 0;
  public static final String TABLENAME = "Query";

  private QueryComponents(final String columnName,
                          final boolean isKey,
                          final boolean allowNull,
                          final Object dataType,
                          final String description,
                          final boolean isIterable,
                          final AbstractDataDefinition dataDefinition)
  {
    super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
  }

  public static final int getCount()
  {
    return COUNT;
  }

  public String getTableName()
  {

    // If isComposite reports true, the table name comes from the passed definition, for instance
    // QueryCondition for the QueryConditions column.
    if (!isComposite())
    {
      return TABLENAME;
    }
    else
    {
      AbstractDataDefinition dataDef = getDataDefinition();
      return dataDef.getTableName();
    }
  }

  public static final QueryComponents QUERY_I_D = new QueryComponents("QueryID",
    true,
    false,
    new Integer(0),
    "QueryID",
    false,
    null);
  public static final QueryComponents SQL_OPERATION = new QueryComponents("SQLOperation",
    false,
    false,
    SQLOperationEnumeration.UNDEFINED,
    "SQLOperation",
    false,
    null);
  /**
   * Building this sample and the action sample below initializes the condition and action classes
   * and their definitions during this class's own initialization.
   */
  public static final QueryComponents QUERY_CONDITIONS = new QueryComponents("QueryConditions",
    false,
    true,
    new QueryConditionDataObject(),
    "QueryConditions",
    true,
    QueryConditionDefinition.QUERY_CONDITION_DEFINITION);
  public static final QueryComponents QUERY_ACTIONS = new QueryComponents("QueryActions",
    false,
    true,
    new QueryActionDataObject(),
    "QueryActions",
    true,
    QueryActionDefinition.QUERY_ACTION_DEFINITION);
}
