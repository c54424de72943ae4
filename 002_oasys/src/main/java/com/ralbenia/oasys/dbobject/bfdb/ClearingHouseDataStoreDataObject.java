/*
 * Holds one row of clearing house data store values: the no-argument constructor binds it to the
 * shared singleton definition, and the typed setValue and getValue overloads accept only
 * ClearingHouseDataStoreComponents before delegating to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ClearingHouseDataStoreDataObject extends AbstractDataObject {
  public ClearingHouseDataStoreDataObject() {
    super(ClearingHouseDataStoreDefinition.CLEARING_HOUSE_DATA_STORE_DEFINITION);
  }

  public void setValue(ClearingHouseDataStoreComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(ClearingHouseDataStoreComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName() {
    return "ClearingHouseDataStoreDataObject";
  }
}
