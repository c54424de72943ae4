/*
 * Defines a closed set of fifteen break root cause detail codes, numbered 0 to 14, as shared
 * constant instances of an OTCEnumeration subclass. A static block fills four static lookup
 * collections (values, short names, long names and descriptions), placing each entry at the index
 * equal to its code, so one code reads across all four. The getters return those shared
 * collections, and getClassName supplies a fixed label. Java runs static initialisers in textual
 * order, so the constants and the empty collections exist before the static block that fills them.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Final, and its only int constructor is private, so the constants below are the only codes that
 * can be created; the public copy constructor can only repeat one of them.
 */
public final class BreakRootCauseDetailEnumeration extends OTCEnumeration {

    /**
     * Passes the integer code to OTCEnumeration; being private, it stops outside code from making
     * codes beyond 0 to 14.
     */
    private BreakRootCauseDetailEnumeration(int val) {
        super(val);
    }

    /**
     * Builds a new object carrying the same code as e, for example 7 for INCORRECT_FIXED_RATE; it
     * is a distinct instance, so comparing it to a constant with == is false even though the codes
     * match. A null e throws NullPointerException at e.getValue().
     */
    public BreakRootCauseDetailEnumeration(BreakRootCauseDetailEnumeration e) {
        super(e.getValue());
    }

    /**
     * Code 0, the first entry at index 0 of every lookup collection.
     */
    public static final BreakRootCauseDetailEnumeration UNDEFINED = new BreakRootCauseDetailEnumeration(0);

    /**
     * Codes run from 1 upward without gaps, and each code doubles as the index into the four
     * lookup collections, so a new constant needs the next free number and a matching entry in
     * every list of the static block.
     */
    public static final BreakRootCauseDetailEnumeration INCORRECT_DAY_COUNT_FRACTION = new BreakRootCauseDetailEnumeration(1);
    public static final BreakRootCauseDetailEnumeration INCORRECT_NOTIONAL = new BreakRootCauseDetailEnumeration(2);
    public static final BreakRootCauseDetailEnumeration INCORRECT_CALENDAR = new BreakRootCauseDetailEnumeration(3);
    public static final BreakRootCauseDetailEnumeration INTERPOLATION_ISSUE = new BreakRootCauseDetailEnumeration(4);
    public static final BreakRootCauseDetailEnumeration INCORRECT_STUB = new BreakRootCauseDetailEnumeration(5);
    public static final BreakRootCauseDetailEnumeration INCORRECT_EFFECTIVE_DATE = new BreakRootCauseDetailEnumeration(6);
    public static final BreakRootCauseDetailEnumeration INCORRECT_FIXED_RATE = new BreakRootCauseDetailEnumeration(7);
    public static final BreakRootCauseDetailEnumeration INCORRECT_VARIABLE_RATE = new BreakRootCauseDetailEnumeration(8);
    public static final BreakRootCauseDetailEnumeration INCORRECT_PAYMENT_FREQUENCY = new BreakRootCauseDetailEnumeration(9);
    public static final BreakRootCauseDetailEnumeration INCORRECT_PAYMENT_CONVENTION = new BreakRootCauseDetailEnumeration(10);
    public static final BreakRootCauseDetailEnumeration INCORRECT_FX_RESTE_CALENDAR = new BreakRootCauseDetailEnumeration(11);
    public static final BreakRootCauseDetailEnumeration INCORRECT_DIVIDEND = new BreakRootCauseDetailEnumeration(12);
    public static final BreakRootCauseDetailEnumeration FEE_TYPE = new BreakRootCauseDetailEnumeration(13);
    public static final BreakRootCauseDetailEnumeration COMPOUNDING_AVERAGING = new BreakRootCauseDetailEnumeration(14);

    /**
     * Shared by every instance and filled once, in the static block; each collection is indexed by
     * code, so index 2 yields INCORRECT_NOTIONAL here, "INCORRECT_NOTIONAL" in both name lists and
     * "Incorrect Notional" in the descriptions.
     */
    private static OTCCollection BreakRootCauseDetailEnumValues = new OTCCollection();
    private static OTCCollection BreakRootCauseDetailShortNames = new OTCCollection();
    private static OTCCollection BreakRootCauseDetailLongNames = new OTCCollection();
    private static OTCCollection BreakRootCauseDetailDescriptions = new OTCCollection();

