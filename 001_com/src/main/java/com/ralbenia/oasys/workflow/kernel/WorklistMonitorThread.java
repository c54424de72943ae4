package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.QueueCapacityExceededException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.WorkflowServices;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;
import com.ralbenia.oasys.workflow.processmanager.ToolAgentInterface;
import com.ralbenia.oasys.workflow.processmanager.WorkflowProcessManager;

/**
 * Polls the worklist for work items in the CLOSED state and, for each one, runs its tool agent,
 * completes its activity in the engine and deletes it. This repeats until the engine reports
 * shutdown.
 */
public class WorklistMonitorThread extends AbstractWorkflowThread {

    public WorklistMonitorThread(WorkflowEngine aWorkflowEngine)
            throws DBConnectionFailedException {
        // call the parent constructor to initialize the workflow thread
        super(aWorkflowEngine);
    }

    /**
     * synchronized is required because wait(2000L) needs this object's monitor, and without it
     * wait throws IllegalMonitorStateException. A notify on this object ends the 2-second pause
     * early.
     */
    public synchronized void run() {

        OTCLogManager.info(CLASS, "WorklistMonitorThread running...");

        try {
            // login using session manager
            sessionID = SessionManager.login("Operator (Batch jobs)");
            // One session covers the whole polling loop. The finally block ends the request and
            // logs out on every exit path, including exceptions.
            SessionManager.startRequest(sessionID);

            // begin the loop while the shutdown notification is not received
            while (!workflowEngine.getShutdownNotification()) {
                // monitor the workflow tasks in the worklists
                monitorWorkItems();

                // wait till the timeout (2 seconds)
                wait(2000L);
            }

        } catch (InterruptedException e) {
            // An interrupt during the wait ends the loop for good; nothing here restarts the
            // thread.
            OTCLogManager.info(CLASS, "ExecutionThread was interrupted");
        } catch (SessionManagerException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (RuntimeException e) {
            // A runtime exception from any work item stops the whole thread. Checked exceptions
            // from work items are caught in monitorWorkItems, so the loop keeps polling after
            // them.
            String errMsg = "A RUN-TIME EXCEPTION CAUSED THE WORKLIST THREAD TO DIE";
            OTCLogManager.error(CLASS, errMsg, e);
        } catch (UserProfileServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } finally {
            // end the processing
            SessionManager.endRequest(sessionID);
            // A failed logout is only logged, so run still reaches its closing log line.
            try {
                SessionManager.logout(sessionID);
            } catch (SessionManagerException e) {
                OTCLogManager.error(CLASS, new StringBuffer(
                        "Unable to logout").append(e.getMessage()).toString(),
                        e);
            }
        }

        OTCLogManager.info(CLASS, "WorklistMonitorThread finished running.");
    }

    /**
     * Reads in the configuration details on what process instances this thread
     * is supposed to monitor.
     */

    protected void initialize()
        throws DBConnectionFailedException {
        super.initialize();

        CommandLineArgument arg = null;

        arg = CommandLine.getArgument("-minTicketID");
        // The argument value must parse as a decimal integer, or new Integer throws
        // NumberFormatException.
        minRangeTicketID = new Integer(arg.getArgumentValue());

        arg = CommandLine.getArgument("-ticketType");
        // The worklist query compares this value with the process id column; null adds no process
        // filter.
        ticketType = arg.getArgumentValue();

        workflowServices = new WorkflowServices();

    }


     protected void setClass(){
       // Every log call in this class uses CLASS as its category.
       CLASS = WorklistMonitorThread.class;
    }


    /**
     * Executes the work items found in the worklist with a state CLOSED. They
     * will be picked up and the tool agent will execute the work item. Work
     * items will be deleted from the worklist.
     */
    private void monitorWorkItems() throws SessionManagerException {

        WFRTActivityDataObject activityDataObj = null;
        // The collection is created fresh on each poll, so items from an earlier poll are never
        // handled twice from memory.
        OTCCollection completedWorkItems = new OTCCollection();

        // get the work items from the worklist that are in a
        // WorkflowStateEnumeration.CLOSED state

        try {
            // An OTCException in the query is logged there and not rethrown, so this poll just
            // works through whatever the collection holds.
            getCompletedWorkItems(completedWorkItems);

            if (completedWorkItems.size() > 0) {
                OTCLogManager.debug(
                        CLASS,
                        new StringBuffer("Found ").append(
                                completedWorkItems.size()).append(
                                " completed (COMPLETE) work items").toString());

                // An exception from processWorkItem leaves this loop. Items already handled are
                // deleted, and the rest of this batch is not deleted in this pass.
                for (int i = 0; i < completedWorkItems.size(); i++) {
                    WFRTWorklistDataObject workItem = (WFRTWorklistDataObject) completedWorkItems.elementAt(i);

                    // process each work item
                    processWorkItem(workItem);
                }
            } else {
                OTCLogManager.debug(CLASS,
                        "No pending completed work items to process");
            }

        } catch (SecurityBreachException e) {
            String errMsg = new StringBuffer("Security breach: ").append(
                    e.getMessage()).toString();
            OTCLogManager.error(CLASS, errMsg, e);
        } catch (WorkflowServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (QueueCapacityExceededException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SessionManagerException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (TicketServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }

    }


    /**
     * Fills the given collection with CLOSED work items whose ticket id is at least
     * minRangeTicketID, at most maxRangeTicketID when set, and whose process id equals ticketType
     * when set.
     */
    private void getCompletedWorkItems(OTCCollection workItemCollection)
            throws WorkflowServicesException, SecurityBreachException {

        // This data object is only used to resolve the database from its table name.
        WFRTWorklistDataObject workItem = new WFRTWorklistDataObject();
        WFRTWorklistQuery worklistQuery = new WFRTWorklistQuery();
        String query = null;
        try {
            // get the completed work items for the query
            // the query retuns any workflow that is of type ticket type
            query = worklistQuery.getTicketsQueryByStateAndRange(workItem,
                    WorkflowStateEnumeration.CLOSED, minRangeTicketID,
                    maxRangeTicketID, ticketType);

            // set the query
            worklistQuery.setQuery(query);

            // call the service to retrieve workItems
            workflowServices.retrieveWorkItems(worklistQuery,
                    workItemCollection);

        } catch (OTCException ex) {
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
        }
    }

    /**
     * Executes the activity of the given work item through its tool agent,
     * completes the activity in the workflow engine and removes the work item
     * from the worklist.
     */

    private void processWorkItem(WFRTWorklistDataObject workItem)
            throws QueueCapacityExceededException, WorkflowServicesException,
            TicketServicesException, SessionManagerException,
            SecurityBreachException {

        WorkflowProcessManager processManager = null;
        WFDActivityDataObject activityDef = null;
        WFRTActivityDataObject activity = null;
        ToolAgentInterface tool = null;
        Integer ticketID = null;
        String processID = null;
        String activityID = null;
        boolean result = false;

        // Ticket id, process id and activity id together identify the activity instance and its
        // definition.
        ticketID = workItem.getTicketID();
        processID = workItem.getProcessID();
        activityID = workItem.getActivityID();

        processManager = workflowEngine.getProcessManager();

        // get the activity process definition
        activityDef = processManager.getActivityDefinition(processID,
                activityID);

        // get the activity instance
        activity = (processManager.getActivityInstance(ticketID, processID,
                activityID));

        // an activity that the process instance lacks stays in the worklist, as a failed one does
        if (activity == null) {
            OTCLogManager.error(CLASS, new StringBuffer("No activity ").append(activityID)
                    .append(" for ticket ").append(ticketID).toString(), null);
            return;
        }

        // get the tool agent for the given process id
        tool = processManager.getToolAgent(processID);

        // execute the tool sub application
        result = tool.executeActivity(activityDef, activity);

        // a failed execution leaves the work item in the worklist for a later poll
        if (!result) {
            OTCLogManager.error(CLASS, new StringBuffer(
                    "Tool agent failed to execute activity ").append(activityID)
                    .append(" for ticket ").append(ticketID).toString(), null);
            return;
        }

        // Block activities go through a separate completion path in the engine.
        if (activityDef.isBlockActivity()) {
            workflowEngine.completeBlockActivity(activityDef, activity);
        } else {
            workflowEngine.completeActivity(activityDef, activity);
        }

        // mark the work item as completed and remove it from the worklist
        workItem.changeState(WorkflowStateEnumeration.CLOSED_COMPLETED);
        // Deletion comes last, so if any earlier step throws, the work item stays in the worklist.
        workflowServices.deleteWorkItem(workItem);
    }
}
