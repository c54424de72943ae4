/*
 * Defines the 43 column descriptors of the FixedIncomePayment table as static final instances of a
 * final class whose constructor is private. Each constructor call hands the superclass the current
 * value of a shared static counter and then increments it, so the descriptors are numbered 0 to 42
 * in the order they are declared, and getCount reports 43 once static initialisation has finished.
 * The first eight declared are passed isKey true and nullable false, and every later one is passed
 * isKey false and nullable true. Only FIXED_INCOME_ACCRUALS carries a nested data definition,
 * which getTableName consults for composite components. FixedIncomePaymentDefinition then files
 * each descriptor under its column id.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * Column components of the <code>FixedIncomePayment</code> table.
 */

public final class FixedIncomePaymentComponents extends AbstractComponent
{
   /**
    * Shared counter that numbers the descriptors: each constructor call reads it and then
    * increments it. It must stay declared above the constants, because Java runs static
    * initialisers in textual order. Placed below them, its own initialiser would run last and set
    * it back to 0 after every constant had already drawn its number. The shown code only ever
    * increments it, so each number it hands out goes to exactly one descriptor.
    */
   private static int COUNT = 0;
   
   /**
    * Returned by getTableName for non-composite components and by
    * FixedIncomePaymentDefinition.getTableName. Being a compile-time constant String, it is
    * inlined where it is used and does not depend on the order of static initialisation.
    */
   public static final String TABLENAME = "FixedIncomePayment";
   
   
   /**
    * Private, and the class is final, so the descriptors are exactly the constants declared below.
    * Every constant here passes the same string for name and desc. Each passes an instance of the
    * column's value type as obj. Every constant except FIXED_INCOME_ACCRUALS passes null as
    * dataDefinition.
    */
   private FixedIncomePaymentComponents(String name,
                                      boolean isKey,
                                      boolean nullable,
                                      Object obj,
                                      String desc,
                                      boolean isIterable,
                                      AbstractDataDefinition dataDefinition)
    {
      // COUNT++ passes the current value and then increments it. So DEAL, the first constant,
      // receives 0, TRANSACTION_I_D receives 1, and FIXED_INCOME_ACCRUALS, the last, receives 42.
      // The isKey and nullable flags are forwarded exactly as given, with no check between them at
      // this point.
      super(COUNT++, name, isKey , nullable, obj, desc, isIterable,dataDefinition);
    }
   
    /**
     * Returns how many descriptors have been built so far. A call from another class first
     * triggers this class's static initialisation, so that caller sees 43. A call made while the
     * constants are still being created, from inside that initialisation, would see a smaller
     * number.
     */
    public static int getCount() {
      return COUNT;
    }
    
