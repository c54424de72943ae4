package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Single shared description of the InvestmentBanker table, created while the class loads, after
 * the collection is filled.
 */
public final class InvestmentBankerDefinition extends AbstractDataDefinition {
	/** The composition of this keyBasedDefinition object */
	private static OTCCollection INVESTMENT_BANKER_COLLECTION = new OTCCollection(
			InvestmentBankerComponents.getCount());

	/** Static definition for the keyBasedDefinition */
	public static final InvestmentBankerDefinition INVESTMENT_BANKER_DEFINITION;

	static {
		// The indexes run from 0 to 3 and match each component's id. Each insert lands at the end
		// of the collection, in column order.
		INVESTMENT_BANKER_COLLECTION.insertElementAt(
				InvestmentBankerComponents.DEAL,
				InvestmentBankerComponents.DEAL.getColumnId());
		INVESTMENT_BANKER_COLLECTION.insertElementAt(
				InvestmentBankerComponents.TRANSACTION_I_D,
				InvestmentBankerComponents.TRANSACTION_I_D.getColumnId());
		INVESTMENT_BANKER_COLLECTION.insertElementAt(
				InvestmentBankerComponents.NUMBER,
				InvestmentBankerComponents.NUMBER.getColumnId());
		INVESTMENT_BANKER_COLLECTION.insertElementAt(
				InvestmentBankerComponents.INVESTMENT_BANKER,
				InvestmentBankerComponents.INVESTMENT_BANKER.getColumnId());
		// Must follow the inserts, because the constructor passes the collection to the
		// superclass.
		INVESTMENT_BANKER_DEFINITION = new InvestmentBankerDefinition();
	}

	/**
	 * Creates the instance. Hidden constructor to ensure single instance.
	 */
	private InvestmentBankerDefinition() {
		/* initialise the superclass */
		super(INVESTMENT_BANKER_COLLECTION);
	}

	/**
	 * Returns the name of the database table
	 * 
	 * @return java.lang.String - The name of the table name relating to the
	 *         KeyBasedDefinition.
	 */
	public String getTableName() {
		// Same text as InvestmentBankerComponents.TABLENAME; keep both in step.
		return "InvestmentBanker";
	}

	/**
	 * Returns the number of elements making up this definition of the data
	 * object.
	 * 
	 * @return int
	 */
	public int getCount() {
		return InvestmentBankerComponents.getCount();
	}

	/**
	 * Returns the class name of the keyBasedDefinition.
	 * 
	 * @return java.lang.String - The name of the concrete class
	 */
	public String getClassName() {
		return "InvestmentBankerDefinition";
	}

	/**
	 * Returns an instance of data object matching the current data definition.
	 * 
	 * @return AbstractDataObject - The concrete instance of
	 *         com.ralbenia.oasys.util.primitive.AbstractDataObject.
	 */
	public AbstractDataObject getDataObject() {
		// A new data object is built on every call.
		return new InvestmentBankerDataObject();
	}
}
