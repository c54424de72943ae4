/*
 * Defines the split and join rules for transitions: UNDEFINED 0, AND_SPLIT 1, AND_JOIN 2, XOR_SPIT
 * 3 and XOR_JOIN 4, built on OTCEnumeration. A static block records each constant in four shared
 * tables keyed by value: the constants themselves, short names, long names and descriptions. Every
 * instance returns those same static tables from its getters.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class TransitionRestrictionEnumeration extends OTCEnumeration {

	/**
	 * Declared before the constants and the static block, so they are already created when the
	 * block inserts into them.
	 */
	private static OTCCollection TransitionRestrictionEnumValues = new OTCCollection();
	private static OTCCollection TransitionRestrictionShortNames = new OTCCollection();
	private static OTCCollection TransitionRestrictionLongNames = new OTCCollection();
	private static OTCCollection TransitionRestrictionDescriptions = new OTCCollection();

	private TransitionRestrictionEnumeration(int val) {
		super(val);
	}

	/**
	 * Copies only the value into a new object. Compare with getValue() rather than by reference
	 * against the constants.
	 */
	public TransitionRestrictionEnumeration(TransitionRestrictionEnumeration e) {
		super(e.getValue());
	}

	public static final TransitionRestrictionEnumeration UNDEFINED =
			new TransitionRestrictionEnumeration(0);

	public static final TransitionRestrictionEnumeration AND_SPLIT =
			new TransitionRestrictionEnumeration(1);

	public static final TransitionRestrictionEnumeration AND_JOIN =
			new TransitionRestrictionEnumeration(2);

	/**
	 * The field is spelled XOR_SPIT, but the short and long name tables register value 3 as
	 * "XOR_SPLIT". A lookup by name therefore uses that text while code refers to this field.
	 */
	public static final TransitionRestrictionEnumeration XOR_SPIT =
			new TransitionRestrictionEnumeration(3);

	public static final TransitionRestrictionEnumeration XOR_JOIN =
			new TransitionRestrictionEnumeration(4);

	static {
		// Entries go in from value 0 up to 4, so each table index matches a constant's value. For
		// example, index 4 is XOR_JOIN.
		TransitionRestrictionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		TransitionRestrictionEnumValues.insertElementAt(AND_SPLIT, AND_SPLIT.getValue());
		TransitionRestrictionEnumValues.insertElementAt(AND_JOIN, AND_JOIN.getValue());
		TransitionRestrictionEnumValues.insertElementAt(XOR_SPIT, XOR_SPIT.getValue());
		TransitionRestrictionEnumValues.insertElementAt(XOR_JOIN, XOR_JOIN.getValue());

		TransitionRestrictionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		TransitionRestrictionShortNames.insertElementAt("AND_SPLIT", AND_SPLIT.getValue());
		TransitionRestrictionShortNames.insertElementAt("AND_JOIN", AND_JOIN.getValue());
		// The name written here differs from the field identifier; it is the string the name
		// tables hold for value 3.
		TransitionRestrictionShortNames.insertElementAt("XOR_SPLIT", XOR_SPIT.getValue());
		TransitionRestrictionShortNames.insertElementAt("XOR_JOIN", XOR_JOIN.getValue());

		TransitionRestrictionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		TransitionRestrictionLongNames.insertElementAt("AND_SPLIT", AND_SPLIT.getValue());
		TransitionRestrictionLongNames.insertElementAt("AND_JOIN", AND_JOIN.getValue());
		TransitionRestrictionLongNames.insertElementAt("XOR_SPLIT", XOR_SPIT.getValue());
		TransitionRestrictionLongNames.insertElementAt("XOR_JOIN", XOR_JOIN.getValue());

		// Only UNDEFINED carries a description, its own name; the four restrictions get empty
		// strings.
		TransitionRestrictionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		TransitionRestrictionDescriptions.insertElementAt("", AND_SPLIT.getValue());
		TransitionRestrictionDescriptions.insertElementAt("", AND_JOIN.getValue());
		TransitionRestrictionDescriptions.insertElementAt("", XOR_SPIT.getValue());
		TransitionRestrictionDescriptions.insertElementAt("", XOR_JOIN.getValue());
	}

	/**
	 * Returns the shared static table; callers that modify it affect every instance.
	 */
	public OTCCollection getEnumValues() {
		return TransitionRestrictionEnumValues;
	}

	public OTCCollection getShortNames() {
		return TransitionRestrictionShortNames;
	}

	public OTCCollection getLongNames() {
		return TransitionRestrictionLongNames;
	}

	public OTCCollection getDescriptions() {
		return TransitionRestrictionDescriptions;
	}

	public String getClassName() {
		return "TransitionRestrictionEnumeration";
	}
}
