/*
 * Describes the columns of the TransactionMarkHistory table as a fixed set of singleton constants.
 * Each constant records a column name, whether it is part of the key, whether it may be null, a
 * sample value whose class gives the column's type, and a description. The private constructor
 * numbers the constants from zero in declaration order through a shared static counter, so the
 * order of the constants is also their column order. TransactionMarkHistoryDefinition reads
 * getCount() to size its collection and slots each constant into it.
 * TransactionMarkHistoryDataObject uses the constants as keys when it reads and writes values.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class TransactionMarkHistoryComponents extends AbstractComponent {
    /**
     * Shared counter that numbers the constants. It must stay declared above them because Java
     * runs static initializers in textual order, and a declaration placed later would reset it to
     * zero after the constants had already incremented it. After class initialization it holds 31,
     * one past the last number handed out.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "TransactionMarkHistory";

    /**
     * Private so that the constants below are the only instances. The first super argument is
     * COUNT++, so SHELF gets 0, MNEMONIC gets 1 and VAR_ELIGIBLE gets 30; adding, removing or
     * reordering a constant renumbers every constant after it.
     */
    private TransactionMarkHistoryComponents(String columnName, boolean isKey,
            boolean allowNull, Object dataType, String description, boolean isIterable,
            AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    /**
     * Returns the number of constants created so far. Once the class has been initialized this is
     * 31, which the definition uses as the size of its collection.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * A composite component takes its table name from its own data definition; any other component
     * uses the fixed TABLENAME. Every constant in this class passes a null data definition and
     * false for isIterable.
     */
    public String getTableName() {
        if (isComposite()) {
            return (getDataDefinition()).getTableName();
        }
        return TABLENAME;
    }

    /**
     * The seven constants from SHELF through ARCHIVE_DATE pass true for isKey and false for
     * allowNull, which makes them the non-null key columns. Every later constant passes false and
     * true, which makes it a nullable non-key column. The fourth argument is a sample value whose
     * class stands for the column type: an empty String for text, Integer 0 for the date and
     * numeric id columns, OTCMoney 0 for amounts, and an enumeration set to UNDEFINED for coded
     * values.
     */
    public static final TransactionMarkHistoryComponents SHELF = new TransactionMarkHistoryComponents(
            "Shelf", true, false, new String(), "Shelf", false, null);

    public static final TransactionMarkHistoryComponents MNEMONIC = new TransactionMarkHistoryComponents(
            "Mnemonic", true, false, new String(), "Mnemonic", false, null);

    public static final TransactionMarkHistoryComponents EXTENSION = new TransactionMarkHistoryComponents(
            "Extension", true, false, new String(), "Extension", false, null);

    /**
     * TYPE is a key column whose values are coded with SecurityAgreementEnumeration rather than
     * stored as free text.
     */
    public static final TransactionMarkHistoryComponents TYPE = new TransactionMarkHistoryComponents(
            "Type", true, false, new SecurityAgreementEnumeration(
                    SecurityAgreementEnumeration.UNDEFINED), "Type", false,
            null);

    public static final TransactionMarkHistoryComponents SOURCE_SYSTEM = new TransactionMarkHistoryComponents(
            "SourceSystem", true, false, new String(), "SourceSystem", false,
            null);

    public static final TransactionMarkHistoryComponents SOURCE_DEAL_TRANSACTION = new TransactionMarkHistoryComponents(
            "SourceDealTransaction", true, false, new String(),
            "SourceDealTransaction", false, null);

    public static final TransactionMarkHistoryComponents ARCHIVE_DATE = new TransactionMarkHistoryComponents(
            "ArchiveDate", true, false, new Integer(0), "ArchiveDate", false,
            null);

    /**
     * From this constant on, every column is optional. The date columns use Integer samples, the
     * same as ARCHIVE_DATE.
     */
    public static final TransactionMarkHistoryComponents M_T_M_VALUE_DATE = new TransactionMarkHistoryComponents(
            "MTMValueDate", false, true, new Integer(0), "MTMValueDate",
            false, null);

    public static final TransactionMarkHistoryComponents M_T_M_MARKET_DATA_DATE = new TransactionMarkHistoryComponents(
            "MTMMarketDataDate", false, true, new Integer(0),
            "MTMMarketDataDate", false, null);

    public static final TransactionMarkHistoryComponents DEAL = new TransactionMarkHistoryComponents(
            "Deal", false, true, new Integer(0), "Deal", false, null);

    public static final TransactionMarkHistoryComponents TRANSACTION_I_D = new TransactionMarkHistoryComponents(
            "TransactionID", false, true, new Integer(0), "TransactionID",
            false, null);

    public static final TransactionMarkHistoryComponents SECURITY_AGREEMENT_STATUS = new TransactionMarkHistoryComponents(
            "SecurityAgreementStatus", false, true,
            new DocumentationStatusEnumeration(
                    DocumentationStatusEnumeration.UNDEFINED),
            "SecurityAgreementStatus", false, null);

    public static final TransactionMarkHistoryComponents OPERATIONS_FILE = new TransactionMarkHistoryComponents(
            "OperationsFile", false, true, new String(), "OperationsFile",
            false, null);

    public static final TransactionMarkHistoryComponents CUSTOMER_REFERENCE = new TransactionMarkHistoryComponents(
            "CustomerReference", false, true, new String(),
            "CustomerReference", false, null);

    public static final TransactionMarkHistoryComponents PARTY_ACCOUNT = new TransactionMarkHistoryComponents(
            "PartyAccount", false, true, new String(), "PartyAccount", false,
            null);

    public static final TransactionMarkHistoryComponents PRODUCT_CLASS = new TransactionMarkHistoryComponents(
            "ProductClass", false, true, new ProductClassEnumeration(
                    ProductClassEnumeration.UNDEFINED), "ProductClass", false,
            null);

    /**
     * Amounts and currencies are kept in separate columns here. NOTIONAL, M_T_M_VALUE,
     * M_T_M_INTRINSIC_VALUE and M_T_M_CUSHION_VALUE carry OTCMoney samples, while CURRENCY,
     * M_T_M_CURRENCY and M_T_M_CUSHION_CURRENCY are their own CurrencyEnumeration columns.
     */
    public static final TransactionMarkHistoryComponents NOTIONAL = new TransactionMarkHistoryComponents(
            "Notional", false, true, new OTCMoney(0d), "Notional", false, null);

    public static final TransactionMarkHistoryComponents CURRENCY = new TransactionMarkHistoryComponents(
            "Currency", false, true, new CurrencyEnumeration(
                    CurrencyEnumeration.UNDEFINED), "Currency", false, null);

    public static final TransactionMarkHistoryComponents TRADE_DATE = new TransactionMarkHistoryComponents(
            "TradeDate", false, true, new Integer(0), "TradeDate", false, null);

    public static final TransactionMarkHistoryComponents TERMINATION_DATE = new TransactionMarkHistoryComponents(
            "TerminationDate", false, true, new Integer(0), "TerminationDate",
            false, null);

    public static final TransactionMarkHistoryComponents M_T_M_VALUE = new TransactionMarkHistoryComponents(
            "MTMValue", false, true, new OTCMoney(0d), "MTMValue", false, null);

    public static final TransactionMarkHistoryComponents M_T_M_INTRINSIC_VALUE = new TransactionMarkHistoryComponents(
            "MTMIntrinsicValue", false, true, new OTCMoney(0d),
            "MTMIntrinsicValue", false, null);

    public static final TransactionMarkHistoryComponents M_T_M_CURRENCY = new TransactionMarkHistoryComponents(
            "MTMCurrency", false, true, new CurrencyEnumeration(
                    CurrencyEnumeration.UNDEFINED), "MTMCurrency", false, null);

    public static final TransactionMarkHistoryComponents M_T_M_CUSHION_VALUE_DATE = new TransactionMarkHistoryComponents(
            "MTMCushionValueDate", false, true, new Integer(0),
            "MTMCushionValueDate", false, null);

    public static final TransactionMarkHistoryComponents M_T_M_CUSHION_MARKET_DATA_DATE = new TransactionMarkHistoryComponents(
            "MTMCushionMarketDataDate", false, true, new Integer(0),
            "MTMCushionMarketDataDate", false, null);

    public static final TransactionMarkHistoryComponents M_T_M_CUSHION_VALUE = new TransactionMarkHistoryComponents(
            "MTMCushionValue", false, true, new OTCMoney(0d),
            "MTMCushionValue", false, null);

    public static final TransactionMarkHistoryComponents M_T_M_CUSHION_CURRENCY = new TransactionMarkHistoryComponents(
            "MTMCushionCurrency", false, true, new CurrencyEnumeration(
                    CurrencyEnumeration.UNDEFINED), "MTMCushionCurrency",
            false, null);

    public static final TransactionMarkHistoryComponents INDEX_OPTION_TYPE = new TransactionMarkHistoryComponents(
            "IndexOptionType", false, true, new OptionFutureEnumeration(
                    OptionFutureEnumeration.UNDEFINED), "IndexOptionType",
            false, null);

    public static final TransactionMarkHistoryComponents E_O_M_INDICATOR = new TransactionMarkHistoryComponents(
            "EOMIndicator", false, true, new IndicatorEnumeration(
                    IndicatorEnumeration.UNDEFINED), "EOMIndicator", false,
            null);

    public static final TransactionMarkHistoryComponents LOCATION = new TransactionMarkHistoryComponents(
            "Location", false, true, new String(), "Location", false, null);

    /**
     * VAR_ELIGIBLE is the last constant and is numbered 30. A new column appended after it would
     * get 31, and it must also be inserted into the collection in
     * TransactionMarkHistoryDefinition.
     */
    public static final TransactionMarkHistoryComponents VAR_ELIGIBLE = new TransactionMarkHistoryComponents(
            "VarEligible", false, true, new IndicatorEnumeration(
                    IndicatorEnumeration.UNDEFINED), "VarEligible", false, null);
}
