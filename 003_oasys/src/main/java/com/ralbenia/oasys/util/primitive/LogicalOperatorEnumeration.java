/*
 * Models a logical-operator choice as one of three singletons (UNDEFINED 0, AND 1, OR 2). A static
 * block fills four tables, each indexed by those values, with the instance, short name, long name
 * and description.
 */
package com.ralbenia.oasys.util.primitive;

public final class LogicalOperatorEnumeration extends OTCEnumeration {

	private LogicalOperatorEnumeration(int val) {
		super(val);
	}

	/**
	 * The copy is a separate object with the same value, so compare copies by getValue(), not by
	 * ==. A null argument throws NullPointerException.
	 */
	public LogicalOperatorEnumeration(LogicalOperatorEnumeration ENUM) {
		super(ENUM.getValue());
	}

	private static OTCCollection logicalOperatorEnumValues = new OTCCollection();

	private static OTCCollection logicalOperatorShortNames = new OTCCollection();

	private static OTCCollection logicalOperatorLongNames = new OTCCollection();

	private static OTCCollection logicalOperatorDescriptions = new OTCCollection();

	public static final LogicalOperatorEnumeration UNDEFINED = new LogicalOperatorEnumeration(0);

	public static final LogicalOperatorEnumeration AND = new LogicalOperatorEnumeration(1);

	public static final LogicalOperatorEnumeration OR = new LogicalOperatorEnumeration(2);

	static {

		// The value is passed as the index, so OR (2) lands at position 2 here and in the three
		// name tables.
		logicalOperatorEnumValues.insertElementAt(UNDEFINED,
				UNDEFINED.getValue());
		logicalOperatorEnumValues.insertElementAt(AND, AND.getValue());
		logicalOperatorEnumValues.insertElementAt(OR, OR.getValue());

		// Unlike the other enumerations here, these names are mixed case ("And", "Or"), so any
		// text match on them must use the same case.
		logicalOperatorShortNames.insertElementAt("Undefined", UNDEFINED.getValue());
		logicalOperatorShortNames.insertElementAt("And", AND.getValue());
		logicalOperatorShortNames.insertElementAt("Or", OR.getValue());

		logicalOperatorLongNames.insertElementAt("Undefined", UNDEFINED.getValue());
		logicalOperatorLongNames.insertElementAt("And", AND.getValue());
		logicalOperatorLongNames.insertElementAt("Or", OR.getValue());

		logicalOperatorDescriptions.insertElementAt("Undefined",UNDEFINED.getValue());
		logicalOperatorDescriptions.insertElementAt("And", AND.getValue());
		logicalOperatorDescriptions.insertElementAt("Or", OR.getValue());
	}

	public OTCCollection getEnumValues() {

		return logicalOperatorEnumValues;

	}

	public OTCCollection getShortNames() {

		return logicalOperatorShortNames;

	}

	public OTCCollection getLongNames() {

		return logicalOperatorLongNames;

	}

	public OTCCollection getDescriptions() {

		return logicalOperatorDescriptions;

	}

	/**
	 * A literal string, not derived from the runtime class.
	 */
	public String getClassName() {

		return "LogicalOperatorEnumeration";

	}

}
