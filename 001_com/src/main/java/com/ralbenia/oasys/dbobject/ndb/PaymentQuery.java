package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class PaymentQuery extends DBQuery {

    public static final String PAYMENT_BY_KEY_QUERY = "exec PaymentByKey @payment = ";
    public static final String ALL_BRAZIL_PAYMENTS = "exec AllBrazilPmts";
    public static final String BRAZIL_EARLY_TERM = "exec BrazilEarlyTermTrades";

    /**
     * Creates a query over the payment definition.
     */
    public PaymentQuery() {
        // Every query built here is bound to the single PaymentDefinition instance.
        super(PaymentDefinition.PAYMENT_DEFINITION);
    }

    /**
     * Set component <code> value </code> associated with the
     * specified <code> PaymentComponents </code>.
     */
    public void setComponentValue(PaymentComponents paymentComponent, Object value) {
        super.setComponentValue(paymentComponent, value);
    }

}
