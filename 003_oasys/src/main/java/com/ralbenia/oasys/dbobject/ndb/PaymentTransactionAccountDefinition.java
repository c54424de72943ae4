/*
 * Builds one definition whose components span the Payment, TransactionBrowser and CustomerAccount
 * definitions, for rows that join the three. At class load it walks each source definition's
 * component iterator in turn. It copies every non-composite component into a shared collection at
 * the next free position, then constructs the definition over that collection.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class PaymentTransactionAccountDefinition
	extends AbstractDataDefinition
{

	/**
	 * Must stay declared above PAYMENT_TRANSACTION_ACCOUNT_DEFINITION. Static fields initialize in
	 * text order, and the init method below writes into this collection.
	 */
	private static OTCCollection PAYMENT_TRANSACTION_ACCOUNT_COLLECTION =
		new OTCCollection(
			PaymentComponents.getCount()
				+ TransactionBrowserComponents.getCount());

	public static final PaymentTransactionAccountDefinition PAYMENT_TRANSACTION_ACCOUNT_DEFINITION =
		initPaymentTransactionAccountDefinition();

	private static PaymentTransactionAccountDefinition initPaymentTransactionAccountDefinition()
	{
		// All three loops share this running position, and composite components are skipped
		// without using a slot, so positions stay contiguous across tables. For example, with 3
		// non-composite payment components, the first transaction browser component lands at 3.
		// These positions can differ from each component's getColumnId in its home table.
		int iColPos = 0;

		PaymentComponents paymentComponents;
		Iterator iter = PaymentDefinition.PAYMENT_DEFINITION.getComponentIterator();
		while (iter.hasNext())
		{
			paymentComponents = (PaymentComponents) iter.next();
			if (!paymentComponents.isComposite())
			{
				// not a complex object
				PAYMENT_TRANSACTION_ACCOUNT_COLLECTION.insertElementAt(
					paymentComponents,
					iColPos++);
			}
		}

		TransactionBrowserComponents transactionComponents;
		iter = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
		while (iter.hasNext())
		{
			transactionComponents = (TransactionBrowserComponents) iter.next();

			if (!transactionComponents.isComposite())
			{
				// not a complex object
				PAYMENT_TRANSACTION_ACCOUNT_COLLECTION.insertElementAt(
					transactionComponents,
					iColPos++);
			}
		}

		CustomerAccountComponents accountComponents;
		iter = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION.getComponentIterator();

		while (iter.hasNext())
		{
			accountComponents = (CustomerAccountComponents) iter.next();

			if (!accountComponents.isComposite())
			{
				// not a complex object
				PAYMENT_TRANSACTION_ACCOUNT_COLLECTION.insertElementAt(
					accountComponents,
					iColPos++);
			}
		}

		// Created only after all three loops, so the superclass sees the full collection.
		return new PaymentTransactionAccountDefinition();

	}

	private PaymentTransactionAccountDefinition()
	{
		super(PAYMENT_TRANSACTION_ACCOUNT_COLLECTION);
	}

	public String getTableName()
	{
		// not mapped to a single table
		return null;
	}

	/**
	 * Builds a new collection of the three source table names on each call.
	 */
	public OTCCollection getAllTableNames()
	{
		OTCCollection collection = new OTCCollection();

		collection.add("Payment");
		collection.add("TransactionBrowser");
		collection.add("CustomerAccount");

		return collection;
	}

	/**
	 * Reports the size of the combined collection, so composite components skipped during setup
	 * are not counted.
	 */
	public int getCount()
	{
		return PAYMENT_TRANSACTION_ACCOUNT_COLLECTION.size();
	}

	public String getClassName()
	{
		return "PaymentTransactionAccount";
	}

	//	Returns the associated data object
	public AbstractDataObject getDataObject()
	{
		return new PaymentTransactionAccountDataObject();
	}

}
