/*
 * Defines seven final-reset conventions, numbered 0 to 6, as OTCEnumeration subclasses. A static
 * initializer registers each constant and its three strings in four parallel OTCCollections. Every
 * entry goes at the position given by the constant's own value, so an integer picks the same
 * convention in each table. The four table getters return these shared collections, and
 * getClassName returns a fixed name.
 */
package com.ralbenia.oasys.util.primitive;

public final class FinalResetConventionEnumeration extends OTCEnumeration {
	/**
	 * This table and the three after it are static, so every instance of this class reads and
	 * writes the same four collections.
	 */
	private static OTCCollection FinalResetConventionEnumValues = new OTCCollection();
	private static OTCCollection FinalResetConventionShortNames = new OTCCollection();
	private static OTCCollection FinalResetConventionLongNames = new OTCCollection();
	private static OTCCollection FinalResetConventionDescriptions = new OTCCollection();

	/**
	 * Constructor
	 */
	private FinalResetConventionEnumeration(int i) {
		// Private access means new integer values can only be added here as constants, not built
		// by callers.
		super(i);
	}

	/**
	 * Constructor
	 */
	public FinalResetConventionEnumeration(FinalResetConventionEnumeration i) {
		// The copy holds the same number as i but is a distinct object, so identity checks against
		// LINEAR or any other constant fail; passing null throws NullPointerException.
		super(i.getValue());
	}

	public static final FinalResetConventionEnumeration UNDEFINED = new FinalResetConventionEnumeration(0);
	public static final FinalResetConventionEnumeration LINEAR = new FinalResetConventionEnumeration(1);
	public static final FinalResetConventionEnumeration MANUAL = new FinalResetConventionEnumeration(2);
	public static final FinalResetConventionEnumeration PER_ACCESS_MODEL = new FinalResetConventionEnumeration(3);
	public static final FinalResetConventionEnumeration SPECIFIED = new FinalResetConventionEnumeration(4);
	public static final FinalResetConventionEnumeration AVERAGED = new FinalResetConventionEnumeration(5);
	/**
	 * VWAP holds 6, the largest value, so each table spans indexes 0 to 6. The static block that
	 * follows relies on all seven constants being declared above it, since Java runs static
	 * initializers in source order.
	 */
	public static final FinalResetConventionEnumeration VWAP = new FinalResetConventionEnumeration(6);

	static {
		/** Construct Enumeration */
		FinalResetConventionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		// The constants are inserted in ascending value order, starting from UNDEFINED at 0, so
		// each index is filled in turn before the next one.
		FinalResetConventionEnumValues.insertElementAt(LINEAR, LINEAR.getValue());
		FinalResetConventionEnumValues.insertElementAt(MANUAL, MANUAL.getValue());
		FinalResetConventionEnumValues.insertElementAt(PER_ACCESS_MODEL, PER_ACCESS_MODEL.getValue());
		FinalResetConventionEnumValues.insertElementAt(SPECIFIED, SPECIFIED.getValue());
		FinalResetConventionEnumValues.insertElementAt(AVERAGED, AVERAGED.getValue());
		FinalResetConventionEnumValues.insertElementAt(VWAP, VWAP.getValue());

		/** Construct ShortNames Collection */
		FinalResetConventionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// These short names repeat the constant names exactly, underscores included, as do the
		// long names below.
		FinalResetConventionShortNames.insertElementAt("LINEAR", LINEAR.getValue());
		FinalResetConventionShortNames.insertElementAt("MANUAL", MANUAL.getValue());
		FinalResetConventionShortNames.insertElementAt("PER_ACCESS_MODEL", PER_ACCESS_MODEL.getValue());
		FinalResetConventionShortNames.insertElementAt("SPECIFIED", SPECIFIED.getValue());
		FinalResetConventionShortNames.insertElementAt("AVERAGED", AVERAGED.getValue());
		FinalResetConventionShortNames.insertElementAt("VWAP", VWAP.getValue());

		/** Construct LongNames Collection */
		FinalResetConventionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		FinalResetConventionLongNames.insertElementAt("LINEAR", LINEAR.getValue());
		FinalResetConventionLongNames.insertElementAt("MANUAL", MANUAL.getValue());
		FinalResetConventionLongNames.insertElementAt("PER_ACCESS_MODEL", PER_ACCESS_MODEL.getValue());
		FinalResetConventionLongNames.insertElementAt("SPECIFIED", SPECIFIED.getValue());
		FinalResetConventionLongNames.insertElementAt("AVERAGED", AVERAGED.getValue());
		FinalResetConventionLongNames.insertElementAt("VWAP", VWAP.getValue());

		/** Construct Descriptions Collection */
		FinalResetConventionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// Each description here is the constant name followed by " Option"; UNDEFINED and VWAP do
		// not follow that pattern.
		FinalResetConventionDescriptions.insertElementAt("LINEAR Option", LINEAR.getValue());
		FinalResetConventionDescriptions.insertElementAt("MANUAL Option", MANUAL.getValue());
		FinalResetConventionDescriptions.insertElementAt("PER_ACCESS_MODEL Option", PER_ACCESS_MODEL.getValue());
		FinalResetConventionDescriptions.insertElementAt("SPECIFIED Option", SPECIFIED.getValue());
		FinalResetConventionDescriptions.insertElementAt("AVERAGED Option", AVERAGED.getValue());
		// This is the one description whose wording is not built from its constant's name.
		FinalResetConventionDescriptions.insertElementAt("Value Weighted Average Price Option", VWAP.getValue());
	}

	/**
	 * Returns the shared static table itself rather than a copy, so callers see and affect the
	 * same data as all other instances.
	 */
	public OTCCollection getEnumValues() {
		return FinalResetConventionEnumValues;
	}

	public OTCCollection getShortNames() {
		return FinalResetConventionShortNames;
	}

	public OTCCollection getLongNames() {
		return FinalResetConventionLongNames;
	}

	public OTCCollection getDescriptions() {
		return FinalResetConventionDescriptions;
	}

	/**
	 * The name is a literal string and is not derived from the runtime class.
	 */
	public String getClassName() {
		return "FinalResetConventionEnumeration";
	}
}
