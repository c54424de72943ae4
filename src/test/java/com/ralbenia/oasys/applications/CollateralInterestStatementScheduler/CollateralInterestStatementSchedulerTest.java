/*
 * Builds one collateral portfolio with a cash balance, a monthly interest-statement schedule, a
 * mail contact and a daily 5% rate series. It then runs CollateralInterestStatementScheduler for
 * December 2005 as of the 15th. Every row shares the key Shelf "CISS", Mnemonic "ACME", Extension
 * "01", Type 2, which ties the portfolio, agreement, index and history together. A GreenMail
 * server catches the outgoing mail, whose PDF text is then checked line by line. Last, the test
 * checks the CollCommHistory row.
 */
package com.ralbenia.oasys.applications.CollateralInterestStatementScheduler;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.startMail;
import static com.ralbenia.oasys.webservices.RequestTestSupport.stopMail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import javax.mail.BodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The December 2005 interest statement of a portfolio whose monthly interest statement day is the 15th,
 * run as of 2005-12-15: mailed to its contact and recorded in CollCommHistory.
 */
public class CollateralInterestStatementSchedulerTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        // The database is loaded once for the class, so a rerun inside one JVM would find these
        // rows already present.
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void mailsTheInterestStatementAndRecordsIt() throws Exception {
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName, CollateralCurrency) VALUES (?, ?, ?, ?, ?, ?, ?)",
                "CISS", "ACME", "01", 2, "RALB NY", "Acme Corp", 101);
        // A single 3,600,000 position effective 2005-11-15 is the whole opening balance for
        // December.
        exec("INSERT INTO CMDB..CashPosition (Shelf, Mnemonic, Extension, Type, PositionType, EffectiveDate,"
                + " EntryDate, PositionNumber, Amount, Currency, CashMovement) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CISS", "ACME", "01", 2, 1, 20051115, 20051115, 1, 3600000, 101, 1);
        // Fax 0 with a monthly day of 15 matches the run date of 20051215 passed as -D.
        exec("INSERT INTO CMDB..CollateralCommunication (Shelf, Mnemonic, Extension, Type, StatementType, Fax,"
                + " CommFrequencyType, Day) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "CISS", "ACME", "01", 2, "INTEREST", 0, "MONTHLY", 15);
        exec("INSERT INTO CMDB..CollateralContact (Shelf, Mnemonic, Extension, Type, ContactNum, Person,"
                + " EMailAddress, ContactStatus) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                "CISS", "ACME", "01", 2, 1, "Carl Diaz", "carl@acme.example", 2);
        exec("INSERT INTO MSADB..SecurityAgreement (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName) VALUES (?, ?, ?, ?, ?, ?)", "CISS", "ACME", "01", 2, "RALB NY", "Acme Corp");
        // daily reset (6) of a flat 5% index, ACT/360 (2), same-day access on the NYBANK calendar
        exec("INSERT INTO MSADB..Collateral (Shelf, Mnemonic, Extension, Type, InterestResetFrequency)"
                + " VALUES (?, ?, ?, ?, ?)", "CISS", "ACME", "01", 2, 6);
        exec("INSERT INTO MSADB..InterestIndex (Shelf, Mnemonic, Extension, Type, Currency,"
                + " CashCollateralInterestIndex, CashCollateralInterestSpread, InterestCompounding, CompoundingConvention,"
                + " InterestDayCount, CashCollateralRateResetConv) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CISS", "ACME", "01", 2, 101, "CISS FEDFUNDS", 0, 1, 1, 2, 1);
        // The index links to its observations through MarketDataObjectID 9103, valid from 19000101
        // to 29991231.
        exec("INSERT INTO MDDB..MarketDataDefinition (MarketDataObjectName, Class, MarketDataObjectID, Currency,"
                + " RateAccessConvention, RateAccessConventionDays, RateAccessCalendars, RateAccessRollConvention, FromDate, ToDate)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CISS FEDFUNDS", 1, 9103, 101, 1, 0, BatchTestSupport.calendarMask(0x02), 1, 19000101, 29991231);
        // One 5.0 quote per day from 2005-11-20 to 2005-12-31; the loop stops once plusDays
        // reaches 2006.
        for (LocalDate d = LocalDate.of(2005, 11, 20); d.getYear() == 2005; d = d.plusDays(1)) {
            exec("INSERT INTO MDDB..IndexObservation (MarketDataObjectID, QuoteDate, Value) VALUES (?, ?, ?)",
                    9103, Integer.parseInt(d.format(DateTimeFormatter.BASIC_ISO_DATE)), 5.0);
        }

        GreenMail mail = startMail();
        MimeMessage[] received;
        // The mail server is stopped in finally even when the run or the assert fails, and
        // messages are read before that.
        try {
            // -S and -E bound the statement period, and -D is the run date; runMain returns the
            // program's exit status, expected to be 0.
            assertEquals(0, BatchTestSupport.runMain(() -> CollateralInterestStatementScheduler.main(
                    new String[] {"-S", "20051201", "-E", "20051231", "-D", "20051215"})));
            received = mail.getReceivedMessages();
        } finally {
            stopMail(mail);
        }

        assertEquals(1, received.length);
        assertEquals("Acme Corp vs. RALB NY : Interest Statement", received[0].getSubject());
        assertEquals("carl@acme.example", received[0].getAllRecipients()[0].toString());
        // The statement is the first part of the multipart message.
        BodyPart statement = ((MimeMultipart) received[0].getContent()).getBodyPart(0);
        assertEquals("Statement1.pdf", statement.getFileName());
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        statement.getInputStream().transferTo(pdf);
        // The PDF bytes are turned into text so the expected lines can be matched as plain
        // strings.
        String text = BatchTestSupport.pdfText(pdf.toByteArray());
        assertTrue(text, text.contains("December 1, 2005  --  December 31, 2005\nColl Opening Balance:  3,600,000.00  USD\n"));
        // 3,600,000 at 5% for one day on ACT/360
        assertTrue(text, text.contains("12/01/05\n3,600,000.00\n5.000000\n3,600,000.00\n-500.00\nUSD\n"));

        // CONCAT_WS joins the six columns with '|', so one string per history row is compared, and
        // exactly one row is expected.
        assertEquals(Arrays.asList("Email|COL INTEREST STATMENT|Acme Corp|Carl Diaz|carl@acme.example|SUCCESSFUL"),
                column("SELECT CONCAT_WS('|', CommunicationType, DocumentType, CounterPartyName, ReceiverName,"
                        + " ReceiverEmailAddress, CommunicationStatus) FROM CMDB..CollCommHistory WHERE Shelf = ?", "CISS"));
    }
}
