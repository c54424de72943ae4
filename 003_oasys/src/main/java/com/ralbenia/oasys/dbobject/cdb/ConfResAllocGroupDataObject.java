/*
 * Holds one ConfResAllocGroup record bound to the group definition singleton. Its accessors take
 * ConfResAllocGroupComponents keys and delegate to the superclass for storage and retrieval.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfResAllocGroupDataObject extends AbstractDataObject{

    public ConfResAllocGroupDataObject() {
        super(ConfResAllocGroupDefinition.CONF_RES_ALLOC_GROUP_DEFINITION);
    }

    public void setValue(ConfResAllocGroupComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }

    public Object getValue(ConfResAllocGroupComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "ConfResAllocGroupDataObject";
    }
}
