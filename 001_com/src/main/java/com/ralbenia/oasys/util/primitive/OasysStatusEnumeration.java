/*
 * Defines nine status constants valued 0 to 8, plus four static tables indexed by that value: the
 * constants themselves, short names, long names and descriptions. The tables are declared before
 * the constants, so static initialization creates them first, then builds the constants, then runs
 * the static block that fills them. Each getter hands back a shared table, so every instance,
 * including copies, sees the same data.
 */
package com.ralbenia.oasys.util.primitive;

/**
 *	This class is an enumeration that represent various statuses in the Oasys applications.
 */
public final class OasysStatusEnumeration extends OTCEnumeration {
	
	/** ENUMERATION DECLARATION SECTION **/	
	
	private static OTCCollection OasysStatusEnumValues = new OTCCollection();
	private static OTCCollection OasysStatusShortNames  = new OTCCollection();
	private static OTCCollection OasysStatusLongNames = new OTCCollection();
	private static OTCCollection OasysStatusDescriptions = new OTCCollection();
	
	/**
	 * Private, so the only values built from a raw int are the constants declared below.
	 */
	private OasysStatusEnumeration(int val) {
		super(val);  
	}
	
	/**
	 * Makes a new object with the same value as the given one. It is a different reference from
	 * the constant, so compare copies by value rather than with ==. A null argument throws
	 * NullPointerException.
	 */
	public OasysStatusEnumeration(OasysStatusEnumeration e) {
		super(e.getValue()); 
	}    	 	

	/**
	 * Returns the static table itself rather than a copy, so a change made through any instance is
	 * seen by all of them.
	 */
	public OTCCollection getEnumValues() {
		return OasysStatusEnumValues; 
	}
	
	public OTCCollection getShortNames() {
		return OasysStatusShortNames; 
	}

	public OTCCollection getLongNames() {
		return OasysStatusLongNames; 
	}
	
	public OTCCollection getDescriptions() {
		return OasysStatusDescriptions; 
	}

	/**
	 * Returns a literal, so it must be edited by hand if the class is renamed.
	 */
	public String getClassName() {
		return "OasysStatusEnumeration"; 
	}   	

	/** OASYS STATUS DECLARATION SECTION **/

	public static final OasysStatusEnumeration UNDEFINED       		 	= new OasysStatusEnumeration(0);
	public static final OasysStatusEnumeration SUCCESSFUL 	 			= new OasysStatusEnumeration(1);
	public static final OasysStatusEnumeration FAILED 				 	= new OasysStatusEnumeration(2);
	public static final OasysStatusEnumeration PENDING 				 	= new OasysStatusEnumeration(3);
	public static final OasysStatusEnumeration EXECUTED 				= new OasysStatusEnumeration(4);
	public static final OasysStatusEnumeration REJECTED             	= new OasysStatusEnumeration(5);
	public static final OasysStatusEnumeration IGNORED 					= new OasysStatusEnumeration(6);
	public static final OasysStatusEnumeration PROCESSING 				= new OasysStatusEnumeration(7);
	public static final OasysStatusEnumeration PRE_EXE 					= new OasysStatusEnumeration(8);     		 	

	/**
	 * Fills each table in ascending value order with the value as the position, so position n of
	 * all four tables describes the same constant. A new status needs the next value and one entry
	 * in each table.
	 */
	static 	 	
	{
		OasysStatusEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
		OasysStatusEnumValues.insertElementAt(SUCCESSFUL,SUCCESSFUL.getValue());
		OasysStatusEnumValues.insertElementAt(FAILED,FAILED.getValue());
		OasysStatusEnumValues.insertElementAt(PENDING,PENDING.getValue());
		OasysStatusEnumValues.insertElementAt(EXECUTED,EXECUTED.getValue());
		OasysStatusEnumValues.insertElementAt(REJECTED,REJECTED.getValue());
		OasysStatusEnumValues.insertElementAt(IGNORED,IGNORED.getValue());
		OasysStatusEnumValues.insertElementAt(PROCESSING,PROCESSING.getValue());
		OasysStatusEnumValues.insertElementAt(PRE_EXE,PRE_EXE.getValue());

		OasysStatusShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OasysStatusShortNames.insertElementAt("SUCCESSFUL",SUCCESSFUL.getValue());
		OasysStatusShortNames.insertElementAt("FAILED",FAILED.getValue());
		OasysStatusShortNames.insertElementAt("PENDING",PENDING.getValue());
		OasysStatusShortNames.insertElementAt("EXECUTED",EXECUTED.getValue());
		OasysStatusShortNames.insertElementAt("REJECTED",REJECTED.getValue());
		OasysStatusShortNames.insertElementAt("IGNORED",IGNORED.getValue());
		OasysStatusShortNames.insertElementAt("PROCESSING",PROCESSING.getValue());
		OasysStatusShortNames.insertElementAt("PRE_EXE",PRE_EXE.getValue());


		// Long names repeat the short names here.
		OasysStatusLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OasysStatusLongNames.insertElementAt("SUCCESSFUL",SUCCESSFUL.getValue());
		OasysStatusLongNames.insertElementAt("FAILED",FAILED.getValue());
		OasysStatusLongNames.insertElementAt("PENDING",PENDING.getValue());
		OasysStatusLongNames.insertElementAt("EXECUTED",EXECUTED.getValue());
		OasysStatusLongNames.insertElementAt("REJECTED",REJECTED.getValue());
		OasysStatusLongNames.insertElementAt("IGNORED",IGNORED.getValue());
		OasysStatusLongNames.insertElementAt("PROCESSING",PROCESSING.getValue());
		OasysStatusLongNames.insertElementAt("PRE_EXE",PRE_EXE.getValue());

		// Descriptions also repeat the short names, one per constant.
		OasysStatusDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OasysStatusDescriptions.insertElementAt("SUCCESSFUL",SUCCESSFUL.getValue());
		OasysStatusDescriptions.insertElementAt("FAILED",FAILED.getValue());
		OasysStatusDescriptions.insertElementAt("PENDING",PENDING.getValue());
		OasysStatusDescriptions.insertElementAt("EXECUTED",EXECUTED.getValue());
		OasysStatusDescriptions.insertElementAt("REJECTED",REJECTED.getValue());
		OasysStatusDescriptions.insertElementAt("IGNORED",IGNORED.getValue());
		OasysStatusDescriptions.insertElementAt("PROCESSING",PROCESSING.getValue());
		OasysStatusDescriptions.insertElementAt("PRE_EXE",PRE_EXE.getValue());

	}
}
