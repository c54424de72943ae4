/*
 * Defines six ordinal positions valued 0 to 5 (UNDEFINED, FIRST through FOURTH, and LAST) with
 * four static tables indexed by value. The tables hold the constants, short names, long names and
 * descriptions. Static initialization creates the empty tables, then the constants, then runs the
 * static block that fills them, and each getter returns a shared table rather than a copy.
 */
package com.ralbenia.oasys.util.primitive;

/**
 *	This class is an enumeration that represent various ordinalities.
 */
public final class OrdinalityEnumeration extends OTCEnumeration {
	
	/** ENUMERATION DECLARATION SECTION **/	
	
	private static OTCCollection OrdinalityEnumValues = new OTCCollection();
	private static OTCCollection OrdinalityShortNames  = new OTCCollection();
	private static OTCCollection OrdinalityLongNames = new OTCCollection();
	private static OTCCollection OrdinalityDescriptions = new OTCCollection();
	
	private OrdinalityEnumeration(int val) {
		super(val);  
	}
	
	/**
	 * Copies only the value, so the copy is a distinct object from the constant it matches. A null
	 * argument throws NullPointerException.
	 */
	public OrdinalityEnumeration(OrdinalityEnumeration e) {
		super(e.getValue()); 
	}    	 	

	/**
	 * Hands out the shared static table, so changes made through any instance affect all of them.
	 */
	public OTCCollection getEnumValues() {
		return OrdinalityEnumValues; 
	}
	
	public OTCCollection getShortNames() {
		return OrdinalityShortNames; 
	}

	public OTCCollection getLongNames() {
		return OrdinalityLongNames; 
	}
	
	public OTCCollection getDescriptions() {
		return OrdinalityDescriptions; 
	}

	public String getClassName() {
		return "OrdinalityEnumeration"; 
	}   	

	/** ORDINALITY DECLARATION SECTION **/

	public static final OrdinalityEnumeration UNDEFINED       		 	= new OrdinalityEnumeration(0);
	public static final OrdinalityEnumeration FIRST 	 				= new OrdinalityEnumeration(1);
	public static final OrdinalityEnumeration SECOND 				 	= new OrdinalityEnumeration(2);
	public static final OrdinalityEnumeration THIRD 				 	= new OrdinalityEnumeration(3);
	public static final OrdinalityEnumeration FOURTH 				 	= new OrdinalityEnumeration(4);
	/**
	 * LAST is simply the next value after FOURTH, 5. Adding an ordinal between them means
	 * renumbering LAST and moving its entry in all four tables.
	 */
	public static final OrdinalityEnumeration LAST 				 		= new OrdinalityEnumeration(5);

	static 	 	
	{
		// Filled in ascending value order with each value as its position, so index 5 of every
		// table refers to LAST.
		OrdinalityEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
		OrdinalityEnumValues.insertElementAt(FIRST,FIRST.getValue());
		OrdinalityEnumValues.insertElementAt(SECOND,SECOND.getValue());
		OrdinalityEnumValues.insertElementAt(THIRD,THIRD.getValue());
		OrdinalityEnumValues.insertElementAt(FOURTH,FOURTH.getValue());
		OrdinalityEnumValues.insertElementAt(LAST,LAST.getValue());

		OrdinalityShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OrdinalityShortNames.insertElementAt("FIRST",FIRST.getValue());
		OrdinalityShortNames.insertElementAt("SECOND",SECOND.getValue());
		OrdinalityShortNames.insertElementAt("THIRD",THIRD.getValue());
		OrdinalityShortNames.insertElementAt("FOURTH",FOURTH.getValue());
		OrdinalityShortNames.insertElementAt("LAST",LAST.getValue());

		OrdinalityLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OrdinalityLongNames.insertElementAt("FIRST",FIRST.getValue());
		OrdinalityLongNames.insertElementAt("SECOND",SECOND.getValue());
		OrdinalityLongNames.insertElementAt("THIRD",THIRD.getValue());
		OrdinalityLongNames.insertElementAt("FOURTH",FOURTH.getValue());
		OrdinalityLongNames.insertElementAt("LAST",LAST.getValue());

		// Only UNDEFINED gets a non-blank description; the other five get empty strings.
		OrdinalityDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OrdinalityDescriptions.insertElementAt("",FIRST.getValue());
		OrdinalityDescriptions.insertElementAt("",SECOND.getValue());
		OrdinalityDescriptions.insertElementAt("",THIRD.getValue());
		OrdinalityDescriptions.insertElementAt("",FOURTH.getValue());
		OrdinalityDescriptions.insertElementAt("",LAST.getValue());

	}
}
