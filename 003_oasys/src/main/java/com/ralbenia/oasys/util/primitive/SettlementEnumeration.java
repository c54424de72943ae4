/*
 * Defines a closed set of integer-coded settlement constants, UNDEFINED = 0 and CASH = 1, and four
 * static lookup collections that the static block fills with one entry per constant, passing each
 * constant's value as the position. The instance getters hand back those shared collections, so
 * every instance exposes the same tables whichever constant it holds.
 */
package com.ralbenia.oasys.util.primitive;

public final class SettlementEnumeration extends OTCEnumeration {
    private static OTCCollection SettlementEnumValues = new OTCCollection();
    private static OTCCollection SettlementShortNames = new OTCCollection();
    private static OTCCollection SettlementLongNames = new OTCCollection();
    private static OTCCollection SettlementDescriptions = new OTCCollection();

    private SettlementEnumeration(int val) {
        super(val);
    }

    public SettlementEnumeration(SettlementEnumeration e) {
        super(e.getValue());
    }

    /**
     * Declared after the collections but before the static block. Java runs static initializers in
     * text order, so both the collections and the constants exist by the time the block calls
     * getValue().
     */
    public static final SettlementEnumeration UNDEFINED = new SettlementEnumeration(0);
    public static final SettlementEnumeration CASH = new SettlementEnumeration(1);

    // Static Initializer
    static {
        SettlementEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        SettlementEnumValues.insertElementAt(CASH, CASH.getValue());

        SettlementShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SettlementShortNames.insertElementAt("CASH", CASH.getValue());

        SettlementLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SettlementLongNames.insertElementAt("CASH", CASH.getValue());

        SettlementDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SettlementDescriptions.insertElementAt("", CASH.getValue());

    }

    public OTCCollection getEnumValues() {
        return SettlementEnumValues;
    }

    public OTCCollection getShortNames() {
        return SettlementShortNames;
    }

    public OTCCollection getLongNames() {
        return SettlementLongNames;
    }

    public OTCCollection getDescriptions() {
        return SettlementDescriptions;
    }

    public String getClassName() {
        return "SettlementEnumeration";
    }

}
