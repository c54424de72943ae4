/*
 * Holds one PaymentAffirmWorkflow row bound to the shared workflow definition; its typed setValue
 * and getValue accept only PaymentAffirmWorkflowComponents and pass straight to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentAffirmWorkflowDataObject extends AbstractDataObject {

	public PaymentAffirmWorkflowDataObject() { super(PaymentAffirmWorkflowDefinition.PAYMENT_AFFIRM_WORKFLOW_DEFINITION); }

	public void setValue(PaymentAffirmWorkflowComponents componentObject, Object value) { super.setValue(componentObject, value); }
	
	public Object getValue(PaymentAffirmWorkflowComponents componentObject) { return super.getValue(componentObject); }
	
	public String getClassName() { return "PaymentAffirmWorkflowDataObject"; }
	

}
