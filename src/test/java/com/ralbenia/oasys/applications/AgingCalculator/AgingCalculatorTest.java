/*
 * Each test inserts ConfirmationEvent rows plus the deal, transaction and ticket rows the
 * calculator reads, then runs AgingCalculator as a batch job through BatchJobRunner with the
 * config file and expects exit status 0. The first test then checks the rows written to
 * WFDB..Aging. The second checks only that a run over many events finishes.
 */
package com.ralbenia.oasys.applications.AgingCalculator;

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
 * Ages of the active unconfirmed confirmation events: a NEW trade is aged from its transaction's
 * entry date (10 days: bucket 8-15), an ASSIGNED one from its ticket's creation (40 days: bucket
 * 31-60); an event that is not active gets no row.
 */
public class AgingCalculatorTest {

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void agesActiveUnconfirmedEvents() throws Exception {
        LocalDate today = LocalDate.now();
        // Entry dates are stored as eight-digit year-month-day integers, which is the form
        // BASIC_ISO_DATE produces.
        int entryDate = Integer.parseInt(today.minusDays(10).format(DateTimeFormatter.BASIC_ISO_DATE));
        // Seven values per row in column order. Event 96103 is Closed but still gets a deal and a
        // transaction below, so its missing Aging row can come only from its status.
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, ConfirmVersion, EventStatus,"
                + " ConfirmationStatus, DealEvent, LastSystemModified) values (?, ?, ?, ?, ?, ?, ?, now()),"
                + " (?, ?, ?, ?, ?, ?, ?, now()), (?, ?, ?, ?, ?, ?, ?, now())",
                96101, 96300, 1, 1, "Active", 3, "NEW", 96102, 96301, 1, 1, "Active", 1, "ASSIGNED",
                96103, 96302, 1, 1, "Closed", 3, "NEW");
        exec("insert into ODB..Deal (Deal) values (?), (?)", 96300, 96302);
        exec("insert into ODB..TransactionTable (Deal, TransactionID, EntryDate) values (?, ?, ?), (?, ?, ?)",
                96300, 1, entryDate, 96302, 1, entryDate);
        exec("insert into WFDB..Ticket (TicketID, CreatedTimeStamp, Type) values (?, ?, ?)",
                96102, java.sql.Timestamp.valueOf(today.minusDays(40).atTime(9, 0)), "ConfirmTracking");

        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, AgingCalculator.class.getName()));

        String runDate = today.format(DateTimeFormatter.BASIC_ISO_DATE);
        // concat_ws joins the five columns with a bar, so each row compares as one string such as
        // ConfirmationTracking, the run date, 96101, 10 and 3.
        List<String> rows = column("select concat_ws('|', ApplicationID, RunDate, TicketID, Age, AgeBucket)"
                + " from WFDB..Aging where TicketID between ? and ? order by TicketID", 96101, 96103);
        assertEquals(Arrays.asList("ConfirmationTracking|" + runDate + "|96101|10|3",
                "ConfirmationTracking|" + runDate + "|96102|40|6"), rows);
    }

    @Test
    public void runsOverMoreThanTenThousandEvents() throws Exception {
        // 10003 active EXERCISE events: five chunks of 2000 and a last one of 3
        StringBuilder sql = new StringBuilder("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID,"
                + " ConfirmVersion, EventStatus, ConfirmationStatus, DealEvent, LastSystemModified) values ");
        // Two parameters per row, TicketID and Deal, both 200000 + i, so tickets run from 200000
        // to 210002, the range deleted below.
        Object[] params = new Object[10003 * 2];
        for (int i = 0; i < 10003; i++) {
            sql.append(i == 0 ? "" : ", ").append("(?, ?, 1, 1, 'Active', 3, 'EXERCISE', now())");
            params[2 * i] = 200000 + i;
            params[2 * i + 1] = 200000 + i;
        }
        exec(sql.toString(), params);
        try {
            assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 120000, null, AgingCalculator.class.getName()));
        } finally {
            // Runs even when the job or the assertion fails, so these events stay out of later
            // calculator runs.
            exec("delete from WFDB..ConfirmationEvent where TicketID between ? and ?", 200000, 210002);
        }
    }
}
