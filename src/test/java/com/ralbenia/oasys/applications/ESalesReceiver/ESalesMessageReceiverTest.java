package com.ralbenia.oasys.applications.ESalesReceiver;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;
import com.qualemex.accounts.jms.model.MessageNotification;

import java.util.List;

import org.apache.activemq.broker.BrokerService;
import org.junit.After;
import org.junit.Test;

/**
 * An e-sales account notification (an object message) is stored as a pending ESStatus row. The
 * program's JVM allows the notification's package to be deserialized.
 */
public class ESalesMessageReceiverTest {

    private BrokerService broker;

    @After
    public void stopBroker() throws Exception {
        if (broker != null) {
            broker.stop();
        }
    }

    @Test
    public void notificationIsStored() throws Exception {
        BatchJobRunner.prepareDatabase();
        broker = BatchJobRunner.startBroker();
        MessageNotification notification = new MessageNotification(Integer.valueOf(801401), Integer.valueOf(6161), "MNC", "CREATE", "CMP");
        notification.setMessageType("NOTI");
        BatchJobRunner.sendObject(broker, "OASYS.ESALES.NOTIFY", notification);
        final String stored = "select count(*) from ETDB..ESStatus where ExternalTradeID = ?";
        BatchJobRunner.run(new String[] {"-Dorg.apache.activemq.SERIALIZABLE_PACKAGES=java.lang,java.util,org.apache.activemq,com.qualemex.accounts.jms"},
                BatchJobRunner.settingsFor(broker), 60000,
                () -> ((Number) BatchJobRunner.value(stored, "801401")).intValue() > 0,
                "com.ralbenia.oasys.applications.ESalesReceiver.ESalesMessageReceiver");
        List<Object[]> rows = BatchJobRunner.rows("select Class, ClassKey, OasysStatus, SourceSystem, ExternalSystemMessage from ETDB..ESStatus"
                + " where ExternalTradeID = ?", "801401");
        assertEquals(1, rows.size());
        assertEquals("CustomerAccount", rows.get(0)[0]);
        assertEquals("6161", rows.get(0)[1]);
        assertEquals(3, ((Number) rows.get(0)[2]).intValue());
        assertEquals("ESALES", rows.get(0)[3]);
        assertEquals("CREATE", rows.get(0)[4]);
    }
}
