/*
 * Holds one PaymentAffirmNetting row bound to the shared definition, offering get and set
 * overloads limited to PaymentAffirmNetting columns.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentAffirmNettingDataObject extends AbstractDataObject {
	public PaymentAffirmNettingDataObject() {
		super(PaymentAffirmNettingDefinition.PAYMENT_AFFIRM_NETTING_DEFINITION);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#setValue(com.ralbenia.oasys.util.primitive.AbstractComponent, java.lang.Object)
	 */
	public void setValue(
		PaymentAffirmNettingComponents componentObject,
		Object value) {
		super.setValue(componentObject, value);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getValue(com.ralbenia.oasys.util.primitive.AbstractComponent)
	 */
	public Object getValue(PaymentAffirmNettingComponents componentObject) {
		// Like setValue, this overload sits beside the inherited AbstractComponent one rather than
		// replacing it.
		return super.getValue(componentObject);
	}
	
	public String getClassName() {
		return "PaymentAffirmNettingDataObject";
	}
}
