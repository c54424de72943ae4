/*
 * Defines ten account-type constants with values 0 through 9, each an OTCEnumeration. Four static
 * lookup tables hold each constant's enum object, short name, long name and description. The
 * static block puts every table entry at the position equal to the constant's integer value, so
 * that value serves as one index shared by all four tables. The getters return those same static
 * tables from any instance, and getClassName reports a fixed class label.
 */
package com.ralbenia.oasys.util.primitive;

public final class CBMFlexCubeAccountTypeEnumeration extends OTCEnumeration {

  /**
   * Holds the constant objects themselves, each at its own value. Like the three tables below it,
   * it is declared before the constants, so all four exist before the constants and the static
   * block use them.
   */
  private static OTCCollection CBMFlexCubeAccountTypeEnumValues = new OTCCollection();
  private static OTCCollection CBMFlexCubeAccountTypeShortNames = new OTCCollection();
  private static OTCCollection CBMFlexCubeAccountTypeLongNames = new OTCCollection();
  private static OTCCollection CBMFlexCubeAccountTypeDescriptions = new OTCCollection();

  /**
   * Accepts any int, so callers can build instances with values outside 0 through 9; the static
   * block makes no table entries for such values.
   */
  public CBMFlexCubeAccountTypeEnumeration(int val) {
    super(val);
  }

  /**
   * Creates a separate instance carrying the same integer value as e. Because e.getValue() is
   * called directly, a null e throws a NullPointerException.
   */
  public CBMFlexCubeAccountTypeEnumeration(final CBMFlexCubeAccountTypeEnumeration e) {
    super(e.getValue());
  }

  /**
   * Value 0 is reserved for the undefined case and takes position 0 in every table.
   */
  public static final CBMFlexCubeAccountTypeEnumeration UNDEFINED = new CBMFlexCubeAccountTypeEnumeration(0);

  public static final CBMFlexCubeAccountTypeEnumeration ORIGINATIONS_WIRE = new CBMFlexCubeAccountTypeEnumeration(1);

  public static final CBMFlexCubeAccountTypeEnumeration ORIGINATIONS_DDA = new CBMFlexCubeAccountTypeEnumeration(2);

  public static final CBMFlexCubeAccountTypeEnumeration ORIGINATIONS_CNAI = new CBMFlexCubeAccountTypeEnumeration(3);

  public static final CBMFlexCubeAccountTypeEnumeration ORIGINATIONS_CUSA = new CBMFlexCubeAccountTypeEnumeration(4);

  public static final CBMFlexCubeAccountTypeEnumeration FOREIGN_CURRENCY = new CBMFlexCubeAccountTypeEnumeration(5);

  public static final CBMFlexCubeAccountTypeEnumeration DISTRESSED_TRADING = new CBMFlexCubeAccountTypeEnumeration(6);

  public static final CBMFlexCubeAccountTypeEnumeration SECONDARY_LOANS = new CBMFlexCubeAccountTypeEnumeration(7);

  public static final CBMFlexCubeAccountTypeEnumeration LOAN_TRADING = new CBMFlexCubeAccountTypeEnumeration(8);

  public static final CBMFlexCubeAccountTypeEnumeration AGENCY = new CBMFlexCubeAccountTypeEnumeration(9);

  static {
    // Must stay below all the constant fields, because Java runs static initializers in textual
    // order; placed above them, UNDEFINED.getValue() would throw a NullPointerException. Inserts
    // go in ascending order from 0 to 9 with no gaps, so each index is one past the previous one.
    // A new constant needs the next integer and a matching line in all four groups. For example,
    // ORIGINATIONS_CNAI has value 3, so it and its three labels all go to position 3.
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(ORIGINATIONS_WIRE, ORIGINATIONS_WIRE.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(ORIGINATIONS_DDA, ORIGINATIONS_DDA.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(ORIGINATIONS_CNAI, ORIGINATIONS_CNAI.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(ORIGINATIONS_CUSA, ORIGINATIONS_CUSA.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(FOREIGN_CURRENCY, FOREIGN_CURRENCY.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(DISTRESSED_TRADING, DISTRESSED_TRADING.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(SECONDARY_LOANS, SECONDARY_LOANS.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(LOAN_TRADING, LOAN_TRADING.getValue());
    CBMFlexCubeAccountTypeEnumValues.insertElementAt(AGENCY, AGENCY.getValue());

    // Short names and long names are identical for every constant here. The descriptions below
    // differ from them only for ORIGINATIONS_WIRE, which drops the word Acct.
    CBMFlexCubeAccountTypeShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Originations Wire Acct", ORIGINATIONS_WIRE.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Originations DDA", ORIGINATIONS_DDA.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Originations CNAI Operating Acct", ORIGINATIONS_CNAI.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Originations CUSA Operating Acct", ORIGINATIONS_CUSA.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Foreign Currency", FOREIGN_CURRENCY.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Distressed Trading", DISTRESSED_TRADING.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Secondary Loans", SECONDARY_LOANS.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Loan Trading", LOAN_TRADING.getValue());
    CBMFlexCubeAccountTypeShortNames.insertElementAt("Agency", AGENCY.getValue());

    CBMFlexCubeAccountTypeLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Originations Wire Acct", ORIGINATIONS_WIRE.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Originations DDA", ORIGINATIONS_DDA.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Originations CNAI Operating Acct", ORIGINATIONS_CNAI.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Originations CUSA Operating Acct", ORIGINATIONS_CUSA.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Foreign Currency", FOREIGN_CURRENCY.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Distressed Trading", DISTRESSED_TRADING.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Secondary Loans", SECONDARY_LOANS.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Loan Trading", LOAN_TRADING.getValue());
    CBMFlexCubeAccountTypeLongNames.insertElementAt("Agency", AGENCY.getValue());

    CBMFlexCubeAccountTypeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Originations Wire", ORIGINATIONS_WIRE.getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Originations DDA", ORIGINATIONS_DDA.getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Originations CNAI Operating Acct", ORIGINATIONS_CNAI
        .getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Originations CUSA Operating Acct", ORIGINATIONS_CUSA
        .getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Foreign Currency", FOREIGN_CURRENCY.getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Distressed Trading", DISTRESSED_TRADING.getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Secondary Loans", SECONDARY_LOANS.getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Loan Trading", LOAN_TRADING.getValue());
    CBMFlexCubeAccountTypeDescriptions.insertElementAt("Agency", AGENCY.getValue());

  }

  /**
   * Returns the shared static table, so every instance gets the same collection object, and any
   * change a caller makes to it is seen through all instances.
   */
  public OTCCollection getEnumValues() {
    return CBMFlexCubeAccountTypeEnumValues;
  }

  public OTCCollection getShortNames() {
    return CBMFlexCubeAccountTypeShortNames;
  }

  public OTCCollection getLongNames() {
    return CBMFlexCubeAccountTypeLongNames;
  }

  public OTCCollection getDescriptions() {
    return CBMFlexCubeAccountTypeDescriptions;
  }

  /**
   * The label is a literal, so renaming the class does not change what this returns.
   */
  public String getClassName() {
    return "CBMFlexCubeAccountTypeEnumeration";
  }

}
