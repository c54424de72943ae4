/*
 * Query bound to the combined payment-transaction definition, so its columns are the non-composite
 * payment and transaction browser components. The three setComponentValue overloads only restrict
 * which component types a caller may pass, and each hands the value unchanged to DBQuery's setter.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class PaymentTransactionAccountQuery extends DBQuery {
    
    public PaymentTransactionAccountQuery() {
        super(PaymentTransactionAccountDefinition.PAYMENT_TRANSACTION_ACCOUNT_DEFINITION);
    }

    public void setComponentValue(PaymentComponents paymentComponent, Object value) {
        super.setComponentValue(paymentComponent, value);
    }
    public void setComponentValue(TransactionBrowserComponents transactionComponent, Object value) {
        super.setComponentValue(transactionComponent,value);
    }
    public void setComponentValue(CustomerAccountComponents accountComponent, Object value) {
        super.setComponentValue(accountComponent, value);
    }
}
