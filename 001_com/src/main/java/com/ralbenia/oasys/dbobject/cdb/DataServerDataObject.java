package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * A DataObject for storing values for a DataServer object. A convenience
 * method, getters, and setters for each column is provided to simplify client
 * code.
 */
public class DataServerDataObject extends AbstractDataObject {
    /**
     * Constructor with no arguments.
     */
    public DataServerDataObject() {
        // All instances share the single DataServer definition, which fixes their columns.
        super(DataServerDefinition.DATA_SERVER_DEFINITION);
    }

    /**
     * Sets the values.
     */
    public void setValue(DataServerComponents componentObject,
                         Object value) {
        // Accepts only DataServer components. The inherited general setter remains callable.
        super.setValue(componentObject, value);
    }

    /**
     * Gets the values.
     */
    public Object getValue(DataServerComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * A standard class name accessor.
     */
    public String getClassName() {
        // A fixed string, unaffected by a class rename.
        return "DataServerDataObject";
    }
}
