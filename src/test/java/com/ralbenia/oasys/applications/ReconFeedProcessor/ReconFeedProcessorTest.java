package com.ralbenia.oasys.applications.ReconFeedProcessor;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The recon feed batch programs, each started from its main in a JVM of its own (they keep their
 * arguments in static state and end with System.exit), on ReconBreak rows and a break file made
 * here. Each test uses a company of its own.
 */
public class ReconFeedProcessorTest {

    private static final String YESTERDAY = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);

    private static File settings;

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
        settings = new File(System.getProperty("config"));
    }

    private static String line(String... columnValuePairs) {
        String[] columns = new String[66];
        Arrays.fill(columns, "");
        for (int i = 0; i < columnValuePairs.length; i += 2) {
            columns[Integer.parseInt(columnValuePairs[i])] = columnValuePairs[i + 1];
        }
        return String.join("~", columns);
    }

    private static void insertBreak(String id, String company, int investigation, int resolved, Integer deal)
            throws Exception {
        exec("insert into WFDB..ReconBreak (Id, Company, EntryDate, ItemState, InvestigationDepartment,"
                + " Resolved, Deal, TransactionID, Amount, DCIP) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, company, Integer.valueOf(YESTERDAY), "1000", investigation, resolved, deal, deal == null ? null : 1, 10, "Debit");
    }

    private static int run(String main, String... args) throws Exception {
        return BatchJobRunner.run(settings, 60000, null, "com.ralbenia.oasys.applications.ReconFeedProcessor." + main, args);
    }

    @Test
    public void loaderTurnsTheBreakFileIntoReconBreakRows() throws Exception {
        // the Toronto populator reads its investigation departments from this code list
        if (count("select count(*) from CDB..Code where Type = ?", "CBM_Deptt_CitiTOR") == 0) {
            exec("insert into CDB..Code (Type, Code) values (?, ?)", "CBM_Deptt_CitiTOR", "RISK");
        }
        // columns: 0 Id, 3 Addr1, 6 Amount, 8 AvailOrPaid, 15 Company, 18 Currency, 21 DCIP, 22 Department,
        // 34 ItemState, 37 MatchId, 39 Name1, 48 Reason, 60-63 UserText1-4
        File feed = File.createTempFile("toronto", ".txt");
        feed.deleteOnExit();
        Files.write(feed.toPath(), Arrays.asList(
                line("0", "TORT1", "3", "BEN-ACME CORP", "6", "1500.25", "8", YESTERDAY, "15", "Toronto", "18", "USD",
                        "21", "4608", "22", "OPS", "34", "1000", "37", "M1", "39", "NAME ONE", "48", "T", "60", "7",
                        "61", "REF", "62", "U3", "63", "U4"),
                line("0", "TORT2", "3", "F/OX", "6", "300", "8", YESTERDAY, "15", "Toronto", "18", "USD", "21", "4352",
                        "22", "OPS", "34", "1000", "37", "M2", "39", "N2", "48", "O", "60", "7", "61", "R2", "62", "A",
                        "63", "B")));

        assertEquals(0, run("ReconFeedLoader", "-company", "Toronto", "-filename", feed.getAbsolutePath()));

        List<List<String>> rows = rows("select Id, DCIP, Amount, EntryType, ReconCustomerName, ReconTxnDesc,"
                + " PartyLegalEntity, BreakCategory, Resolved from WFDB..ReconBreak where Company = ? order by Id", "Toronto");
        assertEquals(2, rows.size());
        // 4608 is read as a debit; reason T makes a bank entry, and "BEN-" names the customer
        assertEquals("[TORT1, Debit, 1500.25000000, BANK, ACME CORP, BEN-ACME CORP*U3*U4REF*NAME ONE, CBNACA, 4, 1]",
                rows.get(0).toString());
        // any other code is a credit with a negative amount; reason O makes a book entry (PAYABLE)
        assertEquals("[TORT2, Credit, -300.00000000, BOOK, null, R2*N2, CBNACA, 2, 1]", rows.get(1).toString());
        assertEquals("[2, 2]", rows("select TotalRows, Param2Rows from CBDB..FeedStatistics"
                + " where FileName = ? and Action = ?", "Toronto", "Load").get(0).toString());
    }

    @Test
    public void loaderGivesALargeBreakWithoutValueDateHighPriority() throws Exception {
        // no value date (column 8): the amount rule alone makes it HIGH
        assertEquals(0, load(line("0", "IAP1", "6", "2000000", "15", "Internal Accounts", "18", "USD", "21", "4608",
                "34", "1000", "39", "NAME", "60", "R", "61", "U2", "62", "U3", "63", "U4")));

        assertEquals("HIGH", value("select Priority from WFDB..ReconBreak where Id = ?", "IAP1"));
    }

    @Test
    public void loaderKeepsABreakWithoutUserTexts() throws Exception {
        // the user texts are the last columns, so blank ones are not read at all
        assertEquals(0, load(line("0", "IAN1", "6", "10", "15", "Internal Accounts", "18", "USD", "21", "4608",
                "34", "1000", "39", "NAME")));

        assertEquals("NAME**", value("select ReconTxnDesc from WFDB..ReconBreak where Id = ?", "IAN1"));
    }

    @Test
    public void loaderClassifiesACustomerBreakByTheCounterpartyBranch() throws Exception {
        exec("insert into ODB..Deal (Deal) values (?)", 987654);
        exec("insert into ODB..TransactionTable (Deal, TransactionID) values (?, ?)", 987654, 1);
        // a customer (2) deal of a listed entity with a bank branch in London
        exec("insert into TBDB..TransactionBrowser (Deal, TransactionID, PartyRelationship, PartyLegalEntity,"
                + " CounterPartyName, CounterPartyBranch) values (?, ?, ?, ?, ?, ?)",
                987654, 1, 2, "NYLE1", "CITIBANK N.A.", "London");
        exec("insert into CDB..Code (Type, Code) values (?, ?)", "CBM_NYC_Entities", "NYLE1");

        // a '|' in Name1 makes a book entry whose UserText1 names deal 987654, transaction 1
        assertEquals(0, load(line("0", "IAC1", "6", "10", "15", "Internal Accounts", "18", "USD", "21", "4608",
                "8", YESTERDAY, "34", "1000", "39", "BOOK|ENTRY", "60", "987654001", "61", "U2", "62", "U3", "63", "U4")));

        assertEquals("InterCustomerNYC", value("select InterCompanyBreak from WFDB..ReconBreak where Id = ?", "IAC1"));
    }

    @Test
    public void loaderKeepsADealBreakWithoutValueDate() throws Exception {
        exec("insert into ODB..Deal (Deal) values (?)", 987655);
        exec("insert into ODB..TransactionTable (Deal, TransactionID) values (?, ?)", 987655, 1);

        // a book entry naming deal 987655, transaction 1, with no value date (column 8)
        assertEquals(0, load(line("0", "IAD1", "6", "10", "15", "Internal Accounts", "18", "USD", "21", "4608",
                "34", "1000", "39", "BOOK|ENTRY", "60", "987655001", "61", "U2", "62", "U3", "63", "U4")));

        assertEquals("987655", value("select Deal from WFDB..ReconBreak where Id = ?", "IAD1"));
    }

    private static int load(String line) throws Exception {
        if (count("select count(*) from CDB..Code where Type = ?", "CBM_Deptt_CitiDIFOPA") == 0) {
            exec("insert into CDB..Code (Type, Code) values (?, ?)", "CBM_Deptt_CitiDIFOPA", "RISK");
        }
        File feed = File.createTempFile("internal", ".txt");
        feed.deleteOnExit();
        Files.write(feed.toPath(), Arrays.asList(line));
        return run("ReconFeedLoader", "-company", "Internal Accounts", "-filename", feed.getAbsolutePath());
    }

    @Test
    public void purgerDeletesInvestigationBreaksOfEarlierDays() throws Exception {
        insertBreak("NYP1", "New York", 2, 1, null);
        insertBreak("NYP2", "New York", 1, 1, null);

        assertEquals(0, run("ReconFeedPurger", "-company", "New York"));

        assertEquals(Arrays.asList("NYP2"), ids("New York"));
    }

    @Test
    public void resolverMarksEarlierBreaksResolved() throws Exception {
        insertBreak("IAR1", "Internal Accounts", 1, 1, null);
        exec("update WFDB..ReconBreak set LastModified = now(3) where Id = ?", "IAR1");

        assertEquals(0, run("ReconFeedResolver", "-company", "Internal Accounts"));

        assertEquals("2", value("select Resolved from WFDB..ReconBreak where Id = ?", "IAR1"));
    }

    @Test
    public void analyzerLinksAndFlagsBreaksOfOneDeal() throws Exception {
        exec("insert into WFDB..ReconBreak (Id, Company, EntryDate, ItemState, InvestigationDepartment, Resolved,"
                + " Deal, TransactionID, Amount, DCIP, ReconCustomerName, LastModified) values"
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, now(3)), (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, now(3))",
                "SCA1", "SSB-Cash accounts", Integer.valueOf(YESTERDAY), "1000", 1, 1, 4300, 1, 100, "Debit", "ACME",
                "SCA2", "SSB-Cash accounts", Integer.valueOf(YESTERDAY), "1000", 1, 1, 4300, 2, 100, "Credit", "ACME");

        assertEquals(0, run("ReconFeedAnalyzer"));

        // a debit and a credit of the same amount and counterparty on one deal: linked and flagged as a match
        List<List<String>> rows = rows("select Id, FlagItem, LinkId from WFDB..ReconBreak"
                + " where Company = ? order by Id", "SSB-Cash accounts");
        assertEquals("SCA1|[Amount Match SCA1 - SCA2] ", rows.get(0).get(0) + "|" + rows.get(0).get(1));
        assertEquals("SCA2|[Amount Match SCA1 - SCA2] ", rows.get(1).get(0) + "|" + rows.get(1).get(1));
        assertTrue(rows.get(0).get(2) != null);
        assertEquals(rows.get(0).get(2), rows.get(1).get(2));
    }

    @Test
    public void analyzerFlagsAPossibleMatchOfOneEntryDate() throws Exception {
        exec("insert into WFDB..ReconBreak (Id, Company, EntryDate, ItemState, InvestigationDepartment, Resolved,"
                + " Deal, TransactionID, Amount, DCIP, LastModified) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, now(3)),"
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, now(3))",
                "OAP1", "OA Reconcilements", Integer.valueOf(YESTERDAY), "1000", 1, 1, 4310, 1, 100, "Debit",
                "OAP2", "OA Reconcilements", Integer.valueOf(YESTERDAY), "1000", 1, 1, 4310, 2, 100.25, "Credit");

        assertEquals(0, run("ReconFeedAnalyzer"));

        // amounts under 0.5 apart on the same entry date
        assertEquals(Arrays.asList("[Possible Match OAP1 - OAP2] ", "[Possible Match OAP1 - OAP2] "),
                column("select FlagItem from WFDB..ReconBreak where Company = ? order by Id", "OA Reconcilements"));
    }

    @Test
    public void allocatorAssignsBreaksAsTheRuleSays() throws Exception {
        insertBreak("DOA1", "Derivative Ops", 1, 1, Integer.valueOf(4242));
        insertBreak("DOA2", "Derivative Ops", 1, 1, null);
        // rule: UPDATE ReconBreak SET AssignedTo = 'alice' WHERE ReconBreak.Company = 'Derivative Ops'
        BatchTestSupport.assignmentRule(9501, "user00001", "CashBreaksManager", "ResourceAllocation", 9601, 3,
                "ReconBreak", "Company", "Derivative Ops", "ReconBreak", "alice");
        // an earlier rule whose SQL can't be made (its action names no column of the table) is skipped
        BatchTestSupport.assignmentRule(9502, "user00001", "CashBreaksManager", "ResourceAllocation", 9602, 1,
                "ReconBreak", "Company", "Derivative Ops", "ReconBreak", "bob");
        exec("update CDB..QueryAction set ColumnName = ? where QueryID = ?", "NoSuchColumn", 9602);

        assertEquals(0, run("ResourceAllocator"));

        // only breaks with a deal and a transaction are assigned; the rule's sequence number is noted
        assertEquals(Arrays.asList("DOA1|alice|3", "DOA2"), column("select concat_ws('|', Id, AssignedTo, RuleNumber)"
                + " from WFDB..ReconBreak where Company = ? order by Id", "Derivative Ops"));
    }

    private static List<String> ids(String company) throws Exception {
        return column("select Id from WFDB..ReconBreak where Company = ? order by Id", company);
    }
}
