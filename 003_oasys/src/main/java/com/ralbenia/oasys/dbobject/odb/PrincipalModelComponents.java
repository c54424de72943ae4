/*
 * Defines the fixed set of column descriptors for the PrincipalModel table, one immutable constant
 * per column. Each constant is built through the private constructor, which passes
 * AbstractComponent a sequence index, the column name, key and nullability flags, a default value
 * object as the column type, the Java attribute name, an array flag and a data definition. The
 * index comes from the static COUNT counter, so a column's position is set by the order in which
 * the constants are declared. getCount reports how many descriptors exist, and getTableName
 * resolves the owning table for flat or composite components.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.ComputationMethodEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.CustodyEnumeration;
import com.ralbenia.oasys.util.primitive.DirectionEnumeration;
import com.ralbenia.oasys.util.primitive.FinalResetConventionEnumeration;
import com.ralbenia.oasys.util.primitive.FlexEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.FundEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.PrincipalModelEnumeration;
import com.ralbenia.oasys.util.primitive.PrincipalResetEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassSubEnumeration;
import com.ralbenia.oasys.util.primitive.RateChangeIndexedPrincipalConventionEnumeration;
import com.ralbenia.oasys.util.primitive.RebalanceEnumeration;
import com.ralbenia.oasys.util.primitive.ResetConventionEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;
import com.ralbenia.oasys.util.primitive.ScheduleEnumeration;
import com.ralbenia.oasys.util.primitive.UnderlyingEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * @exclude
 */
