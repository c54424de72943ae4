/*
 * Runs a batch workflow engine: main parses the command line, logs in, builds the single engine
 * instance, starts its monitor and execution threads, runs the scheduling loop, and waits for
 * every started thread to end before logging out. Process instances enter a bounded process queue
 * through queueProcess; the main loop pops one at a time, creates and audits its start activities,
 * and saves it as OPEN_RUNNING. Activity instances move through a second queue that the worker
 * threads fill and drain through queueActivity and dequeueActivity. The public complete and
 * execute methods walk transitions from the process definitions, evaluate conditions through a
 * tool agent, persist the next activity instances, and close the ticket when a process ends. All
 * threads share the instance held in WORKFLOW_ENGINE, so the constructor must set it before
 * initialize passes it to them.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.QueueCapacityExceededException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.workflow.WorkflowServices;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;
import com.ralbenia.oasys.workflow.persistence.WFDActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFDProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFDTransitionComponents;
import com.ralbenia.oasys.workflow.persistence.WFDTransitionDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;
import com.ralbenia.oasys.workflow.processmanager.ToolAgentInterface;
import com.ralbenia.oasys.workflow.processmanager.WorkflowProcessManager;

import java.util.ArrayList;

/**
 *
 * <p>Title: WorkflowEngine</p>
 *
 * <p>Description: Workflow Engine</p>
 *
 */

public final class WorkflowEngine implements BatchApplicationInterface
{
   /**
    * Key under which this class logs; it is registered with OTCLogManager in the static block
    * before any logging.
    */
   private static final Class CLASS = WorkflowEngine.class;
   /**
    * Number of execution threads that initialize creates when setExecutionThreadCount has not
    * changed it.
    */
   private static final int DEFAULT_EXECUTION_THREAD_COUNT   = 5;
   /**
    * Milliseconds that each join in shutdown waits on one monitor thread per round.
    */
   private static final int SHUTDOWN_JOIN_WAIT_TIME          = 1000;

   /** Capacity of the process queue */
   private static final int DEFAULT_PROCESS_QUEUE_SIZE           = 3000;

   /**
    * Assigned first in the constructor so that initialize can hand the instance to each thread it
    * builds; getInstance returns null before that.
    */
   private static WorkflowEngine WORKFLOW_ENGINE = null;
   /**
    * Static, so a change only matters if it happens before the constructor runs initialize.
    */
   private static int executionThreadCount       = DEFAULT_EXECUTION_THREAD_COUNT;
   private static boolean isRunning = false;

   /**
    * Session opened by run for its own scheduling loop; it is separate from the session that main
    * opens.
    */
   private String sessionID                                      = null;
   /**
    * Bounded queue of runtime process instances that wait for their start activities; queueProcess
    * fills it and scheduleActivities drains one entry per pass.
    */
   private SynchronizedObjectQueue processQueue                  = null;
   /**
    * Queue of runtime activity instances, built with the default capacity, filled by queueActivity
    * and drained by dequeueActivity.
    */
   private SynchronizedObjectQueue activityQueue                 = null;
   private WorkflowProcessManager processManager                 = null;
   /**
    * Each monitor thread gets the engine in its constructor, and startUp starts it only when its
    * matching run flag is true.
    */
   private AbstractWorkflowThread ticketMonitorThread            = null;
   private AbstractWorkflowThread processMonitorThread           = null;
   private AbstractWorkflowThread activityMonitorThread          = null;
   private AbstractWorkflowThread deadlineMonitorThread          = null;
   private AbstractWorkflowThread worklistMonitorThread          = null;
   /**
    * Holds WorkflowExecutionThread objects; shutdown removes entries from it as the threads die.
    */
   private ArrayList executionThreadList                         = null;
   /**
    * These flags choose which threads startUp starts and which ones shutdown waits for; the
    * deadline monitor is off by default, so it is built but never started or joined.
    */
   private boolean runTicketMonitorThread                        = true;
   private boolean runProcessMonitorThread                       = true;
   private boolean runActivityMonitorThread                      = true;
   /**
    * With this false, shutdown never joins the deadline thread and its alive flag stays false.
    */
   private boolean runDeadlineMonitorThread                      = false;
   private boolean runWorklistMonitorThread                      = true;
   private boolean runExecutionThreads                           = true;
   private boolean shutdownNotificationEvent                     = false;
   private WorkflowServices  workflowServices                    = null;
   private TicketServices    ticketServices                      = null;

   /**
    * Option names registered in the static block and read through CommandLine.
    */
   public static final String COMMAND_LINE_MIN_TICKET_RANGE      = "-minTicketID";
   public static final String COMMAND_LINE_MAX_TICKET_RANGE      = "-maxTicketID";
   public static final String COMMAND_LINE_TICKET_TYPE           = "-ticketType";

   /**
    * Runs at class load, before main calls processArguments, so all three options are known when
    * the arguments are parsed.
    */
   static
   {
      OTCLogManager.registerClass(CLASS);
      CommandLine.addArgument(COMMAND_LINE_MIN_TICKET_RANGE,
                              "Minimum range (TicketID) to process", true, true);
      CommandLine.addArgument(COMMAND_LINE_MAX_TICKET_RANGE,
                              "Maximum range (TicketID) to process", false, true);
      CommandLine.addArgument(COMMAND_LINE_TICKET_TYPE,
                              "Type of tickets to process", true, true);
   }

   /**
    * Returns the instance the constructor stored, or null if none has been built yet.
    */
   public static WorkflowEngine getInstance()
   {
      return WORKFLOW_ENGINE;
   }

   /**
    * Only affects threads created later by initialize; a count of zero or less means no execution
    * threads are created.
    */
   public static void setExecutionThreadCount(int threadCount)
   {
      executionThreadCount = threadCount;
   }

   /**
    * Returns shutdownNotificationEvent, which starts as false.
    */
   public boolean getShutdownNotification()
   {
      return shutdownNotificationEvent;
   }

   /**
    * Returns the process manager built in initialize; it is null before then.
    */
   public WorkflowProcessManager getProcessManager()
   {
         return processManager;
   }

