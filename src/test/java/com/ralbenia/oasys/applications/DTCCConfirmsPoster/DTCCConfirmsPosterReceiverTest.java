package com.ralbenia.oasys.applications.DTCCConfirmsPoster;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import org.junit.Test;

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
        BatchJobRunner.postThenReceive("DTCCConfirmsMessage", 900201, 20, 21, "DTCC",
                "com.ralbenia.oasys.applications.DTCCConfirmsPoster.DTCCConfirmsPoster",
                "com.ralbenia.oasys.applications.DTCCConfirmsReceiver.DTCCConfirmsReceiver",
                "<confirm id=\"" + System.nanoTime() + "\"/>");
    }

    @Test
    public void bracesAreStoredTranslatedUnlessDoNotTrnsltBrc() throws Exception {
        BatchTestSupport.loadDatabase();
        SessionManager.startRequest(SessionManager.login(BatchTestSupport.OPERATOR));
        BatchJobRunner.receiveBraces("DTCCConfirmsMessage", "OASYS.DTCC.CONFIRMS", 21, "DTCC",
                "com.ralbenia.oasys.applications.DTCCConfirmsReceiver.DTCCConfirmsReceiver", "confirm", () -> {
                    DTCCConfirmsMessageQuery query = new DTCCConfirmsMessageQuery();
                    query.setDatabase("WFDB");
                    OTCCollection read = new OTCCollection();
                    new DataManager().retrieve(query, new DTCCConfirmsMessageDataObject(), read);
                    return ((DTCCConfirmsMessageDataObject) read.get(0)).getValue(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE);
                });
    }
}
