/*
 * Query bound to the four-table definition singleton; its overloads accept only ConfirmationEvent,
 * TransactionBrowser, Aging or MasterBrowser component types and pass each value unchanged to
 * DBQuery.setComponentValue.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmEventTransactionBrowserAgingMAQuery extends DBQuery
{
  /**
   * Referring to the singleton loads the definition class, so its column collection is built
   * before the base query receives it.
   */
  public ConfirmEventTransactionBrowserAgingMAQuery()
  {
    super(ConfirmEventTransactionBrowserAgingMADefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_DEFINITION);
  }

  public void setComponentValue(ConfirmationEventComponents componentObject, Object value) {
    super.setComponentValue(componentObject, value);
  }

  public void setComponentValue(TransactionBrowserComponents componentObject, Object value) {
    super.setComponentValue(componentObject, value);
  }

  public void setComponentValue(AgingComponents componentObject, Object value) {
    super.setComponentValue(componentObject, value);
  }

  public void setComponentValue(MasterBrowserComponents componentObject, Object value) {
    super.setComponentValue(componentObject, value);
  }
}
