/*
 * Defines the up or down direction of a barrier as three fixed OTCEnumeration instances with
 * values 0 to 2, with UNDEFINED in slot 0. A static block files each constant and its short name,
 * long name and description into four class-wide collections, at the index equal to its value. The
 * getters expose those collections, so a stored value can be mapped back to a constant or a label.
 */
package com.ralbenia.oasys.util.primitive;

// --------------------------------------------------------------
// CLASS: BarrierUpDownEnumeration
//
//   Specifies whether a barrier is "Up" (UpOut & UpIn) or
//   "Down" (DownOut & DownIn).
//
// --------------------------------------------------------------
public final class BarrierUpDownEnumeration extends OTCEnumeration
{
	/**
	 * Private, so UNDEFINED, UP and DOWN are the only instances made from a raw value.
	 */
	private BarrierUpDownEnumeration (int val)
	{
		super (val);
	}

    /**
     * Copy constructor
     */

    public BarrierUpDownEnumeration( BarrierUpDownEnumeration e )
    {
        // The copy is a separate object with the same value, so an == test against UP or DOWN is
        // false for it.
        super(e.getValue());
    }

	private static OTCCollection BarrierUpDownEnumValues 		= new OTCCollection();
	private static OTCCollection BarrierUpDownShortNames 		= new OTCCollection();
	private static OTCCollection BarrierUpDownLongNames  		= new OTCCollection();
	private static OTCCollection BarrierUpDownDescriptions		= new OTCCollection();

	//---------------------------------------------------------
	// Define all the enumeration constants
	//---------------------------------------------------------
    public final static BarrierUpDownEnumeration UNDEFINED  = new BarrierUpDownEnumeration( 0 );
    public final static BarrierUpDownEnumeration UP   	    = new BarrierUpDownEnumeration( 1 );
	public final static BarrierUpDownEnumeration DOWN   	= new BarrierUpDownEnumeration( 2 );

	//---------------------------------------------------------
	// Register each constant with its short name, long name
	//   and description, all indexed by the constant's value.
	//---------------------------------------------------------
	static
	{
        // Runs after the three constants are assigned, since static initializers run in textual
        // order; index 1 gets UP and "UP", and index 2 gets DOWN and "DOWN".
        BarrierUpDownEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
        BarrierUpDownEnumValues.insertElementAt( UP,		UP.getValue() );
        BarrierUpDownEnumValues.insertElementAt( DOWN,	    DOWN.getValue() );

		BarrierUpDownShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
		BarrierUpDownShortNames.insertElementAt( "UP",	      UP.getValue() );
		BarrierUpDownShortNames.insertElementAt( "DOWN",      DOWN.getValue() );

		BarrierUpDownLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
		BarrierUpDownLongNames.insertElementAt( "UP",	     UP.getValue() );
		BarrierUpDownLongNames.insertElementAt( "DOWN",      DOWN.getValue() );

		// Descriptions are still empty for the defined values.
		BarrierUpDownDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
		BarrierUpDownDescriptions.insertElementAt( "", UP.getValue() );
		BarrierUpDownDescriptions.insertElementAt( "", DOWN.getValue() );
    }

	/**
	 * Returns the shared static collection itself, not a copy.
	 */
	public OTCCollection	getEnumValues()		{ return BarrierUpDownEnumValues; }
	public OTCCollection	getShortNames()		{ return BarrierUpDownShortNames; }
	public OTCCollection	getLongNames()		{ return BarrierUpDownLongNames; }
    public OTCCollection	getDescriptions()	{ return BarrierUpDownDescriptions; }
	public String			getClassName()		{ return "BarrierUpDownEnumeration"; }
}
