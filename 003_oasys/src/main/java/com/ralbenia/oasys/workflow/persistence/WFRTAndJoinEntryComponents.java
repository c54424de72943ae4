/*
 * Declares the six columns of the WFRTAndJoinEntry table as constant components, each taking the
 * next column id from a shared static counter in declaration order. The four identifier columns
 * TicketID, ProcessID, ToActivityID and FromActivityID form the key and may not be null, while the
 * two timestamps are optional; getCount() reports how many were built.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

//+======================class WFRTAndJoinEntryComponents ===========================
/**
 * This class is generated for the WFRTAndJoinEntry table. It should not be modified. It and the
 * corresponding table definition should be regenerated any time there is a change to the
 * database table. A full recompile should be done when regenerating.
 */

public final class WFRTAndJoinEntryComponents extends AbstractComponent
{
  /**
   * Kept above the constants so its initializer runs before they increment it; declared after them
   * it would be reset to 0.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "WFRTAndJoinEntry";

  private WFRTAndJoinEntryComponents(String columnName,
                                     boolean isKey,
                                     boolean allowNull,
                                     Object dataType,
                                     String description,
                                     boolean isIterable, AbstractDataDefinition dataDefinition
                                     )
  {

    // Ids come out as TICKET_I_D 0, PROCESS_I_D 1, TO_ACTIVITY_I_D 2, FROM_ACTIVITY_I_D 3,
    // CREATED_TIME_STAMP 4 and LAST_MODIFIED_TIME_STAMP 5, leaving COUNT at 6.
    super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);

  }

  /**
   * Integer-typed key, unlike the String-typed identifier keys that follow.
   */
  public static final
  WFRTAndJoinEntryComponents TICKET_I_D = new WFRTAndJoinEntryComponents("TicketID", true, false, new Integer(0),
                                                                         "TicketID", false, null);

  public static final
  WFRTAndJoinEntryComponents PROCESS_I_D = new WFRTAndJoinEntryComponents("ProcessID", true, false, new String(),
                                                                          "ProcessID", false, null);

  public static final
  WFRTAndJoinEntryComponents TO_ACTIVITY_I_D = new WFRTAndJoinEntryComponents("ToActivityID", true, false, new String(),
                                                                              "ToActivityID", false, null);

  public static final
  WFRTAndJoinEntryComponents FROM_ACTIVITY_I_D = new WFRTAndJoinEntryComponents("FromActivityID", true, false, new String(),
                                                                                "FromActivityID", false, null);

  /**
   * Nullable and not a key; Timestamp(0) only marks the value type.
   */
  public static final
  WFRTAndJoinEntryComponents CREATED_TIME_STAMP = new WFRTAndJoinEntryComponents("CreatedTimeStamp", false, true, new Timestamp(0),
                                                                                 "CreatedTimeStamp", false, null);

  public static final
  WFRTAndJoinEntryComponents LAST_MODIFIED_TIME_STAMP = new WFRTAndJoinEntryComponents("LastModifiedTimeStamp", false, true, new Timestamp(0),
                                                                                       "LastModifiedTimeStamp", false, null);

  /**
   * Gets count of elements.
   */
  public static int getCount()
  {
    // Returns 6 once the class has initialized.
    return COUNT;
  }

  /**
   * Gets table name.
   */
  public String getTableName()
  {
    if (!isComposite())
    {
      return "WFRTAndJoinEntry";
    }
    else
    {
      return getDataDefinition().getTableName();
    }

  }

}
