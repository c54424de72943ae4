package com.ralbenia.oasys.applications.DTCCPaymentsUpload;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;

import org.junit.Test;

/**
 * Reconciles the new DTCC payments against the sent ones: a payment only in the new list is
 * marked NEW, one only in the sent list is added as a cancel (CAN), one in both whose amount
 * changed is marked NEW, and one in both unchanged (its operations file text holding brackets) is
 * left unmarked.
 */
public class DTCCPaymentsUploadTest {

    private static final String COLUMNS = "Deal, TransactionID, PaymentDate, OperationsFile, PartyDTCCAccountID, CPartyDTCCAccountID,"
            + " TradeDate, SettlementDate, TerminationDate, Principal, PrincipalCurrency, FixedRate, Amount, Currency, PartyPosition,"
            + " ReferenceEntity, DTCCProductType";

    private static void row(String table, int deal, double amount) throws Exception {
        exec("insert into WFDB.." + table + " (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                deal, 1, 20261218, "NY OPS (2)", "P1", "C1", 20260101, 20260102, 20310102, 1000000, "USD", new java.math.BigDecimal("0.01"),
                amount, "USD", 1, "ACME", "CDS");
    }

    private static Object status(int deal) throws Exception {
        return value("select PaymentStatus from WFDB..DTCCPaymentsNew where Deal = ?", deal);
    }

    @Test
    public void newCancelledAndChangedPaymentsAreMarked() throws Exception {
        BatchTestSupport.loadDatabase();
        row("DTCCPaymentsNew", 801201, 2500);
        row("DTCCPaymentsSent", 801202, 2500);
        row("DTCCPaymentsNew", 801203, 3000);
        row("DTCCPaymentsSent", 801203, 2500);
        row("DTCCPaymentsNew", 801204, 2500);
        row("DTCCPaymentsSent", 801204, 2500);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.DTCCPaymentsUpload.DTCCPaymentsUpload"));
        assertEquals("NEW", status(801201));
        assertEquals("CAN", status(801202));
        assertEquals("NEW", status(801203));
        assertNull(status(801204));
    }
}
