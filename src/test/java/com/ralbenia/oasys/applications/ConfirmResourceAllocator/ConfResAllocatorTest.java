package com.ralbenia.oasys.applications.ConfirmResourceAllocator;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Two assignment rules of the confirmation workflow, read through RuleByAppAndRuleName and turned
 * into UPDATE statements by the rule engine: one on the event's own column, one through the join to
 * TransactionBrowser. Every earlier assignment is cleared first; a rule whose SQL can't be made is skipped.
 */
public class ConfResAllocatorTest {

    private static final String APP = "Confirmation Workflow Management System";

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    private static void rule(int number, int sequence, String table, String column, String value, String assignee)
            throws Exception {
        BatchTestSupport.assignmentRule(number, BatchTestSupport.OPERATOR, APP, APP, number, sequence, table, column, value,
                "ConfirmationEvent", assignee);
    }

    @Test
    public void assignsConfirmationEventsAsTheRulesSay() throws Exception {
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, OperationsCenter, AssignedTo)"
                + " values (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                97001, 97100, 1, "NY", "old", 97002, 97101, 1, "LN", "old", 97003, 97102, 1, "LN", "old");
        exec("insert into TBDB..TransactionBrowser (Deal, TransactionID, PartyBranch) values (?, ?, ?)", 97101, 1, "LONDON");
        rule(97511, 1, "ConfirmationEvent", "OperationsCenter", "NY", "bob");
        rule(97510, 0, "ConfirmationEvent", "OperationsCenter", "LN", "dave");
        rule(97512, 2, "TransactionBrowser", "PartyBranch", "LONDON", "carol");
        // the first rule's SQL can't be made (its action names no column of the table): it is skipped
        exec("update CDB..QueryAction set ColumnName = ? where QueryID = ?", "NoSuchColumn", 97510);
        // the last rule's second condition names a parent (99) it does not have: the rule is refused
        rule(97513, 3, "ConfirmationEvent", "OperationsCenter", "LN", "eve");
        exec("insert into CDB..QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent) values (?, ?, ?, ?)", 97513, 2, 1, 99);
        exec("insert into CDB..QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName, ColumnName, Value)"
                + " values (?, ?, ?, ?, ?, ?)", 97513, 2, 1, "ConfirmationEvent", "OperationsCenter", "LN");

        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                ConfResAllocator.class.getName()));

        List<String> rows = column("select concat_ws('|', TicketID, AssignedTo) from WFDB..ConfirmationEvent"
                + " where TicketID between ? and ? order by TicketID", 97001, 97003);
        assertEquals(Arrays.asList("97001|bob", "97002|carol", "97003"), rows);
    }
}
