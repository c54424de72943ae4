/*
 * Defines a closed set of nine payment index constants on top of OTCEnumeration, with values 0
 * through 8. It also keeps four parallel static tables that map each value to its constant, a
 * short name, a long name and a description. A static initializer fills the tables once when the
 * class loads, storing each entry at the index equal to the constant's value, so one value can
 * index any of the four tables. The instance getters hand back these shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class PaymentIndexEnumeration extends OTCEnumeration {
  /**
   * One of four static tables shared by every instance. Their initializers must stay above the
   * static block, because Java runs static initializers in textual order, and the block would
   * otherwise find the tables still null.
   */
  private static OTCCollection PaymentIndexEnumValues = new OTCCollection();
  private static OTCCollection PaymentIndexShortNames = new OTCCollection();
  private static OTCCollection PaymentIndexLongNames = new OTCCollection();
  private static OTCCollection PaymentIndexDescriptions = new OTCCollection();
  /**
   * Private, so the nine constants below are the only instances built from a raw int.
   */
  private PaymentIndexEnumeration(int val) {
    super(val);
    return;
  }
  /**
   * Copies only the int value into a new object, so == against a constant such as PRINCIPAL is
   * false even when getValue matches.
   */
  public PaymentIndexEnumeration(PaymentIndexEnumeration e) {
    super(e.getValue());
    return;
  }
  /**
   * The constants must be declared before the static block, which calls getValue on each of them;
   * placed below it, they would still be null when it runs.
   */
  public static final PaymentIndexEnumeration UNDEFINED = new PaymentIndexEnumeration(0);
  public static final PaymentIndexEnumeration PRINCIPAL = new PaymentIndexEnumeration(1);
  public static final PaymentIndexEnumeration ACCRUAL_RATE = new PaymentIndexEnumeration(2);
  public static final PaymentIndexEnumeration PAYMENT_CONVERSION = new PaymentIndexEnumeration(3);
  public static final PaymentIndexEnumeration OPTION = new PaymentIndexEnumeration(4);
  public static final PaymentIndexEnumeration PAYMENT_TRIGGER = new PaymentIndexEnumeration(5);
  public static final PaymentIndexEnumeration SECURITY = new PaymentIndexEnumeration(6);
  public static final PaymentIndexEnumeration SECURITY_CONVERSION = new PaymentIndexEnumeration(7);
  public static final PaymentIndexEnumeration DIVIDEND = new PaymentIndexEnumeration(8);
  static {
    // Inserts run in ascending value order, so each index is one past the previous one. A new
    // constant needs an entry at its value in this table and in all three name and description
    // tables.
    PaymentIndexEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    PaymentIndexEnumValues.insertElementAt(PRINCIPAL, PRINCIPAL.getValue());
    PaymentIndexEnumValues.insertElementAt(ACCRUAL_RATE, ACCRUAL_RATE.getValue());
    PaymentIndexEnumValues.insertElementAt(PAYMENT_CONVERSION, PAYMENT_CONVERSION.getValue());
    PaymentIndexEnumValues.insertElementAt(OPTION, OPTION.getValue());
    PaymentIndexEnumValues.insertElementAt(PAYMENT_TRIGGER, PAYMENT_TRIGGER.getValue());
    PaymentIndexEnumValues.insertElementAt(SECURITY, SECURITY.getValue());
    PaymentIndexEnumValues.insertElementAt(SECURITY_CONVERSION, SECURITY_CONVERSION.getValue());
    PaymentIndexEnumValues.insertElementAt(DIVIDEND, DIVIDEND.getValue());
    
    
    PaymentIndexShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentIndexShortNames.insertElementAt("PRINCIPAL", PRINCIPAL.getValue());
    PaymentIndexShortNames.insertElementAt("ACCRUAL_RATE", ACCRUAL_RATE.getValue());
    PaymentIndexShortNames.insertElementAt("PAYMENT_CONVERSION", PAYMENT_CONVERSION.getValue());
    PaymentIndexShortNames.insertElementAt("OPTION", OPTION.getValue());
    PaymentIndexShortNames.insertElementAt("PAYMENT_TRIGGER", PAYMENT_TRIGGER.getValue());
    PaymentIndexShortNames.insertElementAt("SECURITY", SECURITY.getValue());
    PaymentIndexShortNames.insertElementAt("SECURITY_CONVERSION", SECURITY_CONVERSION.getValue());
    PaymentIndexShortNames.insertElementAt("DIVIDEND", DIVIDEND.getValue());
    
    
    PaymentIndexLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentIndexLongNames.insertElementAt("PRINCIPAL", PRINCIPAL.getValue());
    PaymentIndexLongNames.insertElementAt("ACCRUAL_RATE", ACCRUAL_RATE.getValue());
    PaymentIndexLongNames.insertElementAt("PAYMENT_CONVERSION", PAYMENT_CONVERSION.getValue());
    PaymentIndexLongNames.insertElementAt("OPTION", OPTION.getValue());
    PaymentIndexLongNames.insertElementAt("PAYMENT_TRIGGER", PAYMENT_TRIGGER.getValue());
    PaymentIndexLongNames.insertElementAt("SECURITY", SECURITY.getValue());
    PaymentIndexLongNames.insertElementAt("SECURITY_CONVERSION", SECURITY_CONVERSION.getValue());
    PaymentIndexLongNames.insertElementAt("DIVIDEND", DIVIDEND.getValue());
    
    
    // Only UNDEFINED carries description text; every other payment index gets an empty string.
    PaymentIndexDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentIndexDescriptions.insertElementAt("", PRINCIPAL.getValue());
    PaymentIndexDescriptions.insertElementAt("", ACCRUAL_RATE.getValue());
    PaymentIndexDescriptions.insertElementAt("", PAYMENT_CONVERSION.getValue());
    PaymentIndexDescriptions.insertElementAt("", OPTION.getValue());
    PaymentIndexDescriptions.insertElementAt("", PAYMENT_TRIGGER.getValue());
    PaymentIndexDescriptions.insertElementAt("", SECURITY.getValue());
    PaymentIndexDescriptions.insertElementAt("", SECURITY_CONVERSION.getValue());
    PaymentIndexDescriptions.insertElementAt("", DIVIDEND.getValue());
  }
  /**
   * Returns the shared static table itself rather than a copy, so a change made through it is seen
   * by every instance.
   */
  public OTCCollection getEnumValues() {
    return PaymentIndexEnumValues;
  }
  public OTCCollection getShortNames() {
    return PaymentIndexShortNames;
  }
  public OTCCollection getLongNames() {
    return PaymentIndexLongNames;
  }
  public OTCCollection getDescriptions() {
    return PaymentIndexDescriptions;
  }
  /**
   * A literal, so renaming the class does not change what this returns.
   */
  public String getClassName() {
    return "PaymentIndexEnumeration";
  }
}
