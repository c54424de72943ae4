/*
 * Declares the five columns of the DTCCPaymentHistory table as constants, each numbered by a
 * static counter as it is created, and reports the table name for those columns.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

public final class DTCCPaymentHistoryComponents
	extends AbstractComponent
{
	/**
	 * Must stay declared above the constants because static fields initialise in textual order.
	 * PAYMENT_I_D gets id 0, SEQUENCE_NUMBER 1 and so on up to DETAIL at 4, leaving COUNT at 5.
	 * Moved below them, its initialiser to 0 would run last and reset the count to 0.
	 */
	private static int COUNT = 0;

	private DTCCPaymentHistoryComponents(String ColumnName, boolean isPrimaryKey, boolean isNullable, Object datatype, String tokenName, boolean bIsComposite, AbstractDataDefinition referenceDataClass )	{
		super(COUNT++, ColumnName, isPrimaryKey, isNullable, datatype, tokenName, bIsComposite, referenceDataClass);
	} 
	
	public static final DTCCPaymentHistoryComponents PAYMENT_I_D = new DTCCPaymentHistoryComponents("PaymentID", true, false, new Integer(0), "PaymentID", false, null);
	public static final DTCCPaymentHistoryComponents SEQUENCE_NUMBER = new DTCCPaymentHistoryComponents("SequenceNumber", false, true, new Integer(0), "SequenceNumber", false, null);
	public static final DTCCPaymentHistoryComponents D_T_C_C_CASH_FLOW_I_D = new DTCCPaymentHistoryComponents("DTCCCashFlowID", false, true, new String(), "DTCCCashFlowID", false, null);
	public static final DTCCPaymentHistoryComponents ENTRY_DATE = new DTCCPaymentHistoryComponents("EntryDate", false, true, new com.ralbenia.oasys.util.primitive.OTCDate(), "EntryDate", false, null);
	public static final DTCCPaymentHistoryComponents DETAIL = new DTCCPaymentHistoryComponents("Detail", false, true, new String(), "Detail", false, null);

	public static final String TABLENAME = "DTCCPaymentHistory";
		
	public static int getCount()
	{
		return COUNT;
	}
	
	/**
	 * Every constant here is built with bIsComposite false, so the first branch returns TABLENAME;
	 * the composite branch defers to the linked data definition.
	 */
	public String getTableName() 
	{
		if ( isComposite() == false )
		{
			return DTCCPaymentHistoryComponents.TABLENAME;
		}
		else 
		{
			return getDataDefinition().getTableName();
		}
	}	
}
