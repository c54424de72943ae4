/*
 * Query over the five-table Ticket join, bound by its constructor to that definition singleton.
 * Its overloads accept only ConfirmationEvent, TransactionBrowser, Aging, MasterBrowser or Ticket
 * component types and forward each value unchanged to DBQuery.setComponentValue. Separate
 * overloads let the compiler check that a search column belongs to one of the joined tables.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmEventTransactionBrowserAgingMATicketQuery extends DBQuery
{
  public ConfirmEventTransactionBrowserAgingMATicketQuery()
  {
    super(ConfirmEventTransactionBrowserAgingMATicketDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_DEFINITION);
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

  public void setComponentValue(TicketComponents componentObject, Object value) {
    super.setComponentValue(componentObject, value);
  }
}
