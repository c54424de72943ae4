/*
 * Builds the single definition of the PaymentCutoffTime table: a collection holding the five
 * column constants at their column ids, wrapped by a private constructor and exposed as
 * PAYMENT_CUTOFF_TIME_DEFINITION. Data objects and queries take this shared instance, and
 * getDataObject makes fresh rows from it.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentCutoffTimeDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount() here initializes PaymentCutoffTimeComponents first, so the count is
     * already 5.
     */
    private static OTCCollection PAYMENT_CUTOFF_TIME_COLLECTION =
            new OTCCollection(PaymentCutoffTimeComponents.getCount());

    public static final PaymentCutoffTimeDefinition PAYMENT_CUTOFF_TIME_DEFINITION;

    /* Place each component in the collection at its column Id */
    static {
        // Inserts run in ascending column id, 0 to 4, so each position is the next one after those
        // already filled.
        PAYMENT_CUTOFF_TIME_COLLECTION.insertElementAt(
                PaymentCutoffTimeComponents.SETTLEMENT_SYSTEM,
                PaymentCutoffTimeComponents.SETTLEMENT_SYSTEM.getColumnId());
        PAYMENT_CUTOFF_TIME_COLLECTION.insertElementAt(
                PaymentCutoffTimeComponents.CURRENCY,
                PaymentCutoffTimeComponents.CURRENCY.getColumnId());
        PAYMENT_CUTOFF_TIME_COLLECTION.insertElementAt(
                PaymentCutoffTimeComponents.CALENDAR,
                PaymentCutoffTimeComponents.CALENDAR.getColumnId());
        PAYMENT_CUTOFF_TIME_COLLECTION.insertElementAt(
                PaymentCutoffTimeComponents.LEGAL_ENTITY,
                PaymentCutoffTimeComponents.LEGAL_ENTITY.getColumnId());
        PAYMENT_CUTOFF_TIME_COLLECTION.insertElementAt(
                PaymentCutoffTimeComponents.CUTOFF_TIME,
                PaymentCutoffTimeComponents.CUTOFF_TIME.getColumnId());
 
        // Created only after all five inserts, because the constructor hands the collection to the
        // superclass.
        PAYMENT_CUTOFF_TIME_DEFINITION = new PaymentCutoffTimeDefinition();

    }


    private PaymentCutoffTimeDefinition() {

        super(PAYMENT_CUTOFF_TIME_COLLECTION);

    }
    
    @Override
    public String getTableName() {

        return "PaymentCutoffTime";

    }

    public int getCount() {

        return PaymentCutoffTimeComponents.getCount();

    }

    public String getClassName() {

        return "PaymentCutoffTimeDefinition";

    }
    @Override
    public AbstractDataObject getDataObject() {
         // Returns a new object on each call, so callers never share a row.
         PaymentCutoffTimeDataObject shd = new PaymentCutoffTimeDataObject();

         return shd;
    }

}
