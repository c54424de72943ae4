/*
 * Builds a column list once, at class load, and wraps it in a single shared definition. Every
 * non-composite transaction-browser component goes first, then every non-composite fee component.
 * The fee data object and query classes take this instance, and getCount reports how many columns
 * the block added.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbobject.odb.FeeComponents;
import com.ralbenia.oasys.dbobject.odb.FeeDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class TransactionBrowserFeeDefinition extends AbstractDataDefinition
{
	private static OTCCollection TRANSACTION_BROWSER_FEE_COLLECTION = new OTCCollection();
	/**
	 * Must stay above the static block. Its "= 0" initializer runs in textual order, so placed
	 * after the block it would reset the count the block had built.
	 */
	private static int columnCount = 0;

	static
	{
		Iterator iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
		TransactionBrowserComponents component = null;
		
		while(iterator.hasNext())
		{
			component = (TransactionBrowserComponents) iterator.next();
			if(!component.isComposite())
			{
				TRANSACTION_BROWSER_FEE_COLLECTION.insertElementAt(component,columnCount++);			
			}
		}


		iterator = FeeDefinition.FEE_DEFINITION.getComponentIterator();
		FeeComponents feeComponent = null;
		
		while(iterator.hasNext())
		{
			feeComponent = (FeeComponents) iterator.next();
			if(!feeComponent.isComposite())
			{
				TRANSACTION_BROWSER_FEE_COLLECTION.insertElementAt(feeComponent,columnCount++);			
			}
		}
	}

	/**
	 * Must follow the static block so the constructor receives the filled collection. Declared
	 * above the block, it would be built before any column had been inserted.
	 */
	public static final TransactionBrowserFeeDefinition TRANSACTION_BROWSER_FEE_DEFINITION = new TransactionBrowserFeeDefinition();

	private TransactionBrowserFeeDefinition()
	{
		super(TRANSACTION_BROWSER_FEE_COLLECTION);
	}
	public String getTableName()
	{
		// No single table backs this definition; getAllTableNames names the two source tables
		// instead.
		return null; //composite table
	}

    public OTCCollection getAllTableNames()
    {
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("TransactionBrowser");
        allTableNames.add("Fee");
        return allTableNames;
    }
	public int getCount()
	{
		return columnCount;
	}

	public String getClassName()
	{
		return "TransactionBrowserFeeDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		return new TransactionBrowserFeeDataObject();
	}
}
