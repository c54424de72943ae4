/*
 * Builds the single shared description of the QueryCondition table: a static collection holds the
 * five condition columns at their column ids, and a private constructor wraps it in one public
 * instance. QueryComponents passes this instance as the child definition of its QueryConditions
 * column, and QueryConditionDataObject binds every new row to it. Callers also get the table name,
 * column count and empty condition data objects from it.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class QueryConditionDefinition extends AbstractDataDefinition
{
  /**
   * Calling getCount here initializes QueryConditionComponents first, so the collection is sized
   * to its five columns before the static block fills it.
   */
  private static OTCCollection QUERY_CONDITION_COLLECTION =
    new OTCCollection(QueryConditionComponents.getCount());

  static
  {
    QUERY_CONDITION_COLLECTION.insertElementAt(QueryConditionComponents.QUERY_I_D,
                                               QueryConditionComponents.QUERY_I_D.getColumnId());
    QUERY_CONDITION_COLLECTION.insertElementAt(QueryConditionComponents.CONDITION_NUMBER,
                                               QueryConditionComponents.CONDITION_NUMBER.
                                               getColumnId());
    QUERY_CONDITION_COLLECTION.insertElementAt(QueryConditionComponents.LOGICAL_OPERATOR,
                                               QueryConditionComponents.LOGICAL_OPERATOR.
                                               getColumnId());
    QUERY_CONDITION_COLLECTION.insertElementAt(QueryConditionComponents.PARENT,
                                               QueryConditionComponents.PARENT.
                                               getColumnId());
    QUERY_CONDITION_COLLECTION.insertElementAt(QueryConditionComponents.QUERY_CONDITION_VALUES,
                                               QueryConditionComponents.QUERY_CONDITION_VALUES.
                                               getColumnId());
  }

  /**
   * Kept after the static block so the constructor sees all five columns already placed.
   */
  public static final QueryConditionDefinition QUERY_CONDITION_DEFINITION =
    new QueryConditionDefinition();

  private QueryConditionDefinition()
  {
    super(QUERY_CONDITION_COLLECTION);
  }

  public String getTableName()
  {
    return QueryConditionComponents.TABLENAME;
  }

  public int getCount()
  {
    return QueryConditionComponents.getCount();
  }

  public String getClassName()
  {
    return "QueryConditionDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    return new QueryConditionDataObject();
  }

}
