/*
 * Defines a fixed set of 24 break category constants, each holding a distinct int value from 0 to
 * 23, plus four static collections that pair each value with its constant, a short name, a long
 * name and a description. Static initialization runs in a set order: it creates the empty
 * collections, then the constants, then runs the static block. That block fills every collection
 * in ascending value order, passing each constant's value as the position. Every instance, copies
 * included, returns the same four shared collections and the same class name string.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * BreakCategoryEnumeration class extends OTCEnumeration, Static class implements
 * list of BreakCategoryEnumeration Objects.
 * 
 */
public final class BreakCategoryEnumeration extends OTCEnumeration {

	/**
	 * These four collections are shared by all instances and filled once by the static block. They
	 * must stay declared above that block, because Java runs static initializers in textual order
	 * and the block would otherwise call insertElementAt on null. The collections are parallel:
	 * for a given value, the entry inserted at that position in each one belongs to the same
	 * constant.
	 */
	private static OTCCollection BreakCategoryEnumValues = new OTCCollection();
	private static OTCCollection BreakCategoryShortNames = new OTCCollection();
	private static OTCCollection BreakCategoryLongNames = new OTCCollection();
	/**
	 * Holds mixed-case display text, except value 0, whose text is the same upper-case word as its
	 * short name.
	 */
	private static OTCCollection BreakCategoryDescriptions = new OTCCollection();

	/**
	 * BreakCategoryEnumeration constructor, private, can only be called from
	 * within this class.
	 */
	private BreakCategoryEnumeration(int val) {
		// Only the constant declarations below call this, so the set of instances is fixed at
		// class load. Values are not checked for range or duplicates here, so a new constant must
		// pick an unused one.
		super(val);
		
	}

	/**
	 * BreakCategoryEnumeration copy constructor
	 */
	public BreakCategoryEnumeration(BreakCategoryEnumeration e) {
		// Builds a new object carrying the same value as e. It is a distinct object, so comparing
		// the copy with == against e or any constant gives false, and value-based equality depends
		// on the superclass. Passing null for e throws a NullPointerException at e.getValue().
		super(e.getValue());
		
	}

	/**
	 * The constant value for UNDEFINED in BreakCategoryEnumeration.
	 */
	public final static BreakCategoryEnumeration UNDEFINED = new BreakCategoryEnumeration(
			0);

	/**
	 * The constant value for RECEIVABLE in BreakCategoryEnumeration.
	 */
	public final static BreakCategoryEnumeration RECEIVABLE = new BreakCategoryEnumeration(
			1);

	/**
	 * The constant value for PAYABLE in BreakCategoryEnumeration.
	 */
	public final static BreakCategoryEnumeration PAYABLE = new BreakCategoryEnumeration(
			2);

