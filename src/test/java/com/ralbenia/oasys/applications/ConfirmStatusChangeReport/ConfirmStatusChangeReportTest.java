/*
 * Checks the confirmation status change report, run through BatchJobRunner or in-process. Each
 * ticket is seeded with a trade and a confirmation event, and confirmWithHistory saves its status
 * change into DB..History. The test then reads the pipe-delimited report back line by line. A
 * ticket gives a creation line only when it has a WFDB..Ticket row, plus a line for its status
 * change. Two tests check that the run ends with status 1, once when a history row has no segments
 * and once when the report path cannot be opened.
 */
package com.ralbenia.oasys.applications.ConfirmStatusChangeReport;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A London paper confirmation that went from UNCONFIRMED to CONFIRMED: the change is saved with
 * history through the project's DataManager (so DB..History holds it as the code writes it), and
 * the report lists the deal, the ticket's creation and the status change.
 */
public class ConfirmStatusChangeReportTest {

    /**
     * Runs once for the class, so events left by one test can appear in reports of later tests
     * unless they are deleted.
     */
    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void reportsTheStatusChangesOfConfirmedTickets() throws Exception {
        // Trade 93300/1 supplies the deal columns that begin every report line for ticket 93001.
        exec("insert into ODB..TransactionTable (Deal, TransactionID, OperationsFile, TradeDate, EntryDate,"
                + " Trader, SalesPerson) values (?, ?, ?, ?, ?, ?, ?)", 93300, 1, "OPS9", 20240105, 20240106, "tom", "sue");
        exec("insert into WFDB..Ticket (TicketID, CreatedTimeStamp, Type, State) values (?, ?, ?, ?)",
                93001, "2024-01-06 10:00:00", "ConfirmTracking", 2);
        // ConfirmationStatus 3 is UNCONFIRMED, MISFlag 2 YES
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, OperationsCenter,"
                + " ConfirmationStatus, TypeOfConfirm, MISFlag, DealEvent, HistoryID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                93001, 93300, 1, "EQUITY OPTION", "London", 3, "Paper", 2, "NEW", 7);

        // Saves ticket 93001's status change from 3 to 4 with history, which produces the report's
        // ConfirmationStatus line.
        BatchTestSupport.confirmWithHistory(93001);

        // A temporary file serves as the report path, passed as the only argument after the class
        // name.
        File report = File.createTempFile("statuschange", ".txt");
        report.deleteOnExit();
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                ConfirmStatusChangeReport.class.getName(), report.getAbsolutePath()));

        List<String> lines = Files.readAllLines(report.toPath());
        // Expects three lines: the header, the ticket's creation row and its status change.
        assertEquals(3, lines.size());
        assertEquals("Deal|TransactionID|OperationsFile|Product|TradeDate|EntryDate|Trader|SalesPerson|DealEvent"
                + "|StructuredProductFlag|HistoryID|TicketID|TimeStamp|Field|Old Value|New Value", lines.get(0));
        // The deal columns end with an empty StructuredProductFlag; HistoryID 7, which follows
        // them, comes from the event row.
        String deal = "93300|1|OPS9|EQUITY OPTION|20240105|20240106|tom|sue|NEW||";
        // the time stamps come as the driver prints them (fraction digits vary)
        String time = "2024-01-06 10:00:00[.0-9]*";
        // Pattern.quote keeps the | separators literal while the time pattern allows fraction
        // digits; the creation row shows CreatedTimeStamp going from NULL to the ticket's creation
        // time.
        assertEquals(true, lines.get(1).matches(java.util.regex.Pattern.quote(deal + "7|93001|") + time
                + java.util.regex.Pattern.quote("|CreatedTimeStamp|NULL|") + time));
        assertEquals(true, lines.get(2).startsWith(deal));
        assertEquals(true, lines.get(2).endsWith("|ConfirmationStatus|3 UNCONFIRMED|4 CONFIRMED"));
    }

    @Test
    public void reportsTheOtherTicketsWhenATicketHasNoCreationRow() throws Exception {
        // ticket 93002 has no WFDB..Ticket row, ticket 93003 has one
        exec("insert into WFDB..Ticket (TicketID, CreatedTimeStamp, Type, State) values (?, ?, ?, ?)",
                93003, "2024-01-06 10:00:00", "ConfirmTracking", 2);
        // Deal numbers are the ticket number plus 300, so report lines for tickets 93002 and 93003
        // start with 93302| and 93303|.
        for (int ticket = 93002; ticket <= 93003; ticket++) {
            exec("insert into ODB..TransactionTable (Deal, TransactionID) values (?, ?)", ticket + 300, 1);
            exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, OperationsCenter,"
                    + " ConfirmationStatus, TypeOfConfirm, MISFlag) values (?, ?, ?, ?, ?, ?, ?, ?)",
                    ticket, ticket + 300, 1, "EQUITY OPTION", "London", 3, "Paper", 2);
            BatchTestSupport.confirmWithHistory(ticket);
        }
        File report = File.createTempFile("statuschange", ".txt");
        report.deleteOnExit();
        try {
            assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                    ConfirmStatusChangeReport.class.getName(), report.getAbsolutePath()));
        } finally {
            // Deleting these events in finally keeps them out of the reports of tests that run
            // later, even when this run fails.
            exec("delete from WFDB..ConfirmationEvent where TicketID in (93002, 93003)");
        }

        List<String> lines = Files.readAllLines(report.toPath());
        List<String> noCreation = lines.stream().filter(l -> l.startsWith("93302|")).collect(Collectors.toList());
        List<String> withCreation = lines.stream().filter(l -> l.startsWith("93303|")).collect(Collectors.toList());
        // 93302 has only its status change, while 93303 has its creation row first and then its
        // change.
        assertEquals(lines.toString(), 1, noCreation.size());
        assertEquals(true, noCreation.get(0).endsWith("|ConfirmationStatus|3 UNCONFIRMED|4 CONFIRMED"));
        assertEquals(lines.toString(), 2, withCreation.size());
        assertEquals(true, withCreation.get(0).contains("|93003|2024-01-06 10:00:00"));
        assertEquals(true, withCreation.get(1).endsWith("|ConfirmationStatus|3 UNCONFIRMED|4 CONFIRMED"));
    }

    @Test
    public void endsWithoutSuccessWhenAHistoryCannotBeRead() throws Exception {
        // ticket 93004's history row has no segments
        exec("insert into ODB..TransactionTable (Deal, TransactionID) values (?, ?)", 93304, 1);
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, OperationsCenter,"
                + " ConfirmationStatus, TypeOfConfirm, MISFlag) values (?, ?, ?, ?, ?, ?, ?, ?)",
                93004, 93304, 1, "EQUITY OPTION", "London", 4, "Paper", 2);
        // A history row for ticket 93004 with only its header and no segment rows.
        exec("insert into DB..History (HistoryID, Class, ClassKey, ServerTimeStamp) values (?, ?, ?, ?)",
                993004, "ConfirmationEvent", "93004", "2024-01-06 11:00:00");
        File report = File.createTempFile("statuschange", ".txt");
        report.deleteOnExit();
        try {
            // Runs in-process so standard error can be captured, and expects the run to end with
            // status 1.
            String err = BatchTestSupport.runMainCapturingErr(
                    () -> ConfirmStatusChangeReport.main(new String[] {report.getAbsolutePath()}), 1);
            assertTrue(err, err.contains("NO HISTORY SEGMENTS FOUND"));
        } finally {
            exec("delete from WFDB..ConfirmationEvent where TicketID = ?", 93004);
        }
    }

    @Test
    public void endsWithoutSuccessWhenTheReportFileCannotBeOpened() throws Exception {
        // The report path is placed under a regular file, so it cannot be created and the run must
        // end with status 1.
        File notAFolder = File.createTempFile("statuschange", ".txt");
        notAFolder.deleteOnExit();
        assertEquals(1, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                ConfirmStatusChangeReport.class.getName(), new File(notAFolder, "report.txt").getAbsolutePath()));
    }
}
