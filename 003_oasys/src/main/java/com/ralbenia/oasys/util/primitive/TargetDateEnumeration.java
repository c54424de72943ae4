/*
 * Represents a target date kind as one of three integer-coded constants: UNDEFINED 0, PERIOD_END 1
 * and PAYMENT 2. Their names and descriptions are filled into four shared static collections at
 * each constant's value. PERIOD_END and PAYMENT carry full sentences as descriptions, tying them
 * to accrual periods and to the movement of accrued amounts. The getters return the static
 * collections directly.
 */
package com.ralbenia.oasys.util.primitive;

public final class TargetDateEnumeration extends OTCEnumeration {
    private static OTCCollection TargetDateEnumValues = new OTCCollection();
    private static OTCCollection TargetDateShortNames = new OTCCollection();
    private static OTCCollection TargetDateLongNames = new OTCCollection();
    private static OTCCollection TargetDateDescriptions = new OTCCollection();

    private TargetDateEnumeration(int val) {
        super(val);
    }

    public TargetDateEnumeration(TargetDateEnumeration e) {
        super(e.getValue());
    }

    /**
     * Declared before the static block because the block reads getValue() from each constant. If
     * they were still unassigned there, class initialization would fail with NullPointerException.
     */
    public static final TargetDateEnumeration UNDEFINED = new TargetDateEnumeration(0);
    public static final TargetDateEnumeration PERIOD_END = new TargetDateEnumeration(1);
    public static final TargetDateEnumeration PAYMENT = new TargetDateEnumeration(2);

    // Static Initializer
    static {
        TargetDateEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        TargetDateEnumValues.insertElementAt(PERIOD_END, PERIOD_END.getValue());
        TargetDateEnumValues.insertElementAt(PAYMENT, PAYMENT.getValue());

        TargetDateShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        TargetDateShortNames.insertElementAt("PERIOD_END", PERIOD_END.getValue());
        TargetDateShortNames.insertElementAt("PAYMENT", PAYMENT.getValue());

        TargetDateLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        TargetDateLongNames.insertElementAt("PERIOD_END", PERIOD_END.getValue());
        TargetDateLongNames.insertElementAt("PAYMENT", PAYMENT.getValue());

        // For PERIOD_END and PAYMENT, the descriptions are the only entries whose text differs
        // from the identifier. Their short and long names just repeat the constant names.
        TargetDateDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        TargetDateDescriptions
                .insertElementAt(
                        "A period end date is the end of a span of time over which an accrual is calculated.",
                        PERIOD_END.getValue());
        TargetDateDescriptions
                .insertElementAt(
                        "A payment date is a date that an accrued amount is actually moved between parties.",
                        PAYMENT.getValue());

    }

    /**
     * Every instance gets the same shared collection, returned by reference.
     */
    public OTCCollection getEnumValues() {
        return TargetDateEnumValues;
    }

    public OTCCollection getShortNames() {
        return TargetDateShortNames;
    }

    public OTCCollection getLongNames() {
        return TargetDateLongNames;
    }

    public OTCCollection getDescriptions() {
        return TargetDateDescriptions;
    }

    public String getClassName() {
        return "TargetDateEnumeration";
    }

}
