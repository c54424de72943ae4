package com.ralbenia.oasys.util.primitive;

// --------------------------------------------------------------
// CLASS:  AutomationStatusEnumeration
//
//   How a transaction is processed: straight through (STP),
//   manually (MANUAL), or held up (BLOCKED).
//
//   NOTE:	If adding new values to this enumeration, be sure to add
//			your new constant to the list of enumValues and provide
//			a short name, long name and description for it.
//			UNDEFINED occupies the zero (0) slot.
//
// --------------------------------------------------------------
public final class AutomationStatusEnumeration extends OTCEnumeration
{
	/**
	 * Private, so only these four constants and copies of them exist.
	 */
	private AutomationStatusEnumeration (int val)
	{
		super (val);
	}

    /**
     * Copy constructor
     */

    public AutomationStatusEnumeration( AutomationStatusEnumeration e )
    {
        // A copy is never == to the constant it was made from; compare with getValue().
        super(e.getValue());
    }

	private static OTCCollection AutomationStatusEnumValues 			= new OTCCollection();
	private static OTCCollection AutomationStatusShortNames 			= new OTCCollection();
	private static OTCCollection AutomationStatusLongNames  			= new OTCCollection();
	private static OTCCollection AutomationStatusDescriptions		= new OTCCollection();

	//---------------------------------------------------------
	// Define all the enumeration constants for AutomationStatusEnumeration
	//---------------------------------------------------------
    public final static AutomationStatusEnumeration UNDEFINED		= new AutomationStatusEnumeration(	0);
    public final static AutomationStatusEnumeration STP				= new AutomationStatusEnumeration(	1);
    public final static AutomationStatusEnumeration MANUAL			= new AutomationStatusEnumeration(	2);
    public final static AutomationStatusEnumeration BLOCKED			= new AutomationStatusEnumeration(	3);

	//---------------------------------------------------------
	// Register each constant with its short name, long name
	//   and description, all indexed by the constant's value.
	//---------------------------------------------------------
	static
	{
        // This block must come after the constant declarations, or the fields would still be null
        // here. Each entry sits at the index equal to its value, 0 to 3.
        AutomationStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        AutomationStatusEnumValues.insertElementAt(STP,		STP.getValue());
        AutomationStatusEnumValues.insertElementAt(MANUAL, 	MANUAL.getValue());
        AutomationStatusEnumValues.insertElementAt(BLOCKED, BLOCKED.getValue());

		AutomationStatusShortNames.insertElementAt("UNDEFINED",  	UNDEFINED.getValue());
		// Here the labels match the constant names exactly, so STP shows as "STP".
		AutomationStatusShortNames.insertElementAt("STP", 					STP.getValue());
		AutomationStatusShortNames.insertElementAt("MANUAL",				MANUAL.getValue());
		AutomationStatusShortNames.insertElementAt("BLOCKED",			BLOCKED.getValue());

		AutomationStatusLongNames.insertElementAt("UNDEFINED",	UNDEFINED.getValue());
		AutomationStatusLongNames.insertElementAt("STP",			STP.getValue());
		AutomationStatusLongNames.insertElementAt("MANUAL",		MANUAL.getValue());
		AutomationStatusLongNames.insertElementAt("BLOCKED",		BLOCKED.getValue());

		// Descriptions are still empty for the defined values.
		AutomationStatusDescriptions.insertElementAt("UNDEFINED",	UNDEFINED.getValue());
		// Empty strings keep a description at every index from 0 to 3, in step with the other
		// three collections.
		AutomationStatusDescriptions.insertElementAt("", STP.getValue());
		AutomationStatusDescriptions.insertElementAt("", MANUAL.getValue());
		AutomationStatusDescriptions.insertElementAt("", BLOCKED.getValue());
    }

	/**
	 * Each getter returns the shared static collection, not a copy, so changes made through it
	 * reach every instance.
	 */
	public OTCCollection	getEnumValues()		{ return AutomationStatusEnumValues; }
	public OTCCollection	getShortNames()		{ return AutomationStatusShortNames; }
	public OTCCollection	getLongNames()		{ return AutomationStatusLongNames; }
    public OTCCollection	getDescriptions()	{ return AutomationStatusDescriptions; }
	public String			getClassName()		{ return "AutomationStatusEnumeration"; }
}
