/*
 * Row object bound to the combined FundingPKG definition, holding values of both payment and
 * payment-affirm-workflow components. The typed setValue and getValue overloads accept only those
 * two component types and pass straight through to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FundingPKGDataObject extends AbstractDataObject {
    public FundingPKGDataObject() {
		super(FundingPKGDefinition.FUNDING_PKG_DEFINITION);
	}

    public void setValue(PaymentComponents paymentComponent, Object obj) {
		super.setValue(paymentComponent, obj);
	}

    public void setValue(PaymentAffirmWorkflowComponents paymentAffirmWorkflowComponent, Object obj) {
		super.setValue(paymentAffirmWorkflowComponent, obj);
	}

    public Object getValue(PaymentComponents paymentComponent) {
		return super.getValue(paymentComponent);
	}

    public Object getValue(PaymentAffirmWorkflowComponents paymentAffirmWorkflowComponent) {
		return super.getValue(paymentAffirmWorkflowComponent);
	}

	public String getClassName() {
		return "FundingPKGDataObject";
	}    

	/**
	 * The key text is only the PAYMENT_I_D value's toString(), so an id of 42 gives "42". A
	 * missing id yields the literal text "null" instead of throwing.
	 */
	public String getKeyValueString() {
		String keyString = "";

		Object keyValue = getValue(PaymentComponents.PAYMENT_I_D);

		if (keyValue != null) {
			keyString += keyValue.toString();
		}
		else {
			keyString += "null";
		}

		return keyString;
	}

}
