/*
 * Defines a closed set of four threshold kinds, UNDEFINED, THRESHOLD, MINIMUM_CALL and
 * MINIMUM_RETURN, as OTCEnumeration instances. Four static OTCCollection tables hold the
 * instances, short names, long names and descriptions. The static block fills them, inserting each
 * entry at its constant's getValue(), so equal positions in the four tables describe the same
 * constant. The getters return the shared tables, and getClassName a fixed label.
 */
package com.ralbenia.oasys.util.primitive;

public final class ThresholdEnumeration extends OTCEnumeration 
{

// All possible values for each enumeration must be predefined statically final.
	private static OTCCollection ThresholdEnumValues       = new OTCCollection();
	private static OTCCollection ThresholdShortNames       = new OTCCollection();
	private static OTCCollection ThresholdLongNames        = new OTCCollection();	
	private static OTCCollection ThresholdDescriptions     = new OTCCollection();

	/**
	 * Private, so only the four constants below exist as distinct values built from an integer.
	 */
	private ThresholdEnumeration(int val) {super (val);}
	/**
	 * Creates a new object with e's integer; it is not the same object as the constant, and a null
	 * e throws NullPointerException.
	 */
	public  ThresholdEnumeration(ThresholdEnumeration e) { super (e.getValue());}

//Predefine program-friendly enumeration values.
	public final static ThresholdEnumeration UNDEFINED                 = new ThresholdEnumeration(0);
    /**
     * Integers 0 to 3 are used in order with no gaps, and each one is the position of that
     * constant in all four tables.
     */
    public final static ThresholdEnumeration THRESHOLD                 = new ThresholdEnumeration(1);
    public final static ThresholdEnumeration MINIMUM_CALL              = new ThresholdEnumeration(2);
    public final static ThresholdEnumeration MINIMUM_RETURN            = new ThresholdEnumeration(3);

/**
 * Placed after the constants because static initialization runs in textual order and every insert
 * below reads a constant's getValue().
 */
static 
{

    ThresholdEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
    ThresholdEnumValues.insertElementAt(THRESHOLD,THRESHOLD.getValue());
    ThresholdEnumValues.insertElementAt(MINIMUM_CALL,MINIMUM_CALL.getValue());
    ThresholdEnumValues.insertElementAt(MINIMUM_RETURN,MINIMUM_RETURN.getValue());

    ThresholdShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    ThresholdShortNames.insertElementAt("THRESHOLD", THRESHOLD.getValue());
    ThresholdShortNames.insertElementAt("MINIMUM_CALL", MINIMUM_CALL.getValue());
    ThresholdShortNames.insertElementAt("MINIMUM_RETURN", MINIMUM_RETURN.getValue());

    ThresholdLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    ThresholdLongNames.insertElementAt("THRESHOLD", THRESHOLD.getValue());
    ThresholdLongNames.insertElementAt("MINIMUM_CALL", MINIMUM_CALL.getValue());
    ThresholdLongNames.insertElementAt("MINIMUM_RETURN", MINIMUM_RETURN.getValue());

    ThresholdDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // The three non-UNDEFINED entries have no description text, yet they still fill positions 1 to
    // 3 to keep the tables aligned.
    ThresholdDescriptions.insertElementAt("" , THRESHOLD.getValue());
    ThresholdDescriptions.insertElementAt("" , MINIMUM_CALL.getValue());
    ThresholdDescriptions.insertElementAt("" , MINIMUM_RETURN.getValue());
}


    /**
     * Each getter returns the class-wide collection object itself, shared by every instance.
     */
    public OTCCollection getEnumValues()  {return ThresholdEnumValues;} ;
    public OTCCollection getShortNames()  {return ThresholdShortNames;} ;
    public OTCCollection getLongNames()   {return ThresholdLongNames;} ;
    public OTCCollection getDescriptions(){ return ThresholdDescriptions;};

    /**
     * A literal string, not derived from the class, so it must be edited by hand if the class is
     * renamed.
     */
    public String getClassName() { return "ThresholdEnumeration";}
}
