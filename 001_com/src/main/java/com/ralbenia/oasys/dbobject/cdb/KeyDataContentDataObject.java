package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * A DataObject for storing values for a KeyDataContent object. A convenience
 * method, getters, and setters for each column is provided to simplify client
 * code.
 */
public class KeyDataContentDataObject extends AbstractDataObject {
    /**
     * Constructor with no arguments.
     */
    public KeyDataContentDataObject() {
        // All instances share the single KeyDataContent definition, which fixes their columns.
        super(KeyDataContentDefinition.KEY_DATA_CONTENT_DEFINITION);
    }

    /**
     * Sets the values.
     */
    public void setValue(KeyDataContentComponents componentObject,
                         Object value) {
        // Accepts only KeyDataContent components. The inherited general setter remains callable.
        super.setValue(componentObject, value);
    }

    /**
     * Gets the values.
     */
    public Object getValue(KeyDataContentComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * A standard class name accessor.
     */
    public String getClassName() {
        // A fixed string, unaffected by a class rename.
        return "KeyDataContentDataObject";
    }
}
