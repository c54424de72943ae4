/*
 * Defines a fixed set of age-range buckets as OTCEnumeration instances, each carrying an integer
 * value from 0 to 10. The constants are created once as static fields. A static block then files
 * each constant and its three display strings into four class-wide collections, at the index given
 * by its value. The getters hand those same collections to callers, so a stored value can be
 * mapped back to a constant or a label by indexing them.
 */
package com.ralbenia.oasys.util.primitive;

// --------------------------------------------------------------
// CLASS:  AgeBucketEnumeration
//
//   Age ranges grouped into buckets.
//
// --------------------------------------------------------------
public final class AgeBucketEnumeration extends OTCEnumeration
{
	/**
	 * Private, so the eleven constants below are the only instances made from a raw value.
	 */
	private AgeBucketEnumeration (int val)
	{
		super (val);
	}

    /**
     * Copy constructor
     */

    public AgeBucketEnumeration( AgeBucketEnumeration e )
    {
        // The copy is a distinct object carrying the same value, so an == test against the
        // constant it came from is false.
        super(e.getValue());
    }

	/**
	 * All four tables are indexed by a constant's value, so entry 9 in each belongs to Age361plus.
	 */
	private static OTCCollection AgeBucketEnumValues 		= new OTCCollection();
	private static OTCCollection AgeBucketShortNames 		= new OTCCollection();
	private static OTCCollection AgeBucketLongNames  		= new OTCCollection();
	private static OTCCollection AgeBucketDescriptions		= new OTCCollection();

	//---------------------------------------------------------
	// Define all the enumeration constants for AgeBucket
	//---------------------------------------------------------
    public final static AgeBucketEnumeration UNDEFINED		= new AgeBucketEnumeration(	0);
    /**
     * Values run without gaps from 0 to 10, and each one is the slot it takes in every table
     * below.
     */
    public final static AgeBucketEnumeration Age0to7		= new AgeBucketEnumeration(	1);
    public final static AgeBucketEnumeration Age8to30		= new AgeBucketEnumeration(	2);
    public final static AgeBucketEnumeration Age31to60		= new AgeBucketEnumeration(	3);
    public final static AgeBucketEnumeration Age61to90		= new AgeBucketEnumeration(	4);
    public final static AgeBucketEnumeration Age91to120		= new AgeBucketEnumeration(	5);
    public final static AgeBucketEnumeration Age121to150	= new AgeBucketEnumeration(	6);
    public final static AgeBucketEnumeration Age151to180	= new AgeBucketEnumeration(	7);
    public final static AgeBucketEnumeration Age181to360	= new AgeBucketEnumeration(	8);
    public final static AgeBucketEnumeration Age361plus		= new AgeBucketEnumeration(	9);
    /**
     * Numbered last even though it covers the lowest ages, so numeric order of values is not age
     * order: sorting by value puts negative ages after 361 plus.
     */
    public final static AgeBucketEnumeration AgeLessThan0	= new AgeBucketEnumeration(	10);

