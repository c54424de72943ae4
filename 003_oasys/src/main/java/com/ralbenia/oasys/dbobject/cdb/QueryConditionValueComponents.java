/*
 * Declares the six columns of the QueryConditionValue table as fixed singleton components,
 * numbered from a shared counter in declaration order: QueryID 0, ConditionNumber 1,
 * RelationalOperator 2, TableName 3, ColumnName 4 and Value 5. Every one is a non-null key column.
 * QueryConditionComponents points its QueryConditionValues column at
 * QueryConditionValueDefinition. QueryID and ConditionNumber carry the same column names as in the
 * QueryCondition table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

public final class QueryConditionValueComponents extends AbstractComponent
{
  /**
   * Must stay above the constants so its zero initializer runs before the constructors increment
   * it; after initialization getCount returns 6.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "QueryConditionValue";

  private QueryConditionValueComponents(final String columnName,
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

    // A non-composite column reports QueryConditionValue; a composite one reports the table of the
    // definition it was built with, and every constant here passes null for that definition.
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

  public static final QueryConditionValueComponents QUERY_I_D = new QueryConditionValueComponents(
    "QueryID",
    true,
    false,
    new Integer(0),
    "QueryID",
    false,
    null);
  public static final QueryConditionValueComponents CONDITION_NUMBER = new
    QueryConditionValueComponents("ConditionNumber",
                                  true,
                                  false,
                                  new Integer(0),
                                  "ConditionNumber",
                                  false,
                                  null);
  /**
   * RelationalOperator takes the UNDEFINED enumeration value as its type sample, whereas the other
   * five columns use an Integer or String sample.
   */
  public static final QueryConditionValueComponents RELATIONAL_OPERATOR = new
    QueryConditionValueComponents("RelationalOperator",
                                  true,
                                  false,
                                  RelationalOperatorEnumeration.UNDEFINED,
                                  "RelationalOperator",
                                  false,
                                  null);
  public static final QueryConditionValueComponents TABLE_NAME = new QueryConditionValueComponents(
    "TableName",
    true,
    false,
    new String(),
    "TableName",
    false,
    null);
  public static final QueryConditionValueComponents COLUMN_NAME = new QueryConditionValueComponents(
    "ColumnName",
    true,
    false,
    new String(),
    "ColumnName",
    false,
    null);
  public static final QueryConditionValueComponents VALUE = new QueryConditionValueComponents("Value",
    true,
    false,
    new String(),
    "Value",
    false,
    null);
}
