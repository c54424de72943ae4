/*
 * Defines the 26 columns of the DTCCGoldPayment table as singleton constants, each with a column
 * name, key and null flags, a sample value of its column's type, and a description. Each constant
 * takes the next value of COUNT as its column id while the class initializes, so
 * D_T_C_C_CASHFLOW_I_D is 0, RECEIVE_TIME is 11 and LINK_I_D is 25, and getCount then returns 26.
 * DTCCGoldPaymentDefinition sizes its collection by that count and stores each constant at its id,
 * so reordering or inserting constants renumbers every column after the change.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class DTCCGoldPaymentComponents extends AbstractComponent 
{
	/**
	 * This has to be declared above the constants: static initializers run in text order, and an
	 * initializer placed after them would set the count back to 0 once all 26 were built.
	 */
	private static int COUNT = 0;
	
	// Column ids are handed out in declaration order.
	private DTCCGoldPaymentComponents( String columnName, boolean isKey, boolean allowNull, Object dataType,
											String description, boolean isIterable, AbstractDataDefinition dataDefinition)
   {
		// Because of the post-increment, the first constant gets 0 and the counter ends one past
		// the last id.
		super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition );
	}

	/**
	 * Returns how many constants have been built so far; a caller in another class sees 26,
	 * because the call first completes this class's initialization.
	 */
	public static int getCount()
	{
		return COUNT;
	}
	
	public static final String TABLENAME = "DTCCGoldPayment";
	
	/**
	 * A non-composite component answers with the same literal as TABLENAME, while a composite one
	 * defers to its attached data definition.
	 */
	public String getTableName() 
	{
		// Static fields cannot be overridden, so composite components ask their definition.
		return this.isComposite()? this.getDataDefinition().getTableName(): "DTCCGoldPayment"; 
	}
	
	/**
	 * The cashflow id is the only key column and the only one that refuses null; every constant
	 * here passes no data definition and is not iterable.
	 */
	public static final DTCCGoldPaymentComponents D_T_C_C_CASHFLOW_I_D = new DTCCGoldPaymentComponents("DTCCCashflowID", true, false,  new String( ),  "DTCCCashflowID",  false, null);
	public static final DTCCGoldPaymentComponents D_T_C_C_TRADE_I_D = new DTCCGoldPaymentComponents("DTCCTradeID", false, true,  new String( ),  "DTCCTradeID",  false, null);
	public static final DTCCGoldPaymentComponents PARTY_TRADE_I_D = new DTCCGoldPaymentComponents("PartyTradeID", false, true,  new String( ),  "PartyTradeID",  false, null);
	public static final DTCCGoldPaymentComponents COUNTER_PARTY_TRADE_I_D = new DTCCGoldPaymentComponents("CounterPartyTradeID", false, true,  new String( ),  "CounterPartyTradeID",  false, null);
	public static final DTCCGoldPaymentComponents D_T_C_C_CUSTOMER_I_D = new DTCCGoldPaymentComponents("DTCCCustomerID", false, true,  new String( ),  "DTCCCustomerID",  false, null);
	public static final DTCCGoldPaymentComponents D_T_C_C_PARTY_I_D = new DTCCGoldPaymentComponents("DTCCPartyID", false, true,  new String( ),  "DTCCPartyID",  false, null);
	public static final DTCCGoldPaymentComponents D_T_C_C_NET_PAYMENT_I_D = new DTCCGoldPaymentComponents("DTCCNetPaymentID", false, true,  new String( ),  "DTCCNetPaymentID",  false, null);
	public static final DTCCGoldPaymentComponents ACTIVITY = new DTCCGoldPaymentComponents("Activity", false, true,  new String( ),  "Activity",  false, null);
	public static final DTCCGoldPaymentComponents STATUS = new DTCCGoldPaymentComponents("Status", false, true,  new String( ),  "Status",  false, null);
	public static final DTCCGoldPaymentComponents TRANS_TYPE = new DTCCGoldPaymentComponents("TransType", false, true,  new String( ),  "TransType",  false, null);
	public static final DTCCGoldPaymentComponents PRODUCT_TYPE = new DTCCGoldPaymentComponents("ProductType", false, true,  new String( ),  "ProductType",  false, null);
	/**
	 * ReceiveTime is the only column given a java.sql.Timestamp sample, built at epoch millisecond
	 * zero.
	 */
	public static final DTCCGoldPaymentComponents RECEIVE_TIME = new DTCCGoldPaymentComponents("ReceiveTime", false, true,  new Timestamp( 0 ),  "ReceiveTime",  false, null);
	/**
	 * Amount, Notional and Rate all use an OTCMoney sample.
	 */
	public static final DTCCGoldPaymentComponents AMOUNT = new DTCCGoldPaymentComponents("Amount", false, true,  new OTCMoney( ),  "Amount",  false, null);
	public static final DTCCGoldPaymentComponents CURRENCY = new DTCCGoldPaymentComponents("Currency", false, true,  new String( ),  "Currency",  false, null);
	public static final DTCCGoldPaymentComponents CASHFLOW_TYPE = new DTCCGoldPaymentComponents("CashflowType", false, true,  new String( ),  "CashflowType",  false, null);
	/**
	 * The three payment dates, together with the start and end dates, use an OTCDate sample.
	 */
	public static final DTCCGoldPaymentComponents ADJUSTED_PAYMENT_DATE = new DTCCGoldPaymentComponents("AdjustedPaymentDate", false, true,  new OTCDate( ),  "AdjustedPaymentDate",  false, null);
	public static final DTCCGoldPaymentComponents ORIGINAL_ADJUSTED_PAYMENT_DATE = new DTCCGoldPaymentComponents("OriginalAdjustedPaymentDate", false, true,  new OTCDate( ),  "OriginalAdjustedPaymentDate",  false, null);
	public static final DTCCGoldPaymentComponents ORIGINAL_UN_ADJUSTED_PAYMENT_DATE = new DTCCGoldPaymentComponents("OriginalUnAdjustedPaymentDate", false, true,  new OTCDate( ),  "OriginalUnAdjustedPaymentDate",  false, null);
	public static final DTCCGoldPaymentComponents NOTIONAL = new DTCCGoldPaymentComponents("Notional", false, true,  new OTCMoney( ),  "Notional",  false, null);
	public static final DTCCGoldPaymentComponents NOTIONAL_CURRENCY = new DTCCGoldPaymentComponents("NotionalCurrency", false, true,  new String( ),  "NotionalCurrency",  false, null);
	public static final DTCCGoldPaymentComponents RATE = new DTCCGoldPaymentComponents("Rate", false, true,  new OTCMoney( ),  "Rate",  false, null);
	public static final DTCCGoldPaymentComponents ADJUSTED_START_DATE = new DTCCGoldPaymentComponents("AdjustedStartDate", false, true,  new OTCDate( ),  "AdjustedStartDate",  false, null);
	public static final DTCCGoldPaymentComponents ADJUSTED_END_DATE = new DTCCGoldPaymentComponents("AdjustedEndDate", false, true,  new OTCDate( ),  "AdjustedEndDate",  false, null);
	/**
	 * NumberOfDays is the single Integer column, and DayCountFraction below is held as a String.
	 */
	public static final DTCCGoldPaymentComponents NUMBER_OF_DAYS = new DTCCGoldPaymentComponents("NumberOfDays", false, true,  new Integer( 0 ),  "NumberOfDays",  false, null);
	public static final DTCCGoldPaymentComponents DAY_COUNT_FRACTION = new DTCCGoldPaymentComponents("DayCountFraction", false, true,  new String( ),  "DayCountFraction",  false, null);
	public static final DTCCGoldPaymentComponents LINK_I_D = new DTCCGoldPaymentComponents("LinkID", false, true,  new String( ),  "LinkID",  false, null);

}
