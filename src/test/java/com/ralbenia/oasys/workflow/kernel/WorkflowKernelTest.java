/*
 * Runs the workflow engine and the admin tool in separate JVMs through BatchJobRunner, against
 * definitions and runtime rows inserted with SQL, then checks the Ticket and WFRT tables. Each
 * engine run is limited to a ticket ID range and a ticket type, and stops once a polled condition
 * holds or after 60000 ms. Each test uses its own ID range, so one run does not pick up another
 * test's tickets. The ConfirmTracking definition is written once in setup and shared by most
 * tests. Two tests call the process manager in this JVM instead, after signing in.
 */
package com.ralbenia.oasys.workflow.kernel;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.workflow.persistence.WFDProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFDTransitionDataObject;
import com.ralbenia.oasys.workflow.processmanager.WorkflowProcessManager;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The workflow engine (a daemon, stopped once the work item is there) and the admin tool, each from
 * its main in a JVM of its own, on a process definition and tickets made here. Definition: an
 * automatic start activity ("Start", done by the ConfirmTracking tool agent) followed by a manual
 * one ("Review", which becomes a work item).
 */
public class WorkflowKernelTest {

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
        // The definition is inserted only when it is absent, so setup can run against a database
        // that already holds it.
        if (count("select count(*) from WFDB..WFDProcess where ProcessID = ?", "ConfirmTracking") == 0) {
            exec("insert into WFDB..WFDProcess (ProcessID, Description) values (?, ?)", "ConfirmTracking", "Confirmation tracking");
            // Type 3 is BUILT_IN (automatic), 1 MANUAL; IsBlockActivity 1 is NO
            exec("insert into WFDB..WFDActivity (ProcessID, ActivityID, ActivityDescription, Type, UserViewable,"
                    + " IsBlockActivity) values (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
                    "ConfirmTracking", "Start", "Start tracking", 3, 1, 1, "ConfirmTracking", "Review", "Review the confirmation", 1, 2, 1);
            // T0 has no FromActivity and leads to Start; T1 leads from Start to Review.
            exec("insert into WFDB..WFDTransition (ProcessID, TransitionID, FromActivity, ToActivity,"
                    + " HasTransitionCondition) values (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                    "ConfirmTracking", "T0", null, "Start", 1, "ConfirmTracking", "T1", "Start", "Review", 1);
        }
    }

    @Test
    public void engineTurnsAnOpenTicketIntoAProcessWithActivities() throws Exception {
        // State 1 is OPEN
        exec("insert into WFDB..Ticket (TicketID, CreatedTimeStamp, Type, State, Status)"
                + " values (?, now(), ?, ?, ?)", 95001, "ConfirmTracking", 1, "New");

        // The config file comes from the "config" system property; the lambda is polled until a
        // worklist row for the ticket appears, that is, until the engine reaches the manual Review
        // step.
        BatchJobRunner.run(new File(System.getProperty("config")), 60000,
                () -> count("select count(*) from WFDB..WFRTWorklist where TicketID = ?", 95001) > 0,
                WorkflowEngine.class.getName(), "-minTicketID", "95000", "-maxTicketID", "95999", "-ticketType",
                "ConfirmTracking");

        // ticket PROCESSING (2); process OPEN_RUNNING (3); Start done and removed, Review running (3) as a work item
        assertEquals(Arrays.asList("2"), column("select State from WFDB..Ticket where TicketID = ?", 95001));
        assertEquals(Arrays.asList("ConfirmTracking|3"),
                column("select concat_ws('|', ProcessID, State) from WFDB..WFRTProcess where TicketID = ?", 95001));
        assertEquals(Arrays.asList("Review|3"),
                column("select concat_ws('|', ActivityID, State) from WFDB..WFRTActivity where TicketID = ?", 95001));
        assertEquals(Arrays.asList("Review"), column("select ActivityID from WFDB..WFRTWorklist where TicketID = ?", 95001));
        // audit trail: the process, and each activity when created and when scheduled; Start has ended
        assertEquals(Arrays.asList("NewProcess|0", "Review|0", "Review|0", "Start|1", "Start|1"),
                column("select concat_ws('|', ActivityID, EndTimeStamp is not null) from WFDB..WFRTEventAudit"
                        + " where TicketID = ? order by ActivityID", 95001));
    }

