package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.AbstractList;

/**
 * This class will be used in most of complex calculations for returning that complex object
 * actually it stores const value
 */
class VariantTermExpr extends Token 
{
  /**
   * The same constant is returned for every row.
   */
  private Object value = null;//the value expression is representing
  //*****************************************************************************
  public VariantTermExpr( Object a_value)
  {
    value = a_value;
  }//end constructor
  //*****************************************************************************
  public Object eval( AbstractList a_row)
  {
    return value;//simply return the var
  }//end eval
  //*****************************************************************************
  public String toString()
  {
	// Throws NullPointerException when the stored value is null.
	return value.toString();
  }//end toString
  //*****************************************************************************
}//end class VariabntExpr
