/*
 * Models the ordinal instance of an adjusted date or period with five constants, UNDEFINED at 0
 * and FIRST to FOURTH at 1 to 4, which are the only objects the private int constructor ever
 * makes. Four static tables hold, at the position equal to each value, the constant itself and its
 * short name, long name and description, and the getters expose those tables. Because the tables
 * are declared above the constants and the static block, Java creates them before the block writes
 * into them.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Ordinality used to identify different instances of the same adjusted date or period.
 */
public final class OrdinalityEnumeration extends OTCEnumeration {
    /**
     * Static, so every instance shares these tables; FOURTH is entry 4 in each.
     */
    private static OTCCollection OrdinalityEnumValues = new OTCCollection();
    private static OTCCollection OrdinalityShortNames = new OTCCollection();
    private static OTCCollection OrdinalityLongNames = new OTCCollection();
    private static OTCCollection OrdinalityDescriptions = new OTCCollection();

    private OrdinalityEnumeration(int val) {
        super(val);
    }

    /**
     * Copies only the int value into a new object, which is not one of the five constants by
     * identity; passing null fails at getValue.
     */
    public OrdinalityEnumeration(OrdinalityEnumeration e) {
        super(e.getValue());
    }

    /**
         Undefined
    */
    public static final OrdinalityEnumeration UNDEFINED = 
    new OrdinalityEnumeration(0);

    /**
         First instance.
    */
    public static final OrdinalityEnumeration FIRST = 
    new OrdinalityEnumeration(1);

    /**
         Second instance.
    */
    public static final OrdinalityEnumeration SECOND = 
    new OrdinalityEnumeration(2);

    /**
         Third instance.
    */
    public static final OrdinalityEnumeration THIRD = 
    new OrdinalityEnumeration(3);

    /**
         Fourth instance.
    */
    public static final OrdinalityEnumeration FOURTH = 
    new OrdinalityEnumeration(4);

    static {
        // Values are inserted in rising order from 0, and the same order repeats for each table.
        OrdinalityEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        OrdinalityEnumValues.insertElementAt(FIRST, FIRST.getValue());
        OrdinalityEnumValues.insertElementAt(SECOND, SECOND.getValue());
        OrdinalityEnumValues.insertElementAt(THIRD, THIRD.getValue());
        OrdinalityEnumValues.insertElementAt(FOURTH, FOURTH.getValue());
        OrdinalityShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OrdinalityShortNames.insertElementAt("FIRST", FIRST.getValue());
        OrdinalityShortNames.insertElementAt("SECOND", SECOND.getValue());
        OrdinalityShortNames.insertElementAt("THIRD", THIRD.getValue());
        OrdinalityShortNames.insertElementAt("FOURTH", FOURTH.getValue());
        OrdinalityLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OrdinalityLongNames.insertElementAt("FIRST", FIRST.getValue());
        OrdinalityLongNames.insertElementAt("SECOND", SECOND.getValue());
        OrdinalityLongNames.insertElementAt("THIRD", THIRD.getValue());
        OrdinalityLongNames.insertElementAt("FOURTH", FOURTH.getValue());
        OrdinalityDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OrdinalityDescriptions.insertElementAt("", FIRST.getValue());
        OrdinalityDescriptions.insertElementAt("", SECOND.getValue());
        OrdinalityDescriptions.insertElementAt("", THIRD.getValue());
        OrdinalityDescriptions.insertElementAt("", FOURTH.getValue());
    }

    @Override
    public OTCCollection getEnumValues() {
        return OrdinalityEnumValues;
    }

    @Override
    public OTCCollection getShortNames() {
        return OrdinalityShortNames;
    }

    @Override
    public OTCCollection getLongNames() {
        return OrdinalityLongNames;
    }

    @Override
    public OTCCollection getDescriptions() {
        return OrdinalityDescriptions;
    }

    @Override
    public String getClassName() {
        // A fixed literal that does not change if the class is renamed.
        return "OrdinalityEnumeration";
    }
}
