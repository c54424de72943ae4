/*
 * Defines the 39 columns of the FinancialInstrument table as fixed instances created during class
 * initialisation. Each constructor call takes the next value of a static counter, so the constants
 * get 0 to 38 in declaration order and the counter ends at 39. FinancialInstrumentDefinition uses
 * that count to size its collection and place each column. Every instance carries a key string,
 * key and null flags, a sample object passed as dataType, and a description identical to the key
 * string.
 */
package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.JGBEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class FinancialInstrumentComponents extends AbstractComponent
{

    private FinancialInstrumentComponents(String key, boolean isKey, boolean allowNull, 
            Object dataType, String keyDesc, boolean comp, AbstractDataDefinition data)
    {
        // The counter passes its current value and then increments, so the first constant gets 0.
        // The constructor is private and only the static fields below call it, so numbering is
        // fixed once the class has initialised.
        super(COUNT++, key, isKey, allowNull, dataType, keyDesc, comp, data);
    }

    public static int getCount()
    {
        // Returns 39 after initialisation. Calling this method itself forces the class to
        // initialise first, so a caller never sees a partial count.
        return COUNT;
    }

    public String getTableName()
    {
        // A composite component takes its table name from its attached definition. Otherwise the
        // literal is returned; keep it equal to TABLENAME and to
        // FinancialInstrumentDefinition.getTableName.
        if(!isComposite())
            return "FinancialInstrument";
        else
            return getDataDefinition().getTableName();
    }

    /**
     * Must stay above the constants: static initialisers run in textual order, so a later = 0
     * would wipe out the 39 increments and getCount would report 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "FinancialInstrument";

    /**
     * Counter value 0 is the only constant passing true for isKey and false for allowNull; all 38
     * others pass false and true. Its key string is the same as that of
     * BasketComponents.FINANCIAL_INSTRUMENT_I_D.
     */
    public static final FinancialInstrumentComponents FINANCIAL_INSTRUMENT_I_D = 
    	new FinancialInstrumentComponents("FinancialInstrumentID", true, false, 
    			new Integer(0), "FinancialInstrumentID", false, null);
   
    /**
     * CUSIP through PRIMARY_EXCHANGE_CODE receive counter values 1 to 7 and use an empty String as
     * sample. Inserting a constant anywhere above shifts the value every later constant receives.
     */
    public static final FinancialInstrumentComponents CUSIP = new FinancialInstrumentComponents(
        "Cusip", false, true, new String(), "Cusip", false, null);
    public static final FinancialInstrumentComponents TRADE_TICKER = new FinancialInstrumentComponents(
        "TradeTicker", false, true, new String(), "TradeTicker", false, null);
    public static final FinancialInstrumentComponents TRADE_TICKER_ROOT = new FinancialInstrumentComponents(
        "TradeTickerRoot", false, true, new String(), "TradeTickerRoot", false, null);
    public static final FinancialInstrumentComponents TRADE_TICKER_SUFFIX = new FinancialInstrumentComponents(
        "TradeTickerSuffix", false, true, new String(), "TradeTickerSuffix", false, null);
    public static final FinancialInstrumentComponents PRIMARY_EXCHANGE_COUNTRY_CODE = new FinancialInstrumentComponents(
        "PrimaryExchangeCountryCode", false, true, new String(), "PrimaryExchangeCountryCode", false, null);
    public static final FinancialInstrumentComponents PRIMARY_EXCHANGE_COUNTRY_DESC = new FinancialInstrumentComponents(
        "PrimaryExchangeCountryDesc", false, true, new String(), "PrimaryExchangeCountryDesc", false, null);
    public static final FinancialInstrumentComponents PRIMARY_EXCHANGE_CODE = new FinancialInstrumentComponents(
        "PrimaryExchangeCode", false, true, new String(), "PrimaryExchangeCode", false, null);
    /**
     * UNIT_TRADE_AMOUNT (8) and UNIT_TRADE_PRICE (9) pass an OTCMoney of zero as sample rather
     * than a String or Double.
     */
    public static final FinancialInstrumentComponents UNIT_TRADE_AMOUNT = new FinancialInstrumentComponents(
        "UnitTradeAmount", false, true, new OTCMoney(0D), "UnitTradeAmount", false, null);  
    public static final FinancialInstrumentComponents UNIT_TRADE_PRICE = new FinancialInstrumentComponents(
        "UnitTradePrice", false, true, new OTCMoney(0D), "UnitTradePrice", false, null);
    public static final FinancialInstrumentComponents CALCULATION_TYPE = new FinancialInstrumentComponents(
        "CalculationType", false, true, new String(), "CalculationType", false, null);
    /**
     * OPEN_DATE (11), DATED_DATE (12) and EXPIRATION_DATE (13) pass a Timestamp at 0 milliseconds
     * from the epoch. ISSUE_DATE (25), LAST_UPDATE_DATE (26) and FIRST_COUPON_DATE (30) use the
     * same sample.
     */
    public static final FinancialInstrumentComponents OPEN_DATE = new FinancialInstrumentComponents(
        "OpenDate", false, true, new Timestamp(0), "OpenDate", false, null);
    public static final FinancialInstrumentComponents DATED_DATE = new FinancialInstrumentComponents(
        "DatedDate", false, true, new Timestamp(0), "DatedDate", false, null);
    public static final FinancialInstrumentComponents EXPIRATION_DATE = new FinancialInstrumentComponents(
        "ExpirationDate", false, true, new Timestamp(0), "ExpirationDate", false, null);
    /**
     * PRODUCT_TYPE (14) through SHORT_NAME (18) return to empty String samples.
     */
    public static final FinancialInstrumentComponents PRODUCT_TYPE = new FinancialInstrumentComponents(
        "ProductType", false, true, new String(), "ProductType", false, null);
    public static final FinancialInstrumentComponents PRODUCT_SUB_TYPE = new FinancialInstrumentComponents(
        "ProductSubType", false, true, new String(), "ProductSubType", false, null);
    public static final FinancialInstrumentComponents TYPE_SECURITY = new FinancialInstrumentComponents(
        "TypeSecurity", false, true, new String(), "TypeSecurity", false, null);
    public static final FinancialInstrumentComponents S_B_CLEARANCE_AREA = new FinancialInstrumentComponents(
        "SBClearanceArea", false, true, new String(), "SBClearanceArea", false, null);
    public static final FinancialInstrumentComponents SHORT_NAME = new FinancialInstrumentComponents(
        "ShortName", false, true, new String(), "ShortName", false, null);
    /**
     * DESCRIPTION1 to DESCRIPTION4 receive 19 to 22; their values are consecutive only because the
     * four are declared together.
     */
    public static final FinancialInstrumentComponents DESCRIPTION1 = new FinancialInstrumentComponents(
        "Description1", false, true, new String(), "Description1", false, null);
    public static final FinancialInstrumentComponents DESCRIPTION2 = new FinancialInstrumentComponents(
        "Description2", false, true, new String(), "Description2", false, null);
    public static final FinancialInstrumentComponents DESCRIPTION3 = new FinancialInstrumentComponents(
        "Description3", false, true, new String(), "Description3", false, null);
    public static final FinancialInstrumentComponents DESCRIPTION4 = new FinancialInstrumentComponents(
        "Description4", false, true, new String(), "Description4", false, null);
    public static final FinancialInstrumentComponents F_I_T_OVERRIDE = new FinancialInstrumentComponents(
        "FITOverride", false, true, new String(), "FITOverride", false, null);
    /**
     * ISSUE_AMOUNT (24) is the third OTCMoney column, built with 0.0D, the same zero as the 0D
     * used above.
     */
    public static final FinancialInstrumentComponents ISSUE_AMOUNT = new FinancialInstrumentComponents(
        "IssueAmount", false, true, new OTCMoney(0.0D), "IssueAmount", false, null);
    public static final FinancialInstrumentComponents ISSUE_DATE = new FinancialInstrumentComponents(
        "IssueDate", false, true, new Timestamp(0), "IssueDate", false, null);
    public static final FinancialInstrumentComponents LAST_UPDATE_DATE = new FinancialInstrumentComponents(
        "LastUpdateDate", false, true, new Timestamp(0), "LastUpdateDate", false, null);
    public static final FinancialInstrumentComponents OPERATIONAL_RESTRICTION = new FinancialInstrumentComponents(
        "OperationalRestriction", false, true, new String(), "OperationalRestriction", false, null);
    /**
     * COUPON_RATE (28) is the only constant with a Double sample, unlike the OTCMoney amounts.
     */
    public static final FinancialInstrumentComponents COUPON_RATE = new FinancialInstrumentComponents(
        "CouponRate", false, true, new Double(0.0), "CouponRate", false, null);
    /**
     * DAY_COUNT (29) and TYPE_OF_J_G_B (33) each pass an enumeration object set to its UNDEFINED
     * constant as their sample.
     */
    public static final FinancialInstrumentComponents DAY_COUNT = new FinancialInstrumentComponents(
        "DayCount", false, true, new DayCountEnumeration(DayCountEnumeration.UNDEFINED), "DayCount", false, null);  
    public static final FinancialInstrumentComponents FIRST_COUPON_DATE = new FinancialInstrumentComponents(
        "FirstCouponDate", false, true, new Timestamp(0), "FirstCouponDate", false, null);
    public static final FinancialInstrumentComponents ISSUER_CURRENCY = new FinancialInstrumentComponents(
        "IssuerCurrency", false, true, new String(), "IssuerCurrency", false, null);
    public static final FinancialInstrumentComponents ISSUER_CURRENCY_DESC = new FinancialInstrumentComponents(
        "IssuerCurrencyDesc", false, true, new String(), "IssuerCurrencyDesc", false, null);
    public static final FinancialInstrumentComponents TYPE_OF_J_G_B = new FinancialInstrumentComponents(
        "TypeOfJGB", false, true, new JGBEnumeration(JGBEnumeration.UNDEFINED), "TypeOfJGB", false, null);
    /**
     * I_S_I_N_CODE (34) through GUARANTOR (38) all use empty String samples.
     */
    public static final FinancialInstrumentComponents I_S_I_N_CODE = new FinancialInstrumentComponents(
        "ISINCode", false, true, new String(), "ISINCode", false, null);
    public static final FinancialInstrumentComponents R_I_C_CODE = new FinancialInstrumentComponents(
        "RICCode", false, true, new String(), "RICCode", false, null);
    public static final FinancialInstrumentComponents REFERENCE_ENTITY = new FinancialInstrumentComponents(
        "ReferenceEntity", false, true, new String(), "ReferenceEntity", false, null);
    public static final FinancialInstrumentComponents PRIMARY_OBLIGATOR = new FinancialInstrumentComponents(
        "PrimaryObligator", false, true, new String(), "PrimaryObligator", false, null);
    /**
     * Declared last, so it receives 38 and leaves the counter at 39. A column appended after it
     * would receive 39 and also needs an insert in FinancialInstrumentDefinition.
     */
    public static final FinancialInstrumentComponents GUARANTOR = new FinancialInstrumentComponents(
        "Guarantor", false, true, new String(), "Guarantor", false, null);

}
