/*
 * Drives the master agreement tracking application end to end against a loaded test database,
 * checking each answer's status, its returned objects and the rows left in the WFDB tables. Every
 * web request goes through send with the application name and a number that selects the request.
 * makeRows loads the database once and adds the join condition and stored report that later
 * requests read, so it runs before any test. Mail checks start a GreenMail server before the
 * request and stop it in a finally block. The gatekeeper test calls the mail builder directly,
 * inside a session it opens and ends itself.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.tools.MATrackingEmailMessage;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** "ISDAMasterAgreement": a tracking ticket created, viewed, negotiated (with its mail notice) and rejected. */
public class MasterAgreementRequestTest {

    /**
     * Passed to every send in this class; the gatekeeper test never uses it, because it calls the
     * mail builder without a web request.
     */
    private static final String APP = "ISDAMasterAgreement";

    @BeforeClass
    public static void makeRows() throws Exception {
        // Runs first so the rows below land in a freshly loaded database. The join condition ties
        // Ticket.TicketID to MANegotiation.TicketID for report type TicketMANegotiation, which the
        // stored report in the report test relies on.
        loadDatabase();
        // how the report type joins its tables (read once, when the first request starts the services)
        exec("INSERT INTO CDB..JoinCondition (ReportType, FirstTableName, FirstColumnName, SecondTableName, SecondColumnName,"
                + " JoinConditionType) VALUES (?, ?, ?, ?, ?, ?)", "TicketMANegotiation", "Ticket", "TicketID", "MANegotiation", "TicketID", 2);
        // the stored report the client names to list a ticket's negotiations; the ticket goes into its criterion
        storedReport("NegotiationComment", "WEB_Negotiations", 9531, "NegotiationComment", "TicketID", "0",
                "Subject", "Subject", "NegotiationComment", "Status", "Status", "NegotiationComment");
    }

    @Test
    public void ticketsAndNegotiationsGoToTheDatabase() throws Exception {
        // Creates a ticket and its negotiation in one request. TEAM_MEMBER is sent only as
        // CreatedBy and Negotiator, yet the check below expects it in SalesPerson as well.
        Answer create = send(APP, 2001, objectList(object("Ticket", "CreatedBy", TEAM_MEMBER),
                object("MANegotiation", "Shelf", "WEBM", "Mnemonic", "ACMEWEB", "CounterPartyName", "Acme Web Ltd",
                        "Negotiator", TEAM_MEMBER)));
        // The answer body is passed as the assertion message, so a failed request prints the whole
        // answer; status 1 marks success throughout.
        assertEquals(create.body, 1, create.status);
        // The TicketID comes from the answer, not from the request, and keys every later request
        // and query in this test.
        String ticketID = create.objects("Ticket").get(0).get("TicketID");
        assertEquals("Acme Web Ltd", value("SELECT CounterPartyName FROM WFDB..MANegotiation WHERE TicketID = ?", ticketID));
        assertEquals(TEAM_MEMBER, value("SELECT SalesPerson FROM WFDB..MANegotiation WHERE TicketID = ?", ticketID));

        Answer view = send(APP, 2000, objectList(object("Ticket", "TicketID", ticketID), object("MANegotiation", "TicketID", ticketID)));
        assertEquals(view.body, 1, view.status);
        assertEquals("ACMEWEB", view.objects("MANegotiation").get(0).get("Mnemonic"));
        // Type is not sent on create, so the MATracking value here is set by the server.
        assertEquals("MATracking", view.objects("Ticket").get(0).get("Type"));

        // a negotiation comment, stored with its detail; the assignee is told by mail
        GreenMail mail = startMail();
        try {
            Answer negotiation = send(APP, 2011, objectList(
                    object("NegotiationComment", "TicketID", ticketID, "CreatedBy", USER_ID, "PostedBy", USER_ID,
                            "AssignedTo", TEAM_MEMBER, "Subject", "credit support annex"),
                    object("NegotiationCommentDetail", "TicketID", ticketID, "CreatedBy", USER_ID, "PostedBy", USER_ID,
                            "Comments", "threshold agreed at 10m")));
            assertEquals(negotiation.body, 1, negotiation.status);
            // Waits up to five seconds for a single message. The expected recipient is
            // webtester@localhost, even though AssignedTo names TEAM_MEMBER.
            assertTrue(mail.waitForIncomingEmail(5000, 1));
            assertEquals("webtester@localhost", mail.getReceivedMessages()[0].getAllRecipients()[0].toString());
        } finally {
            // Stopping in finally frees the mail port even when an assertion above fails, so later
            // tests can start their own server.
            stopMail(mail);
        }
        // The request sends no Status, so Pending Reply is the value the server gives a new
        // comment.
        assertEquals("Pending Reply", value("SELECT Status FROM WFDB..NegotiationComment WHERE TicketID = ?", ticketID));
        assertEquals("threshold agreed at 10m", value("SELECT Comments FROM WFDB..NegotiationCommentDetail WHERE TicketID = ?", ticketID));

        Answer negotiations = send(APP, 2014, objectList(object("Report", "ReportType", "NegotiationComment",
                "Report", "WEB_Negotiations"), object("Ticket", "TicketID", ticketID)));
        assertEquals(negotiations.body, 1, negotiations.status);
        // Exactly one row is expected: the comment posted above, which is recognised by its
        // subject in the next check.
        assertEquals(1, negotiations.tableRows(0).size());
        assertTrue(negotiations.tableRows(0).toString(), negotiations.tableRows(0).get(0).contains("credit support annex"));

        // Rejects the ticket from the Business queue. The check below expects Rejected both in the
        // answer and in WFDB..Ticket, with the reason kept on the negotiation row.
        Answer reject = send(APP, 2005, objectList(object("Ticket", "TicketID", ticketID, "CurrentQueue", "Business"),
                object("MANegotiation", "TicketID", ticketID, "RejectionComments", "no credit line")));
        assertEquals(reject.body, 1, reject.status);
        assertEquals("Rejected", reject.objects("Ticket").get(0).get("Status"));
        assertEquals("Rejected", value("SELECT Status FROM WFDB..Ticket WHERE TicketID = ?", ticketID));
        assertEquals("no credit line", value("SELECT RejectionComments FROM WFDB..MANegotiation WHERE TicketID = ?", ticketID));
    }

