/*
 * Query bound to the combined transaction-browser and fee definition. Each setComponentValue
 * overload accepts a criterion from one component family and forwards it to DBQuery unchanged.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.odb.FeeComponents;

public class TransactionBrowserFeeQuery extends DBQuery
{
	public TransactionBrowserFeeQuery()
	{
		super(TransactionBrowserFeeDefinition.TRANSACTION_BROWSER_FEE_DEFINITION);
	}

	public void setComponentValue(TransactionBrowserComponents tBrowserComponent,Object value)
	{
		super.setComponentValue(tBrowserComponent,value);
	}

	public void setComponentValue(FeeComponents feeComponent,Object value)
	{
		super.setComponentValue(feeComponent,value);
	}
}