public final class PrincipalModelComponents
	extends AbstractComponent
{
	/**
	 * Running counter shared by every construction; after class initialization it equals the
	 * number of constants. It must stay declared above the constants: static initializers run in
	 * textual order, so if this initializer came after them it would reset the counter to 0 once
	 * all constants had been built, and getCount would then return 0.
	 */
	private static int COUNT = 0;
	/**
	 * Private, so the constants below are the only instances and the set of columns is closed;
	 * code elsewhere can compare components by identity or by index. Callers outside cannot add a
	 * column at runtime; a new column means a new constant here.
	 */
	private PrincipalModelComponents(String colName, boolean isKey, boolean allowNull, Object type, String javaAttrName, boolean isArray, AbstractDataDefinition definition)
	{
		// Post-increment hands the current value to the superclass and then advances it, so DEAL
		// receives index 0, TRANSACTION_I_D 1, PRODUCT_CORPUS 2, and so on. Inserting or
		// reordering a constant shifts the index of every constant declared after it. The class is
		// not thread-aware, but static initialization runs once under the JVM's
		// class-initialization lock.
		super( COUNT++, colName, isKey, allowNull, type, javaAttrName, isArray, definition );
	}

	/**
	 * DEAL, TRANSACTION_I_D and PRODUCT_CORPUS are the only constants flagged as key (true) and
	 * the only ones that disallow null (false); every later constant passes false, true. All three
	 * carry an Integer default. Each constant in the file passes the same string as column name
	 * and Java attribute name, false for isArray, and a null data definition.
	 */
	public static final PrincipalModelComponents DEAL = new PrincipalModelComponents( "Deal", true, false, new Integer( 0 ),    "Deal", false, null);
	public static final PrincipalModelComponents TRANSACTION_I_D = new PrincipalModelComponents( "TransactionID", true, false, new Integer( 0 ),    "TransactionID", false, null);
	public static final PrincipalModelComponents PRODUCT_CORPUS = new PrincipalModelComponents( "ProductCorpus", true, false, new Integer( 0 ),    "ProductCorpus", false, null);
	/**
	 * Enumeration-typed columns pass a fresh enumeration instance built from its UNDEFINED value,
	 * so the type object also carries a neutral default rather than a real choice.
	 */
	public static final PrincipalModelComponents PRINCIPAL_MODEL = new PrincipalModelComponents( "PrincipalModel", false, true, new PrincipalModelEnumeration( PrincipalModelEnumeration.UNDEFINED ),    "PrincipalModel", false, null);
	public static final PrincipalModelComponents CURRENCY = new PrincipalModelComponents( "Currency", false, true, new CurrencyEnumeration( CurrencyEnumeration.UNDEFINED ),    "Currency", false, null);
	/**
	 * Money-typed columns pass an OTCMoney built from 0.0; INITIAL_EXCHANGE and FINAL_EXCHANGE
	 * form a start/end pair, as do INITIAL_PRINCIPAL here and FINAL_PRINCIPAL further down.
	 */
	public static final PrincipalModelComponents INITIAL_EXCHANGE = new PrincipalModelComponents( "InitialExchange", false, true, new OTCMoney(  0.0 ),    "InitialExchange", false, null);
	public static final PrincipalModelComponents FINAL_EXCHANGE = new PrincipalModelComponents( "FinalExchange", false, true, new OTCMoney(  0.0 ),    "FinalExchange", false, null);
	public static final PrincipalModelComponents INITIAL_PRINCIPAL = new PrincipalModelComponents( "InitialPrincipal", false, true, new OTCMoney( 0.0 ),    "InitialPrincipal", false, null);
	/**
	 * Plain numeric columns that are not money use a Double default of 0.0; this one and the
	 * multiplier below sit next to the index name and its access settings.
	 */
	public static final PrincipalModelComponents INITIAL_PRINCIPAL_INDEX = new PrincipalModelComponents( "InitialPrincipalIndex", false, true, new Double( 0.0 ),    "InitialPrincipalIndex", false, null);
	public static final PrincipalModelComponents PRINCIPAL_INDEX_MULTIPLIER = new PrincipalModelComponents( "PrincipalIndexMultiplier", false, true, new Double( 0.0 ),    "PrincipalIndexMultiplier", false, null);
	/**
	 * Text columns pass a newly allocated String as their type object, as do the calendar,
	 * deposit, stretch, draw-frequency and hedging columns further down.
	 */
	public static final PrincipalModelComponents PRINCIPAL_INDEX = new PrincipalModelComponents( "PrincipalIndex", false, true, new String(),    "PrincipalIndex", false, null);
	public static final PrincipalModelComponents PRINCIPAL_INDEX_ACCESS_CONV = new PrincipalModelComponents( "PrincipalIndexAccessConv", false, true, new AccessConventionEnumeration( AccessConventionEnumeration.UNDEFINED ),    "PrincipalIndexAccessConv", false, null);
	/**
	 * The access settings for the principal index are spread over four adjacent columns: a
	 * convention enumeration, an Integer day count, a String of calendars and a roll-convention
	 * enumeration.
	 */
	public static final PrincipalModelComponents PRINCIPAL_INDEX_ACCESS_DAYS = new PrincipalModelComponents( "PrincipalIndexAccessDays", false, true, new Integer( 0 ),    "PrincipalIndexAccessDays", false, null);
	public static final PrincipalModelComponents PRINCIPAL_INDEX_ACCESS_CALENDARS = new PrincipalModelComponents( "PrincipalIndexAccessCalendars", false, true, new String(),    "PrincipalIndexAccessCalendars", false, null);
	public static final PrincipalModelComponents PRINCIPAL_INDEX_ACCESS_ROLL_CONV = new PrincipalModelComponents( "PrincipalIndexAccessRollConv", false, true, new RollConventionEnumeration( RollConventionEnumeration.UNDEFINED ),    "PrincipalIndexAccessRollConv", false, null);
	public static final PrincipalModelComponents AGREED_PERCENTAGE = new PrincipalModelComponents( "AgreedPercentage", false, true, new Double( 0.0 ),    "AgreedPercentage", false, null);
	public static final PrincipalModelComponents INCREASE_PRINCIPAL_BY_DIVIDENDS = new PrincipalModelComponents( "IncreasePrincipalByDividends", false, true, new IndicatorEnumeration( IndicatorEnumeration.UNDEFINED ),    "IncreasePrincipalByDividends", false, null);
	/**
	 * Initial and final index reset conventions use two different enumeration classes,
	 * ResetConventionEnumeration and FinalResetConventionEnumeration, so values of one cannot be
	 * stored in the other.
	 */
	public static final PrincipalModelComponents INITIAL_INDEX_RESET_CONVENTION = new PrincipalModelComponents( "InitialIndexResetConvention", false, true, new ResetConventionEnumeration( ResetConventionEnumeration.UNDEFINED ),    "InitialIndexResetConvention", false, null);
	public static final PrincipalModelComponents FINAL_INDEX_RESET_CONVENTION = new PrincipalModelComponents( "FinalIndexResetConvention", false, true, new FinalResetConventionEnumeration( FinalResetConventionEnumeration.UNDEFINED ),    "FinalIndexResetConvention", false, null);
	/**
	 * Despite its name this column is typed as Integer, not as a date class; TRIGGER_DATE further
	 * down follows the same pattern.
	 */
	public static final PrincipalModelComponents PRINCIPAL_RESET_LOCKOUT_END_DATE = new PrincipalModelComponents( "PrincipalResetLockoutEndDate", false, true, new Integer( 0 ),    "PrincipalResetLockoutEndDate", false, null);
	public static final PrincipalModelComponents PRINCIPAL_REDUCTION_CONVENTION = new PrincipalModelComponents( "PrincipalReductionConvention", false, true, new RateChangeIndexedPrincipalConventionEnumeration( RateChangeIndexedPrincipalConventionEnumeration.UNDEFINED ),    "PrincipalReductionConvention", false, null);
	public static final PrincipalModelComponents PRINCIPAL_RESET_FREQUENCY = new PrincipalModelComponents( "PrincipalResetFrequency", false, true, new FrequencyEnumeration( FrequencyEnumeration.UNDEFINED ),    "PrincipalResetFrequency", false, null);
	public static final PrincipalModelComponents PRINCIPAL_AMT_TERMINATION_LVL = new PrincipalModelComponents( "PrincipalAmtTerminationLvl", false, true, new OTCMoney( 0.0 ),    "PrincipalAmtTerminationLvl", false, null);
	public static final PrincipalModelComponents PRINCIPAL_AMT_OPT_TERM_LVL = new PrincipalModelComponents( "PrincipalAmtOptTermLvl", false, true, new OTCMoney( 0.0 ),    "PrincipalAmtOptTermLvl", false, null);
	/**
	 * Rounding settings come in triples: Integer numerator, Integer denominator and a
	 * DirectionEnumeration. This triple covers rate changes, and the next triple at
	 * REDUCTION_PCT_RND_NUMERATOR covers the reduction percentage.
	 */
	public static final PrincipalModelComponents RATE_CHANGE_ROUNDING_NUMERATOR = new PrincipalModelComponents( "RateChangeRoundingNumerator", false, true, new Integer( 0 ),    "RateChangeRoundingNumerator", false, null);
	public static final PrincipalModelComponents RATE_CHANGE_ROUNDING_DENOMINATOR = new PrincipalModelComponents( "RateChangeRoundingDenominator", false, true, new Integer( 0 ),    "RateChangeRoundingDenominator", false, null);
	public static final PrincipalModelComponents RATE_CHANGE_ROUNDING_DIRECTION = new PrincipalModelComponents( "RateChangeRoundingDirection", false, true, new DirectionEnumeration( DirectionEnumeration.UNDEFINED ),    "RateChangeRoundingDirection", false, null);
	public static final PrincipalModelComponents REDUCTION_PCT_RND_NUMERATOR = new PrincipalModelComponents( "ReductionPctRndNumerator", false, true, new Integer( 0 ),    "ReductionPctRndNumerator", false, null);
	public static final PrincipalModelComponents REDUCTION_PCT_RND_DENOMINATOR = new PrincipalModelComponents( "ReductionPctRndDenominator", false, true, new Integer( 0 ),    "ReductionPctRndDenominator", false, null);
	public static final PrincipalModelComponents PRINCIPAL_REDUC_PCT_RND_DIRECTION = new PrincipalModelComponents( "PrincipalReducPctRndDirection", false, true, new DirectionEnumeration( DirectionEnumeration.UNDEFINED ),    "PrincipalReducPctRndDirection", false, null);
	/**
	 * The amount and its currency are separate columns, OTCMoney here and CurrencyEnumeration on
	 * the next line, so a reader of one normally needs the other.
	 */
	public static final PrincipalModelComponents FOREX_CONSTANT_PRINCIPAL_AMOUNT = new PrincipalModelComponents( "ForexConstantPrincipalAmount", false, true, new OTCMoney(  0.0 ),    "ForexConstantPrincipalAmount", false, null);
	public static final PrincipalModelComponents FOREX_CONSTANT_PRINCIPAL_CURRNCY = new PrincipalModelComponents( "ForexConstantPrincipalCurrncy", false, true, new CurrencyEnumeration( CurrencyEnumeration.UNDEFINED ),    "ForexConstantPrincipalCurrncy", false, null);
	public static final PrincipalModelComponents COUPON_PRINCIPAL_PAYMENT_IND = new PrincipalModelComponents( "CouponPrincipalPaymentInd", false, true, new IndicatorEnumeration( IndicatorEnumeration.UNDEFINED ),    "CouponPrincipalPaymentInd", false, null);
	/**
	 * INDEX_ACCESS_OPERABILITY and RESET_OPERABILITY share OperabilityEnumeration but are
	 * independent columns, each with its own UNDEFINED default.
	 */
	public static final PrincipalModelComponents INDEX_ACCESS_OPERABILITY = new PrincipalModelComponents( "IndexAccessOperability", false, true, new OperabilityEnumeration( OperabilityEnumeration.UNDEFINED ),    "IndexAccessOperability", false, null);
	public static final PrincipalModelComponents RESET_OPERABILITY = new PrincipalModelComponents( "ResetOperability", false, true, new OperabilityEnumeration( OperabilityEnumeration.UNDEFINED ),    "ResetOperability", false, null);
	public static final PrincipalModelComponents TYPE_OF_FUND = new PrincipalModelComponents( "TypeOfFund", false, true, new FundEnumeration( FundEnumeration.UNDEFINED ),    "TypeOfFund", false, null);
	public static final PrincipalModelComponents TYPE_OF_FLEX = new PrincipalModelComponents( "TypeOfFlex", false, true, new FlexEnumeration( FlexEnumeration.UNDEFINED ),    "TypeOfFlex", false, null);
	public static final PrincipalModelComponents TYPE_OF_SCHEDULE = new PrincipalModelComponents( "TypeOfSchedule", false, true, new ScheduleEnumeration( ScheduleEnumeration.UNDEFINED ),    "TypeOfSchedule", false, null);
	public static final PrincipalModelComponents TYPE_OF_REBALANCE = new PrincipalModelComponents( "TypeOfRebalance", false, true, new RebalanceEnumeration( RebalanceEnumeration.UNDEFINED ),    "TypeOfRebalance", false, null);
	public static final PrincipalModelComponents TYPE_OF_DEPOSIT = new PrincipalModelComponents( "TypeOfDeposit", false, true, new String(),    "TypeOfDeposit", false, null);
	public static final PrincipalModelComponents STRETCH = new PrincipalModelComponents( "Stretch", false, true, new String(),    "Stretch", false, null);
	public static final PrincipalModelComponents DRAW_FREQUENCY = new PrincipalModelComponents( "DrawFrequency", false, true, new String(),    "DrawFrequency", false, null);
	/**
	 * Shares FrequencyEnumeration with PRINCIPAL_RESET_FREQUENCY, so both columns accept the same
	 * set of frequency values.
	 */
	public static final PrincipalModelComponents COLLATERAL_REVIEW_FREQUENCY = new PrincipalModelComponents( "CollateralReviewFrequency", false, true, new FrequencyEnumeration( FrequencyEnumeration.UNDEFINED ),    "CollateralReviewFrequency", false, null);
	public static final PrincipalModelComponents REINVEST_INTEREST_PAYMENT = new PrincipalModelComponents( "ReinvestInterestPayment", false, true, new IndicatorEnumeration( IndicatorEnumeration.UNDEFINED ),    "ReinvestInterestPayment", false, null);
	public static final PrincipalModelComponents TYPE_OF_CUSTODY = new PrincipalModelComponents( "TypeOfCustody", false, true, new CustodyEnumeration( CustodyEnumeration.UNDEFINED ),    "TypeOfCustody", false, null);
	public static final PrincipalModelComponents PRINCIPAL_RESET = new PrincipalModelComponents( "PrincipalReset", false, true, new PrincipalResetEnumeration( PrincipalResetEnumeration.UNDEFINED ),    "PrincipalReset", false, null);
	/**
	 * Typed as Double rather than Integer, so the stored contract count is not limited to whole
	 * numbers by this descriptor.
	 */
	public static final PrincipalModelComponents NUMBER_OF_CONTRACTS = new PrincipalModelComponents( "NumberOfContracts", false, true, new Double( 0.0 ),    "NumberOfContracts", false, null);
	public static final PrincipalModelComponents CUSTOMER_PRINCIPAL = new PrincipalModelComponents( "CustomerPrincipal", false, true, new OTCMoney(  0.0 ),    "CustomerPrincipal", false, null);
	public static final PrincipalModelComponents INITIAL_HEDGE_PRINCIPAL = new PrincipalModelComponents( "InitialHedgePrincipal", false, true, new OTCMoney(  0.0 ),    "InitialHedgePrincipal", false, null);
	public static final PrincipalModelComponents RELATED_EXCHANGE_CALENDAR_MASK = new PrincipalModelComponents( "RelatedExchangeCalendarMask", false, true, new String(),    "RelatedExchangeCalendarMask", false, null);
	/**
	 * The product type column uses ProductClassSubEnumeration, which differs from the
	 * PrincipalModelEnumeration used by PRINCIPAL_MODEL near the top.
	 */
	public static final PrincipalModelComponents PRODUCT_TYPE = new PrincipalModelComponents( "ProductType", false, true, new ProductClassSubEnumeration( ProductClassSubEnumeration.UNDEFINED ),    "ProductType", false, null);
	public static final PrincipalModelComponents FINAL_PRINCIPAL = new PrincipalModelComponents( "FinalPrincipal", false, true, new OTCMoney( 0.0 ),    "FinalPrincipal", false, null);
	public static final PrincipalModelComponents COMPUTATION_METHOD = new PrincipalModelComponents( "ComputationMethod", false, true, new ComputationMethodEnumeration( ComputationMethodEnumeration.UNDEFINED ),    "ComputationMethod", false, null);
	public static final PrincipalModelComponents INITIAL_SPREAD = new PrincipalModelComponents( "InitialSpread", false, true, new Double( 0.0 ),    "InitialSpread", false, null);
	public static final PrincipalModelComponents FINAL_SPREAD = new PrincipalModelComponents( "FinalSpread", false, true, new Double( 0.0 ),    "FinalSpread", false, null);
	/**
	 * INITIAL_F_X_RATE holds a Double rate, while the conversion index on the next line is a
	 * String, so the rate and the index it comes from are stored in different forms.
	 */
	public static final PrincipalModelComponents INITIAL_F_X_RATE = new PrincipalModelComponents( "InitialFXRate", false, true, new Double( 0.0 ),    "InitialFXRate", false, null);
	public static final PrincipalModelComponents F_X_CONVERSION_INDEX = new PrincipalModelComponents( "FXConversionIndex", false, true, new String(),    "FXConversionIndex", false, null);
	/**
	 * AVERAGING_DAYS is an Integer count like PRINCIPAL_INDEX_ACCESS_DAYS; note this line and the
	 * following ones write the defaults without inner spaces, which does not change their values.
	 */
	public static final PrincipalModelComponents AVERAGING_DAYS = new PrincipalModelComponents( "AveragingDays", false, true, new Integer(0),    "AveragingDays", false, null);
	public static final PrincipalModelComponents TYPE_OF_UNDERLYING = new PrincipalModelComponents( "TypeOfUnderlying", false, true, new UnderlyingEnumeration( UnderlyingEnumeration.UNDEFINED ),    "TypeOfUnderlying", false, null);
	/**
	 * The trigger columns run from here to TRIGGER_DATE and mix text, Double, enumeration, money
	 * and Integer types, so each needs the value type given by its own constant.
	 */
	public static final PrincipalModelComponents TRIGGER_ASSET = new PrincipalModelComponents( "TriggerAsset", false, true, new String(),    "TriggerAsset", false, null);
	public static final PrincipalModelComponents TRIGGER_LEVEL = new PrincipalModelComponents( "TriggerLevel", false, true, new Double(0.0),    "TriggerLevel", false, null);
	public static final PrincipalModelComponents TRIGGER_MINIMUM_LOT_SIZE = new PrincipalModelComponents( "TriggerMinimumLotSize", false, true, new Double(0.0),    "TriggerMinimumLotSize", false, null);
	/**
	 * The trigger basic amount is described by four adjacent columns: the role, the value basis,
	 * the OTCMoney value and its currency enumeration.
	 */
	public static final PrincipalModelComponents TRIGGER_INDEPENDENT_AMOUNT_ROLE = new PrincipalModelComponents( "TriggerIndependentAmountRole", false, true, new MasterRoleEnumeration( MasterRoleEnumeration.UNDEFINED ),    "TriggerIndependentAmountRole", false, null);
	public static final PrincipalModelComponents TRIGGER_BASIC_AMOUNT_BASIS = new PrincipalModelComponents( "TriggerBasicAmountBasis", false, true, new ValueBasisEnumeration( ValueBasisEnumeration.UNDEFINED ),    "TriggerBasicAmountBasis", false, null);
	public static final PrincipalModelComponents TRIGGER_BASIC_AMOUNT_VALUE = new PrincipalModelComponents( "TriggerBasicAmountValue", false, true, new OTCMoney(0.0),    "TriggerBasicAmountValue", false, null);
	public static final PrincipalModelComponents TRIGGER_BASIC_AMOUNT_CURRENCY = new PrincipalModelComponents( "TriggerBasicAmountCurrency", false, true, new CurrencyEnumeration( CurrencyEnumeration.UNDEFINED ),    "TriggerBasicAmountCurrency", false, null);
	public static final PrincipalModelComponents EXIT_COMMISSION = new PrincipalModelComponents( "ExitCommission", false, true, new Double(0.0),    "ExitCommission", false, null);
	public static final PrincipalModelComponents TRIGGER_THRESHOLD = new PrincipalModelComponents( "TriggerThreshold", false, true, new Double(0.0),    "TriggerThreshold", false, null);
	public static final PrincipalModelComponents TRIGGER_DATE = new PrincipalModelComponents( "TriggerDate", false, true, new Integer(0),    "TriggerDate", false, null);
	/**
	 * The hedging and stock-borrow columns alternate between String flags or descriptions and
	 * Double rates; MAXIMUM_STOCK_LOAN_RATE and INITIAL_STOCK_LOAN_RATE are the two Double ones.
	 */
	public static final PrincipalModelComponents HEDGING_DISRUPTION = new PrincipalModelComponents( "HedgingDisruption", false, true, new String(),    "HedgingDisruption", false, null);
	public static final PrincipalModelComponents HEDGING_PARTY = new PrincipalModelComponents( "HedgingParty", false, true, new String(),    "HedgingParty", false, null);
	public static final PrincipalModelComponents INCREASED_COST_OF_HEDGING = new PrincipalModelComponents( "IncreasedCostOfHedging", false, true, new String(),    "IncreasedCostOfHedging", false, null);
	public static final PrincipalModelComponents LOSS_OF_STOCK_BORROW = new PrincipalModelComponents( "LossOfStockBorrow", false, true, new String(),    "LossOfStockBorrow", false, null);
	public static final PrincipalModelComponents MAXIMUM_STOCK_LOAN_RATE = new PrincipalModelComponents( "MaximumStockLoanRate", false, true, new Double(0.0),    "MaximumStockLoanRate", false, null);
	public static final PrincipalModelComponents INCREASED_COST_OF_STOCK_BORROW = new PrincipalModelComponents( "IncreasedCostOfStockBorrow", false, true, new String(),    "IncreasedCostOfStockBorrow", false, null);
	/**
	 * Last constant declared, so it receives index 75 and leaves COUNT at 76.
	 */
	public static final PrincipalModelComponents INITIAL_STOCK_LOAN_RATE = new PrincipalModelComponents( "InitialStockLoanRate", false, true, new Double(0.0),    "InitialStockLoanRate", false, null);

	/**
	 * Calling this static method triggers class initialization first, so all constants exist
	 * before the count is read, and the result is 76 with the current declarations.
	 */
	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * Get the associated table name, works for flat properties as well as composite properties.
	 */
	public String getTableName()
	{
		// A flat component always reports this class's TABLENAME; a composite one delegates to its
		// own data definition. Every constant here passes a null definition to the constructor, so
		// the composite branch relies on isComposite reporting false for them.
		return !isComposite() ? TABLENAME : this.getDataDefinition().getTableName();
	}
	/**
	 * As a static final String initialized with a literal, this is a compile-time constant, so its
	 * value is fixed regardless of being declared after the component constants that may read it.
	 */
	public static final String TABLENAME = "PrincipalModel";

}