    @Test
    public void aTicketWithoutNegotiationRowClosesOutWithoutItsMail() throws Exception {
        exec("INSERT INTO WFDB..Ticket (TicketID, Status, Type) VALUES (?, ?, ?)", 920401, "Active", "MATracking");
        exec("INSERT INTO WFDB..NegotiationComment (TicketID, NegotiationID, Status) VALUES (?, ?, ?)", 920401, 1, "Resolved");
        // all its comments resolved, so it closes out; with no negotiation row there is no mail to build
        Answer closeOut = send(APP, 2007, objectList(object("Ticket", "TicketID", "920401", "CurrentQueue", "CMDUAdmin")));
        // Success here shows that the missing negotiation row does not fail the request; the new
        // status is then read from the table itself.
        assertEquals(closeOut.body, 1, closeOut.status);
        assertEquals("Completed", value("SELECT Status FROM WFDB..Ticket WHERE TicketID = ?", 920401));
    }

    @Test
    public void ticketReportsListTheUsersNegotiationsAndTheRejectedOnes() throws Exception {
        // the stored report of one originator's tracking tickets; "Negotiator" narrows it to the user's negotiations
        storedReport("TicketMANegotiation", "WEB_Tickets", 9532, "Ticket", "Originator", "webc-originator",
                "TicketID", "Ticket", "Ticket", "Status", "Status", "Ticket", "Negotiator", "Negotiator", "MANegotiation");
        // All three tickets share the Originator webc-originator, which is the criterion value of
        // the stored report above, and the type MATracking.
        String ticket = "INSERT INTO WFDB..Ticket (TicketID, Originator, Status, Type) VALUES (?, ?, ?, ?)";
        String negotiation = "INSERT INTO WFDB..MANegotiation (TicketID, Negotiator) VALUES (?, ?)";
        // Each entry is TicketID, Status and Negotiator: two tickets belong to the user's
        // negotiations (one Open, one Rejected) and one belongs to another negotiator.
        Object[][] tickets = {{920201, "Open", TEAM_MEMBER}, {920202, "Rejected", TEAM_MEMBER}, {920203, "Open", "Someone Else"}};
        for (Object[] t : tickets) {
            exec(ticket, t[0], "webc-originator", t[1], "MATracking");
            exec(negotiation, t[0], t[2]);
        }
        String report = object("Report", "ReportType", "TicketMANegotiation", "Report", "WEB_Tickets");

        // Only 920201 comes back: 920202 is Rejected and 920203 belongs to Someone Else.
        Answer open = send(APP, 2021, objectList(string("Negotiator"), report));
        assertEquals(open.body, 1, open.status);
        List<String> rows = open.tableRows(0);
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("920201"));

        // Only 920202 comes back, the Rejected ticket among the user's negotiations.
        Answer rejected = send(APP, 2022, objectList(string("Negotiator"), report));
        assertEquals(rejected.body, 1, rejected.status);
        rows = rejected.tableRows(0);
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("920202") && rows.get(0).contains("Rejected"));

        // the aging report: every ticket not closed, with its negotiation
        Answer aging = send(APP, 2023, objectList(string("All")));
        assertEquals(aging.body, 1, aging.status);
        rows = aging.tableRows(0);
        // All three inserted tickets come back, including 920203 under Someone Else, so this
        // report is not narrowed to the user's negotiator name.
        assertEquals(rows.toString(), 3, rows.size());
        assertTrue(rows.toString(), rows.toString().contains("920203") && rows.toString().contains("Someone Else"));
    }

    @Test
    public void gatekeeperMailOfATicketWithoutOriginatorGoesOutAndAFailedOneIsReported() throws Exception {
        // The ticket carries only an ID and a status, with no originator; the negotiation carries
        // only a gatekeeper.
        TicketDataObject ticket = new TicketDataObject();
        ticket.setValue(TicketComponents.TICKET_I_D, Integer.valueOf(920301));
        ticket.setValue(TicketComponents.STATUS, "Active");
        MANegotiationDataObject negotiation = new MANegotiationDataObject();
        negotiation.setValue(MANegotiationComponents.GATEKEEPERCO, TEAM_MEMBER);
        // The mail builder runs outside any web request, so a session is logged in and started
        // here and ended in the finally block below.
        String session = SessionManager.login(USER_ID);
        SessionManager.startRequest(session);
        try {
            MATrackingEmailMessage message = new MATrackingEmailMessage();
            GreenMail mail = startMail();
            try {
                // Returns true when the mail reaches the running GreenMail server. The second
                // call, made after stopMail, returns false, so the order of these two calls
                // matters.
                assertTrue(message.processGatekeeperSendEmail(ticket, negotiation));
                assertTrue(mail.waitForIncomingEmail(5000, 1));
                assertEquals("webtester@localhost", mail.getReceivedMessages()[0].getAllRecipients()[0].toString());
            } finally {
                stopMail(mail);
            }
            // with the mail server gone the mail is not sent, and the step says so
            assertFalse(message.processGatekeeperSendEmail(ticket, negotiation));
        } finally {
            SessionManager.endRequest(session);
        }
    }
}
