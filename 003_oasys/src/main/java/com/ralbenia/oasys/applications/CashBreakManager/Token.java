package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.AbstractList;

/**
 * This is a base class representing the terminals of an expression
 */
abstract class Token extends IExprNode 
{
  //*****************************************************************************
  /**
   * Simply returns dumy object
   */
  public Object eval( AbstractList a_row)  
  {
    // Ignores the row and returns a new Object that equals no other value. The terminal classes
    // override this.
    return new Object();
  }//end eval
  //*****************************************************************************
  public String toString()
  {
    return new String();
  }
  //*****************************************************************************
}//end class
