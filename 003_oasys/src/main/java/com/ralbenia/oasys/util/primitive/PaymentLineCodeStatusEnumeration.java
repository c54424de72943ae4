/*
 * Defines three payment line code status constants, UNDEFINED, PROVISIONAL and CONFIRMED, with
 * values 0 to 2. It also keeps four static tables, indexed by those values, that give each one's
 * constant, short name, long name and description. The static block fills them once at class load,
 * after the constants exist.
 */
package com.ralbenia.oasys.util.primitive;

public final class PaymentLineCodeStatusEnumeration extends OTCEnumeration {
  private static OTCCollection PaymentLineCodeStatusEnumValues = new OTCCollection();
  private static OTCCollection PaymentLineCodeStatusShortNames = new OTCCollection();
  private static OTCCollection PaymentLineCodeStatusLongNames = new OTCCollection();
  private static OTCCollection PaymentLineCodeStatusDescriptions = new OTCCollection();
  private PaymentLineCodeStatusEnumeration(int val) {
    super(val);
    return;
  }
  /**
   * Builds a new object with the same value; it matches the constant by getValue but is not the
   * same object, so == against it is false.
   */
  public PaymentLineCodeStatusEnumeration(PaymentLineCodeStatusEnumeration e) {
    super(e.getValue());
    return;
  }
  public static final PaymentLineCodeStatusEnumeration UNDEFINED = new PaymentLineCodeStatusEnumeration(0);
  public static final PaymentLineCodeStatusEnumeration PROVISIONAL = new PaymentLineCodeStatusEnumeration(1);
  /**
   * A new status would take the next value, 3, and need an insert at that index in all four tables
   * so they stay aligned by value.
   */
  public static final PaymentLineCodeStatusEnumeration CONFIRMED = new PaymentLineCodeStatusEnumeration(2);
  static {
    PaymentLineCodeStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    PaymentLineCodeStatusEnumValues.insertElementAt(PROVISIONAL, PROVISIONAL.getValue());
    PaymentLineCodeStatusEnumValues.insertElementAt(CONFIRMED, CONFIRMED.getValue());
    
    
    // Short and long names here are the same upper-case identifiers as the constant names.
    PaymentLineCodeStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentLineCodeStatusShortNames.insertElementAt("PROVISIONAL", PROVISIONAL.getValue());
    PaymentLineCodeStatusShortNames.insertElementAt("CONFIRMED", CONFIRMED.getValue());
    
    
    PaymentLineCodeStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentLineCodeStatusLongNames.insertElementAt("PROVISIONAL", PROVISIONAL.getValue());
    PaymentLineCodeStatusLongNames.insertElementAt("CONFIRMED", CONFIRMED.getValue());
    
    
    // Description text exists only for UNDEFINED; the two real statuses get empty strings.
    PaymentLineCodeStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentLineCodeStatusDescriptions.insertElementAt("", PROVISIONAL.getValue());
    PaymentLineCodeStatusDescriptions.insertElementAt("", CONFIRMED.getValue());
  }
  public OTCCollection getEnumValues() {
    return PaymentLineCodeStatusEnumValues;
  }
  public OTCCollection getShortNames() {
    return PaymentLineCodeStatusShortNames;
  }
  public OTCCollection getLongNames() {
    return PaymentLineCodeStatusLongNames;
  }
  /**
   * Returns the same shared static table to every instance.
   */
  public OTCCollection getDescriptions() {
    return PaymentLineCodeStatusDescriptions;
  }
  public String getClassName() {
    return "PaymentLineCodeStatusEnumeration";
  }
}
