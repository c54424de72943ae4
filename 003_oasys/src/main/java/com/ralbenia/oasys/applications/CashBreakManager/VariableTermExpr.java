package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.AbstractList;

/**
 * This is useful for most of the operatys which depends on some aggregation value
 * This represents a value corresponding to specified column
 * in the records input domain
 */
class VariableTermExpr extends Token  
{
  /**
   * Zero-based position of the column within the row.
   */
  private int index = -1;
  //*****************************************************************************
  public VariableTermExpr( int a_index)
  {
    index = a_index;
  }//end constructor
  //*****************************************************************************
  public Object eval( AbstractList al)
  {
    // Returns null for a null row, for an index outside the row (including the initial -1) and for
    // a stored null alike.
    Object ret = null;
	try
	{
      if ( al != null)
        ret = al.get( index);
	}
	catch(IndexOutOfBoundsException e){};
    return ret;
  }//end eval
  //*****************************************************************************
  public String toString()
  {
    return Integer.toString( index);
  }//end toString
  //*****************************************************************************
}//end VariableExpr
