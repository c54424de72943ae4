/*
 * Builds the ordered column list for IndexObservation from its component constants and wraps it in
 * one shared definition instance. Data objects, queries and MDDBDefinitionIndex all refer to that
 * instance. getDataObject makes a new, empty IndexObservationDataObject row for this table on each
 * call.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IndexObservationDefinition extends AbstractDataDefinition {
    /**
     * Its capacity comes from getCount, which loads IndexObservationComponents first. All ten
     * constants therefore exist, and the size is 10, before the static block runs.
     */
    private static OTCCollection INDEX_OBSERVATION_COLLECTION = new OTCCollection(IndexObservationComponents.getCount());

    static {
        // Each component goes in at its own column id, in ascending order from 0 to 9. A new
        // column needs a constant in IndexObservationComponents and a matching insert here.
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.MARKET_DATA_OBJECT_I_D,
            IndexObservationComponents.MARKET_DATA_OBJECT_I_D.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.QUOTE_DATE,
            IndexObservationComponents.QUOTE_DATE.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.VALUE,
            IndexObservationComponents.VALUE.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.COPIED_FROM_SUCCESSOR,
            IndexObservationComponents.COPIED_FROM_SUCCESSOR.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.LAST_MODIFIED,
            IndexObservationComponents.LAST_MODIFIED.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.LAST_MODIFIED_TIME_ZONE,
            IndexObservationComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.LAST_MODIFIED_BY,
            IndexObservationComponents.LAST_MODIFIED_BY.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.SIGNOFF_EFFECTIVE,
            IndexObservationComponents.SIGNOFF_EFFECTIVE.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.SIGNOFF_EFFECTIVE_T_Z,
            IndexObservationComponents.SIGNOFF_EFFECTIVE_T_Z.getColumnId());
        INDEX_OBSERVATION_COLLECTION.insertElementAt(IndexObservationComponents.SIGNED_BY,
            IndexObservationComponents.SIGNED_BY.getColumnId());
    }

    /**
     * The constructor is private, so INDEX_OBSERVATION_DEFINITION is the only instance.
     */
    private IndexObservationDefinition() {
        super(INDEX_OBSERVATION_COLLECTION);
    }

    public String getTableName() {
        return IndexObservationComponents.TABLENAME;
    }

    public int getCount() {
        return IndexObservationComponents.getCount();
    }

    public String getClassName() {
        return "IndexObservationDefinition";
    }

    /**
     * This must stay after the static block. Static initialisers run top to bottom, so the
     * collection is already filled when this constructor passes it to the superclass.
     */
    public static final IndexObservationDefinition INDEX_OBSERVATION_DEFINITION =
        new IndexObservationDefinition();

    public AbstractDataObject getDataObject() {
        return new IndexObservationDataObject();
    }
}
