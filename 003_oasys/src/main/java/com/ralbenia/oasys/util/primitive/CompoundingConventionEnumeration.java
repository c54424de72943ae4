/*
 * Defines the interest compounding conventions as constants with values 0 to 4. Each one is
 * registered in four parallel class-wide collections indexed by its getValue(): the constant, its
 * short name, its long name and a prose description. For example, position 2 holds ISDA91_FLAT,
 * the string "ISDA91_FLAT" twice, and text on flat-rate reinvestment without principal accretion.
 * Instances expose the shared collections and a fixed class name.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * /Description: Define the ways interest is computed.
 */
public final class CompoundingConventionEnumeration extends OTCEnumeration {

  /**
   * These collections are declared before the constants and the static block, so Java's textual
   * initialization order creates them before the block fills them.
   */
  private static OTCCollection CompoundingConventionEnumValues = new OTCCollection();
  private static OTCCollection CompoundingConventionShortNames = new OTCCollection();
  private static OTCCollection CompoundingConventionLongNames = new OTCCollection();
  private static OTCCollection CompoundingConventionDescriptions = new OTCCollection();

  /**
   * Private, so only the constants below are built from a raw int, and no value outside 0 to 4 can
   * be created this way.
   */
  private CompoundingConventionEnumeration(int val)  { super(val); }
  /**
   * Copies only the integer value, giving a distinct object that is not the same reference as the
   * constant it was made from.
   */
  public CompoundingConventionEnumeration(CompoundingConventionEnumeration oTCEnum) { super(oTCEnum.getValue()); }

  /**
   * Each constant's int is its position in all four collections. A new convention needs the next
   * unused number and one insert in each list of the static block.
   */
  public static final CompoundingConventionEnumeration UNDEFINED = new CompoundingConventionEnumeration(0);
  public static final CompoundingConventionEnumeration STRAIGHT = new CompoundingConventionEnumeration(1);
  public static final CompoundingConventionEnumeration ISDA91_FLAT = new CompoundingConventionEnumeration(2);
  public static final CompoundingConventionEnumeration FLAT_COMPOUNDING_PLUS_ANNUITY = new CompoundingConventionEnumeration(3);
  public static final CompoundingConventionEnumeration EXPONENTIAL = new CompoundingConventionEnumeration(4);

  static {
    // The lower bound of the enumeration. DO NOT DELETE.
    CompoundingConventionEnumValues.insertElementAt(CompoundingConventionEnumeration.UNDEFINED, CompoundingConventionEnumeration.UNDEFINED.getValue());
      // Inserts run in ascending value order from 0, one per constant.
      CompoundingConventionEnumValues.insertElementAt(STRAIGHT, STRAIGHT.getValue());
      CompoundingConventionEnumValues.insertElementAt(ISDA91_FLAT, ISDA91_FLAT.getValue());
      CompoundingConventionEnumValues.insertElementAt(FLAT_COMPOUNDING_PLUS_ANNUITY, FLAT_COMPOUNDING_PLUS_ANNUITY.getValue());
      CompoundingConventionEnumValues.insertElementAt(EXPONENTIAL, EXPONENTIAL.getValue());
              
    CompoundingConventionShortNames.insertElementAt("UNDEFINED", CompoundingConventionEnumeration.UNDEFINED.getValue());
      CompoundingConventionShortNames.insertElementAt("STRAIGHT", STRAIGHT.getValue());
      CompoundingConventionShortNames.insertElementAt("ISDA91_FLAT", ISDA91_FLAT.getValue());
      CompoundingConventionShortNames.insertElementAt("FLAT_COMPOUNDING_PLUS_ANNUITY", FLAT_COMPOUNDING_PLUS_ANNUITY.getValue());
      CompoundingConventionShortNames.insertElementAt("EXPONENTIAL", EXPONENTIAL.getValue());
              
    CompoundingConventionLongNames.insertElementAt("UNDEFINED", CompoundingConventionEnumeration.UNDEFINED.getValue());
      CompoundingConventionLongNames.insertElementAt("STRAIGHT", STRAIGHT.getValue());
      CompoundingConventionLongNames.insertElementAt("ISDA91_FLAT", ISDA91_FLAT.getValue());
      CompoundingConventionLongNames.insertElementAt("FLAT_COMPOUNDING_PLUS_ANNUITY", FLAT_COMPOUNDING_PLUS_ANNUITY.getValue());
      CompoundingConventionLongNames.insertElementAt("EXPONENTIAL", EXPONENTIAL.getValue());
              
    CompoundingConventionDescriptions.insertElementAt("UNDEFINED", CompoundingConventionEnumeration.UNDEFINED.getValue());
      // Unlike the name lists, descriptions here are explanatory text, so a lookup by value
      // returns prose rather than the identifier. Only UNDEFINED reuses its name.
      CompoundingConventionDescriptions.insertElementAt("Accrete principal.  Compounding rate includes spread and applies to the full interest amounts for the previous compounding periods.", STRAIGHT.getValue());
      CompoundingConventionDescriptions.insertElementAt("No principal accretion.  Full reinvestment at flat rate.  The compounding rate excludes the spread and applies to the full interest amounts for the previous compounding periods.", ISDA91_FLAT.getValue());
      CompoundingConventionDescriptions.insertElementAt("Equivalent to the sum of compounding at flat rate and an annuity whose rate is spread.", FLAT_COMPOUNDING_PLUS_ANNUITY.getValue());
      CompoundingConventionDescriptions.insertElementAt("The interest factor is computed by compounding exponentially", EXPONENTIAL.getValue());
  }

  /**
   * Each getter returns the static collection itself, so every instance shares the same object.
   */
  public OTCCollection  getEnumValues() { return CompoundingConventionEnumValues; }
  public OTCCollection  getShortNames() { return CompoundingConventionShortNames; }
  public OTCCollection  getLongNames() { return CompoundingConventionLongNames; }
  public OTCCollection  getDescriptions() { return CompoundingConventionDescriptions; }
  /**
   * A fixed literal, not derived from the class, so a rename would not change it.
   */
  public String getClassName() { return "CompoundingConventionEnumeration"; }
}
