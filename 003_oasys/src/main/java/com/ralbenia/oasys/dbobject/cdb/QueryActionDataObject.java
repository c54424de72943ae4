/*
 * Holds one QueryAction row over the shared QueryAction definition, with typed setters and getters
 * plus string shortcuts for the value, column name and table name.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class QueryActionDataObject extends AbstractDataObject
{
  public QueryActionDataObject()
  {
    super(QueryActionDefinition.QUERY_ACTION_DEFINITION);
  }

  public void setValue(QueryActionComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(QueryActionComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "QueryActionDataObject";
  }

  /**
   * Each shortcut casts the stored value, so a value of another type in that column throws
   * ClassCastException.
   */
  public String getValue()
  {
    return (String)getValue(QueryActionComponents.VALUE);
  }

  public String getColumnName()
  {
    return (String)getValue(QueryActionComponents.COLUMN_NAME);
  }

  public String getActionTableName()
  {
    return (String)getValue(QueryActionComponents.TABLE_NAME);
  }
}
