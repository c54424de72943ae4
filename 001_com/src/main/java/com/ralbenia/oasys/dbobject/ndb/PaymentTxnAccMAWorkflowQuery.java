/*
 * Builds database queries against the PaymentTxnAccMAWorkflow definition. Callers set criteria
 * through typed setComponentValue overloads for the five component kinds that definition combines.
 * Each overload forwards unchanged to DBQuery.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class PaymentTxnAccMAWorkflowQuery extends DBQuery 
{
    /**
     * Ties the query to the shared definition instance, so its columns are the ones laid out by
     * that definition's static block.
     */
    public PaymentTxnAccMAWorkflowQuery()
    {
        super(PaymentTxnAccMAWorkflowDefinition.PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_DEFINITION);
    }
    
    public void setComponentValue(PaymentComponents paymentComponent, Object value)
    {
        super.setComponentValue(paymentComponent, value);
    }
    
    public void setComponentValue(TransactionBrowserComponents transactionComponent, Object value)
    {
        super.setComponentValue(transactionComponent, value);
    }
    
    public void setComponentValue(CustomerAccountComponents accountComponent, Object value)
    {
        super.setComponentValue(accountComponent, value);
    }

    public void setComponentValue(MasterBrowserComponents component, Object value)
    {
        super.setComponentValue(component, value);
    }

	public void setComponentValue(PaymentAffirmWorkflowComponents component, Object value)
	{
		super.setComponentValue(component, value);
	}
}
