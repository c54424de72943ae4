/*
 * Defines confirmation statuses as 23 fixed instances with integer values 0 through 22, and fills
 * four static tables that map each value to its instance, a short name, a longer name and a full
 * description. The constants are built through a private constructor. The static block then
 * inserts each table entry at the position equal to the constant's getValue(), so one integer
 * indexes all four tables in step. The public getters hand out those shared tables, and
 * getClassName returns a fixed type name.
 */
package com.ralbenia.oasys.util.primitive;

public final class ConfirmationStatusEnumeration extends OTCEnumeration
{
    /**
     * Instances table: position n holds the constant whose value is n; it is filled once in the
     * static block and returned by getEnumValues.
     */
    private static OTCCollection ConfirmationStatusEnumValues = new OTCCollection();

    /**
     * Uppercase display labels, one per value at the same positions as the instances table; for
     * example, position 3 holds "SIGNED O/A" for SIGNED_OA.
     */
    private static OTCCollection ConfirmationStatusShortNames = new OTCCollection();

    /**
     * Longer names, kept at the same positions as the other tables; several of them run to full
     * sentences.
     */
    private static OTCCollection ConfirmationStatusLongNames = new OTCCollection();

    /**
     * Full descriptive text for each value, aligned with the other three tables by position.
     */
    private static OTCCollection ConfirmationStatusDescriptions = new OTCCollection();

    /**
     * Private, so values can only come from the constants declared in this class; the int is
     * handed to OTCEnumeration and read back with getValue().
     */
    private ConfirmationStatusEnumeration(int val)
    {
        super(val);
    }

    /**
     * Builds a separate object carrying the same value as e. The copy is not the same object as
     * the constant it came from, so an identity test (==) against a constant is false for it. A
     * null argument fails with a NullPointerException at e.getValue().
     */
    public ConfirmationStatusEnumeration(ConfirmationStatusEnumeration e)
    {
        super(e.getValue());
    }

    /**
     * Value 0 is the placeholder state and takes slot 0 in every table, where each of the three
     * text tables stores "UNDEFINED".
     */
    public static final ConfirmationStatusEnumeration UNDEFINED =
        new ConfirmationStatusEnumeration(0);

    public static final ConfirmationStatusEnumeration SIGNED =
        new ConfirmationStatusEnumeration(1);

    public static final ConfirmationStatusEnumeration UNSIGNED =
        new ConfirmationStatusEnumeration(2);

    public static final ConfirmationStatusEnumeration SIGNED_OA =
        new ConfirmationStatusEnumeration(3);

    public static final ConfirmationStatusEnumeration UNSIGNED_PS =
        new ConfirmationStatusEnumeration(4);

    public static final ConfirmationStatusEnumeration SIGNED_EC =
        new ConfirmationStatusEnumeration(5);

    public static final ConfirmationStatusEnumeration SIGNED_EC_FINAL =
        new ConfirmationStatusEnumeration(6);

    public static final ConfirmationStatusEnumeration UNSIGNED_CD_ECONOMIC =
        new ConfirmationStatusEnumeration(7);

    public static final ConfirmationStatusEnumeration UNSIGNED_ML =
        new ConfirmationStatusEnumeration(8);

    public static final ConfirmationStatusEnumeration UNSIGNED_CD_NON_ECONOMIC =
        new ConfirmationStatusEnumeration(9);

    public static final ConfirmationStatusEnumeration TO_BE_DRAFTED =
        new ConfirmationStatusEnumeration(10);

    public static final ConfirmationStatusEnumeration AWAITING_COUNTERPARTY_CONFIRMATION =
        new ConfirmationStatusEnumeration(11);

    public static final ConfirmationStatusEnumeration UNDER_REVIEW =
        new ConfirmationStatusEnumeration(12);

    public static final ConfirmationStatusEnumeration PENDING_CHANGES =
        new ConfirmationStatusEnumeration(13);

    public static final ConfirmationStatusEnumeration PENDING_DESK_APPROVAL =
        new ConfirmationStatusEnumeration(14);

    public static final ConfirmationStatusEnumeration TERMINATED_OUTSTANDING_AMENDMENT =
        new ConfirmationStatusEnumeration(15);

