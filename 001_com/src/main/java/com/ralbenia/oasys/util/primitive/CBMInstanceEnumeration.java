/*
 * Defines three instance constants with values 0 to 2. The static block fills four static tables
 * with each constant's enum object, short name, long name and description, at the position equal
 * to its value, and the getters return those shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class CBMInstanceEnumeration extends OTCEnumeration {

	private static OTCCollection CBMInstanceEnumValues = new OTCCollection();
	private static OTCCollection CBMInstanceShortNames = new OTCCollection();
	private static OTCCollection CBMInstanceLongNames = new OTCCollection();
	private static OTCCollection CBMInstanceDescriptions = new OTCCollection();

	/**
	 * Private, so outside code can only get the three constants or copies of them made with the
	 * constructor below.
	 */
	private CBMInstanceEnumeration(int val) {
		super(val);
	}

	public CBMInstanceEnumeration(final CBMInstanceEnumeration e) {
		super(e.getValue());
	}

	public static final CBMInstanceEnumeration UNDEFINED = new CBMInstanceEnumeration(
			0);

	public static final CBMInstanceEnumeration DERIVATIVES = new CBMInstanceEnumeration(
			1);

	public static final CBMInstanceEnumeration LOANS = new CBMInstanceEnumeration(
			2);

	static {
		// Must stay after the constant fields, since static initializers run in textual order and
		// the constants would otherwise still be null here. Inserts run in ascending value order:
		// 0, then 1, then 2.
		CBMInstanceEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		CBMInstanceEnumValues.insertElementAt(DERIVATIVES, DERIVATIVES
				.getValue());
		CBMInstanceEnumValues.insertElementAt(LOANS, LOANS.getValue());

		CBMInstanceShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		CBMInstanceShortNames.insertElementAt("DERIVATIVES", DERIVATIVES.getValue());
		CBMInstanceShortNames.insertElementAt("LOANS", LOANS.getValue());

		CBMInstanceLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		CBMInstanceLongNames.insertElementAt("Derivatives", DERIVATIVES.getValue());
		CBMInstanceLongNames.insertElementAt("Loans", LOANS.getValue());

		CBMInstanceDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		CBMInstanceDescriptions.insertElementAt("", DERIVATIVES.getValue());
		CBMInstanceDescriptions.insertElementAt("", LOANS.getValue());

	}

	public OTCCollection getEnumValues() {
		return CBMInstanceEnumValues;
	}

	public OTCCollection getShortNames() {
		return CBMInstanceShortNames;
	}

	public OTCCollection getLongNames() {
		return CBMInstanceLongNames;
	}

	public OTCCollection getDescriptions() {
		return CBMInstanceDescriptions;
	}

	public String getClassName() {
		return "CBMInstanceEnumeration";
	}

}
