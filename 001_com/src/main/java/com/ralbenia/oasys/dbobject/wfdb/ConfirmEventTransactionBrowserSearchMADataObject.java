/*
 * Holds one row of a search layout that adds MasterBrowser columns to ConfirmationEvent and
 * TransactionBrowser ones, and is bound to ConfirmEventTransactionBrowserSearchMADefinition. Its
 * typed overloads accept only those three tables' component types and forward to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmEventTransactionBrowserSearchMADataObject extends AbstractDataObject
{
  public ConfirmEventTransactionBrowserSearchMADataObject()
  {
    super(ConfirmEventTransactionBrowserSearchMADefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_DEFINITION);
  }

  public void setValue(ConfirmationEventComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public void setValue(TransactionBrowserComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public void setValue(MasterBrowserComponents componentObject, Object value)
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

  public Object getValue(MasterBrowserComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName() {
    return "ConfirmEventTransactionBrowserSearchMADataObject";
  }

  /**
   * The key uses only the ConfirmationEvent TICKET_I_D and no MasterBrowser column: a ticket id of
   * 5 gives "5", and a null one gives the text "null".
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
