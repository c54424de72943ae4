/*
 * Holds one ResAllocPaymentType row, bound at construction to the shared
 * ResAllocPaymentTypeDefinition. The typed setValue and getValue overloads just forward to the
 * superclass, limiting callers to this table's components.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ResAllocPaymentTypeDataObject extends AbstractDataObject
{
    public ResAllocPaymentTypeDataObject()
    {
        super(ResAllocPaymentTypeDefinition.RESALLOCPAYMENTTYPE_DEFINITION);
    }

    public void setValue(ResAllocPaymentTypeComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ResAllocPaymentTypeComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ResAllocPaymentTypeDataObject";
    }    
}
