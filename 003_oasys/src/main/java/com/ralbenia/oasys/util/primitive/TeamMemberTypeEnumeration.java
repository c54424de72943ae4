/*
 * Defines a closed set of three team member kinds as OTCEnumeration instances, with four
 * class-wide OTCCollection tables holding the instances, their short names, long names and
 * descriptions. The static block fills each table once, inserting every entry at its constant's
 * getValue(), so one position means the same constant in all four tables. The getters hand out
 * these shared tables, and getClassName gives a fixed label.
 */
package com.ralbenia.oasys.util.primitive;

public final class TeamMemberTypeEnumeration extends OTCEnumeration 
{

// All possible values for each enumeration must be predefined statically final.
	private static OTCCollection TeamMemberTypeEnumValues       = new OTCCollection();
	private static OTCCollection TeamMemberTypeShortNames       = new OTCCollection();
	private static OTCCollection TeamMemberTypeLongNames        = new OTCCollection();	
	private static OTCCollection TeamMemberTypeDescriptions     = new OTCCollection();

	/**
	 * Private, so the three constants below are the only values built from a raw integer.
	 */
	private TeamMemberTypeEnumeration(int val) {super (val);}
	/**
	 * Builds a separate object carrying e's integer; == against the matching constant is false for
	 * it, and a null e throws NullPointerException.
	 */
	public  TeamMemberTypeEnumeration(TeamMemberTypeEnumeration e) { super (e.getValue());}

//Predefine program-friendly enumeration values.
	public final static TeamMemberTypeEnumeration UNDEFINED                 = new TeamMemberTypeEnumeration(0);
    public final static TeamMemberTypeEnumeration USER                      = new TeamMemberTypeEnumeration(1);
    public final static TeamMemberTypeEnumeration GROUP                     = new TeamMemberTypeEnumeration(2);

/**
 * Java runs static initializers in textual order, so the collections and constants already exist
 * here; placed above the constants, this block would call getValue() on null.
 */
static 
{

    TeamMemberTypeEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
    TeamMemberTypeEnumValues.insertElementAt(USER,USER.getValue());
    TeamMemberTypeEnumValues.insertElementAt(GROUP,GROUP.getValue());

    TeamMemberTypeShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    TeamMemberTypeShortNames.insertElementAt("USER", USER.getValue());
    TeamMemberTypeShortNames.insertElementAt("GROUP", GROUP.getValue());

    TeamMemberTypeLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    TeamMemberTypeLongNames.insertElementAt("USER", USER.getValue());
    TeamMemberTypeLongNames.insertElementAt("GROUP", GROUP.getValue());

    TeamMemberTypeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    TeamMemberTypeDescriptions.insertElementAt("Team Member profile for a user" , USER.getValue());
    TeamMemberTypeDescriptions.insertElementAt("Team Member profile for a group" , GROUP.getValue());
}


    /**
     * Returns the static collection itself rather than a copy, so every instance shares it and
     * sees any change made through it.
     */
    public OTCCollection getEnumValues()  {return TeamMemberTypeEnumValues;} ;
    public OTCCollection getShortNames()  {return TeamMemberTypeShortNames;} ;
    public OTCCollection getLongNames()   {return TeamMemberTypeLongNames;} ;
    public OTCCollection getDescriptions(){ return TeamMemberTypeDescriptions;};

    public String getClassName() { return "TeamMemberTypeEnumeration";}
}
