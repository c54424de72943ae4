/*
 * Checks that SouthAfricaReports writes its listed report as an HTML table. The test seeds the
 * code entry, a report definition filtering on shelf ZA, and two matching collateral portfolios.
 * It runs main with DocumentPath as the working directory, then reads and deletes the dated .xls
 * file.
 */
package com.ralbenia.oasys.applications.SouthAfricaReports;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/** The report listed under the SouthAfricaReports code runs to <yyyymmdd>.SouthAfrica.<report>.xls in DocumentPath. */
public class SouthAfricaReportsTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void writesTheListedReport() throws Exception {
        // code: the report name; long name: its report type
        exec("INSERT INTO CDB..Code (Type, Code, LongName) VALUES (?, ?, ?)", "SouthAfricaReports", "SARPT1", "Collateral");
        // Defines report SARPT1 of type Collateral, filtered to shelf ZA, whose table shows
        // Mnemonic and Counterparty, as the header asserted below confirms.
        BatchTestSupport.report("Collateral", "SARPT1", "CollateralPortfolio.Shelf = 'ZA'",
                "Mnemonic", "Mnemonic", "CollateralPortfolio", "CounterPartyName", "Counterparty", "CollateralPortfolio");
        // Both portfolios are on shelf ZA, so both must appear as rows.
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, CounterPartyName) VALUES"
                + " (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)", "ZA", "JHB1", "01", 2, "Joburg Traders", "ZA", "CPT1", "01", 2, "Cape Holdings");
        // The preference value is trimmed before use, and the folder is created in case it does
        // not exist yet.
        File documents = new File(PreferencesReader.getPropertyValue("DocumentPath").trim());
        documents.mkdirs();
        // The name carries today's date, so any copy left from an earlier run today is deleted
        // first and the read sees only this run's output.
        File report = new File(documents, new OTCDate().getyyyymmdd() + ".SouthAfrica.SARPT1.xls");
        report.delete();

        // runMain's result for SouthAfricaReports.main must be -1.
        assertEquals(-1, BatchTestSupport.runMain(() -> SouthAfricaReports.main(
                new String[] {"-working_directory", documents.getPath()})));

        String table = new String(Files.readAllBytes(report.toPath()), "UTF-8");
        report.delete();
        // Each assertion passes the whole table as its message, so a failure shows the output.
        assertTrue(table, table.startsWith("<table bgcolor='white' color='lightgrey' border='1'><thead><tr><th>Mnemonic</th>"
                + "<th>Counterparty</th></tr></thead><tbody>"));
        // Rows are checked with contains, so their order is not part of the test.
        assertTrue(table, table.contains("<tr><td>CPT1</td><td>Cape Holdings</td></tr>"));
        assertTrue(table, table.contains("<tr><td>JHB1</td><td>Joburg Traders</td></tr>"));
    }
}
