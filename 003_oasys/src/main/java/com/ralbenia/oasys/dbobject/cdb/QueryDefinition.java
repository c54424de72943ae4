/*
 * Builds the single shared definition for the Query table, registering its four components under
 * their column ids before the instance is created; ReportComponents.REPORT_QUERY refers to this
 * definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Handles the definition of the Query
 * table (generally defines all Query table columns)
 **/

public final class QueryDefinition
    extends AbstractDataDefinition
{

    private static OTCCollection QUERY_COLLECTION = new OTCCollection(QueryComponents.getCount());

    static {
      QUERY_COLLECTION.insertElementAt(QueryComponents.QUERY_I_D, QueryComponents.QUERY_I_D.getColumnId());
      QUERY_COLLECTION.insertElementAt(QueryComponents.SQL_OPERATION, QueryComponents.SQL_OPERATION.getColumnId());
      QUERY_COLLECTION.insertElementAt(QueryComponents.QUERY_CONDITIONS, QueryComponents.QUERY_CONDITIONS.getColumnId());
      QUERY_COLLECTION.insertElementAt(QueryComponents.QUERY_ACTIONS, QueryComponents.QUERY_ACTIONS.getColumnId());
    }

    /**
     * Declared after the static block so the collection already holds all four components when the
     * private constructor runs.
     */
    public static final QueryDefinition QUERY_DEFINITION = new QueryDefinition();

    private QueryDefinition() {
        super(QUERY_COLLECTION);
    }

    public String getTableName() {
        return "Query";
    }

    public int getCount() {
        return QueryComponents.getCount();
    }

    public String getClassName() {
        return "QueryDefinition";
    }

    /**
     * Each call returns a new QueryDataObject, so callers never share row state through the
     * definition.
     */
    public AbstractDataObject getDataObject() {
        return new QueryDataObject();
    }
}
