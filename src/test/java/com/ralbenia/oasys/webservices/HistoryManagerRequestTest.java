/*
 * Seeds two change-history entries for one TeamMemberPreferences key and reads them through
 * HISTORY MANAGER. The requests cover the entry list with its spreadsheet copy, the expanded
 * changes of one entry, the list limited by a year, and an ID that no history database holds.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** "HISTORY MANAGER": the change history of an object and the changes of one history entry. */
public class HistoryManagerRequestTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
        // Both entries share class and key, so a lookup by that pair returns both rows.
        exec("INSERT INTO DB..History (HistoryID, Class, ClassKey, TeamMember, ApplicationName, ApplicationVersion, HostName,"
                + " HostTimeStamp, HostTimeZone, ServerTimeStamp) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                990001, "TeamMemberPreferences", "History Tester|WebTestHistory", TEAM_MEMBER, "DataFrame", "1.0", "WEB",
                "2026-03-01 10:00:00", "EDT", "2026-03-01 10:00:00",
                990002, "TeamMemberPreferences", "History Tester|WebTestHistory", TEAM_MEMBER, "DataFrame", "1.0", "WEB",
                "2026-03-02 11:00:00", "EDT", "2026-03-02 11:00:00");
        // Each entry gets one segment; the changes request for 990002 is expected to expand its
        // segment into the rows checked below.
        exec("INSERT INTO DB..HistorySegment (HistoryID, SegmentNumber, Segment) VALUES (?, ?, ?), (?, ?, ?)",
                990001, 1, "^I~TeamMemberPreferences,1.0~\"History Tester\"|\"WebTestHistory\"\u001eValue~\"first\"|",
                990002, 1, "^U~TeamMemberPreferences,1.0~\"History Tester\"|\"WebTestHistory\"\u001eValue~\"first\"~\"second\"|");
    }

    @Test
    public void historyAndItsChangesComeFromTheDatabase() throws Exception {
        Answer history = send("HISTORY MANAGER", 10000,
                objectList(string("TeamMemberPreferences"), string("History Tester|WebTestHistory")));
        assertEquals(history.body, 1, history.status);
        List<String> rows = history.tableRows(0);
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.toString(), rows.toString().contains("990001") && rows.toString().contains("990002"));
        // the same table, saved as a spreadsheet file under DocumentPath for the client to fetch
        String sheet = new String(Files.readAllBytes(Paths.get(PreferencesReader.getPropertyValue("DocumentPath"),
                history.objects("String").get(0).get("Value"))));
        // The file name is the first String value of the answer, resolved under the DocumentPath
        // preference; the file holds the same rows as HTML cells.
        assertTrue(sheet, sheet.contains("<td>990002</td>") && sheet.contains("History Tester|WebTestHistory"));

        Answer changes = send("HISTORY MANAGER", 10001, objectList(string("990002")));
        assertEquals(changes.body, 1, changes.status);
        // Each row is a string of quoted cells, so values that carry quotes appear escaped inside
        // the list's toString.
        String segmentRows = changes.tableRows(0).toString();
        // rows: table and key columns, then column | old value | new value
        assertTrue(segmentRows, segmentRows.contains("[\"TeamMemberPreferences  1.0\",\"TeamMember (key)\",\"\\\"History Tester\\\"\""));
        assertTrue(segmentRows, segmentRows.contains("\"Value\",\"\\\"first\\\"\",\"\\\"second\\\"\""));

        Answer sinceYear = send("HISTORY MANAGER", 10002,
                objectList(string("TeamMemberPreferences"), string("History Tester|WebTestHistory"), string("2025")));
        assertEquals(sinceYear.body, 1, sinceYear.status);
        // Both entries fall after the year given, so both remain.
        assertEquals(2, sinceYear.tableRows(0).size());

        // a history ID no history database holds
        Answer missing = send("HISTORY MANAGER", 10001, objectList(string("999999999")));
        assertEquals(-1, missing.status);
        // The failure message names the missing ID.
        assertTrue(missing.message, missing.message.contains("999999999"));
    }
}
