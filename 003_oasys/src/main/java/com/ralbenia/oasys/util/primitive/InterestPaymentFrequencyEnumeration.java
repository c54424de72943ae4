/*
 * Enumerates ten interest payment timing choices numbered 0 to 9, from UNDEFINED through the
 * calendar periods, the business-day-of-month points and the two collateral events. Each is one
 * fixed OTCEnumeration instance made by the private constructor. The static block then fills four
 * static tables so that position n holds the constant with value n, its underscore short name, its
 * space-separated long name and its description. The getters return those tables themselves, so
 * every instance and caller sees one shared copy, and a change made through a returned table shows
 * up everywhere.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Enumeration class corresponding to the tag
 * <CODE>
 * @enum
 * <CODE>InterestPaymentFrequencyEnumeration</CODE>
 * <p><b>Tag documentation</b>
 * <p><i>InterestPaymentFrequency enumeration</i>
 *  
 * 
 * 
 */
public final class InterestPaymentFrequencyEnumeration extends OTCEnumeration
{
	/**
	 * Private, so the ten numbers below are the full set; a new member needs the next free number
	 * and a line in each of the four tables.
	 */
	private InterestPaymentFrequencyEnumeration(int val)
	{
		super(val);
	}
	
	/**
	 * Produces a distinct object with the copied number, so equality with the constants must be
	 * tested on getValue(), not ==. Throws NullPointerException when given null.
	 */
	public InterestPaymentFrequencyEnumeration(InterestPaymentFrequencyEnumeration e)
	{
		super(e.getValue());
	}

	/**
	 * These tables must be initialized before the static block uses them; static fields and blocks
	 * run in source order.
	 */
	private static OTCCollection InterestPaymentFrequencyEnumValues = new OTCCollection();
	private static OTCCollection InterestPaymentFrequencyShortNames = new OTCCollection();
	private static OTCCollection InterestPaymentFrequencyLongNames = new OTCCollection();
	private static OTCCollection InterestPaymentFrequencyDescriptions = new OTCCollection();

	/**
	 * Undefined.
	 */
	public static final InterestPaymentFrequencyEnumeration UNDEFINED = new InterestPaymentFrequencyEnumeration(0);

	/**
	 * Monthly.
	 */
	public static final InterestPaymentFrequencyEnumeration MONTHLY = new InterestPaymentFrequencyEnumeration(1);

	/**
	 * Quarterly.
	 */
	public static final InterestPaymentFrequencyEnumeration QUARTERLY = new InterestPaymentFrequencyEnumeration(2);

	/**
	 * Semiannual.
	 */
	public static final InterestPaymentFrequencyEnumeration SEMIANNUALLY = new InterestPaymentFrequencyEnumeration(3);

	/**
	 * Annually.
	 */
	public static final InterestPaymentFrequencyEnumeration ANNUALLY = new InterestPaymentFrequencyEnumeration(4);

	/**
	 * 1st Business Day of Month.
	 */
	public static final InterestPaymentFrequencyEnumeration FIRST_BUSINESS_DAY_OF_MONTH = new InterestPaymentFrequencyEnumeration(5);

	/**
	 * 15th Business Day of Month.
	 */
	public static final InterestPaymentFrequencyEnumeration FIFTEENTH_BUSINESS_DAY_OF_MONTH = new InterestPaymentFrequencyEnumeration(6);

	/**
	 * Last Business Day of Month.
	 */
	public static final InterestPaymentFrequencyEnumeration LAST_BUSINESS_DAY_OF_MONTH = new InterestPaymentFrequencyEnumeration(7);

	/**
	 * Upon Collateral Delivery.
	 */
	public static final InterestPaymentFrequencyEnumeration UPON_COLLATERAL_DELIVERY = new InterestPaymentFrequencyEnumeration(8);

	/**
	 * Upon Collateral Return.
	 */
	public static final InterestPaymentFrequencyEnumeration UPON_COLLATERAL_RETURN = new InterestPaymentFrequencyEnumeration(9);
	
