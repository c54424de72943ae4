/*
 * Declares the fixed set of columns of the Collateral table as singleton constants. Each constant
 * carries a column name, key and nullable flags, a placeholder value standing for its data type, a
 * description and, for nested tables, a compound definition. The private constructor takes each
 * column id from the static COUNT, so ids follow declaration order starting at 0, and getCount
 * reports how many columns exist. The four leading columns are the non-nullable key. The last six
 * are compound and point at the definitions of child tables such as CollateralCoverage and
 * CollateralCurrency, whose component classes keep their own separate counters.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CompoundingConventionEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.DirectionEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

// Referenced classes of package com.ralbenia.oasys.dbobject.msadb:
//            AcceptableCollateralDefinition, AcceptableCollateralDataObject, HaircutScheduleDefinition,
//            HaircutScheduleDataObject, CollateralReuseDefinition, CollateralReuseDataObject, CollateralCoverageDefinition,
//            CollateralCoverageDataObject, CollateralCurrencyDefinition, CollateralCurrencyDataObject, InterestPaymentFrequencyDefinition,
//            InterestPaymentFrequencyDataObject

public final class CollateralComponents extends AbstractComponent {

	/**
	 * Hands out column ids in declaration order. It must stay declared above the constants,
	 * because static fields initialize top to bottom. If it came later, its `= 0` would run after
	 * the constants had already gone through the constructor, and getCount would then return 0.
	 */
	private static int COUNT = 0;

	/**
	 * Private, so the constants below are the only columns that can exist. The post-increment
	 * gives the current COUNT as this column's id and then bumps it: SHELF gets 0 and leaves COUNT
	 * at 1, MNEMONIC gets 1, and so on.
	 */
	private CollateralComponents(String columnName, boolean key,
			boolean nullable, Object dataType, String description,
			boolean isCompoundType, AbstractDataDefinition compoundDefinition) {

		super(COUNT++, columnName, key, nullable, dataType, description,
				isCompoundType, compoundDefinition);
	}

	/**
	 * Returns how many constants have been built so far. Once class initialization finishes, that
	 * is 31 here, one past the highest id, 30 for INTEREST_PAYMENT_FREQUENCY. Read during that
	 * initialization, it gives only the columns created so far.
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * Plain columns report this class's own table. Composite ones defer to the table name of the
	 * data definition returned by getDataDefinition, so a nested column names its child table
	 * rather than "Collateral".
	 */
	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

		/**
		 * Returned by getTableName for every non-composite column of this class.
		 */
		public static final String TABLENAME = "Collateral";

	/** Columns of "Collateral" table */

	public static final CollateralComponents SHELF = new CollateralComponents(
			"Shelf", true, false, new String(), "Shelf", false, null);

	public static final CollateralComponents MNEMONIC = new CollateralComponents(
			"Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public static final CollateralComponents EXTENSION = new CollateralComponents(
			"Extension", true, false, new String(), "Extension", false, null);

	/**
	 * Fourth and last of the key columns: SHELF, MNEMONIC, EXTENSION and TYPE are the only ones
	 * built with key true and nullable false. Every column after this is nullable and not part of
	 * the key. Enumeration columns pass an instance set to UNDEFINED as their type placeholder.
	 */
	public static final CollateralComponents TYPE = new CollateralComponents(
			"Type", true, false, new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED), "Type", false,
			null);

	/**
	 * Rounding is described by three columns: a direction enumeration plus an integer numerator
	 * and denominator, both with 0 as their placeholder.
	 */
	public static final CollateralComponents COLLATERAL_ROUNDING_DIRECTION = new CollateralComponents(
			"CollateralRoundingDirection", false, true,
			new DirectionEnumeration(DirectionEnumeration.UNDEFINED),
			"CollateralRoundingDirection", false, null);

	public static final CollateralComponents COLLATERAL_ROUNDING_NUMERATOR = new CollateralComponents(
			"CollateralRoundingNumerator", false, true, new Integer(0),
			"CollateralRoundingNumerator", false, null);

	public static final CollateralComponents COLLATERAL_ROUNDING_DENOMINATOR = new CollateralComponents(
			"CollateralRoundingDenominator", false, true, new Integer(0),
			"CollateralRoundingDenominator", false, null);

	public static final CollateralComponents COLLATERAL_CALCULATION_AGENT = new CollateralComponents(
			"CollateralCalculationAgent", false, true, new String(),
			"CollateralCalculationAgent", false, null);

	public static final CollateralComponents INTEREST_RESET_FREQUENCY = new CollateralComponents(
			"InterestResetFrequency", false, true, new FrequencyEnumeration(
					FrequencyEnumeration.UNDEFINED), "InterestResetFrequency",
			false, null);

	public static final CollateralComponents INTEREST_PAYMENT_EFFECTIVE_DATE = new CollateralComponents(
			"InterestPaymentEffectiveDate", false, true, new Integer(0),
			"InterestPaymentEffectiveDate", false, null);

	public static final CollateralComponents INTEREST_COMPOUNDING = new CollateralComponents(
			"InterestCompounding", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "InterestCompounding",
			false, null);

	public static final CollateralComponents COLLATERAL_SECURITIES_TERM = new CollateralComponents(
			"CollateralSecuritiesTerm", false, true, new String(),
			"CollateralSecuritiesTerm", false, null);

	public static final CollateralComponents COLLATERAL_CALL_DEADLINE = new CollateralComponents(
			"CollateralCallDeadline", false, true, new String(),
			"CollateralCallDeadline", false, null);

	public static final CollateralComponents COLLATERAL_VALUATION_FREQUENCY = new CollateralComponents(
			"CollateralValuationFrequency", false, true, new String(),
			"CollateralValuationFrequency", false, null);

	public static final CollateralComponents CASH_COLLATERAL_INTEREST_INDEX = new CollateralComponents(
			"CashCollateralInterestIndex", false, true, new String(),
			"CashCollateralInterestIndex", false, null);

	/**
	 * The only column whose placeholder is a Double. The amount columns further down use an
	 * OTCMoney of 0.0 instead.
	 */
	public static final CollateralComponents CASH_COLLATERAL_INTEREST_SPREAD = new CollateralComponents(
			"CashCollateralInterestSpread", false, true, new Double(0.0),
			"CashCollateralInterestSpread", false, null);

	public static final CollateralComponents CASH_COLLATERAL_INDEX_TIME = new CollateralComponents(
			"CashCollateralIndexTime", false, true, new Integer(0),
			"CashCollateralIndexTime", false, null);

	public static final CollateralComponents CASH_COLL_DELIVERY_DEADLINE = new CollateralComponents(
			"CashCollDeliveryDeadline", false, true, new Integer(0),
			"CashCollDeliveryDeadline", false, null);

	public static final CollateralComponents CASH_DELIVERY_BANKING_DAYS = new CollateralComponents(
			"CashDeliveryBankingDays", false, true, new Integer(0),
			"CashDeliveryBankingDays", false, null);

	public static final CollateralComponents SECURITIES_DELIVERY_BANKING_DAYS = new CollateralComponents(
			"SecuritiesDeliveryBankingDays", false, true, new Integer(0),
			"SecuritiesDeliveryBankingDays", false, null);

	/**
	 * Built like C_P_INCREMENTAL_MOVEMENT_AMOUNT below, with an OTCMoney placeholder. The two
	 * differ only in column name and id, 20 here and 23 there.
	 */
	public static final CollateralComponents INCREMENTAL_MOVEMENT_AMOUNT = new CollateralComponents(
			"IncrementalMovementAmount", false, true, new OTCMoney(0.0),
			"IncrementalMovementAmount", false, null);

	public static final CollateralComponents COMPOUNDING_CONVENTION = new CollateralComponents(
			"CompoundingConvention", false,
			true,
			new CompoundingConventionEnumeration(
					CompoundingConventionEnumeration.UNDEFINED),
			"CompoundingConvention", false, null);

	public static final CollateralComponents INTEREST_DAY_COUNT = new CollateralComponents(
			"InterestDayCount", false, true, new DayCountEnumeration(
					DayCountEnumeration.UNDEFINED), "InterestDayCount", false,
			null);

	public static final CollateralComponents C_P_INCREMENTAL_MOVEMENT_AMOUNT = new CollateralComponents(
			"CPIncrementalMovementAmount", false, true, new OTCMoney(0.0),
			"CPIncrementalMovementAmount", false, null);

	public static final CollateralComponents CASH_COLLATERAL_RATE_RESET_CONV = new CollateralComponents(
			"CashCollateralRateResetConv", false, true,
			new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),
			"CashCollateralRateResetConv", false, null);

	/**
	 * First compound column, id 25. From here on the placeholder is a fresh data object of the
	 * child table, and the last argument names that table's definition.
	 */
	public static final CollateralComponents ACCEPTABLE_COLLATERAL = new CollateralComponents(
			"AcceptableCollateral",
			false,
			true,
			new AcceptableCollateralDataObject(),
			"AcceptableCollateral",
			true,
			AcceptableCollateralDefinition.ACCEPTABLE_COLLATERAL_DEFINITION);

	public static final CollateralComponents HAIRCUT_SCHEDULE = new CollateralComponents(
			"HaircutSchedule", false, true, new HaircutScheduleDataObject(),
			"HaircutSchedule", true,
			HaircutScheduleDefinition.HAIRCUT_SCHEDULE_DEFINITION);

	public static final CollateralComponents COLLATERAL_REUSE = new CollateralComponents(
			"CollateralReuse", false, true, new CollateralReuseDataObject(),
			"CollateralReuse", true,
			CollateralReuseDefinition.COLLATERAL_REUSE_DEFINITION);

	/**
	 * Constructing CollateralCoverageDataObject runs its constructor, which reads
	 * CollateralCoverageDefinition.COLLATERAL_COVERAGE_DEFINITION and so initializes that class.
	 * That class in turn counts CollateralCoverageComponents. That counter is separate from COUNT
	 * here, so the ids of this class are not disturbed.
	 */
	public static final CollateralComponents COLLATERAL_COVERAGE = new CollateralComponents(
			"CollateralCoverage", false, true,
			new CollateralCoverageDataObject(), "CollateralCoverage", true,
			CollateralCoverageDefinition.COLLATERAL_COVERAGE_DEFINITION);

	public static final CollateralComponents COLLATERAL_CURRENCY = new CollateralComponents(
			"CollateralCurrency", false, true,
			new CollateralCurrencyDataObject(), "CollateralCurrency", true,
			CollateralCurrencyDefinition.COLLATERAL_CURRENCY_DEFINITION);

	/**
	 * Last column declared, so it takes id 30 and leaves COUNT at 31. A column appended after it
	 * would get 31.
	 */
	public static final CollateralComponents INTEREST_PAYMENT_FREQUENCY = new CollateralComponents(
			"InterestPaymentFrequency", false, true,
			new InterestPaymentFrequencyDataObject(),
			"InterestPaymentFrequency", true,
			InterestPaymentFrequencyDefinition.INTEREST_PAYMENT_FREQUENCY_DEFINITION);
}