   /**
    * The object is pushed before anything else, so if push throws QueueCapacityExceededException
    * (the queue holds at most 3000 processes) nothing is logged and the caller gets the exception.
    */
   public void queueProcess(WFRTProcessDataObject processDataObj)
                            throws QueueCapacityExceededException
   {
      Integer ticketID = null;
      String  processID = null;

      processQueue.push(processDataObj);

      // The ids are read only for the debug message, after the object is already queued.
      ticketID  = (Integer) processDataObj.getValue(WFRTProcessComponents.TICKET_I_D);
      processID = (String) processDataObj.getValue(WFRTProcessComponents.PROCESS_I_D);

      OTCLogManager.debug(CLASS, new StringBuffer("TicketID: ").append(ticketID).
                          append(" ProcessID: ").append(processID).
                          append(" added to process queue. New queue size = ").
                          append(processQueue.getCurrentQueueSize()).toString());
   }

   /**
    * Pushes first and then logs the ticket, process and activity ids with the new queue size; a
    * failed push skips the log.
    */
   public void queueActivity(WFRTActivityDataObject activityDataObj)
                             throws QueueCapacityExceededException
   {
      Integer ticketID = null;
      String  processID = null;
      String activityID = null;

      activityQueue.push(activityDataObj);
      ticketID   = (Integer) activityDataObj.getValue(WFRTActivityComponents.TICKET_I_D);
      processID  = (String) activityDataObj.getValue(WFRTActivityComponents.PROCESS_I_D);
      activityID = (String) activityDataObj.getValue(WFRTActivityComponents.ACTIVITY_I_D);
      OTCLogManager.debug(CLASS, new StringBuffer("TicketID: ").append(ticketID).
                          append(" ProcessID: ").append(processID).
                          append(" ActivityID: ").append(activityID).
                          append(" added to activity queue. New queue size = ").
                          append(activityQueue.getCurrentQueueSize()).toString());
   }

   /**
    * pop gives null when no activity is waiting; that null is logged and returned, so callers must
    * test for it.
    */
   public WFRTActivityDataObject dequeueActivity()
   {
      WFRTActivityDataObject activityDataObj = null;
      Integer ticketID    = null;
      String processID    = null;
      String activityID   = null;

      activityDataObj = (WFRTActivityDataObject) activityQueue.pop();
      if (activityDataObj != null)
      {
         ticketID   = (Integer) activityDataObj.getValue(WFRTActivityComponents.TICKET_I_D);
         processID  = (String) activityDataObj.getValue(WFRTActivityComponents.PROCESS_I_D);
         activityID = (String) activityDataObj.getValue(WFRTActivityComponents.ACTIVITY_I_D);

         OTCLogManager.debug(CLASS, new StringBuffer("TicketID: ").append(ticketID).
                          append(" ProcessID: ").append(processID).
                          append(" ActivityID: ").append(activityID).
                          append(" was dequeued for processing. New queue size = ").
                          append(activityQueue.getCurrentQueueSize()).toString());
      }
      else
      {
         OTCLogManager.debug(CLASS, "No activities to process");
      }
      return activityDataObj;
   }

   /**
    * Logs the current size at info level each time it is called, then reports whether the queue
    * has dropped below its refill threshold.
    */
   public boolean isActivityQueueBelowThreshold()
   {
      OTCLogManager.info(CLASS, new StringBuffer("Current Activity Queue size: ").
                         append(activityQueue.getCurrentQueueSize()).toString());
      return activityQueue.isQueueBelowThreshold();
   }