	/**
	 * Inserts in ascending value order, 0 to 9, into each table. Keeping that order and using the
	 * same index in all four tables is what lets value n select matching entries.
	 */
	static
	{
		InterestPaymentFrequencyEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		InterestPaymentFrequencyEnumValues.insertElementAt(MONTHLY, MONTHLY.getValue());
		InterestPaymentFrequencyEnumValues.insertElementAt(QUARTERLY, QUARTERLY.getValue());
		InterestPaymentFrequencyEnumValues.insertElementAt(SEMIANNUALLY, SEMIANNUALLY.getValue());
		InterestPaymentFrequencyEnumValues.insertElementAt(ANNUALLY, ANNUALLY.getValue());
		InterestPaymentFrequencyEnumValues.insertElementAt(FIRST_BUSINESS_DAY_OF_MONTH, FIRST_BUSINESS_DAY_OF_MONTH.getValue());
		// Position 6 therefore holds FIFTEENTH_BUSINESS_DAY_OF_MONTH in this table and, through
		// the blocks below, 15TH_BUSINESS_DAY_OF_MONTH, 15TH BUSINESS DAY OF MONTH and an empty
		// description in the others.
		InterestPaymentFrequencyEnumValues.insertElementAt(FIFTEENTH_BUSINESS_DAY_OF_MONTH, FIFTEENTH_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyEnumValues.insertElementAt(LAST_BUSINESS_DAY_OF_MONTH, LAST_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyEnumValues.insertElementAt(UPON_COLLATERAL_DELIVERY, UPON_COLLATERAL_DELIVERY.getValue());
		InterestPaymentFrequencyEnumValues.insertElementAt(UPON_COLLATERAL_RETURN, UPON_COLLATERAL_RETURN.getValue());
		
		// Short names mostly match the constant names, but value 6 is stored as
		// 15TH_BUSINESS_DAY_OF_MONTH while the constant is FIFTEENTH_BUSINESS_DAY_OF_MONTH, so
		// text built from the Java identifier will not equal the stored short name.
		InterestPaymentFrequencyShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("MONTHLY", MONTHLY.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("QUARTERLY", QUARTERLY.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("SEMIANNUALLY", SEMIANNUALLY.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("ANNUALLY", ANNUALLY.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("FIRST_BUSINESS_DAY_OF_MONTH", FIRST_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("15TH_BUSINESS_DAY_OF_MONTH", FIFTEENTH_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("LAST_BUSINESS_DAY_OF_MONTH", LAST_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("UPON_COLLATERAL_DELIVERY", UPON_COLLATERAL_DELIVERY.getValue());
		InterestPaymentFrequencyShortNames.insertElementAt("UPON_COLLATERAL_RETURN", UPON_COLLATERAL_RETURN.getValue());

		// Long names replace underscores with spaces. For example, value 7 gives LAST BUSINESS DAY
		// OF MONTH here and LAST_BUSINESS_DAY_OF_MONTH in the short table.
		InterestPaymentFrequencyLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("MONTHLY", MONTHLY.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("QUARTERLY", QUARTERLY.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("SEMIANNUALLY", SEMIANNUALLY.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("ANNUALLY", ANNUALLY.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("FIRST BUSINESS DAY OF MONTH", FIRST_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("15TH BUSINESS DAY OF MONTH", FIFTEENTH_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("LAST BUSINESS DAY OF MONTH", LAST_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("UPON COLLATERAL DELIVERY", UPON_COLLATERAL_DELIVERY.getValue());
		InterestPaymentFrequencyLongNames.insertElementAt("UPON COLLATERAL RETURN", UPON_COLLATERAL_RETURN.getValue());

		// Only UNDEFINED has text; values 1 through 9 all map to an empty string.
		InterestPaymentFrequencyDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", MONTHLY.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", QUARTERLY.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", SEMIANNUALLY.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", ANNUALLY.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", FIRST_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", FIFTEENTH_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", LAST_BUSINESS_DAY_OF_MONTH.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", UPON_COLLATERAL_DELIVERY.getValue());
		InterestPaymentFrequencyDescriptions.insertElementAt("", UPON_COLLATERAL_RETURN.getValue());
	}

	/**
	 * Returns the live shared table, not a copy.
	 */
	public OTCCollection getEnumValues() 
	{
		return InterestPaymentFrequencyEnumValues;
	} 

	public OTCCollection getShortNames() 
	{
		return InterestPaymentFrequencyShortNames;
	}

	public OTCCollection getLongNames() 
	{
		return InterestPaymentFrequencyLongNames;
	}

	public OTCCollection getDescriptions() 
	{
		return InterestPaymentFrequencyDescriptions;
	}

	/**
	 * Returns a hardcoded literal rather than the runtime class name, so it must be edited if the
	 * class is renamed.
	 */
	public String getClassName() 
	{
		return "InterestPaymentFrequencyEnumeration";
	}
}
