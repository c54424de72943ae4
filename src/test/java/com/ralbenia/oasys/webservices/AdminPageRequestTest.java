/*
 * Drives "ADMIN PAGE" requests and checks them against the database and a log4j properties file.
 * The first test shows that a refreshed code list is kept by the server: a code added afterwards
 * appears only after the next refresh, and a DataFrame read returns the kept copy. It then
 * searches, adds and lists history-skip entries. The two log-level tests point the log4jproperties
 * property at a temporary file, then restore the property and delete the file in finally, so the
 * tracked file is not rewritten.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** "ADMIN PAGE": the lists the server holds, refreshing one, and the history monitor's skip entries. */
public class AdminPageRequestTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
        exec("INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName, Description, CRC) VALUES (?, ?, ?, ?, ?, ?)",
                "ExternalSystem", "WEBSYS1", "W1", "Web System One", "first system", 1);
        // Two skip entries for one application; the search below must return both.
        exec("INSERT INTO EODDB..HistoryMonitorControl (HistoryToSkip, Application) VALUES (?, ?), (?, ?)",
                990101, "WebAdminApp", 990102, "WebAdminApp");
    }

    @Test
    public void listsAndHistorySkipsComeFromTheDatabase() throws Exception {
        // a configured code list, refreshed from the Code table; the server keeps it until the next refresh
        Answer refresh = send("ADMIN PAGE", 17001, objectList(string("ExternalSystem")));
        assertEquals(refresh.body, 1, refresh.status);
        // Only WEBSYS1 exists at this point, so it is the whole list.
        assertEquals(Arrays.asList("WEBSYS1"), refresh.listValues("ExternalSystem", "Code"));
        // Added after the refresh; the server must not show it until the next refresh.
        exec("INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName, Description, CRC) VALUES (?, ?, ?, ?, ?, ?)",
                "ExternalSystem", "WEBSYS2", "W2", "Web System Two", "second system", 1);
        Answer cached = send("DataFrame", 1001, listNames("ExternalSystem"));
        // A DataFrame read of the same list gives the kept copy, still one code.
        assertEquals(Arrays.asList("WEBSYS1"), cached.listValues("ExternalSystem", "Code"));
        Answer again = send("ADMIN PAGE", 17001, objectList(string("ExternalSystem")));
        // The second refresh picks up the new code.
        assertEquals(Arrays.asList("WEBSYS1", "WEBSYS2"), again.listValues("ExternalSystem", "Code"));
        Answer values = send("ADMIN PAGE", 17002, objectList(string("ExternalSystem")));
        assertEquals(values.body, 1, values.status);
        // Request 17002 gives the long names of the same list.
        assertEquals(Arrays.asList("Web System One", "Web System Two"), values.listValues("ExternalSystem", "LongName"));
        Answer names = send("ADMIN PAGE", 17000, objectList());
        assertEquals(names.body, 1, names.status);
        // Request 17000 lists the names of the lists the server holds, which now include the
        // refreshed one.
        assertTrue(names.listValues("tempName", "temp").contains("ExternalSystem"));

        // the history monitor: search, add a history to skip, and the applications named there
        Answer search = send("ADMIN PAGE", 17004, objectList(string("WebAdminApp")));
        assertEquals(search.body, 1, search.status);
        // both columns of the table are its key: the rows come back as the table model's keys
        String keys = search.objects("TableModel").get(0).get("TableModelKeyCollection");
        // Each key is its two columns joined by a tab.
        assertTrue(keys, keys.contains("990101\tWebAdminApp") && keys.contains("990102\tWebAdminApp"));
        Answer skip = send("ADMIN PAGE", 17005, objectList(string("WebAdminApp"), string("990103")));
        assertEquals(skip.body, 1, skip.status);
        // The count shows that the new skip entry was written once for the application.
        assertEquals(1, count("SELECT COUNT(*) FROM EODDB..HistoryMonitorControl WHERE Application = ? AND HistoryToSkip = ?",
                "WebAdminApp", 990103));
        Answer apps = send("ADMIN PAGE", 17006, objectList());
        assertEquals(apps.body, 1, apps.status);
        // Other applications may have rows too, so the loop looks for this one among all names
        // returned.
        boolean named = false;
        for (java.util.Map<String, String> app : apps.objects("String")) {
            named |= "WebAdminApp".equals(app.get("Value"));
        }
        assertTrue(apps.body, named);
    }

    @Test
    public void setLogLevelRewritesTheRootLevelInTheLog4jFile() throws Exception {
        // a copy of conf/log4j.properties, so that the tracked file stays as it is
        Path copy = Files.createTempFile("web-admin-log4j", ".properties");
        Files.copy(Paths.get("conf/log4j.properties"), copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Kept so that finally can put the property back.
        String before = System.getProperty("log4jproperties");
        System.setProperty("log4jproperties", copy.toString());
        try {
            // The argument becomes the whole value of rootCategory.
            Answer level = send("ADMIN PAGE", 17003, objectList(string("DEBUG, stdout, file")));
            assertEquals(level.body, 1, level.status);
            assertTrue(Files.readAllLines(copy).contains("log4j.rootCategory=DEBUG, stdout, file"));
        } finally {
            System.setProperty("log4jproperties", before);
            Files.delete(copy);
        }
    }

    @Test
    public void setLogLevelKeepsTheOtherLinesAsTheyAre() throws Exception {
        Path file = Files.createTempFile("web-admin-log4j", ".properties");
        // A value with '=' inside it and an empty value must come through the rewrite unchanged.
        Files.write(file, Arrays.asList("log4j.rootCategory=INFO, stdout", "log4j.appender.stdout.layout.ConversionPattern=a=%m%n",
                "log4j.appender.stdout.Threshold="));
        String before = System.getProperty("log4jproperties");
        System.setProperty("log4jproperties", file.toString());
        try {
            Answer level = send("ADMIN PAGE", 17003, objectList(string("WARN, stdout")));
            assertEquals(level.body, 1, level.status);
            // Only the root line changes; the other lines keep their text and their order.
            assertEquals(Arrays.asList("log4j.rootCategory=WARN, stdout", "log4j.appender.stdout.layout.ConversionPattern=a=%m%n",
                    "log4j.appender.stdout.Threshold="), Files.readAllLines(file));
        } finally {
            System.setProperty("log4jproperties", before);
            Files.delete(file);
        }
    }
}
