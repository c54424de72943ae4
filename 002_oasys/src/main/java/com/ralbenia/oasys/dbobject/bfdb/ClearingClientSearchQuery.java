package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * 
 * Query class for ClearingClient Table.
 *    
 */
public class ClearingClientSearchQuery extends DBQuery 
{
	/**
	 * Default Constructor
	 */
	public ClearingClientSearchQuery() 
	{
		// Uses the same definition as ClearingClientQuery, so both address the ClearingClient
		// table.
		super(ClearingClientDefinition.CLEARING_CLIENT_DEFINITION);
	}
}
