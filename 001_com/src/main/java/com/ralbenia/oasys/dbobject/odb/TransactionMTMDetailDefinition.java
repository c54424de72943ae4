/*
 * Builds the single TransactionMTMDetail table definition. A static collection is sized by the
 * component count, and a static block fills it with each TransactionMTMDetailComponents constant
 * at its column id. The filled collection is then passed to the private constructor of the shared
 * instance. Text order fixes the sequence of initialization: collection, block, then
 * TRANSACTION_M_T_M_DETAIL_DEFINITION. The detail data object and query classes pass that instance
 * to their superclasses, and getDataObject produces blank detail rows.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TransactionMTMDetailDefinition extends AbstractDataDefinition {

    /**
     * Reading getCount() here forces TransactionMTMDetailComponents to initialize first, giving a
     * capacity of 13.
     */
    private static OTCCollection TRANSACTION_M_T_M_DETAIL_COLLECTION = new OTCCollection(TransactionMTMDetailComponents.getCount());

    public String getTableName() {
        return TransactionMTMDetailComponents.TABLENAME;
    }

    /**
     * Counts the declared component constants, not the collection's current contents.
     */
    public int getCount() {
        return TransactionMTMDetailComponents.getCount();
    }
    
    public String getClassName(){
        return "TransactionMTMDetailDefinition";
    }

    /**
     * Returns a fresh, empty detail row on each call; the row's constructor points back at
     * TRANSACTION_M_T_M_DETAIL_DEFINITION.
     */
    public AbstractDataObject getDataObject() {
        return new TransactionMTMDetailDataObject();
    }

    /**
     * Private, leaving TRANSACTION_M_T_M_DETAIL_DEFINITION as the only instance.
     */
    private TransactionMTMDetailDefinition() {
        super(TRANSACTION_M_T_M_DETAIL_COLLECTION);
    }

    static {
        // Inserts each component at the index given by getColumnId(), in ascending id order from 0
        // to 12. A constant added to TransactionMTMDetailComponents must be added here too, or it
        // stays out of the collection.
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.DEAL,
            TransactionMTMDetailComponents.DEAL.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.TRANSACTION_I_D,
            TransactionMTMDetailComponents.TRANSACTION_I_D.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.M_T_M_COMPONENT_NUMBER,
            TransactionMTMDetailComponents.M_T_M_COMPONENT_NUMBER.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.M_T_M_POLICY,
            TransactionMTMDetailComponents.M_T_M_POLICY.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.VALUE_DATE,
            TransactionMTMDetailComponents.VALUE_DATE.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.MARKET_DATA_CLOSE_QUOTE_DATE,
            TransactionMTMDetailComponents.MARKET_DATA_CLOSE_QUOTE_DATE.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.AS_OF_TIME_STAMP,
            TransactionMTMDetailComponents.AS_OF_TIME_STAMP.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.AS_OF_TIME_STAMP_TIME_ZONE,
            TransactionMTMDetailComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.OASYS_DATA_MODEL_USED_INDICATOR,
            TransactionMTMDetailComponents.OASYS_DATA_MODEL_USED_INDICATOR.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.MARK,
            TransactionMTMDetailComponents.MARK.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.CURRENCY,
            TransactionMTMDetailComponents.CURRENCY.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.OPERATIONAL_ADJUSTMENT,
            TransactionMTMDetailComponents.OPERATIONAL_ADJUSTMENT.getColumnId());
            
        TRANSACTION_M_T_M_DETAIL_COLLECTION.insertElementAt(
            TransactionMTMDetailComponents.COMMENT,
            TransactionMTMDetailComponents.COMMENT.getColumnId());
            
    }

    /**
     * Declared after the static block, so the constructor sees all thirteen components already
     * inserted.
     */
    public static final TransactionMTMDetailDefinition TRANSACTION_M_T_M_DETAIL_DEFINITION =
        new TransactionMTMDetailDefinition();
}
