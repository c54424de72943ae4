/*
 * Tests the confirmation workflow service on seeded tickets. Setup inserts confirmation event and
 * ticket 940001 for deal 78001, marks that deal as a firm swap in the transaction browser, and
 * stores the search report the client names. The main test runs in sequence on ticket 940001:
 * view, search, a status update to 2, the work list that then lists the ticket, a refused move to
 * status 3, an issue with its first comment read back, and two rules. The other tests seed their
 * own tickets, 940004, 940002 and 940003. They check that an unchanged verbal status keeps its
 * audit columns and that the generator work list keeps only active events.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** "ConfirmationWorkflowSystem": a confirmation ticket viewed and updated, an issue raised and read, rules. */
public class ConfirmationWorkflowRequestTest {

    private static final String APP = "ConfirmationWorkflowSystem";

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase("ModifyConfirmationStatus", "ModifyStatusNotes");
        // The event and the ticket share TicketID 940001, and the view request returns both.
        exec("INSERT INTO WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, ConfirmVersion, ConfirmationStatus,"
                + " CurrentOwner, AssignedTo, EventStatus, MISFlag, LastSystemModified)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                940001, 78001, 1, "IRS", 1, 1, TEAM_MEMBER, TEAM_MEMBER, "Open", 0, "2026-12-01 09:00:00");
        exec("INSERT INTO WFDB..Ticket (TicketID, CurrentQueue, CreatedBy, Status, Type, State, LastModifiedTimeStamp)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", 940001, "Confirmations", TEAM_MEMBER, "Open", "Confirmation", 1, "2026-12-01 09:00:00");
        // a firm swap (PartyRelationship FIRM, ProductClass SWAP)
        exec("INSERT INTO TBDB..TransactionBrowser (Deal, TransactionID, PartyRelationship, ProductClass) VALUES (?, ?, ?, ?)",
                78001, 1, 1, 8);
        // the stored search report the client names; its criteria are replaced by the search's
        storedReport("ConfirmEventTransactionBrowserSearch", "WEB_ConfirmSearch", 9511, "ConfirmationEvent", "Deal", "0",
                "TicketID", "Ticket", "ConfirmationEvent", "Product", "Product", "ConfirmationEvent");
    }

    /**
     * Builds a ConfirmationEvent object keyed to the seeded ticket, deal and transaction, followed
     * by the given pairs; the six extra slots hold those three key pairs. For example,
     * event("ConfirmationStatus", 2) gives TicketID, 940001, Deal, 78001, TransactionID, 1,
     * ConfirmationStatus, 2.
     */
    private static String event(Object... columns) {
        Object[] all = new Object[columns.length + 6];
        Object[] key = {"TicketID", 940001, "Deal", 78001, "TransactionID", 1};
        System.arraycopy(key, 0, all, 0, key.length);
        System.arraycopy(columns, 0, all, key.length, columns.length);
        return object("ConfirmationEvent", all);
    }

    @Test
    public void ticketsIssuesAndRulesComeFromTheDatabase() throws Exception {
        // An event carrying only its key is enough to fetch it together with its ticket.
        Answer view = send(APP, 8000, objectList(event()));
        assertEquals(view.body, 1, view.status);
        assertEquals("78001", view.objects("ConfirmationEvent").get(0).get("Deal"));
        assertEquals("Confirmations", view.objects("Ticket").get(0).get("CurrentQueue"));

        Answer search = send(APP, 8007, objectList(object("ConfirmationSearchDataObject", "Deal", 78001),
                object("Report", "ReportType", "ConfirmEventTransactionBrowserSearch", "Report", "WEB_ConfirmSearch")));
        assertEquals(search.body, 1, search.status);
        assertEquals(1, search.tableRows(0).size());
        // Spacing after commas is normalised before comparing, so the check does not depend on how
        // the row is spaced. The columns are the report's TicketID and Product.
        assertEquals("[\"940001\", \"IRS\"]", search.tableRows(0).get(0).replaceAll(",\\s*", ", "));

        // the confirmation status moved on (UNSENT), saved with the ticket
        Answer update = send(APP, 8001, objectList(event("ConfirmationStatus", 2, "EventStatus", "Open",
                "StatusNotes", "sent to counterparty"), object("Ticket", "TicketID", 940001)));
        assertEquals(update.body, 1, update.status);
        // The status is read back from the table as the string 2.
        assertEquals("2", value("SELECT ConfirmationStatus FROM WFDB..ConfirmationEvent WHERE TicketID = ?", 940001));
        // the reviewer's work list (db/: tickets UNSENT and assigned to the user, of any event status)
        Answer worklist = send(APP, 8015, objectList(object("Report", "ReportType", "ConfirmEventTransactionBrowserAll",
                "Report", "SYS_DocumentationRev_All")));
        assertEquals(worklist.body, 1, worklist.status);
        // Exactly one row is expected, which holds because the events seeded by the other tests
        // all keep status 1.
        assertEquals(worklist.tableRows(0).toString(), 1, worklist.tableRows(0).size());
        assertTrue(worklist.tableRows(0).get(0).contains("940001"));
        // a firm swap may not go back to UNCONFIRMED
        Answer refused = send(APP, 8001, objectList(event("ConfirmationStatus", 3, "EventStatus", "Open"),
                object("Ticket", "TicketID", 940001)));
        // Status 3 on the same firm deal is refused with -1. The expected message begins with a
        // space, exactly as the service returns it.
        assertEquals(-1, refused.status);
        assertEquals(" Status can not be changed to UNCONFIRMED on this FIRM Deal.", refused.message);

        // an issue with its first comment, then the issue list and the issue with its comments
        Answer issue = send(APP, 8002, objectList(
                object("IssueLog", "TicketID", 940001, "Subject", "missing signature", "Status", "Open",
                        "AssignedTo", TEAM_MEMBER, "PostedBy", USER_ID),
                object("IssueLogDetail", "TicketID", 940001, "PostedBy", USER_ID, "Comments", "please chase the counterparty")));
        assertEquals(issue.body, 1, issue.status);
        // The comment is looked up with issue id 1, the id the ticket's first issue is expected to
        // get.
        assertEquals("please chase the counterparty",
                value("SELECT Comments FROM WFDB..IssueLogDetail WHERE TicketID = ? AND IssueID = ?", 940001, 1));
        Answer refresh = send(APP, 8005, objectList(object("IssueLog", "TicketID", 940001)));
        assertEquals(refresh.body, 1, refresh.status);
        // The issue was sent as Open, yet the list shows Pending Reply; the check fixes the stored
        // status, not the one sent.
        assertEquals("Pending Reply", refresh.objects("IssueLog").get(0).get("Status"));
        Answer detail = send(APP, 8006, objectList(object("IssueLog", "TicketID", 940001, "IssueID", 1)));
        assertEquals(detail.body, 1, detail.status);
        assertEquals("please chase the counterparty", detail.objects("IssueLogDetail").get(0).get("Comments"));

        // a rule through ConfResAllocRuleInterpreter, and one it cannot read
        Answer rule = send(APP, 8011, objectList(object("ConfResAllocRule", "IncludingMnemonics", "ACMEWEB", "AssignedTo", TEAM_MEMBER)));
        assertEquals(rule.body, 1, rule.status);
        Answer rules = send(APP, 8014, objectList());
        assertEquals(rules.body, 1, rules.status);
        List<Map<String, String>> all = rules.objects("ConfResAllocRule");
        // The new rule is taken as the last in the list, so this check relies on the list order
        // putting it at the end.
        assertEquals("ACMEWEB", all.get(all.size() - 1).get("IncludingMnemonics"));
        Answer badRule = send(APP, 8011, objectList(object("ConfResAllocRule", "IncludingProductClasses", "NOSUCHCLASS",
                "AssignedTo", TEAM_MEMBER)));
        assertEquals(-1, badRule.status);
        // Answers -1, with the interpreter's own text appended after the colon.
        assertEquals("Unable to interpret Rule :Short Name NOSUCHCLASS is not a valid ProductClassEnumeration", badRule.message);
    }

