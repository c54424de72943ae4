/*
 * Gives the firm's role values 0 to 3 as constants and stores, by value, each role's short name,
 * long name and description in static collections built once by the static block. The collection
 * fields come first so they exist when the constants and that block run. Instance getters return
 * the shared collections, which is how callers map a role's value to its display text.
 */
package com.ralbenia.oasys.util.primitive;

public final class RoleEnumeration 
	extends 
	OTCEnumeration
{ 
	private static OTCCollection RoleEnumValues 		= 
		new OTCCollection  (); 
	private static OTCCollection RoleShortNames 		= 
		new OTCCollection  (); 
	private static OTCCollection RoleLongNames  		= 
		new OTCCollection  (); 
	private static OTCCollection RoleDescriptions 	= 
		new OTCCollection  (); 
	 
	private RoleEnumeration   (int val) 
	{ 
		super(val); 
	} 

	public RoleEnumeration 	  (RoleEnumeration e) 
	{ 
		super(e.getValue()); 
	} 

	/**
	 * Values 0 to 3 with no gaps; each is also the index of this role's entries in the four
	 * collections.
	 */
	public static final RoleEnumeration UNDEFINED      
		= new RoleEnumeration   (0);  
	public static final RoleEnumeration PRINCIPAL         
		= new RoleEnumeration   (1);  
	public static final RoleEnumeration AGENCY         
		= new RoleEnumeration   (2);  
	public static final RoleEnumeration CALCULATION_AGENT         
		= new RoleEnumeration   (3);  

	static 
	{ 
		RoleEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue()); 
		RoleEnumValues.insertElementAt(PRINCIPAL,PRINCIPAL.getValue()); 
		RoleEnumValues.insertElementAt(AGENCY,AGENCY.getValue()); 
		RoleEnumValues.insertElementAt(CALCULATION_AGENT,CALCULATION_AGENT.getValue()); 

		RoleShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		RoleShortNames.insertElementAt("PRINCIPAL",PRINCIPAL.getValue()); 
		RoleShortNames.insertElementAt("AGENCY",AGENCY.getValue()); 
		// For CALCULATION_AGENT the short and long names use a space where the constant has an
		// underscore, so the name text cannot be derived from the field name.
		RoleShortNames.insertElementAt("CALCULATION AGENT",CALCULATION_AGENT.getValue()); 

		RoleLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		RoleLongNames.insertElementAt("PRINCIPAL",PRINCIPAL.getValue()); 
		RoleLongNames.insertElementAt("AGENCY",AGENCY.getValue()); 
		RoleLongNames.insertElementAt("CALCULATION AGENT",CALCULATION_AGENT.getValue()); 

		RoleDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue()); 
		RoleDescriptions.insertElementAt("The Firm is the Party.",PRINCIPAL.getValue()); 
		RoleDescriptions.insertElementAt("The firm acts as Agency for the transaction.",AGENCY.getValue()); 
		RoleDescriptions.insertElementAt("The firm acts as calculation agent for both sides of the transaction.",CALCULATION_AGENT.getValue()); 

	} 

	/**
	 * Returns the shared static collection, the same object for every instance.
	 */
	public OTCCollection getEnumValues() 
	{ 
		return RoleEnumValues; 
	} 

	public OTCCollection getShortNames() 
	{ 
		return RoleShortNames; 
	} 

	public OTCCollection getLongNames() 
	{ 
		return RoleLongNames; 
	} 

	public OTCCollection getDescriptions() 
	{ 
		return RoleDescriptions; 
	} 

	public String getClassName() 
	{ 
		return "RoleEnumeration"; 
	} 

}
