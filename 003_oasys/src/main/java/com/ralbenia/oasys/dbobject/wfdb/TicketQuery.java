package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;

/** Update DB Query */
public class TicketQuery extends DBQuery {

	// Constructor
	public TicketQuery() {
		super(TicketDefinition.TICKET_DEFINITION);
	}

	// Set the value of a component
	public void setComponentValue(TicketComponents ticketComponent,
			Object value) {
		super.setComponentValue(ticketComponent, value);
	}

	/**
	 * Builds a SELECT on the Ticket table for the tickets in the given state.
	 */
	public String getQueryByState(TicketDataObject dataObj,
			TicketStateEnumeration state) throws OTCException {

		String query = null;

		// get the database name from the table name
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

		// The result reads SELECT * FROM <database>..Ticket WHERE <state column> = <state value>.
		// The state value is appended as is, without quotes.
		String space = " ";

		String sqlValue = null;

		//
		// build the statement
		//
		query = "SELECT *" + " FROM " + database + ".." + "Ticket" + space + "WHERE" + space
				+ TicketComponents.STATE.getColumnName() + space +"="+ space+state.getValue();

		return query;
	}
	
	/**
	 * Builds the state query narrowed by the optional ticket id range and ticket type.
	 */
	public String getTicketsQueryByStateAndRange(TicketDataObject dataObj,
			TicketStateEnumeration state,Integer minTicketID,Integer maxTicketID,String ticketType) throws OTCException {

		String query = null;
		DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

		String sqlValue = null;

		//
		// build the statement
		//
		query =getQueryByState(dataObj,state);
		// The filter clause starts with AND, so it must follow the WHERE built by getQueryByState.
		query = query +getTicketFilterQueryClause( minTicketID, maxTicketID, ticketType);
		return query;
	}
	
	/**
	 * Each null argument drops its condition, and all null returns "". Bounds are inclusive: 100
	 * and 200 give " AND <id column> >= 100 AND <id column> <= 200".
	 */
	private String getTicketFilterQueryClause(Integer  minRangeTicketID, Integer maxRangeTicketID,String ticketType)
			throws OTCException {

		String query = "";
		String space = " ";
		SQLValueAdapter sqlValue = null;
		if (minRangeTicketID != null)
			query += " AND " + TicketComponents.TICKET_I_D.getColumnName() + space + ">=" + space
					+ minRangeTicketID.toString();
		if (maxRangeTicketID != null)
			query += " AND " + TicketComponents.TICKET_I_D.getColumnName() + space + "<=" + space
					+ maxRangeTicketID.toString();
		if (ticketType != null){
			// The type goes through SQLValueAdapter rather than plain concatenation like the ids.
			sqlValue = new SQLValueAdapter(TicketComponents.TYPE, ticketType, true);
			query += " AND " + TicketComponents.TYPE.getColumnName() + space + "=" + space
					+ sqlValue.getSQLValue();
		}

		return query;
	}
} // end of dbquery
