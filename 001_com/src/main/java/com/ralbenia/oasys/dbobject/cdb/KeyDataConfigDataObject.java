package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * A DataObject for storing values for a KeyDataConfig object. A convenience
 * method, getters, and setters for each column is provided to simplify client
 * code.
 */
public class KeyDataConfigDataObject extends AbstractDataObject {
    /**
     * Constructor with no arguments.
     */
    public KeyDataConfigDataObject() {
        // All instances share the single KeyDataConfig definition, which fixes their columns.
        super(KeyDataConfigDefinition.KEY_DATA_CONFIG_DEFINITION);
    }

    /**
     * Sets the values.
     */
    public void setValue(KeyDataConfigComponents componentObject,
                         Object value) {
        // Accepts only KeyDataConfig components. The inherited general setter remains callable.
        super.setValue(componentObject, value);
    }

    /**
     * Gets the values.
     */
    public Object getValue(KeyDataConfigComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * A standard class name accessor.
     */
    public String getClassName() {
        // A fixed string, unaffected by a class rename.
        return "KeyDataConfigDataObject";
    }
}
