/*
 * Declares the fixed set of column descriptors for the AccumulatorCorpus table as thirty public
 * static constants of a final class whose only constructor is private, so no other descriptors can
 * be made. As the class initializes, each constant takes the current value of a shared static
 * counter as its sequence number and then bumps it, so textual order fixes the numbering from 0 to
 * 29 and getCount reports 30 once initialization ends. The definition class reads that count and
 * these constants to build its column collection. getTableName answers with this table's own name
 * unless the component reports itself as composite.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.sql.Timestamp;

/**
 * The AccumulatorCorpusComponents is component object for the definition of 
 * the database table "AccumulatorCorpus".
 */
public final class AccumulatorCorpusComponents extends AbstractComponent {
   /**
    * Shared counter read and advanced by every constructor call. It must stay declared above the
    * constants: static initializers run in textual order, so if this line moved below them its "=
    * 0" would run after they had counted up and would reset the total to zero.
    */
   private static int COUNT = 0;
   /**
    * Returned by getTableName here and by the definition class, so both report the same table.
    */
   public static final String TABLENAME = "AccumulatorCorpus";


   /**
    * Constructor for the AccumulatorCorpusComponents object.
    * 
    * @param columnName
    *            name of the data component
    * @param isKey
    *            data component is a primary key field
    * @param allowNull
    *            data component allows a null value
    * @param refObject
    *            object type definition
    * @param componentDesc
    *            component description
    * @param isIterable
    *            is data component iterable
    * @param iterList
    *            iterable data component definition
    */
   private AccumulatorCorpusComponents(String columnName, boolean isKey,
                                       boolean allowNull, Object refObject,
                                       String componentDesc,
                                       boolean isIterable,
                                       AbstractDataDefinition iterList) {
      // COUNT++ passes the value before incrementing, so the first constant built gets 0 and the
      // next gets 1, and the counter then holds how many components exist. The constructor is
      // private and is called only from this class's static field initializers, which the JVM runs
      // once, so the counter is not raced.
      super(COUNT++, columnName, isKey, allowNull, refObject, componentDesc,
            isIterable, iterList);
   }


