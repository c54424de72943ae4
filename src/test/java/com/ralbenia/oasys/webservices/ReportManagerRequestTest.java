/*
 * Exercises the Report Manager application through the controller servlet. The requests covered
 * are: listing reports of a type (1001), fetching and running a stored report (1008), saving one
 * (1004) and adding it to the preferred list (1011). They also list all reports (1010), read an
 * uploaded CSV (1015), refuse an undefined type (1002) and delete reports (1009). The setup grants
 * four privileges and stores two payments and the Web Payments report with one criterion and two
 * columns. Tests add their own rows under distinct report names. The delete tests grant
 * DeleteReport themselves, and one of them revokes AccessReportServices and restores it in a
 * finally block.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** "Report Manager": list, run, save and preferred reports, and the uploaded CSV file. */
public class ReportManagerRequestTest {

    private static final String TYPE = "Payment";

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase("AccessReportServices", "CreateReport", "ModifyReport", "CreatePreferredReport");
        // Only 960001 matches the Web Payments criterion; 960002 of Other Customer is there so
        // that the criterion-free report can show both.
        exec("INSERT INTO NDB..Payment (PaymentID, Amount, Currency, CounterPartyName, CRC) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                960001, 1250.5, 1, "Report Customer", 1, 960002, 99, 1, "Other Customer", 1);
        exec("INSERT INTO CDB..Report (ReportType, Report, TeamMember, DynamicSQLIndicator, CRC, AccessType) VALUES (?, ?, ?, ?, ?, ?)",
                TYPE, "Web Payments", TEAM_MEMBER, 2, 1, 1);
        exec("INSERT INTO CDB..ReportSegment (ReportType, Report, TeamMember, Type, SegmentNumber, Segment) VALUES (?, ?, ?, ?, ?, ?)",
                TYPE, "Web Payments", TEAM_MEMBER, 1, 1, "Payment.CounterPartyName = 'Report Customer'");
        exec("INSERT INTO CDB..ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute, Header,"
                + " CustomizationOrder, TableName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                TYPE, "Web Payments", TEAM_MEMBER, 2, 1, "PaymentID", "Payment", 1, "Payment",
                TYPE, "Web Payments", TEAM_MEMBER, 2, 1, "CounterPartyName", "Customer", 2, "Payment");
    }

    @Test
    public void customizationsReadInDescendingOrderAreListedInOrder() throws Exception {
        // the key orders these rows 3, 2, 1
        exec("INSERT INTO CDB..ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute,"
                + " CustomizationOrder, TableName) VALUES (?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?)",
                "Sorted", "Web Sorted", TEAM_MEMBER, 1, 1, "Third", 3, "Payment",
                "Sorted", "Web Sorted", TEAM_MEMBER, 2, 1, "Second", 2, "Payment",
                "Sorted", "Web Sorted", TEAM_MEMBER, 2, 2, "First", 1, "Payment");
        // The report row is inserted after its customizations; listing the type must still return
        // all three.
        exec("INSERT INTO CDB..Report (ReportType, Report, TeamMember, DynamicSQLIndicator, CRC, AccessType) VALUES (?, ?, ?, ?, ?, ?)",
                "Sorted", "Web Sorted", TEAM_MEMBER, 2, 1, 1);
        // Listing the Sorted type must answer its customizations ordered by CustomizationOrder,
        // not in the order the key reads them.
        Answer list = send("Report Manager", 1001, objectList(object("Report", "ReportType", "Sorted")));
        assertEquals(list.body, 1, list.status);
        StringBuilder order = new StringBuilder();
        for (Map<String, String> customization : list.objects("ReportCustomization")) {
            order.append(customization.get("Attribute")).append(" ");
        }
        // The trailing space comes from the loop's append; the expected text follows
        // CustomizationOrder 1, 2, 3.
        assertEquals("First Second Third ", order.toString());
    }

