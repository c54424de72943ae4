/*
 * Builds the shared column layout for the DTCCPaymentHistory table and wraps it in the single
 * DTCCPaymentHistoryDefinition. That definition reports the table name and column count and
 * creates DTCCPaymentHistoryDataObject rows. The data object in turn passes this same instance to
 * its superclass.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCPaymentHistoryDefinition 
	extends AbstractDataDefinition
{
	private static OTCCollection D_T_C_C_PAYMENT_HISTORY_COLLECTION;
	
	static {
		// Sized to the component count, 5 for the five history columns; each column is then
		// inserted at the index its getColumnId() returns.
		D_T_C_C_PAYMENT_HISTORY_COLLECTION = new OTCCollection( DTCCPaymentHistoryComponents.getCount() );
		D_T_C_C_PAYMENT_HISTORY_COLLECTION.insertElementAt(DTCCPaymentHistoryComponents.PAYMENT_I_D, DTCCPaymentHistoryComponents.PAYMENT_I_D.getColumnId());
		D_T_C_C_PAYMENT_HISTORY_COLLECTION.insertElementAt(DTCCPaymentHistoryComponents.SEQUENCE_NUMBER, DTCCPaymentHistoryComponents.SEQUENCE_NUMBER.getColumnId());
		D_T_C_C_PAYMENT_HISTORY_COLLECTION.insertElementAt(DTCCPaymentHistoryComponents.D_T_C_C_CASH_FLOW_I_D, DTCCPaymentHistoryComponents.D_T_C_C_CASH_FLOW_I_D.getColumnId());
		D_T_C_C_PAYMENT_HISTORY_COLLECTION.insertElementAt(DTCCPaymentHistoryComponents.ENTRY_DATE, DTCCPaymentHistoryComponents.ENTRY_DATE.getColumnId());
		D_T_C_C_PAYMENT_HISTORY_COLLECTION.insertElementAt(DTCCPaymentHistoryComponents.DETAIL, DTCCPaymentHistoryComponents.DETAIL.getColumnId());
	}
	/**
	 * Must follow the static block, since static initialisers run in textual order and the
	 * constructor hands the already filled collection to the superclass.
	 */
	public static final DTCCPaymentHistoryDefinition D_T_C_C_PAYMENT_HISTORY_DEFINITION = new DTCCPaymentHistoryDefinition();
	
	private DTCCPaymentHistoryDefinition()
	{
		super(D_T_C_C_PAYMENT_HISTORY_COLLECTION);
	}
	
	public String getTableName()
	{
		return DTCCPaymentHistoryComponents.TABLENAME;
	}
	
	public int getCount()
	{
		return DTCCPaymentHistoryComponents.getCount();
	}
	
	public String getClassName() {
		return "DTCCPaymentHistoryDefinition";
	}
	
	/**
	 * Each call returns a new row object instead of a shared one.
	 */
	public AbstractDataObject getDataObject(){
		return new DTCCPaymentHistoryDataObject();
	}
}
