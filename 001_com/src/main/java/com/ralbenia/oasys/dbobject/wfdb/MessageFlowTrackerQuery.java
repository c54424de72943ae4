/*
 * Query against the MessageFlowTracker definition. Its setter accepts only
 * MessageFlowTrackerComponents, so criteria typed for other tables do not compile.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class MessageFlowTrackerQuery extends DBQuery{

    public MessageFlowTrackerQuery(){
        super(MessageFlowTrackerDefinition.MESSAGE_FLOW_TRACKER_DEFINITION, true);
    }
    
    public void setComponentValue(MessageFlowTrackerComponents component, Object value){
        super.setComponentValue(component, value);
    }
}
