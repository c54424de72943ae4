/*
 * Models a fixed set of six lock-out states, with values 0 to 5, as singleton instances, and
 * builds four shared static tables that map each value to its instance, a short name, a long name
 * and a description. Java runs static initializers in textual order, so the tables are created
 * first, then the constants, then the static block that fills the tables. By the time any getter
 * runs, each table holds one entry per constant.
 */
package com.ralbenia.oasys.util.primitive;

public final class LockOutStatusEnumeration extends OTCEnumeration {

	/**
	 * Private, so the six constants below are the only instances made from a raw int.
	 */
	private LockOutStatusEnumeration(int val) {
		super(val);
	}

	/**
	 * Copies only the value into a new object, so a copy compared with == to NO_LOCK or another
	 * constant gives false, while its getValue() matches. A null argument throws
	 * NullPointerException.
	 */
	public LockOutStatusEnumeration(LockOutStatusEnumeration ENUM) {
		super(ENUM.getValue());
	}

	/**
	 * Shared by every instance. These must stay declared above the static block, or the block
	 * would call insertElementAt on null.
	 */
	private static OTCCollection LockOutStatusEnumValues = new OTCCollection();

	private static OTCCollection LockOutStatusShortNames = new OTCCollection();

	private static OTCCollection LockOutStatusLongNames = new OTCCollection();

	private static OTCCollection LockOutStatusDescriptions = new OTCCollection();

	public static final LockOutStatusEnumeration UNDEFINED = new LockOutStatusEnumeration(
			0);

	public static final LockOutStatusEnumeration NO_LOCK = new LockOutStatusEnumeration(
			1);

	public static final LockOutStatusEnumeration READ_ONLY_REQUESTED = new LockOutStatusEnumeration(
			2);

	public static final LockOutStatusEnumeration READ_ONLY = new LockOutStatusEnumeration(
			3);

	public static final LockOutStatusEnumeration NO_ACCESS_REQUESTED = new LockOutStatusEnumeration(
			4);

	public static final LockOutStatusEnumeration NO_ACCESS = new LockOutStatusEnumeration(
			5);

	static {

		// Each call passes the constant's value as the index, so the value is the lookup key in
		// all four tables. For example, READ_ONLY (3) goes in at 3 here and with "READ ONLY" at 3
		// in the name tables. A new constant needs an entry in every table.
		LockOutStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		LockOutStatusEnumValues.insertElementAt(NO_LOCK, NO_LOCK.getValue());
		LockOutStatusEnumValues.insertElementAt(READ_ONLY_REQUESTED,
				READ_ONLY_REQUESTED.getValue());
		LockOutStatusEnumValues.insertElementAt(READ_ONLY, READ_ONLY.getValue());
		LockOutStatusEnumValues.insertElementAt(NO_ACCESS_REQUESTED,
				NO_ACCESS_REQUESTED.getValue());
		LockOutStatusEnumValues.insertElementAt(NO_ACCESS, NO_ACCESS.getValue());

		LockOutStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		LockOutStatusShortNames.insertElementAt("NO LOCK", NO_LOCK.getValue());
		LockOutStatusShortNames.insertElementAt("READ ONLY REQUESTED",
				READ_ONLY_REQUESTED.getValue());
		LockOutStatusShortNames.insertElementAt("READ ONLY", READ_ONLY
				.getValue());
		LockOutStatusShortNames.insertElementAt("NO ACCESS REQUESTED",NO_ACCESS_REQUESTED.getValue());
		LockOutStatusShortNames.insertElementAt("NO ACCESS", NO_ACCESS.getValue());

		LockOutStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		LockOutStatusLongNames.insertElementAt("NO LOCK", NO_LOCK.getValue());
		LockOutStatusLongNames.insertElementAt("READ ONLY REQUESTED",READ_ONLY_REQUESTED.getValue());
		LockOutStatusLongNames.insertElementAt("READ ONLY", READ_ONLY.getValue());
		LockOutStatusLongNames.insertElementAt("NO ACCESS REQUESTED",NO_ACCESS_REQUESTED.getValue());
		LockOutStatusLongNames.insertElementAt("NO ACCESS", NO_ACCESS.getValue());

		LockOutStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		LockOutStatusDescriptions.insertElementAt(
				"No restrictions on database access", NO_LOCK.getValue());
		LockOutStatusDescriptions.insertElementAt(
				"Once all the locks are released, database mode will change to READ ONLY",
				READ_ONLY_REQUESTED.getValue());
		LockOutStatusDescriptions.insertElementAt(
				"Writes to the database are prohibited at this time.", READ_ONLY
						.getValue());
		LockOutStatusDescriptions.insertElementAt(
				"Once all locks are released, database mode will change to NO ACCESS",
				NO_ACCESS_REQUESTED.getValue());
		LockOutStatusDescriptions.insertElementAt(
				"Access to the database is prohibited at this time.",
				NO_ACCESS.getValue());

	}

	/**
	 * Returns the static table itself, so a caller that changes it changes it for every instance.
	 */
	public OTCCollection getEnumValues() {

		return LockOutStatusEnumValues;

	}

	public OTCCollection getShortNames() {

		return LockOutStatusShortNames;

	}

	public OTCCollection getLongNames() {

		return LockOutStatusLongNames;

	}

	public OTCCollection getDescriptions() {

		return LockOutStatusDescriptions;

	}

	/**
	 * A literal string, so renaming the class does not update it.
	 */
	public String getClassName() {

		return "LockOutStatusEnumeration";

	}

}
