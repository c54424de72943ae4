package com.ralbenia.oasys.applications.GCMSSettlementsReceiver;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * One round of the receiver loop: a received GCMS error event for a payment's tag 20 records the
 * GCMS reference, bank reference, error text and failed status on the payment and marks the message
 * processed; an acknowledgement is applied and marks the payment delivered, also when its trailing bank
 * reference fields are empty, and an unknown event is marked failed.
 */
public class GCMSSettlementsReceiverTest {

    private static final String STATUS = "select IncomingStatus from WFDB..GenericMessage where MessageID = ?";

    /** A payment sent under tag 20 DRTEST and id, and a received event for it with the code given. */
    private static void event(int id, String code) throws Exception {
        BatchTestSupport.loadDatabase();
        exec("insert into NDB..Payment (PaymentID, Amount, Currency, Cancelled, ClearanceSystem, PaymentMessageStatus,"
                + " SwiftUniqueID) values (?, ?, ?, ?, ?, ?, ?)", id, 5000, 101, 1, "GCMS", 3, "DRTEST" + id);
        String[] fields = new String[53];
        Arrays.fill(fields, "");
        fields[0] = "GCMS";
        fields[4] = "DRTEST" + id;
        fields[6] = "GCMSREF" + id;
        fields[7] = code;
        fields[8] = " rejected";
        fields[50] = "BRT";
        fields[51] = "BRN" + id;
        exec("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, IncomingStatus, IncomingXmlMessage)"
                + " values (?, ?, ?, ?)", id, 18, 3, String.join("|", fields));
    }

    /** One round of the receiver loop, until no message is left received. */
    private static void receive() throws Exception {
        BatchJobRunner.run(new File(System.getProperty("config")), 60000,
                () -> count("select count(*) from WFDB..GenericMessage where IncomingStatus = ?", 3) == 0,
                "com.ralbenia.oasys.applications.GCMSSettlementsReceiver.GCMSSettlementsReceiver");
    }

    @Test
    public void errorEventUpdatesPayment() throws Exception {
        event(800901, "EVENT_MSG_ER0001");
        receive();
        assertEquals("5", value(STATUS, 800901));
        List<List<String>> payment = rows("select DownstreamReferenceID, ConfirmationBankRefType, ConfirmationBankInfoRefNum,"
                + " ClearanceSystemErrors, PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800901);
        assertEquals("GCMSREF800901", payment.get(0).get(0));
        assertEquals("BRT", payment.get(0).get(1));
        assertEquals("BRN800901", payment.get(0).get(2));
        assertEquals("The following field is mandatory to be entered. rejected", payment.get(0).get(3));
        // 4 is FAILED_IN_CLEARANCE_SYSTEM
        assertEquals("4", payment.get(0).get(4));
    }

    @Test
    public void acknowledgementAppliedUnknownEventFailed() throws Exception {
        event(800902, "EVENT_MSG_XYZ01");
        event(800903, "EVENT_MSG_ACK01");
        receive();
        assertEquals("6", value(STATUS, 800902));
        assertEquals("5", value(STATUS, 800903));
        assertEquals("GCMSREF800903", value("select DownstreamReferenceID from NDB..Payment where PaymentID = ?", 800903));
        // 7 is SUCCESSFULLY_DELIVERED
        assertEquals("7", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800903));
    }

    @Test
    public void eventWithoutBankReferenceIsApplied() throws Exception {
        event(800904, "EVENT_MSG_ACK01");
        exec("update WFDB..GenericMessage set IncomingXmlMessage = replace(IncomingXmlMessage, ?, ?) where MessageID = ?",
                "|BRT|BRN800904|", "|||", 800904);
        receive();
        assertEquals("5", value(STATUS, 800904));
        assertEquals("GCMSREF800904", value("select DownstreamReferenceID from NDB..Payment where PaymentID = ?", 800904));
    }
}
