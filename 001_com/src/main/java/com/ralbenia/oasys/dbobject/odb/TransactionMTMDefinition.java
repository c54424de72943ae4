/*
 * Builds the single TransactionMTM table definition. A static collection is sized by the component
 * count, and a static block fills it with every TransactionMTMComponents constant at that
 * constant's column id. The filled collection is then handed to the private constructor of the one
 * shared instance. Static initialization runs the collection initializer, then the block, then
 * TRANSACTION_M_T_M_DEFINITION, in that text order, so the instance is built only after all
 * sixteen components are placed. TransactionMTMDataObject and TransactionMTMQuery both pass that
 * instance to their superclasses, and getDataObject creates blank rows for it.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TransactionMTMDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount() initializes TransactionMTMComponents first, so the capacity passed here
     * is 16 rather than 0.
     */
    private static OTCCollection TRANSACTION_M_T_M_COLLECTION =
        new OTCCollection(TransactionMTMComponents.getCount());

    public String getTableName() {
        return TransactionMTMComponents.TABLENAME;
    }

    /**
     * Delegates to the component counter rather than to the collection, so it reports the number
     * of declared constants.
     */
    public int getCount() {
        return TransactionMTMComponents.getCount();
    }

    public String getClassName() {
        return "TransactionMTMDefinition";
    }

    /**
     * Returns a new empty row on each call; that row's constructor refers back to
     * TRANSACTION_M_T_M_DEFINITION.
     */
    public AbstractDataObject getDataObject() {
        return new TransactionMTMDataObject();
    }

    /**
     * Private, so TRANSACTION_M_T_M_DEFINITION is the only instance.
     */
    private TransactionMTMDefinition() {
        super(TRANSACTION_M_T_M_COLLECTION);
    }

    static {
        // Each index comes from getColumnId(), so a component's position in the collection equals
        // its declaration order. A constant added to TransactionMTMComponents is absent from the
        // collection unless it is also inserted here.
        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.DEAL,
            TransactionMTMComponents.DEAL.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.TRANSACTION_I_D,
            TransactionMTMComponents.TRANSACTION_I_D.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.M_T_M_POLICY,
            TransactionMTMComponents.M_T_M_POLICY.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.VALUE_DATE,
            TransactionMTMComponents.VALUE_DATE.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.MARKET_DATA_CLOSE_QUOTE_DATE,
            TransactionMTMComponents.MARKET_DATA_CLOSE_QUOTE_DATE.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.AS_OF_TIME_STAMP,
            TransactionMTMComponents.AS_OF_TIME_STAMP.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.AS_OF_TIME_STAMP_TIME_ZONE,
            TransactionMTMComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.OASYS_DATA_MODEL_USED_INDICATOR,
            TransactionMTMComponents.OASYS_DATA_MODEL_USED_INDICATOR.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.MARK,
            TransactionMTMComponents.MARK.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.CURRENCY,
            TransactionMTMComponents.CURRENCY.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.C_R_C,
            TransactionMTMComponents.C_R_C.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.CHECK_SUM,
            TransactionMTMComponents.CHECK_SUM.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.LOCATION,
            TransactionMTMComponents.LOCATION.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.ACCRUAL,
            TransactionMTMComponents.ACCRUAL.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.OPERATIONAL_ADJUSTMENT,
            TransactionMTMComponents.OPERATIONAL_ADJUSTMENT.getColumnId());

        TRANSACTION_M_T_M_COLLECTION.insertElementAt(
            TransactionMTMComponents.MARKING_SYSTEM,
            TransactionMTMComponents.MARKING_SYSTEM.getColumnId());

    }

    /**
     * Declared after the static block, so it is constructed with the collection already filled.
     */
    public static final TransactionMTMDefinition TRANSACTION_M_T_M_DEFINITION =
        new TransactionMTMDefinition();
}