    @Test
    public void anUnchangedVerbalStatusKeepsItsTimeAndUser() throws Exception {
        // Ticket 940004 is seeded with a verbal status and with its own last-modified time and
        // user.
        exec("INSERT INTO WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, ConfirmVersion, ConfirmationStatus,"
                + " EventStatus, MISFlag, LastSystemModified, VerbalStatus, VerbalStatusLastModified, VerbalStatusLastModifiedBy)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 940004, 78004, 1, "IRS", 1, 1, "Open", 0, "2026-12-01 09:00:00",
                "Agreed", "2026-12-01 09:00:00", "Earlier User");
        exec("INSERT INTO WFDB..Ticket (TicketID, CurrentQueue, CreatedBy, Status, Type, State, LastModifiedTimeStamp)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", 940004, "Confirmations", TEAM_MEMBER, "Open", "Confirmation", 1, "2026-12-01 09:00:00");
        // Unlike deal 78001, this row carries no PartyRelationship or ProductClass.
        exec("INSERT INTO TBDB..TransactionBrowser (Deal, TransactionID) VALUES (?, ?)", 78004, 1);
        // The update sends the same verbal status together with new status notes.
        Answer update = send(APP, 8001, objectList(object("ConfirmationEvent", "TicketID", 940004, "Deal", 78004, "TransactionID", 1,
                "ConfirmationStatus", 1, "EventStatus", "Open", "VerbalStatus", "Agreed", "StatusNotes", "called the counterparty"),
                object("Ticket", "TicketID", 940004)));
        assertEquals(update.body, 1, update.status);
        assertEquals("called the counterparty", value("SELECT StatusNotes FROM WFDB..ConfirmationEvent WHERE TicketID = ?", 940004));
        // The notes are written, but the verbal status user stays as seeded because the verbal
        // status itself did not change.
        assertEquals("Earlier User", value("SELECT VerbalStatusLastModifiedBy FROM WFDB..ConfirmationEvent WHERE TicketID = ?", 940004));
    }

    @Test
    public void generatorWorkListListsActiveTicketsToBeDrafted() throws Exception {
        // One insert adds two events on the same deal, one Active and one Inactive, both at status
        // 1 and assigned to TEAM_MEMBER.
        exec("INSERT INTO WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, ConfirmationStatus, AssignedTo, EventStatus)"
                + " VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)", 940002, 78002, 1, 1, TEAM_MEMBER, "Active",
                940003, 78002, 1, 1, TEAM_MEMBER, "Inactive");
        exec("INSERT INTO TBDB..TransactionBrowser (Deal, TransactionID) VALUES (?, ?)", 78002, 1);
        Answer generator = send(APP, 8015, objectList(object("Report", "ReportType", "ConfirmEventTransactionBrowser",
                "Report", "SYS_DocumentationGen")));
        assertEquals(generator.body, 1, generator.status);
        assertEquals(generator.tableRows(0).toString(), 1, generator.tableRows(0).size());
        // The single row starts with ticket 940002, so the inactive 940003 was left out.
        assertTrue(generator.tableRows(0).get(0).startsWith("[\"940002\""));
    }
}