	//---------------------------------------------------------
	// Register each constant with its short name, long name
	//   and description, all indexed by the constant's value.
	//---------------------------------------------------------
	static
	{
        // Java runs static initializers in textual order, so this block runs after every constant
        // above is assigned; placed before those declarations, it would register null references.
        AgeBucketEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        AgeBucketEnumValues.insertElementAt(Age0to7, Age0to7.getValue());
        AgeBucketEnumValues.insertElementAt(Age8to30, Age8to30.getValue());
        AgeBucketEnumValues.insertElementAt(Age31to60, Age31to60.getValue());
        AgeBucketEnumValues.insertElementAt(Age61to90, Age61to90.getValue());
        AgeBucketEnumValues.insertElementAt(Age91to120, Age91to120.getValue());
        AgeBucketEnumValues.insertElementAt(Age121to150, Age121to150.getValue());
        AgeBucketEnumValues.insertElementAt(Age151to180, Age151to180.getValue());
        AgeBucketEnumValues.insertElementAt(Age181to360, Age181to360.getValue());
        AgeBucketEnumValues.insertElementAt(Age361plus, Age361plus.getValue());
        AgeBucketEnumValues.insertElementAt(AgeLessThan0, AgeLessThan0.getValue());

		// The label at index n names the constant with value n; for example, index 3 holds "31 -
		// 60" for Age31to60.
		AgeBucketShortNames.insertElementAt("UNDEFINED",   UNDEFINED.getValue());
		AgeBucketShortNames.insertElementAt("0 - 7", Age0to7.getValue());
		AgeBucketShortNames.insertElementAt("8 - 30", Age8to30.getValue());
		AgeBucketShortNames.insertElementAt("31 - 60", Age31to60.getValue());
		AgeBucketShortNames.insertElementAt("61 - 90", Age61to90.getValue());
		AgeBucketShortNames.insertElementAt("91 - 120", Age91to120.getValue());
		AgeBucketShortNames.insertElementAt("121 - 150", Age121to150.getValue());
		AgeBucketShortNames.insertElementAt("151 - 180", Age151to180.getValue());
		AgeBucketShortNames.insertElementAt("181 - 360", Age181to360.getValue());
		// Break rows store the short name, so it keeps the text already stored.
		AgeBucketShortNames.insertElementAt("360 plus", Age361plus.getValue());
		AgeBucketShortNames.insertElementAt("< 0", AgeLessThan0.getValue());

		// Long names match the short names except at Age361plus, where the long name reads "361
		// plus" and the short name keeps "360 plus".
		AgeBucketLongNames.insertElementAt("UNDEFINED",   UNDEFINED.getValue());
		AgeBucketLongNames.insertElementAt("0 - 7", Age0to7.getValue());
		AgeBucketLongNames.insertElementAt("8 - 30", Age8to30.getValue());
		AgeBucketLongNames.insertElementAt("31 - 60", Age31to60.getValue());
		AgeBucketLongNames.insertElementAt("61 - 90", Age61to90.getValue());
		AgeBucketLongNames.insertElementAt("91 - 120", Age91to120.getValue());
		AgeBucketLongNames.insertElementAt("121 - 150", Age121to150.getValue());
		AgeBucketLongNames.insertElementAt("151 - 180", Age151to180.getValue());
		AgeBucketLongNames.insertElementAt("181 - 360", Age181to360.getValue());
		AgeBucketLongNames.insertElementAt("361 plus", Age361plus.getValue());
		AgeBucketLongNames.insertElementAt("< 0", AgeLessThan0.getValue());

		// Descriptions repeat the long names for every bucket.
		AgeBucketDescriptions.insertElementAt("UNDEFINED",   UNDEFINED.getValue());
		AgeBucketDescriptions.insertElementAt("0 - 7", Age0to7.getValue());
		AgeBucketDescriptions.insertElementAt("8 - 30", Age8to30.getValue());
		AgeBucketDescriptions.insertElementAt("31 - 60", Age31to60.getValue());
		AgeBucketDescriptions.insertElementAt("61 - 90", Age61to90.getValue());
		AgeBucketDescriptions.insertElementAt("91 - 120", Age91to120.getValue());
		AgeBucketDescriptions.insertElementAt("121 - 150", Age121to150.getValue());
		AgeBucketDescriptions.insertElementAt("151 - 180", Age151to180.getValue());
		AgeBucketDescriptions.insertElementAt("181 - 360", Age181to360.getValue());
		AgeBucketDescriptions.insertElementAt("361 plus", Age361plus.getValue());
		AgeBucketDescriptions.insertElementAt("< 0", AgeLessThan0.getValue());
    }

	/**
	 * Each getter returns the class-wide collection itself rather than a copy, so every instance
	 * and caller shares it.
	 */
	public OTCCollection	getEnumValues()		{ return AgeBucketEnumValues; }
	public OTCCollection	getShortNames()		{ return AgeBucketShortNames; }
	public OTCCollection	getLongNames()		{ return AgeBucketLongNames; }
    public OTCCollection	getDescriptions()	{ return AgeBucketDescriptions; }
	/**
	 * Returns a fixed literal, so renaming the class does not change this text.
	 */
	public String			getClassName()		{ return "AgeBucketEnumeration"; }
}
