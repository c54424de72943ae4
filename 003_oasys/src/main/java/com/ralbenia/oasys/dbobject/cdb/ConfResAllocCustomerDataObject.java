/*
 * Holds one ConfResAllocCustomer record, tied to the shared customer definition singleton. The
 * typed setValue and getValue accept only this table's component constants and forward to the
 * generic storage in the superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfResAllocCustomerDataObject extends AbstractDataObject{

    public ConfResAllocCustomerDataObject() {
        super(ConfResAllocCustomerDefinition.CONF_RES_ALLOC_CUSTOMER_DEFINITION);
    }

    public void setValue(ConfResAllocCustomerComponents componentObject, Object value) {
        super.setValue(componentObject,value);
    }

    public Object getValue(ConfResAllocCustomerComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "ConfResAllocCustomerDataObject";
    }
}
