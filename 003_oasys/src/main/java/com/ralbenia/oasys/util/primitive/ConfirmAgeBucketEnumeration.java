/*
 * Defines a closed set of ten age-bucket values, 0 through 9, as singleton instances of an
 * OTCEnumeration subclass, together with four lookup tables built once when the class loads. Class
 * initialization runs in textual order: the four empty tables are created first, then the ten
 * constants, and finally the static block fills each table with one entry per constant. Any
 * instance then hands back those same shared tables through its getters. Callers use the constants
 * directly or a copy made from one; no other values can be built from outside.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * The class is final and its int constructor is private, so the ten constants below are the only
 * values this type can hold.
 */
public final class ConfirmAgeBucketEnumeration extends OTCEnumeration {
	/**
	 * These tables are declared above the static block so they already exist when it runs; moving
	 * them below it would leave them null during the inserts and throw a NullPointerException.
	 */
	private static OTCCollection AgeBucketEnumValues = new OTCCollection();
	private static OTCCollection AgeBucketShortNames = new OTCCollection();
	private static OTCCollection AgeBucketLongNames = new OTCCollection();
	private static OTCCollection AgeBucketDescriptions = new OTCCollection();

	/**
	 * Private, so outside code cannot pick an arbitrary int. Only the constant declarations below
	 * call it.
	 */
	private ConfirmAgeBucketEnumeration(int val) {
		super(val);
	}

	/**
	 * Copies only the int value. The result is a separate object, so == against a constant such as
	 * Age4to7 is false even though getValue() matches.
	 */
	public ConfirmAgeBucketEnumeration(ConfirmAgeBucketEnumeration e) {
		super(e.getValue());
	}

	/**
	 * Value 0 is kept for the unset case. Buckets then climb in age order from 1 (Age0to3) to 9
	 * (Age180plus).
	 */
	public static final ConfirmAgeBucketEnumeration UNDEFINED = new ConfirmAgeBucketEnumeration(0);
	public static final ConfirmAgeBucketEnumeration Age0to3 = new ConfirmAgeBucketEnumeration(1);
	public static final ConfirmAgeBucketEnumeration Age4to7 = new ConfirmAgeBucketEnumeration(2);
	public static final ConfirmAgeBucketEnumeration Age8to15 = new ConfirmAgeBucketEnumeration(3);
	public static final ConfirmAgeBucketEnumeration Age16to21 = new ConfirmAgeBucketEnumeration(4);
	public static final ConfirmAgeBucketEnumeration Age22to30 = new ConfirmAgeBucketEnumeration(5);
	public static final ConfirmAgeBucketEnumeration Age31to60 = new ConfirmAgeBucketEnumeration(6);
	public static final ConfirmAgeBucketEnumeration Age61to90 = new ConfirmAgeBucketEnumeration(7);
	public static final ConfirmAgeBucketEnumeration Age91to180 = new ConfirmAgeBucketEnumeration(8);
	public static final ConfirmAgeBucketEnumeration Age180plus = new ConfirmAgeBucketEnumeration(9);

	static {
		// Each insert passes the constant's own value as the position. The calls run in ascending
		// order 0 to 9, so, for example, Age8to15 (value 3) goes in at position 3.
		AgeBucketEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		AgeBucketEnumValues.insertElementAt(Age0to3, Age0to3.getValue());
		AgeBucketEnumValues.insertElementAt(Age4to7, Age4to7.getValue());
		AgeBucketEnumValues.insertElementAt(Age8to15, Age8to15.getValue());
		AgeBucketEnumValues.insertElementAt(Age16to21, Age16to21.getValue());
		AgeBucketEnumValues.insertElementAt(Age22to30, Age22to30.getValue());
		AgeBucketEnumValues.insertElementAt(Age31to60, Age31to60.getValue());
		AgeBucketEnumValues.insertElementAt(Age61to90, Age61to90.getValue());
		AgeBucketEnumValues.insertElementAt(Age91to180, Age91to180.getValue());
		AgeBucketEnumValues.insertElementAt(Age180plus, Age180plus.getValue());
		// Each text is placed at the same position as its constant, for example "8 to 15" at 3, so
		// a value picks matching entries across the tables.
		AgeBucketShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		AgeBucketShortNames.insertElementAt("0 to 3", Age0to3.getValue());
		AgeBucketShortNames.insertElementAt("4 to 7", Age4to7.getValue());
		AgeBucketShortNames.insertElementAt("8 to 15", Age8to15.getValue());
		AgeBucketShortNames.insertElementAt("16 to 21", Age16to21.getValue());
		AgeBucketShortNames.insertElementAt("22 to 30", Age22to30.getValue());
		AgeBucketShortNames.insertElementAt("31 to 60", Age31to60.getValue());
		AgeBucketShortNames.insertElementAt("61 to 90", Age61to90.getValue());
		AgeBucketShortNames.insertElementAt("91 to 180", Age91to180.getValue());
		AgeBucketShortNames.insertElementAt("180 plus", Age180plus.getValue());
		// The long-name and description tables repeat the short-name text word for word. Changing
		// one label means editing all three tables.
		AgeBucketLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		AgeBucketLongNames.insertElementAt("0 to 3", Age0to3.getValue());
		AgeBucketLongNames.insertElementAt("4 to 7", Age4to7.getValue());
		AgeBucketLongNames.insertElementAt("8 to 15", Age8to15.getValue());
		AgeBucketLongNames.insertElementAt("16 to 21", Age16to21.getValue());
		AgeBucketLongNames.insertElementAt("22 to 30", Age22to30.getValue());
		AgeBucketLongNames.insertElementAt("31 to 60", Age31to60.getValue());
		AgeBucketLongNames.insertElementAt("61 to 90", Age61to90.getValue());
		AgeBucketLongNames.insertElementAt("91 to 180", Age91to180.getValue());
		AgeBucketLongNames.insertElementAt("180 plus", Age180plus.getValue());
		AgeBucketDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		AgeBucketDescriptions.insertElementAt("0 to 3", Age0to3.getValue());
		AgeBucketDescriptions.insertElementAt("4 to 7", Age4to7.getValue());
		AgeBucketDescriptions.insertElementAt("8 to 15", Age8to15.getValue());
		AgeBucketDescriptions.insertElementAt("16 to 21", Age16to21.getValue());
		AgeBucketDescriptions.insertElementAt("22 to 30", Age22to30.getValue());
		AgeBucketDescriptions.insertElementAt("31 to 60", Age31to60.getValue());
		AgeBucketDescriptions.insertElementAt("61 to 90", Age61to90.getValue());
		AgeBucketDescriptions.insertElementAt("91 to 180", Age91to180.getValue());
		AgeBucketDescriptions.insertElementAt("180 plus", Age180plus.getValue());
	}

	/**
	 * Returns the shared static table itself, so every instance, UNDEFINED included, gives the
	 * same object, and any change made through it is seen by all callers.
	 */
	public OTCCollection getEnumValues() {
		return AgeBucketEnumValues;
	}

	public OTCCollection getShortNames() {
		return AgeBucketShortNames;
	}

	public OTCCollection getLongNames() {
		return AgeBucketLongNames;
	}

	public OTCCollection getDescriptions() {
		return AgeBucketDescriptions;
	}

	/**
	 * A literal rather than a name read by reflection, so renaming the class does not change this
	 * result.
	 */
	public String getClassName() {
		return "ConfirmAgeBucketEnumeration";
	}
}
