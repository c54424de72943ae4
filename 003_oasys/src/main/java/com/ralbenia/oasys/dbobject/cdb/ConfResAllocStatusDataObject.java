package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This is the data object class that holds the data for 
 * the ConfResAllocStatusDefinition data definition class.
 */

public class ConfResAllocStatusDataObject extends AbstractDataObject
{
	
    /**
     * Constructs an instance of this class
     */
    public ConfResAllocStatusDataObject() 
    {
		// Constructing one initializes ConfResAllocStatusDefinition. This is how
		// ConfResAllocRuleComponents.STATUS_COLLECTION brings this table's classes up during its
		// own initialization.
		super(ConfResAllocStatusDefinition.CONF_RES_ALLOC_STATUS_DEFINITION);
    }
	 
    /** 
     * Sets the value of the corresponding database column
     * @return void
     */
    public void setValue(ConfResAllocStatusComponents componentObject, Object value)
    {
	    // Accepts only ConfResAllocStatusComponents; the superclass holds the value.
	    super.setValue(componentObject, value);
    }
 
    /** 
     * Retrieves the value of the corresponding database column
     * @return Object
     */
    public Object getValue(ConfResAllocStatusComponents componentObject)
    {
	    return super.getValue(componentObject);
    }
	
    /**
     * Returns the name of this class
     * @return String
     */
    public String getClassName()
    {
        return "ConfResAllocStatusDataObject";
    }
}
