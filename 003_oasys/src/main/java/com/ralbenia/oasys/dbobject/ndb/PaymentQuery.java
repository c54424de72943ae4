/*
 * A query bound to the Payment definition whose setComponentValue accepts only PaymentComponents.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class PaymentQuery extends DBQuery
{

     public static final String PAYMENT_BY_KEY_QUERY = "exec PaymentByKey @payment = ";



    public PaymentQuery()
    {
        super(PaymentDefinition.PAYMENT_DEFINITION);
    }

    public void setComponentValue(PaymentComponents component, Object value)
    {
        super.setComponentValue(component, value);
    }
}
