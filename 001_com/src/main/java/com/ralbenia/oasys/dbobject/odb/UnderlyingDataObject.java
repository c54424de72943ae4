/*
 * Holds one Underlying row's values, tied to the shared Underlying definition. The typed setValue
 * and getValue accept only UnderlyingComponents keys and pass straight through to the base class.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class UnderlyingDataObject extends AbstractDataObject{
	
    public UnderlyingDataObject()
    {
    	super(UnderlyingDefinition.UNDERLYING_DEFINITION);
    }

    public void setValue(UnderlyingComponents componentObject, Object value)
    {
    	super.setValue(componentObject, value);
    }

    public Object getValue(UnderlyingComponents componentObject)
    {
        return  super.getValue(componentObject);
    }
    
    /**
     * Returns a fixed literal, so a subclass reports this name unless it overrides the method.
     */
    public String  getClassName(){
    	
    	return "UnderlyingDataObject";
    }

}
