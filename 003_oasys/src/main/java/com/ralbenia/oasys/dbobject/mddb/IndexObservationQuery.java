/*
 * Query against the IndexObservation table, bound to the shared definition. setComponentValue
 * narrows the accepted components to this table's columns.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class IndexObservationQuery extends DBQuery {
    public IndexObservationQuery() {
        super(IndexObservationDefinition.INDEX_OBSERVATION_DEFINITION);
    }

    public void setComponentValue(IndexObservationComponents indexObsComponent,
        Object value) {
        super.setComponentValue(indexObsComponent, value);
    }
}
