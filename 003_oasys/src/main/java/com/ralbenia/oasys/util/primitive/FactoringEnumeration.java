/*
 * Defines four factoring values, numbered 0 to 3, as OTCEnumeration instances. Each value has a
 * short name, a long name and a description. The static block fills four class-wide
 * OTCCollections, using each constant's integer value as the index, so one value reads across all
 * four tables. The instance getters hand those shared tables to OTCEnumeration code.
 */
package com.ralbenia.oasys.util.primitive;

public final class FactoringEnumeration extends OTCEnumeration
{
	/**
	 * This is one static table shared by every instance; getEnumValues hands back this same
	 * object.
	 */
	private static OTCCollection FactoringEnumValues = new OTCCollection();
	private static OTCCollection FactoringShortNames = new OTCCollection();
	private static OTCCollection FactoringLongNames = new OTCCollection();
	private static OTCCollection FactoringDescriptions = new OTCCollection();

	/**
	 * Constructor
	 */
	private FactoringEnumeration(int i)
	{
		// The constructor is private, so the constants below are the only instances built from a
		// raw integer.
		super(i);
	}

	/**
	 * Constructor
	 */
	public FactoringEnumeration(FactoringEnumeration i)
	{
		// This builds a separate object carrying i's value, so it is not == to the constant it
		// copies, and a null i throws NullPointerException.
		super(i.getValue());
	}

	public static final FactoringEnumeration UNDEFINED 		= new FactoringEnumeration(0);
	public static final FactoringEnumeration DAILY			= new FactoringEnumeration(1);
	public static final FactoringEnumeration CUMULATIVE		= new FactoringEnumeration(2);
	public static final FactoringEnumeration DENOMINATIONS = new FactoringEnumeration(3);
	
	/**
	 * Static initializers run in textual order, so the constants above already exist here; placing
	 * this block first would make every getValue() call fail on null.
	 */
	static
	{
	    /** Construct Enumeration */
		FactoringEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		FactoringEnumValues.insertElementAt(DAILY, DAILY.getValue());
		FactoringEnumValues.insertElementAt(CUMULATIVE, CUMULATIVE.getValue());
		FactoringEnumValues.insertElementAt(DENOMINATIONS, DENOMINATIONS.getValue());
		
		/** Construct ShortNames Collection */
		FactoringShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		FactoringShortNames.insertElementAt("DAILY", DAILY.getValue());
		FactoringShortNames.insertElementAt("CUMULATIVE", CUMULATIVE.getValue());
		FactoringShortNames.insertElementAt("DENOMINATIONS", DENOMINATIONS.getValue());
		
		/** Construct LongNames Collection */
		FactoringLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		FactoringLongNames.insertElementAt("DAILY", DAILY.getValue());
		FactoringLongNames.insertElementAt("CUMULATIVE", CUMULATIVE.getValue());
		FactoringLongNames.insertElementAt("DENOMINATIONS", DENOMINATIONS.getValue());
		
		/** Construct Descriptions Collection */
		FactoringDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		FactoringDescriptions.insertElementAt("DAILY", DAILY.getValue());
		FactoringDescriptions.insertElementAt("CUMULATIVE", CUMULATIVE.getValue());
		FactoringDescriptions.insertElementAt("DENOMINATIONS", DENOMINATIONS.getValue());
	}

	public OTCCollection getEnumValues() { return FactoringEnumValues; }
	public OTCCollection getShortNames() { return FactoringShortNames; }
	public OTCCollection getLongNames() { return FactoringLongNames; }
	public OTCCollection getDescriptions() { return FactoringDescriptions; }
 	/**
 	 * The name is a fixed literal, not taken from getClass(), so renaming the class does not
 	 * change it.
 	 */
 	public String getClassName() { return "FactoringEnumeration"; }
}
