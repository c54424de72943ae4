/*
 * Holds one row of the combined transaction-browser and fee columns laid out by
 * TransactionBrowserFeeDefinition. Its typed setters and getters for each of the two component
 * families pass straight through to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbobject.odb.FeeComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionBrowserFeeDataObject extends AbstractDataObject
{
	public TransactionBrowserFeeDataObject()
	{
		super(TransactionBrowserFeeDefinition.TRANSACTION_BROWSER_FEE_DEFINITION);
	}

	public void setValue(TransactionBrowserComponents componentObject,Object value)
	{
		super.setValue(componentObject,value);
	}	

	public void setValue(FeeComponents componentObject,Object value)
	{
		super.setValue(componentObject,value);
	}

	public Object getValue(TransactionBrowserComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(FeeComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "TransactionBrowserFeeDataObject";
	}

    /**
     * The key is the deal column alone. A deal of 123 gives "123", and a missing deal gives the
     * text "null" rather than an empty string.
     */
    public String getKeyValueString()
    {
        String keyValueString = "";
        Object keyValue = getValue(TransactionBrowserComponents.DEAL);

        if(keyValue!=null)
            keyValueString += keyValue.toString();
        else
            keyValueString += "null";

        return keyValueString;
    }
}
