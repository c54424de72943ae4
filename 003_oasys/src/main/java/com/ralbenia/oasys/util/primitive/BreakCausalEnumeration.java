/*
 * Defines a fixed set of 8 break causal constants with distinct int values 0 to 7, plus four
 * parallel static collections that pair each value with its constant, short name, long name and
 * description, using the same layout as BreakCategoryEnumeration. The static block fills the
 * collections in ascending value order, with each constant's value as the position, and every
 * instance returns the same shared collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class BreakCausalEnumeration extends OTCEnumeration {

	/**
	 * Declared before the constants and the static block so these collections exist when the block
	 * runs; Java initializes statics in textual order.
	 */
	private static OTCCollection BreakCausalEnumValues = new OTCCollection();
	private static OTCCollection BreakCausalShortNames = new OTCCollection();
	private static OTCCollection BreakCausalLongNames = new OTCCollection();
	private static OTCCollection BreakCausalDescriptions = new OTCCollection();

	/**
	 * Only the declarations below call this, and values are not checked, so each new constant
	 * needs an unused value, the next one being 8.
	 */
	private BreakCausalEnumeration(int val) {
		super(val);

	}

	/**
	 * Creates a distinct object with e's value, so comparing the copy with == against a constant
	 * gives false. A null e throws at e.getValue().
	 */
	public BreakCausalEnumeration(BreakCausalEnumeration e) {
		super(e.getValue());

	}

	public final static BreakCausalEnumeration UNDEFINED = new BreakCausalEnumeration(
			0);

	public final static BreakCausalEnumeration COUNTERPARTY_ERROR = new BreakCausalEnumeration(
			1);
	public final static BreakCausalEnumeration TRADE_TICKETING_ERROR = new BreakCausalEnumeration(
			2);
	public final static BreakCausalEnumeration OPERATIONS_ERROR = new BreakCausalEnumeration(
			3);
	public final static BreakCausalEnumeration FINANCIAL_ERROR = new BreakCausalEnumeration(
			4);
	public final static BreakCausalEnumeration RECON_UTILITY_ERROR = new BreakCausalEnumeration(
			5);
	public final static BreakCausalEnumeration OTHER_INTERNAL_OPS_ERROR = new BreakCausalEnumeration(
			6);
	public final static BreakCausalEnumeration SYSTEMS_ERROR = new BreakCausalEnumeration(
			7);

	static {
		// The constants already exist here because they are declared above. Each one is inserted
		// at its own value, 0 through 7, in ascending order; for example, FINANCIAL_ERROR goes in
		// at 4.
		BreakCausalEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		BreakCausalEnumValues.insertElementAt(COUNTERPARTY_ERROR,
				COUNTERPARTY_ERROR.getValue());
		BreakCausalEnumValues.insertElementAt(TRADE_TICKETING_ERROR,
				TRADE_TICKETING_ERROR.getValue());
		BreakCausalEnumValues.insertElementAt(OPERATIONS_ERROR,
                OPERATIONS_ERROR.getValue());
		BreakCausalEnumValues.insertElementAt(FINANCIAL_ERROR,
                FINANCIAL_ERROR.getValue());
		BreakCausalEnumValues.insertElementAt(RECON_UTILITY_ERROR,
                RECON_UTILITY_ERROR.getValue());
		BreakCausalEnumValues.insertElementAt(OTHER_INTERNAL_OPS_ERROR,
                OTHER_INTERNAL_OPS_ERROR.getValue());
		BreakCausalEnumValues.insertElementAt(SYSTEMS_ERROR,
                SYSTEMS_ERROR.getValue());

		BreakCausalShortNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		BreakCausalShortNames.insertElementAt("COUNTERPARTY_ERROR", COUNTERPARTY_ERROR
				.getValue());
		BreakCausalShortNames.insertElementAt("TRADE_TICKETING_ERROR", TRADE_TICKETING_ERROR
				.getValue());
		BreakCausalShortNames.insertElementAt("OPERATIONS_ERROR", OPERATIONS_ERROR
				.getValue());
		BreakCausalShortNames.insertElementAt("FINANCIAL_ERROR", FINANCIAL_ERROR
				.getValue());
		BreakCausalShortNames.insertElementAt("RECON_UTILITY_ERROR", RECON_UTILITY_ERROR
				.getValue());
		BreakCausalShortNames.insertElementAt("OTHER_INTERNAL_OPS_ERROR", OTHER_INTERNAL_OPS_ERROR
				.getValue());
		BreakCausalShortNames.insertElementAt("SYSTEMS_ERROR", SYSTEMS_ERROR
				.getValue());

		// Long names repeat the short names exactly, entry for entry.
		BreakCausalLongNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		BreakCausalLongNames.insertElementAt("COUNTERPARTY_ERROR", COUNTERPARTY_ERROR
				.getValue());
		BreakCausalLongNames.insertElementAt("TRADE_TICKETING_ERROR", TRADE_TICKETING_ERROR
				.getValue());
		BreakCausalLongNames.insertElementAt("OPERATIONS_ERROR", OPERATIONS_ERROR
				.getValue());
		BreakCausalLongNames.insertElementAt("FINANCIAL_ERROR", FINANCIAL_ERROR
				.getValue());
		BreakCausalLongNames.insertElementAt("RECON_UTILITY_ERROR", RECON_UTILITY_ERROR
				.getValue());
		BreakCausalLongNames.insertElementAt("OTHER_INTERNAL_OPS_ERROR", OTHER_INTERNAL_OPS_ERROR
				.getValue());
		BreakCausalLongNames.insertElementAt("SYSTEMS_ERROR", SYSTEMS_ERROR
				.getValue());

		// Descriptions are mixed-case labels, for example "Financial Error" at position 4, except
		// value 0, which keeps "UNDEFINED".
		BreakCausalDescriptions.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		BreakCausalDescriptions.insertElementAt("Counterparty Error", COUNTERPARTY_ERROR
				.getValue());
		BreakCausalDescriptions.insertElementAt("Trade Ticketing Error", TRADE_TICKETING_ERROR
				.getValue());
		BreakCausalDescriptions.insertElementAt("Operations Error", OPERATIONS_ERROR
				.getValue());
		BreakCausalDescriptions.insertElementAt("Financial Error", FINANCIAL_ERROR
				.getValue());
		BreakCausalDescriptions.insertElementAt("Recon Utility Error", RECON_UTILITY_ERROR
				.getValue());
		BreakCausalDescriptions.insertElementAt("Other Internal Ops Error", OTHER_INTERNAL_OPS_ERROR
				.getValue());
		BreakCausalDescriptions.insertElementAt("Systems Error", SYSTEMS_ERROR
				.getValue());
	}

	/**
	 * Returns the shared static collection itself rather than a copy, so a change made by a caller
	 * is visible through every instance.
	 */
	public OTCCollection getEnumValues() {
		return BreakCausalEnumValues;
	}

	public OTCCollection getShortNames() {
		return BreakCausalShortNames;
	}

	public OTCCollection getLongNames() {
		return BreakCausalLongNames;
	}

	public OTCCollection getDescriptions() {
		return BreakCausalDescriptions;
	}

	/**
	 * Returns a literal string that is not taken from the class, so it must be edited by hand if
	 * the class is renamed.
	 */
	public String getClassName() {
		return "BreakCausalEnumeration";
	}

}
