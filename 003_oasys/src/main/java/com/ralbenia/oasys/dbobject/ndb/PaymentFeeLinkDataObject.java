/*
 * Holds one PaymentFeeLink row bound to the shared PaymentFeeLinkDefinition. Its get and set
 * overloads accept only this table's components, and its typed getters cast the stored value.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentFeeLinkDataObject extends AbstractDataObject
{
    public PaymentFeeLinkDataObject ()
    {
        super(PaymentFeeLinkDefinition.PAYMENT_FEE_LINK_DEFINITION);
    }

    public void setValue (PaymentFeeLinkComponents aComponentName, Object aValue)
    {
        super.setValue(aComponentName, aValue);
    }

    public Object getValue (PaymentFeeLinkComponents aComponentName)
    {
        return super.getValue(aComponentName);
    }

    public String getClassName()
    {
        return "PaymentFeeLinkDataObject";
    }

    /**
     * Each typed getter casts to Integer, which matches the Integer type marker of its component.
     * A value of another class stored through setValue would fail here with a ClassCastException.
     */
    public Integer getDeal ()
    {
        return ((Integer)getValue(PaymentFeeLinkComponents.DEAL));
    }

    public Integer getTransactionID ()
    {
        return ((Integer)getValue(PaymentFeeLinkComponents.TRANSACTION_I_D));
    }

    public Integer getFeeNumber ()
    {
        return ((Integer)getValue(PaymentFeeLinkComponents.FEE_NUMBER));
    }

}
