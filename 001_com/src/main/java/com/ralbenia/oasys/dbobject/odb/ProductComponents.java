/*
 * Describes the columns of the Product table as a fixed set of ProductComponents constants. Each
 * constant is built once during class initialization through the private constructor, which hands
 * AbstractComponent a column name, key and null flags, a sample data value, a description and
 * composite settings. A shared static counter gives each constant its index in declaration order,
 * so DEAL gets 0 and TYPE_OF_BASKET_WEIGHT, the 94th constant, gets 93. getTableName decides which
 * table a component reports, and getCount returns how many constants were built. No instance can
 * be created outside the class, so these 94 constants are the whole set.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.BarrierEnumeration;
import com.ralbenia.oasys.util.primitive.BarrierStatusEnumeration;
import com.ralbenia.oasys.util.primitive.BarrierUpDownEnumeration;
import com.ralbenia.oasys.util.primitive.BasketWeightEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.ExerciseRuleEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndexEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCSettlementEnumeration;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.OperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OptionClassEnumeration;
import com.ralbenia.oasys.util.primitive.OptionPaymentDelayBasisEnumeration;
import com.ralbenia.oasys.util.primitive.PayoffEnumeration;
import com.ralbenia.oasys.util.primitive.PrincipalResetEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassSubEnumeration;
import com.ralbenia.oasys.util.primitive.PutCallEnumeration;
import com.ralbenia.oasys.util.primitive.RebateEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.sql.Timestamp;

/**
 * Final, with a private constructor, so the public static instances below are the only
 * ProductComponents objects that can exist, and code elsewhere can compare them by reference.
 */
