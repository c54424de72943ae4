/*
 * Defines the columns of the Ticket table as singleton constants, each numbered by a shared static
 * counter as it is constructed, in declaration order. The numbering gives each column its id, and
 * getCount tells other definitions how many columns exist. The search and joined definitions reuse
 * these instances alongside columns of other tables.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;

public final class TicketComponents extends AbstractComponent {

    /**
     * Declared above the constants so that its "= 0" runs before them. Moved below, it would reset
     * the counter to 0 after the thirteen constants had taken ids 0 to 12.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "Ticket";


    private TicketComponents(String name,
                          boolean isKey,
                          boolean nullable,
                          Object value,
                          String type,
                          boolean isComposite,
                          AbstractDataDefinition dataDef) {
      // Hands the current counter to the base class and advances it, so TICKET_I_D receives 0 and
      // STATE receives 12.
      super(COUNT++, name, isKey, nullable, value, type, isComposite, dataDef);
    }

   /**
    * TicketID is the only key and the only non-nullable column; all the others are nullable.
    */
   public static final TicketComponents TICKET_I_D = new TicketComponents("TicketID", true, false, new Integer(0), "TicketID", false, null);
   public static final TicketComponents CURRENT_QUEUE = new TicketComponents("CurrentQueue", false, true, new String(), "CurrentQueue", false, null);
   public static final TicketComponents PREV_QUEUE = new TicketComponents("PrevQueue", false, true, new String(), "PrevQueue", false, null);  
   public static final TicketComponents ORIGINATOR = new TicketComponents("Originator", false, true, new String(), "Originator", false, null);  
   public static final TicketComponents CREATED_BY = new TicketComponents("CreatedBy", false, true, new String(), "CreatedBy", false, null);
   /**
    * The type argument here, "CreatedOn", differs from the name "CreatedTimeStamp", as
    * "LastModifiedOn" does for LAST_MODIFIED_TIME_STAMP; the default value is Timestamp(0).
    */
   public static final TicketComponents CREATED_TIME_STAMP = new TicketComponents("CreatedTimeStamp", false, true, new java.sql.Timestamp(0), "CreatedOn", false, null);
   public static final TicketComponents CREATED_TIME_STAMP_T_Z = new TicketComponents("CreatedTimeStampTZ", false, true, new String(), "CreatedTimeStampTZ", false, null);
   public static final TicketComponents LAST_MODIFIED_BY = new TicketComponents("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);
   public static final TicketComponents LAST_MODIFIED_TIME_STAMP = new TicketComponents("LastModifiedTimeStamp", false, true, new java.sql.Timestamp(0), "LastModifiedOn", false, null);
   public static final TicketComponents LAST_MODIFIED_TIME_STAMP_T_Z = new TicketComponents("LastModifiedTimeStampTZ", false, true, new String(), "LastModifiedTimeStampTZ", false, null);
   public static final TicketComponents STATUS = new TicketComponents("Status", false, true, new String(), "Status", false, null);
   public static final TicketComponents TYPE = new TicketComponents("Type", false, true, new String(), "Type", false, null);
   /**
    * Defaults to a TicketStateEnumeration built with UNDEFINED rather than to a string.
    */
   public static final TicketComponents STATE = new TicketComponents("State", false, true, new TicketStateEnumeration(TicketStateEnumeration.UNDEFINED), "State", false, null);


   public static int getCount() {
       return COUNT;
   }

   public String getTableName()
  {
    // Composite components defer to their own definition for the table name; every constant above
    // is built non-composite.
    if (!isComposite()) {
      return TABLENAME;
    } else {
      return getDataDefinition().getTableName();
    }
  }
}
