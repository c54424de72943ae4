/*
 * Builds the single PaymentFeeLinkDefinition once, at class load. It places each
 * PaymentFeeLinkComponents constant in a collection at the position given by its column id, then
 * hands that collection to the superclass. Data objects built by getDataObject are all bound to
 * this one definition.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentFeeLinkDefinition extends AbstractDataDefinition
{

    /**
     * Calling getCount here loads PaymentFeeLinkComponents first, so the collection is sized for
     * all 4 components before the static block fills it.
     */
    private static OTCCollection PAYMENT_FEE_LINK_COLLECTION =
        new OTCCollection(PaymentFeeLinkComponents.getCount());

    public static final PaymentFeeLinkDefinition PAYMENT_FEE_LINK_DEFINITION;

    static
    {
        PAYMENT_FEE_LINK_COLLECTION.insertElementAt(PaymentFeeLinkComponents.PAYMENT_I_D,
                PaymentFeeLinkComponents.PAYMENT_I_D.getColumnId());

        PAYMENT_FEE_LINK_COLLECTION.insertElementAt(PaymentFeeLinkComponents.DEAL,
                PaymentFeeLinkComponents.DEAL.getColumnId());

        PAYMENT_FEE_LINK_COLLECTION.insertElementAt(PaymentFeeLinkComponents.TRANSACTION_I_D,
                PaymentFeeLinkComponents.TRANSACTION_I_D.getColumnId());

        PAYMENT_FEE_LINK_COLLECTION.insertElementAt(PaymentFeeLinkComponents.FEE_NUMBER,
                PaymentFeeLinkComponents.FEE_NUMBER.getColumnId());

        // Constructed last, so the superclass receives a collection that already holds all four
        // components.
        PAYMENT_FEE_LINK_DEFINITION  = new PaymentFeeLinkDefinition();
    }

    private PaymentFeeLinkDefinition (){
        super(PAYMENT_FEE_LINK_COLLECTION);
    }


    public String getTableName()
    {
        return PaymentFeeLinkComponents.TABLENAME;
    }


    public int getCount()
    {
        return PaymentFeeLinkComponents.getCount();
    }

    public String getClassName()
    {
        return "PaymentFeeLinkDefinition";
    }


    //  Returns the associated data object
    public AbstractDataObject getDataObject()
    {
        // Returns a new instance on each call, so callers never share a data object through this
        // method.
        return new PaymentFeeLinkDataObject();
    }

}
