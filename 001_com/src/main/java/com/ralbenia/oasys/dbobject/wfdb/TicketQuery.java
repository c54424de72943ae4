package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;

/**
 * Builds SQL text against the Ticket definition.
 */
public class TicketQuery
    extends DBQuery
{

    public TicketQuery()
    {
        super(TicketDefinition.TICKET_DEFINITION);
    }

    public void setComponentValue(
        TicketComponents ticketComponent,
        Object value)
    {
        super.setComponentValue(ticketComponent, value);
    }

    /**
     * Yields "SELECT * FROM <db>..Ticket WHERE <state column> = <state value>". The database is
     * resolved from the data object's table name, and the state value is appended as returned,
     * without quoting.
     */
    public String getQueryByState(
        TicketDataObject dataObj,
        TicketStateEnumeration state)
        throws OTCException
    {
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        String sqlValue = null;
        // "db..Ticket" is the database..table form with the owner left to its default.
        String query = new StringBuffer("SELECT * FROM ").append(database).append(
                "..").append(
                "Ticket").append(" ").append(
                "WHERE").append(" ").append(
                    TicketComponents.STATE.getColumnName()).append(" ").append(
                        "=").append(" ").append(
                            state.getValue()).toString();
        return query;
    }

    /**
     * Returns the query for tickets in the given state, restricted to the
     * given ticket id range and ticket type.
     */
    public String getTicketsQueryByStateAndRange(
        TicketDataObject dataObj,
        TicketStateEnumeration state,
        Integer minTicketID,
        Integer maxTicketID,
        String ticketType)
        throws OTCException
    {
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        String sqlValue = null;
        // The filter clauses all start with " AND ", so they depend on the WHERE clause this base
        // query already contains.
        String query = getQueryByState(dataObj, state);

        //append the range and type filters
        query =
            query + getTicketFilterQueryClause(minTicketID, maxTicketID, ticketType);

        return query;
    }

    /**
     * Returns the SQL AND clauses for the ticket id range and ticket type criteria.
     * @param minRangeTicketID starting value of ticket id specifed in range
     * @param maxRangeTicketID max value of ticket id specifed in range
     * @param ticketType ticket type
     * @return Query String
     * @exception OTCException
     */
    private String getTicketFilterQueryClause(
        Integer minRangeTicketID,
        Integer maxRangeTicketID,
        String ticketType)
        throws OTCException
    {
        String query = "";
        String sqlValue = null;

        //set the minimum ticket id value specified in the range
        if (minRangeTicketID != null)
        {
            // Numeric bounds are appended via toString, without going through a value adapter.
            query =
                query + " AND " + TicketComponents.TICKET_I_D.getColumnName() + " " + ">=" + " "
                    + minRangeTicketID.toString();
        }

        //set the maximum ticket id  specified in the range
        if (maxRangeTicketID != null)
        {
            query =
                query + " AND " + TicketComponents.TICKET_I_D.getColumnName() + " " + "<=" + " "
                    + maxRangeTicketID.toString();
        }

        //sets the ticket type 
        if (ticketType != null)
        {
            // Unlike the numeric bounds, the type string goes through SQLValueAdapter to get its
            // SQL literal form.
            SQLValueAdapter adapter =
                new SQLValueAdapter(TicketComponents.TYPE, ticketType, true);
            sqlValue = adapter.getSQLValue();
            query =
                query + " AND " + TicketComponents.TYPE.getColumnName() + " " + "=" + " " + sqlValue;
        }
       
        return query;
    }
}
