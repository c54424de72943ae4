/*
 * Holds one row of the combined customer account, payment instruction and contact view that
 * CustomerPaymentContactDefinition describes. Each setValue and getValue overload takes the
 * components of one of the five source families and hands them unchanged to AbstractDataObject, so
 * every field of the row goes through the same base storage.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CustomerPaymentContactDataObject extends AbstractDataObject
{

    public CustomerPaymentContactDataObject()
    {
        super(CustomerPaymentContactDefinition.CUSTOMER_PAYMENT_CONTACT_DEFINITION);
    }

    public void setValue(CustomerAccountComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(PaymentInstructionComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(ContactComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(AccountPaymentLineCodeLinkComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(AccountContactLinkComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(CustomerAccountComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(PaymentInstructionComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(ContactComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(AccountPaymentLineCodeLinkComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(AccountContactLinkComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "CustomerPaymentContactDataObject";
    }

    /**
     * The key is the account number's text alone, e.g. "12345". When no account number is set, the
     * key is the literal "null", never an empty string, so rows without an account number all
     * share that key.
     */
    public String getKeyValueString()
    {
        String keyValueString = "";
        Object keyValue = getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
        if(keyValue != null)
            keyValueString = keyValueString + keyValue.toString();
        else
            keyValueString = keyValueString + "null";
        return keyValueString;
    }
}
