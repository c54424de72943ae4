/*
 * Tests the job scheduler in two ways. Three tests call JobSchedulerServices or RunJob in this
 * JVM, wrapping each service call in SessionManager login, startRequest and endRequest. The fourth
 * starts the scheduler through JobSchedulerLauncher in a separate JVM and polls the database until
 * the job's run is recorded. The database is loaded once for the class, so each test uses its own
 * JobIDs (7701, 7711 to 7713, 7721) to keep their rows apart.
 */
package com.ralbenia.oasys.applications.JobScheduler;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.startMail;
import static com.ralbenia.oasys.webservices.RequestTestSupport.stopMail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobStatusDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.JobSchedulerServices;
import com.ralbenia.oasys.services.ReportQueryIndex;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.apache.ftpserver.FtpServer;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the scheduler (in a process of its own, polling every second) on one active REPORT job scheduled
 * "Now": the Collateral report it names is run, turned into HTML by the report XSLT, mailed to the team
 * member in EmailTo and uploaded to the FTP server on localhost (the code's FTP client uses port 21; the
 * upload is checked when this test can listen there).
 */
public class JobSchedulerTest {

    /**
     * Runs once before all tests, so rows written by one test stay visible to the others; that is
     * why the JobIDs never overlap.
     */
    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    /** Jobs of one report type run in parallel threads, and ReportServices.runReport changes the query it gets. */
    @Test
    public void givesEachReportRunItsOwnQuery() {
        // The test passes only when two lookups of the same report type return different
        // instances, meaning the index hands out a fresh query on every call instead of one shared
        // object.
        ReportQueryIndex index = ReportQueryIndex.REPORT_QUERY_INDEX;
        assertNotSame(index.getDBQuery("Collateral"), index.getDBQuery("Collateral"));
    }

    /**
     * The scheduler's steps for a due job (status added, next run set) on a Daily, a Weekly and a Monthly job with
     * past start dates: each next run is at the job's start time, today for the Daily and Weekly ones, whose time today
     * is still ahead.
     * The jobs are not Active, so the scheduler run of the other test leaves them alone.
     */
    @Test
    public void keepsTheStartTimeInTheNextRun() throws Exception {
        // Seconds and milliseconds are zeroed because StartTimes is stored to the minute and the
        // expected NextRunTime is compared as yyyyMMdd HH:mm.
        Calendar at = Calendar.getInstance(); // the Daily and Weekly start time: two minutes ahead
        at.add(Calendar.MINUTE, 2);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // If the first of this month at 18:30 has already passed, the next month's first is used.
        // For example, on 15 March it becomes 1 April 18:30.
        Calendar monthly = (Calendar) at.clone(); // the next first of a month at 18:30
        monthly.set(Calendar.DATE, 1);
        monthly.set(Calendar.HOUR_OF_DAY, 18);
        monthly.set(Calendar.MINUTE, 30);
        if (monthly.before(Calendar.getInstance())) {
            monthly.add(Calendar.MONTH, 1);
        }
        // ymd builds the integer StartDate, time builds the 12-hour StartTimes text such as "01:01
        // AM", and next matches the SQL DATE_FORMAT '%Y%m%d %H:%i'.
        SimpleDateFormat ymd = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat next = new SimpleDateFormat("yyyyMMdd HH:mm");
        // Each row holds JobID, Frequency, expected next run, the Calendar field to shift and the
        // offset. Weekly goes back 14 days, so its start keeps today's weekday. Monthly goes back
        // 3 months and stays on the 1st.
        Object[][] jobs = {{7711, "Daily", at, Calendar.DATE, -3}, {7712, "Weekly", at, Calendar.DATE, -14},
            {7713, "Monthly", monthly, Calendar.MONTH, -3}};
        for (Object[] job : jobs) {
            // The clone keeps the offset from changing at or monthly. Daily and Weekly share the
            // same at object, and the assertion reads it.
            Calendar start = (Calendar) ((Calendar) job[2]).clone();
            start.add((Integer) job[3], (Integer) job[4]);
            // The status is Inactive so that the running scheduler in runsTheScheduledReportJob
            // does not pick these jobs up.
            exec("INSERT INTO WFDB..JobDefinition (JobID, JobType, JobName, Owner, Status) VALUES (?, ?, ?, ?, ?)",
                    job[0], "REPORT", job[1], BatchTestSupport.OPERATOR, "Inactive");
            exec("INSERT INTO WFDB..JobSchedule (JobID, Calendar, Frequency, StartTimes, StartDate) VALUES (?, ?, ?, ?, ?)",
                    job[0], "NYBANK", job[1], time.format(start.getTime()), Integer.parseInt(ymd.format(start.getTime())));
        }

        // The service calls need an open request on a logged-in operator session; the request is
        // ended after the last call.
        String session = SessionManager.login(BatchTestSupport.OPERATOR);
        SessionManager.startRequest(session);
        JobSchedulerServices services = new JobSchedulerServices();
        // For each job, addJobStatus runs before setJobRunTime. The NextRunTime checked below is
        // read from WFDB..JobStatus, so a status row must exist when the run time is set.
        for (Object[] job : jobs) {
            JobDefinitionDataObject definition = services.getJobDefinition((Integer) job[0]);
            services.addJobStatus(definition);
            services.setJobRunTime(definition);
        }
        SessionManager.endRequest(session);
        // ORDER BY JobID returns 7711, 7712, 7713, matching the list order. Exactly three rows are
        // expected, one per job.
        assertEquals(Arrays.asList(next.format(at.getTime()), next.format(at.getTime()), next.format(monthly.getTime())),
                column("SELECT DATE_FORMAT(NextRunTime, '%Y%m%d %H:%i') FROM WFDB..JobStatus WHERE JobID IN (?, ?, ?)"
                        + " ORDER BY JobID", 7711, 7712, 7713));
    }

