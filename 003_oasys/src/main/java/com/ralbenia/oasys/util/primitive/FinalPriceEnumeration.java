/*
 * Defines four final-price values, numbered 0 to 3, on top of OTCEnumeration. Each value has
 * short-name, long-name and description text. A static block loads every value and its text into
 * four shared OTCCollections at the index equal to that value, so the four tables stay aligned by
 * number. The getters expose those tables to OTCEnumeration.
 */
package com.ralbenia.oasys.util.primitive;

public final class FinalPriceEnumeration extends OTCEnumeration
{
	/**
	 * These static tables are shared by all instances; the getters return them directly, so a
	 * change made through any getter is seen everywhere.
	 */
	private static OTCCollection FinalPriceEnumValues = new OTCCollection();
	private static OTCCollection FinalPriceShortNames = new OTCCollection();
	private static OTCCollection FinalPriceLongNames = new OTCCollection();
	private static OTCCollection FinalPriceDescriptions = new OTCCollection();

	/**
	 * Constructor
	 */
	private FinalPriceEnumeration(int i)
	{
		// Only the constants below call this constructor, which keeps the set of values closed.
		super(i);
	}

	/**
	 * Constructor
	 */
	public FinalPriceEnumeration(FinalPriceEnumeration i)
	{
		// The copy is a new object with the same integer value, not the constant itself, so ==
		// against a constant is false; a null argument throws NullPointerException.
		super(i.getValue());
	}

	public static final FinalPriceEnumeration UNDEFINED 		= new FinalPriceEnumeration(0);
	public static final FinalPriceEnumeration CLOSING_PRICE		= new FinalPriceEnumeration(1);
	public static final FinalPriceEnumeration SPECIAL_OPTION_SETTLEMENT = new FinalPriceEnumeration(2);
	/**
	 * OTHER is the highest value, so each table needs indexes 0 to 3; a new constant must also get
	 * one entry in each of the four tables below.
	 */
	public static final FinalPriceEnumeration OTHER				= new FinalPriceEnumeration(3);

	/**
	 * This block must stay after the constant declarations, because static initialization runs top
	 * to bottom and earlier references would still be null.
	 */
	static 
	{
	    /** Construct Enumeration */
		FinalPriceEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		FinalPriceEnumValues.insertElementAt(CLOSING_PRICE, CLOSING_PRICE.getValue());
		FinalPriceEnumValues.insertElementAt(SPECIAL_OPTION_SETTLEMENT, SPECIAL_OPTION_SETTLEMENT.getValue());
		FinalPriceEnumValues.insertElementAt(OTHER, OTHER.getValue());

		/** Construct ShortNames Collection */
		FinalPriceShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// Short names use spaces where the constant names use underscores, so text lookups must
		// match "CLOSING PRICE", not "CLOSING_PRICE".
		FinalPriceShortNames.insertElementAt("CLOSING PRICE", CLOSING_PRICE.getValue());
		FinalPriceShortNames.insertElementAt("SPECIAL OPTION SETTLEMENT", SPECIAL_OPTION_SETTLEMENT.getValue());
		FinalPriceShortNames.insertElementAt("OTHER", OTHER.getValue());

		/** Construct LongNames Collection */
		FinalPriceLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		FinalPriceLongNames.insertElementAt("CLOSING PRICE", CLOSING_PRICE.getValue());
		FinalPriceLongNames.insertElementAt("SPECIAL OPTION SETTLEMENT", SPECIAL_OPTION_SETTLEMENT.getValue());
		FinalPriceLongNames.insertElementAt("OTHER", OTHER.getValue());

		/** Construct Descriptions Collection */
		FinalPriceDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		FinalPriceDescriptions.insertElementAt("", CLOSING_PRICE.getValue());
		FinalPriceDescriptions.insertElementAt("", SPECIAL_OPTION_SETTLEMENT.getValue());
		FinalPriceDescriptions.insertElementAt("", OTHER.getValue());
	}

	public OTCCollection getEnumValues() { return FinalPriceEnumValues; }
	public OTCCollection getShortNames() { return FinalPriceShortNames; }
	public OTCCollection getLongNames() { return FinalPriceLongNames; }
	public OTCCollection getDescriptions() { return FinalPriceDescriptions; }
 	public String getClassName() { return "FinalPriceEnumeration"; }
}
