/*
 * Builds the one definition object for the DTCCGoldPayment table during class initialization. A
 * collection sized to the 26 component constants is created first. The static block then files
 * each constant under its own column id, from 0 for the cashflow id up to 25 for the link id, and
 * only after that builds the singleton around the filled collection. DTCCGoldPaymentDataObject
 * takes this singleton in its constructor, and getDataObject returns a new empty data object tied
 * to it on every call.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCGoldPaymentDefinition extends AbstractDataDefinition 
{
	/**
	 * The constructor is private and is called only from the static block, after the collection
	 * has been created and filled.
	 */
	private DTCCGoldPaymentDefinition( ) 
    {
    	super(D_T_C_C_GOLD_PAYMENT_COLLECTION );
    }
	
	public String  getTableName()
	{
		return "DTCCGoldPayment";
	}
	
	/**
	 * Reads the component counter directly, which gives 26 once that class has initialized; the
	 * collection matches it only while the static block inserts every constant.
	 */
	public int getCount()
	{
		return DTCCGoldPaymentComponents.getCount();
	}

	/**
	 * This is declared above the static block so it already exists when the inserts run, and the
	 * getCount() call first initializes DTCCGoldPaymentComponents, so the size passed is 26.
	 */
	private static OTCCollection D_T_C_C_GOLD_PAYMENT_COLLECTION = new OTCCollection( DTCCGoldPaymentComponents.getCount() );
			
	/**
	 * As a blank final, this must be assigned exactly once in static initialization, which the
	 * static block does as its last step.
	 */
	public final static DTCCGoldPaymentDefinition D_T_C_C_GOLD_PAYMENT_DEFINITION;
	
	public String  getClassName()
	{
		return "DTCCGoldPaymentDefinition";
	}
	
	/**
	 * Each call builds a new row object, and that row points back to the shared definition through
	 * its own constructor.
	 */
	public AbstractDataObject getDataObject()
	{
		return new DTCCGoldPaymentDataObject( );
	}
	
	// Each component is stored at the slot given by its column id.
	static 
	{
		// The inserts run in ascending id order, 0 through 25, matching the declaration order in
		// DTCCGoldPaymentComponents; a constant added there is absent from this collection unless
		// a line is added here.
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.D_T_C_C_CASHFLOW_I_D, DTCCGoldPaymentComponents.D_T_C_C_CASHFLOW_I_D.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.D_T_C_C_TRADE_I_D, DTCCGoldPaymentComponents.D_T_C_C_TRADE_I_D.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.PARTY_TRADE_I_D, DTCCGoldPaymentComponents.PARTY_TRADE_I_D.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.COUNTER_PARTY_TRADE_I_D, DTCCGoldPaymentComponents.COUNTER_PARTY_TRADE_I_D.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.D_T_C_C_CUSTOMER_I_D, DTCCGoldPaymentComponents.D_T_C_C_CUSTOMER_I_D.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.D_T_C_C_PARTY_I_D, DTCCGoldPaymentComponents.D_T_C_C_PARTY_I_D.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.D_T_C_C_NET_PAYMENT_I_D, DTCCGoldPaymentComponents.D_T_C_C_NET_PAYMENT_I_D.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.ACTIVITY, DTCCGoldPaymentComponents.ACTIVITY.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.STATUS, DTCCGoldPaymentComponents.STATUS.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.TRANS_TYPE, DTCCGoldPaymentComponents.TRANS_TYPE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.PRODUCT_TYPE, DTCCGoldPaymentComponents.PRODUCT_TYPE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.RECEIVE_TIME, DTCCGoldPaymentComponents.RECEIVE_TIME.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.AMOUNT, DTCCGoldPaymentComponents.AMOUNT.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.CURRENCY, DTCCGoldPaymentComponents.CURRENCY.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.CASHFLOW_TYPE, DTCCGoldPaymentComponents.CASHFLOW_TYPE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.ADJUSTED_PAYMENT_DATE, DTCCGoldPaymentComponents.ADJUSTED_PAYMENT_DATE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.ORIGINAL_ADJUSTED_PAYMENT_DATE, DTCCGoldPaymentComponents.ORIGINAL_ADJUSTED_PAYMENT_DATE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.ORIGINAL_UN_ADJUSTED_PAYMENT_DATE, DTCCGoldPaymentComponents.ORIGINAL_UN_ADJUSTED_PAYMENT_DATE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.NOTIONAL, DTCCGoldPaymentComponents.NOTIONAL.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.NOTIONAL_CURRENCY, DTCCGoldPaymentComponents.NOTIONAL_CURRENCY.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.RATE, DTCCGoldPaymentComponents.RATE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.ADJUSTED_START_DATE, DTCCGoldPaymentComponents.ADJUSTED_START_DATE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.ADJUSTED_END_DATE, DTCCGoldPaymentComponents.ADJUSTED_END_DATE.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.NUMBER_OF_DAYS, DTCCGoldPaymentComponents.NUMBER_OF_DAYS.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.DAY_COUNT_FRACTION, DTCCGoldPaymentComponents.DAY_COUNT_FRACTION.getColumnId()  );
		D_T_C_C_GOLD_PAYMENT_COLLECTION.insertElementAt( DTCCGoldPaymentComponents.LINK_I_D, DTCCGoldPaymentComponents.LINK_I_D.getColumnId()  );
		// The singleton is built last so the base class receives the collection with all 26
		// components in place.
		D_T_C_C_GOLD_PAYMENT_DEFINITION = new DTCCGoldPaymentDefinition( );
	}
}
