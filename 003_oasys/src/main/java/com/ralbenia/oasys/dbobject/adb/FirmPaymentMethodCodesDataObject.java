/*
 * Row holder for FirmPaymentMethodCodes, built on the shared definition singleton. Its typed
 * setValue and getValue accept only FirmPaymentMethodCodesComponents and forward to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FirmPaymentMethodCodesDataObject extends AbstractDataObject
{
  public FirmPaymentMethodCodesDataObject()
  {
    super(FirmPaymentMethodCodesDefinition.FIRM_PAYMENT_METHOD_CODES_DEFINITION);
  }

  public void setValue(FirmPaymentMethodCodesComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(FirmPaymentMethodCodesComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "FirmPaymentMethodCodesDataObject";
  }
}
