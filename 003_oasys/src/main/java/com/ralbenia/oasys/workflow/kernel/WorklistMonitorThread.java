/*
 * Polls the worklist for work items in state CLOSED whose ticket lies in a range and type taken
 * from the command line, and finishes each one. The item's activity is run through its process's
 * tool agent. On success the engine completes the activity, the item is set to CLOSED_COMPLETED
 * and then deleted. run holds one batch-operator session for the thread's whole life and calls
 * monitorWorkItems about every two seconds until the engine reports shutdown. initialize must run
 * before polling, because it sets the ticket range start, ticket type and WorkflowServices that
 * the query and deletion use.
 */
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
 * WorklistMonitorThread periodically looks for closed work items in the
 * worklist, completes their activities and removes the work items.
 */
public class WorklistMonitorThread extends AbstractWorkflowThread {

    /**
     * Instantiate a new WorklistMonitorThread for the engine.
     * 
     * @exception DBConnectionFailedException
     *                connection to the database cannot be established.
     */
    public WorklistMonitorThread(final WorkflowEngine inWorkflowEngine)
            throws DBConnectionFailedException {
        super(inWorkflowEngine);
    }

    /**
     * The thread waits for completed work items. Then starts to process them.
     */
    
    public synchronized void run() {
        OTCLogManager.info(WorklistMonitorThread.CLASS,
                "WorklistMonitorThread running...");
        try {
            // One session is opened for the whole polling loop. The finally block always ends the
            // request and logs out, whichever way the loop exits.
            sessionID = SessionManager.login("Operator (Batch jobs)");

            SessionManager.startRequest(sessionID);

            // Shutdown is checked before each poll, so a pass that has already started always runs
            // to its end.
            for (;;) {
                if (workflowEngine.getShutdownNotification()) {
                    break;
                }
                monitorWorkItems();
                // wait is legal here only because run is synchronized on this thread. It releases
                // that lock for up to two seconds, and a notify on this object ends the pause
                // early.
                wait( 2000L );
            }
        } catch (final InterruptedException e) {
            OTCLogManager.info(WorklistMonitorThread.CLASS,
                    "ExecutionThread was interrupted");
        } catch (final SessionManagerException e) {
            OTCLogManager.error(WorklistMonitorThread.CLASS, e.getMessage(), e);
        } catch (final RuntimeException e) {
            final String errMsg = "A RUN-TIME EXCEPTION CAUSED THE WORKLIST THREAD TO DIE";
            OTCLogManager.error(WorklistMonitorThread.CLASS, errMsg, e);
        } catch (final UserProfileServicesException e) {
            OTCLogManager.error(WorklistMonitorThread.CLASS, e.getMessage(), e);
        } catch (final SecurityBreachException e) {
            OTCLogManager.error(WorklistMonitorThread.CLASS, e.getMessage(), e);
        } finally {
            SessionManager.endRequest(sessionID);
            try {
                // A failed logout is only logged, so the thread still reaches its final log line.
                SessionManager.logout(sessionID);
            } catch (final SessionManagerException e) {
                OTCLogManager.error(WorklistMonitorThread.CLASS,
                        "Unable to logout" + e.getMessage(), e);
            }
        }
        OTCLogManager.info(WorklistMonitorThread.CLASS,
                "WorklistMonitorThread finished running.");
    }

    
    /**
     * The superclass setup runs first, then the range start and ticket type are read. For example,
     * "-minTicketID 5000" gives minRangeTicketID 5000, and a value that is not an integer throws
     * NumberFormatException.
     */
    protected void initialize() throws DBConnectionFailedException {
        super.initialize();
        CommandLineArgument arg = null;
        arg = CommandLine.getArgument("-minTicketID");
        minRangeTicketID = new Integer(arg.getArgumentValue());
        arg = CommandLine.getArgument("-ticketType");
        ticketType = arg.getArgumentValue();
        // getCompletedWorkItems and processWorkItem both use this WorkflowServices instance.
        workflowServices = new WorkflowServices();
    }

    
    protected void setClass() {
        CLASS = worklistMonitorThreadClass == null ? (worklistMonitorThreadClass = classForName("com.ralbenia.oasys.workflow.kernel.WorklistMonitorThread")) : worklistMonitorThreadClass;
    }

