/*
 * Query builder for the DTCCConfirmsMessage table, bound to its shared definition;
 * setComponentValue accepts only this table's components.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DTCCConfirmsMessageQuery extends DBQuery
{

  public DTCCConfirmsMessageQuery()
  {
    super(DTCCConfirmsMessageDefinition.D_T_C_C_CONFIRMS_MESSAGE_DEFINITION);
  }

  public void setComponentValue(DTCCConfirmsMessageComponents component,Object value)
  {
    super.setComponentValue(component, value);
  }
}
