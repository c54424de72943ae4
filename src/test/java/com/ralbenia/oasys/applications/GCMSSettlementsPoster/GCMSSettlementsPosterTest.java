package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * A signed incoming USD funding payment of today cleared through GCMS becomes a pending MT210
 * message row and is marked sent to the clearing system.
 */
public class GCMSSettlementsPosterTest {

    @Test
    public void fundingPaymentBecomesMT210() throws Exception {
        BatchJobRunner.prepareDatabase();
        int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        for (String[] account : new String[][] {{"GCMS PARTY", "36000001", "CITIUS33"}, {"GCMS CPTY", "99887766", "BANKUS33"}}) {
            if (((Number) BatchJobRunner.value("select count(*) from ADB..OperationalBankAccount where LegalEntity = ?", account[0])).intValue() == 0) {
                BatchJobRunner.update("insert into ADB..OperationalBankAccount (LegalEntity, Currency, Purpose, Bank, BankAccountNumber, BankID,"
                        + " BankIDType) values (?, 101, 'CONTRACTUALS', 'BANK', ?, ?, 'SWIFT')", account[0], account[1], account[2]);
            }
        }
        if (((Number) BatchJobRunner.value("select count(*) from NDB..PaymentCutoffTime where Currency = ?", 101)).intValue() == 0) {
            BatchJobRunner.update("insert into NDB..PaymentCutoffTime (SettlementSystem, Currency, Calendar, LegalEntity, CutoffTime)"
                    + " values ('GCMS', ?, 1, 'GCMS PARTY', '1970-01-01 23:59:00')", 101);
        }
        BatchJobRunner.update("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType,"
                + " CounterPartyAccount, CounterPartyLegalEntity, Cancelled, PaymentDate, SignedBy, ClearanceSystem, Deal, TransactionID,"
                + " PaymentCategories, LastModifiedBy) values (?, 5000, 101, 'GCMS PARTY', 2, 5001, 'GCMS CPTY', 1, ?, 'signer', 'GCMS',"
                + " 78, 1, 'FUNDING', 'operator')", 800801, today);

        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.GCMSSettlementsPoster.GCMSSettlementsPoster", "-D", String.valueOf(today)));
        List<Object[]> messages = BatchJobRunner.rows("select TypeOfMessage, OutgoingStatus, OutgoingXmlMessage from WFDB..GenericMessage"
                + " where OutgoingClass = 'Payment' and OutgoingClassKey = ?", "800801");
        assertEquals(1, messages.size());
        assertEquals(19, ((Number) messages.get(0)[0]).intValue());
        assertEquals(1, ((Number) messages.get(0)[1]).intValue());
        String mt210 = (String) messages.get(0)[2];
        assertTrue(mt210, mt210.startsWith("OASYS|MT210|800801_"));
        assertTrue(mt210, mt210.contains("|5000.00000000|BIC|CITIUS33|36000001|USD|"));
        assertEquals(3, ((Number) BatchJobRunner.value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800801)).intValue());
    }
}
