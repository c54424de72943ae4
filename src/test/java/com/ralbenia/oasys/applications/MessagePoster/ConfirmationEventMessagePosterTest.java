package com.ralbenia.oasys.applications.MessagePoster;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.apache.activemq.broker.BrokerService;
import org.junit.After;
import org.junit.Test;

/** A pending outgoing confirmation event message of the ticket named in the ad hoc file is sent and marked posted. */
public class ConfirmationEventMessagePosterTest {

    private BrokerService broker;

    @After
    public void stopBroker() throws Exception {
        if (broker != null) {
            broker.stop();
        }
    }

    @Test
    public void pendingEventMessageIsSentAndPosted() throws Exception {
        BatchJobRunner.prepareDatabase();
        broker = BatchJobRunner.startBroker();
        String xml = "<Event><Ticket id=\"800301\"/></Event>";
        BatchJobRunner.update("insert into WFDB..ConfirmationEventMessage (MessageID, TicketID, TypeOfMessage, OutgoingStatus,"
                + " OutgoingXmlMessage) values (?, ?, 1, 1, ?)", 800301, 800301, xml);
        File tickets = File.createTempFile("tickets", ".txt");
        tickets.deleteOnExit();
        Files.write(tickets.toPath(), "800301\n".getBytes("US-ASCII"));

        assertEquals(0, BatchJobRunner.run(BatchJobRunner.settingsFor(broker), 60000, null,
                "com.ralbenia.oasys.applications.MessagePoster.ConfirmationEventMessagePoster", "-adhocFilePath", tickets.getPath()));
        assertEquals(2, ((Number) BatchJobRunner.value("select OutgoingStatus from WFDB..ConfirmationEventMessage where MessageID = ?",
                800301)).intValue());
        assertEquals(xml, BatchJobRunner.text(BatchJobRunner.receive(broker, "OASYS.CONFIRM.EVENT", 5000)));
    }
}
