/*
 * Defines the fixed set of column descriptors for a payment record. Each public constant is one
 * column, built through the private constructor, which stamps it with the next value of the shared
 * COUNT, so declaration order becomes the column id. Thirty-eight plain columns map to the
 * PAFPayment table. The last two are composite and carry a nested definition that supplies their
 * own table name. PAFPaymentDefinition reads getCount and each constant's column id to lay the
 * constants out in an indexed collection, so adding, removing or reordering constants here shifts
 * ids and must be matched there.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class PAFPaymentComponents extends AbstractComponent 
{
    /**
     * Declared before the constants so its initializer runs first; Java runs static initializers
     * in text order, so if this line moved below the constants it would reset the counter to 0
     * after they were built and getCount would report 0. As written, NOTIONAL gets id 0 and
     * INDEX_OBSERVATION_SECTION gets id 39, leaving COUNT at 40.
     */
    private static int COUNT = 0;
    
    /**
     * Table name reported by every non-composite constant and by PAFPaymentDefinition.
     */
    public static final String TABLENAME = "PAFPayment"; 
    /**
     * Arguments go, in order, to the column name, primary-key flag, nullable flag, a value of the
     * column's type, display name, composite flag and nested definition. Every constant here
     * passes false as primary key, repeats the column name as display name, and passes null as
     * definition unless composite; NOTIONAL's sample value is a new OTCMoney.
     */
    public static final PAFPaymentComponents NOTIONAL = new PAFPaymentComponents("Notional", false, true, new OTCMoney(), "Notional", false, null);
    public static final PAFPaymentComponents PERIOD_START = new PAFPaymentComponents("PeriodStart", false, true, new Integer(0), "PeriodStart", false, null);
    public static final PAFPaymentComponents PERIOD_END = new PAFPaymentComponents("PeriodEnd", false, true, new Integer(0), "PeriodEnd", false, null);
    public static final PAFPaymentComponents ACCRUAL_PERIOD_START = new PAFPaymentComponents("AccrualPeriodStart", false, true, new Integer(0), "AccrualPeriodStart", false, null);
    public static final PAFPaymentComponents ACCRUAL_PERIOD_END = new PAFPaymentComponents("AccrualPeriodEnd", false, true, new Integer(0), "AccrualPeriodEnd", false, null);
    public static final PAFPaymentComponents INTEREST = new PAFPaymentComponents("Interest", false, true, new OTCMoney(), "Interest", false, null);
    public static final PAFPaymentComponents ACCRUAL_RATE = new PAFPaymentComponents("AccrualRate", false, true, new Double(0.0), "AccrualRate", false, null);
    public static final PAFPaymentComponents DAY_COUNT = new PAFPaymentComponents("DayCount", false, true, new String(), "DayCount", false, null);
    public static final PAFPaymentComponents RATE_INDEX = new PAFPaymentComponents("RateIndex", false, true, new Double(0.0), "RateIndex", false, null);
    public static final PAFPaymentComponents INDEX_NAME = new PAFPaymentComponents("IndexName", false, true, new String(), "IndexName", false, null);
    public static final PAFPaymentComponents QUOTE_DATE = new PAFPaymentComponents("QuoteDate", false, true, new OTCDate(0), "QuoteDate", false, null);
    public static final PAFPaymentComponents STRIKE_RATE = new PAFPaymentComponents("StrikeRate", false, true, new Double(0.0), "StrikeRate", false, null);
    public static final PAFPaymentComponents PRINCIPAL_INDEX = new PAFPaymentComponents("PrincipalIndex", false, true, new Double(0.0), "PrincipalIndex", false, null);
    public static final PAFPaymentComponents PRINCIPAL_INDEX_NAME = new PAFPaymentComponents("PrincipalIndexName", false, true, new String(), "PrincipalIndexName", false, null);
    public static final PAFPaymentComponents PRINCIPAL_INDEX_QUOTE_DATE = new PAFPaymentComponents("PrincipalIndexQuoteDate", false, true, new OTCDate(0), "PrincipalIndexQuoteDate", false, null);
    public static final PAFPaymentComponents PRINCIPAL_CONV_INDEX = new PAFPaymentComponents("PrincipalConvIndex", false, true, new Double(0.0), "PrincipalConvIndex", false, null);
    public static final PAFPaymentComponents PRINCIPAL_CONV_INDEX_NAME = new PAFPaymentComponents("PrincipalConvIndexName", false, true, new String(),  "PrincipalConvIndexName", false, null);
    public static final PAFPaymentComponents PRINCIPAL_CONV_INDEX_QUOTE_DATE = new PAFPaymentComponents("PrincipalConvIndexQuoteDate", false, true, new OTCDate(0), "PrincipalConvIndexQuoteDate", false, null);
    public static final PAFPaymentComponents PAYMENT_FACTOR = new PAFPaymentComponents("PaymentFactor", false, true, new Double(0.0), "PaymentFactor", false, null);
    public static final PAFPaymentComponents UNSETTLED_INTEREST = new PAFPaymentComponents("UnsettledInterest", false, true, new OTCMoney(), "UnsettledInterest", false, null);
    public static final PAFPaymentComponents INTEREST_COLUMN_NAME = new PAFPaymentComponents("InterestColumnName", false, true, new String(), "InterestColumnName", false, null);
    public static final PAFPaymentComponents INTEREST_CURRENCY = new PAFPaymentComponents("InterestCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "InterestCurrency", false, null);
    public static final PAFPaymentComponents PRINCIPAL = new PAFPaymentComponents("Principal", false, true, new OTCMoney(), "Principal", false, null);
    public static final PAFPaymentComponents PRINCIPAL_CURRENCY = new PAFPaymentComponents("PrincipalCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "PrincipalCurrency", false, null);
    public static final PAFPaymentComponents PREMIUM_DISCOUNT = new PAFPaymentComponents("PremiumDiscount", false, true, new OTCMoney(), "PremiumDiscount", false, null);
    public static final PAFPaymentComponents PREMIUM_DISCOUNT_CURRENCY = new PAFPaymentComponents("PremiumDiscountCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "PremiumDiscountCurrency", false, null);
    public static final PAFPaymentComponents ACCRUED_INTEREST_FACTOR = new PAFPaymentComponents("AccruedInterestFactor", false, true, new Float(0.0), "AccruedInterestFactor", false, null);
    /**
     * This one, PRODUCT_CLASS_STRING, NUMBER_OF_CONTRACTS, GROSS_OR_NET and PARTY_POSITION are the
     * only columns that pass false for nullable; all others pass true.
     */
    public static final PAFPaymentComponents PAY_OR_RECEIVE = new PAFPaymentComponents("PayOrReceive", false, false, new LongShortEnumeration(LongShortEnumeration.UNDEFINED), "PayOrReceive", false, null);
    public static final PAFPaymentComponents PRODUCT_CLASS_STRING = new PAFPaymentComponents("ProductClassString",false, false, new String(), "ProductClassString", false, null);
    public static final PAFPaymentComponents NUMBER_OF_CONTRACTS = new PAFPaymentComponents("NumberOfContracts", false, false, new Float(0.0),  "NumberOfContracts", false, null);
    public static final PAFPaymentComponents SUB_PERIOD_PRINCIPAL = new PAFPaymentComponents("SubPeriodPrincipal", false, true, new OTCMoney(), "SubPeriodPrincipal", false, null); 
    public static final PAFPaymentComponents SUB_PERIOD_CURRENCY = new PAFPaymentComponents("SubPeriodCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "SubPeriodCurrency", false, null);
    public static final PAFPaymentComponents NDB_PAYMENT_AMOUNT = new PAFPaymentComponents("NDBPaymentAmount", false, true, new OTCMoney(), "NDBPaymentAmount", false, null);
    public static final PAFPaymentComponents NDB_PAYMENT_CURRENCY = new PAFPaymentComponents("NDBPaymentCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "NDBPaymentCurrency", false, null);
    public static final PAFPaymentComponents GROSS_OR_NET  = new PAFPaymentComponents("GrossOrNet", false, false, new String(), "GrossOrNet", false, null);
    public static final PAFPaymentComponents HAS_MORE_ACCRUAL_INFO = new PAFPaymentComponents("HasMoreAccrualInfo", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "HasMoreAccrualInfo", false, null);  
    public static final PAFPaymentComponents HAS_MORE_INDEX_INFO = new PAFPaymentComponents("HasMoreIndexInfo", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "HasMoreIndexInfo", false, null); 
    public static final PAFPaymentComponents PARTY_POSITION = new PAFPaymentComponents("PartyPosition", false, false,  new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
    "PartyPosition", false, null); 

    /**
     * One of only two composite columns: its value is a nested PAFAccrualDataObject and its
     * definition is PAFAccrualDefinition's shared instance, so getTableName answers with that
     * definition's table name instead of PAFPayment. Referencing that instance here can trigger
     * initialization of PAFAccrualDefinition while this class is still initializing.
     */
    public static final PAFPaymentComponents ACCRUAL_SECTION = new PAFPaymentComponents("AccrualSection", false, true, new PAFAccrualDataObject(), "AccrualSection", true, PAFAccrualDefinition.PAF_ACCRUAL_DEFINITION);
   
   
    /**
     * Second composite column, following the same pattern with the index-observation data object
     * and definition; as the last constant it takes id 39.
     */
    public static final PAFPaymentComponents INDEX_OBSERVATION_SECTION = new PAFPaymentComponents("IndexObservationSection", false, true, new PAFIndexObservationDataObject(), "IndexObservationSection", true, PAFIndexObservationDefinition.PAF_INDEX_OBSERVATION_DEFINITION);
   
    /**
     * Private, so the constants are the only instances; each call takes the current COUNT as
     * column id and then increments it, so ids run without gaps in declaration order.
     */
    private PAFPaymentComponents(String _columnName, boolean _primaryKey, boolean _nullable, Object _columnObject, String _displayName, boolean _composite, AbstractDataDefinition _dataDefinition) 
    {
        super(COUNT++, _columnName, _primaryKey, _nullable, _columnObject, _displayName, _composite, _dataDefinition);
    }

    /**
     * Returns how many constants have been built; once class initialization has finished that is
     * 40, which PAFPaymentDefinition uses to size its collection.
     */
    public static int getCount() 
    {
        return COUNT;
    }

    /**
     * Plain columns report the fixed TABLENAME, while composite ones defer to their nested
     * definition.
     */
    public String getTableName()
    {
        if (! this.isComposite())
        {
            return TABLENAME;
        }
        else
        {
            // Reached only for the two composite constants; every plain constant was built with a
            // null definition, which is why the composite check comes first.
            return this.getDataDefinition().getTableName();
        }
    }

}
