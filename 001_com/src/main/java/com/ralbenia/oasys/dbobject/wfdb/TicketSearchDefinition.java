/*
 * Defines the fixed column layout for ticket searches, mixing ticket and negotiation components in
 * one ordered collection. A static block fills the collection once at class load and then creates
 * the single shared definition around it. The private constructor keeps other code from making
 * more instances. The data-object factory returns a search data object bound to this definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TicketSearchDefinition
    extends AbstractDataDefinition
{
    /**
     * Created with room for 15 entries, although the static block inserts twelve.
     */
    private static OTCCollection TICKET_SEARCH_COLLECTION =
        new OTCCollection(15);

    public static final TicketSearchDefinition TICKET_SEARCH_DEFINITION;

    static
    {
        // Post-incremented on each insert, so the twelve components take positions 0 through 11 in
        // the order listed, from ticket id to negotiator.
        int columnPosition = 0;

        TICKET_SEARCH_COLLECTION.insertElementAt(
            TicketComponents.TICKET_I_D,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            TicketComponents.CURRENT_QUEUE,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            TicketComponents.CREATED_BY,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            TicketComponents.LAST_MODIFIED_BY,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            TicketComponents.STATUS,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            TicketComponents.ORIGINATOR,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            MANegotiationComponents.COUNTER_PARTY_INDUSTRY_TYPE,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            MANegotiationComponents.COUNTER_PARTY_NAME,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            MANegotiationComponents.REQUESTOR_BUSINESS,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            MANegotiationComponents.GATEKEEPER,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            MANegotiationComponents.CREDITOFFICER,
            columnPosition++);
        TICKET_SEARCH_COLLECTION.insertElementAt(
            MANegotiationComponents.NEGOTIATOR,
            columnPosition++);

        // Created after all inserts, so the superclass is handed a collection that already holds
        // every search column.
        TICKET_SEARCH_DEFINITION = new TicketSearchDefinition();
    }

    private TicketSearchDefinition()
    {
        super(TICKET_SEARCH_COLLECTION);
    }

    public String getTableName()
    {
        return null;
    }

    /**
     * Reads the collection size, which is 12 after the static block runs.
     */
    public int getCount()
    {
        return TICKET_SEARCH_COLLECTION.size();
    }

    public String getClassName()
    {
        return "TicketSearchDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new TicketSearchDataObject();
    }
}
