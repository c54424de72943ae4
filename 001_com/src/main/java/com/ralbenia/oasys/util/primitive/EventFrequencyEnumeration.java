/*
 * Defines a closed set of event-frequency values as singleton instances, each carrying a fixed
 * integer code from 0 to 19, plus four class-wide lookup tables keyed by that code. A static
 * initializer fills the tables so that the position given by a constant's getValue() holds, in
 * each table, the constant itself, its short name, its long name and a readable description. The
 * instance accessors return those shared tables, so any single instance can reach the whole set
 * and the text for every code. New objects come only from the declared constants or from the copy
 * constructor, which takes an existing constant's code.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Declared final, so no subclass can add further codes or replace the table accessors below.
 */
public final class EventFrequencyEnumeration extends OTCEnumeration {
	/**
	 * Table of the constants themselves, positioned by code. It and the three tables below are
	 * declared before the constants and the static block, so Java's textual order of static
	 * initialization creates them before the block fills them.
	 */
	private static OTCCollection EventFrequencyEnumValues = new OTCCollection();
	/**
	 * Short names, at the same position as the matching constant; each equals the constant's field
	 * name, e.g. position 4 holds "MONTHLY".
	 */
	private static OTCCollection EventFrequencyShortNames = new OTCCollection();
	/**
	 * Long names, filled with the same strings as the short names for every code in this class.
	 */
	private static OTCCollection EventFrequencyLongNames = new OTCCollection();
	/**
	 * Free-text descriptions by code, e.g. position 2 holds "Every Six Months" for SEMIANNUALLY;
	 * position 0 holds "UNDEFINED", as in the name tables.
	 */
	private static OTCCollection EventFrequencyDescriptions = new OTCCollection();

	/**
	 * Private, so the only codes that exist are the ones declared below; the int goes to the
	 * superclass with no range check here.
	 */
	private EventFrequencyEnumeration(int val) {
		super(val);
	}

	/**
	 * Makes a new, separate object with the same code as the given constant. Because it is a
	 * different object, comparing it with == against a constant such as MONTHLY gives false. A
	 * null argument throws NullPointerException from the getValue() call.
	 */
	public EventFrequencyEnumeration(EventFrequencyEnumeration eventfrequency) {
		super(eventfrequency.getValue());
	}

	/**
	 * Code 0 marks an unset frequency; every table gives it the text "UNDEFINED".
	 */
	public static final EventFrequencyEnumeration UNDEFINED = new EventFrequencyEnumeration(0);
	/**
	 * Codes run upward from 1 without gaps, and each code also serves as the position in all four
	 * tables, so codes must stay unique and contiguous.
	 */
	public static final EventFrequencyEnumeration ANNUALLY = new EventFrequencyEnumeration(1);
	public static final EventFrequencyEnumeration SEMIANNUALLY = new EventFrequencyEnumeration(2);
	public static final EventFrequencyEnumeration QUARTERLY = new EventFrequencyEnumeration(3);
	public static final EventFrequencyEnumeration MONTHLY = new EventFrequencyEnumeration(4);
	public static final EventFrequencyEnumeration WEEKLY = new EventFrequencyEnumeration(5);
	public static final EventFrequencyEnumeration DAILY = new EventFrequencyEnumeration(6);
	public static final EventFrequencyEnumeration ONCE = new EventFrequencyEnumeration(7);
	public static final EventFrequencyEnumeration NEVER = new EventFrequencyEnumeration(8);
	/**
	 * Codes 9 to 19 follow the first eight in declaration order, not in order of period length:
	 * NINEMONTHLY has the highest code, 19, though its period lies between QUARTERLY and ANNUALLY.
	 */
	public static final EventFrequencyEnumeration BIMONTHLY = new EventFrequencyEnumeration(9);
	public static final EventFrequencyEnumeration BIANNUALLY = new EventFrequencyEnumeration(10);
	public static final EventFrequencyEnumeration THREEYEARLY = new EventFrequencyEnumeration(11);
	public static final EventFrequencyEnumeration FOURYEARLY = new EventFrequencyEnumeration(12);
	public static final EventFrequencyEnumeration FIVEYEARLY = new EventFrequencyEnumeration(13);
	public static final EventFrequencyEnumeration SIXYEARLY = new EventFrequencyEnumeration(14);
	public static final EventFrequencyEnumeration SEVENYEARLY = new EventFrequencyEnumeration(15);
	public static final EventFrequencyEnumeration EIGHTYEARLY = new EventFrequencyEnumeration(16);
	public static final EventFrequencyEnumeration NINEYEARLY = new EventFrequencyEnumeration(17);
	public static final EventFrequencyEnumeration TENYEARLY = new EventFrequencyEnumeration(18);
	/**
	 * Last constant. The constants must stay above the static block, because a constant declared
	 * after the block would still be null when the block calls getValue() on it.
	 */
	public static final EventFrequencyEnumeration NINEMONTHLY = new EventFrequencyEnumeration(19);

