/*
 * Holds one ConfResAllocType row's values, bound to the shared ConfResAllocTypeDefinition. The
 * typed setValue and getValue accept only this table's column constants and leave storage to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfResAllocTypeDataObject extends AbstractDataObject
{
    public ConfResAllocTypeDataObject()
    {
        super(ConfResAllocTypeDefinition.CONF_RES_ALLOC_TYPE_DEFINITION);
    }

    public void setValue(ConfResAllocTypeComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ConfResAllocTypeComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ConfResAllocTypeDataObject";
    }
}