    @Test
    public void aProcessWhoseTicketIsGoneIsStillAudited() throws Exception {
        // State 1 is OPEN; ticket 96101 has no Ticket row
        exec("insert into WFDB..WFRTProcess (TicketID, ProcessID, State) values (?, ?, ?)", 96101, "ConfirmTracking", 1);

        BatchJobRunner.run(new File(System.getProperty("config")), 60000,
                () -> count("select count(*) from WFDB..WFRTEventAudit where TicketID = ?", 96101) > 0,
                WorkflowEngine.class.getName(), "-minTicketID", "96100", "-maxTicketID", "96199", "-ticketType",
                "ConfirmTracking");

        assertEquals(1, count("select count(*) from WFDB..WFRTEventAudit where TicketID = ? and ActivityID = ?",
                96101, "NewProcess"));
    }

    @Test
    public void anAutomaticActivityWhoseMailFailedRunsAgainOnceTheMailServerIsUp() throws Exception {
        // MATracking: the automatic Business.SendEmail (done by its tool agent), then the manual Gatekeeper
        exec("insert into WFDB..WFDProcess (ProcessID, Description) values (?, ?)", "MATracking", "Master agreement tracking");
        exec("insert into WFDB..WFDActivity (ProcessID, ActivityID, ActivityDescription, Type, UserViewable,"
                + " IsBlockActivity) values (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
                "MATracking", "Business.SendEmail", "Tell the gatekeeper", 3, 1, 1, "MATracking", "Gatekeeper", "Gatekeeper", 1, 2, 1);
        exec("insert into WFDB..WFDTransition (ProcessID, TransitionID, FromActivity, ToActivity,"
                + " HasTransitionCondition) values (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                "MATracking", "T0", null, "Business.SendEmail", 1, "MATracking", "T1", "Business.SendEmail", "Gatekeeper", 1);
        exec("insert into WFDB..Ticket (TicketID, CreatedTimeStamp, Type, State, Status)"
                + " values (?, now(), ?, ?, ?)", 97001, "MATracking", 1, "Active");
        // A MANegotiation row is written for the ticket alongside its Ticket row.
        exec("insert into WFDB..MANegotiation (TicketID) values (?)", 97001);
        int port;
        // Binding port 0 yields a free port, and the socket is closed at once so GreenMail can
        // bind the same port later; the engine's JVM is told that port through -Dmail.smtp.port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // no mail server listens when the activity first runs (State 3, OPEN_RUNNING); one is started after its send failed
        GreenMail mail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        // A one-element array, because the polling lambda can only capture effectively final
        // locals but must remember that the server was started.
        boolean[] started = {false};
        try {
            BatchJobRunner.run(new String[] {"-Dmail.smtp.port=" + port}, new File(System.getProperty("config")), 60000, () -> {
                // The server is started only once, after the activity reaches State 3; the
                // three-second pause comes first, so the first send finds nothing listening on the
                // port.
                if (!started[0] && count("select count(*) from WFDB..WFRTActivity where TicketID = ? and State = ?", 97001, 3) > 0) {
                    Thread.sleep(3000);
                    mail.start();
                    started[0] = true;
                }
                // Polling continues after the start until the Gatekeeper work item exists.
                return count("select count(*) from WFDB..WFRTWorklist where TicketID = ?", 97001) > 0;
            }, WorkflowEngine.class.getName(), "-minTicketID", "97000", "-maxTicketID", "97999", "-ticketType", "MATracking");
            assertTrue(mail.getReceivedMessages().length > 0);
        } finally {
            // Stopped in finally, so the port is freed even when the run or the assertion throws.
            mail.stop();
        }
        // Only Gatekeeper remains, running, so Business.SendEmail completed once the mail went
        // through.
        assertEquals(Arrays.asList("Gatekeeper|3"),
                column("select concat_ws('|', ActivityID, State) from WFDB..WFRTActivity where TicketID = ?", 97001));
    }

    @Test
    public void adminToolMovesAnActiveTicketBackToItsQueue() throws Exception {
        // The ticket, its running Review activity and its work item are all written directly, with
        // CMDUAdmin as the current queue.
        exec("insert into WFDB..Ticket (TicketID, CreatedTimeStamp, Type, State, Status, CurrentQueue)"
                + " values (?, now(), ?, ?, ?, ?)", 94101, "ConfirmTracking", 2, "Active", "CMDUAdmin");
        exec("insert into WFDB..WFRTActivity (TicketID, ProcessID, ActivityID, State) values (?, ?, ?, ?)",
                94101, "ConfirmTracking", "Review", 3);
        exec("insert into WFDB..WFRTWorklist (TicketID, ProcessID, ActivityID, State) values (?, ?, ?, ?)",
                94101, "ConfirmTracking", "Review", 3);
        // The tool reads ticket IDs from a file, one per line; the temp file is removed when the
        // test JVM exits.
        File list = File.createTempFile("tickets", ".txt");
        list.deleteOnExit();
        Files.write(list.toPath(), Arrays.asList("94101"));

        // With a null condition nothing is polled and the tool runs until it ends; the value that
        // run returns must be 0.
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                WorkflowAdminTool.class.getName(), "-fileName", list.getAbsolutePath(), "-ticketType", "ConfirmTracking"));