   /**
    * Startup order is parse, login, construct, startUp, run, and then shutdown; run returns only
    * when its loop stops, so shutdown runs only after the scheduler has stopped.
    */
   public static void main (String[]args)
   {
      String sessionID = null;
      WorkflowEngine engine = null;

      try
      {
         // The arguments are parsed before any login, so bad arguments print the usage text and
         // end main without opening a session.
         CommandLine.processArguments(args);
      }
      catch (CommandLineException ex)
      {
         OTCLogManager.error(CLASS, ex.getMessage(), ex);
         CommandLine.printUsage();
         return;
      }

      try
      {
         // This session covers the engine's whole life and is closed in the finally block whatever
         // exception ends it.
         sessionID = SessionManager.login("Operator (Batch jobs)");
         SessionManager.setApplicationName("WorkflowEngine");
         SessionManager.startRequest(sessionID);
         OTCLogManager.info(CLASS, "===< STARTING Workflow Engine... >===");

         // The constructor parses the arguments again and builds the queues, threads and services;
         // an OTCException thrown here skips startUp and run.
         engine = new WorkflowEngine(args);
         engine.startUp();
         // run blocks until its loop ends through an exception or an interrupt; then shutdown
         // waits for the worker threads.
         engine.run();
         engine.shutdown();
      }
      catch(SessionManagerException e)
      {
         OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (RuntimeException e)
      {
         String errMsg = "A RUN-TIME EXCEPTION CAUSED THE TICKET MONITOR THREAD TO DIE";
         OTCLogManager.error(CLASS, errMsg, e);
      }
      catch (OTCException e)
      {
         OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      finally
      {
         // Runs even when login failed, in which case sessionID is still null.
         SessionManager.endRequest(sessionID);
         try
         {
            SessionManager.logout(sessionID);
         }
         catch (SessionManagerException e)
         {
            OTCLogManager.error(CLASS, new StringBuffer("Unable to logout").
                                append(e.getMessage()).toString(), e);
         }
      }
      OTCLogManager.info(CLASS, "===< Workflow Engine has been SHUTDOWN >===");
   }

   /**
    * Starts only the threads whose flags are true, in a fixed order: the monitors first and then
    * the execution threads; all of them must already exist, since initialize creates them.
    */
   private void startUp() throws WorkflowServicesException,
                                 QueueCapacityExceededException,
                                 SecurityBreachException
   {
      if (runTicketMonitorThread)
      {
         OTCLogManager.info(CLASS, "Starting Ticket Monitor Thread");
         ticketMonitorThread.start();
      }

      if (runProcessMonitorThread)
      {
         OTCLogManager.info(CLASS, "Starting Process Monitor Thread");
         processMonitorThread.start();
      }

      if (runActivityMonitorThread)
      {
         OTCLogManager.info(CLASS, "Starting Activity Monitor Thread");
         activityMonitorThread.start();
      }

      if (runDeadlineMonitorThread)
      {
         OTCLogManager.info(CLASS, "Starting Deadline Monitor Thread");
         deadlineMonitorThread.start();
      }

      if (runWorklistMonitorThread)
      {
         OTCLogManager.info(CLASS, "Starting Worklist Monitor Thread");
         worklistMonitorThread.start();
      }


      if (runExecutionThreads)
      {
         OTCLogManager.info(CLASS, "Starting Workflow Execution Threads");
         // The loop index serves as the zero-based thread number in the log, so with the default
         // count the threads are numbered 0 to 4.
         for (int i = 0; i < executionThreadList.size(); i++)
         {
            WorkflowExecutionThread thread = (WorkflowExecutionThread) executionThreadList.get(i);
            thread.start();
            OTCLogManager.info(CLASS, new StringBuffer("Execution Thread No. ").append(i).
                               append(" started.").toString());
         }
      }
   }


   /**
    * Looks for work items that match the ticket, process and activity of the given instance; a
    * single match is enough to return true.
    */
   private boolean alreadyProcessed(WFRTActivityDataObject manualActivity)
                      throws WorkflowServicesException,
                             SecurityBreachException
   {
      boolean alreadyProcessedFlag = false;
      WFRTWorklistQuery query      = new WFRTWorklistQuery();
      OTCCollection workItems      = new OTCCollection();
      Integer ticketID             = null;
      String processID             = null;
      String activityID            = null;

      ticketID   = manualActivity.getTicketID();
      processID  = manualActivity.getProcessID();
      activityID = manualActivity.getActivityID();

      // The three ids together form the filter, so a work item for another activity of the same
      // ticket does not count.
      query.setComponentValue(WFRTWorklistComponents.TICKET_I_D, ticketID);
      query.setComponentValue(WFRTWorklistComponents.PROCESS_I_D, processID);
      query.setComponentValue(WFRTWorklistComponents.ACTIVITY_I_D, activityID);

      // retrieveWorkItems fills workItems; an empty result leaves the flag false.
      workflowServices.retrieveWorkItems(query, workItems);
      if (workItems.size() > 0)
      {
         alreadyProcessedFlag = true;
      }

      return alreadyProcessedFlag;
   }

   /**
    * Joins for at most the given time and then reports whether the thread is still running;
    * shutdown treats true as a reason for another round.
    */
   private boolean waitForTicketMonitorThreadToComplete(int milliSeconds)
                   throws InterruptedException
   {
      OTCLogManager.info(CLASS, "Engine is waiting for ticket monitor to complete...");
      ticketMonitorThread.join(milliSeconds);
      return ticketMonitorThread.isAlive();
   }

   /**
    * Same pattern for the process monitor: a bounded join followed by a liveness check.
    */
   private boolean waitForProcessMonitorThreadToComplete(int milliSeconds)
                   throws InterruptedException
   {
      OTCLogManager.info(CLASS, "Engine is waiting for process monitor to complete...");
      processMonitorThread.join(milliSeconds);
      return processMonitorThread.isAlive();
   }

   /**
    * Same bounded join for the activity monitor thread.
    */
   private boolean waitForActivityMonitorThreadToComplete(int milliSeconds)
                   throws InterruptedException
   {
      OTCLogManager.info(CLASS, "Engine is waiting for activity monitor to complete...");
      activityMonitorThread.join(milliSeconds);
      return activityMonitorThread.isAlive();
   }

   /**
    * Same bounded join for the deadline monitor, which is called only if that thread was enabled.
    */
   private boolean waitForDeadlineMonitorThreadToComplete(int milliSeconds)
                   throws InterruptedException
   {
      OTCLogManager.info(CLASS, "Engine is waiting for deadline monitor to complete...");
      deadlineMonitorThread.join(milliSeconds);
      return deadlineMonitorThread.isAlive();
   }

   /**
    * Same bounded join for the worklist monitor thread.
    */
   private boolean waitForWorklistMonitorThreadToComplete(int milliSeconds)
                   throws InterruptedException
   {
      OTCLogManager.info(CLASS, "Engine is waiting for worklist monitor to complete...");
      worklistMonitorThread.join(milliSeconds);
      return worklistMonitorThread.isAlive();
   }

   /**
    * Does not join; it only checks each execution thread, drops the dead ones from the list, and
    * returns false once the list is empty.
    */
   private boolean waitForExecutionThreadsToComplete(int milliSeconds)
   {
       boolean threadsStillAlive = true;
       OTCLogManager.info(CLASS, "Engine is waiting for execution threads to complete...");
       for (int i=0; i < executionThreadList.size(); i++)
       {
          WorkflowExecutionThread thread = (WorkflowExecutionThread) executionThreadList.get(i);
          if (!thread.isAlive())
          {
             executionThreadList.remove(thread);
          }
       }
       if (executionThreadList.size() == 0)
       {
          threadsStillAlive = false;
       }
       return threadsStillAlive;
    }

   /**
    * Repeats rounds of waiting until every enabled thread has been seen dead in the same round;
    * disabled threads keep their alive flag false and never hold up the exit.
    */
   private void shutdown()
   {
      boolean keepWaiting                     = true;
      boolean ticketMonitorThreadIsAlive      = false;
      boolean processMonitorThreadIsAlive     = false;
      boolean activityMonitorThreadIsAlive    = false;
      boolean deadlineMonitorThreadIsAlive    = false;
      boolean worklistMonitorThreadIsAlive    = false;
      boolean executionThreadsIsAlive         = false;

      OTCLogManager.info(CLASS, "Waiting for all threads to complete...");
      // With the defaults, four monitors are enabled, so a round where all of them are still
      // running can take about 4 × 1000 = 4000 ms before the execution threads are checked.
      do
      {
         try
         {
            if (runTicketMonitorThread)
            {
               ticketMonitorThreadIsAlive = waitForTicketMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
            }
            if (runProcessMonitorThread)
            {
               processMonitorThreadIsAlive = waitForProcessMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
            }
            if (runActivityMonitorThread)
            {
               activityMonitorThreadIsAlive = waitForActivityMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
            }
            if (runDeadlineMonitorThread)
            {
               deadlineMonitorThreadIsAlive = waitForDeadlineMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
            }
            if (runWorklistMonitorThread)
            {
               worklistMonitorThreadIsAlive = waitForWorklistMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
            }
            if (runExecutionThreads)
            {
               executionThreadsIsAlive = waitForExecutionThreadsToComplete(SHUTDOWN_JOIN_WAIT_TIME);
            }
         }
         catch (InterruptedException e)
         {
            // After an interrupt, each alive flag keeps the value from its last successful check
            // and the loop goes on to the next round.
            OTCLogManager.error(CLASS, "Workflow Engine was Interrupted while waiting for threads to complete.", e);
         }
         // Exit needs all six flags false at once, so one thread still alive after its join starts
         // another full round.
         if (!ticketMonitorThreadIsAlive &&
             !processMonitorThreadIsAlive &&
             !activityMonitorThreadIsAlive &&
             !deadlineMonitorThreadIsAlive &&
             !worklistMonitorThreadIsAlive &&
             !executionThreadsIsAlive)
         {
            keepWaiting = false;
         }
         // Gives other threads a chance to run before the next round.
         Thread.yield();
      }
      while (keepWaiting);
   }

   private void reStart()
   {
   }

   /**
    * Workflow Engine main thread. Periodically schedules activities that are
    * waiting to be processed in the engine queues. This loop will NOT terminate
    * until the Engine itself terminates.
    */
   private synchronized void run()
   {
      // run is synchronized, so the wait call below may be made on this, and the lock is released
      // while waiting.
      OTCLogManager.info(CLASS, "Workflow Engine Main thread running...");
      try
      {
         // The loop opens its own session so that the service calls it makes run under a logged-in
         // request; the finally block ends that session.
         sessionID = SessionManager.login("Operator (Batch jobs)");
         SessionManager.startRequest(sessionID);
         // This loop never breaks on its own; only an interrupt or one of the caught exceptions
         // ends it.
         for (;;)
         {
            // Each pass schedules at most one process, so 3000 queued processes need at least 3000
            // × 2 s = 6000 s to drain.
            scheduleActivities();
            // Waits up to 2000 ms on this object; a notify on the engine would end the wait early.
            wait(2000);
         }
      }
      catch (InterruptedException e)
      {
         // An interrupt is the normal way out of the loop and is logged at info level.
         OTCLogManager.info(CLASS, "Workflow Engine Main Thread was interrupted");
      }
      catch(SessionManagerException e)
      {
         OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (RuntimeException e)
      {
         // A runtime exception ends the scheduler; main then moves on to shutdown.
         String errMsg = "A RUN-TIME EXCEPTION CAUSED THE MAIN WORKFLOW ENGINE THREAD TO DIE";
         OTCLogManager.error(CLASS, errMsg, e);
      }
      catch (UserProfileServicesException e)
      {
         OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (SecurityBreachException e)
      {
         OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      finally
      {
         // Runs on every exit path, so the loop's session is always ended and a logout is
         // attempted.
         SessionManager.endRequest(sessionID);
         try
         {
            SessionManager.logout(sessionID);
         }
         catch (SessionManagerException e)
         {
            OTCLogManager.error(CLASS, new StringBuffer("Unable to logout").
                                append(e.getMessage()).toString(), e);
         }
      }
      OTCLogManager.info(CLASS, "Workflow Engine Main Thread finished running.");
   }

 /**
  * Retrieves a new Process from the Process Queue and creates instances of the
  * Start Activities defined by the Process Definition. Once the Process
  * instance is staged for processing it's state is changed to "OPEN-RUNNING".
  */
   private void scheduleActivities()
   {
      WFRTProcessDataObject wfrtProcessDataObj           = null;
      WFRTProcessDataObject oldProcessDataObj            = null;
      WFDProcessDataObject wfdProcessDataObj             = null;
      String procID                                      = null;
      OTCCollection startActivities                      = new OTCCollection();

      //-- Retrieve process instance from the queue for processing
      oldProcessDataObj = (WFRTProcessDataObject) processQueue.pop();
      // An empty queue gives null, and the pass simply does nothing.
      if (oldProcessDataObj == null)
         return;
      // The clone is the one modified, so saveProcess gets the unchanged original and the updated
      // copy as a pair.
      wfrtProcessDataObj = (WFRTProcessDataObject) oldProcessDataObj.clone();
      // The process id selects the definition whose start activities are created.
      procID = (String) wfrtProcessDataObj.getValue(WFRTProcessComponents.PROCESS_I_D);

      //-- Grab the definition data
      wfdProcessDataObj = this.processManager.getProcessDefinition(procID);
      OTCLogManager.info(CLASS,
                     new StringBuffer("Getting start activities for processID = ").
                     append(procID).toString());

      // getStartActivities fills the collection from the definition; an empty list still leads to
      // the process being marked OPEN_RUNNING.
      wfdProcessDataObj.getStartActivities(startActivities);
      try
      {
         //-- Create all of the Start Activities for processing
         for (int i=0; i < startActivities.size(); i++)
         {
            Integer ticketID             = null;
            String  processID            = null;
            String  activityID           = null;

            WFDActivityDataObject wfdActivity = (WFDActivityDataObject) startActivities.elementAt(i);
            // The runtime activity is created from the process instance, and its ids are read back
            // for the log.
            WFRTActivityDataObject newActivity = wfrtProcessDataObj.createActivityInstance(wfdActivity);
            ticketID   = (Integer) newActivity.getValue(WFRTActivityComponents.TICKET_I_D);
            processID  = (String) newActivity.getValue(WFRTActivityComponents.PROCESS_I_D);
            activityID = (String) newActivity.getValue(WFRTActivityComponents.ACTIVITY_I_D);
            //-- Log/Audit the event
            workflowServices.addActivityEvent(wfdActivity, newActivity);
            OTCLogManager.info(CLASS,
                               new StringBuffer("New Activity added. TicketID = ").
                               append(ticketID).
                               append(" ProcessID = ").
                               append(processID).
                               append(" ActivityID = ").
                               append(activityID).toString());
          }

         //-- Set the state of the process to OPEN-RUNNING and save
         wfrtProcessDataObj.setValue(WFRTProcessComponents.STATE, WorkflowStateEnumeration.OPEN_RUNNING);
         // The state is saved only after every start activity has been created; if any step
         // throws, the catch blocks log it and the popped process is not pushed back.
         workflowServices.saveProcess(oldProcessDataObj, wfrtProcessDataObj);
         OTCLogManager.info(CLASS,
                            new StringBuffer("Process in OPEN_RUNNING state: ").
                            append(procID).toString());
      }
      catch (SecurityBreachException e)
      {
         // Each catch only logs, so the next pass of run goes on with the next queued process.
         String errMsg = new StringBuffer("Security breach while trying to save new activity: ").
                         append(e.getMessage()).toString();
         OTCLogManager.error(CLASS, errMsg, e);
      }
      catch (WorkflowServicesException e)
      {
         OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch(SessionManagerException e)
      {
         OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (TicketServicesException e)
      {
         OTCLogManager.error(CLASS, e.getMessage(), e);
      }

   }  // end scheduleActivities()


   /**
    * The arguments are parsed a second time here; the queues, threads and services are then built,
    * but nothing is started until startUp runs.
    */
   private void initialize(String[] args)
                           throws CommandLineException,
                                  DBConnectionFailedException,
                                  WorkflowServicesException,
                                  SecurityBreachException
   {
      //-- Process the command line arguments. Throws CommandLineException
      //-- if required arguments are missing or missconfigured.
      CommandLine.processArguments(args);

      this.processManager     = new WorkflowProcessManager();
      // The process queue is bounded at 3000 entries; pushing past that limit throws
      // QueueCapacityExceededException to the caller of queueProcess.
      this.processQueue       = new SynchronizedObjectQueue(DEFAULT_PROCESS_QUEUE_SIZE);
      this.activityQueue      = new SynchronizedObjectQueue();

      // WORKFLOW_ENGINE is already set by the constructor at this point, so each thread gets this
      // instance and not null.
      ticketMonitorThread         = new TicketMonitorThread(WORKFLOW_ENGINE);
      processMonitorThread        = new ProcessMonitorThread(WORKFLOW_ENGINE);
      activityMonitorThread       = new ActivityMonitorThread(WORKFLOW_ENGINE);
      deadlineMonitorThread       = new DeadlineMonitorThread(WORKFLOW_ENGINE);
      worklistMonitorThread       = new WorklistMonitorThread(WORKFLOW_ENGINE);
      executionThreadList         = new ArrayList();

      // Uses executionThreadCount as it stands now, so a call to setExecutionThreadCount must come
      // before construction.
      for (int i=0; i < executionThreadCount; i++)
      {
         WorkflowExecutionThread executionThread = new WorkflowExecutionThread(WORKFLOW_ENGINE);
         executionThreadList.add(executionThread);
      }

      // The services are created after the threads, but since no thread has started yet, none of
      // them can reach the null fields.
      this.workflowServices   = new WorkflowServices();
      this.ticketServices     = new TicketServices();
   }


   /**
    * Decides completion from the first transition only: an empty list gives false; a first
    * transition with a target gives false; a null target gives true for an activity outside any
    * block.
    */
   public boolean isProcessComplete(WFDActivityDataObject fromActivityDef,
                              OTCCollection transitionDefs)
   {
      boolean processCompleteFlag       = false;
      String toActivity                 = null;
      WFDTransitionDataObject transitionDef = null;

      if (transitionDefs.size() > 0)
      {
         transitionDef = (WFDTransitionDataObject) transitionDefs.elementAt(0);
         toActivity    = (String) transitionDef.getValue(WFDTransitionComponents.TO_ACTIVITY);
         if (toActivity == null)
         {
            // For an activity inside a block, the block activity's own outgoing transitions decide
            // instead: exactly one transition with a null target means the process ends, while two
            // transitions, or one with a target, give false.
            if (fromActivityDef.hasBlockActivity())
            {
               OTCCollection nextTransitions             = new OTCCollection();
               String blockActivityID                    = fromActivityDef.getBlockActivityID();
               String processID                          = fromActivityDef.getProcessID();
               WFDProcessDataObject processDefDataObj    = this.processManager.getProcessDefinition(processID);
               WFDActivityDataObject blockActivityDef    = processDefDataObj.getActivity(blockActivityID);

               processDefDataObj.getNextTransitions(blockActivityDef, nextTransitions);
               if (nextTransitions.size() == 1)
               {
                  WFDTransitionDataObject tranDef = (WFDTransitionDataObject) nextTransitions.elementAt(0);
                  String nextActivity                       = null;

                  nextActivity    = (String) tranDef.getValue(WFDTransitionComponents.TO_ACTIVITY);
                  if (nextActivity == null)
                  {
                     processCompleteFlag = true;
                  }
               }
            }
            else
            {
              processCompleteFlag = true;
            }
         }
      }
      return processCompleteFlag;
  }

   /**
    * Same threshold test as isActivityQueueBelowThreshold, without the log line.
    */
   public boolean needToReloadActivities()
   {
      return activityQueue.isQueueBelowThreshold();
   }

  /**
   * Loads the process instance, deletes it, and then marks the ticket CLOSED; a failure in the
   * delete throws before the ticket state changes.
   */
  public void completeProcess(Integer ticketID,
                              String processID)
                       throws WorkflowServicesException,
                              TicketServicesException,
                              SecurityBreachException,
                              SessionManagerException
  {
   WFRTProcessDataObject processInstance = null;

   processInstance = workflowServices.retrieveProcessInstance(ticketID, processID);
   workflowServices.deleteProcess(processInstance);
   ticketServices.changeTicketState(ticketID, TicketStateEnumeration.CLOSED);
  }

   /**
    * Closes a finished activity and moves the flow on: it follows the outgoing transitions, or
    * finishes the enclosing block when there are none, and then cleans up and may close the
    * process.
    */
   public WFRTActivityDataObject completeActivity(WFDActivityDataObject wfdFromActivityObj,
                                                  WFRTActivityDataObject wfrtFromActivityObj)
                                 throws SessionManagerException,
                                        QueueCapacityExceededException,
                                        WorkflowServicesException,
                                        TicketServicesException,
                                        SecurityBreachException
   {
      String processID                          = null;
      Integer ticketID                          = null;
      String activityID                         = null;
      String blockActivityID                    = null;
      OTCCollection subTransitions              = null;
      OTCCollection nextTransitions             = new OTCCollection();
      WFDProcessDataObject processDefDataObj    = null;
      WFDActivityDataObject blockActivityDefObj = null;
      WFRTActivityDataObject blockActivityObj   = null;
      WorkflowStateEnumeration currentState     = null;

      //-- Grab some key identifiying values
      ticketID    = wfrtFromActivityObj.getTicketID();
      processID   = wfrtFromActivityObj.getProcessID();

      //-- Get a list of transitions that represent available moves
      processDefDataObj = this.processManager.getProcessDefinition(processID);
      // The outgoing transitions are fetched before the state change, and they are used both for
      // moving on and for the completion test below.
      processDefDataObj.getNextTransitions(wfdFromActivityObj, nextTransitions);

      //-- Complete activity if necessary
      currentState = (WorkflowStateEnumeration) wfrtFromActivityObj.getValue(WFRTActivityComponents.STATE);
      // The state is changed only if it is not already CLOSED_COMPLETED, so a second call does not
      // change it again.
      if (currentState != WorkflowStateEnumeration.CLOSED_COMPLETED)
      {
         this.processManager.changeActivityState(wfrtFromActivityObj,
                                                 WorkflowStateEnumeration.CLOSED_COMPLETED);
      }
      // The audit event is updated whether or not the state was changed.
      workflowServices.updateActivityEvent(wfrtFromActivityObj);

      // Outgoing transitions take precedence; the enclosing block is finished here only when this
      // activity has none.
      if (nextTransitions.size() > 0)
      {
         //-- Start the next activity
         performTransition(wfdFromActivityObj, wfrtFromActivityObj, nextTransitions);
      }
      else if (wfdFromActivityObj.hasBlockActivity())
      {
         //-- If there is a BlockActivity associated with this activity then the 
         //-- current activity might be the last "subactivity" to be completed
         blockActivityDefObj = this.processManager.getBlockActivityDefinition(wfdFromActivityObj);
         blockActivityObj = this.processManager.getBlockActivityInstance(wfdFromActivityObj,
                                                                         wfrtFromActivityObj);
         completeBlockActivity(blockActivityDefObj, blockActivityObj);
      }

      // Block activities are not deleted or used to close the process here; completeBlockActivity
      // handles them.
      if (!wfdFromActivityObj.isBlockActivity())
      {
         // An activity inside a block is not deleted here, because completeBlockActivity deletes
         // all sub-activity instances together.
         if (!wfdFromActivityObj.hasBlockActivity())
         {
            //-- Cleanup the DAO
            workflowServices.deleteActivity(wfrtFromActivityObj);
         }
         // Only top-level activities can close the process from this method; isProcessComplete
         // then checks the transitions found above.
         if (!wfdFromActivityObj.hasBlockActivity() &&
             isProcessComplete(wfdFromActivityObj, nextTransitions))
         {
            completeProcess(ticketID, processID);
         }
      }

      // Always returns null.
      return null;
   }

   /**
    * Starts the children of a block activity: the block is suspended, and the sub-transitions that
    * leave the block itself are followed, with conditions checked by the process's tool agent.
    */
   public WFRTActivityDataObject executeBlockActivity(WFDActivityDataObject blockActivityDef,
                                                  WFRTActivityDataObject blockActivity)
                                 throws QueueCapacityExceededException,
                                        WorkflowServicesException,
                                        TicketServicesException,
                                        SessionManagerException,
                                        SecurityBreachException
   {
      String processID                          = null;
      Integer ticketID                          = null;
      String activityID                         = null;
      OTCCollection nextTransitions             = null;
      OTCCollection subTransitions              = new OTCCollection();
      WFDProcessDataObject processDataObj       = null;
      WFDActivityDataObject blockActivityDefObj = null;
      WFRTActivityDataObject blockActivityObj   = null;
      ToolAgentInterface tool                   = null;
      boolean result                            = true;
      boolean activityScheduledFlag             = false;
      String fromActivityID                     = null;
      String toActivityID                       = null;

      ticketID    = blockActivity.getTicketID();
      processID   = blockActivity.getProcessID();
      activityID  = blockActivity.getActivityID();

      //-- Get a list of transitions that represent available moves
      processDataObj = this.processManager.getProcessDefinition(processID);
      // getNextSubTransitions fills subTransitions from the definition; an empty result leads to
      // the error branch below.
      processDataObj.getNextSubTransitions(blockActivityDef, subTransitions);

      // The block is set OPEN_SUSPENDED before any child is queued, and stays that way while its
      // children run.
      this.processManager.changeActivityState(blockActivity,
                                              WorkflowStateEnumeration.OPEN_SUSPENDED);
      if (subTransitions.size() > 0)
      {
         //-- Start the next activity
         if (!blockActivityDef.hasTransitionRestriction())
         {
            for (int i=0; i < subTransitions.size(); i++)
            {
               WFDTransitionDataObject subTransition  = null;
               WFDActivityDataObject nextActivityDef  = null;
               String blockActivityID                 = null;

               subTransition = (WFDTransitionDataObject) subTransitions.elementAt(i);
               fromActivityID = subTransition.getFromActivityID();
               toActivityID = subTransition.getToActivityID();
               // Only sub-transitions whose source is the block itself are followed, and the ids
               // are compared without regard to case.
               if (fromActivityID.compareToIgnoreCase(activityID) == 0)
               {
                  if (subTransition.hasTransitionCondition())
                  {
                     tool = this.processManager.getToolAgent(processID);
                     // A conditional transition is followed only when the tool agent approves it;
                     // several transitions can be followed in one call, which starts several
                     // children.
                     result = tool.evaluateCondition(ticketID, fromActivityID, toActivityID);
                     if (result)
                     {
                        queueNextSubActivity(ticketID, processID, toActivityID);
                        activityScheduledFlag = true;
                     }
                  }
                  else
                  {
                     queueNextSubActivity(ticketID, processID, toActivityID);
                     activityScheduledFlag = true;
                  }
               }
            }
         }
         else
         {
            // With a transition restriction, doSplit follows at most one transition, yet the flag
            // is set true whatever doSplit did.
            doSplit(blockActivityDef, blockActivity, subTransitions);
            activityScheduledFlag = true;
         }

         // The types are compared by their numeric values; a BUILT_IN block with no child queued
         // goes back on the activity queue to be tried again later.
         if ((blockActivityDef.getActivityType().getValue() == OperabilityEnumeration.BUILT_IN.getValue()) &&
              !activityScheduledFlag)
         {
            //-- Special case for BUILT-In activities. If none of the transition conditions are met all
            //-- subactivities have completed but none of the transition conditions are met. Pass the 
            //-- Block Activity back into the queue until they are met.
            OTCLogManager.info(CLASS,
                               new StringBuffer("None of the Transition conditions were met to perform a transition from: ").
                               append(fromActivityID).
                               append(" to ").
                               append(toActivityID).
                               append(" ... Block activity is being requeued.").toString());
            // Requeuing can throw QueueCapacityExceededException if the activity queue is full.
            queueActivity(blockActivity);
         }
      }
      else
      {
         // With no sub-transitions, nothing is queued and the block stays OPEN_SUSPENDED; only
         // this error is logged.
         OTCLogManager.error(CLASS,
                             new StringBuffer("ENGINE IS STUCK IN BLOCK ACTIVITY ID = ").
                             append(processID).
                             append(" FOR TICKET ID = ").
                             append(ticketID).
                             append(". THERE ARE NO KNOWN TRANSITIONS FROM HERE").
                             append(" CHECK THE PROCESS/ACTIVITY DEFINITION SETUP!!!").toString());
      }
      // Always returns null.
      return null;
   }


   /**
    * Closes a block: it marks the block completed, follows its transitions that leave the block,
    * deletes the block and every sub-activity instance, and closes the process if nothing follows.
    */
   public void completeBlockActivity(WFDActivityDataObject blockActivityDefObj,
                                     WFRTActivityDataObject blockActivityObj)
                                 throws QueueCapacityExceededException,
                                        WorkflowServicesException,
                                        TicketServicesException,
                                        SessionManagerException,
                                        SecurityBreachException
   {
      String processID                          = null;
      Integer ticketID                          = null;
      String activityID                         = null;
      OTCCollection nextTransitions             = null;
      OTCCollection nextNonSubTransitions       = new OTCCollection();
      WFDProcessDataObject processDefinition    = null;
      OTCCollection subActivityInstances        = new OTCCollection();

      ticketID    = blockActivityObj.getTicketID();
      processID   = blockActivityObj.getProcessID();
      activityID  = blockActivityObj.getActivityID();

      ticketID    = blockActivityObj.getTicketID();
      processID   = blockActivityObj.getProcessID();

      //-- Get a list of transitions that represent available moves
      processDefinition = this.processManager.getProcessDefinition(processID);

      // The block is marked completed before its outgoing transitions are followed.
      this.processManager.changeActivityState(blockActivityObj,
                                              WorkflowStateEnumeration.CLOSED_COMPLETED);

      // Non-sub transitions are the ones that leave the block; these, not the inner ones, decide
      // what runs next.
      processDefinition.getNextNonSubTransitions(blockActivityDefObj, nextNonSubTransitions);
      // Transitions are performed before the sub-activities are deleted, so the instances still
      // exist while performTransition runs.
      performTransition(blockActivityDefObj, blockActivityObj, nextNonSubTransitions);

      this.processManager.getSubActivityInstances(blockActivityObj, subActivityInstances);
      // Each child is audited, deleted through workflowServices, and removed from the process
      // manager, in that order.
      for (int i = 0; i < subActivityInstances.size(); i++)
      {
         WFRTActivityDataObject activity = (WFRTActivityDataObject) subActivityInstances.elementAt(i);
         workflowServices.updateActivityEvent(activity);
         workflowServices.deleteActivity(activity);
         this.processManager.deleteActivityInstance(activity);
      }
      // The block itself goes through the same three steps after its children.
      workflowServices.updateActivityEvent(blockActivityObj);
      workflowServices.deleteActivity(blockActivityObj);
      this.processManager.deleteActivityInstance(blockActivityObj);
      // The block definition and its leaving transitions decide completion, with the same
      // first-transition rule as for a single activity.
      if (isProcessComplete(blockActivityDefObj, nextNonSubTransitions))
      {
         completeProcess(ticketID, processID);
      }
   }

   /**
    * Queues the target only when its definition names a block activity, so targets outside any
    * block are skipped silently.
    */
   private void queueNextSubActivity(Integer ticketID, String processID, String toActivityID)
                       throws QueueCapacityExceededException,
                              WorkflowServicesException,
                              TicketServicesException,
                              SessionManagerException,
                              SecurityBreachException
   {
      WFDActivityDataObject nextActivityDef = null;
      String blockActivityID                = null;
       
      nextActivityDef = this.processManager.getActivityDefinition(processID, toActivityID);
      blockActivityID = (String) nextActivityDef.getValue(WFDActivityComponents.BLOCK_ACTIVITY_I_D);
      if (blockActivityID != null)
      {
         queueNextActivity(ticketID, nextActivityDef);
      }
   }

   /**
    * Builds a new runtime activity with state OPEN, saves it, and adds its audit event; nothing is
    * pushed onto activityQueue here.
    */
   private void queueNextActivity(Integer ticketID, WFDActivityDataObject nextActivityDef)
                throws SessionManagerException,
                       QueueCapacityExceededException,
                       WorkflowServicesException,
                       TicketServicesException,
                       SecurityBreachException
   {
      WFRTActivityDataObject nextActivityInstance = null;
      OTCCollection activityCollection            = null;
      String processID                            = null;
      String activityID                           = null;

      // Process and activity ids come from the definition, and the ticket id comes from the
      // caller.
      processID  = nextActivityDef.getProcessID();
      activityID = nextActivityDef.getActivityID();
      nextActivityInstance = new WFRTActivityDataObject();
      nextActivityInstance.setValue(WFRTActivityComponents.TICKET_I_D, ticketID);
      nextActivityInstance.setValue(WFRTActivityComponents.PROCESS_I_D, processID);
      nextActivityInstance.setValue(WFRTActivityComponents.ACTIVITY_I_D, activityID);
      // New instances always start as OPEN.
      nextActivityInstance.setValue(WFRTActivityComponents.STATE, WorkflowStateEnumeration.OPEN);
      OTCLogManager.debug(CLASS,
                           new StringBuffer("Creating next activity: ProcessID=").
                           append(processID).
                           append("ActivityID=").
                           append(activityID).
                           append(" queued for processing").toString());
      // null is passed as the existing object, paired with the new instance, in the same
      // old-then-new order that saveProcess uses.
      workflowServices.saveActivity(null, nextActivityInstance);
      OTCLogManager.debug(CLASS,
                           new StringBuffer("Added event audit for next Activity: ProcessID=").
                           append(processID).
                           append("ActivityID=").
                           append(activityID).toString());
      // The audit event is added only after the save succeeds.
      workflowServices.addActivityEvent(nextActivityDef, nextActivityInstance);
   }

   /**
    * Loads the stored version of an activity by its ticket, process and activity ids, and saves
    * the changed object against it.
    */
   private void persistActivity(WFRTActivityDataObject changedActivityObj)
                       throws WorkflowServicesException,
                              SecurityBreachException,
                              SessionManagerException
   {
      WFRTActivityDataObject existingActivityObj = null;
      Integer ticketID                           = null;
      String processID                           = null;
      String activityID                          = null;

      processID = changedActivityObj.getProcessID();
      activityID = changedActivityObj.getActivityID();

      // The ids are read again from the component values, which overwrite the two getter results
      // above.
      ticketID  = (Integer) changedActivityObj.getValue(WFRTActivityComponents.TICKET_I_D);
      processID = (String) changedActivityObj.getValue(WFRTActivityComponents.PROCESS_I_D);
      activityID = (String) changedActivityObj.getValue(WFRTActivityComponents.ACTIVITY_I_D);
      // The stored instance is fetched so that saveActivity gets it as the old version, paired
      // with the changed one.
      existingActivityObj = workflowServices.retrieveActivityInstance(ticketID,
                                                                      processID,
                                                                      activityID);
      workflowServices.saveActivity(existingActivityObj, changedActivityObj);
   }


   /**
    * Follows transitions from a finished activity: with a transition restriction it picks one
    * through doSplit; otherwise every transition is followed in list order.
    */
   private void performTransition(WFDActivityDataObject fromActivityDef,
                                  WFRTActivityDataObject fromActivity,
                                  OTCCollection transitions)
                       throws QueueCapacityExceededException,
                              WorkflowServicesException,
                              TicketServicesException,
                              SessionManagerException,
                              SecurityBreachException
   {
      Integer ticketID                          = null;
      String processID                          = null;
      WFDProcessDataObject processDefDataObj    = null;
      WFDActivityDataObject blockActivityDef    = null;
      WFRTActivityDataObject blockActivity      = null;

      ticketID    = fromActivity.getTicketID();
      processID   = fromActivityDef.getProcessID();

      // A restricted activity goes to doSplit, which takes at most one transition.
      if (fromActivityDef.hasTransitionRestriction())
      {
         doSplit(fromActivityDef, fromActivity, transitions);
      }
      else
      {
         if (transitions.size() > 0)
         {
            for (int i=0; i < transitions.size(); i++)
            {
               WFDTransitionDataObject nextTransition = null;
               WFDActivityDataObject nextActivityDef  = null;
               String toActivity                      = null;

               nextTransition = (WFDTransitionDataObject) transitions.elementAt(i);
               toActivity = (String) nextTransition.getValue(WFDTransitionComponents.TO_ACTIVITY);
               // A null target marks the end of a path: a block activity stops here, and an
               // activity inside a block finishes that block.
               if (toActivity == null)
               {
                  if (fromActivityDef.isBlockActivity())
                  {
                     // The return leaves the whole method, so any transitions after this one are
                     // not looked at.
                     return;
                  }
                  // An activity with neither role and a null target does nothing here.
                  if (fromActivityDef.hasBlockActivity())
                  {
                     blockActivityDef = this.processManager.getBlockActivityDefinition(fromActivityDef);
                     blockActivity = this.processManager.getBlockActivityInstance(fromActivityDef,
                                                                                  fromActivity);
                     completeBlockActivity(blockActivityDef, blockActivity);
                  }
               }
               else
               {
                  // Each transition with a target gets a new saved OPEN instance, so two
                  // transitions start two activities.
                  nextActivityDef = this.processManager.getActivityDefinition(processID, toActivity);

                  queueNextActivity(ticketID, nextActivityDef);
               }
            }
         }
      }
   }

   /**
    * Takes the first transition out of this activity that has no condition or whose condition the
    * tool agent approves, and follows only that one.
    */
   private void doSplit(WFDActivityDataObject fromActivityDef,
                        WFRTActivityDataObject fromActivity,
                        OTCCollection transitions)
                       throws QueueCapacityExceededException,
                              WorkflowServicesException,
                              TicketServicesException,
                              SessionManagerException,
                              SecurityBreachException
   {
      ToolAgentInterface tool                = null;
      Integer ticketID                       = null;
      String processID                       = null;
      String activityID                      = null;
      String blockActivityID                 = null;
      boolean result                         = false;
      boolean doTransition                   = false;
      WFDActivityDataObject blockActivityDefObj = null;
      WFDProcessDataObject processDefDataObj    = null;
      WFRTActivityDataObject blockActivityObj   = null;

      ticketID    = fromActivity.getTicketID();
      processID   = fromActivityDef.getProcessID();
      activityID  = fromActivityDef.getActivityID();

      //-- Need to Check all transition conditions
      tool = this.processManager.getToolAgent(processID);
      // The tool agent comes from the process id, so every condition in this call is judged by the
      // same agent.
      processDefDataObj = this.processManager.getProcessDefinition(processID);
      for (int i=0; i < transitions.size(); i++)
      {
         WFDTransitionDataObject nextTransition          = null;
         WFDActivityDataObject nextActivityDef           = null;
         String fromActivityID                           = null;
         String toActivityID                             = null;

         nextTransition = (WFDTransitionDataObject) transitions.elementAt(i);
         fromActivityID = (String) nextTransition.getValue(WFDTransitionComponents.FROM_ACTIVITY);
         toActivityID   = (String) nextTransition.getValue(WFDTransitionComponents.TO_ACTIVITY);
         // Transitions that start at another activity are skipped; the ids are compared without
         // regard to case.
         if (fromActivityID.compareToIgnoreCase(activityID) == 0)
         {
            // Example: with A→B whose condition is false and then A→C with no condition, only C is
            // queued.
            if (nextTransition.hasTransitionCondition())
            {
               result = tool.evaluateCondition(ticketID, fromActivityID, toActivityID);
               if (result)
                  doTransition = true;
            }
            else
               doTransition = true;

            // doTransition is never reset, but the loop breaks as soon as it turns true, so it
            // cannot carry over to a later transition.
            if (doTransition)
            {
               // A null target on the chosen transition finishes the enclosing block instead of
               // queuing an activity.
               if (toActivityID == null)
               {
                  blockActivityDefObj = this.processManager.getBlockActivityDefinition(fromActivityDef);
                  blockActivityObj = this.processManager.getBlockActivityInstance(fromActivityDef,
                                                                                  fromActivity);
                  completeBlockActivity(blockActivityDefObj, blockActivityObj);
                  break;
               }
               nextActivityDef = this.processManager.getActivityDefinition(processID, toActivityID);

               queueNextActivity(ticketID, nextActivityDef);
               // The break keeps this to one transition; if none match, nothing is queued and
               // nothing is completed.
               break;
            }
         }
      }
   }

   /**
    * Private, so main is the only place where an engine is built.
    */
   private WorkflowEngine(String[] args) throws OTCException
   {
      // Set before initialize, because the threads built there take WORKFLOW_ENGINE as their
      // engine.
      WORKFLOW_ENGINE = this;
      initialize(args);
   }
}  // end WorkflowEngine class
