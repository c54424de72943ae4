/*
 * Marks an instruction as coming from Sales or Other systems through three constants, UNDEFINED,
 * SALES and OTHER, with values 0, 1 and 2. The static block fills four shared tables so that the
 * same index gives the constant, its short name, its long name and its description, and the
 * getters return those tables to callers.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Domain values allowing participating entities to identify an instruction as having originated from either Sales or Other systems. 
 */
public final class OriginationSystemEnumeration extends OTCEnumeration {
    private static OTCCollection originationSystemEnumValues = new OTCCollection();
    private static OTCCollection originationSystemShortNames = new OTCCollection();
    private static OTCCollection originationSystemLongNames = new OTCCollection();
    private static OTCCollection originationSystemDescriptions = new OTCCollection();

    private OriginationSystemEnumeration(int val) {
        super(val);
    }

    /**
     * Makes a new object with the same value as e, distinct from the constant it mirrors; a null e
     * throws NullPointerException.
     */
    public OriginationSystemEnumeration(OriginationSystemEnumeration e) {
        super(e.getValue());
    }

    /**
         Undefined
    */
    public static final OriginationSystemEnumeration UNDEFINED = 
    new OriginationSystemEnumeration(0);

    /**
         Sales
    */
    public static final OriginationSystemEnumeration SALES = 
    new OriginationSystemEnumeration(1);

    /**
         Other
    */
    public static final OriginationSystemEnumeration OTHER = 
    new OriginationSystemEnumeration(2);

    static {
        originationSystemEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        originationSystemEnumValues.insertElementAt(SALES, SALES.getValue());
        originationSystemEnumValues.insertElementAt(OTHER, OTHER.getValue());
        // UNDEFINED is stored as Undefined in mixed case here and in the long names, while SALES
        // and OTHER are upper case, so code comparing names must use that spelling.
        originationSystemShortNames.insertElementAt("Undefined", UNDEFINED.getValue());
        originationSystemShortNames.insertElementAt("SALES", SALES.getValue());
        originationSystemShortNames.insertElementAt("OTHER", OTHER.getValue());
        originationSystemLongNames.insertElementAt("Undefined", UNDEFINED.getValue());
        originationSystemLongNames.insertElementAt("SALES", SALES.getValue());
        originationSystemLongNames.insertElementAt("OTHER", OTHER.getValue());
        originationSystemDescriptions.insertElementAt("Undefined", UNDEFINED.getValue());
        originationSystemDescriptions.insertElementAt("", SALES.getValue());
        originationSystemDescriptions.insertElementAt("", OTHER.getValue());
    }

    @Override
    public OTCCollection getEnumValues() {
        return originationSystemEnumValues;
    }

    @Override
    public OTCCollection getShortNames() {
        return originationSystemShortNames;
    }

    @Override
    public OTCCollection getLongNames() {
        return originationSystemLongNames;
    }

    @Override
    public OTCCollection getDescriptions() {
        return originationSystemDescriptions;
    }

    @Override
    public String getClassName() {
        // Returned as a literal, so it stays the same if the class is renamed.
        return "OriginationSystemEnumeration";
    }
}
