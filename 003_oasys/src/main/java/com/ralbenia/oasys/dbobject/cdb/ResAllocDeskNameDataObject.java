/*
 * Holds one ResAllocDeskName row, tied at construction to the shared ResAllocDeskNameDefinition.
 * The typed setValue and getValue overloads forward to the superclass while restricting arguments
 * to this table's components.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ResAllocDeskNameDataObject extends AbstractDataObject
{
    public ResAllocDeskNameDataObject()
    {
        super(ResAllocDeskNameDefinition.RESALLOCDESKNAME_DEFINITION);
    }

    public void setValue(ResAllocDeskNameComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ResAllocDeskNameComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ResAllocDeskNameDataObject";
    }    
}
