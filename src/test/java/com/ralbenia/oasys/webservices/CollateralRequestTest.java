/*
 * Tests the collateral portfolio service on one portfolio key, which setup seeds in the portfolio,
 * interest index, cash position, contact and security agreement tables. Requests carry that key
 * through withKey. The first test chains reads and writes on it: the portfolio with its cash, a
 * margin call dispute saved and read back, a refused currency, the contacts, and a new cash
 * position that brings the count to two. Other tests cover a cash position update and the search.
 * Statement delivery is tested by mail to a local GreenMail server and by fax, either to a closed
 * port or to a stub that never answers.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** "CollateralPortfolio": a portfolio, its disputes, contacts and cash positions. */
public class CollateralRequestTest {

    private static final String APP = "CollateralPortfolio";
    /**
     * Column and value pairs that identify the seeded portfolio. Every table seeded below uses
     * these four key columns, so one prefix addresses each of them.
     */
    private static final Object[] KEY = {"Shelf", "WEBC", "Mnemonic", "ACMEWEB", "Extension", "01", "Type", 1};

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, PartyLegalEntity, CounterPartyName,"
                + " Exposure, CollateralPosition, ExposureCurrency, CollateralCurrency, LastModified)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "WEBC", "ACMEWEB", "01", 1, "WEBLE", "Acme Web Ltd", 1500000, 1000000, 101, 101, "2026-12-01 09:00:00");
        // Only currency 101 has an interest index row for this key.
        exec("INSERT INTO MSADB..InterestIndex (Shelf, Mnemonic, Extension, Type, Currency) VALUES (?, ?, ?, ?, ?)",
                "WEBC", "ACMEWEB", "01", 1, 101);
        // The one seeded cash position. The update test addresses it by PositionType and these two
        // yyyyMMdd dates.
        exec("INSERT INTO CMDB..CashPosition (Shelf, Mnemonic, Extension, Type, PositionType, EffectiveDate, EntryDate,"
                + " PositionNumber, PartyLegalEntity, CounterPartyName, Amount, Currency, LastModified)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "WEBC", "ACMEWEB", "01", 1, 1, 20261201, 20261201, 1, "WEBLE",
                "Acme Web Ltd", 250000, 101, "2026-12-01 09:00:00");
        // The contact's e-mail address is the recipient the statement mail test expects.
        exec("INSERT INTO CMDB..CollateralContact (Shelf, Mnemonic, Extension, Type, ContactNum, Person, EMailAddress, Fax,"
                + " ContactStatus, LastModifiedTimeStamp) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "WEBC", "ACMEWEB", "01", 1, 1, "Ann Web", "ann@acme.test", "5551234", 2, "2026-12-01 09:00:00");
        exec("INSERT INTO MSADB..SecurityAgreement (Shelf, Mnemonic, Extension, Type, PartyLegalEntity, CounterPartyName)"
                + " VALUES (?, ?, ?, ?, ?, ?)", "WEBC", "ACMEWEB", "01", 1, "WEBLE", "Acme Web Ltd");
    }

    /**
     * Prepends the KEY pairs to the given ones. For example, withKey("CashPosition", "Amount", 5)
     * gives Shelf, WEBC, Mnemonic, ACMEWEB, Extension, 01, Type, 1, Amount, 5.
     */
    private static String withKey(String table, Object... more) {
        Object[] columns = new Object[KEY.length + more.length];
        System.arraycopy(KEY, 0, columns, 0, KEY.length);
        System.arraycopy(more, 0, columns, KEY.length, more.length);
        return object(table, columns);
    }

    @Test
    public void portfolioDisputesContactsAndCashComeFromTheDatabase() throws Exception {
        Answer portfolio = send(APP, 1101, objectList(withKey("CollateralPortfolio")));
        assertEquals(portfolio.body, 1, portfolio.status);
        List<Map<String, String>> portfolios = portfolio.objects("CollateralPortfolio");
        assertEquals(1, portfolios.size());
        assertEquals("Acme Web Ltd", portfolios.get(0).get("CounterPartyName"));
        // The portfolio read also returns its cash positions, of which setup leaves one.
        assertEquals(1, portfolio.objects("CashPosition").size());

        // a dispute saved with the portfolio, then read back
        Answer dispute = send(APP, 1001, objectList(withKey("MarginCallDetail", "DisputeNumber", 1, "EntryDate", 20261215,
                "CallType", 1, "CallStatus", 1, "Currency", 101, "CashPositionCurrency", 101,
                "CustomerCollateralCall", 500000, "Comment", "disputed call")));
        assertEquals(dispute.body, 1, dispute.status);
        // The dispute is read back by shelf and dispute number alone, which is enough because only
        // this test writes dispute 1 on WEBC.
        assertEquals("disputed call", value("SELECT Comment FROM CMDB..MarginCallDetail WHERE Shelf = ? AND DisputeNumber = ?", "WEBC", 1));
        Answer disputes = send(APP, 1004, objectList(withKey("MarginCallDetail")));
        assertEquals(disputes.body, 1, disputes.status);
        assertEquals("disputed call", disputes.objects("MarginCallDetail").get(0).get("Comment"));
        // a call in a currency the portfolio has no interest index for is refused
        Answer badCurrency = send(APP, 1001, objectList(withKey("MarginCallDetail", "DisputeNumber", 2, "EntryDate", 20261215,
                "CallType", 1, "CashPositionCurrency", 102)));
        // Currency 102 has no interest index row for the key, so the call is refused with -2.
        assertEquals(-2, badCurrency.status);
        assertEquals("Margin Call Detail: Not Valid Currency!", badCurrency.message);

        Answer contacts = send(APP, 1304, objectList(withKey("CollateralContact")));
        assertEquals(contacts.body, 1, contacts.status);
        assertEquals("Ann Web", contacts.objects("CollateralContact").get(0).get("Person"));

        // a new cash position is written, and both are read back
        Answer create = send(APP, 1401, objectList(withKey("CashPosition", "PositionType", 1, "EffectiveDate", 20261216,
                "EntryDate", 20261216, "Amount", -75000, "Currency", 101, "Description", "returned cash")));
        assertEquals(create.body, 1, create.status);
        // The new row is found by its effective date, which the seeded row does not share.
        assertEquals("returned cash", value("SELECT Description FROM CMDB..CashPosition WHERE Shelf = ? AND EffectiveDate = ?",
                "WEBC", 20261216));
        Answer cash = send(APP, 1404, objectList(withKey("CashPosition")));
        assertEquals(cash.body, 1, cash.status);
        // The seeded position plus the one just created.
        assertEquals(2, cash.objects("CashPosition").size());

        // Request 1201, sent with no arguments, answers -2 with a message that mentions disabled.
        Answer exposure = send(APP, 1201, objectList());
        assertEquals(-2, exposure.status);
        assertTrue(exposure.message, exposure.message.contains("disabled"));
    }