	/**
	 * The constant value for UNAPPLIED_FUNDS in BreakCategoryEnumeration.
	 */
	public final static BreakCategoryEnumeration UNAPPLIED_FUNDS = new BreakCategoryEnumeration(
			3);
	/**
	 * Constants from here on carry no Javadoc. This one holds value 4, and its short and long name
	 * strings repeat the identifier's spelling character for character, so any text matched
	 * against them must use the same spelling.
	 */
	public final static BreakCategoryEnumeration UNINDEINTIFIED_BANK_DEBIT = new BreakCategoryEnumeration(
			4);
	public final static BreakCategoryEnumeration COLLATERAL = new BreakCategoryEnumeration(
			5);
	public final static BreakCategoryEnumeration SWAP_ACCOUNTING = new BreakCategoryEnumeration(
			6);
	public final static BreakCategoryEnumeration ASSET_SETTLEMENT = new BreakCategoryEnumeration(
			7);
	public final static BreakCategoryEnumeration TRADE_CORRECTION = new BreakCategoryEnumeration(
			8);
	public final static BreakCategoryEnumeration PAIR_OFF = new BreakCategoryEnumeration(
			9);
	public final static BreakCategoryEnumeration CROSS_ACCOUNT_PAIR_OFF = new BreakCategoryEnumeration(
			10);
	public final static BreakCategoryEnumeration CROSS_ENTITY_PAIR_OFF = new BreakCategoryEnumeration(
			11);
	public final static BreakCategoryEnumeration SMALL_DIFF_WRITE_OFF = new BreakCategoryEnumeration(
			12);
	public final static BreakCategoryEnumeration WRITE_OFF = new BreakCategoryEnumeration(
			13);
	public final static BreakCategoryEnumeration NET_PAYABLE = new BreakCategoryEnumeration(
			14);
	public final static BreakCategoryEnumeration NET_RECEIVABLE = new BreakCategoryEnumeration(
			15);
	public final static BreakCategoryEnumeration NET_TRADE_CREDIT_CORRECTION = new BreakCategoryEnumeration(
			16);
	public final static BreakCategoryEnumeration NET_TRADE_DEBIT_CORRECTION = new BreakCategoryEnumeration(
			17);
	public final static BreakCategoryEnumeration MISSING_LEDGER_ENTRY = new BreakCategoryEnumeration(
			18);
	public final static BreakCategoryEnumeration BANK_CHARGES = new BreakCategoryEnumeration(
			19);
	public final static BreakCategoryEnumeration USE_OF_FUNDS_RECEIVED = new BreakCategoryEnumeration(
			20);
	public final static BreakCategoryEnumeration RETURN_OF_FUNDS = new BreakCategoryEnumeration(
			21);
	public final static BreakCategoryEnumeration CROSS_ENTITY_CLEAN_UP = new BreakCategoryEnumeration(
			22);
	/**
	 * This is the highest value, 23. A new category would take 24 and needs an entry at that
	 * position in all four collections, added after this constant's entry in each list so the
	 * insertions stay in ascending order.
	 */
	public final static BreakCategoryEnumeration RECONCILIATION_PROBLEM = new BreakCategoryEnumeration(
			23);

