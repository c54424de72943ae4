/*
 * Defines five numbered collateral types, values 0 to 4, each with a short name, a long name and a
 * readable description. A static block fills four parallel collections so that index n in each
 * describes the constant with value n. The getters expose those collections through the
 * OTCEnumeration base type. The block follows the constant declarations, so every constant is
 * built before it is inserted.
 */
package com.ralbenia.oasys.util.primitive;

public final class CollateralEnumeration extends OTCEnumeration {
    /**
     * Four class-wide collections indexed by constant value; all instances read the same ones.
     */
    private static OTCCollection CollateralEnumValues = new OTCCollection();
    private static OTCCollection CollateralShortNames = new OTCCollection();
    private static OTCCollection CollateralLongNames = new OTCCollection();
    private static OTCCollection CollateralDescriptions = new OTCCollection();

    /**
     * The constructor is private, so the five constants here are the only values created from a
     * chosen number.
     */
    private CollateralEnumeration(int val) {
        super(val);
    }

    /**
     * The copy carries e's value but is a new object, so it does not compare == to the constant.
     */
    public CollateralEnumeration(CollateralEnumeration e) {
        super(e.getValue());
    }

    public static final CollateralEnumeration UNDEFINED = new CollateralEnumeration(0);
    public static final CollateralEnumeration UNCOLLATERALIZED = new CollateralEnumeration(1);
    public static final CollateralEnumeration TREASURY = new CollateralEnumeration(2);
    public static final CollateralEnumeration TREASURY_GNMA = new CollateralEnumeration(3);
    public static final CollateralEnumeration ALL_AGGREGATE  = new CollateralEnumeration(4);

    static {
        // Adds entries in ascending value order from 0, keeping each position aligned with
        // getValue().
        CollateralEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CollateralEnumValues.insertElementAt(UNCOLLATERALIZED, UNCOLLATERALIZED.getValue());
        CollateralEnumValues.insertElementAt(TREASURY, TREASURY.getValue());
        CollateralEnumValues.insertElementAt(TREASURY_GNMA, TREASURY_GNMA.getValue());
        CollateralEnumValues.insertElementAt(ALL_AGGREGATE, ALL_AGGREGATE.getValue());

        CollateralShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralShortNames.insertElementAt("UNCOLLATERALIZED", UNCOLLATERALIZED.getValue());
        CollateralShortNames.insertElementAt("TREASURY", TREASURY.getValue());
        CollateralShortNames.insertElementAt("TREASURY_GNMA", TREASURY_GNMA.getValue());
        CollateralShortNames.insertElementAt("ALL_AGGREGATE", ALL_AGGREGATE.getValue());

        // Long names match the short names one for one.
        CollateralLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralLongNames.insertElementAt("UNCOLLATERALIZED", UNCOLLATERALIZED.getValue());
        CollateralLongNames.insertElementAt("TREASURY", TREASURY.getValue());
        CollateralLongNames.insertElementAt("TREASURY_GNMA", TREASURY_GNMA.getValue());
        CollateralLongNames.insertElementAt("ALL_AGGREGATE", ALL_AGGREGATE.getValue());

        // Descriptions give readable labels; for example, TREASURY_GNMA (value 3) maps to
        // "Treasury and GNMA" at index 3.
        CollateralDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralDescriptions.insertElementAt("Uncollaterlized", UNCOLLATERALIZED.getValue());
        CollateralDescriptions.insertElementAt("Treasury", TREASURY.getValue());
        CollateralDescriptions.insertElementAt("Treasury and GNMA", TREASURY_GNMA.getValue());
        CollateralDescriptions.insertElementAt("All Aggregate", ALL_AGGREGATE.getValue());
    }

    /**
     * Returns the static collections themselves, so the same objects are shared across every
     * instance.
     */
    public OTCCollection getEnumValues() { return CollateralEnumValues; }
    public OTCCollection getShortNames() { return CollateralShortNames; }
    public OTCCollection getLongNames() { return CollateralLongNames; }
    public OTCCollection getDescriptions() { return CollateralDescriptions; }

    @Override
    public String getClassName() {
        // A fixed literal that does not track the class's actual name.
        return "CollateralEnumeration";
    }
}
