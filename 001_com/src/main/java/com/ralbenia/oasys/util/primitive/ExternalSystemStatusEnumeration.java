/*
 * Defines the statuses an external-system message can have as singleton instances with codes 0 to
 * 7, backed by four class-wide tables that map each code to its constant, short name, long name
 * and description. The static initializer fills each table at the position equal to the code, and
 * the instance accessors return those shared tables. The descriptions tie each code to a stage of
 * message handling, from queued (ACCEPTED, 1) through RUNNING (3) to COMPLETED (4) or FAILED (5).
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Final, so the eight codes below are the whole set.
 */
public final class ExternalSystemStatusEnumeration extends OTCEnumeration {

	/**
	 * The tables are created before the constants and the static block, by textual
	 * static-initialization order, so they exist when the block inserts into them.
	 */
	private static OTCCollection ExternalSystemStatusEnumValues = new OTCCollection();
	private static OTCCollection ExternalSystemStatusShortNames = new OTCCollection();
	private static OTCCollection ExternalSystemStatusLongNames = new OTCCollection();
	private static OTCCollection ExternalSystemStatusDescriptions = new OTCCollection();

	/**
	 * Private, so codes come only from the constants declared here.
	 */
	private ExternalSystemStatusEnumeration(int val) {
		super(val);
	}

	/**
	 * Makes a distinct object holding the given constant's code; == against the constant is false
	 * for it, and a null argument throws NullPointerException at getValue().
	 */
	public ExternalSystemStatusEnumeration(ExternalSystemStatusEnumeration externalSystemStatus) {
		super(externalSystemStatus.getValue());
	}