    /** A job whose definition is gone when its run starts ends FAILED. */
    @Test
    public void marksTheJobFailedWhenItsRunFails() throws Exception {
        // Only a status row is inserted, with no JobDefinition for 7721, so the run finds no
        // definition.
        exec("INSERT INTO WFDB..JobStatus (JobID, Status) VALUES (?, ?)", 7721, "NEW");
        String session = SessionManager.login(BatchTestSupport.OPERATOR);
        SessionManager.startRequest(session);
        JobStatusDataObject status = new JobSchedulerServices().getJobStatus(7721);
        SessionManager.endRequest(session);
        // The test waits up to 60 s for RunJob's thread t, then reads the final status.
        new RunJob(status, null).t.join(60000);
        assertEquals(Arrays.asList("FAILED"), column("SELECT Status FROM WFDB..JobStatus WHERE JobID = ?", 7721));
    }

    @Test
    public void runsTheScheduledReportJob() throws Exception {
        // The team member is inserted only if missing, so a rerun on the same data adds no
        // duplicate.
        if (count("SELECT COUNT(*) FROM CDB..TeamMember WHERE TeamMember = ?", "Report Reader") == 0) {
            exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, EMailAddress, TeamMemberType) VALUES (?, ?, ?, ?)",
                    "Report Reader", "rreader", "reader@bank.example", 1);
        }
        BatchTestSupport.report("Collateral", "JOBRPT", "CollateralPortfolio.Shelf = 'JOBS'",
                "Mnemonic", "Mnemonic", "CollateralPortfolio", "CounterPartyName", "Counterparty", "CollateralPortfolio");
        // The two rows on shelf JOBS match the report's filter. The "&" in "Beta & Sons" checks
        // that the HTML output escapes it as &amp;.
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, CounterPartyName)"
                + " VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)", "JOBS", "ACME", "01", 2, "Acme Corp", "JOBS", "BETA", "01", 2, "Beta & Sons");
        // Active, with Frequency "Now" and today's StartDate below, makes the job due on the
        // scheduler's first one-second poll.
        exec("INSERT INTO WFDB..JobDefinition (JobID, JobType, JobName, Owner, Status) VALUES (?, ?, ?, ?, ?)",
                7701, "REPORT", "Collateral list", BatchTestSupport.OPERATOR, "Active");
        exec("INSERT INTO WFDB..JobSchedule (JobID, Calendar, Frequency, StartTimes, StartDate) VALUES (?, ?, ?, ?, ?)",
                7701, "NYBANK", "Now", "01:01 AM", Integer.parseInt(new OTCDate().getyyyymmdd()));
        // Format HTML produces the .html file checked below. Delivery Email with EmailTo makes the
        // scheduler mail the team member's EMailAddress.
        exec("INSERT INTO WFDB..JobParameters (JobID, ParameterName, ParameterValue) VALUES"
                + " (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?)", 7701, "ReportType", "Collateral", 7701, "Report", "JOBRPT",
                7701, "Format", "HTML", 7701, "Delivery", "Email", 7701, "EmailTo", "Report Reader");

        // The mail server's SMTP port is passed to the child JVM as -Dmail.smtp.port.
        GreenMail mail = startMail();
        File ftpHome = Files.createTempDirectory("ftp-home").toFile();
        // The upload directory is created under the FTP home so the upload has a target.
        String uploadDir = PreferencesReader.getPropertyValue("REPORTS_UPLOAD_DIR").trim();
        new File(ftpHome, uploadDir).mkdirs();
        // startFtp may return null; that case is handled below, where the upload check is skipped.
        FtpServer ftp = BatchTestSupport.startFtp(ftpHome);
        File output = File.createTempFile("jobscheduler", ".log");
        // The child JVM uses this JVM's classpath, config and log4j settings. Its output goes to
        // the temporary log.
        Process scheduler = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "--add-exports", "java.base/sun.net.ftp=ALL-UNNAMED",
                "-Dconfig=" + System.getProperty("config"), "-Dlog4jproperties=" + System.getProperty("log4jproperties"),
                "-Dmail.smtp.port=" + mail.getSmtp().getPort(), "-cp", System.getProperty("java.class.path"),
                JobSchedulerLauncher.class.getName()).redirectErrorStream(true).redirectOutput(output).start();
        List<String> job;
        MimeMessage[] received;
        try {
            // The loop polls every 500 ms and stops when the one joined row starts with
            // "SUCCESS|", after 60 s, or when the scheduler process has exited.
            long end = System.currentTimeMillis() + 60000;
            do {
                Thread.sleep(500);
                job = column("SELECT CONCAT_WS('|', s.Status, l.Status, l.FileName) FROM WFDB..JobStatus s,"
                        + " WFDB..JobReportLog l WHERE s.JobID = ? AND l.JobID = ?", 7701, 7701);
            } while (!(job.size() == 1 && job.get(0).startsWith("SUCCESS|")) && System.currentTimeMillis() < end
                    && scheduler.isAlive());
            // Received mail is read inside try, before stopMail shuts the server down in finally.
            received = mail.getReceivedMessages();
        } finally {
            // The scheduler is killed and waited for whether or not the job succeeded, before the
            // mail and FTP servers stop.
            scheduler.destroyForcibly().waitFor();
            stopMail(mail);
            if (ftp != null) {
                ftp.stop();
            }
            output.delete();
        }

        assertEquals(1, job.size());
        // A row such as "SUCCESS|COMPLETED|x.html" splits into JobStatus.Status,
        // JobReportLog.Status and the report file name.
        String[] status = job.get(0).split("\\|");
        assertEquals("SUCCESS", status[0]);
        assertEquals("COMPLETED", status[1]);
        String fileName = status[2];
        assertTrue(fileName, fileName.endsWith(".html"));
        // The report file is read from DocumentPath, and its name is taken from JobReportLog.
        File report = new File(PreferencesReader.getPropertyValue("DocumentPath").trim(), fileName);
        String html = new String(Files.readAllBytes(report.toPath()), "UTF-8");
        // All whitespace is removed before matching, so the XSLT's layout does not matter; that is
        // why the expected text reads "OASYSreport" and "AcmeCorp".
        assertTrue(html, html.replaceAll("\\s+", "").contains("<title>OASYSreport</title>"));
        assertTrue(html, html.replaceAll("\\s+", "").contains("<tr><td>ACME</td><td>AcmeCorp</td></tr>"
                + "<tr><td>BETA</td><td>Beta&amp;Sons</td></tr>"));

        assertEquals(1, received.length);
        assertEquals(Arrays.asList("reader@bank.example"), Arrays.asList(received[0].getAllRecipients()[0].toString()));
        assertTrue(received[0].getSubject(), received[0].getSubject().startsWith("OASYS*REPORT JOBRPT( Collateral )  as of "));
        // The whole MIME text must carry the report file name as the attachment's filename.
        assertTrue(GreenMailUtil.getWholeMessage(received[0]).contains("filename=" + fileName));
        // The uploaded copy must equal the local report exactly.
        if (ftp != null) {
            File uploaded = new File(new File(ftpHome, uploadDir), fileName);
            assertEquals(html, new String(Files.readAllBytes(uploaded.toPath()), "UTF-8"));
        }
        // Cleanup runs only when every assertion above has passed.
        report.delete();
        BatchTestSupport.deleteTree(ftpHome);
    }
}
