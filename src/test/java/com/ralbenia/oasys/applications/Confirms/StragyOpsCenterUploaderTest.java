package com.ralbenia.oasys.applications.Confirms;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A strategy to operations centre mapping file (StrategyCode, Product, Location, OperationsCenter):
 * the valid row becomes a StrategyOpsCenterMap code, and the tickets of that strategy's accounts now
 * in another centre are listed in the two output files. Run in a folder of its own, as the program
 * writes its info and error logs to the working folder.
 */
public class StragyOpsCenterUploaderTest {

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void mapsStrategiesToOperationsCentres() throws Exception {
        exec("insert into ADB..FirmAccount (AccountNumber, Location, Strategy, StrategyCode) values (?, ?, ?, ?)",
                90501, "Tokyo", "STRATT", "ST");
        if (count("select count(*) from CDB..Code where Type = ? and Code = ?", "Location", "Tokyo") == 0) {
            exec("insert into CDB..Code (Type, Code) values (?, ?)", "Location", "Tokyo");
        }
        // ProductClass 8 is SWAP
        exec("insert into TBDB..TransactionBrowser (Deal, TransactionID, PartyAccountNumber, ProductClass,"
                + " OperationsFile) values (?, ?, ?, ?, ?)", 90300, 1, 90501, 8, "OPSX");
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, OperationsCenter)"
                + " values (?, ?, ?, ?, ?)", 90001, 90300, 1, "SWAP", "London");
        File dir = Files.createTempDirectory("strategy").toFile();
        File in = new File(dir, "strategies.txt");
        // "Toyko" is read as Tokyo; the second row names a location missing from the Location codes, the
        // third a strategy no account has; the empty second column of the header and rows is skipped alike
        Files.write(in.toPath(), Arrays.asList("StrategyCode||Product|Location|OperationsCenter",
                "STRATT||Swap|Toyko|Tokyo Ops", "STRATT||Swap|Paris|Paris Ops", "STRATNONE||Swap|Toyko|Tokyo Ops"));

        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dconfig=" + new File(System.getProperty("config")).getAbsolutePath(), "-cp",
                System.getProperty("java.class.path"), StragyOpsCenterUploader.class.getName(), in.getPath(), "desc.txt",
                "tick.txt"));
        if (System.getProperty("log4jproperties") != null) {
            command.add(1, "-Dlog4jproperties=" + new File(System.getProperty("log4jproperties")).getAbsolutePath());
        }
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true)
                .redirectOutput(new File(dir, "run.log")).start();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());

        assertEquals(Arrays.asList("STRATT|SWAP|Tokyo|Tokyo Ops"), column("select concat_ws('|', Code, ExternalCode,"
                + " LongName, Description) from CDB..Code where Type = ? and Code like ?", "StrategyOpsCenterMap", "STRAT%"));
        assertEquals(Arrays.asList("TicketID|TransactionID|OperationsCenter", "90001|1|Tokyo Ops"),
                Files.readAllLines(new File(dir, "desc.txt").toPath()));
        assertEquals(Arrays.asList("TicketID|OperationsCenter", "90001|Tokyo Ops"),
                Files.readAllLines(new File(dir, "tick.txt").toPath()));
        File[] errorLogs = dir.listFiles((d, name) -> name.endsWith("_error.log"));
        assertEquals(1, errorLogs.length);
        assertTrue(new String(Files.readAllBytes(errorLogs[0].toPath())).contains("STRATT.Swap.Paris-->Paris Ops: Not valid Location."));
        assertTrue(new String(Files.readAllBytes(errorLogs[0].toPath())).contains("STRATNONE.Swap.Toyko-->Tokyo Ops: Not valid Strategy."));
    }
}
