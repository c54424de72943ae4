/*
 * Holds one ConfResAllocOpCenter record bound to the op-center definition singleton. setValue and
 * getValue accept only this table's component constants, then pass the call straight to the
 * superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfResAllocOpCenterDataObject extends AbstractDataObject{

    public ConfResAllocOpCenterDataObject() {
        super(ConfResAllocOpCenterDefinition.CONF_RES_ALLOC_OP_CENTER_DEFINITION);
    }

    public void setValue(ConfResAllocOpCenterComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }

    public Object getValue(ConfResAllocOpCenterComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "ConfResAllocOpCenterDataObject";
    }
}
