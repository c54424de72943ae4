package com.ralbenia.oasys.applications.AgingCalculator;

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
 * Ages of the active unconfirmed confirmation events: a NEW trade is aged from its transaction's
 * entry date (10 days: bucket 8-15), an ASSIGNED one from its ticket's creation (40 days: bucket
 * 31-60); an event that is not active gets no row.
 */
public class AgingCalculatorTest {

    @BeforeClass
    public static void prepare() throws Exception {
        BatchJobRunner.prepareDatabase();
    }

    @Test
    public void agesActiveUnconfirmedEvents() throws Exception {
        LocalDate today = LocalDate.now();
        int entryDate = Integer.parseInt(today.minusDays(10).format(DateTimeFormatter.BASIC_ISO_DATE));
        BatchJobRunner.update("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, ConfirmVersion, EventStatus,"
                + " ConfirmationStatus, DealEvent, LastSystemModified) values (96101, 96300, 1, 1, 'Active', 3, 'NEW', now()),"
                + " (96102, 96301, 1, 1, 'Active', 1, 'ASSIGNED', now()), (96103, 96302, 1, 1, 'Closed', 3, 'NEW', now())");
        BatchJobRunner.update("insert into ODB..Deal (Deal) values (96300), (96302)");
        BatchJobRunner.update("insert into ODB..TransactionTable (Deal, TransactionID, EntryDate) values (96300, 1, ?), (96302, 1, ?)",
                entryDate, entryDate);
        BatchJobRunner.update("insert into WFDB..Ticket (TicketID, CreatedTimeStamp, Type) values (96102, ?, 'ConfirmTracking')",
                java.sql.Timestamp.valueOf(today.minusDays(40).atTime(9, 0)));

        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, AgingCalculator.class.getName()));

        String runDate = today.format(DateTimeFormatter.BASIC_ISO_DATE);
        List<String> rows = BatchJobRunner.rows("select concat_ws('|', ApplicationID, RunDate, TicketID, Age, AgeBucket)"
                + " from WFDB..Aging where TicketID between 96101 and 96103 order by TicketID").stream()
                .map(r -> (String) r[0]).collect(Collectors.toList());
        assertEquals(Arrays.asList("ConfirmationTracking|" + runDate + "|96101|10|3",
                "ConfirmationTracking|" + runDate + "|96102|40|6"), rows);
    }
}
