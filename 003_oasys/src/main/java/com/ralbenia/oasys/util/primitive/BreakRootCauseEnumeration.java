/*
 * Defines a fixed set of 41 break root cause codes as shared constants of an OTCEnumeration
 * subclass, each carrying an int from 0 to 40. It also builds four parallel lookup tables keyed by
 * that int. Java runs static initializers in textual order, so class loading first creates the
 * four collections, then the constants, then runs the static block that fills the tables. For any
 * constant, the same getValue() position selects its object, its short name, its long name and its
 * description. The tables stay aligned only while each constant gets exactly one insert in each of
 * them. The instance getters hand out the shared static tables, and getClassName supplies a fixed
 * type label.
 */
package com.ralbenia.oasys.util.primitive;


/**
 * Declared final, so no subclass can add codes. Every instance is either one of the constants
 * below or a copy of one made through the public constructor. The int each instance carries lives
 * in OTCEnumeration and is reached here only through super(...) and getValue().
 */
public final class BreakRootCauseEnumeration extends OTCEnumeration {

    /**
     * Table of the constant objects themselves, with each placed at the position equal to its
     * getValue(). It is static and shared by every instance. Its initializer appears before the
     * constant declarations, so Java creates it before any constant exists, and it is ready when
     * the static block inserts into it.
     */
    private static OTCCollection BreakRootCauseEnumValues = new OTCCollection();
    /**
     * Short names, one string per code. Each string matches the Java name of its constant; for
     * example "TRADE_BOOKED_LATE" sits at the same position as the constant TRADE_BOOKED_LATE.
     */
    private static OTCCollection BreakRootCauseShortNames = new OTCCollection();
    /**
     * Long names. The entries inserted below are the same strings as the short names, so a lookup
     * in either table yields identical text for every code. It is still a separate collection, so
     * each code needs its own insert here.
     */
    private static OTCCollection BreakRootCauseLongNames = new OTCCollection();
    /**
     * Human-readable descriptions in mixed case, such as "Fee booked late" for FEE_BOOKED_LATE.
     * UNDEFINED and DOGS are the only entries whose description is identical to the constant name.
     */
    private static OTCCollection BreakRootCauseDescriptions = new OTCCollection();

    /**
     * Private, so codes built from a raw int can only be made inside this class. Outside callers
     * get instances either from the public constants or by copying one. The int goes straight to
     * OTCEnumeration and is later read back with getValue() to choose table positions.
     */
    private BreakRootCauseEnumeration(int val) {
        // Nothing here checks the range of val. The 0 to 40 range holds only because every call in
        // this class passes a number inside it.
        super(val);
    }

    /**
     * Copy constructor that builds a distinct object carrying the same value as e. Passing null
     * throws NullPointerException at e.getValue() before the superclass constructor runs. Because
     * the result is a new object, comparing it with == to a constant such as CP_PAID_LATE gives
     * false even when the values match. Whether equals treats the two as equal depends on
     * OTCEnumeration.
     */
    public BreakRootCauseEnumeration(BreakRootCauseEnumeration e) {
        super(e.getValue());
    }

