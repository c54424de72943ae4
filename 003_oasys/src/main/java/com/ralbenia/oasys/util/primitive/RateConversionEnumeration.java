/*
 * Defines ten rate-conversion choices, values 0 to 9, as instances of an OTCEnumeration subclass
 * whose int constructor is private. Four shared static OTCCollections are filled by the static
 * block so that the entry at index n in each belongs to the constant with value n: the constant,
 * its short name, its long name and a text description. The getters return those collections, and
 * getClassName returns the type name as a fixed string.
 */
package com.ralbenia.oasys.util.primitive;

public final class RateConversionEnumeration extends OTCEnumeration {

/*****************************************
 *     Fields
 *****************************************/

  private static OTCCollection RateConversionEnumValues = new OTCCollection();
  /**
   * Like the enum-value list above, these collections are created before the constants and the
   * static block run, since static fields initialize in textual order.
   */
  private static OTCCollection RateConversionShortNames = new OTCCollection();
  private static OTCCollection RateConversionLongNames = new OTCCollection();
  private static OTCCollection RateConversionDescriptions = new OTCCollection();

/*****************************************
 *     Methods
 *****************************************/

  private RateConversionEnumeration(int val)
  {
      // Private, so instances built from a raw int are only the ten constants below.
      super(val);
  }

  public RateConversionEnumeration(RateConversionEnumeration e)
  {
    // Builds a separate object carrying e's value; it is not == to the matching constant, and a
    // null e throws NullPointerException.
    super(e.getValue());
  }

/*****************************************
 *     Constants
 *****************************************/

  public static final RateConversionEnumeration UNDEFINED = 
      new RateConversionEnumeration(0);
  public static final RateConversionEnumeration BOND_EQUIVALENT = 
      new RateConversionEnumeration(1);
  public static final RateConversionEnumeration MONEY_MARKET_EQUIVALENT = 
      new RateConversionEnumeration(2);
  public static final RateConversionEnumeration ANNUAL = 
      new RateConversionEnumeration(3);
  public static final RateConversionEnumeration QUARTERLY = 
      new RateConversionEnumeration(4);
    /**
     * Values 5 to 9 continue the sequence with no gaps, and each is used as a list index in the
     * static block. A new constant must take 10 and get an entry in all four lists.
     */
    public static final RateConversionEnumeration SWAP_BASIS =
            new RateConversionEnumeration(5);
    public static final RateConversionEnumeration AFTER_AVERAGING =
            new RateConversionEnumeration(6);
    public static final RateConversionEnumeration AFTER_AVERAGING_AND_SWAP_BASIS =
            new RateConversionEnumeration(7);
    public static final RateConversionEnumeration BEFORE_AVERAGING =
            new RateConversionEnumeration(8);
    public static final RateConversionEnumeration BEFORE_AVERAGING_AND_SWAP_BASIS =
            new RateConversionEnumeration(9);

