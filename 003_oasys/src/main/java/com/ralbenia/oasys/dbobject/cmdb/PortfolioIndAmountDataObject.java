package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * <p>Title: PortfolioIndAmountDataObject</p>
 * <p>Description: PortfolioIndAmountDataObject represents a Data Object containing the data for the PortfolioIndAmount Table</p>
 */

public class PortfolioIndAmountDataObject extends AbstractDataObject {

  /**
   * Every instance is bound to the single PortfolioIndAmountDefinition.
   */
  public PortfolioIndAmountDataObject() {
    super(PortfolioIndAmountDefinition.PORTFOLIO_IND_AMOUNT_DEFINITION);
  }

  /**
   * Set the value corresponding to <code>component</code> to the specified <code>value</code>
   *
   * @param component
   * @param value for the particular component
   */
  public void setValue(PortfolioIndAmountComponents component, Object value )
  {
    // Typed overload: only PortfolioIndAmountComponents compile here, and the value is passed to
    // AbstractDataObject unchanged.
    super.setValue(component, value);
  }

  /**
   * Get the value corresponding to <code>component</code>
   *
   * @param component
   * @return value corresponding to the component
   */
  public Object getValue(PortfolioIndAmountComponents component)
  {
    // Typed read counterpart of setValue, limited to this table's components.
    return super.getValue(component);
  }

  /**
   * getClassName
   * @return String
   */
  public String getClassName()
  {
    return "PortfolioIndAmountDataObject";
  }

}
