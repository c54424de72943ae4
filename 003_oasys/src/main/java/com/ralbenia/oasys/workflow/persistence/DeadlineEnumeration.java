/*
 * Defines a closed set of deadline kinds, UNDEFINED, RELATIVE and FIXED, holding the values 0, 1
 * and 2 on top of OTCEnumeration. A static block fills four shared lookup tables (values, short
 * names, long names, descriptions), putting each entry at the index equal to its constant's value.
 * The instance getters hand back those same tables.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class DeadlineEnumeration extends OTCEnumeration {

	/**
	 * These tables are declared above the constants and the static block, so static initialization
	 * creates them first and the block never sees null.
	 */
	private static OTCCollection DeadlineEnumValues = new OTCCollection();
	private static OTCCollection DeadlineShortNames = new OTCCollection();
	private static OTCCollection DeadlineLongNames = new OTCCollection();
	private static OTCCollection DeadlineDescriptions = new OTCCollection();

	private DeadlineEnumeration(int val) {
		super(val);
	}

	/**
	 * Produces a distinct object carrying the same value, so compare deadlines through getValue()
	 * rather than by reference.
	 */
	public DeadlineEnumeration(DeadlineEnumeration e) {
		super(e.getValue());
	}

	public static final DeadlineEnumeration UNDEFINED = new DeadlineEnumeration(0);

	public static final DeadlineEnumeration RELATIVE = new DeadlineEnumeration(1);

	public static final DeadlineEnumeration FIXED = new DeadlineEnumeration(2);

	static {
		// Inserts go in ascending value order starting at 0, so position 1 in every table belongs
		// to RELATIVE.
		DeadlineEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		DeadlineEnumValues.insertElementAt(RELATIVE, RELATIVE.getValue());
		DeadlineEnumValues.insertElementAt(FIXED, FIXED.getValue());

		DeadlineShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		DeadlineShortNames.insertElementAt("RELATIVE", RELATIVE.getValue());
		DeadlineShortNames.insertElementAt("FIXED", FIXED.getValue());

		DeadlineLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		DeadlineLongNames.insertElementAt("RELATIVE", RELATIVE.getValue());
		DeadlineLongNames.insertElementAt("FIXED", FIXED.getValue());

		// Only UNDEFINED repeats its name as a description; the other kinds get an empty string.
		DeadlineDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		DeadlineDescriptions.insertElementAt("", RELATIVE.getValue());
		DeadlineDescriptions.insertElementAt("", FIXED.getValue());
	}

	public OTCCollection getEnumValues() {
		return DeadlineEnumValues;
	}

	public OTCCollection getShortNames() {
		return DeadlineShortNames;
	}

	public OTCCollection getLongNames() {
		return DeadlineLongNames;
	}

	public OTCCollection getDescriptions() {
		return DeadlineDescriptions;
	}

	public String getClassName() {
		return "DeadlineEnumeration";
	}
}
