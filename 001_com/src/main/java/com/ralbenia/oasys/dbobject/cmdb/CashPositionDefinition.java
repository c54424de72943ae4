/*
 * Builds, when the class loads, the single definition of the CashPosition table: a collection
 * holding all 29 CashPositionComponents constants, each at the index equal to its column id. The
 * definition answers table name and column count by delegating to CashPositionComponents, and
 * hands out new CashPositionDataObject rows through getDataObject. The static block fills the
 * collection before the singleton is constructed, because the private constructor passes that
 * collection to the base class.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CashPositionDefinition extends AbstractDataDefinition
{
	/**
	 * Filled only inside the static block below and then handed to the singleton; this class does
	 * not reassign it afterwards.
	 */
	private static OTCCollection CASH_POSITION_COLLECTION;
	public static final CashPositionDefinition CASH_POSITION_DEFINITION;

	static
	{
		// getCount() loads CashPositionComponents first, so all constants exist and the collection
		// is created with count 29.
		CASH_POSITION_COLLECTION = new OTCCollection(CashPositionComponents.getCount());
		// The insert index is each column's own id, e.g. SHELF at 0 and, further down, AMOUNT at
		// 11.
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SHELF, CashPositionComponents.SHELF.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.MNEMONIC, CashPositionComponents.MNEMONIC.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.EXTENSION, CashPositionComponents.EXTENSION.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.TYPE, CashPositionComponents.TYPE.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.POSITION_TYPE, CashPositionComponents.POSITION_TYPE.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.EFFECTIVE_DATE, CashPositionComponents.EFFECTIVE_DATE.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.ENTRY_DATE, CashPositionComponents.ENTRY_DATE.getColumnId());
		// Last of the eight key columns, id 7; the lines after this add the non-key columns.
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.POSITION_NUMBER, CashPositionComponents.POSITION_NUMBER.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.PARTY_LEGAL_ENTITY, CashPositionComponents.PARTY_LEGAL_ENTITY.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.COUNTER_PARTY_NAME, CashPositionComponents.COUNTER_PARTY_NAME.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.COUNTER_PARTY_ACCOUNT, CashPositionComponents.COUNTER_PARTY_ACCOUNT.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.AMOUNT, CashPositionComponents.AMOUNT.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.CURRENCY, CashPositionComponents.CURRENCY.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.ADJUSTMENT_INDICATOR, CashPositionComponents.ADJUSTMENT_INDICATOR.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.DESCRIPTION, CashPositionComponents.DESCRIPTION.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SIGNOFF_EFFECTIVE, CashPositionComponents.SIGNOFF_EFFECTIVE.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SIGNOFF_EFFECTIVE_TIME_ZONE, CashPositionComponents.SIGNOFF_EFFECTIVE_TIME_ZONE.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SIGNED_BY, CashPositionComponents.SIGNED_BY.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.CASH_MOVEMENT, CashPositionComponents.CASH_MOVEMENT.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SENT_TO_FUNDING_INDICATOR, CashPositionComponents.SENT_TO_FUNDING_INDICATOR.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SENT_TO_LEDGER_INDICATOR, CashPositionComponents.SENT_TO_LEDGER_INDICATOR.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.LAST_MODIFIED_BY, CashPositionComponents.LAST_MODIFIED_BY.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.LAST_MODIFIED, CashPositionComponents.LAST_MODIFIED.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.LAST_MODIFIED_TIME_ZONE, CashPositionComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.END_DATE, CashPositionComponents.END_DATE.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.COLLATERAL_AMOUNT, CashPositionComponents.COLLATERAL_AMOUNT.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.INDEPENDENT_AMOUNT, CashPositionComponents.INDEPENDENT_AMOUNT.getColumnId());
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.START_DATE, CashPositionComponents.START_DATE.getColumnId());
		// Every constant declared in CashPositionComponents is inserted here, 29 in all; a column
		// added there is not picked up unless a line is added here too.
		CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.PAYMENT_LAG_DATE, CashPositionComponents.PAYMENT_LAG_DATE.getColumnId());
		
		// Constructed only after every insert, so the base class receives a complete collection.
		CASH_POSITION_DEFINITION = new CashPositionDefinition();
	}

	private CashPositionDefinition()
	{
		super(CASH_POSITION_COLLECTION);
	}

	/**
	 * Always the fixed CashPosition name, unlike CashPositionComponents.getTableName, which can
	 * defer to a composite definition.
	 */
	public String getTableName()
	{
		return CashPositionComponents.TABLENAME;
	}
	/**
	 * Returns the component count, 29, which equals the count the collection was created with.
	 */
	public int getCount()
	{
		return CashPositionComponents.getCount();
	}
	public String getClassName()
	{
		return "CashPositionDefinition";
	}
	/**
	 * Creates a new, separate row object on each call.
	 */
	public AbstractDataObject getDataObject()
	{
		return new CashPositionDataObject();
	}
}
