package com.ralbenia.oasys.util.primitive;

/**
 * Implements an element of the DividendSub enumeration 
 * that consists of the following values: 
 * <p>
 * <ul>
 * <li>DividendSubEnumeration.UNDEFINED
 * <li>DividendSubEnumeration.PASSTHROUGH
 * <li>DividendSubEnumeration.ACCUMULATE
 * <li>DividendSubEnumeration.REINVESTED
 * <li>DividendSubEnumeration.CONTINUOUS_YIELD
 * </ul>
 */
final public class DividendSubEnumeration extends OTCEnumeration
{
  /*
    A collection of DividendSubEnumeration values.
  */
  private static OTCCollection  DividendSubEnumValues = new OTCCollection();

  /*
    A collection of DividendSubEnumeration short names.
  */
  private static OTCCollection  DividendSubShortNames = new OTCCollection();

  /*
    A collection of DividendSubEnumeration long names.
  */
  private static OTCCollection  DividendSubLongNames = new OTCCollection();

  /*
    A collection of DividendSubEnumeration long descriptions.
  */
  private static OTCCollection  DividendSubDescriptions = new OTCCollection();

  private  DividendSubEnumeration(int val)
  {
    super(val);
  }

  /**
   * Copies the value into a new object; a null argument throws NullPointerException.
   */
  public DividendSubEnumeration(DividendSubEnumeration e)
  {
    super(e.getValue());
  }
    
  /*
    Undefined.
  */
  public static final DividendSubEnumeration UNDEFINED = new DividendSubEnumeration(0);

  /**
*The divided on the swap underlier is either
paid out to the client on the dividend payment date or
on a specified number of days after the dividend payment
date (i.e. a lag).
  */
  public static final DividendSubEnumeration PASSTHROUGH = new DividendSubEnumeration(1);

  /*
*Dividend on the swap underlier is not exchanged
with the client on the Dividend Pay date but without
interest either on the next swap equity leg settlement
date or at maturity.
  */
  public static final DividendSubEnumeration ACCUMULATE = new DividendSubEnumeration(2);

  /*The dividend payment amounts received on dividend
payment dates are accumulated and earn compound
interest until they are paid out to the client either
on the next equity leg settlement date or at maturity.
  */
  public static final DividendSubEnumeration REINVESTED = new DividendSubEnumeration(3);

  /*
    A continuous yield stream.
  */
  public static final DividendSubEnumeration CONTINUOUS_YIELD = new DividendSubEnumeration(4);


  /**
   * Must follow the five constants: static code runs in textual order, so placing it earlier would
   * insert nulls. The constants are inserted in ascending order, each at the index given by its
   * own value, so one value selects the matching entry in every collection.
   */
  static // static constructor
  {
    DividendSubEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    DividendSubEnumValues.insertElementAt(PASSTHROUGH, PASSTHROUGH.getValue());
    DividendSubEnumValues.insertElementAt(ACCUMULATE, ACCUMULATE.getValue());
    DividendSubEnumValues.insertElementAt(REINVESTED, REINVESTED.getValue());
    DividendSubEnumValues.insertElementAt(CONTINUOUS_YIELD, CONTINUOUS_YIELD.getValue());
     
    DividendSubShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // The constant is PASSTHROUGH, but the stored short name is "PASS_THROUGH" and the long name
    // is "PASS THROUGH"; both differ from the field name.
    DividendSubShortNames.insertElementAt("PASS_THROUGH", PASSTHROUGH.getValue());
    DividendSubShortNames.insertElementAt("ACCUMULATE", ACCUMULATE.getValue());
    DividendSubShortNames.insertElementAt("REINVESTED", REINVESTED.getValue());
    DividendSubShortNames.insertElementAt("CONTINUOUS_YIELD", CONTINUOUS_YIELD.getValue());

    DividendSubLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    DividendSubLongNames.insertElementAt("PASS THROUGH", PASSTHROUGH.getValue());
    DividendSubLongNames.insertElementAt("ACCUMULATE", ACCUMULATE.getValue());
    DividendSubLongNames.insertElementAt("REINVESTED", REINVESTED.getValue());
    // Unlike the other multi-word long names, this one keeps its underscore.
    DividendSubLongNames.insertElementAt("CONTINUOUS_YIELD", CONTINUOUS_YIELD.getValue());

    DividendSubDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // These descriptions restate the field comments above, so edit both together.
    DividendSubDescriptions.insertElementAt(
"The divided on the swap underlier is either paid out to the client on the dividend payment date or on a specified number of days after the dividend payment date (i.e. a lag).",
PASSTHROUGH.getValue());
    DividendSubDescriptions.insertElementAt(
"Dividend on the swap underlier is not exchanged with the client on the Dividend Pay date but without interest either on the next swap equity leg settlement date or at maturity.",
ACCUMULATE.getValue());
    DividendSubDescriptions.insertElementAt(
"Dividend payment amounts received on dividend payment dates are accumulated and earn compound interest until they are paid out to the client either on the next equity leg settlement date or at maturity.",
REINVESTED.getValue());
    DividendSubDescriptions.insertElementAt("Continuous Yield", CONTINUOUS_YIELD.getValue());


}

  /**
   * Returns the shared static collection, not a copy.
   */
  public OTCCollection getEnumValues() { return DividendSubEnumValues; }

  public OTCCollection getShortNames() { return DividendSubShortNames; }

  public OTCCollection getLongNames() { return DividendSubLongNames; }

  public OTCCollection getDescriptions() { return DividendSubDescriptions; }


  /**
   * This is a literal and is unaffected by renaming the class.
   */
  public String  getClassName()
  {
    return "DividendSubEnumeration";
  }

}
