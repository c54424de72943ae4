/*
 * Builds one component list out of three existing definitions (confirmation event, transaction
 * browser, master browser) and exposes it through a single shared definition instance. The static
 * block walks each source definition's component iterator in turn and keeps only non-composite
 * components, appending them in that fixed order. Only after the list is filled does it create the
 * singleton, whose private constructor hands the list to the superclass. Because the definition
 * spans three tables, getTableName yields null and getAllTableNames lists the three table names
 * instead.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmEventTransactionBrowserSearchMADefinition extends AbstractDataDefinition
{
	/**
	 * The argument is the total of all three component counts, composite ones included, while the
	 * static block below inserts only the non-composite ones.
	 */
	private static OTCCollection CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_COLLECTION = new OTCCollection(ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + MasterBrowserComponents.getCount());
	
	public static final ConfirmEventTransactionBrowserSearchMADefinition CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_DEFINITION;

	static
	{
		// One running index is shared by all three loops, so entries are appended back to back;
		// with, say, 3 non-composite confirmation event components, the first transaction browser
		// component goes in at index 3.
		int i = 0;
		Iterator iterator = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			ConfirmationEventComponents component = (ConfirmationEventComponents)iterator.next();
			if (!component.isComposite())
				CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_COLLECTION.insertElementAt(component, i++);
		}
		iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			TransactionBrowserComponents component = (TransactionBrowserComponents)iterator.next();
			if (!component.isComposite())
				CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_COLLECTION.insertElementAt(component, i++);
		}
		iterator = MasterBrowserDefinition.MASTER_BROWSER_DEFINITION.getComponentIterator();
		while (iterator.hasNext()) {
			MasterBrowserComponents component = (MasterBrowserComponents)iterator.next();
			if (!component.isComposite())
				CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_COLLECTION.insertElementAt(component, i++);
		}
		// Created last, so the constructor passes the fully populated collection to the
		// superclass.
		CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_DEFINITION = new ConfirmEventTransactionBrowserSearchMADefinition();
	}
	
	private ConfirmEventTransactionBrowserSearchMADefinition()
	{
		super(CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_COLLECTION);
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
		OTCCollection allTableNames = new OTCCollection();
		allTableNames.add("ConfirmationEvent");
		allTableNames.add("TransactionBrowser");
		allTableNames.add("MasterBrowser");
		return allTableNames;
	}
	
	public int getCount()
	{
		// Sums every component of the three sources, composite ones too, so this can exceed the
		// number of entries actually in the collection.
		return ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + MasterBrowserComponents.getCount();
	}

	public String getClassName()
	{
		return "ConfirmEventTransactionBrowserSearchMADefinition";
	}

	public AbstractDataObject getDataObject()
	{
		return new ConfirmEventTransactionBrowserSearchMADataObject();
	}
}
