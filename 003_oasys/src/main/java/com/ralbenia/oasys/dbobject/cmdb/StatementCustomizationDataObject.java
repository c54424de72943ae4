package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the class for a field value pair representation
 * of the [StatementCustomization] table.
 * The components of the class are specified by enumeration.
 * 
 * --------------------
 * Abstract:
 * --------------------
 * See the exportable component definition
 * for complete table definition and comments.
 */

public class StatementCustomizationDataObject extends AbstractDataObject
{

	/**
	 * Every instance is bound to the single STATEMENT_CUSTOMIZATION_DEFINITION, whose eleven
	 * components are the columns this object addresses.
	 */
	public StatementCustomizationDataObject()
	{
		super(StatementCustomizationDefinition.STATEMENT_CUSTOMIZATION_DEFINITION);
	}
	
	/**
	 * Sets the value of the given component.
	 */
	public void setValue(StatementCustomizationComponents componentObject, Object value)
	{
		// This overload accepts only StatementCustomizationComponents, so a component of another
		// table cannot be passed through this signature.
		super.setValue(componentObject, value);
	}

	/**
	 * Returns the value of the given component.
	 */
	public Object getValue(StatementCustomizationComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	


    public String getClassName() {
        return "StatementCustomizationDataObject";
    }     
}
