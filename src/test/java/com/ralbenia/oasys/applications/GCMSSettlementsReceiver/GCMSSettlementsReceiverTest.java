package com.ralbenia.oasys.applications.GCMSSettlementsReceiver;

import static org.junit.Assert.assertEquals;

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
        BatchJobRunner.prepareDatabase();
        BatchJobRunner.update("insert into NDB..Payment (PaymentID, Amount, Currency, Cancelled, ClearanceSystem, PaymentMessageStatus,"
                + " SwiftUniqueID) values (?, 5000, 101, 1, 'GCMS', 3, ?)", 800901, "DRTEST901");
        String[] fields = new String[53];
        Arrays.fill(fields, "");
        fields[0] = "GCMS";
        fields[4] = "DRTEST901";
        fields[6] = "GCMSREF901";
        fields[7] = "EVENT_MSG_ER0001";
        fields[8] = " rejected";
        fields[50] = "BRT";
        fields[51] = "BRN901";
        BatchJobRunner.update("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, IncomingStatus, IncomingXmlMessage)"
                + " values (?, 18, 3, ?)", 800901, String.join("|", fields));

        final String status = "select IncomingStatus from WFDB..GenericMessage where MessageID = ?";
        BatchJobRunner.run(new File(System.getProperty("config")), 60000,
                () -> ((Number) BatchJobRunner.value(status, 800901)).intValue() != 3,
                "com.ralbenia.oasys.applications.GCMSSettlementsReceiver.GCMSSettlementsReceiver");
        assertEquals(5, ((Number) BatchJobRunner.value(status, 800901)).intValue());
        List<Object[]> payment = BatchJobRunner.rows("select DownstreamReferenceID, ConfirmationBankRefType, ConfirmationBankInfoRefNum,"
                + " ClearanceSystemErrors from NDB..Payment where PaymentID = ?", 800901);
        assertEquals("GCMSREF901", payment.get(0)[0]);
        assertEquals("BRT", payment.get(0)[1]);
        assertEquals("BRN901", payment.get(0)[2]);
        assertEquals("The following field is mandatory to be entered. rejected", payment.get(0)[3]);
    }
}