    /**
     * Get the completed work items and execute their "complete" operation.
     * 
     * @exception SessionManagerException
     *                security session object cannot be created.
     */
    private void monitorWorkItems() throws SessionManagerException {
        WFRTActivityDataObject activityDataObj = null;
        // A new collection is made on each poll. Items left CLOSED by an earlier pass are fetched
        // again from the worklist rather than kept in memory.
        final OTCCollection completedWorkItems = new OTCCollection();

        try {
            getCompletedWorkItems(completedWorkItems);
            if (completedWorkItems.size() > 0) {
                OTCLogManager.debug(WorklistMonitorThread.CLASS, "Found "
                        + completedWorkItems.size()
                        + " completed (COMPLETE) work items");
                // A checked exception from one item leaves this loop and goes to the catch blocks
                // below. The remaining items of this pass wait for the next poll.
                for (int i = 0; i < completedWorkItems.size(); i++) {
                    final WFRTWorklistDataObject workItem = (WFRTWorklistDataObject) completedWorkItems
                            .elementAt(i);
                    processWorkItem(workItem);
                }
            } else {
                OTCLogManager.debug(WorklistMonitorThread.CLASS,
                        "No pending completed work items to process");
            }
        } catch (final SecurityBreachException e) {
            final String errMsg = "Security breach: " + e.getMessage();
            OTCLogManager.error(WorklistMonitorThread.CLASS, errMsg, e);
        } catch (final WorkflowServicesException e) {
            OTCLogManager.error(WorklistMonitorThread.CLASS, e.getMessage(), e);
        } catch (final QueueCapacityExceededException e) {
            OTCLogManager.error(WorklistMonitorThread.CLASS, e.getMessage(), e);
        } catch (final SessionManagerException e) {
            OTCLogManager.error(WorklistMonitorThread.CLASS, e.getMessage(), e);
        } catch (final TicketServicesException e) {
            OTCLogManager.error(WorklistMonitorThread.CLASS, e.getMessage(), e);
        }
    }

    /**
     * Fills the caller's collection with CLOSED items whose ticket lies between minRangeTicketID
     * and maxRangeTicketID and has the given ticketType. Any OTCException is logged here, and the
     * collection keeps whatever was added before the failure; if nothing was added, the caller
     * logs that there are no pending items.
     */
    private void getCompletedWorkItems(final OTCCollection workItemCollection)
            throws WorkflowServicesException, SecurityBreachException {
        final WFRTWorklistDataObject workItem = new WFRTWorklistDataObject();
        final WFRTWorklistQuery worklistQuery = new WFRTWorklistQuery();
        String query = null;
        try {
            query = worklistQuery.getTicketsQueryByStateAndRange(workItem,
                    WorkflowStateEnumeration.CLOSED, minRangeTicketID, maxRangeTicketID, ticketType);
            worklistQuery.setQuery(query);
            workflowServices.retrieveWorkItems(worklistQuery, workItemCollection);
        } catch (final OTCException ex) {
            OTCLogManager.error(WorklistMonitorThread.CLASS, ex.getMessage(),
                    ex);
        }
    }

    /**
     * Loads the activity definition and its runtime instance by ticket, process and activity ID,
     * then runs it with the process's tool agent.
     */
    private void processWorkItem(final WFRTWorklistDataObject workItem)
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

        ticketID = workItem.getTicketID();
        processID = workItem.getProcessID();
        activityID = workItem.getActivityID();

        processManager = workflowEngine.getProcessManager();
        activityDef = processManager.getActivityDefinition(processID,
                activityID);
        activity = processManager.getActivityInstance(ticketID, processID,
                activityID);
        tool = processManager.getToolAgent(processID);

        result = tool.executeActivity(activityDef, activity);
        // When the agent returns false, the work item is left CLOSED and is not deleted. The next
        // poll fetches it again and runs the tool a second time, so a tool that keeps failing is
        // retried about every two seconds.
        if (!result) {
            OTCLogManager.info(WorklistMonitorThread.CLASS,
                    "Tool agent could not execute activity " + activityID
                            + " of ticket " + ticketID
                            + "; work item kept for the next poll");
            return;
        }
        // Block activities are completed through completeBlockActivity and all other activities
        // through completeActivity.
        if (activityDef.isBlockActivity()) {
            workflowEngine.completeBlockActivity(activityDef, activity);
        } else {
            workflowEngine.completeActivity(activityDef, activity);
        }
        // The engine completes the activity before the item is marked and deleted. If completion
        // throws, the item stays CLOSED and is picked up again on the next poll.
        workItem.changeState(WorkflowStateEnumeration.CLOSED_COMPLETED);
        workflowServices.deleteWorkItem(workItem);
    }

    
    /**
     * The checked ClassNotFoundException becomes a NoClassDefFoundError, so setClass needs no try
     * block.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
    static Class worklistMonitorThreadClass;

}
