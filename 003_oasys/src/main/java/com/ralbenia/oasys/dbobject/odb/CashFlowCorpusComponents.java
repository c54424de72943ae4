/*
 * Describes the columns of the CashFlowCorpus table as a fixed set of public constants, one per
 * column. Each constant records a column name, primary-key and nullable flags, an object passed as
 * the column's data type, a description, a complex-data flag and an optional data definition. The
 * private constructor numbers the constants from a static counter in declaration order, starting
 * at 0, and hands that number to AbstractComponent. getCount reports how many constants have been
 * built, and getTableName answers with this table's name or, for composite columns, with the table
 * named by the column's data definition.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.AmountRateEnumeration;
import com.ralbenia.oasys.util.primitive.AveragingConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CapPaymentConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CompoundingConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CycleDateConventionEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.DayOfWeekEnumeration;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.DirectionEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LeapYearConventionEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.MarchingConventionEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.OrdinalityEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RateConversionEnumeration;
import com.ralbenia.oasys.util.primitive.ResetConventionEnumeration;
import com.ralbenia.oasys.util.primitive.ResetEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;
import com.ralbenia.oasys.util.primitive.SettlementConventionEnumeration;
import com.ralbenia.oasys.util.primitive.TradeStatusEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;

import java.sql.Timestamp;

/**
 *A representation of the CashFlowCorpus table.
 **/
public final class CashFlowCorpusComponents extends AbstractComponent {

    /**
     * Shared counter read by every constructor call. It must stay declared above the first
     * constant: static initializers run in textual order, so an explicit "= 0" placed after the
     * constants would run last and reset the count to 0 after every column had been numbered.
     */
    private static int COUNT = 0;

    /**
     * Compile-time constant, so callers compiled against it copy the string into their own code;
     * getTableName returns it for non-composite columns.
     */
    public static final String TABLENAME = "CashFlowCorpus";

    /**
     * Private on a final class, so the constants below are the only instances that can exist and
     * the column set is fixed once the class is initialized; each constant passes its column name
     * again as the description.
     */
    private CashFlowCorpusComponents(String columnName,
            boolean isPrimaryKey, boolean isNullable, Object dataType, String description,
            boolean hasComplexData, AbstractDataDefinition dataDefinition) {
        // Postfix increment hands AbstractComponent the current value and then adds one, so DEAL
        // gets 0, TRANSACTION_I_D gets 1 and PRODUCT_CORPUS gets 2. Because numbering follows
        // declaration order, inserting a constant between two existing ones shifts the number of
        // every constant after it, while appending one at the end leaves earlier numbers
        // unchanged.
        super(COUNT++,
              columnName,
              isPrimaryKey,
              isNullable,
              dataType,
              description,			//COL_DESCRIPTION
              hasComplexData,
              dataDefinition);
    }

    /**
     * Returns the number of constants created so far: 108 once class initialization has finished,
     * one more than the last number handed out (PRINCIPAL_MODEL gets 107). A call made while the
     * constants are still being built would see only the ones created up to that point.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * First of the three primary-key columns, with TRANSACTION_I_D and PRODUCT_CORPUS; all three
     * are non-nullable and every later constant is a nullable non-key column. Gets number 0.
     */
    public static final CashFlowCorpusComponents DEAL = new CashFlowCorpusComponents(
          "Deal",
          true,
          false,
          new Integer(0),				//COL_DATA_TYPE
          "Deal",
		  false,
		  null
     );
    
    /**
     * Second key column, number 1; like DEAL it uses an Integer as its data type object.
     */
    public static final CashFlowCorpusComponents TRANSACTION_I_D = new CashFlowCorpusComponents(
          "TransactionID",
          true,
          false,
          new Integer(0),				//COL_DATA_TYPE
          "TransactionID",
		  false,
		  null
     );
      
