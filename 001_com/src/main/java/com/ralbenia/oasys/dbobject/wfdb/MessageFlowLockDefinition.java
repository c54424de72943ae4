/*
 * Builds the MessageFlowLock table definition. A static block fills an OTCCollection with the
 * eight MessageFlowLockComponents constants, and then the single instance is built from that
 * collection. That instance reports the table name and column count and creates a new
 * MessageFlowLockDataObject on request.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Identifies each field in MessageFlowLock table.
 */
public final class MessageFlowLockDefinition extends AbstractDataDefinition {

  private MessageFlowLockDefinition() {
    super(MESSAGE_FLOW_LOCK_COLLECTION);
  }

  /**
   * The constructor above only reads this field when it runs, and it runs only after the static
   * block has assigned it.
   */
  private static OTCCollection MESSAGE_FLOW_LOCK_COLLECTION;

  static {
    // getCount() first initializes MessageFlowLockComponents, which creates all eight constants,
    // so the count passed here is 8.
    MESSAGE_FLOW_LOCK_COLLECTION =
        new OTCCollection(MessageFlowLockComponents.getCount());
    // Each component is stored at its own getColumnId(), so slots follow the components'
    // declaration order, LOCK_ID at 0 through TEMPLATE_NAME at 7, however these statements are
    // arranged.
    MESSAGE_FLOW_LOCK_COLLECTION.insertElementAt(
        MessageFlowLockComponents.LOCK_ID,
        MessageFlowLockComponents.LOCK_ID.getColumnId());
    MESSAGE_FLOW_LOCK_COLLECTION.insertElementAt(
        MessageFlowLockComponents.FLOW_ID,
        MessageFlowLockComponents.FLOW_ID.getColumnId());
    MESSAGE_FLOW_LOCK_COLLECTION.insertElementAt(
        MessageFlowLockComponents.INSTANCE_KEY,
        MessageFlowLockComponents.INSTANCE_KEY.getColumnId());
    MESSAGE_FLOW_LOCK_COLLECTION.insertElementAt(
        MessageFlowLockComponents.INSTANCE_KEY_NAME,
        MessageFlowLockComponents.INSTANCE_KEY_NAME.getColumnId());
    MESSAGE_FLOW_LOCK_COLLECTION.insertElementAt(
        MessageFlowLockComponents.LOCK_KEY,
        MessageFlowLockComponents.LOCK_KEY.getColumnId());
    MESSAGE_FLOW_LOCK_COLLECTION.insertElementAt(
        MessageFlowLockComponents.LOCK_KEY_NAME,
        MessageFlowLockComponents.LOCK_KEY_NAME.getColumnId());
    MESSAGE_FLOW_LOCK_COLLECTION.insertElementAt(
        MessageFlowLockComponents.LOCK_CREATE_TIMESTAMP,
        MessageFlowLockComponents.LOCK_CREATE_TIMESTAMP.getColumnId());
    MESSAGE_FLOW_LOCK_COLLECTION.insertElementAt(
        MessageFlowLockComponents.TEMPLATE_NAME,
        MessageFlowLockComponents.TEMPLATE_NAME.getColumnId());
  }

  // Must follow the collection setup above, as static initializers run in order.
  public static final MessageFlowLockDefinition MESSAGE_FLOW_LOCK_DEFINITION =
      new MessageFlowLockDefinition();

  /**
   * Reusing the components' TABLENAME keeps both classes reporting the same table name.
   */
  public String getTableName() {
    return MessageFlowLockComponents.TABLENAME;
  }

  public int getCount() {
    return MessageFlowLockComponents.getCount();
  }

  public String getClassName() {
    return "MessageFlowLockDefinition";
  }

  /**
   * Each call returns a new data object rather than a shared one.
   */
  public AbstractDataObject getDataObject() {
    return new MessageFlowLockDataObject();
  }

}
