/*
 * Defines a closed, integer-coded set of principal models as shared constants, plus four parallel
 * lookup tables: the constant objects themselves, short code strings, display names and
 * description texts. Static blocks fill every table using each constant's getValue() as the
 * position, so one number reaches the matching object, code, label and text in all four tables.
 * The accessor methods give callers those shared tables through any instance, and getClassName
 * returns a fixed label for the type. All tables are filled during class initialization, before
 * any caller can reach an accessor.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * The class is final and its int constructor is private, so the fourteen constants below are the
 * only instances built from a raw code; any further instance comes from the copy constructor.
 */
public final class PrincipalModelEnumeration extends OTCEnumeration {
	//-------------------------------- Local Vars ------------------------------------------------
	
	private static OTCCollection PrincipalModelEnumValues = new OTCCollection();
	/**
	 * The tables are static and declared ahead of the constants and static blocks, so Java's
	 * textual initialization order creates them before any block inserts into them; every instance
	 * shares one set of tables.
	 */
	private static OTCCollection PrincipalModelShortNames = new OTCCollection();
	private static OTCCollection PrincipalModelLongNames = new OTCCollection();
	private static OTCCollection PrincipalModelDescriptions = new OTCCollection();

	// Constructors
	//-------------------------
	private PrincipalModelEnumeration (int val) {
		// Hands the raw code to the superclass; only the constant declarations in this class call
		// this constructor.
		super(val);	
	}
	
	/**
	 * Builds a separate instance carrying the same code as e, read through getValue(); a null e
	 * throws a NullPointerException at that call.
	 */
	public PrincipalModelEnumeration(PrincipalModelEnumeration e) {
		super(e.getValue());	
	}
	
	/**
	 * Codes run from 0 to 13 with no gaps or repeats, and each code is also the position of that
	 * constant's entries in the four tables; a new constant needs a fresh code plus a matching
	 * insert in every static block below.
	 */
	public final static PrincipalModelEnumeration UNDEFINED = new PrincipalModelEnumeration(0);
	public final static PrincipalModelEnumeration CONSTANT = new PrincipalModelEnumeration(1);
	public final static PrincipalModelEnumeration SCHEDULED = new PrincipalModelEnumeration(2);
	public final static PrincipalModelEnumeration FACTOR = new PrincipalModelEnumeration(3);
	public final static PrincipalModelEnumeration FOREX_FACTOR = new PrincipalModelEnumeration(4);
	public final static PrincipalModelEnumeration MORTGAGE_FACTOR = new PrincipalModelEnumeration(5);
	public final static PrincipalModelEnumeration RATE_CHANGE_INDEXED = new PrincipalModelEnumeration(6);
	public final static PrincipalModelEnumeration MORTGAGE_SPEED_INDEXED = new PrincipalModelEnumeration(7);
	public final static PrincipalModelEnumeration EQUITY = new PrincipalModelEnumeration(8);  
 	public final static PrincipalModelEnumeration CUSTOMIZED = new PrincipalModelEnumeration(9);
 	public final static PrincipalModelEnumeration MANUAL = new PrincipalModelEnumeration(10); 	
 	public final static PrincipalModelEnumeration GIC_PRIMARY = new PrincipalModelEnumeration(11);	
 	public final static PrincipalModelEnumeration GIC_SECONDARY = new PrincipalModelEnumeration(12);	
 	public final static PrincipalModelEnumeration TOTAL_RATE_OF_RETURN = new PrincipalModelEnumeration(13);
	
