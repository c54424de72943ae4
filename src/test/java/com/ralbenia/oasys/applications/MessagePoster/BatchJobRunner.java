package com.ralbenia.oasys.applications.MessagePoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.junit.rules.ExternalResource;

/**
 * Test support for the messaging and payment batch programs. They end with System.exit, so each
 * is started from its main in a JVM of its own, with a copy of the settings named by -Dconfig in
 * which the messaging provider URL points at an embedded ActiveMQ broker on a free port.
 */
public final class BatchJobRunner {

    private BatchJobRunner() {
    }

    /**
     * The text of the one outgoing GenericMessage a poster wrote for a row (its class and key), checked to be
     * pending (status 1) and of the given message type.
     */
    public static String pendingMessage(String outgoingClass, String classKey, int typeOfMessage) throws Exception {
        List<List<String>> messages = rows("select TypeOfMessage, OutgoingStatus, OutgoingXmlMessage from WFDB..GenericMessage"
                + " where OutgoingClass = ? and OutgoingClassKey = ?", outgoingClass, classKey);
        assertEquals(1, messages.size());
        assertEquals(String.valueOf(typeOfMessage), messages.get(0).get(0));
        assertEquals("1", messages.get(0).get(1));
        return messages.get(0).get(2);
    }

    /**
     * A poster and its receiver on a broker of their own: the poster sends the pending outgoing row of the
     * message table named in its ad hoc file over the queue and marks it posted (status 2, with the
     * provider's message id); the receiver takes the message off the queue and stores it as a new received
     * row (status 3) of incomingType with that id.
     */
    public static void postThenReceive(String table, int messageId, int outgoingType, int incomingType, String clientKey,
            String poster, String receiver, String xml) throws Exception {
        BrokerService broker = startBroker();
        try {
            File settings = settingsFor(broker);
            exec("delete from WFDB.." + table + " where MessageID = ?", messageId);
            exec("insert into WFDB.." + table + " (MessageID, TypeOfMessage, OutgoingStatus, OutgoingXmlMessage)"
                    + " values (?, ?, ?, ?)", messageId, outgoingType, 1, xml);
            File ids = File.createTempFile("messageIds", ".txt");
            ids.deleteOnExit();
            Files.write(ids.toPath(), (messageId + "\n").getBytes("US-ASCII"));

            assertEquals(0, run(settings, 60000, null, poster, "-clientKey", clientKey, "-adhocFilePath", ids.getPath()));
            List<List<String>> posted = rows("select OutgoingStatus, OutgoingMessageProviderID from WFDB.." + table
                    + " where MessageID = ?", messageId);
            assertEquals("2", posted.get(0).get(0));
            assertNotNull(posted.get(0).get(1));

            final String stored = "select count(*) from WFDB.." + table + " where TypeOfMessage = ? and IncomingStatus = ?"
                    + " and IncomingXmlMessage = ? and IncomingMessageProviderID = ?";
            final String providerId = posted.get(0).get(1);
            run(settings, 60000, () -> count(stored, incomingType, 3, xml, providerId) > 0, receiver, "-clientKey", clientKey);
            assertEquals(1, count(stored, incomingType, 3, xml, providerId));
        } finally {
            broker.stop();
        }
    }

    /**
     * A receiver takes "( )" in the given element off the queue twice: with no flag it stores the braces
     * translated ("@# #@"), with -doNotTrnsltBrc true as sent; readBack (the row read through DataManager) gives
     * the message as sent both times.
     */
    public static void receiveBraces(String table, String queue, int incomingType, String clientKey, String receiver,
            String element, Callable<Object> readBack) throws Exception {
        String sent = "<" + element + ">( )</" + element + ">";
        BrokerService broker = startBroker();
        try {
            for (String[] run : new String[][] {{"@# #@", "-clientKey", clientKey},
                    {"( )", "-clientKey", clientKey, "-doNotTrnsltBrc", "true"}}) {
                exec("delete from WFDB.." + table);
                send(broker, queue, sent);
                run(settingsFor(broker), 60000, () -> count("select count(*) from WFDB.." + table) > 0, receiver,
                        Arrays.copyOfRange(run, 1, run.length));
                assertEquals("<" + element + ">" + run[0] + "</" + element + ">",
                        value("select IncomingXmlMessage from WFDB.." + table + " where TypeOfMessage = ?", incomingType));
                assertEquals(sent, readBack.call());
            }
        } finally {
            broker.stop();
        }
    }

    /** A broker of the test's own, as a JUnit rule: started before the test and stopped after it. */
    public static final class Broker extends ExternalResource {
        public BrokerService service;

