/*
 * Checks that the ReportScheduler application stores, changes, reads, deletes and searches job
 * definitions. Request 17101 saves a JobDefinition: without a JobID it allocates one, with a JobID
 * it updates that job, and with a negated JobID it deletes it. Request 17201 reads jobs by owner,
 * and 17202 searches report jobs together with their parameters and schedule. The first test
 * chains these calls on one job, so each step relies on the one before it. The second test inserts
 * its jobs directly under keys 917301 and 917302 for the owner webc-owner.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** "ReportScheduler": a job definition saved, changed and read back. */
public class ReportSchedulerRequestTest {

    /**
     * The application id sent with every request of both tests.
     */
    private static final String APP = "ReportScheduler";

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
    }

    @Test
    public void schedulesGoToAndComeFromTheDatabase() throws Exception {
        // a new job: the key is allocated on save
        Answer save = send(APP, 17101, objectList(object("JobDefinition", "JobType", "Report", "JobName", "Web daily breaks",
                "Description", "breaks by currency", "Owner", TEAM_MEMBER, "Priority", 2, "Status", "Active")));
        assertEquals(save.body, 1, save.status);
        // The allocated key, read from the saved object in the answer and reused as text in the
        // following requests.
        String jobID = save.objects("JobDefinition").get(0).get("JobID");
        assertEquals("Web daily breaks", value("SELECT JobName FROM WFDB..JobDefinition WHERE JobID = ?", Integer.valueOf(jobID)));
        // LastModifiedBy was not sent; it must come back as the signed-in test member.
        assertEquals(TEAM_MEMBER, value("SELECT LastModifiedBy FROM WFDB..JobDefinition WHERE JobID = ?", Integer.valueOf(jobID)));

        // the stored job changed
        Answer change = send(APP, 17101, objectList(object("JobDefinition", "JobID", jobID, "JobType", "Report",
                "JobName", "Web daily breaks", "Owner", TEAM_MEMBER, "Priority", 2, "Status", "Suspended")));
        assertEquals(change.body, 1, change.status);
        assertEquals("Suspended", value("SELECT Status FROM WFDB..JobDefinition WHERE JobID = ?", Integer.valueOf(jobID)));

        // Fetching by owner must find exactly one job; the second test's jobs belong to
        // webc-owner, not to the test member.
        Answer fetch = send(APP, 17201, objectList(object("JobDefinition", "Owner", TEAM_MEMBER)));
        assertEquals(fetch.body, 1, fetch.status);
        List<Map<String, String>> jobs = fetch.objects("JobDefinition");
        assertEquals(1, jobs.size());
        assertEquals("Suspended", jobs.get(0).get("Status"));

        // a negative JobID deletes the job; nothing is answered back
        Answer delete = send(APP, 17101, objectList(object("JobDefinition", "JobID", "-" + jobID)));
        // No HTTP error may have been sent, even though nothing is answered back for a delete.
        assertEquals(delete.body, null, delete.httpError);
        assertEquals(delete.body, 1, delete.status);
        assertEquals(0, count("SELECT COUNT(*) FROM WFDB..JobDefinition WHERE JobID = ?", Integer.valueOf(jobID)));

        // a request without a job definition is refused
        Answer invalid = send(APP, 17201, objectList(string(jobID)));
        assertEquals(-1, invalid.status);
        assertEquals("INVALID REQUEST. Request Object is not Report Data Object", invalid.message);
    }

    @Test
    public void reportJobsAreSearchedThroughTheProcedure() throws Exception {
        String job = "INSERT INTO WFDB..JobDefinition (JobID, JobType, JobName, Owner, Priority, Status) VALUES (?, ?, ?, ?, ?, ?)";
        // Two REPORT jobs of the same owner, one Active and one Suspended; only 917301 gets a
        // Report parameter and a schedule.
        exec(job, 917301, "REPORT", "Web breaks report", "webc-owner", 1, "Active");
        exec(job, 917302, "REPORT", "Web fees report", "webc-owner", 1, "Suspended");
        String parameter = "INSERT INTO WFDB..JobParameters (JobID, ParameterName, ParameterValue) VALUES (?, ?, ?)";
        exec(parameter, 917301, "ReportType", "CashBreaks");
        exec(parameter, 917301, "Report", "WEB_Breaks");
        exec(parameter, 917302, "ReportType", "Fees");
        exec("INSERT INTO WFDB..JobSchedule (JobID, Calendar, Frequency) VALUES (?, ?, ?)", 917301, "NY", "Daily");

        Answer owned = send(APP, 17202, objectList(object("JobReportSearch", "Owner", "webc-owner")));
        assertEquals(owned.body, 1, owned.status);
        // The owner alone matches both jobs, so there are two rows.
        assertEquals(owned.tableRows(0).toString(), 2, owned.tableRows(0).size());

        Answer active = send(APP, 17202, objectList(object("JobReportSearch", "Owner", "webc-owner", "Status", "Active")));
        assertEquals(active.body, 1, active.status);
        List<String> rows = active.tableRows(0);
        assertEquals(rows.toString(), 1, rows.size());
        // Status Active leaves 917301, and its row carries its Report parameter WEB_Breaks and its
        // Daily frequency from the schedule.
        assertTrue(rows.toString(), rows.get(0).contains("WEB_Breaks") && rows.get(0).contains("Daily"));
    }
}
