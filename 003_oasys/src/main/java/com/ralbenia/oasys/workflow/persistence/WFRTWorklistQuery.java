/*
 * Builds state-based SELECT statements over the WFRTWorklist table, following the same pattern as
 * the process query builder but with worklist components. getQueryByState writes the state
 * condition and then appends the optional ticket range and type filter from
 * getTicketFilterQueryClause. getTicketsQueryByStateAndRange returns that same string for the same
 * arguments, and the constructor binds the query to the worklist data definition.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCException;

public class WFRTWorklistQuery extends DBQuery
{
    public WFRTWorklistQuery()
    {
        super(WFRTWorklistDefinition.W_F_R_T_WORKLIST_DEFINITION);
    }

    public void setComponentValue(WFRTWorklistComponents WorklistComponent, Object value)
    {
        super.setComponentValue(WorklistComponent, value);
    }

    public String getQueryByState(WFRTWorklistDataObject dataObj, WorkflowStateEnumeration state, Integer minTicketID, Integer maxTicketID, String ticketType)
        throws OTCException
    {
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        // For CLOSED_ABORTED, a minimum of 100 and no maximum or type, the result is 'SELECT *
        // FROM <db>..WFRTWorklist WHERE State = 8 AND TicketID >= 100'.
        String query = new StringBuffer().append("SELECT * FROM ").append(database).append("..").append("WFRTWorklist").append(" ").append("WHERE").append(" ").append(WFRTWorklistComponents.STATE.getColumnName()).append(" ").append("=").append(" ").append(state.getValue()).toString();
        query = new StringBuffer().append(query).append(getTicketFilterQueryClause(minTicketID, maxTicketID, ticketType)).toString();
        return query;
    }

    public String getTicketsQueryByStateAndRange(WFRTWorklistDataObject dataObj, WorkflowStateEnumeration state, Integer minTicketID, Integer maxTicketID, String ticketType)
        throws OTCException
    {
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        String sqlValue = null;
        // This delegates fully, so its output equals getQueryByState for the same arguments.
        String query = getQueryByState(dataObj, state, minTicketID, maxTicketID, ticketType);
        return query;
    }

    /**
     * Fragments start with ' AND ', so this must follow a WHERE clause. Null arguments are
     * skipped, and all-null arguments give an empty string.
     */
    private String getTicketFilterQueryClause(Integer minRangeTicketID, Integer maxRangeTicketID, String ticketType)
        throws OTCException
    {
        String query = "";
        String sqlValue = null;
        if(minRangeTicketID != null)
            query = new StringBuffer().append(query).append(" AND ").append(WFRTWorklistComponents.TICKET_I_D.getColumnName()).append(" ").append(">=").append(" ").append(minRangeTicketID.toString()).toString();
        if(maxRangeTicketID != null)
            query = new StringBuffer().append(query).append(" AND ").append(WFRTWorklistComponents.TICKET_I_D.getColumnName()).append(" ").append("<=").append(" ").append(maxRangeTicketID.toString()).toString();
        if(ticketType != null)
        {
            // The ticket type is matched against the ProcessID column, with SQLValueAdapter
            // formatting its literal for that column.
            SQLValueAdapter adapter = new SQLValueAdapter(WFRTWorklistComponents.PROCESS_I_D, ticketType, true);
            sqlValue = adapter.getSQLValue();
            query = new StringBuffer().append(query).append(" AND ").append(WFRTWorklistComponents.PROCESS_I_D.getColumnName()).append(" ").append("=").append(" ").append(sqlValue).toString();
        }
        return query;
    }
}
