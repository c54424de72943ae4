package com.ralbenia.oasys.applications.MessageReceiver;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import org.apache.activemq.broker.BrokerService;
import org.junit.After;
import org.junit.Test;

/** A status message naming a ticket is stored as a received incoming confirmation event message of that ticket. */
public class ConfirmationMessageStatusReceiverTest {

    private BrokerService broker;

    @After
    public void stopBroker() throws Exception {
        if (broker != null) {
            broker.stop();
        }
    }

    @Test
    public void statusMessageIsStored() throws Exception {
        BatchJobRunner.prepareDatabase();
        broker = BatchJobRunner.startBroker();
        final String xml = "<Status><Ticket id=\"800401\"/><ConfirmationStatus>CONFIRMED</ConfirmationStatus></Status>";
        BatchJobRunner.send(broker, "OASYS.CONFIRM.STATUS", xml);
        final String stored = "select count(*) from WFDB..ConfirmationEventMessage where TicketID = ? and TypeOfMessage = 2"
                + " and IncomingStatus = 3 and IncomingXmlMessage = ?";
        BatchJobRunner.run(BatchJobRunner.settingsFor(broker), 60000,
                () -> ((Number) BatchJobRunner.value(stored, 800401, xml)).intValue() > 0,
                "com.ralbenia.oasys.applications.MessageReceiver.ConfirmationMessageStatusReceiver",
                "-writeDir", "target/ConfirmationMessageStatusReceiver");
        assertEquals(1, ((Number) BatchJobRunner.value(stored, 800401, xml)).intValue());
    }
}
