package com.ralbenia.oasys.util.primitive;

// --------------------------------------------------------------
// CLASS:  AssignmentDirectionEnumeration
//
//   The direction of an assignment: step in, step out, or
//   remaining party.
//
//   NOTE:	If adding new values to this enumeration, be sure to add
//			your new constant to the list of enumValues and provide
//			a short name, long name and description for it.
//			UNDEFINED occupies the zero (0) slot.
//
// --------------------------------------------------------------
public final class AssignmentDirectionEnumeration extends OTCEnumeration
{
	/**
	 * Private, so these four constants are the only instances made here, apart from copies.
	 */
	private AssignmentDirectionEnumeration (int val)
	{
		super (val);
	}

    /**
     * Copy constructor
     */

    public AssignmentDirectionEnumeration( AssignmentDirectionEnumeration e )
    {
        // The copy is a distinct object, so == against STEP_IN or any other constant is false for
        // it; compare values.
        super(e.getValue());
    }

	private static OTCCollection AssignmentDirectionEnumValues 			= new OTCCollection();
	private static OTCCollection AssignmentDirectionShortNames 			= new OTCCollection();
	private static OTCCollection AssignmentDirectionLongNames  			= new OTCCollection();
	private static OTCCollection AssignmentDirectionDescriptions		= new OTCCollection();

	//---------------------------------------------------------
	// Define all the enumeration constants for AssignmentDirectionEnumeration
	//---------------------------------------------------------
    public final static AssignmentDirectionEnumeration UNDEFINED			= new AssignmentDirectionEnumeration(	0);
    public final static AssignmentDirectionEnumeration STEP_IN				= new AssignmentDirectionEnumeration(	1);
    public final static AssignmentDirectionEnumeration STEP_OUT				= new AssignmentDirectionEnumeration(	2);
    public final static AssignmentDirectionEnumeration REMAINING_PARTY		= new AssignmentDirectionEnumeration(	3);

	//---------------------------------------------------------
	// Register each constant with its short name, long name
	//   and description, all indexed by the constant's value.
	//---------------------------------------------------------
	static
	{
        // This block must follow the constant declarations, or the fields would still be null when
        // inserted. Each entry lands at the index equal to its constant's value, 0 to 3.
        AssignmentDirectionEnumValues.insertElementAt(UNDEFINED, 		UNDEFINED.getValue());
        AssignmentDirectionEnumValues.insertElementAt(STEP_IN, 			STEP_IN.getValue());
        AssignmentDirectionEnumValues.insertElementAt(STEP_OUT, 		STEP_OUT.getValue());
        AssignmentDirectionEnumValues.insertElementAt(REMAINING_PARTY, 	REMAINING_PARTY.getValue());

		AssignmentDirectionShortNames.insertElementAt("UNDEFINED",  	UNDEFINED.getValue());
		// These labels use a space where the constant name has an underscore, so STEP_IN shows as
		// "STEP IN".
		AssignmentDirectionShortNames.insertElementAt("STEP IN", 		STEP_IN.getValue());
		AssignmentDirectionShortNames.insertElementAt("STEP OUT",		STEP_OUT.getValue());
		AssignmentDirectionShortNames.insertElementAt("REMAINING PARTY",		REMAINING_PARTY.getValue());
		
		AssignmentDirectionLongNames.insertElementAt("UNDEFINED",	UNDEFINED.getValue());
		AssignmentDirectionLongNames.insertElementAt("STEP IN",		STEP_IN.getValue());
		AssignmentDirectionLongNames.insertElementAt("STEP OUT",		STEP_OUT.getValue());
		AssignmentDirectionLongNames.insertElementAt("REMAINING PARTY",		REMAINING_PARTY.getValue());

		// Descriptions are still empty for the defined values.
		AssignmentDirectionDescriptions.insertElementAt("UNDEFINED",	UNDEFINED.getValue());
		// Empty strings fill these slots, so the descriptions keep one entry per value, the same
		// length as the other collections.
		AssignmentDirectionDescriptions.insertElementAt("", STEP_IN.getValue());
		AssignmentDirectionDescriptions.insertElementAt("", STEP_OUT.getValue());
		AssignmentDirectionDescriptions.insertElementAt("", REMAINING_PARTY.getValue());
    }

	public OTCCollection	getEnumValues()		{ return AssignmentDirectionEnumValues; }
	public OTCCollection	getShortNames()		{ return AssignmentDirectionShortNames; }
	public OTCCollection	getLongNames()		{ return AssignmentDirectionLongNames; }
    public OTCCollection	getDescriptions()	{ return AssignmentDirectionDescriptions; }
	/**
	 * This is a literal, so renaming the class does not change it.
	 */
	public String			getClassName()		{ return "AssignmentDirectionEnumeration"; }
}
