/*
 * Defines a fixed set of cap payment conventions as numbered constants, and ties each one to a
 * short name, a long name and a description. The static block fills four parallel collections so
 * that position n in each belongs to the constant whose value is n. The getters hand those shared
 * collections to callers through the OTCEnumeration base type. Java runs static initializers in
 * textual order, so the collections exist first, then the constants, then the block that fills
 * them.
 */
package com.ralbenia.oasys.util.primitive;

public final class CapPaymentConventionEnumeration extends OTCEnumeration {
    /**
     * These four static collections are shared by every instance and indexed by the constants'
     * integer value, so one index across all four describes one constant.
     */
    private static OTCCollection CapPaymentConventionEnumValues = new OTCCollection();
    private static OTCCollection CapPaymentConventionShortNames = new OTCCollection();
    private static OTCCollection CapPaymentConventionLongNames = new OTCCollection();
    private static OTCCollection CapPaymentConventionDescriptions = new OTCCollection();

    /**
     * The constructor is private, so new numbered values can only be made inside this class; the
     * constants below cover values 0 to 4.
     */
    private CapPaymentConventionEnumeration(int val) {
        super(val);
    }

    /**
     * Builds a separate object carrying the same value as e, so an == test against, for example,
     * IN_ADVANCE is false for the copy.
     */
    public CapPaymentConventionEnumeration(CapPaymentConventionEnumeration e) {
        super(e.getValue());
    }

    public static final CapPaymentConventionEnumeration UNDEFINED = new CapPaymentConventionEnumeration(0);
    public static final CapPaymentConventionEnumeration IN_ADVANCE = new CapPaymentConventionEnumeration(1);
    public static final CapPaymentConventionEnumeration IN_ARREARS = new CapPaymentConventionEnumeration(2);
    public static final CapPaymentConventionEnumeration HORIZON_COST = new CapPaymentConventionEnumeration(3);
    public static final CapPaymentConventionEnumeration
            IN_ADVANCE_WITH_DISCOUNTING = new CapPaymentConventionEnumeration(4);

    static {
        // This block reads the constants, so it has to come after their declarations; Java would
        // reject these references if the block were moved above them.
        CapPaymentConventionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CapPaymentConventionEnumValues.insertElementAt(IN_ADVANCE, IN_ADVANCE.getValue());
        CapPaymentConventionEnumValues.insertElementAt(IN_ARREARS, IN_ARREARS.getValue());
        CapPaymentConventionEnumValues.insertElementAt(HORIZON_COST, HORIZON_COST.getValue());
        CapPaymentConventionEnumValues.insertElementAt(IN_ADVANCE_WITH_DISCOUNTING,
                IN_ADVANCE_WITH_DISCOUNTING.getValue());

        CapPaymentConventionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CapPaymentConventionShortNames.insertElementAt("IN_ADVANCE", IN_ADVANCE.getValue());
        CapPaymentConventionShortNames.insertElementAt("IN_ARREARS", IN_ARREARS.getValue());
        CapPaymentConventionShortNames.insertElementAt("HORIZON_COST", HORIZON_COST.getValue());
        CapPaymentConventionShortNames.insertElementAt("IN_ADVANCE_WITH_DISCOUNTING",
                IN_ADVANCE_WITH_DISCOUNTING.getValue());

        CapPaymentConventionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Long names for values 1 to 3 use spaces, so HORIZON_COST (value 3) sits at index 3 as
        // "HORIZON COST", while index 4 keeps its underscores.
        CapPaymentConventionLongNames.insertElementAt("IN ADVANCE", IN_ADVANCE.getValue());
        CapPaymentConventionLongNames.insertElementAt("IN ARREARS", IN_ARREARS.getValue());
        CapPaymentConventionLongNames.insertElementAt("HORIZON COST", HORIZON_COST.getValue());
        CapPaymentConventionLongNames.insertElementAt("IN_ADVANCE_WITH_DISCOUNTING",
                IN_ADVANCE_WITH_DISCOUNTING.getValue());

        CapPaymentConventionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CapPaymentConventionDescriptions.insertElementAt("Payment for a period occurs at the start of that period.",
                IN_ADVANCE.getValue());
        CapPaymentConventionDescriptions.insertElementAt("Payment for a period occurs at the end of that period.",
                IN_ARREARS.getValue());
        CapPaymentConventionDescriptions.insertElementAt("Floating rate is average over a period, and occurs at " +
                "the end of the period. May have intermediate mark-to-market " +
                "cash flows which may go either way.",
                HORIZON_COST.getValue());
        CapPaymentConventionDescriptions.insertElementAt("", IN_ADVANCE_WITH_DISCOUNTING.getValue());
    }

    /**
     * Returns the static collection itself rather than a copy, so a change made through any
     * instance's result is seen by every instance.
     */
    public OTCCollection getEnumValues() { return CapPaymentConventionEnumValues; }
    public OTCCollection getShortNames() { return CapPaymentConventionShortNames; }
    public OTCCollection getLongNames() { return CapPaymentConventionLongNames; }
    public OTCCollection getDescriptions() { return CapPaymentConventionDescriptions; }

    @Override
    public String getClassName() {
        // The name is a fixed literal and does not change if the class is renamed.
        return "CapPaymentConventionEnumeration";
    }
}
