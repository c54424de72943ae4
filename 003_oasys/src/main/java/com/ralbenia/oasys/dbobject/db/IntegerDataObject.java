/*
 * Holds one Integer table row against INTEGER_DEFINITION, with setValue and getValue overloads
 * typed to IntegerComponents that pass straight to the AbstractDataObject versions.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IntegerDataObject extends AbstractDataObject
{
    
    public IntegerDataObject()
    {
        super(IntegerDefinition.INTEGER_DEFINITION);
    }
    
    public void setValue(IntegerComponents componentObject,Object value)
    {
        super.setValue(componentObject,value);
        return;
    }
    
    public Object getValue(IntegerComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public String getClassName()
    {
        return "IntegerDataObject";
    }
}
