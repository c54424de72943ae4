/*
 * Declares one constant per MessageFlowLock column. Each constructor call takes the current value
 * of the shared COUNT as its column id, so ids follow declaration order, and getCount() reports
 * how many constants were declared once the class has initialized. MessageFlowLockDefinition uses
 * those ids as collection positions.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

/**
 * Describes each column of the MessageFlowLock table.
 */
public final class MessageFlowLockComponents extends AbstractComponent {
  /**
   * This field must stay above the constants. Static initializers run in order, so an "= 0" placed
   * after them would reset the counter once the constants had already used it.
   */
  private static int COUNT = 0;

  private MessageFlowLockComponents(String columnName, boolean isPrimaryKey,
      boolean isNullable, Object baseObjectType, String className,
      boolean timezoneShift, AbstractDataDefinition parentDefinition) {
    // COUNT++ passes the current value and then increments it. LOCK_ID gets 0, FLOW_ID 1, and so
    // on up to TEMPLATE_NAME at 7, which leaves COUNT at 8.
    super(MessageFlowLockComponents.COUNT++, columnName, isPrimaryKey,
        isNullable, baseObjectType, className, timezoneShift, parentDefinition);
  }

  public static int getCount() {
    return MessageFlowLockComponents.COUNT;
  }

  /**
   * Returns this table's name unless isComposite() is true, in which case the name comes from the
   * component's data definition.
   */
  public String getTableName() {
    if (!this.isComposite())
      return TABLENAME;
    else
      return this.getDataDefinition().getTableName();
  }

  public static final String TABLENAME = "MessageFlowLock";

  /**
   * This is the only primary-key column and the only column that is not nullable. Every constant
   * here passes false for the timezone shift and a null parent definition.
   */
  public static final MessageFlowLockComponents LOCK_ID =
      new MessageFlowLockComponents("LockId", true, false, new Integer(0),
          "LockId", false, null);

  public static final MessageFlowLockComponents FLOW_ID =
      new MessageFlowLockComponents("FlowId", false, true, new Integer(0),
          "FlowId", false, null);
  public static final MessageFlowLockComponents INSTANCE_KEY =
      new MessageFlowLockComponents("InstanceKey", false, true, new String(),
          "InstanceKey", false, null);
  public static final MessageFlowLockComponents INSTANCE_KEY_NAME =
      new MessageFlowLockComponents("InstanceKeyName", false, true,
          new String(), "InstanceKeyName", false, null);
  public static final MessageFlowLockComponents LOCK_KEY =
      new MessageFlowLockComponents("LockKey", false, true, new String(),
          "LockKey", false, null);
  public static final MessageFlowLockComponents LOCK_KEY_NAME =
      new MessageFlowLockComponents("LockKeyName", false, true, new String(),
          "LockKeyName", false, null);
  public static final MessageFlowLockComponents LOCK_CREATE_TIMESTAMP =
      new MessageFlowLockComponents("LockCreateTimestamp", false, true,
          new Timestamp(0), "LockCreateTimestamp", false, null);
  public static final MessageFlowLockComponents TEMPLATE_NAME =
      new MessageFlowLockComponents("TemplateName", false, true, new String(),
          "TemplateName", false, null);


}
