/*
 * Holds one row of the combined confirmation event, transaction browser and worklist columns, laid
 * out by the combined definition that the constructor passes to the base class. Typed getters and
 * setters for each of the three component families delegate to AbstractDataObject, and
 * getKeyValueString identifies the row by its ticket ID alone.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;

public class ConfirmEventTransactionBrowserDataObject extends AbstractDataObject {

  public ConfirmEventTransactionBrowserDataObject() {
    super(ConfirmEventTransactionBrowserDefinition.
          CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);
  }
  public void setValue(ConfirmationEventComponents componentObject,
                       Object value) {
    super.setValue(componentObject, value);
  }
  public void setValue(TransactionBrowserComponents componentObject,
                       Object value) {
    super.setValue(componentObject, value);
  }
  public void setValue(WFRTWorklistComponents componentObject,Object value) {
	    super.setValue(componentObject, value);
	  }

  public Object getValue(ConfirmationEventComponents componentObject) {
    return super.getValue(componentObject);
  }
  public Object getValue(TransactionBrowserComponents componentObject) {
    return super.getValue(componentObject);
  }

  public Object getValue(WFRTWorklistComponents componentObject) {
	    return super.getValue(componentObject);
	  }

  public String getClassName() {
    return "ConfirmEventTransactionBrowserDataObject";
  }

  /**
   * Builds the key text from the TicketID value only: a ticket ID of 1234 yields "1234", while an
   * unset or null value yields the text "null" instead of throwing.
   */
  public String getKeyValueString() {
    String keyValueString = "";
    Object keyValue = this.getValue(ConfirmationEventComponents.TICKET_I_D);
    if (keyValue != null) {
      keyValueString = keyValueString + keyValue.toString();
    }
    else { keyValueString = keyValueString + "null" ; }
    return keyValueString;
  }
}
