/*
 * Defines the column descriptors for the ProductCorpusMTMDetail table as static constants of a
 * final class with a private constructor. Each constant takes the current value of the static
 * COUNT as its index and increments it, so declaration order gives indexes 0 to 13 and getCount
 * returns 14. The first nine constants are key, required columns, which is the key set of
 * ProductCorpusMTMComponents plus MTMComponentNumber. The remaining five are optional non-key
 * columns. None is composite, so getTableName yields TABLENAME.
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
 *  Class containing the Components belonging to the Product Corpus MTM Detail entity.
 */

public final class ProductCorpusMTMDetailComponents extends AbstractComponent {

    /**
     * Must remain above the constants. Static fields initialize in text order, so an "= 0" placed
     * below them would wipe out the 14 increments.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "ProductCorpusMTMDetail";

    private ProductCorpusMTMDetailComponents(String columnId, boolean isKey,
            boolean isOptional, Object type, String descriptor,
            boolean isComposite, AbstractDataDefinition dataDefinition) {
        // The index comes from post-increment: DEAL gets 0, M_T_M_COMPONENT_NUMBER gets 3 and
        // COMMENT gets 13.
        super(COUNT++, columnId, isKey, isOptional, type, descriptor,
                isComposite, dataDefinition);
    }

    public static final ProductCorpusMTMDetailComponents DEAL = new ProductCorpusMTMDetailComponents(
            "Deal", true, false, new Integer(0), "Deal", false, null);

    public static final ProductCorpusMTMDetailComponents TRANSACTION_I_D = new ProductCorpusMTMDetailComponents(
            "TransactionID", true, false, new Integer(0), "TransactionID",
            false, null);

    public static final ProductCorpusMTMDetailComponents PRODUCT_CORPUS = new ProductCorpusMTMDetailComponents(
            "ProductCorpus", true, false, new Integer(0), "ProductCorpus",
            false, null);

    /**
     * This key column does not exist in ProductCorpusMTMComponents. It sits at index 3, so
     * MTMPolicy and the columns after it are one index higher here than in that class; for
     * example, ValueDate is 5 here and 4 there.
     */
    public static final ProductCorpusMTMDetailComponents M_T_M_COMPONENT_NUMBER = new ProductCorpusMTMDetailComponents(
            "MTMComponentNumber", true, false, new Integer(0),
            "MTMComponentNumber", false, null);

    public static final ProductCorpusMTMDetailComponents M_T_M_POLICY = new ProductCorpusMTMDetailComponents(
            "MTMPolicy", true, false, new String(), "MTMPolicy", false, null);

    public static final ProductCorpusMTMDetailComponents VALUE_DATE = new ProductCorpusMTMDetailComponents(
            "ValueDate", true, false, new OTCDate(), "ValueDate", false, null);

    public static final ProductCorpusMTMDetailComponents MARKET_DATA_CLOSE_QUOTE_DATE = new ProductCorpusMTMDetailComponents(
            "MarketDataCloseQuoteDate", true, false, new OTCDate(),
            "MarketDataCloseQuoteDate", false, null);

    public static final ProductCorpusMTMDetailComponents AS_OF_TIME_STAMP = new ProductCorpusMTMDetailComponents(
            "AsOfTimeStamp", true, false, new Timestamp(0L), "AsOfTimeStamp",
            false, null);

    public static final ProductCorpusMTMDetailComponents AS_OF_TIME_STAMP_TIME_ZONE = new ProductCorpusMTMDetailComponents(
            "AsOfTimeStampTimeZone", true, false, new String(),
            "AsOfTimeStampTimeZone", false, null);

    /**
     * Start of the optional non-key columns. Unlike ProductCorpusMTMComponents, Mark comes before
     * Accrual here, and there are no payment-date columns.
     */
    public static final ProductCorpusMTMDetailComponents OASYS_DATA_MODEL_USED_INDICATOR = new ProductCorpusMTMDetailComponents(
            "OasysDataModelUsedIndicator", false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "OasysDataModelUsedIndicator", false, null);

    public static final ProductCorpusMTMDetailComponents MARK = new ProductCorpusMTMDetailComponents(
            "Mark", false, true, new OTCMoney(), "Mark", false, null);

    public static final ProductCorpusMTMDetailComponents ACCRUAL = new ProductCorpusMTMDetailComponents(
            "Accrual", false, true, new OTCMoney(), "Accrual", false, null);

    public static final ProductCorpusMTMDetailComponents CURRENCY = new ProductCorpusMTMDetailComponents(
            "Currency", false, true, new CurrencyEnumeration(
                    CurrencyEnumeration.UNDEFINED), "Currency", false, null);

    /**
     * This is the last constant, at index 13, with an empty String as its sample value. Appending
     * new constants after it keeps all earlier indexes unchanged.
     */
    public static final ProductCorpusMTMDetailComponents COMMENT = new ProductCorpusMTMDetailComponents(
            "Comment", false, true, new String(), "Comment", false, null);

    /**
     * Returns the count of components belonging to this entity.
     * 
     * @return The number of components in this entity.
     */
    public static int getCount() {
        // This static call triggers class initialization, so every constant has run its
        // constructor before COUNT is returned.
        return COUNT;
    }

    /**
     * Returns the name of the table that stores this entity.
     * 
     * @return The name of the table that stores this entity.
     */
    public String getTableName() {
        // Every constant here passes isComposite false with a null data definition, so for these
        // components this branch returns TABLENAME.
        if (isComposite() == false)
            return TABLENAME;
        return getDataDefinition().getTableName();
    }
}
