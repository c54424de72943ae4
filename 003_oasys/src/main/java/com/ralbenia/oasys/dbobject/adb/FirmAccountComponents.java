/*
 * Declares the FirmAccount table's columns as constant component objects, each numbered by a
 * shared counter in the order they are declared. Each constant passes a column id, key flag, null
 * flag, load object, description and a null data definition to AbstractComponent. getTableName
 * resolves through the attached definition for composite components and to FirmAccount otherwise.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

public final class FirmAccountComponents extends AbstractComponent {

	private FirmAccountComponents(String columnId, boolean isKey,
			boolean allowsNull, Object load, String description,
			boolean isIterable, AbstractDataDefinition AbstractDataDefinition) {
		// COUNT++ passes the current value and then increments it, so ACT_I gets 0, ACCOUNT_NUMBER
		// 1, and BASE_NUMBER, the 25th constant, gets 24.
		super(COUNT++, columnId, isKey, allowsNull, load, description,
				isIterable, AbstractDataDefinition);
	}

	public String getTableName() {
		// Every constant here passes null as its data definition argument.
		if (isComposite()) {
			return getDataDefinition().getTableName();
		} else {
			return FirmAccountComponents.TABLENAME;
		}
	}

	public static final String TABLENAME = "FirmAccount";

	/**
	 * Must stay declared before the constants: Java runs static initializers in source order, so
	 * placed after them its = 0 would run last and getCount() would report 0 instead of 25.
	 */
	private static int COUNT = 0;

	/**
	 * Read after class initialization, this is the number of constants, 25; it grows by one for
	 * each constant added.
	 */
	public static int getCount() {
		return COUNT;
	}

	public static final FirmAccountComponents ACT_I = new FirmAccountComponents(
			"ActI", false, true, new Integer(0), "ActI", false, null);
	/**
	 * The only key column and the only one that rejects nulls; all the others pass false for the
	 * key flag and true for nulls.
	 */
	public static final FirmAccountComponents ACCOUNT_NUMBER = new FirmAccountComponents(
			"AccountNumber", true, false, new Integer(0), "AccountNumber",
			false, null);
	public static final FirmAccountComponents MNEMONIC = new FirmAccountComponents(
			"Mnemonic", false, true, new String(), "Mnemonic", false, null);
	public static final FirmAccountComponents FIRM = new FirmAccountComponents(
			"Firm", false, true, new String(), "Firm", false, null);
	public static final FirmAccountComponents DESK = new FirmAccountComponents(
			"Desk", false, true, new String(), "Desk", false, null);
	public static final FirmAccountComponents LOCATION = new FirmAccountComponents(
			"Location", false, true, new String(), "Location", false, null);
	/**
	 * Uses an IndicatorEnumeration set to UNDEFINED as its load object, as RESTRICTED does, rather
	 * than a String or Integer.
	 */
	public static final FirmAccountComponents COLLECTOR = new FirmAccountComponents(
			"Collector", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "Collector", false, null);
	public static final FirmAccountComponents STRATEGY = new FirmAccountComponents(
			"Strategy", false, true, new String(), "Strategy", false, null);
	public static final FirmAccountComponents SUBSTRATEGY = new FirmAccountComponents(
			"Substrategy", false, true, new String(), "Substrategy", false,
			null);
	/**
	 * Its load object is a Timestamp at epoch zero, the only timestamp among these columns.
	 */
	public static final FirmAccountComponents LAST_MODIFIED = new FirmAccountComponents(
			"LastModified", false, true, new java.sql.Timestamp(0),
			"LastModified", false, null);
	public static final FirmAccountComponents LAST_MODIFIED_TIME_ZONE = new FirmAccountComponents(
			"LastModifiedTimeZone", false, true, new String(),
			"LastModifiedTimeZone", false, null);
	public static final FirmAccountComponents C_R_C = new FirmAccountComponents(
			"CRC", false, true, new Integer(0), "CRC", false, null);
	public static final FirmAccountComponents CONTACTS = new FirmAccountComponents(
			"Contacts", false, true, new String(), "Contacts", false, null);
	public static final FirmAccountComponents PAYMENT_LINE_CODES = new FirmAccountComponents(
			"PaymentLineCodes", false, true, new String(),
			"PaymentLineCodes", false, null);
	public static final FirmAccountComponents STRATEGY_CODE = new FirmAccountComponents(
			"StrategyCode", false, true, new String(), "StrategyCode", false,
			null);
	public static final FirmAccountComponents SUBSTRATEGY_CODE = new FirmAccountComponents(
			"SubstrategyCode", false, true, new String(), "SubstrategyCode",
			false, null);

	public static final FirmAccountComponents RESTRICTED = new FirmAccountComponents(
			"Restricted", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "Restricted", false, null);

	public static final FirmAccountComponents G_F_C_I_D = new FirmAccountComponents(
			"GFCID", false, true, new String(), "GFCID", false, null);
	public static final FirmAccountComponents G_F_P_I_D = new FirmAccountComponents(
			"GFPID", false, true, new String(), "GFPID", false, null);
	public static final FirmAccountComponents DIVISION_NUMBER = new FirmAccountComponents(
			"DivisionNumber", false, true, new String(), "DivisionNumber",
			false, null);
	public static final FirmAccountComponents EXPENSE_CODE = new FirmAccountComponents(
			"ExpenseCode", false, true, new Integer(0), "ExpenseCode", false,
			null);
	public static final FirmAccountComponents HEDGE_TRADE = new FirmAccountComponents(
			"HedgeTrade", false, true, new String(), "HedgeTrade", false, null);

	public static final FirmAccountComponents LAST_MODIFIED_BY = new FirmAccountComponents(
			"LastModifiedBy", false, true, new String(), "LastModifiedBy",
			false, null);

	public static final FirmAccountComponents LAST_REVIEWED_BY = new FirmAccountComponents(
			"LastReviewedBy", false, true, new String(), "LastReviewedBy",
			false, null);
	
	/**
	 * Added last; inserting a new constant above it instead would shift the index of every later
	 * constant by one.
	 */
	public static final FirmAccountComponents BASE_NUMBER = new FirmAccountComponents(
            "BaseNumber", false, true, new String(), "BaseNumber", false, null);

}
