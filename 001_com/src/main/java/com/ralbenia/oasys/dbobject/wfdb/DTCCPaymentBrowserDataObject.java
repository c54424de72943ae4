/*
 * Holds one row of the DTCC payment browser, with its columns laid out by the browser definition.
 * The typed get and set overloads for the three component families forward to the inherited
 * accessors. The row's key string is built from the payment ID and the version number.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCPaymentBrowserDataObject extends AbstractDataObject
{
	public DTCCPaymentBrowserDataObject()
	{
		super(DTCCPaymentBrowserDefinition.DTCC_PAYMENT_BROWSER_DEFINITION);
	}

	public void setValue(DTCCPaymentComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public void setValue(PaymentComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public void setValue(TransactionBrowserComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object getValue(DTCCPaymentComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(PaymentComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(TransactionBrowserComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName()
	{
		return "DTCCPaymentBrowserDataObject";
	}
	
	public String getKeyValueString()
	{
		String keyValue = ""; // This is the one you return
		// String.valueOf turns a null ID into the text null, and the version is appended with no
		// separator, so ID 42 with version 3 gives 423.
		String temp = String.valueOf(getValue(DTCCPaymentComponents.PAYMENT_I_D));	
		temp += getValue(DTCCPaymentComponents.VERSION_NUMBER);		
		if (temp != null)
			keyValue += temp.toString();  
		else
			keyValue += "null";
		
		return keyValue;	
	}
	
	
}