    /**
     * Codes run from 0 through 40 in declaration order, with no gaps and no repeats; UNDEFINED
     * takes 0. A new code would take the next free number, 41. It would also need one insert in
     * each of the four tables in the static block, placed at its own getValue(), or the tables
     * would fall out of step.
     */
    public final static BreakRootCauseEnumeration     UNDEFINED = new BreakRootCauseEnumeration(0);
    public final static BreakRootCauseEnumeration     CP_PAID_LATE = new BreakRootCauseEnumeration(1);
    public final static BreakRootCauseEnumeration     CP_PAID_INCORRECT_AMOUNT = new BreakRootCauseEnumeration(2);
    public final static BreakRootCauseEnumeration     CP_PAID_INCORRECT_CURRENCY = new BreakRootCauseEnumeration(3);
    public final static BreakRootCauseEnumeration     CP_PAID_US_IN_ERROR = new BreakRootCauseEnumeration(4);
    public final static BreakRootCauseEnumeration     CP_RETURNED_FUNDS_IN_ERROR = new BreakRootCauseEnumeration(5);
    public final static BreakRootCauseEnumeration     CP_NETTED_INCORRECTLY = new BreakRootCauseEnumeration(6);
    public final static BreakRootCauseEnumeration     CP_PAID_WRONG_LEGAL_ENTITY = new BreakRootCauseEnumeration(7);
    /**
     * Value 8 is the first code without the CP_ prefix. Numbering continues without a break from
     * the CP_ group, which holds values 1 to 7.
     */
    public final static BreakRootCauseEnumeration     INCORRECT_FEE_AMOUNT_OR_DIRECTION = new BreakRootCauseEnumeration(8);
    public final static BreakRootCauseEnumeration     INCORRECT_PARTY_ENTITY = new BreakRootCauseEnumeration(9);
    public final static BreakRootCauseEnumeration     INCORRECT_COUNTERPARTY_NAME = new BreakRootCauseEnumeration(10);
    public final static BreakRootCauseEnumeration     TRADE_BOOKED_LATE = new BreakRootCauseEnumeration(11);
    public final static BreakRootCauseEnumeration     FEE_BOOKED_LATE = new BreakRootCauseEnumeration(12);
    public final static BreakRootCauseEnumeration     INCORRECT_AMENDMENT = new BreakRootCauseEnumeration(13);
    public final static BreakRootCauseEnumeration     INCORRECT_DIRECTION_OF_TRADE = new BreakRootCauseEnumeration(14);
    public final static BreakRootCauseEnumeration     ASSIGNMENT_ISSUE = new BreakRootCauseEnumeration(15);
    public final static BreakRootCauseEnumeration     INCORRECT_DEAL_INDICATIVE_DATA = new BreakRootCauseEnumeration(16);
    public final static BreakRootCauseEnumeration     INCORRECT_SETTLEMENT_INSTRUCTIONS = new BreakRootCauseEnumeration(17);
    public final static BreakRootCauseEnumeration     PAYMENT_NOT_AFFIRMED_AS_REQUIRED = new BreakRootCauseEnumeration(18);
    public final static BreakRootCauseEnumeration     MISSED_PAYMENT_IN_FUNDING = new BreakRootCauseEnumeration(19);
    public final static BreakRootCauseEnumeration     INCORRECT_NETTING = new BreakRootCauseEnumeration(20);
    public final static BreakRootCauseEnumeration     DUPLICATE_PAYMENT = new BreakRootCauseEnumeration(21);
    public final static BreakRootCauseEnumeration     NETTING_NOT_ADVISED_TO_RECON = new BreakRootCauseEnumeration(22);
    public final static BreakRootCauseEnumeration     DUPLICATE_CLEAN_UP = new BreakRootCauseEnumeration(23);
    public final static BreakRootCauseEnumeration     INCORRECT_NETTING_ON_RECON = new BreakRootCauseEnumeration(24);
    public final static BreakRootCauseEnumeration     INCORRECT_PAIR_OFF_ON_RECON = new BreakRootCauseEnumeration(25);
    public final static BreakRootCauseEnumeration     INCORRECT_CLEAN_UP_ENTRY = new BreakRootCauseEnumeration(26);
    public final static BreakRootCauseEnumeration     GL_TO_NOSTRO_REC_ISSUE = new BreakRootCauseEnumeration(27);
    public final static BreakRootCauseEnumeration     OASYS_TO_CDS_DISCREPANCY = new BreakRootCauseEnumeration(28);
    public final static BreakRootCauseEnumeration     INCORRECT_SUB_GL_SET_UP = new BreakRootCauseEnumeration(29);
    public final static BreakRootCauseEnumeration     INCORRECT_AUTO_MATCHING = new BreakRootCauseEnumeration(30);
    public final static BreakRootCauseEnumeration     INCORRECT_MANUAL_MATCHING = new BreakRootCauseEnumeration(31);
    public final static BreakRootCauseEnumeration     INCORRECT_ALLOCATION = new BreakRootCauseEnumeration(32);
    public final static BreakRootCauseEnumeration     MISSING_BOND_OPS_POSTING = new BreakRootCauseEnumeration(33);
    public final static BreakRootCauseEnumeration     BOND_OPS_POSTING_IN_WRONG_DIRECTION = new BreakRootCauseEnumeration(34);
    public final static BreakRootCauseEnumeration     BOND_OPS_DID_NOT_CONFIRM = new BreakRootCauseEnumeration(35);
    public final static BreakRootCauseEnumeration     BRANCH_DEBIT_WITHOUT_PRE_ADVICE = new BreakRootCauseEnumeration(36);
    /**
     * The last four codes, 37 to 40, carry short descriptions in the static block: "Pegasus",
     * "Oasys", "DOGS" and "FO System".
     */
    public final static BreakRootCauseEnumeration     PEGASUS = new BreakRootCauseEnumeration(37);
    public final static BreakRootCauseEnumeration     OASYS = new BreakRootCauseEnumeration(38);
    public final static BreakRootCauseEnumeration     DOGS = new BreakRootCauseEnumeration(39);
    /**
     * FO_SYSTEM holds the highest value, 40. Each table therefore receives 41 inserts, at
     * positions 0 through 40.
     */
    public final static BreakRootCauseEnumeration     FO_SYSTEM = new BreakRootCauseEnumeration(40);


