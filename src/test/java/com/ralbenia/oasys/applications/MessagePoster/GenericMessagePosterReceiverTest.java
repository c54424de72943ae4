package com.ralbenia.oasys.applications.MessagePoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.GenericMessageComponents;
import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.dbobject.GenericMessageDefinition;
import com.ralbenia.oasys.dbobject.GenericMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Arrays;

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
        BrokerService broker = BatchJobRunner.startBroker();
        try {
            for (String[] run : new String[][] {{"<trade>@# #@</trade>", "-clientKey", "LOCAL"},
                    {"<trade>( )</trade>", "-clientKey", "LOCAL", "-doNotTrnsltBrc", "true"}}) {
                exec("delete from WFDB..GenericMessage");
                BatchJobRunner.send(broker, "OASYS.GENERIC", "<trade>( )</trade>");
                BatchJobRunner.run(BatchJobRunner.settingsFor(broker), 60000,
                        () -> count("select count(*) from WFDB..GenericMessage") > 0, "com.ralbenia.oasys.applications.MessageReceiver.GenericMessageReceiver",
                        Arrays.copyOfRange(run, 1, run.length));
                assertEquals(run[0], value("select IncomingXmlMessage from WFDB..GenericMessage where TypeOfMessage = ?", 2));
                GenericMessageQuery query = new GenericMessageQuery(GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);
                query.setDatabase("WFDB");
                OTCCollection read = new OTCCollection();
                new DataManager().retrieve(query, new GenericMessageDataObject(), read);
                assertEquals("<trade>( )</trade>",
                        ((GenericMessageDataObject) read.get(0)).getValue(GenericMessageComponents.INCOMING_XML_MESSAGE));
            }
        } finally {
            broker.stop();
        }
    }
}
