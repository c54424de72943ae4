/*
 * Defines a closed set of nineteen reasons a trade can end, from UNDEFINED at 0 to ALLOCATION at
 * 18, as OTCEnumeration instances. Four static OTCCollection tables hold, for each reason, the
 * instance, a short name, a long name and a description. The static block fills the tables in four
 * passes, each inserting entries at the reason's getValue(), so a single position refers to the
 * same reason in every table. The getters hand out the shared tables, and getClassName a fixed
 * label. Only the first six reasons carry description text; the rest keep their slots with empty
 * strings so the positions still line up.
 */
package com.ralbenia.oasys.util.primitive;

public final class TradeTerminationReasonEnumeration extends OTCEnumeration 
{

// All possible values for each enumeration must be predefined statically final.
	private static OTCCollection TradeTerminationReasonEnumValues       = new OTCCollection();
	/**
	 * Short display names, one per reason, at the same positions as the instances in the values
	 * table.
	 */
	private static OTCCollection TradeTerminationReasonShortNames       = new OTCCollection();
	/**
	 * Long display names, equal to the short names except for MANUAL and matching them position
	 * for position.
	 */
	private static OTCCollection TradeTerminationReasonLongNames        = new OTCCollection();	
	/**
	 * Description texts; from ASSIGNED onward the entries are empty but still present, so
	 * positions stay aligned.
	 */
	private static OTCCollection TradeTerminationReasonDescriptions     = new OTCCollection();

	/**
	 * Private, so the nineteen constants below are the only reasons that exist; no caller can make
	 * one with a new integer.
	 */
	private TradeTerminationReasonEnumeration(int val) {super (val);}
	/**
	 * Builds a separate object holding e's integer; == against the matching constant is false for
	 * it, and a null e throws NullPointerException.
	 */
	public  TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration e) { super (e.getValue());}

//Predefine program-friendly enumeration values.
	public final static TradeTerminationReasonEnumeration UNDEFINED                  = new TradeTerminationReasonEnumeration(0);
    /**
     * Integers run 1 to 18 after UNDEFINED at 0, with no gaps or repeats; each one is that
     * reason's position in all four tables.
     */
    public final static TradeTerminationReasonEnumeration MANUAL                     = new TradeTerminationReasonEnumeration(1);
    public final static TradeTerminationReasonEnumeration BOUGHTBACK                 = new TradeTerminationReasonEnumeration(2);
    public final static TradeTerminationReasonEnumeration EXERCISED                  = new TradeTerminationReasonEnumeration(3);
    public final static TradeTerminationReasonEnumeration MATURED                    = new TradeTerminationReasonEnumeration(4);
    public final static TradeTerminationReasonEnumeration PUTBACK                    = new TradeTerminationReasonEnumeration(5);
    public final static TradeTerminationReasonEnumeration ASSIGNED                   = new TradeTerminationReasonEnumeration(6);
    public final static TradeTerminationReasonEnumeration PARTIALLY_BOUGHTBACK       = new TradeTerminationReasonEnumeration(7);
    public final static TradeTerminationReasonEnumeration CHANGED_STRIKE             = new TradeTerminationReasonEnumeration(8);
    public final static TradeTerminationReasonEnumeration EXTENDED                   = new TradeTerminationReasonEnumeration(9);
    public final static TradeTerminationReasonEnumeration CONTRACT_REVISION          = new TradeTerminationReasonEnumeration(10);
    public final static TradeTerminationReasonEnumeration STOCK_SPLIT                = new TradeTerminationReasonEnumeration(11);
    public final static TradeTerminationReasonEnumeration STOCK_DIVIDEND             = new TradeTerminationReasonEnumeration(12);
    public final static TradeTerminationReasonEnumeration CANCEL                     = new TradeTerminationReasonEnumeration(13);
    public final static TradeTerminationReasonEnumeration KNOCK_IN_EXPIRE            = new TradeTerminationReasonEnumeration(14);
    public final static TradeTerminationReasonEnumeration KNOCK_OUT                  = new TradeTerminationReasonEnumeration(15);
    /**
     * For example, EMU_CONVERSION is built with 16, and its instance, "EMU Conversion" short and
     * long names and empty description are each inserted at EMU_CONVERSION.getValue().
     */
    public final static TradeTerminationReasonEnumeration EMU_CONVERSION             = new TradeTerminationReasonEnumeration(16);
    public final static TradeTerminationReasonEnumeration PARTIAL_EXERCISE           = new TradeTerminationReasonEnumeration(17);
    /**
     * A reason added after ALLOCATION would need integer 19 and one insert at that position in
     * each of the four passes of the static block.
     */
    public final static TradeTerminationReasonEnumeration ALLOCATION                 = new TradeTerminationReasonEnumeration(18);


/**
 * Java runs this block after the field initializers above it, so all four collections and all
 * nineteen constants already exist; moved above the constants, it would call getValue() on null.
 */
