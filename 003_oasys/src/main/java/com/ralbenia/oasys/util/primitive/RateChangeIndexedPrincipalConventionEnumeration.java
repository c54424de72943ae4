/*
 * Defines a closed set of four principal-reduction conventions, values 0 to 3, as instances of an
 * OTCEnumeration subclass. Four shared static OTCCollections are filled by the static block so
 * that index n in each holds data for the constant whose value is n: the constant itself, a short
 * name, a spaced long name and a description. The getters hand these shared collections to
 * callers, who can look up any of the four entries by value.
 */
package com.ralbenia.oasys.util.primitive;

public final class RateChangeIndexedPrincipalConventionEnumeration extends OTCEnumeration {

/*****************************************
 *     Fields
 *****************************************/

  private static OTCCollection RateChangeIndexedPrincipalConventionEnumValues = new OTCCollection();
  /**
   * This and the other three lookup collections are declared before the constants and the static
   * block. Java runs static initializers in textual order, so the collections already exist when
   * the block fills them.
   */
  private static OTCCollection RateChangeIndexedPrincipalConventionShortNames = new OTCCollection();
  private static OTCCollection RateChangeIndexedPrincipalConventionLongNames = new OTCCollection();
  private static OTCCollection RateChangeIndexedPrincipalConventionDescriptions = new OTCCollection();

/*****************************************
 *     Methods
 *****************************************/

  private RateChangeIndexedPrincipalConventionEnumeration(int val)
  {
      // Only this class can build an instance from a raw int, so outside code gets values through
      // the constants or the copy constructor.
      super(val);
  }

  public RateChangeIndexedPrincipalConventionEnumeration(RateChangeIndexedPrincipalConventionEnumeration e)
  {
    // Makes a new object with e's value. The copy is a distinct object, so an == test against a
    // constant is false for it even when getValue matches. A null e throws NullPointerException.
    super(e.getValue());
  }

/*****************************************
 *     Constants
 *****************************************/

  public static final RateChangeIndexedPrincipalConventionEnumeration UNDEFINED = 
      new RateChangeIndexedPrincipalConventionEnumeration(0);
  public static final RateChangeIndexedPrincipalConventionEnumeration INDEXED_ORIGINAL_REDUCTION_PERCENTAGE = 
      new RateChangeIndexedPrincipalConventionEnumeration(1);
  public static final RateChangeIndexedPrincipalConventionEnumeration INDEXED_PRIOR_REDUCTION_PERCENTAGE = 
      new RateChangeIndexedPrincipalConventionEnumeration(2);
  public static final RateChangeIndexedPrincipalConventionEnumeration INDEXED_FACTOR = 
      new RateChangeIndexedPrincipalConventionEnumeration(3);

  /**
   * The block reads the constants, so it must stay below their declarations. In each list, entries
   * go in ascending value order 0 to 3, with the index equal to getValue(). A new constant
   * therefore needs the next integer and an entry in all four lists.
   */
  static
  {
    RateChangeIndexedPrincipalConventionEnumValues.insertElementAt(UNDEFINED,
        UNDEFINED.getValue());
    RateChangeIndexedPrincipalConventionEnumValues.insertElementAt(
        INDEXED_ORIGINAL_REDUCTION_PERCENTAGE,
        INDEXED_ORIGINAL_REDUCTION_PERCENTAGE.getValue());
    RateChangeIndexedPrincipalConventionEnumValues.insertElementAt(
        INDEXED_PRIOR_REDUCTION_PERCENTAGE,
        INDEXED_PRIOR_REDUCTION_PERCENTAGE.getValue());
    RateChangeIndexedPrincipalConventionEnumValues.insertElementAt(
        INDEXED_FACTOR,INDEXED_FACTOR.getValue());

    RateChangeIndexedPrincipalConventionShortNames.insertElementAt("UNDEFINED",
        UNDEFINED.getValue());
    RateChangeIndexedPrincipalConventionShortNames.insertElementAt(
        "INDEXED_ORIGINAL_REDUCTION_PERCENTAGE",
        INDEXED_ORIGINAL_REDUCTION_PERCENTAGE.getValue());
    RateChangeIndexedPrincipalConventionShortNames.insertElementAt(
        "INDEXED_PRIOR_REDUCTION_PERCENTAGE",
        INDEXED_PRIOR_REDUCTION_PERCENTAGE.getValue());
    RateChangeIndexedPrincipalConventionShortNames.insertElementAt(
        "INDEXED_FACTOR",INDEXED_FACTOR.getValue());

    RateChangeIndexedPrincipalConventionLongNames.insertElementAt("UNDEFINED",
        UNDEFINED.getValue());
    RateChangeIndexedPrincipalConventionLongNames.insertElementAt(
        "INDEXED ORIGINAL REDUCTION PERCENTAGE",
        INDEXED_ORIGINAL_REDUCTION_PERCENTAGE.getValue());
    RateChangeIndexedPrincipalConventionLongNames.insertElementAt(
        "INDEXED PRIOR REDUCTION PERCENTAGE",
        INDEXED_PRIOR_REDUCTION_PERCENTAGE.getValue());
    RateChangeIndexedPrincipalConventionLongNames.insertElementAt(
        "INDEXED FACTOR",INDEXED_FACTOR.getValue());

    RateChangeIndexedPrincipalConventionDescriptions.insertElementAt("UNDEFINED",
        UNDEFINED.getValue());
    // With OriginalPrincipal 1000, PriorPrincipal 800 and Percentage 0.10, this text gives 800 -
    // 0.10*1000 = 700. The prior-based rule below gives 800 - 0.10*800 = 720, and the factor rule
    // gives 800*0.10 = 80.
    RateChangeIndexedPrincipalConventionDescriptions.insertElementAt(
        "Reduce Principal according to NewPrincipal = PriorPrincipal " +
            "- Percentage * OriginalPrincipal",
        INDEXED_ORIGINAL_REDUCTION_PERCENTAGE.getValue());
    RateChangeIndexedPrincipalConventionDescriptions.insertElementAt(
        "Reduce Principal according to NewPrincipal = PriorPrincipal " +
            "- Percentage * PriorPrincipal",
        INDEXED_PRIOR_REDUCTION_PERCENTAGE.getValue());
    RateChangeIndexedPrincipalConventionDescriptions.insertElementAt(
        "Reduce Principal according to NewPrincipal = PriorPrincipal * Percentage",
        INDEXED_FACTOR.getValue());

  }

  /**
   * Returns the shared static list itself rather than a copy, so every instance and caller sees
   * the same value-indexed list, and a change made through it affects them all.
   */
  public OTCCollection getEnumValues()
  {
      return RateChangeIndexedPrincipalConventionEnumValues;
  }

  public OTCCollection getShortNames()
  {
      return RateChangeIndexedPrincipalConventionShortNames;
  }

  public OTCCollection getLongNames()
  {
      return RateChangeIndexedPrincipalConventionLongNames;
  }

  public OTCCollection getDescriptions()
  {
      return RateChangeIndexedPrincipalConventionDescriptions;
  }

  public String getClassName()
  {
      // A fixed literal, so renaming the class does not change what this returns.
      return "RateChangeIndexedPrincipalConventionEnumeration";
  }
}
