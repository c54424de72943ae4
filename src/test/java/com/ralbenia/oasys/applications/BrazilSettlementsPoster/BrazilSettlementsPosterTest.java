package com.ralbenia.oasys.applications.BrazilSettlementsPoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;

import org.junit.Test;

/**
 * Today's TED payment becomes a pending TED message, made in the afternoon with that hour, and is marked
 * sent to the clearing system; today's GAC payment to a firm account becomes a GAC record with that
 * account's number; today's SPB payment is entered (DtHLanc) at midnight of its day, on the 24-hour clock.
 */
public class BrazilSettlementsPosterTest {

    @Test
    public void tedPaymentBecomesMessage() throws Exception {
        BrazilTestData.payment(800601, "TED", -2500);
        assertEquals(0, BatchJobRunner.run(new String[] {BrazilTestData.afternoon()}, new File(System.getProperty("config")),
                60000, null, "com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPoster",
                "-d", "TED", "-D", String.valueOf(BrazilTestData.today())));
        String message = BatchJobRunner.pendingMessage("Payment", "800601", 7);
        assertTrue(message, message.contains("<REQ_USER_AREA_TEXT>800601</REQ_USER_AREA_TEXT>"));
        assertTrue(message, message.matches("(?s).*<REQ_TIME>1[56]\\d{4}</REQ_TIME>.*"));
        assertEquals("3", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800601));
    }

    @Test
    public void gacFirmPaymentBecomesRecord() throws Exception {
        BrazilTestData.payment(800602, "GAC", -2500);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPoster",
                "-d", "GAC", "-t", "O", "-D", String.valueOf(BrazilTestData.today())));
        String record = BatchJobRunner.pendingMessage("Payment", "800602", 9);
        assertTrue(record, record.startsWith("0000055DACPS24O00000012345"));
        assertEquals("3", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800602));
    }

    @Test
    public void spbPaymentIsEnteredAtMidnight() throws Exception {
        BrazilTestData.payment(800603, "SPB", -2500);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPoster",
                "-d", "SPB", "-t", "B", "-D", String.valueOf(BrazilTestData.today())));
        assertEquals(1, count("select count(*) from WFDB..GenericMessage where OutgoingClassKey = ? and OutgoingXmlMessage like ?",
                "800603", "%<DtHLanc>" + BrazilTestData.today() + "000000</DtHLanc>%"));
    }
}
