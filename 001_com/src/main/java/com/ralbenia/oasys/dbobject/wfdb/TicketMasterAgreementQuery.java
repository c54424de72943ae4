/*
 * Builds query text and report headers for the master-agreement ticket definition. Typed
 * setComponentValue overloads let callers set ticket, negotiation or worklist criteria on the base
 * query. The aging-report method returns a stored-procedure call string, and the header method
 * returns column titles for a table model.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;

public class TicketMasterAgreementQuery
    extends DBQuery
{
    public TicketMasterAgreementQuery()
    {
        super(TicketMasterAgreementDefinition.TICKET_MASTERAGREEMENT_DEFINITION);
    }

    public void setComponentValue(
        TicketComponents ticketComponent,
        Object value)
    {
        super.setComponentValue(ticketComponent, value);
    }

    public void setComponentValue(
        MANegotiationComponents transactionComponent,
        Object value)
    {
        super.setComponentValue(transactionComponent, value);
    }

    public void setComponentValue(
        WFRTWorklistComponents worklistComponent,
        Object value)
    {
        super.setComponentValue(worklistComponent, value);
    }

    /**
     * Returns a call to the ISDAAgingReport stored procedure with no arguments. The text is "exec
     * ISDAAgingReport ", with two spaces after exec and a trailing space.
     */
    public String getMasterControlAgingReportQuery()
    {
        String query = new String();
        String storedProcName = "ISDAAgingReport";
       
        query =
            query + "exec  " + storedProcName + " ";
				
        return query;
    }

    /**
     * Builds a new collection of fourteen titles in the order they are added. Eleven titles use
     * component descriptions directly, one prefixes a description, and two are fixed strings.
     */
    public OTCCollection getMasterControlAgingTableModelHeader()
    {
        OTCCollection tableModelheaders = new OTCCollection();

        tableModelheaders.add(TicketComponents.TICKET_I_D.getDescription());
        tableModelheaders.add(TicketComponents.CURRENT_QUEUE.getDescription());
        tableModelheaders.add(TicketComponents.STATUS.getDescription());
        tableModelheaders.add(MANegotiationComponents.PRIORITY.getDescription());
        tableModelheaders.add(MANegotiationComponents.COUNTER_PARTY_NAME.getDescription());
        tableModelheaders.add(MANegotiationComponents.GATEKEEPER.getDescription());
        tableModelheaders.add(MANegotiationComponents.GATEKEEPERCO.getDescription());
        tableModelheaders.add(MANegotiationComponents.CREDITOFFICER.getDescription());
        tableModelheaders.add(MANegotiationComponents.NEGOTIATOR.getDescription());
        tableModelheaders.add(TicketComponents.LAST_MODIFIED_TIME_STAMP.getDescription());
        // Prefixes "DaysIn " to the current-queue description, so a description of Legal yields
        // "DaysIn Legal".
        tableModelheaders.add(
            new StringBuffer("DaysIn ").append(
                TicketComponents.CURRENT_QUEUE.getDescription()).toString());
        tableModelheaders.add(TicketComponents.CREATED_TIME_STAMP.getDescription());
        tableModelheaders.add("Total DaysInISDA");
        tableModelheaders.add("Comments");
        return tableModelheaders;
    }
}
