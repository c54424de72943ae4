/*
 * Defines a three-value, integer-coded set of principal reset choices, with static tables of the
 * constant objects, code strings, display names and descriptions filled at class load. Every table
 * is indexed by each constant's getValue() code, so one code leads to the matching entry in all
 * four tables, and the instance accessors return those shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class PrincipalResetEnumeration extends OTCEnumeration {
	//-------------------------------- Local Vars ------------------------------------------------
	
	private static OTCCollection PrincipalResetEnumValues = new OTCCollection();
	private static OTCCollection PrincipalResetShortNames = new OTCCollection();
	private static OTCCollection PrincipalResetLongNames = new OTCCollection();
	private static OTCCollection PrincipalResetDescriptions = new OTCCollection();

	// Constructors
	//-------------------------
	private PrincipalResetEnumeration (int val) {
		super(val);	
	}
	
	/**
	 * Copies only the code of e into a new instance; a null e throws a NullPointerException at
	 * getValue().
	 */
	public PrincipalResetEnumeration(PrincipalResetEnumeration e) {
		super(e.getValue());	
	}
	
	/**
	 * Codes 0, 1 and 2 are contiguous and also serve as table positions; CONSTANT_INDICES, for
	 * instance, sits at position 2 in each table below, and a new choice needs code 3 plus an
	 * insert in all four blocks.
	 */
	public final static PrincipalResetEnumeration UNDEFINED = new PrincipalResetEnumeration(0);
	public final static PrincipalResetEnumeration CONSTANT_NOTIONAL = new PrincipalResetEnumeration(1);
 	public final static PrincipalResetEnumeration CONSTANT_INDICES = new PrincipalResetEnumeration(2);
	
 	// Enumeration Values
	//-----------------------------------
	static {
		PrincipalResetEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		PrincipalResetEnumValues.insertElementAt(CONSTANT_NOTIONAL, CONSTANT_NOTIONAL.getValue());
		PrincipalResetEnumValues.insertElementAt(CONSTANT_INDICES, CONSTANT_INDICES.getValue());
	}
	
	// Short Names (code strings...)
	//-------------------------------------------
	static {
		PrincipalResetShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrincipalResetShortNames.insertElementAt("CONSTANT_NOTIONAL", CONSTANT_NOTIONAL.getValue());
		PrincipalResetShortNames.insertElementAt("CONSTANT_INDICES", CONSTANT_INDICES.getValue());
	}
		
	// Long Names
	//-----------------------------------------
	static {
		// Long names here equal the short names, underscores kept, so callers showing long names
		// see the code strings.
		PrincipalResetLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrincipalResetLongNames.insertElementAt("CONSTANT_NOTIONAL", CONSTANT_NOTIONAL.getValue());
		PrincipalResetLongNames.insertElementAt("CONSTANT_INDICES", CONSTANT_INDICES.getValue());
	}
	
	// Descriptions
	//---------------------------------------------
	static {
		PrincipalResetDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrincipalResetDescriptions.insertElementAt("The notional remains constant and the number of contracts adjusts to reflect the changes in the underlier", CONSTANT_NOTIONAL.getValue());
		PrincipalResetDescriptions.insertElementAt("The notional changes to reflect the movement in the underlier", CONSTANT_INDICES.getValue());
	}

	//-------------------------------- Methods --------------------------------------------------
	public OTCCollection getEnumValues() 	{return(PrincipalResetEnumValues);}
	/**
	 * Returns the shared static table, not a copy, so changes made through it are seen by every
	 * instance.
	 */
	public OTCCollection getShortNames() 			{return(PrincipalResetShortNames);}
	public OTCCollection getLongNames() 			{return(PrincipalResetLongNames);}
	public OTCCollection getDescriptions() 	{return(PrincipalResetDescriptions);}

    public String getClassName() {
        return "PrincipalResetEnumeration";
    }

}
