/*
 * Defines the column descriptors of the FixedIncomePayment table as static constants. Each
 * constant is built once during class initialization by a private constructor that stamps it with
 * the next value of a shared static counter. Index order therefore follows declaration order, from
 * DEAL at 0 to FIXED_INCOME_ACCRUALS at 41, and getCount reports 42 once the class is loaded. The
 * first eight constants form the primary key and are not null-safe; every later one is a null-safe
 * non-key column. FIXED_INCOME_ACCRUALS alone is iterative and carries a child data definition,
 * which getTableName uses when a component is composite.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

/**
 * Instances exist only as the public static constants below, because the constructor is private.
 * FixedIncomePaymentDataObject uses these constants as the keys for its getValue and setValue
 * calls.
 */
public final class FixedIncomePaymentComponents extends AbstractComponent {

    // Each new component takes the next index from this counter
    private static int COUNT = 0;

    //#region Table

    public final static String TABLENAME = "FixedIncomePayment";

    //#endregion

    //#region Constructor

    private FixedIncomePaymentComponents(String name,
                                   boolean isPrimaryKeyComponent,
                                   boolean isNullSafe,
                                   Object type,
                                   String description,
                                   boolean isIterativeComponent,
                                   AbstractDataDefinition dataDefinition) {
        // COUNT++ is a post-increment, so the first constant created receives 0 and the counter
        // ends one past the last index. This works only because COUNT = 0 is declared above every
        // constant. Static initializers run in text order, so moving the counter below them would
        // reset it to 0 after the constants were built, and getCount would then return 0.
        super(
                COUNT++,
                name,
                isPrimaryKeyComponent,
                isNullSafe,
                type,
                description,
                isIterativeComponent,
                dataDefinition);
    }

    //#endregion

    //#region Accesors

    public static int getCount() {
        // Read after class initialization this is 42, one more than the highest index. Only the
        // private constructor raises it, so it does not change once the constants exist.
        return COUNT;
    }

    //#endregion

    //Primary Key
    public static final FixedIncomePaymentComponents DEAL = new FixedIncomePaymentComponents("Deal", true, false, new Integer(0), "Deal", false, null);

