/*
 * Enumerates seven roll convention values, 0 to 6, as singleton constants and records for each a
 * short name, long name and a description of how it moves a date. Four static collections hold
 * these entries at the position equal to each constant's value; the static block fills them once
 * when the class loads, after the fields above are created. The getters return those shared
 * collections to any instance. The date rules exist here only as description text; nothing in this
 * class adjusts a date.
 */
package com.ralbenia.oasys.util.primitive;

public final class RollConventionEnumeration
	extends
	OTCEnumeration
{
	private static OTCCollection RollConventionEnumValues 		= 
		new OTCCollection  ();
	private static OTCCollection RollConventionShortNames 		= 
		new OTCCollection  ();
	private static OTCCollection RollConventionLongNames  		= 
		new OTCCollection  ();
	private static OTCCollection RollConventionDescriptions 	= 
		new OTCCollection  ();
	
	private RollConventionEnumeration   (int val)
	{
		super(val);
	}

	public RollConventionEnumeration 	  (RollConventionEnumeration e)
	{
		super(e.getValue());
	}

	/**
	 * Values 0 to 6 with no gaps, so the value of each constant doubles as its index in every
	 * collection.
	 */
	public static final RollConventionEnumeration UNDEFINED      
		= new RollConventionEnumeration   (0); 
	public static final RollConventionEnumeration FOLLOWING         
		= new RollConventionEnumeration   (1); 
	public static final RollConventionEnumeration MODIFIED_FOLLOWING         
		= new RollConventionEnumeration   (2); 
	public static final RollConventionEnumeration PRECEDING         
		= new RollConventionEnumeration   (3); 
	public static final RollConventionEnumeration FRN         
		= new RollConventionEnumeration   (4); 
	public static final RollConventionEnumeration EXTENDED         
		= new RollConventionEnumeration   (5); 
	public static final RollConventionEnumeration NO_ADJUSTMENT         
		= new RollConventionEnumeration   (6); 

	/**
	 * Every constant gets one entry per collection in the same ascending order, keeping the four
	 * collections aligned: index 5, for instance, is EXTENDED in each.
	 */
	static
	{
		RollConventionEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
		RollConventionEnumValues.insertElementAt(FOLLOWING,FOLLOWING.getValue());
		RollConventionEnumValues.insertElementAt(MODIFIED_FOLLOWING,MODIFIED_FOLLOWING.getValue());
		RollConventionEnumValues.insertElementAt(PRECEDING,PRECEDING.getValue());		 
		RollConventionEnumValues.insertElementAt(FRN,FRN.getValue());		 
		RollConventionEnumValues.insertElementAt(EXTENDED,EXTENDED.getValue());
		RollConventionEnumValues.insertElementAt(NO_ADJUSTMENT,NO_ADJUSTMENT.getValue());
		
		RollConventionShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		RollConventionShortNames.insertElementAt("FOLLOWING",FOLLOWING.getValue());
		// Short names keep the underscore form, while the long names below replace it with a space
		// for MODIFIED_FOLLOWING and NO_ADJUSTMENT, so a lookup by text must use the right
		// collection.
		RollConventionShortNames.insertElementAt("MODIFIED_FOLLOWING",MODIFIED_FOLLOWING.getValue());
		RollConventionShortNames.insertElementAt("PRECEDING",PRECEDING.getValue());		
		RollConventionShortNames.insertElementAt("FRN",FRN.getValue());		
		RollConventionShortNames.insertElementAt("EXTENDED",EXTENDED.getValue());
		RollConventionShortNames.insertElementAt("NO_ADJUSTMENT",NO_ADJUSTMENT.getValue());
		
		RollConventionLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		RollConventionLongNames.insertElementAt("FOLLOWING",FOLLOWING.getValue());
		RollConventionLongNames.insertElementAt("MODIFIED FOLLOWING",MODIFIED_FOLLOWING.getValue());
		RollConventionLongNames.insertElementAt("PRECEDING",PRECEDING.getValue());		
		RollConventionLongNames.insertElementAt("FRN",FRN.getValue());		
		RollConventionLongNames.insertElementAt("EXTENDED",EXTENDED.getValue());
		RollConventionLongNames.insertElementAt("NO ADJUSTMENT",NO_ADJUSTMENT.getValue());

		RollConventionDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
		RollConventionDescriptions.insertElementAt("Adjust a non-business day to the first date after it that is a business day.",FOLLOWING.getValue());
		// By this rule a Saturday that is the last day of its month moves back to the Friday
		// before, since the following Monday falls in the next month.
		RollConventionDescriptions.insertElementAt("Adjust a non-business day to the first date after it that is a business day unless that date falls in the next calendar month, in which case adjust to the first preceding business day.",MODIFIED_FOLLOWING.getValue());
		RollConventionDescriptions.insertElementAt("Adjust a non-business day to the first date before it that is a business day.",PRECEDING.getValue());		
		// Under clause (a), a one-month period that started on the 31st lands in a 30-day month on
		// no matching day, so the date becomes that month's last business day.
		RollConventionDescriptions.insertElementAt("In respect of payment dates or period end dates, the dates of a party will be each day during the term of the transaction that numerically corresponds to the preceding applicable date in the calendar month that is the specified number of months after the preceding applicable date except a) if there is no such numerically corresponding day, then the date will be the last business day of the month, (b) if the date falls on a non-business day, Modified Following roll convention is applied to the date, and (c) if the preceding applicable date occurred on the last business day of a month, then all subsequent applicable dates prior to the Termination Date will be the last business day of the month.",FRN.getValue());		
		RollConventionDescriptions.insertElementAt("Period End roll convention and payment roll and delay are in Extended Scheduling.",EXTENDED.getValue());
		RollConventionDescriptions.insertElementAt("No adjustment to the date.",NO_ADJUSTMENT.getValue());
		
	}

	/**
	 * Returns the shared static collection rather than a copy.
	 */
	public OTCCollection getEnumValues()
	{
		return RollConventionEnumValues;
	}

	public OTCCollection getShortNames()
	{
		return RollConventionShortNames;
	}

	public OTCCollection getLongNames()
	{
		return RollConventionLongNames;
	}

	public OTCCollection getDescriptions()
	{
		return RollConventionDescriptions;
	}

	public String getClassName()
	{
		return "RollConventionEnumeration";
	}

}
