/*
 * Declares the four columns of the QueryAction table as fixed singleton components, numbered from
 * a shared counter in declaration order. QueryID is 0 and is typed as an integer; TableName 1,
 * ColumnName 2 and Value 3 are strings. All four are non-null key columns, and
 * QueryActionDefinition places them at these ids in its collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class QueryActionComponents extends AbstractComponent
{
  /**
   * Sits above the constants so its zero initializer runs before they increment it; after class
   * initialization getCount returns 4.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "QueryAction";

  private QueryActionComponents(final String columnName,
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

    // Non-composite columns report QueryAction; a composite one reports the table of the
    // definition it was built with.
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

  public static final QueryActionComponents QUERY_I_D = new QueryActionComponents("QueryID",
    true,
    false,
    new Integer(0),
    "QueryID",
    false,
    null);
  public static final QueryActionComponents TABLE_NAME = new QueryActionComponents("TableName",
    true,
    false,
    new String(),
    "TableName",
    false,
    null);
  public static final QueryActionComponents COLUMN_NAME = new QueryActionComponents("ColumnName",
    true,
    false,
    new String(),
    "ColumnName",
    false,
    null);
  public static final QueryActionComponents VALUE = new QueryActionComponents("Value",
    true,
    false,
    new String(),
    "Value",
    false,
    null);
}
