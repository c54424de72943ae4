/*
 * Represents the treatment of a split rating as one of three integer-coded constants: UNDEFINED 0,
 * HIGHER 1 and LOWER 2. The static block records each constant and its text under its own value in
 * four shared collections. The getters return those collections, letting code line up a value such
 * as 1 with the object HIGHER and the name "HIGHER".
 */
package com.ralbenia.oasys.util.primitive;

public final class SplitRatingTreatmentEnumeration extends OTCEnumeration {
    private static OTCCollection SplitRatingTreatmentEnumValues = new OTCCollection();
    private static OTCCollection SplitRatingTreatmentShortNames = new OTCCollection();
    private static OTCCollection SplitRatingTreatmentLongNames = new OTCCollection();
    private static OTCCollection SplitRatingTreatmentDescriptions = new OTCCollection();

    private SplitRatingTreatmentEnumeration(int val) {
        super(val);
    }

    public SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration e) {
        super(e.getValue());
    }

    /**
     * These constants must stay above the static block, because it calls getValue() on them. If
     * they were declared after it, they would still be null there and class initialization would
     * throw NullPointerException.
     */
    public static final SplitRatingTreatmentEnumeration UNDEFINED = new SplitRatingTreatmentEnumeration(0);
    public static final SplitRatingTreatmentEnumeration HIGHER = new SplitRatingTreatmentEnumeration(1);
    public static final SplitRatingTreatmentEnumeration LOWER = new SplitRatingTreatmentEnumeration(2);

    // Static Initializer
    static {
        SplitRatingTreatmentEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        SplitRatingTreatmentEnumValues.insertElementAt(HIGHER, HIGHER.getValue());
        SplitRatingTreatmentEnumValues.insertElementAt(LOWER, LOWER.getValue());

        SplitRatingTreatmentShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SplitRatingTreatmentShortNames.insertElementAt("HIGHER", HIGHER.getValue());
        SplitRatingTreatmentShortNames.insertElementAt("LOWER", LOWER.getValue());

        SplitRatingTreatmentLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SplitRatingTreatmentLongNames.insertElementAt("HIGHER", HIGHER.getValue());
        SplitRatingTreatmentLongNames.insertElementAt("LOWER", LOWER.getValue());

        SplitRatingTreatmentDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SplitRatingTreatmentDescriptions.insertElementAt("", HIGHER.getValue());
        SplitRatingTreatmentDescriptions.insertElementAt("", LOWER.getValue());

    }

    /**
     * Every instance returns the same static collection object, so the result does not depend on
     * which constant the receiver holds.
     */
    public OTCCollection getEnumValues() {
        return SplitRatingTreatmentEnumValues;
    }

    public OTCCollection getShortNames() {
        return SplitRatingTreatmentShortNames;
    }

    public OTCCollection getLongNames() {
        return SplitRatingTreatmentLongNames;
    }

    public OTCCollection getDescriptions() {
        return SplitRatingTreatmentDescriptions;
    }

    public String getClassName() {
        return "SplitRatingTreatmentEnumeration";
    }

}
