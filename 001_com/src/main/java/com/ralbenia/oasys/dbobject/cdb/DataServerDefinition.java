package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class defines the table definition DataServer. It is a subclass
 * of AbstractDataDefinition.
 */
public final class DataServerDefinition extends AbstractDataDefinition {
    /**
     * getCount initializes DataServerComponents first, so its three columns exist before the
     * static block fills the collection.
     */
    private static OTCCollection DATA_SERVER_COLLECTION = new
            OTCCollection(DataServerComponents.getCount());

    static {
        // Each column is stored at its own column id, so collection position equals id.
        DATA_SERVER_COLLECTION.insertElementAt(DataServerComponents.
                DATA_SERVER,
                                                    DataServerComponents.
                                                    DATA_SERVER.getColumnId());
        DATA_SERVER_COLLECTION.insertElementAt(DataServerComponents.
                TYPE,
                                                    DataServerComponents.
                                                    TYPE.getColumnId());
        DATA_SERVER_COLLECTION.insertElementAt(DataServerComponents.
                DESCRIPTION,
                                                    DataServerComponents.
                                                    DESCRIPTION.getColumnId());
    }

    /**
     * Must follow the static block so the constructor receives a filled collection rather than an
     * empty or null one.
     */
    public static final DataServerDefinition DATA_SERVER_DEFINITION =
            new DataServerDefinition();

    private DataServerDefinition() {
        super(DATA_SERVER_COLLECTION);
    }


    /**
     * Method to retrieve the table name.
     * @return String
     */
    public String getTableName() {
        return DataServerComponents.TABLENAME;
    }


    /**
     * Method to get the number of columns in the DataServer table.
     * @return int
     */
    public int getCount() {
        return DataServerComponents.getCount();
    }

    /**
     * A standard class name accessor.
     */
    public String getClassName() {
        return "DataServerDefinition";
    }

    /**
     * A standard data object abstract factory
     */
    public AbstractDataObject getDataObject() {
        // Each call returns a new, empty DataServer data object.
        return (new DataServerDataObject());
    }

}
