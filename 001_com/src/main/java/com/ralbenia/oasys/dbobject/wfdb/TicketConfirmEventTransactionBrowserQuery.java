/*
 * Query over the joined ConfirmationEvent, TransactionBrowser and Ticket definition. Its three
 * setComponentValue overloads each accept a component from one of those tables and pass it, with
 * its value, to DBQuery. A component of any other type is rejected at compile time.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class TicketConfirmEventTransactionBrowserQuery extends DBQuery {
    public TicketConfirmEventTransactionBrowserQuery() {
        super(TicketConfirmEventTransactionBrowserDefinition.TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);
    }

     public void setComponentValue(ConfirmationEventComponents confirmEventComponent, Object value) {
	   super.setComponentValue(confirmEventComponent, value);
    }

    public void setComponentValue(TransactionBrowserComponents tranBrowserComponent, Object value) {
	   super.setComponentValue(tranBrowserComponent, value);
    }

    public void setComponentValue(TicketComponents agingComponent, Object value) {
	   super.setComponentValue(agingComponent, value);
    }

}
