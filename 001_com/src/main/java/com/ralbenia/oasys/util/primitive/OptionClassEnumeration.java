package com.ralbenia.oasys.util.primitive;

/**
 *	This class is an enumeration that represent different types of option classes.
 *		'BINARY' : European: Similar to a bet, either the condition is met on expiration or it is not.
 *		'CAP' : A fixed payout of the option is made at maturity date, if the asset price is above the Strike level designed at initiation.
 *		'FLOOR' : Similarly to Cap options, a Floor option pays out a fixed amount as soon as the underlying crosses the Floor Level
 *		'FORWARD_START' : An option where the underlying is forward starting and has a maturity date in the future.
 *		'CHOOSER' : European: At initiation, the client can choose either a call or put option based on their future asset price view. 
 *		  the option can then be exercised with an expiration date equal to the choosing date.
 *		'BERMUDAN' : An option where the exercise price is dependant upon the underlying's path; the option expires if a trigger level and
 *        pre-determined positive marked to market is reached at any one of predetermined points in time throughout the period leading to maturity.
 *		'LEPOS' : European: Same principle as Forward Start options, but with an initial settlement in the form of a fee.  
 *		'GENERIC': Type of option that cannot be categorised into any particular Option Class mentioned above.
 *		'AVERAGE_PRICE_ASIAN': Here the trigger is not based on the Spot but on the average of the spot over the period, three variations of this
 *			trigger exist: arithmetic average trigger; geometric average trigger; harmonic average trigger.
 *		'AVERAGE_STRIKE_ASIAN': In this case, the strike to be considered against the Spot will be equal to the average of the spot over the period.
 *		'LOOKBACK': European: similar to an Asian option, except that only the maxima over the observation period of the underlying
 *        is considered for determining the payout. It is assumed that the option was purchased according to a pre-specified time.
 *		'QUANTO': Same product as a vanilla option.
 *		'VANILLA': Option class that is not Exotic.
 *		'EXOTIC': Option class used by barrier options, digitals, asians, etc. 
 */
public final class OptionClassEnumeration extends OTCEnumeration {
	
	/** ENUMERATION DECLARATION SECTION **/	
	
	private static OTCCollection OptionClassEnumValues = new OTCCollection();
	/**
	 * These collections are declared before the constants and the static block, so they already
	 * exist when the block inserts into them.
	 */
	private static OTCCollection OptionClassShortNames  = new OTCCollection();
	private static OTCCollection OptionClassLongNames = new OTCCollection();
	private static OTCCollection OptionClassDescriptions = new OTCCollection();
	
	/**
	 * The private constructor fixes the set of option classes here. Values 0 to 17 run without
	 * gaps, and each one is also a position in the four collections.
	 */
	private OptionClassEnumeration(int val) {
		super(val);  
	}
	
	/**
	 * The copy constructor creates a distinct object with the same value, so code comparing with
	 * == against a constant such as VANILLA sees it as different.
	 */
	public OptionClassEnumeration(OptionClassEnumeration e) {
		super(e.getValue()); 
	}    	 	

	/**
	 * Returns the static collection itself, shared by every instance, not a copy.
	 */
	public OTCCollection getEnumValues() {
		return OptionClassEnumValues; 
	}
	
	public OTCCollection getShortNames() {
		return OptionClassShortNames; 
	}

	public OTCCollection getLongNames() {
		return OptionClassLongNames; 
	}
	
	public OTCCollection getDescriptions() {
		return OptionClassDescriptions; 
	}

	/**
	 * This is a literal name and does not change if the class is renamed.
	 */
	public String getClassName() {
		return "OptionClassEnumeration"; 
	}   	

	/** OPTION CLASS DECLARATION SECTION **/

