/*
 * Holds one deal search result row whose columns are TransactionBrowserComponents, and renders its
 * key as text.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DealSearchDataObject	extends	AbstractDataObject
{
	public	DealSearchDataObject()
	{
		super(DealSearchDefinition.DEAL_SEARCH_DEFINITION);
	}

	public	void setValue(TransactionBrowserComponents componentObject, Object	objectValue)
	{
		super.setValue(componentObject,	objectValue);
	}

	public	Object getValue(TransactionBrowserComponents componentObject)
	{
		return(super.getValue(componentObject));
	}


	public	String getClassName()
	{
		return("DealSearchDataObject");
	}

	/**
	 * Deal 100 with transaction 5 gives "100\t5", and deal 100 alone gives "100". A missing deal
	 * gives the literal "null" even when a transaction id is set, because the transaction is only
	 * read after a deal is found.
	 */
	public	String getKeyValueString()
	{
		String keyValueString="";
		Object keyValue=getValue(TransactionBrowserComponents.DEAL);
		if(keyValue != null)
		{
			keyValueString=new StringBuffer(keyValueString).append(keyValue.toString()).toString();
			if((keyValue=getValue(TransactionBrowserComponents.TRANSACTION_I_D)) != null)
			{
				keyValueString=new StringBuffer(keyValueString).append("\t").toString();
				keyValueString=new StringBuffer(keyValueString).append(keyValue.toString()).toString();
			}
		}
		else
			keyValueString="null";

		return keyValueString;
	}

}
