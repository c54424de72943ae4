/*
 * Builds a single column list once, at class load, composites included. It holds every
 * transaction-browser component, then every transaction-classification component, then every
 * external-transaction-correlation component. The list is wrapped in one shared definition used by
 * the matching data object and query. getTableName reports one combined name, while
 * getAllTableNames lists the three source tables.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationDefinition;
import com.ralbenia.oasys.dbobject.odb.TransactionClassificationComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionClassificationDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public class TransactionExTxnCorrTxnClassificationDefinition extends AbstractDataDefinition
{
	/**
	 * Initial capacity is the sum of the three families' component counts, the same sum getCount
	 * returns.
	 */
	private static OTCCollection TXN_EX_TXN_CORR_TXN_CLASSIFICATION_COLLECTION =
                new OTCCollection(
                    TransactionBrowserComponents.getCount() +
                    TransactionClassificationComponents.getCount() +
                    ExternalTransactionCorrelationComponents.getCount());

	static
	{
    	// columnPosition keeps running across all three loops. With 40 browser components, the
    	// first classification component lands at position 40.
    	int columnPosition = 0;
		Iterator iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
		TransactionBrowserComponents component = null;
		
		while(iterator.hasNext())
		{
			component = (TransactionBrowserComponents) iterator.next();
           	TXN_EX_TXN_CORR_TXN_CLASSIFICATION_COLLECTION.insertElementAt(component,columnPosition++);			
		}


		iterator = TransactionClassificationDefinition.TRANSACTION_CLASSIFICATION_DEFINITION.getComponentIterator();
		TransactionClassificationComponents tcc = null;
		
		while(iterator.hasNext())
		{
			tcc = (TransactionClassificationComponents) iterator.next();
			TXN_EX_TXN_CORR_TXN_CLASSIFICATION_COLLECTION.insertElementAt(tcc,columnPosition++);			
		}

		iterator = ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION.getComponentIterator();
		ExternalTransactionCorrelationComponents etc = null;
		
		while(iterator.hasNext())
		{
			etc = (ExternalTransactionCorrelationComponents) iterator.next();
			TXN_EX_TXN_CORR_TXN_CLASSIFICATION_COLLECTION.insertElementAt(etc,columnPosition++);			
		}
	}

	/**
	 * Must follow the static block because the constructor hands this collection to
	 * AbstractDataDefinition. Declared above the block, it would be built before any component had
	 * been inserted.
	 */
	public static final TransactionExTxnCorrTxnClassificationDefinition TXN_EX_TXN_CORR_TXN_CLASSIFICATION_DEFINITION =
								new TransactionExTxnCorrTxnClassificationDefinition();

	private TransactionExTxnCorrTxnClassificationDefinition()
	{
		super(TXN_EX_TXN_CORR_TXN_CLASSIFICATION_COLLECTION);
	}
	public String getTableName()
	{
		return "TransactionBrowserExTxnCorrelationTxnClassification";
	}

    public OTCCollection getAllTableNames()
    {
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("TransactionBrowser");
        allTableNames.add("TransactionClassification");
        allTableNames.add("ExternalTransactionCorrelation");
        return allTableNames;
    }

	/**
	 * Computed from the static component counts, not from the collection.
	 */
	public int getCount()
	{
		return  TransactionBrowserComponents.getCount() +
                TransactionClassificationComponents.getCount() +
                ExternalTransactionCorrelationComponents.getCount();
	}

	public String getClassName()
	{
		return "TransactionExTxnCorrTxnClassificationDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		return new TransactionExTxnCorrTxnClassificationDataObject();
	}
}
