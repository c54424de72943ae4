/*
 * Query bound to the PaymentCutoffTime definition; setComponentValue only accepts this table's
 * column constants.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class PaymentCutoffTimeQuery extends DBQuery {

    public PaymentCutoffTimeQuery() {
        super(PaymentCutoffTimeDefinition.PAYMENT_CUTOFF_TIME_DEFINITION);
    }

    public void setComponentValue(PaymentCutoffTimeComponents paymentCutOffTimeComponent, Object value) {
        super.setComponentValue(paymentCutOffTimeComponent, value);
    }
}
