/*
 * Query for the ConfirmationEvent and TransactionBrowser join, bound to that definition singleton;
 * its two overloads limit search components to those tables and forward values unchanged to
 * DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmEventTransactionBrowserQuery extends DBQuery
{
  public ConfirmEventTransactionBrowserQuery()
  {
    super(ConfirmEventTransactionBrowserDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);
  }

  public void setComponentValue(ConfirmationEventComponents componentObject, Object value) {
    super.setComponentValue(componentObject, value);
  }

  public void setComponentValue(TransactionBrowserComponents componentObject, Object value) {
    super.setComponentValue(componentObject, value);
  }
}
