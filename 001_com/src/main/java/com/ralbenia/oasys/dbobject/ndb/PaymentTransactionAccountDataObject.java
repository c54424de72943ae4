/*
 * Holds one row of combined payment, transaction browser and customer account data, laid out by
 * PaymentTransactionAccountDefinition. The typed setValue and getValue overloads accept only those
 * three component kinds and pass them straight to AbstractDataObject. The row's key string is
 * built from the payment id alone.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentTransactionAccountDataObject extends AbstractDataObject 
{
	public PaymentTransactionAccountDataObject()
	{
		super(PaymentTransactionAccountDefinition.PAYMENT_TRANSACTION_ACCOUNT_DEFINITION);
	}

	public void setValue(PaymentComponents componentObject,Object value) 
	{
		super.setValue(componentObject,value);
	}

	public void setValue(TransactionBrowserComponents componentObject, Object value) 
	{
		super.setValue(componentObject,value);
	}
	
	public void setValue(CustomerAccountComponents componentObject, Object value) 
	{
		super.setValue(componentObject,value);
	}
	
	public Object getValue(PaymentComponents componentObject) 
	{
		return super.getValue(componentObject);
	}
	
	public Object getValue(TransactionBrowserComponents componentObject) 
	{
		return super.getValue(componentObject);
	}
	
	public Object getValue(CustomerAccountComponents componentObject) 
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName()
	{
		return "PaymentTransactionAccountDataObject";
	}
	
	/**
	 * Builds the key from PAYMENT_I_D only. A stored id of 42 yields "42", and an unset or null id
	 * yields the four-letter text "null" rather than an empty string.
	 */
	public String getKeyValueString()
	{
		String keyValueString = "";
		
		Object keyValue = getValue(PaymentComponents.PAYMENT_I_D);

		if(keyValue != null)
		{
			keyValueString = keyValueString +keyValue.toString();
		}
		else
		{
			keyValueString = keyValueString + "null";
		}
		
		return keyValueString;
	}
}
