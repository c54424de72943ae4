package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * The InterestIndexDataObject class represents the 
 * InterestIndex table within the MSASB database.
 * Each component of the InterestIndex table is 
 * encapsulates by the InterestIndexComponents 
 * class.  This is to ensure that each component of 
 * the given data object is properly mapped back to 
 * the actual table.  The InterestIndexDefinition class
 * defines the InterestIndex relationship as a whole.
 * 
 */
public class InterestIndexDataObject extends AbstractDataObject  
{
	/**
	 * Default constructor of InterestIndexDataObject.
	 */
	public InterestIndexDataObject() 
	{
		// All instances share INTEREST_INDEX_DEFINITION, so the layout and count come from
		// InterestIndexComponents.
		super(InterestIndexDefinition.INTEREST_INDEX_DEFINITION);		
	}
	
	
	/**
	 * Sets data object value for the given component obejct.
	 * @param componentObject one of the component object in the InterestIndexComponents class.
	 * @param value the value that needs to be set for the given componentObject.
	 */
	public void setValue(InterestIndexComponents componentObject, Object value) 
	{
		// This typed overload accepts only InterestIndexComponents at compile time. Storage stays
		// in the superclass.
		super.setValue(componentObject, value);
	}

	
	/**
	 * Retrieves the respective value from the data object for all of the component fields of
	 * the corresponing InterestIndex.
	 * @param componentObject one of the component object in the InterestIndexComponents class.
	 * @return java.lang.Object data object for the given componentObject.
	 */
	public Object getValue(InterestIndexComponents componentObject) 
	{
		return super.getValue(componentObject);
	}	

	
	/**
	 * Gets the MSADB InterestIndexDataObject data object class name.
	 * Usually, this is used as a convenient interface to return the 
	 * data type information after the data definition provides all
	 * of the appropriate information on the given data object.
	 * @return java.lang.String InterestIndexDataObject string name.
	 */
	public String getClassName() 
	{
		// The literal matches the simple class name but is not derived from it, so a rename must
		// update it by hand.
		return "InterestIndexDataObject";
	}	
}
