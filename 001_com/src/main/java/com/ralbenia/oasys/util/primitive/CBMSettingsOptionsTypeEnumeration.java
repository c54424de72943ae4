/*
 * Defines a closed set of option types, each an OTCEnumeration instance holding an int value of 0,
 * 1 or 2. A static block fills four shared lookup tables (values, short names, long names,
 * descriptions) by position, and each position is a constant's value. The instance getters expose
 * these same static tables, so any instance can turn a value into its constant or its text.
 */
package com.ralbenia.oasys.util.primitive;

/**
 *  CBM Settings Option Type 
**/

public final class CBMSettingsOptionsTypeEnumeration extends OTCEnumeration
{
    private static OTCCollection CBMSettingsOptionsTypeEnumValues = new OTCCollection();
    private static OTCCollection CBMSettingsOptionsTypeShortNames = new OTCCollection();
    private static OTCCollection CBMSettingsOptionsTypeLongNames = new OTCCollection();
    private static OTCCollection CBMSettingsOptionsTypeDescriptions = new OTCCollection();

    /**
     * Constructor
     *
     * @param (int val): value for enum
     */
    public CBMSettingsOptionsTypeEnumeration(int val)
    {
        // Public here, so any int can become an instance, yet only 0 to 2 have entries in the
        // tables.
        super(val);
    }

    /**
     * Builds a distinct object with the same value, so == against the source constant is false
     * even though getValue() matches.
     */
    public CBMSettingsOptionsTypeEnumeration( CBMSettingsOptionsTypeEnumeration e )
    {
        super( e.getValue() );
    }

    public static final CBMSettingsOptionsTypeEnumeration UNDEFINED = new CBMSettingsOptionsTypeEnumeration(0);
    public static final CBMSettingsOptionsTypeEnumeration RADIO_BUTTON = new CBMSettingsOptionsTypeEnumeration(1);
    public static final CBMSettingsOptionsTypeEnumeration CHECK_BOX = new CBMSettingsOptionsTypeEnumeration(2);

    /*
     * Build collections of values, short names, long names and descriptions
     */
    static
    {
        // Must run after the constants are assigned; inserting in ascending order from 0 keeps
        // each index equal to the entry count so far.
        CBMSettingsOptionsTypeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CBMSettingsOptionsTypeEnumValues.insertElementAt(RADIO_BUTTON, RADIO_BUTTON.getValue());
        CBMSettingsOptionsTypeEnumValues.insertElementAt(CHECK_BOX, CHECK_BOX.getValue());
        
        
        CBMSettingsOptionsTypeShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CBMSettingsOptionsTypeShortNames.insertElementAt("RADIO_BUTTON", RADIO_BUTTON.getValue());
        CBMSettingsOptionsTypeShortNames.insertElementAt("CHECK_BOX", CHECK_BOX.getValue());
        
        
        CBMSettingsOptionsTypeLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Long names differ from short ones: value 1 reads "RADIO_BUTTON" as its short name and
        // "RadioButton" as its long name.
        CBMSettingsOptionsTypeLongNames.insertElementAt("RadioButton", RADIO_BUTTON.getValue());
        CBMSettingsOptionsTypeLongNames.insertElementAt("CheckBox", CHECK_BOX.getValue());
        
        CBMSettingsOptionsTypeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CBMSettingsOptionsTypeDescriptions.insertElementAt("", RADIO_BUTTON.getValue());
        CBMSettingsOptionsTypeDescriptions.insertElementAt("", CHECK_BOX.getValue());
    }

    /**
     * Returns the enum Values for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getEnumValues()
    {
        // Hands back the static table itself, so changes made through it reach every instance.
        return CBMSettingsOptionsTypeEnumValues;
    }

    /**
     * Returns the short names for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getShortNames()
    {
        return CBMSettingsOptionsTypeShortNames;
    }

    /**
     * Returns the long names for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getLongNames()
    {
        return CBMSettingsOptionsTypeLongNames;
    }

    /**
     * Returns the descriptions for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getDescriptions()
    {
        return CBMSettingsOptionsTypeDescriptions;
    }

    public String getClassName()
    {
        return "CBMSettingsOptionsTypeEnumeration";
    }
}
