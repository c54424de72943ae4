package com.ralbenia.oasys.dbobject.nbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

/**
 * NotionalTransactionQuery is a query facility that uses
 * components and values for querying into a DBClient
 */
public class NotionalTransactionQuery extends DBQuery {

	/**
	 * Binds the query to the notional transaction definition, so every component value set later
	 * is matched against that definition.
	 */
	public NotionalTransactionQuery() {
		super(NotionalTransactionDefinition.NOTIONAL_TRANSACTION_DEFINITION);
	}


	/**
	 * Sets the value of the given component
	 * 
	 * @param notionalBrowserComponents
	 *            component to use for the query
	 * @param comparisonValue
	 *            used to compare the value of the given component
	 */
	public void setComponentValue(NotionalBrowserComponents notionalBrowserComponents, Object comparisonValue) {
		// This overload and the two below take components from the notional, transaction browser
		// and firm account sets. Each one only limits the argument type at compile time and passes
		// both arguments unchanged to DBQuery.
		super.setComponentValue(notionalBrowserComponents, comparisonValue);
	}


	/**
	 * Sets the value of the given component
	 * 
	 * @param transactionBrowserComponents
	 *            component to use for the query
	 * @param comparisonValue
	 *            used to compare the value of the given component
	 */
	public void setComponentValue(TransactionBrowserComponents transactionBrowserComponents, Object comparisonValue) {
		super.setComponentValue(transactionBrowserComponents, comparisonValue);
	}


	/**
	 * Sets the value of the given component
	 * 
	 * @param firmAccountComponents
	 *            component to use for the query
	 * @param comparisonValue
	 *            used to compare the value of the given component
	 */
	public void setComponentValue(FirmAccountComponents firmAccountComponents, Object comparisonValue) {
		super.setComponentValue(firmAccountComponents, comparisonValue);
	}

}
