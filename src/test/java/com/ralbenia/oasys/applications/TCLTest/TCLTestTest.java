/*
 * Runs TCLTest in a separate JVM whose working directory is a temporary folder holding the
 * program's input file and the stylesheet. The JVM gets a copy of the settings redirected to that
 * folder. Its combined output goes to a log file, which must show both converted contacts after an
 * exit status of 0 within 60 seconds.
 */
package com.ralbenia.oasys.applications.TCLTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Two TCL documents in the program's fixed input file (C://TCL_XML/XML_S.txt, under a working folder
 * of its own), each turned by a ContactMap.xsl made here (in DOCUMENTATION_PATH_ACT_TCL of a copy of
 * the settings) into a contact: both are printed, and the run ends with status 0.
 */
public class TCLTestTest {

    @Test
    public void printsEachDocumentOfTheFile() throws Exception {
        BatchTestSupport.loadDatabase();
        File dir = Files.createTempDirectory("tcl").toFile();
        // The child process runs with this folder as its working directory, so the program's fixed
        // path, when it is not taken as absolute, resolves to this file.
        File input = new File(dir, "C:/TCL_XML/XML_S.txt");
        input.getParentFile().mkdirs();
        // Both documents sit in one file, each beginning with its own XML declaration.
        Files.write(input.toPath(), Arrays.asList("<?xml version=\"1.0\"?>", "<CUSTOMER>", "<NAME>Maria Silva</NAME>",
                "</CUSTOMER>", "<?xml version=\"1.0\"?>", "<CUSTOMER>", "<NAME>Jose Souza</NAME>", "</CUSTOMER>"));
        // The stylesheet copies CUSTOMER/NAME into Contact/Person, which is what the printed
        // "Person = ..." lines come from.
        Files.write(new File(dir, "ContactMap.xsl").toPath(), Arrays.asList(
                "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"><xsl:template match=\"/\">",
                "<Objects><Contact><Person><xsl:value-of select=\"CUSTOMER/NAME\"/></Person></Contact></Objects>",
                "</xsl:template></xsl:stylesheet>"));
        File config = new File(dir, "OasysPreferences.xml");
        // The regex replaces whatever value the key has with the temporary folder plus '/'. If the
        // key is absent from the settings, the copy is unchanged.
        Files.write(config.toPath(), new String(Files.readAllBytes(new File(System.getProperty("config")).toPath()), "UTF-8")
                .replaceAll("key=\"DOCUMENTATION_PATH_ACT_TCL\" value=\"[^\"]*\"",
                        "key=\"DOCUMENTATION_PATH_ACT_TCL\" value=\"" + dir.getAbsolutePath() + "/\"").getBytes("UTF-8"));

        // Standard error is merged into the same log, so an exception trace shows up in the
        // failure message.
        File log = new File(dir, "run.log");
        // The child uses the running JVM's own java binary and class path, with -Dconfig pointing
        // at the edited copy.
        Process run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dconfig=" + config.getAbsolutePath(), "-cp", System.getProperty("java.class.path"), TCLTest.class.getName())
                .directory(dir).redirectErrorStream(true).redirectOutput(log).start();
        // waitFor returns false if the 60 seconds pass, which fails this assertion.
        assertTrue(run.waitFor(60, TimeUnit.SECONDS));
        String out = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        // The log is the assertion message, so a nonzero exit shows what the program printed.
        assertEquals(out, 0, run.exitValue());
        assertTrue(out, out.contains("Person = Maria Silva") && out.contains("Person = Jose Souza"));
    }
}
