/*
 * Query bound to the TransactionPLCLink definition that takes criteria through a typed
 * setComponentValue, which narrows the parameter to TransactionPLCLinkComponents and forwards to
 * DBQuery.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class TransactionPLCLinkQuery extends DBQuery {
	/**
	 * Default constructor
	 */
	public TransactionPLCLinkQuery() {

		super(TransactionPLCLinkDefinition.TRANSACTION_P_L_C_LINK_DEFINITION);

	}

	/**
	 * Sets component value
	 * 
	 * @param transactionPLCLinkComponent
	 *            Component
	 * @param value
	 *            Object
	 */
	public void setComponentValue(
			TransactionPLCLinkComponents transactionPLCLinkComponent, Object value) {

		super.setComponentValue(transactionPLCLinkComponent, value);

	}

}
