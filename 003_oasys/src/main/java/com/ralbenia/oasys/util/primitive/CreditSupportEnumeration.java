/*
 * Defines four credit support values, UNDEFINED, LETTER_OF_SUPPORT, KEEPWELL_AGREEMENT and
 * SAFEKEPT_AGREEMENT, numbered 0 to 3. It fills four static tables indexed by value with the
 * instances, short names, long names and descriptions. The static block inserts in ascending value
 * order so each table position equals getValue(), and the getters hand back the shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class CreditSupportEnumeration extends OTCEnumeration
{
    /**
     * Instances table; position n holds the constant whose value is n, and the three text tables
     * below use the same positions.
     */
    private static OTCCollection CreditSupportEnumValues = new OTCCollection();

    private static OTCCollection CreditSupportShortNames = new OTCCollection();

    private static OTCCollection CreditSupportLongNames = new OTCCollection();

    private static OTCCollection CreditSupportDescriptions = new OTCCollection();

    private CreditSupportEnumeration(int val)
    {
        super(val);
    }

    /**
     * Makes a new object with e's value that is not identical (==) to the constant; a null e
     * throws a NullPointerException.
     */
    public CreditSupportEnumeration(CreditSupportEnumeration e)
    {
        super(e.getValue());
    }

    public static final CreditSupportEnumeration UNDEFINED =
        new CreditSupportEnumeration(0);

    public static final CreditSupportEnumeration LETTER_OF_SUPPORT =
        new CreditSupportEnumeration(1);

    public static final CreditSupportEnumeration KEEPWELL_AGREEMENT =
        new CreditSupportEnumeration(2);

    /**
     * Highest value, 3; adding a value means using 4 and appending a matching entry to each group
     * in the static block.
     */
    public static final CreditSupportEnumeration SAFEKEPT_AGREEMENT =
       new CreditSupportEnumeration(3);

    /**
     * Must stay below the constants, because Java builds static members in textual order.
     */
    static
    {
        CreditSupportEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CreditSupportEnumValues.insertElementAt(LETTER_OF_SUPPORT, LETTER_OF_SUPPORT.getValue());
        CreditSupportEnumValues.insertElementAt(KEEPWELL_AGREEMENT, KEEPWELL_AGREEMENT.getValue());
        CreditSupportEnumValues.insertElementAt(SAFEKEPT_AGREEMENT, SAFEKEPT_AGREEMENT.getValue());

        CreditSupportShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // These short names keep the underscores of the constant names, unlike the spaced labels
        // in ConfirmationStatusEnumeration.
        CreditSupportShortNames.insertElementAt("LETTER_OF_SUPPORT", LETTER_OF_SUPPORT.getValue());
        CreditSupportShortNames.insertElementAt("KEEPWELL_AGREEMENT", KEEPWELL_AGREEMENT.getValue());
        CreditSupportShortNames.insertElementAt("SAFEKEPT_AGREEMENT", SAFEKEPT_AGREEMENT.getValue());

        CreditSupportLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CreditSupportLongNames.insertElementAt("LETTER_OF_SUPPORT", LETTER_OF_SUPPORT.getValue());
        CreditSupportLongNames.insertElementAt("KEEPWELL_AGREEMENT", KEEPWELL_AGREEMENT.getValue());
        CreditSupportLongNames.insertElementAt("SAFEKEPT_AGREEMENT", SAFEKEPT_AGREEMENT.getValue());

        CreditSupportDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Only slot 0 has description text; values 1 to 3 map to empty strings.
        CreditSupportDescriptions.insertElementAt("", LETTER_OF_SUPPORT.getValue());
        CreditSupportDescriptions.insertElementAt("", KEEPWELL_AGREEMENT.getValue());
        CreditSupportDescriptions.insertElementAt("", SAFEKEPT_AGREEMENT.getValue());
    }

    /**
     * Returns the one shared static table, so changes made through it reach every instance.
     */
    public OTCCollection getEnumValues()
    {
        return CreditSupportEnumValues;
    }

    public OTCCollection getShortNames()
    {
        return CreditSupportShortNames;
    }

    public OTCCollection getLongNames()
    {
        return CreditSupportLongNames;
    }

    public OTCCollection getDescriptions()
    {
        return CreditSupportDescriptions;
    }

    public String getClassName()
    {
        // Fixed literal, unaffected by renaming the class.
        return "CreditSupportEnumeration";
    }
}
