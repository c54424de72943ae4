package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/** This class holds the data described by the ECLIPSProductDefinition. */
public class ECLIPSProductDataObject extends AbstractDataObject
{
	/** 
	 * This is the constructor used to construct the ECLIPSProductDataObject
	 * object.
	 */
	public ECLIPSProductDataObject()
	{
		// Each instance is tied to the shared static ECLIPS_PRODUCT_DEFINITION rather than to a
		// definition of its own.
		super(ECLIPSProductDefinition.ECLIPS_PRODUCT_DEFINITION);
	}
	
	/**
	 * This method is used to set values to the respective components.
	 * @param componentObject ECLIPSProductComponents object
	 * @param valueObject Object containing the value for the component
	 */
	public void setValue(ECLIPSProductComponents componentObject,
							Object valueObject){
								
	   	// This typed overload only forwards to the base class, which does the storing.
	   	super.setValue(componentObject,valueObject);
	}
	
	/**
	 * This method is used to get the values of the respective components.
	 * @param componentObject ECLIPSProductComponents
	 */
	public Object getValue(ECLIPSProductComponents componentObject){
		
		return super.getValue(componentObject);
	}
	
	/**
	 * This method will return the Class name of this class
	 * @return String the class Name of the ECLIPSProductDataObject class
	 */
	public String getClassName(){
		// This is a fixed literal, so renaming the class does not change it.
		return "ECLIPSProductDataObject";
	}
}