	/**
	 * Code 0, the unset status, with "UNDEFINED" in all four tables.
	 */
	public static final ExternalSystemStatusEnumeration UNDEFINED = new ExternalSystemStatusEnumeration(
			0);
	public static final ExternalSystemStatusEnumeration ACCEPTED = new ExternalSystemStatusEnumeration(
			1);
	public static final ExternalSystemStatusEnumeration REJECTED = new ExternalSystemStatusEnumeration(
			2);
	public static final ExternalSystemStatusEnumeration RUNNING = new ExternalSystemStatusEnumeration(
			3);
	public static final ExternalSystemStatusEnumeration COMPLETED = new ExternalSystemStatusEnumeration(
			4);
	public static final ExternalSystemStatusEnumeration FAILED = new ExternalSystemStatusEnumeration(
			5);
	public static final ExternalSystemStatusEnumeration IGNORED = new ExternalSystemStatusEnumeration(
			6);
	/**
	 * Highest code, 7. The static block must stay below the constants so that getValue() is never
	 * called on a still-null field.
	 */
	public static final ExternalSystemStatusEnumeration RECYCLED = new ExternalSystemStatusEnumeration(
			7);
	static {

		// Inserts each constant at its own code in ascending order 0 to 7, so each insert position
		// is one past the previous one.
		ExternalSystemStatusEnumValues.insertElementAt(ExternalSystemStatusEnumeration.UNDEFINED, ExternalSystemStatusEnumeration.UNDEFINED.getValue()); //value: 0
		ExternalSystemStatusEnumValues.insertElementAt(ExternalSystemStatusEnumeration.ACCEPTED, ExternalSystemStatusEnumeration.ACCEPTED.getValue()); //value: 1
		ExternalSystemStatusEnumValues.insertElementAt(ExternalSystemStatusEnumeration.REJECTED, ExternalSystemStatusEnumeration.REJECTED.getValue()); //value: 2
		ExternalSystemStatusEnumValues.insertElementAt(ExternalSystemStatusEnumeration.RUNNING, ExternalSystemStatusEnumeration.RUNNING.getValue()); //value: 3
		ExternalSystemStatusEnumValues.insertElementAt(ExternalSystemStatusEnumeration.COMPLETED, ExternalSystemStatusEnumeration.COMPLETED.getValue()); //value: 4
		ExternalSystemStatusEnumValues.insertElementAt(ExternalSystemStatusEnumeration.FAILED, ExternalSystemStatusEnumeration.FAILED.getValue()); //value: 5
		ExternalSystemStatusEnumValues.insertElementAt(ExternalSystemStatusEnumeration.IGNORED, ExternalSystemStatusEnumeration.IGNORED.getValue()); //value: 6
		ExternalSystemStatusEnumValues.insertElementAt(ExternalSystemStatusEnumeration.RECYCLED, ExternalSystemStatusEnumeration.RECYCLED.getValue()); //value: 7

		// Short names equal the field names, e.g. code 5 gives "FAILED".
		ExternalSystemStatusShortNames.insertElementAt("UNDEFINED", ExternalSystemStatusEnumeration.UNDEFINED.getValue()); //value: 0
		ExternalSystemStatusShortNames.insertElementAt("ACCEPTED", ExternalSystemStatusEnumeration.ACCEPTED.getValue()); //value: 1
		ExternalSystemStatusShortNames.insertElementAt("REJECTED", ExternalSystemStatusEnumeration.REJECTED.getValue()); //value: 2
		ExternalSystemStatusShortNames.insertElementAt("RUNNING", ExternalSystemStatusEnumeration.RUNNING.getValue()); //value: 3
		ExternalSystemStatusShortNames.insertElementAt("COMPLETED", ExternalSystemStatusEnumeration.COMPLETED.getValue()); //value: 4
		ExternalSystemStatusShortNames.insertElementAt("FAILED", ExternalSystemStatusEnumeration.FAILED.getValue()); //value: 5
		ExternalSystemStatusShortNames.insertElementAt("IGNORED", ExternalSystemStatusEnumeration.IGNORED.getValue()); //value: 6
		ExternalSystemStatusShortNames.insertElementAt("RECYCLED", ExternalSystemStatusEnumeration.RECYCLED.getValue()); //value: 7

		// Long names repeat the short names entry for entry.
		ExternalSystemStatusLongNames.insertElementAt("UNDEFINED", ExternalSystemStatusEnumeration.UNDEFINED.getValue()); //value: 0
		ExternalSystemStatusLongNames.insertElementAt("ACCEPTED", ExternalSystemStatusEnumeration.ACCEPTED.getValue()); //value: 1
		ExternalSystemStatusLongNames.insertElementAt("REJECTED", ExternalSystemStatusEnumeration.REJECTED.getValue()); //value: 2
		ExternalSystemStatusLongNames.insertElementAt("RUNNING", ExternalSystemStatusEnumeration.RUNNING.getValue()); //value: 3
		ExternalSystemStatusLongNames.insertElementAt("COMPLETED", ExternalSystemStatusEnumeration.COMPLETED.getValue()); //value: 4
		ExternalSystemStatusLongNames.insertElementAt("FAILED", ExternalSystemStatusEnumeration.FAILED.getValue()); //value: 5
		ExternalSystemStatusLongNames.insertElementAt("IGNORED", ExternalSystemStatusEnumeration.IGNORED.getValue()); //value: 6
		ExternalSystemStatusLongNames.insertElementAt("RECYCLED", ExternalSystemStatusEnumeration.RECYCLED.getValue()); //value: 7

		// Descriptions give the meaning of each status, e.g. they separate REJECTED (2), rejected
		// at save time, from FAILED (5), where a processing step failed.
		ExternalSystemStatusDescriptions.insertElementAt("UNDEFINED", ExternalSystemStatusEnumeration.UNDEFINED.getValue()); //value: 0
		ExternalSystemStatusDescriptions.insertElementAt("Queued but not processed", ExternalSystemStatusEnumeration.ACCEPTED.getValue()); //value: 1
		ExternalSystemStatusDescriptions.insertElementAt("Message rejected at time of SAVE", ExternalSystemStatusEnumeration.REJECTED.getValue()); //value: 2
		ExternalSystemStatusDescriptions.insertElementAt("Message currently being processed", ExternalSystemStatusEnumeration.RUNNING.getValue()); //value: 3
		ExternalSystemStatusDescriptions.insertElementAt("Message successfully processed in all steps", ExternalSystemStatusEnumeration.COMPLETED.getValue()); //value: 4
		ExternalSystemStatusDescriptions.insertElementAt("A step in the process failed see DPS exception monitor for detailed info on failed step", ExternalSystemStatusEnumeration.FAILED.getValue()); //value: 5
		ExternalSystemStatusDescriptions.insertElementAt("Message Ignored by external system because no economic information changed", ExternalSystemStatusEnumeration.IGNORED.getValue()); //value: 6
		ExternalSystemStatusDescriptions.insertElementAt("Message was recycled by external system", ExternalSystemStatusEnumeration.RECYCLED.getValue()); //value: 7

	}

	/**
	 * Returns the shared constant table, the same object from every instance.
	 */
	public OTCCollection getEnumValues() {
		return ExternalSystemStatusEnumValues;
	}

	public OTCCollection getShortNames() {
		return ExternalSystemStatusShortNames;
	}

	public OTCCollection getLongNames() {
		return ExternalSystemStatusLongNames;
	}

	/**
	 * Shared description table; code 6 finds the IGNORED text.
	 */
	public OTCCollection getDescriptions() {
		return ExternalSystemStatusDescriptions;
	}

	/**
	 * Literal, so renaming the class does not change it.
	 */
	public String getClassName() {
		return "ExternalSystemStatusEnumeration";
	}
}
