/*
 * Runs queries against the DTCCDeal table, bound to its definition; its setComponentValue overload
 * accepts only DTCCDeal components.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DTCCDealQuery extends DBQuery 
{
	public DTCCDealQuery() 
	{
		super( DTCCDealDefinition.D_T_C_C_DEAL_DEFINITION );
	}
	
		
	public void setComponentValue( DTCCDealComponents DTCCDealComponent, Object value ) 
	{
		super.setComponentValue( DTCCDealComponent, value );
	}
	
}
