/*
 * Defines the interest computation methods UNDEFINED, WITH_SPREAD and WITHOUT_SPREAD as constants
 * with values 0 to 2. Four parallel class-wide collections are filled at positions equal to each
 * constant's getValue(). All three text collections hold the same identifier at each position, so
 * the short name, long name and description of value 1 are all "WITH_SPREAD".
 */
package com.ralbenia.oasys.util.primitive;

/**
 * /Description: Defines the ways to compute interest, with or without spread.
 */
public final class ComputationMethodEnumeration extends OTCEnumeration {

  /**
   * Declared before the constants and the static block, so Java's textual initialization order
   * creates them before the block fills them.
   */
  private static OTCCollection ComputationMethodEnumValues = new OTCCollection();
  private static OTCCollection ComputationMethodShortNames = new OTCCollection();
  private static OTCCollection ComputationMethodLongNames = new OTCCollection();
  private static OTCCollection ComputationMethodDescriptions = new OTCCollection();

  /**
   * Private, so only the three constants below are built from a raw int.
   */
  private ComputationMethodEnumeration(int val)  { super(val); }
  public ComputationMethodEnumeration(ComputationMethodEnumeration oTCEnum) { super(oTCEnum.getValue()); }

  /**
   * Each int is the constant's position in every collection. A new method needs value 3 and an
   * insert in each of the four lists.
   */
  public static final ComputationMethodEnumeration UNDEFINED = new ComputationMethodEnumeration(0);
  public static final ComputationMethodEnumeration WITH_SPREAD = new ComputationMethodEnumeration(1);
  public static final ComputationMethodEnumeration WITHOUT_SPREAD = new ComputationMethodEnumeration(2);

  static {
    // The lower bound of the enumeration. DO NOT DELETE.
    ComputationMethodEnumValues.insertElementAt(ComputationMethodEnumeration.UNDEFINED, ComputationMethodEnumeration.UNDEFINED.getValue());
      ComputationMethodEnumValues.insertElementAt(WITH_SPREAD, WITH_SPREAD.getValue());
      ComputationMethodEnumValues.insertElementAt(WITHOUT_SPREAD, WITHOUT_SPREAD.getValue());
              
    ComputationMethodShortNames.insertElementAt("UNDEFINED", ComputationMethodEnumeration.UNDEFINED.getValue());
      ComputationMethodShortNames.insertElementAt("WITH_SPREAD", WITH_SPREAD.getValue());
      ComputationMethodShortNames.insertElementAt("WITHOUT_SPREAD", WITHOUT_SPREAD.getValue());
              
    ComputationMethodLongNames.insertElementAt("UNDEFINED", ComputationMethodEnumeration.UNDEFINED.getValue());
      ComputationMethodLongNames.insertElementAt("WITH_SPREAD", WITH_SPREAD.getValue());
      ComputationMethodLongNames.insertElementAt("WITHOUT_SPREAD", WITHOUT_SPREAD.getValue());
              
    ComputationMethodDescriptions.insertElementAt("UNDEFINED", ComputationMethodEnumeration.UNDEFINED.getValue());
      ComputationMethodDescriptions.insertElementAt("WITH_SPREAD", WITH_SPREAD.getValue());
      ComputationMethodDescriptions.insertElementAt("WITHOUT_SPREAD", WITHOUT_SPREAD.getValue());
  }

  /**
   * Each getter returns the static collection itself, shared by every instance.
   */
  public OTCCollection  getEnumValues() { return ComputationMethodEnumValues; }
  public OTCCollection  getShortNames() { return ComputationMethodShortNames; }
  public OTCCollection  getLongNames() { return ComputationMethodLongNames; }
  public OTCCollection  getDescriptions() { return ComputationMethodDescriptions; }
  public String getClassName() { return "ComputationMethodEnumeration"; }
}
