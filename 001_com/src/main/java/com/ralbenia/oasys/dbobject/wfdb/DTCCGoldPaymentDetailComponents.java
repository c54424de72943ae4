/*
 * Defines the seven columns of the DTCCGoldPaymentDetail table as singleton constants whose column
 * ids come from COUNT in declaration order. D_T_C_C_CASHFLOW_I_D gets 0, OBSERVATION_DATE gets 4
 * and INSTRUMENT_I_D gets 6, which leaves getCount at 7 after class initialization. Each constant
 * carries its column name, key and null flags, a sample value of its type and a description.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class DTCCGoldPaymentDetailComponents extends AbstractComponent 
{
	/**
	 * This is kept above the constants, since an initializer placed after them would reset the
	 * count to 0 once they were built.
	 */
	private static int COUNT = 0;
	
	// Column ids are handed out in declaration order.
	private DTCCGoldPaymentDetailComponents( String columnName, boolean isKey, boolean allowNull, Object dataType,
											String description, boolean isIterable, AbstractDataDefinition dataDefinition)
   {
		super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition );
	}

	public static int getCount()
	{
		return COUNT;
	}
	
	public static final String TABLENAME = "DTCCGoldPaymentDetail";
	
	public String getTableName() 
	{
		// Static fields cannot be overridden, so composite components ask their definition.
		return this.isComposite()? this.getDataDefinition().getTableName(): "DTCCGoldPaymentDetail"; 
	}
	
	/**
	 * Only the cashflow id is a key column and refuses null; SequenceNumber is an ordinary
	 * nullable column.
	 */
	public static final DTCCGoldPaymentDetailComponents D_T_C_C_CASHFLOW_I_D = new DTCCGoldPaymentDetailComponents("DTCCCashflowID", true, false,  new String( ),  "DTCCCashflowID",  false, null);
	public static final DTCCGoldPaymentDetailComponents SEQUENCE_NUMBER = new DTCCGoldPaymentDetailComponents("SequenceNumber", false, true,  new Integer( 0 ),  "SequenceNumber",  false, null);
	public static final DTCCGoldPaymentDetailComponents NOTIONAL = new DTCCGoldPaymentDetailComponents("Notional", false, true,  new OTCMoney( ),  "Notional",  false, null);
	/**
	 * Rate and Weight use a Double sample, while Notional uses OTCMoney.
	 */
	public static final DTCCGoldPaymentDetailComponents RATE = new DTCCGoldPaymentDetailComponents("Rate", false, true,  new Double( 0 ),  "Rate",  false, null);
	public static final DTCCGoldPaymentDetailComponents OBSERVATION_DATE = new DTCCGoldPaymentDetailComponents("ObservationDate", false, true,  new OTCDate( ),  "ObservationDate",  false, null);
	public static final DTCCGoldPaymentDetailComponents WEIGHT = new DTCCGoldPaymentDetailComponents("Weight", false, true,  new Double( 0 ),  "Weight",  false, null);
	public static final DTCCGoldPaymentDetailComponents INSTRUMENT_I_D = new DTCCGoldPaymentDetailComponents("InstrumentID", false, true,  new String( ),  "InstrumentID",  false, null);

}
