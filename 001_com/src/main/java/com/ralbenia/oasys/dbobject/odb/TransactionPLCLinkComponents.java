/*
 * Describes the nine columns of the TransactionPLCLink table as constants, each given a sequential
 * column id, 0 through 8, from a shared static counter during class initialisation. Five of them,
 * Deal, TransactionID, TypeOfAccount, Purpose and PaymentLineCodeID, are flagged as key columns
 * and not nullable; the other four are nullable non-key columns. The definition class reads
 * getCount and each constant's id to lay out its component collection.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

public final class TransactionPLCLinkComponents extends AbstractComponent {

	public static final String TABLENAME = "TransactionPLCLink";

	// Instance counter, also used as the column id.
	private static int COUNT = 0;

	// Component instances.
	public static final TransactionPLCLinkComponents DEAL = new TransactionPLCLinkComponents(
			"Deal", true, false, new Integer(0), "Deal", false, null);

	public static final TransactionPLCLinkComponents TRANSACTION_I_D = new TransactionPLCLinkComponents(
			"TransactionID", true, false, new Integer(0), "TransactionID",
			false, null);

	/**
	 * The dataType argument is passed as an instance rather than a class, here an
	 * AccountEnumeration set to UNDEFINED. DEAL_SPECIFIC_INDICATOR does the same with
	 * IndicatorEnumeration, and PAYMENT_FACTOR with a Double.
	 */
	public static final TransactionPLCLinkComponents TYPE_OF_ACCOUNT = new TransactionPLCLinkComponents(
			"TypeOfAccount", true, false, new AccountEnumeration(
					AccountEnumeration.UNDEFINED), "TypeOfAccount", false, null);

	public static final TransactionPLCLinkComponents ACCOUNT_NUMBER = new TransactionPLCLinkComponents(
			"AccountNumber", false, true, new Integer(0), "AccountNumber", false, null);

	public static final TransactionPLCLinkComponents PURPOSE = new TransactionPLCLinkComponents(
			"Purpose", true, false, new String(), "Purpose", false, null);

	public static final TransactionPLCLinkComponents PAYMENT_LINE_CODE_I_D = new TransactionPLCLinkComponents(
			"PaymentLineCodeID", true, false, new Integer(0), "PaymentLineCodeID",
			false, null);

	public static final TransactionPLCLinkComponents NETTING_GROUP = new TransactionPLCLinkComponents(
			"NettingGroup", false, true, new Integer(0), "NettingGroup", false, null);

	public static final TransactionPLCLinkComponents PAYMENT_FACTOR = new TransactionPLCLinkComponents(
			"PaymentFactor", false, true, new Double(0), "PaymentFactor", false, null);

	public static final TransactionPLCLinkComponents DEAL_SPECIFIC_INDICATOR = new TransactionPLCLinkComponents(
			"DealSpecificIndicator", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "DealSpecificIndicator", false, null);

	private TransactionPLCLinkComponents(String columnName, boolean isKey,
			boolean allowNull, Object dataType, String description,
			boolean isIterable, AbstractDataDefinition dataDefinition) {
		// COUNT++ hands the current value to the superclass as the column id before incrementing,
		// so the declaration order of the constants fixes their ids and COUNT ends at 9.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	/**
	 * Returns the number of elements indicated in <code>COUNT</code>.
	 */
	public static int getCount() {

		return COUNT;

	}

	/**
	 * Returns the table name, or the data definition's table name for
	 * composite components.
	 */
	public String getTableName() {

		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}

	}

}
