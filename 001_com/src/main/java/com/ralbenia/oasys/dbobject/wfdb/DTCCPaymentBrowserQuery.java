/*
 * Builds a database query against the DTCC payment browser layout. The three overloads forward
 * component and value pairs to DBQuery, so callers can set criteria from any of the three
 * component families that the browser definition merges.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class DTCCPaymentBrowserQuery extends DBQuery
{
	//empty constructor
	public DTCCPaymentBrowserQuery()
	{
		super(DTCCPaymentBrowserDefinition.DTCC_PAYMENT_BROWSER_DEFINITION);
	}	
	
	public void setComponentValue(DTCCPaymentComponents componentObject, Object value)
	{
		super.setComponentValue(componentObject,value);
	}	
	
	public void setComponentValue(PaymentComponents componentObject, Object value)
	{
		super.setComponentValue(componentObject,value);
	}	
	
	public void setComponentValue(TransactionBrowserComponents componentObject, Object value)
	{
		super.setComponentValue(componentObject,value);
	}	
}
