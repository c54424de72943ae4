/*
 * Holds one row of the PaymentWorkflow layout, which merges payment and payment affirm workflow
 * components. The typed setValue and getValue overloads pass those two component kinds straight to
 * AbstractDataObject, and the row key comes from the payment id.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentWorkflowDataObject extends AbstractDataObject {

	public PaymentWorkflowDataObject() {
		super(PaymentWorkflowDefinition.PAYMENT_WORK_FLOW_DEFINITION);
	}
	
	public void setValue(PaymentComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}

	public void setValue(PaymentAffirmWorkflowComponents componentObject, 
												 Object value) 
	{
		super.setValue(componentObject,value);
	}
	
	public Object getValue(PaymentComponents componentObject) {
		return super.getValue(componentObject);
	}
	
    public Object getValue(PaymentAffirmWorkflowComponents componentObject) {
        return super.getValue(componentObject);
    }
	
	public String getClassName()
	{
		return "PaymentWorkflowDataObject";
	}
	
	/**
	 * Yields the payment id as text, or "null" if none is stored.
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
