/*
 * Exercises the payment workflow application through send, then reads the NDB and CDB tables to
 * confirm each step. makeRows gives GROUP an authorization limit and adds the accounts, code and
 * letterhead the authorization form reads. It also adds four payments on deals 77001 and 77002,
 * queued packages for 930003 and 930004, and the stored search report. The workflow test must run
 * its steps in order: affirm creates the packages that lock then assigns, and approve and reject
 * act on the packages from makeRows. The fax tests either open a plain socket on the configured
 * fax port or leave that port empty to see the failure.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * "Payment Workflow Management System": payments fetched, affirmed into the approval queue, locked,
 * approved and rejected; the authorization form mailed to a local SMTP server and faxed to the fax
 * port the settings name.
 */
public class PaymentWorkflowRequestTest {

    private static final String APP = "Payment Workflow Management System";

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
        // Deleting first means the insert below leaves exactly one PaymentAuthorization limit row
        // for GROUP, whatever the loaded database held.
        exec("DELETE FROM CDB..TeamMemberLimits WHERE TeamMember = ? AND Type = ?", GROUP, "PaymentAuthorization");
        exec("INSERT INTO CDB..TeamMemberLimits (TeamMember, Type, Limit) VALUES (?, ?, ?)", GROUP, "PaymentAuthorization", 1000000);
        // what the authorization form reads: the accounts, the firm's legal entity name, the letterhead
        exec("INSERT INTO ADB..FirmAccount (AccountNumber, Mnemonic, Firm, Desk, Location) VALUES (?, ?, ?, ?, ?)",
                935001, "WEBFIRM", "WEBLE", "RATES", "NY");
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, LegalEntityCode) VALUES (?, ?, ?, ?)",
                936001, "ACMEWEB", "Acme Web Ltd", "ACME");
        exec("INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName, Description, CRC) VALUES (?, ?, ?, ?, ?, ?)",
                "FirmLegalEntity", "WEBLE", "WEBLE", "Web Bank NA", "web test entity", 1);
        exec("INSERT INTO CDB..ConfirmationHeader (DocumentationType, LegalEntity, OperationsCenter, CompanyName, Addr1,"
                + " TeleNumber1, TeleNumber2) VALUES (?, ?, ?, ?, ?, ?, ?)",
                "RESET ADVICES", "WEBLE", "*", "Web Bank NA", "1 Test Street", "5550100", "5550101");
        String payment = "INSERT INTO NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, PartyAccount,"
                + " CounterPartyAccountType, CounterPartyAccount, CounterPartyName, PaymentDate,"
                + " Deal, TransactionID, Cancelled, AffirmationStatus, EntryTimeStamp, LastEconomicModification)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // Each row is PaymentID, Amount, PaymentDate, Deal, TransactionID and AffirmationStatus.
        // 930001 and 930002 share deal 77001 and start at status 0. 930003 and 930004 share deal
        // 77002 and start at 10, which is the value the affirm step later gives 930001.
        for (Object[] row : new Object[][] {{930001, 2500, 20261220, 77001, 1, 0}, {930002, -400, 20261220, 77001, 2, 0},
                {930003, -700, 20261221, 77002, 1, 10}, {930004, -300, 20261221, 77002, 2, 10}}) {
            exec(payment, row[0], row[1], 101, "WEBLE", 935001, 1, 936001, "Acme Web Ltd", row[2], row[3], row[4], 0, row[5],
                    "2026-12-01 09:00:00", "2026-12-01 09:00:00");
        }
        // two packages another person put in the approval queue (PENDING, one approval)
        String workflow = "INSERT INTO NDB..PaymentAffirmWorkflow (PaymentID, PackageStatus, PreAffirmationStatus, PreAffirmedBy,"
                + " NumberOfApprovalsRequired) VALUES (?, ?, ?, ?, ?)";
        // Both packages start at PackageStatus 1, with PreAffirmedBy set to someone other than
        // TEAM_MEMBER; the approve and reject steps below act on these rows.
        exec(workflow, 930003, 1, 11, "Other Affirmer", 1);
        exec(workflow, 930004, 1, 11, "Other Affirmer", 1);
        // the system report the payment search runs, with its criteria replaced by the client's
        storedReport("Payment", "SYSPWMSSearch2", 9521, "Payment", "Deal", "0",
                "PaymentID", "Payment", "Payment", "CounterPartyName", "Customer", "Payment");
    }

    /**
     * Returns the text of the first String object in an answer; an answer without one makes get(0)
     * throw, which fails the test.
     */
    private static String message(Answer answer) {
        return answer.objects("String").get(0).get("Value");
    }

    @Test
    public void paymentsMoveThroughTheWorkflowInTheDatabase() throws Exception {
        // Every answer value is a string, so the deal is compared as the text 77001.
        Answer fetch = send(APP, 1500, objectList(object("Payment", "PaymentID", 930001)));
        assertEquals(fetch.body, 1, fetch.status);
        List<Map<String, String>> payments = fetch.objects("Payment");
        assertEquals(1, payments.size());
        assertEquals("Acme Web Ltd", payments.get(0).get("CounterPartyName"));
        assertEquals("77001", payments.get(0).get("Deal"));

        // Two rows come back, 930001 and 930002, because they are the only payments on deal 77001.
        Answer search = send(APP, 1504, objectList(string("Payment,Deal,Equal To,77001")));
        assertEquals(search.body, 1, search.status);
        assertEquals(search.tableRows(0).toString(), 2, search.tableRows(0).size());
        assertTrue(search.tableRows(0).toString(), search.tableRows(0).get(0).contains("Acme Web Ltd"));

        // affirmed as MANUAL_CONFIRMED: both payments go to the approval queue
        Answer affirm = send(APP, 1501, objectList(object("Payment", "PaymentID", 930001, "AffirmationStatus", 11,
                "AffirmationComments", "agreed by phone"), string("930001|930002")));
        assertEquals(affirm.body, 1, affirm.status);
        // The message names the first payment as Deal.TransactionID.PaymentDate: 77001, 1 and
        // 20261220 give 77001.1.20261220.
        assertEquals("Payment(77001.1.20261220) has been put to the approval queue.", message(affirm));
        // 930002 appeared only in the pipe-separated list, yet it also gets a workflow row at
        // PackageStatus 1.
        assertEquals("1", value("SELECT PackageStatus FROM NDB..PaymentAffirmWorkflow WHERE PaymentID = ?", 930002));
        assertEquals(TEAM_MEMBER, value("SELECT PreAffirmedBy FROM NDB..PaymentAffirmWorkflow WHERE PaymentID = ?", 930001));
        // Afterwards the payment row holds 10, not the 11 sent in the request object.
        assertEquals("10", value("SELECT AffirmationStatus FROM NDB..Payment WHERE PaymentID = ?", 930001));

        // Lock takes a comma-separated list, unlike the pipe list that affirm took. It must come
        // after affirm, because 930002's workflow row, where AssignedTo is checked, exists only
        // from then on.
        Answer lock = send(APP, 1517, objectList(string("930001,930002")));
        assertEquals(lock.body, 1, lock.status);
        assertEquals("Package has been locked by you, please send out Payment!", message(lock));
        assertEquals(TEAM_MEMBER, value("SELECT AssignedTo FROM NDB..PaymentAffirmWorkflow WHERE PaymentID = ?", 930002));
        // an ID list the lock cannot read is refused with -1
        Answer badLock = send(APP, 1517, objectList(string("930001|930002")));
        assertEquals(-1, badLock.status);
        assertEquals("Invalid payment ID list: 930001|930002", badLock.message);

        // the packages someone else affirmed: one approved, one rejected
        Answer approve = send(APP, 1506, objectList(string("930003|"), string("checked"), string("")));
        assertEquals(approve.body, 1, approve.status);
        assertEquals("Payment Payment(77002.1.20261221) has been approved!", message(approve));
        assertEquals(TEAM_MEMBER, value("SELECT FirstApprovalBy FROM NDB..PaymentAffirmWorkflow WHERE PaymentID = ?", 930003));
        // NumberOfApprovalsRequired is 1, and after this single approval PackageStatus goes from 1
        // to 5.
        assertEquals("5", value("SELECT PackageStatus FROM NDB..PaymentAffirmWorkflow WHERE PaymentID = ?", 930003));
        Answer reject = send(APP, 1507, objectList(string("930004|"), string("wrong account"), string("")));
        assertEquals(reject.body, 1, reject.status);
        assertEquals("Payment(77002.2.20261221) has been rejected!", message(reject));
        // The check uses contains rather than equals, so the stored comments may hold more than
        // the reason that was sent.
        assertTrue(value("SELECT AffirmationComments FROM NDB..Payment WHERE PaymentID = ?", 930004).contains("wrong account"));

        // an assignment rule made from the client's object, and read back with the others
        Answer rule = send(APP, 1001, objectList(object("ResourceAllocationRule", "Sequence", 1,
                "IncludingMnemonics", "ACMEWEB", "AssignedTo", TEAM_MEMBER)));
        assertEquals(rule.body, 1, rule.status);
        // The server assigns RuleID, and it is the RuleNumber of the CDB..RuleHeader row checked
        // next.
        String ruleID = rule.objects("ResourceAllocationRule").get(0).get("RuleID");
        assertEquals("Payment Workflow Management System",
                value("SELECT ApplicationName FROM CDB..RuleHeader WHERE RuleNumber = ?", Integer.valueOf(ruleID)));
        Answer rules = send(APP, 1004, objectList());
        assertEquals(rules.body, 1, rules.status);
        // Stays null if the new rule is missing from the list, so the assertion below then fails
        // on null instead of throwing.
        String mnemonics = null;
        for (Map<String, String> r : rules.objects("ResourceAllocationRule")) {
            if (ruleID.equals(r.get("RuleID"))) {
                mnemonics = r.get("IncludingMnemonics");
            }
        }
        assertEquals("ACMEWEB", mnemonics);
    }

    @Test
    public void aRuleWhoseOperabilityAndPaymentTypeAreLeftBlankIsSavedWithoutThem() throws Exception {
        // The payment-type and operability lists are sent as nested objects in XML, each holding a
        // single blank value.
        Answer rule = send(APP, 1001, objectList(object("ResourceAllocationRule", "Sequence", 2,
                "IncludingMnemonics", "BLANKWEB", "AssignedTo", TEAM_MEMBER,
                "ResAllocPaymentTypeList", xml(object("ResAllocPaymentType", "PaymentTypes", " ")),
                "ResAllocPymtOperabilityList", xml(object("ResAllocPymtOperability", "PaymentOperabilities", " ")))));
        assertEquals(rule.body, 1, rule.status);
        String queryID = value("SELECT QueryID FROM CDB..RuleHeader WHERE RuleNumber = ?",
                Integer.valueOf(rule.objects("ResourceAllocationRule").get(0).get("RuleID")));
        // No condition value equal to a single space may exist under the rule's QueryID, so the
        // blank entries were left out rather than stored.
        assertEquals(0, count("SELECT COUNT(*) FROM CDB..QueryConditionValue WHERE QueryID = ? AND Value = ?", queryID, " "));
    }

    @Test
    public void affirmingAPaymentWithNoRowSaysSo() throws Exception {
        Answer affirm = send(APP, 1501, objectList(object("Payment", "PaymentID", 930999, "AffirmationStatus", 11),
                string("930999|")));
        // The request still answers status 1; the missing payment row is reported only in the
        // message text.
        assertEquals(affirm.body, 1, affirm.status);
        assertEquals("Cannot find payment : 930999", message(affirm));
    }

    @Test
    public void aPackageAwaitingItsCallbackIsNotApproved() throws Exception {
        // Payment 930005 on deal 77003 starts at affirmation status 10. Its package starts at
        // PackageStatus 2, unlike the 1 of the makeRows packages.
        exec("INSERT INTO NDB..Payment (PaymentID, Amount, Currency, Deal, TransactionID, PaymentDate, AffirmationStatus)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", 930005, -200, 101, 77003, 1, 20261222, 10);
        exec("INSERT INTO NDB..PaymentAffirmWorkflow (PaymentID, PackageStatus, PreAffirmationStatus, PreAffirmedBy,"
                + " NumberOfApprovalsRequired) VALUES (?, ?, ?, ?, ?)", 930005, 2, 11, "Other Affirmer", 1);
        Answer approve = send(APP, 1506, objectList(string("930005|"), string("checked"), string("")));
        assertTrue(approve.body, message(approve).startsWith("Cannot approve"));
        // The status stays at 2, so the refused approval wrote nothing to the package.
        assertEquals("2", value("SELECT PackageStatus FROM NDB..PaymentAffirmWorkflow WHERE PaymentID = ?", 930005));
    }

    @Test
    public void theAuthorizationFormIsMailedAndFaxed() throws Exception {
        // the code list may have been read before this class made its row
        assertEquals(1, send("ADMIN PAGE", 17001, objectList(string("FirmLegalEntity"))).status);
        GreenMail mail = startMail();
        try {
            // The third string becomes the mail subject, as the check below confirms.
            Answer email = send(APP, 1006, objectList(string("ops@localhost"), string(""), string("PAF 930001"),
                    string("please release"), object("Payment", "PaymentID", 930001)));
            assertEquals(email.body, 1, email.status);
            assertTrue(mail.waitForIncomingEmail(5000, 1));
            MimeMessage received = mail.getReceivedMessages()[0];
            assertEquals("PAF 930001", received.getSubject());
            assertEquals("ops@localhost", received.getAllRecipients()[0].toString());
        } finally {
            stopMail(mail);
        }

        // the fax gateway: take what the program writes, answer Ok
        final ServerSocket fax = new ServerSocket(Integer.parseInt(PreferencesReader.getPropertyValue("fax-port")));
        final ByteArrayOutputStream faxed = new ByteArrayOutputStream();
        Thread gateway = new Thread(() -> {
            try (Socket socket = fax.accept()) {
                // With a one-second read timeout, a second of silence is taken as the end of the
                // document, and only then is Ok written back.
                socket.setSoTimeout(1000);
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[8192];
                try {
                    // The loop also stops when the stream ends, and in that case no Ok is written.
                    for (int n; (n = in.read(buffer)) > 0;) {
                        faxed.write(buffer, 0, n);
                    }
                } catch (SocketTimeoutException endOfDocument) {
                    OutputStream out = socket.getOutputStream();
                    out.write("Ok\n".getBytes());
                    out.flush();
                }
            } catch (Exception e) {
                // An exception here ends only the gateway thread; the test sees its effect only
                // through the header checks below.
                throw new RuntimeException(e);
            }
        });
        gateway.start();
        try {
            Answer sent = send(APP, 1007, objectList(string("Acme Web Ltd"), string(TEAM_MEMBER), string("5551234"),
                    string("5550000"), string("PAF 930001"), string("YES"), string("please release"),
                    object("Payment", "PaymentID", 930001)));
            assertEquals(sent.body, 1, sent.status);
            // Waits up to ten seconds for the gateway to finish filling faxed before it is read.
            gateway.join(10000);
        } finally {
            // Closing the listener frees the port, which the failed-fax test needs to find empty.
            fax.close();
        }
        // ISO-8859-1 maps each byte to exactly one character, so the binary data can be searched
        // as text for the number and the %PDF marker.
        String header = new String(faxed.toByteArray(), "ISO-8859-1");
        assertTrue(header, header.contains("5551234"));
        assertTrue(header, header.contains("%PDF"));
    }

    @Test
    public void aFaxThatTheGatewayNeverTookIsReportedAsFailed() throws Exception {
        // nothing listens on the fax port
        Answer sent = send(APP, 1007, objectList(string("Acme Web Ltd"), string(TEAM_MEMBER), string("5551234"),
                string("5550000"), string("PAF 930001"), string("NO"), string("please release"),
                object("Payment", "PaymentID", 930001)));
        // With nothing accepting connections on the fax port, the request answers -1.
        assertEquals(sent.body, -1, sent.status);
    }

    @Test
    public void theReviewedNotificationContactsOfAPaymentAreFetched() throws Exception {
        // Two contacts are added, and only 937001 has LastReviewedBy set.
        String contact = "INSERT INTO ADB..Contact (ContactID, Person, Email, LastReviewedBy) VALUES (?, ?, ?, ?)";
        exec(contact, 937001, "Ann Reviewed", "ann@localhost", TEAM_MEMBER);
        exec(contact, 937002, "Bob Unreviewed", "bob@localhost", null);
        String link = "INSERT INTO ODB..TransactionContactLink (Deal, TransactionID, TypeOfAccount, AccountNumber, ContactID,"
                + " ContactPurpose) VALUES (?, ?, ?, ?, ?, ?)";
        // Both links match payment 930001 on deal 77001, transaction 1, account type 1,
        // counterparty account 936001 and purpose Payment Notification.
        exec(link, 77001, 1, 1, 936001, 937001, "Payment Notification");
        exec(link, 77001, 1, 1, 936001, 937002, "Payment Notification");

        Answer contacts = send(APP, 1005, objectList(object("Payment", "PaymentID", 930001)));
        assertEquals(contacts.body, 1, contacts.status);
        List<Map<String, String>> found = contacts.objects("Contact");
        // Only the reviewed contact comes back, even though both contacts are linked the same way.
        assertEquals(found.toString(), 1, found.size());
        assertEquals("Ann Reviewed", found.get(0).get("Person"));
        assertEquals("ann@localhost", found.get(0).get("Email"));
    }
}
