/*
 * Holds one deal key row laid out by DealKeyDefinition; the typed setValue and getValue overloads
 * accept CashFlowCorpusComponents keys and pass them unchanged to the generic accessors.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DealKeyDataObject	extends	AbstractDataObject
{



	public	DealKeyDataObject()
	{
		super(DealKeyDefinition.DEALKEY_DEFINITION);
	}

	public	void setValue(CashFlowCorpusComponents componentObject, Object	objectValue)
	{
		super.setValue(componentObject,	objectValue);
	}

	public	Object getValue(CashFlowCorpusComponents componentObject)
	{
		return(super.getValue(componentObject));
	}

 

    public	String getClassName()
    {
        return("DealKeyDataObject");
    }

}
