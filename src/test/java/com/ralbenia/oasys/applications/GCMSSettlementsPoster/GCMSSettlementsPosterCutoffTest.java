/*
 * Sets up one GCMS payment in USD whose only cutoff row has a NULL LegalEntity. It runs
 * GCMSSettlementsPoster for today and checks that the payment still gets a pending MT210 message
 * and PaymentMessageStatus 3.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** A currency's cutoff time stored with no legal entity serves every legal entity. */
public class GCMSSettlementsPosterCutoffTest {

    @Test
    public void aCutoffTimeWithNoLegalEntityStillFundsThePayment() throws Exception {
        BatchTestSupport.loadDatabase();
        // Today as a yyyyMMdd integer, used both as the PaymentDate and as the date passed to the
        // poster with -D, so the two match.
        int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        // Both parties get a CONTRACTUALS account in currency 101 with their own bank id and
        // account number.
        exec("insert into ADB..OperationalBankAccount (LegalEntity, Currency, Purpose, Bank, BankAddress, BankAccountNumber, BankID,"
                + " BankIDType) values (?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?)",
                "GCMS PARTY", 101, "CONTRACTUALS", "BANK", "NEW YORK", "36000001", "CITIUS33", "SWIFT",
                "GCMS CPTY", 101, "CONTRACTUALS", "BANK", "NEW YORK", "99887766", "BANKUS33", "BIC");
        // LegalEntity is left NULL, which is the case under test, even though the payment's party
        // is GCMS PARTY.
        exec("insert into NDB..PaymentCutoffTime (SettlementSystem, Currency, Calendar, LegalEntity, CutoffTime)"
                + " values (?, ?, ?, NULL, ?)", "GCMS", 101, 1, "1970-01-01 23:59:00");
        exec("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType,"
                + " CounterPartyAccount, CounterPartyLegalEntity, Cancelled, PaymentDate, SignedBy, ClearanceSystem, Deal, TransactionID,"
                + " PaymentCategories, LastModifiedBy) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 800801, 5000, 101,
                "GCMS PARTY", 2, 5001, "GCMS CPTY", 1, today, "signer", "GCMS", 78, 1, "FUNDING", "operator");

        // Exit status 0 shows the run found a cutoff for the payment; in the other GCMS test, a
        // currency with no cutoff ends the run with 1.
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.GCMSSettlementsPoster.GCMSSettlementsPoster", "-D", String.valueOf(today)));
        String mt210 = BatchJobRunner.pendingMessage("Payment", "800801", 19);
        // The message is keyed by PaymentID alone, and its text starts with the MT210 header and
        // the id followed by an underscore.
        assertTrue(mt210, mt210.startsWith("OASYS|MT210|800801_"));
        // 3 is the status of a payment whose message went to the clearing system.
        assertEquals("3", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800801));
    }
}
