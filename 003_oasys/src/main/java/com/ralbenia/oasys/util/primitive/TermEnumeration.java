/*
 * Defines a closed set of five period lengths, UNDEFINED, DAY, WEEK, MONTH and YEAR, as
 * OTCEnumeration instances, with four shared OTCCollection tables for the instances, short names,
 * long names and descriptions. The static block fills the tables, placing each entry at its
 * constant's getValue(), so a position picks the same constant in every table. The getters return
 * these tables and getClassName a fixed label.
 */
package com.ralbenia.oasys.util.primitive;

public final class TermEnumeration extends OTCEnumeration 
{

// All possible values for each enumeration must be predefined statically final.
	private static OTCCollection TermEnumValues       = new OTCCollection();
	private static OTCCollection TermShortNames       = new OTCCollection();
	private static OTCCollection TermLongNames        = new OTCCollection();	
	private static OTCCollection TermDescriptions     = new OTCCollection();

	/**
	 * Private, so no code outside this class can add a period beyond the five constants.
	 */
	private TermEnumeration(int val) {super (val);}
	/**
	 * Copies only the integer of e into a new object; a null e throws NullPointerException.
	 */
	public  TermEnumeration(TermEnumeration e) { super (e.getValue());}

//Predefine program-friendly enumeration values.
	public final static TermEnumeration UNDEFINED                 = new TermEnumeration(0);
    /**
     * The constructor integers run 0 to 4 with no gaps; a new period needs the next integer and an
     * insert at that position in each of the four tables.
     */
    public final static TermEnumeration DAY                       = new TermEnumeration(1);
    public final static TermEnumeration WEEK                      = new TermEnumeration(2);
    public final static TermEnumeration MONTH                     = new TermEnumeration(3);
    public final static TermEnumeration YEAR                      = new TermEnumeration(4);

/**
 * Must stay below the constant declarations, since the static initializers run top to bottom and
 * each insert calls getValue() on a constant.
 */
static 
{

    TermEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
    TermEnumValues.insertElementAt(DAY,DAY.getValue());
    TermEnumValues.insertElementAt(WEEK,WEEK.getValue());
    TermEnumValues.insertElementAt(MONTH,MONTH.getValue());
    TermEnumValues.insertElementAt(YEAR,YEAR.getValue());

    TermShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    TermShortNames.insertElementAt("DAY", DAY.getValue());
    TermShortNames.insertElementAt("WEEK", WEEK.getValue());
    TermShortNames.insertElementAt("MONTH", MONTH.getValue());
    TermShortNames.insertElementAt("YEAR", YEAR.getValue());

    TermLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    TermLongNames.insertElementAt("DAY", DAY.getValue());
    TermLongNames.insertElementAt("WEEK", WEEK.getValue());
    TermLongNames.insertElementAt("MONTH", MONTH.getValue());
    TermLongNames.insertElementAt("YEAR", YEAR.getValue());

    TermDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // DAY through YEAR have no description text, but each still takes its position so the
    // description table stays aligned with the other three.
    TermDescriptions.insertElementAt("" , DAY.getValue());
    TermDescriptions.insertElementAt("" , WEEK.getValue());
    TermDescriptions.insertElementAt("" , MONTH.getValue());
    TermDescriptions.insertElementAt("" , YEAR.getValue());
}


    /**
     * All four getters return the one static collection for the class, not a copy.
     */
    public OTCCollection getEnumValues()  {return TermEnumValues;} ;
    public OTCCollection getShortNames()  {return TermShortNames;} ;
    public OTCCollection getLongNames()   {return TermLongNames;} ;
    public OTCCollection getDescriptions(){ return TermDescriptions;};

    /**
     * Hard-coded, so renaming the class leaves this string unchanged.
     */
    public String getClassName() { return "TermEnumeration";}
}
