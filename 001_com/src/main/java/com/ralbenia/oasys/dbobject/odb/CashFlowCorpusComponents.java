/*
 * Defines the columns of the CashFlowCorpus table as a fixed set of singleton constants, one per
 * column, each built through a private constructor that hands the shared COUNT tally to
 * AbstractComponent as its index. Java runs the static initializers top to bottom, so each
 * constant's index equals its position in the declaration list, starting at zero with DEAL. The
 * first three constants form the key and are the only non-nullable ones. The last three constants
 * are iterable and carry a data definition; every other constant is a plain nullable column.
 * getCount reports how many constants were built, and getTableName answers with TABLENAME unless
 * the component reports itself composite.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.AmountRateEnumeration;
import com.ralbenia.oasys.util.primitive.AveragingConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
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
import com.ralbenia.oasys.util.primitive.OTCDate;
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
 * The class is final and its constructor private, so the constants declared below are the only
 * instances ever created, and COUNT ends up equal to their number. A new column is added by
 * declaring another constant here, not by subclassing.
 */
public final class CashFlowCorpusComponents extends AbstractComponent {
    /**
     * Running tally of constructed constants, which doubles as the next index to hand out. It must
     * stay declared, with its zero initializer, above every constant: Java runs static
     * initializers in textual order, so an initializer placed after the constants would reset the
     * tally once they were built. It is not final because the constructor advances it.
     */
    private static int COUNT = 0;
    /**
     * Compile-time constant String, returned by getTableName for every component that is not
     * composite.
     */
    public static final String TABLENAME = "CashFlowCorpus";

