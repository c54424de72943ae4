package com.ralbenia.oasys.applications;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.TestDatabase;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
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
 * Shared set-up of the batch program tests: the database with the batch operator's profile, SQL
 * through the project's DataManager, and a main run whose System.exit is caught and returned.
 */
public final class BatchTestSupport {

    private BatchTestSupport() {
    }

    /** Loads db/ and makes the profile the batch programs log in with. */
    public static void loadDatabase() throws Exception {
        TestDatabase.load();
        try {
            exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType, EMailAddress)"
                    + " VALUES ('Operator (Batch jobs)', 'Operator (Batch jobs)', 0, 1, 'batch@localhost')");
        } catch (ExecuteFailedException alreadyThere) {
            // another batch test of this run made the row
        }
    }

    public static int exec(String sql) throws Exception {
        return new DataManager().executeUpdateQuery(sql, null, null);
    }

    /** Runs a query whose first column is read as text, one entry per row. */
    public static List<String> column(String sql) throws Exception {
        StringQuery query = new StringQuery();
        query.setQuery(sql);
        OTCCollection rows = new OTCCollection();
        new DataManager().retrieve(query, new StringDataObject(), rows);
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < rows.size(); i++) {
            values.add((String) ((StringDataObject) rows.elementAt(i)).getValue(StringComponents.VALUE));
        }
        return values;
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
