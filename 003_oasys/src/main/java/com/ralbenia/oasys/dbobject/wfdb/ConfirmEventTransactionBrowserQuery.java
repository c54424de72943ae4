/*
 * Binds a database query to the combined confirmation event, transaction browser and worklist
 * definition singleton. It has one typed setComponentValue overload for each component family,
 * each passing straight to DBQuery, so criteria can be set only through those three component
 * types.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;

public class ConfirmEventTransactionBrowserQuery extends DBQuery {
    public ConfirmEventTransactionBrowserQuery() {
        super(ConfirmEventTransactionBrowserDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);
    }

    public void setComponentValue(ConfirmationEventComponents confirmEventComponent, Object value) {
        super.setComponentValue(confirmEventComponent, value);
    }

    public void setComponentValue(TransactionBrowserComponents tranBrowserComponent, Object value) {
        super.setComponentValue(tranBrowserComponent, value);
    }

    public void setComponentValue(WFRTWorklistComponents worklistComponent,
            Object value) {
        super.setComponentValue(worklistComponent, value);
    }
}
