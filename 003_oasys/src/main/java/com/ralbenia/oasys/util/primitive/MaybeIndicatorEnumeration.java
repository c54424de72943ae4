/*
 * Defines a three-way indicator (YES 1, NO 2, MAYBE 3) plus UNDEFINED at 0, as OTCEnumeration
 * constants. Four static tables, indexed by value, hold the instances, short names, long names and
 * descriptions. The static block fills them at class load, and the getters hand the same tables to
 * every instance.
 */
package com.ralbenia.oasys.util.primitive;

public final class MaybeIndicatorEnumeration extends OTCEnumeration {

	/**
	 * Class-wide tables, filled only by the static block, in value order 0 to 3.
	 */
	private static OTCCollection MaybeIndicatorEnumValues = new OTCCollection();
    private static OTCCollection MaybeIndicatorShortNames = new OTCCollection();
    private static OTCCollection MaybeIndicatorLongNames = new OTCCollection();
    private static OTCCollection  MaybeIndicatorDescriptions = new OTCCollection();

    /**
     * Private, so the four constants are the only instances built from raw ints.
     */
    private MaybeIndicatorEnumeration(int val) {
	super(val);
    }

    /**
     * Makes a new object with the same number; it is not == to the constant it copies.
     */
    public MaybeIndicatorEnumeration(MaybeIndicatorEnumeration e) {
	super(e.getValue());
    }

    /**
     * Zero maps to UNDEFINED rather than NO, so a zero value resolves to UNDEFINED at position 0
     * and NO sits at 2. Each number is also the constant's index in all four tables.
     */
    public static final MaybeIndicatorEnumeration UNDEFINED = new MaybeIndicatorEnumeration(0);
    public static final MaybeIndicatorEnumeration YES = new MaybeIndicatorEnumeration(1);
    public static final MaybeIndicatorEnumeration NO = new MaybeIndicatorEnumeration(2);
    public static final MaybeIndicatorEnumeration MAYBE = new MaybeIndicatorEnumeration(3);     

    /*****
     *** the enum objects themselves for permanent EnumTypes
     *****/
    static {
        // Runs after the constants because static initializers execute in order; before them,
        // getValue() would be called on null and throw a NullPointerException.
        MaybeIndicatorEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        MaybeIndicatorEnumValues.insertElementAt(YES, YES.getValue());
        MaybeIndicatorEnumValues.insertElementAt(NO, NO.getValue());
        MaybeIndicatorEnumValues.insertElementAt(MAYBE, MAYBE.getValue());

        MaybeIndicatorShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MaybeIndicatorShortNames.insertElementAt("YES", YES.getValue());
        MaybeIndicatorShortNames.insertElementAt("NO", NO.getValue());
        MaybeIndicatorShortNames.insertElementAt("MAYBE", MAYBE.getValue());

        MaybeIndicatorLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MaybeIndicatorLongNames.insertElementAt("YES", YES.getValue());
        MaybeIndicatorLongNames.insertElementAt("NO", NO.getValue());
        MaybeIndicatorLongNames.insertElementAt("MAYBE", MAYBE.getValue());

        // Descriptions hold text only for UNDEFINED; YES, NO and MAYBE each get an empty string.
        MaybeIndicatorDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MaybeIndicatorDescriptions.insertElementAt("", YES.getValue());
        MaybeIndicatorDescriptions.insertElementAt("", NO.getValue());
        MaybeIndicatorDescriptions.insertElementAt("", MAYBE.getValue());

    }

    /*****
     *** basic EnumType methods
     *****/
    public  OTCCollection getEnumValues() { return MaybeIndicatorEnumValues; }
    /**
     * Returns the shared static table, not a copy, so changes reach every instance.
     */
    public  OTCCollection getShortNames() { return MaybeIndicatorShortNames; }
    public  OTCCollection getLongNames() { return MaybeIndicatorLongNames; }
    public  OTCCollection getDescriptions() { return MaybeIndicatorDescriptions; }
    /**
     * A fixed literal that stays the same if the class is renamed.
     */
    public String getClassName() { return "MaybeIndicatorEnumeration"; }

}
