/*
 * Row holder for MessageFlowLock, bound to the shared MessageFlowLockDefinition. Its setValue and
 * getValue accept only MessageFlowLockComponents and forward unchanged to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Holds the column values of one MessageFlowLock row.
 */
public class MessageFlowLockDataObject extends AbstractDataObject {
  public MessageFlowLockDataObject() {
    super(MessageFlowLockDefinition.MESSAGE_FLOW_LOCK_DEFINITION);
  }

  public void setValue(
      MessageFlowLockComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }

  public Object getValue(MessageFlowLockComponents componentObject) {
    return super.getValue(componentObject);
  }

  public String getClassName() {
    return "MessageFlowLockDataObject";
  }

}
