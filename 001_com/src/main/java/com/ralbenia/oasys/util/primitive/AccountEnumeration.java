/*
 * Defines five account-kind values, 0 for UNDEFINED through 4 for LEGAL_ENTITY, as constants of an
 * OTCEnumeration subclass. Each one is filed with its short name, long name and description in
 * four shared static collections, at the index equal to its value. The static block fills these
 * collections once the constants exist, and the instance getters return those same collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class AccountEnumeration extends OTCEnumeration {

	private static OTCCollection AccountEnumValues = new OTCCollection();
	private static OTCCollection AccountShortNames = new OTCCollection();
	private static OTCCollection AccountLongNames = new OTCCollection();
	private static OTCCollection AccountDescriptions = new OTCCollection();

	/**
	 * Private, so outside code gets only these five constants or copies of them.
	 */
	private AccountEnumeration(int val) {
		super(val);
	}

	/**
	 * Copy constructor.
	 */
	public AccountEnumeration(AccountEnumeration e) {
		// A null e throws NullPointerException here. The copy is a separate object, so copy ==
		// FIRM is false even when the values match.
		super(e.getValue());
	}

	public static final AccountEnumeration UNDEFINED = new AccountEnumeration(0);
	public static final AccountEnumeration CUSTOMER = new AccountEnumeration(1);
	public static final AccountEnumeration FIRM = new AccountEnumeration(2);
	public static final AccountEnumeration THIRD_PARTY = new AccountEnumeration(3);
	public static final AccountEnumeration LEGAL_ENTITY = new AccountEnumeration(4);

	static {
		// This block must follow the constants, because static initializers run in source order
		// and calling getValue() on a constant not yet assigned would throw.
		AccountEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		AccountEnumValues.insertElementAt(CUSTOMER, CUSTOMER.getValue());
		AccountEnumValues.insertElementAt(FIRM, FIRM.getValue());
		AccountEnumValues.insertElementAt(THIRD_PARTY, THIRD_PARTY.getValue());
		AccountEnumValues.insertElementAt(LEGAL_ENTITY, LEGAL_ENTITY.getValue());

		AccountShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		AccountShortNames.insertElementAt("CUSTOMER", CUSTOMER.getValue());
		AccountShortNames.insertElementAt("FIRM", FIRM.getValue());
		AccountShortNames.insertElementAt("THIRD_PARTY", THIRD_PARTY.getValue());
		AccountShortNames.insertElementAt("LEGAL_ENTITY", LEGAL_ENTITY.getValue());

		AccountLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		AccountLongNames.insertElementAt("CUSTOMER", CUSTOMER.getValue());
		AccountLongNames.insertElementAt("FIRM", FIRM.getValue());
		AccountLongNames.insertElementAt("THIRD_PARTY", THIRD_PARTY.getValue());
		AccountLongNames.insertElementAt("LEGAL_ENTITY", LEGAL_ENTITY.getValue());

		// Short and long names are identical in this class, and only UNDEFINED gets description
		// text.
		AccountDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		AccountDescriptions.insertElementAt("", CUSTOMER.getValue());
		AccountDescriptions.insertElementAt("", FIRM.getValue());
		AccountDescriptions.insertElementAt("", THIRD_PARTY.getValue());
		AccountDescriptions.insertElementAt("", LEGAL_ENTITY.getValue());
	}

	public OTCCollection getEnumValues() {
		return AccountEnumValues;
	}

	public OTCCollection getShortNames() {
		return AccountShortNames;
	}

	public OTCCollection getLongNames() {
		return AccountLongNames;
	}

	public OTCCollection getDescriptions() {
		return AccountDescriptions;
	}

	public String getClassName() {
		return "AccountEnumeration";
	}
}
