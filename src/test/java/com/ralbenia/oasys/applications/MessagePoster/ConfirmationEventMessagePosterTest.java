/*
 * Each test gets a fresh broker from the rule, loads the database and runs
 * ConfirmationEventMessagePoster in its own JVM. The settings point at that broker, and
 * -adhocFilePath names a file of ticket IDs, one per line.
 */
package com.ralbenia.oasys.applications.MessagePoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/** A pending outgoing confirmation event message of the ticket named in the ad hoc file is sent and marked posted. */
public class ConfirmationEventMessagePosterTest {

    /**
     * The JUnit rule starts a non-persistent broker before each test and stops it afterwards.
     */
    @Rule
    public final BatchJobRunner.Broker broker = new BatchJobRunner.Broker();

    @Test
    public void pendingEventMessageIsSentAndPosted() throws Exception {
        BatchTestSupport.loadDatabase();
        String xml = "<Event><Ticket id=\"800301\"/></Event>";
        // OutgoingStatus 1 marks the row pending. The ad hoc file below names its TicketID.
        exec("insert into WFDB..ConfirmationEventMessage (MessageID, TicketID, TypeOfMessage, OutgoingStatus,"
                + " OutgoingXmlMessage) values (?, ?, ?, ?, ?)", 800301, 800301, 1, 1, xml);
        File tickets = File.createTempFile("tickets", ".txt");
        tickets.deleteOnExit();
        Files.write(tickets.toPath(), "800301\n".getBytes("US-ASCII"));

        // No doneWhen is given, so the poster must end on its own within 60 s with exit code 0.
        assertEquals(0, BatchJobRunner.run(BatchJobRunner.settingsFor(broker.service), 60000, null,
                "com.ralbenia.oasys.applications.MessagePoster.ConfirmationEventMessagePoster", "-adhocFilePath", tickets.getPath()));
        assertEquals("2", value("select OutgoingStatus from WFDB..ConfirmationEventMessage where MessageID = ?", 800301));
        // The message is still queued on the running broker after the poster exits, and is read
        // here with a 5 s wait.
        assertEquals(xml, BatchJobRunner.text(BatchJobRunner.receive(broker.service, "OASYS.CONFIRM.EVENT", 5000)));
    }

    /** An empty ad hoc file names no ticket: nothing is sent and the run ends without error. */
    @Test
    public void emptyAdhocFileEndsWithoutError() throws Exception {
        BatchTestSupport.loadDatabase();
        // The file is created but nothing is written to it.
        File tickets = File.createTempFile("tickets", ".txt");
        tickets.deleteOnExit();
        assertEquals(0, BatchJobRunner.run(BatchJobRunner.settingsFor(broker.service), 60000, null,
                "com.ralbenia.oasys.applications.MessagePoster.ConfirmationEventMessagePoster", "-adhocFilePath", tickets.getPath()));
    }
}
