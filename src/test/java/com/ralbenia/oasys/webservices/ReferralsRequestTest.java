package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** "Referrals": issues (referrals) and their messages. */
public class ReferralsRequestTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
    }

    @Test
    public void issuesAndMessagesAreSavedAndRead() throws Exception {
        Answer create = send("Referrals", 7001, objectList(object("Issue", "IssueType", "Referral", "Status", "Open", "Replies", 0,
                "IssueCategoryList", xml(object("IssueCategory", "Product", "Swaps", "Subject", "Web referral", "Category", "Query", "Priority", "High"))),
                object("IssueMessage", "MessageID", 1, "Subject", "Please check the web deal")));
        assertEquals(create.body, 1, create.status);
        String id = create.objects("Issue").get(0).get("IssueID");
        assertEquals(TEAM_MEMBER, create.objects("Issue").get(0).get("CreatedBy"));
        assertEquals("Web referral", value("SELECT Subject FROM WFDB..IssueCategory WHERE IssueID = ?", Integer.valueOf(id)));
        assertEquals("Please check the web deal", value("SELECT Subject FROM WFDB..IssueMessage WHERE IssueID = ?", Integer.valueOf(id)));

        // a reply: the message is stored and the issue updated
        Answer reply = send("Referrals", 7004, objectList(object("IssueMessage", "MessageID", 2, "Subject", "Checked, all fine"),
                object("Issue", "IssueID", id, "IssueType", "Referral", "Status", "Answered", "Replies", 1)));
        assertEquals(reply.body, 1, reply.status);
        assertEquals(2, count("SELECT COUNT(*) FROM WFDB..IssueMessage WHERE IssueID = ?", Integer.valueOf(id)));

        Answer issue = send("Referrals", 7005, objectList(object("Issue", "IssueID", id)));
        assertEquals(issue.body, 1, issue.status);
        assertEquals("Query", issue.objects("IssueCategory").get(0).get("Category"));
        Answer thread = send("Referrals", 7010, objectList(object("Issue", "IssueID", id)));
        assertEquals(thread.body, 1, thread.status);
        assertEquals(2, thread.objects("IssueMessage").size());
        assertEquals("Checked, all fine", thread.objects("IssueMessage").get(1).get("Subject"));
        assertEquals("Answered", thread.objects("Issue").get(0).get("Status"));

        Answer invalid = send("Referrals", 7005, objectList(string(id)));
        assertEquals(-1, invalid.status);
        assertEquals("INVALID REQUEST. Request Object is not Issue Object", invalid.message);
    }
}
