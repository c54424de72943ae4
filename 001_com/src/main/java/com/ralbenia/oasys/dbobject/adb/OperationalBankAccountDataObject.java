package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OperationalBankAccountDataObject extends AbstractDataObject{

	/**
	 * Every instance shares the one static definition, so all of them describe the same table and
	 * component set.
	 */
	public OperationalBankAccountDataObject()
	{
		super(OperationalBankAccountDefinition.OPERATIONAL_BANK_ACCOUNT_DEFINITION);
	}

	/*
		Set the value of the component object.
			@param  componentObject Defines the component to set.
			@param  value           Data to apply to the component.
	*/

	public void setValue(OperationalBankAccountComponents componentObject, Object value)
	{
		// The typed parameter limits callers to this table's components.
		super.setValue(componentObject,value);
	}

	/*
		Get the value of the component object.
			@param  componentObject Defines the component to return.
	*/

	public Object getValue(OperationalBankAccountComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	/*
		Supply the class name.
			@return class name of this class.
	*/

	public String getClassName()
	{
		return "OperationalBankAccountDataObject";
	}
}
