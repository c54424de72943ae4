/*
 * Three tests of the DTCC client, each reloading the database first. The first gives
 * BatchJobRunner.postThenReceive the table, a row ID, the outgoing and incoming message types 20
 * and 21, the client key and both program class names. The second logs in the batch operator and
 * gives receiveBraces the queue name and a reader that returns the stored IncomingXmlMessage. The
 * third places a saved message under writeDir/DTCC/out and runs the receiver against a fresh
 * broker until the message is stored as type 21. It then checks that the message was stored once
 * and that the saved file is gone.
 */
package com.ralbenia.oasys.applications.DTCCConfirmsPoster;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.RequestTestSupport;

import java.io.File;
import java.nio.file.Files;

import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Client DTCC of both confirmation programs: the poster sends a pending DTCCConfirmsMessage row
 * (type 20) over the queue and marks it posted; the receiver takes the message off the queue and
 * stores it as a new row of type 21, its braces translated unless -doNotTrnsltBrc true, and read
 * back as sent either way.
 */
public class DTCCConfirmsPosterReceiverTest {

    @Test
    public void postedRowIsReceivedAndStored() throws Exception {
        BatchTestSupport.loadDatabase();
        // System.nanoTime makes each run's message body distinct, so rows left by earlier runs
        // cannot match it.
        BatchJobRunner.postThenReceive("DTCCConfirmsMessage", 900201, 20, 21, "DTCC",
                "com.ralbenia.oasys.applications.DTCCConfirmsPoster.DTCCConfirmsPoster",
                "com.ralbenia.oasys.applications.DTCCConfirmsReceiver.DTCCConfirmsReceiver",
                "<confirm id=\"" + System.nanoTime() + "\"/>");
    }

    @Test
    public void bracesAreStoredTranslatedUnlessDoNotTrnsltBrc() throws Exception {
        BatchTestSupport.loadDatabase();
        // The session started here stays open while the reader below runs its DataManager query.
        SessionManager.startRequest(SessionManager.login(BatchTestSupport.OPERATOR));
        BatchJobRunner.receiveBraces("DTCCConfirmsMessage", "OASYS.DTCC.CONFIRMS", 21, "DTCC",
                "com.ralbenia.oasys.applications.DTCCConfirmsReceiver.DTCCConfirmsReceiver", "confirm", () -> {
                    DTCCConfirmsMessageQuery query = new DTCCConfirmsMessageQuery();
                    query.setDatabase("WFDB");
                    OTCCollection read = new OTCCollection();
                    new DataManager().retrieve(query, new DTCCConfirmsMessageDataObject(), read);
                    // The value is taken from the first row the query returns.
                    return ((DTCCConfirmsMessageDataObject) read.get(0)).getValue(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE);
                });
    }

    @Test
    public void savedMessageIsReplayedAtStart() throws Exception {
        BatchTestSupport.loadDatabase();
        // a message saved by an earlier failed run, where the receiver writes it: <writeDir>/DTCC/out
        File writeDir = Files.createTempDirectory("dtccWrite").toFile();
        // The path follows the receiver's layout: the client key DTCC, then out.
        File saved = new File(writeDir, "DTCC/out/ID-saved-1.xml");
        saved.getParentFile().mkdirs();
        String xml = "<confirm id=\"replayed\"/>";
        Files.write(saved.toPath(), xml.getBytes("US-ASCII"));
        // Counts type 21 rows whose body equals the saved message. The same query serves as the
        // stop condition and as the final check.
        final String stored = "select count(*) from WFDB..DTCCConfirmsMessage where TypeOfMessage = 21 and IncomingXmlMessage = ?";
        BrokerService broker = BatchJobRunner.startBroker();
        try {
            // The run waits up to 30000 ms, with settings that point the receiver at the broker
            // just started, and ends once the message is stored.
            BatchJobRunner.run(BatchJobRunner.settingsFor(broker), 30000, () -> RequestTestSupport.count(stored, xml) > 0,
                    "com.ralbenia.oasys.applications.DTCCConfirmsReceiver.DTCCConfirmsReceiver",
                    "-clientKey", "DTCC", "-writeDir", writeDir.getPath());
        } finally {
            // The broker is stopped even if the run throws.
            broker.stop();
        }
        // Exactly 1 shows the replay stored the message once, not twice.
        assertEquals(1, RequestTestSupport.count(stored, xml));
        // The saved file is removed once its message has been stored.
        assertFalse(saved.exists());
    }
}
