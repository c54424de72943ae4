package com.ralbenia.oasys.applications.DTCCInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.List;

import org.junit.Test;

/** A DTCC payment pending entry is transformed (DTCC_OUT_XSLT) into a pending outgoing message and marked sent. */
public class DTCCPosterTest {

    @Test
    public void pendingPaymentIsTransformedAndSent() throws Exception {
        BatchJobRunner.prepareDatabase();
        BatchJobRunner.update("insert into WFDB..DTCCPayment (PaymentID, VersionNumber, PaymentDate, EntryStatus, DTCCCustomerID,"
                + " PartyLegalEntity, PaymentAmount, PaymentCurrency, ReferenceEntity, DTCCProductClass)"
                + " values (?, 1, 20261218, 'PENDING', 'CUST01', 'CITI NA', 12500, 'USD', 'ACME CORP', 'CDS')", 801001);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.DTCCInterface.DTCCPoster"));
        List<Object[]> messages = BatchJobRunner.rows("select TypeOfMessage, OutgoingStatus, OutgoingXmlMessage from WFDB..GenericMessage"
                + " where OutgoingClass = 'DTCCPayment' and OutgoingClassKey = ?", "801001-1");
        assertEquals(1, messages.size());
        assertEquals(14, ((Number) messages.get(0)[0]).intValue());
        assertEquals(1, ((Number) messages.get(0)[1]).intValue());
        String message = (String) messages.get(0)[2];
        assertTrue(message, message.contains("<messageId>801001-1</messageId>"));
        assertTrue(message, message.contains("<action>new</action>"));
        assertTrue(message, message.contains("<amount currency=\"USD\">12500.00000000</amount>"));
        assertEquals("SENT", BatchJobRunner.value("select EntryStatus from WFDB..DTCCPayment where PaymentID = ?", 801001));
    }
}
