/*
 * Models a sign-off status as one of four integer-coded constants: 0 UNDEFINED, 1 PENDING, 2
 * SIGN_OFF and 3 OVERRIDDEN. The static block pairs each one with a short name, a long name and a
 * description, each passed the constant's value as its position. All instances share the four
 * static collections, which the getters return directly, so value 2 lines up with SIGN_OFF's
 * entries in every table.
 */
package com.ralbenia.oasys.util.primitive;

public final class SignoffStatusEnumeration extends OTCEnumeration {
    private static OTCCollection SignoffStatusEnumValues = new OTCCollection();
    private static OTCCollection SignoffStatusShortNames = new OTCCollection();
    private static OTCCollection SignoffStatusLongNames = new OTCCollection();
    private static OTCCollection SignoffStatusDescriptions = new OTCCollection();

    /**
     * Private, so no code outside this class can create a status from an arbitrary int, and the
     * four constants below are the only instances built from raw values.
     */
    private SignoffStatusEnumeration(int val) {
        super(val);
    }

    /**
     * Copies only the integer value. The result is a new object, so == against the constant it
     * came from is false, and a null argument throws NullPointerException at e.getValue().
     */
    public SignoffStatusEnumeration(SignoffStatusEnumeration e) {
        super(e.getValue());
    }

    public static final SignoffStatusEnumeration UNDEFINED = new SignoffStatusEnumeration(0);
    public static final SignoffStatusEnumeration PENDING = new SignoffStatusEnumeration(1);
    public static final SignoffStatusEnumeration SIGN_OFF = new SignoffStatusEnumeration(2);
    public static final SignoffStatusEnumeration OVERRIDDEN = new SignoffStatusEnumeration(3);

    // Static Initializer
    static {
        SignoffStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        SignoffStatusEnumValues.insertElementAt(PENDING, PENDING.getValue());
        SignoffStatusEnumValues.insertElementAt(SIGN_OFF, SIGN_OFF.getValue());
        SignoffStatusEnumValues.insertElementAt(OVERRIDDEN, OVERRIDDEN.getValue());

        SignoffStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SignoffStatusShortNames.insertElementAt("PENDING", PENDING.getValue());
        SignoffStatusShortNames.insertElementAt("SIGN_OFF", SIGN_OFF.getValue());
        SignoffStatusShortNames.insertElementAt("OVERRIDEN", OVERRIDDEN.getValue());

        SignoffStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SignoffStatusLongNames.insertElementAt("PENDING", PENDING.getValue());
        SignoffStatusLongNames.insertElementAt("SIGN_OFF", SIGN_OFF.getValue());
        SignoffStatusLongNames.insertElementAt("OVERRIDEN", OVERRIDDEN.getValue());

        SignoffStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        SignoffStatusDescriptions.insertElementAt("PENDING", PENDING.getValue());
        SignoffStatusDescriptions.insertElementAt("SIGN_OFF", SIGN_OFF.getValue());
        SignoffStatusDescriptions.insertElementAt("OVERRIDEN", OVERRIDDEN.getValue());

    }

    /**
     * Returns the shared static collection itself, not a copy, so any change made through it is
     * seen by every instance.
     */
    public OTCCollection getEnumValues() {
        return SignoffStatusEnumValues;
    }

    public OTCCollection getShortNames() {
        return SignoffStatusShortNames;
    }

    public OTCCollection getLongNames() {
        return SignoffStatusLongNames;
    }

    public OTCCollection getDescriptions() {
        return SignoffStatusDescriptions;
    }

    public String getClassName() {
        return "SignoffStatusEnumeration";
    }

}
