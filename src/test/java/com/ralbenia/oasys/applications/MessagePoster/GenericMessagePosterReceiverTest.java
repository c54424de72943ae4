package com.ralbenia.oasys.applications.MessagePoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.GenericMessageComponents;
import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.dbobject.GenericMessageDefinition;
import com.ralbenia.oasys.dbobject.GenericMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.io.File;
import java.nio.file.Files;

import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

/**
 * Client LOCAL of both generic programs: the poster sends a pending GenericMessage row over the
 * queue and marks it posted; the receiver takes the message off the queue and stores it as a new
 * row, its braces translated unless -doNotTrnsltBrc true, and read back as sent either way.
 */
public class GenericMessagePosterReceiverTest {

    @Test
    public void postedRowIsReceivedAndStored() throws Exception {
        BatchTestSupport.loadDatabase();
        BatchJobRunner.postThenReceive("GenericMessage", 900001, 1, 2, "LOCAL",
                "com.ralbenia.oasys.applications.MessagePoster.GenericMessagePoster",
                "com.ralbenia.oasys.applications.MessageReceiver.GenericMessageReceiver",
                "<trade id=\"" + System.nanoTime() + "\"/>");
    }

    @Test
    public void bracesAreStoredTranslatedUnlessDoNotTrnsltBrc() throws Exception {
        BatchTestSupport.loadDatabase();
        SessionManager.startRequest(SessionManager.login(BatchTestSupport.OPERATOR));
        BatchJobRunner.receiveBraces("GenericMessage", "OASYS.GENERIC", 2, "LOCAL",
                "com.ralbenia.oasys.applications.MessageReceiver.GenericMessageReceiver", "trade", () -> {
                    GenericMessageQuery query = new GenericMessageQuery(GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);
                    query.setDatabase("WFDB");
                    OTCCollection read = new OTCCollection();
                    new DataManager().retrieve(query, new GenericMessageDataObject(), read);
                    return ((GenericMessageDataObject) read.get(0)).getValue(GenericMessageComponents.INCOMING_XML_MESSAGE);
                });
    }

    /** A message saved under its provider id after a failed store is stored when the receiver starts again. */
    @Test
    public void savedMessageIsStoredAtStart() throws Exception {
        BatchTestSupport.loadDatabase();
        File out = new File("target/GenericMessageReceiver/LOCAL/out");
        out.mkdirs();
        Files.write(new File(out, "ID:saved-1-1:1.xml").toPath(), "<trade id=\"saved\"/>".getBytes("US-ASCII"));
        final String stored = "select count(*) from WFDB..GenericMessage where IncomingXmlMessage = ? and IncomingMessageProviderID = ?";
        BrokerService broker = BatchJobRunner.startBroker();
        try {
            BatchJobRunner.run(BatchJobRunner.settingsFor(broker), 60000, () -> count(stored, "<trade id=\"saved\"/>", "ID:saved-1-1:1") > 0,
                    "com.ralbenia.oasys.applications.MessageReceiver.GenericMessageReceiver", "-clientKey", "LOCAL",
                    "-writeDir", "target/GenericMessageReceiver");
        } finally {
            broker.stop();
        }
        assertEquals(1, count(stored, "<trade id=\"saved\"/>", "ID:saved-1-1:1"));
        assertEquals(0, out.list().length);
    }
}
