package com.ralbenia.oasys.applications.Confirms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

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
        BatchJobRunner.prepareDatabase();
    }

    @Test
    public void mapsStrategiesToOperationsCentres() throws Exception {
        BatchJobRunner.update("insert into ADB..FirmAccount (AccountNumber, Location, Strategy, StrategyCode) values"
                + " (90501, 'Tokyo', 'STRATT', 'ST')");
        if (((Number) BatchJobRunner.value("select count(*) from CDB..Code where Type = 'Location' and Code = 'Tokyo'"))
                .intValue() == 0) {
            BatchJobRunner.update("insert into CDB..Code (Type, Code) values ('Location', 'Tokyo')");
        }
        // ProductClass 8 is SWAP
        BatchJobRunner.update("insert into TBDB..TransactionBrowser (Deal, TransactionID, PartyAccountNumber, ProductClass,"
                + " OperationsFile) values (90300, 1, 90501, 8, 'OPSX')");
        BatchJobRunner.update("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, OperationsCenter)"
                + " values (90001, 90300, 1, 'SWAP', 'London')");
        File dir = Files.createTempDirectory("strategy").toFile();
        File in = new File(dir, "strategies.txt");
        // "Toyko" is read as Tokyo; the second row names a location missing from the Location codes
        Files.write(in.toPath(), Arrays.asList("StrategyCode|Product|Location|OperationsCenter",
                "STRATT|Swap|Toyko|Tokyo Ops", "STRATT|Swap|Paris|Paris Ops"));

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

        assertEquals(Arrays.asList("STRATT|SWAP|Tokyo|Tokyo Ops"), BatchJobRunner.rows("select concat_ws('|', Code, ExternalCode,"
                + " LongName, Description) from CDB..Code where Type = 'StrategyOpsCenterMap' and Code like 'STRAT%'").stream()
                .map(r -> (String) r[0]).collect(java.util.stream.Collectors.toList()));
        assertEquals(Arrays.asList("TicketID|TransactionID|OperationsCenter", "90001|1|Tokyo Ops"),
                Files.readAllLines(new File(dir, "desc.txt").toPath()));
        assertEquals(Arrays.asList("TicketID|OperationsCenter", "90001|Tokyo Ops"),
                Files.readAllLines(new File(dir, "tick.txt").toPath()));
        File[] errorLogs = dir.listFiles((d, name) -> name.endsWith("_error.log"));
        assertEquals(1, errorLogs.length);
        assertTrue(new String(Files.readAllBytes(errorLogs[0].toPath())).contains("STRATT.Swap.Paris-->Paris Ops: Not valid Location."));
    }
}
