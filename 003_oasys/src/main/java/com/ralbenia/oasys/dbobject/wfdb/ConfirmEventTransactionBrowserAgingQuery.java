/*
 * Binds a database query to the aging definition singleton. It offers one typed setComponentValue
 * overload for each component family: confirmation event, transaction browser and aging. Each
 * overload passes straight to the DBQuery setter, so criteria can be set only through those three
 * types.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmEventTransactionBrowserAgingQuery extends DBQuery {

  public ConfirmEventTransactionBrowserAgingQuery() {
    super(ConfirmEventTransactionBrowserAgingDefinition.
          CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_DEFINITION);
  }

  public void setComponentValue(ConfirmationEventComponents
      confirmEventComponent, Object value) {
    super.setComponentValue(confirmEventComponent, value);
  }

  public void setComponentValue(TransactionBrowserComponents
      tranBrowserComponent,
      Object value) {
    super.setComponentValue(tranBrowserComponent, value);
  }

  public void setComponentValue(AgingComponents agingComponent, Object value) {
    super.setComponentValue(agingComponent, value);
  }

}
