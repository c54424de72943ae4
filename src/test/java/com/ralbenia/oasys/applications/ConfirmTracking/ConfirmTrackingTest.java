package com.ralbenia.oasys.applications.ConfirmTracking;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The change log of the tickets listed in a file: a confirmation whose status went from UNCONFIRMED
 * to CONFIRMED (saved with history through the project's DataManager, into DB..History) gives one
 * line with the event, its trade and the change read back from the history segment.
 */
public class ConfirmTrackingTest {

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void logsTheChangesOfListedTickets() throws Exception {
        exec("insert into TBDB..TransactionBrowser (Deal, TransactionID, OperationsFile, PartyLegalEntity,"
                + " TradeDate) values (?, ?, ?, ?, ?)", 92300, 1, "OPS7", "RALB LN", 20240105);
        // ConfirmationStatus 3 is UNCONFIRMED, MISFlag 2 YES
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, OperationsCenter,"
                + " ConfirmationStatus, TypeOfConfirm, MISFlag, DealEvent) values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                92001, 92300, 1, "EQUITY OPTION", "London", 3, "Paper", 2, "NEW");
        BatchTestSupport.confirmWithHistory(92001);

        File in = File.createTempFile("tickets", ".txt");
        in.deleteOnExit();
        Files.write(in.toPath(), Arrays.asList("92001"));
        File out = File.createTempFile("tracking", ".txt");
        out.deleteOnExit();
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, ConfirmTracking.class.getName(),
                in.getAbsolutePath(), out.getAbsolutePath(), "NULL"));

        List<String> lines = Files.readAllLines(out.toPath());
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).startsWith("Ticket~Deal~TransactionID~"));
        String[] fields = lines.get(1).split("~", -1);
        assertEquals(34, fields.length);
        // the event and its trade; the status column shows the value before the change
        assertEquals("92001|92300|1|EQUITY OPTION|Paper|NEW|UNCONFIRMED|London|YES|OPS7|RALB LN|01/05/2024",
                String.join("|", fields[0], fields[1], fields[2], fields[4], fields[5], fields[6], fields[7], fields[15],
                        fields[16], fields[19], fields[20], fields[21]));
        // the change read from the history segment
        assertEquals("ConfirmationStatus|UNCONFIRMED|CONFIRMED", String.join("|", fields[31], fields[32], fields[33]));
    }

    /**
     * With extra days 3 the changes of 3 days back are listed, and a ticket whose deal has no TransactionBrowser
     * row, listed between two that have one, shows empty trade fields.
     */
    @Test
    public void logsTheExtraDaysWithEachTicketsOwnTrade() throws Exception {
        exec("insert into TBDB..TransactionBrowser (Deal, TransactionID, OperationsFile, CounterPartyName) values (?, ?, ?, ?),"
                + " (?, ?, ?, ?)", 92311, 1, "OPS1", "Alpha Bank", 92313, 1, "OPS3", "Gamma Corp");
        for (int ticket = 92011; ticket <= 92013; ticket++) {
            exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, ConfirmationStatus) values (?, ?, ?, ?)",
                    ticket, ticket + 300, 1, 3);
            BatchTestSupport.confirmWithHistory(ticket);
        }
        exec("update DB..History set ServerTimeStamp = ? where ClassKey in (?, ?, ?)",
                new Timestamp(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L), "92011", "92012", "92013");

        File in = File.createTempFile("tickets", ".txt");
        in.deleteOnExit();
        Files.write(in.toPath(), Arrays.asList("92011", "92012", "92013"));
        File out = File.createTempFile("tracking", ".txt");
        out.deleteOnExit();
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, ConfirmTracking.class.getName(),
                in.getAbsolutePath(), out.getAbsolutePath(), "NULL", ".", "3"));

        List<String> output = Files.readAllLines(out.toPath());
        assertEquals(4, output.size());
        // ticket, operations file, counterparty and the change
        List<String> lines = new ArrayList<String>();
        for (String line : output.subList(1, 4)) {
            String[] fields = line.split("~", -1);
            lines.add(String.join("|", fields[0], fields[19], fields[22], fields[31]));
        }
        assertEquals(Arrays.asList("92011|OPS1|Alpha Bank|ConfirmationStatus", "92012|||ConfirmationStatus",
                "92013|OPS3|Gamma Corp|ConfirmationStatus"), lines);
    }

    /**
     * A ticket whose event row is gone, listed after one that has it, shows no event fields of the earlier
     * ticket; a created time in the noon hour keeps its own day.
     */
    @Test
    public void keepsEachTicketsOwnEventAndDay() throws Exception {
        for (int ticket = 92021; ticket <= 92022; ticket++) {
            exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, ConfirmationStatus)"
                    + " values (?, ?, ?, ?, ?)", ticket, ticket + 300, 1, "SWAP", 3);
            BatchTestSupport.confirmWithHistory(ticket);
        }
        exec("delete from WFDB..ConfirmationEvent where TicketID = ?", 92022);

        File in = File.createTempFile("tickets", ".txt");
        in.deleteOnExit();
        Files.write(in.toPath(), Arrays.asList("92021,01/05/2024 12:30PM", "92022,01/06/2024 09:00AM"));
        File out = File.createTempFile("tracking", ".txt");
        out.deleteOnExit();
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, ConfirmTracking.class.getName(),
                in.getAbsolutePath(), out.getAbsolutePath(), "NULL"));

        List<String> lines = new ArrayList<String>();
        for (String line : Files.readAllLines(out.toPath()).subList(1, 3)) {
            String[] fields = line.split("~", -1);
            // ticket, deal, product, created time
            lines.add(String.join("|", fields[0], fields[1], fields[4], fields[27]));
        }
        assertEquals(Arrays.asList("92021|92321|SWAP|1/5/2024", "92022|||1/6/2024"), lines);
    }

    /** An eight-digit deal number is written as it is, not read as a yyyymmdd date. */
    @Test
    public void keepsAnEightDigitDealNumber() throws Exception {
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, ConfirmationStatus) values (?, ?, ?, ?)",
                92031, 12345678, 1, 3);
        BatchTestSupport.confirmWithHistory(92031);

        File in = File.createTempFile("tickets", ".txt");
        in.deleteOnExit();
        Files.write(in.toPath(), Arrays.asList("92031"));
        File out = File.createTempFile("tracking", ".txt");
        out.deleteOnExit();
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, ConfirmTracking.class.getName(),
                in.getAbsolutePath(), out.getAbsolutePath(), "NULL"));

        String[] fields = Files.readAllLines(out.toPath()).get(1).split("~", -1);
        assertEquals("92031|12345678|1", String.join("|", fields[0], fields[1], fields[2]));
    }
}
