/*
 * Holds one row of the ConfirmationEvent and TransactionBrowser search layout. It is bound to
 * ConfirmEventTransactionBrowserSearchDefinition rather than the plain two-table definition, so
 * its columns follow that definition. The overloads only forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmEventTransactionBrowserSearchDataObject extends AbstractDataObject
{
  public ConfirmEventTransactionBrowserSearchDataObject()
  {
    super(ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION);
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
    return "ConfirmEventTransactionBrowserSearchDataObject";
  }

  /**
   * The key is the ConfirmationEvent TICKET_I_D as text, with the literal "null" when that value
   * is null; an id of 9 gives "9".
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
