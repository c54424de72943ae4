package com.ralbenia.oasys.applications.BrazilSettlementsReceiver;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.List;

import org.junit.Test;

/** A received TED reply with status code 100 marks its payment delivered and the message processed. */
public class BrazilSettlementsReceiverTest {

    @Test
    public void tedReplyMarksPaymentDelivered() throws Exception {
        BatchJobRunner.prepareDatabase();
        BatchJobRunner.update("insert into NDB..Payment (PaymentID, Amount, Currency, Cancelled, PaymentMessageStatus, ClearanceSystem)"
                + " values (?, 10, 169, 1, 3, 'TED')", 800701);
        BatchJobRunner.update("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, OutgoingStatus, OutgoingClass, OutgoingClassKey,"
                + " IncomingStatus, IncomingXmlMessage) values (?, 7, 2, 'Payment', ?, 3, ?)", 800701, "800701",
                "<REQ_TRANSF_TED_ROTEADOR><REQ_GRP><REQ_STAT_CODE>100</REQ_STAT_CODE></REQ_GRP></REQ_TRANSF_TED_ROTEADOR>");
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilSettlementsReceiver.BrazilSettlementsReceiver", "-d", "TED"));
        assertEquals(5, ((Number) BatchJobRunner.value("select IncomingStatus from WFDB..GenericMessage where MessageID = ?", 800701)).intValue());
        List<Object[]> payment = BatchJobRunner.rows("select PaymentMessageStatus, ClearanceSystemErrors from NDB..Payment where PaymentID = ?", 800701);
        assertEquals(7, ((Number) payment.get(0)[0]).intValue());
        assertEquals("100", payment.get(0)[1]);
    }
}
