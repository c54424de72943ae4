/*
 * Holds one row of the ConfirmationEvent and TransactionBrowser join, laid out by the two-table
 * definition singleton. Its typed overloads only forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmEventTransactionBrowserDataObject extends AbstractDataObject
{
  public ConfirmEventTransactionBrowserDataObject()
  {
    super(ConfirmEventTransactionBrowserDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);
  }

  public void setValue(ConfirmationEventComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public void setValue(TransactionBrowserComponents componentObject, Object value)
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

  public String getClassName() {
    return "ConfirmEventTransactionBrowserDataObject";
  }

  /**
   * The key is the ConfirmationEvent TICKET_I_D as text, or the literal "null" when that value is
   * null; a ticket id of 77 gives "77".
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
