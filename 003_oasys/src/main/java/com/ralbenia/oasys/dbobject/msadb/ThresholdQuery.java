/*
 * Query over the Threshold table bound to ThresholdDefinition; the typed setComponentValue accepts
 * only ThresholdComponents before delegating to DBQuery.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

// Query class extends DBQuery
public class ThresholdQuery extends DBQuery {

    public ThresholdQuery() {
        super(ThresholdDefinition.THRESHOLD_DEFINITION);
    }

    public void setComponentValue(ThresholdComponents component,
            Object componentValue) {
        super.setComponentValue(component, componentValue);
    }

}// class
