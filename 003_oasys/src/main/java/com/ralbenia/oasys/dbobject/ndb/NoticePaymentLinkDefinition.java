/*
 * Builds the single NoticePaymentLink definition. Its static block sizes a collection from the
 * component count, which is 3 once that class has run its setup. It places NoticeID, PaymentID and
 * Purpose at ids 0, 1 and 2, then creates the singleton with the filled collection. getDataObject
 * creates matching data objects.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class NoticePaymentLinkDefinition extends AbstractDataDefinition
{
    private static OTCCollection NOTICE_PAYMENT_LINK_COLLECTION;
    public static final NoticePaymentLinkDefinition NOTICE_PAYMENT_LINK_DEFINITION;
    
    static
    {
        NOTICE_PAYMENT_LINK_COLLECTION = new OTCCollection(NoticePaymentLinkComponents.getCount());
        // The inserts follow ascending id order, so each goes to the slot right after those
        // already placed.
        NOTICE_PAYMENT_LINK_COLLECTION.insertElementAt(
            NoticePaymentLinkComponents.NOTICE_I_D,
            NoticePaymentLinkComponents.NOTICE_I_D.getColumnId());
        NOTICE_PAYMENT_LINK_COLLECTION.insertElementAt(
            NoticePaymentLinkComponents.PAYMENT_I_D,
            NoticePaymentLinkComponents.PAYMENT_I_D.getColumnId());
        NOTICE_PAYMENT_LINK_COLLECTION.insertElementAt(
            NoticePaymentLinkComponents.PURPOSE,
            NoticePaymentLinkComponents.PURPOSE.getColumnId());
        // This is assigned last so the superclass receives the complete collection.
        // NoticePaymentLinkDataObject's constructor reads this field and would get null if it ran
        // earlier.
        NOTICE_PAYMENT_LINK_DEFINITION = new NoticePaymentLinkDefinition();
    }

    private NoticePaymentLinkDefinition()
    {
        super(NOTICE_PAYMENT_LINK_COLLECTION);
    }

    public String getTableName()
    {
        return NoticePaymentLinkComponents.TABLENAME;
    }

    public int getCount()
    {
        return NoticePaymentLinkComponents.getCount();
    }

    public String getClassName()
    {
        return "NoticePaymentLinkDefinition";
    }

    /**
     * Each call returns a fresh data object bound to this definition.
     */
    public AbstractDataObject getDataObject()
    {
        return new NoticePaymentLinkDataObject();
    }
}