        // work items deleted; the activity is re-created OPEN (1) in the ticket's queue, CMDUAdmin going to CMDUManager
        assertEquals(Arrays.asList("0"), column("select count(*) from WFDB..WFRTWorklist where TicketID = ?", 94101));
        assertEquals(Arrays.asList("CMDUManager|1"),
                column("select concat_ws('|', ActivityID, State) from WFDB..WFRTActivity where TicketID = ?", 94101));
    }

    @Test
    public void aTransitionWithAnEmptyConditionFlagHasNoCondition() throws Exception {
        exec("insert into WFDB..WFDProcess (ProcessID, Description) values (?, ?)", "EmptyFlag", "Empty condition flag");
        // HasTransitionCondition is stored as null, and the process has no activities.
        exec("insert into WFDB..WFDTransition (ProcessID, TransitionID, FromActivity, ToActivity, HasTransitionCondition)"
                + " values (?, ?, ?, ?, ?)", "EmptyFlag", "T0", null, "Start", null);

        OTCCollection transitions = (OTCCollection) processManager().getProcessDefinition("EmptyFlag")
                .getValue(WFDProcessComponents.TRANSITIONS);

        // A null flag is read as no condition.
        assertFalse(((WFDTransitionDataObject) transitions.elementAt(0)).hasTransitionCondition());
    }

    @Test
    public void anActivityThatTheProcessLacksIsNotFound() throws Exception {
        // State 3 is OPEN_RUNNING
        exec("insert into WFDB..WFRTProcess (TicketID, ProcessID, State) values (?, ?, ?)", 96301, "ConfirmTracking", 3);
        // The runtime process has only Review, so asking below for Start must answer null rather
        // than throw.
        exec("insert into WFDB..WFRTActivity (TicketID, ProcessID, ActivityID, State) values (?, ?, ?, ?)",
                96301, "ConfirmTracking", "Review", 3);

        assertNull(processManager().getActivityInstance(96301, "ConfirmTracking", "Start"));
    }

    /** The engine's process manager, made as the batch operator whom the engine signs in as. */
    private static WorkflowProcessManager processManager() throws Exception {
        // The session request is started before the manager is built; each call signs in again and
        // starts a new request.
        SessionManager.startRequest(SessionManager.login(BatchTestSupport.OPERATOR));
        return new WorkflowProcessManager();
    }
}
