/*
 * Holds one ConfResAllocProduct record bound to the product definition singleton. Its typed
 * accessors take only ConfResAllocProductComponents keys and forward to the generic superclass
 * methods.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfResAllocProductDataObject extends AbstractDataObject{

    public ConfResAllocProductDataObject() {
        super(ConfResAllocProductDefinition.CONF_RES_ALLOC_PRODUCT_DEFINITION);
    }

    public void setValue(ConfResAllocProductComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }

    public Object getValue(ConfResAllocProductComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "ConfResAllocProductDataObject";
    }
}
