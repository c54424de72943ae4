package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

//+==================class WFRTActivityQuery ==========================
/**
 * This class is generated for the WFRTActivity table. It should not be
 * modified. It and the corresponding table definition should be regenerated any
 * time there is a change to the database table. A full recompile should be done
 * when regenerating.
 */

public class WFRTActivityQuery extends DBQuery {
	public WFRTActivityQuery() {
		super(WFRTActivityDefinition.W_F_R_T_ACTIVITY_DEFINITION);
	}

	public void setComponentValue(WFRTActivityComponents activityComponent,
			Object value) {
		super.setComponentValue(activityComponent, value);
	}

	// =====================================getQueryByState================================
	/**
	 * This is the main query method to retrieve persisted wf objects based on
	 * State. A segment of the sql statement is constructed in
	 * getTicketFilterQueryClause to trim the search based on minTicketID,
	 * maxTicketID and ticketType.
	 * 
	 * @param dataObj
	 *            WFRTActivityDataObject
	 * @param state
	 *            WorkflowStateEnumeration
	 * @param minTicketID
	 *            Integer
	 * @param maxTicketID
	 *            Integer
	 * @param ticketType
	 *            String
	 * @return String
	 * @throws OTCException
	 */
	public String getQueryByState(WFRTActivityDataObject dataObj,
			WorkflowStateEnumeration state, Integer minTicketID,
			Integer maxTicketID, String ticketType) throws OTCException {

		String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
				.getTableName());

		String query = "SELECT * FROM ";

		// The database..table form leaves out the owner. The database is resolved from dataObj's
		// table name, while the table name written is always WFRTActivity.
		query = query + database + ".." + WFRTActivityComponents.TABLENAME;

		query = query + " WHERE ";

		query = query + WFRTActivityComponents.STATE.getColumnName();
		query = query + " = ";
		query = query + state.getValue();

		// now add ticket filters
		query += getTicketFilterQueryClause(minTicketID, maxTicketID, ticketType);

		return query;
	}

	// =====================================getQueryByStates================================
	/**
	 * Builds the sql statement retrieving persisted activities whose state is
	 * any of the given states, trimmed by the ticket filters.
	 * 
	 * @param dataObj
	 *            WFRTActivityDataObject
	 * @param collectionOfStates
	 *            collection of WorkflowStateEnumeration
	 * @param minTicketID
	 *            Integer
	 * @param maxTicketID
	 *            Integer
	 * @param ticketType
	 *            String
	 * @return String
	 * @exception OTCException
	 */

	public String getQueryByStates(WFRTActivityDataObject dataObj,
			OTCCollection collectionOfStates, Integer minTicketID,
			Integer maxTicketID, String ticketType) throws OTCException {

		String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
				.getTableName());

		dataObj.getProcessID();

		String query = "SELECT * FROM ";

		query = query + database + ".." + WFRTActivityComponents.TABLENAME;

		// With two or more states the test is bracketed; states a, b, c give " WHERE  ( State = a
		// OR State = b OR State = c ) ". The brackets make the AND filters apply to every state,
		// since AND binds tighter than OR.
		if (collectionOfStates.size() != 1) {

			for (int i = 0; i < collectionOfStates.size(); i++) {
				WorkflowStateEnumeration state = (WorkflowStateEnumeration) collectionOfStates
						.elementAt(i);

				if (i == 0) {
					query = query + " WHERE ";
					query = query + " ( ";
					query = query
							+ WFRTActivityComponents.STATE.getColumnName();
					query = query + " = ";
					query = query + state.getValue();
					query = query + " OR ";

				} else {
					query = query
							+ WFRTActivityComponents.STATE.getColumnName();

					query = query + " = ";

					query = query + state.getValue();

					if (i < collectionOfStates.size() - 1)
						query = query + " OR ";
					else
						query = query + " ) ";
				}
			}
		} else {
			// Exactly one state gives a plain " WHERE State = a" with no brackets.
			WorkflowStateEnumeration state = (WorkflowStateEnumeration) collectionOfStates
					.elementAt(0);

			query = query + " WHERE ";
			query = query + WFRTActivityComponents.STATE.getColumnName();
			query = query + " = ";
			query = query + state.getValue();

		}
		// now add ticket filters

		query += getTicketFilterQueryClause(minTicketID, maxTicketID, ticketType);

		return query;
	}

	/**
	 * Builds the ticket filter clause that the above methods append to their
	 * generated sql statements.
	 * 
	 * @param minRangeTicketID
	 *            Integer
	 * @param maxRangeTicketID
	 *            Integer
	 * @param ticketType
	 *            String
	 * @return String
	 */
	private String getTicketFilterQueryClause(Integer minRangeTicketID,
			Integer maxRangeTicketID, String ticketType) throws OTCException {
		// Every piece starts with " AND ", so the query it is appended to must already hold a
		// WHERE. With no filters the result is the empty string.
		String query = "";
		String sqlValue = null;

		// Both bounds are inclusive, and a null bound is left out. Min 100 and max 200 give " AND
		// TicketID >= 100 AND TicketID <= 200".
		if (minRangeTicketID != null) {
			query += " AND "
					+ WFRTActivityComponents.TICKET_I_D.getColumnName() + " "
					+ ">=" + " " + minRangeTicketID.toString();
		}

		if (maxRangeTicketID != null) {
			query += " AND "
					+ WFRTActivityComponents.TICKET_I_D.getColumnName() + " "
					+ "<=" + " " + maxRangeTicketID.toString();
		}

		// The ticket type is matched against the ProcessID column, formatted through
		// SQLValueAdapter for that column rather than appended directly like the ticket bounds.
		if (ticketType != null) {

			SQLValueAdapter adapter = new SQLValueAdapter(
					WFRTActivityComponents.PROCESS_I_D, ticketType, true);

			sqlValue = adapter.getSQLValue();

			query += " AND " + WFRTActivityComponents.PROCESS_I_D.getColumnName() + " "
					+ "=" + " " + sqlValue;
		}

		return query;
	}

} // end class
