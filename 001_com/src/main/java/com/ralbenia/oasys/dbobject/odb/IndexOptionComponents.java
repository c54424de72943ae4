/*
 * Declares the fifty-two columns of the IndexOption table as shared constant instances. Each
 * carries a column name, key and external flags, a value of the column's type, a description, and
 * a composite flag with an optional data definition. Each constructor call takes the next number
 * from a static counter, so the declaration order of the constants fixes their numbers, 0 through
 * 51. getCount reports how many were built. IndexOptionDataObject uses these constants as the
 * handles for reading and writing values in a row built from IndexOptionDefinition.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.DirectionEnumeration;
import com.ralbenia.oasys.util.primitive.ExerciseRuleEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.OptionPaymentDelayBasisEnumeration;
import com.ralbenia.oasys.util.primitive.OptionScheduleBasisEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.sql.Timestamp;

/**
 * This class represents the components of the object. It provides
 * the attributes.
 */

public final class IndexOptionComponents extends AbstractComponent
{
    /**
     * Running counter of constructed constants. It must be declared above the constants because
     * static fields initialize in text order. If this initializer came after them, it would reset
     * the count to 0 once all were built.
     */
    private static int COUNT = 0;
    /**
     * Returned by getTableName for every non-composite component.
     */
    public static final String TABLENAME = "IndexOption";

    /**
     * Private, so the constants below are the only instances. The type argument is an instance of
     * the column's value class, such as a zero number, an empty string, an UNDEFINED enumeration,
     * an empty date or an epoch timestamp.
     */
    private IndexOptionComponents(String columnName, boolean key, boolean isExternal,
                                          Object type, String description, boolean composite,
                                          AbstractDataDefinition dataDefinition)
    {
        // COUNT++ passes the current value and then increments it. So DEAL gets 0, TRANSACTION_I_D
        // gets 1, and LAST_MODIFIED, the fifty-second constant, gets 51.
        super( COUNT++, columnName, key, isExternal, type, description, composite, dataDefinition );
    }

    /**
     * Calling this static method first loads the class and builds every constant, so an outside
     * caller sees 52. Called while the constants are still being built, it gives only the number
     * built so far.
     */
    public static int getCount()
    {
        return COUNT;
    }

    public String getTableName()
    {
        // Composite components take the table name of their attached data definition. Every
        // constant declared here passes composite false and a null definition, so each of them
        // answers with TABLENAME.
        if( ! isComposite() )
            return TABLENAME;
        else
            return getDataDefinition().getTableName();
    }


/**
 * The first three constants are the only ones flagged as key and not external, which makes Deal,
 * TransactionID and ProductCorpus the key columns. All the others are non-key and external.
 */
public static final IndexOptionComponents DEAL = new IndexOptionComponents("Deal",true,false,(Object)new Integer(0),"Deal",false,null);
public static final IndexOptionComponents TRANSACTION_I_D = new IndexOptionComponents("TransactionID",true,false,(Object)new Integer(0),"TransactionID",false,null);
public static final IndexOptionComponents PRODUCT_CORPUS = new IndexOptionComponents("ProductCorpus",true,false,(Object)new Integer(0),"ProductCorpus",false,null);
/**
 * Enumeration-typed columns pass a new instance set to that enumeration's UNDEFINED value as their
 * type argument.
 */
public static final IndexOptionComponents PRODUCT_CORPUS_CLASS = new IndexOptionComponents("ProductCorpusClass",false,true,(Object)new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),"ProductCorpusClass",false,null);
public static final IndexOptionComponents PARTY_POSITION = new IndexOptionComponents("PartyPosition",false,true,(Object)new LongShortEnumeration(LongShortEnumeration.UNDEFINED),"PartyPosition",false,null);
public static final IndexOptionComponents TYPE = new IndexOptionComponents("Type",false,true,(Object)new OptionFutureEnumeration(OptionFutureEnumeration.UNDEFINED),"Type",false,null);
/**
 * Counts, strikes, multipliers and the trigger level use Double 0.0 as their type argument, while
 * day counts and rounding parts use Integer 0.
 */
public static final IndexOptionComponents NUMBER_OF_CONTRACTS = new IndexOptionComponents("NumberOfContracts",false,true,(Object)new Double(0.0),"NumberOfContracts",false,null);
public static final IndexOptionComponents STRIKE_OPTION1 = new IndexOptionComponents("StrikeOption1",false,true,(Object)new Double(0.0),"StrikeOption1",false,null);
public static final IndexOptionComponents MULTIPLIER_OPTION1 = new IndexOptionComponents("MultiplierOption1",false,true,(Object)new Double(0.0),"MultiplierOption1",false,null);
public static final IndexOptionComponents STRIKE_OPTION2 = new IndexOptionComponents("StrikeOption2",false,true,(Object)new Double(0.0),"StrikeOption2",false,null);
public static final IndexOptionComponents MULTIPLIER_OPTION2 = new IndexOptionComponents("MultiplierOption2",false,true,(Object)new Double(0.0),"MultiplierOption2",false,null);
/**
 * String-typed columns pass a new empty String as their type argument.
 */
