package com.ralbenia.oasys.dbobject.cdb;

/**
 * Query over ListDataContent, whose setComponentValue accepts only this table's components.
 */
public class ListDataContentQuery extends
        com.ralbenia.oasys.dbclient.DBQuery {
    public ListDataContentQuery() {
        super(ListDataContentDefinition.LIST_DATA_CONTENT_DEFINITION);
    }

    /**
     * To set the data value for the field specified
     */
    public void setComponentValue(ListDataContentComponents component,
            Object value) {
        super.setComponentValue(component, value);
    }
}
