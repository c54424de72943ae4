package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Component data definition side effect collection assembler class.
 *
 * ensures that the deriving object was actually constructed by a component
 * and that the component passed is valid for the lifetime of the interaction
 *
 */

public final class AgentBankDetailDefinition  extends AbstractDataDefinition 
{
   /**
    *
    * all instances derive from foundation collection, to enable
    * use of side effect factory method
    */
   private static OTCCollection AGENT_BANK_DETAIL_COLLECTION = new OTCCollection(AgentBankDetailComponents.getCount());

   /**
    *
    * foundation system provides a single merged collection definition
    */
   public static final AgentBankDetailDefinition AGENT_BANK_DETAIL_DEFINITION;

   /**
    *
    * places every component defined in the AgentBankDetailComponents class
    * at its column position, then builds the single definition instance
    */
   static
   {
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.BANK_ACCOUNT_TYPE,          AgentBankDetailComponents.BANK_ACCOUNT_TYPE.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER,        AgentBankDetailComponents.BANK_ACCOUNT_NUMBER.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.TELEGRAPHIC_NAME,           AgentBankDetailComponents.TELEGRAPHIC_NAME.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.BANK_NAME,                  AgentBankDetailComponents.BANK_NAME.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.BANK_ADDRESS,               AgentBankDetailComponents.BANK_ADDRESS.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.ACTIVE_STATUS,              AgentBankDetailComponents.ACTIVE_STATUS.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.IN_ACTIVE_DATE,             AgentBankDetailComponents.IN_ACTIVE_DATE.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.SOURCE_SYSTEM,              AgentBankDetailComponents.SOURCE_SYSTEM.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED,   AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.LAST_MODIFIED_BY,           AgentBankDetailComponents.LAST_MODIFIED_BY.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.LAST_MODIFIED_TIME,         AgentBankDetailComponents.LAST_MODIFIED_TIME.getColumnId());
      AGENT_BANK_DETAIL_COLLECTION.insertElementAt(AgentBankDetailComponents.LAST_MODIFIED_TIME_T_Z,    AgentBankDetailComponents.LAST_MODIFIED_TIME_T_Z.getColumnId());
      
      AGENT_BANK_DETAIL_DEFINITION = new AgentBankDetailDefinition();
   }
   
   /**
    *
    * builds the definition over the shared component collection
    */
   private AgentBankDetailDefinition()
   {
      super(AGENT_BANK_DETAIL_COLLECTION); 
   }

   /**
    *
    * gets the table name descriptor associated with this collection
    */
   public  String getTableName() { return AgentBankDetailComponents.TABLENAME; }

   /**
    *
    * gets the static count of components contained within this collection
    */
   public  int getCount() { return AgentBankDetailComponents.getCount(); }
   
   /**
    * Returns the name of this object
    */
   public String getClassName()
   {
      return "AgentBankDetailDefinition";
   }
   
   /**
    *
    * creates an empty data object for this definition
    */
   public AbstractDataObject getDataObject()
   {
      return new AgentBankDetailDataObject();
   }

}
