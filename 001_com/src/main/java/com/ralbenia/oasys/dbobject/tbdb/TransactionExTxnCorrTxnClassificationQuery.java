/*
 * Query bound to the combined transaction-browser, transaction-classification and
 * external-transaction-correlation definition.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionClassificationComponents;

public class TransactionExTxnCorrTxnClassificationQuery extends DBQuery
{
	public TransactionExTxnCorrTxnClassificationQuery()
	{
		super(TransactionExTxnCorrTxnClassificationDefinition.TXN_EX_TXN_CORR_TXN_CLASSIFICATION_DEFINITION);
	}

	/**
	 * Each of the three overloads accepts a criterion from one component family and forwards it
	 * unchanged to DBQuery. The parameter name is the same in all three and does not indicate the
	 * family.
	 */
	public void setComponentValue(TransactionBrowserComponents tranBrowserComponent,Object value)
	{
		super.setComponentValue(tranBrowserComponent,value);
	}
	
	public void setComponentValue(TransactionClassificationComponents tranBrowserComponent,Object value)
	{
		super.setComponentValue(tranBrowserComponent,value);
	}

	public void setComponentValue(ExternalTransactionCorrelationComponents tranBrowserComponent,Object value)
	{
		super.setComponentValue(tranBrowserComponent,value);
	}
}
