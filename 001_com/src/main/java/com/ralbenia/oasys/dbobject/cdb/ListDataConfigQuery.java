package com.ralbenia.oasys.dbobject.cdb;

/**
 * Query over ListDataConfig, whose setComponentValue accepts only this table's components.
 */
public class ListDataConfigQuery extends
        com.ralbenia.oasys.dbclient.DBQuery {
    public ListDataConfigQuery() {
        super(ListDataConfigDefinition.LIST_DATA_CONFIG_DEFINITION);
    }

    /**
     * To set the data value for the field specified
     */
    public void setComponentValue(ListDataConfigComponents component,
            Object value) {
        super.setComponentValue(component, value);
    }
}
