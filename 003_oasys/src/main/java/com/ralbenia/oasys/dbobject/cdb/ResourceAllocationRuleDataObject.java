package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row holder for ResourceAllocationRule, bound to the table's single definition.
 */
public class ResourceAllocationRuleDataObject extends AbstractDataObject
{
	// Set the Default Data Definition
	// for the underlying data Object
	public ResourceAllocationRuleDataObject()
	{
		super(ResourceAllocationRuleDefinition.RESOURCEALLOCATIONRULE_DEFINITION);
	}
	
	// Override the setValue to provide
	// Type Specific functionality
	public void setValue(ResourceAllocationRuleComponents componentObject, Object value)
	{
		// Passes through unchanged. The narrower parameter type only keeps callers to this table's
		// components.
		super.setValue(componentObject,value);
	}
	
	// Override the getValue to provide
	// Type Specific functionality
	public Object getValue(ResourceAllocationRuleComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	//Finally, override the AbstractDataObject
	// Method to provide the Class's Name
	public String getClassName()
	{
		return "ResourceAllocationRuleDataObject";
	}
}
