/*
 * Declares the ten column components of the LiquidationConcessionValue table as static constants.
 * They are numbered 0 to 9 through a shared COUNT that each private constructor call increments,
 * so declaration order fixes the column ids. The first seven constants are non-null keys and the
 * last three are nullable non-key values. Each passes a fresh object of its value's kind as
 * dataType. getCount() exposes the total, and getTableName() returns TABLENAME unless a component
 * is composite.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class LiquidationConcessionValueComponents extends
		AbstractComponent {
	/** The current number of components making up the keyBasedDefinition */
	private static int COUNT = 0;

	public static final String TABLENAME = "LiquidationConcessionValue";

	/**
	 * Creates a new keyBasedDefinition.
	 * 
	 * @param columnName
	 *            java.Lang.String
	 * @param isKey
	 *            boolean
	 * @param allowNull
	 *            boolean
	 * @param dataType
	 *            java.lang.Object
	 * @param description
	 *            java.lang.String
	 * @param isIterable
	 *            boolean
	 * @param dataDefinition
	 *            com.ralbenia.oasys.util.primitive.AbstractDataDefinition
	 */
	private LiquidationConcessionValueComponents(String columnName,
			boolean isKey, boolean allowNull, Object dataType,
			String description, boolean isIterable,
			AbstractDataDefinition dataDefinition) {
		// COUNT++ hands the current count to the superclass and then raises it. DEAL gets 0 and
		// leaves COUNT at 1, so after CURRENCY, the tenth constant, COUNT is 10. This relies on
		// COUNT being declared above the constants: declared below them, its = 0 initializer would
		// run last and reset the count.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	/**
	 * Moving or inserting a constant changes the column id of every constant after it, since ids
	 * follow declaration order.
	 */
	public static final LiquidationConcessionValueComponents DEAL = new LiquidationConcessionValueComponents(
			"Deal", true, false, new Integer(0), "Deal", false, null);

	public static final LiquidationConcessionValueComponents TRANSACTION_I_D = new LiquidationConcessionValueComponents(
			"TransactionID", true, false, new Integer(0), "TransactionID",
			false, null);

	public static final LiquidationConcessionValueComponents M_T_M_POLICY = new LiquidationConcessionValueComponents(
			"MTMPolicy", true, false, new String(), "MTMPolicy", false, null);

	public static final LiquidationConcessionValueComponents VALUE_DATE = new LiquidationConcessionValueComponents(
			"ValueDate", true, false, new OTCDate(), "ValueDate", false, null);

	public static final LiquidationConcessionValueComponents MARKET_DATA_CLOSE_QUOTE_DATE = new LiquidationConcessionValueComponents(
			"MarketDataCloseQuoteDate", true, false, new OTCDate(),
			"MarketDataCloseQuoteDate", false, null);

	/**
	 * new Timestamp(0) is a Timestamp at the epoch instant, passed here as the dataType object.
	 */
	public static final LiquidationConcessionValueComponents AS_OF_TIME_STAMP = new LiquidationConcessionValueComponents(
			"AsOfTimeStamp", true, false, new Timestamp(0), "AsOfTimeStamp",
			false, null);

	public static final LiquidationConcessionValueComponents AS_OF_TIME_STAMP_TIME_ZONE = new LiquidationConcessionValueComponents(
			"AsOfTimeStampTimeZone", true, false, new String(),
			"AsOfTimeStampTimeZone", false, null);

	/**
	 * Unlike the seven key columns above, this constant and the two after it pass isKey false and
	 * allowNull true.
	 */
	public static final LiquidationConcessionValueComponents OASYS_DATA_MODEL_USED_INDICATOR = new LiquidationConcessionValueComponents(
			"OasysDataModelUsedIndicator", false, true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"OasysDataModelUsedIndicator", false, null);

	public static final LiquidationConcessionValueComponents CONCESSION = new LiquidationConcessionValueComponents(
			"Concession", false, true, new OTCMoney(), "Concession", false,
			null);

	public static final LiquidationConcessionValueComponents CURRENCY = new LiquidationConcessionValueComponents(
			"Currency", false, true,
			new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency",
			false, null);

	/**
	 * getCount Returns the current number of components making up the
	 * keyBasedDefinition that this componet is part of.
	 * 
	 * @return int
	 */
	public static int getCount() {
		// Once class initialization has created every constant, this returns 10, one per constant
		// declared above.
		return COUNT;
	}

	/**
	 * Returns the name of the database table
	 * 
	 * @return java.lang.String - The name of the table name relating to the
	 *         KeyBasedDefinition.
	 */
	public String getTableName() {
		// A composite component takes its table name from its own data definition. Every constant
		// declared in this class passes null for that definition.
		if (!isComposite()) {
			return TABLENAME;
		}
		return getDataDefinition().getTableName();
	}

}
