/*
 * Holds one search result row under ConfirmationSearchDefinition. It accepts values keyed by
 * either ConfirmationEventComponents or TransactionBrowserComponents, and it identifies the row by
 * its DEAL value.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmationSearchDataObject extends AbstractDataObject 
{

	public ConfirmationSearchDataObject() 
	{
		super(ConfirmationSearchDefinition.SEARCH_DEFINITION);
	}

	public void setValue(ConfirmationEventComponents componentObject, Object value) 
	{
		super.setValue(componentObject, value);
	}
	/**
	 * This overload lets transaction-browser columns sit in the same object as confirmation event
	 * columns.
	 */
	public void setValue(TransactionBrowserComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}
	

	public Object getValue(ConfirmationEventComponents componentObject) {
		return super.getValue(componentObject);
	}
	public Object getValue(TransactionBrowserComponents componentObject){
		return super.getValue(componentObject);
	}

	public String getClassName() {
			return "ConfirmationSearchDataObject";
	}

	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getKeyValueString()
	 */
	public String getKeyValueString() {
		// Example: a DEAL value of 1234 gives "1234", and an unset DEAL gives the literal text
		// "null".
		String keyValueString = "";
		Object keyValue = getValue(ConfirmationEventComponents.DEAL);
		if (keyValue != null) {
			keyValueString += keyValue.toString();
		}
		else {
			keyValueString += "null";
		}
		return keyValueString;
	}

}
