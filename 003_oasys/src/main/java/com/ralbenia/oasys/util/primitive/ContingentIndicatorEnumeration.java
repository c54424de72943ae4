/*
 * Defines a four-value indicator, UNDEFINED, YES, NO and CONTINGENT, with values 0 to 3, and fills
 * four static tables indexed by value with the instances, short names, long names and
 * descriptions. The static block inserts entries in ascending value order so that each position
 * equals getValue(), and the getters return the shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class ContingentIndicatorEnumeration extends OTCEnumeration
{
    /**
     * Instances by value; the three text tables below use the same positions.
     */
    private static OTCCollection ContingentIndicatorEnumValues = new OTCCollection();

    private static OTCCollection ContingentIndicatorShortNames = new OTCCollection();

    private static OTCCollection ContingentIndicatorLongNames = new OTCCollection();

    private static OTCCollection ContingentIndicatorDescriptions = new OTCCollection();

    private ContingentIndicatorEnumeration(int val)
    {
        super(val);
    }

    /**
     * Copies only the value into a new object, which is not identical (==) to the constant it came
     * from; a null argument throws a NullPointerException.
     */
    public ContingentIndicatorEnumeration(ContingentIndicatorEnumeration e)
    {
        super(e.getValue());
    }

    public static final ContingentIndicatorEnumeration UNDEFINED =
        new ContingentIndicatorEnumeration(0);

    public static final ContingentIndicatorEnumeration YES =
        new ContingentIndicatorEnumeration(1);

    public static final ContingentIndicatorEnumeration NO =
        new ContingentIndicatorEnumeration(2);

    /**
     * Highest value; a new one would take 4 and needs a matching entry appended to each of the
     * four groups below.
     */
    public static final ContingentIndicatorEnumeration CONTINGENT =
       new ContingentIndicatorEnumeration(3);

    /**
     * Runs after the constants above are built; the short and long names are the same strings as
     * the constant names.
     */
    static
    {
        ContingentIndicatorEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        ContingentIndicatorEnumValues.insertElementAt(YES, YES.getValue());
        ContingentIndicatorEnumValues.insertElementAt(NO, NO.getValue());
        ContingentIndicatorEnumValues.insertElementAt(CONTINGENT, CONTINGENT.getValue());

        ContingentIndicatorShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ContingentIndicatorShortNames.insertElementAt("YES", YES.getValue());
        ContingentIndicatorShortNames.insertElementAt("NO", NO.getValue());
        ContingentIndicatorShortNames.insertElementAt("CONTINGENT", CONTINGENT.getValue());

        ContingentIndicatorLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ContingentIndicatorLongNames.insertElementAt("YES", YES.getValue());
        ContingentIndicatorLongNames.insertElementAt("NO", NO.getValue());
        ContingentIndicatorLongNames.insertElementAt("CONTINGENT", CONTINGENT.getValue());

        ContingentIndicatorDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Descriptions for values 1 to 3 are empty strings, so only slot 0 carries text.
        ContingentIndicatorDescriptions.insertElementAt("", YES.getValue());
        ContingentIndicatorDescriptions.insertElementAt("", NO.getValue());
        ContingentIndicatorDescriptions.insertElementAt("", CONTINGENT.getValue());
    }

    /**
     * Returns the shared static table itself, not a per-instance copy.
     */
    public OTCCollection getEnumValues()
    {
        return ContingentIndicatorEnumValues;
    }

    public OTCCollection getShortNames()
    {
        return ContingentIndicatorShortNames;
    }

    public OTCCollection getLongNames()
    {
        return ContingentIndicatorLongNames;
    }

    public OTCCollection getDescriptions()
    {
        return ContingentIndicatorDescriptions;
    }

    public String getClassName()
    {
        // Fixed literal, unaffected by renaming the class.
        return "ContingentIndicatorEnumeration";
    }
}