 	// Enumeration Values
	//-----------------------------------
	static {
		// These blocks must stay after the constant declarations they read, because static
		// initializers run in textual order; each insert places a constant at the position equal
		// to its own code, so FOREX_FACTOR goes to position 4.
		PrincipalModelEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		PrincipalModelEnumValues.insertElementAt(CONSTANT, CONSTANT.getValue());
		PrincipalModelEnumValues.insertElementAt(SCHEDULED, SCHEDULED.getValue());
		PrincipalModelEnumValues.insertElementAt(FACTOR, FACTOR.getValue());
		PrincipalModelEnumValues.insertElementAt(FOREX_FACTOR, FOREX_FACTOR.getValue());
		PrincipalModelEnumValues.insertElementAt(MORTGAGE_FACTOR, MORTGAGE_FACTOR.getValue());
		PrincipalModelEnumValues.insertElementAt(RATE_CHANGE_INDEXED, RATE_CHANGE_INDEXED.getValue());	
		PrincipalModelEnumValues.insertElementAt(MORTGAGE_SPEED_INDEXED, MORTGAGE_SPEED_INDEXED.getValue());	
		PrincipalModelEnumValues.insertElementAt(EQUITY, EQUITY.getValue());	
		PrincipalModelEnumValues.insertElementAt(CUSTOMIZED, CUSTOMIZED.getValue());
		PrincipalModelEnumValues.insertElementAt(MANUAL, MANUAL.getValue());
		PrincipalModelEnumValues.insertElementAt(GIC_PRIMARY, GIC_PRIMARY.getValue());
		PrincipalModelEnumValues.insertElementAt(GIC_SECONDARY, GIC_SECONDARY.getValue());
		PrincipalModelEnumValues.insertElementAt(TOTAL_RATE_OF_RETURN, TOTAL_RATE_OF_RETURN.getValue());		
	}
	
	// Short Names (code strings...)
	//-------------------------------------------
	static {
		// Short names spell the constant identifiers exactly, underscores included, so code 5 maps
		// to "MORTGAGE_FACTOR".
		PrincipalModelShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrincipalModelShortNames.insertElementAt("CONSTANT", CONSTANT.getValue());
		PrincipalModelShortNames.insertElementAt("SCHEDULED", SCHEDULED.getValue());
		PrincipalModelShortNames.insertElementAt("FACTOR", FACTOR.getValue());
		PrincipalModelShortNames.insertElementAt("FOREX_FACTOR", FOREX_FACTOR.getValue());
		PrincipalModelShortNames.insertElementAt("MORTGAGE_FACTOR", MORTGAGE_FACTOR.getValue());
		PrincipalModelShortNames.insertElementAt("RATE_CHANGE_INDEXED", RATE_CHANGE_INDEXED.getValue());
		PrincipalModelShortNames.insertElementAt("MORTGAGE_SPEED_INDEXED", MORTGAGE_SPEED_INDEXED.getValue());
		PrincipalModelShortNames.insertElementAt("EQUITY", EQUITY.getValue());
		PrincipalModelShortNames.insertElementAt("CUSTOMIZED", CUSTOMIZED.getValue());
		PrincipalModelShortNames.insertElementAt("MANUAL", MANUAL.getValue());		
		PrincipalModelShortNames.insertElementAt("GIC_PRIMARY", GIC_PRIMARY.getValue());		
		PrincipalModelShortNames.insertElementAt("GIC_SECONDARY", GIC_SECONDARY.getValue());		
		PrincipalModelShortNames.insertElementAt("TOTAL_RATE_OF_RETURN", TOTAL_RATE_OF_RETURN.getValue());		
	}
		
