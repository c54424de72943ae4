/*
 * Seeds three transactions under master agreement CAR.ACME.01, two for Jane Roe and one for John
 * Doe, runs the report's main, and collects the files in the configured report folder whose names
 * carry that agreement. Sorted by name, Doe comes before Roe, so the second file is Jane's report.
 * Its PDF text is extracted before the files are deleted, then checked for the heading, her two
 * deals with formatted dates and amounts, and the absence of John's deal.
 */
package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One open deals report per master agreement and salesperson, written as PDF to the assignment report
 * folder under a name carrying the salesperson and the master agreement.
 */
public class CustomerAssignmentReportTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void writesOneReportPerSalesperson() throws Exception {
        // product class 1, party position 1
        exec("INSERT INTO TBDB..TransactionBrowser (Deal, TransactionID, MasterAgreementShelf,"
                + " MasterAgreementMnemonic, MasterAgreementExtension, CounterPartyName, SalesPerson, TradeDate, TerminationDate,"
                + " Notional, Currency, ManagerGroupName, CounterPartyAccount, FixedRate, ProductClass, PartyPosition) VALUES"
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?),"
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                85001, 1, "CAR", "ACME", "01", "Acme Corp", "Roe, Jane", 20260105, 20310105, new BigDecimal("10000000"), "USD",
                "RATES", "ACMENY", new BigDecimal("4.25"), 1, 1,
                85002, 1, "CAR", "ACME", "01", "Acme Corp", "Roe, Jane", 20260210, 20290210, new BigDecimal("5000000.75"), "USD",
                "RATES", "ACMENY", new BigDecimal("4.5"), 1, 1,
                85003, 1, "CAR", "ACME", "01", "Acme Corp", "Doe, John", 20260301, 20280301, new BigDecimal("2500000"), "EUR",
                "RATES", "ACMENY", new BigDecimal("3"), 1, 1);
        // The folder comes from the asgn-rpt-Location-Path setting, trimmed, and is created if
        // absent so the report can be written.
        File folder = new File(PreferencesReader.getPropertyValue("asgn-rpt-Location-Path").trim());
        folder.mkdirs();

        BatchTestSupport.runMain(() -> CustomerAssignmentReport.main(new String[0]));

        List<File> reports = new ArrayList<File>();
        for (File file : folder.listFiles()) {
            // Filtering on the agreement ignores other files already in the shared folder.
            if (file.getName().contains("_CAR.ACME.01_")) {
                reports.add(file);
            }
        }
        // listFiles gives no set order, so the files are sorted before indexing.
        reports.sort((a, b) -> a.getName().compareTo(b.getName()));
        assertEquals(2, reports.size());
        // The space after the comma in "Doe, John" is dropped in the file name.
        assertTrue(reports.get(0).getName(), reports.get(0).getName().startsWith("OpenDeals_Doe,John_CAR.ACME.01_PDFDocumentData."));
        assertTrue(reports.get(1).getName(), reports.get(1).getName().startsWith("OpenDeals_Roe,Jane_CAR.ACME.01_PDFDocumentData."));
        // The text is read and all reports are deleted before any assertion runs, so a failed
        // check leaves no files behind.
        String jane = BatchTestSupport.pdfText(reports.get(1));
        for (File report : reports) {
            report.delete();
        }
        assertTrue(jane, jane.contains("OPEN CLIENT DEALS REPORT  for  Acme Corp\n"));
        assertTrue(jane, jane.contains("Roe, Jane ( CAR:ACME:01 ) \n"));
        // Dates stored as 20260105 and 20310105 print as Jan 5, 2026 and Jan 5, 2031.
        assertTrue(jane, jane.contains("Jan 5, 2026\nJan 5, 2031\nRATES\nACMENY\n"));
        assertTrue(jane, jane.contains("10,000,000\nUSD\n4.25\n85001\n"));
        // Notional 5000000.75 is shown as 5,000,000, without its fraction.
        assertTrue(jane, jane.contains("5,000,000\nUSD\n4.5\n85002\n"));
        assertTrue(jane, !jane.contains("85003"));
    }
}