    /**
     * Last key column, number 2; together with DEAL and TRANSACTION_I_D it makes up the table's
     * multi-column key, since these three are the only constants with isPrimaryKey set to true.
     */
    public static final CashFlowCorpusComponents PRODUCT_CORPUS =  new CashFlowCorpusComponents(
          "ProductCorpus",
          true,
          false,
          new Integer(0),				//COL_DATA_TYPE
          "ProductCorpus",
		  false,
		  null
     );
    /**
     * Number 3 and the first nullable column. Its data type is a ProductClassEnumeration built
     * from UNDEFINED, the form every enumeration-typed column here follows.
     */
    public static final CashFlowCorpusComponents PRODUCT_CORPUS_CLASS =  new CashFlowCorpusComponents(
          "ProductCorpusClass",
          false,
          true,
          new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "ProductCorpusClass",
		  false,
		  null
     );
    /**
     * Number 4. Like every column here whose name ends in Date, its data type object is an
     * Integer, not a Timestamp.
     */
    public static final CashFlowCorpusComponents EFFECTIVE_DATE =  new CashFlowCorpusComponents(
          "EffectiveDate",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "EffectiveDate",
		  false,
		  null
     );
    /**
     * Number 5; an IndicatorEnumeration column placed right after EFFECTIVE_DATE, in the same way
     * that TERMINATION_DATE_ROLL_INDICATOR follows TERMINATION_DATE.
     */
    public static final CashFlowCorpusComponents EFFECTIVE_DATE_ROLL_INDICATOR =  new CashFlowCorpusComponents(
          "EffectiveDateRollIndicator",
          false,
          true,
          new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "EffectiveDateRollIndicator",
		  false,
		  null
     );
    /**
     * Number 6; another Integer-typed date, paired with the indicator at number 7.
     */
    public static final CashFlowCorpusComponents TERMINATION_DATE =  new CashFlowCorpusComponents(
          "TerminationDate",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "TerminationDate",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents TERMINATION_DATE_ROLL_INDICATOR =  new CashFlowCorpusComponents(
          "TerminationDateRollIndicator",
          false,
          true,
          new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "TerminationDateRollIndicator",
		  false,
		  null
     );
    /**
     * Number 8; EARLY_TERMINATION_ENTRY_DATE at number 82 is the other Integer date tied to early
     * termination.
     */
    public static final CashFlowCorpusComponents EARLY_TERMINATION_DATE =  new CashFlowCorpusComponents(
          "EarlyTerminationDate",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "EarlyTerminationDate",
		  false,
		  null
     );
    /**
     * Number 9 and the first Double-typed column, built from 0.0; the rate, cap, floor, trigger
     * and percentage columns further down use the same Double form.
     */
    public static final CashFlowCorpusComponents FIXED_RATE =  new CashFlowCorpusComponents(
          "FixedRate",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "FixedRate",
		  false,
		  null
     );
    /**
     * Number 10; this is the only column typed with LongShortEnumeration.
     */
    public static final CashFlowCorpusComponents PARTY_POSITION =  new CashFlowCorpusComponents(
          "PartyPosition",
          false,
          true,
          new LongShortEnumeration(LongShortEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PartyPosition",
		  false,
		  null
     );
    /**
     * Number 11; FrequencyEnumeration is also the type of RESET_FREQUENCY (50) and
     * RATE_ACCESS_FREQUENCY (67), so a change to that enumeration reaches all three columns.
     */
    public static final CashFlowCorpusComponents PAYMENT_FREQUENCY =  new CashFlowCorpusComponents(
          "PaymentFrequency",
          false,
          true,
          new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PaymentFrequency",
		  false,
		  null
     );
    /**
     * Number 12; the String columns FIRST_PERIOD_END_DATE_TENOR_A and _B (91, 92) sit far below it
     * but carry the same period name.
     */
    public static final CashFlowCorpusComponents FIRST_PERIOD_END_DATE =  new CashFlowCorpusComponents(
          "FirstPeriodEndDate",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "FirstPeriodEndDate",
		  false,
		  null
     );
    /**
     * Number 13; paired in the same way with the two LAST_PERIOD_START_DATE_TENOR String columns
     * at 93 and 94.
     */
    public static final CashFlowCorpusComponents LAST_PERIOD_START_DATE =  new CashFlowCorpusComponents(
          "LastPeriodStartDate",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "LastPeriodStartDate",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents END_OF_MONTH_INDICATOR =  new CashFlowCorpusComponents(
          "EndOfMonthIndicator",
          false,
          true,
          new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "EndOfMonthIndicator",
		  false,
		  null
     );
    /**
     * Number 15; calendar columns are typed as String here, as are PAYMENT_CONVERSION_CALENDARS
     * (22) and RATE_ACCESS_CALENDARS (64).
     */
    public static final CashFlowCorpusComponents PAYMENT_CALENDARS =  new CashFlowCorpusComponents(
          "PaymentCalendars",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "PaymentCalendars",
		  false,
		  null
     );
    /**
     * Number 16; RollConventionEnumeration is reused by PAYMENT_CONVERSION_ACCESS_ROLL (23) and
     * RATE_ACCESS_ROLL_CONVENTION (65).
     */
    public static final CashFlowCorpusComponents PAYMENT_DATE_ROLL_CONVENTION =  new CashFlowCorpusComponents(
          "PaymentDateRollConvention",
          false,
          true,
          new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PaymentDateRollConvention",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents ACCRUE_TO_PAYMENT_DATE_INDICATOR =  new CashFlowCorpusComponents(
          "AccrueToPaymentDateIndicator",
          false,
          true,
          new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "AccrueToPaymentDateIndicator",
          false,
          null
     );
    /**
     * Number 18; OTCMoney built from 0.0 is the data type object for all three Upfront interest
     * columns, the other two being numbers 101 and 102.
     */
    public static final CashFlowCorpusComponents UPFRONT_UNSETTLED_INTEREST =  new CashFlowCorpusComponents(
          "UpfrontUnsettledInterest",
          false,
          true,
          new OTCMoney(0.0),				//COL_DATA_TYPE
          "UpfrontUnsettledInterest",
          false,
          null
     );
    /**
     * Number 19; opens the payment-conversion group 19 to 23, typed String,
     * AccessConventionEnumeration, Integer, String and RollConventionEnumeration in that order,
     * the same sequence of types that the rate-access group 62 to 65 uses.
     */
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_INDEX =  new CashFlowCorpusComponents(
          "PaymentConversionIndex",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "PaymentConversionIndex",
          false,
          null
     );
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_ACCESS_CONV =  new CashFlowCorpusComponents(
          "PaymentConversionAccessConv",
          false,
          true,
          new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PaymentConversionAccessConv",
		  false,
		  null
     );
    /**
     * Number 21; the day count is an Integer column, matching RATE_ACCESS_DAYS at 63.
     */
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_ACCESS_DAYS =  new CashFlowCorpusComponents(
          "PaymentConversionAccessDays",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "PaymentConversionAccessDays",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_CALENDARS =  new CashFlowCorpusComponents(
          "PaymentConversionCalendars",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "PaymentConversionCalendars",
          false,
          null
     );
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_ACCESS_ROLL =  new CashFlowCorpusComponents(
          "PaymentConversionAccessRoll",
          false,
          true,
          new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PaymentConversionAccessRoll",
		  false,
		  null
     );
    /**
     * Number 24; a weekday column paired with the ordinality column at 25, the same two
     * enumeration types that RATE_ACCESS_WEEKDAY (54) and RATE_ACCESS_WEEKDAY_ORDINALITY (55) use.
     */
    public static final CashFlowCorpusComponents PERIOD_END_WEEKDAY =  new CashFlowCorpusComponents(
          "PeriodEndWeekday",
          false,
          true,
          new DayOfWeekEnumeration(DayOfWeekEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PeriodEndWeekday",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents PERIOD_END_WEEKDAY_ORDINALITY =  new CashFlowCorpusComponents(
          "PeriodEndWeekdayOrdinality",
          false,
          true,
          new OrdinalityEnumeration(OrdinalityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PeriodEndWeekdayOrdinality",
		  false,
		  null
     );
    /**
     * Number 26; numerator, denominator and direction (26 to 28) are two Integer columns followed
     * by a DirectionEnumeration, the same shape as the rate-rounding trio at 56 to 58.
     */
    public static final CashFlowCorpusComponents PAYMENT_ROUNDING_NUMERATOR =  new CashFlowCorpusComponents(
          "PaymentRoundingNumerator",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "PaymentRoundingNumerator",
		  false,
		  null
     );
    /**
     * Number 27; kept as its own Integer column next to the numerator, so both halves of the
     * rounding fraction are stored apart.
     */
    public static final CashFlowCorpusComponents PAYMENT_ROUNDING_DENOMINATOR =  new CashFlowCorpusComponents(
          "PaymentRoundingDenominator",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "PaymentRoundingDenominator",
		  false,
		  null
     );
    /**
     * Number 28; DirectionEnumeration closes the payment-rounding trio.
     */
    public static final CashFlowCorpusComponents PAYMENT_ROUNDING_DIRECTION =  new CashFlowCorpusComponents(
          "PaymentRoundingDirection",
          false,
          true,
          new DirectionEnumeration(DirectionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PaymentRoundingDirection",
		  false,
		  null
     );
    /**
     * Number 29; an Integer column.
     */
    public static final CashFlowCorpusComponents PAYMENT_DELAY =  new CashFlowCorpusComponents(
          "PaymentDelay",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "PaymentDelay",
		  false,
		  null
     );
    /**
     * Number 30; a Double value followed by its Integer period start at 31.
     */
    public static final CashFlowCorpusComponents EQUITY_TRIGGER =  new CashFlowCorpusComponents(
          "EquityTrigger",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "EquityTrigger",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents EQUITY_TRIGGER_PERIOD_START =  new CashFlowCorpusComponents(
          "EquityTriggerPeriodStart",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "EquityTriggerPeriodStart",
		  false,
		  null
     );
    /**
     * Number 32; DaysConventionEnumeration is also the type of RATE_RESET_CONVENTION at 85, and
     * the Integer day count for this trigger follows at 33.
     */
    public static final CashFlowCorpusComponents PRINCIPAL_RESET_TRIGGER_DELAY_CNV =  new CashFlowCorpusComponents(
          "PrincipalResetTriggerDelayCnv",
          false,
          true,
          new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PrincipalResetTriggerDelayCnv",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents PRINCIPAL_RESET_TRIGGER_DAYS =  new CashFlowCorpusComponents(
          "PrincipalResetTriggerDays",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "PrincipalResetTriggerDays",
		  false,
		  null
     );
    /**
     * Number 34; another Double built from 0.0.
     */
    public static final CashFlowCorpusComponents INITIAL_NET_RATE =  new CashFlowCorpusComponents(
          "InitialNetRate",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "InitialNetRate",
		  false,
		  null
     );
    /**
     * Number 35; the only column typed with DayCountEnumeration.
     */
    public static final CashFlowCorpusComponents DAY_COUNT =  new CashFlowCorpusComponents(
          "DayCount",
          false,
          true,
          new DayCountEnumeration(DayCountEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "DayCount",
		  false,
		  null
     );
    /**
     * Number 36; the only column typed with SettlementConventionEnumeration.
     */
    public static final CashFlowCorpusComponents SETTLEMENT_CONVENTION =  new CashFlowCorpusComponents(
          "SettlementConvention",
          false,
          true,
          new SettlementConventionEnumeration(SettlementConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "SettlementConvention",
		  false,
		  null
     );
    /**
     * Number 37; an IndicatorEnumeration switch, with its CompoundingConventionEnumeration detail
     * in the next column, number 38.
     */
    public static final CashFlowCorpusComponents COMPOUNDING =  new CashFlowCorpusComponents(
          "Compounding",
          false,
          true,
          new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "Compounding",
          false,
          null
     );
    public static final CashFlowCorpusComponents COMPOUNDING_CONVENTION =  new CashFlowCorpusComponents(
          "CompoundingConvention",
          false,
          true,
          new CompoundingConventionEnumeration(CompoundingConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "CompoundingConvention",
          false,
          null
     );
    /**
     * Number 39; typed with OptionFutureEnumeration, with the coupon rate factor as a Double at
     * 42.
     */
    public static final CashFlowCorpusComponents EQUITY_COUPON =  new CashFlowCorpusComponents(
          "EquityCoupon",
          false,
          true,
          new OptionFutureEnumeration(OptionFutureEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "EquityCoupon",
		  false,
		  null
     );
    /**
     * Number 40; AmountRateEnumeration, with the Double MAXIMUM_COUPON_LIMIT next at 41.
     */
    public static final CashFlowCorpusComponents COUPON_LIMIT =  new CashFlowCorpusComponents(
          "CouponLimit",
          false,
          true,
          new AmountRateEnumeration(AmountRateEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "CouponLimit",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents MAXIMUM_COUPON_LIMIT =  new CashFlowCorpusComponents(
          "MaximumCouponLimit",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "MaximumCouponLimit",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents EQUITY_COUPON_RATE_FACTOR =  new CashFlowCorpusComponents(
          "EquityCouponRateFactor",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "EquityCouponRateFactor",
		  false,
		  null
     );
    /**
     * Number 43; one more IndicatorEnumeration column.
     */
    public static final CashFlowCorpusComponents PAY_DIVIDENDS_INDICATOR =  new CashFlowCorpusComponents(
          "PayDividendsIndicator",
          false,
          true,
          new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PayDividendsIndicator",
		  false,
		  null
     );
    /**
     * Number 44; the only column typed with LeapYearConventionEnumeration.
     */
    public static final CashFlowCorpusComponents LEAP_YEAR_CONVENTION =  new CashFlowCorpusComponents(
          "LeapYearConvention",
          false,
          true,
          new LeapYearConventionEnumeration(LeapYearConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "LeapYearConvention",
		  false,
		  null
     );
    /**
     * Number 45; first of four consecutive Double columns (45 to 48) for per-period and lifetime
     * caps and floors.
     */
    public static final CashFlowCorpusComponents PER_PERIOD_CAP_BASIS_POINTS =  new CashFlowCorpusComponents(
          "PerPeriodCapBasisPoints",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "PerPeriodCapBasisPoints",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents PER_PERIOD_FLOOR_BASIS_POINTS =  new CashFlowCorpusComponents(
          "PerPeriodFloorBasisPoints",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "PerPeriodFloorBasisPoints",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents LIFETIME_CAP_RATE =  new CashFlowCorpusComponents(
          "LifetimeCapRate",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "LifetimeCapRate",
		  false,
		  null
     );
    /**
     * Number 48; the last of the four cap and floor Double columns.
     */
    public static final CashFlowCorpusComponents LIFETIME_FLOOR_RATE =  new CashFlowCorpusComponents(
          "LifetimeFloorRate",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "LifetimeFloorRate",
		  false,
		  null
     );
    /**
     * Number 49; a String column.
     */
    public static final CashFlowCorpusComponents RATE_FORMULA =  new CashFlowCorpusComponents(
          "RateFormula",
          false,
          true,
          new String(),					//COL_DATA_TYPE
          "RateFormula",
          false,
          null
     );
    /**
     * Number 50; second column typed with FrequencyEnumeration.
     */
    public static final CashFlowCorpusComponents RESET_FREQUENCY =  new CashFlowCorpusComponents(
          "ResetFrequency",
          false,
          true,
          new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "ResetFrequency",
		  false,
		  null
     );
    /**
     * Number 51; the only column typed with ResetEnumeration.
     */
    public static final CashFlowCorpusComponents TYPE_OF_RESET =  new CashFlowCorpusComponents(
          "TypeOfReset",
          false,
          true,
          new ResetEnumeration(ResetEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "TypeOfReset",
		  false,
		  null
     );
    /**
     * Number 52; the only column typed with AveragingConventionEnumeration.
     */
    public static final CashFlowCorpusComponents AVERAGING_CONVENTION =  new CashFlowCorpusComponents(
          "AveragingConvention",
          false,
          true,
          new AveragingConventionEnumeration(AveragingConventionEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "AveragingConvention",
		  false,
		  null
     );
    /**
     * Number 53; an Integer column.
     */
    public static final CashFlowCorpusComponents RATE_CUTOFF_BUSINESS_DAY =  new CashFlowCorpusComponents(
          "RateCutoffBusinessDay",
          false,
          true,
          new Integer(0),		                     	//COL_DATA_TYPE
          "RateCutoffBusinessDay",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents RATE_ACCESS_WEEKDAY =  new CashFlowCorpusComponents(
          "RateAccessWeekday",
          false,
          true,
          new DayOfWeekEnumeration(DayOfWeekEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "RateAccessWeekday",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents RATE_ACCESS_WEEKDAY_ORDINALITY =  new CashFlowCorpusComponents(
          "RateAccessWeekdayOrdinality",
          false,
          true,
          new OrdinalityEnumeration(OrdinalityEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "RateAccessWeekdayOrdinality",
		  false,
		  null
     );
    /**
     * Number 56; starts the rate-rounding trio, typed the same way as the payment-rounding trio at
     * 26 to 28.
     */
    public static final CashFlowCorpusComponents RATE_ROUNDING_NUMERATOR =  new CashFlowCorpusComponents(
          "RateRoundingNumerator",
          false,
          true,
          new Integer(0),		                        //COL_DATA_TYPE
          "RateRoundingNumerator",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents RATE_ROUNDING_DENOMINATOR =  new CashFlowCorpusComponents(
          "RateRoundingDenominator",
          false,
          true,
          new Integer(0),		                      	//COL_DATA_TYPE
          "RateRoundingDenominator",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents RATE_ROUNDING_DIRECTION =  new CashFlowCorpusComponents(
          "RateRoundingDirection",
          false,
          true,
          new DirectionEnumeration(DirectionEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "RateRoundingDirection",
		  false,
		  null
     );
    /**
     * Number 59; the only column typed with RateConversionEnumeration.
     */
    public static final CashFlowCorpusComponents RATE_CONVERSION =  new CashFlowCorpusComponents(
          "RateConversion",
          false,
          true,
          new RateConversionEnumeration(RateConversionEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "RateConversion",
		  false,
		  null
     );
    /**
     * Number 60; shares ResetConventionEnumeration with FINAL_RATE_RESET_CONVENTION at 61.
     */
    public static final CashFlowCorpusComponents INITIAL_RATE_RESET_CONVENTION =  new CashFlowCorpusComponents(
          "InitialRateResetConvention",
          false,
          true,
          new ResetConventionEnumeration(ResetConventionEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "InitialRateResetConvention",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents FINAL_RATE_RESET_CONVENTION =  new CashFlowCorpusComponents(
          "FinalRateResetConvention",
          false,
          true,
          new ResetConventionEnumeration(ResetConventionEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "FinalRateResetConvention",
		  false,
		  null
     );
    /**
     * Number 62; opens the rate-access group (62 to 65), whose types repeat the payment-conversion
     * group at 20 to 23.
     */
    public static final CashFlowCorpusComponents RATE_ACCESS_CONVENTION =  new CashFlowCorpusComponents(
          "RateAccessConvention",
          false,
          true,
          new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "RateAccessConvention",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents RATE_ACCESS_DAYS =  new CashFlowCorpusComponents(
          "RateAccessDays",
          false,
          true,
          new Integer(0),		                        //COL_DATA_TYPE
          "RateAccessDays",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents RATE_ACCESS_CALENDARS =  new CashFlowCorpusComponents(
          "RateAccessCalendars",
          false,
          true,
          new String(),									//COL_DATA_TYPE
          "RateAccessCalendars",
          false,
          null
     );
    public static final CashFlowCorpusComponents RATE_ACCESS_ROLL_CONVENTION =  new CashFlowCorpusComponents(
          "RateAccessRollConvention",
          false,
          true,
          new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "RateAccessRollConvention",
		  false,
		  null
     );
    /**
     * Number 66; an Integer column.
     */
    public static final CashFlowCorpusComponents LAST_RATE_ACCESS_BUSINESS_DAY =  new CashFlowCorpusComponents(
          "LastRateAccessBusinessDay",
          false,
          true,
          new Integer(0),		                        //COL_DATA_TYPE
          "LastRateAccessBusinessDay",
		  false,
		  null
     );
    /**
     * Number 67; the third and last column typed with FrequencyEnumeration.
     */
    public static final CashFlowCorpusComponents RATE_ACCESS_FREQUENCY =  new CashFlowCorpusComponents(
          "RateAccessFrequency",
          false,
          true,
          new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "RateAccessFrequency",
		  false,
		  null
     );
    /**
     * Number 68; an Integer column.
     */
    public static final CashFlowCorpusComponents ACCESS_PERIOD_OFFSET =  new CashFlowCorpusComponents(
          "AccessPeriodOffset",
          false,
          true,
          new Integer(0),		  			                            //COL_DATA_TYPE
          "AccessPeriodOffset",
		  false,
		  null
     );
    /**
     * Number 69; a String column.
     */
    public static final CashFlowCorpusComponents EXTENDED_SCHEDULING =  new CashFlowCorpusComponents(
          "ExtendedScheduling",
          false,
          true,
          new String(),									//COL_DATA_TYPE
          "ExtendedScheduling",
          false,
          null
     );
    /**
     * Number 70; the only column typed with CapPaymentConventionEnumeration.
     */
    public static final CashFlowCorpusComponents CAP_PAYMENT_CONVENTION =  new CashFlowCorpusComponents(
          "CapPaymentConvention",
          false,
          true,
          new CapPaymentConventionEnumeration(CapPaymentConventionEnumeration.UNDEFINED),	//COL_DATA_TYPE
          "CapPaymentConvention",
		  false,
		  null
     );
    /**
     * Number 71; a Double column.
     */
    public static final CashFlowCorpusComponents PARTICIPATING_PERCENTAGE =  new CashFlowCorpusComponents(
          "ParticipatingPercentage",
          false,
          true,
          new Double(0.0),				//COL_DATA_TYPE
          "ParticipatingPercentage",
		  false,
		  null
     );
    /**
     * Number 72; first of eight consecutive OperabilityEnumeration columns (72 to 79), with one
     * more at 96.
     */
    public static final CashFlowCorpusComponents STRIKE_RESET_OPERABILITY =  new CashFlowCorpusComponents(
          "StrikeResetOperability",
          false,
          true,
          new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "StrikeResetOperability",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents RATE_RESET_OPERABILITY =  new CashFlowCorpusComponents(
          "RateResetOperability",
          false,
          true,
          new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "RateResetOperability",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents RATE_INDEX_ACCESS_OPERABILITY =  new CashFlowCorpusComponents(
          "RateIndexAccessOperability",
          false,
          true,
          new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "RateIndexAccessOperability",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents PAY_CONV_INDEX_ACCESS_OPERABILITY =  new CashFlowCorpusComponents(
          "PayConvIndexAccessOperability",
          false,
          true,
          new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PayConvIndexAccessOperability",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents PAYMENT_SCHEDULING_OPERABILITY =  new CashFlowCorpusComponents(
          "PaymentSchedulingOperability",
          false,
          true,
          new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PaymentSchedulingOperability",
		  false,
		  null
     );
    public static final CashFlowCorpusComponents PAYMENT_CALCULATION_OPERABILITY =  new CashFlowCorpusComponents(
          "PaymentCalculationOperability",
          false,
          true,
          new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "PaymentCalculationOperability",
		  false,
		  null
     );
    /**
     * Number 78; one of the two Spare operability columns, typed like the others in this run.
     */
    public static final CashFlowCorpusComponents SPARE_OPERABILITY1 =  new CashFlowCorpusComponents(
          "SpareOperability1",
          false,
          true,
          new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "SpareOperability1",
		  false,
		  null	 
     );
    public static final CashFlowCorpusComponents SPARE_OPERABILITY2 =  new CashFlowCorpusComponents(
          "SpareOperability2",
          false,
          true,
          new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "SpareOperability2",
		  false,
		  null
     );
    /**
     * Number 80; the first of three Timestamp columns (80, 103, 105), each followed directly by a
     * String column named for its time zone.
     */
    public static final CashFlowCorpusComponents LAST_MODIFIED =  new CashFlowCorpusComponents(
          "LastModified",
          false,
          true,
          new Timestamp(0),				//COL_DATA_TYPE
          "LastModified",
          false,
          null
     );
    /**
     * Number 81; holds the time zone for LAST_MODIFIED in a separate String column.
     */
    public static final CashFlowCorpusComponents LAST_MODIFIED_TIME_ZONE =  new CashFlowCorpusComponents(
          "LastModifiedTimeZone",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "LastModifiedTimeZone",
          false,
          null
     );
    /**
     * Number 82; an Integer date column like the other *Date columns.
     */
    public static final CashFlowCorpusComponents EARLY_TERMINATION_ENTRY_DATE =  new CashFlowCorpusComponents(
          "EarlyTerminationEntryDate",
          false,
          true,
          new Integer(0),				//COL_DATA_TYPE
          "EarlyTerminationEntryDate",
          false,
          null
     );
    /**
     * Number 83; the only column typed with TradeStatusEnumeration.
     */
    public static final CashFlowCorpusComponents TRADE_STATUS =  new CashFlowCorpusComponents(
          "TradeStatus",
          false,
          true,
          new TradeStatusEnumeration(TradeStatusEnumeration.UNDEFINED), //COL_DATA_TYPE
          "TradeStatus",
          false,
          null
     );

    /**
     * Number 84; typed with TradeTerminationReasonEnumeration.
     */
    public static final CashFlowCorpusComponents TRADE_TERMINATION_REASON =  new CashFlowCorpusComponents(
          "TradeTerminationReason",
          false,
          true,
          new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED), //COL_DATA_TYPE		 
          "TradeTerminationReason",
          false,
          null
     );

    /**
     * Number 85; the second column typed with DaysConventionEnumeration.
     */
    public static final CashFlowCorpusComponents RATE_RESET_CONVENTION =  new CashFlowCorpusComponents(
          "RateResetConvention",
          false,
          true,
          new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED), //COL_DATA_TYPE		 
          "RateResetConvention",
          false,
          null
     );
    /**
     * Number 86; typed with TradeTerminationReasonEnumeration.
     */
    public static final CashFlowCorpusComponents ORIGINATION_REASON =  new CashFlowCorpusComponents(
          "OriginationReason",
          false,
          true,
          new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED), //COL_DATA_TYPE
          "OriginationReason",
		  false,
		  null
     );
    /**
     * Number 87; a String column.
     */
    public static final CashFlowCorpusComponents PREDECESSOR_INDEX_NAME =  new CashFlowCorpusComponents(
          "PredecessorIndexName",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "PredecessorIndexName",
          false,
          null
     );
    /**
     * Number 88; a String column.
     */
    public static final CashFlowCorpusComponents SUB_CLASS =  new CashFlowCorpusComponents(
          "SubClass",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "SubClass",
          false,
          null
     );
    /**
     * Number 89; an IndicatorEnumeration column, as is CUSTOMIZED_PYMT_INDEX_OBS at 95.
     */
    public static final CashFlowCorpusComponents CUSTOMIZED_PYMT_EVENT_SCHEDULE =  new CashFlowCorpusComponents(
          "CustomizedPymtEventSchedule",
          false,
          true,
          new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "CustomizedPymtEventSchedule",
          false,
          null
     );
    /**
     * Number 90; MarchingConventionEnumeration also types the front-stub and last-stub columns at
     * 99 and 100.
     */
    public static final CashFlowCorpusComponents MARCHING_CONVENTION =  new CashFlowCorpusComponents(
          "MarchingConvention",
          false,
          true,
          new MarchingConventionEnumeration(MarchingConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "MarchingConvention",
		  false,
		  null
     );
 /**
  * Number 91; first of four String tenor columns (91 to 94), A and B for each of the two period
  * dates.
  */
 public static final CashFlowCorpusComponents FIRST_PERIOD_END_DATE_TENOR_A =  new CashFlowCorpusComponents(
          "FirstPeriodEndDateTenorA",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "FirstPeriodEndDateTenorA",
          false,
          null
     );
 public static final CashFlowCorpusComponents FIRST_PERIOD_END_DATE_TENOR_B =  new CashFlowCorpusComponents(
          "FirstPeriodEndDateTenorB",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "FirstPeriodEndDateTenorB",
          false,
          null
     );
 public static final CashFlowCorpusComponents LAST_PERIOD_START_DATE_TENOR_A =  new CashFlowCorpusComponents(
          "LastPeriodStartDateTenorA",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "LastPeriodStartDateTenorA",
          false,
          null
     );
 public static final CashFlowCorpusComponents LAST_PERIOD_START_DATE_TENOR_B =  new CashFlowCorpusComponents(
          "LastPeriodStartDateTenorB",
          false,
          true,
          new String(),				//COL_DATA_TYPE
          "LastPeriodStartDateTenorB",
          false,
          null
     );
	
	/**
	 * Number 95.
	 */
	public static final CashFlowCorpusComponents CUSTOMIZED_PYMT_INDEX_OBS =  new CashFlowCorpusComponents(
          "CustomizedPymtIndexObs",
          false,
          true,
          new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),				//COL_DATA_TYPE
          "CustomizedPymtIndexObs",
          false,
          null
     );

	/**
	 * Number 96; the one OperabilityEnumeration column outside the run at 72 to 79.
	 */
	public static final CashFlowCorpusComponents DIVIDEND_SCHEDULING_OPERABILITY = new CashFlowCorpusComponents(
	    "DividendSchedulingOperability",
	    false,
	    true,
	    new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), //COL_DATA_TYPE
	    "DividendSchedulingOperability",
	    false,
	    null
	);

	/**
	 * Number 97; a String column.
	 */
	public static final CashFlowCorpusComponents PRODUCT_SUB_CLASS = new CashFlowCorpusComponents(
	    "ProductSubClass",
	    false,
	    true,
	    new String(), //COL_DATA_TYPE
	    "ProductSubClass",
	    false,
	    null
	);
	/**
	 * Number 98; the only column typed with CycleDateConventionEnumeration.
	 */
	public static final CashFlowCorpusComponents CYCLE_DATE_CONVENTION =  new CashFlowCorpusComponents(
			"CycleDateConvention",
			false,
			true,
			new CycleDateConventionEnumeration(CycleDateConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
			"CycleDateConvention",
			false,
			null
	    );
	/**
	 * Number 99; the second MarchingConventionEnumeration column.
	 */
	public static final CashFlowCorpusComponents FRONT_STUB_MARCHING_CONVENTION =  new CashFlowCorpusComponents(
	          "FrontStubMarchingConvention",
	          false,
	          true,
	          new MarchingConventionEnumeration(MarchingConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
	          "FrontStubMarchingConvention",
			  false,
			  null
	     );
	/**
	 * Number 100; the third MarchingConventionEnumeration column.
	 */
	public static final CashFlowCorpusComponents LAST_STUB_MARCHING_CONVENTION =  new CashFlowCorpusComponents(
	          "LastStubMarchingConvention",
	          false,
	          true,
	          new MarchingConventionEnumeration(MarchingConventionEnumeration.UNDEFINED),				//COL_DATA_TYPE
	          "LastStubMarchingConvention",
			  false,
			  null
	     );

  /**
   * Number 101; the second OTCMoney column.
   */
  public static final CashFlowCorpusComponents UPFRONT_REINVESTED_INTEREST = new CashFlowCorpusComponents(
	    "UpfrontReinvestedInterest",
	    false,
	    true,
	    new OTCMoney(0.0), //COL_DATA_TYPE
	    "UpfrontReinvestedInterest",
	    false,
	    null
  );

  /**
   * Number 102; the third OTCMoney column.
   */
  public static final CashFlowCorpusComponents UPFRONT_ACCRUED_INTEREST = new CashFlowCorpusComponents(
	    "UpfrontAccruedInterest",
	    false,
	    true,
	    new OTCMoney(0.0), //COL_DATA_TYPE
	    "UpfrontAccruedInterest",
	    false,
	    null
  );
  
  /**
   * Number 103; the second Timestamp column, followed by its String time-zone column at 104.
   */
  public static final CashFlowCorpusComponents EXTERNAL_SYSTEM_LAST_MODIFIED =  new CashFlowCorpusComponents(
	  	  "ExternalSystemLastModified",
	  	  false,
	  	  true,
	  	  new Timestamp(0),				//COL_DATA_TYPE
	  	  "ExternalSystemLastModified",
	  	  false,
	  	  null
  );
  /**
   * Number 104; the String time-zone column for EXTERNAL_SYSTEM_LAST_MODIFIED.
   */
  public static final CashFlowCorpusComponents EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z =  new CashFlowCorpusComponents(
	  	  "ExternalSystemLastModifiedTZ",
	  	  false,
	  	  true,
	  	  new String(),				//COL_DATA_TYPE
	  	  "ExternalSystemLastModifiedTZ",
	  	  false,
	  	  null
  );
  
  /**
   * Number 105; the third Timestamp column, followed by its String time-zone column at 106.
   */
  public static final CashFlowCorpusComponents PYMT_EVENT_SCHED_LAST_MODIFIED =  new CashFlowCorpusComponents(
	  	  "PymtEventSchedLastModified",
	  	  false,
	  	  true,
	  	  new Timestamp(0),				//COL_DATA_TYPE
	  	  "PymtEventSchedLastModified",
	  	  false,
	  	  null
  );
  /**
   * Number 106; the String time-zone column for PYMT_EVENT_SCHED_LAST_MODIFIED.
   */
  public static final CashFlowCorpusComponents PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z =  new CashFlowCorpusComponents(
	  	  "PymtEventSchedLastModifiedTZ",
	  	  false,
	  	  true,
	  	  new String(),				//COL_DATA_TYPE
	  	  "PymtEventSchedLastModifiedTZ",
	  	  false,
	  	  null
  );
  
  /**
   * Number 107 and the last constant, so getCount settles at 108. It is the only constant with
   * hasComplexData set to true and a non-null data definition. Its data type object is a new
   * PrincipalModelDataObject, and both that class and PrincipalModelDefinition resolve from this
   * package because neither is imported.
   */
  public static final CashFlowCorpusComponents PRINCIPAL_MODEL = new CashFlowCorpusComponents(
  		"PrincipalModel",
  		false,
  		true,
  		new PrincipalModelDataObject(),
  		"PrincipalModel",
  		true,
  		PrincipalModelDefinition.PRINCIPAL_MODEL_DEFINITION
  );

  // this table's name, or the data definition's table name for composite columns
  public String getTableName(){
	  // isComposite is inherited from AbstractComponent; its answer chooses between this table's
	  // own name and a name taken from the column's data definition.
	  if(!this.isComposite()){
		  // A non-composite column answers with "CashFlowCorpus".
		  return TABLENAME;
	  }
	  // A composite column answers with the table named by its data definition, so a constant
	  // listed here can point to a different table.
	  return this.getDataDefinition().getTableName();
  }

}
