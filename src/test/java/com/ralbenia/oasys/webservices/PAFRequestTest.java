/*
 * Checks the payment authorization form built from a payment's rows. makeRows loads the database
 * and adds the firm account, customer account, legal entity code, letterhead and payment 931001
 * that the form reads. Each test first sends an ADMIN PAGE request for the FirmLegalEntity code
 * list, then asks for the form, whose HTML comes back as the Value of the first String object. One
 * test also mails the form through a local GreenMail server.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;

import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/** "Payment Authorization Form": the form of a payment made from its rows, shown and mailed. */
public class PAFRequestTest {

    private static final String APP = "Payment Authorization Form";

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
        // The payment below points at these rows through PartyAccount 935101, CounterPartyAccount
        // 936101 and PartyLegalEntity PAFLE.
        exec("INSERT INTO ADB..FirmAccount (AccountNumber, Mnemonic, Firm, Desk, Location) VALUES (?, ?, ?, ?, ?)",
                935101, "PAFFIRM", "PAFLE", "RATES", "NY");
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, LegalEntityCode) VALUES (?, ?, ?, ?)",
                936101, "PAFCUST", "Paf Customer Inc", "PAFC");
        exec("INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName, Description, CRC) VALUES (?, ?, ?, ?, ?, ?)",
                "FirmLegalEntity", "PAFLE", "PAFLE", "Paf Bank NA", "web test entity", 1);
        // This letterhead applies to operations center * and carries Addr5 USA. No other row here
        // contains USA, so counting it in the HTML shows how often the fifth line is printed.
        exec("INSERT INTO CDB..ConfirmationHeader (DocumentationType, LegalEntity, OperationsCenter, CompanyName, Addr1, Addr2,"
                + " Addr3, Addr5, TeleNumber1, TeleNumber2) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "RESET ADVICES", "PAFLE", "*", "Paf Bank NA", "2 Test Street", "Floor 3", "New York", "USA", "5550200", "5550201");
        // Deal 79001 and TransactionID 1 produce the reference (79001.1) that the mail test looks
        // for in the form.
        exec("INSERT INTO NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, PartyAccount, CounterPartyAccountType,"
                + " CounterPartyAccount, CounterPartyName, PaymentDate, Deal, TransactionID, Cancelled, AffirmationStatus,"
                + " EntryTimeStamp, LastEconomicModification) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                931001, new java.math.BigDecimal("1234.5"), 101, "PAFLE", 935101, 1, 936101, "Paf Customer Inc", 20261222, 79001, 1,
                0, 0, "2026-12-01 09:00:00", "2026-12-01 09:00:00");
    }

    @Test
    public void theFifthAddressLineIsShownOnce() throws Exception {
        // Rereads the FirmLegalEntity codes so that PAFLE's long name is known before the form is
        // built.
        assertEquals(1, send("ADMIN PAGE", 17001, objectList(string("FirmLegalEntity"))).status);
        Answer form = send(APP, 1001, objectList(object("Payment", "PaymentID", 931001)));
        assertEquals(form.body, 1, form.status);
        String html = form.objects("String").get(0).get("Value");
        assertTrue(html, html.contains("USA"));
        // contains has already shown that USA is present; equal first and last indexes then mean
        // it occurs exactly once.
        assertEquals(html, html.indexOf("USA"), html.lastIndexOf("USA"));
    }

    @Test
    public void aLetterHeadWithoutASecondAddressLineStillGivesTheForm() throws Exception {
        // Adds a letterhead for operations center LDN with no Addr2, alongside the * letterhead
        // from makeRows.
        exec("INSERT INTO CDB..ConfirmationHeader (DocumentationType, LegalEntity, OperationsCenter, CompanyName, Addr1,"
                + " TeleNumber1, TeleNumber2) VALUES (?, ?, ?, ?, ?, ?, ?)",
                "RESET ADVICES", "PAFLE", "LDN", "Paf Bank London", "1 Test Lane", "5550300", "5550301");
        // Payment 931002 names OperationsCenter LDN. Paf Bank London in the HTML shows that the
        // LDN letterhead was chosen over the * one.
        exec("INSERT INTO NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, PartyAccount, CounterPartyAccountType,"
                + " CounterPartyAccount, CounterPartyName, PaymentDate, Deal, TransactionID, Cancelled, AffirmationStatus,"
                + " EntryTimeStamp, LastEconomicModification, OperationsCenter) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                931002, new java.math.BigDecimal("99"), 101, "PAFLE", 935101, 1, 936101, "Paf Customer Inc", 20261222, 79001, 1,
                0, 0, "2026-12-01 09:00:00", "2026-12-01 09:00:00", "LDN");
        assertEquals(1, send("ADMIN PAGE", 17001, objectList(string("FirmLegalEntity"))).status);
        Answer form = send(APP, 1001, objectList(object("Payment", "PaymentID", 931002)));
        assertEquals(form.body, 1, form.status);
        String html = form.objects("String").get(0).get("Value");
        assertTrue(html, html.contains("Paf Bank London"));
        assertTrue(html, html.contains("<b><U>PAYMENT AUTHORIZATION FORM</U></b>"));
    }

    @Test
    public void aPaymentWithNoRowLeavesTheFormOfTheNextOne() throws Exception {
        assertEquals(1, send("ADMIN PAGE", 17001, objectList(string("FirmLegalEntity"))).status);
        // The first ID has no row and the second is 931001. The answer is -1 overall, yet it still
        // carries one form, for 931001.
        Answer forms = send(APP, 1001, objectList(object("Payment", "PaymentID", 931998), object("Payment", "PaymentID", 931001)));
        assertEquals(forms.body, -1, forms.status);
        assertEquals(forms.body, 1, forms.objects("String").size());
    }

    @Test
    public void theFormIsMadeFromThePaymentRowsAndMailed() throws Exception {
        // the code list may have been read before this class made its row
        assertEquals(1, send("ADMIN PAGE", 17001, objectList(string("FirmLegalEntity"))).status);

        Answer form = send(APP, 1001, objectList(object("Payment", "PaymentID", 931001)));
        assertEquals(form.body, 1, form.status);
        String html = form.objects("String").get(0).get("Value");
        assertTrue(html, html.contains("Paf Customer Inc"));
        assertTrue(html, html.contains("(79001.1)"));
        assertTrue(html, html.contains("PAFCUST"));
        assertTrue(html, html.contains("Paf Bank NA"));

        GreenMail mail = startMail();
        try {
            // Both addresses travel in one string, separated by a semicolon.
            Answer email = send(APP, 1002, objectList(string("ops@localhost;desk@localhost"), string("please release"),
                    object("Payment", "PaymentID", 931001)));
            assertEquals(email.body, 1, email.status);
            // Two arrivals are awaited, one for each address, and the first message's own header
            // lists both recipients.
            assertTrue(mail.waitForIncomingEmail(5000, 2));
            MimeMessage received = mail.getReceivedMessages()[0];
            assertEquals("Payment Authorization Form", received.getSubject());
            assertEquals(2, received.getAllRecipients().length);
        } finally {
            stopMail(mail);
        }

        // a payment with no row: the form cannot be made
        Answer missing = send(APP, 1001, objectList(object("Payment", "PaymentID", 931999)));
        assertEquals(missing.body, -1, missing.status);
    }
}
