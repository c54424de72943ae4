/*
 * Represents the basis of an option schedule entry as a closed set of four constants with values 0
 * to 3, each an OTCEnumeration built from an int. Four static tables back them, indexed by that
 * value: the instances, short names, long names and descriptions. Java runs static initializers in
 * text order, so the tables are created first, the constants next, and the static block fills the
 * tables last, when every constant already exists. Every getter returns one of these shared
 * tables, so all instances see the same lookups.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Basis of an option schedule entry.
 */
public final class OptionScheduleBasisEnumeration extends OTCEnumeration {
    /**
     * One entry per constant lands at the index equal to its value, so index 2 in all four tables
     * means RELATIVE_TO_PAYMENT_DATE.
     */
    private static OTCCollection OptionScheduleBasisEnumValues = new OTCCollection();
    private static OTCCollection OptionScheduleBasisShortNames = new OTCCollection();
    private static OTCCollection OptionScheduleBasisLongNames = new OTCCollection();
    private static OTCCollection OptionScheduleBasisDescriptions = new OTCCollection();

    /**
     * Private, so no code outside the class can make a value from a raw int.
     */
    private OptionScheduleBasisEnumeration(int val) {
        super(val);
    }

    /**
     * Produces a separate object with e's value, so == against the matching constant is false for
     * it; a null e throws NullPointerException.
     */
    public OptionScheduleBasisEnumeration(OptionScheduleBasisEnumeration e) {
        super(e.getValue());
    }

    /**
         Undefined
    */
    public static final OptionScheduleBasisEnumeration UNDEFINED = 
            new OptionScheduleBasisEnumeration(0);

    /**
         Relative to Exercise Date
    */
    public static final OptionScheduleBasisEnumeration RELATIVE_TO_EXERCISE_DATE = 
            new OptionScheduleBasisEnumeration(1);

    /**
         Relative to the Payment Date
    */
    public static final OptionScheduleBasisEnumeration RELATIVE_TO_PAYMENT_DATE = 
            new OptionScheduleBasisEnumeration(2);

    /**
         Specified.
    */
    public static final OptionScheduleBasisEnumeration SPECIFIED = 
            new OptionScheduleBasisEnumeration(3);

    static {
        // Inserts go in ascending order, 0 through 3, so each index is the next after the previous
        // entry.
        OptionScheduleBasisEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        OptionScheduleBasisEnumValues.insertElementAt(RELATIVE_TO_EXERCISE_DATE, RELATIVE_TO_EXERCISE_DATE.getValue());
        OptionScheduleBasisEnumValues.insertElementAt(RELATIVE_TO_PAYMENT_DATE, RELATIVE_TO_PAYMENT_DATE.getValue());
        OptionScheduleBasisEnumValues.insertElementAt(SPECIFIED, SPECIFIED.getValue());
        OptionScheduleBasisShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OptionScheduleBasisShortNames.insertElementAt("RELATIVE_TO_EXERCISE_DATE", RELATIVE_TO_EXERCISE_DATE.getValue());
        OptionScheduleBasisShortNames.insertElementAt("RELATIVE_TO_PAYMENT_DATE", RELATIVE_TO_PAYMENT_DATE.getValue());
        OptionScheduleBasisShortNames.insertElementAt("SPECIFIED", SPECIFIED.getValue());
        OptionScheduleBasisLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OptionScheduleBasisLongNames.insertElementAt("RELATIVE_TO_EXERCISE_DATE", RELATIVE_TO_EXERCISE_DATE.getValue());
        OptionScheduleBasisLongNames.insertElementAt("RELATIVE_TO_PAYMENT_DATE", RELATIVE_TO_PAYMENT_DATE.getValue());
        OptionScheduleBasisLongNames.insertElementAt("SPECIFIED", SPECIFIED.getValue());
        OptionScheduleBasisDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OptionScheduleBasisDescriptions.insertElementAt("", RELATIVE_TO_EXERCISE_DATE.getValue());
        OptionScheduleBasisDescriptions.insertElementAt("", RELATIVE_TO_PAYMENT_DATE.getValue());
        OptionScheduleBasisDescriptions.insertElementAt("", SPECIFIED.getValue());
    }

    @Override
    public OTCCollection getEnumValues() {
        return OptionScheduleBasisEnumValues;
    }

    @Override
    public OTCCollection getShortNames() {
        return OptionScheduleBasisShortNames;
    }

    @Override
    public OTCCollection getLongNames() {
        return OptionScheduleBasisLongNames;
    }

    @Override
    public OTCCollection getDescriptions() {
        return OptionScheduleBasisDescriptions;
    }

    @Override
    public String getClassName() {
        return "OptionScheduleBasisEnumeration";
    }
}
