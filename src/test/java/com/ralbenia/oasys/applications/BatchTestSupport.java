package com.ralbenia.oasys.applications;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.TestDatabase;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Shared set-up of the batch program tests: the database with the batch operator's profile, a main run
 * whose System.exit is caught and returned, PDF text and an FTP server.
 */
public final class BatchTestSupport {

    /** The profile the batch programs log in with. */
    public static final String OPERATOR = "Operator (Batch jobs)";

    private BatchTestSupport() {
    }

    /** Loads db/, whose seed holds the profiles the batch programs log in with and the batch group. */
    public static void loadDatabase() throws Exception {
        TestDatabase.load();
    }

    /**
     * Sets a ticket's confirmation event from UNCONFIRMED to CONFIRMED through the project's own save, with
     * history (which needs the batch group's privilege), as the batch operator.
     */
    public static void confirmWithHistory(int ticketId) throws Exception {
        String session = SessionManager.login(OPERATOR);
        SessionManager.startRequest(session);
        DataManager dataManager = new DataManager();
        ConfirmationEventQuery query = new ConfirmationEventQuery();
        query.setComponentValue(ConfirmationEventComponents.TICKET_I_D, Integer.valueOf(ticketId));
        OTCCollection events = new OTCCollection();
        dataManager.retrieve(query, new ConfirmationEventDataObject(), events);
        ConfirmationEventDataObject unconfirmed = (ConfirmationEventDataObject) events.elementAt(0);
        ConfirmationEventDataObject confirmed = (ConfirmationEventDataObject) unconfirmed.clone();
        confirmed.setValue(ConfirmationEventComponents.CONFIRMATION_STATUS, NewConfirmStatusEnumeration.CONFIRMED);
        dataManager.put(unconfirmed, confirmed, null, false, true);
        SessionManager.endRequest(session);
    }

