package com.ralbenia.oasys.applications.MessagePoster;

import com.ralbenia.oasys.dbclient.DBConnectionManager;
import com.ralbenia.oasys.dbclient.TestDatabase;

import java.io.File;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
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

/**
 * Test support for the messaging and payment batch programs. They end with System.exit, so each
 * is started from its main in a JVM of its own, with a copy of the settings named by -Dconfig in
 * which the messaging provider URL points at an embedded ActiveMQ broker on a free port. Rows are
 * made and read through the project's own connection pool.
 */
public final class BatchJobRunner {

    private BatchJobRunner() {
    }

    /** Loads db/ and adds the batch login row when absent. */
    public static void prepareDatabase() throws Exception {
        TestDatabase.load();
        if (((Number) value("select count(*) from CDB..TeamMember where TeamMember = ?", "Operator (Batch jobs)")).intValue() == 0) {
            update("insert into CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType) values (?, ?, 0, 1)",
                    "Operator (Batch jobs)", "Operator (Batch jobs)");
        }
    }

    public static int update(String sql, Object... params) throws Exception {
        DBConnectionManager pool = DBConnectionManager.getInstance();
        java.sql.Connection connection = pool.getConnection();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            return statement.executeUpdate();
        } finally {
            pool.releaseConnection(connection);
        }
    }

    /** First column of the first row, or null. */
    public static Object value(String sql, Object... params) throws Exception {
        List<Object[]> rows = rows(sql, params);
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    public static List<Object[]> rows(String sql, Object... params) throws Exception {
        DBConnectionManager pool = DBConnectionManager.getInstance();
        java.sql.Connection connection = pool.getConnection();
        List<Object[]> rows = new ArrayList<Object[]>();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                int columns = resultSet.getMetaData().getColumnCount();
                while (resultSet.next()) {
                    Object[] row = new Object[columns];
                    for (int c = 0; c < columns; c++) {
                        row[c] = resultSet.getObject(c + 1);
                    }
                    rows.add(row);
                }
            }
        } finally {
            pool.releaseConnection(connection);
        }
        return rows;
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
