/*
 * Builds SELECT statements over the WFRTProcess table that pick rows by one or several workflow
 * states, optionally narrowed by a ticket-number range and a ticket type. Both public builders
 * resolve the database name from the data object's table name and write a "database..WFRTProcess"
 * source with a state condition. They then append the string from getTicketFilterQueryClause. That
 * helper produces only " AND ..." fragments, so it relies on a WHERE clause having already been
 * written. The constructor binds the query to the process data definition, and setComponentValue
 * narrows the inherited setter to process components.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class WFRTProcessQuery extends DBQuery
{

    public WFRTProcessQuery()
    {
        super(WFRTProcessDefinition.W_F_R_T_PROCESS_DEFINITION);
    }

    public void setComponentValue(WFRTProcessComponents processComponent, Object value)
    {
        super.setComponentValue(processComponent, value);
    }

    public String getQueryByState(WFRTProcessDataObject dataObj, WorkflowStateEnumeration state, Integer minTicketID, Integer maxTicketID, String ticketType)
        throws OTCException
    {
        // The logical table name is mapped to a physical database name, which is joined to the
        // table with '..', so the middle part of the three-part name is left empty.
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        String sqlValue = null;
        // The state is written as its integer value, so OPEN_SUSPENDED gives '... WHERE <state
        // column> = 4'.
        String query = new StringBuffer().append("SELECT * FROM ").append(database).append("..").append("WFRTProcess").append(" ").append("WHERE").append(" ").append(WFRTProcessComponents.STATE.getColumnName()).append(" ").append("=").append(" ").append(state.getValue()).toString();
        query = new StringBuffer().append(query).append(getTicketFilterQueryClause(minTicketID, maxTicketID, ticketType)).toString();
        return query;
    }

    public String getQueryByStates(WFRTProcessDataObject dataObj, OTCCollection collectionOfStates, Integer minTicketID, Integer maxTicketID, String ticketType)
        throws OTCException
    {
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        String query = "SELECT * FROM ";
        query = new StringBuffer().append(query).append(database).append("..").append("WFRTProcess").toString();
        // One state gets a plain equality. The loop is not used for it because its first pass
        // leaves a trailing OR that only a later element closes. With an empty collection the loop
        // runs zero times and no WHERE clause is written.
        if(collectionOfStates.size() != 1)
        {
            // Several states are combined into a parenthesised OR clause
            for(int i = 0; i < collectionOfStates.size(); i++)
            {
                // Every element is cast to WorkflowStateEnumeration, so an element of any other
                // type throws ClassCastException.
                WorkflowStateEnumeration state = (WorkflowStateEnumeration)collectionOfStates.elementAt(i);
                // For OPEN (1) and CLOSED (5), the first pass writes ' WHERE  ( <state column> = 1
                // OR ' and the last pass adds '<state column> = 5 ) '.
                if(i == 0)
                {
                    query = new StringBuffer().append(query).append(" WHERE ").toString();
                    query = new StringBuffer().append(query).append(" ( ").toString();
                    query = new StringBuffer().append(query).append(WFRTProcessComponents.STATE.getColumnName()).toString();
                    query = new StringBuffer().append(query).append(" = ").toString();
                    query = new StringBuffer().append(query).append(state.getValue()).toString();
                    query = new StringBuffer().append(query).append(" OR ").toString();
                } else
                {
                    query = new StringBuffer().append(query).append(WFRTProcessComponents.STATE.getColumnName()).toString();
                    query = new StringBuffer().append(query).append(" = ").toString();
                    query = new StringBuffer().append(query).append(state.getValue()).toString();
                    // Middle elements are followed by OR, and only the last element closes the
                    // parenthesis.
                    if(i < collectionOfStates.size() - 1)
                        query = new StringBuffer().append(query).append(" OR ").toString();
                    else
                        query = new StringBuffer().append(query).append(" ) ").toString();
                }
            }

        } else
        {
            WorkflowStateEnumeration state = (WorkflowStateEnumeration)collectionOfStates.elementAt(0);
            query = new StringBuffer().append(query).append(" WHERE ").toString();
            query = new StringBuffer().append(query).append(WFRTProcessComponents.STATE.getColumnName()).toString();
            query = new StringBuffer().append(query).append(" = ").toString();
            query = new StringBuffer().append(query).append(state.getValue()).toString();
        }
        // The ticket filter comes after the closing parenthesis, so it is ANDed with the whole OR
        // group rather than with the last state alone.
        query = new StringBuffer().append(query).append(getTicketFilterQueryClause(minTicketID, maxTicketID, ticketType)).toString();
        return query;
    }

    /**
     * Each non-null argument adds one ' AND ...' condition, in the fixed order minimum, maximum,
     * type. If all three are null the result is an empty string. For a minimum of 10 and a maximum
     * of 20 the result is ' AND <ticket column> >= 10 AND <ticket column> <= 20'.
     */
    private String getTicketFilterQueryClause(Integer minRangeTicketID, Integer maxRangeTicketID, String ticketType)
        throws OTCException
    {
        String query = "";
        String sqlValue = null;
        if(minRangeTicketID != null)
            query = new StringBuffer().append(query).append(" AND ").append(WFRTProcessComponents.TICKET_I_D.getColumnName()).append(" ").append(">=").append(" ").append(minRangeTicketID.toString()).toString();
        if(maxRangeTicketID != null)
            query = new StringBuffer().append(query).append(" AND ").append(WFRTProcessComponents.TICKET_I_D.getColumnName()).append(" ").append("<=").append(" ").append(maxRangeTicketID.toString()).toString();
        if(ticketType != null)
        {
            // The ticket type is compared with the process-ID column. Its literal text comes from
            // SQLValueAdapter, formatted for that column, and is not appended raw.
            SQLValueAdapter adapter = new SQLValueAdapter(WFRTProcessComponents.PROCESS_I_D, ticketType, true);
            sqlValue = adapter.getSQLValue();
            query = new StringBuffer().append(query).append(" AND ").append(WFRTProcessComponents.PROCESS_I_D.getColumnName()).append(" ").append("=").append(" ").append(sqlValue).toString();
        }
        return query;
    }
}
