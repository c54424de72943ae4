/*
 * Record for one OperationalBankAccount row, bound to the shared definition. It adds get and set
 * overloads keyed by OperationalBankAccountComponents, and getBank reads the Bank value as a
 * String.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OperationalBankAccountDataObject extends AbstractDataObject
{
	// Constructor and Initializer
	public OperationalBankAccountDataObject()
	{
		super(OperationalBankAccountDefinition.OPERATIONAL_BANK_ACCOUNT_DEFINITION);
	}

	// Setter
	public void setValue(OperationalBankAccountComponents component, Object value)
	{
		super.setValue(component, value);
	}

	// Getter
	public Object getValue(OperationalBankAccountComponents component)
	{
		return super.getValue(component);
	}

	public String getClassName() {
		return "OperationalBankAccountDataObject";
	}
       

	public String getBank()  { 
		// The cast matches the String sample type declared for BANK.
		return (String) getValue(OperationalBankAccountComponents.BANK); 
	}


}
