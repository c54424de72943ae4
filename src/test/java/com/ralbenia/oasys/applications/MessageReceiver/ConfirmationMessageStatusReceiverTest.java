/*
 * Checks that the confirmation status receiver stores status messages it takes from the broker.
 * Each test loads the database, sends an XML status message to the OASYS.CONFIRM.STATUS queue on
 * the broker service, and runs the receiver class through BatchJobRunner with a row-count
 * condition. It then asserts that exactly one ConfirmationEventMessage row holds the ticket and
 * the exact XML text.
 */
package com.ralbenia.oasys.applications.MessageReceiver;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import org.junit.Rule;
import org.junit.Test;

/** A status message naming a ticket is stored as a received incoming confirmation event message of that ticket. */
public class ConfirmationMessageStatusReceiverTest {

    /**
     * A fresh Broker for each test supplies the service that both send and settingsFor use, so the
     * message and the receiver meet on the same broker.
     */
    @Rule
    public final BatchJobRunner.Broker broker = new BatchJobRunner.Broker();

    @Test
    public void statusMessageIsStored() throws Exception {
        // No class-level setup exists, so each test reloads the database itself before sending.
        BatchTestSupport.loadDatabase();
        final String xml = "<Status><Ticket id=\"800401\"/><ConfirmationStatus>CONFIRMED</ConfirmationStatus></Status>";
        BatchJobRunner.send(broker.service, "OASYS.CONFIRM.STATUS", xml);
        final String stored = "select count(*) from WFDB..ConfirmationEventMessage where TicketID = ? and TypeOfMessage = ?"
                + " and IncomingStatus = ? and IncomingXmlMessage = ?";
        // The lambda is passed to the runner as the condition on the stored row, with a 60000 ms
        // limit, alongside the receiver class name and its write folder.
        BatchJobRunner.run(BatchJobRunner.settingsFor(broker.service), 60000,
                () -> count(stored, 800401, 2, 3, xml) > 0,
                "com.ralbenia.oasys.applications.MessageReceiver.ConfirmationMessageStatusReceiver",
                "-writeDir", "target/ConfirmationMessageStatusReceiver");
        // Asserting exactly 1, not just more than 0, means a message stored twice fails the test.
        assertEquals(1, count(stored, 800401, 2, 3, xml));
    }

    /** A Ticket without an id is skipped; the other tickets of the message are still stored. */
    @Test
    public void ticketWithoutIdDoesNotStopTheOthers() throws Exception {
        BatchTestSupport.loadDatabase();
        // The first Ticket element has no id attribute, and the second names ticket 800402.
        final String xml = "<Status><Ticket/><Ticket id=\"800402\"/></Status>";
        BatchJobRunner.send(broker.service, "OASYS.CONFIRM.STATUS", xml);
        final String stored = "select count(*) from WFDB..ConfirmationEventMessage where TicketID = ? and IncomingXmlMessage = ?";
        BatchJobRunner.run(BatchJobRunner.settingsFor(broker.service), 30000, () -> count(stored, 800402, xml) > 0,
                "com.ralbenia.oasys.applications.MessageReceiver.ConfirmationMessageStatusReceiver",
                "-writeDir", "target/ConfirmationMessageStatusReceiver");
        // Ticket 800402 must still be stored once, with the whole two-ticket XML as its
        // IncomingXmlMessage.
        assertEquals(1, count(stored, 800402, xml));
    }
}
