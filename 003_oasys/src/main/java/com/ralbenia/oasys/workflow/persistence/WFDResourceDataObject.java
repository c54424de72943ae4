/*
 * Row object for WFDResource, bound to the shared WFDResourceDefinition. Its get and set methods
 * pass WFDResourceComponents to the inherited AbstractDataObject accessors.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class WFDResourceDataObject extends AbstractDataObject
{
    public WFDResourceDataObject()
    {
        super(WFDResourceDefinition.W_F_D_RESOURCE_DEFINITION);
    }

    public void setValue(WFDResourceComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(WFDResourceComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    public String getClassName() {
        return "WFDResourceDataObject";
    }
}
