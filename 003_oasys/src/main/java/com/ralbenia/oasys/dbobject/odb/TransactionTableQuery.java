/*
 * Builds the transaction table query on top of the generic DBQuery base. The constructor binds it
 * to the table definition, getReportTableModelHeader gives report header labels, and
 * getQueryByClass returns SELECT text filtered by a numeric deal ID.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class TransactionTableQuery extends DBQuery 
{
	public TransactionTableQuery() 
	{
		super(TransactionTableDefinition.TRANSACTION_TABLE_DEFINITION);
	}
	public void setComponentValue(DealComponents dealComponent, Object value)
	{
		// Passes through to the base unchanged, accepting only DealComponents keys.
		super.setComponentValue(dealComponent, value);
	}
	public OTCCollection getReportTableModelHeader()
	{
		// Seven labels: the deal column name, then six component descriptions.
		OTCCollection tableModelheaders = new OTCCollection();
		tableModelheaders.add(TransactionTableComponents.DEAL.getColumnName());
		tableModelheaders.add(TransactionTableComponents.TRANSACTION_I_D.getDescription());
		tableModelheaders.add(TransactionTableComponents.PARTY_RELATIONSHIP.getDescription());
		tableModelheaders.add(TransactionTableComponents.PRODUCT_CLASS.getDescription());
		tableModelheaders.add(TransactionTableComponents.PARTY_ACCOUNT_NUMBER.getDescription());
		tableModelheaders.add(TransactionTableComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getDescription());
		tableModelheaders.add(TransactionTableComponents.TRADE_STATUS.getDescription());
		return tableModelheaders;
	}
	public String getQueryByClass(String dealID)
	{
		System.out.println("getQueryByClass: "+dealID);
		// Resolves which database holds TransactionTable, so the table is named as
		// database..TransactionTable.
		String databaseName = DBIndex.DB_INDEX.resolveDataBase("TransactionTable");
		String dealColumn = TransactionTableComponents.DEAL.getColumnName();
		String transactionIDColumn = TransactionTableComponents.TRANSACTION_I_D.getColumnName();
		// Allows an optional minus sign and decimal part after trimming, so "-3.5" passes and
		// "42a" throws; null skips the check.
		if (dealID != null && !dealID.trim().matches("-?\\d+(\\.\\d+)?"))
		{
			throw new IllegalArgumentException("Deal ID must be numeric: " + dealID);
		}
		String query = new String();
		// Nine columns, with the deal and transaction ID columns each listed twice.
		query = "SELECT "+dealColumn + "," + transactionIDColumn + "," + dealColumn + "," + transactionIDColumn + ","+ TransactionTableComponents.PARTY_RELATIONSHIP.getColumnName() + "," + TransactionTableComponents.PRODUCT_CLASS.getColumnName() + "," + TransactionTableComponents.PARTY_ACCOUNT_NUMBER.getColumnName()+","+TransactionTableComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnName()+","+TransactionTableComponents.TRADE_STATUS.getColumnName()+" FROM " + databaseName + ".." + "TransactionTable" + " WHERE " + dealColumn + "=" + dealID;
		// Logs the finished query before returning it.
		System.out.println("getQueryByClass: "+query);
		return query;		
	}
}
