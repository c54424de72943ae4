/*
 * Builds queries on the DataMapConfig definition; setComponentValue takes DataMapConfig components
 * and passes them to the inherited setter.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DataMapConfigQuery extends DBQuery {
    public DataMapConfigQuery() {
        super(DataMapConfigDefinition.DATA_MAP_CONFIG_DEFINITION);
    }

    public void setComponentValue(DataMapConfigComponents component,
                                  Object value) {
        super.setComponentValue(component, value);
    }


}
