package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import static com.ralbenia.oasys.webservices.RequestTestSupport.startMail;
import static com.ralbenia.oasys.webservices.RequestTestSupport.stopMail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.lad.DirectoryServer;

/**
 * Each report in the assignment report folder is mailed (SMTP on a free port) after its salesperson,
 * taken from the file name, is looked up in the directory stand-in (on the port the lad-* settings name).
 */
public class CustomerAssignmentRptEmailTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    /** The directory stand-in on the host port the lad-* settings name, answering for the users given. */
    static DirectoryServer startDirectory(String users) throws Exception {
        // Holds one user per line as id|surname|given name|address. The file is removed when the
        // JVM exits.
        File data = File.createTempFile("directory", ".txt");
        data.deleteOnExit();
        Files.write(data.toPath(), users.getBytes("UTF-8"));
        return new DirectoryServer(Integer.parseInt(setting("lad-url-location-port")), data, setting("lad-command-request-conn"),
                setting("lad-command-expire-conn"), setting("lad-command-search-by-name"),
                setting("lad-command-search-for-user")).start();
    }

    static String setting(String key) {
        // Trimmed because the value is used as a port number for parseInt and as a path, where
        // surrounding blanks would break.
        return PreferencesReader.getPropertyValue(key).trim();
    }

    @Test
    public void mailsEachReportOfTheFolder() throws Exception {
        File folder = new File(setting("asgn-rpt-Location-Path"));
        folder.mkdirs();
        // The salesperson is taken from the part between OpenDeals_ and the agreement, "Roe,Jane"
        // here.
        File jane = new File(folder, "OpenDeals_Roe,Jane_RPE.ACME.01_PDFDocumentData.2026_12_01_010101001.pdf");
        File john = new File(folder, "OpenDeals_Doe,John_RPE.ACME.01_PDFDocumentData.2026_12_01_010101002.pdf");
        // A PDF header and a short text are enough for the attachment check below.
        Files.write(jane.toPath(), "%PDF-1.4 Jane's deals".getBytes("US-ASCII"));
        Files.write(john.toPath(), "%PDF-1.4 John's deals".getBytes("US-ASCII"));

        GreenMail mail = startMail();
        DirectoryServer directory = startDirectory("u1001|Roe|Jane|jane.roe@bank.example\nu1002|Doe|John|john.doe@bank.example\n");
        MimeMessage[] received;
        List<String> requests;
        // The results are captured inside try, before the servers are stopped.
        try {
            BatchTestSupport.runMain(() -> CustomerAssignmentRptEmail.main(new String[0]));
            received = mail.getReceivedMessages();
            requests = directory.requests();
        } finally {
            directory.stop();
            stopMail(mail);
            jane.delete();
            john.delete();
        }

        Set<String> found = new TreeSet<String>();
        for (String request : requests) {
            // Only user searches count. The regex keeps the uid query value, so a request like
            // "/search?x=1&uid=u1001" gives u1001; the TreeSet sorts the IDs and drops repeats.
            if (request.startsWith("/" + setting("lad-command-search-for-user") + "?")) {
                found.add(request.replaceAll(".*[?&]uid=([^&]*).*", "$1"));
            }
        }
        assertEquals("[u1001, u1002]", found.toString());
        List<String> mailed = new ArrayList<String>();
        for (MimeMessage message : received) {
            // Only messages for this agreement sent to two recipients are checked, which skips any
            // other mail the mailer sends.
            if (message.getSubject().contains("_RPE.ACME.01_") && message.getAllRecipients().length == 2) {
                // one copy per recipient: the report goes to the salesperson's address found, with a copy
                assertEquals("batch01@localhost", message.getFrom()[0].toString());
                // Body part 1 is the attachment, whose file name must equal the subject, the
                // report's file name.
                BodyPart attachment = ((MimeMultipart) message.getContent()).getBodyPart(1);
                assertEquals(message.getSubject(), attachment.getFileName());
                String content = new String(attachment.getInputStream().readAllBytes(), "US-ASCII");
                assertTrue(content, content.startsWith("%PDF-1.4 "));
                String sent = message.getRecipients(Message.RecipientType.TO)[0] + " " + message.getSubject();
                // The same message arrives once per recipient, so each address and subject pair is
                // kept only once.
                if (!mailed.contains(sent)) {
                    mailed.add(sent);
                }
            }
        }
        // Sorting makes the order fixed: jane before john.
        mailed.sort(null);
        assertEquals("[jane.roe@bank.example " + jane.getName() + ", john.doe@bank.example " + john.getName() + "]",
                mailed.toString());
    }
}
