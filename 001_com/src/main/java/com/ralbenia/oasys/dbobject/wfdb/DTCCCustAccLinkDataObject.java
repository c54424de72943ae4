/*
 * Holds one row of DTCCCustAccLink values and is bound at construction to the shared table
 * definition. Its typed setValue and getValue accept only DTCCCustAccLinkComponents, then delegate
 * to the generic base methods.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCCustAccLinkDataObject extends AbstractDataObject
{
  public DTCCCustAccLinkDataObject()
  {
    super(DTCCCustAccLinkDefinition.D_T_C_C_CUST_ACC_LINK_DEFINITION);
  }

  public void setValue(DTCCCustAccLinkComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(DTCCCustAccLinkComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "DTCCCustAccLinkDataObject";
  }   
}
