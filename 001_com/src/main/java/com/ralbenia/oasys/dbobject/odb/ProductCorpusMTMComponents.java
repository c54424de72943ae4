/*
 * Defines the fixed set of column descriptors for the ProductCorpusMTM table as static constants
 * of one final class. Each constant is built through the private constructor, which takes the
 * current value of the shared static COUNT as its index and then increments it. Declaration order
 * therefore fixes indexes 0 to 15, and getCount returns 16 once the class is initialized. The
 * first eight constants are key, required columns and the last eight are optional non-key columns.
 * None of them is composite, so getTableName yields TABLENAME for each.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 *  Class containing the Components belonging to the Product Corpus MTM entity.
 */

public final class ProductCorpusMTMComponents extends AbstractComponent {

    /**
     * Counter shared by all constants, and it must stay declared above them. Static fields
     * initialize in text order, so an "= 0" placed below the constants would reset it after they
     * had incremented it, and getCount would then return 0.
     */
    private static int COUNT = 0;

    /**
     * Table name that getTableName returns for non-composite components;
     * ProductCorpusMTMDefinition also returns this value.
     */
    public static final String TABLENAME = "ProductCorpusMTM";

    /**
     * Private, so the constants below are the only instances ever created and the component set is
     * fixed by this class.
     */
    private ProductCorpusMTMComponents(String columnId, boolean isKey,
            boolean isOptional, Object type, String descriptor,
            boolean isComposite, AbstractDataDefinition dataDefinition) {
        // Post-increment passes the current COUNT as this component's index and then advances it:
        // DEAL gets 0, TRANSACTION_I_D gets 1 and OPERATIONAL_ADJUSTMENT gets 15.
        super(COUNT++, columnId, isKey, isOptional, type, descriptor,
                isComposite, dataDefinition);
    }

    /**
     * This is a key, required column. The type argument is a fresh sample value of the column's
     * Java type, here an Integer, rather than a Class object. The descriptor repeats the column
     * id.
     */
    public static final ProductCorpusMTMComponents DEAL = new ProductCorpusMTMComponents(
            "Deal", true, false, new Integer(0), "Deal", false, null);

    public static final ProductCorpusMTMComponents TRANSACTION_I_D = new ProductCorpusMTMComponents(
            "TransactionID", true, false, new Integer(0), "TransactionID",
            false, null);

    public static final ProductCorpusMTMComponents PRODUCT_CORPUS = new ProductCorpusMTMComponents(
            "ProductCorpus", true, false, new Integer(0), "ProductCorpus",
            false, null);

    public static final ProductCorpusMTMComponents M_T_M_POLICY = new ProductCorpusMTMComponents(
            "MTMPolicy", true, false, new String(), "MTMPolicy", false, null);

    public static final ProductCorpusMTMComponents VALUE_DATE = new ProductCorpusMTMComponents(
            "ValueDate", true, false, new OTCDate(), "ValueDate", false, null);

    public static final ProductCorpusMTMComponents MARKET_DATA_CLOSE_QUOTE_DATE = new ProductCorpusMTMComponents(
            "MarketDataCloseQuoteDate", true, false, new OTCDate(),
            "MarketDataCloseQuoteDate", false, null);

    /**
     * Uses a java.sql.Timestamp at epoch 0 as its sample value. The time zone for this timestamp
     * is kept as a separate String key column right after it.
     */
    public static final ProductCorpusMTMComponents AS_OF_TIME_STAMP = new ProductCorpusMTMComponents(
            "AsOfTimeStamp", true, false, new Timestamp(0L), "AsOfTimeStamp",
            false, null);

    public static final ProductCorpusMTMComponents AS_OF_TIME_STAMP_TIME_ZONE = new ProductCorpusMTMComponents(
            "AsOfTimeStampTimeZone", true, false, new String(),
            "AsOfTimeStampTimeZone", false, null);

    /**
     * From here on every component is non-key and optional. Enumeration columns take an
     * UNDEFINED-valued instance as their sample value.
     */
    public static final ProductCorpusMTMComponents OASYS_DATA_MODEL_USED_INDICATOR = new ProductCorpusMTMComponents(
            "OasysDataModelUsedIndicator", false, true, new IndicatorEnumeration(
                    IndicatorEnumeration.UNDEFINED),
            "OasysDataModelUsedIndicator", false, null);

    public static final ProductCorpusMTMComponents NEXT_PAYMENT_DATE = new ProductCorpusMTMComponents(
            "NextPaymentDate", false, true, new OTCDate(), "NextPaymentDate",
            false, null);

    public static final ProductCorpusMTMComponents NEXT_PAYMENT_DATE_PERIOD_START = new ProductCorpusMTMComponents(
            "NextPaymentDatePeriodStart", false, true, new OTCDate(),
            "NextPaymentDatePeriodStart", false, null);

    public static final ProductCorpusMTMComponents ACCRUAL = new ProductCorpusMTMComponents(
            "Accrual", false, true, new OTCMoney(), "Accrual", false, null);

    public static final ProductCorpusMTMComponents NEXT_PAYMENT = new ProductCorpusMTMComponents(
            "NextPayment", false, true, new OTCMoney(), "NextPayment", false,
            null);

    public static final ProductCorpusMTMComponents MARK = new ProductCorpusMTMComponents(
            "Mark", false, true, new OTCMoney(), "Mark", false, null);

    public static final ProductCorpusMTMComponents CURRENCY = new ProductCorpusMTMComponents(
            "Currency", false, true, new CurrencyEnumeration(
                    CurrencyEnumeration.UNDEFINED), "Currency", false, null);

    /**
     * This is the last constant, at index 15. A component appended after it would take index 16
     * and raise getCount. One inserted earlier would shift the index of every constant that
     * follows it.
     */
    public static final ProductCorpusMTMComponents OPERATIONAL_ADJUSTMENT = new ProductCorpusMTMComponents(
            "OperationalAdjustment", false, true, new OTCMoney(),
            "OperationalAdjustment", false, null);

    /**
     * Returns the count of components belonging to this entity.
     * 
     * @return The number of components in this entity.
     */
    public static int getCount() {
        // Calling this static method triggers class initialization first, so all constants have
        // run their constructors before COUNT is read.
        return COUNT;
    }

    /**
     * Returns the name of the table that stores this entity.
     * 
     * @return The name of the table that stores this entity.
     */
    public String getTableName() {
        // No constant here is composite, so each one returns TABLENAME. Only a composite component
        // would defer to its data definition's table name.
        if (isComposite() == false)
            return TABLENAME;
        return getDataDefinition().getTableName();
    }
}
