package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.lad.DirectoryServer;

/**
 * Each assignment report recipient of the code table is looked up in the directory stand-in; the user IDs
 * and e-mail addresses found go to the delivery record in DocumentPath.
 */
public class SiteMinderAccessTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void recordsTheDirectoryEntriesOfTheRecipients() throws Exception {
        // Poe, Edgar is absent from the directory data, so his lookup finds nothing.
        exec("INSERT INTO CDB..Code (Type, Code) VALUES (?, ?), (?, ?), (?, ?)", "AssignmentReportRecipient", "Roe, Jane",
                "AssignmentReportRecipient", "Doe, John", "AssignmentReportRecipient", "Poe, Edgar");
        File documents = new File(CustomerAssignmentRptEmailTest.setting("DocumentPath"));
        documents.mkdirs();
        // Files present beforehand are skipped later, so only the record of this run is read.
        Set<String> before = new HashSet<String>(Arrays.asList(documents.list()));
        DirectoryServer directory = CustomerAssignmentRptEmailTest.startDirectory(
                "u1001|Roe|Jane|jane.roe@bank.example\nu1002|Doe|John|john.doe@bank.example\n");
        try {
            SiteMinderAccess.main(new String[0]);
        } finally {
            directory.stop();
        }

        String record = null;
        for (String name : documents.list()) {
            if (!before.contains(name) && name.startsWith("AsgnRptRcptDeliverRecord.")) {
                File file = new File(documents, name);
                record = new String(Files.readAllBytes(file.toPath()), "UTF-8");
                file.delete();
            }
        }
        // Carriage returns are removed so the check holds with either line ending.
        assertEquals("Doe, John\tu1002\tjohn.doe@bank.example\nPoe, Edgar\tnull\tnull\nRoe, Jane\tu1001\tjane.roe@bank.example\n",
                record.replace("\r", ""));
    }
}
