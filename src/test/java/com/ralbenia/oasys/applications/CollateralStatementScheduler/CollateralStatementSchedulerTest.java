package com.ralbenia.oasys.applications.CollateralStatementScheduler;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.startMail;
import static com.ralbenia.oasys.webservices.RequestTestSupport.stopMail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.DataInputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Today's monthly MTM statements: one portfolio by e-mail (an SMTP server on a free port), one by fax (the
 * fax gateway's socket exchange on the settings' fax port); then CollateralStatementSchedulerFile's interest
 * statement of December 2005 for the portfolio listed in I:/Portfolios.txt.
 */
public class CollateralStatementSchedulerTest {

    /**
     * Runs once before all tests of the class, so the seeded rows persist across tests and each
     * test uses its own shelves.
     */
    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    /**
     * Inserts a type-2 portfolio, an MTM_VALUATION communication set to MONTHLY on today's day of
     * month, and one approved contact. The fax argument is 0 for the mail portfolio and 1 for the
     * fax portfolio, and the address the portfolio does not use is passed empty.
     */
    private static void portfolio(String shelf, int fax, String email, String faxNumber) throws Exception {
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName, CollateralCurrency) VALUES (?, ?, ?, ?, ?, ?, ?)",
                shelf, "ACME", "01", 2, "RALB NY", "Acme Corp", 101);
        exec("INSERT INTO CMDB..CollateralCommunication (Shelf, Mnemonic, Extension, Type, StatementType, Fax,"
                + " CommFrequencyType, Day) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", shelf, "ACME", "01", 2, "MTM_VALUATION", fax,
                "MONTHLY", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // contact status 2 approved
        exec("INSERT INTO CMDB..CollateralContact (Shelf, Mnemonic, Extension, Type, ContactNum, Person,"
                + " EMailAddress, Fax, ContactStatus) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                shelf, "ACME", "01", 2, 1, "Ann Lee", email, faxNumber, 2);
    }

    @Test
    public void mailsAndFaxesTodaysStatements() throws Exception {
        portfolio("CSSM", 0, "ann@acme.example", "");
        portfolio("CSSF", 1, "", "+1 212 555 0199");

        // The mail server must be running, and the gateway socket bound to the fax-port setting,
        // before main runs; otherwise the scheduler finds nothing listening.
        GreenMail mail = startMail();
        AtomicReference<String> faxHeader = new AtomicReference<String>();
        ServerSocket faxGateway = new ServerSocket(Integer.parseInt(PreferencesReader.getPropertyValue("fax-port").trim()));
        // Accepts one connection and reads a 10-byte length field, with NULs removed and
        // whitespace trimmed before parsing, then that many bytes of body. It keeps the text
        // before %PDF plus whether a PDF follows, and writes Ok back as the gateway's reply. Any
        // failure is stored as the exception text so the final assertion shows it, including a
        // body with no %PDF, where substring(0, -1) throws.
        Thread gateway = new Thread(() -> {
            try (Socket socket = faxGateway.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] length = new byte[10];
                in.readFully(length);
                byte[] body = new byte[Integer.parseInt(new String(length, "ISO-8859-1").replace("\0", "").trim())];
                in.readFully(body);
                String text = new String(body, "ISO-8859-1");
                faxHeader.set(text.substring(0, text.indexOf("%PDF")) + "|" + text.substring(text.indexOf("%PDF")).startsWith("%PDF"));
                socket.getOutputStream().write("Ok\n".getBytes("US-ASCII"));
            } catch (Exception e) {
                faxHeader.set(e.toString());
            }
        });
        gateway.start();
        MimeMessage[] received;
        try {
            // main must return 0; join waits at most 10 seconds for the gateway thread. Closing
            // the server socket in finally releases an accept that never got a connection.
            assertEquals(0, BatchTestSupport.runMain(() -> CollateralStatementScheduler.main(new String[0])));
            gateway.join(10000);
            received = mail.getReceivedMessages();
        } finally {
            faxGateway.close();
            stopMail(mail);
        }

        // Only CSSM has an e-mail address, so exactly one message arrives; its subject joins the
        // counterparty and the legal entity.
        assertEquals(1, received.length);
        assertEquals("Acme Corp vs. RALB NY : Portfolio Statement", received[0].getSubject());
        assertEquals("ann@acme.example", received[0].getAllRecipients()[0].toString());
        String whole = GreenMailUtil.getWholeMessage(received[0]);
        assertTrue(whole, whole.contains("filename=Statement1.xls"));
        assertTrue(whole, whole.contains("Customer: \tAcme Corp"));
        // The fax request is ~-separated: the send mode, a cover title, the contact's fax number
        // and name, today's date as yyyyMMdd and the portfolio key, followed by |true from the
        // gateway thread.
        assertEquals("SEND_NOW~~Collateral Portfolio~~~~~~+1 212 555 0199~Ann Lee~Operations~Operator (Batch jobs)~No comments~"
                + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "~~~~~CSSF~ACME~01~2~~~~~|true",
                faxHeader.get());
    }

    @Test
    public void writesTheInterestStatementOfTheListedPortfolio() throws Exception {
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName, CollateralCurrency) VALUES (?, ?, ?, ?, ?, ?, ?)",
                "CSSI", "ACME", "01", 2, "RALB NY", "Acme Corp", 101);
        // One cash position of 2,000,000, effective 20051115, which is before December and so
        // becomes the opening balance of the December 2005 statement.
        exec("INSERT INTO CMDB..CashPosition (Shelf, Mnemonic, Extension, Type, PositionType, EffectiveDate,"
                + " EntryDate, PositionNumber, Amount, Currency, CashMovement) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CSSI", "ACME", "01", 2, 1, 20051115, 20051115, 1, 2000000, 101, 1);
        exec("INSERT INTO MSADB..SecurityAgreement (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName) VALUES (?, ?, ?, ?, ?, ?)", "CSSI", "ACME", "01", 2, "RALB NY", "Acme Corp");
        // daily reset (6) of a flat 4% index, ACT/360 (2), straight compounding (1), same-day access on NYBANK
        exec("INSERT INTO MSADB..Collateral (Shelf, Mnemonic, Extension, Type, InterestResetFrequency)"
                + " VALUES (?, ?, ?, ?, ?)", "CSSI", "ACME", "01", 2, 6);
        exec("INSERT INTO MSADB..InterestIndex (Shelf, Mnemonic, Extension, Type, Currency,"
                + " CashCollateralInterestIndex, CashCollateralInterestSpread, InterestCompounding, CompoundingConvention,"
                + " InterestDayCount, CashCollateralRateResetConv) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CSSI", "ACME", "01", 2, 101, "CSSI FEDFUNDS", 0, 1, 1, 2, 1);
        // Ties the index name CSSI FEDFUNDS to object ID 9102, under which the quotes below are
        // stored; the definition is valid from 19000101 to 29991231.
        exec("INSERT INTO MDDB..MarketDataDefinition (MarketDataObjectName, Class, MarketDataObjectID, Currency,"
                + " RateAccessConvention, RateAccessConventionDays, RateAccessCalendars, RateAccessRollConvention, FromDate, ToDate)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CSSI FEDFUNDS", 1, 9102, 101, 1, 0, BatchTestSupport.calendarMask(0x02), 1, 19000101, 29991231);
        // Adds a 4.0 quote for each day from 2005-11-20 through 2005-12-31; the loop stops once
        // plusDays reaches 2006.
        for (java.time.LocalDate d = java.time.LocalDate.of(2005, 11, 20); d.getYear() == 2005; d = d.plusDays(1)) {
            exec("INSERT INTO MDDB..IndexObservation (MarketDataObjectID, QuoteDate, Value) VALUES (?, ?, ?)",
                    9102, Integer.parseInt(d.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)), 4.0);
        }
        // Statements are written to the PDFDocumentPath folder, which may already hold files, so
        // its names are recorded first and the new PDF is found by difference.
        File documents = new File(PreferencesReader.getPropertyValue("PDFDocumentPath").trim());
        documents.mkdirs();
        Set<String> before = new HashSet<String>(java.util.Arrays.asList(documents.list()));
        File folder = new File("I:");
        folder.mkdirs();
        try {
            Files.write(new File(folder, "Portfolios.txt").toPath(), "CSSI|ACME|01|2\n".getBytes("US-ASCII"));
            assertEquals(0, BatchTestSupport.runMain(() -> CollateralStatementSchedulerFile.main(new String[0])));
        } finally {
            BatchTestSupport.deleteTree(folder);
        }
        File statement = null;
        // Exactly one new .pdf is allowed; finding a second one fails the assertion inside the
        // loop.
        for (String name : documents.list()) {
            if (!before.contains(name) && name.endsWith(".pdf")) {
                assertEquals("one new statement", null, statement);
                statement = new File(documents, name);
            }
        }
        // The file is deleted after its text is read, so a later run does not count it as new.
        String text = BatchTestSupport.pdfText(statement);
        statement.delete();
        // The daily row checked next works out as 2,000,000 × 0.04 / 360 = 222.222…, printed as
        // -222.22.
        assertTrue(text, text.contains("Acme Corp\nInterest Due on Cash (COLLATERAL) Pledged To RALB NY\n"
                + "December 1, 2005  --  December 31, 2005\nColl Opening Balance:  2,000,000.00  USD\n"));
        // 2,000,000 at 4% for one day on ACT/360
        assertTrue(text, text.contains("12/01/05\n2,000,000.00\n4.000000\n2,000,000.00\n-222.22\nUSD\n"));
    }
}
