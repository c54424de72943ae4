/*
 * Builds, once at class load, the single definition of the AccruedInterest table: a collection of
 * all its column constants, each placed at the index equal to its column id. The definition
 * reports table name and column count by delegating to AccruedInterestComponents, and creates new
 * AccruedInterestDataObject rows on request.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AccruedInterestDefinition extends AbstractDataDefinition
{
	private static OTCCollection ACCRUED_INTEREST_COLLECTION;
	
	public static final AccruedInterestDefinition ACCRUED_INTEREST_DEFINITION;

	static
	{
		// Calling getCount() first loads AccruedInterestComponents, so all ten constants exist and
		// the collection is created with count 10.
		ACCRUED_INTEREST_COLLECTION = new OTCCollection(AccruedInterestComponents.getCount());

		// Each column goes in at its own column id, from SHELF at 0 up to COMMENTS at 9.
		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.SHELF, AccruedInterestComponents.SHELF.getColumnId());
		
		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.MNEMONIC, AccruedInterestComponents.MNEMONIC.getColumnId());
		
		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.EXTENSION, AccruedInterestComponents.EXTENSION.getColumnId());
		
		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.TYPE, AccruedInterestComponents.TYPE.getColumnId());
		
		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.INTEREST_CURRENCY, AccruedInterestComponents.INTEREST_CURRENCY.getColumnId());
				
		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.LAST_INTEREST_SETTLED_DATE, AccruedInterestComponents.LAST_INTEREST_SETTLED_DATE.getColumnId());

		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.PAY_INTEREST_REQUIREMENT, AccruedInterestComponents.PAY_INTEREST_REQUIREMENT.getColumnId());

		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.RCV_INTEREST_REQUIREMENT, AccruedInterestComponents.RCV_INTEREST_REQUIREMENT.getColumnId());

		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.INTEREST_PAYMENT_FREQUENCY, AccruedInterestComponents.INTEREST_PAYMENT_FREQUENCY.getColumnId());

		ACCRUED_INTEREST_COLLECTION.insertElementAt(AccruedInterestComponents.COMMENTS, AccruedInterestComponents.COMMENTS.getColumnId());

		// Created only after the collection is filled, since the private constructor hands that
		// collection to the base class; assigned earlier, it would receive null.
		ACCRUED_INTEREST_DEFINITION = new AccruedInterestDefinition();
	}

	private AccruedInterestDefinition()
	{
		super(ACCRUED_INTEREST_COLLECTION);
	}

	public String getTableName()
	{
		return AccruedInterestComponents.TABLENAME;
	}
	public int getCount()
	{
		return AccruedInterestComponents.getCount();
	}
	public String getClassName()
	{
		return "AccruedInterestDefinition";
	}
	/**
	 * Returns a new row object on each call; that object's constructor refers back to
	 * ACCRUED_INTEREST_DEFINITION.
	 */
	public AbstractDataObject getDataObject()
	{
		return new AccruedInterestDataObject();
	}
}
