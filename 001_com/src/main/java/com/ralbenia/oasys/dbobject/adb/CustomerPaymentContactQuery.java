/*
 * A query on the combined row of CustomerPaymentContactDefinition. Each of its five
 * setComponentValue overloads takes one family's components and passes them unchanged to DBQuery.
 * A single query can therefore filter on fields from customer account, payment instruction,
 * contact and both link tables.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CustomerPaymentContactQuery extends DBQuery
{

    public CustomerPaymentContactQuery()
    {
        super(CustomerPaymentContactDefinition.CUSTOMER_PAYMENT_CONTACT_DEFINITION);
    }

    public void setComponentValue(CustomerAccountComponents accountComponent, Object value)
    {
        super.setComponentValue(accountComponent, value);
    }

    public void setComponentValue(PaymentInstructionComponents paymentComponent, Object value)
    {
        super.setComponentValue(paymentComponent, value);
    }

    public void setComponentValue(ContactComponents contactComponent, Object value)
    {
        super.setComponentValue(contactComponent, value);
    }

    public void setComponentValue(AccountPaymentLineCodeLinkComponents contactComponent, Object value)
    {
        super.setComponentValue(contactComponent, value);
    }

    public void setComponentValue(AccountContactLinkComponents contactComponent, Object value)
    {
        super.setComponentValue(contactComponent, value);
    }
}
