/*
 * Seeds an NDB..Payment row with BrazilTestData.payment, then runs the BrazilSettlementsPoster
 * main class through BatchJobRunner.run. The run gets the config system property, a
 * clearing-system flag (-d), an optional -t flag and today's date (-D). Results are read from
 * stored messages, either by BatchJobRunner.pendingMessage with a payment id and TypeOfMessage or
 * by counting WFDB..GenericMessage rows, and from the payment's PaymentMessageStatus. spbOnlineRun
 * and tedRun take the main class name and, for TED, the message type, so MQSendSystemTest drives
 * the same scenarios against MQSendSystem with type 23 where this class uses 7. Each test uses its
 * own payment ids, so its queries do not match another test's rows.
 */
package com.ralbenia.oasys.applications.BrazilSettlementsPoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * Today's TED payment becomes a pending TED message, made in the afternoon with that hour, and is marked
 * sent to the clearing system; today's GAC payment to a firm account becomes a GAC record with that
 * account's number, eleven digits long as well; today's SPB payment is entered (DtHLanc) at midnight of its day, on the 24-hour clock, and
 * in a batch run is stored as an SPB batch message.
 * An SPB online run over three payments sends all three and stamps SPBOnline once with its start; a TED run
 * over a firm, a customer and a firm payment sends each with its own counterparty's details.
 */
public class BrazilSettlementsPosterTest {

