/*
 * Holds one DTCCPaymentControl row laid out by the control definition. The typed get and set
 * overloads take DTCCPaymentControlComponents and forward to the inherited accessors.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCPaymentControlDataObject extends AbstractDataObject
{
	public DTCCPaymentControlDataObject()
	{
		super(DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_DEFINITION);
	}

	public void setValue(DTCCPaymentControlComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}
	
	public Object getValue(DTCCPaymentControlComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "DTCCPaymentControlDataObject";
	}
}
