package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * <p>Title: MarginCallDetailDataObject</p>
 * <p>Description: MarginCallDetailDataObject represents a Data Object containing the data for the MarginCallDetail Table</p>
 */
public class MarginCallDetailDataObject extends AbstractDataObject
{
 /**
  * Every instance is bound to the single MarginCallDetailDefinition.
  */
 public MarginCallDetailDataObject() {
    super(MarginCallDetailDefinition.MARGIN_CALL_DETAIL_DEFINITION);
  }

  /**
   * Set the value corresponding to <code>component</code> to the specified <code>value</code>
   *
   * @param component
   * @param value for the particular component
   */
  public void setValue(MarginCallDetailComponents component, Object value )
  {
    // Typed overload: only MarginCallDetailComponents compile here, and the value is passed to
    // AbstractDataObject unchanged.
    super.setValue(component, value);
  }

  /**
   * Get the value corresponding to <code>component</code>
   *
   * @param component
   * @return value corresponding to the component
   */
  public Object getValue(MarginCallDetailComponents component)
  {
    // Typed read counterpart of setValue.
    return super.getValue(component);
  }

  public String getClassName()
  {
    return "MarginCallDetailDataObject";
  }


}
