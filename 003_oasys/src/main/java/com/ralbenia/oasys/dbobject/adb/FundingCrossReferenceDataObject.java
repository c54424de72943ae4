/*
 * Row holder for FundingCrossReference, tied to the definition singleton. The typed setValue and
 * getValue overloads accept only FundingCrossReferenceComponents and defer to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FundingCrossReferenceDataObject extends AbstractDataObject
{
  public FundingCrossReferenceDataObject()
  {
    super(FundingCrossReferenceDefinition.FUNDING_CROSS_REFERENCE_DEFINITION);
  }

  public void setValue(FundingCrossReferenceComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(FundingCrossReferenceComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "FundingCrossReferenceDataObject";
  }
}
