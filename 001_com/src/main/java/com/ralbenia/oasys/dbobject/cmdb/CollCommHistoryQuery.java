package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class represents the DB query for the Collateral call details history.
 */

public class CollCommHistoryQuery extends DBQuery
{
  // Constructor

  public CollCommHistoryQuery ()
	{
		// Shares the same static definition as CollCommHistoryDataObject.
		super (CollCommHistoryDefinition.COLL_COMM_HISTORY_DEFINITION);
	}

	/**
	 * Sets the component value in the query object.
	 *
	 * @param  collcommhistoryComponents is a component object.
	 * @param  value      is the value of that component.
	 */

	public void setComponentValue ( CollCommHistoryComponents collcommhistoryComponents, Object value)
	  {
	    // Narrows the parameter to this table's components and passes it on unchanged.
	    super.setComponentValue (collcommhistoryComponents, value);
	  }
}
