/*
 * Seeds a deal with its transaction browser row, accounts, mark and event, then reads each back
 * through DealManager requests and checks the values. The same test also covers a deal blocked by
 * a firewall code list, a missing deal and a wrong object. The other tests each insert their own
 * deal to check how the mark summary signs product-corpus marks, how it converts a mark through a
 * market-data rate, and that the automation status and compounded flag come back as text.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** "DealManager": deal, accounts, MTM, events and the transaction browser row. */
public class DealManagerRequestTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        // Loaded once; deals 970001 and 970002 are shared, and later tests add 970003 to 970005.
        loadDatabase();
        exec("INSERT INTO ODB..Deal (Deal, Type, DealName, FirmRole, CRC) VALUES (?, ?, ?, ?, ?)", 970001, 1, "Web Swap", 1, 1);
        // Account numbers 971001 and 972001 match the firm and customer accounts inserted below,
        // whose mnemonics appear in the header row.
        exec("INSERT INTO TBDB..TransactionBrowser (Deal, TransactionID, ProductClass, TradeDate, PartyAccountNumber,"
                + " CounterPartyAccountNumber, PartyLegalEntity, CounterPartyName, OperationsFile, PartyRelationship, TradeStatus,"
                + " PartyAccount, PartyDesk, CounterPartyAccount) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                970001, 1, 1, 20260105, 971001, 972001, "WEBLE", "Deal Customer", "OPS-970001", 1, 1, "WEBDFIRM", "RATES", "WEBDCUST");
        exec("INSERT INTO ODB..Deal (Deal, Type, DealName, FirmRole, CRC) VALUES (?, ?, ?, ?, ?)", 970002, 1, "Blocked", 1, 1);
        exec("INSERT INTO TBDB..TransactionBrowser (Deal, TransactionID, PartyLegalEntity) VALUES (?, ?, ?)", 970002, 1, "WEBHK");
        // Listing WEBHK under this code type is what blocks deal 970002's legal entity.
        exec("INSERT INTO CDB..Code (Type, Code, LongName) VALUES (?, ?, ?)", "ASPACTransactorLegalEntity", "WEBHK", "OWEB-BLOCK");
        exec("INSERT INTO ADB..FirmAccount (AccountNumber, Mnemonic, Firm, CRC) VALUES (?, ?, ?, ?)", 971001, "WEBDFIRM", "WEBF", 1);
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, CRC) VALUES (?, ?, ?, ?)", 972001, "WEBDCUST", "Deal Customer", 1);
        // The summary check looks for this mark's value date and marking system WEBMARK.
        exec("INSERT INTO ODB..TransactionMTM (Deal, TransactionID, MTMPolicy, ValueDate, MarketDataCloseQuoteDate, AsOfTimeStamp,"
                + " AsOfTimeStampTimeZone, Mark, Currency, MarkingSystem, CRC) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                970001, 1, "Official", 20260110, 20260110, "2026-01-10 18:00:00", "EDT", 12345.67, 1, "WEBMARK", 1);
        exec("INSERT INTO ODB..Event (Deal, TransactionID, EventType, EventAgent, EventStartDate, EventEndDate) VALUES (?, ?, ?, ?, ?, ?)",
                970001, 1, "Exercise", "Party", 20260201, 20260301);
    }

    @Test
    public void dealAccountsMarksAndEventsComeFromTheDatabase() throws Exception {
        Answer deal = send("DealManager", 20000, objectList(object("Deal", "Deal", 970001)));
        assertEquals(deal.body, 1, deal.status);
        // In the expected header row, relationship 1 reads FIRM, product class 1 reads EQUITY
        // SYNTHETIC and trade status 1 reads Not Activated. The party cell joins mnemonic, legal
        // entity and desk with colons, while the counterparty cell has only its mnemonic followed
        // by two empty parts.
        assertEquals("Web Swap", deal.objects("Deal").get(0).get("DealName"));
        // the deal's transactions (procedure RetrieveTableModelByDeal)
        assertEquals(1, deal.tableRows(0).size());
        // the header's seven columns: Deal, TxnID, PartyRelationship, Product, Party, CounterParty, TradeStatus
        assertEquals("[\"970001\",\"1\",\"FIRM\",\"EQUITY SYNTHETIC\",\"WEBDFIRM:WEBLE:RATES\",\"WEBDCUST::\",\"Not Activated\"]",
                deal.tableRows(0).get(0));
        // a deal whose party's legal entity the firewall code list blocks
        Answer blocked = send("DealManager", 20000, objectList(object("Deal", "Deal", 970002)));
        // A blocked deal is checked only by the message in its first String object.
        assertTrue(blocked.body, blocked.objects("String").get(0).get("Value").contains("Firewall Restriction"));

        // A CUSTOMER selector string, then the firm and the customer account numbers; the answer
        // holds one object of each account type.
        Answer accounts = send("DealManager", 20008, objectList(string("CUSTOMER"), string("971001"), string("972001")));
        assertEquals(accounts.body, 1, accounts.status);
        assertEquals("WEBDFIRM", accounts.objects("FirmAccount").get(0).get("Mnemonic"));
        assertEquals("WEBDCUST", accounts.objects("CustomerAccount").get(0).get("Mnemonic"));

        // the latest mark: an HTML summary, then the value date and currency
        Answer mtm = send("DealManager", 20009, objectList(object("TransactionMTM", "Deal", 970001, "TransactionID", 1)));
        assertEquals(mtm.body, 1, mtm.status);
        String summary = mtm.objects("String").get(0).get("Value");
        // The summary is one HTML string, so the check looks for labelled text inside it.
        assertTrue(summary, summary.contains("Value Date : 20260110") && summary.contains("Marking System : WEBMARK"));

        Answer event = send("DealManager", 20010, objectList(object("Event", "Deal", 970001, "TransactionID", 1)));
        assertEquals(event.body, 1, event.status);
        assertEquals("Exercise", event.objects("Event").get(0).get("EventType"));
        // Dates come back as digit strings.
        assertEquals("20260301", event.objects("Event").get(0).get("EventEndDate"));

        Answer browser = send("DealManager", 30000, objectList(object("DealKeyDataObject", "Deal", 970001, "TransactionID", 1)));
        assertEquals(browser.body, 1, browser.status);
        assertEquals("Deal Customer", browser.objects("TransactionBrowser").get(0).get("CounterPartyName"));

        // a deal the database does not hold, and a request with the wrong object
        Answer missing = send("DealManager", 20000, objectList(object("Deal", "Deal", 979999)));
        assertEquals(-2, missing.status);
        // A deal no table holds gives -2 and a message naming the deal.
        assertEquals("Unable to retrieve DealID: 979999", missing.message);
        Answer wrong = send("DealManager", 20010, objectList(string("970001")));
        // A plain string where the event object belongs gives -1.
        assertEquals(-1, wrong.status);
    }

    @Test
    public void aShortCashFlowCorpusMarkIsReversedAfterAnotherCorpusWasLookedUp() throws Exception {
        exec("INSERT INTO ODB..Deal (Deal, Type, DealName, FirmRole, CRC) VALUES (?, ?, ?, ?, ?)", 970003, 1, "Two Corpora", 1, 1);
        // Transaction 1 of deal 970003 is the parent of both corpora.
        exec("INSERT INTO ODB..TransactionTable (Deal, TransactionID) VALUES (?, ?)", 970003, 1);
        // corpus 2 is a SHORT cash flow; corpus 1 is an FI option, found only after the cash flows
        exec("INSERT INTO ODB..CashFlowCorpus (Deal, TransactionID, ProductCorpus, PartyPosition) VALUES (?, ?, ?, ?)", 970003, 1, 2, 2);
        exec("INSERT INTO ODB..FIOption (Deal, TransactionID, ProductCorpus, PartyPosition) VALUES (?, ?, ?, ?)", 970003, 1, 1, 1);
        exec("INSERT INTO ODB..TransactionMTM (Deal, TransactionID, MTMPolicy, ValueDate, MarketDataCloseQuoteDate, AsOfTimeStamp,"
                + " AsOfTimeStampTimeZone, Mark, Currency, MarkingSystem, CRC) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                970003, 1, "Official", 20260110, 20260110, "2026-01-10 18:00:00", "EDT", 300, 1, "WEBMARK", 1);
        for (int corpus = 1; corpus <= 2; corpus++) {
            // Each corpus mark is the corpus number times 100: 100 for corpus 1 and 200 for corpus
            // 2.
            exec("INSERT INTO ODB..ProductCorpusMTM (Deal, TransactionID, ProductCorpus, MTMPolicy, ValueDate, MarketDataCloseQuoteDate,"
                    + " AsOfTimeStamp, AsOfTimeStampTimeZone, Mark, Currency) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    970003, 1, corpus, "Official", 20260110, 20260110, "2026-01-10 18:00:00", "EDT", corpus * 100, 1);
        }
        Answer mtm = send("DealManager", 20009, objectList(object("TransactionMTM", "Deal", 970003, "TransactionID", 1)));
        assertEquals(mtm.body, 1, mtm.status);
        String summary = mtm.objects("String").get(0).get("Value");
        // Corpus 1 keeps its 100.00.
        assertTrue(summary, summary.contains("<TR><TD>1</TD><TD>&nbsp</TD><TD align=center>100.00 "));
        // Corpus 2's stored 200 shows as -200.00, so the sign flip for the SHORT cash-flow corpus
        // must survive the lookup of the FI option corpus.
        assertTrue(summary, summary.contains("<TR><TD>2</TD><TD>&nbsp</TD><TD align=center>-200.00 "));
    }

    @Test
    public void theAutomationStatusAndTheCompoundedFlagAreReadAsTheirOwnTypes() throws Exception {
        // automation status 3 (BLOCKED), compounded 2 (YES)
        exec("INSERT INTO ODB..Deal (Deal, Type, DealName, FirmRole, CRC, AutomationStatus, IsCompounded) VALUES (?, ?, ?, ?, ?, ?, ?)",
                970004, 1, "Blocked Swap", 1, 1, 3, 2);
        Answer deal = send("DealManager", 20000, objectList(object("Deal", "Deal", 970004)));
        assertEquals(deal.body, 1, deal.status);
        // Both columns come back as names, not as the stored numbers 3 and 2.
        assertEquals("BLOCKED", deal.objects("Deal").get(0).get("AutomationStatus"));
        assertEquals("YES", deal.objects("Deal").get(0).get("IsCompounded"));
    }

    @Test
    public void aMarkWithNoRateOnItsQuoteDateTakesTheLastRateBeforeIt() throws Exception {
        exec("INSERT INTO ODB..Deal (Deal, Type, DealName, FirmRole, CRC) VALUES (?, ?, ?, ?, ?)", 970005, 1, "Sterling Leg", 1, 1);
        // Mark 1000 in currency 152, which is the numerator currency of the rate defined below.
        exec("INSERT INTO ODB..TransactionMTM (Deal, TransactionID, MTMPolicy, ValueDate, MarketDataCloseQuoteDate, AsOfTimeStamp,"
                + " AsOfTimeStampTimeZone, Mark, Currency, MarkingSystem, CRC) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                970005, 1, "Official", 20260110, 20260110, "2026-01-10 18:00:00", "EDT", 1000, 152, "WEBMARK", 1);
        exec("INSERT INTO ODB..TransactionMTMDetail (Deal, TransactionID, MTMComponentNumber, MTMPolicy, ValueDate,"
                + " MarketDataCloseQuoteDate, AsOfTimeStamp, AsOfTimeStampTimeZone, Mark, Currency, Comment)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                970005, 1, 1, "Official", 20260110, 20260110, "2026-01-10 18:00:00", "EDT", 1000, 152, "sterling");
        // GBP per USD (forex class 4): 0.5 two days before the quote date, 0.8 two days after it
        exec("INSERT INTO MDDB..MarketDataDefinition (MarketDataObjectName, Class, MarketDataObjectID, NumeratorCurrency,"
                + " DenominatorCurrency) VALUES (?, ?, ?, ?, ?)", "GBP_USD_SAL_NY_CLOSE_SPOT", 4, 9705, 152, 101);
        exec("INSERT INTO MDDB..IndexObservation (MarketDataObjectID, QuoteDate, Value) VALUES (?, ?, ?), (?, ?, ?)",
                9705, 20260108, 0.5, 9705, 20260112, 0.8);
        Answer mtm = send("DealManager", 20009, objectList(object("TransactionMTM", "Deal", 970005, "TransactionID", 1)));
        assertEquals(mtm.body, 1, mtm.status);
        String summary = mtm.objects("String").get(0).get("Value");
        // The earlier rate is used: 1000 / 0.5 gives 2,000.00 USD, where the later 0.8 would give
        // 1,250.00.
        assertTrue(summary, summary.contains("<TD align=center>2,000.00 USD</TD><TD align=center>Reporting Currency</TD>"));
    }
}
