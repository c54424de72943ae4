/*
 * Declares the fourteen columns of the StmtTxnMark table as shared constants, each built once
 * through a private constructor. The constructor records the column name, the primary-key and
 * nullable flags, a sample value for its type and a display name. A static counter numbers the
 * constants in declaration order. StmtTxnMarkDefinition reads that counter and each constant's
 * column id to lay out its collection. Shelf, Mnemonic, Extension and Type form the key and are
 * not nullable; every other column may be null.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * The column components of the StmtTxnMark table.<p>
 */

public final class StmtTxnMarkComponents extends AbstractComponent {

    /**
     * Must stay declared above the constants: static initialisers run in source order, so a later
     * `= 0` would reset the counter after the constants had counted themselves.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "StmtTxnMark";

    private StmtTxnMarkComponents(final String aColumnName,
            final boolean isAPrimaryKey,
            final boolean canBeNull,
            final Object aDataType,
            final String name,
            final boolean isComposite,
            final AbstractDataDefinition aDataDefinition) {

        // Passes the current counter and then bumps it, so SHELF gets 0, MNEMONIC 1 and
        // MARKET_VALUE_CURRENCY 13; moving or inserting a constant renumbers every column after
        // it.
        super(COUNT++, aColumnName, isAPrimaryKey, canBeNull, aDataType, name, isComposite, aDataDefinition);
    }

    public static final StmtTxnMarkComponents SHELF = new StmtTxnMarkComponents("Shelf", true,
            false, new String(), "Shelf", false, null);

    public static final StmtTxnMarkComponents MNEMONIC = new StmtTxnMarkComponents("Mnemonic", true,
             false, new String(), "Mnemonic", false, null);

    public static final StmtTxnMarkComponents EXTENSION = new StmtTxnMarkComponents("Extension", true,
             false, new String(), "Extension", false, null);

    /**
     * Key column whose type sample is a SecurityAgreementEnumeration set to UNDEFINED rather than
     * a String.
     */
    public static final StmtTxnMarkComponents TYPE = new StmtTxnMarkComponents("Type", true,
             false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

    public static final StmtTxnMarkComponents OPERATIONS_FILE = new StmtTxnMarkComponents("OperationsFile", false,
             true, new String(), "OperationsFile", false, null);

    public static final StmtTxnMarkComponents PRODUCT_CLASS = new StmtTxnMarkComponents("ProductClass", false,
             true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);

    public static final StmtTxnMarkComponents CUSTOMER_REF = new StmtTxnMarkComponents("CustomerRef", false,
             true, new String(), "CustomerRef", false, null);

    public static final StmtTxnMarkComponents NOTIONAL = new StmtTxnMarkComponents("Notional", false,
             true, new OTCMoney(), "Notional", false, null);

    public static final StmtTxnMarkComponents NOTIONAL_CURRENCY = new StmtTxnMarkComponents("NotionalCurrency", false,
             true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "NotionalCurrency", false, null);

    public static final StmtTxnMarkComponents TRADE_DATE = new StmtTxnMarkComponents("TradeDate", false,
             true, new OTCDate(), "TradeDate", false, null);

    public static final StmtTxnMarkComponents TERMINATION_DATE = new StmtTxnMarkComponents("TerminationDate", false,
             true, new OTCDate(), "TerminationDate", false, null);

    public static final StmtTxnMarkComponents MARKET_DATE = new StmtTxnMarkComponents("MarketDate", false,
             true, new OTCDate(), "MarketDate", false, null);

    public static final StmtTxnMarkComponents MARKET_VALUE = new StmtTxnMarkComponents("MarketValue", false,
             true, new OTCMoney(), "MarketValue", false, null);

    public static final StmtTxnMarkComponents MARKET_VALUE_CURRENCY = new StmtTxnMarkComponents("MarketValueCurrency", false,
             true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "MarketValueCurrency", false, null);

    /**
     * Reads 14 once the class has loaded, one per constant.
     */
    public static int getCount() {
        return (COUNT);
    }

    /**
     * Every constant here is built with isComposite false and a null definition, so each returns
     * TABLENAME; the delegating branch needs a composite component with a definition attached.
     */
    public String getTableName() {
        if (!isComposite()) {
            return (TABLENAME);
        } else {
            return (getDataDefinition().getTableName());
        }
    }

}
