/*
 * Wraps DBQuery for ConfirmationEventMessage rows, with one helper that replaces the query text
 * with a stored-procedure call filtered on incoming status.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageStatusEnumeration;

public class ConfirmationEventMessageQuery extends DBQuery{
  
  public ConfirmationEventMessageQuery(AbstractDataDefinition definition) {
    super(definition);
  }


 //*****************************************************/
 //** Overrides the setComponentValue() method
 //** in DBQuery.
 //*****************************************************/

  public void setComponentValue(AbstractComponent component, Object value) {
      super.setComponentValue(component, value);
  }

  // Queries inbound messages (type 2) with the given incoming status
  public void prepareInboundMessageSearchQuery(ConfirmationEventMessageStatusEnumeration status) {
	// The status value is appended as text: a status whose getValue() is 5 yields
	// @IncomingStatus=5, and a null status throws NullPointerException before setQuery runs.
	super.setQuery(new StringBuffer("exec GetConfirmEventMessages @TypeOfMessage=2, @IncomingStatus=").append(status.getValue()).toString());
  }

}
