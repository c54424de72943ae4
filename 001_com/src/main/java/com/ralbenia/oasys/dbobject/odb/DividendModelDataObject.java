package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This Class contains the Data Object for the Dividend Model
 */
public class DividendModelDataObject extends AbstractDataObject
{
	/**
	 * This Method is the constructor which initializes the Abstract Data
	 * object
	 */
	public DividendModelDataObject()
	{
		// Every instance shares the one static definition, so all DividendModel data objects carry
		// the same component layout.
		super(DividendModelDefinition.DIVIDEND_MODEL_DEFINITION);
	}
	
	/**
	 * This method is used to set the value of the received component and the
	 * corresponding Object
	 */
	public void setValue(DividendModelComponents componentObject,Object valueObj) 
	{
		super.setValue(componentObject,valueObj);
	}
	
	/**
	 * This method is used to get the value of a particular Component
	 */
	public Object getValue(DividendModelComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	/**
	 * This method returns the name of the Class
	 */
	public String getClassName()
	{
		return "DividendModelDataObject";
	}


}
