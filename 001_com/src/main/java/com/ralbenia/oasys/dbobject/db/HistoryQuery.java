/*
 * Builds SQL text that reads History rows for one class and key, on top of a DBQuery bound to the
 * History definition. The select list takes its column names from HistoryComponents, and the class
 * and key values are escaped before they go inside quoted literals. A key that contains a pipe
 * becomes a LIKE pattern, and any other key is matched exactly. Both forms list the highest
 * HistoryID first.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.dbclient.DBQuery;

import java.util.StringTokenizer;

public class HistoryQuery extends DBQuery
{
	public HistoryQuery()
	{
		super(HistoryDefinition.HISTORY_DEFINITION);
	}

	public void setComponentValue(HistoryComponents historyComponent, Object value)
	{
		super.setComponentValue(historyComponent, value);
	}

	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSql(final String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	public String getQueryByClass(final String className, final String classKey)
	{
		final String historyID = HistoryComponents.HISTORY_I_D.getColumnName();
		final String hostTimeStamp = HistoryComponents.HOST_TIME_STAMP.getColumnName();
		final String hostTimeZone = HistoryComponents.HOST_TIME_ZONE.getColumnName();
		final String serverTimeStamp = HistoryComponents.SERVER_TIME_STAMP.getColumnName();
		final String classColumn = HistoryComponents.CLASS.getColumnName();
		final String classKeyColumn = HistoryComponents.CLASS_KEY.getColumnName();
		final String teamMember = HistoryComponents.TEAM_MEMBER.getColumnName();
		final String application = HistoryComponents.APPLICATION_NAME.getColumnName();
		final String applicationVersion = HistoryComponents.APPLICATION_VERSION.getColumnName();

		String histQuery = new StringBuffer("select ").append(historyID).append(", ")
				.append(historyID).append(", ").append(hostTimeStamp).append(", ")
				.append(hostTimeZone).append(", ").append(serverTimeStamp).append(", ")
				.append(classColumn).append(", ").append(classKeyColumn).append(", ").append(teamMember)
				.append(", ").append(application).append(", ").append(applicationVersion).append(
						" from History ").append("where Class = '").append(escapeSql(className)).toString();

		String ck = classKey;
		// A pipe-separated key becomes a LIKE pattern with each token wrapped in %. For "A|B" the
		// pattern grows as %A, then %A%|%, then %A%|%B, and ends as %A%|%B%. StringTokenizer drops
		// empty tokens, so "A||B" gives the same pattern, and a bare "|" leaves only %, which
		// matches any key.
		if (classKey != null && classKey.indexOf("|") != -1)
		{
			final StringTokenizer st = new StringTokenizer(classKey, "|");

			ck = "%";
			while (st.hasMoreTokens())
			{
				ck = new StringBuffer(ck).append(st.nextToken()).toString();

				if (st.hasMoreTokens())
				{
					ck = new StringBuffer(ck).append("%|%").toString();
				}
				else
				{
					ck = new StringBuffer(ck).append("%").toString();
				}
			}
			histQuery = new StringBuffer(histQuery).append("' and ClassKey like '").append(escapeSql(ck))
					.append("' order by HistoryID desc").toString();
			return histQuery;
		}
		// Without a pipe the key is compared exactly. A null key reaches append as a null String
		// and is written as the text null.
		histQuery = new StringBuffer(histQuery).append("' and ClassKey = '").append(escapeSql(ck)).append(
				"' order by HistoryID desc").toString();
		return histQuery;
	}
}
