/*
 * Runs GCMSSettlementsPoster against NDB..Payment rows of a chosen date. It checks the pending
 * messages the poster queues, the PaymentMessageStatus it writes back and its exit status; one
 * test builds an MTn92 message directly. Each run-based test uses its own date (today, or one, two
 * or three days back), so a run takes up only that date's payments and leaves the other tests'
 * rows alone. accountsAndCutoff inserts accounts and the cutoff only when they are absent, so it
 * can be called before every test.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

/**
 * A signed incoming USD funding payment of today cleared through GCMS becomes a pending MT210
 * message row and is marked sent to the clearing system; one before it whose tag 20 would be too long
 * is marked failed in Oasys with the reason. Payments below zero, read ahead of both, go out by the shipped
 * MT103GCMSMessage switch: MT103 to a firm and to a customer that is not financial, MT202 to a financial one.
 * A customer's funding MT210 carries the beneficiary's name and account number from its payment instruction.
 */
public class GCMSSettlementsPosterTest {

    /** The party's and the firm counterparty's USD accounts and the USD cutoff on GCMS. */
    private static void accountsAndCutoff() throws Exception {
        BatchTestSupport.loadDatabase();
        for (String[] account : new String[][] {{"GCMS PARTY", "36000001", "CITIUS33", "SWIFT"}, {"GCMS CPTY", "99887766", "BANKUS33", "BIC"}}) {
            // The count checks keep repeated calls across tests from inserting the same account or
            // cutoff twice.
            if (count("select count(*) from ADB..OperationalBankAccount where LegalEntity = ?", account[0]) == 0) {
                exec("insert into ADB..OperationalBankAccount (LegalEntity, Currency, Purpose, Bank, BankAddress, BankAccountNumber, BankID,"
                        + " BankIDType) values (?, ?, ?, ?, ?, ?, ?, ?)", account[0], 101, "CONTRACTUALS", "BANK", "NEW YORK", account[1],
                        account[2], account[3]);
            }
        }
        // This cutoff is keyed to GCMS PARTY, unlike the NULL legal entity in the cutoff test; it
        // is added only when no row exists yet for currency 101.
        if (count("select count(*) from NDB..PaymentCutoffTime where Currency = ?", 101) == 0) {
            exec("insert into NDB..PaymentCutoffTime (SettlementSystem, Currency, Calendar, LegalEntity, CutoffTime)"
                    + " values (?, ?, ?, ?, ?)", "GCMS", 101, 1, "GCMS PARTY", "1970-01-01 23:59:00");
        }
    }

