/*
 * Query over the ThresholdSchedule table bound to the single ThresholdScheduleDefinition;
 * setComponentValue takes only ThresholdScheduleComponents and passes them straight to DBQuery.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

// Query class extends DBQuery
public class ThresholdScheduleQuery extends DBQuery {

    public ThresholdScheduleQuery() {
        super(ThresholdScheduleDefinition.THRESHOLD_SCHEDULE_DEFINITION);
    }

    public void setComponentValue(ThresholdScheduleComponents component,
            Object componentValue) {
        super.setComponentValue(component, componentValue);
    }

}// class
