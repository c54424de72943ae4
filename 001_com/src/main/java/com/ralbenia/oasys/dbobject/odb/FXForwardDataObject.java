package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FXForwardDataObject extends AbstractDataObject
{
    /**
    *
    * Constructs a <code>FXForwardDataObject</code> object
    *
    */
    public FXForwardDataObject()
    {
       // Every instance is bound to the shared FXForward definition.
       super(FXForwardDefinition.F_X_FORWARD_DEFINITION);
    }
    /**
     * Sets the value of the specified component in question.
     * @param componentObject the specified component (column) in question
     * @param value the value in question
     */
    public void setValue (FXForwardComponents componentObject,
                          Object value)
    {
      // Typed overload that accepts only FXForward components.
      super.setValue (componentObject, value);
    }

    /**
     * Gets the value of the specified component in question.
     * @param componentObject the specified component (column) in question
     * @return value the value in question
     */
    public Object getValue(FXForwardComponents componentObject)
    {
        // Same narrowing for reads, returning the stored Object uncast.
        return super.getValue(componentObject);
    }
    public String getClassName()
    {
       return "FXForwardDataObject";
    }
}
