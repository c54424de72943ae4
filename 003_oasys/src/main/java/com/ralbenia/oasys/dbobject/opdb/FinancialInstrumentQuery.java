package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Used to fetch Financial Instruments for a specific CUSIP
 * based on the FinancialInstrumentDefinition.
 */
public class FinancialInstrumentQuery extends DBQuery {
	public static final String FIN_INSTRUMENT_BY_CUSIP_QUERY = "exec FinancialInstrumentByCusip @Cusip = ";
	/**
	 * Calls super with the Financial Instrument definition
	 */
	public FinancialInstrumentQuery(){
		super(FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_DEFINITION);
	}
	/**
	 * @see DBQuery#setComponentValue
	 */
	public void setComponentValue(FinancialInstrumentComponents financialInstrumentComponent, Object value){
		super.setComponentValue(financialInstrumentComponent, value);
	}
	
}
