/*
 * Exercises the support-ticket requests end to end: each step sends a request code with a list of
 * objects, checks the answer's status and objects, and cross-checks the stored rows with direct
 * SQL. A GreenMail server is started once for the class and collects the mail that an update
 * sends. It is stopped after all tests, and nothing here removes the rows the tests write. In the
 * main test the order of steps is fixed, because the ticket ID answered by the create is reused by
 * the update and the fetch.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** "SUPPORT MANAGER": support tickets and the user's e-mail address. */
public class SupportManagerRequestTest {

    /**
     * Set in the class setup and read by the test and the teardown; it keeps every message
     * received during the class run, so a message is looked up by its position in that list.
     */
    private static GreenMail mail;

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
        // The database is loaded first, so any mail sent while rows are loaded cannot reach this
        // server.
        mail = startMail();
    }

    @AfterClass
    public static void stop() {
        stopMail(mail);
    }

    @Test
    public void ticketsAreSavedAndRead() throws Exception {
        Answer email = send("SUPPORT MANAGER", 15001, objectList(string(USER_ID)));
        // The answer body is used as the assertion message, so a failing status prints what the
        // server said; 1 is the success status here, while the failure test expects -1.
        assertEquals(email.body, 1, email.status);
        // Request 15001 answers the user's address as a "String" object whose "Value" field holds
        // it.
        assertEquals("webtester@localhost", email.objects("String").get(0).get("Value"));

        // a new ticket, not yet approved: the server allocates its ID, stamps the user and answers both rows
        Answer create = send("SUPPORT MANAGER", 15003, objectList(object("Ticket", "Status", "Open"),
                object("SupportManager", "AppID", "OasysWeb", "Title", "Web ticket", "Classification", "Bug", "Priority", "High",
                        "AssignedTo", "Someone", "Description", "It does not work")));
        assertEquals(create.body, 1, create.status);
        // The ID comes back as text in the answer map; Integer.valueOf converts it for the SQL
        // lookups and would throw NumberFormatException on a non-numeric ID.
        String id = create.objects("Ticket").get(0).get("TicketID");
        assertEquals(TEAM_MEMBER, create.objects("Ticket").get(0).get("CreatedBy"));
        assertEquals("Web ticket", value("SELECT Title FROM WFDB..SupportManager WHERE TicketID = ?", Integer.valueOf(id)));

        // an update: new status and approval, the comment put in front of the earlier ones, and a mail
        Answer update = send("SUPPORT MANAGER", 15004, objectList(object("Ticket", "TicketID", id, "Status", "Closed"),
                object("SupportManager", "AppID", "OasysWeb", "Title", "Web ticket", "Classification", "Bug", "Priority", "Low",
                        "AssignedTo", "Someone", "BusinessApprovalStatus", "Pending", "TechApprovalStatus", "Approved",
                        "Description", "Fixed")));
        assertEquals(update.body, 1, update.status);
        assertEquals("Closed", value("SELECT Status FROM WFDB..Ticket WHERE TicketID = ?", Integer.valueOf(id)));
        // Waits up to five seconds until the server holds six messages in total, counting any
        // received earlier in the class, and index 5 is read as the update's mail; another mail
        // sent earlier in the class would shift that index.
        assertTrue(mail.waitForIncomingEmail(5000, 6));
        assertTrue(GreenMailUtil.getBody(mail.getReceivedMessages()[5]).contains("Fixed"));

        Answer fetch = send("SUPPORT MANAGER", 15000, objectList(object("Ticket", "TicketID", id)));
        assertEquals(fetch.body, 1, fetch.status);
        assertEquals("Closed", fetch.objects("Ticket").get(0).get("Status"));
        Map<String, String> details = fetch.objects("SupportManager").get(0);
        assertEquals("Low", details.get("Priority"));
        String description = details.get("Description");
        // The stored description gets the update's block in front, with its status, text and
        // commenting team member between ~~~ markers, and still ends with the text the ticket was
        // created with; the whole description is the failure message.
        assertTrue(description, description.contains("~~~|Approved|Fixed||~~~ Comments Entered by " + TEAM_MEMBER)
                && description.endsWith("It does not work||"));
    }

    @Test
    public void aTicketThatCannotBeReadIsAnsweredAsAFailure() throws Exception {
        // 9 is no ticket state the program knows, so the ticket's row cannot be read
        exec("INSERT INTO WFDB..Ticket (TicketID, Status, Type, State) VALUES (?, ?, ?, ?)", 939001, "Open", "SupportManager", 9);
        // The ID is sent as an int here, while the main test sends the text it was answered.
        Answer fetch = send("SUPPORT MANAGER", 15000, objectList(object("Ticket", "TicketID", 939001)));
        // A row that cannot be read gives a -1 status in the answer rather than an exception in
        // the test.
        assertEquals(fetch.body, -1, fetch.status);
    }
}