   /**
    * Sequence 0. The first three constants are the only ones built with isKey true and allowNull
    * false, and together they make up the key; every other constant is non-key and nullable. The
    * refObject argument is a sample value of the column's type, here an Integer zero.
    */
   public static final AccumulatorCorpusComponents DEAL =
         new AccumulatorCorpusComponents("Deal", true, false, new Integer(0),
                                         "Deal", false, null);
   /**
    * Sequence 1, the second key column.
    */
   public static final AccumulatorCorpusComponents TRANSACTION_I_D =
         new AccumulatorCorpusComponents("TransactionID", true, false,
                                         new Integer(0), "TransactionID",
                                         false, null);
   /**
    * Sequence 2, the last key column; with the two above it forms the three-part key.
    */
   public static final AccumulatorCorpusComponents PRODUCT_CORPUS =
         new AccumulatorCorpusComponents("ProductCorpus", true, false,
                                         new Integer(0), "ProductCorpus",
                                         false, null);
   /**
    * Enumeration columns get a sample set to that enumeration's UNDEFINED value as their type
    * marker.
    */
   public static final AccumulatorCorpusComponents PRODUCT_CORPUS_CLASS =
         new AccumulatorCorpusComponents("ProductCorpusClass", false, true,
                                         new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
                                         "ProductCorpusClass", false, null);
   public static final AccumulatorCorpusComponents PARTY_POSITION =
         new AccumulatorCorpusComponents("PartyPosition", false, true,
                                         new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
                                         "PartyPosition", false, null);
   /**
    * Date columns use a newly built OTCDate as their type sample; this one is sequence 5.
    */
   public static final AccumulatorCorpusComponents EFFECTIVE_DATE =
         new AccumulatorCorpusComponents("EffectiveDate", false, true,
                                         new OTCDate(), "EffectiveDate", false,
                                         null);
   public static final AccumulatorCorpusComponents EFFECTIVE_DATE_ROLL_INDICATOR =
         new AccumulatorCorpusComponents("EffectiveDateRollIndicator", false,
                                         true,
                                         new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                         "EffectiveDateRollIndicator", false,
                                         null);
   public static final AccumulatorCorpusComponents TERMINATION_DATE =
         new AccumulatorCorpusComponents("TerminationDate", false, true,
                                         new OTCDate(), "TerminationDate",
                                         false, null);
   public static final AccumulatorCorpusComponents TERMINATION_DATE_ROLL_INDICATOR =
         new AccumulatorCorpusComponents("TerminationDateRollIndicator", false,
                                         true,
                                         new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                         "TerminationDateRollIndicator", false,
                                         null);
   /**
    * Sequence 9. Numeric factors, quantities and the barrier use a Double zero as their sample,
    * while STRIKE just below uses OTCMoney.
    */
   public static final AccumulatorCorpusComponents STRIKE_FACTOR =
         new AccumulatorCorpusComponents("StrikeFactor", false, true,
                                         new Double(0), "StrikeFactor", false,
                                         null);
   public static final AccumulatorCorpusComponents STRIKE =
         new AccumulatorCorpusComponents("Strike", false, true, new OTCMoney(),
                                         "Strike", false, null);
   public static final AccumulatorCorpusComponents CURRENCY =
         new AccumulatorCorpusComponents("Currency", false, true,
                                         new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                                         "Currency", false, null);
   public static final AccumulatorCorpusComponents QUANTITY =
         new AccumulatorCorpusComponents("Quantity", false, true, new Double(0),
                                         "Quantity", false, null);
   /**
    * Calendar columns use a CalendarMask sample; this is sequence 13, RELATED_EXCHANGE_CALENDAR is
    * 14 and PAYMENT_CALENDARS is 22.
    */
   public static final AccumulatorCorpusComponents EXCHANGE_CALENDAR =
         new AccumulatorCorpusComponents("ExchangeCalendar", false, true,
                                         new CalendarMask(),
                                         "ExchangeCalendar", false, null);
   public static final AccumulatorCorpusComponents RELATED_EXCHANGE_CALENDAR =
         new AccumulatorCorpusComponents("RelatedExchangeCalendar", false,
                                         true, new CalendarMask(),
                                         "RelatedExchangeCalendar", false,
                                         null);
   /**
    * Text column, typed by an empty String sample.
    */
   public static final AccumulatorCorpusComponents KNOCK_OUT_SETT_TYPE =
         new AccumulatorCorpusComponents("KnockOutSettType", false, true,
                                         new String(), "KnockOutSettType",
                                         false, null);
   public static final AccumulatorCorpusComponents KNOCK_OUT_EFFECTIVE_DATE =
         new AccumulatorCorpusComponents("KnockOutEffectiveDate", false, true,
                                         new OTCDate(),
                                         "KnockOutEffectiveDate", false, null);
   public static final AccumulatorCorpusComponents BARRIER =
         new AccumulatorCorpusComponents("Barrier", false, true, new Double(0),
                                         "Barrier", false, null);
   public static final AccumulatorCorpusComponents GEAR_FACTOR =
         new AccumulatorCorpusComponents("GearFactor", false, true,
                                         new Double(0), "GearFactor", false,
                                         null);
   public static final AccumulatorCorpusComponents NOTIONAL =
         new AccumulatorCorpusComponents("Notional", false, true,
                                         new OTCMoney(), "Notional", false,
                                         null);
   public static final AccumulatorCorpusComponents INITIAL_NOTIONAL =
         new AccumulatorCorpusComponents("InitialNotional", false, true,
                                         new OTCMoney(), "InitialNotional",
                                         false, null);
   /**
    * Sequence 21, typed by an Integer sample like the key columns, though it is not part of the
    * key.
    */
   public static final AccumulatorCorpusComponents UNDERLYING_CUSIP =
         new AccumulatorCorpusComponents("UnderlyingCusip", false, true,
                                         new Integer(0), "UnderlyingCusip",
                                         false, null);
   public static final AccumulatorCorpusComponents PAYMENT_CALENDARS =
         new AccumulatorCorpusComponents("PaymentCalendars", false, true,
                                         new CalendarMask(), "PaymentCalendars",
                                         false, null);
   public static final AccumulatorCorpusComponents PAYMENT_ROLL_CONVENTION =
         new AccumulatorCorpusComponents("PaymentRollConvention", false, true,
                                         new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
                                         "PaymentRollConvention", false, null);
   public static final AccumulatorCorpusComponents ACCRUE_TO_PAYMENT_DATE_INDICATOR =
         new AccumulatorCorpusComponents("AccrueToPaymentDateIndicator", false,
                                         true,
                                         new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                         "AccrueToPaymentDateIndicator", false,
                                         null);
   /**
    * Sequence 25; PAYMENT_DELAY and NUM_OF_DAYS are the non-key Integer columns near the end.
    */
   public static final AccumulatorCorpusComponents PAYMENT_DELAY =
         new AccumulatorCorpusComponents("PaymentDelay", false, true,
                                         new Integer(0), "PaymentDelay", false,
                                         null);
   public static final AccumulatorCorpusComponents PAYMENT_FREQUENCY =
         new AccumulatorCorpusComponents("PaymentFrequency", false, true,
                                         new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
                                         "PaymentFrequency", false, null);
   public static final AccumulatorCorpusComponents NUM_OF_DAYS =
         new AccumulatorCorpusComponents("NumOfDays", false, true,
                                         new Integer(0), "NumOfDays", false,
                                         null);
   /**
    * Sequence 28. The sample Timestamp is built from 0 milliseconds, the epoch, and serves only to
    * mark the column type.
    */
   public static final AccumulatorCorpusComponents LAST_MODIFIED =
         new AccumulatorCorpusComponents("LastModified", false, true,
                                         new Timestamp(0), "LastModified",
                                         false, null);
   /**
    * Sequence 29 and the last constant, so the counter stops at 30. A column appended after this
    * one would get 30, and the definition class would also need an insertElementAt call for it.
    */
   public static final AccumulatorCorpusComponents LAST_MODIFIED_TIME_ZONE =
         new AccumulatorCorpusComponents("LastModifiedTimeZone", false, true,
                                         new String(), "LastModifiedTimeZone",
                                         false, null);


   /**
    * Gets the current number of data components.
    * 
    * @returns number of data component objects
    */
   public static int getCount() {
      // Equals the number of constants only after class initialization has finished; a read during
      // initialization returns how many have been built so far. The definition class calls this to
      // size its collection, and that call is what forces this class to load first.
      return COUNT;
   }


   /**
    * Gets database table name for a data component, which for composite
    * component is the database table name of the data definition (used to group 
    * data variables) and for simple component is the database table name of 
    * the data component.
    * 
    * @returns database table name
    */
   public String getTableName() {
      // isComposite and getDataDefinition come from AbstractComponent; every constant here passes
      // isIterable false and a null iterList.
      if (!isComposite()) {
         return AccumulatorCorpusComponents.TABLENAME;
      }

      // Composite case: the name comes from the component's own data definition, so that
      // definition must be non-null for this call to succeed.
      return getDataDefinition().getTableName();
   }

}
