/*
 * Runs the engine's activity loop on its own thread. It logs in as the batch operator, then on
 * each pass takes one activity from the engine's queue and drives it, pausing two seconds between
 * passes. An activity that is not closed is set to OPEN_RUNNING and then either becomes a user
 * work item (manual) or is run by the engine as a block or by the process's tool agent
 * (automatic). A closed activity is completed by the engine. The loop ends on the engine's
 * shutdown notice, an interrupt or an uncaught error, and finally ends the request and logs out.
 */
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

public class WorkflowExecutionThread extends AbstractWorkflowThread
{

    public WorkflowExecutionThread(WorkflowEngine workflowEngine)
            throws DBConnectionFailedException
    {
        super(workflowEngine);
    }

    /**
     * Synchronized so that wait(2000L) is called while holding this object's monitor, as
     * Object.wait requires. The wait releases the monitor during the pause, and a notify on this
     * object ends the pause early.
     */
    public synchronized void run()
    {
        OTCLogManager.info(CLASS, "WorkflowExecutionThread running...");

        try
        {
            sessionID = SessionManager.login("Operator (Batch jobs)");
            SessionManager.startRequest(sessionID);

            // The shutdown flag is checked once per pass, so noticing it can take the current pass
            // plus the two-second wait.
            while (!(workflowEngine.getShutdownNotification()))
            {
                // Only one activity is taken per pass, so a backlog drains at roughly one item per
                // wait period.
                monitorActivities();
                wait(2000L);
            }
        }
        catch (InterruptedException e)
        {
            // An interrupt during the wait ends the loop and falls through to finally.
            OTCLogManager.info(CLASS, "ExecutionThread was interrupted");
        }
        catch (SessionManagerException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (RuntimeException e)
        {
            // Any runtime exception ends the loop, so the thread stops and does not restart
            // itself.
            String errMsg = "A RUN-TIME EXCEPTION CAUSED THE EXECUTION THREAD TO DIE";
            OTCLogManager.error(CLASS, errMsg, e);
        }catch (UserProfileServicesException e)
        {
            OTCLogManager.error(CLASS,e.getMessage(),e);
        }catch(SecurityBreachException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        finally
        {
            // Runs on every exit path. A logout failure is logged rather than thrown, so it does
            // not mask the reason the loop ended.
            SessionManager.endRequest(sessionID);
            try
            {
                SessionManager.logout(sessionID);
            }
            catch (SessionManagerException e)
            {
                String errMsg = new StringBuffer("Unable to logout")
                        .append(e.getMessage()).toString();
                OTCLogManager.error(CLASS, errMsg, e);
            }
        }
        OTCLogManager.info(CLASS, "WorkflowExecutionThread finished running.");
    }

    protected void setClass()
    {
        // Assigns the inherited CLASS field that this class's log calls use as their logger key.
        this.CLASS = com.ralbenia.oasys.workflow.kernel.WorkflowExecutionThread.class;
    }

    /**
     * Takes at most one activity; null means the queue had nothing. Errors while processing that
     * activity are logged here, so the run loop continues. A SessionManagerException from
     * dequeueActivity itself is not caught, reaches run and ends the loop.
     */
    private void monitorActivities() throws SessionManagerException
    {
        WFRTActivityDataObject activityDataObj = null;

        activityDataObj = workflowEngine.dequeueActivity();

        if (activityDataObj != null)
        {
            try
            {
                processActivity(activityDataObj);
            }
            catch (SecurityBreachException e)
            {
                String errMsg = new StringBuffer("Security breach while trying to get new processes: ").append(e.getMessage()).toString();
                    OTCLogManager.error(CLASS, errMsg, e);
            }
            catch (WorkflowServicesException e)
            {
                OTCLogManager.error(CLASS, e.getMessage(), e);
            }
            catch (QueueCapacityExceededException e)
            {
                OTCLogManager.error(CLASS, e.getMessage(), e);
            }
            catch (SessionManagerException e)
            {
                OTCLogManager.error(CLASS, e.getMessage(), e);
            }
            catch (TicketServicesException e)
            {
                OTCLogManager.error(CLASS, e.getMessage(), e);
            }
        }
    }

    /**
     * Looks up the activity's definition by process and activity ID to learn whether it is manual
     * or automatic. For example, a manual activity in state OPEN is set to OPEN_RUNNING and
     * becomes a work item. The same activity in state CLOSED_COMPLETED goes straight to
     * completeActivity.
     */
    private void processActivity(WFRTActivityDataObject activityDataObj)
            throws QueueCapacityExceededException,
                SessionManagerException,
                InvalidSecurityOperationException,
                WorkflowServicesException,
                TicketServicesException, SecurityBreachException
    {
        String processID = null;
        String activityID = null;

        WorkflowProcessManager processManager = null;
        WFDActivityDataObject wfdActivityObj = null;
        OperabilityEnumeration activityType = null;
        WorkflowStateEnumeration currentActivityState = null;

        if (activityDataObj == null) return;

        processManager = workflowEngine.getProcessManager();
        processID = (String) activityDataObj.getValue(WFRTActivityComponents.PROCESS_I_D);
        activityID = (String) activityDataObj.getValue(WFRTActivityComponents.ACTIVITY_I_D);
        currentActivityState = (WorkflowStateEnumeration) activityDataObj.getValue(WFRTActivityComponents.STATE);
        wfdActivityObj = processManager.getActivityDefinition(processID,activityID);
        activityType = wfdActivityObj.getActivityType();
        
        // Only CLOSED and CLOSED_COMPLETED count as finished. Every other state, including null,
        // is run.
        if (currentActivityState != WorkflowStateEnumeration.CLOSED && currentActivityState != WorkflowStateEnumeration.CLOSED_COMPLETED)
        {
            // The running state is set before dispatch, so it is recorded even if the manual or
            // automatic step then throws.
            processManager.changeActivityState(activityDataObj,WorkflowStateEnumeration.OPEN_RUNNING);
            // Types are compared by numeric value; anything other than MANUAL is treated as
            // automatic.
            if (activityType.getValue() == OperabilityEnumeration.MANUAL.getValue())
            {
                performManualActivity(wfdActivityObj,activityDataObj);                                
            }
            else
            {
                performAutoActivity( wfdActivityObj,activityDataObj); 
            }
        }
        else
        {
            workflowEngine.completeActivity(wfdActivityObj,activityDataObj);
        }
    }

    /**
     * A manual activity is not completed here; it only gains a work item for a user.
     */
    private void performManualActivity(WFDActivityDataObject wfdActivityObj, WFRTActivityDataObject wfrtActivityObj) throws TicketServicesException, WorkflowServicesException, SecurityBreachException
    {
      //insert workitems in the worklist items in WFDB Database                  
      workflowServices.addWorkItem(wfrtActivityObj);   //User work items
    }

    /**
     * Block activities are handed whole to the engine. Otherwise the tool agent for the process
     * runs the activity, and its boolean result chooses between completion and requeue.
     */
    private void performAutoActivity(WFDActivityDataObject wfdActivityObj,WFRTActivityDataObject wfrtActivityObj) throws QueueCapacityExceededException, WorkflowServicesException, TicketServicesException, SessionManagerException, SecurityBreachException
    {
         WorkflowProcessManager processManager = null; 
         ToolAgentInterface tool               = null;
         
         String processID                      = null;
         String activityID                     = null;
                  
         boolean result                        = true;
         
        
         processID = (String)wfrtActivityObj.getValue( WFRTActivityComponents.PROCESS_I_D);
         activityID = (String)wfrtActivityObj.getValue( WFRTActivityComponents.ACTIVITY_I_D);
        
         if (wfdActivityObj.isBlockActivity())
         {
             workflowEngine.executeBlockActivity(wfdActivityObj,wfrtActivityObj);
         }
         else
         {
            processManager = workflowEngine.getProcessManager();
            // The tool agent is chosen by process ID, not by activity.
            tool = processManager.getToolAgent( processID);
            result = tool.executeActivity( wfdActivityObj, wfrtActivityObj );
            // When the tool agent returns false, the failure is logged and the activity is put
            // back on the engine's queue to be run again, as the engine does with a block activity
            // whose transitions cannot be taken yet.
            if (result)
            {
                   //Complete the activity
                  workflowEngine.completeActivity( wfdActivityObj, wfrtActivityObj);
            }
            else
            {
                    String errMsg = new StringBuffer("Activity Execution by tool agent FAILED: ProcessID=").append(processID)
                                                    .append(" ActivityID=").append(activityID)
                                                    .append(" ... Activity is being requeued.").toString();
                    OTCLogManager.error( CLASS, errMsg);
                    workflowEngine.queueActivity( wfrtActivityObj);
            }
       }
    }
}
