/*
 * Holds one row of the combined confirmation event, transaction browser and external transaction
 * correlation definition. The typed setValue and getValue overloads accept components from exactly
 * those three sources and delegate unchanged to the superclass. The key string is derived solely
 * from the confirmation event ticket component.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmEventTxnBrowserExTxnCorrelationDataObject extends AbstractDataObject
{
	public ConfirmEventTxnBrowserExTxnCorrelationDataObject()
	{
		super(ConfirmEventTxnBrowserExTxnCorrelationDefinition.CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_DEFINITION);
	}

	public void setValue(ConfirmationEventComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public void setValue(TransactionBrowserComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}
	
	public void setValue(ExternalTransactionCorrelationComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}
	
	public Object getValue(ConfirmationEventComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(TransactionBrowserComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public Object getValue(ExternalTransactionCorrelationComponents componentObject) 
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "ConfirmEventTxnBrowserExTxnCorrelationDataObject";
	}

	/**
	 * The key is the ticket value's toString, or the literal text "null" when the value is unset;
	 * for example, a ticket value of 42 yields "42".
	 */
	public String getKeyValueString()
	{
		String keyValueString = "";
		// Resolves to the ConfirmationEventComponents overload above, which reads through the
		// superclass.
		Object keyValue = getValue(ConfirmationEventComponents.TICKET_I_D);
		if (keyValue != null)
			keyValueString += keyValue.toString();
		else
			keyValueString += "null";
		return keyValueString;
	}
}
