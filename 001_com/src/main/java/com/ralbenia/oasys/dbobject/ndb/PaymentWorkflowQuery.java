/*
 * Creates queries over the PaymentWorkflow definition, with typed setComponentValue overloads for
 * payment and payment affirm workflow components that forward directly to DBQuery.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class PaymentWorkflowQuery extends DBQuery 
{
    public PaymentWorkflowQuery()
    {
        super(PaymentWorkflowDefinition.PAYMENT_WORK_FLOW_DEFINITION);
    }
    
    public void setComponentValue(PaymentComponents paymentComponent, Object value)
    {
        super.setComponentValue(paymentComponent, value);
    }

    public void setComponentValue(PaymentAffirmWorkflowComponents component, Object value)
    {
        super.setComponentValue(component, value);
    }
}
