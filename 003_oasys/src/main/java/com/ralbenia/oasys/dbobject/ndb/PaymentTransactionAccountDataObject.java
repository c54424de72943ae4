/*
 * Holds one row that joins payment, transaction browser and customer account columns. Overloads
 * for each component type reach the shared superclass storage.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentTransactionAccountDataObject
	extends AbstractDataObject
{

	public PaymentTransactionAccountDataObject()
	{
		// Bound to the combined definition, which lists the non-composite components of all three
		// tables.
		super(PaymentTransactionAccountDefinition.PAYMENT_TRANSACTION_ACCOUNT_DEFINITION);
	}

	public void setValue(PaymentComponents component, Object value)
	{
		super.setValue(component, value);
	}

	public void setValue(TransactionBrowserComponents component, Object value)
	{
		super.setValue(component, value);
	}

	public void setValue(CustomerAccountComponents component, Object value)
	{
		super.setValue(component, value);
	}

	public Object getValue(PaymentComponents component)
	{
		return super.getValue(component);
	}

	public Object getValue(TransactionBrowserComponents component)
	{
		return super.getValue(component);
	}

	public Object getValue(CustomerAccountComponents component)
	{
		return super.getValue(component);
	}

	public String getClassName()
	{
		return "PaymentTransactionAccountDataObject";
	}

	/**
	 * Builds the key text from the payment id alone and uses the literal "null" when it is unset;
	 * for example, an id of 42 gives "42".
	 */
	public String getKeyValueString()
	{
		Object id;
		String s = "";

		id = getValue(PaymentComponents.PAYMENT_I_D);

		if (id != null)
		{
			s += id.toString();
		}
		else
		{
			s += "null";
		}

		return s;

	}

}
