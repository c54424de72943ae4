/*
 * Binds a database query to the two-table search definition singleton. Its typed setComponentValue
 * overloads for confirmation event and transaction browser components pass straight to DBQuery;
 * worklist components have no overload here.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmEventTransactionBrowserSearchQuery extends DBQuery {

    public ConfirmEventTransactionBrowserSearchQuery() {

	super(ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION);
    }

    public void setComponentValue(
	    ConfirmationEventComponents confirmEventComponent, Object value) {

	super.setComponentValue(confirmEventComponent, value);
    }

    public void setComponentValue(TransactionBrowserComponents tranBrowserComponent,
	    Object value) {

	super.setComponentValue(tranBrowserComponent, value);
    }
}
