/*
 * Holds one row of clearing house fee store values: its constructor binds it to the shared fee
 * store definition, and the typed setValue and getValue overloads admit only fee store components
 * before delegating to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ClearingHouseFeeStoreDataObject extends AbstractDataObject {
  public ClearingHouseFeeStoreDataObject() {
    super(ClearingHouseFeeStoreDefinition.CLEARING_HOUSE_FEE_STORE_DEFINITION);
  }

  public void setValue(ClearingHouseFeeStoreComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(ClearingHouseFeeStoreComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName() {
    return "ClearingHouseFeeStoreDataObject";
  }
}
