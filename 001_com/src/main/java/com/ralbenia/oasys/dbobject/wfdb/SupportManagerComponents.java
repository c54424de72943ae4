/*
 * Defines the fixed set of columns of the SupportManager table as singleton component constants.
 * Each one is built through a private constructor that stamps it with the next value of a shared
 * static counter. SupportManagerDefinition reads getCount to size its collection and places each
 * constant by getColumnId. The search and joined definitions reuse these same instances. Constants
 * are created in declaration order when the class initializes, and the private constructor keeps
 * any other instance from being made.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class SupportManagerComponents extends AbstractComponent {

    /**
     * This must stay declared above the constants. Java runs static initializers in text order, so
     * if it followed them, its "= 0" would reset the counter after the constants had taken ids 0
     * to 17, and getCount would then report 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "SupportManager";


    private SupportManagerComponents(String name,
                          boolean isKey,
                          boolean nullable,
                          Object value,
                          String type,
                          boolean isComposite,
                          AbstractDataDefinition dataDef) {
      // Post-increment hands this component the current counter and leaves the next free id, so
      // the first constant gets 0.
      super(COUNT++, name, isKey, nullable, value, type, isComposite, dataDef);
    }

 /**
  * The three key columns (TicketID, AppID, SMType) are the only ones built non-nullable. The value
  * argument is a typed default: an Integer here, new strings for most columns, and Timestamp(0)
  * for the two time stamp columns.
  */
 public static final SupportManagerComponents TICKET_I_D = new SupportManagerComponents("TicketID", true, false, new Integer(0), "TicketID", false, null);
public static final SupportManagerComponents APP_I_D = new SupportManagerComponents("AppID", true, false, new String(), "AppID", false, null);
 public static final SupportManagerComponents SM_TYPE = new SupportManagerComponents("SMType", true, false, new String(), "SMType", false, null);

public static final SupportManagerComponents TITLE = new SupportManagerComponents("Title", false, true, new String(), "Title", false, null);
public static final SupportManagerComponents CLASSIFICATION = new SupportManagerComponents("Classification", false, true, new String(), "Classification", false, null);
public static final SupportManagerComponents ASSIGNED_TO = new SupportManagerComponents("AssignedTo", false, true, new String(), "AssignedTo", false, null);
public static final SupportManagerComponents PRIORITY = new SupportManagerComponents("Priority", false, true, new String(), "Priority", false, null);


public static final SupportManagerComponents BUSINESS_APPROVER = new SupportManagerComponents("BusinessApprover", false, true, new String(), "BusinessApprover", false, null);
public static final SupportManagerComponents BUSINESS_TIME_STAMP = new SupportManagerComponents("BusinessTimeStamp", false, true, new java.sql.Timestamp(0), "BusinessTimeStamp", false, null);
public static final SupportManagerComponents BUSINESS_TIME_STAMP_T_Z = new SupportManagerComponents("BusinessTimeStampTZ", false, true, new String(), "BusinessTimeStampTZ", false, null);
 public static final SupportManagerComponents BUSINESS_APPROVAL_STATUS = new SupportManagerComponents("BusinessApprovalStatus", false, true, new String(), "BusinessApprovalStatus", false, null);

public static final SupportManagerComponents TECH_APPROVER = new SupportManagerComponents("TechApprover", false, true, new String(), "TechApprover", false, null);
public static final SupportManagerComponents TECH_APPROVAL_TIME_STAMP = new SupportManagerComponents("TechApprovalTimeStamp", false, true, new java.sql.Timestamp(0), "TechApprovalTimeStamp", false, null);
public static final SupportManagerComponents TECH_APPROVAL_TIME_STAMP_T_Z = new SupportManagerComponents("TechApprovalTimeStampTZ", false, true, new String(), "TechApprovalTimeStampTZ", false, null);
 public static final SupportManagerComponents TECH_APPROVAL_STATUS = new SupportManagerComponents("TechApprovalStatus", false, true, new String(), "TechApprovalStatus", false, null);

public static final SupportManagerComponents EMAIL_C_C_LIST = new SupportManagerComponents("EmailCCList", false, true, new String(), "EmailCCList", false, null);
public static final SupportManagerComponents DESCRIPTION = new SupportManagerComponents("Description", false, true, new String(), "Description", false, null);
public static final SupportManagerComponents FILELIST = new SupportManagerComponents("FileList", false, true, new String(), "FileList", false, null);


   /**
    * Once the class has initialized this is 18, one past the last id handed out.
    */
   public static int getCount() {
       return COUNT;
   }

   public String getTableName()
  {
    // Every constant here passes false for isComposite and a null definition, so the branch that
    // asks the component's definition for its table applies only to components built otherwise.
    if (!isComposite()) {
      return TABLENAME;
    } else {
      return getDataDefinition().getTableName();
    }
  }
}
