package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row of the EntityAttribute table, bound to the one shared EntityAttribute definition.
 */
public class EntityAttributeDataObject extends AbstractDataObject
{	
	/**
	 * 
	 * Default constuctor
	 * 
	 */
	public EntityAttributeDataObject()
	{
		super(EntityAttributeDefinition.ENTITYATTRIBUTE_DEFINITION);
	}
	
	/**
	 * 
	 * @param componentObject Cell enumeration
	 * @param value The Value to be set in the cell
	 * 
	 * to set a value in the table, setValue function of the super class is called.
	 * 
	 */
	public void setValue(EntityAttributeComponents componentObject, Object value)
	{
		// Overload that accepts only EntityAttribute columns at compile time; the inherited
		// general form stays callable.
		super.setValue(componentObject, value);
	}
	
	/**
	 * 
	 * @param componentObject Cell enumeration
	 * @return Object
	 * 
	 * Value from the cell will be returned on  calling this function. getValue of
	 * the super class will be called to get the value.
	 * 
	 */
	public Object getValue(EntityAttributeComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	/**
	 * Class name of the data object
	 */
	public String getClassName()
	{
	    // A literal name, so it does not follow a rename of the class.
	    return "EntityAttributeDataObject"; 
	}
}