    static {

        // Runs once, when the class is initialized, after every field above has been assigned. The
        // object table is filled first. The calls follow the constructor arguments in rising
        // order, 0, 1, 2 and so on up to 40, so each insert targets the position just past the
        // ones already filled. For example, CP_PAID_LATE, built with 1, is inserted at
        // CP_PAID_LATE.getValue(), right after UNDEFINED's entry. Keeping new inserts in this
        // rising order keeps that pattern intact.
        BreakRootCauseEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        BreakRootCauseEnumValues.insertElementAt(CP_PAID_LATE, CP_PAID_LATE.getValue());
        BreakRootCauseEnumValues.insertElementAt(CP_PAID_INCORRECT_AMOUNT, CP_PAID_INCORRECT_AMOUNT.getValue());
        BreakRootCauseEnumValues.insertElementAt(CP_PAID_INCORRECT_CURRENCY, CP_PAID_INCORRECT_CURRENCY.getValue());
        BreakRootCauseEnumValues.insertElementAt(CP_PAID_US_IN_ERROR, CP_PAID_US_IN_ERROR.getValue());
        BreakRootCauseEnumValues.insertElementAt(CP_RETURNED_FUNDS_IN_ERROR, CP_RETURNED_FUNDS_IN_ERROR.getValue());
        BreakRootCauseEnumValues.insertElementAt(CP_NETTED_INCORRECTLY, CP_NETTED_INCORRECTLY.getValue());
        BreakRootCauseEnumValues.insertElementAt(CP_PAID_WRONG_LEGAL_ENTITY, CP_PAID_WRONG_LEGAL_ENTITY.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_FEE_AMOUNT_OR_DIRECTION, INCORRECT_FEE_AMOUNT_OR_DIRECTION.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_PARTY_ENTITY, INCORRECT_PARTY_ENTITY.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_COUNTERPARTY_NAME, INCORRECT_COUNTERPARTY_NAME.getValue());
        BreakRootCauseEnumValues.insertElementAt(TRADE_BOOKED_LATE, TRADE_BOOKED_LATE.getValue());
        BreakRootCauseEnumValues.insertElementAt(FEE_BOOKED_LATE, FEE_BOOKED_LATE.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_AMENDMENT, INCORRECT_AMENDMENT.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_DIRECTION_OF_TRADE, INCORRECT_DIRECTION_OF_TRADE.getValue());
        BreakRootCauseEnumValues.insertElementAt(ASSIGNMENT_ISSUE, ASSIGNMENT_ISSUE.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_DEAL_INDICATIVE_DATA, INCORRECT_DEAL_INDICATIVE_DATA.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_SETTLEMENT_INSTRUCTIONS, INCORRECT_SETTLEMENT_INSTRUCTIONS.getValue());
        BreakRootCauseEnumValues.insertElementAt(PAYMENT_NOT_AFFIRMED_AS_REQUIRED, PAYMENT_NOT_AFFIRMED_AS_REQUIRED.getValue());
        BreakRootCauseEnumValues.insertElementAt(MISSED_PAYMENT_IN_FUNDING, MISSED_PAYMENT_IN_FUNDING.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_NETTING, INCORRECT_NETTING.getValue());
        BreakRootCauseEnumValues.insertElementAt(DUPLICATE_PAYMENT, DUPLICATE_PAYMENT.getValue());
        BreakRootCauseEnumValues.insertElementAt(NETTING_NOT_ADVISED_TO_RECON, NETTING_NOT_ADVISED_TO_RECON.getValue());
        BreakRootCauseEnumValues.insertElementAt(DUPLICATE_CLEAN_UP, DUPLICATE_CLEAN_UP.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_NETTING_ON_RECON, INCORRECT_NETTING_ON_RECON.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_PAIR_OFF_ON_RECON, INCORRECT_PAIR_OFF_ON_RECON.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_CLEAN_UP_ENTRY, INCORRECT_CLEAN_UP_ENTRY.getValue());
        BreakRootCauseEnumValues.insertElementAt(GL_TO_NOSTRO_REC_ISSUE, GL_TO_NOSTRO_REC_ISSUE.getValue());
        BreakRootCauseEnumValues.insertElementAt(OASYS_TO_CDS_DISCREPANCY, OASYS_TO_CDS_DISCREPANCY.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_SUB_GL_SET_UP, INCORRECT_SUB_GL_SET_UP.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_AUTO_MATCHING, INCORRECT_AUTO_MATCHING.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_MANUAL_MATCHING, INCORRECT_MANUAL_MATCHING.getValue());
        BreakRootCauseEnumValues.insertElementAt(INCORRECT_ALLOCATION, INCORRECT_ALLOCATION.getValue());
        BreakRootCauseEnumValues.insertElementAt(MISSING_BOND_OPS_POSTING, MISSING_BOND_OPS_POSTING.getValue());
        BreakRootCauseEnumValues.insertElementAt(BOND_OPS_POSTING_IN_WRONG_DIRECTION, BOND_OPS_POSTING_IN_WRONG_DIRECTION.getValue());
        BreakRootCauseEnumValues.insertElementAt(BOND_OPS_DID_NOT_CONFIRM, BOND_OPS_DID_NOT_CONFIRM.getValue());
        BreakRootCauseEnumValues.insertElementAt(BRANCH_DEBIT_WITHOUT_PRE_ADVICE, BRANCH_DEBIT_WITHOUT_PRE_ADVICE.getValue());
        BreakRootCauseEnumValues.insertElementAt(PEGASUS, PEGASUS.getValue());
        BreakRootCauseEnumValues.insertElementAt(OASYS, OASYS.getValue());
        BreakRootCauseEnumValues.insertElementAt(DOGS, DOGS.getValue());
        // Last object insert. A code added after FO_SYSTEM goes below this line, so the rising
        // order of positions is kept.
        BreakRootCauseEnumValues.insertElementAt(FO_SYSTEM, FO_SYSTEM.getValue());

        // Short names are inserted in the same order and at the same getValue() positions as the
        // objects. Position n in this table therefore names the object at position n in
        // BreakRootCauseEnumValues. Each string is typed out by hand rather than read from the
        // field, so renaming a constant does not change its short name.
        BreakRootCauseShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        BreakRootCauseShortNames.insertElementAt("CP_PAID_LATE", CP_PAID_LATE.getValue());
        BreakRootCauseShortNames.insertElementAt("CP_PAID_INCORRECT_AMOUNT", CP_PAID_INCORRECT_AMOUNT.getValue());
        BreakRootCauseShortNames.insertElementAt("CP_PAID_INCORRECT_CURRENCY", CP_PAID_INCORRECT_CURRENCY.getValue());
        BreakRootCauseShortNames.insertElementAt("CP_PAID_US_IN_ERROR", CP_PAID_US_IN_ERROR.getValue());
        BreakRootCauseShortNames.insertElementAt("CP_RETURNED_FUNDS_IN_ERROR", CP_RETURNED_FUNDS_IN_ERROR.getValue());
        BreakRootCauseShortNames.insertElementAt("CP_NETTED_INCORRECTLY", CP_NETTED_INCORRECTLY.getValue());
        BreakRootCauseShortNames.insertElementAt("CP_PAID_WRONG_LEGAL_ENTITY", CP_PAID_WRONG_LEGAL_ENTITY.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_FEE_AMOUNT_OR_DIRECTION", INCORRECT_FEE_AMOUNT_OR_DIRECTION.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_PARTY_ENTITY", INCORRECT_PARTY_ENTITY.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_COUNTERPARTY_NAME", INCORRECT_COUNTERPARTY_NAME.getValue());
        BreakRootCauseShortNames.insertElementAt("TRADE_BOOKED_LATE", TRADE_BOOKED_LATE.getValue());
        BreakRootCauseShortNames.insertElementAt("FEE_BOOKED_LATE", FEE_BOOKED_LATE.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_AMENDMENT", INCORRECT_AMENDMENT.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_DIRECTION_OF_TRADE", INCORRECT_DIRECTION_OF_TRADE.getValue());
        BreakRootCauseShortNames.insertElementAt("ASSIGNMENT_ISSUE", ASSIGNMENT_ISSUE.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_DEAL_INDICATIVE_DATA", INCORRECT_DEAL_INDICATIVE_DATA.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_SETTLEMENT_INSTRUCTIONS", INCORRECT_SETTLEMENT_INSTRUCTIONS.getValue());
        BreakRootCauseShortNames.insertElementAt("PAYMENT_NOT_AFFIRMED_AS_REQUIRED", PAYMENT_NOT_AFFIRMED_AS_REQUIRED.getValue());
        BreakRootCauseShortNames.insertElementAt("MISSED_PAYMENT_IN_FUNDING", MISSED_PAYMENT_IN_FUNDING.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_NETTING", INCORRECT_NETTING.getValue());
        BreakRootCauseShortNames.insertElementAt("DUPLICATE_PAYMENT", DUPLICATE_PAYMENT.getValue());
        BreakRootCauseShortNames.insertElementAt("NETTING_NOT_ADVISED_TO_RECON", NETTING_NOT_ADVISED_TO_RECON.getValue());
        BreakRootCauseShortNames.insertElementAt("DUPLICATE_CLEAN_UP", DUPLICATE_CLEAN_UP.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_NETTING_ON_RECON", INCORRECT_NETTING_ON_RECON.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_PAIR_OFF_ON_RECON", INCORRECT_PAIR_OFF_ON_RECON.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_CLEAN_UP_ENTRY", INCORRECT_CLEAN_UP_ENTRY.getValue());
        BreakRootCauseShortNames.insertElementAt("GL_TO_NOSTRO_REC_ISSUE", GL_TO_NOSTRO_REC_ISSUE.getValue());
        BreakRootCauseShortNames.insertElementAt("OASYS_TO_CDS_DISCREPANCY", OASYS_TO_CDS_DISCREPANCY.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_SUB_GL_SET_UP", INCORRECT_SUB_GL_SET_UP.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_AUTO_MATCHING", INCORRECT_AUTO_MATCHING.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_MANUAL_MATCHING", INCORRECT_MANUAL_MATCHING.getValue());
        BreakRootCauseShortNames.insertElementAt("INCORRECT_ALLOCATION", INCORRECT_ALLOCATION.getValue());
        BreakRootCauseShortNames.insertElementAt("MISSING_BOND_OPS_POSTING", MISSING_BOND_OPS_POSTING.getValue());
        BreakRootCauseShortNames.insertElementAt("BOND_OPS_POSTING_IN_WRONG_DIRECTION", BOND_OPS_POSTING_IN_WRONG_DIRECTION.getValue());
        BreakRootCauseShortNames.insertElementAt("BOND_OPS_DID_NOT_CONFIRM", BOND_OPS_DID_NOT_CONFIRM.getValue());
        BreakRootCauseShortNames.insertElementAt("BRANCH_DEBIT_WITHOUT_PRE_ADVICE", BRANCH_DEBIT_WITHOUT_PRE_ADVICE.getValue());
        BreakRootCauseShortNames.insertElementAt("PEGASUS", PEGASUS.getValue());
        BreakRootCauseShortNames.insertElementAt("OASYS", OASYS.getValue());
        BreakRootCauseShortNames.insertElementAt("DOGS", DOGS.getValue());
        BreakRootCauseShortNames.insertElementAt("FO_SYSTEM", FO_SYSTEM.getValue());

        // Long names repeat the short-name strings one for one, at the same positions. This table
        // is filled by its own run of calls, so editing a short name above leaves the matching
        // long name as it was. Dropping a line here would also shift this table's contents out of
        // step with the other three.
        BreakRootCauseLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        BreakRootCauseLongNames.insertElementAt("CP_PAID_LATE", CP_PAID_LATE.getValue());
        BreakRootCauseLongNames.insertElementAt("CP_PAID_INCORRECT_AMOUNT", CP_PAID_INCORRECT_AMOUNT.getValue());
        BreakRootCauseLongNames.insertElementAt("CP_PAID_INCORRECT_CURRENCY", CP_PAID_INCORRECT_CURRENCY.getValue());
        BreakRootCauseLongNames.insertElementAt("CP_PAID_US_IN_ERROR", CP_PAID_US_IN_ERROR.getValue());
        BreakRootCauseLongNames.insertElementAt("CP_RETURNED_FUNDS_IN_ERROR", CP_RETURNED_FUNDS_IN_ERROR.getValue());
        BreakRootCauseLongNames.insertElementAt("CP_NETTED_INCORRECTLY", CP_NETTED_INCORRECTLY.getValue());
        BreakRootCauseLongNames.insertElementAt("CP_PAID_WRONG_LEGAL_ENTITY", CP_PAID_WRONG_LEGAL_ENTITY.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_FEE_AMOUNT_OR_DIRECTION", INCORRECT_FEE_AMOUNT_OR_DIRECTION.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_PARTY_ENTITY", INCORRECT_PARTY_ENTITY.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_COUNTERPARTY_NAME", INCORRECT_COUNTERPARTY_NAME.getValue());
        BreakRootCauseLongNames.insertElementAt("TRADE_BOOKED_LATE", TRADE_BOOKED_LATE.getValue());
        BreakRootCauseLongNames.insertElementAt("FEE_BOOKED_LATE", FEE_BOOKED_LATE.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_AMENDMENT", INCORRECT_AMENDMENT.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_DIRECTION_OF_TRADE", INCORRECT_DIRECTION_OF_TRADE.getValue());
        BreakRootCauseLongNames.insertElementAt("ASSIGNMENT_ISSUE", ASSIGNMENT_ISSUE.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_DEAL_INDICATIVE_DATA", INCORRECT_DEAL_INDICATIVE_DATA.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_SETTLEMENT_INSTRUCTIONS", INCORRECT_SETTLEMENT_INSTRUCTIONS.getValue());
        BreakRootCauseLongNames.insertElementAt("PAYMENT_NOT_AFFIRMED_AS_REQUIRED", PAYMENT_NOT_AFFIRMED_AS_REQUIRED.getValue());
        BreakRootCauseLongNames.insertElementAt("MISSED_PAYMENT_IN_FUNDING", MISSED_PAYMENT_IN_FUNDING.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_NETTING", INCORRECT_NETTING.getValue());
        BreakRootCauseLongNames.insertElementAt("DUPLICATE_PAYMENT", DUPLICATE_PAYMENT.getValue());
        BreakRootCauseLongNames.insertElementAt("NETTING_NOT_ADVISED_TO_RECON", NETTING_NOT_ADVISED_TO_RECON.getValue());
        BreakRootCauseLongNames.insertElementAt("DUPLICATE_CLEAN_UP", DUPLICATE_CLEAN_UP.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_NETTING_ON_RECON", INCORRECT_NETTING_ON_RECON.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_PAIR_OFF_ON_RECON", INCORRECT_PAIR_OFF_ON_RECON.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_CLEAN_UP_ENTRY", INCORRECT_CLEAN_UP_ENTRY.getValue());
        BreakRootCauseLongNames.insertElementAt("GL_TO_NOSTRO_REC_ISSUE", GL_TO_NOSTRO_REC_ISSUE.getValue());
        BreakRootCauseLongNames.insertElementAt("OASYS_TO_CDS_DISCREPANCY", OASYS_TO_CDS_DISCREPANCY.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_SUB_GL_SET_UP", INCORRECT_SUB_GL_SET_UP.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_AUTO_MATCHING", INCORRECT_AUTO_MATCHING.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_MANUAL_MATCHING", INCORRECT_MANUAL_MATCHING.getValue());
        BreakRootCauseLongNames.insertElementAt("INCORRECT_ALLOCATION", INCORRECT_ALLOCATION.getValue());
        BreakRootCauseLongNames.insertElementAt("MISSING_BOND_OPS_POSTING", MISSING_BOND_OPS_POSTING.getValue());
        BreakRootCauseLongNames.insertElementAt("BOND_OPS_POSTING_IN_WRONG_DIRECTION", BOND_OPS_POSTING_IN_WRONG_DIRECTION.getValue());
        BreakRootCauseLongNames.insertElementAt("BOND_OPS_DID_NOT_CONFIRM", BOND_OPS_DID_NOT_CONFIRM.getValue());
        BreakRootCauseLongNames.insertElementAt("BRANCH_DEBIT_WITHOUT_PRE_ADVICE", BRANCH_DEBIT_WITHOUT_PRE_ADVICE.getValue());
        BreakRootCauseLongNames.insertElementAt("PEGASUS", PEGASUS.getValue());
        BreakRootCauseLongNames.insertElementAt("OASYS", OASYS.getValue());
        BreakRootCauseLongNames.insertElementAt("DOGS", DOGS.getValue());
        BreakRootCauseLongNames.insertElementAt("FO_SYSTEM", FO_SYSTEM.getValue());



        // Descriptions come last and use the same positions. Example: INCORRECT_SUB_GL_SET_UP,
        // built with 29, is inserted with "Incorrect Sub GL set-up" at
        // INCORRECT_SUB_GL_SET_UP.getValue(). Its short and long names use that same position in
        // their tables.
        BreakRootCauseDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        BreakRootCauseDescriptions.insertElementAt("CP Paid Late", CP_PAID_LATE.getValue());
        BreakRootCauseDescriptions.insertElementAt("CP Paid Incorrect Amount", CP_PAID_INCORRECT_AMOUNT.getValue());
        BreakRootCauseDescriptions.insertElementAt("CP Paid Incorrect Currency", CP_PAID_INCORRECT_CURRENCY.getValue());
        BreakRootCauseDescriptions.insertElementAt("CP Paid us in error", CP_PAID_US_IN_ERROR.getValue());
        BreakRootCauseDescriptions.insertElementAt("CP Returned funds in error", CP_RETURNED_FUNDS_IN_ERROR.getValue());
        BreakRootCauseDescriptions.insertElementAt("CP Netted Incorrectly", CP_NETTED_INCORRECTLY.getValue());
        BreakRootCauseDescriptions.insertElementAt("CP Paid Wrong Legal Entity", CP_PAID_WRONG_LEGAL_ENTITY.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Fee Amount or Direction", INCORRECT_FEE_AMOUNT_OR_DIRECTION.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Party Entity", INCORRECT_PARTY_ENTITY.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Counterparty Name", INCORRECT_COUNTERPARTY_NAME.getValue());
        BreakRootCauseDescriptions.insertElementAt("Trade Booked Late", TRADE_BOOKED_LATE.getValue());
        BreakRootCauseDescriptions.insertElementAt("Fee booked late", FEE_BOOKED_LATE.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Amendment", INCORRECT_AMENDMENT.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Direction of Trade", INCORRECT_DIRECTION_OF_TRADE.getValue());
        BreakRootCauseDescriptions.insertElementAt("Assignment Issue", ASSIGNMENT_ISSUE.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Deal Indicative Data", INCORRECT_DEAL_INDICATIVE_DATA.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Settlement Instructions", INCORRECT_SETTLEMENT_INSTRUCTIONS.getValue());
        BreakRootCauseDescriptions.insertElementAt("Payment not affirmed as required", PAYMENT_NOT_AFFIRMED_AS_REQUIRED.getValue());
        BreakRootCauseDescriptions.insertElementAt("Missed Payment in Funding", MISSED_PAYMENT_IN_FUNDING.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect netting", INCORRECT_NETTING.getValue());
        BreakRootCauseDescriptions.insertElementAt("Duplicate payment", DUPLICATE_PAYMENT.getValue());
        BreakRootCauseDescriptions.insertElementAt("Netting not advised to Recon", NETTING_NOT_ADVISED_TO_RECON.getValue());
        BreakRootCauseDescriptions.insertElementAt("Duplicate Clean Up", DUPLICATE_CLEAN_UP.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Netting on recon", INCORRECT_NETTING_ON_RECON.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect pair off on recon", INCORRECT_PAIR_OFF_ON_RECON.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Clean Up Entry", INCORRECT_CLEAN_UP_ENTRY.getValue());
        BreakRootCauseDescriptions.insertElementAt("GL to Nostro Rec Issue", GL_TO_NOSTRO_REC_ISSUE.getValue());
        BreakRootCauseDescriptions.insertElementAt("Oasys to CDS discrepancy", OASYS_TO_CDS_DISCREPANCY.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Sub GL set-up", INCORRECT_SUB_GL_SET_UP.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Auto Matching", INCORRECT_AUTO_MATCHING.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Manual Matching", INCORRECT_MANUAL_MATCHING.getValue());
        BreakRootCauseDescriptions.insertElementAt("Incorrect Allocation", INCORRECT_ALLOCATION.getValue());
        BreakRootCauseDescriptions.insertElementAt("Missing Bond Ops Posting", MISSING_BOND_OPS_POSTING.getValue());
        BreakRootCauseDescriptions.insertElementAt("Bond Ops posting in wrong direction", BOND_OPS_POSTING_IN_WRONG_DIRECTION.getValue());
        BreakRootCauseDescriptions.insertElementAt("Bond Ops did not confirm", BOND_OPS_DID_NOT_CONFIRM.getValue());
        BreakRootCauseDescriptions.insertElementAt("Branch debit without pre-advice", BRANCH_DEBIT_WITHOUT_PRE_ADVICE.getValue());
        BreakRootCauseDescriptions.insertElementAt("Pegasus", PEGASUS.getValue());
        BreakRootCauseDescriptions.insertElementAt("Oasys", OASYS.getValue());
        BreakRootCauseDescriptions.insertElementAt("DOGS", DOGS.getValue());
        // FO_SYSTEM's description is the final insert of the class initializer. From here on, all
        // four tables hold entries at positions 0 through 40, and nothing in this class changes
        // them again.
        BreakRootCauseDescriptions.insertElementAt("FO System", FO_SYSTEM.getValue());


    }


    /**
     * Returns the shared static table itself, not a copy. Every instance therefore returns the
     * same object, and any change a caller makes through it is seen by all other callers. Position
     * n holds the constant whose getValue() is n.
     */
    public OTCCollection getEnumValues() {
        return BreakRootCauseEnumValues;
    }

    /**
     * Shares its table the same way as getEnumValues: the static short-name table is returned
     * directly. Read a code's short name at the position given by its getValue(). For
     * INCORRECT_ALLOCATION, built with 32, that entry is "INCORRECT_ALLOCATION".
     */
    public OTCCollection getShortNames() {
        return BreakRootCauseShortNames;
    }

    /**
     * Returns the static long-name table. Its strings match getShortNames() entry for entry, but
     * the two are separate collections, so changing an entry in one does not alter the other.
     */
    public OTCCollection getLongNames() {
        return BreakRootCauseLongNames;
    }

    /**
     * Returns the static description table. For DUPLICATE_PAYMENT, built with 21, the entry at its
     * getValue() position is "Duplicate payment". UNDEFINED's entry is the word "UNDEFINED" rather
     * than a blank, so a lookup at position 0 still yields text.
     */
    public OTCCollection getDescriptions() {
        return BreakRootCauseDescriptions;
    }


   /**
    * Returns a hard-coded string literal rather than anything read from the class at run time.
    * Renaming the class would therefore not change what this method reports.
    */
   public String getClassName(){
        return "BreakRootCauseEnumeration";
   }

}
