/*
 * Carries one row of the PaymentTxnAccMAWorkflow layout, whose columns
 * PaymentTxnAccMAWorkflowDefinition builds from payment, transaction browser, customer account,
 * master browser and payment affirm workflow components. The constructor binds each new object to
 * that shared definition. Each typed setValue or getValue overload hands the component unchanged
 * to AbstractDataObject, so the overloads only narrow which component types the caller's code
 * names, and the key string is taken from the payment id.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentTxnAccMAWorkflowDataObject extends AbstractDataObject {

	/**
	 * Binds the object to the single static definition; reading that static field triggers the
	 * definition class's static initializer if it has not run yet.
	 */
	public PaymentTxnAccMAWorkflowDataObject() {
        super(PaymentTxnAccMAWorkflowDefinition.PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_DEFINITION);
	}

    public void setValue(PaymentComponents componentObject,Object value) {
        super.setValue(componentObject,value);
    }
    
    public void setValue(TransactionBrowserComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }

    public void setValue(CustomerAccountComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }
    
    public void setValue(MasterBrowserComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }
    
    public void setValue(PaymentAffirmWorkflowComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }

    public Object getValue(PaymentComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    public Object getValue(TransactionBrowserComponents componentObject) {
        return super.getValue(componentObject);
    }

    public Object getValue(CustomerAccountComponents componentObject) {
        return super.getValue(componentObject);
    }

    public Object getValue(MasterBrowserComponents componentObject) {
        return super.getValue(componentObject);
    }

    public Object getValue(PaymentAffirmWorkflowComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "PaymentTxnAccMAWorkflowDataObject";
    }
    
    /**
     * The key is the payment id as text, so 1007 gives "1007", while a missing id gives "null".
     */
    public String getKeyValueString() {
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
