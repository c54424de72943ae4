/*
 * Drives the DTCCReceiver batch program over two incoming GenericMessage rows: one well-formed and
 * one cut short. It then checks each message's IncomingStatus and the match fields written to the
 * payment. The message's inReplyTo value, made of PaymentID and VersionNumber joined by a dash, is
 * what ties it to payment 801101 version 2.
 */
package com.ralbenia.oasys.applications.DTCCInterface;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.List;

import org.junit.Test;

/** A received DTCC status message is transformed (DTCC_IN_XSLT) and applied to its payment; the message is marked processed. */
public class DTCCReceiverTest {

    @Test
    public void statusMessageUpdatesPayment() throws Exception {
        BatchTestSupport.loadDatabase();
        // Version 2, so the update has to use the version carried in inReplyTo and not only the
        // PaymentID.
        exec("insert into WFDB..DTCCPayment (PaymentID, VersionNumber, PaymentDate, EntryStatus, PaymentAmount)"
                + " values (?, ?, ?, ?, ?)", 801101, 2, 20261218, "SENT", 100);
        // TypeOfMessage 15 and IncomingStatus 3 are set so that the receiver takes the row up; the
        // XML closes every element it opens.
        exec("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, IncomingStatus, IncomingXmlMessage)"
                + " values (?, ?, ?, ?)", 801101, 15, 3, "<paymentStatus><inReplyTo>801101-2</inReplyTo><matchStatus>MATCHED</matchStatus>"
                + "<contraReference>CP-801101</contraReference><linkId>L801101</linkId><matchId>M801101</matchId></paymentStatus>");
        // a message that does not parse is marked failed (6), so later runs do not take it up again
        exec("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, IncomingStatus, IncomingXmlMessage)"
                + " values (?, ?, ?, ?)", 801102, 15, 3, "<paymentStatus><inReplyTo>801102-1</inReplyTo>");
        // The run still exits 0 even though one of its two messages fails to parse.
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.DTCCInterface.DTCCReceiver"));
        // 5 marks the well-formed message processed and 6 the truncated one failed.
        assertEquals("5", value("select IncomingStatus from WFDB..GenericMessage where MessageID = ?", 801101));
        assertEquals("6", value("select IncomingStatus from WFDB..GenericMessage where MessageID = ?", 801102));
        // rows returns each row as a list of strings in select order, so get(0).get(1) is
        // ContraReference and get(0).get(3) is MatchID.
        List<List<String>> payment = rows("select MatchStatus, ContraReference, LinkID, MatchID from WFDB..DTCCPayment"
                + " where PaymentID = ? and VersionNumber = ?", 801101, 2);
        assertEquals("MATCHED", payment.get(0).get(0));
        assertEquals("CP-801101", payment.get(0).get(1));
        assertEquals("L801101", payment.get(0).get(2));
        assertEquals("M801101", payment.get(0).get(3));
    }
}
