package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.QueueCapacityExceededException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;
import com.ralbenia.oasys.workflow.processmanager.ToolAgentInterface;
import com.ralbenia.oasys.workflow.processmanager.WorkflowProcessManager;

/**
 * WorkflowExecutionThread is waiting for the activities to arrive in engine's
 * QueueOfActivities and then when one arrives the
 * WorkfflowExecutionThread examines the activyty and performs appropreate
 * operations on it.
 */
public class WorkflowExecutionThread extends AbstractWorkflowThread {

    /**
     * Instantiate a new WorkflowExecutionThread for the engine.
     * 
     * @exception DBConnectionFailedException
     *                connection to the database cannot be established.
     */
    public WorkflowExecutionThread(final WorkflowEngine inWorkflowEngine)
            throws DBConnectionFailedException {
        super(inWorkflowEngine);
    }

    /**
     * The thread waits for the incoming activities to be performed. Then starts
     * to process them.
     */
    
    public synchronized void run() {
        // Logs in as the batch operator, then polls the engine queue until shutdown is signalled.
        // The finally block always ends the request and logs out, whether the loop ends by
        // shutdown or by exception.
        OTCLogManager.info(WorkflowExecutionThread.CLASS,
                "WorkflowExecutionThread running...");
        try {
            sessionID = SessionManager.login("Operator (Batch jobs)");

            SessionManager.startRequest(sessionID);

            for (;;) {
                // Shutdown is checked before each poll. After the flag is set, the thread finishes
                // the current activity, waits up to 2 seconds, and then stops.
                if (workflowEngine.getShutdownNotification()) {
                    break;
                }
                monitorActivities();
                // run is synchronized so the thread holds its own monitor, which wait requires.
                // wait releases the monitor and returns after 2000 ms or on notify.
                // monitorActivities takes at most one activity per cycle, so without a notify, 10
                // queued activities take about 20 seconds to drain.
                wait( 2000L );
            }
        } catch (final InterruptedException e) {
            OTCLogManager.info(WorkflowExecutionThread.CLASS,
                    "ExecutionThread was interrupted");
        } catch (final SessionManagerException e) {
            OTCLogManager.error(WorkflowExecutionThread.CLASS, e.getMessage(),
                    e);
        } catch (final RuntimeException e) {
            final String errMsg = "A RUN-TIME EXCEPTION CAUSED THE EXECUTION THREAD TO DIE";
            OTCLogManager.error(WorkflowExecutionThread.CLASS, errMsg, e);
        } catch (final UserProfileServicesException e) {
            OTCLogManager.error(WorkflowExecutionThread.CLASS, e.getMessage(),
                    e);
        } catch (final SecurityBreachException e) {
            OTCLogManager.error(WorkflowExecutionThread.CLASS, e.getMessage(),
                    e);
        } finally {
            SessionManager.endRequest(sessionID);
            try {
                SessionManager.logout(sessionID);
            } catch (final SessionManagerException e) {
                OTCLogManager.error(WorkflowExecutionThread.CLASS,
                        "Unable to logout" + e.getMessage(), e);
            }
        }
        OTCLogManager.info(WorkflowExecutionThread.CLASS,
                "WorkflowExecutionThread finished running.");
    }

    
    /**
     * Sets CLASS, which is used as the log category in this class.
     */
    protected void setClass() {
        CLASS = workflowExecutionThreadClass == null ? (workflowExecutionThreadClass = classForName("com.ralbenia.oasys.workflow.kernel.WorkflowExecutionThread")) : workflowExecutionThreadClass;
    }

    /**
     * Take the next activity from the engine queue and process it.
     * 
     * @exception SessionManagerException
     *                security session object cannot be created.
     */
    private void monitorActivities() throws SessionManagerException {
        WFRTActivityDataObject activityDataObj = null;
        // dequeueActivity returns null when nothing is queued, and the cycle then does nothing.
        activityDataObj = workflowEngine.dequeueActivity();
        if (activityDataObj != null) {
            // Checked failures from one activity are logged here rather than thrown, so the
            // polling loop keeps running and moves on to the next activity.
            try {
                processActivity(activityDataObj);
            } catch (final SecurityBreachException e) {
                final String errMsg = "Security breach while trying to get new processes: "
                        + e.getMessage();
                OTCLogManager.error(WorkflowExecutionThread.CLASS, errMsg, e);
            } catch (final WorkflowServicesException e) {
                OTCLogManager.error(WorkflowExecutionThread.CLASS, e
                        .getMessage(), e);
            } catch (final QueueCapacityExceededException e) {
                OTCLogManager.error(WorkflowExecutionThread.CLASS, e
                        .getMessage(), e);
            } catch (final SessionManagerException e) {
                OTCLogManager.error(WorkflowExecutionThread.CLASS, e
                        .getMessage(), e);
            } catch (final TicketServicesException e) {
                OTCLogManager.error(WorkflowExecutionThread.CLASS, e
                        .getMessage(), e);
            }
        }
    }

