/*
 * Holds one row of clearing transaction detail values, bound at construction to the shared
 * definition in ClearingTrnsctnDetailsDefinition; its typed accessors take only
 * ClearingTrnsctnDetailsComponents and delegate to the inherited setValue and getValue.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ClearingTrnsctnDetailsDataObject extends AbstractDataObject {
  public ClearingTrnsctnDetailsDataObject() {
    super(ClearingTrnsctnDetailsDefinition.CLEARING_TRANSACTION_DETAILS_DEFINITION);
  }

  public void setValue(ClearingTrnsctnDetailsComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(ClearingTrnsctnDetailsComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName() {
    return "ClearingTrnsctnDetailsDataObject";
  }
}
