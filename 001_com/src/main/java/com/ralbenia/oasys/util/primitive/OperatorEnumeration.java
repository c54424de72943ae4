/*
 * Defines five comparison-operator constants valued 0 to 4 (UNDEFINED, GT, LT, GE and LE) and four
 * static tables indexed by value. The tables hold the constants, short names, long names and
 * descriptions. A static block fills the tables after the constants exist, and the getters return
 * the shared tables to every instance.
 */
package com.ralbenia.oasys.util.primitive;

/**
 *	This class is an enumeration that represent various mathematical operators.
 *		'GT' : Greater-Than (>).
 *		'LT' : Less-Than (<).
 *		'GE' : Greater-Than-Or-Equal-To (>=).
 *		'LE' : Less-Than-Or-Equal-To (<=).
 */
public final class OperatorEnumeration extends OTCEnumeration {
	
	/** ENUMERATION DECLARATION SECTION **/	
	
	private static OTCCollection OperatorEnumValues = new OTCCollection();
	private static OTCCollection OperatorShortNames  = new OTCCollection();
	private static OTCCollection OperatorLongNames = new OTCCollection();
	private static OTCCollection OperatorDescriptions = new OTCCollection();
	
	private OperatorEnumeration(int val) {
		super(val);  
	}
	
	/**
	 * Copies only the value, giving an object distinct from the constant, so identity checks
	 * against GT and the others fail for copies.
	 */
	public OperatorEnumeration(OperatorEnumeration e) {
		super(e.getValue()); 
	}    	 	

	public OTCCollection getEnumValues() {
		return OperatorEnumValues; 
	}
	
	public OTCCollection getShortNames() {
		return OperatorShortNames; 
	}

	public OTCCollection getLongNames() {
		return OperatorLongNames; 
	}
	
	public OTCCollection getDescriptions() {
		return OperatorDescriptions; 
	}

	/**
	 * Returns a literal that must be kept equal to the class name by hand.
	 */
	public String getClassName() {
		return "OperatorEnumeration"; 
	}   	

	/** OPERATOR DECLARATION SECTION **/

	public static final OperatorEnumeration UNDEFINED       		 	= new OperatorEnumeration(0);
	/**
	 * Each value must stay equal to the table position the static block below gives that constant.
	 */
	public static final OperatorEnumeration GT 	 						= new OperatorEnumeration(1);
	public static final OperatorEnumeration LT 				 			= new OperatorEnumeration(2);
	public static final OperatorEnumeration GE 				 			= new OperatorEnumeration(3);
	public static final OperatorEnumeration LE 				 			= new OperatorEnumeration(4);

	static 	 	
	{
		// Entries go in ascending value order with the value as the position, so index 2 of every
		// table means LT.
		OperatorEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
		OperatorEnumValues.insertElementAt(GT,GT.getValue());
		OperatorEnumValues.insertElementAt(LT,LT.getValue());
		OperatorEnumValues.insertElementAt(GE,GE.getValue());
		OperatorEnumValues.insertElementAt(LE,LE.getValue());

		OperatorShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OperatorShortNames.insertElementAt("GT",GT.getValue());
		OperatorShortNames.insertElementAt("LT",LT.getValue());
		OperatorShortNames.insertElementAt("GE",GE.getValue());
		OperatorShortNames.insertElementAt("LE",LE.getValue());

		OperatorLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OperatorLongNames.insertElementAt("GT",GT.getValue());
		OperatorLongNames.insertElementAt("LT",LT.getValue());
		OperatorLongNames.insertElementAt("GE",GE.getValue());
		OperatorLongNames.insertElementAt("LE",LE.getValue());

		// Only UNDEFINED gets a non-blank description; the four operators get empty strings.
		OperatorDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OperatorDescriptions.insertElementAt("",GT.getValue());
		OperatorDescriptions.insertElementAt("",LT.getValue());
		OperatorDescriptions.insertElementAt("",GE.getValue());
		OperatorDescriptions.insertElementAt("",LE.getValue());

	}
}
