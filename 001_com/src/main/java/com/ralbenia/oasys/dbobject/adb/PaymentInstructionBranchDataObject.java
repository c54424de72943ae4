package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentInstructionBranchDataObject extends AbstractDataObject
{
	public PaymentInstructionBranchDataObject()
	{
		// Every instance shares the one static definition, so all of them describe the
		// PaymentInstructionBranch layout.
		super(PaymentInstructionBranchDefinition.PAYMENT_INSTRUCTION_BRANCH_DEFINITION);
	}

	/*
		Set the value of the component object.
			@param  componentObject Defines the component to set.
			@param  value           Data to apply to the component.
	*/

	public void setValue(PaymentInstructionBranchComponents componentObject, Object value)
	{
		// The typed parameter limits callers to this table's components.
		super.setValue(componentObject,value);
	}

	/*
		Get the value of the component object.
			@param  componentObject Defines the component to return.
	*/

	public Object getValue(PaymentInstructionBranchComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	/*
		Supply the class name.
			@return class name of this class.
	*/

	public String getClassName()
	{
		return "PaymentInstructionBranchDataObject";
	}
}
