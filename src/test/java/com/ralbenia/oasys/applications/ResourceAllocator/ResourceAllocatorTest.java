/*
 * Checks that ResourceAllocator applies a payment assignment rule only within the coming 30 days.
 * Three payments, all assigned "old", differ in legal entity or date. The rule is stored through
 * BatchTestSupport, the allocator runs through BatchJobRunner, and the AssignedTo of each payment
 * is then read back.
 */
package com.ralbenia.oasys.applications.ResourceAllocator;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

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
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void assignsPaymentsOfTheNextThirtyDaysByRule() throws Exception {
        // Payment dates are yyyymmdd integers: two days ahead falls inside the 30-day window, and
        // sixty days ahead falls outside it.
        int soon = Integer.parseInt(LocalDate.now().plusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        int later = Integer.parseInt(LocalDate.now().plusDays(60).format(DateTimeFormatter.BASIC_ISO_DATE));
        // 98001 matches the rule and is due soon, 98002 is due soon but belongs to another entity,
        // and 98003 matches the entity but is due later.
        exec("insert into NDB..Payment (PaymentID, Amount, PartyLegalEntity, PaymentDate, AssignedTo) values"
                + " (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                98001, 10, "RALB NY", soon, "old", 98002, 20, "RALB LN", soon, "old", 98003, 30, "RALB NY", later, "old");
        BatchTestSupport.assignmentRule(98521, BatchTestSupport.OPERATOR, "Payment Workflow Management System",
                "ResourceAllocation", 98621, 1, "Payment", "PartyLegalEntity", "RALB NY", "Payment", "dave");

        // The runner is given no condition and must end with exit status 0.
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                ResourceAllocator.class.getName()));

        List<String> rows = column("select concat_ws('|', PaymentID, AssignedTo) from NDB..Payment"
                + " where PaymentID between ? and ? order by PaymentID", 98001, 98003);
        // concat_ws leaves out a null AssignedTo, so "98002" means its old assignment was cleared.
        // 98001 took the rule's value, and 98003, outside the window, kept "old".
        assertEquals(Arrays.asList("98001|dave", "98002", "98003|old"), rows);
    }
}
