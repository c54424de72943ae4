/*
 * Holds one AccountTaxLink row bound to the AccountTaxLinkDefinition singleton; the typed setValue
 * and getValue only narrow the component type before passing through to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class AccountTaxLinkDataObject extends AbstractDataObject
{
  public AccountTaxLinkDataObject()
  {
    super(AccountTaxLinkDefinition.ACCOUNT_TAX_LINK_DEFINITION);
  }

  public void setValue(AccountTaxLinkComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(AccountTaxLinkComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "AccountTaxLinkDataObject";
  }
}
