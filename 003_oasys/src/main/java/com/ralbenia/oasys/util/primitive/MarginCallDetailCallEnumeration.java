/*
 * Models a margin-call detail type as one of three singletons (UNDEFINED 0, INITIAL 1,
 * MTMVARIATION 2). A static block puts each instance and its names and description into four
 * shared tables at the index equal to the constant's value. Static initialization order matters:
 * the tables and constants must already exist when the block runs.
 */
package com.ralbenia.oasys.util.primitive;

public final class MarginCallDetailCallEnumeration extends OTCEnumeration {

	private MarginCallDetailCallEnumeration(int val) {
		super(val);
	}

	/**
	 * The copy is a new object, so == against INITIAL or MTMVARIATION is false for it even when
	 * the values match. A null argument throws NullPointerException.
	 */
	public MarginCallDetailCallEnumeration(MarginCallDetailCallEnumeration ENUM) {
		super(ENUM.getValue());
	}

	private static OTCCollection MarginCallDetailCallEnumValues = new OTCCollection();

	private static OTCCollection MarginCallDetailCallShortNames = new OTCCollection();

	private static OTCCollection MarginCallDetailCallLongNames = new OTCCollection();

	private static OTCCollection MarginCallDetailCallDescriptions = new OTCCollection();

	public static final MarginCallDetailCallEnumeration UNDEFINED = new MarginCallDetailCallEnumeration(0);

	public static final MarginCallDetailCallEnumeration INITIAL = new MarginCallDetailCallEnumeration(1);

	public static final MarginCallDetailCallEnumeration MTMVARIATION = new MarginCallDetailCallEnumeration(2);

	static {

		// Each constant's value is its index in all four tables. For example, MTMVARIATION (2) is
		// stored at 2 here and with "MTMVARIATION" at 2 in both name tables.
		MarginCallDetailCallEnumValues.insertElementAt(UNDEFINED, UNDEFINED
				.getValue());
		MarginCallDetailCallEnumValues.insertElementAt(INITIAL, INITIAL
				.getValue());
		MarginCallDetailCallEnumValues.insertElementAt(MTMVARIATION,
				MTMVARIATION.getValue());

		MarginCallDetailCallShortNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		MarginCallDetailCallShortNames.insertElementAt("INITIAL", INITIAL
				.getValue());
		MarginCallDetailCallShortNames.insertElementAt("MTMVARIATION",
				MTMVARIATION.getValue());

		MarginCallDetailCallLongNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		MarginCallDetailCallLongNames.insertElementAt("INITIAL", INITIAL
				.getValue());
		MarginCallDetailCallLongNames.insertElementAt("MTMVARIATION",
				MTMVARIATION.getValue());

		MarginCallDetailCallDescriptions.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		MarginCallDetailCallDescriptions.insertElementAt("", INITIAL.getValue());
		MarginCallDetailCallDescriptions.insertElementAt("", MTMVARIATION.getValue());

	}

	/**
	 * Every instance returns this same shared table object.
	 */
	public OTCCollection getEnumValues() {

		return MarginCallDetailCallEnumValues;

	}

	public OTCCollection getShortNames() {

		return MarginCallDetailCallShortNames;

	}

	public OTCCollection getLongNames() {

		return MarginCallDetailCallLongNames;

	}

	public OTCCollection getDescriptions() {

		return MarginCallDetailCallDescriptions;

	}

	/**
	 * Hard-coded, so it is not derived from the runtime class.
	 */
	public String getClassName() {

		return "MarginCallDetailCallEnumeration";

	}

}
