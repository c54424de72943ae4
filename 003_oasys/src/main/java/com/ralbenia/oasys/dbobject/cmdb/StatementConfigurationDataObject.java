package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the class for a field value pair representation
 * of the [StatementConfiguration] table.
 * The components of the class are specified by enumeration.
 * 
 * --------------------
 * Abstract:
 * --------------------
 * See the exportable component definition
 * for complete table definition and comments.
 */

public class StatementConfigurationDataObject extends AbstractDataObject
{

	/**
	 * Every instance is bound to the single STATEMENT_CONFIGURATION_DEFINITION, whose five
	 * components are the columns this object addresses.
	 */
	public StatementConfigurationDataObject()
	{
		super(
			StatementConfigurationDefinition.STATEMENT_CONFIGURATION_DEFINITION);
	}
	
	/**
	 * Sets the value of the given component.
	 */
	public void setValue(
		StatementConfigurationComponents componentObject,
		Object value)
	{
		// This overload accepts only StatementConfigurationComponents, so a component of another
		// table cannot be passed through this signature.
		super.setValue(componentObject, value);
	}

	/**
	 * Returns the value of the given component.
	 */
	public Object getValue(StatementConfigurationComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	


    public String getClassName() {
        return "StatementConfigurationDataObject";
    }     
}