    // composite components report the table of their nested definition
   public String getTableName()
   {
      // The else branch needs a non-null data definition. Among the constants here, only
      // FIXED_INCOME_ACCRUALS supplies one, namely FixedIncomeAccrualRateDefinition's shared
      // definition. For it, that definition's table name is returned in place of TABLENAME.
      if (!isComposite())
         return TABLENAME;
      else
         return getDataDefinition().getTableName();
      
   }
   
   
   /**
    * Column id 0, the first key column. Like the other key columns declared before
    * LONG_SHORT_INDICATOR, it is passed isKey true and nullable false. Its obj is an Integer zero
    * and it has no nested definition.
    */
   public final static FixedIncomePaymentComponents DEAL = new FixedIncomePaymentComponents(
                                                                                            "Deal", true,  false, new Integer(0), "Deal", false, null);
   /**
    * Column id 1, key and non-nullable, with an Integer obj. The constant splits the trailing ID
    * into I_D, but the name handed to the superclass is the string TransactionID, not the
    * constant's spelling.
    */
   public final static FixedIncomePaymentComponents TRANSACTION_I_D = new FixedIncomePaymentComponents(
                                                                                                       "TransactionID",
                                                                                                       true,
                                                                                                       false,
                                                                                                       new Integer(
                                                                                                                     0),
                                                                                                                     "TransactionID", false, null);
   /**
    * Column id 2, the third key column, with an Integer obj. Ids come purely from declaration
    * order. Moving this declaration would therefore renumber it and every column after it, and the
    * insert lines in FixedIncomePaymentDefinition would need to follow the same order.
    */
   public final static FixedIncomePaymentComponents PRODUCT_CORPUS = new FixedIncomePaymentComponents(
                                                                                                        "ProductCorpus",
                                                                                                        true,
                                                                                                        false,
                                                                                                        new Integer(
                                                                                                                      0),
                                                                                                                      "ProductCorpus", false, null);
   /**
    * Column id 3, a key column whose obj is java.sql.Timestamp(0), the instant zero milliseconds
    * after the epoch. Its name pairs it with PRODUCT_CORPUS_REVISION_TIME_ZONE, declared right
    * after it, so the pair gets adjacent ids 3 and 4.
    */
   public final static FixedIncomePaymentComponents PRODUCT_CORPUS_REVISION = new FixedIncomePaymentComponents(
                                                                                                                "ProductCorpusRevision",
                                                                                                                true,
                                                                                                                false,
                                                                                                                new Timestamp(
                                                                                                                              0),
                                                                                                                              "ProductCorpusRevision", false, null);
   /**
    * Column id 4, key and non-nullable, with an empty String as obj. As the time zone partner of
    * PRODUCT_CORPUS_REVISION, it is itself part of the key alongside that timestamp, so it cannot
    * be left null.
    */
   public final static FixedIncomePaymentComponents PRODUCT_CORPUS_REVISION_TIME_ZONE = new FixedIncomePaymentComponents(
                                                                                                                          "ProductCorpusRevisionTimeZone",
                                                                                                                          true,
                                                                                                                          false,
                                                                                                                          new String(),
                                                                                                                          "ProductCorpusRevisionTimeZone", false, null);
   /**
    * Column id 5, a key column with an Integer obj. It sits between the product corpus revision
    * pair and the as-of timestamp pair.
    */
   public final static FixedIncomePaymentComponents PAYMENT_NUMBER = new FixedIncomePaymentComponents(
                                                                                                       "PaymentNumber",
                                                                                                       true,
                                                                                                       false,
                                                                                                       new Integer(
                                                                                                                     0),
                                                                                                                     "PaymentNumber", false, null);
   /**
    * Column id 6, key and non-nullable, with Timestamp(0) as obj. Its time zone partner
    * AS_OF_TIME_STAMP_TIME_ZONE follows at id 7.
    */
   public final static FixedIncomePaymentComponents AS_OF_TIME_STAMP = new FixedIncomePaymentComponents(
                                                                                                          "AsOfTimeStamp",
                                                                                                          true,
                                                                                                          false,
                                                                                                          new Timestamp(
                                                                                                                        0),
                                                                                                                        "AsOfTimeStamp", false, null);
   /**
    * Column id 7 and the last key column: every constant declared after it passes isKey false and
    * nullable true. A key column added further down would still get the next free id, but it would
    * no longer sit with the other key columns at ids 0 to 7.
    */
   public final static FixedIncomePaymentComponents AS_OF_TIME_STAMP_TIME_ZONE = new FixedIncomePaymentComponents(
                                                                                                                    "AsOfTimeStampTimeZone",
                                                                                                                    true,
                                                                                                                    false,
                                                                                                                    new String(),
                                                                                                                    "AsOfTimeStampTimeZone",false, null);
   /**
    * Column id 8, the first non-key, nullable column. Its obj is a LongShortEnumeration built from
    * UNDEFINED, which gives the column its enumeration type without picking a concrete member.
    */
   public final static FixedIncomePaymentComponents LONG_SHORT_INDICATOR = new FixedIncomePaymentComponents(
                                                                                                              "LongShortIndicator",
                                                                                                              false,
                                                                                                              true,
                                                                                                              new LongShortEnumeration(
                                                                                                                                         LongShortEnumeration.UNDEFINED),
                                                                                                                                         "LongShortIndicator", false, null);
   /**
    * Column id 9, nullable and non-key, with an OTCDate built from 0 as obj. It opens the four
    * period-boundary columns at ids 9 to 12, which give the scheduled and then the actual value,
    * first for the start and then for the end.
    */
   public final static FixedIncomePaymentComponents SCHEDULED_PERIOD_START = new FixedIncomePaymentComponents(
                                                                                                                "ScheduledPeriodStart",
                                                                                                                false,
                                                                                                                true,
                                                                                                                new OTCDate(
                                                                                                                            0),
                                                                                                                            "ScheduledPeriodStart", false, null);
   /**
    * Column id 10, the actual counterpart of SCHEDULED_PERIOD_START, also typed through an
    * OTCDate(0) obj.
    */
   public final static FixedIncomePaymentComponents ACTUAL_PERIOD_START = new FixedIncomePaymentComponents(
                                                                                                              "ActualPeriodStart",
                                                                                                              false,
                                                                                                              true,
                                                                                                              new OTCDate(
                                                                                                                          0),
                                                                                                                          "ActualPeriodStart", false, null);
   /**
    * Column id 11, the scheduled end of the period. It is OTCDate-typed and nullable like the two
    * start columns.
    */
   public final static FixedIncomePaymentComponents SCHEDULED_PERIOD_END = new FixedIncomePaymentComponents(
                                                                                                              "ScheduledPeriodEnd",
                                                                                                              false,
                                                                                                              true,
                                                                                                              new OTCDate(
                                                                                                                          0),
                                                                                                                          "ScheduledPeriodEnd", false, null);
   /**
    * Column id 12, the actual end, with the same OTCDate(0) obj as the other three period
    * boundaries.
    */
   public final static FixedIncomePaymentComponents ACTUAL_PERIOD_END = new FixedIncomePaymentComponents(
                                                                                                            "ActualPeriodEnd",
                                                                                                            false,
                                                                                                            true,
                                                                                                            new OTCDate(
                                                                                                                        0),
                                                                                                                        "ActualPeriodEnd", false, null);
   /**
    * Column id 13, typed by an IndicatorEnumeration set to UNDEFINED. Its name ties it to the
    * period boundary columns just before it, but nothing in this class links their values.
    */
   public final static FixedIncomePaymentComponents PERIOD_ADJUSTMENT_INDICATOR = new FixedIncomePaymentComponents(
                                                                                                                     "PeriodAdjustmentIndicator",
                                                                                                                     false,
                                                                                                                     true,
                                                                                                                     new IndicatorEnumeration(
                                                                                                                                                IndicatorEnumeration.UNDEFINED),
                                                                                                                                                "PeriodAdjustmentIndicator", false, null);
   /**
    * Column id 14, a money column whose obj is a new OTCMoney from its no-argument constructor.
    * Unlike NOTIONAL and the payment amounts further down, it has no currency or indicator column
    * declared next to it.
    */
   public final static FixedIncomePaymentComponents UNSETTLED_INTEREST = new FixedIncomePaymentComponents(
                                                                                                              "UnsettledInterest",
                                                                                                              false,
                                                                                                              true,
                                                                                                              new OTCMoney(),
                                                                                                              "UnsettledInterest", false, null);
   /**
    * Column id 15, an OTCMoney amount that opens a group of three: the amount, its currency at id
    * 16 and an adjustment indicator at id 17. The same pattern of amount, currency and indicator
    * repeats for the interest, principal and premium discount payments.
    */
   public final static FixedIncomePaymentComponents NOTIONAL = new FixedIncomePaymentComponents("Notional",
                                                                                                 false,
                                                                                                 true,
                                                                                                 new OTCMoney(),
                                                                                                 "Notional", false, null);
   /**
    * Column id 16, the currency of NOTIONAL, typed by a CurrencyEnumeration built from UNDEFINED.
    * It is a separate nullable column, independent of the amount column's own nullability.
    */
   public final static FixedIncomePaymentComponents NOTIONAL_CURRENCY = new FixedIncomePaymentComponents(
                                                                                                           "NotionalCurrency",
                                                                                                           false,
                                                                                                           true,
                                                                                                           new CurrencyEnumeration(
                                                                                                                                     CurrencyEnumeration.UNDEFINED),
                                                                                                                                     "NotionalCurrency", false, null);
   /**
    * Column id 17, with IndicatorEnumeration(UNDEFINED) as obj; it closes the notional group.
    */
   public final static FixedIncomePaymentComponents NOTIONAL_ADJUSTMENT_INDICATOR = new FixedIncomePaymentComponents(
                                                                                                                        "NotionalAdjustmentIndicator",
                                                                                                                        false,
                                                                                                                        true,
                                                                                                                        new IndicatorEnumeration(
                                                                                                                                                   IndicatorEnumeration.UNDEFINED),
                                                                                                                                                   "NotionalAdjustmentIndicator", false, null);
   /**
    * Column id 18, with OTCDate(0) as obj. Together with ACTUAL_PAYMENT_DATE, it repeats the
    * scheduled-then-actual pattern of the period columns.
    */
   public final static FixedIncomePaymentComponents SCHEDULED_PAYMENT_DATE = new FixedIncomePaymentComponents(
                                                                                                                "ScheduledPaymentDate",
                                                                                                                false,
                                                                                                                true,
                                                                                                                new OTCDate(
                                                                                                                            0),
                                                                                                                            "ScheduledPaymentDate", false, null);
   /**
    * Column id 19, the actual payment date, nullable and OTCDate-typed.
    */
   public final static FixedIncomePaymentComponents ACTUAL_PAYMENT_DATE = new FixedIncomePaymentComponents(
                                                                                                              "ActualPaymentDate",
                                                                                                              false,
                                                                                                              true,
                                                                                                              new OTCDate(
                                                                                                                          0),
                                                                                                                          "ActualPaymentDate", false, null);
   /**
    * Column id 20. Its obj is an IndicatorEnumeration, not an OTCMoney, so this column carries an
    * indicator value, while the amount itself is INTEREST_PAYMENT at id 21.
    */
   public final static FixedIncomePaymentComponents SCHEDULED_INTEREST_PAYMENT = new FixedIncomePaymentComponents(
                                                                                                                     "ScheduledInterestPayment",
                                                                                                                     false,
                                                                                                                     true,
                                                                                                                     new IndicatorEnumeration(
                                                                                                                                                IndicatorEnumeration.UNDEFINED),
                                                                                                                                                "ScheduledInterestPayment", false, null);
   /**
    * Column id 21, the interest amount as OTCMoney. It is followed by its currency at id 22 and
    * its adjustment indicator at id 23.
    */
   public final static FixedIncomePaymentComponents INTEREST_PAYMENT = new FixedIncomePaymentComponents(
                                                                                                           "InterestPayment",
                                                                                                           false,
                                                                                                           true,
                                                                                                           new OTCMoney(),
                                                                                                           "InterestPayment", false, null);
   /**
    * Column id 22, with CurrencyEnumeration(UNDEFINED) as obj; it is the currency partner of
    * INTEREST_PAYMENT.
    */
   public final static FixedIncomePaymentComponents INTEREST_PAYMENT_CURRENCY = new FixedIncomePaymentComponents(
                                                                                                                   "InterestPaymentCurrency",
                                                                                                                   false,
                                                                                                                   true,
                                                                                                                   new CurrencyEnumeration(
                                                                                                                                             CurrencyEnumeration.UNDEFINED),
                                                                                                                                             "InterestPaymentCurrency", false, null);
   /**
    * Column id 23, IndicatorEnumeration-typed, ending the interest group. The name passed is the
    * shortened string with the Ind suffix, matching the constant's spelling.
    */
   public final static FixedIncomePaymentComponents INTEREST_PAYMENT_ADJUSTMENT_IND = new FixedIncomePaymentComponents(
                                                                                                                           "InterestPaymentAdjustmentInd",
                                                                                                                           false,
                                                                                                                           true,
                                                                                                                           new IndicatorEnumeration(
                                                                                                                                                      IndicatorEnumeration.UNDEFINED),
                                                                                                                                                      "InterestPaymentAdjustmentInd",
                                                                                                                                                      false, null);
   /**
    * Column id 24, an OTCMoney amount that opens the principal group at ids 24 to 26.
    */
   public final static FixedIncomePaymentComponents PRINCIPAL_PAYMENT = new FixedIncomePaymentComponents(
                                                                                                           "PrincipalPayment",
                                                                                                           false,
                                                                                                           true,
                                                                                                           new OTCMoney(),
                                                                                                           "PrincipalPayment", false, null);
   /**
    * Column id 25, the CurrencyEnumeration-typed currency for PRINCIPAL_PAYMENT.
    */
   public final static FixedIncomePaymentComponents PRINCIPAL_PAYMENT_CURRENCY = new FixedIncomePaymentComponents(
                                                                                                                   "PrincipalPaymentCurrency",
                                                                                                                   false,
                                                                                                                   true,
                                                                                                                   new CurrencyEnumeration(
                                                                                                                                             CurrencyEnumeration.UNDEFINED),
                                                                                                                                             "PrincipalPaymentCurrency", false, null);
   /**
    * Column id 26. Although its name has no Ind suffix, its obj is an IndicatorEnumeration like
    * the other adjustment columns, so it closes the principal group as an indicator.
    */
   public final static FixedIncomePaymentComponents PRINCIPAL_PAYMENT_ADJUSTMENT = new FixedIncomePaymentComponents(
                                                                                                                        "PrincipalPaymentAdjustment",
                                                                                                                        false,
                                                                                                                        true,
                                                                                                                        new IndicatorEnumeration(
                                                                                                                                                   IndicatorEnumeration.UNDEFINED),
                                                                                                                                                   "PrincipalPaymentAdjustment", false, null);
   /**
    * Column id 27, an OTCMoney amount that opens the last amount, currency and indicator group, at
    * ids 27 to 29.
    */
   public final static FixedIncomePaymentComponents PREMIUM_DISCOUNT_PAYMENT = new FixedIncomePaymentComponents(
                                                                                                                   "PremiumDiscountPayment",
                                                                                                                   false,
                                                                                                                   true,
                                                                                                                   new OTCMoney(),
                                                                                                                   "PremiumDiscountPayment", false, null);
   /**
    * Column id 28, with CurrencyEnumeration(UNDEFINED) as obj. The abbreviated name string passed
    * here is the spelling the superclass receives.
    */
   public final static FixedIncomePaymentComponents PREMIUM_DISCOUNT_PYMT_CURRENCY = new FixedIncomePaymentComponents(
                                                                                                                         "PremiumDiscountPymtCurrency",
                                                                                                                         false,
                                                                                                                         true,
                                                                                                                         new CurrencyEnumeration(
                                                                                                                                                   CurrencyEnumeration.UNDEFINED),
                                                                                                                                                   "PremiumDiscountPymtCurrency",
                                                                                                                                                   false, null);
   /**
    * Column id 29, IndicatorEnumeration-typed; it closes the premium discount group.
    */
   public final static FixedIncomePaymentComponents PREMIUM_DISCOUNT_PYMT_ADJ_IND = new FixedIncomePaymentComponents(
                                                                                                                            "PremiumDiscountPymtAdjInd",
                                                                                                                            false,
                                                                                                                            true,
                                                                                                                            new IndicatorEnumeration(
                                                                                                                                                       IndicatorEnumeration.UNDEFINED),
                                                                                                                                                       "PremiumDiscountPymtAdjInd",
                                                                                                                                                       false, null);
   /**
    * Column id 30, with an IndicatorEnumeration(UNDEFINED) obj. It stands on its own rather than
    * inside an amount group.
    */
   public final static FixedIncomePaymentComponents PAID_INDICATOR = new FixedIncomePaymentComponents(
                                                                                                        "PaidIndicator",
                                                                                                        false,
                                                                                                        true,
                                                                                                        new IndicatorEnumeration(
                                                                                                                                   IndicatorEnumeration.UNDEFINED),
                                                                                                                                   "PaidIndicator", false, null);
   /**
    * Column id 31, a nullable Integer column. Unlike the Integer key columns at ids 0, 1, 2 and 5,
    * it passes isKey false.
    */
   public final static FixedIncomePaymentComponents NOTE_NUMBER = new FixedIncomePaymentComponents("NoteNumber",
                                                                                                    false, true,
                                                                                                    new Integer(0),
                                                                                                    "NoteNumber", false, null);
   /**
    * Column id 32, with a Timestamp(0) obj; its time zone is held in LAST_REVIEWED_TIME_ZONE at id
    * 33. It is the only Timestamp column outside the key columns.
    */
   public final static FixedIncomePaymentComponents LAST_REVIEWED = new FixedIncomePaymentComponents(
                                                                                                       "LastReviewed",
                                                                                                       false,
                                                                                                       true,
                                                                                                       new Timestamp(
                                                                                                                     0),
                                                                                                                     "LastReviewed", false, null);
   /**
    * Column id 33, with an empty String as obj. It is the nullable time zone partner of
    * LAST_REVIEWED, so, unlike the two key time zone columns, it may be left empty.
    */
   public final static FixedIncomePaymentComponents LAST_REVIEWED_TIME_ZONE = new FixedIncomePaymentComponents(
                                                                                                                   "LastReviewedTimeZone",
                                                                                                                   false,
                                                                                                                   true,
                                                                                                                   new String(),
                                                                                                                   "LastReviewedTimeZone", false, null);
   /**
    * Column id 34, nullable and non-key. It sits between the review timestamp pair and
    * REVIEWED_BY.
    */
   public final static FixedIncomePaymentComponents OPERATIONAL_PAYMENT = new FixedIncomePaymentComponents(
                                                                                                               "OperationalPayment",
                                                                                                               false,
                                                                                                               true,
                                                                                                               IndicatorEnumeration.UNDEFINED,
                                                                                                               "OperationalPayment", false, null);
   /**
    * Column id 35, with an empty String as obj. Like LAST_MODIFIED_BY at id 38, it holds text and
    * is nullable.
    */
   public final static FixedIncomePaymentComponents REVIEWED_BY = new FixedIncomePaymentComponents("ReviewedBy",
                                                                                                   false, true,
                                                                                                   new String(),
                                                                                                   "ReviewedBy", false, null);
   /**
    * Column id 36, an OTCMoney amount with no currency column of its own in this table.
    */
   public final static FixedIncomePaymentComponents INTEREST_ACCRUED = new FixedIncomePaymentComponents(
                                                                                                          "InterestAccrued",
                                                                                                          false,
                                                                                                          true,
                                                                                                          new OTCMoney(),
                                                                                                          "InterestAccrued", false, null);
   /**
    * Column id 37, an OTCMoney amount. Like INTEREST_ACCRUED, it has no paired currency or
    * indicator column.
    */
   public final static FixedIncomePaymentComponents INTEREST_RETAINED = new FixedIncomePaymentComponents(
                                                                                                            "InterestRetained",
                                                                                                            false,
                                                                                                            true,
                                                                                                            new OTCMoney(),
                                                                                                            "InterestRetained", false, null);
   /**
    * Column id 38, String-typed through an empty String obj, and nullable.
    */
   public final static FixedIncomePaymentComponents LAST_MODIFIED_BY = new FixedIncomePaymentComponents(
                                                                                                           "LastModifiedBy",
                                                                                                           false,
                                                                                                           true,
                                                                                                           new String(),
                                                                                                           "LastModifiedBy", false, null);
   /**
    * Column id 39, the first of two Float columns; its obj is Float zero rather than an Integer.
    */
   public final static FixedIncomePaymentComponents NUMBER_OF_CONTRACTS = new FixedIncomePaymentComponents(
                                                                                                              "NumberOfContracts",
                                                                                                              false,
                                                                                                              true,
                                                                                                              new Float(0),
                                                                                                              "NumberOfContracts", false, null);
   /**
    * Column id 40, an OTCMoney amount and the last plain money column before the rate and the
    * nested accruals.
    */
   public final static FixedIncomePaymentComponents PRECEDING_EQUITY_SETTLEMENT = new FixedIncomePaymentComponents(
                                                                                                                     "PrecedingEquitySettlement",
                                                                                                                     false,
                                                                                                                     true,
                                                                                                                     new OTCMoney(),
                                                                                                                     "PrecedingEquitySettlement", false, null);

