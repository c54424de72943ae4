/*
 * Lists the reset convention values 0 to 4 as singleton constants and ties each to a short name,
 * long name and description held in static collections at the position given by the constant's
 * value. The static block builds those collections once at class load, relying on the collection
 * fields being declared first. Callers reach the collections through instance getters that return
 * the shared static objects, so one instance is enough to read every value's names.
 */
package com.ralbenia.oasys.util.primitive;

public final class ResetConventionEnumeration 
	extends 
	OTCEnumeration
{ 
	private static OTCCollection ResetConventionEnumValues 		= 
		new OTCCollection  (); 
	private static OTCCollection ResetConventionShortNames 		= 
		new OTCCollection  (); 
	private static OTCCollection ResetConventionLongNames  		= 
		new OTCCollection  (); 
	private static OTCCollection ResetConventionDescriptions 	= 
		new OTCCollection  (); 
	 
	private ResetConventionEnumeration   (int val) 
	{ 
		super(val); 
	} 

	public ResetConventionEnumeration 	  (ResetConventionEnumeration e) 
	{ 
		super(e.getValue()); 
	} 

	/**
	 * Values run 0 to 4 with no gaps, which lets the static block place each entry at the position
	 * equal to its value.
	 */
	public static final ResetConventionEnumeration UNDEFINED      
		= new ResetConventionEnumeration   (0);  
	public static final ResetConventionEnumeration LINEAR         
		= new ResetConventionEnumeration   (1);  
	public static final ResetConventionEnumeration MANUAL         
		= new ResetConventionEnumeration   (2);  
	public static final ResetConventionEnumeration PER_ACCESS_MODEL         
		= new ResetConventionEnumeration   (3);  
	public static final ResetConventionEnumeration SPECIFIED         
		= new ResetConventionEnumeration   (4);  

	/**
	 * The four blocks follow the same constant order, so index 3, for example, reads
	 * PER_ACCESS_MODEL in the value collection and "PER_ACCESS_MODEL" in both name collections.
	 */
	static 
	{ 
		ResetConventionEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue()); 
		ResetConventionEnumValues.insertElementAt(LINEAR,LINEAR.getValue()); 
		ResetConventionEnumValues.insertElementAt(MANUAL,MANUAL.getValue()); 
		ResetConventionEnumValues.insertElementAt(PER_ACCESS_MODEL,PER_ACCESS_MODEL.getValue()); 
		ResetConventionEnumValues.insertElementAt(SPECIFIED,SPECIFIED.getValue()); 

		ResetConventionShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		ResetConventionShortNames.insertElementAt("LINEAR",LINEAR.getValue()); 
		ResetConventionShortNames.insertElementAt("MANUAL",MANUAL.getValue()); 
		ResetConventionShortNames.insertElementAt("PER_ACCESS_MODEL",PER_ACCESS_MODEL.getValue()); 
		ResetConventionShortNames.insertElementAt("SPECIFIED",SPECIFIED.getValue()); 

		ResetConventionLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		ResetConventionLongNames.insertElementAt("LINEAR",LINEAR.getValue()); 
		ResetConventionLongNames.insertElementAt("MANUAL",MANUAL.getValue()); 
		ResetConventionLongNames.insertElementAt("PER_ACCESS_MODEL",PER_ACCESS_MODEL.getValue()); 
		ResetConventionLongNames.insertElementAt("SPECIFIED",SPECIFIED.getValue()); 

		ResetConventionDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		ResetConventionDescriptions.insertElementAt("",LINEAR.getValue()); 
		ResetConventionDescriptions.insertElementAt("",MANUAL.getValue()); 
		ResetConventionDescriptions.insertElementAt("",PER_ACCESS_MODEL.getValue()); 
		ResetConventionDescriptions.insertElementAt("",SPECIFIED.getValue()); 

	} 

	/**
	 * Returns the static collection itself rather than a copy, so a change made through it is seen
	 * by every instance and every caller.
	 */
	public OTCCollection getEnumValues() 
	{ 
		return ResetConventionEnumValues; 
	} 

	public OTCCollection getShortNames() 
	{ 
		return ResetConventionShortNames; 
	} 

	public OTCCollection getLongNames() 
	{ 
		return ResetConventionLongNames; 
	} 

	public OTCCollection getDescriptions() 
	{ 
		return ResetConventionDescriptions; 
	} 

	/**
	 * Returns a fixed literal, which does not follow a rename of the class.
	 */
	public String getClassName() 
	{ 
		return "ResetConventionEnumeration"; 
	} 

}
