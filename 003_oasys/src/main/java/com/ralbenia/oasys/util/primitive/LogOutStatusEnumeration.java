/*
 * Models three log-out states (UNDEFINED 0, NORMAL 1, ABNORMAL 2) as singletons and fills four
 * static tables keyed by those values. The tables must be declared before the static block that
 * fills them, and the block must run after the constants exist.
 */
package com.ralbenia.oasys.util.primitive;

public final class LogOutStatusEnumeration extends OTCEnumeration {

	private LogOutStatusEnumeration(int val) {
		super(val);
	}

	/**
	 * Builds a new object with the same value, so == against NORMAL or ABNORMAL is false for the
	 * copy. A null argument throws NullPointerException.
	 */
	public LogOutStatusEnumeration(LogOutStatusEnumeration ENUM) {
		super(ENUM.getValue());
	}

	private static OTCCollection LogOutStatusEnumValues = new OTCCollection();

	private static OTCCollection LogOutStatusShortNames = new OTCCollection();

	private static OTCCollection LogOutStatusLongNames = new OTCCollection();

	private static OTCCollection LogOutStatusDescriptions = new OTCCollection();

	public static final LogOutStatusEnumeration UNDEFINED = new LogOutStatusEnumeration(0);

	public static final LogOutStatusEnumeration NORMAL = new LogOutStatusEnumeration(1);

	public static final LogOutStatusEnumeration ABNORMAL = new LogOutStatusEnumeration(2);

	static {

		// The constant's value is the index argument, so NORMAL (1) sits at 1 in every table. The
		// short and long names are the same strings.
		LogOutStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		LogOutStatusEnumValues.insertElementAt(NORMAL, NORMAL.getValue());
		LogOutStatusEnumValues.insertElementAt(ABNORMAL, ABNORMAL.getValue());

		LogOutStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		LogOutStatusShortNames.insertElementAt("NORMAL", NORMAL.getValue());
		LogOutStatusShortNames.insertElementAt("ABNORMAL", ABNORMAL.getValue());

		LogOutStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		LogOutStatusLongNames.insertElementAt("NORMAL", NORMAL.getValue());
		LogOutStatusLongNames.insertElementAt("ABNORMAL", ABNORMAL.getValue());

		LogOutStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		LogOutStatusDescriptions.insertElementAt("", NORMAL.getValue());
		LogOutStatusDescriptions.insertElementAt("", ABNORMAL.getValue());

	}

	/**
	 * All instances share this one table, and callers get the table object itself.
	 */
	public OTCCollection getEnumValues() {

		return LogOutStatusEnumValues;

	}

	public OTCCollection getShortNames() {

		return LogOutStatusShortNames;

	}

	public OTCCollection getLongNames() {

		return LogOutStatusLongNames;

	}

	public OTCCollection getDescriptions() {

		return LogOutStatusDescriptions;

	}

	/**
	 * Hard-coded, so it stays the same if the class is renamed.
	 */
	public String getClassName() {

		return "LogOutStatusEnumeration";

	}

}
