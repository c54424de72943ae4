package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * A DataObject for storing values for a DataMapContent object. A convenience
 * method, getters, and setters for each column is provided to simplify client
 * code.
 */
public class DataMapContentDataObject extends AbstractDataObject {
    /**
     * Constructor with no arguments.
     */
    public DataMapContentDataObject() {
        // Every instance is bound to the single DataMapContent definition, which fixes the columns
        // it can hold.
        super(DataMapContentDefinition.DATA_MAP_CONTENT_DEFINITION);
    }

    /**
     * Sets the values.
     */
    public void setValue(DataMapContentComponents componentObject,
                         Object value) {
        // This narrower overload accepts only DataMapContent components. The inherited general
        // setter is not hidden by it.
        super.setValue(componentObject, value);
    }

    /**
     * Gets the values.
     */
    public Object getValue(DataMapContentComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * A standard class name accessor.
     */
    public String getClassName() {
        // A fixed string, so renaming the class does not change what this returns.
        return "DataMapContentDataObject";
    }
}