	static {
		// Runs after all the constants above are created, because static initializers run top to
		// bottom; if this block sat above the constant declarations, UNDEFINED would be null here
		// and getValue() would throw. Each call passes the constant's own value as the position,
		// and the calls go 0, 1, 2 and so on, so each position is one past the previous one. For
		// example, PAYABLE has value 2 and is inserted at position 2, right after RECEIVABLE at 1.
		BreakCategoryEnumValues.insertElementAt(UNDEFINED, UNDEFINED
				.getValue());
		BreakCategoryEnumValues.insertElementAt(RECEIVABLE, RECEIVABLE
				.getValue());
		BreakCategoryEnumValues.insertElementAt(PAYABLE, PAYABLE.getValue());
		BreakCategoryEnumValues.insertElementAt(UNAPPLIED_FUNDS,
				UNAPPLIED_FUNDS.getValue());
		BreakCategoryEnumValues.insertElementAt(UNINDEINTIFIED_BANK_DEBIT,
				UNINDEINTIFIED_BANK_DEBIT.getValue());
		BreakCategoryEnumValues.insertElementAt(COLLATERAL, COLLATERAL
				.getValue());
		BreakCategoryEnumValues.insertElementAt(SWAP_ACCOUNTING,
				SWAP_ACCOUNTING.getValue());
		BreakCategoryEnumValues.insertElementAt(ASSET_SETTLEMENT,
				ASSET_SETTLEMENT.getValue());
		BreakCategoryEnumValues.insertElementAt(TRADE_CORRECTION,
				TRADE_CORRECTION.getValue());
		BreakCategoryEnumValues.insertElementAt(PAIR_OFF, PAIR_OFF.getValue());
		BreakCategoryEnumValues.insertElementAt(CROSS_ACCOUNT_PAIR_OFF,
				CROSS_ACCOUNT_PAIR_OFF.getValue());
		BreakCategoryEnumValues.insertElementAt(CROSS_ENTITY_PAIR_OFF,
				CROSS_ENTITY_PAIR_OFF.getValue());
		BreakCategoryEnumValues.insertElementAt(SMALL_DIFF_WRITE_OFF,
				SMALL_DIFF_WRITE_OFF.getValue());
		BreakCategoryEnumValues.insertElementAt(WRITE_OFF, WRITE_OFF
				.getValue());
		BreakCategoryEnumValues.insertElementAt(NET_PAYABLE, NET_PAYABLE
				.getValue());
		BreakCategoryEnumValues.insertElementAt(NET_RECEIVABLE,
				NET_RECEIVABLE.getValue());
		BreakCategoryEnumValues.insertElementAt(NET_TRADE_CREDIT_CORRECTION,
				NET_TRADE_CREDIT_CORRECTION.getValue());
		BreakCategoryEnumValues.insertElementAt(NET_TRADE_DEBIT_CORRECTION,
				NET_TRADE_DEBIT_CORRECTION.getValue());
		BreakCategoryEnumValues.insertElementAt(MISSING_LEDGER_ENTRY,
				MISSING_LEDGER_ENTRY.getValue());
		BreakCategoryEnumValues
				.insertElementAt(BANK_CHARGES, BANK_CHARGES.getValue());
		BreakCategoryEnumValues.insertElementAt(USE_OF_FUNDS_RECEIVED,
				USE_OF_FUNDS_RECEIVED.getValue());
		BreakCategoryEnumValues.insertElementAt(RETURN_OF_FUNDS,
				RETURN_OF_FUNDS.getValue());
		BreakCategoryEnumValues.insertElementAt(CROSS_ENTITY_CLEAN_UP,
				CROSS_ENTITY_CLEAN_UP.getValue());
		BreakCategoryEnumValues.insertElementAt(RECONCILIATION_PROBLEM,
				RECONCILIATION_PROBLEM.getValue());

		// Short names match the constant identifiers exactly and are inserted at the same
		// positions as the constants above. For example, "PAIR_OFF" is inserted at 9, the same
		// position used for the PAIR_OFF constant.
		BreakCategoryShortNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		BreakCategoryShortNames.insertElementAt("RECEIVABLE", RECEIVABLE
				.getValue());
		BreakCategoryShortNames.insertElementAt("PAYABLE", PAYABLE.getValue());
		BreakCategoryShortNames.insertElementAt("UNAPPLIED_FUNDS",
				UNAPPLIED_FUNDS.getValue());
		BreakCategoryShortNames.insertElementAt("UNINDEINTIFIED_BANK_DEBIT",
				UNINDEINTIFIED_BANK_DEBIT.getValue());
		BreakCategoryShortNames.insertElementAt("COLLATERAL", COLLATERAL
				.getValue());
		BreakCategoryShortNames.insertElementAt("SWAP_ACCOUNTING",
				SWAP_ACCOUNTING.getValue());
		BreakCategoryShortNames.insertElementAt("ASSET_SETTLEMENT",
				ASSET_SETTLEMENT.getValue());
		BreakCategoryShortNames.insertElementAt("TRADE_CORRECTION",
				TRADE_CORRECTION.getValue());
		BreakCategoryShortNames.insertElementAt("PAIR_OFF", PAIR_OFF
				.getValue());
		BreakCategoryShortNames.insertElementAt("CROSS_ACCOUNT_PAIR_OFF",
				CROSS_ACCOUNT_PAIR_OFF.getValue());
		BreakCategoryShortNames.insertElementAt("CROSS_ENTITY_PAIR_OFF",
				CROSS_ENTITY_PAIR_OFF.getValue());
		BreakCategoryShortNames.insertElementAt("SMALL_DIFF_WRITE_OFF",
				SMALL_DIFF_WRITE_OFF.getValue());
		BreakCategoryShortNames.insertElementAt("WRITE_OFF", WRITE_OFF
				.getValue());
		BreakCategoryShortNames.insertElementAt("NET_PAYABLE", NET_PAYABLE
				.getValue());
		BreakCategoryShortNames.insertElementAt("NET_RECEIVABLE",
				NET_RECEIVABLE.getValue());
		BreakCategoryShortNames.insertElementAt("NET_TRADE_CREDIT_CORRECTION",
				NET_TRADE_CREDIT_CORRECTION.getValue());
		BreakCategoryShortNames.insertElementAt("NET_TRADE_DEBIT_CORRECTION",
				NET_TRADE_DEBIT_CORRECTION.getValue());
		BreakCategoryShortNames.insertElementAt("MISSING_LEDGER_ENTRY",
				MISSING_LEDGER_ENTRY.getValue());
		BreakCategoryShortNames.insertElementAt("BANK_CHARGES", BANK_CHARGES
				.getValue());
		BreakCategoryShortNames.insertElementAt("USE_OF_FUNDS_RECEIVED",
				USE_OF_FUNDS_RECEIVED.getValue());
		BreakCategoryShortNames.insertElementAt("RETURN_OF_FUNDS",
				RETURN_OF_FUNDS.getValue());
		BreakCategoryShortNames.insertElementAt("CROSS_ENTITY_CLEAN_UP",
				CROSS_ENTITY_CLEAN_UP.getValue());
		BreakCategoryShortNames.insertElementAt("RECONCILIATION_PROBLEM",
				RECONCILIATION_PROBLEM.getValue());

		// Long names hold the same strings as the short names for all 24 entries, in the same
		// order and at the same positions.
		BreakCategoryLongNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		BreakCategoryLongNames.insertElementAt("RECEIVABLE", RECEIVABLE
				.getValue());
		BreakCategoryLongNames.insertElementAt("PAYABLE", PAYABLE.getValue());
		BreakCategoryLongNames.insertElementAt("UNAPPLIED_FUNDS",
				UNAPPLIED_FUNDS.getValue());
		BreakCategoryLongNames.insertElementAt("UNINDEINTIFIED_BANK_DEBIT",
				UNINDEINTIFIED_BANK_DEBIT.getValue());
		BreakCategoryLongNames.insertElementAt("COLLATERAL", COLLATERAL
				.getValue());
		BreakCategoryLongNames.insertElementAt("SWAP_ACCOUNTING",
				SWAP_ACCOUNTING.getValue());
		BreakCategoryLongNames.insertElementAt("ASSET_SETTLEMENT",
				ASSET_SETTLEMENT.getValue());
		BreakCategoryLongNames.insertElementAt("TRADE_CORRECTION",
				TRADE_CORRECTION.getValue());
		BreakCategoryLongNames.insertElementAt("PAIR_OFF", PAIR_OFF.getValue());
		BreakCategoryLongNames.insertElementAt("CROSS_ACCOUNT_PAIR_OFF",
				CROSS_ACCOUNT_PAIR_OFF.getValue());
		BreakCategoryLongNames.insertElementAt("CROSS_ENTITY_PAIR_OFF",
				CROSS_ENTITY_PAIR_OFF.getValue());
		BreakCategoryLongNames.insertElementAt("SMALL_DIFF_WRITE_OFF",
				SMALL_DIFF_WRITE_OFF.getValue());
		BreakCategoryLongNames.insertElementAt("WRITE_OFF", WRITE_OFF
				.getValue());
		BreakCategoryLongNames.insertElementAt("NET_PAYABLE", NET_PAYABLE
				.getValue());
		BreakCategoryLongNames.insertElementAt("NET_RECEIVABLE", NET_RECEIVABLE
				.getValue());
		BreakCategoryLongNames.insertElementAt("NET_TRADE_CREDIT_CORRECTION",
				NET_TRADE_CREDIT_CORRECTION.getValue());
		BreakCategoryLongNames.insertElementAt("NET_TRADE_DEBIT_CORRECTION",
				NET_TRADE_DEBIT_CORRECTION.getValue());
		BreakCategoryLongNames.insertElementAt("MISSING_LEDGER_ENTRY",
				MISSING_LEDGER_ENTRY.getValue());
		BreakCategoryLongNames.insertElementAt("BANK_CHARGES", BANK_CHARGES
				.getValue());
		BreakCategoryLongNames.insertElementAt("USE_OF_FUNDS_RECEIVED",
				USE_OF_FUNDS_RECEIVED.getValue());
		BreakCategoryLongNames.insertElementAt("RETURN_OF_FUNDS",
				RETURN_OF_FUNDS.getValue());
		BreakCategoryLongNames.insertElementAt("CROSS_ENTITY_CLEAN_UP",
				CROSS_ENTITY_CLEAN_UP.getValue());
		BreakCategoryLongNames.insertElementAt("RECONCILIATION_PROBLEM",
				RECONCILIATION_PROBLEM.getValue());

		// Descriptions follow the same order; for example, SMALL_DIFF_WRITE_OFF, value 12, is
		// paired with "Small Diff Write Off" at position 12. Value 0 keeps the upper-case text
		// "UNDEFINED" rather than a mixed-case label.
		BreakCategoryDescriptions.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		BreakCategoryDescriptions.insertElementAt("Receivable", RECEIVABLE
				.getValue());
		BreakCategoryDescriptions.insertElementAt("Payable", PAYABLE.getValue());
		BreakCategoryDescriptions.insertElementAt("Unapplied Funds",
				UNAPPLIED_FUNDS.getValue());
		BreakCategoryDescriptions.insertElementAt("Unindeintified bank Debit",
				UNINDEINTIFIED_BANK_DEBIT.getValue());
		BreakCategoryDescriptions.insertElementAt("Collateral", COLLATERAL
				.getValue());
		BreakCategoryDescriptions.insertElementAt("Swap Accounting",
				SWAP_ACCOUNTING.getValue());
		BreakCategoryDescriptions.insertElementAt("Asset Settlement",
				ASSET_SETTLEMENT.getValue());
		BreakCategoryDescriptions.insertElementAt("Trade Correction",
				TRADE_CORRECTION.getValue());
		BreakCategoryDescriptions.insertElementAt("Pair Off", PAIR_OFF
				.getValue());
		BreakCategoryDescriptions.insertElementAt("Cross Account Pair Off",
				CROSS_ACCOUNT_PAIR_OFF.getValue());
		BreakCategoryDescriptions.insertElementAt("Cross Entity Pair Off",
				CROSS_ENTITY_PAIR_OFF.getValue());
		BreakCategoryDescriptions.insertElementAt("Small Diff Write Off",
				SMALL_DIFF_WRITE_OFF.getValue());
		BreakCategoryDescriptions
				.insertElementAt("Write Off", WRITE_OFF.getValue());
		BreakCategoryDescriptions.insertElementAt("Net Payable", NET_PAYABLE
				.getValue());
		BreakCategoryDescriptions.insertElementAt("Net Receivable",
				NET_RECEIVABLE.getValue());
		BreakCategoryDescriptions.insertElementAt(
				"Net Trade Credit Correction", NET_TRADE_CREDIT_CORRECTION
						.getValue());
		BreakCategoryDescriptions.insertElementAt("Net Trade Debit Correction",
				NET_TRADE_DEBIT_CORRECTION.getValue());
		BreakCategoryDescriptions.insertElementAt("Missing Ledger Entry",
				MISSING_LEDGER_ENTRY.getValue());
		BreakCategoryDescriptions
				.insertElementAt("Bank Charges", BANK_CHARGES.getValue());
		BreakCategoryDescriptions.insertElementAt("Use Of Funds Received",
				USE_OF_FUNDS_RECEIVED.getValue());
		BreakCategoryDescriptions.insertElementAt("Return Of Funds",
				RETURN_OF_FUNDS.getValue());
		BreakCategoryDescriptions.insertElementAt("Cross Entity Clean Up",
				CROSS_ENTITY_CLEAN_UP.getValue());
		BreakCategoryDescriptions.insertElementAt("Reconciliation Problem",
				RECONCILIATION_PROBLEM.getValue());
	}

	/**
	 * Returns the shared static collection itself, not a copy, so every instance gives back the
	 * same object and any change a caller makes to it is seen through all instances.
	 */
	public OTCCollection getEnumValues() {
		return BreakCategoryEnumValues;
	}

	/**
	 * Returns the same shared object on every call, like getEnumValues; its entries were inserted
	 * with each constant's value as the position, in constant order.
	 */
	public OTCCollection getShortNames() {
		return BreakCategoryShortNames;
	}

	/**
	 * Shared collection returned directly; its text is identical to the short names.
	 */
	public OTCCollection getLongNames() {
		return BreakCategoryLongNames;
	}

	/**
	 * Shared collection returned directly, holding the display text filled in the static block.
	 */
	public OTCCollection getDescriptions() {
		return BreakCategoryDescriptions;
	}

	/**
	 * Returns a fixed literal rather than one taken from the runtime class, so renaming the class
	 * leaves this string unchanged unless it is edited too.
	 */
	public String getClassName() {
		return "BreakCategoryEnumeration";
	}

}
