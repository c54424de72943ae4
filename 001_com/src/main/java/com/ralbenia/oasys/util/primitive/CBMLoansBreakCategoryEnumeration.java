/*
 * Defines eighteen break-category constants with values 0 through 17, each an OTCEnumeration, plus
 * four static lookup tables keyed by that value. The static block first fills the value,
 * short-name and description tables, one entry per constant in ascending value order. It then
 * builds the long-name table from the finished description table. Short names repeat the constant
 * identifiers exactly, while descriptions give readable labels. The instance getters return the
 * shared static tables no matter which constant they are called on.
 */
package com.ralbenia.oasys.util.primitive;

public final class CBMLoansBreakCategoryEnumeration extends OTCEnumeration {

  /**
   * Declared before the constants, so these static tables already exist when the static block
   * below runs, because field initializers and static blocks run in textual order.
   */
  private static OTCCollection CBMLoansBreakCategoryEnumValues = new OTCCollection();
  private static OTCCollection CBMLoansBreakCategoryShortNames = new OTCCollection();
  private static OTCCollection CBMLoansBreakCategoryLongNames = new OTCCollection();
  private static OTCCollection CBMLoansBreakCategoryDescriptions = new OTCCollection();

  /**
   * Private, so only the eighteen constants below are built from a raw int; any other instance
   * comes from the copy constructor and repeats an existing value.
   */
  private CBMLoansBreakCategoryEnumeration(int val) {
    super(val);
  }

  /**
   * Copies only the integer value of e into a new, distinct instance. Passing null throws a
   * NullPointerException when getValue is called.
   */
  public CBMLoansBreakCategoryEnumeration(final CBMLoansBreakCategoryEnumeration e) {
    super(e.getValue());
  }

  /**
   * Values run without gaps from 0 to 17, and each value is also the position of that constant's
   * entries in the tables. A new category would take the next value, 18, and need a line in each
   * insert group.
   */
  public static final CBMLoansBreakCategoryEnumeration UNDEFINED = new CBMLoansBreakCategoryEnumeration(0);

  public static final CBMLoansBreakCategoryEnumeration RECEIEVE_FAIL_DEBIT = new CBMLoansBreakCategoryEnumeration(1);

  public static final CBMLoansBreakCategoryEnumeration LEDGER_ADJUSTMENTS_CREDIT = new CBMLoansBreakCategoryEnumeration(2);

  public static final CBMLoansBreakCategoryEnumeration UNAPPLIED_INCOMING_FUNDS = new CBMLoansBreakCategoryEnumeration(3);

  public static final CBMLoansBreakCategoryEnumeration UNIDENTIFIED_BANK_DEBIT = new CBMLoansBreakCategoryEnumeration(4);

  public static final CBMLoansBreakCategoryEnumeration PAIR_OFF = new CBMLoansBreakCategoryEnumeration(5);

  public static final CBMLoansBreakCategoryEnumeration CROSS_ACCOUNT_PAIR_OFF = new CBMLoansBreakCategoryEnumeration(6);

  public static final CBMLoansBreakCategoryEnumeration CROSS_ENTITY_PAIR_OFF = new CBMLoansBreakCategoryEnumeration(7);

  public static final CBMLoansBreakCategoryEnumeration SMALL_DIFF_WRITE_OFF = new CBMLoansBreakCategoryEnumeration(8);

  public static final CBMLoansBreakCategoryEnumeration WRITE_OFF = new CBMLoansBreakCategoryEnumeration(9);

  public static final CBMLoansBreakCategoryEnumeration NET_DEBIT = new CBMLoansBreakCategoryEnumeration(10);

  public static final CBMLoansBreakCategoryEnumeration NET_CREDIT = new CBMLoansBreakCategoryEnumeration(11);

  public static final CBMLoansBreakCategoryEnumeration MISSING_LEDGER_ENTRY = new CBMLoansBreakCategoryEnumeration(12);

  public static final CBMLoansBreakCategoryEnumeration BANK_CHARGES = new CBMLoansBreakCategoryEnumeration(13);

  public static final CBMLoansBreakCategoryEnumeration USE_OF_FUNDS_RECEIVED = new CBMLoansBreakCategoryEnumeration(14);

  public static final CBMLoansBreakCategoryEnumeration RETURN_OF_FUNDS = new CBMLoansBreakCategoryEnumeration(15);

  public static final CBMLoansBreakCategoryEnumeration CROSS_ENTITY_CLEAN_UP = new CBMLoansBreakCategoryEnumeration(16);

  /**
   * This is the highest value, so the value, short-name and description tables each receive
   * eighteen inserts, at positions 0 to 17.
   */
  public static final CBMLoansBreakCategoryEnumeration RECONCILIATION_PROBLEM = new CBMLoansBreakCategoryEnumeration(17);

