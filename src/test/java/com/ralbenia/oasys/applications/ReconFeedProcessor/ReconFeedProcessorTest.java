package com.ralbenia.oasys.applications.ReconFeedProcessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        BatchJobRunner.prepareDatabase();
        settings = new File(System.getProperty("config"));
        // the purger logs in as xy00000, the allocator as user00001
        for (String user : new String[] {"xy00000", "user00001"}) {
            if (((Number) BatchJobRunner.value("select count(*) from CDB..TeamMember where TeamMember = ?", user)).intValue() == 0) {
                BatchJobRunner.update("insert into CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType) values (?, ?, 0, 1)",
                        user, user);
            }
        }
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
        BatchJobRunner.update("insert into WFDB..ReconBreak (Id, Company, EntryDate, ItemState, InvestigationDepartment,"
                + " Resolved, Deal, TransactionID, Amount, DCIP) values (?, ?, ?, '1000', ?, ?, ?, ?, 10, 'Debit')",
                id, company, Integer.valueOf(YESTERDAY), investigation, resolved, deal, deal == null ? null : 1);
    }

    private static int run(String main, String... args) throws Exception {
        return BatchJobRunner.run(settings, 60000, null, "com.ralbenia.oasys.applications.ReconFeedProcessor." + main, args);
    }

    @Test
    public void loaderTurnsTheBreakFileIntoReconBreakRows() throws Exception {
        // the Toronto populator reads its investigation departments from this code list
        if (((Number) BatchJobRunner.value("select count(*) from CDB..Code where Type = 'CBM_Deptt_CitiTOR'")).intValue() == 0) {
            BatchJobRunner.update("insert into CDB..Code (Type, Code) values ('CBM_Deptt_CitiTOR', 'RISK')");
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

        List<Object[]> rows = BatchJobRunner.rows("select Id, DCIP, Amount, EntryType, ReconCustomerName, ReconTxnDesc,"
                + " PartyLegalEntity, BreakCategory, Resolved from WFDB..ReconBreak where Company = 'Toronto' order by Id");
        assertEquals(2, rows.size());
        // 4608 is read as a debit; reason T makes a bank entry, and "BEN-" names the customer
        assertEquals("[TORT1, Debit, 1500.25000000, BANK, ACME CORP, BEN-ACME CORP*U3*U4REF*NAME ONE, CBNACA, 4, 1]",
                Arrays.toString(rows.get(0)));
        // any other code is a credit with a negative amount; reason O makes a book entry (PAYABLE)
        assertEquals("[TORT2, Credit, -300.00000000, BOOK, null, R2*N2, CBNACA, 2, 1]", Arrays.toString(rows.get(1)));
        assertEquals("[2, 2]", Arrays.toString(BatchJobRunner.rows("select TotalRows, Param2Rows from CBDB..FeedStatistics"
                + " where FileName = 'Toronto' and Action = 'Load'").get(0)));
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
        BatchJobRunner.update("update WFDB..ReconBreak set LastModified = now(3) where Id = 'IAR1'");

        assertEquals(0, run("ReconFeedResolver", "-company", "Internal Accounts"));

        assertEquals(2, ((Number) BatchJobRunner.value("select Resolved from WFDB..ReconBreak where Id = 'IAR1'")).intValue());
    }

    @Test
    public void analyzerLinksAndFlagsBreaksOfOneDeal() throws Exception {
        BatchJobRunner.update("insert into WFDB..ReconBreak (Id, Company, EntryDate, ItemState, InvestigationDepartment, Resolved,"
                + " Deal, TransactionID, Amount, DCIP, ReconCustomerName, LastModified) values"
                + " ('SCA1', 'SSB-Cash accounts', ?, '1000', 1, 1, 4300, 1, 100, 'Debit', 'ACME', now(3)),"
                + " ('SCA2', 'SSB-Cash accounts', ?, '1000', 1, 1, 4300, 2, 100, 'Credit', 'ACME', now(3))",
                Integer.valueOf(YESTERDAY), Integer.valueOf(YESTERDAY));

        assertEquals(0, run("ReconFeedAnalyzer"));

        // a debit and a credit of the same amount and counterparty on one deal: linked and flagged as a match
        List<Object[]> rows = BatchJobRunner.rows("select Id, FlagItem, LinkId from WFDB..ReconBreak"
                + " where Company = 'SSB-Cash accounts' order by Id");
        assertEquals("SCA1|[Amount Match SCA1 - SCA2] ", rows.get(0)[0] + "|" + rows.get(0)[1]);
        assertEquals("SCA2|[Amount Match SCA1 - SCA2] ", rows.get(1)[0] + "|" + rows.get(1)[1]);
        assertTrue(rows.get(0)[2] != null);
        assertEquals(rows.get(0)[2], rows.get(1)[2]);
    }

    @Test
    public void allocatorAssignsBreaksAsTheRuleSays() throws Exception {
        insertBreak("DOA1", "Derivative Ops", 1, 1, Integer.valueOf(4242));
        insertBreak("DOA2", "Derivative Ops", 1, 1, null);
        // rule: UPDATE ReconBreak SET AssignedTo = 'alice' WHERE ReconBreak.Company = 'Derivative Ops'
        BatchJobRunner.update("insert into CDB..RuleHeader (RuleNumber, TeamMember, ApplicationName, RuleName, QueryID, SeqNumber)"
                + " values (9501, 'user00001', 'CashBreaksManager', 'ResourceAllocation', 9601, 3)");
        BatchJobRunner.update("insert into CDB..Query (QueryID, SQLOperation) values (9601, 2)");
        BatchJobRunner.update("insert into CDB..QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent) values (9601, 1, 1, null)");
        BatchJobRunner.update("insert into CDB..QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName,"
                + " ColumnName, Value) values (9601, 1, 1, 'ReconBreak', 'Company', 'Derivative Ops')");
        BatchJobRunner.update("insert into CDB..QueryAction (QueryID, TableName, ColumnName, Value) values (9601, 'ReconBreak',"
                + " 'AssignedTo', 'alice')");

        assertEquals(0, run("ResourceAllocator"));

        // only breaks with a deal and a transaction are assigned; the rule's sequence number is noted
        assertEquals(Arrays.asList("DOA1|alice|3", "DOA2"), BatchJobRunner.rows("select concat_ws('|', Id, AssignedTo, RuleNumber)"
                + " from WFDB..ReconBreak where Company = 'Derivative Ops' order by Id").stream().map(r -> (String) r[0])
                .collect(java.util.stream.Collectors.toList()));
    }

    private static List<String> ids(String company) throws Exception {
        return BatchJobRunner.rows("select Id from WFDB..ReconBreak where Company = ? order by Id", company).stream()
                .map(r -> (String) r[0]).collect(java.util.stream.Collectors.toList());
    }
}
