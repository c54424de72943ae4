/*
 * Starts a message broker for each test through a JUnit rule and runs ESalesMessagePoster against
 * it for one ESStatus row. It then reads the acknowledgement the poster put on the
 * OASYS.ESALES.ACK queue. The row's MessageID, ClassKey and OasysMessage are expected back in the
 * acknowledgement's fields.
 */
package com.ralbenia.oasys.applications.ESalesPoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.qualemex.accounts.jms.oasys.OasysAckMessage;
import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import javax.jms.ObjectMessage;

import org.junit.Rule;
import org.junit.Test;

/** One round of the poster loop: an executed e-sales account request is acknowledged over the queue and marked successful. */
public class ESalesMessagePosterTest {

    /**
     * Gives each test its own broker; its service is passed to settingsFor so the program connects
     * to it, and to receive so the test reads from the same broker.
     */
    @Rule
    public final BatchJobRunner.Broker broker = new BatchJobRunner.Broker();

    @Test
    public void executedRequestIsAcknowledged() throws Exception {
        BatchTestSupport.loadDatabase();
        // The row is inserted at OasysStatus 4, the state the poster is expected to act on here.
        exec("insert into ETDB..ESStatus (TypeOfMessage, MessageID, ExternalTradeID, ExternalSystemMessage, Class, ClassKey,"
                + " OasysStatus, OasysMessage, SourceSystem, LastProcessed) values (?, ?, ?, ?, ?, ?, ?, ?, ?, now())",
                10, 801301, "801301", "CREATE", "CustomerAccount", "5151", 4, "account opened", "ESALES");
        final String status = "select OasysStatus from ETDB..ESStatus where MessageID = ?";
        // The condition turns true once the row has left status 4, which marks the single round
        // this test needs as done.
        BatchJobRunner.run(BatchJobRunner.settingsFor(broker.service), 60000,
                () -> !"4".equals(value(status, 801301)),
                "com.ralbenia.oasys.applications.ESalesPoster.ESalesMessagePoster");
        assertEquals("1", value(status, 801301));
        // Takes one message from the OASYS.ESALES.ACK queue of the test broker and unwraps the
        // OasysAckMessage from the JMS ObjectMessage.
        OasysAckMessage ack = (OasysAckMessage) ((ObjectMessage) BatchJobRunner.receive(broker.service, "OASYS.ESALES.ACK", 5000)).getObject();
        // The ack ties back to the row through MessageID 801301 as its event number and ClassKey
        // 5151 as its client reference id.
        assertEquals(Integer.valueOf(801301), ack.getEventNum());
        assertEquals("5151", ack.getClientRefId());
        assertEquals("GACK", ack.getMessageType());
        assertEquals("account opened", ack.getEventStatusMessage());
    }
}
