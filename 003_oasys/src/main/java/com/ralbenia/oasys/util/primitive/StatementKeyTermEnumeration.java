/*
 * Lists eight integer-coded statement key terms: UNDEFINED 0, then SECURITY_AGREEMENT_TYPE 1
 * through MINIMUM_RETURN 7. The static block fills four shared collections with one entry per
 * term, placed at the term's value. The short and long names hold readable labels such as "Minimum
 * Call" for 3 rather than the upper-case identifiers, while every description is empty except
 * UNDEFINED's. The getters return the static collections, so every instance sees the same tables,
 * and getClassName reports a fixed string.
 */
package com.ralbenia.oasys.util.primitive;

public final class StatementKeyTermEnumeration extends OTCEnumeration {
    /**
     * Holds the constant objects themselves, each passed its own value as the position, so
     * MOVE_INCREMENT is entered at 5.
     */
    private static OTCCollection StatementKeyTermEnumValues = new OTCCollection();
    private static OTCCollection StatementKeyTermShortNames = new OTCCollection();
    private static OTCCollection StatementKeyTermLongNames = new OTCCollection();
    private static OTCCollection StatementKeyTermDescriptions = new OTCCollection();

    /**
     * Private, so outside code cannot create a term from an arbitrary int, and the eight constants
     * below are the only ones built from raw values.
     */
    private StatementKeyTermEnumeration(int val) {
        super(val);
    }

    /**
     * Builds a new object carrying e's value. It matches no constant by ==, and passing null
     * throws NullPointerException at e.getValue().
     */
    public StatementKeyTermEnumeration(StatementKeyTermEnumeration e) {
        super(e.getValue());
    }

    public static final StatementKeyTermEnumeration UNDEFINED = new StatementKeyTermEnumeration(0);
    public static final StatementKeyTermEnumeration SECURITY_AGREEMENT_TYPE = new StatementKeyTermEnumeration(1);
    public static final StatementKeyTermEnumeration THRESHOLD = new StatementKeyTermEnumeration(2);
    public static final StatementKeyTermEnumeration MINIMUM_CALL = new StatementKeyTermEnumeration(3);
    public static final StatementKeyTermEnumeration CALL_DEADLINE = new StatementKeyTermEnumeration(4);
    public static final StatementKeyTermEnumeration MOVE_INCREMENT = new StatementKeyTermEnumeration(5);
    public static final StatementKeyTermEnumeration INTEREST_RATE = new StatementKeyTermEnumeration(6);
    public static final StatementKeyTermEnumeration MINIMUM_RETURN = new StatementKeyTermEnumeration(7);

    // Static Initializer
    static {
        // The calls run in ascending value order, 0 to 7, and the same order repeats for each of
        // the four collections, which keeps them aligned value for value. Adding a term means
        // adding a line with the same value in all four groups.
        StatementKeyTermEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        StatementKeyTermEnumValues.insertElementAt(SECURITY_AGREEMENT_TYPE, SECURITY_AGREEMENT_TYPE.getValue());
        StatementKeyTermEnumValues.insertElementAt(THRESHOLD, THRESHOLD.getValue());
        StatementKeyTermEnumValues.insertElementAt(MINIMUM_CALL, MINIMUM_CALL.getValue());
        StatementKeyTermEnumValues.insertElementAt(CALL_DEADLINE, CALL_DEADLINE.getValue());
        StatementKeyTermEnumValues.insertElementAt(MOVE_INCREMENT, MOVE_INCREMENT.getValue());
        StatementKeyTermEnumValues.insertElementAt(INTEREST_RATE, INTEREST_RATE.getValue());
        StatementKeyTermEnumValues.insertElementAt(MINIMUM_RETURN, MINIMUM_RETURN.getValue());

        // Short and long names are identical display labels here, and only UNDEFINED keeps the
        // upper-case identifier form.
        StatementKeyTermShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        StatementKeyTermShortNames.insertElementAt("Security Agreement Type", SECURITY_AGREEMENT_TYPE.getValue());
        StatementKeyTermShortNames.insertElementAt("Threshold", THRESHOLD.getValue());
        StatementKeyTermShortNames.insertElementAt("Minimum Call", MINIMUM_CALL.getValue());
        StatementKeyTermShortNames.insertElementAt("Call Deadline", CALL_DEADLINE.getValue());
        StatementKeyTermShortNames.insertElementAt("Move Increment", MOVE_INCREMENT.getValue());
        StatementKeyTermShortNames.insertElementAt("Interest Rate", INTEREST_RATE.getValue());
        StatementKeyTermShortNames.insertElementAt("Minimum Return", MINIMUM_RETURN.getValue());

        StatementKeyTermLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        StatementKeyTermLongNames.insertElementAt("Security Agreement Type", SECURITY_AGREEMENT_TYPE.getValue());
        StatementKeyTermLongNames.insertElementAt("Threshold", THRESHOLD.getValue());
        StatementKeyTermLongNames.insertElementAt("Minimum Call", MINIMUM_CALL.getValue());
        StatementKeyTermLongNames.insertElementAt("Call Deadline", CALL_DEADLINE.getValue());
        StatementKeyTermLongNames.insertElementAt("Move Increment", MOVE_INCREMENT.getValue());
        StatementKeyTermLongNames.insertElementAt("Interest Rate", INTEREST_RATE.getValue());
        StatementKeyTermLongNames.insertElementAt("Minimum Return", MINIMUM_RETURN.getValue());

        // Descriptions for values 1 to 7 are empty strings, so UNDEFINED is the only term with
        // text here.
        StatementKeyTermDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        StatementKeyTermDescriptions.insertElementAt("", SECURITY_AGREEMENT_TYPE.getValue());
        StatementKeyTermDescriptions.insertElementAt("", THRESHOLD.getValue());
        StatementKeyTermDescriptions.insertElementAt("", MINIMUM_CALL.getValue());
        StatementKeyTermDescriptions.insertElementAt("", CALL_DEADLINE.getValue());
        StatementKeyTermDescriptions.insertElementAt("", MOVE_INCREMENT.getValue());
        StatementKeyTermDescriptions.insertElementAt("", INTEREST_RATE.getValue());
        StatementKeyTermDescriptions.insertElementAt("", MINIMUM_RETURN.getValue());

    }

    /**
     * Returns the static collection itself, so a change made through it reaches every instance.
     */
    public OTCCollection getEnumValues() {
        return StatementKeyTermEnumValues;
    }

    public OTCCollection getShortNames() {
        return StatementKeyTermShortNames;
    }

    public OTCCollection getLongNames() {
        return StatementKeyTermLongNames;
    }

    public OTCCollection getDescriptions() {
        return StatementKeyTermDescriptions;
    }

    public String getClassName() {
        return "StatementKeyTermEnumeration";
    }

}
