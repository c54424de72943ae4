/*
 * Data object shaped by the combined payment-transaction definition, holding payment and
 * transaction browser values side by side. Its typed getters and setters forward to
 * AbstractDataObject, and its key string comes from the payment ID alone.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentTransactionDataObject extends AbstractDataObject {
    
    public PaymentTransactionDataObject() {
        super(PaymentTransactionDefinition.PAYMENT_TRANSACTION_DEFINITION);
    }

    public void setValue(PaymentComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    
    public void setValue(TransactionBrowserComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(PaymentComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    public Object getValue(TransactionBrowserComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "PaymentDataObject";
    }
    
    /**
     * Builds the key from PAYMENT_I_D only: an ID of 42 gives "42", and an unset ID gives the
     * literal text "null" rather than an empty string.
     */
    public String getKeyValueString() {
        String keyValueString = "";
        Object keyValue = getValue(PaymentComponents.PAYMENT_I_D);
        if(keyValue != null)
            keyValueString += keyValue.toString();
        else
            keyValueString += "null";
        return keyValueString;
    }    
}
