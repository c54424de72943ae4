/*
 * Describes the layout of the TransactionIndAmt table. A static collection is filled with each
 * TransactionIndAmtComponents column and then handed to a single definition instance, which the
 * rest of the program reaches through TRANSACTION_IND_AMT_DEFINITION. That definition reports the
 * table name, the column count and a class name, and it creates new TransactionIndAmtDataObject
 * rows. Initialization order matters here: the collection is declared and filled before the
 * singleton is built, so the instance receives the filled collection.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TransactionIndAmtDefinition extends AbstractDataDefinition {

    /**
     * Calling the static TransactionIndAmtComponents.getCount() initializes that class first, so
     * its constants exist before the inserts below read them.
     */
    private static OTCCollection TRANSACTION_IND_AMT_COLLECTION = new OTCCollection(TransactionIndAmtComponents.getCount());
    
    static {
        // Registers twenty-one columns, each passed together with its own column id string. A
        // component declared in TransactionIndAmtComponents but not inserted here is missing from
        // this definition's collection.
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.SHELF, TransactionIndAmtComponents.SHELF.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.MNEMONIC, TransactionIndAmtComponents.MNEMONIC.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.EXTENSION, TransactionIndAmtComponents.EXTENSION.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.TYPE, TransactionIndAmtComponents.TYPE.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.SOURCE_SYSTEM, TransactionIndAmtComponents.SOURCE_SYSTEM.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.SOURCE_DEAL_TRANSACTION, TransactionIndAmtComponents.SOURCE_DEAL_TRANSACTION.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.DEAL, TransactionIndAmtComponents.DEAL.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.TRANSACTION_I_D, TransactionIndAmtComponents.TRANSACTION_I_D.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.INDEPENDENT_AMOUNT_ROLE, TransactionIndAmtComponents.INDEPENDENT_AMOUNT_ROLE.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.NOTIONAL, TransactionIndAmtComponents.NOTIONAL.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.CURRENCY, TransactionIndAmtComponents.CURRENCY.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.BASIC_AMOUNT_BASIS, TransactionIndAmtComponents.BASIC_AMOUNT_BASIS.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.BASIC_AMOUNT_VALUE, TransactionIndAmtComponents.BASIC_AMOUNT_VALUE.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.BASIC_AMOUNT, TransactionIndAmtComponents.BASIC_AMOUNT.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.BASIC_AMOUNT_CURRENCY, TransactionIndAmtComponents.BASIC_AMOUNT_CURRENCY.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.ADDITIONAL_AMOUNT_BASIS, TransactionIndAmtComponents.ADDITIONAL_AMOUNT_BASIS.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.ADDITIONAL_AMOUNT_VALUE, TransactionIndAmtComponents.ADDITIONAL_AMOUNT_VALUE.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.ADDITIONAL_AMOUNT, TransactionIndAmtComponents.ADDITIONAL_AMOUNT.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.ADDITIONAL_AMOUNT_CURRENCY, TransactionIndAmtComponents.ADDITIONAL_AMOUNT_CURRENCY.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.OPERATIONS_FILE, TransactionIndAmtComponents.OPERATIONS_FILE.getColumnId());
        TRANSACTION_IND_AMT_COLLECTION.insertElementAt(TransactionIndAmtComponents.VAR_ELIGIBLE, TransactionIndAmtComponents.VAR_ELIGIBLE.getColumnId());
    }

    /**
     * The table name is a literal here rather than a constant shared with the components class, so
     * a rename must be made in both places by hand.
     */
    public String getTableName(){
        return "TransactionIndAmt";
    }

    /**
     * Reports the components class's counter rather than counting the inserts above. The two agree
     * only while the static block inserts one entry per component.
     */
    public int getCount(){
        return TransactionIndAmtComponents.getCount();
    }
    
    public String getClassName(){
        return "TransactionIndAmtDefinition";
    }

    /**
     * Private, so TRANSACTION_IND_AMT_DEFINITION is the only instance. The super call receives the
     * collection after the static block has filled it.
     */
    private TransactionIndAmtDefinition() {
        super(TRANSACTION_IND_AMT_COLLECTION);
    }

    /**
     * Must stay below the static block. Static initializers run in textual order, so moving this
     * line higher would build the definition before the collection was filled.
     */
    public static final TransactionIndAmtDefinition TRANSACTION_IND_AMT_DEFINITION = new TransactionIndAmtDefinition();

    /**
     * Returns a new row object on each call; nothing is cached or shared between callers.
     */
    public AbstractDataObject getDataObject(){
        return new TransactionIndAmtDataObject();
    }
}
