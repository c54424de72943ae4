/*
 * Query over the combined confirmation event, transaction browser and master browser definition;
 * each setComponentValue overload only narrows the accepted component type and passes straight
 * through to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

	public class ConfirmEventTransactionBrowserSearchMAQuery extends DBQuery {
	
		public ConfirmEventTransactionBrowserSearchMAQuery(){
			
			// Referencing the shared instance triggers the definition class's static block, so the
			// combined component list is filled before the query uses it.
			super(ConfirmEventTransactionBrowserSearchMADefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_DEFINITION);
		}
		
		public void setComponentValue(ConfirmationEventComponents confirmEventComponent, Object value) {
			
			super.setComponentValue(confirmEventComponent, value);
			
		}

		public void setComponentValue(TransactionBrowserComponents tranBrowserComponent, Object value) {
			
			super.setComponentValue(tranBrowserComponent, value);
			
		}
		
		public void setComponentValue(MasterBrowserComponents masterComponent, Object value) {
			
			super.setComponentValue(masterComponent, value);
			
		}
		
	}
