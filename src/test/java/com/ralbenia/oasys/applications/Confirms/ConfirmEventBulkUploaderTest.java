/*
 * Class setup loads the database and makes sure the EventStatus code Closed and the
 * ConfirmationSubStatus code Done exist. The test seeds two confirmed events whose tickets are
 * Active, writes a pipe-separated upload file into a fresh temporary folder, and runs the uploader
 * job on it with -ticketIDIncluded true. It then checks that the valid row changed both the event
 * and its ticket. The row with the unknown status Gone left its event Active and yields exactly
 * one line in the errors report under Results/upload.
 */
package com.ralbenia.oasys.applications.Confirms;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A bulk upload file keyed by ticket, in the columns of the settings node ConfirmEventBulkUpload
 * (TicketID, EventStatus, ConfirmationSubStatus): the listed event and its ticket take the new
 * values; a value missing from its code list leaves the ticket alone and is reported in the job's
 * Results folder.
 */
public class ConfirmEventBulkUploaderTest {

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
        // Only Closed and Done are added to the code lists; Gone never is, which is what makes the
        // second upload row invalid.
        for (String[] code : new String[][] {{"EventStatus", "Closed"}, {"ConfirmationSubStatus", "Done"}}) {
            // Inserting only when the count is 0 keeps a repeated run against the same database
            // from adding duplicate code rows.
            if (count("select count(*) from CDB..Code where Type = ? and Code = ?", code[0], code[1]) == 0) {
                exec("insert into CDB..Code (Type, Code) values (?, ?)", code[0], code[1]);
            }
        }
    }

    @Test
    public void updatesListedTicketsAndReportsRejectedRows() throws Exception {
        // ConfirmationStatus 4 is CONFIRMED, MISFlag 2 YES
        exec("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, ConfirmationStatus,"
                + " EventStatus, ConfirmationSubStatus, MISFlag) values (?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?)",
                91001, 91300, 1, "SWAP", 4, "Active", "Old", 2, 91002, 91301, 1, "SWAP", 4, "Active", "Old", 2);
        // Both tickets exist and start Active, so the second row can only be rejected for its
        // status value, not for a missing ticket.
        exec("insert into WFDB..Ticket (TicketID, CreatedTimeStamp, Type, State, Status) values"
                + " (?, now(), ?, ?, ?), (?, now(), ?, ?, ?)", 91001, "ConfirmTracking", 2, "Active", 91002, "ConfirmTracking", 2, "Active");
        // A fresh folder is used because the reports land in a Results folder beside the upload
        // file, named after the file without its extension (upload.txt gives Results/upload).
        File dir = Files.createTempDirectory("bulk").toFile();
        File upload = new File(dir, "upload.txt");
        // The first line is the header that names the columns; each following line is one ticket
        // keyed by TicketID.
        Files.write(upload.toPath(), Arrays.asList("TicketID|EventStatus|ConfirmationSubStatus", "91001|Closed|Done",
                "91002|Gone|Done"));

        // There is no stop condition, and the job must exit with 0 even though one row is
        // rejected.
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                ConfirmEventBulkUploader.class.getName(), "-uploadFilePath", upload.getAbsolutePath(), "-ticketIDIncluded", "true"));

        assertEquals(Arrays.asList("91001", "Closed", "Done"), rows(
                "select TicketID, EventStatus, ConfirmationSubStatus from WFDB..ConfirmationEvent where TicketID = ?", 91001)
                .get(0));
        // The ticket's Status follows the new EventStatus Closed.
        assertEquals("Closed", value("select Status from WFDB..Ticket where TicketID = ?", 91001));
        assertEquals("Active", value("select EventStatus from WFDB..ConfirmationEvent where TicketID = ?", 91002));
        File errors = new File(dir, "Results/upload/updateErrorsOpsID.txt");
        // The rejected value and its ticket are reported in one line.
        assertEquals(Arrays.asList("Invalid Event Status:Gone. TicketID :91002"), Files.readAllLines(errors.toPath()));
        // This run creates no missing-ticket report, as both uploaded tickets exist.
        assertFalse(new File(dir, "Results/upload/missingOpsID.txt").exists());
    }
}
