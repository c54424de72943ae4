/*
 * Defines the collateral statement types as constants with values 0 to 6 on top of OTCEnumeration.
 * The static block fills four class-wide collections, inserting each entry at the position given
 * by the constant's getValue(), so the four stay parallel. For example, position 3 holds MTM,
 * "MTM", "MTM" and MTM's description. Any instance exposes these shared collections through its
 * getters.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * /Description: Define the valid collateral statement types
 */
public final class CollateralStmtEnumeration extends OTCEnumeration {

  /**
   * These four collections are declared before the constants and the static block, so Java's
   * textual initialization order creates them before the block fills them.
   */
  private static OTCCollection CollateralStmtEnumValues = new OTCCollection();
  private static OTCCollection CollateralStmtShortNames = new OTCCollection();
  private static OTCCollection CollateralStmtLongNames = new OTCCollection();
  private static OTCCollection CollateralStmtDescriptions = new OTCCollection();

  /**
   * Private, so the constants below are the only instances built from a raw int, and callers
   * cannot make a value outside 0 to 6 this way.
   */
  private CollateralStmtEnumeration(int val)  { super(val); }
  /**
   * Copies only the integer value, so the result is a separate object with the same value, not the
   * same reference as the constant.
   */
  public CollateralStmtEnumeration(CollateralStmtEnumeration oTCEnum) { super(oTCEnum.getValue()); }

  /**
   * Each constant's int is its position in every lookup collection. A new constant needs the next
   * unused number and a matching insert in each of the four lists in the static block.
   */
  public static final CollateralStmtEnumeration UNDEFINED = new CollateralStmtEnumeration(0);
  public static final CollateralStmtEnumeration PORTFOLIO = new CollateralStmtEnumeration(1);
  public static final CollateralStmtEnumeration SUMMARY = new CollateralStmtEnumeration(2);
  public static final CollateralStmtEnumeration MTM = new CollateralStmtEnumeration(3);
  public static final CollateralStmtEnumeration INIMARGIN = new CollateralStmtEnumeration(4);
  public static final CollateralStmtEnumeration INTEREST = new CollateralStmtEnumeration(5);
  public static final CollateralStmtEnumeration MARGIN_HEDGE_FUND = new CollateralStmtEnumeration(6);
  
  static {
    // The lower bound of the enumeration. DO NOT DELETE.
    CollateralStmtEnumValues.insertElementAt(CollateralStmtEnumeration.UNDEFINED, CollateralStmtEnumeration.UNDEFINED.getValue());
      // Entries go in ascending value order starting at 0, one per constant.
      CollateralStmtEnumValues.insertElementAt(PORTFOLIO, PORTFOLIO.getValue());
      CollateralStmtEnumValues.insertElementAt(SUMMARY, SUMMARY.getValue());
      CollateralStmtEnumValues.insertElementAt(MTM, MTM.getValue());
      CollateralStmtEnumValues.insertElementAt(INIMARGIN, INIMARGIN.getValue());
      CollateralStmtEnumValues.insertElementAt(INTEREST, INTEREST.getValue());
      CollateralStmtEnumValues.insertElementAt(MARGIN_HEDGE_FUND, MARGIN_HEDGE_FUND.getValue());
              
    CollateralStmtShortNames.insertElementAt("UNDEFINED", CollateralStmtEnumeration.UNDEFINED.getValue());
      CollateralStmtShortNames.insertElementAt("PORTFOLIO", PORTFOLIO.getValue());
      CollateralStmtShortNames.insertElementAt("SUMMARY", SUMMARY.getValue());
      CollateralStmtShortNames.insertElementAt("MTM", MTM.getValue());
      CollateralStmtShortNames.insertElementAt("INIMARGIN", INIMARGIN.getValue());
      CollateralStmtShortNames.insertElementAt("INTEREST", INTEREST.getValue());
      CollateralStmtShortNames.insertElementAt("MARGIN_HEDGE_FUND", MARGIN_HEDGE_FUND.getValue());
              
    // Long names repeat the short names exactly in this enumeration.
    CollateralStmtLongNames.insertElementAt("UNDEFINED", CollateralStmtEnumeration.UNDEFINED.getValue());
      CollateralStmtLongNames.insertElementAt("PORTFOLIO", PORTFOLIO.getValue());
      CollateralStmtLongNames.insertElementAt("SUMMARY", SUMMARY.getValue());
      CollateralStmtLongNames.insertElementAt("MTM", MTM.getValue());
      CollateralStmtLongNames.insertElementAt("INIMARGIN", INIMARGIN.getValue());
      CollateralStmtLongNames.insertElementAt("INTEREST", INTEREST.getValue());
      CollateralStmtLongNames.insertElementAt("MARGIN_HEDGE_FUND", MARGIN_HEDGE_FUND.getValue());
              
    CollateralStmtDescriptions.insertElementAt("UNDEFINED", CollateralStmtEnumeration.UNDEFINED.getValue());
      CollateralStmtDescriptions.insertElementAt("", PORTFOLIO.getValue());
      CollateralStmtDescriptions.insertElementAt("", SUMMARY.getValue());
      CollateralStmtDescriptions.insertElementAt("", MTM.getValue());
      CollateralStmtDescriptions.insertElementAt("", INIMARGIN.getValue());
      CollateralStmtDescriptions.insertElementAt("", INTEREST.getValue());
      CollateralStmtDescriptions.insertElementAt("", MARGIN_HEDGE_FUND.getValue());
  }

  /**
   * Each getter returns the static collection itself, so every instance hands out the same shared
   * object.
   */
  public OTCCollection  getEnumValues() { return CollateralStmtEnumValues; }
  public OTCCollection  getShortNames() { return CollateralStmtShortNames; }
  public OTCCollection  getLongNames() { return CollateralStmtLongNames; }
  public OTCCollection  getDescriptions() { return CollateralStmtDescriptions; }
  /**
   * A fixed literal rather than a reflective lookup, so renaming the class would not change this
   * string.
   */
  public String getClassName() { return "CollateralStmtEnumeration"; }
}
