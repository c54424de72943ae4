/*
 * Wraps the base query around the combined ticket/support-manager definition. Its
 * setComponentValue overloads pass ticket or support-manager criteria straight to the base query.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class TicketSupportManagerQuery
    extends DBQuery
{
    public TicketSupportManagerQuery()
    {
        super(TicketSupportManagerDefinition.TICKET_SUPPORT_MANAGER_DEFINITION);
    }

    public void setComponentValue(
        TicketComponents ticketComponent,
        Object value)
    {
        super.setComponentValue(ticketComponent, value);
    }

    public void setComponentValue(
        SupportManagerComponents supportManagerComponent,
        Object value)
    {
        super.setComponentValue(supportManagerComponent, value);
    }
}