    /**
     * A report of the batch operator: its where clause (segment type 1) and its columns, each given as
     * attribute, header and table, in order.
     */
    public static void report(String reportType, String report, String where, String... columns) throws Exception {
        exec("INSERT INTO CDB..Report (ReportType, Report, TeamMember, DynamicSQLIndicator) VALUES (?, ?, ?, ?)",
                reportType, report, OPERATOR, 2);
        exec("INSERT INTO CDB..ReportSegment (ReportType, Report, TeamMember, Type, SegmentNumber, Segment)"
                + " VALUES (?, ?, ?, ?, ?, ?)", reportType, report, OPERATOR, 1, 1, where);
        for (int i = 0; i + 2 < columns.length; i += 3) {
            exec("INSERT INTO CDB..ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator,"
                    + " Attribute, Header, CustomizationOrder, TableName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    reportType, report, OPERATOR, 2, 1, columns[i], columns[i + 1], i / 3 + 1, columns[i + 2]);
        }
    }

    /**
     * An assignment rule as the rule engine reads it (RuleHeader, Query, one condition and one action): where
     * table.column equals value, set AssignedTo of actionTable to assignee.
     */
    public static void assignmentRule(int ruleNumber, String teamMember, String application, String ruleName, int queryId,
            int sequence, String table, String column, String value, String actionTable, String assignee) throws Exception {
        exec("INSERT INTO CDB..RuleHeader (RuleNumber, TeamMember, ApplicationName, RuleName, QueryID, SeqNumber)"
                + " VALUES (?, ?, ?, ?, ?, ?)", ruleNumber, teamMember, application, ruleName, queryId, sequence);
        // SQLOperation 2 update; logical operator 1 and relational operator 1 equals
        exec("INSERT INTO CDB..Query (QueryID, SQLOperation) VALUES (?, ?)", queryId, 2);
        exec("INSERT INTO CDB..QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent) VALUES (?, ?, ?, ?)",
                queryId, 1, 1, null);
        exec("INSERT INTO CDB..QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName, ColumnName, Value)"
                + " VALUES (?, ?, ?, ?, ?, ?)", queryId, 1, 1, table, column, value);
        exec("INSERT INTO CDB..QueryAction (QueryID, TableName, ColumnName, Value) VALUES (?, ?, ?, ?)",
                queryId, actionTable, "AssignedTo", assignee);
    }

    /** A market data calendar mask (48 bytes) whose last byte is the given bits, e.g. 0x02 for NYBANK. */
    public static byte[] calendarMask(int lastByte) {
        byte[] mask = new byte[48];
        mask[47] = (byte) lastByte;
        return mask;
    }

    /** Thrown in place of System.exit while a main runs under {@link #runMain}. */
    public static final class ExitCalled extends SecurityException {
        public final int status;

        ExitCalled(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    public interface Main {
        void run() throws Exception;
    }

    /** Runs a job while the generic message keys are used up, so no message row can be stored; returns its status. */
    public static int runWithMessageKeysUsedUp(Callable<Integer> job) throws Exception {
        exec("insert ignore into WFDB..IntegerKeyAllocation values (?, ?, ?, ?)", "GenericMessage", 1, 2000000000, 0);
        exec("update WFDB..IntegerKeyAllocation set MaximumKeyInRange = MaximumUsedKeyInRange where KeyType = ?", "GenericMessage");
        try {
            return job.call();
        } finally {
            exec("update WFDB..IntegerKeyAllocation set MaximumKeyInRange = ? where KeyType = ?", 2000000000, "GenericMessage");
        }
    }

    /** Runs main; returns the status it passed to System.exit, or -1 when it returned. */
    @SuppressWarnings("removal")
    public static int runMain(Main main) throws Exception {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            main.run();
            return -1;
        } catch (ExitCalled exit) {
            return exit.status;
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** Runs main with System.err captured; returns what it printed there. */
    public static String runMainCapturingErr(Main main, int expectedStatus) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        int status;
        try {
            status = runMain(main);
        } finally {
            System.setErr(err);
        }
        String text = captured.toString();
        err.print(text);
        if (status != expectedStatus) {
            throw new AssertionError("exit status " + status + ", expected " + expectedStatus);
        }
        return text;
    }

    /** The text a PDF shows (the strings of its text operators, page streams inflated), one per line. */
    public static String pdfText(byte[] pdf) throws Exception {
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder();
        Matcher stream = Pattern.compile("stream\\r?\\n").matcher(raw);
        int from = 0;
        while (stream.find(from)) {
            int start = stream.end();
            int end = raw.indexOf("endstream", start);
            if (end < 0) {
                break;
            }
            byte[] data = raw.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
            String content;
            try {
                Inflater inflater = new Inflater();
                inflater.setInput(data);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                while (!inflater.finished() && !inflater.needsInput()) {
                    int n = inflater.inflate(buffer);
                    if (n == 0 && inflater.needsDictionary()) {
                        break;
                    }
                    out.write(buffer, 0, n);
                }
                content = out.toString("ISO-8859-1");
            } catch (java.util.zip.DataFormatException notDeflated) {
                content = new String(data, StandardCharsets.ISO_8859_1);
            }
            Matcher show = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj").matcher(content);
            while (show.find()) {
                text.append(show.group(1).replaceAll("\\\\(.)", "$1")).append('\n');
            }
            from = end + "endstream".length();
        }
        return text.toString();
    }

    public static String pdfText(File pdf) throws Exception {
        return pdfText(Files.readAllBytes(pdf.toPath()));
    }

    /** Deletes a folder the test made and everything in it. */
    public static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /**
     * Starts an FTP server on localhost port 21 (the port the report upload's FTP client always uses) with
     * the user the settings name, at home; null when the port cannot be had.
     */
    public static FtpServer startFtp(File home) {
        try {
            FtpServerFactory factory = new FtpServerFactory();
            ListenerFactory listener = new ListenerFactory();
            listener.setServerAddress("127.0.0.1");
            listener.setPort(21);
            factory.addListener("default", listener.createListener());
            BaseUser user = new BaseUser();
            user.setName(PreferencesReader.getPropertyValue("REPORTS_HOST_USER").trim());
            user.setPassword(PreferencesReader.getPropertyValue("REPORTS_HOST_PASSWORD").trim());
            user.setHomeDirectory(home.getAbsolutePath());
            List<Authority> authorities = new ArrayList<Authority>();
            authorities.add(new WritePermission());
            user.setAuthorities(authorities);
            factory.getUserManager().save(user);
            FtpServer server = factory.createServer();
            server.start();
            return server;
        } catch (Exception portTaken) {
            System.err.println("FTP server not started on port 21 (" + portTaken + "); the upload is not checked");
            return null;
        }
    }
}
