/*
 * Data object for one table-model row, bound to TableModelRowDefinition; its getter and setter
 * accept only TableModelRowComponents keys and delegate to the base class.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TableModelRowDataObject extends AbstractDataObject
{
  private RuleTree ruleTree = null;

  public TableModelRowDataObject()
  {
      super(TableModelRowDefinition.TABLE_MODEL_ROW_DEFINITION);

  }

  public void setValue(TableModelRowComponents componentObject,Object value)
  {
       super.setValue(componentObject,value);
  }

  public Object getValue(TableModelRowComponents componentObject)
  {
      return super.getValue(componentObject);
  }

  public String getClassName()
  {
      return "TableModelRowDataObject";
  }


}
