package com.ralbenia.oasys.applications.ESalesPoster;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;
import com.qualemex.accounts.jms.oasys.OasysAckMessage;

import javax.jms.ObjectMessage;

import org.apache.activemq.broker.BrokerService;
import org.junit.After;
import org.junit.Test;

/** One round of the poster loop: an executed e-sales account request is acknowledged over the queue and marked successful. */
public class ESalesMessagePosterTest {

    private BrokerService broker;

    @After
    public void stopBroker() throws Exception {
        if (broker != null) {
            broker.stop();
        }
    }

    @Test
    public void executedRequestIsAcknowledged() throws Exception {
        BatchJobRunner.prepareDatabase();
        broker = BatchJobRunner.startBroker();
        BatchJobRunner.update("insert into ETDB..ESStatus (TypeOfMessage, MessageID, ExternalTradeID, ExternalSystemMessage, Class, ClassKey,"
                + " OasysStatus, OasysMessage, SourceSystem, LastProcessed) values (10, ?, '801301', 'CREATE', 'CustomerAccount', '5151', 4,"
                + " 'account opened', 'ESALES', now())", 801301);
        final String status = "select OasysStatus from ETDB..ESStatus where MessageID = ?";
        BatchJobRunner.run(BatchJobRunner.settingsFor(broker), 60000,
                () -> ((Number) BatchJobRunner.value(status, 801301)).intValue() != 4,
                "com.ralbenia.oasys.applications.ESalesPoster.ESalesMessagePoster");
        assertEquals(1, ((Number) BatchJobRunner.value(status, 801301)).intValue());
        OasysAckMessage ack = (OasysAckMessage) ((ObjectMessage) BatchJobRunner.receive(broker, "OASYS.ESALES.ACK", 5000)).getObject();
        assertEquals(Integer.valueOf(801301), ack.getEventNum());
        assertEquals("5151", ack.getClientRefId());
        assertEquals("GACK", ack.getMessageType());
        assertEquals("account opened", ack.getEventStatusMessage());
    }
}
