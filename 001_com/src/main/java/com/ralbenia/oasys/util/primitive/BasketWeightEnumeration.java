package com.ralbenia.oasys.util.primitive;

// --------------------------------------------------------------
// CLASS:  BasketWeightEnumeration
//
//		The Weight of the basket can be described as a CASH value or
//		as number of UNITs of the underlying stock.
//
//   NOTE:	If adding new values to this enumeration, be sure to add
//			your new constant to the list of enumValues and provide
//			a short name, long name and description for it.
//			UNDEFINED occupies the zero (0) slot.
//
// --------------------------------------------------------------
public final class BasketWeightEnumeration extends OTCEnumeration
{
	/**
	 * Private, so the three constants below are the only instances made here, apart from copies.
	 */
	private BasketWeightEnumeration (int val)
	{
		super (val);
	}

    /**
     * Copy constructor
     */

    public BasketWeightEnumeration( BasketWeightEnumeration e )
    {
        // The copy is a distinct object, so == against FIXED_CASH or FIXED_UNITS is false for it;
        // compare with getValue().
        super(e.getValue());
    }

	private static OTCCollection BasketWeightEnumValues 		= new OTCCollection();
	private static OTCCollection BasketWeightShortNames 		= new OTCCollection();
	private static OTCCollection BasketWeightLongNames  		= new OTCCollection();
	private static OTCCollection BasketWeightDescriptions		= new OTCCollection();

	//---------------------------------------------------------
	// Define all the enumeration constants for BasketWeightEnumeration
	//---------------------------------------------------------
    public final static BasketWeightEnumeration UNDEFINED		= new BasketWeightEnumeration(	0);
    public final static BasketWeightEnumeration FIXED_CASH		= new BasketWeightEnumeration(	1);
    /**
     * A third kind of weight would take value 3 and needs an entry at index 3 in each of the four
     * collections below.
     */
    public final static BasketWeightEnumeration FIXED_UNITS		= new BasketWeightEnumeration(	2);

	//---------------------------------------------------------
	// Register each constant with its short name, long name
	//   and description, all indexed by the constant's value.
	//---------------------------------------------------------
	static
	{
        // This block must follow the constant declarations, or the fields would be null when
        // inserted. Ascending inserts leave each constant at the index equal to its value.
        BasketWeightEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        BasketWeightEnumValues.insertElementAt(FIXED_CASH, FIXED_CASH.getValue());
        BasketWeightEnumValues.insertElementAt(FIXED_UNITS, FIXED_UNITS.getValue());

		BasketWeightShortNames.insertElementAt("UNDEFINED",   UNDEFINED.getValue());
		// These labels keep the underscore of the constant name, unlike labels such as "STEP IN".
		BasketWeightShortNames.insertElementAt("FIXED_CASH", FIXED_CASH.getValue());
		BasketWeightShortNames.insertElementAt("FIXED_UNITS", FIXED_UNITS.getValue());

		BasketWeightLongNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
		BasketWeightLongNames.insertElementAt("FIXED_CASH",	FIXED_CASH.getValue());
		BasketWeightLongNames.insertElementAt("FIXED_UNITS",FIXED_UNITS.getValue());

		// Descriptions are still empty for the defined values.
		BasketWeightDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		BasketWeightDescriptions.insertElementAt("", FIXED_CASH.getValue());
		BasketWeightDescriptions.insertElementAt("", FIXED_UNITS.getValue());
    }

	public OTCCollection	getEnumValues()		{ return BasketWeightEnumValues; }
	public OTCCollection	getShortNames()		{ return BasketWeightShortNames; }
	public OTCCollection	getLongNames()		{ return BasketWeightLongNames; }
    public OTCCollection	getDescriptions()	{ return BasketWeightDescriptions; }
	/**
	 * This is a literal, so renaming the class does not change it.
	 */
	public String			getClassName()		{ return "BasketWeightEnumeration"; }
}
