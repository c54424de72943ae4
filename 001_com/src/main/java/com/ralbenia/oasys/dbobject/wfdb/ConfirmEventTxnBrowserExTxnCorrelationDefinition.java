/*
 * Combines the non-composite components of the confirmation event, transaction browser and
 * external transaction correlation definitions into one list and publishes it as a single shared
 * definition. The static block iterates the three source definitions in that order, appending each
 * non-composite component at a running position, then constructs the singleton, whose private
 * constructor passes the finished list to the superclass. getTableName returns null because no
 * single table applies; getAllTableNames returns the three table names in the same order as the
 * components. getDataObject yields the matching correlation data object.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmEventTxnBrowserExTxnCorrelationDefinition extends AbstractDataDefinition
{
	/**
	 * Sized from the sum of all three component counts, composite components included, although
	 * only non-composite ones are inserted.
	 */
	private static OTCCollection CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_COLLECTION = new OTCCollection(ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + ExternalTransactionCorrelationComponents.getCount());
	public static final ConfirmEventTxnBrowserExTxnCorrelationDefinition CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_DEFINITION;

	static
	{
		// A single index across the three loops keeps the order confirmation event, then
		// transaction browser, then external transaction correlation, with no gaps between the
		// groups.
		int i = 0;
		Iterator iterator = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			ConfirmationEventComponents component = (ConfirmationEventComponents)iterator.next();
			if (!component.isComposite())
				CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_COLLECTION.insertElementAt(component, i++);
		}
		iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			TransactionBrowserComponents component = (TransactionBrowserComponents)iterator.next();
			if (!component.isComposite())
				CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_COLLECTION.insertElementAt(component, i++);
		}
		iterator = ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			ExternalTransactionCorrelationComponents component = (ExternalTransactionCorrelationComponents) iterator.next();
			if (!component.isComposite())
				CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_COLLECTION.insertElementAt(component, i++);
		}
		
		// Must follow the loops so the superclass receives the complete collection.
		CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_DEFINITION = new ConfirmEventTxnBrowserExTxnCorrelationDefinition();
	}
	
	private ConfirmEventTxnBrowserExTxnCorrelationDefinition()
	{
		super(CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_COLLECTION);
	}
	
	/**This method is being specified here to satisfy the interface constraints. The class 
	 * is a data definition for a composite data object that includes components from
	 * multiple data objects and instead has a set of table names */	
	public String getTableName()
	{
		return null;
	}
	
	public OTCCollection getAllTableNames()
	{
		// A new collection is built on every call, so callers get a fresh list each time.
		OTCCollection allTableNames = new OTCCollection();
		allTableNames.add("ConfirmationEvent");
		allTableNames.add("TransactionBrowser");
		allTableNames.add("ExternalTransactionCorrelation");		
		
		return allTableNames;
	}
	
	public int getCount()
	{
		// Counts composite components as well, so it may be larger than the filled collection.
		return ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + ExternalTransactionCorrelationComponents.getCount();
	}

	public String getClassName()
	{
		return "ConfirmEventTxnBrowserExTxnCorrelationDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		return new ConfirmEventTxnBrowserExTxnCorrelationDataObject();
	}
}
