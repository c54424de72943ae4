/*
 * Seeds a confirmation event for ticket 800501 and a received status message for it, then runs the
 * update batch job with a 60000 ms limit and a stop condition on the message's IncomingStatus.
 * Afterwards it checks that the message moved from status 3 to 5. It also checks that the event
 * took the message's customer reference, status and sub-status, while its unchanged verbal status
 * kept its earlier modifier.
 */
package com.ralbenia.oasys.applications.ConfirmationEventMessageUpdate;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * One round of the update loop: a received status message is applied to its ticket's confirmation
 * event and marked processed. The batch login has the field privileges through the seeded batch group.
 */
public class ConfirmationEventMessageUpdateTest {

    @Test
    public void receivedMessageUpdatesConfirmationEvent() throws Exception {
        BatchTestSupport.loadDatabase();
        // The event starts with reference OLD, status 1 and sub-status Pending. Its verbal status
        // Called, set by alice, is the same value the message carries, so only the first three
        // fields should change.
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, ConfirmVersion,"
                + " ConfirmationStatus, CustomerReference, ConfirmationSubStatus, VerbalStatus, VerbalStatusLastModifiedBy)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 800501, 55, 1, "SWAP", 1, 1, "OLD", "Pending", "Called", "alice");
        // MessageID and TicketID are both 800501. IncomingStatus 3 is the value the wait condition
        // below treats as not yet handled.
        exec("insert into WFDB..ConfirmationEventMessage (MessageID, TicketID, TypeOfMessage, IncomingStatus,"
                + " IncomingXmlMessage) values (?, ?, ?, ?, ?)", 800501, 800501, 2, 3,
                "<Status><Ticket id=\"800501\"/><ConfirmationStatus>CONFIRMED</ConfirmationStatus>"
                + "<ConfirmationSubStatus>Matched</ConfirmationSubStatus><CustomerReference>REF-800501</CustomerReference>"
                + "<VerbalStatus>Called</VerbalStatus><VerbalStatusLastModifiedBy>bob</VerbalStatusLastModifiedBy></Status>");

        final String status = "select IncomingStatus from WFDB..ConfirmationEventMessage where MessageID = ?";
        // The stop condition re-reads IncomingStatus each time and turns true as soon as it is
        // anything but 3. The assertion that follows decides whether the job ended on 5.
        BatchJobRunner.run(new File(System.getProperty("config")), 60000,
                () -> !"3".equals(value(status, 800501)),
                "com.ralbenia.oasys.applications.ConfirmationEventMessageUpdate.ConfirmationEventMessageUpdate");
        assertEquals("5", value(status, 800501));
        List<List<String>> event = rows("select CustomerReference, ConfirmationStatus, ConfirmationSubStatus"
                + " from WFDB..ConfirmationEvent where TicketID = ?", 800501);
        assertEquals("REF-800501", event.get(0).get(0));
        // The message's text CONFIRMED is stored as the numeric code 4.
        assertEquals("4", event.get(0).get(1));
        assertEquals("Matched", event.get(0).get(2));
        // the verbal status it already had is no change: its modifier stays
        assertEquals("alice", value("select VerbalStatusLastModifiedBy from WFDB..ConfirmationEvent where TicketID = ?", 800501));
    }
}
