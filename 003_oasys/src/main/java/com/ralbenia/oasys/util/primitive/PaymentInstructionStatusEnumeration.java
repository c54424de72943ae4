/*
 * Defines three payment instruction status constants, UNDEFINED, ACTIVE and IN_ACTIVE, with values
 * 0 to 2. When the class loads, it fills four static tables keyed by those values with each
 * constant, its short name, its long name and its description.
 */
package com.ralbenia.oasys.util.primitive;

public final class PaymentInstructionStatusEnumeration extends OTCEnumeration {
  private static OTCCollection PaymentInstructionStatusEnumValues = new OTCCollection();
  private static OTCCollection PaymentInstructionStatusShortNames = new OTCCollection();
  private static OTCCollection PaymentInstructionStatusLongNames = new OTCCollection();
  private static OTCCollection PaymentInstructionStatusDescriptions = new OTCCollection();
  /**
   * Private, so 0, 1 and 2 are the only values ever constructed; the public constructor only
   * copies an existing constant's value into a distinct object.
   */
  private PaymentInstructionStatusEnumeration(int val) {
    super(val);
    return;
  }
  public PaymentInstructionStatusEnumeration(PaymentInstructionStatusEnumeration e) {
    super(e.getValue());
    return;
  }
  public static final PaymentInstructionStatusEnumeration UNDEFINED = new PaymentInstructionStatusEnumeration(0);
  public static final PaymentInstructionStatusEnumeration ACTIVE = new PaymentInstructionStatusEnumeration(1);
  public static final PaymentInstructionStatusEnumeration IN_ACTIVE = new PaymentInstructionStatusEnumeration(2);
  static {
    // Each insert uses the constant's own value as its index, in the order 0, 1, 2. A status value
    // therefore points at matching entries in all four tables.
    PaymentInstructionStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    PaymentInstructionStatusEnumValues.insertElementAt(ACTIVE, ACTIVE.getValue());
    PaymentInstructionStatusEnumValues.insertElementAt(IN_ACTIVE, IN_ACTIVE.getValue());
    
    PaymentInstructionStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentInstructionStatusShortNames.insertElementAt("ACTIVE", ACTIVE.getValue());
    PaymentInstructionStatusShortNames.insertElementAt("IN_ACTIVE", IN_ACTIVE.getValue());
    
    PaymentInstructionStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentInstructionStatusLongNames.insertElementAt("ACTIVE", ACTIVE.getValue());
    PaymentInstructionStatusLongNames.insertElementAt("IN_ACTIVE", IN_ACTIVE.getValue());
    
    // ACTIVE and IN_ACTIVE get empty descriptions; only UNDEFINED has text.
    PaymentInstructionStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PaymentInstructionStatusDescriptions.insertElementAt("", ACTIVE.getValue());
    PaymentInstructionStatusDescriptions.insertElementAt("", IN_ACTIVE.getValue());
  }
  /**
   * Hands out the shared static table, not a copy, so callers must not alter it.
   */
  public OTCCollection getEnumValues() {
    return PaymentInstructionStatusEnumValues;
  }
  public OTCCollection getShortNames() {
    return PaymentInstructionStatusShortNames;
  }
  public OTCCollection getLongNames() {
    return PaymentInstructionStatusLongNames;
  }
  public OTCCollection getDescriptions() {
    return PaymentInstructionStatusDescriptions;
  }
  public String getClassName() {
    return "PaymentInstructionStatusEnumeration";
  }
}
