/*
 * Holds one ResAllocPymtOperability row, tied at construction to the shared
 * ResAllocPymtOperabilityDefinition. The typed setValue and getValue overloads pass through to the
 * superclass and accept only this table's components.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ResAllocPymtOperabilityDataObject extends AbstractDataObject
{
    public ResAllocPymtOperabilityDataObject()
    {
        super(ResAllocPymtOperabilityDefinition.RESALLOCPYMTOPERABILITY_DEFINITION);
    }

    public void setValue(ResAllocPymtOperabilityComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ResAllocPymtOperabilityComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ResAllocPymtOperabilityDataObject";
    }    
}
