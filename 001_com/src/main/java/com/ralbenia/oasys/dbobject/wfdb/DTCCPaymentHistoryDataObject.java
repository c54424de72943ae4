/*
 * Typed wrapper over AbstractDataObject for one DTCCPaymentHistory row, bound to the shared
 * history definition; its setValue and getValue accept only DTCCPaymentHistoryComponents keys and
 * defer to the superclass.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCPaymentHistoryDataObject 
	extends AbstractDataObject
{
	public DTCCPaymentHistoryDataObject()	
	{
		super(DTCCPaymentHistoryDefinition.D_T_C_C_PAYMENT_HISTORY_DEFINITION);
	}
	
	public void setValue(DTCCPaymentHistoryComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}
	
	public Object getValue(DTCCPaymentHistoryComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "DTCCPaymentHistoryDataObject";
	}
}
