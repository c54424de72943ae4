/*
 * Builds the single shared description of the QueryAction table: a static collection holds the
 * four QueryAction columns at their column ids, and a private constructor wraps it.
 * QueryComponents passes this instance as the child definition of its QueryActions column. Callers
 * get from it the table name, the column count and empty QueryActionDataObject instances.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class QueryActionDefinition extends AbstractDataDefinition
{
  private static OTCCollection QUERY_ACTION_COLLECTION =
    new OTCCollection(QueryActionComponents.getCount());

  static
  {
    QUERY_ACTION_COLLECTION.insertElementAt(QueryActionComponents.QUERY_I_D,
                                            QueryActionComponents.QUERY_I_D.getColumnId());
    QUERY_ACTION_COLLECTION.insertElementAt(QueryActionComponents.TABLE_NAME,
                                            QueryActionComponents.TABLE_NAME.getColumnId());
    QUERY_ACTION_COLLECTION.insertElementAt(QueryActionComponents.COLUMN_NAME,
                                            QueryActionComponents.COLUMN_NAME.getColumnId());
    QUERY_ACTION_COLLECTION.insertElementAt(QueryActionComponents.VALUE,
                                            QueryActionComponents.VALUE.getColumnId());
  }

  /**
   * Must follow the static block, because static fields initialize in source order and the
   * constructor takes the collection as filled at that point.
   */
  public static final QueryActionDefinition QUERY_ACTION_DEFINITION =
    new QueryActionDefinition();

  private QueryActionDefinition()
  {
    super(QUERY_ACTION_COLLECTION);
  }

  public String getTableName()
  {
    return QueryActionComponents.TABLENAME;
  }

  public int getCount()
  {
    return QueryActionComponents.getCount();
  }

  public String getClassName()
  {
    return "QueryActionDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    return new QueryActionDataObject();
  }

}
