/*
 * Builds one column layout for the DTCC payment browser by joining the non-composite components of
 * three definitions: DTCC payment, payment and transaction browser. A static block fills a shared
 * collection before the singleton is created. The private constructor hands that collection to the
 * base class, and getDataObject supplies matching row objects.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class DTCCPaymentBrowserDefinition extends AbstractDataDefinition
{
	/**
	 * Built from the full component counts of all three types, composite ones included, although
	 * the static block inserts only the non-composite ones.
	 */
	private static OTCCollection DTCC_PAYMENT_BROWSER_COLLECTION = 
		new OTCCollection(DTCCPaymentComponents.getCount() + 
		                   PaymentComponents.getCount() +
		                   TransactionBrowserComponents.getCount());
	static
	{
		Iterator oDTCCCompIterator = DTCCPaymentDefinition.D_T_C_C_PAYMENT_DEFINITION.getComponentIterator();
		// One running index spans all three loops, so DTCC columns come first, then payment, then
		// transaction browser, with no gaps where composites are skipped.
		int index = 0;
		while (oDTCCCompIterator.hasNext())
		{
			DTCCPaymentComponents o = (DTCCPaymentComponents) oDTCCCompIterator.next();
			if (o.isComposite() == false)
			{
				DTCC_PAYMENT_BROWSER_COLLECTION.insertElementAt(o, index++);
			} 
		}
		
		Iterator oPayCompIterator = PaymentDefinition.PAYMENT_DEFINITION.getComponentIterator();
		while (oPayCompIterator.hasNext())
		{
			PaymentComponents o = (PaymentComponents) oPayCompIterator.next();
			if (o.isComposite() == false) 
			{
				DTCC_PAYMENT_BROWSER_COLLECTION.insertElementAt(o, index++);			
			}
		}
		
		Iterator oTBCompIterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
		while (oTBCompIterator.hasNext())
		{
			TransactionBrowserComponents o = (TransactionBrowserComponents) oTBCompIterator.next();
			if (o.isComposite() == false)
			{
				DTCC_PAYMENT_BROWSER_COLLECTION.insertElementAt(o, index++);
			}
		}		
	}
	
	// Singleton
	public static final DTCCPaymentBrowserDefinition DTCC_PAYMENT_BROWSER_DEFINITION = new DTCCPaymentBrowserDefinition();
	
	/**
	 * Runs during class initialisation after the static block, because the singleton field is
	 * declared after it, so the collection is already filled when it is passed here.
	 */
	private DTCCPaymentBrowserDefinition()
	{
		super(DTCC_PAYMENT_BROWSER_COLLECTION);
	}  //constructor

	public String getTableName()
	{
		// Returns null because the columns span several tables; getAllTableNames lists them.
		return null;
	}
	
	public OTCCollection getAllTableNames()
	{
		//List of all involved tables
		OTCCollection listOfTableNames = new OTCCollection();		
		listOfTableNames.add(DTCCPaymentComponents.TABLENAME);
		listOfTableNames.add("Payment");
		listOfTableNames.add("TransactionBrowser");
		return listOfTableNames;
	}

	public int getCount()
	{
		// Counts only the components actually inserted, so it can be smaller than the sum of the
		// three component counts.
		return DTCC_PAYMENT_BROWSER_COLLECTION.size();
	}
	
	public String getClassName()
	{
		return "DTCCPaymentBrowserDefinition";
	}
	
	public AbstractDataObject getDataObject()
	{
		return new DTCCPaymentBrowserDataObject();
	}
}
