/*
 * Runs the DTCCPoster batch program over two pending DTCC payments, then checks the outgoing
 * messages it queues and the EntryStatus it writes back. A second test calls
 * DTCCPaymentServices.retrieveDTCCPendingPayments directly to see which rows count as pending.
 * Each test starts with BatchTestSupport.loadDatabase(). The messages are looked up by a key made
 * of PaymentID and VersionNumber joined by a dash.
 */
package com.ralbenia.oasys.applications.DTCCInterface;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DTCCPaymentServices;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A DTCC payment pending entry is transformed (DTCC_OUT_XSLT) into a pending outgoing message and marked sent; the
 * pending payments are those with an entry or a cancel still to send.
 */
public class DTCCPosterTest {

    @Test
    public void pendingPaymentIsTransformedAndSent() throws Exception {
        BatchTestSupport.loadDatabase();
        // Payment 801001, version 1, is the one whose message fields are checked, so its pending
        // message key is "801001-1".
        exec("insert into WFDB..DTCCPayment (PaymentID, VersionNumber, PaymentDate, EntryStatus, DTCCCustomerID,"
                + " PartyLegalEntity, PaymentAmount, PaymentCurrency, ReferenceEntity, DTCCProductClass)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                801001, 1, 20261218, "PENDING", "CUST01", "CITI NA", 12500, "USD", "ACME CORP", "CDS");
        // A second pending payment whose ReferenceEntity holds an ampersand, used only to check
        // escaping in the generated message.
        exec("insert into WFDB..DTCCPayment (PaymentID, VersionNumber, PaymentDate, EntryStatus, DTCCCustomerID,"
                + " PartyLegalEntity, PaymentAmount, PaymentCurrency, ReferenceEntity, DTCCProductClass)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                801002, 1, 20261218, "PENDING", "CUST01", "CITI NA", 100, "USD", "SMITH & SONS", "CDS");
        // Exit status 0 is required before any message is read; the program gets the settings file
        // named by the config system property.
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.DTCCInterface.DTCCPoster"));
        String message = BatchJobRunner.pendingMessage("DTCCPayment", "801001-1", 14);
        assertTrue(message, message.contains("<messageId>801001-1</messageId>"));
        assertTrue(message, message.contains("<action>new</action>"));
        // The amount 12500 is written with eight decimal places and the currency as an attribute.
        assertTrue(message, message.contains("<amount currency=\"USD\">12500.00000000</amount>"));
        // The payment's EntryStatus must have moved from PENDING to SENT.
        assertEquals("SENT", value("select EntryStatus from WFDB..DTCCPayment where PaymentID = ?", 801001));
        // an ampersand in a payment field reaches the message as the escaped character
        String ampersand = BatchJobRunner.pendingMessage("DTCCPayment", "801002-1", 14);
        assertTrue(ampersand, ampersand.contains("<referenceEntity>SMITH &amp; SONS</referenceEntity>"));
    }

    @Test
    public void pendingPaymentsAreThoseWithAnEntryOrCancelToSend() throws Exception {
        BatchTestSupport.loadDatabase();
        // 801011 has its entry sent and no cancel, so nothing is left to send; 801012 has its
        // entry sent but a cancel still PENDING, so only it should be returned.
        exec("insert into WFDB..DTCCPayment (PaymentID, VersionNumber, EntryStatus, CancelStatus) values (?, ?, ?, ?), (?, ?, ?, ?)",
                801011, 1, "SENT", null, 801012, 1, "SENT", "PENDING");
        List<Object> ids = new ArrayList<Object>();
        try {
            // The service call runs inside a request of a logged-in operator session.
            SessionManager.startRequest(SessionManager.login(BatchTestSupport.OPERATOR));
            OTCCollection payments = new OTCCollection();
            new DTCCPaymentServices().retrieveDTCCPendingPayments(payments);
            // Keeps only each returned object's PaymentID, so the assertion compares ids and not
            // whole objects.
            for (Object payment : payments) {
                ids.add(((DTCCPaymentDataObject) payment).getValue(DTCCPaymentComponents.PAYMENT_I_D));
            }
        } finally {
            // The delete sits in finally, so the two rows are removed even when the lookup throws.
            exec("delete from WFDB..DTCCPayment where PaymentID in (?, ?)", 801011, 801012);
        }
        // Exactly one id, 801012; 801011 in the list would mean an entry already sent with no
        // pending cancel was picked up.
        assertEquals(Arrays.asList(801012), ids);
    }
}
