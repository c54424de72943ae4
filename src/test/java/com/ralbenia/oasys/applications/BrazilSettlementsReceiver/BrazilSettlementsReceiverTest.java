/*
 * Runs the BrazilSettlementsReceiver batch job on TED replies seeded in WFDB..GenericMessage and
 * checks the statuses it writes back. Each test reloads the database and inserts its own rows. It
 * then runs the job with "-d TED" through BatchJobRunner, using the config file named by the
 * "config" system property, and reads the results back with SQL.
 */
package com.ralbenia.oasys.applications.BrazilSettlementsReceiver;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * A received TED reply with status code 100 marks its payment delivered and the message processed; a
 * garbled reply is marked failed and stays so.
 */
public class BrazilSettlementsReceiverTest {

    @Test
    public void tedReplyMarksPaymentDelivered() throws Exception {
        BatchTestSupport.loadDatabase();
        exec("insert into NDB..Payment (PaymentID, Amount, Currency, Cancelled, PaymentMessageStatus, ClearanceSystem)"
                + " values (?, ?, ?, ?, ?, ?)", 800701, 10, 169, 1, 3, "TED");
        // The message reaches its payment through OutgoingClass "Payment" and OutgoingClassKey
        // "800701", the payment id as text; IncomingStatus 3 is the state both tests seed before
        // the run.
        exec("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, OutgoingStatus, OutgoingClass, OutgoingClassKey,"
                + " IncomingStatus, IncomingXmlMessage) values (?, ?, ?, ?, ?, ?, ?)", 800701, 7, 2, "Payment", "800701", 3,
                "<REQ_TRANSF_TED_ROTEADOR><REQ_GRP><REQ_STAT_CODE>100</REQ_STAT_CODE></REQ_GRP></REQ_TRANSF_TED_ROTEADOR>");
        // The "config" system property must be set, or new File(null) throws a
        // NullPointerException before the job starts.
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilSettlementsReceiver.BrazilSettlementsReceiver", "-d", "TED"));
        // After the run the message moves from 3 to 5, the payment's status from 3 to 7, and the
        // reply's code 100 lands in ClearanceSystemErrors.
        assertEquals("5", value("select IncomingStatus from WFDB..GenericMessage where MessageID = ?", 800701));
        List<List<String>> payment = rows("select PaymentMessageStatus, ClearanceSystemErrors from NDB..Payment where PaymentID = ?", 800701);
        assertEquals("7", payment.get(0).get(0));
        assertEquals("100", payment.get(0).get(1));
    }

    @Test
    public void garbledReplyStaysFailed() throws Exception {
        BatchTestSupport.loadDatabase();
        // The XML stops after REQ_GRP and cannot be parsed, and no payment row is seeded for this
        // message.
        exec("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, OutgoingClassKey, IncomingStatus, IncomingXmlMessage)"
                + " values (?, ?, ?, ?, ?)", 800702, 7, "800702", 3, "<REQ_TRANSF_TED_ROTEADOR><REQ_GRP>");
        // The exit code is not asserted here; only the message's status is checked.
        BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilSettlementsReceiver.BrazilSettlementsReceiver", "-d", "TED");
        assertEquals("6", value("select IncomingStatus from WFDB..GenericMessage where MessageID = ?", 800702));
    }
}
