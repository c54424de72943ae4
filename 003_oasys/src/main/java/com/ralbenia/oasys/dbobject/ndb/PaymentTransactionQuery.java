/*
 * Query over the combined payment-transaction definition; the two setComponentValue overloads
 * accept only payment or transaction browser components and pass each value unchanged to DBQuery's
 * setter.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class PaymentTransactionQuery extends DBQuery {

    public PaymentTransactionQuery() {
        super(PaymentTransactionDefinition.PAYMENT_TRANSACTION_DEFINITION);
    }
    
    public void setComponentValue(PaymentComponents paymentComponent, Object value) { 
        super.setComponentValue(paymentComponent, value);
    }

    public void setComponentValue(TransactionBrowserComponents transactionComponent, Object value) {
        super.setComponentValue(transactionComponent, value);
    }


    
}
