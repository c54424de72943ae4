/*
 * Holds one row of PaymentDividendObservation values keyed by that table's component constants and
 * bound to the shared definition singleton. The typed setValue and getValue overloads pass
 * straight to the base class.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentDividendObservationDataObject extends AbstractDataObject
{
  public PaymentDividendObservationDataObject()
  {
    super(PaymentDividendObservationDefinition.PAYMENT_DIVIDEND_OBSERVATION_DEFINITION);
  }

  public void setValue(PaymentDividendObservationComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(PaymentDividendObservationComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "PaymentDividendObservationDataObject";
  }
}
