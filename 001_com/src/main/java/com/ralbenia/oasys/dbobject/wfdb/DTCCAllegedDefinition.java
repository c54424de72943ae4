/*
 * Builds the one DTCCAlleged definition from the 24 DTCCAllegedComponents constants and exposes it
 * as D_T_C_C_ALLEGED_DEFINITION, which DTCCAllegedDataObject and DTCCAllegedQuery pass to their
 * superclasses. Static initialization runs in a fixed order: the collection field is sized, the
 * static block inserts each component, and only then is the instance built. getDataObject produces
 * rows that refer back to this same definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCAllegedDefinition extends AbstractDataDefinition {
	/**
	 * Sized by DTCCAllegedComponents.getCount(), a static call that first initializes that class,
	 * so the capacity is 24 rather than 0. This field initializer runs before the static block
	 * because it comes first in the text.
	 */
	private static OTCCollection D_T_C_C_ALLEGED_COLLECTION = new OTCCollection(DTCCAllegedComponents.getCount());
	public static final DTCCAllegedDefinition D_T_C_C_ALLEGED_DEFINITION;
	
	static {
		// The 24 inserts mirror the 24 constants in the same order, each at the index its own
		// getColumnId() returns.
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.MESSAGE_I_D, DTCCAllegedComponents.MESSAGE_I_D.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.PAYMENT_DATE, DTCCAllegedComponents.PAYMENT_DATE.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.OPERATIONS_FILE, DTCCAllegedComponents.OPERATIONS_FILE.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.ENTRY_TIME, DTCCAllegedComponents.ENTRY_TIME.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.ENTRY_TIME_T_Z, DTCCAllegedComponents.ENTRY_TIME_T_Z.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.LAST_MODIFIED, DTCCAllegedComponents.LAST_MODIFIED.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.LAST_MODIFIED_T_Z, DTCCAllegedComponents.LAST_MODIFIED_T_Z.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.D_T_C_C_CUSTOMER_I_D, DTCCAllegedComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.D_T_C_C_USER_I_D, DTCCAllegedComponents.D_T_C_C_USER_I_D.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.PAYMENT_AMOUNT, DTCCAllegedComponents.PAYMENT_AMOUNT.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.PAYMENT_CURRENCY, DTCCAllegedComponents.PAYMENT_CURRENCY.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.TRADE_DATE, DTCCAllegedComponents.TRADE_DATE.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.EFFECTIVE_DATE, DTCCAllegedComponents.EFFECTIVE_DATE.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.TERMINATION_DATE, DTCCAllegedComponents.TERMINATION_DATE.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.NOTIONAL_AMOUNT, DTCCAllegedComponents.NOTIONAL_AMOUNT.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.NOTIONAL_CURRENCY, DTCCAllegedComponents.NOTIONAL_CURRENCY.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.EFFECTIVE_RATE, DTCCAllegedComponents.EFFECTIVE_RATE.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.PAYMENT_DIRECTION, DTCCAllegedComponents.PAYMENT_DIRECTION.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.REFERENCE_ENTITY, DTCCAllegedComponents.REFERENCE_ENTITY.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.ASSET_CLASS, DTCCAllegedComponents.ASSET_CLASS.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.MATCH_STATUS, DTCCAllegedComponents.MATCH_STATUS.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.CONTRA_REFERENCE, DTCCAllegedComponents.CONTRA_REFERENCE.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.MESSAGE_RECEIVE_TIME, DTCCAllegedComponents.MESSAGE_RECEIVE_TIME.getColumnId());
		D_T_C_C_ALLEGED_COLLECTION.insertElementAt(DTCCAllegedComponents.MESSAGE_RECEIVE_TIME_T_Z, DTCCAllegedComponents.MESSAGE_RECEIVE_TIME_T_Z.getColumnId());
		// Built after the last insert, because the private constructor hands the collection to
		// AbstractDataDefinition.
		D_T_C_C_ALLEGED_DEFINITION = new DTCCAllegedDefinition();
	}
	
	private DTCCAllegedDefinition() {
		super(D_T_C_C_ALLEGED_COLLECTION);
	}
	
	public String getTableName() {
		return "DTCCAlleged";
	}
	
	/**
	 * Reads the count from DTCCAllegedComponents rather than from the collection, so the two agree
	 * only while each constant has an insert above.
	 */
	public int getCount() {
		return DTCCAllegedComponents.getCount();
	}
	
	public String getClassName() {
		return "DTCCAllegedDefinition";
	}
	
	/**
	 * Returns a fresh DTCCAllegedDataObject on each call. Its constructor reads
	 * D_T_C_C_ALLEGED_DEFINITION, which is already set, since this is an instance method of that
	 * definition.
	 */
	public AbstractDataObject getDataObject() {
		return new DTCCAllegedDataObject();
	}
}