static 
{

    // First pass: the instances themselves, inserted in ascending position order from 0 to 18.
    TradeTerminationReasonEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(MANUAL,MANUAL.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(BOUGHTBACK,BOUGHTBACK.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(EXERCISED, EXERCISED.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(MATURED, MATURED.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(PUTBACK, PUTBACK.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(ASSIGNED, ASSIGNED.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(PARTIALLY_BOUGHTBACK, PARTIALLY_BOUGHTBACK.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(CHANGED_STRIKE, CHANGED_STRIKE.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(EXTENDED, EXTENDED.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(CONTRACT_REVISION, CONTRACT_REVISION.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(STOCK_SPLIT, STOCK_SPLIT.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(STOCK_DIVIDEND, STOCK_DIVIDEND.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(CANCEL, CANCEL.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(KNOCK_IN_EXPIRE, KNOCK_IN_EXPIRE.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(KNOCK_OUT, KNOCK_OUT.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(EMU_CONVERSION, EMU_CONVERSION.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(PARTIAL_EXERCISE, PARTIAL_EXERCISE.getValue());
    TradeTerminationReasonEnumValues.insertElementAt(ALLOCATION, ALLOCATION.getValue());

    // Second pass: short names, title case with spaces, so "Bought Back" at position 2 does not
    // match the constant name BOUGHTBACK.
    TradeTerminationReasonShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Manual", MANUAL.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Bought Back", BOUGHTBACK.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Exercised", EXERCISED.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Matured", MATURED.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Put Back", PUTBACK.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Assigned", ASSIGNED.getValue());
    // "Partially Boughtback" keeps the joined word, unlike "Bought Back" at position 2; a lookup
    // must use the exact stored spelling.
    TradeTerminationReasonShortNames.insertElementAt("Partially Boughtback", PARTIALLY_BOUGHTBACK.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Changed Strike", CHANGED_STRIKE.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Extended", EXTENDED.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Contract Revision", CONTRACT_REVISION.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Stock Split", STOCK_SPLIT.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Stock Dividend", STOCK_DIVIDEND.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Cancel", CANCEL.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Knock In Expire", KNOCK_IN_EXPIRE.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Knock Out", KNOCK_OUT.getValue());
    TradeTerminationReasonShortNames.insertElementAt("EMU Conversion", EMU_CONVERSION.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Partial Exercise", PARTIAL_EXERCISE.getValue());
    TradeTerminationReasonShortNames.insertElementAt("Allocation", ALLOCATION.getValue());

    // Third pass: long names, the same strings as the short names at every position except 1.
    TradeTerminationReasonLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    // MANUAL, position 1, is the only reason whose long name, "Manually Terminated", differs from
    // its short name "Manual".
    TradeTerminationReasonLongNames.insertElementAt("Manually Terminated", MANUAL.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Bought Back", BOUGHTBACK.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Exercised", EXERCISED.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Matured", MATURED.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Put Back", PUTBACK.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Assigned", ASSIGNED.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Partially Boughtback", PARTIALLY_BOUGHTBACK.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Changed Strike", CHANGED_STRIKE.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Extended", EXTENDED.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Contract Revision", CONTRACT_REVISION.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Stock Split", STOCK_SPLIT.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Stock Dividend", STOCK_DIVIDEND.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Cancel", CANCEL.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Knock In Expire", KNOCK_IN_EXPIRE.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Knock Out", KNOCK_OUT.getValue());
    TradeTerminationReasonLongNames.insertElementAt("EMU Conversion", EMU_CONVERSION.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Partial Exercise", PARTIAL_EXERCISE.getValue());
    TradeTerminationReasonLongNames.insertElementAt("Allocation", ALLOCATION.getValue());

    // Fourth pass: descriptions, with text only for positions 0 to 5, UNDEFINED through PUTBACK.
    TradeTerminationReasonDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("A termination which was manually imposed due to lack of system support." , MANUAL.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("Transaction was terminated prior to maturity by mutual consent of the parties." , BOUGHTBACK.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("Option was exercised." , EXERCISED.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("Transaction reached its maturity date." , MATURED.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("Termination status of swap that was terminated due to exercise of swap option to cancel." , PUTBACK.getValue());
    // From ASSIGNED at 6 up to ALLOCATION at 18, thirteen entries hold empty strings; removing
    // them would shift nothing here but would leave positions 6 to 18 of this table with no entry
    // while the other three tables still have one.
    TradeTerminationReasonDescriptions.insertElementAt("" , ASSIGNED.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , PARTIALLY_BOUGHTBACK.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , CHANGED_STRIKE.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , EXTENDED.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , CONTRACT_REVISION.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , STOCK_SPLIT.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , STOCK_DIVIDEND.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , CANCEL.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , KNOCK_IN_EXPIRE.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , KNOCK_OUT.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , EMU_CONVERSION.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , PARTIAL_EXERCISE.getValue());
    TradeTerminationReasonDescriptions.insertElementAt("" , ALLOCATION.getValue());
}


    /**
     * Returns the class-wide values table itself, not a copy, so every instance shares it and sees
     * any change made through it.
     */
    public OTCCollection getEnumValues()  {return TradeTerminationReasonEnumValues;} ;
    /**
     * Same shared-object return as the values table, holding the short names.
     */
    public OTCCollection getShortNames()  {return TradeTerminationReasonShortNames;} ;
    /**
     * Same shared-object return, holding the long names.
     */
    public OTCCollection getLongNames()   {return TradeTerminationReasonLongNames;} ;
    /**
     * Same shared-object return, holding the descriptions.
     */
    public OTCCollection getDescriptions(){ return TradeTerminationReasonDescriptions;};

    /**
     * A literal string, not read from the class, so renaming the class leaves it unchanged.
     */
    public String getClassName() { return "TradeTerminationReasonEnumeration";}
}
