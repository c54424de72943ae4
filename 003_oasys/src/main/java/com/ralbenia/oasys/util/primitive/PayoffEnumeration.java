/*
 * Defines four option payoff kinds, UNDEFINED, FIXED, MARKET_VALUE_OF_UNDERLYING and GAP, with
 * values 0 to 3. Four static tables, filled at class load, map each value to its constant, a
 * mixed-case short name, an upper-case long name and a description of how the payoff is worked
 * out. Like the other enumerations, each table entry sits at the index equal to the constant's
 * value.
 */
package com.ralbenia.oasys.util.primitive;

public final class PayoffEnumeration extends OTCEnumeration {
  private static OTCCollection PayoffEnumValues = new OTCCollection();
  private static OTCCollection PayoffShortNames = new OTCCollection();
  private static OTCCollection PayoffLongNames = new OTCCollection();
  private static OTCCollection PayoffDescriptions = new OTCCollection();
  private PayoffEnumeration(int val) {
    super(val);
    return;
  }
  /**
   * Produces a distinct object with the same value, so compare the result with getValue rather
   * than ==.
   */
  public PayoffEnumeration(PayoffEnumeration e) {
    super(e.getValue());
    return;
  }
  public static final PayoffEnumeration UNDEFINED = new PayoffEnumeration(0);
  public static final PayoffEnumeration FIXED = new PayoffEnumeration(1);
  public static final PayoffEnumeration MARKET_VALUE_OF_UNDERLYING = new PayoffEnumeration(2);
  public static final PayoffEnumeration GAP = new PayoffEnumeration(3);
  static {
    // Indexes follow the values 0 to 3 in order. All four tables must be filled at the same
    // indexes, or a value would point at entries for different payoffs.
    PayoffEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    PayoffEnumValues.insertElementAt(FIXED, FIXED.getValue());
    PayoffEnumValues.insertElementAt(MARKET_VALUE_OF_UNDERLYING, MARKET_VALUE_OF_UNDERLYING.getValue());
    PayoffEnumValues.insertElementAt(GAP, GAP.getValue());
    
    
    // Unlike the other tables, these short names are mixed-case display text rather than copies of
    // the constant identifiers.
    PayoffShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PayoffShortNames.insertElementAt("Fixed", FIXED.getValue());
    PayoffShortNames.insertElementAt("Markey Value of Underlying", MARKET_VALUE_OF_UNDERLYING.getValue());
    PayoffShortNames.insertElementAt("Gap", GAP.getValue());
    
    
    PayoffLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    PayoffLongNames.insertElementAt("FIXED", FIXED.getValue());
    PayoffLongNames.insertElementAt("MARKET VALUE OF UNDERLYING", MARKET_VALUE_OF_UNDERLYING.getValue());
    PayoffLongNames.insertElementAt("GAP", GAP.getValue());
    
    
    PayoffDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // Each description states the payoff rule when the option ends in the money; only UNDEFINED
    // just repeats its name.
    PayoffDescriptions.insertElementAt("If the option is exercised in the money, the payoff is a predetermined fixed amount", FIXED.getValue());
    PayoffDescriptions.insertElementAt("The payoff is equal to the market value of the underlying asset at the time of expiration if option expires in the money", MARKET_VALUE_OF_UNDERLYING.getValue());
    PayoffDescriptions.insertElementAt("The Payoff is equal to the difference between market value and a designated fixed amount if the option expires in the money.", GAP.getValue());
  }
  public OTCCollection getEnumValues() {
    return PayoffEnumValues;
  }
  public OTCCollection getShortNames() {
    return PayoffShortNames;
  }
  public OTCCollection getLongNames() {
    return PayoffLongNames;
  }
  public OTCCollection getDescriptions() {
    return PayoffDescriptions;
  }
  /**
   * A fixed literal used as the class label; it does not follow a rename of the class.
   */
  public String getClassName() {
    return "PayoffEnumeration";
  }
}
