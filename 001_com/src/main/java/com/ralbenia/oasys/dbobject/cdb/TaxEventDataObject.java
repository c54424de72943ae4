package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/** 
 * The Class TaxEventDataObject
 */
public class TaxEventDataObject extends AbstractDataObject
{
	/**
	 * Instantiates a new TaxEventDataObject
	 */
	public TaxEventDataObject()
	{
		// Every instance shares the single TaxEventDefinition.
		super(TaxEventDefinition.TAX_EVENT_DEFINITION);
	}
	
	/**	
	 * Set the value of a component
	 * (superclass AbstractDataObject) 
	 * @param componentObject a specific component from the definition 
	 * @param value the value to set for that component
	 */
	public void setValue(TaxEventComponents componentObject, Object value) 
	{
		// Typing the parameter as TaxEventComponents keeps components of other tables out at
		// compile time.
		super.setValue(componentObject, value);
	}
	
	/**	
	 * Retrieve the value of a component
	 * (superclass AbstractDataObject)
	 * @param componentObject a specific component from the definition 
	 * @return Object   the value set for that component
	 */
	public Object getValue(TaxEventComponents componentObject) 
	{
		return super.getValue(componentObject);
	}
	
	/**	
	 * Gets the class name
	 * (superclass AbstractDataObject) 
	 * @return String
	 */	
	public String getClassName()
	{
		// A literal, so it does not follow a rename of the class.
		return("TaxEventDataObject");
	}
	
}
