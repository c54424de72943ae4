/*
 * Query over the combined confirmation event, transaction browser and external transaction
 * correlation definition. Its three setComponentValue overloads restrict criteria to components of
 * those sources and forward them unchanged to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmEventTxnBrowserExTxnCorrelationQuery extends DBQuery {


	public ConfirmEventTxnBrowserExTxnCorrelationQuery() {
	
		// Using the shared definition forces its static initialization, so the component list is
		// complete before the query is built.
		super(ConfirmEventTxnBrowserExTxnCorrelationDefinition.CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_DEFINITION);
	}

	public void setComponentValue(ConfirmationEventComponents confirmEventComponent, Object value) {
	
		super.setComponentValue(confirmEventComponent, value);
	
	}

	public void setComponentValue(TransactionBrowserComponents tranBrowserComponent, Object value) {
	
		super.setComponentValue(tranBrowserComponent, value);
	
	}

	public void setComponentValue(ExternalTransactionCorrelationComponents externalTransactionCorrelationComponent, Object value)
	{
		super.setComponentValue(externalTransactionCorrelationComponent, value);
	}
}