    @Test
    public void tedPaymentBecomesMessage() throws Exception {
        BrazilTestData.payment(800601, "TED", -2500);
        // The leading BrazilTestData.afternoon() argument goes with the check below that REQ_TIME
        // begins with hour 15 or 16.
        assertEquals(0, BatchJobRunner.run(new String[] {BrazilTestData.afternoon()}, new File(System.getProperty("config")),
                60000, null, "com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPoster",
                "-d", "TED", "-D", String.valueOf(BrazilTestData.today())));
        // 7 is the TypeOfMessage looked up for this poster's TED messages; tedRun receives the
        // same value as its typeOfMessage parameter.
        String message = BatchJobRunner.pendingMessage("Payment", "800601", 7);
        // REQ_USER_AREA_TEXT carries the payment id, which ties the stored message back to payment
        // 800601.
        assertTrue(message, message.contains("<REQ_USER_AREA_TEXT>800601</REQ_USER_AREA_TEXT>"));
        assertTrue(message, message.matches("(?s).*<REQ_TIME>1[56]\\d{4}</REQ_TIME>.*"));
        // value returns text, so the status is compared as the string 3.
        assertEquals("3", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800601));
    }

    @Test
    public void gacFirmPaymentBecomesRecord() throws Exception {
        BrazilTestData.payment(800602, "GAC", -2500);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPoster",
                "-d", "GAC", "-t", "O", "-D", String.valueOf(BrazilTestData.today())));
        String record = BatchJobRunner.pendingMessage("Payment", "800602", 9);
        // After the fixed prefix come eleven characters of account number: the 12345 firm account,
        // zero-padded to 00000012345.
        assertTrue(record, record.startsWith("0000055DACPS24O00000012345"));
        assertEquals("3", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800602));
    }

    @Test
    public void gacPaymentToAnElevenDigitAccountBecomesRecord() throws Exception {
        BrazilTestData.payment(800604, "GAC", -2500);
        // Pointing the counterparty at BANK C, with a GAC account of eleven digits, shows that the
        // number fills the same eleven positions unpadded.
        exec("update NDB..Payment set CounterPartyLegalEntity = ? where PaymentID = ?", "BANK C", 800604);
        exec("insert into ADB..OperationalBankAccount (LegalEntity, Currency, Purpose, Bank, BankAccountNumber, BankID, AccountBranch)"
                + " values (?, ?, ?, ?, ?, ?, ?)", "BANK C", 169, "GAC", "745", "98765432101", "0001", "0001");
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, MAIN,
                "-d", "GAC", "-t", "O", "-D", String.valueOf(BrazilTestData.today())));
        String record = BatchJobRunner.pendingMessage("Payment", "800604", 9);
        assertTrue(record, record.startsWith("0000055DACPS24O98765432101"));
    }

    @Test
    public void spbPaymentIsEnteredAtMidnight() throws Exception {
        BrazilTestData.payment(800603, "SPB", -2500);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPoster",
                "-d", "SPB", "-t", "B", "-D", String.valueOf(BrazilTestData.today())));
        // Midnight appears as six zeros appended to today's yyyyMMdd inside DtHLanc.
        assertEquals(1, count("select count(*) from WFDB..GenericMessage where OutgoingClassKey = ? and OutgoingXmlMessage like ?",
                "800603", "%<DtHLanc>" + BrazilTestData.today() + "000000</DtHLanc>%"));
        // The -t B run must also store the message with TypeOfMessage 12 and the INT0102 code,
        // both in one row.
        assertEquals(1, count("select count(*) from WFDB..GenericMessage where OutgoingClassKey = ? and TypeOfMessage = ?"
                + " and OutgoingXmlMessage like ?", "800603", 12, "%<CodMsg>INT0102</CodMsg>%"));
    }

    /**
     * The fully qualified main class handed to BatchJobRunner; as a static field it can be used by
     * the tests declared above it.
     */
    private static final String MAIN = "com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPoster";

    @Test
    public void spbOnlineRunSendsEachPaymentAndStampsOnce() throws Exception {
        spbOnlineRun(MAIN, 800611);
    }

    @Test
    public void tedRunSendsEachPaymentWithItsOwnCounterparty() throws Exception {
        tedRun(MAIN, 800621, 7);
    }

    /** Three SPB payments of today, online: three INT0102, exit 0, SPBOnline at today as of the run. */
    public static void spbOnlineRun(String main, int id) throws Exception {
        // Three consecutive ids are created as TED payments and then switched to SPB by the update
        // below, whose BETWEEN covers id through id + 2 inclusive.
        for (int i = id; i < id + 3; i++) {
            BrazilTestData.payment(i, "TED", -1000);
        }
        exec("update NDB..Payment set ClearanceSystem = ? where PaymentID between ? and ?", "SPB", id, id + 2);
        // An SPBOnline row with an old LastCycle and AsOf is seeded first. The later check needs
        // LastCycle equal to today and AsOf inside the run, so it passes only if the run rewrites
        // this row; a count of 1 means a single stamp.
        exec("insert into EODDB..LastCycleDate (LastCycle, Application, AsOf) values (?, ?, ?)", 20200101, "SPBOnline",
                Timestamp.valueOf("2020-01-01 00:00:00"));
        // Taken before the run and paired with the time read after it, this brackets the AsOf the
        // run must write.
        Timestamp start = new Timestamp(System.currentTimeMillis());
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, main,
                "-d", "SPB", "-t", "O", "-D", String.valueOf(BrazilTestData.today())));
        // OutgoingClassKey is compared as text, so the ids are passed as strings.
        assertEquals(3, count("select count(*) from WFDB..GenericMessage where OutgoingClassKey in (?, ?, ?)"
                + " and OutgoingXmlMessage like ?", "" + id, "" + (id + 1), "" + (id + 2), "%<CodMsg>INT0102</CodMsg>%"));
        assertEquals(1, count("select count(*) from EODDB..LastCycleDate where Application = ? and LastCycle = ?"
                + " and AsOf between ? and ?", "SPBOnline", BrazilTestData.today(), start, new Timestamp(System.currentTimeMillis())));
    }

    /** Firm, customer, firm TED payments of today: each goes out with its own account, legal id, name and reason. */
    public static void tedRun(String main, int id, int typeOfMessage) throws Exception {
        // Payment id is the firm case from BrazilTestData. The next lines set CITI SA's
        // FinancialLegalVehicle to 2 and add the customer account and payment instruction that id
        // + 1 points at.
        BrazilTestData.payment(id, "TED", -1000);
        exec("update ADB..LegalEntity set FinancialLegalVehicle = ? where LegalEntityShortName = ?", 2, "CITI SA");
        exec("insert into ADB..CustomerAccount (AccountNumber, LongName, FinancialCustomerIndicator, CustomerLegalID)"
                + " values (?, ?, ?, ?)", id, "CUSTOMER ONE", 1, "11222333000144");
        exec("insert into ADB..PaymentInstruction (PLCI, Bank, BankID, BeneficiaryAccountNumber, BeneficiaryReference)"
                + " values (?, ?, ?, ?, ?)", id, "0999", "341", "99999", "REGULAR");
        // id + 1 is inserted directly: CounterPartyAccount and CounterPartyPaymentLineCode are
        // both id, matching the CustomerAccount and PLCI rows keyed by id above.
        exec("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType, CounterPartyAccount,"
                + " CounterPartyPaymentLineCode, Cancelled, PaymentDate, SignedBy, ClearanceSystem) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id + 1, -2000, 169, "CITI SA", 1, id, id, 1, BrazilTestData.today(), "signer", "TED");
        // A second firm payment after the customer one checks that the customer's details do not
        // carry over into the next message.
        BrazilTestData.payment(id + 2, "TED", -3000);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null, main,
                "-d", "TED", "-D", String.valueOf(BrazilTestData.today())));
        // The firm pattern expects account 12345, legal id 880002, name BANK B and reason 49. The
        // customer pattern below expects the seeded 99999, 11222333000144, CUSTOMER ONE and reason
        // 34.
        String firm = "(?s).*<CR_ACCT_NBR>12345</CR_ACCT_NBR>.*<CR_CPF_CGC_1_NBR>880002</CR_CPF_CGC_1_NBR>"
                + "<CR_CUST_NAME_1_TEXT>BANK B</CR_CUST_NAME_1_TEXT>.*<REAS_CODE>49</REAS_CODE>.*";
        String customer = "(?s).*<CR_ACCT_NBR>99999</CR_ACCT_NBR>.*<CR_CPF_CGC_1_NBR>11222333000144</CR_CPF_CGC_1_NBR>"
                + "<CR_CUST_NAME_1_TEXT>CUSTOMER ONE</CR_CUST_NAME_1_TEXT>.*<REAS_CODE>34</REAS_CODE>.*";
        String[] expected = {firm, customer, firm};
        // expected[i] is matched against payment id + i, giving the order firm, customer, firm.
        for (int i = 0; i < 3; i++) {
            String message = BatchJobRunner.pendingMessage("Payment", "" + (id + i), typeOfMessage);
            assertTrue(message, message.matches(expected[i]));
        }
    }
}
