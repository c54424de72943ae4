package com.ralbenia.oasys.applications.MessagePoster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.apache.activemq.broker.BrokerService;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Client LOCAL of both generic programs: the poster sends a pending GenericMessage row over the
 * queue and marks it posted; the receiver takes the message off the queue and stores it as a new
 * row.
 */
public class GenericMessagePosterReceiverTest {

    private BrokerService broker;

    @BeforeClass
    public static void prepare() throws Exception {
        BatchJobRunner.prepareDatabase();
    }

    @After
    public void stopBroker() throws Exception {
        if (broker != null) {
            broker.stop();
        }
    }

    @Test
    public void postedRowIsReceivedAndStored() throws Exception {
        broker = BatchJobRunner.startBroker();
        File settings = BatchJobRunner.settingsFor(broker);
        final String xml = "<trade id=\"" + System.nanoTime() + "\"/>";
        BatchJobRunner.update("delete from WFDB..GenericMessage where MessageID = ?", 900001);
        BatchJobRunner.update("insert into WFDB..GenericMessage (MessageID, TypeOfMessage, OutgoingStatus, OutgoingXmlMessage)"
                + " values (?, 1, 1, ?)", 900001, xml);
        File ids = File.createTempFile("messageIds", ".txt");
        ids.deleteOnExit();
        Files.write(ids.toPath(), "900001\n".getBytes("US-ASCII"));

        assertEquals(0, BatchJobRunner.run(settings, 60000, null,
                "com.ralbenia.oasys.applications.MessagePoster.GenericMessagePoster",
                "-clientKey", "LOCAL", "-adhocFilePath", ids.getPath()));
        List<Object[]> posted = BatchJobRunner.rows("select OutgoingStatus, OutgoingMessageProviderID from WFDB..GenericMessage"
                + " where MessageID = ?", 900001);
        assertEquals(2, ((Number) posted.get(0)[0]).intValue());
        assertNotNull(posted.get(0)[1]);

        final String stored = "select count(*) from WFDB..GenericMessage where TypeOfMessage = 2 and IncomingStatus = 3"
                + " and IncomingXmlMessage = ? and IncomingMessageProviderID = ?";
        final Object providerId = posted.get(0)[1];
        BatchJobRunner.run(settings, 60000,
                () -> ((Number) BatchJobRunner.value(stored, xml, providerId)).intValue() > 0,
                "com.ralbenia.oasys.applications.MessageReceiver.GenericMessageReceiver", "-clientKey", "LOCAL");
        assertEquals(1, ((Number) BatchJobRunner.value(stored, xml, providerId)).intValue());
    }
}
