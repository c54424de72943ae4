/*
 * Defines six inter-branch match outcomes, from UNDEFINED at code 0 through ZERO_MATCH,
 * PARTIAL_MATCH, COMPLETE_MATCH and MULTIPLE_MATCH to UNKNOWN at code 5, as OTCEnumeration
 * instances. Four static tables indexed by code hold the instances, short names, long names and
 * readable descriptions. The static block fills them once when the class loads, and the getters
 * return the same shared tables from whichever instance they are called on.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * This is the InterBranchMatch typedef enumeration class
 *
 *
 */
public final class InterBranchMatchEnumeration extends OTCEnumeration
{
	/**
	 * Private, so outside code cannot create an arbitrary code; other instances come only from the
	 * copy constructor, which reuses the code of an existing one.
	 */
	private InterBranchMatchEnumeration(int val)
	{
		super(val);
	}
	public InterBranchMatchEnumeration(InterBranchMatchEnumeration e)
	{
		super(e.getValue());
	}
	/**
	 * Declared before the constants so the tables already exist when the static block runs, since
	 * static initializers execute in source order.
	 */
	static private OTCCollection InterBranchMatchEnumValues = new OTCCollection();
	static private OTCCollection InterBranchMatchShortNames = new OTCCollection();
	static private OTCCollection InterBranchMatchLongNames = new OTCCollection();
	static private OTCCollection InterBranchMatchDescriptions = new OTCCollection();

	/**
	 * Enumerations
	 */
	public static final InterBranchMatchEnumeration
	UNDEFINED=new InterBranchMatchEnumeration(0),
	ZERO_MATCH=new InterBranchMatchEnumeration(1),
	PARTIAL_MATCH=new InterBranchMatchEnumeration(2),
	COMPLETE_MATCH=new InterBranchMatchEnumeration(3),
	MULTIPLE_MATCH=new InterBranchMatchEnumeration(4),
	UNKNOWN=new InterBranchMatchEnumeration(5);


	static {
		// Each entry is placed at the position equal to its code, in ascending order 0 to 5, so a
		// table position maps straight back to a constant; a new value needs a row in all four
		// tables at its own code.
		InterBranchMatchEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		InterBranchMatchEnumValues.insertElementAt(ZERO_MATCH,		        ZERO_MATCH.getValue());
		InterBranchMatchEnumValues.insertElementAt(PARTIAL_MATCH,		        PARTIAL_MATCH.getValue());
		InterBranchMatchEnumValues.insertElementAt(COMPLETE_MATCH,		        COMPLETE_MATCH.getValue());
		InterBranchMatchEnumValues.insertElementAt(MULTIPLE_MATCH,		        MULTIPLE_MATCH.getValue());
		InterBranchMatchEnumValues.insertElementAt(UNKNOWN,		        UNKNOWN.getValue());

		InterBranchMatchShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		InterBranchMatchShortNames.insertElementAt("ZERO_MATCH",		        ZERO_MATCH.getValue());
		InterBranchMatchShortNames.insertElementAt("PARTIAL_MATCH",		        PARTIAL_MATCH.getValue());
		InterBranchMatchShortNames.insertElementAt("COMPLETE_MATCH",		        COMPLETE_MATCH.getValue());
		InterBranchMatchShortNames.insertElementAt("MULTIPLE_MATCH",		        MULTIPLE_MATCH.getValue());
		InterBranchMatchShortNames.insertElementAt("UNKNOWN",		        UNKNOWN.getValue());

		InterBranchMatchLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		InterBranchMatchLongNames.insertElementAt("ZERO_MATCH",		        ZERO_MATCH.getValue());
		InterBranchMatchLongNames.insertElementAt("PARTIAL_MATCH",		        PARTIAL_MATCH.getValue());
		InterBranchMatchLongNames.insertElementAt("COMPLETE_MATCH",		        COMPLETE_MATCH.getValue());
		InterBranchMatchLongNames.insertElementAt("MULTIPLE_MATCH",		        MULTIPLE_MATCH.getValue());
		InterBranchMatchLongNames.insertElementAt("UNKNOWN",		        UNKNOWN.getValue());

		// Short and long names repeat the constant name, while descriptions hold display text,
		// e.g. code 1, ZERO_MATCH, maps to "No match found".
		InterBranchMatchDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		InterBranchMatchDescriptions.insertElementAt("No match found",		ZERO_MATCH.getValue());
		InterBranchMatchDescriptions.insertElementAt("Partiall matched",		PARTIAL_MATCH.getValue());
		InterBranchMatchDescriptions.insertElementAt("Completly matched",		COMPLETE_MATCH.getValue());
		InterBranchMatchDescriptions.insertElementAt("Multiple matches found",		MULTIPLE_MATCH.getValue());
		InterBranchMatchDescriptions.insertElementAt("Match type Unknown",		UNKNOWN.getValue());
	}

	public OTCCollection getEnumValues()
	{
		return InterBranchMatchEnumValues;
	}
	public OTCCollection getShortNames()
	{
		return InterBranchMatchShortNames;
	}
	public OTCCollection getLongNames()
	{
		return InterBranchMatchLongNames;
	}
	public OTCCollection getDescriptions()
	{
			return InterBranchMatchDescriptions;
	}
	public String getClassName()
	{
		return "InterBranchMatchEnumeration";
	}
}
