package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * One DataMapConfig row, always bound to DATA_MAP_CONFIG_DEFINITION.
 * DataMapConfigDefinition.getDataObject builds these.
 */
public class DataMapConfigDataObject extends AbstractDataObject {
    public DataMapConfigDataObject() {
        super(DataMapConfigDefinition.DATA_MAP_CONFIG_DEFINITION);
    }

    public void setValue(DataMapConfigComponents componentObject,
                         Object value) {
        // This method restricts DataObject setValue method to only DataObject
        // components
        super.setValue(componentObject, value);
    }

    public Object getValue(DataMapConfigComponents componentObject) {
        // This method restricts DataObject getValue method to only DataObject
        // components
        return super.getValue(componentObject);
    }

    /**
     * Fixed literal, not derived from the runtime class.
     */
    public String getClassName() {
        return "DataMapConfigDataObject";
    }

}