	static {

		// Fills the constant table first. Each call passes the constant's own code as the
		// position, and the calls run in ascending code order, so each insert position is one past
		// the previous one.
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.UNDEFINED, EventFrequencyEnumeration.UNDEFINED.getValue()); //value: 0
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.ANNUALLY, EventFrequencyEnumeration.ANNUALLY.getValue()); //value: 1
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.SEMIANNUALLY, EventFrequencyEnumeration.SEMIANNUALLY.getValue()); //value: 2
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.QUARTERLY, EventFrequencyEnumeration.QUARTERLY.getValue()); //value: 3
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.MONTHLY, EventFrequencyEnumeration.MONTHLY.getValue()); //value: 4
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.WEEKLY, EventFrequencyEnumeration.WEEKLY.getValue()); //value: 5
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.DAILY, EventFrequencyEnumeration.DAILY.getValue()); //value: 6
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.ONCE, EventFrequencyEnumeration.ONCE.getValue()); //value: 7
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.NEVER, EventFrequencyEnumeration.NEVER.getValue()); //value: 8
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.BIMONTHLY, EventFrequencyEnumeration.BIMONTHLY.getValue()); //value: 9
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.BIANNUALLY, EventFrequencyEnumeration.BIANNUALLY.getValue()); //value: 10
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.THREEYEARLY, EventFrequencyEnumeration.THREEYEARLY.getValue());
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.FOURYEARLY, EventFrequencyEnumeration.FOURYEARLY.getValue()); //value: 12
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.FIVEYEARLY, EventFrequencyEnumeration.FIVEYEARLY.getValue()); //value: 13
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.SIXYEARLY, EventFrequencyEnumeration.SIXYEARLY.getValue()); //value: 14
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.SEVENYEARLY, EventFrequencyEnumeration.SEVENYEARLY.getValue()); //value: 15
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.EIGHTYEARLY, EventFrequencyEnumeration.EIGHTYEARLY.getValue()); //value: 16
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.NINEYEARLY, EventFrequencyEnumeration.NINEYEARLY.getValue()); //value: 17
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.TENYEARLY, EventFrequencyEnumeration.TENYEARLY.getValue()); //value: 18
		EventFrequencyEnumValues.insertElementAt(EventFrequencyEnumeration.NINEMONTHLY, EventFrequencyEnumeration.NINEMONTHLY.getValue()); //value: 19

		// Short-name table with the same positions as the constant table, so a constant's code
		// finds its name here, e.g. WEEKLY with code 5 maps to "WEEKLY".
		EventFrequencyShortNames.insertElementAt("UNDEFINED", EventFrequencyEnumeration.UNDEFINED.getValue()); //value: 0
		EventFrequencyShortNames.insertElementAt("ANNUALLY", EventFrequencyEnumeration.ANNUALLY.getValue()); //value: 1
		EventFrequencyShortNames.insertElementAt("SEMIANNUALLY", EventFrequencyEnumeration.SEMIANNUALLY.getValue()); //value: 2
		EventFrequencyShortNames.insertElementAt("QUARTERLY", EventFrequencyEnumeration.QUARTERLY.getValue()); //value: 3
		EventFrequencyShortNames.insertElementAt("MONTHLY", EventFrequencyEnumeration.MONTHLY.getValue()); //value: 4
		EventFrequencyShortNames.insertElementAt("WEEKLY", EventFrequencyEnumeration.WEEKLY.getValue()); //value: 5
		EventFrequencyShortNames.insertElementAt("DAILY", EventFrequencyEnumeration.DAILY.getValue()); //value: 6
		EventFrequencyShortNames.insertElementAt("ONCE", EventFrequencyEnumeration.ONCE.getValue()); //value: 7
		EventFrequencyShortNames.insertElementAt("NEVER", EventFrequencyEnumeration.NEVER.getValue()); //value: 8
		EventFrequencyShortNames.insertElementAt("BIMONTHLY", EventFrequencyEnumeration.BIMONTHLY.getValue()); //value: 9
		EventFrequencyShortNames.insertElementAt("BIANNUALLY", EventFrequencyEnumeration.BIANNUALLY.getValue()); //value: 10
		EventFrequencyShortNames.insertElementAt("THREEYEARLY", EventFrequencyEnumeration.THREEYEARLY.getValue());
		EventFrequencyShortNames.insertElementAt("FOURYEARLY", EventFrequencyEnumeration.FOURYEARLY.getValue()); //value: 12
		EventFrequencyShortNames.insertElementAt("FIVEYEARLY", EventFrequencyEnumeration.FIVEYEARLY.getValue()); //value: 13
		EventFrequencyShortNames.insertElementAt("SIXYEARLY", EventFrequencyEnumeration.SIXYEARLY.getValue()); //value: 14
		EventFrequencyShortNames.insertElementAt("SEVENYEARLY", EventFrequencyEnumeration.SEVENYEARLY.getValue()); //value: 15
		EventFrequencyShortNames.insertElementAt("EIGHTYEARLY", EventFrequencyEnumeration.EIGHTYEARLY.getValue()); //value: 16
		EventFrequencyShortNames.insertElementAt("NINEYEARLY", EventFrequencyEnumeration.NINEYEARLY.getValue()); //value: 17
		EventFrequencyShortNames.insertElementAt("TENYEARLY", EventFrequencyEnumeration.TENYEARLY.getValue()); //value: 18
		EventFrequencyShortNames.insertElementAt("NINEMONTHLY", EventFrequencyEnumeration.NINEMONTHLY.getValue()); //value: 19

		// Long names repeat the short-name strings entry for entry, so the two tables give the
		// same text for every code.
		EventFrequencyLongNames.insertElementAt("UNDEFINED", EventFrequencyEnumeration.UNDEFINED.getValue()); //value: 0
		EventFrequencyLongNames.insertElementAt("ANNUALLY", EventFrequencyEnumeration.ANNUALLY.getValue()); //value: 1
		EventFrequencyLongNames.insertElementAt("SEMIANNUALLY", EventFrequencyEnumeration.SEMIANNUALLY.getValue()); //value: 2
		EventFrequencyLongNames.insertElementAt("QUARTERLY", EventFrequencyEnumeration.QUARTERLY.getValue()); //value: 3
		EventFrequencyLongNames.insertElementAt("MONTHLY", EventFrequencyEnumeration.MONTHLY.getValue()); //value: 4
		EventFrequencyLongNames.insertElementAt("WEEKLY", EventFrequencyEnumeration.WEEKLY.getValue()); //value: 5
		EventFrequencyLongNames.insertElementAt("DAILY", EventFrequencyEnumeration.DAILY.getValue()); //value: 6
		EventFrequencyLongNames.insertElementAt("ONCE", EventFrequencyEnumeration.ONCE.getValue()); //value: 7
		EventFrequencyLongNames.insertElementAt("NEVER", EventFrequencyEnumeration.NEVER.getValue()); //value: 8
		EventFrequencyLongNames.insertElementAt("BIMONTHLY", EventFrequencyEnumeration.BIMONTHLY.getValue()); //value: 9
		EventFrequencyLongNames.insertElementAt("BIANNUALLY", EventFrequencyEnumeration.BIANNUALLY.getValue());
		EventFrequencyLongNames.insertElementAt("THREEYEARLY", EventFrequencyEnumeration.THREEYEARLY.getValue());
		EventFrequencyLongNames.insertElementAt("FOURYEARLY", EventFrequencyEnumeration.FOURYEARLY.getValue()); //value: 12
		EventFrequencyLongNames.insertElementAt("FIVEYEARLY", EventFrequencyEnumeration.FIVEYEARLY.getValue()); //value: 13
		EventFrequencyLongNames.insertElementAt("SIXYEARLY", EventFrequencyEnumeration.SIXYEARLY.getValue()); //value: 14
		EventFrequencyLongNames.insertElementAt("SEVENYEARLY", EventFrequencyEnumeration.SEVENYEARLY.getValue()); //value: 15
		EventFrequencyLongNames.insertElementAt("EIGHTYEARLY", EventFrequencyEnumeration.EIGHTYEARLY.getValue()); //value: 16
		EventFrequencyLongNames.insertElementAt("NINEYEARLY", EventFrequencyEnumeration.NINEYEARLY.getValue()); //value: 17
		EventFrequencyLongNames.insertElementAt("TENYEARLY", EventFrequencyEnumeration.TENYEARLY.getValue()); //value: 18
		EventFrequencyLongNames.insertElementAt("NINEMONTHLY", EventFrequencyEnumeration.NINEMONTHLY.getValue());

		// Descriptions are the only table whose text differs from the field names, e.g. code 3
		// (QUARTERLY) gives "Every Three Months" and code 7 (ONCE) gives "One Time Only".
		EventFrequencyDescriptions.insertElementAt("UNDEFINED", EventFrequencyEnumeration.UNDEFINED.getValue()); //value: 0
		EventFrequencyDescriptions.insertElementAt("Every Twelve Months", EventFrequencyEnumeration.ANNUALLY.getValue()); //value: 1
		EventFrequencyDescriptions.insertElementAt("Every Six Months", EventFrequencyEnumeration.SEMIANNUALLY.getValue()); //value: 2
		EventFrequencyDescriptions.insertElementAt("Every Three Months", EventFrequencyEnumeration.QUARTERLY.getValue()); //value: 3
		EventFrequencyDescriptions.insertElementAt("Once Each  Month", EventFrequencyEnumeration.MONTHLY.getValue()); //value: 4
		EventFrequencyDescriptions.insertElementAt("Once Each Week", EventFrequencyEnumeration.WEEKLY.getValue()); //value: 5
		EventFrequencyDescriptions.insertElementAt("Once Each Day", EventFrequencyEnumeration.DAILY.getValue()); //value: 6
		EventFrequencyDescriptions.insertElementAt("One Time Only", EventFrequencyEnumeration.ONCE.getValue()); //value: 7
		EventFrequencyDescriptions.insertElementAt("Never", EventFrequencyEnumeration.NEVER.getValue()); //value: 8
		EventFrequencyDescriptions.insertElementAt("BiMonthly", EventFrequencyEnumeration.BIMONTHLY.getValue());
		EventFrequencyDescriptions.insertElementAt("BiAnnually", EventFrequencyEnumeration.BIANNUALLY.getValue());
		// Codes 11 to 18 describe periods of 3 to 10 years, so the year count is the code minus 8,
		// e.g. code 13 gives "Once in 5 years".
		EventFrequencyDescriptions.insertElementAt("Once in 3 years", EventFrequencyEnumeration.THREEYEARLY.getValue());
		EventFrequencyDescriptions.insertElementAt("Once in 4 years", EventFrequencyEnumeration.FOURYEARLY.getValue()); //value: 12
		EventFrequencyDescriptions.insertElementAt("Once in 5 years", EventFrequencyEnumeration.FIVEYEARLY.getValue()); //value: 13
		EventFrequencyDescriptions.insertElementAt("Once in 6 years", EventFrequencyEnumeration.SIXYEARLY.getValue()); //value: 14
		EventFrequencyDescriptions.insertElementAt("Once in 7 years", EventFrequencyEnumeration.SEVENYEARLY.getValue()); //value: 15
		EventFrequencyDescriptions.insertElementAt("Once in 8 years", EventFrequencyEnumeration.EIGHTYEARLY.getValue()); //value: 16
		EventFrequencyDescriptions.insertElementAt("Once in 9 years", EventFrequencyEnumeration.NINEYEARLY.getValue()); //value: 17
		EventFrequencyDescriptions.insertElementAt("Once in 10 years", EventFrequencyEnumeration.TENYEARLY.getValue()); //value: 18
		// Code 19 closes every table. A frequency added after it would take code 20 and need one
		// insert in each of the four blocks above, in the same ascending order.
		EventFrequencyDescriptions.insertElementAt("Every Nine Months", EventFrequencyEnumeration.NINEMONTHLY.getValue()); //value: 19
	}

	/**
	 * Returns the class-wide constant table itself, the same object for every instance, so callers
	 * can look up any code from any instance.
	 */
	public OTCCollection getEnumValues() {
		return EventFrequencyEnumValues;
	}

	/**
	 * Returns the shared short-name table; the entry at an instance's getValue() position is that
	 * instance's name.
	 */
	public OTCCollection getShortNames() {
		return EventFrequencyShortNames;
	}

	/**
	 * Returns the shared long-name table, which holds the same strings as the short-name table.
	 */
	public OTCCollection getLongNames() {
		return EventFrequencyLongNames;
	}

	/**
	 * Returns the shared description table, positioned by code like the other three.
	 */
	public OTCCollection getDescriptions() {
		return EventFrequencyDescriptions;
	}

	/**
	 * Fixed literal rather than a computed name, so renaming the class does not change this
	 * string.
	 */
	public String getClassName() {
		return "EventFrequencyEnumeration";
	}
}