  /**
   * Fills the four lists in turn: values, short names, long names, then descriptions. Within each
   * list the inserts go in ascending value order 0 to 9, so each index passed follows the previous
   * one. The block reads the constants and so must stay below their declarations.
   */
  static
  {
    RateConversionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    RateConversionEnumValues.insertElementAt(BOND_EQUIVALENT,
        BOND_EQUIVALENT.getValue());
    RateConversionEnumValues.insertElementAt(MONEY_MARKET_EQUIVALENT,
        MONEY_MARKET_EQUIVALENT.getValue());
    RateConversionEnumValues.insertElementAt(ANNUAL,ANNUAL.getValue());
    RateConversionEnumValues.insertElementAt(QUARTERLY,QUARTERLY.getValue());
      RateConversionEnumValues.insertElementAt(SWAP_BASIS,SWAP_BASIS.getValue());
      RateConversionEnumValues.insertElementAt(AFTER_AVERAGING,AFTER_AVERAGING.getValue());
      RateConversionEnumValues.insertElementAt(AFTER_AVERAGING_AND_SWAP_BASIS,AFTER_AVERAGING_AND_SWAP_BASIS.getValue());
      RateConversionEnumValues.insertElementAt(BEFORE_AVERAGING,BEFORE_AVERAGING.getValue());
      RateConversionEnumValues.insertElementAt(BEFORE_AVERAGING_AND_SWAP_BASIS,BEFORE_AVERAGING_AND_SWAP_BASIS.getValue());

    RateConversionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    RateConversionShortNames.insertElementAt("BOND_EQUIVALENT",
        BOND_EQUIVALENT.getValue());
    RateConversionShortNames.insertElementAt("MONEY_MARKET_EQUIVALENT",
        MONEY_MARKET_EQUIVALENT.getValue());
    RateConversionShortNames.insertElementAt("ANNUAL",ANNUAL.getValue());
    RateConversionShortNames.insertElementAt("QUARTERLY",QUARTERLY.getValue());
      RateConversionShortNames.insertElementAt("SWAP_BASIS",SWAP_BASIS.getValue());
      RateConversionShortNames.insertElementAt("AFTER_AVERAGING",AFTER_AVERAGING.getValue());
      RateConversionShortNames.insertElementAt("AFTER_AVERAGING_AND_SWAP_BASIS",AFTER_AVERAGING_AND_SWAP_BASIS.getValue());
      RateConversionShortNames.insertElementAt("BEFORE_AVERAGING",BEFORE_AVERAGING.getValue());
      RateConversionShortNames.insertElementAt("BEFORE_AVERAGING_AND_SWAP_BASIS",BEFORE_AVERAGING_AND_SWAP_BASIS.getValue());

    RateConversionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    RateConversionLongNames.insertElementAt("BOND EQUIVALENT",
        BOND_EQUIVALENT.getValue());
    RateConversionLongNames.insertElementAt("MONEY MARKET EQUIVALENT",
        MONEY_MARKET_EQUIVALENT.getValue());
    RateConversionLongNames.insertElementAt("ANNUAL",ANNUAL.getValue());
    RateConversionLongNames.insertElementAt("QUARTERLY",QUARTERLY.getValue());
      // For values 5 to 9 the long name is the same underscored string as the short name. Values 1
      // and 2 differ, since their long names use spaces, so code matching on long names must use
      // the exact stored form.
      RateConversionLongNames.insertElementAt("SWAP_BASIS",SWAP_BASIS.getValue());
      RateConversionLongNames.insertElementAt("AFTER_AVERAGING",AFTER_AVERAGING.getValue());
      RateConversionLongNames.insertElementAt("AFTER_AVERAGING_AND_SWAP_BASIS",AFTER_AVERAGING_AND_SWAP_BASIS.getValue());
      RateConversionLongNames.insertElementAt("BEFORE_AVERAGING",BEFORE_AVERAGING.getValue());
      RateConversionLongNames.insertElementAt("BEFORE_AVERAGING_AND_SWAP_BASIS",BEFORE_AVERAGING_AND_SWAP_BASIS.getValue());

    RateConversionDescriptions.insertElementAt("UNDEFINED",
        UNDEFINED.getValue());
    // Of all the descriptions, only this one names a day-count basis, ACT/365; the others state
    // only the target basis.
    RateConversionDescriptions.insertElementAt(
        "Convert rate to bond equivalent basis - ACT/365 day count basis",
        BOND_EQUIVALENT.getValue());
    RateConversionDescriptions.insertElementAt(
        "Convert rate to money market equivalent basis",
        MONEY_MARKET_EQUIVALENT.getValue());
    RateConversionDescriptions.insertElementAt(
        "Convert rate to an annual basis",ANNUAL.getValue());
    RateConversionDescriptions.insertElementAt(
        "Convert rate to a quarterly basis",QUARTERLY.getValue());
      RateConversionDescriptions.insertElementAt(
              "Convert rate to swap basis",SWAP_BASIS.getValue());
      RateConversionDescriptions.insertElementAt(
              "Convert rate to after averaging",AFTER_AVERAGING.getValue());
      RateConversionDescriptions.insertElementAt(
              "Convert rate to after averaging and so swap_basis",AFTER_AVERAGING_AND_SWAP_BASIS.getValue());
      RateConversionDescriptions.insertElementAt(
              "Before Averaging",BEFORE_AVERAGING.getValue());
    RateConversionDescriptions.insertElementAt(
            "Before averaging and swap basis",BEFORE_AVERAGING_AND_SWAP_BASIS.getValue());

  }

  public OTCCollection getEnumValues()
  {
      // Returns the shared static list, not a copy; index n holds the constant with value n, so
      // elementAt(3) would be ANNUAL.
      return RateConversionEnumValues;
  }

  public OTCCollection getShortNames()
  {
      return RateConversionShortNames;
  }

  public OTCCollection getLongNames()
  {
      return RateConversionLongNames;
  }

  public OTCCollection getDescriptions()
  {
      return RateConversionDescriptions;
  }

  public String getClassName()
  {
      // A fixed literal that does not follow a rename of the class.
      return "RateConversionEnumeration";
  }
}
