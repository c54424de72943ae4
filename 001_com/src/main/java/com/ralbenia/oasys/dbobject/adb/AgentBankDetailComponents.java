/*
 * Defines the fixed set of column components for the AgentBankDetail table, each built once as a
 * static constant whose column id comes from a shared counter in declaration order.
 * AgentBankDetailDefinition sizes its collection with getCount() and inserts each constant at its
 * getColumnId(). The order of the constants here is therefore the column order, and the count is
 * final once this class has finished initializing. The private constructor means no other
 * instances can be made.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

/**
 * Component finite enumeration construction class.  This class should
 * define each component to be part the datacomponent collection.
 *
 */

public final class AgentBankDetailComponents  extends AbstractComponent
{
   /**
    *
    * private constructor, prevents external instantiation, since this class 
    * defines the complete enumeration of components attached to a collection
    */
   private AgentBankDetailComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
   {
      // COUNT++ hands out ids starting at 0 in the order the constants below are declared, so
      // BANK_ACCOUNT_TYPE gets 0, BANK_ACCOUNT_NUMBER gets 1 and LAST_MODIFIED_TIME_T_Z gets 11.
      super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
   }

   /**
    * Must stay declared above the constants because static initializers run in text order;
    * declared after them, its "= 0" would run last, undo all twelve increments, and getCount()
    * would report 0.
    */
   private static int COUNT = 0;
   /**
    * Returns 12 once the class is initialized; adding, removing or reordering constants changes
    * both this count and the ids the definition class uses as positions.
    */
   public static  int getCount() { return COUNT;}

   /**
    * This and BANK_ACCOUNT_NUMBER are the only key columns and the only ones that disallow null,
    * so together they form the row key.
    */
   public static final AgentBankDetailComponents BANK_ACCOUNT_TYPE            = new AgentBankDetailComponents("BankAccountType",            true,   false,   new String(), "BankAccountType", false, null);
   public static final AgentBankDetailComponents BANK_ACCOUNT_NUMBER          = new AgentBankDetailComponents("BankAccountNumber",          true,   false,   new String(), "BankAccountNumber", false, null);
   public static final AgentBankDetailComponents TELEGRAPHIC_NAME             = new AgentBankDetailComponents("TelegraphicName",            false,   true,   new String(), "TelegraphicName", false, null);
   public static final AgentBankDetailComponents BANK_NAME                    = new AgentBankDetailComponents("BankName",                   false,   true,   new String(), "BankName", false, null);
   public static final AgentBankDetailComponents BANK_ADDRESS                 = new AgentBankDetailComponents("BankAddress",                false,   true,   new String(), "BankAddress", false, null);
   /**
    * Its data type is given as an IndicatorEnumeration set to UNDEFINED, the same as
    * IS_BANK_DETAILS_MODIFIED.
    */
   public static final AgentBankDetailComponents ACTIVE_STATUS                = new AgentBankDetailComponents("ActiveStatus",               false,   true,   new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ActiveStatus", false, null);
   public static final AgentBankDetailComponents IN_ACTIVE_DATE               = new AgentBankDetailComponents("InActiveDate",               false,   true,   new OTCDate(), "InActiveDate",  false, null);
   public static final AgentBankDetailComponents SOURCE_SYSTEM                = new AgentBankDetailComponents("SourceSystem",               false,   true,   new String(), "SourceSystem", false, null);
   public static final AgentBankDetailComponents IS_BANK_DETAILS_MODIFIED     = new AgentBankDetailComponents("IsBankDetailsModified",      false,   true,   new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "IsBankDetailsModified", false, null);
   public static final AgentBankDetailComponents LAST_MODIFIED_BY             = new AgentBankDetailComponents("LastModifiedBy",             false,   true,   new String(), "LastModifiedBy", false, null);
   /**
    * Typed by a Timestamp at zero milliseconds, while its time zone is kept beside it as a
    * separate String column.
    */
   public static final AgentBankDetailComponents LAST_MODIFIED_TIME           = new AgentBankDetailComponents("LastModifiedTime",           false,   true,   new Timestamp(0), "LastModifiedTime",false, null);
   public static final AgentBankDetailComponents LAST_MODIFIED_TIME_T_Z      = new AgentBankDetailComponents("LastModifiedTimeTZ",         false,   true,   new String(), "LastModifiedTimeTZ", false, null);

   /**
    *
    * gets the table name to which this component 'may' be related
    */
   public static final String TABLENAME         = "AgentBankDetail";

   /**
    *
    * gets the table name to which this component is related
    */
   public String getTableName() { return (!isComposite())? TABLENAME: getDataDefinition().getTableName(); }

}