public static final IndexOptionComponents INDEX_FORMULA = new IndexOptionComponents("IndexFormula",false,true,(Object)new String(),"IndexFormula",false,null);
public static final IndexOptionComponents INDEX_ACCESS_CONVENTION = new IndexOptionComponents("IndexAccessConvention",false,true,(Object)new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),"IndexAccessConvention",false,null);
public static final IndexOptionComponents INDEX_ACCESS_DAYS = new IndexOptionComponents("IndexAccessDays",false,true,(Object)new Integer(0),"IndexAccessDays",false,null);
/**
 * Calendar columns use a CalendarMask from its no-argument constructor rather than an enumeration.
 */
public static final IndexOptionComponents INDEX_ACCESS_CALENDARS = new IndexOptionComponents("IndexAccessCalendars",false,true,(Object)new CalendarMask(),"IndexAccessCalendars",false,null);
public static final IndexOptionComponents INDEX_ACCESS_ROLL_CONV = new IndexOptionComponents("IndexAccessRollConv",false,true,(Object)new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),"IndexAccessRollConv",false,null);
public static final IndexOptionComponents CURRENCY = new IndexOptionComponents("Currency",false,true,(Object)new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"Currency",false,null);
public static final IndexOptionComponents INDEX_TRIGGER = new IndexOptionComponents("IndexTrigger",false,true,(Object)new Double(0.0),"IndexTrigger",false,null);
/**
 * Date columns use an OTCDate from its no-argument constructor.
 */
public static final IndexOptionComponents TRIGGER_PERIOD_START = new IndexOptionComponents("TriggerPeriodStart",false,true,(Object)new OTCDate(),"TriggerPeriodStart",false,null);
public static final IndexOptionComponents SCHEDULE_BASIS = new IndexOptionComponents("ScheduleBasis",false,true,(Object)new OptionScheduleBasisEnumeration(OptionScheduleBasisEnumeration.UNDEFINED),"ScheduleBasis",false,null);
public static final IndexOptionComponents EXERCISE_RULE = new IndexOptionComponents("ExerciseRule",false,true,(Object)new ExerciseRuleEnumeration(ExerciseRuleEnumeration.UNDEFINED),"ExerciseRule",false,null);
public static final IndexOptionComponents EXERCISE_START_DATE = new IndexOptionComponents("ExerciseStartDate",false,true,(Object)new OTCDate(),"ExerciseStartDate",false,null);
public static final IndexOptionComponents EXERCISE_END_DATE = new IndexOptionComponents("ExerciseEndDate",false,true,(Object)new OTCDate(),"ExerciseEndDate",false,null);
public static final IndexOptionComponents EXERCISE_CALENDAR_MASK = new IndexOptionComponents("ExerciseCalendarMask",false,true,(Object)new CalendarMask(),"ExerciseCalendarMask",false,null);
public static final IndexOptionComponents EXERCISE_ROLL_CONVENTION = new IndexOptionComponents("ExerciseRollConvention",false,true,(Object)new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),"ExerciseRollConvention",false,null);
public static final IndexOptionComponents EXERCISE_PRIOR_DAYS = new IndexOptionComponents("ExercisePriorDays",false,true,(Object)new Integer(0),"ExercisePriorDays",false,null);
public static final IndexOptionComponents EXERCISE_PRIOR_DAYS_CONVENTION = new IndexOptionComponents("ExercisePriorDaysConvention",false,true,(Object)new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),"ExercisePriorDaysConvention",false,null);
public static final IndexOptionComponents PAYMENT_DATE = new IndexOptionComponents("PaymentDate",false,true,(Object)new OTCDate(),"PaymentDate",false,null);
public static final IndexOptionComponents PAYMENT_DELAY = new IndexOptionComponents("PaymentDelay",false,true,(Object)new Integer(0),"PaymentDelay",false,null);
public static final IndexOptionComponents PAYMENT_DELAY_CONVENTION = new IndexOptionComponents("PaymentDelayConvention",false,true,(Object)new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),"PaymentDelayConvention",false,null);
public static final IndexOptionComponents PAYMENT_DELAY_BASIS = new IndexOptionComponents("PaymentDelayBasis",false,true,(Object)new OptionPaymentDelayBasisEnumeration(OptionPaymentDelayBasisEnumeration.UNDEFINED),"PaymentDelayBasis",false,null);
public static final IndexOptionComponents PAYMENT_CALENDAR_MASK = new IndexOptionComponents("PaymentCalendarMask",false,true,(Object)new CalendarMask(),"PaymentCalendarMask",false,null);
public static final IndexOptionComponents PAYMENT_ROLL_CONVENTION = new IndexOptionComponents("PaymentRollConvention",false,true,(Object)new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),"PaymentRollConvention",false,null);
/**
 * Rounding is stored as two separate Integer columns, numerator and denominator, with the
 * direction in the column after them.
 */
