package com.ralbenia.oasys.applications.ConfirmResourceAllocator;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Two assignment rules of the confirmation workflow, read through RuleByAppAndRuleName and turned
 * into UPDATE statements by the rule engine: one on the event's own column, one through the join to
 * TransactionBrowser. Every earlier assignment is cleared first.
 */
public class ConfResAllocatorTest {

    private static final String APP = "Confirmation Workflow Management System";

    @BeforeClass
    public static void prepare() throws Exception {
        BatchJobRunner.prepareDatabase();
    }

    private static void rule(int number, int sequence, String table, String column, String value, String assignee)
            throws Exception {
        BatchJobRunner.update("insert into CDB..RuleHeader (RuleNumber, TeamMember, ApplicationName, RuleName, QueryID, SeqNumber)"
                + " values (?, 'Operator (Batch jobs)', ?, ?, ?, ?)", number, APP, APP, number, sequence);
        BatchJobRunner.update("insert into CDB..Query (QueryID, SQLOperation) values (?, 2)", number);
        BatchJobRunner.update("insert into CDB..QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent)"
                + " values (?, 1, 1, null)", number);
        BatchJobRunner.update("insert into CDB..QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName,"
                + " ColumnName, Value) values (?, 1, 1, ?, ?, ?)", number, table, column, value);
        BatchJobRunner.update("insert into CDB..QueryAction (QueryID, TableName, ColumnName, Value)"
                + " values (?, 'ConfirmationEvent', 'AssignedTo', ?)", number, assignee);
    }

    @Test
    public void assignsConfirmationEventsAsTheRulesSay() throws Exception {
        BatchJobRunner.update("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, OperationsCenter, AssignedTo)"
                + " values (97001, 97100, 1, 'NY', 'old'), (97002, 97101, 1, 'LN', 'old'), (97003, 97102, 1, 'LN', 'old')");
        BatchJobRunner.update("insert into TBDB..TransactionBrowser (Deal, TransactionID, PartyBranch) values (97101, 1, 'LONDON')");
        rule(97511, 1, "ConfirmationEvent", "OperationsCenter", "NY", "bob");
        rule(97512, 2, "TransactionBrowser", "PartyBranch", "LONDON", "carol");

        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                ConfResAllocator.class.getName()));

        List<String> rows = BatchJobRunner.rows("select concat_ws('|', TicketID, AssignedTo) from WFDB..ConfirmationEvent"
                + " where TicketID between 97001 and 97003 order by TicketID").stream().map(r -> (String) r[0])
                .collect(Collectors.toList());
        assertEquals(Arrays.asList("97001|bob", "97002|carol", "97003"), rows);
    }
}