    @Test
    public void reportsAreListedRunSavedAndPreferred() throws Exception {
        Answer list = send("Report Manager", 1001, objectList(object("Report", "ReportType", TYPE)));
        assertEquals(list.body, 1, list.status);
        // The first listed report and its criterion are the rows the setup stored.
        assertEquals("Web Payments", list.objects("Report").get(0).get("Report"));
        assertEquals("Payment.CounterPartyName = 'Report Customer'", list.objects("ReportSegment").get(0).get("Segment"));

        // fetch-and-run: the server reads the report and its criteria, runs it and answers the rows
        Answer run = send("Report Manager", 1008, objectList(object("Report", "ReportType", TYPE, "Report", "Web Payments",
                "TeamMember", TEAM_MEMBER)));
        assertEquals(run.body, 1, run.status);
        List<String> rows = run.tableRows(0);
        // One row: the criterion keeps 960001 of Report Customer and drops 960002.
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("960001") && rows.get(0).contains("Report Customer"));

        // save a new report with its criteria
        Answer save = send("Report Manager", 1004, objectList(object("Report", "ReportType", TYPE, "Report", "Web Saved",
                "TeamMember", TEAM_MEMBER, "DynamicSQLIndicator", "YES", "AccessType", "1", "CRC", 1,
                "ReportSegmentList", xml(object("ReportSegment", "ReportType", TYPE, "Report", "Web Saved",
                        "TeamMember", TEAM_MEMBER, "Type", "1", "SegmentNumber", 1, "Segment", "Payment.Amount > 100")))));
        assertEquals(save.body, 1, save.status);
        // The saved report exists exactly once for this type, name and member, and its segment was
        // stored with it.
        assertEquals(1, count("SELECT COUNT(*) FROM CDB..Report WHERE ReportType = ? AND Report = ? AND TeamMember = ?",
                TYPE, "Web Saved", TEAM_MEMBER));
        assertEquals("Payment.Amount > 100", value("SELECT Segment FROM CDB..ReportSegment WHERE Report = ?", "Web Saved"));

        // the saved report on the user's preferred list, then the lists of reports
        Answer prefer = send("Report Manager", 1011, objectList(object("PreferredReport", "ReportType", TYPE,
                "Report", "Web Saved", "TeamMember", TEAM_MEMBER, "AssignedTo", TEAM_MEMBER)));
        assertEquals(prefer.body, 1, prefer.status);
        assertEquals(1, count("SELECT COUNT(*) FROM CDB..PreferredReport WHERE Report = ? AND AssignedTo = ?", "Web Saved", TEAM_MEMBER));
        // A String All asks for the report lists; the answer carries at least two tables, with the
        // saved preferred report in the first and the setup's report in the second.
        Answer all = send("Report Manager", 1010, objectList(string("All")));
        assertEquals(all.body, 1, all.status);
        assertTrue(all.tableRows(0).toString(), all.tableRows(0).toString().contains("Web Saved"));
        assertTrue(all.tableRows(1).toString(), all.tableRows(1).toString().contains("Web Payments"));

        // a CSV file the client uploaded, read back as a table
        File csv = new File(PreferencesReader.getPropertyValue("FILEUPLOAD_UPLOAD_PATH"), "web-report-test.csv");
        // Creates the upload directory if it is absent, since Files.write fails when the parent
        // directory is missing.
        csv.getParentFile().mkdirs();
        // A header line and two data lines, the second of which has an empty Amount.
        Files.write(csv.toPath(), "Mnemonic,Amount\nWEBCSV1,100\nWEBCSV2,\n".getBytes());
        Answer file = send("Report Manager", 1015, objectList(string("web-report-test.csv")));
        assertEquals(file.body, 1, file.status);
        // Two rows for the three lines, so the header is not a row; index 1 is WEBCSV2, whose
        // empty amount still yields a row.
        assertEquals(2, file.tableRows(0).size());
        assertTrue(file.tableRows(0).toString(), file.tableRows(0).get(1).contains("WEBCSV2"));