    /**
     * Process the activitee's operation.
     * 
     * @param activityDataObj
     *            the activity who's operation is being performed.
     * @exception QueueCapacityExceededException
     *                cannot add items to the engine queue
     * @exception WorkflowServicesException
     *                an error occured when trying to perform the activity
     * @exception SessionManagerException
     *                security session object cannot be created.
     * @exception InvalidSecurityOperationException
     *                caller does not have access to a resource
     */
    private void processActivity(final WFRTActivityDataObject activityDataObj)
            throws QueueCapacityExceededException, SessionManagerException,
            InvalidSecurityOperationException, WorkflowServicesException,
            TicketServicesException, SecurityBreachException {

        String processID = null;
        String activityID = null;
        WorkflowProcessManager processManager = null;
        WFDActivityDataObject wfdActivityObj = null;
        OperabilityEnumeration activityType = null;
        WorkflowStateEnumeration currentActivityState = null;

        if (activityDataObj == null) {
            return;
        }

        processManager = workflowEngine.getProcessManager();
        processID = (String) activityDataObj
                .getValue(WFRTActivityComponents.PROCESS_I_D);
        activityID = (String) activityDataObj
                .getValue(WFRTActivityComponents.ACTIVITY_I_D);
        currentActivityState = (WorkflowStateEnumeration) activityDataObj
                .getValue(WFRTActivityComponents.STATE);
        // The activity type comes from the process definition, not from the runtime instance.
        wfdActivityObj = processManager.getActivityDefinition(processID,
                activityID);
        activityType = wfdActivityObj.getActivityType();

        // Activities already CLOSED or CLOSED_COMPLETED are not executed again; they go straight
        // to completion. All others are marked OPEN_RUNNING before they run.
        if ((currentActivityState != WorkflowStateEnumeration.CLOSED)
                && (currentActivityState != WorkflowStateEnumeration.CLOSED_COMPLETED)) {
            processManager.changeActivityState(activityDataObj,
                    WorkflowStateEnumeration.OPEN_RUNNING);
            // Compares the enumeration values rather than the object references.
            if (activityType.getValue() == OperabilityEnumeration.MANUAL
                    .getValue()) {
                performManualActivity(wfdActivityObj, activityDataObj);
            } else {
                performAutoActivity(wfdActivityObj, activityDataObj);
            }
        } else {
            workflowEngine.completeActivity(wfdActivityObj, activityDataObj);
        }
    }

    /**
     * The activitie's operation is manual so we add the acitvity to the work
     * list queue.
     * 
     * @param wfdActivityObj
     *            the activities definition data object.
     * @param wfrtActivityObj
     *            teh current running instance of the activity.
     */
    private void performManualActivity(
            final WFDActivityDataObject wfdActivityObj,
            final WFRTActivityDataObject wfrtActivityObj)
            throws TicketServicesException, WorkflowServicesException,
            SecurityBreachException {
        // A manual activity is not completed here. It becomes a work item, and
        // WorklistMonitorThread completes it later, once the work item is CLOSED.
        workflowServices.addWorkItem(wfrtActivityObj);
    }

    /**
     * The activitie's operation is auto, so we execute it with the permted
     * tool-agent.
     * 
     * @param wfdActivityObj
     *            the activities definition data object.
     * @param wfrtActivityObj
     *            teh current running instance of the activity.
     * @exception SessionManagerException
     *                security session object cannot be created.
     * @exception QueueCapacityExceededException
     *                cannot add items to the engine queue
     * @exception WorkflowServicesException
     *                an error occured when trying to perform the activity
     */
    private void performAutoActivity(
            final WFDActivityDataObject wfdActivityObj,
            final WFRTActivityDataObject wfrtActivityObj)
            throws QueueCapacityExceededException, WorkflowServicesException,
            TicketServicesException, SessionManagerException,
            SecurityBreachException {
        WorkflowProcessManager processManager = null;
        ToolAgentInterface tool = null;
        String processID = null;
        String activityID = null;
        boolean result = true;
        processID = (String) wfrtActivityObj
                .getValue(WFRTActivityComponents.PROCESS_I_D);
        activityID = (String) wfrtActivityObj
                .getValue(WFRTActivityComponents.ACTIVITY_I_D);

        // Block activities are handed to the engine and are not completed in this method.
        if (wfdActivityObj.isBlockActivity()) {
            workflowEngine.executeBlockActivity(wfdActivityObj, wfrtActivityObj);
        } else {
            processManager = workflowEngine.getProcessManager();
            tool = processManager.getToolAgent(processID);
            // The tool agent is chosen per process. When it returns false, the failure is logged
            // and the activity is put back on the engine's queue to be run again.
            result = tool.executeActivity(wfdActivityObj, wfrtActivityObj);
            if (result) {
                workflowEngine.completeActivity(wfdActivityObj,
                        wfrtActivityObj);
            } else {
                OTCLogManager.error(WorkflowExecutionThread.CLASS,
                        "Activity Execution by tool agent FAILED: ProcessID="
                                + processID + " ActivityID=" + activityID
                                + " ... Activity is being requeued.");
                workflowEngine.queueActivity(wfrtActivityObj);
            }
        }
    }

    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers
     * need no handler.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
    static Class workflowExecutionThreadClass;

}
