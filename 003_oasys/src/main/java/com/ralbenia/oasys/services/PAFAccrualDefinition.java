/*
 * Builds the one shared definition of the PAFAccrual table. Eight accrual components are gathered
 * into a collection, and a single instance is made from it. The constructor is private, so callers
 * reach the definition only through PAF_ACCRUAL_DEFINITION. getDataObject gives them new data
 * objects for it.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PAFAccrualDefinition extends AbstractDataDefinition {

    /**
     * The collection is sized by the component count. Calling getCount makes PAFAccrualComponents
     * finish its static initialization before the size is read.
     */
    private static OTCCollection P_A_F_ACCRUAL_COLLECTION =
        new OTCCollection(PAFAccrualComponents.getCount());

    public static final PAFAccrualDefinition PAF_ACCRUAL_DEFINITION;

    static {
        // Each component goes into the slot given by its own column id. So slot order follows the
        // ids, not the order of these calls.
        P_A_F_ACCRUAL_COLLECTION.insertElementAt(PAFAccrualComponents.NOTIONAL,
            PAFAccrualComponents.NOTIONAL.getColumnId());
        P_A_F_ACCRUAL_COLLECTION.insertElementAt(PAFAccrualComponents.PERIOD_START,
            PAFAccrualComponents.PERIOD_START.getColumnId());
        P_A_F_ACCRUAL_COLLECTION.insertElementAt(PAFAccrualComponents.PERIOD_END,
            PAFAccrualComponents.PERIOD_END.getColumnId());
        P_A_F_ACCRUAL_COLLECTION.insertElementAt(PAFAccrualComponents.ACCRUAL_RATE,
            PAFAccrualComponents.ACCRUAL_RATE.getColumnId());
        P_A_F_ACCRUAL_COLLECTION.insertElementAt(PAFAccrualComponents.DAY_COUNT,
            PAFAccrualComponents.DAY_COUNT.getColumnId());
        P_A_F_ACCRUAL_COLLECTION.insertElementAt(PAFAccrualComponents.INTEREST,
            PAFAccrualComponents.INTEREST.getColumnId());
        P_A_F_ACCRUAL_COLLECTION.insertElementAt(PAFAccrualComponents.ACCRUED_INTEREST,
            PAFAccrualComponents.ACCRUED_INTEREST.getColumnId());
        P_A_F_ACCRUAL_COLLECTION.insertElementAt(PAFAccrualComponents.NUMBER_OF_CONTRACTS,
            PAFAccrualComponents.NUMBER_OF_CONTRACTS.getColumnId());
        // the instance is created only once the collection is filled
        PAF_ACCRUAL_DEFINITION = new PAFAccrualDefinition();
    }

    private PAFAccrualDefinition() {
        super(P_A_F_ACCRUAL_COLLECTION);
    }

    public String getTableName() {
        return "PAFAccrual";
    }

    /**
     * Returns the same count that sized the collection.
     */
    public int getCount() {
        return PAFAccrualComponents.getCount();
    }

    public String getClassName() {
        return "PAFAccrualDefinition";
    }

    /**
     * Builds a new, separate data object on each call.
     */
    public AbstractDataObject getDataObject() {
        return (new PAFAccrualDataObject());
    }
}
