/*
 * Builds SELECT text for the WFRTProcess table, qualified by the database DBIndex resolves for the
 * process data object's table name. Queries select by one state or by a set of states, then append
 * a shared ticket filter of AND clauses for an inclusive ticket id range and a process id equal to
 * the ticket type. Callers receive only the query string.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class WFRTProcessQuery extends DBQuery {

    public WFRTProcessQuery() {
        // Ties this query to the process table definition held by DBQuery.
        super(WFRTProcessDefinition.W_F_R_T_PROCESS_DEFINITION);
    }
    

    /**
     * Narrows the generic setter to process components, so only process columns can be given
     * values through this query.
     */
    public void setComponentValue(WFRTProcessComponents processComponent,
            Object value) {
        super.setComponentValue(processComponent, value);
    }
    

    /* Retrieve active process instances for a state */
    public String getQueryByState(WFRTProcessDataObject dataObj,
            WorkflowStateEnumeration state, Integer minTicketID,
            Integer maxTicketID, String ticketType) throws OTCException {

        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
                .getTableName());
        String sqlValue = null;

        // Produces "SELECT * FROM <db>..WFRTProcess WHERE <state> = <value>" with single spaces,
        // ready for the filter to add " AND ..." clauses.
        String query = new StringBuffer("").append("SELECT *").append(" ")
                .append("FROM").append(" ").append(database).append("..")
                .append("WFRTProcess").append(" ").append("WHERE")
                .append(" ").append(
                        WFRTProcessComponents.STATE.getColumnName()).append(" ")
                .append("=").append(" ").append(state.getValue()).toString();

        // With minTicketID, maxTicketID and ticketType all null this appends an empty string, so
        // every process in the state matches.
        query += getTicketFilterQueryClause(minTicketID, maxTicketID, ticketType);

        return query;
    }

    /* Retrieve process instances in any of multiple states */

    public String getQueryByStates(WFRTProcessDataObject dataObj,
            OTCCollection collectionOfStates, Integer minTicketID,
            Integer maxTicketID, String ticketType) throws OTCException {
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
                .getTableName());

        String query = "SELECT *" + " FROM ";
        query += database + ".." + "WFRTProcess";

        // loop over all the states of the collection to
        // build up the where clause with
        if (collectionOfStates.size() == 0) {
            // No states means no process can match.
            query += " WHERE 1 = 0";
        } else if (collectionOfStates.size() != 1) {
            // Two or more states are ORed inside parentheses so the later AND filters restrict the
            // whole group; states a, b and c give " WHERE  ( <state> = a OR <state> = b OR <state>
            // = c ) ".
            for (int i = 0; i < collectionOfStates.size(); i++) {
                WorkflowStateEnumeration state = (WorkflowStateEnumeration) collectionOfStates
                        .elementAt(i);

                // The first state opens the group and ends with OR, as at least one more state
                // follows in this branch.
                if (i == 0) {
                    query += " WHERE ";
                    query += " ( ";
                    query += WFRTProcessComponents.STATE.getColumnName();
                    query += " = ";
                    query += state.getValue();
                    query += " OR ";
                } else {
                    query += WFRTProcessComponents.STATE.getColumnName();
                    query += " = ";
                    query += state.getValue();

                    // The closing parenthesis is written only after the last state; earlier states
                    // are followed by OR.
                    if (i < collectionOfStates.size() - 1) {
                        query += " OR ";
                    } else {
                        query += " ) ";
                    }
                }
            }
        } else {
            // only one state to process
            WorkflowStateEnumeration state = (WorkflowStateEnumeration) collectionOfStates
                    .elementAt(0);

            // One state is written without parentheses, matching getQueryByState.
            query += " WHERE ";
            query += WFRTProcessComponents.STATE.getColumnName();
            query += " = ";
            query += state.getValue();
        }

        // Each branch has written a WHERE before this point, the empty collection an always-false
        // WHERE 1 = 0, so the appended AND clauses keep the statement valid.
        query += this.getTicketFilterQueryClause(minTicketID, maxTicketID,
                ticketType);

        return query;
    }

    /*
     * Creates an sql clause based to filter the query results with the ranges
     * of minTicketID and maxTicketID and with a ticketType (processID).
     */
    private String getTicketFilterQueryClause(Integer minRangeTicketID,Integer maxRangeTicketID, 
    		                                  String ticketType) throws OTCException {
        String query = "";
        String sqlValue = null;

        // Bounds are inclusive and independent; minRangeTicketID 100 and maxRangeTicketID 200 give
        // " AND <ticket id> >= 100 AND <ticket id> <= 200".
        if (minRangeTicketID != null) {
            query += (" AND "
                    + WFRTProcessComponents.TICKET_I_D.getColumnName() + " "
                    + ">=" + " " + minRangeTicketID.toString());
        }

        if (maxRangeTicketID != null) {
            query += (" AND "
                    + WFRTProcessComponents.TICKET_I_D.getColumnName() + " "
                    + "<=" + " " + maxRangeTicketID.toString());
        }

        // the ticket type is matched against the process id
        if (ticketType != null) {
            // The ticket type literal is formatted by SQLValueAdapter for the process id column
            // instead of being concatenated as raw text.
            SQLValueAdapter adapter = new SQLValueAdapter(
                    WFRTProcessComponents.PROCESS_I_D, ticketType, true);
            sqlValue = adapter.getSQLValue();

            query += (" AND "
                    + WFRTProcessComponents.PROCESS_I_D.getColumnName() + " "
                    + "=" + " " + sqlValue);
        }

        // Returns an empty string when no filter applies.
        return query;

    }
}
