/*
 * Models the ways a date can be adjusted, a roll convention or one of three kinds of delay, as
 * five singleton constants valued 0 through 4. Apart from those constants, new objects come only
 * from the copy constructor. Class loading builds the constants and then runs the static block,
 * which files each constant, its short and long name and a readable description into four static
 * collections at the index equal to its value; the getters return those shared collections.
 */
package com.ralbenia.oasys.util.primitive;

/**
 Class DateAdjustmentOperatorEnumeration
 */
public final class DateAdjustmentOperatorEnumeration extends OTCEnumeration {

	/**
 	private  OTCCollection DateAdjustmentOperatorEnumValues
 	private  OTCCollection DateAdjustmentOperatorShortNames
 	private  OTCCollection DateAdjustmentOperatorLongNames
 	private  OTCCollection DateAdjustmentOperatorDescriptions
 	*/
	private static OTCCollection DateAdjustmentOperatorEnumValues = new OTCCollection();
	/**
	 * These stay above the static block because it reads them, and static initializers run in
	 * source order, so they already exist when it inserts.
	 */
	private static OTCCollection DateAdjustmentOperatorShortNames = new OTCCollection();
	private static OTCCollection DateAdjustmentOperatorLongNames  = new OTCCollection();
	private static OTCCollection DateAdjustmentOperatorDescriptions = new OTCCollection();

	/**
 	private constructor DateAdjustmentOperatorEnumeration
 	*/
	private DateAdjustmentOperatorEnumeration (int val) {
		// Private, so outside code cannot create new values; the constants below are the only
		// objects made through it.
		super(val);
	}

	// Copy ctor for DateAdjustmentOperatorEnumeration
	public DateAdjustmentOperatorEnumeration(DateAdjustmentOperatorEnumeration e) {
		// Copies only the integer value into a new object, which is not the same reference as the
		// constant it came from.
		super(e.getValue());
	}
	/**
 	public  DateAdjustmentOperatorEnumeration UNDEFINED
 	public  DateAdjustmentOperatorEnumeration ROLL
 	public  DateAdjustmentOperatorEnumeration DELAY_ACTUAL_DAYS
 	public  DateAdjustmentOperatorEnumeration DELAY_BUSINESS_DAYS
 	public  DateAdjustmentOperatorEnumeration DELAY_30_PER_MONTH_DAYS
 	*/
	public static final DateAdjustmentOperatorEnumeration UNDEFINED     = new DateAdjustmentOperatorEnumeration(0);
	/**
	 * Values run contiguously from 0, and the static block uses each value as the index it fills.
	 */
	public static final DateAdjustmentOperatorEnumeration ROLL   = new DateAdjustmentOperatorEnumeration(1);
	public static final DateAdjustmentOperatorEnumeration DELAY_ACTUAL_DAYS = new DateAdjustmentOperatorEnumeration(2);
	public static final DateAdjustmentOperatorEnumeration DELAY_BUSINESS_DAYS = new DateAdjustmentOperatorEnumeration(3);
	public static final DateAdjustmentOperatorEnumeration DELAY_30_PER_MONTH_DAYS = new DateAdjustmentOperatorEnumeration(4);

	/**
 	public OTCCollection getEnumValues
 	*/
	public OTCCollection getEnumValues() {
		// An instance method returning class-wide data: every instance, whatever its value, gets
		// the same collection.
		return DateAdjustmentOperatorEnumValues;
	}
	/**
 	public OTCCollection getShortNames
 	*/
	public OTCCollection getShortNames() {
		return DateAdjustmentOperatorShortNames;
	}
	/**
 	public OTCCollection getLongNames
 	*/
	public OTCCollection getLongNames() {
		return DateAdjustmentOperatorLongNames;
	}
	/**
 	public OTCCollection getDescriptions
 	*/
	public OTCCollection getDescriptions() {
		return DateAdjustmentOperatorDescriptions;
	}

	/**
  * public class name
  * @return String classname
  */
	public String getClassName() {
			return "DateAdjustmentOperatorEnumeration";
	}

	/**
 	static block DateAdjustmentOperatorEnumeration
 	*/
	static {
		// Inserts in ascending value order, so indexes 0 to 4 are filled in turn and index 3 of
		// each collection describes DELAY_BUSINESS_DAYS.
		DateAdjustmentOperatorEnumValues.insertElementAt(UNDEFINED,       UNDEFINED.getValue());
		DateAdjustmentOperatorEnumValues.insertElementAt(ROLL,     ROLL.getValue());
		DateAdjustmentOperatorEnumValues.insertElementAt(DELAY_ACTUAL_DAYS,   DELAY_ACTUAL_DAYS.getValue());
		DateAdjustmentOperatorEnumValues.insertElementAt(DELAY_BUSINESS_DAYS,   DELAY_BUSINESS_DAYS.getValue());
		DateAdjustmentOperatorEnumValues.insertElementAt(DELAY_30_PER_MONTH_DAYS,   DELAY_30_PER_MONTH_DAYS.getValue());

		DateAdjustmentOperatorShortNames.insertElementAt("UNDEFINED",       UNDEFINED.getValue());
		DateAdjustmentOperatorShortNames.insertElementAt("ROLL",     ROLL.getValue());
		DateAdjustmentOperatorShortNames.insertElementAt("DELAY_ACTUAL_DAYS",   DELAY_ACTUAL_DAYS.getValue());
		DateAdjustmentOperatorShortNames.insertElementAt("DELAY_BUSINESS_DAYS",   DELAY_BUSINESS_DAYS.getValue());
		DateAdjustmentOperatorShortNames.insertElementAt("DELAY_30_PER_MONTH_DAYS",   DELAY_30_PER_MONTH_DAYS.getValue());

		DateAdjustmentOperatorLongNames.insertElementAt("UNDEFINED",       UNDEFINED.getValue());
		DateAdjustmentOperatorLongNames.insertElementAt("ROLL",     ROLL.getValue());
		DateAdjustmentOperatorLongNames.insertElementAt("DELAY_ACTUAL_DAYS",   DELAY_ACTUAL_DAYS.getValue());
		DateAdjustmentOperatorLongNames.insertElementAt("DELAY_BUSINESS_DAYS",   DELAY_BUSINESS_DAYS.getValue());
		DateAdjustmentOperatorLongNames.insertElementAt("DELAY_30_PER_MONTH_DAYS",   DELAY_30_PER_MONTH_DAYS.getValue());

		// Long names here are identical to the short names; only these descriptions carry readable
		// text, and UNDEFINED's is just its name.
		DateAdjustmentOperatorDescriptions.insertElementAt("UNDEFINED",       UNDEFINED.getValue());
		DateAdjustmentOperatorDescriptions.insertElementAt("Roll Convention",     ROLL.getValue());
		DateAdjustmentOperatorDescriptions.insertElementAt("Delay is an actual number of calendar days.",   DELAY_ACTUAL_DAYS.getValue());
		DateAdjustmentOperatorDescriptions.insertElementAt("Delay is a number of business days using the associated calendars.", DELAY_BUSINESS_DAYS.getValue());
		DateAdjustmentOperatorDescriptions.insertElementAt("Delay is a number of calendar days, where a delay of more than 30 days is determined on a basis of each month having 30 days.", DELAY_30_PER_MONTH_DAYS.getValue());
	}

}
