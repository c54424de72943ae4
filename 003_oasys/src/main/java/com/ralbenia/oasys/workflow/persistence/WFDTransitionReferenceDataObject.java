/*
 * Row object for WFDTransitionReference, bound to that table's shared definition. The typed get
 * and set methods accept WFDTransitionReferenceComponents and delegate to the inherited
 * AbstractDataObject accessors.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class WFDTransitionReferenceDataObject extends AbstractDataObject
{
    public WFDTransitionReferenceDataObject()
    {
        super(WFDTransitionReferenceDefinition.W_F_D_TRANSITION_REFERENCE_DEFINITION);
    }

    public void setValue(WFDTransitionReferenceComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(WFDTransitionReferenceComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    public String getClassName() {
        return "WFDTransitionReferenceDataObject";
    }
}
