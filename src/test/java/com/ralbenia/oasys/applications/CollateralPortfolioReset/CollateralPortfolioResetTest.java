/*
 * Seeds collateral portfolios, each with a security agreement and two cash positions, then runs
 * the two reset batch programs in-process and checks what they print, write to a file or save.
 * CollateralPortfolioReset is checked only on its printed field lines and on leaving
 * CollateralPosition unset. CollateralPortfolioResetFile reads portfolio keys from I:/CPFile.txt,
 * so each test that uses it writes that file, runs the program and deletes the folder in a finally
 * block. The database is loaded once for the class, so rows persist between tests. Each test
 * therefore keys its rows on its own shelf, which keeps one test's portfolios out of another's
 * queries.
 */
package com.ralbenia.oasys.applications.CollateralPortfolioReset;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Recalculates portfolios from their cash positions: the fixed portfolio of CollateralPortfolioReset (printed
 * only) and the portfolios listed in I:/CPFile.txt of CollateralPortfolioResetFile (saved and printed to
 * I:/CPRecalOutFile.txt, both under the working folder).
 */
public class CollateralPortfolioResetTest {

    /**
     * Runs once before all tests of the class, so rows inserted by one test stay visible to the
     * tests that run after it.
     */
    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    /**
     * Inserts the rows a portfolio needs: the portfolio itself, an agreement under the same
     * four-part key, and two cash positions dated 20261201, numbered 1 and 2, in the portfolio's
     * currency code. Callers add thresholds, marks or independent amount schedules afterwards
     * under the same key.
     */
    private static void portfolio(String shelf, String mnemonic, String extension, int type, int collateral,
            int independentAmount) throws Exception {
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName, CollateralCurrency, ExposureCurrency) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                shelf, mnemonic, extension, type, "RALB NY", "Acme Corp", 101, 101);
        exec("INSERT INTO MSADB..SecurityAgreement (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName) VALUES (?, ?, ?, ?, ?, ?)", shelf, mnemonic, extension, type, "RALB NY", "Acme Corp");
        // position types 1 collateral, 2 independent amount; cash movement 1 actual
        exec("INSERT INTO CMDB..CashPosition (Shelf, Mnemonic, Extension, Type, PositionType, EffectiveDate,"
                + " EntryDate, PositionNumber, Amount, Currency, CashMovement) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?),"
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                shelf, mnemonic, extension, type, 1, 20261201, 20261201, 1, collateral, 101, 1,
                shelf, mnemonic, extension, type, 2, 20261201, 20261201, 2, independentAmount, 101, 1);
    }

    @Test
    public void resetsThePortfoliosFromTheirCashPositions() throws Exception {
        // Shelf M2 holds 250,000 of collateral, 50,000 of independent amount and no marks, and the
        // expected recommended call is the negated collateral, -250,000.
        portfolio("M2", "LON7145", "0", 3, 250000, 50000);
        // Runs main in-process with no arguments, capturing standard error, and expects the run to
        // end with status 0; the field lines checked below come from that capture.
        String printed = BatchTestSupport.runMainCapturingErr(() -> CollateralPortfolioReset.main(new String[0]), 0);
        // Each printed line carries a field index between colons; checking with contains leaves
        // the other lines and their order free.
        assertTrue(printed, printed.contains("CollateralPortfolio    :   10    :   CollateralPosition = 250000\n"));
        assertTrue(printed, printed.contains("CollateralPortfolio    :   13    :   IndependentAmountPosition = 50000\n"));
        assertTrue(printed, printed.contains("CollateralPortfolio    :   39    :   RecommendedCall = -250000\n"));
        // CollateralPortfolioReset only prints
        assertEquals(Arrays.asList("NULL"), column("SELECT IFNULL(CollateralPosition, 'NULL')"
                + " FROM CMDB..CollateralPortfolio WHERE Shelf = ? AND Mnemonic = ?", "M2", "LON7145"));

        // A second portfolio on shelf CPRF, type 2, with 700,000 of collateral and no independent
        // amount, for the file-driven program.
        portfolio("CPRF", "ACME", "01", 2, 700000, 0);
        // The relative folder I: is created under the working folder and removed in finally even
        // when an assertion fails, so no stale CPFile.txt reaches a later test.
        File folder = new File("I:");
        folder.mkdirs();
        try {
            // Keys are Shelf|Mnemonic|Extension|Type, one per line; the first line names type 99,
            // for which no portfolio was seeded, and only the second matches CPRF.
            Files.write(new File(folder, "CPFile.txt").toPath(), "CPRF|ACME|01|99\nCPRF|ACME|01|2\n".getBytes("US-ASCII"));
            BatchTestSupport.runMainCapturingErr(() -> CollateralPortfolioResetFile.main(new String[0]), 0);
            // The output file is read inside the try, before deleteTree removes the folder that
            // holds it.
            String out = new String(Files.readAllBytes(new File(folder, "CPRecalOutFile.txt").toPath()), "US-ASCII");
            assertTrue(out, out.contains("CollateralPortfolio    :   0    :   Shelf = CPRF\n"));
            assertTrue(out, out.contains("CollateralPortfolio    :   10    :   CollateralPosition = 700000\n"));
        } finally {
            BatchTestSupport.deleteTree(folder);
        }
        // Unlike the printing program, this one saves its results: 700,000 of collateral and no
        // marks give a recommended call of -700,000, read back with the columns' eight decimal
        // places.
        assertEquals(Arrays.asList("700000.00000000|-700000.00000000"),
                column("SELECT CONCAT_WS('|', CollateralPosition, RecommendedCall)"
                        + " FROM CMDB..CollateralPortfolio WHERE Shelf = ?", "CPRF"));
    }

    @Test
    public void aOneWayCallOfThePartyPledgorReturnsAndCallsInTheSameDirection() throws Exception {
        // one-way agreement (type 1) with Ralbenia as pledgor, a party minimum return of 100,000 and no
        // party minimum call; the party owes 1,000,000 on its marks and holds 500,000 of collateral
        portfolio("CPOW", "ACME", "01", 1, 500000, 0);
        // Setting the pledgor on the agreement makes this the one-way case with Ralbenia as
        // pledgor that the test name describes.
        exec("UPDATE MSADB..SecurityAgreement SET Pledgor = ? WHERE Shelf = ?", "Ralbenia", "CPOW");
        // The threshold row under the same key that the comment above describes as the party's
        // minimum return of 100,000.
        exec("INSERT INTO MSADB..Threshold (Shelf, Mnemonic, Extension, Type, MasterRole, TypeOfThreshold, Basis, Amount)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "CPOW", "ACME", "01", 1, 1, 3, 3, 100000);
        // A single mark of -1,000,000 from source OASYS, which is the amount the party owes on its
        // marks.
        exec("INSERT INTO CMDB..TransactionMark (Shelf, Mnemonic, Extension, Type, SourceSystem, SourceDealTransaction,"
                + " MTMValueDate, MTMMarketDataDate, MTMValue, MTMCurrency) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CPOW", "ACME", "01", 1, "OASYS", "1", 20261201, 20261201, -1000000, 101);
        File folder = new File("I:");
        folder.mkdirs();
        try {
            Files.write(new File(folder, "CPFile.txt").toPath(), "CPOW|ACME|01|1\n".getBytes("US-ASCII"));
            BatchTestSupport.runMainCapturingErr(() -> CollateralPortfolioResetFile.main(new String[0]), 0);
        } finally {
            BatchTestSupport.deleteTree(folder);
        }
        // the 500,000 returned and the 1,000,000 owed are both called from the party: -1,500,000
        assertEquals(Arrays.asList("-1500000.00000000|-1500000.00000000"),
                column("SELECT CONCAT_WS('|', CollateralRequirement, RecommendedCall)"
                        + " FROM CMDB..CollateralPortfolio WHERE Shelf = ?", "CPOW"));
    }

    @Test
    public void aScheduledIndependentAmountOfTheCounterpartyIsRequiredFromIt() throws Exception {
        // the counterparty's provision is a scheduled amount of 50,000 that runs today
        portfolio("CPIA", "ACME", "01", 2, 0, 0);
        // The independent amount provision under the same key; its schedule row below runs from
        // 20260101 to 20991231, so the day of the run falls inside it.
        exec("INSERT INTO MSADB..IndependentAmount (Shelf, Mnemonic, Extension, Type, MasterRole, Basis)"
                + " VALUES (?, ?, ?, ?, ?, ?)", "CPIA", "ACME", "01", 2, 2, 2);
        exec("INSERT INTO MSADB..IndependentAmountSch (Shelf, Mnemonic, Extension, Type, MasterRole, StartDate, EndDate,"
                + " Amount) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "CPIA", "ACME", "01", 2, 2, 20260101, 20991231, 50000);
        File folder = new File("I:");
        folder.mkdirs();
        try {
            Files.write(new File(folder, "CPFile.txt").toPath(), "CPIA|ACME|01|2\n".getBytes("US-ASCII"));
            BatchTestSupport.runMainCapturingErr(() -> CollateralPortfolioResetFile.main(new String[0]), 0);
        } finally {
            BatchTestSupport.deleteTree(folder);
        }
        // Both the exposure and the requirement come out as the scheduled 50,000, even though both
        // cash positions were seeded with zero.
        assertEquals(Arrays.asList("50000.00000000|50000.00000000"),
                column("SELECT CONCAT_WS('|', IndAmountExposure, IndAmountRequirement)"
                        + " FROM CMDB..CollateralPortfolio WHERE Shelf = ?", "CPIA"));
    }

    @Test
    public void aOneWayAgreementThatNamesNoPledgorStillGetsItsExposure() throws Exception {
        // one-way agreement (type 1) with no pledgor; its one mark is -1,000,000
        portfolio("CPNP", "ACME", "01", 1, 500000, 0);
        // Only a mark is added here and the agreement is not updated, so Pledgor stays as the
        // helper inserted it.
        exec("INSERT INTO CMDB..TransactionMark (Shelf, Mnemonic, Extension, Type, SourceSystem, SourceDealTransaction,"
                + " MTMValueDate, MTMMarketDataDate, MTMValue, MTMCurrency) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "CPNP", "ACME", "01", 1, "OASYS", "1", 20261201, 20261201, -1000000, 101);
        File folder = new File("I:");
        folder.mkdirs();
        try {
            Files.write(new File(folder, "CPFile.txt").toPath(), "CPNP|ACME|01|1\n".getBytes("US-ASCII"));
            BatchTestSupport.runMainCapturingErr(() -> CollateralPortfolioResetFile.main(new String[0]), 0);
        } finally {
            BatchTestSupport.deleteTree(folder);
        }
        // The exposure equals the single mark, -1,000,000, even though the agreement sets no
        // pledgor.
        assertEquals(Arrays.asList("-1000000.00000000"),
                column("SELECT Exposure FROM CMDB..CollateralPortfolio WHERE Shelf = ?", "CPNP"));
    }
}
