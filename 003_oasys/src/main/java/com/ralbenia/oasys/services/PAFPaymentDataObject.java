/*
 * Holds one payment record's values, bound at construction to the shared PAFPaymentDefinition; the
 * typed setValue and getValue pass straight to the base class but accept only PAFPaymentComponents
 * keys.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PAFPaymentDataObject extends AbstractDataObject
{
    public PAFPaymentDataObject()
    {
        super (PAFPaymentDefinition.P_A_F_PAYMENT_DEFINITION);
    }

    public void setValue(PAFPaymentComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(PAFPaymentComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "PAFPaymentDataObject";
    }

}
