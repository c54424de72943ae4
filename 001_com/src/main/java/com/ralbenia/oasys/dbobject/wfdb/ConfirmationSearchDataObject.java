/*
 * A row holder for confirmation searches, bound at construction to the shared layout in
 * ConfirmationSearchDefinition. Its typed getValue and setValue overloads accept only
 * confirmation-event or transaction-browser components and pass them straight to the base class.
 * The key string is built from the DEAL value.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmationSearchDataObject extends AbstractDataObject {

  public ConfirmationSearchDataObject() {
    super(ConfirmationSearchDefinition.SEARCH_DEFINITION);
  }

  public void setValue(ConfirmationEventComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }

  public void setValue(TransactionBrowserComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }

  public Object getValue(ConfirmationEventComponents componentObject) {
    return super.getValue(componentObject);
  }

  public Object getValue(TransactionBrowserComponents componentObject) {
    return super.getValue(componentObject);
  }

  public String getClassName() {
    return "ConfirmationSearchDataObject";
  }

  /**
   * Returns the DEAL value's toString(), or the literal text "null" when DEAL is unset, so a key
   * string is produced even for an empty row.
   */
  public String getKeyValueString() {
    String keyValueString = "";
    Object keyValue = getValue(ConfirmationEventComponents.DEAL);
    if (keyValue != null) {
      keyValueString += keyValue.toString();
    }
    else {
      keyValueString += "null";
    }
    return keyValueString;
  }


}
