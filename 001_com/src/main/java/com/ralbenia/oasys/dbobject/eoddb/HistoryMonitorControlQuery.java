/*
 * Query builder bound to the HistoryMonitorControl definition, with a typed overload that passes
 * HistoryMonitorControlComponents values straight to DBQuery.
 */
package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class HistoryMonitorControlQuery extends DBQuery
{
	public HistoryMonitorControlQuery()
	{
		super(HistoryMonitorControlDefinition.HISTORY_MONITOR_CONTROL_DEFINITION);
	}

	public void setComponentValue(HistoryMonitorControlComponents HistoryMonitorControlComponent,
			Object value)
	{
		super.setComponentValue(HistoryMonitorControlComponent, value);
	}
}