public static final IndexOptionComponents PAYMENT_ROUNDING_NUMERATOR = new IndexOptionComponents("PaymentRoundingNumerator",false,true,(Object)new Integer(0),"PaymentRoundingNumerator",false,null);
public static final IndexOptionComponents PAYMENT_ROUNDING_DENOMINATOR = new IndexOptionComponents("PaymentRoundingDenominator",false,true,(Object)new Integer(0),"PaymentRoundingDenominator",false,null);
public static final IndexOptionComponents PAYMENT_ROUNDING_DIRECTION = new IndexOptionComponents("PaymentRoundingDirection",false,true,(Object)new DirectionEnumeration(DirectionEnumeration.UNDEFINED),"PaymentRoundingDirection",false,null);
/**
 * PaymentConversionIndex is held as a plain String, like IndexFormula, and the four columns after
 * it describe how that index is accessed.
 */
public static final IndexOptionComponents PAYMENT_CONVERSION_INDEX = new IndexOptionComponents("PaymentConversionIndex",false,true,(Object)new String(),"PaymentConversionIndex",false,null);
public static final IndexOptionComponents PAYMENT_CONVERSION_ACCESS_CONV = new IndexOptionComponents("PaymentConversionAccessConv",false,true,(Object)new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),"PaymentConversionAccessConv",false,null);
public static final IndexOptionComponents PAYMENT_CONVERSION_ACCESS_DAYS = new IndexOptionComponents("PaymentConversionAccessDays",false,true,(Object)new Integer(0),"PaymentConversionAccessDays",false,null);
public static final IndexOptionComponents PAYMENT_CONVERSION_CALENDARS = new IndexOptionComponents("PaymentConversionCalendars",false,true,(Object)new CalendarMask(),"PaymentConversionCalendars",false,null);
public static final IndexOptionComponents PAYMENT_CONVERSION_ACCESS_ROLL = new IndexOptionComponents("PaymentConversionAccessRoll",false,true,(Object)new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),"PaymentConversionAccessRoll",false,null);
/**
 * This column and the five after it follow one pattern, each holding an OperabilityEnumeration
 * that starts at UNDEFINED.
 */
public static final IndexOptionComponents INDEX_ACCESS_OPERABILITY = new IndexOptionComponents("IndexAccessOperability",false,true,(Object)new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),"IndexAccessOperability",false,null);
public static final IndexOptionComponents EXERCISE_SCHEDULING_OPERABILITY = new IndexOptionComponents("ExerciseSchedulingOperability",false,true,(Object)new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),"ExerciseSchedulingOperability",false,null);
public static final IndexOptionComponents NOTIFY_SCHEDULING_OPERABILITY = new IndexOptionComponents("NotifySchedulingOperability",false,true,(Object)new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),"NotifySchedulingOperability",false,null);
public static final IndexOptionComponents PAYMENT_SCHEDULING_OPERABILITY = new IndexOptionComponents("PaymentSchedulingOperability",false,true,(Object)new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),"PaymentSchedulingOperability",false,null);
public static final IndexOptionComponents PAYMENT_CALCULATION_OPERABILITY = new IndexOptionComponents("PaymentCalculationOperability",false,true,(Object)new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),"PaymentCalculationOperability",false,null);
public static final IndexOptionComponents PAY_CONV_INDEX_ACCESS_OPERABILITY = new IndexOptionComponents("PayConvIndexAccessOperability",false,true,(Object)new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),"PayConvIndexAccessOperability",false,null);
public static final IndexOptionComponents EXERCISE_DATE = new IndexOptionComponents("ExerciseDate",false,true,(Object)new OTCDate(),"ExerciseDate",false,null);
/**
 * The settlement amount is an OTCMoney, with its currency and date held in the two columns that
 * follow.
 */
public static final IndexOptionComponents CASH_SETTLEMENT = new IndexOptionComponents("CashSettlement",false,true,(Object)new OTCMoney(),"CashSettlement",false,null);
public static final IndexOptionComponents CASH_SETTLEMENT_CURRENCY = new IndexOptionComponents("CashSettlementCurrency",false,true,(Object)new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"CashSettlementCurrency",false,null);
public static final IndexOptionComponents CASH_SETTLEMENT_DATE = new IndexOptionComponents("CashSettlementDate",false,true,(Object)new OTCDate(),"CashSettlementDate",false,null);
/**
 * As the last constant, this takes number 51 and brings the count to 52. Its type argument is a
 * Timestamp at zero milliseconds from the epoch. A column added after it continues the numbering,
 * while inserting one earlier shifts every later number.
 */
public static final IndexOptionComponents LAST_MODIFIED = new IndexOptionComponents("LastModified",false,true,(Object)new Timestamp(0),"LastModified",false,null);
}
