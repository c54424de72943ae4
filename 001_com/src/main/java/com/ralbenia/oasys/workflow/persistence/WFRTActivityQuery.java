/*
 * Builds SQL text for reading and deleting rows of the WFRTActivity table, qualified by the
 * database that DBIndex resolves for the activity data object's table name. The state queries
 * write a WHERE clause on the state column, then append a shared ticket filter whose clauses all
 * begin with AND and so rely on that WHERE being present. Nothing is executed here; callers
 * receive only the query string.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class WFRTActivityQuery extends DBQuery {

    public WFRTActivityQuery() {
        // Binds this query to the activity table definition held by DBQuery.
        super(WFRTActivityDefinition.W_F_R_T_ACTIVITY_DEFINITION);
    }


    /**
     * Accepts only activity components, so values set through this query belong to activity
     * columns before they reach the generic DBQuery setter.
     */
    public void setComponentValue(WFRTActivityComponents activityComponent,
            Object value) {
        super.setComponentValue(activityComponent, value);
    }

    /* Retrieve activity instances for a state */
    public String getQueryByState(WFRTActivityDataObject dataObj,
            WorkflowStateEnumeration state, Integer minTicketID,
            Integer maxTicketID, String ticketType) throws OTCException {
        // The database name is taken from the data object's table name, so the query targets
        // whichever database DBIndex maps that table to.
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
                .getTableName());
        String query = "SELECT *" + " FROM ";
        query += database + ".." + "WFRTActivity";
        query += " WHERE ";
        query += WFRTActivityComponents.STATE.getColumnName();
        query += " = ";
        query += state.getValue();

        // Appends the optional ticket range and type restrictions; with all three null nothing is
        // added and every activity in the state matches.
        query += this.getTicketFilterQueryClause(minTicketID, maxTicketID,
                ticketType);

        return query;
    }

    /* Retrieve activity instances in any of multiple states */

    public String getQueryByStates(WFRTActivityDataObject dataObj,
            OTCCollection collectionOfStates, Integer minTicketID,
            Integer maxTicketID, String ticketType) throws OTCException {
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
                .getTableName());
        dataObj.getProcessID();

        String query = "SELECT *" + " FROM ";
        query += database + ".." + "WFRTActivity";

        // loop over all the states of the collection to
        // build up the where clause with
        if (collectionOfStates.size() == 0) {
            // No states means no activity can match.
            query += " WHERE 1 = 0";
        } else if (collectionOfStates.size() != 1) {
            // Two or more states are ORed inside parentheses so the later AND filters restrict the
            // whole group; states a and b give " WHERE  ( <state> = a OR <state> = b ) ".
            for (int i = 0; i < collectionOfStates.size(); i++) {
                WorkflowStateEnumeration state = (WorkflowStateEnumeration) collectionOfStates
                        .elementAt(i);

                // The first state opens the group and always ends with OR, which holds because
                // this branch runs only when at least one more state follows.
                if (i == 0) {
                    query += " WHERE ";
                    query += " ( ";
                    query += WFRTActivityComponents.STATE.getColumnName();
                    query += " = ";
                    query += state.getValue();
                    query += " OR ";
                } else {
                    query += WFRTActivityComponents.STATE.getColumnName();
                    query += " = ";
                    query += state.getValue();

                    // Only the last state closes the parenthesis; each earlier one adds OR before
                    // the next.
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

            // A single state needs no parentheses, giving the same shape as getQueryByState.
            query += " WHERE ";
            query += WFRTActivityComponents.STATE.getColumnName();
            query += " = ";
            query += state.getValue();
        }

        // Every branch above has already written a WHERE, the empty collection an always-false
        // WHERE 1 = 0, so the AND clauses from the filter keep the statement valid.
        query += this.getTicketFilterQueryClause(minTicketID, maxTicketID,
                ticketType);

        return query;

    }

    /**
     * Ticket id bounds are inclusive and either may be null on its own; min 100 with max null
     * yields " AND <ticket id> >= 100". The ticket type becomes a process id equality.
     */
    private String getTicketFilterQueryClause(Integer minRangeTicketID,
            Integer maxRangeTicketID, String ticketType) throws OTCException {
        String query = "";
        String sqlValue = null;

        if (minRangeTicketID != null) {
            query += (" AND "
                    + WFRTActivityComponents.TICKET_I_D.getColumnName() + " "
                    + ">=" + " " + minRangeTicketID.toString());
        }

        if (maxRangeTicketID != null) {
            query += (" AND "
                    + WFRTActivityComponents.TICKET_I_D.getColumnName() + " "
                    + "<=" + " " + maxRangeTicketID.toString());
        }

        // the ticket type is matched against the process id
        if (ticketType != null) {
            // The ticket type literal is formatted by SQLValueAdapter for the process id column
            // instead of being concatenated as raw text.
            SQLValueAdapter adapter = new SQLValueAdapter(
                    WFRTActivityComponents.PROCESS_I_D, ticketType, true);
            sqlValue = adapter.getSQLValue();

            query += (" AND "
                    + WFRTActivityComponents.PROCESS_I_D.getColumnName() + " "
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

        // A fresh data object is created only to look up the database for the table name.
        WFRTActivityDataObject dataObj = new WFRTActivityDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
                .getTableName());
        // Deletes every row whose ticket id column equals ticketID; a null ticketID throws
        // NullPointerException at toString.
        String query = new StringBuffer("").append("DELETE FROM").append(" ")
                .append(database).append("..").append("WFRTActivity")
                .append(" ").append("WHERE").append(" ").append(
                        WFRTWorklistComponents.TICKET_I_D.getColumnName())
                .append(" ").append("=").append(" ").append(ticketID.toString())
                .toString();

        return query;
    }

}
