/*
 * Binds DBQuery to the History definition, adds a setComponentValue overload typed to History
 * columns, and builds a text SQL query that lists the history entries recorded for one owner class
 * and key.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.dbclient.DBQuery;

public class HistoryQuery extends DBQuery
{
    public HistoryQuery()
    {
        super(HistoryDefinition.HISTORY_DEFINITION);
    }
    
    public void setComponentValue(HistoryComponents historyComponent,Object value)
    {
        super.setComponentValue(historyComponent,value);
    }

	/**
	 * Select-list column names come from the component constants, while the table name and the
	 * Class, ClassKey and HistoryID names in the where and order by clauses are written literally;
	 * rows come back highest HistoryID first.
	 */
	public String getQueryByClass(String ownerClass, String ownerKey)
	{
		String strColHistoryID = HistoryComponents.HISTORY_I_D.getColumnName();
		String strColHostTimeStamp = HistoryComponents.HOST_TIME_STAMP.getColumnName();
		String strColHostTimeZone = HistoryComponents.HOST_TIME_ZONE.getColumnName();
		String strColServerTimeStamp = HistoryComponents.SERVER_TIME_STAMP.getColumnName();
		String strColClass = HistoryComponents.CLASS.getColumnName();
		String strColClassKey = HistoryComponents.CLASS_KEY.getColumnName();
		String strColTeamMember = HistoryComponents.TEAM_MEMBER.getColumnName();
		String strColAppName = HistoryComponents.APPLICATION_NAME.getColumnName();
		String strColAppVersion = HistoryComponents.APPLICATION_VERSION.getColumnName();

		String histQuery = "select " +
							strColHistoryID + ", " + strColHistoryID + ", " + 
							strColHostTimeStamp + ", " + strColHostTimeZone + ", " + 
							strColServerTimeStamp + ", " + strColClass + ", " + 
							strColClassKey + ", " + strColTeamMember + ", " + 
							strColAppName + ", " + strColAppVersion + " from History " + 
							"where Class = '" + escapeLiteral(ownerClass) + "' and ClassKey = '" + escapeLiteral(ownerKey) + "' " +
							"order by HistoryID desc";
		
		return histQuery;
	}

	// Doubles single quotes so a value cannot end the SQL string literal early
	private static String escapeLiteral(String value)
	{
		// A null value stays null, and the concatenation above then writes the text null between
		// the quotes; for example O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}
}