    public static final FixedIncomePaymentComponents TRANSACTION_I_D = new FixedIncomePaymentComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);

    public static final FixedIncomePaymentComponents PRODUCT_CORPUS = new FixedIncomePaymentComponents("ProductCorpus",
                                                                                   true,
                                                                                   false,
                                                                         new Integer(0),
                                                                         "ProductCorpus",
                                                                         false, null);

    /**
     * The revision takes a java.sql.Timestamp sample built from 0 milliseconds, and its zone is
     * kept in the separate String column declared next.
     */
    public static final FixedIncomePaymentComponents PRODUCT_CORPUS_REVISION = new FixedIncomePaymentComponents("ProductCorpusRevision",
                                                                           true,
                                                                           false,
                                                                 new java.sql.Timestamp(0),
                                                                 "ProductCorpusRevision", false, null);

    /**
     * Time zone columns use an empty String as their sample value.
     */
    public static final FixedIncomePaymentComponents PRODUCT_CORPUS_REVISION_TIME_ZONE = new FixedIncomePaymentComponents("ProductCorpusRevisionTimeZone",
                                                                                 true,
                                                                                 false,
                                                                      new String(),
                                                                      "ProductCorpusRevisionTimeZone", false, null);

    /**
     * PaymentNumber is declared after the revision time zone and before AsOfTimeStamp, so it takes
     * index 5. Indices follow this text order, not the order of the getters in the data object.
     */
    public static final FixedIncomePaymentComponents PAYMENT_NUMBER = new FixedIncomePaymentComponents("PaymentNumber",
                                                                                          true,
                                                                                          false,
                                                                                new Integer(0),
                                                                                "PaymentNumber", false, null);

    public static final FixedIncomePaymentComponents AS_OF_TIME_STAMP = new FixedIncomePaymentComponents("AsOfTimeStamp",
                                                                        true,
                                                                        false,
                                                              new java.sql.Timestamp(0),
                                                              "AsOfTimeStamp", false, null);

    /**
     * This is the last key column, at index 7. Every constant after it passes false for
     * isPrimaryKeyComponent and true for isNullSafe.
     */
    public static final FixedIncomePaymentComponents AS_OF_TIME_STAMP_TIME_ZONE = new FixedIncomePaymentComponents("AsOfTimeStampTimeZone",
                                                                             true,
                                                                             false,
                                                                             new String(),
                                                                             "AsOfTimeStampTimeZone", false, null);

    /**
     * Enumerated columns use an enumeration instance set to UNDEFINED as their sample value.
     */
    public static final FixedIncomePaymentComponents LONG_SHORT_INDICATOR = new FixedIncomePaymentComponents("LongShortIndicator",
                                                                           false,
                                                                           true,
                   new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
                                                                           "LongShortIndicator", false, null);

    /**
     * Date columns use an OTCDate built from 0, and the monetary columns below use a default
     * OTCMoney.
     */
    public static final FixedIncomePaymentComponents SCHEDULED_PERIOD_START = new FixedIncomePaymentComponents("ScheduledPeriodStart", false, true, new OTCDate(0), "ScheduledPeriodStart", false, null);
    public static final FixedIncomePaymentComponents ACTUAL_PERIOD_START = new FixedIncomePaymentComponents("ActualPeriodStart", false, true, new OTCDate(0), "ActualPeriodStart", false, null);
    public static final FixedIncomePaymentComponents SCHEDULED_PERIOD_END = new FixedIncomePaymentComponents("ScheduledPeriodEnd", false, true, new OTCDate(0), "ScheduledPeriodEnd", false, null);
    public static final FixedIncomePaymentComponents ACTUAL_PERIOD_END = new FixedIncomePaymentComponents("ActualPeriodEnd", false, true, new OTCDate(0), "ActualPeriodEnd", false, null);
    public static final FixedIncomePaymentComponents PERIOD_ADJUSTMENT_INDICATOR = new FixedIncomePaymentComponents("PeriodAdjustmentIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PeriodAdjustmentIndicator", false, null);
    public static final FixedIncomePaymentComponents UNSETTLED_INTEREST = new FixedIncomePaymentComponents("UnsettledInterest", false, true, new OTCMoney(), "UnsettledInterest", false, null);
    public static final FixedIncomePaymentComponents NOTIONAL = new FixedIncomePaymentComponents("Notional", false, true, new OTCMoney(), "Notional", false, null);
    /**
     * Each currency column is declared beside the amount it goes with, so NOTIONAL takes index 15
     * and NOTIONAL_CURRENCY takes 16.
     */
    public static final FixedIncomePaymentComponents NOTIONAL_CURRENCY = new FixedIncomePaymentComponents("NotionalCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "NotionalCurrency", false, null);
    public static final FixedIncomePaymentComponents NOTIONAL_ADJUSTMENT_INDICATOR = new FixedIncomePaymentComponents("NotionalAdjustmentIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "NotionalAdjustmentIndicator", false, null);


    public static final FixedIncomePaymentComponents SCHEDULED_PAYMENT_DATE = new FixedIncomePaymentComponents("ScheduledPaymentDate", false, true, new OTCDate(0), "ScheduledPaymentDate", false, null);
    public static final FixedIncomePaymentComponents ACTUAL_PAYMENT_DATE =               new FixedIncomePaymentComponents("ActualPaymentDate", false, true, new OTCDate(0), "ActualPaymentDate", false, null);

    public static final FixedIncomePaymentComponents SCHEDULED_INTEREST_PAYMENT = new FixedIncomePaymentComponents("ScheduledInterestPayment", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ScheduledInterestPayment", false, null);
    public static final FixedIncomePaymentComponents INTEREST_PAYMENT = new FixedIncomePaymentComponents("InterestPayment", false, true, new OTCMoney(), "InterestPayment", false, null);
    public static final FixedIncomePaymentComponents INTEREST_PAYMENT_CURRENCY = new FixedIncomePaymentComponents("InterestPaymentCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "InterestPaymentCurrency", false, null);
    public static final FixedIncomePaymentComponents INTEREST_PAYMENT_ADJUSTMENT_IND = new FixedIncomePaymentComponents("InterestPaymentAdjustmentInd", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "InterestPaymentAdjustmentInd", false, null);

    public static final FixedIncomePaymentComponents PRINCIPAL_PAYMENT = new FixedIncomePaymentComponents("PrincipalPayment", false, true, new OTCMoney(), "PrincipalPayment", false, null);
    public static final FixedIncomePaymentComponents PRINCIPAL_PAYMENT_CURRENCY = new FixedIncomePaymentComponents("PrincipalPaymentCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "PrincipalPaymentCurrency", false, null);
    public static final FixedIncomePaymentComponents PRINCIPAL_PAYMENT_ADJUSTMENT = new FixedIncomePaymentComponents("PrincipalPaymentAdjustment", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PrincipalPaymentAdjustment", false, null);

    /**
     * The premium/discount group repeats the amount, currency and adjustment indicator pattern of
     * the interest and principal groups, taking indices 27 to 29.
     */
    public static final FixedIncomePaymentComponents PREMIUM_DISCOUNT_PAYMENT = new FixedIncomePaymentComponents("PremiumDiscountPayment", false, true, new OTCMoney(), "PremiumDiscountPayment", false, null);
    public static final FixedIncomePaymentComponents PREMIUM_DISCOUNT_PYMT_CURRENCY = new FixedIncomePaymentComponents("PremiumDiscountPymtCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "PremiumDiscountPymtCurrency", false, null);
    public static final FixedIncomePaymentComponents PREMIUM_DISCOUNT_PYMT_ADJ_IND = new FixedIncomePaymentComponents("PremiumDiscountPymtAdjInd", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PremiumDiscountPymtAdjInd", false, null);

    public static final FixedIncomePaymentComponents PAID_INDICATOR = new FixedIncomePaymentComponents("PaidIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PaidIndicator", false, null);

    public static final FixedIncomePaymentComponents NOTE_NUMBER = new FixedIncomePaymentComponents("NoteNumber", false, true, new Integer(0), "NoteNumber", false, null);
    /**
     * LastReviewed follows the same pattern as the key timestamps: a Timestamp column followed by
     * a String time zone column.
     */
    public static final FixedIncomePaymentComponents LAST_REVIEWED = new FixedIncomePaymentComponents("LastReviewed", false, true, new java.sql.Timestamp(0), "LastReviewed", false, null);
    public static final FixedIncomePaymentComponents LAST_REVIEWED_TIME_ZONE = new FixedIncomePaymentComponents("LastReviewedTimeZone", false, true, new String(), "LastReviewedTimeZone", false, null);
    public static final FixedIncomePaymentComponents OPERATIONAL_PAYMENT = new FixedIncomePaymentComponents("OperationalPayment", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "OperationalPayment", false, null);

    public static final FixedIncomePaymentComponents REVIEWED_BY = new FixedIncomePaymentComponents("ReviewedBy", false, true, new String(), "ReviewedBy", false, null);
    public static final FixedIncomePaymentComponents INTEREST_ACCRUED = new FixedIncomePaymentComponents("InterestAccrued", false, true, new OTCMoney(), "InterestAccrued", false, null);
    public static final FixedIncomePaymentComponents INTEREST_RETAINED = new FixedIncomePaymentComponents("InterestRetained", false, true, new OTCMoney(), "InterestRetained", false, null);
    public static final FixedIncomePaymentComponents LAST_MODIFIED_BY = new FixedIncomePaymentComponents("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);
    /**
     * NumberOfContracts is the only column here with a Float sample value.
     */
    public static final FixedIncomePaymentComponents NUMBER_OF_CONTRACTS = new FixedIncomePaymentComponents("NumberOfContracts", false, true, new Float(0), "NumberOfContracts", false, null);
    public static final FixedIncomePaymentComponents PRECEDING_EQUITY_SETTLEMENT = new FixedIncomePaymentComponents("PrecedingEquitySettlement", false, true, new OTCMoney(), "PrecedingEquitySettlement", false, null);

    /**
     * This is the only constant that passes true for isIterativeComponent together with a non-null
     * data definition. Its sample is a FixedIncomeAccrualRateDataObject, and
     * FixedIncomePaymentDataObject reads its stored value back as an OTCCollection of those
     * objects when it searches for index observations. Because it is declared last, it takes index
     * 41.
     */
    public static final FixedIncomePaymentComponents FIXED_INCOME_ACCRUALS = new FixedIncomePaymentComponents("FixedIncomeAccruals",
                                                                     false,
                                                                     true,
                                                                     new FixedIncomeAccrualRateDataObject(),
                                                                     "FixedIncomeAccruals",
                                                                     true,
                                                                     FixedIncomeAccrualRateDefinition.
                                                                     FIXED_INCOME_ACCRUAL_RATE_DEFINITION);

    /**
     * Resolves the table a column belongs to. A non-composite column reports FixedIncomePayment,
     * while a composite one reports the table of its own data definition. The composite branch
     * calls getDataDefinition() on the result, so it relies on a definition having been passed in;
     * FIXED_INCOME_ACCRUALS is the only constant here that passes one.
     */
    public String getTableName() {
		return !isComposite() ? TABLENAME : this.getDataDefinition().getTableName();
	}

}
