package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
* COM.RALBENIA.OASYS.DBOBJECT.WFDB.dtccpaymentssent
* This class is used to build a DTCC Payments Sent Data
* object from a query
* 
*/
public class DTCCPaymentsSentQuery extends DBQuery{

	public DTCCPaymentsSentQuery(){
		super(DTCCPaymentsSentDefinition.D_T_C_C_PAYMENTS_SENT_DEFINITION);
	}
	
	/**
	 * Narrowed to this table's components, so a column of another table is rejected at compile
	 * time.
	 */
	public void setComponentValue(DTCCPaymentsSentComponents component, Object value){
		super.setComponentValue(component, value); 
		return;
	}
}
