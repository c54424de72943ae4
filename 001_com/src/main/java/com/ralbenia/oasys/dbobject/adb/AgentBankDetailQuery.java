package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 *
 * Component query construction class.  This class should
 * define each component that is to be used by the application
 * this will enable usage as a query object at the runtime layer
 *
 */

public class AgentBankDetailQuery extends DBQuery
{
   /**
    *
    * inherits the default constructor, which should instantiate an unarranged AgentBankDetailComponents
    * collection with associated object types
    */
   public AgentBankDetailQuery()
   {
      super(AgentBankDetailDefinition.AGENT_BANK_DETAIL_DEFINITION);
   }

   /**
    *
    * sets an unchecked component object value from a derived data object
    */
   public void setComponentValue(AgentBankDetailComponents  componentObject, Object value)
   {
      super.setComponentValue(componentObject, value);
   }
}