	// Long Names
	//-----------------------------------------
	static {
		// Long names are the display forms; most multi-word names swap underscores for spaces, so
		// code 7 maps to "MORTGAGE SPEED INDEXED", while single-word names match their short name.
		PrincipalModelLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrincipalModelLongNames.insertElementAt("CONSTANT", CONSTANT.getValue());
		PrincipalModelLongNames.insertElementAt("SCHEDULED", SCHEDULED.getValue());
		PrincipalModelLongNames.insertElementAt("FACTOR", FACTOR.getValue());
		PrincipalModelLongNames.insertElementAt("FOREX FACTOR", FOREX_FACTOR.getValue());
		PrincipalModelLongNames.insertElementAt("MORTGAGE FACTOR", MORTGAGE_FACTOR.getValue());
		PrincipalModelLongNames.insertElementAt("RATE CHANGE INDEXED", RATE_CHANGE_INDEXED.getValue());
		PrincipalModelLongNames.insertElementAt("MORTGAGE SPEED INDEXED", MORTGAGE_SPEED_INDEXED.getValue());	
		PrincipalModelLongNames.insertElementAt("EQUITY", EQUITY.getValue());
		PrincipalModelLongNames.insertElementAt("CUSTOMIZED", CUSTOMIZED.getValue());	
		PrincipalModelLongNames.insertElementAt("MANUAL", MANUAL.getValue());			
		PrincipalModelLongNames.insertElementAt("GIC PRIMARY", GIC_PRIMARY.getValue());			
		PrincipalModelLongNames.insertElementAt("GIC SECONDARY", GIC_SECONDARY.getValue());			
		PrincipalModelLongNames.insertElementAt("TOTAL_RATE_OF_RETURN", TOTAL_RATE_OF_RETURN.getValue());		
	}
	
	// Descriptions
	//---------------------------------------------
	static {
		// Descriptions hold the explanatory text for each model; UNDEFINED carries only its own
		// name, and the rest are full sentences.
		PrincipalModelDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal does not change.", CONSTANT.getValue());	
		PrincipalModelDescriptions.insertElementAt("The principal resets on one or more period start dates as entered in the Coupon Schedule.", SCHEDULED.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal for each period is the Initial Principal times the index value at the start of the period divided by the Initial Index value.", FACTOR.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal for each period is the Constant Principal times the foreign exchange Index value at the beginning of the period.", FOREX_FACTOR.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal for each period is the Initial Principal times the most recent factor prior to the period start date.", MORTGAGE_FACTOR.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal for each period, after the lockout period, is reset based on a floating rate index. The principal changes based on the value of the index compared to an initial value of the index.", RATE_CHANGE_INDEXED.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal is reset each period based on the prepayment rate of a mortgage pool.", MORTGAGE_SPEED_INDEXED.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal for each period is equal to the InitialPrincipal * PeriodStartIndexValue / CorpusStartIndexValue.", EQUITY.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal is reset through dynamic linkage.", CUSTOMIZED.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal is reset manually through adjustment.", MANUAL.getValue());
		PrincipalModelDescriptions.insertElementAt("Primary Amortizing Principal Schedule with separate draw/deposit schedule only for GIC trades.", GIC_PRIMARY.getValue());
		// The text states that a secondary schedule depends on a primary one, but nothing in this
		// class checks that dependency.
		PrincipalModelDescriptions.insertElementAt("Secondary Amortizing Principal Schedule with separate draw/deposit schedule only for GIC trades.  This will be driven by the Primary schedule.  A primary schedule must exist for a secondary to be created.", GIC_SECONDARY.getValue());
		PrincipalModelDescriptions.insertElementAt("The principal is either constant or changes to reflect the movement of the value of the underlier.", TOTAL_RATE_OF_RETURN.getValue());
	}

	//-------------------------------- Methods --------------------------------------------------
	public OTCCollection getEnumValues() 	{return(PrincipalModelEnumValues);}
	/**
	 * Each accessor returns the class-wide static table itself rather than a copy, so a caller
	 * that modifies the returned collection changes it for every instance and every later caller.
	 */
	public OTCCollection getShortNames() 			{return(PrincipalModelShortNames);}
	public OTCCollection getLongNames() 			{return(PrincipalModelLongNames);}
	public OTCCollection getDescriptions() 	{return(PrincipalModelDescriptions);}

    /**
     * Returns a hard-coded literal, so renaming the class leaves this string unchanged unless it
     * is edited too.
     */
    public String getClassName() {
        return "PrincipalModelEnumeration";
    }
}
