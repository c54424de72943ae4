package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row of the Entity table, bound to the one shared Entity definition.
 */
public class EntityDataObject extends AbstractDataObject
{	
	/**
	 * 
	 * Default constuctor
	 * 
	 */
	public EntityDataObject()
	{
		super(EntityDefinition.ENTITY_DEFINITION);
	}
	
	/**
	 * 
	 * @param componentObject Cell enumeration
	 * @param value The Value to be set in the cell
	 * 
	 * to set a value in the table, setValue function of the super class is called.
	 * 
	 */
	public void setValue(EntityComponents componentObject, Object value)
	{
		// Overload restricted to Entity columns at compile time; the inherited general form stays
		// callable.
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
	public Object getValue(EntityComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	/**
	 * Class name of the data object
	 */
	public String getClassName()
	{
	    // A literal name, so it does not follow a rename of the class.
	    return "EntityDataObject"; 
	}
	
	/**
	 * Does nothing for this table.
	 */
	public void nullifyKey()
	{
		
	}
}
