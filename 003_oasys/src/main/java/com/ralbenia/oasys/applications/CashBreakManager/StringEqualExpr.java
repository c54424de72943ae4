package com.ralbenia.oasys.applications.CashBreakManager;

/**
 * Compares two operands as strings. Both must be String, or onOp throws ClassCastException.
 */
class StringEqualExpr extends DoubleOpExpr
{
  //*****************************************************************************
  /**
   * Does the operation actually but pulls the operands and exposes the opertation
   */
  protected Object onOp( Object a_left, Object a_right)
  {
    String leftStr  = (String)a_left;
    String rightStr = (String)a_right;
    // compareTo gives 0 exactly when the strings are equal. A null operand throws
    // NullPointerException.
    return new Boolean( leftStr.compareTo( rightStr) == 0);
  }//end onOp
  //*****************************************************************************
  public String toString()
  {
    return new String( "STRING EQUAL FOR " + left + " AND " + right);
  }
  //*****************************************************************************
}//end class;