        @Override
        protected void before() throws Exception {
            service = startBroker();
        }

        @Override
        protected void after() {
            try {
                service.stop();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static BrokerService startBroker() throws Exception {
        BrokerService broker = new BrokerService();
        broker.setBrokerName("test" + System.nanoTime());
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setUseShutdownHook(false);
        broker.addConnector("tcp://127.0.0.1:0");
        broker.start();
        broker.waitUntilStarted();
        return broker;
    }

    /** Puts a text message on the queue, as the system at the other end would. */
    public static void send(BrokerService broker, String queue, String text) throws Exception {
        Connection connection = new ActiveMQConnectionFactory(broker.getVmConnectorURI()).createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createProducer(session.createQueue(queue)).send(session.createTextMessage(text));
        } finally {
            connection.close();
        }
    }

    /** Takes the next message off the queue, or null after timeoutMillis. */
    public static Message receive(BrokerService broker, String queue, long timeoutMillis) throws Exception {
        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(broker.getVmConnectorURI());
        factory.setTrustedPackages(java.util.Arrays.asList("java.lang", "java.util", "com.qualemex.accounts.jms"));
        Connection connection = factory.createConnection();
        try {
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageConsumer consumer = session.createConsumer(session.createQueue(queue));
            return consumer.receive(timeoutMillis);
        } finally {
            connection.close();
        }
    }

    public static String text(Message message) throws Exception {
        return message == null ? null : ((TextMessage) message).getText();
    }

    /** Puts an object message on the queue, as the system at the other end would. */
    public static void sendObject(BrokerService broker, String queue, java.io.Serializable object) throws Exception {
        Connection connection = new ActiveMQConnectionFactory(broker.getVmConnectorURI()).createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createProducer(session.createQueue(queue)).send(session.createObjectMessage(object));
        } finally {
            connection.close();
        }
    }

    /**
     * The settings named by -Dconfig, with the transport address of every messaging provider URL
     * set to the broker's (URL options after '?' are kept).
     */
    public static File settingsFor(BrokerService broker) throws Exception {
        String providerURL = broker.getTransportConnectors().get(0).getPublishableConnectString();
        String settings = new String(Files.readAllBytes(new File(System.getProperty("config")).toPath()), "UTF-8");
        settings = settings.replaceAll("(key=\"PROVIDER_URL_NAME\" value=\")[^\"?]*",
                "$1" + Matcher.quoteReplacement(providerURL));
        File copy = File.createTempFile("OasysPreferences", ".xml");
        copy.deleteOnExit();
        Files.write(copy.toPath(), settings.getBytes("UTF-8"));
        return copy;
    }

    /**
     * Runs mainClass with args in a JVM of its own. Returns its exit code; a program still running
     * once doneWhen holds (checked every 200 ms) or after timeoutMillis is stopped, and -1 is
     * returned.
     */
    public static int run(File settings, long timeoutMillis, Callable<Boolean> doneWhen, String mainClass,
            String... args) throws Exception {
        return run(new String[0], settings, timeoutMillis, doneWhen, mainClass, args);
    }

    /** As run(settings, ...), with extra options for the program's JVM. */
    public static int run(String[] jvmOptions, File settings, long timeoutMillis, Callable<Boolean> doneWhen, String mainClass,
            String... args) throws Exception {
        List<String> command = new ArrayList<String>();
        command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        for (String option : jvmOptions) {
            command.add(option);
        }
        command.add("--add-exports");
        command.add("java.base/sun.net.ftp=ALL-UNNAMED");
        command.add("-Dconfig=" + settings.getAbsolutePath());
        if (System.getProperty("log4jproperties") != null) {
            command.add("-Dlog4jproperties=" + System.getProperty("log4jproperties"));
        }
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(mainClass);
        for (String arg : args) {
            command.add(arg);
        }
        File logs = new File("target/batch-logs");
        logs.mkdirs();
        File log = File.createTempFile(mainClass.substring(mainClass.lastIndexOf('.') + 1) + "-", ".log", logs);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
        long end = System.currentTimeMillis() + timeoutMillis;
        try {
            while (System.currentTimeMillis() < end) {
                if (process.waitFor(200, TimeUnit.MILLISECONDS)) {
                    return process.exitValue();
                }
                if (doneWhen != null && doneWhen.call().booleanValue()) {
                    return -1;
                }
            }
            return -1;
        } finally {
            if (process.isAlive()) {
                process.destroy();
                if (!process.waitFor(5, TimeUnit.SECONDS)) {
                    process.destroyForcibly().waitFor();
                }
            }
            System.out.println("---- " + mainClass + " output: " + log);
        }
    }
}
