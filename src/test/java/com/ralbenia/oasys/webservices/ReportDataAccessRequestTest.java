/*
 * Checks that a member's data access record narrows the rows a stored Payment report returns. The
 * setup grants AccessReportServices and inserts two payments with different counterparties. It
 * also adds a DataAccessFilter code that ties the PAYMENT access object to the CounterPartyName
 * column and the COUNTERPARTY entity. A single access record allows Allowed Customer. The setup
 * finishes with the report, its criterion and its two columns. The test runs the report with
 * request 1008 and expects only the allowed payment.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** "Report Manager" for a member whose data access records limit the rows a report shows. */
public class ReportDataAccessRequestTest {

    /**
     * The report type shared by every report row inserted here and by the run request.
     */
    private static final String TYPE = "Payment";

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase("AccessReportServices");
        // Both payments pass the report's criterion Amount > 0 (10 and 20), so only the access
        // record can leave out 960102.
        exec("INSERT INTO NDB..Payment (PaymentID, Amount, Currency, CounterPartyName, CRC) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                960101, 10, 1, "Allowed Customer", 1, 960102, 20, 1, "Hidden Customer", 1);
        // the filter list: data object, access object, column, access entity
        exec("INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName, Description) VALUES (?, ?, ?, ?, ?)",
                "DataAccessFilter", "PaymentDataObject", "PAYMENT", "CounterPartyName", "COUNTERPARTY");
        // a record with no filter type, which the filter's SQL reads as INCLUDE
        exec("INSERT INTO CDB..TeamMemberDataAccessPrivileges (TeamMember, AccessObject, AccessPrivilege, AccessEntity,"
                + " AccessEntityValue, FilterType) VALUES (?, ?, ?, ?, ?, NULL)", TEAM_MEMBER, "PAYMENT", 1, "COUNTERPARTY", "Allowed Customer");
        exec("INSERT INTO CDB..Report (ReportType, Report, TeamMember, DynamicSQLIndicator, CRC, AccessType) VALUES (?, ?, ?, ?, ?, ?)",
                TYPE, "Web Limited", TEAM_MEMBER, 2, 1, 1);
        exec("INSERT INTO CDB..ReportSegment (ReportType, Report, TeamMember, Type, SegmentNumber, Segment) VALUES (?, ?, ?, ?, ?, ?)",
                TYPE, "Web Limited", TEAM_MEMBER, 1, 1, "Payment.Amount > 0");
        // Two visible columns, PaymentID then CounterPartyName, so each answered row holds the
        // counterparty name that the test looks for.
        exec("INSERT INTO CDB..ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute, Header,"
                + " CustomizationOrder, TableName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                TYPE, "Web Limited", TEAM_MEMBER, 2, 1, "PaymentID", "Payment", 1, "Payment",
                TYPE, "Web Limited", TEAM_MEMBER, 2, 1, "CounterPartyName", "Customer", 2, "Payment");
    }

    @Test
    public void aRecordWithNoFilterTypeLimitsTheReportToItsValue() throws Exception {
        Answer run = send("Report Manager", 1008, objectList(object("Report", "ReportType", TYPE, "Report", "Web Limited",
                "TeamMember", TEAM_MEMBER)));
        assertEquals(run.body, 1, run.status);
        // The rows of the first TableModel in the answer, each as its column-value array text.
        List<String> rows = run.tableRows(0);
        // Exactly one row: 960102 of Hidden Customer drops out even though its amount of 20 meets
        // the criterion.
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("Allowed Customer"));
    }
}
