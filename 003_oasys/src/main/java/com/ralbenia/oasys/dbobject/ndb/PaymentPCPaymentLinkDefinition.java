/*
 * Builds the one PaymentPCPaymentLinkDefinition at class load. A static block places each of the
 * sixteen PaymentPCPaymentLinkComponents constants in a collection at its own column id. It then
 * constructs the definition over that filled collection, and data objects created through
 * getDataObject are all bound to it.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentPCPaymentLinkDefinition extends AbstractDataDefinition
{

    /**
     * Reading getCount loads PaymentPCPaymentLinkComponents first, so the collection is sized for
     * all 16 components. This field must stay above the static block so that it is set before the
     * block fills it.
     */
    private static OTCCollection PAYMENT_P_C_PAYMENT_LINK_COLLECTION =
        new OTCCollection(PaymentPCPaymentLinkComponents.getCount());

    public static final PaymentPCPaymentLinkDefinition PAYMENT_P_C_PAYMENT_LINK_DEFINITION;

    static
    {
        // The inserts run in the same order as the column ids, 0 through 15, so the position
        // passed rises by one with each call. A new component needs its own insert here, kept in
        // id order.
        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.PAYMENT_I_D,
                PaymentPCPaymentLinkComponents.PAYMENT_I_D.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.DEAL,
                PaymentPCPaymentLinkComponents.DEAL.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.TRANSACTION_I_D,
                PaymentPCPaymentLinkComponents.TRANSACTION_I_D.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.PRODUCT_CORPUS,
                PaymentPCPaymentLinkComponents.PRODUCT_CORPUS.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.PRODUCT_CORPUS_REVISION,
                PaymentPCPaymentLinkComponents.PRODUCT_CORPUS_REVISION.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE,
                PaymentPCPaymentLinkComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.PAYMENT_NUMBER,
                PaymentPCPaymentLinkComponents.PAYMENT_NUMBER.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.AS_OF_TIME_STAMP,
                PaymentPCPaymentLinkComponents.AS_OF_TIME_STAMP.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.AS_OF_TIME_STAMP_TIME_ZONE,
                PaymentPCPaymentLinkComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.PAYMENT_CATEGORY,
                PaymentPCPaymentLinkComponents.PAYMENT_CATEGORY.getColumnId());

        // FACTOR has column id 10, so it goes in at position 10, just after PAYMENT_CATEGORY at 9.
        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.FACTOR,
                PaymentPCPaymentLinkComponents.FACTOR.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.FACTORING,
                PaymentPCPaymentLinkComponents.FACTORING.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.PRODUCT_CLASS,
                PaymentPCPaymentLinkComponents.PRODUCT_CLASS.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.PARTY_POSITION,
                PaymentPCPaymentLinkComponents.PARTY_POSITION.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.FUTURE_TYPE,
                PaymentPCPaymentLinkComponents.FUTURE_TYPE.getColumnId());

        PAYMENT_P_C_PAYMENT_LINK_COLLECTION.insertElementAt(PaymentPCPaymentLinkComponents.ACCRUED_INTEREST_FACTOR,
                PaymentPCPaymentLinkComponents.ACCRUED_INTEREST_FACTOR.getColumnId());

        // Assigned last, so the superclass constructor sees all sixteen components already in
        // place.
        PAYMENT_P_C_PAYMENT_LINK_DEFINITION  = new PaymentPCPaymentLinkDefinition();
    }

    /**
     * Private, so the static instance stays the only definition for this table.
     */
    private PaymentPCPaymentLinkDefinition(){
        super(PAYMENT_P_C_PAYMENT_LINK_COLLECTION);
    }

    public String getTableName()
    {
        return PaymentPCPaymentLinkComponents.TABLENAME;
    }

    /**
     * Delegates to the component counter, which gives 16, rather than measuring the collection.
     */
    public int getCount()
    {
        return PaymentPCPaymentLinkComponents.getCount();
    }

    public String getClassName()
    {
        return "PaymentPCPaymentLinkDefinition";
    }

    /**
     * Builds a fresh data object on each call, and each one is bound back to
     * PAYMENT_P_C_PAYMENT_LINK_DEFINITION.
     */
    public AbstractDataObject getDataObject()
    {
        return new PaymentPCPaymentLinkDataObject();
    }
}
