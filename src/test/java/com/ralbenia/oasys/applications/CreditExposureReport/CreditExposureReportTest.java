/*
 * Runs the credit exposure report's main in-process and reads back the CreditExposureReportElement
 * rows for today's run date. The first test shows a type 2 portfolio with an independent amount
 * yielding an INITIAL element beside the MTM variation element of its disputed call, while a type
 * 3 portfolio yields none. The second shows that a call with a security position, whose
 * SecurityPosition row of today has no position type, leaves AgreedSecurityAmount null and the
 * disputed amount whole. Each test uses its own shelf, CERT or CERS, so their rows never mix.
 */
package com.ralbenia.oasys.applications.CreditExposureReport;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the report over a portfolio with an independent amount and one disputed MTM call of today, and one
 * agreement type the report leaves out.
 */
public class CreditExposureReportTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void writesTodaysInitialAndMtmVariationElements() throws Exception {
        // Today as a yyyymmdd integer, for example 20260115. It is both the call's EntryDate and
        // the RunDate filter, so the test and the report must agree on the date; a run across
        // midnight would miss the rows.
        int today = Integer.parseInt(new OTCDate().getyyyymmdd());
        // Exposure 2000000 and CollateralPosition 300000 come back in both elements as MTMRalbenia
        // and CollateralHeld, and IndAmountRequirement 50000 becomes the INITIAL element's amount
        // due.
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, CounterPartyName,"
                + " RecommendedCall, CollateralCurrency, Exposure, CollateralPosition, IndAmountRequirement)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "CERT", "ACME", "01", 2, "Acme Corp", 1000000, 101, 2000000, 300000, 50000);
        // A call of today with AmountDue 800000 and CallStatus 3. Its element shows the full
        // 800000 as disputed, with DaysDisputed 1.
        exec("INSERT INTO CMDB..MarginCallDetail (Shelf, Mnemonic, Extension, Type, DisputeNumber, EntryDate,"
                + " CallType, CallStatus, AmountDue, CallReason) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CERT", "ACME", "01", 2, 1, today, 2, 3, 800000, 1);
        // type 3 (asset based) is not reported
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, RecommendedCall, CollateralCurrency)"
                + " VALUES (?, ?, ?, ?, ?, ?)", "CERT", "ASSET", "01", 3, 5000, 101);

        // CONCAT_WS skips nulls, so the INITIAL line has only five fields: it has no call status,
        // dispute amount or days disputed. ORDER BY TypeOfCall puts it first.
        assertEquals(0, BatchTestSupport.runMain(() -> CreditExposureReport.main(new String[0])));

        // the independent amount gives an INITIAL element (1) beside the call's MTMVARIATION element (2)
        assertEquals(Arrays.asList("ACME|1|50000.00000000|2000000.00000000|300000.00000000",
                "ACME|2|3|800000.00000000|800000.00000000|1|2000000.00000000|300000.00000000"),
                column("SELECT CONCAT_WS('|', Mnemonic, TypeOfCall, CallStatus, AmountDue, DisputeAmount,"
                        + " DaysDisputed, MTMRalbenia, CollateralHeld) FROM CMDB..CreditExposureReportElement"
                        + " WHERE Shelf = ? AND RunDate = ? ORDER BY TypeOfCall", "CERT", today));
    }

    @Test
    public void aSecurityRowOfTodayWithoutPositionTypeIsNotTakenAsAgreed() throws Exception {
        int today = Integer.parseInt(new OTCDate().getyyyymmdd());
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, CounterPartyName,"
                + " RecommendedCall, CollateralCurrency) VALUES (?, ?, ?, ?, ?, ?, ?)", "CERS", "ACME", "01", 2, "Acme Corp", 1000000, 101);
        // The call carries a SecurityPosition of 150000, and the position row below has a market
        // value of 200000 dated today.
        exec("INSERT INTO CMDB..MarginCallDetail (Shelf, Mnemonic, Extension, Type, DisputeNumber, EntryDate,"
                + " CallType, CallStatus, AmountDue, CallReason, SecurityPosition) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CERS", "ACME", "01", 2, 1, today, 2, 3, 800000, 1, 150000);
        exec("INSERT INTO CMDB..SecurityPosition (Shelf, Mnemonic, Extension, Type, SecurityID, MarketValue, DatedDate)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", "CERS", "ACME", "01", 2, 1, 200000, today);

        // Only the type 2 element of shelf CERS is read back.
        assertEquals(0, BatchTestSupport.runMain(() -> CreditExposureReport.main(new String[0])));

        // the row has no position type, so no security is agreed and nothing is taken off the disputed amount
        assertEquals("none|800000.00000000", value("SELECT CONCAT(IFNULL(AgreedSecurityAmount, 'none'), '|', DisputeAmount)"
                + " FROM CMDB..CreditExposureReportElement WHERE Shelf = ? AND RunDate = ? AND TypeOfCall = ?", "CERS", today, 2));
    }
}
