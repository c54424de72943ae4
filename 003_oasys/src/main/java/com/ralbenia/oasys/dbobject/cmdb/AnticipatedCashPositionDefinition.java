/*
 * Builds the single column definition for the AnticipatedCashPosition table. Static setup sizes a
 * collection to the component count, places each of the nine components at its own column id, and
 * only then constructs the singleton from that collection. The singleton takes its table name and
 * count from AnticipatedCashPositionComponents and acts as a factory for data objects of this
 * table.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AnticipatedCashPositionDefinition extends AbstractDataDefinition {

	/**
	 * Calling getCount() forces AnticipatedCashPositionComponents to finish initializing first, so
	 * all nine constants exist and the size is 9 rather than 0.
	 */
	private static OTCCollection ANTICIPATED_CASH_POSITION_COLLECTION = new OTCCollection(AnticipatedCashPositionComponents.getCount());

	static {
		// Placing each component at its own column id keeps collection positions matched to the
		// numbering that declaration order produced.
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.SHELF, AnticipatedCashPositionComponents.SHELF.getColumnId());
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.MNEMONIC, AnticipatedCashPositionComponents.MNEMONIC.getColumnId());
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.EXTENSION, AnticipatedCashPositionComponents.EXTENSION.getColumnId());
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.TYPE, AnticipatedCashPositionComponents.TYPE.getColumnId());
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.CASH_MOVEMENT, AnticipatedCashPositionComponents.CASH_MOVEMENT.getColumnId());
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.POSITION_TYPE, AnticipatedCashPositionComponents.POSITION_TYPE.getColumnId());
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.EFFECTIVE_DATE, AnticipatedCashPositionComponents.EFFECTIVE_DATE.getColumnId());
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.AMOUNT, AnticipatedCashPositionComponents.AMOUNT.getColumnId());
		ANTICIPATED_CASH_POSITION_COLLECTION.insertElementAt(AnticipatedCashPositionComponents.AMOUNT_CURRENCY, AnticipatedCashPositionComponents.AMOUNT_CURRENCY.getColumnId());
	}

	/**
	 * This is declared after the static block so the constructor receives the filled collection.
	 * If it were placed above the collection field, the constructor would run while that field was
	 * still null.
	 */
	public final static AnticipatedCashPositionDefinition ANTICIPATED_CASH_POSITION_DEFINITION = new AnticipatedCashPositionDefinition();

	private AnticipatedCashPositionDefinition() {
		super(ANTICIPATED_CASH_POSITION_COLLECTION);
	}

	public String getTableName() {	
		return AnticipatedCashPositionComponents.TABLENAME;
	}

	public int getCount() {
		return AnticipatedCashPositionComponents.getCount();
	}

	public String getClassName() {
		return "AnticipatedCashPositionDefinition";
	}

	/**
	 * Creates a new data object on every call, so callers never share instances through this
	 * method.
	 */
	public AbstractDataObject getDataObject() {
		return new AnticipatedCashPositionDataObject();
	}
}
