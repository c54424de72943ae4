package com.ralbenia.oasys.applications.GCMSSettlementsReceiver;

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
 * GCMS reference, bank reference and error text on the payment and marks the message processed.
 */
public class GCMSSettlementsReceiverTest {

    @Test
    public void errorEventUpdatesPayment() throws Exception {
        BatchTestSupport.loadDatabase();
        exec("insert into NDB..Payment (PaymentID, Amount, Currency, Cancelled, ClearanceSystem, PaymentMessageStatus,"
                + " SwiftUniqueID) values (?, ?, ?, ?, ?, ?, ?)", 800901, 5000, 101, 1, "GCMS", 3, "DRTEST901");
        String[] fields = new String[53];
        Arrays.fill(fields, "");
        fields[0] = "GCMS";
        fields[4] = "DRTEST901";
        fields[6] = "GCMSREF901";
        fields[7] = "EVENT_MSG_ER0001";
        fields[8] = " rejected";
        fields[50] = "BRT";
        fields[51] = "BRN901";
        exec("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, IncomingStatus, IncomingXmlMessage)"
                + " values (?, ?, ?, ?)", 800901, 18, 3, String.join("|", fields));

        final String status = "select IncomingStatus from WFDB..GenericMessage where MessageID = ?";
        BatchJobRunner.run(new File(System.getProperty("config")), 60000,
                () -> !"3".equals(value(status, 800901)),
                "com.ralbenia.oasys.applications.GCMSSettlementsReceiver.GCMSSettlementsReceiver");
        assertEquals("5", value(status, 800901));
        List<List<String>> payment = rows("select DownstreamReferenceID, ConfirmationBankRefType, ConfirmationBankInfoRefNum,"
                + " ClearanceSystemErrors from NDB..Payment where PaymentID = ?", 800901);
        assertEquals("GCMSREF901", payment.get(0).get(0));
        assertEquals("BRT", payment.get(0).get(1));
        assertEquals("BRN901", payment.get(0).get(2));
        assertEquals("The following field is mandatory to be entered. rejected", payment.get(0).get(3));
    }
}