    /** The date the given number of days back, as the poster's -D takes it. */
    private static int daysAgo(int days) {
        // days times 86400000L is computed as a long, so 3 days gives 259200000 milliseconds
        // without overflowing an int before the subtraction.
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - days * 86400000L)));
    }

    /** A signed funding payment of 5000 from the party to the firm counterparty, on GCMS. */
    private static void firmPayment(int paymentID, int currency, int date, int transactionID) throws Exception {
        // The caller picks the currency and date, so a test can use a currency with no cutoff or a
        // date no other test runs for.
        exec("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType, CounterPartyAccount,"
                + " CounterPartyLegalEntity, Cancelled, PaymentDate, SignedBy, ClearanceSystem, Deal, TransactionID, PaymentCategories)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", paymentID, 5000, currency, "GCMS PARTY", 2, 5001, "GCMS CPTY", 1,
                date, "signer", "GCMS", 79, transactionID, "FUNDING");
    }

    /** Runs the poster for the date and gives its exit status. */
    private static int post(int date) throws Exception {
        // Returns the program's exit status; the date goes after -D in the same yyyyMMdd form
        // daysAgo produces.
        return BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.GCMSSettlementsPoster.GCMSSettlementsPoster", "-D", String.valueOf(date));
    }

    @Test
    public void fundingPaymentBecomesMT210() throws Exception {
        accountsAndCutoff();
        int today = daysAgo(0);
        // Each array holds PaymentID, Deal, TransactionID and Amount: 800797 pays out -99, 800800
        // has deal 1234567890, whose tag 20 is too long, and 800801 is the 5000 funding payment.
        for (int[] payment : new int[][] {{800797, 78, 5, -99}, {800800, 1234567890, 12, 5000}, {800801, 78, 1, 5000}}) {
            exec("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType,"
                    + " CounterPartyAccount, CounterPartyLegalEntity, Cancelled, PaymentDate, SignedBy, ClearanceSystem, Deal, TransactionID,"
                    + " PaymentCategories, LastModifiedBy) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", payment[0], payment[3], 101,
                    "GCMS PARTY", 2, 5001, "GCMS CPTY", 1, today, "signer", "GCMS", payment[1], payment[2], "FUNDING", "operator");
        }

        // Account 7001 has FinancialCustomerIndicator 1 and 7002 has 2; the assertions expect
        // MT103 for the payment to 7001 and MT202 for the one to 7002.
        exec("insert into ADB..CustomerAccount (AccountNumber, FinancialCustomerIndicator) values (?, ?), (?, ?)", 7001, 1, 7002, 2);
        exec("insert into ADB..PaymentInstruction (PLCI, Bank, BankIDType, BankID) values (?, ?, ?, ?)", 9001, "CUST BANK", "BIC", "CUSTUS33");
        for (int[] payment : new int[][] {{800798, 7001, 3}, {800799, 7002, 4}}) {
            exec("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType, CounterPartyAccount,"
                    + " CounterPartyPaymentLineCode, Cancelled, PaymentDate, SignedBy, ClearanceSystem, Deal, TransactionID, PaymentCategories)"
                    + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", payment[0], -2500, 101, "GCMS PARTY", 1, payment[1], 9001, 1,
                    today, "signer", "GCMS", 78, payment[2], "FUNDING");
        }

        // A single run for today handles all five payments inserted above.
        assertEquals(0, post(today));
        String mt210 = BatchJobRunner.pendingMessage("Payment", "800801", 19);
        assertTrue(mt210, mt210.startsWith("OASYS|MT210|800801_"));
        // The amount is written with eight decimals, followed by the party's bank id CITIUS33, its
        // account 36000001 and the currency.
        assertTrue(mt210, mt210.contains("|5000.00000000|BIC|CITIUS33|36000001|USD|"));
        assertEquals("3", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800801));
        String firmPayout = BatchJobRunner.pendingMessage("Payment", "800797", 19);
        // Tag 20 is DR, the identifier AAA, deal 78 and transaction 5, giving DRAAA785.
        assertTrue(firmPayout, firmPayout.startsWith("OASYS|MT103|800797_AAA|DRAAA785|"));
        assertEquals("3", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800797));
        // The same pattern gives DRAAA783 for transaction 3 and DRAAA784 for transaction 4.
        assertTrue(BatchJobRunner.pendingMessage("Payment", "800798", 19).startsWith("OASYS|MT103|800798_AAA|DRAAA783|"));
        assertTrue(BatchJobRunner.pendingMessage("Payment", "800799", 19).startsWith("OASYS|MT202|800799_AAA|DRAAA784|"));
        // Deal 1234567890 and transaction 12 make DRAAA123456789012, 17 characters, so the payment
        // gets status 2 and the reason in ClearanceSystemErrors.
        assertEquals(Arrays.asList("2", "Error generating tag20. Tag20 is more than 16 chars long. Tag20=DRAAA123456789012"),
                rows("select PaymentMessageStatus, ClearanceSystemErrors from NDB..Payment where PaymentID = ?", 800800).get(0));
    }

    @Test
    public void aMessageThatCannotBeQueuedLeavesThePaymentUnsent() throws Exception {
        accountsAndCutoff();
        // yesterday's payment, so the run leaves today's payments of the other case alone
        int yesterday = daysAgo(1);
        firmPayment(800803, 101, yesterday, 1);
        // With message keys used up the message cannot be queued; exit status 1 and a
        // PaymentMessageStatus left NULL show the payment was not marked.
        assertEquals(1, BatchTestSupport.runWithMessageKeysUsedUp(() -> post(yesterday)));
        assertEquals(null, value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800803));
    }

    @Test
    public void customerFundingMT210CarriesTheBeneficiaryAccount() throws Exception {
        accountsAndCutoff();
        // Three days back keeps this payment out of the other tests' runs.
        int threeDaysAgo = daysAgo(3);
        exec("insert into ADB..PaymentInstruction (PLCI, Bank, BankIDType, BankID, Beneficiary, BeneficiaryAccountNumber)"
                + " values (?, ?, ?, ?, ?, ?)", 9002, "CUST BANK", "BIC", "CUSTUS33", "CUSTOMER THREE", "55667788");
        exec("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType, CounterPartyAccount,"
                + " CounterPartyPaymentLineCode, Cancelled, PaymentDate, SignedBy, ClearanceSystem, Deal, TransactionID, PaymentCategories)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 800805, 5000, 101, "GCMS PARTY", 1, 7003, 9002, 1,
                threeDaysAgo, "signer", "GCMS", 80, 1, "FUNDING");
        assertEquals(0, post(threeDaysAgo));
        String mt210 = BatchJobRunner.pendingMessage("Payment", "800805", 19);
        assertTrue(mt210, mt210.startsWith("OASYS|MT210|800805_") && mt210.contains("|CUSTOMER THREE|55667788|"));
    }

    @Test
    public void aPaymentInACurrencyWithNoCutoffFailsTheRun() throws Exception {
        accountsAndCutoff();
        int twoDaysAgo = daysAgo(2);
        // accountsAndCutoff adds a cutoff only for currency 101, so this payment in 183 makes the
        // run exit 1.
        firmPayment(800804, 183, twoDaysAgo, 2);
        assertEquals(1, post(twoDaysAgo));
    }

    @Test
    public void mtn92CarriesItsTag20() {
        // Builds the message in-process without running the poster: the payment is wrapped as a
        // NettedPayment and passed with the identifier and funding date in a map keyed by
        // GCMSMessage constants.
        PaymentDataObject payment = new PaymentDataObject();
        payment.setValue(PaymentComponents.PAYMENT_I_D, 800802);
        payment.setValue(PaymentComponents.DEAL, 78);
        payment.setValue(PaymentComponents.TRANSACTION_I_D, 6);
        payment.setValue(PaymentComponents.AMOUNT, new OTCMoney(5000));
        payment.setValue(PaymentComponents.CURRENCY, CurrencyEnumeration.USD);
        HashMap<String, Object> objects = new HashMap<String, Object>();
        objects.put(GCMSMessage.PAYMENT_DATA_OBJECT, new NettedPayment(payment));
        objects.put(GCMSMessage.GCMS_UNIQUE_IDENTIFIER, "AAA");
        objects.put(GCMSMessage.PAYMENT_FUNDING_DATE, "20240105");
        String message = new MTn92().getMessage(objects);
        // DR, identifier AAA, deal 78 and transaction 6 give tag 20 DRAAA786; the reference before
        // it is PaymentID, an underscore, then the identifier.
        assertTrue(message, message.startsWith("OASYS|MTn92|800802_AAA|DRAAA786|"));
    }
}
