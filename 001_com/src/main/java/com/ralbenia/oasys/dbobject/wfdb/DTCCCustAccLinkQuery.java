/*
 * Query builder for DTCCCustAccLink, bound to the shared definition; setComponentValue narrows the
 * accepted type to this table's components.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DTCCCustAccLinkQuery extends DBQuery
{

  public DTCCCustAccLinkQuery()
  {
    super(DTCCCustAccLinkDefinition.D_T_C_C_CUST_ACC_LINK_DEFINITION);
  }

  public void setComponentValue(DTCCCustAccLinkComponents DTCCCustAccLinkComponent,Object value)
  {
    super.setComponentValue(DTCCCustAccLinkComponent, value);
  }
}
