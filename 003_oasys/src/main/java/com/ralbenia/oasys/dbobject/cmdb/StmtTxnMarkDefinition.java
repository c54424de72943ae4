/*
 * Holds the one column layout for the StmtTxnMark table, built when the class loads. The static
 * block sizes a collection from the component counter and places each of the fourteen
 * StmtTxnMarkComponents at the index given by its column id. Only then does it build the single
 * instance, which passes the collection to the superclass. StmtTxnMarkDataObject takes this
 * instance in its constructor, and getDataObject makes such objects, so definition and row objects
 * refer to each other through the public constant.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * StmtTxnMark data definition.
 */

public final class StmtTxnMarkDefinition extends AbstractDataDefinition {

    private static OTCCollection STMT_TXN_MARK_COLLECTION;
    public static final StmtTxnMarkDefinition STMT_TXN_MARK_DEFINITION;

    static {

        // Reading getCount loads StmtTxnMarkComponents first, so all its constants exist and the
        // size is 14 before any insert.
        STMT_TXN_MARK_COLLECTION = new OTCCollection(StmtTxnMarkComponents.getCount());

        // Inserts go by column id, not by the order of these calls, so SHELF lands at 0 and
        // MARKET_VALUE_CURRENCY at 13; a new component needs its own insert here or the collection
        // will not hold it.
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.SHELF
                ,StmtTxnMarkComponents.SHELF.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.MNEMONIC
                ,StmtTxnMarkComponents.MNEMONIC.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.EXTENSION
                ,StmtTxnMarkComponents.EXTENSION.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TYPE
                ,StmtTxnMarkComponents.TYPE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.OPERATIONS_FILE
                ,StmtTxnMarkComponents.OPERATIONS_FILE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.PRODUCT_CLASS
                ,StmtTxnMarkComponents.PRODUCT_CLASS.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.CUSTOMER_REF
                ,StmtTxnMarkComponents.CUSTOMER_REF.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.NOTIONAL
                ,StmtTxnMarkComponents.NOTIONAL.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.NOTIONAL_CURRENCY
                ,StmtTxnMarkComponents.NOTIONAL_CURRENCY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TRADE_DATE
                ,StmtTxnMarkComponents.TRADE_DATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TERMINATION_DATE
                ,StmtTxnMarkComponents.TERMINATION_DATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.MARKET_DATE
                ,StmtTxnMarkComponents.MARKET_DATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.MARKET_VALUE
                ,StmtTxnMarkComponents.MARKET_VALUE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.MARKET_VALUE_CURRENCY
                ,StmtTxnMarkComponents.MARKET_VALUE_CURRENCY.getColumnId());

        // Assigned after all inserts because the constructor hands the collection over as it
        // stands.
        STMT_TXN_MARK_DEFINITION = new StmtTxnMarkDefinition();
    }

    private StmtTxnMarkDefinition() {
        super(STMT_TXN_MARK_COLLECTION);
    }

    public String getTableName() {
        return "StmtTxnMark";
    }

    public int getCount() {
        return (StmtTxnMarkComponents.getCount());
    }

    public String getClassName() {
        return "StmtTxnMarkDefinition";
    }

    /**
     * Each call yields a new, separate row object built with STMT_TXN_MARK_DEFINITION.
     */
    public AbstractDataObject getDataObject() {
        return (new StmtTxnMarkDataObject());
    }
}