    public static final ConfirmationStatusEnumeration REVISION =
        new ConfirmationStatusEnumeration(16);

    public static final ConfirmationStatusEnumeration TO_BE_FAXED =
        new ConfirmationStatusEnumeration(17);

    public static final ConfirmationStatusEnumeration COUNTERPARTY_CONFIRMATION_REVIEW =
        new ConfirmationStatusEnumeration(18);

    public static final ConfirmationStatusEnumeration UNSIGNED_TERMINATION =
        new ConfirmationStatusEnumeration(19);

    public static final ConfirmationStatusEnumeration SIGNED_TERMINATION =
        new ConfirmationStatusEnumeration(20);

    public static final ConfirmationStatusEnumeration DTCC_TRADE =
        new ConfirmationStatusEnumeration(21);
    
    /**
     * Values run from 0 to 22 with no gaps or repeats. A new status would take 23 and needs an
     * entry appended at the end of each of the four groups in the static block, or the tables
     * would no longer line up by value.
     */
    public static final ConfirmationStatusEnumeration NO_DOCUMENTATION_REQUIRED =
        new ConfirmationStatusEnumeration(22);

    /**
     * Java runs static initializers in textual order, so the tables declared at the top and every
     * constant above already exist when this block runs; the block must stay below the constants
     * it reads.
     */
    static
    {
        // Entries go in ascending value order, so each index equals the number of entries already
        // in the table: UNDEFINED lands at 0, SIGNED at 1, and so on up to
        // NO_DOCUMENTATION_REQUIRED at 22.
        ConfirmationStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        ConfirmationStatusEnumValues.insertElementAt(SIGNED, SIGNED.getValue());
        ConfirmationStatusEnumValues.insertElementAt(UNSIGNED, UNSIGNED.getValue());
        ConfirmationStatusEnumValues.insertElementAt(SIGNED_OA, SIGNED_OA.getValue());
        ConfirmationStatusEnumValues.insertElementAt(UNSIGNED_PS, UNSIGNED_PS.getValue());
        ConfirmationStatusEnumValues.insertElementAt(SIGNED_EC, SIGNED_EC.getValue());
        ConfirmationStatusEnumValues.insertElementAt(SIGNED_EC_FINAL, SIGNED_EC_FINAL.getValue());
        ConfirmationStatusEnumValues.insertElementAt(UNSIGNED_CD_ECONOMIC,
            UNSIGNED_CD_ECONOMIC.getValue());
        ConfirmationStatusEnumValues.insertElementAt(UNSIGNED_ML, UNSIGNED_ML.getValue());
        ConfirmationStatusEnumValues.insertElementAt(UNSIGNED_CD_NON_ECONOMIC,
            UNSIGNED_CD_NON_ECONOMIC.getValue());
        ConfirmationStatusEnumValues.insertElementAt(TO_BE_DRAFTED, TO_BE_DRAFTED.getValue());
        ConfirmationStatusEnumValues.insertElementAt(AWAITING_COUNTERPARTY_CONFIRMATION,
            AWAITING_COUNTERPARTY_CONFIRMATION.getValue());
        ConfirmationStatusEnumValues.insertElementAt(UNDER_REVIEW, UNDER_REVIEW.getValue());
        ConfirmationStatusEnumValues.insertElementAt(PENDING_CHANGES, PENDING_CHANGES.getValue());
        ConfirmationStatusEnumValues.insertElementAt(PENDING_DESK_APPROVAL,
            PENDING_DESK_APPROVAL.getValue());
        ConfirmationStatusEnumValues.insertElementAt(TERMINATED_OUTSTANDING_AMENDMENT,
            TERMINATED_OUTSTANDING_AMENDMENT.getValue());
        ConfirmationStatusEnumValues.insertElementAt(REVISION, REVISION.getValue());
        ConfirmationStatusEnumValues.insertElementAt(TO_BE_FAXED, TO_BE_FAXED.getValue());
        ConfirmationStatusEnumValues.insertElementAt(COUNTERPARTY_CONFIRMATION_REVIEW,
            COUNTERPARTY_CONFIRMATION_REVIEW.getValue());
        ConfirmationStatusEnumValues.insertElementAt(UNSIGNED_TERMINATION,
            UNSIGNED_TERMINATION.getValue());
        ConfirmationStatusEnumValues.insertElementAt(SIGNED_TERMINATION, SIGNED_TERMINATION
            .getValue());
        ConfirmationStatusEnumValues.insertElementAt(DTCC_TRADE, DTCC_TRADE.getValue());
        ConfirmationStatusEnumValues.insertElementAt(NO_DOCUMENTATION_REQUIRED,
            NO_DOCUMENTATION_REQUIRED.getValue());

        // Same order and indexes as the instances table, so getShortNames() at index 3 yields
        // "SIGNED O/A", the label for SIGNED_OA.
        ConfirmationStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ConfirmationStatusShortNames.insertElementAt("SIGNED", SIGNED.getValue());
        ConfirmationStatusShortNames.insertElementAt("UNSIGNED", UNSIGNED.getValue());
        ConfirmationStatusShortNames.insertElementAt("SIGNED O/A", SIGNED_OA.getValue());
        ConfirmationStatusShortNames.insertElementAt("UNSIGNED P/S", UNSIGNED_PS.getValue());
        ConfirmationStatusShortNames.insertElementAt("SIGNED E/C", SIGNED_EC.getValue());
        ConfirmationStatusShortNames.insertElementAt("SIGNED E/C FINAL", SIGNED_EC_FINAL.getValue());
        ConfirmationStatusShortNames.insertElementAt("UNSIGNED C/D ECONOMIC",
            UNSIGNED_CD_ECONOMIC.getValue());
        ConfirmationStatusShortNames.insertElementAt("UNSIGNED M/L", UNSIGNED_ML.getValue());
        ConfirmationStatusShortNames.insertElementAt("UNSIGNED C/D NON-ECONOMIC",
            UNSIGNED_CD_NON_ECONOMIC.getValue());
        ConfirmationStatusShortNames.insertElementAt("TO BE DRAFTED", TO_BE_DRAFTED.getValue());
        ConfirmationStatusShortNames.insertElementAt("AWAITING COUNTERPARTY CONFIRMATION",
            AWAITING_COUNTERPARTY_CONFIRMATION.getValue());
        ConfirmationStatusShortNames.insertElementAt("UNDER REVIEW", UNDER_REVIEW.getValue());
        ConfirmationStatusShortNames.insertElementAt("PENDING CHANGES", PENDING_CHANGES.getValue());
        ConfirmationStatusShortNames.insertElementAt("PENDING DESK APPROVAL",
            PENDING_DESK_APPROVAL.getValue());
        ConfirmationStatusShortNames.insertElementAt("TERMINATED OUTSTANDING AMENDMENT",
            TERMINATED_OUTSTANDING_AMENDMENT.getValue());
        ConfirmationStatusShortNames.insertElementAt("REVISION", REVISION.getValue());
        ConfirmationStatusShortNames.insertElementAt("TO BE FAXED", TO_BE_FAXED.getValue());
        ConfirmationStatusShortNames.insertElementAt("COUNTERPARTY CONFIRMATION REVIEW",
            COUNTERPARTY_CONFIRMATION_REVIEW.getValue());
        ConfirmationStatusShortNames.insertElementAt("UNSIGNED TERMINATION",
            UNSIGNED_TERMINATION.getValue());
        ConfirmationStatusShortNames.insertElementAt("SIGNED TERMINATION", SIGNED_TERMINATION
            .getValue());
        ConfirmationStatusShortNames.insertElementAt("DTCC TRADE", DTCC_TRADE.getValue());
        ConfirmationStatusShortNames.insertElementAt("NO DOCUMENTATION REQUIRED",
            NO_DOCUMENTATION_REQUIRED.getValue());

        // Slot 0 again holds "UNDEFINED", which keeps every later entry at its value's index, e.g.
        // "Signed by both Parties." at 1 for SIGNED.
        ConfirmationStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ConfirmationStatusLongNames.insertElementAt("Signed by both Parties.", SIGNED.getValue());
        ConfirmationStatusLongNames.insertElementAt("Not Signed by both Parties.", UNSIGNED
            .getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Signed by both Parties; There are outstanding amendments",
            SIGNED_OA.getValue());
        ConfirmationStatusLongNames.insertElementAt("Not Signed by both Parties; Previously signed",
            UNSIGNED_PS.getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Exchange of Confirms between Parties; All economic, credit and legal terms match",
            SIGNED_EC.getValue());
        // The + joins the two literals into one string before it is stored, so SIGNED_EC_FINAL
        // gets a single long name at index 6.
        ConfirmationStatusLongNames.insertElementAt(
            "Exchange of Confirms between Parties; All economic, credit and legal terms match; "
                + "No pursuit of signed confirm.",
            SIGNED_EC_FINAL.getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Not Signed due to economic discrepencies with CounterParty.",
            UNSIGNED_CD_ECONOMIC.getValue());
        ConfirmationStatusLongNames
            .insertElementAt(
                "Trade is matured; Maturity letter sent to customer; No further pursuit of signed confirm.",
                UNSIGNED_ML.getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Not Signed due to non-economic discrepencies with CounterParty.",
            UNSIGNED_CD_NON_ECONOMIC.getValue());
        ConfirmationStatusLongNames.insertElementAt("New trade, confirm currently being drafted.",
            TO_BE_DRAFTED.getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Counterparty is documentation agent, awaiting confirm.",
            AWAITING_COUNTERPARTY_CONFIRMATION.getValue());
        ConfirmationStatusLongNames.insertElementAt("Confirm prepared, awaiting second level review.",
            UNDER_REVIEW.getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Confirm has been reviewed, issues identified, awaiting resolution.",
            PENDING_CHANGES.getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Confirmation has been sent to the desk for approval.", PENDING_DESK_APPROVAL
                .getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Trade has terminated, amendment or termination agreement outstanding.",
            TERMINATED_OUTSTANDING_AMENDMENT.getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Trade has been modified, original confirmation has not been signed.",
            REVISION.getValue());
        ConfirmationStatusLongNames.insertElementAt(
            "Second level review has been completed and the document has been final approved",
            TO_BE_FAXED.getValue());
        ConfirmationStatusLongNames
            .insertElementAt("The trade is currently in for review", COUNTERPARTY_CONFIRMATION_REVIEW
                .getValue());
        // For the last four values, 19 through 22, the long name and the description are the same
        // text.
        ConfirmationStatusLongNames.insertElementAt("Unsigned Termination", UNSIGNED_TERMINATION.getValue());
        ConfirmationStatusLongNames.insertElementAt("Signed Termination", SIGNED_TERMINATION.getValue());
        ConfirmationStatusLongNames.insertElementAt("DTCC Trade", DTCC_TRADE.getValue());
        ConfirmationStatusLongNames.insertElementAt("No Documentation Required", NO_DOCUMENTATION_REQUIRED.getValue());

        // Descriptions follow the same 0 to 22 order, starting with "UNDEFINED" at index 0.
        ConfirmationStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ConfirmationStatusDescriptions.insertElementAt("Contract has been signed by both parties.",
            SIGNED.getValue());
        ConfirmationStatusDescriptions.insertElementAt(
            "Contract has not been signed by both parties.",
            UNSIGNED.getValue());
        // The pieces are joined with no separator, so the trailing space inside each literal is
        // what keeps words apart in the finished description.
        ConfirmationStatusDescriptions.insertElementAt("Contract has been signed by both parties; "
            + "however, there are outstanding amendment(s) that need to be executed. "
            + "For purposes of reporting, the amendment(s) do not materially effect "
            + "the signed status.", SIGNED_OA.getValue());
        ConfirmationStatusDescriptions
            .insertElementAt(
                "An amendment/termination/assignment agreement has not been signed by both parties. "
                    + "Such agreement materially effects the status of the previously signed (P/S) confirmation.",
                UNSIGNED_PS.getValue());
        ConfirmationStatusDescriptions.insertElementAt("Confirms have been exchanged between "
            + "parties; all economic, credit and legal terms match.",
            SIGNED_EC.getValue());
        ConfirmationStatusDescriptions.insertElementAt("Confirms have been exchanged between "
            + "parties; all economic, credit and legal terms match; No pursuit of signed confirm.",
            SIGNED_EC_FINAL.getValue());
        ConfirmationStatusDescriptions
            .insertElementAt(
                "The CounterParty's form of Confirmation has been reviewed against our own.  "
                    + "Economic discrepencies have been identified and reported to the CounterParty.",
                UNSIGNED_CD_ECONOMIC.getValue());
        ConfirmationStatusDescriptions
            .insertElementAt(
                "Trade is matured; Maturity letter sent to customer; No further pursuit of signed confirm.",
                UNSIGNED_ML.getValue());
        ConfirmationStatusDescriptions
            .insertElementAt(
                "The CounterParty's form of Confirmation has been  "
                    + "reviewed against our own.  Non-economic discrepencies "
                    + "have been identified and reported to the CounterParty.",
                UNSIGNED_CD_NON_ECONOMIC.getValue());
        ConfirmationStatusDescriptions.insertElementAt(
            "New customer transaction, confirm is being drafted.", TO_BE_DRAFTED
                .getValue());
        ConfirmationStatusDescriptions.insertElementAt("New trade, counterparty is "
            + "documentation agent, awaiting receipt of the confirmation.",
            AWAITING_COUNTERPARTY_CONFIRMATION.getValue());
        ConfirmationStatusDescriptions.insertElementAt("Confirmation has been "
            + "prepared and is awaiting the second level review.",
            UNDER_REVIEW.getValue());
        ConfirmationStatusDescriptions.insertElementAt(
            "Confirmation has been reviewed and issues have been identified. "
                + "Issues are pending resolution.", PENDING_CHANGES.getValue());
        ConfirmationStatusDescriptions.insertElementAt(
            "Confirmation has been reviewed and approved by operations and "
                + "has been sent to the trading desk for final approval.",
            PENDING_DESK_APPROVAL.getValue());
        ConfirmationStatusDescriptions.insertElementAt("Trade has terminated "
            + "prior to its scheduled maturity date. An amendment agreement "
            + "or termination agreement has not yet been fully executed.",
            TERMINATED_OUTSTANDING_AMENDMENT.getValue());
        ConfirmationStatusDescriptions.insertElementAt("Trade has been modified "
            + "subsequent to trade date. Original confirmation has not been signed.",
            REVISION.getValue());
        ConfirmationStatusDescriptions.insertElementAt("Second level review has"
            + " been completed and the document has been final approved - no desk signoff required.",
            TO_BE_FAXED.getValue());
        ConfirmationStatusDescriptions.insertElementAt("The trade is currently in for review of "
            + "the Counterparties confirmation vs. our Confirmation", COUNTERPARTY_CONFIRMATION_REVIEW
            .getValue());
        ConfirmationStatusDescriptions.insertElementAt("Unsigned Termination", UNSIGNED_TERMINATION.getValue());
        ConfirmationStatusDescriptions.insertElementAt("Signed Termination", SIGNED_TERMINATION.getValue());
        ConfirmationStatusDescriptions.insertElementAt("DTCC Trade", DTCC_TRADE.getValue());
        ConfirmationStatusDescriptions.insertElementAt("No Documentation Required", NO_DOCUMENTATION_REQUIRED.getValue());
    }

    /**
     * Returns the single static table itself, so every instance and every caller share one object,
     * and a change made through it is visible to all.
     */
    public OTCCollection getEnumValues()
    {
        return ConfirmationStatusEnumValues;
    }

    /**
     * Shared short-name table; index it with an instance's getValue() to get that instance's
     * label.
     */
    public OTCCollection getShortNames()
    {
        return ConfirmationStatusShortNames;
    }

    /**
     * Shared long-name table, indexed by getValue() the same way.
     */
    public OTCCollection getLongNames()
    {
        return ConfirmationStatusLongNames;
    }

    /**
     * Shared description table, indexed by getValue() the same way.
     */
    public OTCCollection getDescriptions()
    {
        return ConfirmationStatusDescriptions;
    }

    /**
     * A fixed literal rather than a name read from the class at run time, so it stays the same if
     * the class is renamed.
     */
    public String getClassName()
    {
        return "ConfirmationStatusEnumeration";
    }
}
