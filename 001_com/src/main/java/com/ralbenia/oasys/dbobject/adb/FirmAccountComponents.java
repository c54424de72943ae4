/*
 * Defines the fixed set of FirmAccount columns as static constants. Each carries a column name,
 * key and nullable flags, a value of the column's Java type, a display name and, for the composite
 * contact-link column, the definition of the nested object. Each constant takes its column id from
 * a shared static counter as it is created, so ids run from 0 in declaration order and getCount
 * reports how many were made. FirmAccountDefinition reads these ids and the count to build its
 * component collection, and getTableName separates plain columns from the composite one.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

import java.sql.Timestamp;

public final class FirmAccountComponents extends AbstractComponent {

	// counter is to keep track how many columns are listed in the table.
	private static int COUNT = 0;

	public static final String TABLENAME = "FirmAccount";

	/**
	 * Private, so the constants declared below are the only instances.
	 */
	private FirmAccountComponents(String columnName, boolean isKey, boolean isNullable, Object dataTypeIn, String displayName,
			boolean isComposite, AbstractDataDefinition dataDefinition) {
		// COUNT++ passes the current value and then increments it, so ACT_I gets id 0,
		// ACCOUNT_NUMBER id 1, and so on up to ACCOUNT_CONTACT_LINKS at 29. This depends on COUNT
		// being declared above the constants: static initializers run in textual order, and an
		// initializer placed after them would reset the counter to 0 after they were numbered.
		super(COUNT++, columnName, isKey, isNullable, dataTypeIn, displayName, isComposite, dataDefinition);
	}

	public static final FirmAccountComponents ACT_I = new FirmAccountComponents("ActI", false, true, new Integer(
			0), "ActI", false, null);

	/**
	 * The only column flagged as key and the only one flagged not nullable; every other constant
	 * passes false, true for these two flags.
	 */
	public static final FirmAccountComponents ACCOUNT_NUMBER = new FirmAccountComponents("AccountNumber", true, false, new Integer(
			0), "AccountNumber", false, null);

	public static final FirmAccountComponents MNEMONIC = new FirmAccountComponents("Mnemonic", false, true, new String(),
			"Mnemonic", false, null);

	public static final FirmAccountComponents FIRM = new FirmAccountComponents("Firm", false, true, new String(), "Firm", false,
			null);

	public static final FirmAccountComponents DESK = new FirmAccountComponents("Desk", false, true, new String(), "Desk", false,
			null);
	public static final FirmAccountComponents LOCATION = new FirmAccountComponents("Location", false, true, new String(),
			"Location", false, null);

	/**
	 * Collector and Restricted take an IndicatorEnumeration set to UNDEFINED as their type value,
	 * where the other plain columns use an Integer, String or Timestamp.
	 */
	public static final FirmAccountComponents COLLECTOR = new FirmAccountComponents("Collector", false, true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Collector", false, null);

	public static final FirmAccountComponents STRATEGY = new FirmAccountComponents("Strategy", false, true, new String(),
			"Strategy", false, null);
	public static final FirmAccountComponents SUBSTRATEGY = new FirmAccountComponents("Substrategy", false, true, new String(),
			"Substrategy", false, null);

	public static final FirmAccountComponents LAST_MODIFIED = new FirmAccountComponents("LastModified", false, true,
			new Timestamp(0L), "LastModified", false, null);

	public static final FirmAccountComponents LAST_MODIFIED_TIME_ZONE = new FirmAccountComponents("LastModifiedTimeZone", false,
			true, new String(), "LastModifiedTimeZone", false, null);

	public static final FirmAccountComponents C_R_C = new FirmAccountComponents("CRC", false, true, new Integer(
			0), "CRC", false, null);

	public static final FirmAccountComponents CONTACTS = new FirmAccountComponents("Contacts", false, true, new String(),
			"Contacts", false, null);

	public static final FirmAccountComponents PAYMENT_LINE_CODES = new FirmAccountComponents("PaymentLineCodes", false, true,
			new String(), "PaymentLineCodes", false, null);

	public static final FirmAccountComponents STRATEGY_CODE = new FirmAccountComponents("StrategyCode", false, true,
			new String(), "StrategyCode", false, null);

	public static final FirmAccountComponents SUBSTRATEGY_CODE = new FirmAccountComponents("SubstrategyCode", false, true,
			new String(), "SubstrategyCode", false, null);

	public static final FirmAccountComponents RESTRICTED = new FirmAccountComponents("Restricted", false, true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Restricted", false, null);
   
	public static final FirmAccountComponents G_F_C_I_D = new FirmAccountComponents("GFCID", false, true, new String(),
			"GFCID", false, null);

	public static final FirmAccountComponents G_F_P_I_D = new FirmAccountComponents("GFPID", false, true, new String(),
			"GFPID", false, null);
   
	public static final FirmAccountComponents DIVISION_NUMBER = new FirmAccountComponents("DivisionNumber", false, true,
			new String(), "DivisionNumber", false, null);

	public static final FirmAccountComponents EXPENSE_CODE = new FirmAccountComponents("ExpenseCode", false, true, new Integer(
			0), "ExpenseCode", false, null);

	public static final FirmAccountComponents HEDGE_TRADE = new FirmAccountComponents("HedgeTrade", false, true, new String(),
			"HedgeTrade", false, null);
	
	public static final FirmAccountComponents LAST_MODIFIED_BY = new FirmAccountComponents("LastModifiedBy", false, true,
			new String(), "LastModifiedBy", false, null);

	public static final FirmAccountComponents LAST_REVIEWED_BY = new FirmAccountComponents("LastReviewedBy", false, true,
			new String(), "LastReviewedBy", false, null);
	
	public static final FirmAccountComponents BASE_NUMBER = new FirmAccountComponents("BaseNumber", false, true,
			new String(), "BaseNumber", false, null);
	
	public static final FirmAccountComponents PRODUCT_MIS = new FirmAccountComponents("ProductMIS", false, true,
			new String(), "ProductMIS", false, null);

	public static final FirmAccountComponents LAST_MODIFIED_FOR_RECONCILE = new FirmAccountComponents("LastModifiedForReconcile", false, true, new Timestamp(
			0L), "LastModifiedForReconcile", false, null);

	public static final FirmAccountComponents LAST_MODIFIED_FOR_RECONCILE_T_Z = new FirmAccountComponents("LastModifiedForReconcileTZ",
			false, true, new String(), "LastModifiedForReconcileTZ", false, null);

	public static final FirmAccountComponents CONDI = new FirmAccountComponents("Condi", false, true, new Integer(
			0), "Condi", false, null);
	//Composite Components
	public static final FirmAccountComponents ACCOUNT_CONTACT_LINKS = new FirmAccountComponents("AccountContactLinks", false, true,
			new AccountContactLinkDataObject(), "AccountContactLinks", true, AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION);
   
	/**
	 * @return Returns the count.
	 */
	public static int getCount() {
		// Returns 30 once all constants exist, one per constant; FirmAccountDefinition passes this
		// to its component collection.
		return COUNT;
	}

	/**
	 * @return Returns the tableName for the composite Object
	 */
	public String getTableName() {
		// Plain columns belong to the FirmAccount table. The composite column, which here is only
		// ACCOUNT_CONTACT_LINKS, reports whatever table
		// AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION names.
		if (!isComposite()) {
			return FirmAccountComponents.TABLENAME;
		}
		return this.getDataDefinition().getTableName();
	}
}
