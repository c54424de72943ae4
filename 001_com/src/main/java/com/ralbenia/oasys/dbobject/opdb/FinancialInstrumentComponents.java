/*
 * Declares the fixed set of column descriptors for the FinancialInstrument table as public static
 * final instances of a class that cannot be built from outside. Each descriptor records a column
 * name, primary-key and nullability flags, an object of the column's value type, a manifest name,
 * an array flag and an optional nested definition. It passes all of these to AbstractComponent
 * together with a sequence number taken from the shared static COUNT, which the private
 * constructor post-increments. The source order of the constants therefore fixes each one's
 * number, and getCount() reports how many were built. Only FINANCIAL_INSTRUMENT_I_D is a primary
 * key and not nullable; the other 49 are nullable, non-key, non-array columns with no nested
 * definition.
 */
package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.JGBEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * The class is final and has only a private constructor, so the 50 constants declared below are
 * the complete set of FinancialInstrument components. Adding a column means declaring one more
 * constant in this class, which also raises getCount() by one. On top of AbstractComponent, the
 * class adds table-name resolution and the running counter that numbers its instances.
 */
public final class FinancialInstrumentComponents 
    extends AbstractComponent
{

    /**
     * The constructor is private, so only this class's own static field initialisers can call it,
     * which keeps COUNT equal to the number of constants declared. All parameters are forwarded
     * unchanged after the leading sequence number. Every call in this class passes false for array
     * and null for multiValued. The componentType argument is always a fresh object of the
     * column's value type, for example new Integer(0), new Timestamp(0), new OTCMoney() or new
     * DayCountEnumeration(DayCountEnumeration.UNDEFINED). For all 50 constants, columnId and
     * manifestName are the same string.
     */
    private FinancialInstrumentComponents(String columnId,
                                          boolean primaryKey,
                                          boolean nullable,
                                          Object componentType,
                                          String manifestName,
                                          boolean array,
                                          AbstractDataDefinition multiValued) 
    {
        // COUNT++ yields the current value before incrementing it, so numbering starts at 0.
        // FINANCIAL_INSTRUMENT_I_D receives 0, CUSIP 1, TRADE_TICKER 2, and so on up to
        // COUPON_SPREAD at 49, after which COUNT holds 50. The numbers follow source order, so
        // moving a constant renumbers it and every constant between its old and new positions. The
        // increment is not synchronised. It is only reached from static field initialisers, and
        // the JVM runs class initialisation once, holding its initialisation lock.
        super(COUNT++,
              columnId,
              primaryKey,
              nullable,
              componentType,
              manifestName,
              array,
              multiValued);
    }


    /**
     * Compile-time constant, so its value is fixed at compile time and never depends on the order
     * of static initialisation. getTableName() returns it for every component that is not
     * composite.
     */
    public static final String TABLENAME = "FinancialInstrument";
    /**
     * Must stay declared above the first component constant, because static fields initialise in
     * source order and this "= 0" has to run before any constructor increments COUNT. Suppose a
     * constant were placed above this line. Its constructor would take 0 and raise COUNT to 1;
     * this initialiser would then reset COUNT to 0; the next constant would reuse number 0, and
     * getCount() would end one short at 49. The field cannot be final because the constructor
     * changes it.
     */
    private static int COUNT = 0;


    /**
     * Return the total number of components defined for this table.
     */
    public static int getCount() {
        // Returns the live counter, which reaches 50 once class initialisation has built every
        // constant. Calling this static method from another class first triggers that
        // initialisation, so such a caller normally sees 50. Only code running during this class's
        // own initialisation, or during a circular initialisation that re-enters it on the same
        // thread, could observe a smaller, partial value.
        return COUNT;
    }

    /**
     * Return the table name, or the data definition's table name for a composite component.
     */
    public String getTableName() {
        // isComposite() and getDataDefinition() are inherited from AbstractComponent. When
        // isComposite() is false, the constant "FinancialInstrument" is returned. Otherwise, the
        // name is delegated to the nested definition, which must then be non-null, or this call
        // throws a NullPointerException. Every constant declared in this class passes null as its
        // multiValued definition to the constructor.
        return !isComposite() ? TABLENAME : getDataDefinition().getTableName();
    }
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents FINANCIAL_INSTRUMENT_I_D = 
        new FinancialInstrumentComponents("FinancialInstrumentID",
                                          true,
                                          false,
                                          new Integer(0),
                                          "FinancialInstrumentID",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents CUSIP = 
        new FinancialInstrumentComponents("Cusip",
                                          false,
                                          true,
                                          new String(),
                                          "Cusip",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents TRADE_TICKER = 
        new FinancialInstrumentComponents("TradeTicker",
                                          false,
                                          true,
                                          new String(),
                                          "TradeTicker",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents TRADE_TICKER_ROOT = 
        new FinancialInstrumentComponents("TradeTickerRoot",
                                          false,
                                          true,
                                          new String(),
                                          "TradeTickerRoot",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents TRADE_TICKER_SUFFIX = 
        new FinancialInstrumentComponents("TradeTickerSuffix",
                                          false,
                                          true,
                                          new String(),
                                          "TradeTickerSuffix",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents PRIMARY_EXCHANGE_COUNTRY_CODE = 
        new FinancialInstrumentComponents("PrimaryExchangeCountryCode",
                                          false,
                                          true,
                                          new String(),
                                          "PrimaryExchangeCountryCode",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents PRIMARY_EXCHANGE_COUNTRY_DESC = 
        new FinancialInstrumentComponents("PrimaryExchangeCountryDesc",
                                          false,
                                          true,
                                          new String(),
                                          "PrimaryExchangeCountryDesc",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents PRIMARY_EXCHANGE_CODE = 
        new FinancialInstrumentComponents("PrimaryExchangeCode",
                                          false,
                                          true,
                                          new String(),
                                          "PrimaryExchangeCode",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents UNIT_TRADE_AMOUNT = 
        new FinancialInstrumentComponents("UnitTradeAmount",
                                          false,
                                          true,
                                          new OTCMoney(),
                                          "UnitTradeAmount",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents UNIT_TRADE_PRICE = 
        new FinancialInstrumentComponents("UnitTradePrice",
                                          false,
                                          true,
                                          new OTCMoney(),
                                          "UnitTradePrice",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents CALCULATION_TYPE = 
        new FinancialInstrumentComponents("CalculationType",
                                          false,
                                          true,
                                          new String(),
                                          "CalculationType",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents OPEN_DATE = 
        new FinancialInstrumentComponents("OpenDate",
                                          false,
                                          true,
                                          new Timestamp(0),
                                          "OpenDate",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents DATED_DATE = 
        new FinancialInstrumentComponents("DatedDate",
                                          false,
                                          true,
                                          new Timestamp(0),
                                          "DatedDate",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents EXPIRATION_DATE = 
        new FinancialInstrumentComponents("ExpirationDate",
                                          false,
                                          true,
                                          new Timestamp(0),
                                          "ExpirationDate",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents PRODUCT_TYPE = 
        new FinancialInstrumentComponents("ProductType",
                                          false,
                                          true,
                                          new String(),
                                          "ProductType",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents PRODUCT_SUB_TYPE = 
        new FinancialInstrumentComponents("ProductSubType",
                                          false,
                                          true,
                                          new String(),
                                          "ProductSubType",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents TYPE_SECURITY = 
        new FinancialInstrumentComponents("TypeSecurity",
                                          false,
                                          true,
                                          new String(),
                                          "TypeSecurity",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents S_B_CLEARANCE_AREA = 
        new FinancialInstrumentComponents("SBClearanceArea",
                                          false,
                                          true,
                                          new String(),
                                          "SBClearanceArea",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents SHORT_NAME = 
        new FinancialInstrumentComponents("ShortName",
                                          false,
                                          true,
                                          new String(),
                                          "ShortName",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents DESCRIPTION1 = 
        new FinancialInstrumentComponents("Description1",
                                          false,
                                          true,
                                          new String(),
                                          "Description1",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents DESCRIPTION2 = 
        new FinancialInstrumentComponents("Description2",
                                          false,
                                          true,
                                          new String(),
                                          "Description2",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents DESCRIPTION3 = 
        new FinancialInstrumentComponents("Description3",
                                          false,
                                          true,
                                          new String(),
                                          "Description3",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents DESCRIPTION4 = 
        new FinancialInstrumentComponents("Description4",
                                          false,
                                          true,
                                          new String(),
                                          "Description4",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents F_I_T_OVERRIDE = 
        new FinancialInstrumentComponents("FITOverride",
                                          false,
                                          true,
                                          new String(),
                                          "FITOverride",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents ISSUE_AMOUNT = 
        new FinancialInstrumentComponents("IssueAmount",
                                          false,
                                          true,
                                          new OTCMoney(),
                                          "IssueAmount",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents ISSUE_DATE = 
        new FinancialInstrumentComponents("IssueDate",
                                          false,
                                          true,
                                          new Timestamp(0),
                                          "IssueDate",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents LAST_UPDATE_DATE = 
        new FinancialInstrumentComponents("LastUpdateDate",
                                          false,
                                          true,
                                          new Timestamp(0),
                                          "LastUpdateDate",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents OPERATIONAL_RESTRICTION = 
        new FinancialInstrumentComponents("OperationalRestriction",
                                          false,
                                          true,
                                          new String(),
                                          "OperationalRestriction",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents COUPON_RATE = 
        new FinancialInstrumentComponents("CouponRate",
                                          false,
                                          true,
                                          new Double(0.0),
                                          "CouponRate",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents DAY_COUNT = 
        new FinancialInstrumentComponents("DayCount",
                                          false,
                                          true,
                                          new DayCountEnumeration(DayCountEnumeration.UNDEFINED),
                                          "DayCount",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents FIRST_COUPON_DATE = 
        new FinancialInstrumentComponents("FirstCouponDate",
                                          false,
                                          true,
                                          new Timestamp(0),
                                          "FirstCouponDate",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents ISSUER_CURRENCY = 
        new FinancialInstrumentComponents("IssuerCurrency",
                                          false,
                                          true,
                                          new String(),
                                          "IssuerCurrency",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents ISSUER_CURRENCY_DESC = 
        new FinancialInstrumentComponents("IssuerCurrencyDesc",
                                          false,
                                          true,
                                          new String(),
                                          "IssuerCurrencyDesc",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents TYPE_OF_J_G_B = 
        new FinancialInstrumentComponents("TypeOfJGB",
                                          false,
                                          true,
                                          new JGBEnumeration(JGBEnumeration.UNDEFINED),
                                          "TypeOfJGB",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents I_S_I_N_CODE = 
        new FinancialInstrumentComponents("ISINCode",
                                          false,
                                          true,
                                          new String(),
                                          "ISINCode",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents R_I_C_CODE = 
        new FinancialInstrumentComponents("RICCode",
                                          false,
                                          true,
                                          new String(),
                                          "RICCode",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents REFERENCE_ENTITY = 
        new FinancialInstrumentComponents("ReferenceEntity",
                                          false,
                                          true,
                                          new String(),
                                          "ReferenceEntity",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents PRIMARY_OBLIGATOR = 
        new FinancialInstrumentComponents("PrimaryObligator",
                                          false,
                                          true,
                                          new String(),
                                          "PrimaryObligator",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents GUARANTOR = 
        new FinancialInstrumentComponents("Guarantor",
                                          false,
                                          true,
                                          new String(),
                                          "Guarantor",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents GEO_CLASS = 
        new FinancialInstrumentComponents("GeoClass",
                                          false,
                                          true,
                                          new String(),
                                          "GeoClass",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents INTL_PRODUCT_TYPE = 
        new FinancialInstrumentComponents("IntlProductType",
                                          false,
                                          true,
                                          new String(),
                                          "IntlProductType",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents MASTER_CONF_AGREEM_TYPE = 
        new FinancialInstrumentComponents("MasterConfAgreemType",
                                          false,
                                          true,
                                          new String(),
                                          "MasterConfAgreemType",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents INDEX_R_E_D_ID = 
        new FinancialInstrumentComponents("IndexREDId",
                                          false,
                                          true,
                                          new String(),
                                          "IndexREDId",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents BLOOMBERG_ID = 
        new FinancialInstrumentComponents("BloombergId",
                                          false,
                                          true,
                                          new String(),
                                          "BloombergId",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents WEIGHTED_AVERAGE_LIFE = 
        new FinancialInstrumentComponents("WeightedAverageLife",
                                          false,
                                          true,
                                          new Double(0.0),
                                          "WeightedAverageLife",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents LAST_MODIFIED_FOR_RECONCILE = 
        new FinancialInstrumentComponents("LastModifiedForReconcile",
                                          false,
                                          true,
                                          new Timestamp(0),
                                          "LastModifiedForReconcile",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents LAST_MODIFIED_FOR_RECONCILE_T_Z = 
        new FinancialInstrumentComponents("LastModifiedForReconcileTZ",
                                          false,
                                          true,
                                          new String(),
                                          "LastModifiedForReconcileTZ",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents ORIGINATION_SYSTEM = 
        new FinancialInstrumentComponents("OriginationSystem",
                                          false,
                                          true,
                                          new String(),
                                          "OriginationSystem",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents COUPON_INDEX = 
        new FinancialInstrumentComponents("CouponIndex",
                                          false,
                                          true,
                                          new String(),
                                          "CouponIndex",
                                          false,
                                          null);
    //--------------------------------------------------------------------------
    public static final FinancialInstrumentComponents COUPON_SPREAD = 
        new FinancialInstrumentComponents("CouponSpread",
                                          false,
                                          true,
                                          new Double(0.0),
                                          "CouponSpread",
                                          false,
                                          null);
}
