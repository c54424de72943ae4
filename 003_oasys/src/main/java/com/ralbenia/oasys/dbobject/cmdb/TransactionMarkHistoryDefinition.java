/*
 * Builds the single definition of the TransactionMarkHistory table. The definition is a collection
 * that holds every TransactionMarkHistoryComponents constant at the slot given by its column id,
 * along with the table name, the column count and a factory for TransactionMarkHistoryDataObject
 * rows. All of this happens during class initialization, and the order of the static declarations
 * matters. The collection is created first, the static block then fills it, and only after that is
 * the singleton constructed around it. Data objects reach the columns through
 * TRANSACTION_MARK_HISTORY_DEFINITION.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TransactionMarkHistoryDefinition extends
        AbstractDataDefinition {

    /**
     * Private so that TRANSACTION_MARK_HISTORY_DEFINITION is the only instance. The constructor
     * reads the static collection, so it must not run before that field is assigned; if the
     * singleton were declared above the collection, super would receive null.
     */
    private TransactionMarkHistoryDefinition() {
        super(TRANSACTION_MARK_HISTORY_COLLECTION);
    }

    /**
     * The size comes from getCount(). Calling it forces TransactionMarkHistoryComponents to
     * initialize first, so all 31 constants already exist and the size is 31. If a constant is
     * added to the components class, this size follows automatically, but the static block below
     * does not.
     */
    private static OTCCollection TRANSACTION_MARK_HISTORY_COLLECTION = new OTCCollection(
            TransactionMarkHistoryComponents.getCount());

    static {
        // Places each constant at the index reported by its getColumnId(), working through the
        // constants in declaration order with SHELF first and VAR_ELIGIBLE last. The block lists
        // each of the 31 constants exactly once. A constant left out here would not be placed in
        // the collection, although getCount() would still count it.
        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.SHELF,
                TransactionMarkHistoryComponents.SHELF.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.MNEMONIC,
                TransactionMarkHistoryComponents.MNEMONIC.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.EXTENSION,
                TransactionMarkHistoryComponents.EXTENSION.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.TYPE,
                TransactionMarkHistoryComponents.TYPE.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.SOURCE_SYSTEM,
                TransactionMarkHistoryComponents.SOURCE_SYSTEM.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION
                .insertElementAt(
                        TransactionMarkHistoryComponents.SOURCE_DEAL_TRANSACTION,
                        TransactionMarkHistoryComponents.SOURCE_DEAL_TRANSACTION
                                .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION
                .insertElementAt(
                        TransactionMarkHistoryComponents.ARCHIVE_DATE,
                        TransactionMarkHistoryComponents.ARCHIVE_DATE
                                .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.M_T_M_VALUE_DATE,
                TransactionMarkHistoryComponents.M_T_M_VALUE_DATE.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION
                .insertElementAt(
                        TransactionMarkHistoryComponents.M_T_M_MARKET_DATA_DATE,
                        TransactionMarkHistoryComponents.M_T_M_MARKET_DATA_DATE
                                .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.DEAL,
                TransactionMarkHistoryComponents.DEAL.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION
                .insertElementAt(
                        TransactionMarkHistoryComponents.TRANSACTION_I_D,
                        TransactionMarkHistoryComponents.TRANSACTION_I_D
                                .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION
                .insertElementAt(
                        TransactionMarkHistoryComponents.SECURITY_AGREEMENT_STATUS,
                        TransactionMarkHistoryComponents.SECURITY_AGREEMENT_STATUS
                                .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.OPERATIONS_FILE,
                TransactionMarkHistoryComponents.OPERATIONS_FILE.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION
                .insertElementAt(
                        TransactionMarkHistoryComponents.CUSTOMER_REFERENCE,
                        TransactionMarkHistoryComponents.CUSTOMER_REFERENCE
                                .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.PARTY_ACCOUNT,
                TransactionMarkHistoryComponents.PARTY_ACCOUNT.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.PRODUCT_CLASS,
                TransactionMarkHistoryComponents.PRODUCT_CLASS.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.NOTIONAL,
                TransactionMarkHistoryComponents.NOTIONAL.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.CURRENCY,
                TransactionMarkHistoryComponents.CURRENCY.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.TRADE_DATE,
                TransactionMarkHistoryComponents.TRADE_DATE.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.TERMINATION_DATE,
                TransactionMarkHistoryComponents.TERMINATION_DATE.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.M_T_M_VALUE,
                TransactionMarkHistoryComponents.M_T_M_VALUE.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.M_T_M_INTRINSIC_VALUE,
                TransactionMarkHistoryComponents.M_T_M_INTRINSIC_VALUE
                        .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.M_T_M_CURRENCY,
                TransactionMarkHistoryComponents.M_T_M_CURRENCY.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION
                .insertElementAt(
                        TransactionMarkHistoryComponents.M_T_M_CUSHION_VALUE_DATE,
                        TransactionMarkHistoryComponents.M_T_M_CUSHION_VALUE_DATE
                                .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION
                .insertElementAt(
                        TransactionMarkHistoryComponents.M_T_M_CUSHION_MARKET_DATA_DATE,
                        TransactionMarkHistoryComponents.M_T_M_CUSHION_MARKET_DATA_DATE
                                .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.M_T_M_CUSHION_VALUE,
                TransactionMarkHistoryComponents.M_T_M_CUSHION_VALUE
                        .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.M_T_M_CUSHION_CURRENCY,
                TransactionMarkHistoryComponents.M_T_M_CUSHION_CURRENCY
                        .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.INDEX_OPTION_TYPE,
                TransactionMarkHistoryComponents.INDEX_OPTION_TYPE
                        .getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.E_O_M_INDICATOR,
                TransactionMarkHistoryComponents.E_O_M_INDICATOR.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.LOCATION,
                TransactionMarkHistoryComponents.LOCATION.getColumnId());

        TRANSACTION_MARK_HISTORY_COLLECTION.insertElementAt(
                TransactionMarkHistoryComponents.VAR_ELIGIBLE,
                TransactionMarkHistoryComponents.VAR_ELIGIBLE.getColumnId());
    }

    /**
     * Created last among the static fields so that the collection handed to the constructor is
     * already filled. Every TransactionMarkHistoryDataObject is bound to this instance.
     */
    public static final TransactionMarkHistoryDefinition TRANSACTION_MARK_HISTORY_DEFINITION = new TransactionMarkHistoryDefinition();

    /**
     * Returns the fixed table name directly instead of asking a component, so the result does not
     * depend on the composite check in TransactionMarkHistoryComponents.getTableName.
     */
    public String getTableName() {
        return TransactionMarkHistoryComponents.TABLENAME;
    }

    /**
     * Delegates to the counter in the components class, which is 31 once initialized and matches
     * the size of the collection.
     */
    public int getCount() {
        return TransactionMarkHistoryComponents.getCount();
    }

    public String getClassName() {
        return "TransactionMarkHistoryDefinition";
    }

    /**
     * Each call returns a new row object, which its own constructor ties back to this definition.
     */
    public AbstractDataObject getDataObject() {
        return new TransactionMarkHistoryDataObject();
    }
}