	public static final OptionClassEnumeration UNDEFINED       		 	= new OptionClassEnumeration(0);
	/**
	 * The numeric values, not the order of the class comment above, fix each constant's position;
	 * GENERIC is 1 here although that comment lists it late.
	 */
	public static final OptionClassEnumeration GENERIC  	 			= new OptionClassEnumeration(1);
	public static final OptionClassEnumeration QUANTO 	 				= new OptionClassEnumeration(2);
	public static final OptionClassEnumeration CAP 				 		= new OptionClassEnumeration(3);
	public static final OptionClassEnumeration FLOOR 				 	= new OptionClassEnumeration(4);
	public static final OptionClassEnumeration FORWARD_START 	 		= new OptionClassEnumeration(5);
	public static final OptionClassEnumeration CHOOSER               	= new OptionClassEnumeration(6);
	public static final OptionClassEnumeration BINARY 					= new OptionClassEnumeration(7);
	public static final OptionClassEnumeration LOOKBACK 				= new OptionClassEnumeration(8);
	public static final OptionClassEnumeration AVERAGE_STRIKE_ASIAN 	= new OptionClassEnumeration(9);
	public static final OptionClassEnumeration AVERAGE_PRICE_ASIAN 		= new OptionClassEnumeration(10);
	public static final OptionClassEnumeration BERMUDAN 				= new OptionClassEnumeration(11);
	public static final OptionClassEnumeration SPLIT_FEE 				= new OptionClassEnumeration(12);
	public static final OptionClassEnumeration OUT_PERFORMANCE 			= new OptionClassEnumeration(13);
	public static final OptionClassEnumeration LEPOS 			 		= new OptionClassEnumeration(14);     		 	
	public static final OptionClassEnumeration TEDDIES     		 	= new OptionClassEnumeration(15);
	public static final OptionClassEnumeration VANILLA 		 			= new OptionClassEnumeration(16);
	/**
	 * A new constant takes 18 and needs inserts at that position in all four collections below, so
	 * that each collection keeps one entry per value.
	 */
	public static final OptionClassEnumeration EXOTIC 	 				= new OptionClassEnumeration(17);


