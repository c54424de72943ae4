/*
 * Typed wrapper over the NoticePaymentLink definition that restricts get and set to
 * NoticePaymentLinkComponents and adds a typed reader for the payment id.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class NoticePaymentLinkDataObject extends AbstractDataObject
{
    public NoticePaymentLinkDataObject()
    {
        super(NoticePaymentLinkDefinition.NOTICE_PAYMENT_LINK_DEFINITION);
    }

    public void setValue(NoticePaymentLinkComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(NoticePaymentLinkComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "NoticePaymentLinkDataObject";
    }
    
    /**
     * This casts whatever is stored for PaymentID, so a value of another type set through setValue
     * throws ClassCastException here.
     */
    public Integer getPaymentID()
    {
        return (Integer)getValue(NoticePaymentLinkComponents.PAYMENT_I_D);
    }
}
