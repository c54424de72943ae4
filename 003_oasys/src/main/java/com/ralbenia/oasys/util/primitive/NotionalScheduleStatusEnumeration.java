/*
 * Defines seven notional-schedule status values numbered 0 to 6, with four static tables for
 * values, short names, long names and descriptions, each indexed by that number. The base class
 * resolves a constant's text through elementAt(getValue()). It also finds a constant from a short
 * name by scanning the value and short-name tables in step, and treats index 0, UNDEFINED, as the
 * default. Static initializers run in source order, so the tables are created first, then the
 * constants, then the block that fills them.
 */
package com.ralbenia.oasys.util.primitive;

public final class NotionalScheduleStatusEnumeration extends OTCEnumeration
{
	
	/**
	 * Shared by every instance, and the getters below return these collections themselves, so a
	 * change made through one instance is seen through all of them.
	 */
	private static OTCCollection NotionalScheduleStatusEnumValues = new OTCCollection();
	private static OTCCollection NotionalScheduleStatusShortNames 	= new OTCCollection();
	private static OTCCollection NotionalScheduleStatusLongNames		= new OTCCollection();
	private static OTCCollection NotionalScheduleStatusDescriptions	= new OTCCollection();
 
	/**
	 * Private, so only the seven constants below are built from a raw int.
	 */
	private NotionalScheduleStatusEnumeration(int val)
	{
	  super(val);
	}
    
	/**
	 * Equal to its source under equals() and hashCode(), which use the int value, yet a separate
	 * object, so == against a constant is false for it.
	 */
	public NotionalScheduleStatusEnumeration(NotionalScheduleStatusEnumeration e)
	{
	  super(e.getValue());
	}
    
	/**
	 * Each value doubles as the index into all four tables, so a new constant needs the next free
	 * value and an entry in every table. getEnumValue(int) accepts only 0 to size() - 1, here 0 to
	 * 6.
	 */
	public static final NotionalScheduleStatusEnumeration UNDEFINED = new NotionalScheduleStatusEnumeration(0);
	public static final NotionalScheduleStatusEnumeration LEGACY = new NotionalScheduleStatusEnumeration(1);
	public static final NotionalScheduleStatusEnumeration UNCONFIRMED = new NotionalScheduleStatusEnumeration(2);
	public static final NotionalScheduleStatusEnumeration CONFIRMED = new NotionalScheduleStatusEnumeration(3);
	public static final NotionalScheduleStatusEnumeration CANCELED = new NotionalScheduleStatusEnumeration(4);
	public static final NotionalScheduleStatusEnumeration REINVESTED = new NotionalScheduleStatusEnumeration(5);
	public static final NotionalScheduleStatusEnumeration ADJUSTMENT = new NotionalScheduleStatusEnumeration(6);
	
/**
 * Must follow the constant declarations, otherwise each getValue() call would hit a still-null
 * field.
 */
static
{
 
  // Element 0 is UNDEFINED, the value getUndefinedEnumValue() returns and that getEnumValue("")
  // reaches through value 0.
  NotionalScheduleStatusEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
  NotionalScheduleStatusEnumValues.insertElementAt(LEGACY,LEGACY.getValue());
  NotionalScheduleStatusEnumValues.insertElementAt(UNCONFIRMED,UNCONFIRMED.getValue());
  NotionalScheduleStatusEnumValues.insertElementAt(CONFIRMED,CONFIRMED.getValue());
  NotionalScheduleStatusEnumValues.insertElementAt(CANCELED,CANCELED.getValue());
  NotionalScheduleStatusEnumValues.insertElementAt(REINVESTED,REINVESTED.getValue());
  NotionalScheduleStatusEnumValues.insertElementAt(ADJUSTMENT,ADJUSTMENT.getValue());
  
  // Example: CONFIRMED has value 3, so shortName() on it reads index 3 and gets "CONFIRMED".
  // getEnumByShortName("CONFIRMED") scans indices 0 to 3 and returns the constant stored at index
  // 3.
  NotionalScheduleStatusShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
  NotionalScheduleStatusShortNames.insertElementAt("LEGACY",LEGACY.getValue());
  NotionalScheduleStatusShortNames.insertElementAt("UNCONFIRMED",UNCONFIRMED.getValue());
  NotionalScheduleStatusShortNames.insertElementAt("CONFIRMED",CONFIRMED.getValue());
  NotionalScheduleStatusShortNames.insertElementAt("CANCELED",CANCELED.getValue());
  NotionalScheduleStatusShortNames.insertElementAt("REINVESTED",REINVESTED.getValue());
  NotionalScheduleStatusShortNames.insertElementAt("ADJUSTMENT",ADJUSTMENT.getValue());
  
  NotionalScheduleStatusLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
  NotionalScheduleStatusLongNames.insertElementAt("LEGACY",LEGACY.getValue());
  NotionalScheduleStatusLongNames.insertElementAt("UNCONFIRMED",UNCONFIRMED.getValue());
  NotionalScheduleStatusLongNames.insertElementAt("CONFIRMED",CONFIRMED.getValue());
  NotionalScheduleStatusLongNames.insertElementAt("CANCELED",CANCELED.getValue());
  NotionalScheduleStatusLongNames.insertElementAt("REINVESTED",REINVESTED.getValue());
  NotionalScheduleStatusLongNames.insertElementAt("ADJUSTMENT",ADJUSTMENT.getValue());
  
  NotionalScheduleStatusDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
  NotionalScheduleStatusDescriptions.insertElementAt("The notional schedules that occured prior to the entry of the deal in oasys",LEGACY.getValue());
  NotionalScheduleStatusDescriptions.insertElementAt("Notional schedules with future draw dates only that are yet to be confirmed",UNCONFIRMED.getValue());
  NotionalScheduleStatusDescriptions.insertElementAt("Confirmation that a notional schedule happened",CONFIRMED.getValue());
  NotionalScheduleStatusDescriptions.insertElementAt("Notional schedule that was expected to happen but was canceled on the draw date",CANCELED.getValue());
  NotionalScheduleStatusDescriptions.insertElementAt("Notional schedule row that is deposit amount converted from interest accrued in the previous coupon",REINVESTED.getValue());
  NotionalScheduleStatusDescriptions.insertElementAt("Notional schedule row that is adjusted against the last draw for any reinvestment deposits",ADJUSTMENT.getValue());
  
}
 
	public OTCCollection getEnumValues(){
        return NotionalScheduleStatusEnumValues;
    }

    public OTCCollection getShortNames(){
        return NotionalScheduleStatusShortNames;
    }

    public OTCCollection getLongNames(){
        return NotionalScheduleStatusLongNames;
    }

    public OTCCollection getDescriptions(){
        return NotionalScheduleStatusDescriptions;
    }

    /**
     * The base class puts this name into its out-of-range messages, such as "Illegal Value 9
     * Passed for NotionalScheduleStatusEnumeration".
     */
    public String getClassName(){
        return "NotionalScheduleStatusEnumeration";
    }
}
