package com.ralbenia.oasys.util.primitive;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * OTCMoney is the primitive for all currency monetary amounts.
 */
public class OTCMoney extends java.math.BigDecimal {
  
  /**
   * Instance variables
   */
  private boolean isInitialized = true;
  
  /********* CONSTRUCTORS **********/
  
  /** 
   * constructs a default OTCMoney instance
   */
  public OTCMoney() {
    // A double 0.0 gives BigDecimal zero with scale 0.
    super(0.00d);
    isInitialized = true;
  }
  
  /**
   * constructs an OTCMoney instance based on a decimal string type
   * @param amtString
   */
  public OTCMoney(String amtString) {    
    super(amtString);    
  }
  
  /**
   * constructs an OTCMoney instance based on a decimal type
   * @param amt
   */
  public OTCMoney(BigDecimal amt) {
    // Going through toString keeps the scale, so 1.50 stays 1.50. A null amt throws
    // NullPointerException.
    super(amt.toString());
  }
  
  public OTCMoney(double amt) {
    // BigDecimal(double) keeps the exact binary value: 0.1 becomes
    // 0.1000000000000000055511151231257827021181583404541015625.
    super(amt);
  }
  
  /*************** ACCESSORS ********************/

  /**
   * @param format to convert internal value to, according to Java DecimalFormat
   * @return String
   */
  public String print(String format) {
    NumberFormat formatter = new DecimalFormat(format);    
    String s;
    // Formatting goes through double, so digits beyond double precision do not reach the output.
    double number = doubleValue();
    s = formatter.format(number);
    return s;
  }
  
  /**
   * @return String
   */
  public String print() {
    // For example, 1234567.891 prints as "1,234,567.89".
    String defaultFormat = "###,###,###,##0.00";
    return print(defaultFormat);
  }
  
  /**
   * returns String representation
   * @return String
   */
  public String toString() {
    return super.toString();
  }  
  
  /**
   * returns a double representation
   * @return double
   */
  public double doubleValue() {
    return super.doubleValue();
  }

   /* Computational methods */
  /**
   * return the absolute value as an OTCMoney 
   * @return OTCMoney
   */
  
  public OTCMoney getAbsoluteValue () {
    OTCMoney temp = null;
    // A non-negative amount returns this same instance. A negative one is negated exactly and
    // keeps its decimal scale.
    double tmp = doubleValue();
    if (tmp < 0) {
      temp = new OTCMoney(negate());
      return temp;
    }
    else {
      return this;
    }
  }
  
  /**
   * adds the passed OTCMoney instance to this instance.  
   * @param otcMoney
   * @return new OTCMoney instance
   */
  public OTCMoney add(OTCMoney otcMoney) {
    OTCMoney temp = null;  
    // The sum is computed exactly as a BigDecimal, so 0.1 + 0.2 gives 0.3, and written without
    // trailing zeros, so 1.50 + 2.50 gives 4.
    temp = new OTCMoney(super.add(otcMoney).stripTrailingZeros().toPlainString());
    return temp;    
  }
  
  public boolean equals(Object obj) {
    boolean ret = false;
    if (obj instanceof OTCMoney) {
      // compareTo ignores scale, so 1.5 and 1.50 are equal here. Objects that are not OTCMoney are
      // never equal.
      ret = (compareTo((OTCMoney)obj) == 0);
    }
    return ret;
  }

}
