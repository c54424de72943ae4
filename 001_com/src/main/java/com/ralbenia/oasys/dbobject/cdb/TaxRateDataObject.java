package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/** 
 * The Class TaxRateDataObject
 */
public class TaxRateDataObject extends AbstractDataObject
{
	/**
	 * Instantiates a new TaxRateDataObject
	 */
	public TaxRateDataObject()
	{
		// Every instance shares the single TaxRateDefinition.
		super(TaxRateDefinition.TAX_RATE_DEFINITION);
	}
	
	/**	
	 * Set the value of a component
	 * (superclass AbstractDataObject) 
	 * @param componentObject a specific component from the definition 
	 * @param value the value to set for that component
	 */
	public void setValue(TaxRateComponents componentObject, Object value) 
	{
		// Typing the parameter as TaxRateComponents keeps components of other tables out at
		// compile time.
		super.setValue(componentObject, value);
	}
	
	/**	
	 * Retrieve the value of a component
	 * (superclass AbstractDataObject)
	 * @param componentObject a specific component from the definition 
	 * @return Object   the value set for that component
	 */
	public Object getValue(TaxRateComponents componentObject) 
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
		return("TaxRateDataObject");
	}
	
}
