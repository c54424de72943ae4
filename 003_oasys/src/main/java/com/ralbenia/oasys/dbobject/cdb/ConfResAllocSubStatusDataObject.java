package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This is the data object class that holds the data for 
 * the ConfResAllocSubStatusDefinition data definition class.
 */

public class ConfResAllocSubStatusDataObject extends AbstractDataObject
{
	
    /**
     * Constructs an instance of this class
     */
    public ConfResAllocSubStatusDataObject() 
    {
		// All instances share CONF_RES_ALLOC_SUB_STATUS_DEFINITION. Creating the first one
		// initializes that definition class.
		super(ConfResAllocSubStatusDefinition.CONF_RES_ALLOC_SUB_STATUS_DEFINITION);
    }
	 
    /** 
     * Sets the value of the corresponding database column
     * @return void
     */
    public void setValue(ConfResAllocSubStatusComponents componentObject, Object value)
    {
	    // Takes only ConfResAllocSubStatusComponents; the superclass stores the value.
	    super.setValue(componentObject, value);
    }
 
    /** 
     * Retrieves the value of the corresponding database column
     * @return Object
     */
    public Object getValue(ConfResAllocSubStatusComponents componentObject)
    {
	    return super.getValue(componentObject);
    }
	
    /**
     * Returns the name of this class
     * @return String
     */
    public String getClassName()
    {
        return "ConfResAllocSubStatusDataObject";
    }
}