    static {
        // Entries go in ascending code order, 0 through 14, each at the index equal to its own
        // code; keep that order when adding codes so positions keep matching codes in all four
        // collections.
        BreakRootCauseDetailEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_DAY_COUNT_FRACTION, INCORRECT_DAY_COUNT_FRACTION.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_NOTIONAL, INCORRECT_NOTIONAL.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_CALENDAR, INCORRECT_CALENDAR.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INTERPOLATION_ISSUE, INTERPOLATION_ISSUE.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_STUB, INCORRECT_STUB.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_EFFECTIVE_DATE, INCORRECT_EFFECTIVE_DATE.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_FIXED_RATE, INCORRECT_FIXED_RATE.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_VARIABLE_RATE, INCORRECT_VARIABLE_RATE.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_PAYMENT_FREQUENCY, INCORRECT_PAYMENT_FREQUENCY.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_PAYMENT_CONVENTION, INCORRECT_PAYMENT_CONVENTION.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_FX_RESTE_CALENDAR, INCORRECT_FX_RESTE_CALENDAR.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(INCORRECT_DIVIDEND, INCORRECT_DIVIDEND.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(FEE_TYPE, FEE_TYPE.getValue());
        BreakRootCauseDetailEnumValues.insertElementAt(COMPOUNDING_AVERAGING, COMPOUNDING_AVERAGING.getValue());


        // Short names repeat each constant's identifier exactly, at the same index as its value.
        BreakRootCauseDetailShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_DAY_COUNT_FRACTION",INCORRECT_DAY_COUNT_FRACTION.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_NOTIONAL",INCORRECT_NOTIONAL.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_CALENDAR",INCORRECT_CALENDAR.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INTERPOLATION_ISSUE",INTERPOLATION_ISSUE.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_STUB",INCORRECT_STUB.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_EFFECTIVE_DATE",INCORRECT_EFFECTIVE_DATE.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_FIXED_RATE",INCORRECT_FIXED_RATE.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_VARIABLE_RATE",INCORRECT_VARIABLE_RATE.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_PAYMENT_FREQUENCY",INCORRECT_PAYMENT_FREQUENCY.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_PAYMENT_CONVENTION",INCORRECT_PAYMENT_CONVENTION.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_FX_RESTE_CALENDAR",INCORRECT_FX_RESTE_CALENDAR.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("INCORRECT_DIVIDEND",INCORRECT_DIVIDEND.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("FEE_TYPE",FEE_TYPE.getValue());
        BreakRootCauseDetailShortNames.insertElementAt("COMPOUNDING_AVERAGING",COMPOUNDING_AVERAGING.getValue());

        // Long names are, entry for entry, the same strings as the short names, but are held in a
        // separate collection.
        BreakRootCauseDetailLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_DAY_COUNT_FRACTION",INCORRECT_DAY_COUNT_FRACTION.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_NOTIONAL",INCORRECT_NOTIONAL.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_CALENDAR",INCORRECT_CALENDAR.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INTERPOLATION_ISSUE",INTERPOLATION_ISSUE.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_STUB",INCORRECT_STUB.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_EFFECTIVE_DATE",INCORRECT_EFFECTIVE_DATE.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_FIXED_RATE",INCORRECT_FIXED_RATE.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_VARIABLE_RATE",INCORRECT_VARIABLE_RATE.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_PAYMENT_FREQUENCY",INCORRECT_PAYMENT_FREQUENCY.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_PAYMENT_CONVENTION",INCORRECT_PAYMENT_CONVENTION.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_FX_RESTE_CALENDAR",INCORRECT_FX_RESTE_CALENDAR.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("INCORRECT_DIVIDEND",INCORRECT_DIVIDEND.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("FEE_TYPE",FEE_TYPE.getValue());
        BreakRootCauseDetailLongNames.insertElementAt("COMPOUNDING_AVERAGING",COMPOUNDING_AVERAGING.getValue());

        // Descriptions are the readable text in title case with spaces, e.g. index 14 holds
        // "Compounding/Averaging"; index 0 alone keeps the upper-case "UNDEFINED".
        BreakRootCauseDetailDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Day Count Fraction",INCORRECT_DAY_COUNT_FRACTION.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Notional",INCORRECT_NOTIONAL.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Calendar",INCORRECT_CALENDAR.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Interpolation Issue",INTERPOLATION_ISSUE.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Stub",INCORRECT_STUB.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Effective Date",INCORRECT_EFFECTIVE_DATE.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Fixed Rate",INCORRECT_FIXED_RATE.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Variable Rate",INCORRECT_VARIABLE_RATE.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Payment Frequency",INCORRECT_PAYMENT_FREQUENCY.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Payment Convention",INCORRECT_PAYMENT_CONVENTION.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect FX reste Calendar",INCORRECT_FX_RESTE_CALENDAR.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Incorrect Dividend",INCORRECT_DIVIDEND.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Fee Type",FEE_TYPE.getValue());
        BreakRootCauseDetailDescriptions.insertElementAt("Compounding/Averaging",COMPOUNDING_AVERAGING.getValue());

    }

    /**
     * Returns the static collection itself rather than a copy, so every instance returns the same
     * object and a caller that alters it changes the lookup for all instances.
     */
    public OTCCollection getEnumValues() {
        return BreakRootCauseDetailEnumValues;
    }

    /**
     * Same shared collection rule as getEnumValues; index it by a constant's code to get that
     * constant's short name.
     */
    public OTCCollection getShortNames() {
        return BreakRootCauseDetailShortNames;
    }

    /**
     * Index by code for the long name; the same shared object is returned on every call.
     */
    public OTCCollection getLongNames() {
        return BreakRootCauseDetailLongNames;
    }

    /**
     * Index by code for the readable description, e.g. code 12 gives "Incorrect Dividend".
     */
    public OTCCollection getDescriptions() {
        return BreakRootCauseDetailDescriptions;
    }

    /**
     * A fixed literal, not derived from the runtime class, so renaming the class leaves this text
     * unchanged.
     */
    public String getClassName() {
        return "BreakRootCauseDetailEnumeration";
    }
}
