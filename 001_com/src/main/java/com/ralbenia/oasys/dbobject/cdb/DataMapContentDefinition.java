/*
 * Builds the single column-layout object for the DataMapContent table. A static collection is
 * sized by the component count and filled with each component at its column id, then the one
 * instance hands it to the superclass. Table name and column count are delegated to
 * DataMapContentComponents, and the definition also serves as the factory for
 * DataMapContentDataObject.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class defines the table definition DataMapContent. It is a subclass
 * of AbstractDataDefinition.
 */
public final class DataMapContentDefinition extends AbstractDataDefinition {
    /**
     * Calling getCount() first completes initialization of DataMapContentComponents, so the
     * capacity is the full count of 4.
     */
    private static OTCCollection DATA_MAP_CONTENT_COLLECTION = new
            OTCCollection(DataMapContentComponents.getCount());

    static {
        // Each insert uses the component's own column id as the index (0 through 3), keeping
        // collection positions aligned with getColumnId().
        DATA_MAP_CONTENT_COLLECTION.insertElementAt(DataMapContentComponents.
                DATA_MAP_I_D,
                                                    DataMapContentComponents.
                                                    DATA_MAP_I_D.getColumnId());
        DATA_MAP_CONTENT_COLLECTION.insertElementAt(DataMapContentComponents.
                DATA_INSTANCE_NUMBER,
                                                    DataMapContentComponents.
                                                    DATA_INSTANCE_NUMBER.getColumnId());
        DATA_MAP_CONTENT_COLLECTION.insertElementAt(DataMapContentComponents.
                KEY_DATA_CONTENT,
                                                    DataMapContentComponents.
                                                    KEY_DATA_CONTENT.getColumnId());
        DATA_MAP_CONTENT_COLLECTION.insertElementAt(DataMapContentComponents.
                LIST_DATA_CONTENT,
                                                    DataMapContentComponents.
                                                    LIST_DATA_CONTENT.getColumnId());
    }

    /**
     * Declared after the static block, so textual-order initialization fills the collection before
     * this constructor passes it on.
     */
    public static final DataMapContentDefinition DATA_MAP_CONTENT_DEFINITION =
            new DataMapContentDefinition();

    private DataMapContentDefinition() {
        // The superclass receives the collection already holding all four columns in id order.
        super(DATA_MAP_CONTENT_COLLECTION);
    }


    /**
     * Method to retrieve the table name.
     * @return String
     */
    public String getTableName() {
        return DataMapContentComponents.TABLENAME;
    }


    /**
     * Method to get the number of columns in the DataMapContent table.
     * @return int
     */
    public int getCount() {
        // Same value as DataMapContentComponents.getCount(), 4 after initialization.
        return DataMapContentComponents.getCount();
    }

    /**
     * A standard class name accessor.
     */
    public String getClassName() {
        return "DataMapContentDefinition";
    }

    /**
     * A standard data object abstract factory
     */
    public AbstractDataObject getDataObject() {
        // Each call returns a new DataMapContentDataObject, whose constructor binds it back to
        // DATA_MAP_CONTENT_DEFINITION.
        return (new DataMapContentDataObject());
    }

}
