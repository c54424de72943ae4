/*
 * Defines four flex-schedule values, numbered 0 to 3, as OTCEnumeration instances. Each value has
 * a short name, a long name and a description. When the class loads, a static block puts each
 * constant and its three strings into four shared OTCCollections at the index equal to the
 * constant's value. The getters then give OTCEnumeration those aligned tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class FlexEnumeration extends OTCEnumeration
{
	/**
	 * This table is static and returned as-is by getEnumValues, so it is shared by every
	 * FlexEnumeration.
	 */
	private static OTCCollection FlexEnumValues = new OTCCollection();
	private static OTCCollection FlexShortNames = new OTCCollection();
	private static OTCCollection FlexLongNames = new OTCCollection();
	private static OTCCollection FlexDescriptions = new OTCCollection();

	/**
	 * Constructor
	 */
	private FlexEnumeration(int i)
	{
		// The constructor is private, so only the four constants below are built from integers.
		super(i);
	}

	/**
	 * Constructor
	 */
	public FlexEnumeration(FlexEnumeration i)
	{
		// The new object copies i's value but is not the same reference as the constant, and a
		// null i throws NullPointerException.
		super(i.getValue());
	}

	public static final FlexEnumeration UNDEFINED 		= new FlexEnumeration(0);
	public static final FlexEnumeration FIXED_DEPOSITS_AND_FLEX_DRAWS		= new FlexEnumeration(1);
	public static final FlexEnumeration FIXED_DRAWS_AND_DEPOSITS		= new FlexEnumeration(2);
	/**
	 * FLEX_DRAWS_AND_DEPOSITS has the top value, 3, so the tables use indexes 0 to 3.
	 */
	public static final FlexEnumeration FLEX_DRAWS_AND_DEPOSITS 		= new FlexEnumeration(3);
	
	/**
	 * This block runs after the constant initializers above because Java applies static
	 * initialization in source order; moving it earlier would leave the constants null here.
	 */
	static
	{
	    /** Construct Enumeration */
		FlexEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		FlexEnumValues.insertElementAt(FIXED_DEPOSITS_AND_FLEX_DRAWS, FIXED_DEPOSITS_AND_FLEX_DRAWS.getValue());
		FlexEnumValues.insertElementAt(FIXED_DRAWS_AND_DEPOSITS, FIXED_DRAWS_AND_DEPOSITS.getValue());
		FlexEnumValues.insertElementAt(FLEX_DRAWS_AND_DEPOSITS, FLEX_DRAWS_AND_DEPOSITS.getValue());

		/** Construct ShortNames Collection */
		FlexShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// Short names keep the underscores of the constant names, while the long names below use
		// spaces.
		FlexShortNames.insertElementAt("FIXED_DEPOSITS_AND_FLEX_DRAWS", FIXED_DEPOSITS_AND_FLEX_DRAWS.getValue());
		FlexShortNames.insertElementAt("FIXED_DRAWS_AND_DEPOSITS", FIXED_DRAWS_AND_DEPOSITS.getValue());
		FlexShortNames.insertElementAt("FLEX_DRAWS_AND_DEPOSITS", FLEX_DRAWS_AND_DEPOSITS.getValue());

		/** Construct LongNames Collection */
		FlexLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		FlexLongNames.insertElementAt("FIXED DEPOSITS AND FLEX DRAWS", FIXED_DEPOSITS_AND_FLEX_DRAWS.getValue());
		FlexLongNames.insertElementAt("FIXED DRAWS AND DEPOSITSLEX", FIXED_DRAWS_AND_DEPOSITS.getValue());
		FlexLongNames.insertElementAt("FLEX DRAWS AND DEPOSITS", FLEX_DRAWS_AND_DEPOSITS.getValue());

		/** Construct Descriptions Collection */
		FlexDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		FlexDescriptions.insertElementAt("Ex Schedule with fixed deposites and flex draws", FIXED_DEPOSITS_AND_FLEX_DRAWS.getValue());
		FlexDescriptions.insertElementAt("Fixedex schedule with drawdowns and depsits", FIXED_DRAWS_AND_DEPOSITS.getValue());
		FlexDescriptions.insertElementAt("Flex schedule with drawdowns and depsits", FLEX_DRAWS_AND_DEPOSITS.getValue());
	}

	/**
	 * Returns the static table directly, not a copy.
	 */
	public OTCCollection getEnumValues() { return FlexEnumValues; }
	public OTCCollection getShortNames() { return FlexShortNames; }
	public OTCCollection getLongNames() { return FlexLongNames; }
	public OTCCollection getDescriptions() { return FlexDescriptions; }
 	/**
 	 * A fixed literal, not derived from getClass().
 	 */
 	public String getClassName() { return "FlexEnumeration"; }
}
