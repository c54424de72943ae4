/*
 * Models a marching convention as one of three singletons (UNDEFINED 0, FORWARD 1, BACKWARD 2). A
 * static block fills four parallel tables with the instance, short name, long name and
 * description, each at the index equal to the constant's value. The getters return those shared
 * tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class MarchingConventionEnumeration extends OTCEnumeration {

	private MarchingConventionEnumeration(int val) {
		super(val);
	}

	/**
	 * The copy holds the same value in a new object, so equality checks against FORWARD or
	 * BACKWARD must use getValue(). A null argument throws NullPointerException.
	 */
	public MarchingConventionEnumeration(MarchingConventionEnumeration ENUM) {
		super(ENUM.getValue());
	}

	private static OTCCollection MarchingConventionEnumValues = new OTCCollection();

	private static OTCCollection MarchingConventionShortNames = new OTCCollection();

	private static OTCCollection MarchingConventionLongNames = new OTCCollection();

	private static OTCCollection MarchingConventionDescriptions = new OTCCollection();

	
	public static final MarchingConventionEnumeration UNDEFINED = new MarchingConventionEnumeration(0);

	public static final MarchingConventionEnumeration FORWARD = new MarchingConventionEnumeration(1);

	public static final MarchingConventionEnumeration BACKWARD = new MarchingConventionEnumeration(2);

		
	static {

	
		// The value is the index argument, so BACKWARD (2) has "BACKWARD" at 2 in both name tables
		// and "Backward Marching convention" at 2 in the descriptions. Only the descriptions
		// differ from the short names.
		MarchingConventionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		MarchingConventionEnumValues.insertElementAt(FORWARD, FORWARD.getValue());
		MarchingConventionEnumValues.insertElementAt(BACKWARD, BACKWARD.getValue());

		MarchingConventionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		MarchingConventionShortNames.insertElementAt("FORWARD", FORWARD.getValue());
		MarchingConventionShortNames.insertElementAt("BACKWARD", BACKWARD.getValue());

		MarchingConventionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		MarchingConventionLongNames.insertElementAt("FORWARD", FORWARD.getValue());
		MarchingConventionLongNames.insertElementAt("BACKWARD", BACKWARD.getValue());

		MarchingConventionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		MarchingConventionDescriptions.insertElementAt("Forward Marching convention", FORWARD.getValue());
		MarchingConventionDescriptions.insertElementAt("Backward Marching convention", BACKWARD.getValue());

	}

 	/**
 	 * Returns the static table itself, not a copy. Changes made through it are seen by every
 	 * instance.
 	 */
 	public OTCCollection getEnumValues() {

		return MarchingConventionEnumValues;

	}

	public OTCCollection getShortNames() {

		return MarchingConventionShortNames;

	}

	public OTCCollection getLongNames() {

		return MarchingConventionLongNames;

	}

	public OTCCollection getDescriptions() {

		return MarchingConventionDescriptions;

	}

	/**
	 * A literal name, so it has to be edited by hand if the class is renamed.
	 */
	public String getClassName() {

		return "MarchingConventionEnumeration";

	}

}
