package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * 
 * Query class for ClearingClient Table.
 *    
 */
public class ClearingClientQuery extends DBQuery 
{
	/**
	 * Default Constructor
	 */
	public ClearingClientQuery() 
	{
		// Every query instance shares the single ClearingClient definition.
		super(ClearingClientDefinition.CLEARING_CLIENT_DEFINITION);
	}
}
