/*
 * Query over the TaxLink table, bound to TAX_LINK_DEFINITION; its setComponentValue overload
 * accepts only TaxLinkComponents.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class TaxLinkQuery extends DBQuery
{
   public TaxLinkQuery()
   {
      super(TaxLinkDefinition.TAX_LINK_DEFINITION);
   }
   public void setComponentValue(TaxLinkComponents taxLinkComponent, Object value)
   {
      super.setComponentValue(taxLinkComponent, value);
   }
}
