/*
 * Declares one constant per MessageFlowTracker column. The constructor hands each constant the
 * next COUNT value as its column id, so ids run in declaration order, and getCount() returns the
 * number of constants once the class is initialized. getTableName() falls back to the data
 * definition's name for composite components.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

/**
 * Describes each column of the MessageFlowTracker table.
 */
public final class MessageFlowTrackerComponents extends AbstractComponent {
  /**
   * This field must be declared before the constants so its "= 0" runs first. Placed after them,
   * it would wipe out the count the constants had built.
   */
  private static int COUNT = 0;

  private MessageFlowTrackerComponents(String columnName,
      boolean isPrimaryKey, boolean isNullable, Object baseObjectType,
      String className, boolean timezoneShift,
      AbstractDataDefinition parentDefinition) {
    // The post-increment gives MSG_ID 0, TRADE_KEY_DATA 1, and so on up to QUEUE_START_TIMESTAMP
    // 7, leaving COUNT at 8.
    super(MessageFlowTrackerComponents.COUNT++, columnName, isPrimaryKey,
        isNullable, baseObjectType, className, timezoneShift, parentDefinition);
  }

  public static int getCount() {
    return MessageFlowTrackerComponents.COUNT;
  }

  /**
   * Composite components take their name from their data definition, and all others use TABLENAME.
   */
  public String getTableName() {
    if (!this.isComposite())
      return TABLENAME;
    else
      return this.getDataDefinition().getTableName();
  }

  public static final String TABLENAME = "MessageFlowTracker";

  /**
   * This is the only primary-key column and the only one marked not nullable. Every other column
   * passes true for isNullable.
   */
  public static final MessageFlowTrackerComponents MSG_ID =
      new MessageFlowTrackerComponents("msgId", true, false, new Integer(0),
          "msgId", false, null);

  public static final MessageFlowTrackerComponents TRADE_KEY_DATA =
      new MessageFlowTrackerComponents("tradeKeyData", false, true,
          new String(), "tradeKeyData", false, null);
  public static final MessageFlowTrackerComponents TEMPLATE_FLOW_NAME =
      new MessageFlowTrackerComponents("templateFlowName", false, true,
          new String(), "templateFlowName", false, null);
  /**
   * This is one of three Timestamp columns, along with CURRENT_STEP_TIMESTAMP and
   * QUEUE_START_TIMESTAMP, and none of the three asks for a timezone shift.
   */
  public static final MessageFlowTrackerComponents FLOW_INSTANCE_TIMESTAMP =
      new MessageFlowTrackerComponents("flowInstanceTimestamp", false, true,
          new Timestamp(0), "flowInstanceTimestamp", false, null);
  public static final MessageFlowTrackerComponents CURRENT_STEP =
      new MessageFlowTrackerComponents("currentStep", false, true,
          new String(), "currentStep", false, null);
  public static final MessageFlowTrackerComponents CURRENT_STEP_TIMESTAMP =
      new MessageFlowTrackerComponents("currentStepTimestamp", false, true,
          new Timestamp(0), "currentStepTimestamp", false, null);
  public static final MessageFlowTrackerComponents STATUS =
      new MessageFlowTrackerComponents("status", false, true, new String(),
          "status", false, null);
  public static final MessageFlowTrackerComponents QUEUE_START_TIMESTAMP =
      new MessageFlowTrackerComponents("queueStartTimestamp", false, true,
          new Timestamp(0), "queueStartTimestamp", false, null);
}
