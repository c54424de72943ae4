/*
 * Defines seven market data categories, numbered 0 to 6, as shared constant instances of an
 * OTCEnumeration subclass. Four static tables indexed by those numbers hold the instances, short
 * names, long names and descriptions, so position n in each table belongs to the constant with
 * value n. The static block fills the tables at class load, and the overriding getters return the
 * shared tables to any instance.
 */
package com.ralbenia.oasys.util.primitive;

public final class MarketDataClassEnumeration extends OTCEnumeration {

	/**
	 * Class-wide tables, written only by the static block in ascending value order.
	 */
	private static OTCCollection MarketDataClassEnumValues = new OTCCollection();
    private static OTCCollection MarketDataClassShortNames = new OTCCollection();
    private static OTCCollection MarketDataClassLongNames = new OTCCollection();
    private static OTCCollection  MarketDataClassDescriptions = new OTCCollection();

    /**
     * Private, so the seven constants below are the only instances made from a raw int.
     */
    private MarketDataClassEnumeration(int val) {
	super(val);
    }

    /**
     * Copies an existing constant's number into a new object, which is not == to that constant.
     */
    public MarketDataClassEnumeration(MarketDataClassEnumeration e) {
	super(e.getValue());
    }

    /**
     * Numbers 0 to 6 with no gaps; each number doubles as the constant's index into all four
     * tables.
     */
    public static final MarketDataClassEnumeration UNDEFINED = new MarketDataClassEnumeration(0);
    public static final MarketDataClassEnumeration INDEX = new MarketDataClassEnumeration(1);
    public static final MarketDataClassEnumeration RATE_INDEX = new MarketDataClassEnumeration(2);
    public static final MarketDataClassEnumeration MORTGAGE_FACTOR = new MarketDataClassEnumeration(3);
    public static final MarketDataClassEnumeration FOREX_INDEX = new MarketDataClassEnumeration(4);
    public static final MarketDataClassEnumeration EMU_FOREX_INDEX = new MarketDataClassEnumeration(5);
    public static final MarketDataClassEnumeration SECURITY = new MarketDataClassEnumeration(6);       

    /*****
     *** the enum objects themselves for permanent EnumTypes
     *****/
    static {
        // Must follow the constant declarations, since static initializers run top to bottom and
        // the constants would otherwise still be null when getValue() is called on them.
        MarketDataClassEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        MarketDataClassEnumValues.insertElementAt(INDEX, INDEX.getValue());
        MarketDataClassEnumValues.insertElementAt(RATE_INDEX, RATE_INDEX.getValue());
        MarketDataClassEnumValues.insertElementAt(MORTGAGE_FACTOR, MORTGAGE_FACTOR.getValue());
        MarketDataClassEnumValues.insertElementAt(FOREX_INDEX, FOREX_INDEX.getValue());
        MarketDataClassEnumValues.insertElementAt(EMU_FOREX_INDEX, EMU_FOREX_INDEX.getValue());
        MarketDataClassEnumValues.insertElementAt(SECURITY, SECURITY.getValue());

        MarketDataClassShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MarketDataClassShortNames.insertElementAt("INDEX", INDEX.getValue());
        MarketDataClassShortNames.insertElementAt("RATE_INDEX", RATE_INDEX.getValue());
        MarketDataClassShortNames.insertElementAt("MORTGAGE_FACTOR", MORTGAGE_FACTOR.getValue());
        MarketDataClassShortNames.insertElementAt("FOREX_INDEX", FOREX_INDEX.getValue());
        MarketDataClassShortNames.insertElementAt("EMU_FOREX_INDEX", EMU_FOREX_INDEX.getValue());
        MarketDataClassShortNames.insertElementAt("SECURITY", SECURITY.getValue());

        // Long names replace underscores with spaces, so a lookup by long name needs different
        // text than one by short name. SECURITY also differs in wording: position 6 holds
        // "SECURITY" in the short table but "SECURITY INDEX" here.
        MarketDataClassLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MarketDataClassLongNames.insertElementAt("INDEX", INDEX.getValue());
        MarketDataClassLongNames.insertElementAt("RATE INDEX", RATE_INDEX.getValue());
        MarketDataClassLongNames.insertElementAt("MORTGAGE FACTOR", MORTGAGE_FACTOR.getValue());
        MarketDataClassLongNames.insertElementAt("FOREX INDEX", FOREX_INDEX.getValue());
        MarketDataClassLongNames.insertElementAt("EMU FOREX INDEX", EMU_FOREX_INDEX.getValue());
        MarketDataClassLongNames.insertElementAt("SECURITY INDEX", SECURITY.getValue());

        // Every position from 0 to 6 gets description text; all are in mixed case except
        // UNDEFINED.
        MarketDataClassDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MarketDataClassDescriptions.insertElementAt("Index", INDEX.getValue());
        MarketDataClassDescriptions.insertElementAt("Rate Index", RATE_INDEX.getValue());
        MarketDataClassDescriptions.insertElementAt("Mortgage Factor", MORTGAGE_FACTOR.getValue());
        MarketDataClassDescriptions.insertElementAt("Forex Index", FOREX_INDEX.getValue());
        MarketDataClassDescriptions.insertElementAt("Emu Forex Index", EMU_FOREX_INDEX.getValue());
        MarketDataClassDescriptions.insertElementAt("Security Index", SECURITY.getValue());        
    }

    /*****
     *** basic EnumType methods
     *****/
    
		@Override
	    public  OTCCollection getEnumValues() { return MarketDataClassEnumValues; }
		@Override
	    public  OTCCollection getShortNames() { return MarketDataClassShortNames; }
		@Override
	    public  OTCCollection getLongNames() { return MarketDataClassLongNames; }
		@Override
	    public  OTCCollection getDescriptions() { return MarketDataClassDescriptions; }
		/**
		 * A literal, so it does not follow a rename of the class.
		 */
		@Override
	    public String getClassName() { return "MarketDataClassEnumeration"; }

}
