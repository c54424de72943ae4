/*
 * Typed row holder for the AutoPopulateBTB table: it binds itself to the shared
 * AutoPopulateBTBDefinition and narrows the inherited value accessors to AutoPopulateBTBComponents
 * keys.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Wrapper class for AutoPopulateBTB table.
 */
public class AutoPopulateBTBDataObject
    extends AbstractDataObject {

  public AutoPopulateBTBDataObject ()
  {
    super(AutoPopulateBTBDefinition.AUTO_POPULATE_B_T_B_DEFINITION);
  }

  public void  setValue(AutoPopulateBTBComponents component, Object value)
  {
    super.setValue(component, value);

  }

  public Object getValue(AutoPopulateBTBComponents component)
  {
    return super.getValue(component);
  }

  public String getClassName()
  {
    return "AutoPopulateBTBDataObject";

  }

}
