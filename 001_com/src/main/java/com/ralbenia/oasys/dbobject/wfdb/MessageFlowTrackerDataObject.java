/*
 * Row holder for MessageFlowTracker, bound to
 * MessageFlowTrackerDefinition.MESSAGE_FLOW_TRACKER_DEFINITION. Its setValue and getValue take
 * only MessageFlowTrackerComponents and forward unchanged to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Holds the column values of one MessageFlowTracker row.
 */
public class MessageFlowTrackerDataObject extends AbstractDataObject {
  public MessageFlowTrackerDataObject() {
    super(MessageFlowTrackerDefinition.MESSAGE_FLOW_TRACKER_DEFINITION);
  }

  public void setValue(
      MessageFlowTrackerComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }

  public Object getValue(MessageFlowTrackerComponents componentObject) {
    return super.getValue(componentObject);
  }

  public String getClassName() {
    return "MessageFlowTrackerDataObject";
  }

}
