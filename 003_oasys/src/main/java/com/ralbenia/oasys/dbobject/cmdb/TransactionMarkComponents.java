/*
 * Declares every column of the TransactionMark table as a closed set of constants. Each constant
 * fixes a column id, a key flag, a nullable flag, a default value, a description, a complex flag
 * and an optional nested data definition. The constructor is private, so only these constants
 * exist. Each takes the next sequence number from the shared COUNT counter as it is built, so
 * declaration order decides the numbering, and getCount() gives the total once the class is
 * initialized. TransactionMarkDefinition reads these constants and the count to build its column
 * collection.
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

public final class TransactionMarkComponents extends AbstractComponent {
    /**
     * Must stay above the constants. Static fields initialize in textual order, so if this line
     * came after them, its "= 0" would reset the counter after every constructor had already
     * incremented it.
     */
    private static int COUNT = 0;

    /**
     * Post-increment passes the current COUNT to super and then adds one. SHELF receives 0,
     * MNEMONIC 1, and VAR_ELIGIBLE, the thirtieth constant, receives 29.
     */
    private TransactionMarkComponents(String columnId, boolean key, boolean nullable, Object defaultValue, String description, boolean complex, AbstractDataDefinition dataDefinition){
        super(COUNT++, columnId, key, nullable, defaultValue, description, complex, dataDefinition);
    }

    /**
     * Returns 30 after class initialization. The value is complete only once every constant below
     * has been constructed.
     */
    public static int getCount(){
        return(COUNT);
    }

    /**
     * The first eight constants are marked as key columns and are not nullable: Shelf, Mnemonic,
     * Extension, Type, SourceSystem, SourceDealTransaction, MTMValueDate and MTMMarketDataDate.
     * Text columns default to an empty string.
     */
    public static final TransactionMarkComponents SHELF = 
                new TransactionMarkComponents("Shelf", true, false, new String(), "Shelf", false, null);
    public static final TransactionMarkComponents MNEMONIC = 
                new TransactionMarkComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
    public static final TransactionMarkComponents EXTENSION = 
                new TransactionMarkComponents("Extension", true, false, new String(), "Extension", false, null);
    /**
     * Enumeration-typed columns default to an instance set to that enumeration's UNDEFINED value
     * rather than null.
     */
    public static final TransactionMarkComponents TYPE = 
                new TransactionMarkComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
    public static final TransactionMarkComponents SOURCE_SYSTEM = 
                new TransactionMarkComponents("SourceSystem", true, false, new String(), "SourceSystem", false, null);
    public static final TransactionMarkComponents SOURCE_DEAL_TRANSACTION = 
                new TransactionMarkComponents("SourceDealTransaction", true, false, new String(), "SourceDealTransaction", false, null);
    /**
     * Date-named columns hold Integer values and default to 0.
     */
    public static final TransactionMarkComponents M_T_M_VALUE_DATE = 
                new TransactionMarkComponents("MTMValueDate", true, false, new Integer(0), "MTMValueDate", false, null);
    public static final TransactionMarkComponents M_T_M_MARKET_DATA_DATE = 
                new TransactionMarkComponents("MTMMarketDataDate", true, false, new Integer(0), "MTMMarketDataDate", false, null);

    /**
     * From here on, every column is non-key and nullable.
     */
    public static final TransactionMarkComponents DEAL = 
                new TransactionMarkComponents("Deal", false, true, new Integer(0), "Deal", false, null);
    public static final TransactionMarkComponents TRANSACTION_I_D = 
                new TransactionMarkComponents("TransactionID", false, true, new Integer(0), "TransactionID", false, null);
    public static final TransactionMarkComponents SECURITY_AGREEMENT_STATUS = 
                new TransactionMarkComponents("SecurityAgreementStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "SecurityAgreementStatus", false, null);
    public static final TransactionMarkComponents OPERATIONS_FILE = 
                new TransactionMarkComponents("OperationsFile", false, true, new String(), "OperationsFile", false, null);
    public static final TransactionMarkComponents CUSTOMER_REFERENCE = 
                new TransactionMarkComponents("CustomerReference", false, true, new String(), "CustomerReference", false, null);
    public static final TransactionMarkComponents PARTY_ACCOUNT = 
                new TransactionMarkComponents("PartyAccount", false, true, new String(), "PartyAccount", false, null);
    public static final TransactionMarkComponents PRODUCT_CLASS = 
                new TransactionMarkComponents("ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);
    /**
     * Money columns default to an OTCMoney of 0.00.
     */
    public static final TransactionMarkComponents NOTIONAL = 
                new TransactionMarkComponents("Notional", false, true, new OTCMoney(0.00), "Notional", false, null);
    public static final TransactionMarkComponents CURRENCY = 
                new TransactionMarkComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);
    public static final TransactionMarkComponents TRADE_DATE = 
                new TransactionMarkComponents("TradeDate", false, true, new Integer(0), "TradeDate", false, null);
    public static final TransactionMarkComponents TERMINATION_DATE = 
                new TransactionMarkComponents("TerminationDate", false, true, new Integer(0), "TerminationDate", false, null);
    public static final TransactionMarkComponents M_T_M_VALUE = 
                new TransactionMarkComponents("MTMValue", false, true, new OTCMoney(0.00), "MTMValue", false, null);
    public static final TransactionMarkComponents M_T_M_INTRINSIC_VALUE = 
                new TransactionMarkComponents("MTMIntrinsicValue", false, true, new OTCMoney(0.00), "MTMIntrinsicValue", false, null);
    public static final TransactionMarkComponents M_T_M_CURRENCY = 
                new TransactionMarkComponents("MTMCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "MTMCurrency", false, null);
    public static final TransactionMarkComponents M_T_M_CUSHION_VALUE_DATE = 
                new TransactionMarkComponents("MTMCushionValueDate", false, true, new Integer(0), "MTMCushionValueDate", false, null);
    public static final TransactionMarkComponents M_T_M_CUSHION_MARKET_DATA_DATE = 
                new TransactionMarkComponents("MTMCushionMarketDataDate", false, true, new Integer(0), "MTMCushionMarketDataDate", false, null);
    public static final TransactionMarkComponents M_T_M_CUSHION_VALUE = 
                new TransactionMarkComponents("MTMCushionValue", false, true, new OTCMoney(0.00), "MTMCushionValue", false, null);
    public static final TransactionMarkComponents M_T_M_CUSHION_CURRENCY = 
                new TransactionMarkComponents("MTMCushionCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "MTMCushionCurrency", false, null);
    public static final TransactionMarkComponents INDEX_OPTION_TYPE = 
                new TransactionMarkComponents("IndexOptionType", false, true, new OptionFutureEnumeration(OptionFutureEnumeration.UNDEFINED), "IndexOptionType", false, null);
    public static final TransactionMarkComponents E_O_M_INDICATOR = 
                new TransactionMarkComponents("EOMIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "EOMIndicator", false, null);
    public static final TransactionMarkComponents LOCATION = 
                new TransactionMarkComponents("Location", false, true, new String(), "Location", false, null);
    /**
     * This is the last constant, so its sequence number is 29 and COUNT ends at 30. A new column
     * declared below it would take 30 and would also need an insert in TransactionMarkDefinition.
     */
    public static final TransactionMarkComponents VAR_ELIGIBLE = 
                new TransactionMarkComponents("VarEligible", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "VarEligible", false, null);
    
    /**
     * TransactionMarkDefinition.getTableName() returns this same constant, so both classes report
     * one name.
     */
    public static final String TABLENAME = "TransactionMark";
    /**
     * A plain column reports this class's table name, while a composite one takes the name from
     * its data definition. Every constant here passes complex as false and a null data definition.
     */
    public String getTableName() {
        if (!isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
}