   /**
    * Column id 41, the second Float column. The constant is spelled shorter than the column name
    * string it passes, and only that string reaches the superclass.
    */
   public final static FixedIncomePaymentComponents CURR_VAR_RATE = new FixedIncomePaymentComponents(
   	                                                                                                   "CurrencyVariationRate",
   	                                                                                                   false, true,
   	                                                                                                   new Float(0),
   	                                                                                                   "CurrencyVariationRate", false, null);


      /**
       * Column id 42, the last entry and the only one that passes isIterable true and a non-null
       * dataDefinition. It passes a new FixedIncomeAccrualRateDataObject as obj and
       * FixedIncomeAccrualRateDefinition's shared definition as dataDefinition. Reading that
       * static field here also triggers FixedIncomeAccrualRateDefinition's initialisation, if it
       * has not run yet. A column appended below would receive id 43.
       */
      public final static FixedIncomePaymentComponents FIXED_INCOME_ACCRUALS = new FixedIncomePaymentComponents("FixedIncomeAccruals", 
            false, 
            true, 
            new FixedIncomeAccrualRateDataObject(), 
            "FixedIncomeAccruals", 
            true, 
            FixedIncomeAccrualRateDefinition.FIXED_INCOME_ACCRUAL_RATE_DEFINITION);     
}
