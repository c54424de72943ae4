/*
 * Row holder for IntermediaryBank, bound to the definition singleton. It adds String getters for
 * the six non-key columns; the two Integer keys are read through getValue.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IntermediaryBankDataObject extends AbstractDataObject
{
  public IntermediaryBankDataObject()
  {
    super(IntermediaryBankDefinition.INTERMEDIARY_BANK_DEFINITION);
  }

  public void setValue(IntermediaryBankComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(IntermediaryBankComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "IntermediaryBankDataObject";
  }

  public String getIntermediary()
  {
    // Each getter casts the stored Object to String. A null value comes back as null, but a value
    // of another type stored through setValue throws ClassCastException here.
    return (String) getValue(IntermediaryBankComponents.INTERMEDIARY);
  }

  public String getAddress()
  {
    return (String) getValue(IntermediaryBankComponents.ADDRESS);
  }

  public String getReference()
  {
    return (String) getValue(IntermediaryBankComponents.REFERENCE);
  }

  public String getAccountNumber()
  {
    return (String) getValue(IntermediaryBankComponents.ACCOUNT_NUMBER);
  }

  public String getBankID()
  {
    return (String) getValue(IntermediaryBankComponents.BANK_I_D);
  }

  public String getBankIDType()
  {
    return (String) getValue(IntermediaryBankComponents.BANK_I_D_TYPE);
  }
}
