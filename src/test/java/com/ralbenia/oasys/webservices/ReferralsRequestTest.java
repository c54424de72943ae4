/*
 * Drives the Referrals application through the shared request helpers. Request 7001 creates an
 * issue with its category and its first message. Request 7004 replies: it stores a second message,
 * updates the issue and mails a subscribed reviewer. Requests 7005 and 7010 read the issue and its
 * thread back. The class setup loads the database, adds a reviewer whose preference asks for
 * referral mail and starts a local SMTP server, and the teardown stops it. The single test chains
 * these requests, so each step uses the issue key that the first one returned.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** "Referrals": issues (referrals) and their messages. */
public class ReferralsRequestTest {

    /**
     * Shared by the setup, the test and the teardown; startMail also sets mail.smtp.port to this
     * server's free port.
     */
    private static GreenMail mail;

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
        // a reviewer who wants referral mail
        exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType, EMailAddress) VALUES (?, ?, ?, ?, ?)",
                "Web Reviewer", "webreviewer", 0, 1, "reviewer@localhost");
        // Gives the reviewer the ReferralsEmailNotification preference set to YES, which is the
        // setup the mail assertions below are written against.
        exec("INSERT INTO CDB..TeamMemberPreferences (TeamMember, Type, Value) VALUES (?, ?, ?)",
                "Web Reviewer", "ReferralsEmailNotification", "YES");
        // Started after the rows are inserted and before any request is sent, so the port property
        // is already set when the reply is handled.
        mail = startMail();
    }

    @AfterClass
    public static void stop() {
        stopMail(mail);
    }

    @Test
    public void issuesAndMessagesAreSavedAndRead() throws Exception {
        Answer create = send("Referrals", 7001, objectList(object("Issue", "IssueType", "Referral", "Status", "Open", "Replies", 0,
                "IssueCategoryList", xml(object("IssueCategory", "Product", "Swaps", "Subject", "Web referral", "Category", "Query", "Priority", "High"))),
                object("IssueMessage", "MessageID", 1, "Subject", "Please check the web deal")));
        // The answer body is the assertion message, so a failing status shows everything the
        // servlet wrote; 1 is the success status.
        assertEquals(create.body, 1, create.status);
        // The new issue's key comes back in the answer; it is sent as text in later requests and
        // parsed with Integer.valueOf for the SQL checks.
        String id = create.objects("Issue").get(0).get("IssueID");
        // CreatedBy was not in the request, yet it must come back as the signed-in test member.
        assertEquals(TEAM_MEMBER, create.objects("Issue").get(0).get("CreatedBy"));
        assertEquals("Web referral", value("SELECT Subject FROM WFDB..IssueCategory WHERE IssueID = ?", Integer.valueOf(id)));
        assertEquals("Please check the web deal", value("SELECT Subject FROM WFDB..IssueMessage WHERE IssueID = ?", Integer.valueOf(id)));

        // a reply to the reviewer: the message is stored, the issue updated and the reviewer mailed
        Answer reply = send("Referrals", 7004, objectList(object("IssueMessage", "MessageID", 2, "Subject", "Checked, all fine",
                "IssueSubscriptionList", xml(object("IssueSubscription", "TeamMember", "Web Reviewer", "SubscriptionType", "TO")),
                "IssueMessageSegmentList", xml(object("IssueMessageSegment", "MessageSegment", "Deal 4711 matches the confirmation."))),
                object("Issue", "IssueID", id, "IssueType", "Referral", "Status", "Answered", "Replies", 1)));
        assertEquals(reply.body, 1, reply.status);
        assertEquals(2, count("SELECT COUNT(*) FROM WFDB..IssueMessage WHERE IssueID = ?", Integer.valueOf(id)));
        // Waits up to 5000 ms for one message before the received messages are read, so a mail
        // that arrives after the answer still counts.
        assertTrue(mail.waitForIncomingEmail(5000, 1));
        // The first recipient is the reviewer's stored EMailAddress, who is reached through the TO
        // subscription in the reply.
        assertEquals("reviewer@localhost", mail.getReceivedMessages()[0].getAllRecipients()[0].toString());
        assertTrue(com.icegreen.greenmail.util.GreenMailUtil.getBody(mail.getReceivedMessages()[0]).contains("Deal 4711"));

        // Reads the single issue back; its category must carry the Query category given at
        // creation.
        Answer issue = send("Referrals", 7005, objectList(object("Issue", "IssueID", id)));
        assertEquals(issue.body, 1, issue.status);
        assertEquals("Query", issue.objects("IssueCategory").get(0).get("Category"));
        Answer thread = send("Referrals", 7010, objectList(object("Issue", "IssueID", id)));
        assertEquals(thread.body, 1, thread.status);
        assertEquals(2, thread.objects("IssueMessage").size());
        // Index 1 is the reply, so the thread lists the first message before the reply.
        assertEquals("Checked, all fine", thread.objects("IssueMessage").get(1).get("Subject"));
        assertEquals("Answered", thread.objects("Issue").get(0).get("Status"));

        // A String object in place of an Issue is refused with status -1 and the exact message
        // below.
        Answer invalid = send("Referrals", 7005, objectList(string(id)));
        assertEquals(-1, invalid.status);
        assertEquals("INVALID REQUEST. Request Object is not Issue Object", invalid.message);
    }
}
