package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This is the data object class that holds the data for 
 * the ConfResAllocRuleDefinition data definition class.
 */

public class ConfResAllocRuleDataObject extends AbstractDataObject
{
	
    /**
     * Constructs an instance of this class
     */
    public ConfResAllocRuleDataObject() 
    {
		// Every instance shares the one ConfResAllocRuleDefinition, so all rule rows have the same
		// column layout.
		super(ConfResAllocRuleDefinition.CONF_RES_ALLOC_RULE_DEFINITION);
    }
	 
    /** 
     * Sets the value of the corresponding database column
     * @return void
     */
    public void setValue(ConfResAllocRuleComponents componentObject, Object value)
    {
	    // Typed to this table's components; the superclass stores the value.
	    super.setValue(componentObject, value);
    }
 
    /** 
     * Retrieves the value of the corresponding database column
     * @return Object
     */
    public Object getValue(ConfResAllocRuleComponents componentObject)
    {
	    return super.getValue(componentObject);
    }
	
    /**
     * Returns the name of this class
     * @return String
     */
    public String getClassName()
    {
        return "ConfResAllocRuleDataObject";
    }
}
