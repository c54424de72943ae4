/*
 * Holds one row shaped by PaymentTransactionDefinition, combining payment and transaction browser
 * components. The typed setValue and getValue overloads limit callers to those two component kinds
 * and forward to AbstractDataObject, and getKeyValueString identifies the row by its payment id.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentTransactionDataObject extends AbstractDataObject
{
    public PaymentTransactionDataObject() 
    {
        super(PaymentTransactionDefinition.PAYMENT_TRANSACTION_DEFINITION);
    }
    
    public void setValue(PaymentComponents componentObject,Object value) 
    {
        super.setValue(componentObject,value);
    }
    
    public void setValue(TransactionBrowserComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }

    public Object getValue(PaymentComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    public Object getValue(TransactionBrowserComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "PaymentTransactionDataObject";
    }

    /**
     * Returns the payment id's toString, or the text "null" when no id is stored, so any two rows
     * without ids produce the same key string.
     */
    public String getKeyValueString() 
    {
        String keyValueString = "";
        
        Object keyValue = getValue(PaymentComponents.PAYMENT_I_D);
        
        if(keyValue != null)
        {
            keyValueString = keyValueString +keyValue.toString();
        }
        else
        {
            keyValueString = keyValueString + "null";
        }
        
        return keyValueString;
    }
}
