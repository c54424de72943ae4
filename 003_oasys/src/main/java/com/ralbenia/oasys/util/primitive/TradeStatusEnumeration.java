/*
 * Defines a closed set of trade statuses, UNDEFINED, NOT_ACTIVATED, ACTIVE and TERMINATED, as
 * OTCEnumeration instances, with four static OTCCollection tables for the instances, short names,
 * long names and descriptions. The static block fills every table, inserting each entry at its
 * constant's getValue(), so one position identifies the same status across all four. The short and
 * long names are spelled differently from each other and from the constant names. The getters
 * return the shared tables, and getClassName a fixed label.
 */
package com.ralbenia.oasys.util.primitive;

public final class TradeStatusEnumeration extends OTCEnumeration 
{

// All possible values for each enumeration must be predefined statically final.
	private static OTCCollection TradeStatusEnumValues       = new OTCCollection();
	private static OTCCollection TradeStatusShortNames       = new OTCCollection();
	private static OTCCollection TradeStatusLongNames        = new OTCCollection();	
	private static OTCCollection TradeStatusDescriptions     = new OTCCollection();

	/**
	 * Private, so no status outside the four constants can be built from an integer.
	 */
	private TradeStatusEnumeration(int val) {super (val);}
	/**
	 * Copies e's integer into a new, separate object; a null e throws NullPointerException.
	 */
	public  TradeStatusEnumeration(TradeStatusEnumeration e) { super (e.getValue());}

//Predefine program-friendly enumeration values.
	public final static TradeStatusEnumeration UNDEFINED                 = new TradeStatusEnumeration(0);
	/**
	 * Integers 0 to 3 with no gaps; a new status needs integer 4 and an entry at position 4 in
	 * each of the four tables.
	 */
	public final static TradeStatusEnumeration NOT_ACTIVATED             = new TradeStatusEnumeration(1);
    public final static TradeStatusEnumeration ACTIVE                    = new TradeStatusEnumeration(2);
    public final static TradeStatusEnumeration TERMINATED                = new TradeStatusEnumeration(3);

/**
 * Must follow the constants: static initializers run top to bottom, and each insert calls
 * getValue() on a constant.
 */
static 
{

    TradeStatusEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
    TradeStatusEnumValues.insertElementAt(NOT_ACTIVATED,NOT_ACTIVATED.getValue());
    TradeStatusEnumValues.insertElementAt(ACTIVE, ACTIVE.getValue());
    TradeStatusEnumValues.insertElementAt(TERMINATED, TERMINATED.getValue());

    TradeStatusShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    // Short names are mixed case with spaces, so a match against this table must use "Not
    // Activated", not the constant name NOT_ACTIVATED.
    TradeStatusShortNames.insertElementAt("Not Activated", NOT_ACTIVATED.getValue());
    TradeStatusShortNames.insertElementAt("Active", ACTIVE.getValue());
    TradeStatusShortNames.insertElementAt("Terminated", TERMINATED.getValue());

    TradeStatusLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    // Long names are upper case with a space, so "NOT ACTIVATED" differs from both the short name
    // and the constant name.
    TradeStatusLongNames.insertElementAt("NOT ACTIVATED", NOT_ACTIVATED.getValue());
    TradeStatusLongNames.insertElementAt("ACTIVE", ACTIVE.getValue());
    TradeStatusLongNames.insertElementAt("TERMINATED", TERMINATED.getValue());

    TradeStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // The texts for ACTIVE and TERMINATED define each status in terms of the other.
    TradeStatusDescriptions.insertElementAt("The status of a swap on which there is an option to enter and the option has not been exercised. Also, the status of all transactions for trades in which the firm role is not PRINCIPAL." , NOT_ACTIVATED.getValue());
    TradeStatusDescriptions.insertElementAt("A transaction that is a trade which is not TERMINATED." , ACTIVE.getValue());
    TradeStatusDescriptions.insertElementAt("A transaction that is a trade that is no longer ACTIVE due to maturity or some business event." , TERMINATED.getValue());
}


    /**
     * Returns the static table object itself, so every instance shares it and sees changes made
     * through it.
     */
    public OTCCollection getEnumValues()  {return TradeStatusEnumValues;} ;
    public OTCCollection getShortNames()  {return TradeStatusShortNames;} ;
    public OTCCollection getLongNames()   {return TradeStatusLongNames;} ;
    public OTCCollection getDescriptions(){ return TradeStatusDescriptions;};

    /**
     * Hard-coded, so renaming the class leaves this string unchanged.
     */
    public String getClassName() { return "TradeStatusEnumeration";}
}
