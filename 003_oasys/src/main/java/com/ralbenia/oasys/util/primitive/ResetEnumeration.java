/*
 * Provides the reset values 0 to 4 as fixed constants, with the names and descriptions for each
 * kept in four static collections indexed by the constant's integer value. The collections are
 * created first, then the constants, then the static block fills them in ascending value order.
 * Getters on any instance return those same collections, so lookups by value read position n of
 * whichever collection is needed.
 */
package com.ralbenia.oasys.util.primitive;

public final class ResetEnumeration 
	extends 
	OTCEnumeration
{ 
	private static OTCCollection ResetEnumValues 		= 
		new OTCCollection  (); 
	private static OTCCollection ResetShortNames 		= 
		new OTCCollection  (); 
	private static OTCCollection ResetLongNames  		= 
		new OTCCollection  (); 
	private static OTCCollection ResetDescriptions 	= 
		new OTCCollection  (); 

	/**
	 * Private, so outside code cannot create values beyond the five constants; the public copy
	 * constructor below only reproduces an existing value.
	 */
	private ResetEnumeration   (int val) 
	{ 
		super(val); 
	} 

	public ResetEnumeration 	  (ResetEnumeration e) 
	{ 
		super(e.getValue()); 
	} 

	/**
	 * MAX_OF_ADVANCE_ARREARS has value 4, so its short name, long name and description are the
	 * entries at index 4 of each collection.
	 */
	public static final ResetEnumeration UNDEFINED      
		= new ResetEnumeration   (0);  
	public static final ResetEnumeration IN_ADVANCE         
		= new ResetEnumeration   (1);  
	public static final ResetEnumeration IN_ARREARS         
		= new ResetEnumeration   (2);  
	public static final ResetEnumeration MIN_OF_ADVANCE_ARREARS         
		= new ResetEnumeration   (3);  
	public static final ResetEnumeration MAX_OF_ADVANCE_ARREARS         
		= new ResetEnumeration   (4);  

	/**
	 * Depends on the collection fields above having already been assigned; moving those
	 * declarations below this block would make these calls run on null fields and fail class
	 * initialization.
	 */
	static 
	{ 
		ResetEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue()); 
		ResetEnumValues.insertElementAt(IN_ADVANCE,IN_ADVANCE.getValue()); 
		ResetEnumValues.insertElementAt(IN_ARREARS,IN_ARREARS.getValue()); 
		ResetEnumValues.insertElementAt(MIN_OF_ADVANCE_ARREARS,MIN_OF_ADVANCE_ARREARS.getValue()); 
		ResetEnumValues.insertElementAt(MAX_OF_ADVANCE_ARREARS,MAX_OF_ADVANCE_ARREARS.getValue()); 

		ResetShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		ResetShortNames.insertElementAt("IN_ADVANCE",IN_ADVANCE.getValue()); 
		ResetShortNames.insertElementAt("IN_ARREARS",IN_ARREARS.getValue()); 
		ResetShortNames.insertElementAt("MIN_OF_ADVANCE_ARREARS",MIN_OF_ADVANCE_ARREARS.getValue()); 
		ResetShortNames.insertElementAt("MAX_OF_ADVANCE_ARREARS",MAX_OF_ADVANCE_ARREARS.getValue()); 

		ResetLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		ResetLongNames.insertElementAt("IN_ADVANCE",IN_ADVANCE.getValue()); 
		ResetLongNames.insertElementAt("IN_ARREARS",IN_ARREARS.getValue()); 
		ResetLongNames.insertElementAt("MIN_OF_ADVANCE_ARREARS",MIN_OF_ADVANCE_ARREARS.getValue()); 
		ResetLongNames.insertElementAt("MAX_OF_ADVANCE_ARREARS",MAX_OF_ADVANCE_ARREARS.getValue()); 

		ResetDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		ResetDescriptions.insertElementAt("",IN_ADVANCE.getValue()); 
		ResetDescriptions.insertElementAt("",IN_ARREARS.getValue()); 
		ResetDescriptions.insertElementAt("",MIN_OF_ADVANCE_ARREARS.getValue()); 
		ResetDescriptions.insertElementAt("",MAX_OF_ADVANCE_ARREARS.getValue()); 

	} 

	public OTCCollection getEnumValues() 
	{ 
		return ResetEnumValues; 
	} 

	public OTCCollection getShortNames() 
	{ 
		return ResetShortNames; 
	} 

	public OTCCollection getLongNames() 
	{ 
		return ResetLongNames; 
	} 

	public OTCCollection getDescriptions() 
	{ 
		return ResetDescriptions; 
	} 

	public String getClassName() 
	{ 
		return "ResetEnumeration"; 
	} 

}
