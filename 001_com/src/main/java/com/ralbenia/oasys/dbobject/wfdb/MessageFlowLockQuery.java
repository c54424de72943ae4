/*
 * Query object over MessageFlowLock, built on the shared definition. Its setComponentValue accepts
 * only MessageFlowLockComponents and forwards to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query on the MessageFlowLock table.
 */
public class MessageFlowLockQuery extends DBQuery {
  public MessageFlowLockQuery() {
    super(MessageFlowLockDefinition.MESSAGE_FLOW_LOCK_DEFINITION, true);
  }

  public void setComponentValue(
      MessageFlowLockComponents component, Object value) {
    super.setComponentValue(component, value);
  }
}
