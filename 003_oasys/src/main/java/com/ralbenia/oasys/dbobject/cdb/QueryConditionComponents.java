/*
 * Declares the columns of the QueryCondition table as fixed singleton components numbered in
 * declaration order: QueryID 0, ConditionNumber 1, LogicalOperator 2, Parent 3 and
 * QueryConditionValues 4. QueryID and ConditionNumber are non-null key integers, while
 * LogicalOperator and Parent may be null. The last column is an iterable collection of
 * QueryConditionValue rows that carries that table's definition, and QueryConditionDataObject
 * reads all these columns through typed getters.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;

public final class QueryConditionComponents extends AbstractComponent
{
  /**
   * Declared above the constants so it starts at zero before they count up; getCount returns 5
   * once the class is initialized.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "QueryCondition";

  private QueryConditionComponents(final String columnName,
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

  public static final QueryConditionComponents QUERY_I_D = new QueryConditionComponents("QueryID",
    true,
    false,
    new Integer(0),
    "QueryID",
    false,
    null);
  public static final QueryConditionComponents CONDITION_NUMBER = new QueryConditionComponents(
    "ConditionNumber",
    true,
    false,
    new Integer(0),
    "ConditionNumber",
    false,
    null);
  /**
   * The UNDEFINED sample sets the type, and QueryConditionDataObject.validate rejects a condition
   * whose operator is null or still UNDEFINED.
   */
  public static final QueryConditionComponents LOGICAL_OPERATOR = new QueryConditionComponents(
    "LogicalOperator",
    false,
    true,
    LogicalOperatorEnumeration.UNDEFINED,
    "LogicalOperator",
    false,
    null);
  public static final QueryConditionComponents PARENT = new QueryConditionComponents("Parent",
    false,
    true,
    new Integer(0),
    "Parent",
    false,
    null);
  public static final QueryConditionComponents QUERY_CONDITION_VALUES = new QueryConditionComponents(
    "QueryConditionValues",
    false,
    true,
    new QueryConditionValueDataObject(),
    "QueryConditionValues",
    true,
    QueryConditionValueDefinition.QUERY_CONDITION_VALUE_DEFINITION);
}