  static {
    // Depends on every constant above being initialized first; if this block moved above them,
    // UNDEFINED.getValue() would throw a NullPointerException. Each insert uses the constant's own
    // value as its position, so RETURN_OF_FUNDS, value 15, goes to position 15.
    CBMLoansBreakCategoryEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(RECEIEVE_FAIL_DEBIT, RECEIEVE_FAIL_DEBIT.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(LEDGER_ADJUSTMENTS_CREDIT, LEDGER_ADJUSTMENTS_CREDIT.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(UNAPPLIED_INCOMING_FUNDS, UNAPPLIED_INCOMING_FUNDS.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(UNIDENTIFIED_BANK_DEBIT, UNIDENTIFIED_BANK_DEBIT.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(PAIR_OFF, PAIR_OFF.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(CROSS_ACCOUNT_PAIR_OFF, CROSS_ACCOUNT_PAIR_OFF.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(CROSS_ENTITY_PAIR_OFF, CROSS_ENTITY_PAIR_OFF.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(SMALL_DIFF_WRITE_OFF, SMALL_DIFF_WRITE_OFF.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(WRITE_OFF, WRITE_OFF.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(NET_DEBIT, NET_DEBIT.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(NET_CREDIT, NET_CREDIT.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(MISSING_LEDGER_ENTRY, MISSING_LEDGER_ENTRY.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(BANK_CHARGES, BANK_CHARGES.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(USE_OF_FUNDS_RECEIVED, USE_OF_FUNDS_RECEIVED.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(RETURN_OF_FUNDS, RETURN_OF_FUNDS.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(CROSS_ENTITY_CLEAN_UP, CROSS_ENTITY_CLEAN_UP.getValue());
    CBMLoansBreakCategoryEnumValues.insertElementAt(RECONCILIATION_PROBLEM, RECONCILIATION_PROBLEM.getValue());

    // Short names are the constant identifiers written out exactly, so renaming a constant leaves
    // its short name unchanged unless this group is edited too.
    CBMLoansBreakCategoryShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("RECEIEVE_FAIL_DEBIT", RECEIEVE_FAIL_DEBIT.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("LEDGER_ADJUSTMENTS_CREDIT", LEDGER_ADJUSTMENTS_CREDIT.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("UNAPPLIED_INCOMING_FUNDS", UNAPPLIED_INCOMING_FUNDS.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("UNIDENTIFIED_BANK_DEBIT", UNIDENTIFIED_BANK_DEBIT.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("PAIR_OFF", PAIR_OFF.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("CROSS_ACCOUNT_PAIR_OFF", CROSS_ACCOUNT_PAIR_OFF.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("CROSS_ENTITY_PAIR_OFF", CROSS_ENTITY_PAIR_OFF.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("SMALL_DIFF_WRITE_OFF", SMALL_DIFF_WRITE_OFF.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("WRITE_OFF", WRITE_OFF.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("NET_DEBIT", NET_DEBIT.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("NET_CREDIT", NET_CREDIT.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("MISSING_LEDGER_ENTRY", MISSING_LEDGER_ENTRY.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("BANK_CHARGES", BANK_CHARGES.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("USE_OF_FUNDS_RECEIVED", USE_OF_FUNDS_RECEIVED.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("RETURN_OF_FUNDS", RETURN_OF_FUNDS.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("CROSS_ENTITY_CLEAN_UP", CROSS_ENTITY_CLEAN_UP.getValue());
    CBMLoansBreakCategoryShortNames.insertElementAt("RECONCILIATION_PROBLEM", RECONCILIATION_PROBLEM.getValue());

    // Descriptions are the readable labels; unlike the short names, they use mixed case and
    // parentheses, as in Receive Fail (Debit) for value 1.
    CBMLoansBreakCategoryDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Receive Fail (Debit)", RECEIEVE_FAIL_DEBIT.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Ledger Adjustments (Credit)", LEDGER_ADJUSTMENTS_CREDIT
        .getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Unapplied Incoming Funds", UNAPPLIED_INCOMING_FUNDS.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Unidentified Bank Debit", UNIDENTIFIED_BANK_DEBIT.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Pair Off", PAIR_OFF.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Cross Account Pair Off", CROSS_ACCOUNT_PAIR_OFF.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Cross Entity Pair Off", CROSS_ENTITY_PAIR_OFF.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Small Diff Write Off", SMALL_DIFF_WRITE_OFF.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Write Off", WRITE_OFF.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Net Debit", NET_DEBIT.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Net Credit", NET_CREDIT.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Missing Ledger Entry", MISSING_LEDGER_ENTRY.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Bank Charges", BANK_CHARGES.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Use of Funds Received", USE_OF_FUNDS_RECEIVED.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Return of Funds", RETURN_OF_FUNDS.getValue());
    CBMLoansBreakCategoryDescriptions.insertElementAt("Cross Entity Clean Up", CROSS_ENTITY_CLEAN_UP.getValue());
    // This is the last description insert, and the long-name table is built from the description
    // table only after it. The description table must therefore be complete before that step runs.
    CBMLoansBreakCategoryDescriptions.insertElementAt("Reconciliation Problem", RECONCILIATION_PROBLEM.getValue());

    // Long names are the same readable labels as the descriptions.
    CBMLoansBreakCategoryLongNames.addAll(CBMLoansBreakCategoryDescriptions);
  }

  /**
   * Each getter returns the same static table whatever constant it is called on, so a change a
   * caller makes through the returned collection is visible to all instances.
   */
  public OTCCollection getEnumValues() {
    return CBMLoansBreakCategoryEnumValues;
  }

  public OTCCollection getShortNames() {
    return CBMLoansBreakCategoryShortNames;
  }

  /**
   * Returns the table that the static block fills from the descriptions rather than from separate
   * literals.
   */
  public OTCCollection getLongNames() {
    return CBMLoansBreakCategoryLongNames;
  }

  public OTCCollection getDescriptions() {
    return CBMLoansBreakCategoryDescriptions;
  }

  /**
   * A fixed literal that matches the simple class name only as long as the two are kept in step by
   * hand.
   */
  public String getClassName() {
    return "CBMLoansBreakCategoryEnumeration";
  }
}
