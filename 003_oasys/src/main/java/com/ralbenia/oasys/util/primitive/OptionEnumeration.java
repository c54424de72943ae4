/*
 * Defines three option values as singletons of an OTCEnumeration subclass: UNDEFINED,
 * OPTION_TO_CANCEL and OPTION_TO_ENTER, numbered 0 to 2. A static block fills four class-wide
 * tables (instances, short names, long names and descriptions), each entry indexed by its
 * constant's getValue(). The instance getters return those shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class OptionEnumeration
       extends OTCEnumeration
{

   /**
    * Private, so only the three constants below are built from a raw int.
    */
   private OptionEnumeration(int val)
    {
        super(val);
    }

    /**
     * Copies produce a distinct object with the same value, so test them with getValue() rather
     * than ==. A null e throws a NullPointerException.
     */
    public OptionEnumeration(OptionEnumeration e)
    {
       super(e.getValue());
    }

    private static OTCCollection OptionEnumValues = new OTCCollection();
    private static OTCCollection OptionShortNames = new OTCCollection();
    private static OTCCollection OptionLongNames = new OTCCollection();
    private static OTCCollection OptionDescriptions = new OTCCollection();

    public static final OptionEnumeration UNDEFINED = new OptionEnumeration(0);
    public static final OptionEnumeration OPTION_TO_CANCEL = new OptionEnumeration(1);
    public static final OptionEnumeration OPTION_TO_ENTER = new OptionEnumeration(2);

    static {
        // Initialize Enumeration Values
        OptionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        OptionEnumValues.insertElementAt(OPTION_TO_CANCEL, OPTION_TO_CANCEL.getValue());
        OptionEnumValues.insertElementAt(OPTION_TO_ENTER, OPTION_TO_ENTER.getValue());

        // Initialize Enumeration ShortNames
        OptionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Names drop the OPTION_TO_ prefix, so value 1 is "CANCEL" and value 2 is "ENTER" in both
        // name tables, and text equal to the constant identifier does not appear in either table.
        OptionShortNames.insertElementAt("CANCEL", OPTION_TO_CANCEL.getValue());
        OptionShortNames.insertElementAt("ENTER", OPTION_TO_ENTER.getValue());

        // Initialize Enumeration LongNames
        OptionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OptionLongNames.insertElementAt("CANCEL", OPTION_TO_CANCEL.getValue());
        OptionLongNames.insertElementAt("ENTER", OPTION_TO_ENTER.getValue());

        // Initialize Enumeration Descriptions
        OptionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Only these two values carry full descriptions; the UNDEFINED description simply repeats
        // its name.
        OptionDescriptions.insertElementAt("The party that is long the option has the right but not the obligation to terminate the optioned swap prior to maturity.", OPTION_TO_CANCEL.getValue());
        OptionDescriptions.insertElementAt("The party that is long the option has the right but not the obligation to either start the underlying swap (if Cash Settled is NO) or receive the value of the underlying swap (if Cash Settled is YES).", OPTION_TO_ENTER.getValue());
    }


    /**
     * Returns the static table itself, shared by every instance.
     */
    public OTCCollection getEnumValues()
    {
        return OptionEnumValues;
    }

    public OTCCollection getShortNames()
    {
        return OptionShortNames;
    }

    public OTCCollection getLongNames()
    {
        return OptionLongNames;
    }

    public OTCCollection getDescriptions()
    {
        return OptionDescriptions;
    }

    public String getClassName()
    {
        return "OptionEnumeration";
    }


}
