package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/** 
 * The Class TaxProductMappingDataObject
 */
public class TaxProductMappingDataObject extends AbstractDataObject
{
	/**
	 * Instantiates a new TaxProductMappingDataObject
	 */
	public TaxProductMappingDataObject()
	{
		// Every instance shares the single TaxProductMappingDefinition.
		super(TaxProductMappingDefinition.TAX_PRODUCT_MAPPING_DEFINITION);
	}
	
	/**	
	 * Set the value of a component
	 * (superclass AbstractDataObject) 
	 * @param componentObject a specific component from the definition 
	 * @param value the value to set for that component
	 */
	public void setValue(TaxProductMappingComponents componentObject, Object value) 
	{
		// Typing the parameter as TaxProductMappingComponents keeps components of other tables out
		// at compile time.
		super.setValue(componentObject, value);
	}
	
	/**	
	 * Retrieve the value of a component
	 * (superclass AbstractDataObject)
	 * @param componentObject a specific component from the definition 
	 * @return Object   the value set for that component
	 */
	public Object getValue(TaxProductMappingComponents componentObject) 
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
		return("TaxProductMappingDataObject");
	}
	
}
