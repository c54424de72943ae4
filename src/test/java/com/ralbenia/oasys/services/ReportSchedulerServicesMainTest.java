/*
 * Runs ReportSchedulerServices.main once and follows job 200 to its outputs: the job log row, the
 * PDF under DocumentPath, and the copies sent by mail and FTP. The setup registers the recipient,
 * the report with its joins, and three issues, only two of them referrals, so the expected PDF
 * text also checks the filter and the column order. The mail and FTP servers start before main and
 * stop in finally. The received messages are read before the mail server stops.
 */
package com.ralbenia.oasys.services;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.startMail;
import static com.ralbenia.oasys.webservices.RequestTestSupport.stopMail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.mail.BodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.ftpserver.FtpServer;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ReportSchedulerServices' own main runs job 200: the Referrals report REFRPT01 as PDF, mailed to the team
 * member "Sample, Tester" and uploaded to the FTP server on localhost port 21 (checked when the test can
 * listen there).
 */
public class ReportSchedulerServicesMainTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        // Loads the schema and the shared batch data the job reads.
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void runsJob200() throws Exception {
        // The recipient that the job mails to, with the address the first message must go to.
        exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, EMailAddress, TeamMemberType) VALUES (?, ?, ?, ?)",
                "Sample, Tester", "stester", "tester@bank.example", 1);
        // The filter keeps only referral issues, so issue 9003 must stay out of the PDF.
        BatchTestSupport.report("Referrals", "REFRPT01", "Issue.IssueType = 'Referral'",
                "IssueID", "Issue", "Issue", "Status", "Status", "Issue", "Subject", "Subject", "IssueCategory");
        // join types 2 inner, 1 outer
        exec("INSERT INTO CDB..JoinCondition (ReportType, FirstTableName, FirstColumnName, SecondTableName,"
                + " SecondColumnName, JoinConditionType) VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
                "Referrals", "Issue", "IssueID", "IssueCategory", "IssueID", 2,
                "Referrals", "Issue", "IssueID", "IssueLinks", "IssueID", 2,
                "Referrals", "IssueLinks", "Deal", "TransactionBrowser", "Deal", 1);
        // Issue 9003 has type Query; it is the row the filter must drop.
        exec("INSERT INTO WFDB..Issue (IssueID, IssueType, Status, CreatedBy) VALUES (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)",
                9001, "Referral", "Open", "Ann", 9002, "Referral", "Closed", "Bob", 9003, "Query", "Open", "Cy");
        exec("INSERT INTO WFDB..IssueCategory (IssueID, Subject) VALUES (?, ?), (?, ?), (?, ?)",
                9001, "New client onboarding", 9002, "Fee dispute", 9003, "Other");
        // Each issue gets an IssueLinks row because that join is inner; TransactionBrowser joins
        // as outer and has no rows.
        exec("INSERT INTO WFDB..IssueLinks (IssueID) VALUES (?), (?), (?)", 9001, 9002, 9003);

        // Started before main runs, so that the report mail can be delivered.
        GreenMail mail = startMail();
        File ftpHome = Files.createTempDirectory("ftp-home").toFile();
        // The upload directory named in the settings is made under the FTP home so that the upload
        // has somewhere to go.
        File uploadDir = new File(ftpHome, PreferencesReader.getPropertyValue("REPORTS_UPLOAD_DIR").trim());
        uploadDir.mkdirs();
        // ftp is null when port 21 cannot be used; the FTP checks below run only when it is set.
        FtpServer ftp = BatchTestSupport.startFtp(ftpHome);
        MimeMessage[] received;
        try {
            // runMain gives main's exit status; 0 is expected.
            assertEquals(0, BatchTestSupport.runMain(() -> ReportSchedulerServices.main(new String[0])));
            // Captured inside try, before the finally block stops the mail server.
            received = mail.getReceivedMessages();
        } finally {
            stopMail(mail);
            if (ftp != null) {
                ftp.stop();
            }
        }

        // Status and file name are joined by '|' into one column, so a single query gives both.
        String fileName = column("SELECT CONCAT_WS('|', Status, FileName) FROM WFDB..JobReportLog WHERE JobID = ?", 200).get(0);
        assertTrue(fileName, fileName.startsWith("COMPLETED|") && fileName.endsWith(".pdf"));
        fileName = fileName.substring("COMPLETED|".length());
        File report = new File(PreferencesReader.getPropertyValue("DocumentPath").trim(), fileName);
        String text = BatchTestSupport.pdfText(report);
        // The three header cells first, then the cells of each referral row in IssueID order, one
        // per line.
        assertEquals("Issue\nStatus\nSubject\n9001\nOpen\nNew client onboarding\n9002\nClosed\nFee dispute\n", text);

        assertEquals(1, received.length);
        assertEquals("tester@bank.example", received[0].getAllRecipients()[0].toString());
        assertTrue(received[0].getSubject(), received[0].getSubject().startsWith("OASYS*REPORT REFRPT01( Referrals )  as of "));
        // The first body part carries the PDF, under the same file name as the job log.
        BodyPart attachment = ((MimeMultipart) received[0].getContent()).getBodyPart(0);
        assertEquals(fileName, attachment.getFileName());
        ByteArrayOutputStream mailed = new ByteArrayOutputStream();
        attachment.getInputStream().transferTo(mailed);
        // The mailed copy and the uploaded copy must read the same as the stored file.
        assertEquals(text, BatchTestSupport.pdfText(mailed.toByteArray()));
        if (ftp != null) {
            assertEquals(text, BatchTestSupport.pdfText(new File(uploadDir, fileName)));
        }
        // The report file and the FTP tree are removed so that later runs start without them.
        report.delete();
        BatchTestSupport.deleteTree(ftpHome);
    }
}
