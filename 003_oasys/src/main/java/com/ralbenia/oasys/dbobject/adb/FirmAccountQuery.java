/*
 * Query bound to the FirmAccount definition; its setComponentValue accepts only
 * FirmAccountComponents and forwards the value to DBQuery.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class FirmAccountQuery extends DBQuery
{
  public FirmAccountQuery()
  {
    super(FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION);
  }

  public void setComponentValue(FirmAccountComponents firmAccountComponent, Object value)
  {
    super.setComponentValue(firmAccountComponent, value);
  }
}
