package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCException;

/**
 * Builds SQL text against the WFRTWorklist table, qualified as database..WFRTWorklist. The
 * database name is resolved from the data object's table name.
 */
public class WFRTWorklistQuery extends DBQuery {

    public WFRTWorklistQuery() {
        super(WFRTWorklistDefinition.W_F_R_T_WORKLIST_DEFINITION);
    }

    public void setComponentValue(WFRTWorklistComponents WorklistComponent,
            Object value) {
        super.setComponentValue(WorklistComponent, value);
    }


    /* Retrieve active Worklist instances for a state */
    public String getQueryByState(WFRTWorklistDataObject dataObj,
            WorkflowStateEnumeration state, Integer minTicketID,
            Integer maxTicketID, String ticketType) throws OTCException {
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
                .getTableName());

        // For example, state value 5, minTicketID 10 and maxTicketID 20 give "SELECT * FROM
        // db..WFRTWorklist WHERE <state> = 5 AND <ticket> >= 10 AND <ticket> <= 20".
        String query = new StringBuffer("").append("SELECT *").append(" ")
                .append("FROM").append(" ").append(database).append("..")
                .append("WFRTWorklist").append(" ").append("WHERE")
                .append(" ").append(
                        WFRTWorklistComponents.STATE.getColumnName()).append(
                        " ").append("=").append(" ").append(state.getValue())
                .toString();

        query += getTicketFilterQueryClause(minTicketID, maxTicketID,ticketType);

        return query;
    }


    /**
     * Returns a query (according to the given parameters below) to
     * retrieve work items of a given state, optionally restricted to a
     * ticket type and a ticket id range. The range is provided by
     * minTicketID and maxTicketID. Both of these parameters are optional.
     *
     * @param dataObj
     *            the work item data object used to resolve the database
     * @param state
     *            the state of the work items
     * @param minTicketID
     *            minimun range ticket id parameters for the query. This value
     *            is optional. If not used in the query, this parameter must be set
     *            to null.
     * @param maxTicketID
     *            maximun range ticket id parameters for the query. This value is
     *            optional. If not used in the query, this parameter must be set
     *            to null.
     * @param ticketType
     *            the process id of the work items, or null for all
     * @return String the query.
     */
    public String getTicketsQueryByStateAndRange(WFRTWorklistDataObject dataObj,
            WorkflowStateEnumeration state, Integer minTicketID,
            Integer maxTicketID, String ticketType)
            throws OTCException {
        DBIndex.DB_INDEX.resolveDataBase(dataObj
                .getTableName());
        String sqlValue = null;

        // Delegates to getQueryByState, so the state and filter rules are identical to that
        // method.
        String query = getQueryByState(dataObj, state, minTicketID,
                maxTicketID, ticketType);

        return query;
    }



    private String getTicketFilterQueryClause(Integer minRangeTicketID,Integer maxRangeTicketID, 
    		                                  String ticketType) throws OTCException {
        // Every part starts with " AND ", so the result must follow the WHERE built by
        // getQueryByState. With all three arguments null it returns an empty string.
        String query = "";
        String sqlValue = null;

        if (minRangeTicketID != null) {
            query += (" AND "
                    + WFRTWorklistComponents.TICKET_I_D.getColumnName() + " "
                    + ">=" + " " + minRangeTicketID.toString());
        }

        if (maxRangeTicketID != null) {
            query += (" AND "
                    + WFRTWorklistComponents.TICKET_I_D.getColumnName() + " "
                    + "<=" + " " + maxRangeTicketID.toString());
        }

        if (ticketType != null) {
            // The ticket type is rendered through SQLValueAdapter as a value for the process id
            // column, while ticket ids are appended with plain toString.
            SQLValueAdapter adapter = new SQLValueAdapter(
                    WFRTWorklistComponents.PROCESS_I_D, ticketType, true);
            sqlValue = adapter.getSQLValue();

            query += (" AND "
                    + WFRTWorklistComponents.PROCESS_I_D.getColumnName() + " "
                    + "=" + " " + sqlValue);
        }
        return query;
    }

    /**
     * Return the DELETE query (Query-By-Ticket-ID)
     *
     * @param ticketID
     * @return query
     */
    public String getDeleteQuery(Integer ticketID) {

        WFRTWorklistDataObject dataObj = new WFRTWorklistDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
                .getTableName());
        // Removes every work item of the ticket at once. ticketID must not be null; for 42 the
        // text ends in "= 42".
        String query = new StringBuffer("").append("DELETE FROM").append(" ")
                .append(database).append("..").append("WFRTWorklist")
                .append(" ").append("WHERE").append(" ").append(
                        WFRTWorklistComponents.TICKET_I_D.getColumnName())
                .append(" ").append("=").append(" ").append(ticketID.toString())
                .toString();

        return query;
    }

}
