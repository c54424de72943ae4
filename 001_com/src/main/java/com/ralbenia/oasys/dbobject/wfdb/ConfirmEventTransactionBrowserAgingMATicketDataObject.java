/*
 * Holds one row of the five-table join of ConfirmationEvent, TransactionBrowser, Aging,
 * MasterBrowser and Ticket, laid out by the matching definition singleton. Typed setValue and
 * getValue overloads accept only those tables' component types and delegate to AbstractDataObject.
 * getKeyValueString builds the row's key from the ConfirmationEvent ticket id.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmEventTransactionBrowserAgingMATicketDataObject extends AbstractDataObject
{
  public ConfirmEventTransactionBrowserAgingMATicketDataObject()
  {
    // Every instance shares the one definition, so all rows of this type have the same column
    // layout.
    super(ConfirmEventTransactionBrowserAgingMATicketDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_DEFINITION);
  }

  public void setValue(ConfirmationEventComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public void setValue(TransactionBrowserComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public void setValue(AgingComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public void setValue(MasterBrowserComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public void setValue(TicketComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(ConfirmationEventComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public Object getValue(TransactionBrowserComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public Object getValue(AgingComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public Object getValue(MasterBrowserComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public Object getValue(TicketComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName() {
    return "ConfirmEventTransactionBrowserAgingMATicketDataObject";
  }

  /**
   * The key is only the ConfirmationEvent TICKET_I_D value as text: a value of 1234 gives "1234",
   * and a null value gives the literal string "null" rather than an empty string.
   */
  public String getKeyValueString() {
    String s = "";

    Object val = getValue(ConfirmationEventComponents.TICKET_I_D);
    if (val != null) {
      s = s + val.toString();
    }
    else {
      s = s + "null";
    }
    return s;
  }
}