	/**
	 * Static initialization runs in textual order, so this block has to follow all constant
	 * declarations. Placed above them, it would call getValue() on null references and class
	 * loading would fail.
	 */
	static 	 	
	{
		// Inserts run in ascending value order from 0, one per constant, so position n holds the
		// constant with value n.
		OptionClassEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
		OptionClassEnumValues.insertElementAt(GENERIC,GENERIC.getValue());
		OptionClassEnumValues.insertElementAt(QUANTO,QUANTO.getValue());
		OptionClassEnumValues.insertElementAt(CAP,CAP.getValue());
		OptionClassEnumValues.insertElementAt(FLOOR,FLOOR.getValue());
		OptionClassEnumValues.insertElementAt(FORWARD_START,FORWARD_START.getValue());
		OptionClassEnumValues.insertElementAt(CHOOSER,CHOOSER.getValue());
		OptionClassEnumValues.insertElementAt(BINARY,BINARY.getValue());
		OptionClassEnumValues.insertElementAt(LOOKBACK,LOOKBACK.getValue());
		OptionClassEnumValues.insertElementAt(AVERAGE_STRIKE_ASIAN,AVERAGE_STRIKE_ASIAN.getValue());
		OptionClassEnumValues.insertElementAt(AVERAGE_PRICE_ASIAN,AVERAGE_PRICE_ASIAN.getValue());
		OptionClassEnumValues.insertElementAt(BERMUDAN,BERMUDAN.getValue());
		OptionClassEnumValues.insertElementAt(SPLIT_FEE,SPLIT_FEE.getValue());
		OptionClassEnumValues.insertElementAt(OUT_PERFORMANCE,OUT_PERFORMANCE.getValue());
		OptionClassEnumValues.insertElementAt(LEPOS,LEPOS.getValue());
		OptionClassEnumValues.insertElementAt(TEDDIES,TEDDIES.getValue());
		OptionClassEnumValues.insertElementAt(VANILLA, VANILLA.getValue());
		OptionClassEnumValues.insertElementAt(EXOTIC, EXOTIC.getValue());

		// Short names repeat the constant names exactly, underscores included.
		OptionClassShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OptionClassShortNames.insertElementAt("GENERIC",GENERIC.getValue());
		OptionClassShortNames.insertElementAt("QUANTO",QUANTO.getValue());
		OptionClassShortNames.insertElementAt("CAP",CAP.getValue());
		OptionClassShortNames.insertElementAt("FLOOR",FLOOR.getValue());
		OptionClassShortNames.insertElementAt("FORWARD_START",FORWARD_START.getValue());
		OptionClassShortNames.insertElementAt("CHOOSER",CHOOSER.getValue());
		OptionClassShortNames.insertElementAt("BINARY",BINARY.getValue());
		OptionClassShortNames.insertElementAt("LOOKBACK",LOOKBACK.getValue());
		OptionClassShortNames.insertElementAt("AVERAGE_STRIKE_ASIAN",AVERAGE_STRIKE_ASIAN.getValue());
		OptionClassShortNames.insertElementAt("AVERAGE_PRICE_ASIAN",AVERAGE_PRICE_ASIAN.getValue());
		OptionClassShortNames.insertElementAt("BERMUDAN",BERMUDAN.getValue());
		OptionClassShortNames.insertElementAt("SPLIT_FEE",SPLIT_FEE.getValue());
		OptionClassShortNames.insertElementAt("OUT_PERFORMANCE",OUT_PERFORMANCE.getValue());
		OptionClassShortNames.insertElementAt("LEPOS",LEPOS.getValue());
		OptionClassShortNames.insertElementAt("TEDDIES",TEDDIES.getValue());
		OptionClassShortNames.insertElementAt("VANILLA",VANILLA.getValue());
		OptionClassShortNames.insertElementAt("EXOTIC",EXOTIC.getValue());

		OptionClassLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OptionClassLongNames.insertElementAt("GENERIC",GENERIC.getValue());
		OptionClassLongNames.insertElementAt("QUANTO",QUANTO.getValue());
		OptionClassLongNames.insertElementAt("CAP",CAP.getValue());
		OptionClassLongNames.insertElementAt("FLOOR",FLOOR.getValue());
		OptionClassLongNames.insertElementAt("FORWARD_START",FORWARD_START.getValue());
		OptionClassLongNames.insertElementAt("CHOOSER",CHOOSER.getValue());
		OptionClassLongNames.insertElementAt("BINARY",BINARY.getValue());
		OptionClassLongNames.insertElementAt("LOOKBACK",LOOKBACK.getValue());
		// Long names replace underscores with spaces for some multi-word classes, so
		// AVERAGE_STRIKE_ASIAN becomes "AVERAGE STRIKE ASIAN", while FORWARD_START keeps its
		// underscore.
		OptionClassLongNames.insertElementAt("AVERAGE STRIKE ASIAN",AVERAGE_STRIKE_ASIAN.getValue());
		OptionClassLongNames.insertElementAt("AVERAGE PRICE ASIAN",AVERAGE_PRICE_ASIAN.getValue());
		OptionClassLongNames.insertElementAt("BERMUDAN",BERMUDAN.getValue());
		OptionClassLongNames.insertElementAt("SPLIT FEE",SPLIT_FEE.getValue());
		OptionClassLongNames.insertElementAt("OUT PERFORMANCE",OUT_PERFORMANCE.getValue());
		OptionClassLongNames.insertElementAt("LEPOS",LEPOS.getValue());
		OptionClassLongNames.insertElementAt("TEDDIES",TEDDIES.getValue());
		OptionClassLongNames.insertElementAt("VANILLA",VANILLA.getValue());
		OptionClassLongNames.insertElementAt("EXOTIC",EXOTIC.getValue());

		// Only UNDEFINED carries a description; every other option class has an empty string.
		OptionClassDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		OptionClassDescriptions.insertElementAt("",GENERIC.getValue());
		OptionClassDescriptions.insertElementAt("",QUANTO.getValue());
		OptionClassDescriptions.insertElementAt("",CAP.getValue());
		OptionClassDescriptions.insertElementAt("",FLOOR.getValue());
		OptionClassDescriptions.insertElementAt("",FORWARD_START.getValue());
		OptionClassDescriptions.insertElementAt("",CHOOSER.getValue());
		OptionClassDescriptions.insertElementAt("",BINARY.getValue());
		OptionClassDescriptions.insertElementAt("",LOOKBACK.getValue());
		OptionClassDescriptions.insertElementAt("",AVERAGE_STRIKE_ASIAN.getValue());
		OptionClassDescriptions.insertElementAt("",AVERAGE_PRICE_ASIAN.getValue());
		OptionClassDescriptions.insertElementAt("",BERMUDAN.getValue());
		OptionClassDescriptions.insertElementAt("",SPLIT_FEE.getValue());
		OptionClassDescriptions.insertElementAt("",OUT_PERFORMANCE.getValue());
		OptionClassDescriptions.insertElementAt("",LEPOS.getValue());
		OptionClassDescriptions.insertElementAt("",TEDDIES.getValue());
		OptionClassDescriptions.insertElementAt("",VANILLA.getValue());
		OptionClassDescriptions.insertElementAt("",EXOTIC.getValue());
	}
}
