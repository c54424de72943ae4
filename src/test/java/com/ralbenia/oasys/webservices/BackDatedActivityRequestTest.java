/*
 * Drives the back dated activity service end to end. A class-level setup loads the database and
 * seeds activity 932001 with one linked payment row. Each test then sends a numbered request
 * through the shared send helper and checks the Answer's status. Where the service writes, the
 * test also reads the row back with value. All tests share the seeded rows, and the modify test
 * changes RecommendedAction, ActualPaymentDate and Comment of 932001, so no other check may rely
 * on those columns keeping their seeded values.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import org.junit.BeforeClass;
import org.junit.Test;

/** "BackDatedActivityManager": a back dated activity read and modified. */
public class BackDatedActivityRequestTest {

    private static final String APP = "BackDatedActivityManager";

    /**
     * Runs once before all tests, so the rows inserted here are shared by every test and are not
     * removed between them.
     */
    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase("AccessBackDatedActivityServices");
        // The activity is seeded with Cancelled set to 1, and the quick search still returns it.
        // ScheduledPaymentDate is stored as a yyyyMMdd integer.
        exec("INSERT INTO NDB..BackDatedActivity (BackDatedActivityID, Amount, Currency, PartyLegalEntity, CounterPartyName,"
                + " Deal, TransactionID, ScheduledPaymentDate, TypeOfActivity, RecommendedAction, Cancelled, EntryTimeStamp,"
                + " LastEconomicModification) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 932001, 5000, 101, "WEBLE",
                "Acme Web Ltd", 80001, 1, 20261130, "Late booking", "Pay", 1, "2026-12-01 09:00:00", "2026-12-01 09:00:00");
        // The payment points back through BackDatedActivityID 932001 and shares Deal 80001 and
        // TransactionID 1, so the lookup by activity id must return it.
        exec("INSERT INTO NDB..Payment (PaymentID, Deal, TransactionID, BackDatedActivityID) VALUES (?, ?, ?, ?)",
                932101, 80001, 1, 932001);
    }

    @Test
    public void theQuickSearchFindsTheActivityAndItsPWMSPayment() throws Exception {
        // The criterion is one comma-separated string of column, operator and value. The single
        // row that comes back is checked only for containing the activity type.
        Answer search = send(APP, 50000, objectList(string("CounterPartyName,Equal To,Acme Web Ltd")));
        // The body is passed as the assertion message, so a status other than 1 shows the
        // service's reply in the failure.
        assertEquals(search.body, 1, search.status);
        assertEquals(1, search.tableRows(0).size());
        assertTrue(search.tableRows(0).get(0), search.tableRows(0).get(0).contains("Late booking"));
        // The payment lookup takes the bare activity id as a string, and its one row must contain
        // payment id 932101.
        Answer payments = send(APP, 50010, objectList(string("932001")));
        assertEquals(payments.body, 1, payments.status);
        assertEquals(1, payments.tableRows(0).size());
        assertTrue(payments.tableRows(0).get(0), payments.tableRows(0).get(0).contains("932101"));
    }

    @Test
    public void activitiesComeFromAndGoToTheDatabase() throws Exception {
        // Only the key column is sent, and the full stored row is expected back.
        Answer fetch = send(APP, 50009, objectList(object("BackDatedActivity", "BackDatedActivityID", 932001)));
        assertEquals(fetch.body, 1, fetch.status);
        assertEquals("Acme Web Ltd", fetch.objects("BackDatedActivity").get(0).get("CounterPartyName"));
        assertEquals("Late booking", fetch.objects("BackDatedActivity").get(0).get("TypeOfActivity"));

        // a Wednesday some weeks ahead, so no cutoff or weekend moves it
        LocalDate wednesday = LocalDate.now().plusWeeks(3).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY));
        // TemporalAdjusters.next moves strictly past the date three weeks on, so the chosen day
        // lies 22 to 28 days ahead. BASIC_ISO_DATE writes it as eight digits, yyyyMMdd, the same
        // form ActualPaymentDate is compared against below.
        String paymentDate = wednesday.format(DateTimeFormatter.BASIC_ISO_DATE);
        Answer modify = send(APP, 50001, objectList(object("BackDatedActivity", "BackDatedActivityID", 932001,
                "ActualPaymentDate", paymentDate, "RecommendedAction", "Claim", "Comment", "counterparty agrees")));
        assertEquals(modify.body, 1, modify.status);
        // The reply carries one String object whose Value names the modified activity id.
        assertEquals("Activity 932001: modified Successfully", modify.objects("String").get(0).get("Value"));
        // Each changed column is read straight from the table, so the check rests on what was
        // written and not on the reply.
        assertEquals("Claim", value("SELECT RecommendedAction FROM NDB..BackDatedActivity WHERE BackDatedActivityID = ?", 932001));
        assertEquals(paymentDate, value("SELECT ActualPaymentDate FROM NDB..BackDatedActivity WHERE BackDatedActivityID = ?", 932001));
        assertEquals("counterparty agrees", value("SELECT Comment FROM NDB..BackDatedActivity WHERE BackDatedActivityID = ?", 932001));
    }

    @Test
    public void theCounterPartyBankIsListedWithoutABankAddress() throws Exception {
        // PLCI 942001 is what the second activity's CounterPartyPaymentLineCode points at, and
        // this row's Bank text is what the reply must contain.
        exec("INSERT INTO ADB..PaymentInstruction (PLCI, CounterParty, Currency, Bank, CRC) VALUES (?, ?, ?, ?, ?)",
                942001, "Beta Web Ltd", 101, "Web CP Bank", 1);
        // Mnemonic BDAFIRM links the activity's PartyAccountMnemonic to firm BDALE, which the next
        // insert registers as a FirmLegalEntity code.
        exec("INSERT INTO ADB..FirmAccount (AccountNumber, Mnemonic, Firm) VALUES (?, ?, ?)", 912001, "BDAFIRM", "BDALE");
        exec("INSERT INTO CDB..Code (Type, Code, LongName, Description, CRC) VALUES (?, ?, ?, ?, ?)",
                "FirmLegalEntity", "BDALE", "Bda Bank NA", "web test entity", 1);
        // This request goes to a different service, after the code row exists and before the
        // activity lookup. The test stops here unless it answers status 1.
        assertEquals(1, send("ADMIN PAGE", 17001, objectList(string("FirmLegalEntity"))).status);
        // The second activity fills only the columns the bank lookup uses.
        exec("INSERT INTO NDB..BackDatedActivity (BackDatedActivityID, Amount, Currency, CounterPartyName, CounterPartyPaymentLineCode,"
                + " PartyAccountMnemonic) VALUES (?, ?, ?, ?, ?, ?)", 932002, 700, 101, "Beta Web Ltd", 942001, "BDAFIRM");
        Answer lines = send(APP, 50008, objectList(object("BackDatedActivity", "BackDatedActivityID", 932002)));
        assertEquals(lines.body, 1, lines.status);
        // The whole String object list is checked as text, so the bank name may appear in any
        // entry.
        assertTrue(lines.body, lines.objects("String").toString().contains("Web CP Bank"));
    }

    @Test
    public void mailingTheActivityFormIsRefused() throws Exception {
        // the service answers every form mail with "Not Implemented Yet"
        Answer email = send(APP, 50006, objectList(string("ops@localhost"), string(""), string("Back dated 932001"),
                string("please review"), object("BackDatedActivity", "BackDatedActivityID", 932001)));
        // The refusal comes back as status -1, with its text in message rather than in body.
        assertEquals(-1, email.status);
        assertEquals("Not Implemented Yet", email.message);
    }
}