    @Test
    public void anUnpairedLastCashPositionIsLeftOutOfTheUpdate() throws Exception {
        // Matches the key of the setup cash position.
        String seeded = withKey("CashPosition", "PositionType", 1, "EffectiveDate", 20261201, "EntryDate", 20261201);
        // The list is seeded, changed, seeded. The objects are taken in pairs, so the trailing
        // seeded copy has no partner and is left out, and the description ends as updated cash
        // instead of being reset.
        Answer update = send(APP, 1402, objectList(seeded, withKey("CashPosition", "PositionType", 1, "EffectiveDate",
                20261201, "EntryDate", 20261201, "Description", "updated cash"), seeded));
        assertEquals(update.body, 1, update.status);
        assertEquals("updated cash", value("SELECT Description FROM CMDB..CashPosition WHERE Shelf = ? AND EffectiveDate = ?",
                "WEBC", 20261201));
    }

    @Test
    public void theSearchFindsThePortfolioByItsCriteria() throws Exception {
        // Unlike the back dated search, the criterion string starts with the table, followed by
        // column, operator and value.
        Answer search = send(APP, 1202, objectList(string("CollateralPortfolio,Mnemonic,Equal To,ACMEWEB")));
        assertEquals(search.body, 1, search.status);
        assertEquals(1, search.tableRows(0).size());
        assertTrue(search.tableRows(0).get(0), search.tableRows(0).get(0).contains("Acme Web Ltd"));
    }

    @Test
    public void theStatementIsMailedToThePortfolioContact() throws Exception {
        // The mail server is started before the request and stopped in finally, so a failed
        // assertion does not leave it running.
        GreenMail mail = startMail();
        try {
            // Arguments in order: two ISO dates bounding the statement, the format pdf, a text,
            // and then the portfolio key.
            Answer email = send(APP, 1103, objectList(string("2026-11-01"), string("2026-11-30"), string("pdf"),
                    string("your November statement"), withKey("CollateralPortfolio")));
            assertEquals(email.body, 1, email.status);
            // Waits up to 5000 ms for one message, because delivery may finish after the reply
            // arrives.
            assertTrue(email.body, mail.waitForIncomingEmail(5000, 1));
            // The only recipient is the contact address seeded in setup.
            assertEquals("ann@acme.test", mail.getReceivedMessages()[0].getAllRecipients()[0].toString());
        } finally {
            stopMail(mail);
        }
    }

    /**
     * Request 1102 takes the same arguments as the mail request but with an empty text. Both fax
     * tests call it and expect -2.
     */
    private static Answer faxStatement() throws Exception {
        return send(APP, 1102, objectList(string("2026-11-01"), string("2026-11-30"), string("pdf"), string(""),
                withKey("CollateralPortfolio")));
    }

    @Test
    public void aStatementFaxThatCannotReachTheFaxServerIsAnsweredAsFailed() throws Exception {
        // nothing listens on the settings' fax port
        Answer fax = faxStatement();
        // The connection fails, so the status is -2 and the message begins with the counterparty
        // name followed by a colon.
        assertEquals(fax.body, -2, fax.status);
        assertTrue(fax.message, fax.message.startsWith("Acme Web Ltd:"));
    }

    @Test
    public void aStatementFaxTheFaxServerDropsWithoutOkIsAnsweredAsFailed() throws Exception {
        // the fax server reads the fax, then closes the connection without answering Ok
        ServerSocket faxServer = new ServerSocket(Integer.parseInt(PreferencesReader.getPropertyValue("fax-port").trim()));
        // The stub accepts one connection and reads a 10-byte length header, ISO-8859-1 text
        // padded with NUL characters or spaces. It then reads exactly that many bytes and closes
        // without writing. For example, a header of six spaces and 1234 makes it read 1234 bytes.
        Thread gateway = new Thread(() -> {
            try (Socket socket = faxServer.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] length = new byte[10];
                in.readFully(length);
                in.readFully(new byte[Integer.parseInt(new String(length, "ISO-8859-1").replace("\0", "").trim())]);
            } catch (Exception e) {
                // An I/O error ends only the stub thread; the test checks nothing but the reply.
                throw new RuntimeException(e);
            }
        });
        gateway.start();
        try {
            Answer fax = faxStatement();
            assertEquals(fax.body, -2, fax.status);
        } finally {
            // Closing the server socket frees the port even if no connection was accepted.
            faxServer.close();
        }
    }
}