        // a report of a type with no definition cannot run
        Answer invalid = send("Report Manager", 1002, objectList(object("Report", "ReportType", "NoSuchType",
                "Report", "Web Invalid", "TeamMember", TEAM_MEMBER, "DynamicSQLIndicator", "YES")));
        // An unknown report type fails with status -1, and the message names the missing
        // definition.
        assertEquals(-1, invalid.status);
        assertTrue(invalid.message, invalid.message.contains("Definition not found for report type NoSuchType"));
    }

    @Test
    public void aReportWithoutCriteriaListsEveryRow() throws Exception {
        // DynamicSQLIndicator 1 with QueryID 9541, unlike the setup report's 2 with a segment; the
        // query gets no condition rows.
        exec("INSERT INTO CDB..Report (ReportType, Report, TeamMember, DynamicSQLIndicator, CRC, QueryID, AccessType)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", TYPE, "Web Payments Unfiltered", TEAM_MEMBER, 1, 1, 9541, 1);
        exec("INSERT INTO CDB..Query (QueryID, SQLOperation) VALUES (?, ?)", 9541, 1);
        exec("INSERT INTO CDB..ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute, Header,"
                + " CustomizationOrder, TableName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                TYPE, "Web Payments Unfiltered", TEAM_MEMBER, 2, 1, "PaymentID", "Payment", 1, "Payment");

        Answer run = send("Report Manager", 1008, objectList(object("Report", "ReportType", TYPE, "Report", "Web Payments Unfiltered",
                "TeamMember", TEAM_MEMBER)));
        assertEquals(run.body, 1, run.status);
        String rows = run.tableRows(0).toString();
        // Both payments appear because no condition narrows the query.
        assertTrue(rows, rows.contains("960001") && rows.contains("960002"));
    }

    @Test
    public void aReportIsDeletedOnlyWithAccessToTheReports() throws Exception {
        // Grants DeleteReport; when the privilege is new, the session is dropped so the next
        // request signs in with it.
        loadDatabase("DeleteReport");
        exec("INSERT INTO CDB..Report (ReportType, Report, TeamMember, DynamicSQLIndicator, CRC, AccessType) VALUES (?, ?, ?, ?, ?, ?),"
                + " (?, ?, ?, ?, ?, ?)", "WebDelete", "Web Gone", TEAM_MEMBER, 2, 1, 1, "WebDelete", "Web Kept", TEAM_MEMBER, 2, 1, 1);
        Answer delete = send("Report Manager", 1009, objectList(object("Report", "ReportType", "WebDelete", "Report", "Web Gone",
                "TeamMember", TEAM_MEMBER)));
        assertEquals(delete.body, 1, delete.status);
        assertEquals(0, count("SELECT COUNT(*) FROM CDB..Report WHERE Report = ?", "Web Gone"));

        // With AccessReportServices gone, the next request signs in again without that privilege.
        revoke("AccessReportServices");
        try {
            Answer refused = send("Report Manager", 1009, objectList(object("Report", "ReportType", "WebDelete", "Report", "Web Kept",
                    "TeamMember", TEAM_MEMBER)));
            // The delete is refused with -1, and Web Kept stays stored.
            assertEquals(-1, refused.status);
            assertEquals(1, count("SELECT COUNT(*) FROM CDB..Report WHERE Report = ?", "Web Kept"));
        } finally {
            // Restores the privilege even when an assertion fails, so tests run afterwards still
            // have what the setup granted.
            loadDatabase("AccessReportServices");
        }
    }

    @Test
    public void aDeletedSystemReportRunsNoMoreFromTheServersCopy() throws Exception {
        loadDatabase("DeleteReport");
        exec("INSERT INTO CDB..Report (ReportType, Report, TeamMember, DynamicSQLIndicator, CRC, QueryID, AccessType)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", TYPE, "SYS_Web Gone", TEAM_MEMBER, 1, 1, 9542, 1);
        exec("INSERT INTO CDB..Query (QueryID, SQLOperation) VALUES (?, ?)", 9542, 1);
        exec("INSERT INTO CDB..ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute, Header,"
                + " CustomizationOrder, TableName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                TYPE, "SYS_Web Gone", TEAM_MEMBER, 2, 1, "PaymentID", "Payment", 1, "Payment");
        // The same request text is sent three times: run, delete, then run again.
        String sysReport = object("Report", "ReportType", TYPE, "Report", "SYS_Web Gone", "TeamMember", TEAM_MEMBER);
        Answer run = send("Report Manager", 1008, objectList(sysReport));
        // Before the delete, the run answers rows that include 960001 from the criterion-free
        // query.
        assertTrue(run.body, run.tableRows(0).toString().contains("960001"));
        assertEquals(1, send("Report Manager", 1009, objectList(sysReport)).status);
        Answer gone = send("Report Manager", 1008, objectList(sysReport));
        // After the delete, the same run request answers no TableModel at all, so the deleted
        // report is not run from any copy the server kept.
        assertEquals(gone.body, 0, gone.objects("TableModel").size());
    }
}
