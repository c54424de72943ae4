/*
 * Defines seven fixed compounding-convention constants, numbered 0 to 6, and four parallel static
 * collections. Each collection holds, at the index equal to a constant's value, that constant's
 * enum object, short name, long name or description. Static blocks fill the collections once the
 * constants exist, and the four getters return those shared collections. The private constructor
 * keeps creation from raw numbers inside this class, while the public copy constructor makes a new
 * object with an existing constant's value.
 */
package com.ralbenia.oasys.util.primitive;

/**
 *
 * Enumeration class for Compounding Convention.
 */

public final class CompoundingConventionEnumeration
        extends OTCEnumeration
{
    // must instantiate the collections first, since they are referenced
    // by the static blocks below

    private static OTCCollection CompoundingConventionEnumValues = new OTCCollection();
    /**
     * These collections must be declared above the constants and static blocks: Java runs static
     * initializers in textual order, so declared later they would still be null when the blocks
     * insert into them.
     */
    private static OTCCollection CompoundingConventionShortNames = new OTCCollection();
    private static OTCCollection CompoundingConventionLongNames = new OTCCollection();
    private static OTCCollection CompoundingConventionDescriptions = new OTCCollection();

    /**
     * Private so the constants below are the only instances made from a raw number.
     */
    private CompoundingConventionEnumeration(int val)
    {
        super(val);
    }

    /**
     * This constructor is used for simple copying of CompoundingConventionEnumeration object
     * @param e copy from which new CompoundingConventionEnumeration object is created.
     */
    public CompoundingConventionEnumeration(CompoundingConventionEnumeration e)
    {
        // The copy is a distinct object, so a reference comparison (==) with a constant such as
        // STRAIGHT is false for it even when the values match.
        super(e.getValue());
    }

 /**
  * Each constant's number is also its index in all four collections, so numbers must stay distinct
  * and match the positions used below; a new convention needs an entry added in every static
  * block.
  */
 public final static CompoundingConventionEnumeration UNDEFINED                  = new CompoundingConventionEnumeration(0);
 public final static CompoundingConventionEnumeration STRAIGHT                   = new CompoundingConventionEnumeration(1);
 public final static CompoundingConventionEnumeration ISDA91_FLAT                = new CompoundingConventionEnumeration(2);
 public final static CompoundingConventionEnumeration FLAT_COMPOUNDING_PLUS_ANNUITY= new CompoundingConventionEnumeration(3);
 public final static CompoundingConventionEnumeration EXPONENTIAL                = new CompoundingConventionEnumeration(4);
 public final static CompoundingConventionEnumeration EXPONENTIAL_EXCLUDE_PRINCIPAL = new CompoundingConventionEnumeration(5);
 public final static CompoundingConventionEnumeration OIS = new CompoundingConventionEnumeration(6);

  static {
    // Inserts run in ascending value order, so each index equals the number of entries already
    // added.
    CompoundingConventionEnumValues.insertElementAt( UNDEFINED ,                   UNDEFINED .getValue());
    CompoundingConventionEnumValues.insertElementAt( STRAIGHT ,                    STRAIGHT .getValue());
    CompoundingConventionEnumValues.insertElementAt( ISDA91_FLAT ,                 ISDA91_FLAT .getValue());
    CompoundingConventionEnumValues.insertElementAt( FLAT_COMPOUNDING_PLUS_ANNUITY,              FLAT_COMPOUNDING_PLUS_ANNUITY.getValue());
    CompoundingConventionEnumValues.insertElementAt( EXPONENTIAL,                EXPONENTIAL.getValue());
    CompoundingConventionEnumValues.insertElementAt( EXPONENTIAL_EXCLUDE_PRINCIPAL,                EXPONENTIAL_EXCLUDE_PRINCIPAL.getValue());
    CompoundingConventionEnumValues.insertElementAt( OIS,                          OIS.getValue());
 }

  static {
    // Short names match the constant field names, in the same index order.
    CompoundingConventionShortNames.insertElementAt( "UNDEFINED",                    UNDEFINED .getValue());
    CompoundingConventionShortNames.insertElementAt( "STRAIGHT",                     STRAIGHT .getValue());
    CompoundingConventionShortNames.insertElementAt( "ISDA91_FLAT",                   ISDA91_FLAT .getValue());
    CompoundingConventionShortNames.insertElementAt( "FLAT_COMPOUNDING_PLUS_ANNUITY",                FLAT_COMPOUNDING_PLUS_ANNUITY.getValue());
    CompoundingConventionShortNames.insertElementAt( "EXPONENTIAL",                  EXPONENTIAL.getValue());
    CompoundingConventionShortNames.insertElementAt( "EXPONENTIAL_EXCLUDE_PRINCIPAL",EXPONENTIAL_EXCLUDE_PRINCIPAL.getValue());
    CompoundingConventionShortNames.insertElementAt( "OIS",                          OIS.getValue());
 }

  static {
    // Long names repeat the short names exactly, so both lookups yield the same text for every
    // convention.
    CompoundingConventionLongNames.insertElementAt( "UNDEFINED",                    UNDEFINED .getValue());
    CompoundingConventionLongNames.insertElementAt( "STRAIGHT",                     STRAIGHT .getValue());
    CompoundingConventionLongNames.insertElementAt( "ISDA91_FLAT",                   ISDA91_FLAT .getValue());
    CompoundingConventionLongNames.insertElementAt( "FLAT_COMPOUNDING_PLUS_ANNUITY",                FLAT_COMPOUNDING_PLUS_ANNUITY.getValue());
    CompoundingConventionLongNames.insertElementAt( "EXPONENTIAL",                  EXPONENTIAL.getValue());
    CompoundingConventionLongNames.insertElementAt( "EXPONENTIAL_EXCLUDE_PRINCIPAL",EXPONENTIAL_EXCLUDE_PRINCIPAL.getValue());
    CompoundingConventionLongNames.insertElementAt( "OIS",                          OIS.getValue());
 }

  static {
    // Most descriptions differ from the names, but UNDEFINED and OIS just repeat their names.
    CompoundingConventionDescriptions.insertElementAt( "UNDEFINED",                           UNDEFINED .getValue());
    CompoundingConventionDescriptions.insertElementAt( "Accrete principal.  Compounding rate "+
        "includes spread and applies to the full interest amounts for the previous "+
        "compounding periods.",                                              STRAIGHT          .getValue());
    CompoundingConventionDescriptions.insertElementAt( "No principal accretion.  Full "+
        "reinvestment at flat rate.  The compounding rate excludes the spread and applies to "+
        "the full interest amounts for the previous compounding periods.",     ISDA91_FLAT        .getValue());
    CompoundingConventionDescriptions.insertElementAt( "Equivalent to the sum of "+
        "compounding at flat rate and an annuity whose rate is spread.",
        FLAT_COMPOUNDING_PLUS_ANNUITY.getValue());

    CompoundingConventionDescriptions.insertElementAt( "The interest factor is computed by compounding exponentially",    EXPONENTIAL.getValue());

    CompoundingConventionDescriptions.insertElementAt("The interest factor is computed by compounding exponentially without adding the principal",EXPONENTIAL_EXCLUDE_PRINCIPAL.getValue());

    CompoundingConventionDescriptions.insertElementAt("OIS",                OIS.getValue());

 }



 /**
  * Returns collection of enum values
  */
  public OTCCollection getEnumValues()
  {
    // Returns the shared static collection itself, so any change made by a caller is seen through
    // every instance.
    return CompoundingConventionEnumValues;
  }

 /**
  * Returns collection of short names
  */
  public OTCCollection getShortNames()
  {
    return CompoundingConventionShortNames;
  }

 /**
  * Returns collection of long names
  */
  public OTCCollection getLongNames()
  {
    return CompoundingConventionLongNames;
  }

 /**
  * Returns collection of descriptions
  */
  public OTCCollection getDescriptions()
  {
    return CompoundingConventionDescriptions;
  }

  /**
  * Returns className
  */
      public String getClassName()
       {
          // A fixed literal, so renaming the class does not change this value.
          return   "CompoundingConventionEnumeration";
       }

}
