/*
 * Puts one MessageNotification on the OASYS.ESALES.NOTIFY queue of a per-test broker. It then runs
 * ESalesMessageReceiver until an ESStatus row for that notification exists. Finally it checks that
 * exactly one row was stored, with the expected class, key, status, source and action.
 */
package com.ralbenia.oasys.applications.ESalesReceiver;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static org.junit.Assert.assertEquals;

import com.qualemex.accounts.jms.model.MessageNotification;
import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

/**
 * An e-sales account notification (an object message) is stored as a pending ESStatus row. The
 * program's JVM allows the notification's package to be deserialized.
 */
public class ESalesMessageReceiverTest {

    @Rule
    public final BatchJobRunner.Broker broker = new BatchJobRunner.Broker();

    @Test
    public void notificationIsStored() throws Exception {
        BatchTestSupport.loadDatabase();
        // 801401 comes back as the row's ExternalTradeID and 6161 as its ClassKey, which the
        // queries and assertions below rely on.
        MessageNotification notification = new MessageNotification(Integer.valueOf(801401), Integer.valueOf(6161), "MNC", "CREATE", "CMP");
        notification.setMessageType("NOTI");
        BatchJobRunner.sendObject(broker.service, "OASYS.ESALES.NOTIFY", notification);
        final String stored = "select count(*) from ETDB..ESStatus where ExternalTradeID = ?";
        // The -D option goes to the program's JVM; ActiveMQ deserializes object message bodies
        // only from the listed packages, so com.qualemex.accounts.jms has to be among them.
        BatchJobRunner.run(new String[] {"-Dorg.apache.activemq.SERIALIZABLE_PACKAGES=java.lang,java.util,org.apache.activemq,com.qualemex.accounts.jms"},
                BatchJobRunner.settingsFor(broker.service), 60000,
                () -> count(stored, "801401") > 0,
                "com.ralbenia.oasys.applications.ESalesReceiver.ESalesMessageReceiver");
        List<List<String>> rows = rows("select Class, ClassKey, OasysStatus, SourceSystem, ExternalSystemMessage from ETDB..ESStatus"
                + " where ExternalTradeID = ?", "801401");
        // Exactly one row, so the notification is stored once; OasysStatus 3 is the pending state.
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("CustomerAccount", "6161", "3", "ESALES", "CREATE"), rows.get(0));
    }
}
