/*
 * Builds the column layout for the TransactionMark table once, at class load, by inserting all
 * thirty TransactionMarkComponents into a collection sized from the components' count. The filled
 * collection goes to the single private instance TRANSACTION_MARK_DEFINITION. That instance
 * reports the table name it shares with the components class, the column count and a class name,
 * and it creates TransactionMarkDataObject rows. Each TransactionMarkDataObject passes that same
 * instance to its base class, so every row of this table shares one definition.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TransactionMarkDefinition extends AbstractDataDefinition {

    /**
     * Calling TransactionMarkComponents.getCount() initializes that class, so all thirty constants
     * are built and the size is 30 before the inserts below run.
     */
    private static OTCCollection TRANSACTION_MARK_COLLECTION = new OTCCollection(TransactionMarkComponents.getCount());
    
    static {
        // The inserts follow the declaration order in TransactionMarkComponents, and each
        // component is passed with its column id string, for example SHELF with "Shelf". A
        // component left out of this list is absent from the collection even though getCount()
        // still counts it.
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.SHELF, TransactionMarkComponents.SHELF.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.MNEMONIC, TransactionMarkComponents.MNEMONIC.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.EXTENSION, TransactionMarkComponents.EXTENSION.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.TYPE, TransactionMarkComponents.TYPE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.SOURCE_SYSTEM, TransactionMarkComponents.SOURCE_SYSTEM.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.SOURCE_DEAL_TRANSACTION, TransactionMarkComponents.SOURCE_DEAL_TRANSACTION.getColumnId());
        // The two MTM date columns complete the eight key columns; the non-key columns start at
        // DEAL.
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_VALUE_DATE, TransactionMarkComponents.M_T_M_VALUE_DATE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE, TransactionMarkComponents.M_T_M_MARKET_DATA_DATE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.DEAL, TransactionMarkComponents.DEAL.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.TRANSACTION_I_D, TransactionMarkComponents.TRANSACTION_I_D.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.SECURITY_AGREEMENT_STATUS, TransactionMarkComponents.SECURITY_AGREEMENT_STATUS.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.OPERATIONS_FILE, TransactionMarkComponents.OPERATIONS_FILE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.CUSTOMER_REFERENCE, TransactionMarkComponents.CUSTOMER_REFERENCE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.PARTY_ACCOUNT, TransactionMarkComponents.PARTY_ACCOUNT.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.PRODUCT_CLASS, TransactionMarkComponents.PRODUCT_CLASS.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.NOTIONAL, TransactionMarkComponents.NOTIONAL.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.CURRENCY, TransactionMarkComponents.CURRENCY.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.TRADE_DATE, TransactionMarkComponents.TRADE_DATE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.TERMINATION_DATE, TransactionMarkComponents.TERMINATION_DATE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_VALUE, TransactionMarkComponents.M_T_M_VALUE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_INTRINSIC_VALUE, TransactionMarkComponents.M_T_M_INTRINSIC_VALUE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_CURRENCY, TransactionMarkComponents.M_T_M_CURRENCY.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_CUSHION_VALUE_DATE, TransactionMarkComponents.M_T_M_CUSHION_VALUE_DATE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_CUSHION_MARKET_DATA_DATE, TransactionMarkComponents.M_T_M_CUSHION_MARKET_DATA_DATE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_CUSHION_VALUE, TransactionMarkComponents.M_T_M_CUSHION_VALUE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.M_T_M_CUSHION_CURRENCY, TransactionMarkComponents.M_T_M_CUSHION_CURRENCY.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.INDEX_OPTION_TYPE, TransactionMarkComponents.INDEX_OPTION_TYPE.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.E_O_M_INDICATOR, TransactionMarkComponents.E_O_M_INDICATOR.getColumnId());
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.LOCATION, TransactionMarkComponents.LOCATION.getColumnId());
        // This is the last of thirty inserts, matching the size of 30 the collection was built
        // with.
        TRANSACTION_MARK_COLLECTION.insertElementAt(TransactionMarkComponents.VAR_ELIGIBLE, TransactionMarkComponents.VAR_ELIGIBLE.getColumnId());
    }

    public String getTableName(){
        // Uses the components' TABLENAME constant, so both classes report "TransactionMark".
        return TransactionMarkComponents.TABLENAME;
    }

    /**
     * Delegates to the components counter, which gives 30 once that class is initialized.
     */
    public int getCount(){
        return TransactionMarkComponents.getCount();
    }
    
    public String getClassName(){
        return "TransactionMarkDefinition";
    }

    /**
     * Private, so the field below is the only instance. The super call receives the collection
     * after the static block has filled it.
     */
    private TransactionMarkDefinition() {
        super(TRANSACTION_MARK_COLLECTION);
    }

    /**
     * Must stay below the static block. Static initializers run in textual order, so placing this
     * line earlier would construct the definition before the collection was filled.
     */
    public static final TransactionMarkDefinition TRANSACTION_MARK_DEFINITION = new TransactionMarkDefinition();

    /**
     * Each call returns a new row object whose constructor binds it back to
     * TRANSACTION_MARK_DEFINITION.
     */
    public AbstractDataObject getDataObject(){
        return new TransactionMarkDataObject();
    }
}
