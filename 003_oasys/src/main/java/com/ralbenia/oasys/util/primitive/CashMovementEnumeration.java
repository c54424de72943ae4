/*
 * Defines three numbered cash movement kinds, UNDEFINED, ACTUAL and ANTICIPATED (values 0 to 2).
 * Each kind is backed by parallel name and description collections that a static block fills in
 * value order and the getters return.
 */
package com.ralbenia.oasys.util.primitive;

public final class CashMovementEnumeration extends OTCEnumeration {
    private static OTCCollection CashMovementEnumValues = new OTCCollection();
    private static OTCCollection CashMovementShortNames = new OTCCollection();
    private static OTCCollection CashMovementLongNames = new OTCCollection();
    private static OTCCollection CashMovementDescriptions = new OTCCollection();

    /**
     * The constructor is private, so only this class can create values from a number.
     */
    private CashMovementEnumeration(int val) {
        super(val);
    }

    /**
     * Gives a new object with e's value, distinct by reference from the constant it copies.
     */
    public CashMovementEnumeration(CashMovementEnumeration e) {
        super(e.getValue());
    }

    public static final CashMovementEnumeration UNDEFINED = new CashMovementEnumeration(0);
    public static final CashMovementEnumeration ACTUAL = new CashMovementEnumeration(1);
    public static final CashMovementEnumeration ANTICIPATED = new CashMovementEnumeration(2);

    static {
        // Insertion follows value order 0, 1, 2, so ANTICIPATED (value 2) ends up at index 2 in
        // every collection.
        CashMovementEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CashMovementEnumValues.insertElementAt(ACTUAL, ACTUAL.getValue());
        CashMovementEnumValues.insertElementAt(ANTICIPATED, ANTICIPATED.getValue());

        CashMovementShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CashMovementShortNames.insertElementAt("ACTUAL", ACTUAL.getValue());
        CashMovementShortNames.insertElementAt("ANTICIPATED", ANTICIPATED.getValue());

        CashMovementLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CashMovementLongNames.insertElementAt("ACTUAL", ACTUAL.getValue());
        CashMovementLongNames.insertElementAt("ANTICIPATED", ANTICIPATED.getValue());

        // ACTUAL and ANTICIPATED receive empty description strings, while UNDEFINED reuses its
        // name.
        CashMovementDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CashMovementDescriptions.insertElementAt("", ACTUAL.getValue());
        CashMovementDescriptions.insertElementAt("", ANTICIPATED.getValue());
    }

    /**
     * These return the class-wide static collections directly, shared by all instances.
     */
    public OTCCollection getEnumValues() { return CashMovementEnumValues; }
    public OTCCollection getShortNames() { return CashMovementShortNames; }
    public OTCCollection getLongNames() { return CashMovementLongNames; }
    public OTCCollection getDescriptions() { return CashMovementDescriptions; }

    @Override
    public String getClassName() {
        // The name is a literal string, so a class rename leaves it unchanged.
        return "CashMovementEnumeration";
    }
}
