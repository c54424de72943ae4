package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Component data util object class.
 *
  * @see AbstractDataObject
 */


public class AgentBankDetailDataObject  extends AbstractDataObject 
{
   /**
    *
    * inherits the default constructor, which should instantiate an unarranged AgentBankDetailComponents 
    * collection with associated object types 
    */
   public AgentBankDetailDataObject()
   {
      super(AgentBankDetailDefinition.AGENT_BANK_DETAIL_DEFINITION);
   }
   
   /**
    *
    * sets an unchecked component object value from a derived data object
    */
   public void setValue(AgentBankDetailComponents  componentObject, Object value)
   {
      super.setValue(componentObject, value);
   }

   /**
    *
    * gets an unchecked component object value from a derived data object
    */
   public Object getValue(AgentBankDetailComponents  componentObject)
   {
      return super.getValue(componentObject);
   }
   
   /**
    * Returns the name of this object
    */
   public String getClassName()
   {
      return "AgentBankDetailDataObject";
   }
}
