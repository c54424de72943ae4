/*
 * Holds one row of the DTCC paper regeneration search, bound to the search definition's singleton.
 * It accepts values keyed by either ConfirmationEventComponents or TransactionBrowserComponents,
 * through overloads that defer to the superclass.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCC_Paper_ReGeneration_Search_DataObject extends AbstractDataObject
{

	public DTCC_Paper_ReGeneration_Search_DataObject()
	{
		super(DTCC_Paper_ReGeneration_Search_Definition.SEARCH_DEFINITION);
	}
	
	public void setValue(TransactionBrowserComponents component, Object value)
	{
		super.setValue(component, value);
	}
	
	public void setValue(ConfirmationEventComponents component, Object value)
	{
		super.setValue(component, value);
	}

	public Object getValue(TransactionBrowserComponents component)
	{
		return super.getValue(component);
	}

	public Object getValue(ConfirmationEventComponents component)
	{
		return super.getValue(component);
	}

	public String getClassName()
	{
		return "DTCC_Paper_ReGeneration_Search_DataObject";
	}
	
	/**
	 * Builds the key text from the Deal value alone and writes "null" when Deal is unset; for
	 * example, a Deal of 12345 gives "12345".
	 */
	public String getKeyValueString()
	{
		String retValue = "";
		Object keyValue = getValue(ConfirmationEventComponents.DEAL);
		
		if (keyValue != null)
		{
			retValue += keyValue.toString();
		}
		else
		{
			retValue += "null";
		}
		
		return retValue;
		
	}
}