    /**
     * Reachable only from the static field initializers below. Watch the argument order, since
     * several booleans sit next to each other: isKey, then allowNull, then a sample object passed
     * as dataType, then the description, then isIterable, and last the data definition, which is
     * null for plain columns.
     */
    private CashFlowCorpusComponents(String columnName, boolean isKey,
        boolean allowNull, Object dataType, String description,
        boolean isIterable, AbstractDataDefinition dataDefinition) {
        // Post-increment passes the current tally and then advances it. DEAL is built while COUNT
        // is 0, so it receives 0 and leaves COUNT at 1; TRANSACTION_I_D then receives 1. Class
        // initialization runs once under the JVM's initialization lock, so these increments never
        // interleave between threads.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
            isIterable, dataDefinition);
    }

    /**
     * Index 0. DEAL, TRANSACTION_I_D and PRODUCT_CORPUS are the only constants that pass isKey
     * true and allowNull false, so together they form the row key. Each passes an Integer sample,
     * and none of them is iterable or has a data definition.
     */
    public static final CashFlowCorpusComponents DEAL = new CashFlowCorpusComponents("Deal",
            true, false, new Integer(0), "Deal", false, null);
    /**
     * Index 1, the second key column. Indexes come only from declaration order, so moving this
     * constant, or any constant above it, shifts the index of every constant declared after it.
     */
    public static final CashFlowCorpusComponents TRANSACTION_I_D = new CashFlowCorpusComponents("TransactionID",
            true, false, new Integer(0), "TransactionID", false, null);
    /**
     * Index 2, the last key column. Every constant after it passes isKey false and allowNull true.
     */
    public static final CashFlowCorpusComponents PRODUCT_CORPUS = new CashFlowCorpusComponents("ProductCorpus",
            true, false, new Integer(0), "ProductCorpus", false, null);
    /**
     * Index 3. Enumeration-typed columns pass a fresh instance built from that enumeration's
     * UNDEFINED value, so the sample carries the type without choosing a real member. The same
     * pattern recurs for the enumeration columns throughout the table.
     */
    public static final CashFlowCorpusComponents PRODUCT_CORPUS_CLASS = new CashFlowCorpusComponents("ProductCorpusClass",
            false, true,
            new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
            "ProductCorpusClass", false, null);
    /**
     * Index 4. Date columns such as this one pass an Integer zero rather than a date object, so
     * the column is typed as an integer. Compare TREASURY_BOND_ISSUE_DATE and
     * ORIGINAL_MATURITY_DATE near the end, which pass OTCDate samples instead.
     */
    public static final CashFlowCorpusComponents EFFECTIVE_DATE = new CashFlowCorpusComponents("EffectiveDate",
            false, true, new Integer(0), "EffectiveDate", false, null);
    /**
     * Index 5. This is the IndicatorEnumeration column that pairs with EFFECTIVE_DATE and is
     * declared directly after it; TERMINATION_DATE and its roll indicator below follow the same
     * pairing.
     */
    public static final CashFlowCorpusComponents EFFECTIVE_DATE_ROLL_INDICATOR = new CashFlowCorpusComponents("EffectiveDateRollIndicator",
            false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "EffectiveDateRollIndicator", false, null);
    /**
     * Index 6. Integer-typed like EFFECTIVE_DATE; TERMINATION_DATE_ROLL_INDICATOR at index 7
     * follows as its paired indicator.
     */
    public static final CashFlowCorpusComponents TERMINATION_DATE = new CashFlowCorpusComponents("TerminationDate",
            false, true, new Integer(0), "TerminationDate", false, null);
    public static final CashFlowCorpusComponents TERMINATION_DATE_ROLL_INDICATOR =
        new CashFlowCorpusComponents("TerminationDateRollIndicator", false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "TerminationDateRollIndicator", false, null);
    /**
     * Index 8, also an Integer date column. Its companion EARLY_TERMINATION_ENTRY_DATE is declared
     * much further down, so the two are not adjacent in index order.
     */
    public static final CashFlowCorpusComponents EARLY_TERMINATION_DATE =
        new CashFlowCorpusComponents("EarlyTerminationDate", false, true,
            new Integer(0), "EarlyTerminationDate", false, null);
    /**
     * Index 9. Rate, factor and percentage columns pass a Double zero sample, which sets them
     * apart from the Integer-typed date, day and count columns.
     */
    public static final CashFlowCorpusComponents FIXED_RATE = new CashFlowCorpusComponents("FixedRate",
            false, true, new Double(0.0), "FixedRate", false, null);
    /**
     * Uses LongShortEnumeration, so the position is drawn from that enumeration's values rather
     * than stored as free text or a number.
     */
    public static final CashFlowCorpusComponents PARTY_POSITION = new CashFlowCorpusComponents("PartyPosition",
            false, true,
            new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
            "PartyPosition", false, null);
    /**
     * The same FrequencyEnumeration type is reused by RESET_FREQUENCY, RATE_ACCESS_FREQUENCY,
     * CURRENCY_VAR_ACCESS_FREQUENCY and FORWARD_START_ACCESS_FREQUENCY, so all five frequency
     * columns share one value set.
     */
    public static final CashFlowCorpusComponents PAYMENT_FREQUENCY = new CashFlowCorpusComponents("PaymentFrequency",
            false, true,
            new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
            "PaymentFrequency", false, null);
    /**
     * Integer date column. FIRST_PERIOD_END_DATE_TENOR_A and FIRST_PERIOD_END_DATE_TENOR_B further
     * down are separate String columns, not parts of this one.
     */
    public static final CashFlowCorpusComponents FIRST_PERIOD_END_DATE =
        new CashFlowCorpusComponents("FirstPeriodEndDate", false, true,
            new Integer(0), "FirstPeriodEndDate", false, null);
    public static final CashFlowCorpusComponents LAST_PERIOD_START_DATE = new CashFlowCorpusComponents("LastPeriodStartDate",
            false, true, new Integer(0), "LastPeriodStartDate", false, null);
    /**
     * IndicatorEnumeration is shared by many columns here, including this one, the two roll
     * indicators above, COMPOUNDING, PAY_DIVIDENDS_INDICATOR and INCLUDE_EFF_DATE.
     */
    public static final CashFlowCorpusComponents END_OF_MONTH_INDICATOR = new CashFlowCorpusComponents("EndOfMonthIndicator",
            false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "EndOfMonthIndicator", false, null);
    /**
     * Calendar columns pass a CalendarMask built with no arguments. The same type appears for
     * PAYMENT_CONVERSION_CALENDARS, RATE_ACCESS_CALENDARS, CURRENCY_VAR_INDEX_CALENDARS,
     * FORWARD_START_CALENDARS and ACCRUAL_CALENDARS.
     */
    public static final CashFlowCorpusComponents PAYMENT_CALENDARS = new CashFlowCorpusComponents("PaymentCalendars",
            false, true, new CalendarMask(), "PaymentCalendars", false, null);
    /**
     * RollConventionEnumeration column. The same enumeration also types the roll columns of the
     * payment conversion, rate access, currency variable index and forward start groups.
     */
    public static final CashFlowCorpusComponents PAYMENT_DATE_ROLL_CONVENTION =
        new CashFlowCorpusComponents("PaymentDateRollConvention", false, true,
            new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
            "PaymentDateRollConvention", false, null);
    public static final CashFlowCorpusComponents ACCRUE_TO_PAYMENT_DATE_INDICATOR =
        new CashFlowCorpusComponents("AccrueToPaymentDateIndicator", false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "AccrueToPaymentDateIndicator", false, null);
    /**
     * Money columns pass an OTCMoney sample of zero; UPFRONT_REINVESTED_INTEREST and
     * UPFRONT_ACCRUED_INTEREST later use the same type.
     */
    public static final CashFlowCorpusComponents UPFRONT_UNSETTLED_INTEREST =
        new CashFlowCorpusComponents("UpfrontUnsettledInterest", false, true,
            new OTCMoney(0.0d), "UpfrontUnsettledInterest", false, null);
    /**
     * Starts the payment conversion group: an index name stored as a String, followed by its
     * access convention, access days, calendars and roll columns, in that order. String columns
     * pass a new empty String as their sample.
     */
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_INDEX =
        new CashFlowCorpusComponents("PaymentConversionIndex", false, true,
            new String(), "PaymentConversionIndex", false, null);
    /**
     * The access convention is typed by AccessConventionEnumeration, as are
     * RATE_ACCESS_CONVENTION, CURRENCY_VAR_INDEX_ACCESS and FORWARD_START_INDEX_ACCESS later on.
     */
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_ACCESS_CONV =
        new CashFlowCorpusComponents("PaymentConversionAccessConv", false,
            true,
            new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),
            "PaymentConversionAccessConv", false, null);
    /**
     * Access day counts are plain Integer columns. DaysConventionEnumeration is used only by
     * PRINCIPAL_RESET_TRIGGER_DELAY_CNV and RATE_RESET_CONVENTION.
     */
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_ACCESS_DAYS =
        new CashFlowCorpusComponents("PaymentConversionAccessDays", false,
            true, new Integer(0), "PaymentConversionAccessDays", false, null);
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_CALENDARS =
        new CashFlowCorpusComponents("PaymentConversionCalendars", false,
            true, new CalendarMask(), "PaymentConversionCalendars", false,
            null);
    public static final CashFlowCorpusComponents PAYMENT_CONVERSION_ACCESS_ROLL =
        new CashFlowCorpusComponents("PaymentConversionAccessRoll", false,
            true,
            new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
            "PaymentConversionAccessRoll", false, null);
    /**
     * Weekday and ordinality are stored as two columns, DayOfWeekEnumeration first and then
     * OrdinalityEnumeration. RATE_ACCESS_WEEKDAY and RATE_ACCESS_WEEKDAY_ORDINALITY repeat the
     * same pairing for rates.
     */
    public static final CashFlowCorpusComponents PERIOD_END_WEEKDAY =
        new CashFlowCorpusComponents("PeriodEndWeekday", false, true,
            new DayOfWeekEnumeration(DayOfWeekEnumeration.UNDEFINED),
            "PeriodEndWeekday", false, null);
    public static final CashFlowCorpusComponents PERIOD_END_WEEKDAY_ORDINALITY =
        new CashFlowCorpusComponents("PeriodEndWeekdayOrdinality", false,
            true,
            new OrdinalityEnumeration(OrdinalityEnumeration.UNDEFINED),
            "PeriodEndWeekdayOrdinality", false, null);
    /**
     * Payment rounding is split over three adjacent columns: numerator and denominator as
     * Integers, then the direction as DirectionEnumeration. The rate, currency variable and
     * forward start rounding columns each repeat this triple in the same order.
     */
    public static final CashFlowCorpusComponents PAYMENT_ROUNDING_NUMERATOR =
        new CashFlowCorpusComponents("PaymentRoundingNumerator", false, true,
            new Integer(0), "PaymentRoundingNumerator", false, null);
    public static final CashFlowCorpusComponents PAYMENT_ROUNDING_DENOMINATOR =
        new CashFlowCorpusComponents("PaymentRoundingDenominator", false, true,
            new Integer(0), "PaymentRoundingDenominator", false, null);
    public static final CashFlowCorpusComponents PAYMENT_ROUNDING_DIRECTION =
        new CashFlowCorpusComponents("PaymentRoundingDirection", false, true,
            new DirectionEnumeration(DirectionEnumeration.UNDEFINED),
            "PaymentRoundingDirection", false, null);
    public static final CashFlowCorpusComponents PAYMENT_DELAY = new CashFlowCorpusComponents("PaymentDelay",
            false, true, new Integer(0), "PaymentDelay", false, null);
    /**
     * Double-typed trigger value, paired with the Integer EQUITY_TRIGGER_PERIOD_START declared
     * right after it.
     */
    public static final CashFlowCorpusComponents EQUITY_TRIGGER = new CashFlowCorpusComponents("EquityTrigger",
            false, true, new Double(0.0), "EquityTrigger", false, null);
    public static final CashFlowCorpusComponents EQUITY_TRIGGER_PERIOD_START =
        new CashFlowCorpusComponents("EquityTriggerPeriodStart", false, true,
            new Integer(0), "EquityTriggerPeriodStart", false, null);
    /**
     * One of the two columns typed by DaysConventionEnumeration. The day count that goes with it
     * is the Integer PRINCIPAL_RESET_TRIGGER_DAYS that follows.
     */
    public static final CashFlowCorpusComponents PRINCIPAL_RESET_TRIGGER_DELAY_CNV =
        new CashFlowCorpusComponents("PrincipalResetTriggerDelayCnv", false,
            true,
            new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),
            "PrincipalResetTriggerDelayCnv", false, null);
    public static final CashFlowCorpusComponents PRINCIPAL_RESET_TRIGGER_DAYS =
        new CashFlowCorpusComponents("PrincipalResetTriggerDays", false, true,
            new Integer(0), "PrincipalResetTriggerDays", false, null);
    public static final CashFlowCorpusComponents INITIAL_NET_RATE = new CashFlowCorpusComponents("InitialNetRate",
            false, true, new Double(0.0), "InitialNetRate", false, null);
    /**
     * DayCountEnumeration is used only here, so this is the table's single day count column.
     */
    public static final CashFlowCorpusComponents DAY_COUNT = new CashFlowCorpusComponents("DayCount",
            false, true,
            new DayCountEnumeration(DayCountEnumeration.UNDEFINED), "DayCount",
            false, null);
    public static final CashFlowCorpusComponents SETTLEMENT_CONVENTION = new CashFlowCorpusComponents("SettlementConvention",
            false, true,
            new SettlementConventionEnumeration(SettlementConventionEnumeration.UNDEFINED),
            "SettlementConvention", false, null);
    /**
     * An IndicatorEnumeration column kept separate from COMPOUNDING_CONVENTION, the
     * CompoundingConventionEnumeration column right after it. Both allow null, so a row can hold
     * either one without the other.
     */
    public static final CashFlowCorpusComponents COMPOUNDING = new CashFlowCorpusComponents("Compounding",
            false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "Compounding", false, null);
    public static final CashFlowCorpusComponents COMPOUNDING_CONVENTION =
        new CashFlowCorpusComponents("CompoundingConvention", false, true,
            new CompoundingConventionEnumeration(CompoundingConventionEnumeration.UNDEFINED),
            "CompoundingConvention", false, null);
    /**
     * Typed by OptionFutureEnumeration rather than IndicatorEnumeration, so its values come from
     * that enumeration.
     */
    public static final CashFlowCorpusComponents EQUITY_COUPON = new CashFlowCorpusComponents("EquityCoupon",
            false, true,
            new OptionFutureEnumeration(OptionFutureEnumeration.UNDEFINED),
            "EquityCoupon", false, null);
    /**
     * AmountRateEnumeration column followed by the Double MAXIMUM_COUPON_LIMIT; the kind and the
     * number are stored in separate columns.
     */
    public static final CashFlowCorpusComponents COUPON_LIMIT = new CashFlowCorpusComponents("CouponLimit",
            false, true,
            new AmountRateEnumeration(AmountRateEnumeration.UNDEFINED),
            "CouponLimit", false, null);
    public static final CashFlowCorpusComponents MAXIMUM_COUPON_LIMIT =
        new CashFlowCorpusComponents("MaximumCouponLimit", false, true,
            new Double(0.0), "MaximumCouponLimit", false, null);
    public static final CashFlowCorpusComponents EQUITY_COUPON_RATE_FACTOR =
        new CashFlowCorpusComponents("EquityCouponRateFactor", false, true,
            new Double(0.0), "EquityCouponRateFactor", false, null);
    public static final CashFlowCorpusComponents PAY_DIVIDENDS_INDICATOR = new CashFlowCorpusComponents("PayDividendsIndicator",
            false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "PayDividendsIndicator", false, null);
    public static final CashFlowCorpusComponents LEAP_YEAR_CONVENTION = new CashFlowCorpusComponents("LeapYearConvention",
            false, true,
            new LeapYearConventionEnumeration(LeapYearConventionEnumeration.UNDEFINED),
            "LeapYearConvention", false, null);
    /**
     * Per-period cap and floor are Double columns, followed by the lifetime cap and floor rates,
     * also Doubles, which gives four adjacent numeric columns with zero samples.
     */
    public static final CashFlowCorpusComponents PER_PERIOD_CAP_BASIS_POINTS =
        new CashFlowCorpusComponents("PerPeriodCapBasisPoints", false, true,
            new Double(0.0), "PerPeriodCapBasisPoints", false, null);
    public static final CashFlowCorpusComponents PER_PERIOD_FLOOR_BASIS_POINTS =
        new CashFlowCorpusComponents("PerPeriodFloorBasisPoints", false, true,
            new Double(0.0), "PerPeriodFloorBasisPoints", false, null);
    public static final CashFlowCorpusComponents LIFETIME_CAP_RATE = new CashFlowCorpusComponents("LifetimeCapRate",
            false, true, new Double(0.0), "LifetimeCapRate", false, null);
    public static final CashFlowCorpusComponents LIFETIME_FLOOR_RATE = new CashFlowCorpusComponents("LifetimeFloorRate",
            false, true, new Double(0.0), "LifetimeFloorRate", false, null);
    /**
     * The formula is kept as a String column; nothing here parses it or gives it a type.
     */
    public static final CashFlowCorpusComponents RATE_FORMULA = new CashFlowCorpusComponents("RateFormula",
            false, true, new String(), "RateFormula", false, null);
    /**
     * Starts the reset group: frequency, reset type as ResetEnumeration and averaging convention
     * appear in this order, before the rate cutoff, weekday and rounding columns.
     */
    public static final CashFlowCorpusComponents RESET_FREQUENCY = new CashFlowCorpusComponents("ResetFrequency",
            false, true,
            new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
            "ResetFrequency", false, null);
    public static final CashFlowCorpusComponents TYPE_OF_RESET = new CashFlowCorpusComponents("TypeOfReset",
            false, true, new ResetEnumeration(ResetEnumeration.UNDEFINED),
            "TypeOfReset", false, null);
    public static final CashFlowCorpusComponents AVERAGING_CONVENTION = new CashFlowCorpusComponents("AveragingConvention",
            false, true,
            new AveragingConventionEnumeration(AveragingConventionEnumeration.UNDEFINED),
            "AveragingConvention", false, null);
    public static final CashFlowCorpusComponents RATE_CUTOFF_BUSINESS_DAY =
        new CashFlowCorpusComponents("RateCutoffBusinessDay", false, true,
            new Integer(0), "RateCutoffBusinessDay", false, null);
    public static final CashFlowCorpusComponents RATE_ACCESS_WEEKDAY = new CashFlowCorpusComponents("RateAccessWeekday",
            false, true,
            new DayOfWeekEnumeration(DayOfWeekEnumeration.UNDEFINED),
            "RateAccessWeekday", false, null);
    public static final CashFlowCorpusComponents RATE_ACCESS_WEEKDAY_ORDINALITY =
        new CashFlowCorpusComponents("RateAccessWeekdayOrdinality", false,
            true,
            new OrdinalityEnumeration(OrdinalityEnumeration.UNDEFINED),
            "RateAccessWeekdayOrdinality", false, null);
    /**
     * Rate rounding triple, laid out the same way as the payment rounding columns.
     */
    public static final CashFlowCorpusComponents RATE_ROUNDING_NUMERATOR =
        new CashFlowCorpusComponents("RateRoundingNumerator", false, true,
            new Integer(0), "RateRoundingNumerator", false, null);
    public static final CashFlowCorpusComponents RATE_ROUNDING_DENOMINATOR =
        new CashFlowCorpusComponents("RateRoundingDenominator", false, true,
            new Integer(0), "RateRoundingDenominator", false, null);
    public static final CashFlowCorpusComponents RATE_ROUNDING_DIRECTION =
        new CashFlowCorpusComponents("RateRoundingDirection", false, true,
            new DirectionEnumeration(DirectionEnumeration.UNDEFINED),
            "RateRoundingDirection", false, null);
    public static final CashFlowCorpusComponents RATE_CONVERSION = new CashFlowCorpusComponents("RateConversion",
            false, true,
            new RateConversionEnumeration(RateConversionEnumeration.UNDEFINED),
            "RateConversion", false, null);
    /**
     * Initial and final reset conventions share ResetConventionEnumeration. RATE_RESET_CONVENTION
     * further down uses DaysConventionEnumeration instead, so despite the similar name its values
     * come from a different set.
     */
    public static final CashFlowCorpusComponents INITIAL_RATE_RESET_CONVENTION =
        new CashFlowCorpusComponents("InitialRateResetConvention", false,
            true,
            new ResetConventionEnumeration(ResetConventionEnumeration.UNDEFINED),
            "InitialRateResetConvention", false, null);
    public static final CashFlowCorpusComponents FINAL_RATE_RESET_CONVENTION =
        new CashFlowCorpusComponents("FinalRateResetConvention", false, true,
            new ResetConventionEnumeration(ResetConventionEnumeration.UNDEFINED),
            "FinalRateResetConvention", false, null);
    /**
     * Rate access group: convention, days, calendars, roll convention, last access business day,
     * frequency and offset, all nullable and declared in this order.
     */
    public static final CashFlowCorpusComponents RATE_ACCESS_CONVENTION =
        new CashFlowCorpusComponents("RateAccessConvention", false, true,
            new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),
            "RateAccessConvention", false, null);
    public static final CashFlowCorpusComponents RATE_ACCESS_DAYS = new CashFlowCorpusComponents("RateAccessDays",
            false, true, new Integer(0), "RateAccessDays", false, null);
    public static final CashFlowCorpusComponents RATE_ACCESS_CALENDARS = new CashFlowCorpusComponents("RateAccessCalendars",
            false, true, new CalendarMask(), "RateAccessCalendars", false,
            null);
    public static final CashFlowCorpusComponents RATE_ACCESS_ROLL_CONVENTION =
        new CashFlowCorpusComponents("RateAccessRollConvention", false, true,
            new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
            "RateAccessRollConvention", false, null);
    public static final CashFlowCorpusComponents LAST_RATE_ACCESS_BUSINESS_DAY =
        new CashFlowCorpusComponents("LastRateAccessBusinessDay", false, true,
            new Integer(0), "LastRateAccessBusinessDay", false, null);
    public static final CashFlowCorpusComponents RATE_ACCESS_FREQUENCY =
        new CashFlowCorpusComponents("RateAccessFrequency", false, true,
            new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
            "RateAccessFrequency", false, null);
    public static final CashFlowCorpusComponents ACCESS_PERIOD_OFFSET =
        new CashFlowCorpusComponents("AccessPeriodOffset", false, true,
            new Integer(0), "AccessPeriodOffset", false, null);
    /**
     * Stored as a String like RATE_FORMULA, so whatever scheduling data it holds is kept as text.
     */
    public static final CashFlowCorpusComponents EXTENDED_SCHEDULING =
        new CashFlowCorpusComponents("ExtendedScheduling", false, true,
            new String(), "ExtendedScheduling", false, null);
    public static final CashFlowCorpusComponents CAP_PAYMENT_CONVENTION =
        new CashFlowCorpusComponents("CapPaymentConvention", false, true,
            new CapPaymentConventionEnumeration(CapPaymentConventionEnumeration.UNDEFINED),
            "CapPaymentConvention", false, null);
    public static final CashFlowCorpusComponents PARTICIPATING_PERCENTAGE =
        new CashFlowCorpusComponents("ParticipatingPercentage", false, true,
            new Double(0.0), "ParticipatingPercentage", false, null);
    /**
     * First of a run of OperabilityEnumeration columns that ends with SPARE_OPERABILITY2.
     * DIVIDEND_SCHEDULING_OPERABILITY later uses the same type but is not adjacent to them.
     */
    public static final CashFlowCorpusComponents STRIKE_RESET_OPERABILITY =
        new CashFlowCorpusComponents("StrikeResetOperability", false, true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "StrikeResetOperability", false, null);
    public static final CashFlowCorpusComponents RATE_RESET_OPERABILITY = new CashFlowCorpusComponents("RateResetOperability",
            false, true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "RateResetOperability", false, null);
    public static final CashFlowCorpusComponents RATE_INDEX_ACCESS_OPERABILITY =
        new CashFlowCorpusComponents("RateIndexAccessOperability", false,
            true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "RateIndexAccessOperability", false, null);
    public static final CashFlowCorpusComponents PAY_CONV_INDEX_ACCESS_OPERABILITY =
        new CashFlowCorpusComponents("PayConvIndexAccessOperability", false,
            true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "PayConvIndexAccessOperability", false, null);
    public static final CashFlowCorpusComponents PAYMENT_SCHEDULING_OPERABILITY =
        new CashFlowCorpusComponents("PaymentSchedulingOperability", false,
            true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "PaymentSchedulingOperability", false, null);
    public static final CashFlowCorpusComponents PAYMENT_CALCULATION_OPERABILITY =
        new CashFlowCorpusComponents("PaymentCalculationOperability", false,
            true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "PaymentCalculationOperability", false, null);
    /**
     * The spare columns are declared like the others and still take indexes, so removing them
     * would renumber every constant declared after them.
     */
    public static final CashFlowCorpusComponents SPARE_OPERABILITY1 =
        new CashFlowCorpusComponents("SpareOperability1", false, true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "SpareOperability1", false, null);
    public static final CashFlowCorpusComponents SPARE_OPERABILITY2 =
        new CashFlowCorpusComponents("SpareOperability2", false, true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "SpareOperability2", false, null);
    /**
     * Timestamp columns pass a Timestamp at millisecond zero as their sample. Each is followed by
     * a String time zone column, as LAST_MODIFIED_TIME_ZONE is here.
     */
    public static final CashFlowCorpusComponents LAST_MODIFIED = new CashFlowCorpusComponents("LastModified",
            false, true, new Timestamp(0), "LastModified", false, null);
    public static final CashFlowCorpusComponents LAST_MODIFIED_TIME_ZONE =
        new CashFlowCorpusComponents("LastModifiedTimeZone", false, true,
            new String(), "LastModifiedTimeZone", false, null);
    public static final CashFlowCorpusComponents EARLY_TERMINATION_ENTRY_DATE =
        new CashFlowCorpusComponents("EarlyTerminationEntryDate", false, true,
            new Integer(0), "EarlyTerminationEntryDate", false, null);
    public static final CashFlowCorpusComponents TRADE_STATUS = new CashFlowCorpusComponents("TradeStatus",
            false, true,
            new TradeStatusEnumeration(TradeStatusEnumeration.UNDEFINED),
            "TradeStatus", false, null);
    public static final CashFlowCorpusComponents TRADE_TERMINATION_REASON =
        new CashFlowCorpusComponents("TradeTerminationReason", false, true,
            new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED),
            "TradeTerminationReason", false, null);
    /**
     * Named like the reset conventions but typed by DaysConventionEnumeration, the same type as
     * PRINCIPAL_RESET_TRIGGER_DELAY_CNV.
     */
    public static final CashFlowCorpusComponents RATE_RESET_CONVENTION = new CashFlowCorpusComponents("RateResetConvention",
            false, true,
            new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),
            "RateResetConvention", false, null);
    /**
     * Shares TradeTerminationReasonEnumeration with TRADE_TERMINATION_REASON, so origination and
     * termination reasons draw from the same value set.
     */
    public static final CashFlowCorpusComponents ORIGINATION_REASON = new CashFlowCorpusComponents("OriginationReason",
            false, true,
            new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED),
            "OriginationReason", false, null);
    public static final CashFlowCorpusComponents PREDECESSOR_INDEX_NAME =
        new CashFlowCorpusComponents("PredecessorIndexName", false, true,
            new String(), "PredecessorIndexName", false, null);
    /**
     * SUB_CLASS and PRODUCT_SUB_CLASS are distinct String columns. Both hold free text, unlike
     * PRODUCT_CORPUS_CLASS, which is typed by ProductClassEnumeration.
     */
    public static final CashFlowCorpusComponents SUB_CLASS = new CashFlowCorpusComponents("SubClass",
            false, true, new String(), "SubClass", false, null);
    public static final CashFlowCorpusComponents CUSTOMIZED_PYMT_EVENT_SCHEDULE =
        new CashFlowCorpusComponents("CustomizedPymtEventSchedule", false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "CustomizedPymtEventSchedule", false, null);
    public static final CashFlowCorpusComponents MARCHING_CONVENTION = new CashFlowCorpusComponents("MarchingConvention",
            false, true,
            new MarchingConventionEnumeration(MarchingConventionEnumeration.UNDEFINED),
            "MarchingConvention", false, null);
    /**
     * Tenor columns come in A and B pairs, one pair for the first period end and one for the last
     * period start, all stored as Strings.
     */
    public static final CashFlowCorpusComponents FIRST_PERIOD_END_DATE_TENOR_A =
        new CashFlowCorpusComponents("FirstPeriodEndDateTenorA", false, true,
            new String(), "FirstPeriodEndDateTenorA", false, null);
    public static final CashFlowCorpusComponents FIRST_PERIOD_END_DATE_TENOR_B =
        new CashFlowCorpusComponents("FirstPeriodEndDateTenorB", false, true,
            new String(), "FirstPeriodEndDateTenorB", false, null);
    public static final CashFlowCorpusComponents LAST_PERIOD_START_DATE_TENOR_A =
        new CashFlowCorpusComponents("LastPeriodStartDateTenorA", false, true,
            new String(), "LastPeriodStartDateTenorA", false, null);
    public static final CashFlowCorpusComponents LAST_PERIOD_START_DATE_TENOR_B =
        new CashFlowCorpusComponents("LastPeriodStartDateTenorB", false, true,
            new String(), "LastPeriodStartDateTenorB", false, null);
    public static final CashFlowCorpusComponents CUSTOMIZED_PYMT_INDEX_OBS =
        new CashFlowCorpusComponents("CustomizedPymtIndexObs", false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "CustomizedPymtIndexObs", false, null);
    public static final CashFlowCorpusComponents DIVIDEND_SCHEDULING_OPERABILITY =
        new CashFlowCorpusComponents("DividendSchedulingOperability", false,
            true,
            new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
            "DividendSchedulingOperability", false, null);
    public static final CashFlowCorpusComponents PRODUCT_SUB_CLASS = new CashFlowCorpusComponents("ProductSubClass",
            false, true, new String(), "ProductSubClass", false, null);
    public static final CashFlowCorpusComponents CYCLE_DATE_CONVENTION =
        new CashFlowCorpusComponents("CycleDateConvention", false, true,
            new CycleDateConventionEnumeration(CycleDateConventionEnumeration.UNDEFINED),
            "CycleDateConvention", false, null);
    /**
     * Marching convention is spread over three MarchingConventionEnumeration columns: the general
     * MARCHING_CONVENTION, then separate front-stub and last-stub variants.
     */
    public static final CashFlowCorpusComponents FRONT_STUB_MARCHING_CONVENTION =
        new CashFlowCorpusComponents("FrontStubMarchingConvention", false,
            true,
            new MarchingConventionEnumeration(MarchingConventionEnumeration.UNDEFINED),
            "FrontStubMarchingConvention", false, null);
    public static final CashFlowCorpusComponents LAST_STUB_MARCHING_CONVENTION =
        new CashFlowCorpusComponents("LastStubMarchingConvention", false,
            true,
            new MarchingConventionEnumeration(MarchingConventionEnumeration.UNDEFINED),
            "LastStubMarchingConvention", false, null);
    /**
     * Together with UPFRONT_UNSETTLED_INTEREST, this makes three OTCMoney interest columns. This
     * one passes 0.0d and UPFRONT_ACCRUED_INTEREST passes 0.0, which are the same double value.
     */
    public static final CashFlowCorpusComponents UPFRONT_REINVESTED_INTEREST =
        new CashFlowCorpusComponents("UpfrontReinvestedInterest", false, true,
            new OTCMoney(0.0d), "UpfrontReinvestedInterest", false, null);
    public static final CashFlowCorpusComponents UPFRONT_ACCRUED_INTEREST =
        new CashFlowCorpusComponents("UpfrontAccruedInterest", false, true,
            new OTCMoney(0.0), "UpfrontAccruedInterest", false, null);
    /**
     * Timestamp and String time zone pair, laid out like LAST_MODIFIED.
     * PYMT_EVENT_SCHED_LAST_MODIFIED and its _T_Z column repeat the same layout.
     */
    public static final CashFlowCorpusComponents EXTERNAL_SYSTEM_LAST_MODIFIED =
        new CashFlowCorpusComponents("ExternalSystemLastModified", false,
            true, new Timestamp(0), "ExternalSystemLastModified", false, null);
    public static final CashFlowCorpusComponents EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z =
        new CashFlowCorpusComponents("ExternalSystemLastModifiedTZ", false,
            true, new String(), "ExternalSystemLastModifiedTZ", false, null);
    public static final CashFlowCorpusComponents PYMT_EVENT_SCHED_LAST_MODIFIED =
        new CashFlowCorpusComponents("PymtEventSchedLastModified", false, true,
            new Timestamp(0), "PymtEventSchedLastModified", false, null);
    public static final CashFlowCorpusComponents PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z =
        new CashFlowCorpusComponents("PymtEventSchedLastModifiedTZ", false,
            true, new String(), "PymtEventSchedLastModifiedTZ", false, null);
    public static final CashFlowCorpusComponents DISCOUNT_INDEX = new CashFlowCorpusComponents("DiscountIndex",
            false, true, new String(), "DiscountIndex", false, null);
    public static final CashFlowCorpusComponents CROSS_CURRENCY_RATE = new CashFlowCorpusComponents("CrossCurrencyRate",
            false, true, new Double(0.0), "CrossCurrencyRate", false, null);
    public static final CashFlowCorpusComponents PRINCIPAL_PAYMENT_CONVERSION =
        new CashFlowCorpusComponents("PrincipalPaymentConversion", false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "PrincipalPaymentConversion", false, null);
    /**
     * Initial and unwind FX rates are Double columns, placed next to CROSS_CURRENCY_RATE and the
     * PRINCIPAL_PAYMENT_CONVERSION indicator.
     */
    public static final CashFlowCorpusComponents INITIAL_F_X_RATE = new CashFlowCorpusComponents("InitialFXRate",
            false, true, new Double(0.0), "InitialFXRate", false, null);
    public static final CashFlowCorpusComponents UNWIND_F_X_RATE = new CashFlowCorpusComponents("UnwindFXRate",
            false, true, new Double(0.0), "UnwindFXRate", false, null);
    /**
     * Entry fee passes an OTCMoney of 0.0; EXIT_FEE below uses the no-argument OTCMoney
     * constructor instead.
     */
    public static final CashFlowCorpusComponents ENTRY_FEE = new CashFlowCorpusComponents("EntryFee",
            false, true, new OTCMoney(0.0), "EntryFee", false, null);
    public static final CashFlowCorpusComponents EXIT_FEE = new CashFlowCorpusComponents("ExitFee",
            false, true, new OTCMoney(), "ExitFee", false, null);
    /**
     * The CDX columns are not contiguous: trade date and indicator are here, and C_D_X_TRADE_TYPE
     * comes much later.
     */
    public static final CashFlowCorpusComponents C_D_X_TRADE_DATE = new CashFlowCorpusComponents("CDXTradeDate",
            false, true, new Integer(0), "CDXTradeDate", false, null);
    public static final CashFlowCorpusComponents C_D_X_TRADE_INDICATOR = new CashFlowCorpusComponents("CDXTradeIndicator",
            false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "CDXTradeIndicator", false, null);
    public static final CashFlowCorpusComponents INDEX_PERCENTAGE =
        new CashFlowCorpusComponents("IndexPercentage", false, true,
            new Double(0.0d), "IndexPercentage", false, null);
    /**
     * Currency variable index group: index name, access convention, calendars, roll convention,
     * day lag, initial rate, percentage, access frequency and the rounding triple, in this order.
     */
    public static final CashFlowCorpusComponents CURRENCY_VAR_INDEX =
        new CashFlowCorpusComponents("CurrencyVarIndex", false, true,
            new String(), "CurrencyVarIndex", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_INDEX_ACCESS =
        new CashFlowCorpusComponents("CurrencyVarIndexAccess", false, true,
            new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),
            "CurrencyVarIndexAccess", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_INDEX_CALENDARS =
        new CashFlowCorpusComponents("CurrencyVarIndexCalendars", false, true,
            new CalendarMask(), "CurrencyVarIndexCalendars", false, null);
    /**
     * The column name abbreviates the prefix to CurrVar, unlike its CurrencyVar neighbours, so any
     * lookup by exact column name must use this spelling.
     */
    public static final CashFlowCorpusComponents CURR_VAR_INDEX_ROLL_CONVENTION =
        new CashFlowCorpusComponents("CurrVarIndexRollConvention", false, true,
            new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
            "CurrVarIndexRollConvention", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_INDEX_DAY_LAG =
        new CashFlowCorpusComponents("CurrencyVarIndexDayLag", false, true,
            new Integer(0), "CurrencyVarIndexDayLag", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_INITIAL_RATE =
        new CashFlowCorpusComponents("CurrencyVarInitialRate", false, true,
            new Double(0.0d), "CurrencyVarInitialRate", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_INDEX_PERCENTAGE =
        new CashFlowCorpusComponents("CurrencyVarIndexPercentage", false, true,
            new Double(0.0d), "CurrencyVarIndexPercentage", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_ACCESS_FREQUENCY =
        new CashFlowCorpusComponents("CurrencyVarAccessFrequency", false, true,
            new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
            "CurrencyVarAccessFrequency", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_ROUND_NUMERATOR =
        new CashFlowCorpusComponents("CurrencyVarRoundNumerator", false, true,
            new Integer(0), "CurrencyVarRoundNumerator", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_ROUND_DENOMINATOR =
        new CashFlowCorpusComponents("CurrencyVarRoundDenominator", false,
            true, new Integer(0), "CurrencyVarRoundDenominator", false, null);
    public static final CashFlowCorpusComponents CURRENCY_VAR_ROUND_DIRECTION =
        new CashFlowCorpusComponents("CurrencyVarRoundDirection", false, true,
            new DirectionEnumeration(DirectionEnumeration.UNDEFINED),
            "CurrencyVarRoundDirection", false, null);
    /**
     * The forward start group follows the currency variable group, with two differences: roll
     * comes before calendars, and there is no initial rate column.
     */
    public static final CashFlowCorpusComponents FORWARD_START_INDEX =
        new CashFlowCorpusComponents("ForwardStartIndex", false, true,
            new String(), "ForwardStartIndex", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_INDEX_ACCESS =
        new CashFlowCorpusComponents("ForwardStartIndexAccess", false, true,
            new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),
            "ForwardStartIndexAccess", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_ROLL_CONVENTION =
        new CashFlowCorpusComponents("ForwardStartRollConvention", false, true,
            new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
            "ForwardStartRollConvention", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_CALENDARS =
        new CashFlowCorpusComponents("ForwardStartCalendars", false, true,
            new CalendarMask(), "ForwardStartCalendars", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_DAY_LAG =
        new CashFlowCorpusComponents("ForwardStartDayLag", false, true,
            new Integer(0), "ForwardStartDayLag", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_PERCENTAGE =
        new CashFlowCorpusComponents("ForwardStartPercentage", false, true,
            new Double(0.0d), "ForwardStartPercentage", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_ACCESS_FREQUENCY =
        new CashFlowCorpusComponents("ForwardStartAccessFrequency", false,
            true,
            new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
            "ForwardStartAccessFrequency", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_ROUND_NUMERATOR =
        new CashFlowCorpusComponents("ForwardStartRoundNumerator", false, true,
            new Integer(0), "ForwardStartRoundNumerator", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_ROUND_DENOMINATOR =
        new CashFlowCorpusComponents("ForwardStartRoundDenominator", false,
            true, new Integer(0), "ForwardStartRoundDenominator", false, null);
    public static final CashFlowCorpusComponents FORWARD_START_ROUND_DIRECTION =
        new CashFlowCorpusComponents("ForwardStartRoundDirection", false, true,
            new DirectionEnumeration(DirectionEnumeration.UNDEFINED),
            "ForwardStartRoundDirection", false, null);
    /**
     * Stored as an Integer column rather than through an enumeration.
     */
    public static final CashFlowCorpusComponents F_R_A_CALC_TYPE =
        new CashFlowCorpusComponents("FRACalcType", false, true,
            new Integer(0), "FRACalcType", false, null);
    /**
     * Typed as text by its empty String sample, unlike the Integer and OTCDate date columns.
     */
    public static final CashFlowCorpusComponents EXPIRES_ON = new CashFlowCorpusComponents("ExpiresOn",
            false, true, new String(), "ExpiresOn", false, null);
    public static final CashFlowCorpusComponents INCLUDE_EFF_DATE = new CashFlowCorpusComponents("IncludeEffDate",
            false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "IncludeEffDate", false, null);
    public static final CashFlowCorpusComponents ACCRUAL_CALENDARS = new CashFlowCorpusComponents("AccrualCalendars",
            false, true, new CalendarMask(), "AccrualCalendars", false, null);
    public static final CashFlowCorpusComponents C_D_X_TRADE_TYPE = new CashFlowCorpusComponents("CDXTradeType",
            false, true, new String(), "CDXTradeType", false, null);
    /**
     * Double column, and the last plain column before the two OTCDate columns.
     */
    public static final CashFlowCorpusComponents TRANSACTION_BACK_END_AMOUNT =
        new CashFlowCorpusComponents("TransactionBackEndAmount", false, true,
            new Double(0.0d), "TransactionBackEndAmount", false, null);

    /**
     * OTCDate sample built with the no-argument constructor. This column and
     * ORIGINAL_MATURITY_DATE are the only date columns typed this way.
     */
    public static final CashFlowCorpusComponents TREASURY_BOND_ISSUE_DATE =
        new CashFlowCorpusComponents("TreasuryBondIssueDate", false, true,
            new OTCDate(), "TreasuryBondIssueDate", false, null);

    public static final CashFlowCorpusComponents ORIGINAL_MATURITY_DATE =
        new CashFlowCorpusComponents("OriginalMaturityDate", false, true,
            new OTCDate(), "OriginalMaturityDate", false, null);

    /**
     * First of the three constants that pass isIterable true together with a data definition.
     * PrincipalModelDataObject and PrincipalModelDefinition are used without an import, so they
     * live in this package. Reading PRINCIPAL_MODEL_DEFINITION here makes Java initialize
     * PrincipalModelDefinition first.
     */
    public static final CashFlowCorpusComponents PRINCIPAL_MODEL = new CashFlowCorpusComponents("PrincipalModel",
            false, true, new PrincipalModelDataObject(), "PrincipalModel",
            true, PrincipalModelDefinition.PRINCIPAL_MODEL_DEFINITION);
    /**
     * Same shape as PRINCIPAL_MODEL: a fresh DividendModelDataObject as the sample and
     * DividendModelDefinition's shared definition object.
     */
    public static final CashFlowCorpusComponents DIVIDEND_MODEL = new CashFlowCorpusComponents("DividendModel",
            false, true, new DividendModelDataObject(), "DividendModel", true,
            DividendModelDefinition.DIVIDEND_MODEL_DEFINITION);
    /**
     * Last constant, so its index is COUNT minus one once initialization completes. A column
     * appended after it takes the next index without disturbing any existing index.
     */
    public static final CashFlowCorpusComponents INDEX_REFERENCE = new CashFlowCorpusComponents("IndexReference",
            false, true, new IndexReferenceDataObject(), "IndexReference",
            true, IndexReferenceDefinition.INDEX_REFERENCE_DEFINITION);

    /**
     * Returns the tally left by the constructors. Calling this static method makes Java initialize
     * the class first, so an outside caller sees the count after every constant has been built,
     * one more than INDEX_REFERENCE's index.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * Instance method, so each constant answers for itself and the result can differ between plain
     * and composite components.
     */
    public String getTableName() {
        // Components that are not composite all resolve to the same CashFlowCorpus name, so every
        // plain column maps to this one table.
        if (!isComposite()) {
            return TABLENAME;
        }

        // Composite components live in the table of their own data definition
        return getDataDefinition().getTableName();
    }
}