public final class ProductComponents
	extends AbstractComponent
{

	/**
	 * Reported by getTableName for components that are not composite; every constant below passes
	 * compositeFlag false and a null composite definition.
	 */
	public static final String TABLENAME = "Product";

	// Number of components created so far; each new component takes the next index.
	private static int COUNT = 0;

	/**
	 * Only the static initializers below call this, one after another in textual order. It relies
	 * on COUNT already being 0 when DEAL is built: COUNT is declared above the constants, and Java
	 * runs static initializers top to bottom. If COUNT were moved below them, its initializer
	 * would run last and reset it to 0 after every constant had taken an index.
	 */
	private ProductComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean compositeFlag,
		AbstractDataDefinition compositeDataDefinition)
	{
		// COUNT++ passes the current value and then increments it, so the first call hands 0 to
		// AbstractComponent and leaves COUNT at 1; the remaining parameters are forwarded
		// unchanged.
		super(
			COUNT++,
			columnName,
			isKey,
			allowNull,
			dataType,
			description,
			compositeFlag,
			compositeDataDefinition);
	}

	/**
	 * Chooses the table by composite status rather than by column: plain columns report this
	 * class's TABLENAME, while a composite component takes its table name from the data definition
	 * it carries.
	 */
	public String getTableName()
	{
		// isComposite is inherited from AbstractComponent; all constants in this class were given
		// compositeFlag false.
		if (!isComposite())
		{
			return TABLENAME;
		}
		else
		{
			// The name comes from the data definition, not from TABLENAME, so a composite
			// component can report a table other than Product.
			return getDataDefinition().getTableName();
		}
	}

	/**
	 * Index 0. Together with PRODUCT_I_D, it is one of only two constants built with isKey true
	 * and allowNull false; every other constant allows null.
	 */
	public static final ProductComponents DEAL =
		new ProductComponents(
			"Deal",
			true,
			false,
			new Integer(0),
			"Deal",
			false,
			null);
	/**
	 * Index 1 and the second column with isKey true, so the key spans the Deal and ProductID
	 * columns.
	 */
	public static final ProductComponents PRODUCT_I_D =
		new ProductComponents(
			"ProductID",
			true,
			false,
			new Integer(0),
			"ProductID",
			false,
			null);
	/**
	 * From here to the end, every constant passes isKey false and allowNull true. In every
	 * constant, columnName and description are the same string.
	 */
	public static final ProductComponents UNDERLYING =
		new ProductComponents(
			"Underlying",
			false,
			true,
			new Integer(0),
			"Underlying",
			false,
			null);
	public static final ProductComponents SYNTHETIC_RELATE =
		new ProductComponents(
			"SyntheticRelate",
			false,
			true,
			new Integer(0),
			"SyntheticRelate",
			false,
			null);
	/**
	 * Enumeration-typed columns pass a newly built enumeration set to its UNDEFINED value as the
	 * sample, a separate object for each column rather than one shared instance.
	 */
	public static final ProductComponents SYNTHETIC_INDICATOR =
		new ProductComponents(
			"SyntheticIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"SyntheticIndicator",
			false,
			null);
	public static final ProductComponents OPTION_CLASS =
		new ProductComponents(
			"OptionClass",
			false,
			true,
			new OptionClassEnumeration(OptionClassEnumeration.UNDEFINED),
			"OptionClass",
			false,
			null);
	public static final ProductComponents TYPE_OF_OPTION =
		new ProductComponents(
			"TypeOfOption",
			false,
			true,
			new PutCallEnumeration(PutCallEnumeration.UNDEFINED),
			"TypeOfOption",
			false,
			null);
	/**
	 * Floating-point columns such as this one (index 7) use a Double of 0.0 as the sample, while
	 * integer columns such as Deal use an Integer of 0.
	 */
	public static final ProductComponents STRIKE =
		new ProductComponents(
			"Strike",
			false,
			true,
			new Double(0.0),
			"Strike",
			false,
			null);
	/**
	 * Index 8. Six currency columns take a CurrencyEnumeration at UNDEFINED: this one plus
	 * RebateCurrency, SplitFeeCurrency, CashSettlementCurrency, FixedPayoffCurrency and
	 * SubTypeCurrency.
	 */
	public static final ProductComponents STRIKE_CURRENCY =
		new ProductComponents(
			"StrikeCurrency",
			false,
			true,
			new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"StrikeCurrency",
			false,
			null);
	public static final ProductComponents MULTIPLIER =
		new ProductComponents(
			"Multiplier",
			false,
			true,
			new Double(0.0),
			"Multiplier",
			false,
			null);
	public static final ProductComponents UNIT_OF_PRICE =
		new ProductComponents(
			"UnitOfPrice",
			false,
			true,
			new Double(0.0),
			"UnitOfPrice",
			false,
			null);
	public static final ProductComponents SETTLEMENT_METHOD =
		new ProductComponents(
			"SettlementMethod",
			false,
			true,
			new OTCSettlementEnumeration(OTCSettlementEnumeration.UNDEFINED),
			"SettlementMethod",
			false,
			null);
	/**
	 * Date columns pass an OTCDate built with its no-argument constructor; this is index 12, the
	 * first of them.
	 */
	public static final ProductComponents SETTLEMENT_METHOD_SELECTION_DATE = 
		new ProductComponents(
			"SettlementMethodSelectionDate",
			false,
			true,
			new OTCDate(),
			"SettlementMethodSelectionDate",
			false,
			null);
	public static final ProductComponents EXERCISE_RULE =
		new ProductComponents(
			"ExerciseRule",
			false,
			true,
			new ExerciseRuleEnumeration(ExerciseRuleEnumeration.UNDEFINED),
			"ExerciseRule",
			false,
			null);
	public static final ProductComponents EXERCISE_START_DATE =
		new ProductComponents(
			"ExerciseStartDate",
			false,
			true,
			new OTCDate(),
			"ExerciseStartDate",
			false,
			null);
	public static final ProductComponents EXERCISE_END_DATE =
		new ProductComponents(
			"ExerciseEndDate",
			false,
			true,
			new OTCDate(),
			"ExerciseEndDate",
			false,
			null);
	/**
	 * Three columns take a CalendarMask sample: this one at index 16,
	 * RELATED_EXCHANGE_CALENDAR_MASK at 19 and PAYMENT_CALENDAR_MASK at 20.
	 */
	public static final ProductComponents EXERCISE_CALENDAR_MASK =
		new ProductComponents(
			"ExerciseCalendarMask",
			false,
			true,
			new CalendarMask(),
			"ExerciseCalendarMask",
			false,
			null);
	public static final ProductComponents EXERCISE_ROLL_CONVENTION =
		new ProductComponents(
			"ExerciseRollConvention",
			false,
			true,
			new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
			"ExerciseRollConvention",
			false,
			null);
	public static final ProductComponents EXERCISE_FREQUENCY =
		new ProductComponents(
			"ExerciseFrequency",
			false,
			true,
			new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
			"ExerciseFrequency",
			false,
			null);
	public static final ProductComponents RELATED_EXCHANGE_CALENDAR_MASK =
		new ProductComponents(
			"RelatedExchangeCalendarMask",
			false,
			true,
			new CalendarMask(),
			"RelatedExchangeCalendarMask",
			false,
			null);
	public static final ProductComponents PAYMENT_CALENDAR_MASK = 
		new ProductComponents(
			"PaymentCalendarMask",
			false,
			true,
			new CalendarMask(),
			"PaymentCalendarMask",
			false,
			null);
	public static final ProductComponents PAYMENT_ROLL_CONVENTION = 
		new ProductComponents(
			"PaymentRollConvention",
			false,
			true,
			new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
			"PaymentRollConvention",
			false,
			null);
	public static final ProductComponents PAYMENT_DELAY =
		new ProductComponents(
			"PaymentDelay",
			false,
			true,
			new Integer(0),
			"PaymentDelay",
			false,
			null);
	public static final ProductComponents PAYMENT_DELAY_CONVENTION =
		new ProductComponents(
			"PaymentDelayConvention",
			false,
			true,
			new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),
			"PaymentDelayConvention",
			false,
			null);
	/**
	 * Index 24; the enumeration argument is split over two lines, which changes nothing in what is
	 * passed.
	 */
	public static final ProductComponents PAYMENT_DELAY_BASIS =
		new ProductComponents(
			"PaymentDelayBasis",
			false,
			true,
			new OptionPaymentDelayBasisEnumeration(
				OptionPaymentDelayBasisEnumeration.UNDEFINED),
			"PaymentDelayBasis",
			false,
			null);
	public static final ProductComponents PAYMENT_DATE =
		new ProductComponents(
			"PaymentDate",
			false,
			true,
			new OTCDate(),
			"PaymentDate",
			false,
			null);
	public static final ProductComponents EXPIRATION_TIME =
		new ProductComponents(
			"ExpirationTime",
			false,
			true,
			new Integer(0),
			"ExpirationTime",
			false,
			null);
	/**
	 * String columns use an empty String as the sample. This one, index 27, follows
	 * EXPIRATION_TIME at 26, which carries an Integer sample instead.
	 */
	public static final ProductComponents EXPIRATION_TIME_T_Z =
		new ProductComponents(
			"ExpirationTimeTZ",
			false,
			true,
			new String(),
			"ExpirationTimeTZ",
			false,
			null);
	public static final ProductComponents AUTOMATIC_EXERCISE =
		new ProductComponents(
			"AutomaticExercise",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"AutomaticExercise",
			false,
			null);
	public static final ProductComponents CAPPED_PRICE =
		new ProductComponents(
			"CappedPrice",
			false,
			true,
			new Double(0.0),
			"CappedPrice",
			false,
			null);
	public static final ProductComponents STRIKE_SET_DATE =
		new ProductComponents(
			"StrikeSetDate",
			false,
			true,
			new OTCDate(),
			"StrikeSetDate",
			false,
			null);
	public static final ProductComponents OPTION_TYPE_SELECTION_DATE =
		new ProductComponents(
			"OptionTypeSelectionDate",
			false,
			true,
			new OTCDate(),
			"OptionTypeSelectionDate",
			false,
			null);
	public static final ProductComponents OPTION_PERIOD_START_DATE =
		new ProductComponents(
			"OptionPeriodStartDate",
			false,
			true,
			new OTCDate(),
			"OptionPeriodStartDate",
			false,
			null);
	public static final ProductComponents OPTION_PERIOD_END_DATE =
		new ProductComponents(
			"OptionPeriodEndDate",
			false,
			true,
			new OTCDate(),
			"OptionPeriodEndDate",
			false,
			null);
	/**
	 * Index 34, the first of the barrier columns; counting goes up by one per constant, so
	 * BARRIER_PRICE below is 42.
	 */
	public static final ProductComponents TYPE_OF_BARRIER =
		new ProductComponents(
			"TypeOfBarrier",
			false,
			true,
			new BarrierEnumeration(BarrierEnumeration.UNDEFINED),
			"TypeOfBarrier",
			false,
			null);
	public static final ProductComponents BARRIER_INDEX_TYPE =
		new ProductComponents(
			"BarrierIndexType",
			false,
			true,
			new IndexEnumeration(IndexEnumeration.UNDEFINED),
			"BarrierIndexType",
			false,
			null);
	/**
	 * Carries a String sample, while BARRIER_INDEX_TYPE just above carries an IndexEnumeration, so
	 * the two neighbouring columns have different data types.
	 */
	public static final ProductComponents BARRIER_INDEX =
		new ProductComponents(
			"BarrierIndex",
			false,
			true,
			new String(),
			"BarrierIndex",
			false,
			null);
	public static final ProductComponents BARRIER_OPERATOR =
		new ProductComponents(
			"BarrierOperator",
			false,
			true,
			new OperatorEnumeration(OperatorEnumeration.UNDEFINED),
			"BarrierOperator",
			false,
			null);
	public static final ProductComponents BARRIER_STATUS =
		new ProductComponents(
			"BarrierStatus",
			false,
			true,
			new BarrierStatusEnumeration(BarrierStatusEnumeration.UNDEFINED),
			"BarrierStatus",
			false,
			null);
	public static final ProductComponents BARRIER_START_DATE =
		new ProductComponents(
			"BarrierStartDate",
			false,
			true,
			new OTCDate(),
			"BarrierStartDate",
			false,
			null);
	public static final ProductComponents BARRIER_END_DATE =
		new ProductComponents(
			"BarrierEndDate",
			false,
			true,
			new OTCDate(),
			"BarrierEndDate",
			false,
			null);
	public static final ProductComponents KNOCK_IN_EFFECTIVE_DATE =
		new ProductComponents(
			"KnockInEffectiveDate",
			false,
			true,
			new OTCDate(),
			"KnockInEffectiveDate",
			false,
			null);
	public static final ProductComponents BARRIER_PRICE =
		new ProductComponents(
			"BarrierPrice",
			false,
			true,
			new Double(0.0),
			"BarrierPrice",
			false,
			null);
	public static final ProductComponents REBATE_PRICE =
		new ProductComponents(
			"RebatePrice",
			false,
			true,
			new Double(0.0),
			"RebatePrice",
			false,
			null);
	public static final ProductComponents REBATE_CURRENCY =
		new ProductComponents(
			"RebateCurrency",
			false,
			true,
			new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"RebateCurrency",
			false,
			null);
	public static final ProductComponents UNIT_SPLIT_FEE =
		new ProductComponents(
			"UnitSplitFee",
			false,
			true,
			new Double(0.0),
			"UnitSplitFee",
			false,
			null);
	public static final ProductComponents SPLIT_FEE_CURRENCY =
		new ProductComponents(
			"SplitFeeCurrency",
			false,
			true,
			new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"SplitFeeCurrency",
			false,
			null);
	/**
	 * Takes an Integer sample like Deal and ProductID, yet unlike them is neither a key column nor
	 * non-null.
	 */
	public static final ProductComponents OPTIONED_PRODUCT =
		new ProductComponents(
			"OptionedProduct",
			false,
			true,
			new Integer(0),
			"OptionedProduct",
			false,
			null);
	public static final ProductComponents OPTION_ON_OPTION =
		new ProductComponents(
			"OptionOnOption",
			false,
			true,
			new Integer(0),
			"OptionOnOption",
			false,
			null);
	/**
	 * Six operability columns follow one after another, indexes 49 through 54, each with its own
	 * OperabilityEnumeration sample at UNDEFINED.
	 */
	public static final ProductComponents INDEX_ACCESS_OPERABILITY =
		new ProductComponents(
			"IndexAccessOperability",
			false,
			true,
			new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
			"IndexAccessOperability",
			false,
			null);
	public static final ProductComponents EXERCISE_SCHEDULING_OPERABILITY =
		new ProductComponents(
			"ExerciseSchedulingOperability",
			false,
			true,
			new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
			"ExerciseSchedulingOperability",
			false,
			null);
	public static final ProductComponents NOTIFY_SCHEDULING_OPERABILITY =
		new ProductComponents(
			"NotifySchedulingOperability",
			false,
			true,
			new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
			"NotifySchedulingOperability",
			false,
			null);
	public static final ProductComponents PAYMENT_SCHEDULING_OPERABILITY =
		new ProductComponents(
			"PaymentSchedulingOperability",
			false,
			true,
			new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
			"PaymentSchedulingOperability",
			false,
			null);
	public static final ProductComponents PAYMENT_CALCULATION_OPERABILITY =
		new ProductComponents(
			"PaymentCalculationOperability",
			false,
			true,
			new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
			"PaymentCalculationOperability",
			false,
			null);
	public static final ProductComponents PAY_CONV_INDEX_ACCESS_OPERABILITY =
		new ProductComponents(
			"PayConvIndexAccessOperability",
			false,
			true,
			new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
			"PayConvIndexAccessOperability",
			false,
			null);
	public static final ProductComponents EXERCISE_DATE =
		new ProductComponents(
			"ExerciseDate",
			false,
			true,
			new OTCDate(),
			"ExerciseDate",
			false,
			null);
	public static final ProductComponents CASH_SETTLEMENT =
		new ProductComponents(
			"CashSettlement",
			false,
			true,
			new Double(0.0),
			"CashSettlement",
			false,
			null);
	public static final ProductComponents CASH_SETTLEMENT_CURRENCY =
		new ProductComponents(
			"CashSettlementCurrency",
			false,
			true,
			new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"CashSettlementCurrency",
			false,
			null);
	public static final ProductComponents CASH_SETTLEMENT_DATE =
		new ProductComponents(
			"CashSettlementDate",
			false,
			true,
			new OTCDate(),
			"CashSettlementDate",
			false,
			null);
	public static final ProductComponents STOCK_SPLIT_RATIO =
		new ProductComponents(
			"StockSplitRatio",
			false,
			true,
			new Double(0.0),
			"StockSplitRatio",
			false,
			null);
	public static final ProductComponents STOCK_DIVIDEND_PERCENT = 
		new ProductComponents(
			"StockDividendPercent",
			false,
			true,
			new Double(0.0),
			"StockDividendPercent",
			false,
			null);
	/**
	 * Timestamp columns pass Timestamp(0), the instant zero milliseconds after the epoch, as the
	 * sample. Each of the four Timestamp columns is immediately followed by a String column whose
	 * name adds TZ, for example indexes 61 and 62 here.
	 */
	public static final ProductComponents LAST_ECONOMIC_MODIFICATION = 
		new ProductComponents(
			"LastEconomicModification",
			false,
			true,
			new Timestamp(0),
			"LastEconomicModification",
			false,
			null);
	public static final ProductComponents LAST_ECONOMIC_MODIFICATION_T_Z = 
		new ProductComponents(
			"LastEconomicModificationTZ",
			false,
			true,
			new String(),
			"LastEconomicModificationTZ",
			false,
			null);
	public static final ProductComponents LAST_E_C_L_I_P_S_MODIFICATION = 
		new ProductComponents(
			"LastECLIPSModification",
			false,
			true,
			new Timestamp(0),
			"LastECLIPSModification",
			false,
			null);
	public static final ProductComponents LAST_E_C_L_I_P_S_MODIFICATION_T_Z = 
		new ProductComponents(
			"LastECLIPSModificationTZ",
			false,
			true,
			new String(),
			"LastECLIPSModificationTZ",
			false,
			null);
	public static final ProductComponents LAST_T_E_S_MODIFICATION = 
		new ProductComponents(
			"LastTESModification",
			false,
			true,
			new Timestamp(0),
			"LastTESModification",
			false,
			null);
	public static final ProductComponents LAST_T_E_S_MODIFICATION_T_Z = 
		new ProductComponents(
			"LastTESModificationTZ",
			false,
			true,
			new String(),
			"LastTESModificationTZ",
			false,
			null);
	/**
	 * Index 67, with its TZ column at 68, the last Timestamp and String pair.
	 */
	public static final ProductComponents LAST_MODIFIED = 
		new ProductComponents(
			"LastModified",
			false,
			true,
			new Timestamp(0),
			"LastModified",
			false,
			null);
	public static final ProductComponents LAST_MODIFIED_T_Z = 
		new ProductComponents(
			"LastModifiedTZ",
			false,
			true,
			new String(),
			"LastModifiedTZ",
			false,
			null);
	public static final ProductComponents AUTO_KNOCK_INDICATOR = 
		new ProductComponents(
			"AutoKnockIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"AutoKnockIndicator",
			false,
			null);
	public static final ProductComponents MULTIPLE_EXERCISE = 
		new ProductComponents(
			"MultipleExercise",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"MultipleExercise",
			false,
			null);
	/**
	 * The contract-count columns and IntegralMultiple are declared with Double samples, not
	 * Integer, even though their names describe counts.
	 */
	public static final ProductComponents MIN_NUM_CONTRACTS = 
		new ProductComponents(
			"MinNumContracts",
			false,
			true,
			new Double(0.0),
			"MinNumContracts",
			false,
			null);
	public static final ProductComponents MAX_NUM_CONTRACTS = 
		new ProductComponents(
			"MaxNumContracts",
			false,
			true,
			new Double(0.0),
			"MaxNumContracts",
			false,
			null);
	public static final ProductComponents INTEGRAL_MULTIPLE = 
		new ProductComponents(
			"IntegralMultiple",
			false,
			true,
			new Double(0.0),
			"IntegralMultiple",
			false,
			null);
	public static final ProductComponents BINARY_PAYOFF_TYPE =
		new ProductComponents(
			"BinaryPayoffType",
			false,
			true,
			new PayoffEnumeration(PayoffEnumeration.UNDEFINED),
			"BinaryPayoffType",
			false,
			null);
	public static final ProductComponents FIXED_PAYOFF =
		new ProductComponents(
			"FixedPayoff",
			false,
			true,
			new Double(0.0),
			"FixedPayoff",
			false,
			null);
	public static final ProductComponents FIXED_PAYOFF_CURRENCY =
		new ProductComponents(
			"FixedPayoffCurrency",
			false,
			true,
			new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"FixedPayoffCurrency",
			false,
			null);
	public static final ProductComponents RESET_FREQUENCY =
		new ProductComponents(
			"ResetFrequency",
			false,
			true,
			new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
			"ResetFrequency",
			false,
			null);
	public static final ProductComponents PRINCIPAL_RESET =
		new ProductComponents(
			"PrincipalReset",
			false,
			true,
			new PrincipalResetEnumeration(PrincipalResetEnumeration.UNDEFINED),
			"PrincipalReset",
			false,
			null);
	public static final ProductComponents SPOT_ON_START_DATE =
		new ProductComponents(
			"SpotOnStartDate",
			false,
			true,
			new Double(0.0),
			"SpotOnStartDate",
			false,
			null);
	/**
	 * Index 80, using ProductClassSubEnumeration at UNDEFINED; its currency column follows at 81.
	 */
	public static final ProductComponents SUB_TYPE =
		new ProductComponents(
			"SubType",
			false,
			true,
			new ProductClassSubEnumeration(ProductClassSubEnumeration.UNDEFINED),
			"SubType",
			false,
			null);
	public static final ProductComponents SUB_TYPE_CURRENCY =
		new ProductComponents(
			"SubTypeCurrency",
			false,
			true,
			new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"SubTypeCurrency",
			false,
			null);
	public static final ProductComponents STRIKE_PERCENTAGE =
		new ProductComponents(
			"StrikePercentage",
			false,
			true,
			new Double(0.0),
			"StrikePercentage",
			false,
			null);
	public static final ProductComponents STRIKE_DATE =
		new ProductComponents(
			"StrikeDate",
			false,
			true,
			new OTCDate(),
			"StrikeDate",
			false,
			null);
	public static final ProductComponents PARTICIPATION =
		new ProductComponents(
			"Participation",
			false,
			true,
			new Double(0.0),
			"Participation",
			false,
			null);
	/**
	 * The only column whose sample is an OTCMoney, built with its no-argument constructor; index
	 * 85.
	 */
	public static final ProductComponents NOTIONAL =
		new ProductComponents(
			"Notional",
			false,
			true,
			new OTCMoney(),
			"Notional",
			false,
			null);
	public static final ProductComponents TYPE_OF_REBATE =
		new ProductComponents(
			"TypeOfRebate",
			false,
			true,
			new RebateEnumeration(RebateEnumeration.UNDEFINED),
			"TypeOfRebate",
			false,
			null);
	public static final ProductComponents OPTION_SUB_CLASS =
		new ProductComponents(
			"OptionSubClass",
			false,
			true,
			new String(),
			"OptionSubClass",
			false,
			null);
	public static final ProductComponents CAP =
		new ProductComponents(
			"Cap",
			false,
			true,
			new Double(0.0),
			"Cap",
			false,
			null);
	public static final ProductComponents FLOOR =
		new ProductComponents(
			"Floor",
			false,
			true,
			new Double(0.0),
			"Floor",
			false,
			null);
	public static final ProductComponents EXCHANGE =
		new ProductComponents(
			"Exchange",
			false,
			true,
			new String(),
			"Exchange",
			false,
			null);
	/**
	 * Index 91. It is declared far from the barrier columns that start at 34; its position, not
	 * its name, fixes its index.
	 */
	public static final ProductComponents TYPE_OF_BARRIER_UP_DOWN =
		new ProductComponents(
			"TypeOfBarrierUpDown",
			false,
			true,
			new BarrierUpDownEnumeration(BarrierUpDownEnumeration.UNDEFINED),
			"TypeOfBarrierUpDown",
			false,
			null);
	public static final ProductComponents F_X_CONVERSION =
		new ProductComponents(
			"FXConversion",
			false,
			true,
			new String(),
			"FXConversion",
			false,
			null);
	/**
	 * The last constant, index 93, which leaves COUNT at 94 once class initialization finishes.
	 * New columns belong after this one, because inserting a constant earlier shifts the index of
	 * every constant declared after it by one.
	 */
	public static final ProductComponents TYPE_OF_BASKET_WEIGHT = 
		new ProductComponents(
			"TypeOfBasketWeight",
			false,
			true,
			new BasketWeightEnumeration(BasketWeightEnumeration.UNDEFINED),
			"TypeOfBasketWeight",
			false,
			null);

	/**
	 * Returns 94 once class initialization is complete. A call from another class first triggers
	 * and finishes that initialization, so such callers never see a partial count. Only code
	 * running inside the static initializers above could see a smaller value.
	 */
	public static int getCount()
	{
		return COUNT;
	}
}
