/*
 * Describes the ClearingTrnsctnDetails table as one shared definition. A static collection sized
 * by the component count is filled with the table's components, and the single instance hands that
 * collection to AbstractDataDefinition. Queries use the instance for the table name and column
 * count, and getDataObject yields a fresh ClearingTrnsctnDetailsDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ClearingTrnsctnDetailsDefinition
		extends
			AbstractDataDefinition
{

	/**
	 * Calling ClearingTrnsctnDetailsComponents.getCount() here initialises that class first, so
	 * the size reflects it after its static fields are built.
	 */
	private static OTCCollection CLEARING_TRANSACTION_DETAILS_COLLECTION = new OTCCollection(
			ClearingTrnsctnDetailsComponents.getCount());

	static
	{
		
		
		
		// Each call passes a component and its own column id as the position. Twelve components
		// are added here, and the query class lists the same twelve in its header and its SELECT,
		// so a new column must be added in all three places.
		CLEARING_TRANSACTION_DETAILS_COLLECTION
				.insertElementAt(	ClearingTrnsctnDetailsComponents.TRANSACT_REF_I_D,
									ClearingTrnsctnDetailsComponents.TRANSACT_REF_I_D
											.getColumnId());

		CLEARING_TRANSACTION_DETAILS_COLLECTION
				.insertElementAt(	ClearingTrnsctnDetailsComponents.CLEARING_HOUSE_ID,
									ClearingTrnsctnDetailsComponents.CLEARING_HOUSE_ID.getColumnId());

		CLEARING_TRANSACTION_DETAILS_COLLECTION
				.insertElementAt(	ClearingTrnsctnDetailsComponents.CLEARING_HOUSE_REF_ID,
									ClearingTrnsctnDetailsComponents.CLEARING_HOUSE_REF_ID
											.getColumnId());

		CLEARING_TRANSACTION_DETAILS_COLLECTION
				.insertElementAt(	ClearingTrnsctnDetailsComponents.CITI_EXECUTING_BROKER,
									ClearingTrnsctnDetailsComponents.CITI_EXECUTING_BROKER
											.getColumnId());

		CLEARING_TRANSACTION_DETAILS_COLLECTION
				.insertElementAt(	ClearingTrnsctnDetailsComponents.FEE_CALC_STATUS,
									ClearingTrnsctnDetailsComponents.FEE_CALC_STATUS
											.getColumnId());

		CLEARING_TRANSACTION_DETAILS_COLLECTION
				.insertElementAt(	ClearingTrnsctnDetailsComponents.CREATED_TIME,
									ClearingTrnsctnDetailsComponents.CREATED_TIME
											.getColumnId());
		
		CLEARING_TRANSACTION_DETAILS_COLLECTION
		.insertElementAt(	ClearingTrnsctnDetailsComponents.TRADE_ID,
							ClearingTrnsctnDetailsComponents.TRADE_ID
									.getColumnId());

		
		CLEARING_TRANSACTION_DETAILS_COLLECTION
		.insertElementAt(	ClearingTrnsctnDetailsComponents.TRANSACTION_ID,
							ClearingTrnsctnDetailsComponents.TRANSACTION_ID
									.getColumnId());

		
		CLEARING_TRANSACTION_DETAILS_COLLECTION
		.insertElementAt(	ClearingTrnsctnDetailsComponents.TRADE_ORIG_PLATFORM,
							ClearingTrnsctnDetailsComponents.TRADE_ORIG_PLATFORM
									.getColumnId());
		CLEARING_TRANSACTION_DETAILS_COLLECTION
		.insertElementAt(	ClearingTrnsctnDetailsComponents.TRADE_ORIG_PLATFORM_ID,
							ClearingTrnsctnDetailsComponents.TRADE_ORIG_PLATFORM_ID
									.getColumnId());
		
		CLEARING_TRANSACTION_DETAILS_COLLECTION
		.insertElementAt(	ClearingTrnsctnDetailsComponents.ALLOCATED_TRADE,
							ClearingTrnsctnDetailsComponents.ALLOCATED_TRADE
									.getColumnId());
		CLEARING_TRANSACTION_DETAILS_COLLECTION
		.insertElementAt(	ClearingTrnsctnDetailsComponents.CALC_REQUIRED,
							ClearingTrnsctnDetailsComponents.CALC_REQUIRED
									.getColumnId());
		
	}

	/**
	 * Must stay after the static block. Static initialisers run top to bottom, so the collection
	 * is already created and filled when this constructor passes it up. If this line moved above
	 * the collection's declaration, the constructor would pass null.
	 */
	public static final ClearingTrnsctnDetailsDefinition CLEARING_TRANSACTION_DETAILS_DEFINITION = new ClearingTrnsctnDetailsDefinition();

	/**
	 * Private, so CLEARING_TRANSACTION_DETAILS_DEFINITION is the only instance.
	 */
	private ClearingTrnsctnDetailsDefinition()
	{
		super(CLEARING_TRANSACTION_DETAILS_COLLECTION);
	}

	public String getTableName()
	{
		return "ClearingTrnsctnDetails";
	}

	/**
	 * Asks the component class rather than the collection, so it reports the counter that class
	 * keeps.
	 */
	public int getCount()
	{
		return ClearingTrnsctnDetailsComponents.getCount();
	}

	public String getClassName()
	{
		return "ClearingTrnsctnDetailsDefinition";
	}

	/**
	 * Returns a new object on each call, so two callers never receive the same data object.
	 */
	public AbstractDataObject getDataObject()
	{
		return new ClearingTrnsctnDetailsDataObject();
	}
}
