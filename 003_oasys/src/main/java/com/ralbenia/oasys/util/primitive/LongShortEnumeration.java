/*
 * Models a long/short side as three singletons (UNDEFINED 0, LONG 1, SHORT 2) and fills four
 * static tables, each indexed by those values. The static block relies on the tables and constants
 * declared above it already being set.
 */
package com.ralbenia.oasys.util.primitive;

public final class LongShortEnumeration extends OTCEnumeration {

	private LongShortEnumeration(int val) {
		super(val);
	}

	/**
	 * Makes a distinct instance carrying the same value, so == with LONG or SHORT is false for it.
	 * A null argument throws NullPointerException.
	 */
	public LongShortEnumeration(LongShortEnumeration ENUM) {
		super(ENUM.getValue());
	}

	private static OTCCollection LongShortEnumValues = new OTCCollection();

	private static OTCCollection LongShortShortNames = new OTCCollection();

	private static OTCCollection LongShortLongNames = new OTCCollection();

	private static OTCCollection LongShortDescriptions = new OTCCollection();

	public static final LongShortEnumeration UNDEFINED = new LongShortEnumeration(0);

	public static final LongShortEnumeration LONG = new LongShortEnumeration(1);

	public static final LongShortEnumeration SHORT = new LongShortEnumeration(2);

	static {

		// The value passed as the index also keys the name and description tables below. For
		// example, SHORT (2) reads back as "SHORT" and "pay product cash flows" at index 2.
		LongShortEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		LongShortEnumValues.insertElementAt(LONG, LONG.getValue());
		LongShortEnumValues.insertElementAt(SHORT, SHORT.getValue());

		LongShortShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		LongShortShortNames.insertElementAt("LONG", LONG.getValue());
		LongShortShortNames.insertElementAt("SHORT", SHORT.getValue());

		LongShortLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		LongShortLongNames.insertElementAt("LONG", LONG.getValue());
		LongShortLongNames.insertElementAt("SHORT", SHORT.getValue());

		LongShortDescriptions.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		// LONG receives the cash flows and SHORT pays them, so the two sides are opposite in
		// direction.
		LongShortDescriptions.insertElementAt("receive product cash flows",
				LONG.getValue());
		LongShortDescriptions.insertElementAt("pay product cash flows", 
				SHORT.getValue());

	}

	public OTCCollection getEnumValues() {

		return LongShortEnumValues;

	}

	public OTCCollection getShortNames() {

		return LongShortShortNames;

	}

	public OTCCollection getLongNames() {

		return LongShortLongNames;

	}

	public OTCCollection getDescriptions() {

		return LongShortDescriptions;

	}

	public String getClassName() {

		return "LongShortEnumeration";

	}

}
