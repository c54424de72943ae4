/*
 * Defines put versus call as three fixed instances, UNDEFINED 0, PUT 1 and CALL 2. A static block
 * that runs after the constants exist fills four shared, value-indexed tables with their
 * instances, short names, long names and descriptions, and the getters return those tables
 * themselves.
 */
package com.ralbenia.oasys.util.primitive;

public final class PutCallEnumeration extends OTCEnumeration
{
    private static OTCCollection PutCallEnumValues = new OTCCollection();
    private static OTCCollection PutCallShortNames = new OTCCollection();
    private static OTCCollection PutCallLongNames = new OTCCollection();
    private static OTCCollection PutCallDescriptions = new OTCCollection();

    /**
     * Private, so these three constants are the only values made from an int; the copy constructor
     * below yields a distinct object with the same value.
     */
    private PutCallEnumeration(int istrValue)
    {
        super(istrValue);
    }

    public PutCallEnumeration(PutCallEnumeration clsNewEnum)
    {
        super(clsNewEnum.getValue());
    }

    public static final PutCallEnumeration UNDEFINED = new PutCallEnumeration(0);
    public static final PutCallEnumeration PUT = new PutCallEnumeration(1);
    public static final PutCallEnumeration CALL = new PutCallEnumeration(2);

    public OTCCollection getEnumValues()
    {
        return PutCallEnumValues;
    }

    public OTCCollection getShortNames()
    {
        return PutCallShortNames;
    }

    public OTCCollection getLongNames()
    {
        return PutCallLongNames;
    }

    public OTCCollection getDescriptions()
    {
        return PutCallDescriptions;
    }

    public String getClassName() {
        return ("PutCallEnumeration");
    }

    static {
        // Index equals value, so PUT sits at 1 and CALL at 2 in every table.
        PutCallEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        PutCallEnumValues.insertElementAt(PUT, PUT.getValue());
        PutCallEnumValues.insertElementAt(CALL, CALL.getValue());

        PutCallShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        PutCallShortNames.insertElementAt("PUT", PUT.getValue());
        PutCallShortNames.insertElementAt("CALL", CALL.getValue());

        PutCallLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        PutCallLongNames.insertElementAt("PUT", PUT.getValue());
        PutCallLongNames.insertElementAt("CALL", CALL.getValue());

        PutCallDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// PUT and CALL get empty descriptions, so only index 0 has description text and readable
		// labels come from the name tables.
		PutCallDescriptions.insertElementAt("", PUT.getValue());
		PutCallDescriptions.insertElementAt("", CALL.getValue());
	}
}
