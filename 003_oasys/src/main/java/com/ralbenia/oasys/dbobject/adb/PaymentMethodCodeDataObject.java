/*
 * Holds one CustPaymentMethodCodes row, binding every instance to the shared
 * PaymentMethodCodeDefinition and exposing the superclass's value storage through overloads typed
 * to PaymentMethodCodeComponents.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentMethodCodeDataObject extends AbstractDataObject 
{
    
   public PaymentMethodCodeDataObject()
    {
        super(PaymentMethodCodeDefinition.PAYMENT_METHOD_CODE_DEFINITION);
    }
   
    public void setValue(PaymentMethodCodeComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
   
    public Object getValue(PaymentMethodCodeComponents componentObject)
    {
        return super.getValue(componentObject);
    }
   
    public String getClassName()
    {
        return ("PaymentMethodCodeDataObject");
    }
}
