/*
 * Defines five integer-coded specification constants, UNDEFINED 0 through CONTINGENT 4. The static
 * block builds four parallel lookup collections, so a constant's value picks out its object, short
 * name, long name and description. The collections are static and shared, and the instance methods
 * only return them, whichever constant the instance holds, along with a fixed class-name string.
 */
package com.ralbenia.oasys.util.primitive;

public final class SpecificationEnumeration extends OTCEnumeration {
    /**
     * These fields are initialized before the constants and the static block because Java runs
     * static initializers in text order. If they were declared below the block, they would still
     * be null when it runs.
     */
    private static OTCCollection SpecificationEnumValues = new OTCCollection();
    private static OTCCollection SpecificationShortNames = new OTCCollection();
    private static OTCCollection SpecificationLongNames = new OTCCollection();
    private static OTCCollection SpecificationDescriptions = new OTCCollection();

    private SpecificationEnumeration(int val) {
        super(val);
    }

    /**
     * Builds a separate object with the same value as e. It is not identical to any constant
     * above, so an == test against one is false.
     */
    public SpecificationEnumeration(SpecificationEnumeration e) {
        super(e.getValue());
    }

    public static final SpecificationEnumeration UNDEFINED = new SpecificationEnumeration(0);
    public static final SpecificationEnumeration OPT_IN = new SpecificationEnumeration(1);
    public static final SpecificationEnumeration OPT_OUT = new SpecificationEnumeration(2);
    public static final SpecificationEnumeration DEAL_SPECIFIC = new SpecificationEnumeration(3);
    public static final SpecificationEnumeration CONTINGENT = new SpecificationEnumeration(4);

    // Static Initializer
    static {
        SpecificationEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        SpecificationEnumValues.insertElementAt(OPT_IN, OPT_IN.getValue());
        SpecificationEnumValues.insertElementAt(OPT_OUT, OPT_OUT.getValue());
        SpecificationEnumValues.insertElementAt(DEAL_SPECIFIC, DEAL_SPECIFIC.getValue());
        SpecificationEnumValues.insertElementAt(CONTINGENT, CONTINGENT.getValue());

        SpecificationShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SpecificationShortNames.insertElementAt("OPT_IN", OPT_IN.getValue());
        SpecificationShortNames.insertElementAt("OPT_OUT", OPT_OUT.getValue());
        SpecificationShortNames.insertElementAt("DEAL_SPECIFIC", DEAL_SPECIFIC.getValue());
        SpecificationShortNames.insertElementAt("CONTINGENT", CONTINGENT.getValue());

        SpecificationLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SpecificationLongNames.insertElementAt("OPT_IN", OPT_IN.getValue());
        SpecificationLongNames.insertElementAt("OPT_OUT", OPT_OUT.getValue());
        SpecificationLongNames.insertElementAt("DEAL_SPECIFIC", DEAL_SPECIFIC.getValue());
        SpecificationLongNames.insertElementAt("CONTINGENT", CONTINGENT.getValue());

        // Only UNDEFINED gets non-empty description text. OPT_IN through CONTINGENT store empty
        // strings, so a display built from getDescriptions shows nothing for them.
        SpecificationDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SpecificationDescriptions.insertElementAt("", OPT_IN.getValue());
        SpecificationDescriptions.insertElementAt("", OPT_OUT.getValue());
        SpecificationDescriptions.insertElementAt("", DEAL_SPECIFIC.getValue());
        SpecificationDescriptions.insertElementAt("", CONTINGENT.getValue());

    }

    public OTCCollection getEnumValues() {
        return SpecificationEnumValues;
    }

    public OTCCollection getShortNames() {
        return SpecificationShortNames;
    }

    public OTCCollection getLongNames() {
        return SpecificationLongNames;
    }

    public OTCCollection getDescriptions() {
        return SpecificationDescriptions;
    }

    /**
     * Returns a literal, so renaming the class leaves this string unchanged.
     */
    public String getClassName() {
        return "SpecificationEnumeration";
    }

}
