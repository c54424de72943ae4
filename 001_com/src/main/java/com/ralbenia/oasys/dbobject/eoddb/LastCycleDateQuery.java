/*
 * Query builder bound to the LastCycleDate definition. Its typed overload forwards
 * LastCycleDateComponents values unchanged to DBQuery.
 */
package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class LastCycleDateQuery extends DBQuery
{
	public LastCycleDateQuery()
	{
		super(LastCycleDateDefinition.LAST_CYCLE_DATE_DEFINITION);
	}

	public void setComponentValue(LastCycleDateComponents LastCycleDateComponent, Object value)
	{
		super.setComponentValue(LastCycleDateComponent, value);
	}
}
