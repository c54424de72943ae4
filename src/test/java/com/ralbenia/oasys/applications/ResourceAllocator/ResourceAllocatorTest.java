package com.ralbenia.oasys.applications.ResourceAllocator;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A payment assignment rule (Payment.PartyLegalEntity = 'RALB NY' gives AssignedTo 'dave'), read
 * through RuleByAppAndRuleName and applied to the payments of the next 30 days only; the earlier
 * assignments of those days are cleared first.
 */
public class ResourceAllocatorTest {

    @BeforeClass
    public static void prepare() throws Exception {
        BatchJobRunner.prepareDatabase();
    }

    @Test
    public void assignsPaymentsOfTheNextThirtyDaysByRule() throws Exception {
        int soon = Integer.parseInt(LocalDate.now().plusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        int later = Integer.parseInt(LocalDate.now().plusDays(60).format(DateTimeFormatter.BASIC_ISO_DATE));
        BatchJobRunner.update("insert into NDB..Payment (PaymentID, Amount, PartyLegalEntity, PaymentDate, AssignedTo) values"
                + " (98001, 10, 'RALB NY', ?, 'old'), (98002, 20, 'RALB LN', ?, 'old'), (98003, 30, 'RALB NY', ?, 'old')",
                soon, soon, later);
        BatchJobRunner.update("insert into CDB..RuleHeader (RuleNumber, TeamMember, ApplicationName, RuleName, QueryID, SeqNumber)"
                + " values (98521, 'Operator (Batch jobs)', 'Payment Workflow Management System', 'ResourceAllocation', 98621, 1)");
        BatchJobRunner.update("insert into CDB..Query (QueryID, SQLOperation) values (98621, 2)");
        BatchJobRunner.update("insert into CDB..QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent) values (98621, 1, 1, null)");
        BatchJobRunner.update("insert into CDB..QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName,"
                + " ColumnName, Value) values (98621, 1, 1, 'Payment', 'PartyLegalEntity', 'RALB NY')");
        BatchJobRunner.update("insert into CDB..QueryAction (QueryID, TableName, ColumnName, Value) values (98621, 'Payment',"
                + " 'AssignedTo', 'dave')");

        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                ResourceAllocator.class.getName()));

        List<String> rows = BatchJobRunner.rows("select concat_ws('|', PaymentID, AssignedTo) from NDB..Payment"
                + " where PaymentID between 98001 and 98003 order by PaymentID").stream().map(r -> (String) r[0])
                .collect(Collectors.toList());
        assertEquals(Arrays.asList("98001|dave", "98002", "98003|old"), rows);
    }
}
