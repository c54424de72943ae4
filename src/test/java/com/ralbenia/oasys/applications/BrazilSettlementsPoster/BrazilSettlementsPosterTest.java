package com.ralbenia.oasys.applications.BrazilSettlementsPoster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.List;

import org.junit.Test;

/** Today's TED payment becomes a pending TED message and is marked sent to the clearing system. */
public class BrazilSettlementsPosterTest {

    @Test
    public void tedPaymentBecomesMessage() throws Exception {
        BrazilTestData.payment(800601, "TED", -2500);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPoster",
                "-d", "TED", "-D", String.valueOf(BrazilTestData.today())));
        List<Object[]> messages = BatchJobRunner.rows("select TypeOfMessage, OutgoingStatus, OutgoingXmlMessage from WFDB..GenericMessage"
                + " where OutgoingClass = 'Payment' and OutgoingClassKey = ?", "800601");
        assertEquals(1, messages.size());
        assertEquals(7, ((Number) messages.get(0)[0]).intValue());
        assertEquals(1, ((Number) messages.get(0)[1]).intValue());
        assertTrue((String) messages.get(0)[2], ((String) messages.get(0)[2]).contains("<REQ_USER_AREA_TEXT>800601</REQ_USER_AREA_TEXT>"));
        assertEquals(3, ((Number) BatchJobRunner.value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800601)).intValue());
    }
}
