/*
 * Runs FSASender.main in-process against RegulatoryTradeActivity rows and checks the files it
 * writes to the DOCUMENTATION_PATH folder and the EntryStatus it writes back. File names end in
 * the current day as yyyymmdd. Each test therefore computes that day, reads and deletes the files
 * it checks through take, then removes the rest of the day's files. The database is loaded once
 * for the class, not before each test.
 */
package com.ralbenia.oasys.applications.FSASender;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A pending swap trade goes to the swap feed file and the sent list and is marked sent; a trade rejected
 * today (status TE) goes to the not-sent XML and list. Files land in DOCUMENTATION_PATH.
 */
public class FSASenderTest {

    /**
     * Runs once before both tests, so rows one test inserts are still in the tables when the other
     * runs.
     */
    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    /**
     * Reads the file as UTF-8 and deletes it; a file that was never written makes readAllBytes
     * throw, which fails the test.
     */
    private static String take(File folder, String name) throws Exception {
        File file = new File(folder, name);
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        file.delete();
        return text;
    }

    @Test
    public void writesTheFeedFilesAndMarksThePendingTradeSent() throws Exception {
        // product class 8 swap, 24 credit default; status 1 pending, 4 TE; currency 101 USD
        exec("INSERT INTO ETDB..RegulatoryTradeActivity (Deal, TransactionID, ProductCorpus, VersionNumber,"
                + " ProductClass, EntryStatus, LastEntryModified, CounterpartyCodeType, CounterpartyRootCode, CounterpartySubCode,"
                + " TradeQuantity, BuySellIndicator, TradeCurrency, TradePrice, TradeDate, InstrumentType, TradeDateTime) VALUES"
                + " (?, ?, ?, ?, ?, ?, NOW(), ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW()), (?, ?, ?, ?, ?, ?, NOW(), ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())",
                87001, 1, 1, 1, 8, 1, "SIB", "RB01", "A", 1000000, "B", 101, new BigDecimal("99.5"), 20261216, "OS",
                87002, 1, 1, 1, 24, 4, "SIB", "RB02", "C", 250000, "S", 101, new BigDecimal("101.25"), 20261216, "OS");
        // product class 0 undefined: its own file is the summary file, which gets it once
        exec("INSERT INTO ETDB..RegulatoryTradeActivity (Deal, TransactionID, ProductCorpus, VersionNumber, ProductClass,"
                + " EntryStatus, LastEntryModified, TradeQuantity, TradePrice, TradeDate) VALUES (?, ?, ?, ?, ?, ?, NOW(), ?, ?, ?)",
                87003, 1, 1, 1, 0, 1, new BigDecimal("1.005"), 99.0000005, 20261216);
        // The preference value is trimmed of surrounding blanks, and mkdirs lets the run write
        // even when the folder does not yet exist.
        File folder = new File(PreferencesReader.getPropertyValue("DOCUMENTATION_PATH").trim());
        folder.mkdirs();
        // The expected file names all end in this day.
        String day = new OTCDate().getyyyymmdd();

        // runMain calls main and returns the status it exits with; this run is expected to end
        // with -1, not 0.
        assertEquals(-1, BatchTestSupport.runMain(() -> FSASender.main(new String[0])));

        String swap = take(folder, "SWAP." + day);
        assertTrue(swap, swap.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><FSAMarketsFeed"));
        // Quantity 1000000 is written with two decimals and price 99.5 with six, as 99.500000,
        // with currency 101 as USD; only the date of TradeDateTime is matched, since its time part
        // is not fixed by the row.
        assertTrue(swap, swap.contains("<TransRef>87001.1.1</TransRef> <Cancellation>false</Cancellation></CoreItems>"
                + " <Transaction> <TypeOfInstrument>OS</TypeOfInstrument> <CounterpartyOne><RootCode type=\"SIB\">RB01</RootCode>"
                + "<SubCode>A</SubCode></CounterpartyOne> <TradeQty>1000000.00</TradeQty><BuySell>B</BuySell>"
                + " <TradePrice ccy =\"USD\">99.500000</TradePrice><TradeDateTime>2026-12-16T"));
        assertTrue(swap, swap.trim().endsWith("</FSAMarketsFeed>"));
        String summary = take(folder, "UNDEFINED." + day);
        // Splitting on the TransRef with limit -1 and subtracting one counts its occurrences, so 1
        // means the undefined trade appears exactly once in the summary file.
        assertEquals(summary, 1, summary.split("<TransRef>87003.1.1</TransRef>", -1).length - 1);
        // Quantity 1.005 is written as 1.01 and price 99.0000005 as 99.000001, rounded to two and
        // six places; with no TradeCurrency the currency attribute reads NULL.
        assertTrue(summary, summary.contains("<TradeQty>1.01</TradeQty><TradePrice ccy =\"NULL\">99.000001</TradePrice>"));
        String notSent = take(folder, "NotSentTrades." + day + ".xml");
        assertTrue(notSent, notSent.contains("<TransRef>87002.1.1</TransRef>"));
        String sentList = take(folder, "SentAllTrades." + day + ".xls");
        // The list has one tilde-separated line per trade, with product class 8 written as SWAP
        // and status 1 as PENDING.
        assertTrue(sentList, sentList.contains("\n87001~1~1~1~SWAP~PENDING~"));
        String notSentList = take(folder, "NotSentAllTrades." + day + ".xls");
        // Product class 24 appears as CREDIT DEFAULT and status 4 as TE.
        assertTrue(notSentList, notSentList.contains("\n87002~1~1~1~CREDIT DEFAULT~TE~"));
        // Removes the remaining files of the day whose names end in the date; the .xml and .xls
        // files were already taken above.
        for (String name : folder.list()) {
            if (name.endsWith("." + day)) {
                new File(folder, name).delete();
            }
        }
        // After the run, 87001 has moved from status 1 to 2 while 87002 keeps 4; CONCAT_WS joins
        // each Deal and its status with a bar.
        assertEquals(Arrays.asList("87001|2", "87002|4"), column("SELECT CONCAT_WS('|', Deal, EntryStatus)"
                + " FROM ETDB..RegulatoryTradeActivity WHERE Deal IN (?, ?) ORDER BY Deal", 87001, 87002));
    }

    /** A trade time without its time zone is written as it is; a trade with no date or time is sent without one. */
    @Test
    public void writesOnlyTheTradeTimeTheTradeHas() throws Exception {
        // 87011 has a TradeDateTime with no time zone, and 87012 has neither TradeDate nor
        // TradeDateTime.
        exec("INSERT INTO ETDB..RegulatoryTradeActivity (Deal, TransactionID, ProductCorpus, VersionNumber, ProductClass,"
                + " EntryStatus, LastEntryModified, TradeDate, TradeDateTime) VALUES (?, 1, 1, 1, 8, 1, NOW(), 20261216,"
                + " '2026-12-16 09:30:00'), (?, 1, 1, 1, 8, 1, NOW(), NULL, NULL)", 87011, 87012);
        File folder = new File(PreferencesReader.getPropertyValue("DOCUMENTATION_PATH").trim());
        folder.mkdirs();
        String day = new OTCDate().getyyyymmdd();

        assertEquals(-1, BatchTestSupport.runMain(() -> FSASender.main(new String[0])));

        String swap = take(folder, "SWAP." + day);
        // The stored time is written with a T between date and time, one fractional digit
        // (09:30:00.0) and no zone.
        assertTrue(swap, swap.contains("<TradeDateTime>2026-12-16T09:30:00.0</TradeDateTime>"));
        // 87012 is still written to the swap file even though it has no time to write.
        assertTrue(swap, swap.contains("<TransRef>87012.1.1</TransRef>"));
        // Unlike the first test, this removes every file whose name contains the day, which
        // includes the .xml and .xls lists.
        for (String name : folder.list()) {
            if (name.contains("." + day)) {
                new File(folder, name).delete();
            }
        }
    }
}
