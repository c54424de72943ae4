/*
 * Runs the batch workflow engine: main logs in, builds the one engine instance, starts monitor
 * threads and a pool of execution threads that each receive that instance, then runs a loop that
 * turns queued processes into persisted start activities, and finally waits for the threads to
 * end. Two in-memory queues are shared with the threads: a process queue capped at 3000 entries
 * and an activity queue. Completing an activity follows the process definition's transitions.
 * Plain transitions create the next activity, restricted ones pick one branch, and an empty target
 * closes a block or the process and its ticket. setExecutionThreadCount must be called before
 * construction.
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
 * The Workflow Engine.
 *
 * The engine spawns several threads and services for processing tickets.
 * An in-memory queue is used to queue up activities.
 *
 */
public final class WorkflowEngine
    implements BatchApplicationInterface {
  /**
   * Resolved once during class initialization. workflowEngineClass is declared further down with
   * no initializer, so it is still null here. classForName then loads the class, and the result is
   * cached in both fields before the static block registers CLASS for logging.
   */
  private static final Class CLASS = WorkflowEngine.workflowEngineClass == null ?
                                         (WorkflowEngine.workflowEngineClass =
                                          classForName(
      "com.ralbenia.oasys.workflow.kernel.WorkflowEngine")) :
      WorkflowEngine.workflowEngineClass;

  /**
   * Becomes the pool size unless setExecutionThreadCount changes executionThreadCount before the
   * engine is constructed.
   */
  private static final int DEFAULT_EXECUTION_THREAD_COUNT = 5; // default number of execution threads

  /**
   * Upper bound per monitor thread on each join during shutdown. With the four monitors enabled by
   * default, a single pass of the shutdown loop can block for up to about four seconds.
   */
  private static final int SHUTDOWN_JOIN_WAIT_TIME = 1000;  // milliseconds

  /**
   * Capacity given to the process queue in initialize; queueProcess passes on the
   * QueueCapacityExceededException its push may raise. The activity queue uses the queue's own
   * default size.
   */
  private static final int DEFAULT_PROCESS_QUEUE_SIZE = 3000;

  /**
   * The single engine instance, set by the private constructor before initialize runs so that
   * every thread built there receives it. getInstance returns null until main has constructed the
   * engine.
   */
  private static WorkflowEngine WORKFLOW_ENGINE = null;
  /**
   * Read only inside initialize, so a change made through setExecutionThreadCount after
   * construction does not alter the pool size.
   */
  private static int executionThreadCount = DEFAULT_EXECUTION_THREAD_COUNT;

  private static boolean isRunning = false;

  /**
   * Session opened by run for its own loop, separate from the session main keeps in a local
   * variable. run ends and logs out this session in its finally block.
   */
  private String sessionID = null;

  /**
   * Filled through queueProcess and drained by scheduleActivities at one entry per main-loop
   * cycle.
   */
  private SynchronizedObjectQueue processQueue = null; // To manage Process Queueing

  /**
   * Filled through queueActivity, including when executeBlockActivity requeues a built-in block,
   * and drained by dequeueActivity.
   */
  private SynchronizedObjectQueue activityQueue = null; // To manage Activity Queueing

  private WorkflowProcessManager processManager = null; // Manager to manage the process definitions

  private AbstractWorkflowThread ticketMonitorThread = null; // Ticket Monitor thread

  private AbstractWorkflowThread processMonitorThread = null; // Process Monitor thread

  private AbstractWorkflowThread activityMonitorThread = null; // Activity Monitor thread

  private AbstractWorkflowThread deadlineMonitorThread = null; // Deadline Monitor thread

  private AbstractWorkflowThread worklistMonitorThread = null; // Worklist Monitor thread

  /**
   * Holds WorkflowExecutionThread objects only. Shutdown removes entries whose threads have died,
   * so the list empties as the pool finishes.
   */
  private ArrayList executionThreadList = null; // List of Worker Execution threads

  /**
   * These flags decide both which threads startUp starts and which threads shutdown waits on, so
   * both methods read the same set. As initialized, every thread except the deadline monitor runs.
   */
  private boolean runTicketMonitorThread = true;

  private boolean runProcessMonitorThread = true;

  private boolean runActivityMonitorThread = true;

  private boolean runDeadlineMonitorThread = false; // false by default

  private boolean runWorklistMonitorThread = true;

  private boolean runExecutionThreads = true;

  private boolean shutdownNotificationEvent = false;

  private WorkflowServices workflowServices = null; // Delegate for accessing Workflow Services using APIs

  private TicketServices ticketServices = null;

  /**
   * Engine's Command line argument for the minimum range (TicketID) to process.
   */
  public static final String COMMAND_LINE_MIN_TICKET_RANGE = "-minTicketID";

  /**
   * Engine's Command line argument for the maximum range (TicketID) to process.
   */
  public static final String COMMAND_LINE_MAX_TICKET_RANGE = "-maxTicketID";

  /**
   * Engine's Command line argument for the type of tickets to process.
   */
  public static final String COMMAND_LINE_TICKET_TYPE = "-ticketType";

  /*
       Setup logging and command line parameters
   */

  static {
    // The three options are registered at class load, so they exist before main first calls
    // CommandLine.processArguments.
    OTCLogManager.registerClass(CLASS);

    // Initialize the Engine's command line arguments
    CommandLine.addArgument(COMMAND_LINE_MIN_TICKET_RANGE,
                            "Minimum range (TicketID) to process", true, true);
    CommandLine.addArgument(COMMAND_LINE_MAX_TICKET_RANGE,
                            "Maximum range (TicketID) to process", false, true);
    CommandLine.addArgument(COMMAND_LINE_TICKET_TYPE,
                            "Type of tickets to process", true, true);
  }

  static Class workflowEngineClass;

  /**
   * Returns the instance stored by the constructor, or null before main has constructed the
   * engine.
   */
  public static WorkflowEngine getInstance() {
    return WORKFLOW_ENGINE;
  }

  /**
   * Set the repair/execution thread count before starting the WorkflowEngine.
   * @param threadCount count of execution threads to be spawned.
   */
  public static void setExecutionThreadCount(int threadCount) {
    // Only takes effect if called before the constructor, because initialize reads the count once
    // to build the pool. A value of zero or less builds no execution threads, and shutdown then
    // finds the pool empty at once.
    executionThreadCount = threadCount;
  }

  public boolean getShutdownNotification() {
    return shutdownNotificationEvent;
  }

  public WorkflowProcessManager getProcessManager() {
    return processManager;
  }

  /**
   * Add a Process to processing queue.
   * @param processDataObj
   * @throws QueueCapacityExceededException
   */
  public void queueProcess(WFRTProcessDataObject processDataObj) throws
      QueueCapacityExceededException {
    // The push happens before the IDs are read. When the queue rejects the entry, the exception
    // leaves the method before anything is logged.
    Integer ticketID = null;
    String processID = null;

    processQueue.push((Object) processDataObj);

    ticketID = (Integer) processDataObj.getValue(WFRTProcessComponents.
                                                 TICKET_I_D);
    processID = (String) processDataObj.getValue(WFRTProcessComponents.
                                                 PROCESS_I_D);
    OTCLogManager.debug(CLASS, "TicketID: " + ticketID + " ProcessID: " +
                        processID +
                        " added to process queue. New queue size = " +
                        processQueue.getCurrentQueueSize());
  }

  /**
   * Add an Activity to the processing queue.
   * @param activityDataObj
   * @throws QueueCapacityExceededException
   */
  public void queueActivity(WFRTActivityDataObject activityDataObj) throws
      QueueCapacityExceededException {
    Integer ticketID = null;
    String processID = null;
    String activityID = null;

    // As in queueProcess, a failed push skips the debug log.
    activityQueue.push((Object) activityDataObj);

    ticketID = (Integer) activityDataObj.getValue(WFRTActivityComponents.
                                                  TICKET_I_D);
    processID = (String) activityDataObj.getValue(WFRTActivityComponents.
                                                  PROCESS_I_D);
    activityID = (String) activityDataObj.getValue(WFRTActivityComponents.
                                                   ACTIVITY_I_D);
    OTCLogManager.debug(CLASS, "TicketID: " + ticketID + " ProcessID: " +
                        processID + " ActivityID: " + activityID +
                        " added to activity queue. New queue size = " +
                        activityQueue.getCurrentQueueSize());
  }

  /**
   * Dequeue an Activity that needs to be executed.
   * @return WFRTActivityDataObject
   */
  public WFRTActivityDataObject dequeueActivity() {
    WFRTActivityDataObject activityDataObj = null;
    Integer ticketID = null;
    String processID = null;
    String activityID = null;

    // A null from pop is treated as an empty queue: it is logged and returned unchanged, so
    // callers must handle a null result.
    activityDataObj = (WFRTActivityDataObject) activityQueue.pop();
    if (activityDataObj != null) {
      ticketID = (Integer) activityDataObj.getValue(WFRTActivityComponents.
          TICKET_I_D);
      processID = (String) activityDataObj.getValue(WFRTActivityComponents.
          PROCESS_I_D);
      activityID = (String) activityDataObj.getValue(WFRTActivityComponents.
          ACTIVITY_I_D);

      OTCLogManager.debug(CLASS, "TicketID: " + ticketID + " ProcessID: " +
                          processID + " ActivityID: " + activityID +
                          " was dequeued for processing. New queue size = " +
                          activityQueue.getCurrentQueueSize());
    }
    else {
      OTCLogManager.debug(CLASS, "No activities to process");
    }
    return activityDataObj;
  }

  /**
   * Query the queue return whether it has reached the default minimum threshold
   * @return queue below threshold status
   */
  public boolean isActivityQueueBelowThreshold() {
    // needToReloadActivities asks the queue the same threshold question; this method additionally
    // logs the current size at info level on every call.
    OTCLogManager.info(CLASS,
                       "Current Activity Queue size: " +
                       activityQueue.getCurrentQueueSize());
    boolean result = activityQueue.isQueueBelowThreshold();
    return result;
  }

  /**
   * Engine's main driver routine.
   * @param args containing command line parameters. Valid parameters
   * are -minTicketID, -maxTicketID and -ticketType.
   */
  public static void main(String[] args) {
    WorkflowEngine engine = null;
    String sessionID = null;

    try {
      // Arguments are checked before any login, so a bad command line prints the usage and exits
      // without opening a session. initialize processes the same args again later.
      CommandLine.processArguments(args);
    }
    catch (CommandLineException ex) {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      CommandLine.printUsage();
      return;
    }

    try {
      // Log user in and retrieve a valid session id
      sessionID = SessionManager.login("Operator (Batch jobs)");
      // The session opened just above covers construction, startup and shutdown; run opens a
      // second session for its own loop.
      SessionManager.setApplicationName("WorkflowEngine");
      SessionManager.startRequest(sessionID);

      // The next steps must stay in this order. The constructor builds the threads, and startUp
      // starts them. run then blocks until an exception ends its loop, and only after that does
      // shutdown wait for the threads to finish.
      OTCLogManager.info(CLASS, "===< STARTING Workflow Engine... >===");

      // Initialize engine
      engine = new WorkflowEngine(args);

      // Start threads and services
      engine.startUp();

      // Run until shutdown is required
      engine.run();

      // Shutdown engine
      engine.shutdown();
    }
    catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (RuntimeException e) {
      // Alert the Root cause instead just saying it's dead
      String errMsg =
          "A RUN-TIME EXCEPTION CAUSED THE TICKET MONITOR THREAD TO DIE";
      OTCLogManager.error(CLASS, errMsg, e);
    }

    catch (OTCException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    finally {
      // Release the session
      SessionManager.endRequest(sessionID);
      //Log out.
      try {
        // The request is ended before logout. A logout failure is only logged, so the shutdown
        // message below still prints.
        SessionManager.logout(sessionID);
      }
      catch (SessionManagerException e1) {
        OTCLogManager.error(CLASS,
                            "Unable to logout" + e1.getMessage(), e1);
      }
    }

    OTCLogManager.info(CLASS, "===< Workflow Engine has been SHUTDOWN >===");
  }

  /**
   * Starts threads that monitor the database and execute processes.
   * @throws WorkflowServicesException
   * @throws QueueCapacityExceededException
   * @throws SecurityBreachException
   */
  private void startUp() throws WorkflowServicesException,
      QueueCapacityExceededException,
      SecurityBreachException {
    // Each thread is started only when its run flag is set. Shutdown later uses the same flags to
    // choose which threads to join, so a flag should hold the same value for both calls.
    if (runTicketMonitorThread) {
      OTCLogManager.info(CLASS, "Starting Ticket Monitor Thread");
      ticketMonitorThread.start();
    }

    if (runProcessMonitorThread) {
      OTCLogManager.info(CLASS, "Starting Process Monitor Thread");
      processMonitorThread.start();
    }

    if (runActivityMonitorThread) {
      OTCLogManager.info(CLASS, "Starting Activity Monitor Thread");
      activityMonitorThread.start();
    }

    if (runDeadlineMonitorThread) {
      OTCLogManager.info(CLASS, "Starting Deadline Monitor Thread");
      deadlineMonitorThread.start();
    }

    if (runWorklistMonitorThread) {
      OTCLogManager.info(CLASS, "Starting Worklist Monitor Thread");
      worklistMonitorThread.start();
    }

    if (runExecutionThreads) {
      OTCLogManager.info(CLASS, "Starting Workflow Execution Threads");
      // Threads start in list order. The logged number is the position in executionThreadList,
      // from 0 to executionThreadCount - 1.
      for (int i = 0; i < executionThreadList.size(); i++) {
        WorkflowExecutionThread thread =
            (WorkflowExecutionThread) executionThreadList.get(i);
        thread.start();
        OTCLogManager.info(CLASS, "Execution Thread No. " + i + " started.");
      }
    }
  }

  /**
   * Find out if the activity already got processed.
   * @param manualActivity
   * @return
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  private boolean alreadyProcessed(WFRTActivityDataObject manualActivity) throws
      WorkflowServicesException, SecurityBreachException {
    // Answers by looking for any worklist item with the same ticket, process and activity IDs. One
    // or more matches counts as processed; none counts as not processed.
    boolean alreadyProcessedFlag = false;

    WFRTWorklistQuery query = new
        WFRTWorklistQuery();

    OTCCollection workItems = new OTCCollection
        ();

    Integer ticketID = null;

    String processID = null;

    String activityID = null;

    ticketID = manualActivity.getTicketID();

    processID = manualActivity.getProcessID();

    activityID = manualActivity.getActivityID();

    query.setComponentValue(WFRTWorklistComponents.TICKET_I_D, ticketID);
    query.setComponentValue(WFRTWorklistComponents.PROCESS_I_D, processID);
    query.setComponentValue(WFRTWorklistComponents.ACTIVITY_I_D, activityID);

    // retrieveWorkItems fills workItems in place instead of returning a result, the same
    // out-parameter style the definition lookups in this class use.
    workflowServices.retrieveWorkItems(query, workItems);

    if (workItems.size() > 0) {
      alreadyProcessedFlag = true;
    }

    return alreadyProcessedFlag;
  }

  /**
   * Waits until the ticket monitor thread is complete or the time expires.
   * @param milliSeconds time to wait before giving up.
   * @return true if ticket monitor thread is still alive, else return false.
   * @throws InterruptedException
   */
  private boolean waitForTicketMonitorThreadToComplete(int milliSeconds) throws
      InterruptedException {
    OTCLogManager.info(CLASS, "Engine is waiting for ticket monitor to complete...");

    // join returns when the thread ends or when milliSeconds have passed, whichever comes first;
    // isAlive then tells which of the two happened.
    ticketMonitorThread.join(milliSeconds);
    return (ticketMonitorThread.isAlive());
  }

  /**
   * Waits until the process monitor thread is complete or the time expires.
   * @param milliSeconds time to wait before giving up.
   * @return true if process monitor thread is still alive, else return false.
   * @throws InterruptedException
   */
  private boolean waitForProcessMonitorThreadToComplete(int milliSeconds) throws
      InterruptedException {
    OTCLogManager.info(CLASS, "Engine is waiting for process monitor to complete...");

    processMonitorThread.join(milliSeconds);
    return (processMonitorThread.isAlive());
  }

  /**
   * Waits until the activity monitor thread is complete or the time expires.
   * @param milliSeconds time to wait before giving up.
   * @return true if activity monitor thread is still alive, else return false.
   * @throws InterruptedException
   */
  private boolean waitForActivityMonitorThreadToComplete(int milliSeconds) throws
      InterruptedException {
    OTCLogManager.info(CLASS, "Engine is waiting for activity monitor to complete...");

    activityMonitorThread.join(milliSeconds);
    return (activityMonitorThread.isAlive());
  }

  /**
   * Waits until the deadline monitor thread is complete or the time expires.
   * @param milliSeconds time to wait before giving up.
   * @return true if deadline monitor thread is still alive, else return false.
   * @throws InterruptedException
   */
  private boolean waitForDeadlineMonitorThreadToComplete(int milliSeconds) throws
      InterruptedException {
    OTCLogManager.info(CLASS, "Engine is waiting for deadline monitor to complete...");

    deadlineMonitorThread.join(milliSeconds);
    return (deadlineMonitorThread.isAlive());
  }

  /**
   * Waits until the worklist monitor thread is complete or the time expires.
   * @param milliSeconds time to wait before giving up.
   * @return true if worklist monitor thread is still alive, else return false.
   * @throws InterruptedException
   */
  private boolean waitForWorklistMonitorThreadToComplete(int milliSeconds) throws
      InterruptedException {
    OTCLogManager.info(CLASS, "Engine is waiting for worklist monitor to complete...");

    worklistMonitorThread.join(milliSeconds);
    return (worklistMonitorThread.isAlive());
  }

  /**
   * Removes completed execution threads from the list.
   * @param milliSeconds unused.
   * @return true if any execution threads are still alive, else return false.
   */
  private boolean waitForExecutionThreadsToComplete(int milliSeconds) {
    // Starts as true and turns false only when the list is empty. An empty pool, including one
    // built with a count of zero, therefore reports no live threads at once.
    boolean threadsStillAlive = true;

    OTCLogManager.info(CLASS, "Engine is waiting for execution threads to complete...");

    // No join happens here. A thread found dead is removed from the list, and shutdown calls this
    // method again on each pass until the list is empty.
    for (int i = 0; i < executionThreadList.size(); i++) {
      WorkflowExecutionThread thread = (WorkflowExecutionThread)
          executionThreadList.get(i);

      // Remove threads that have completed from list
      if (thread.isAlive()) {
        ;
      }
      else {
        executionThreadList.remove(thread);
      }
    }

    if (executionThreadList.size() == 0) {
      threadsStillAlive = false;
    }
    return (threadsStillAlive);
  }

  /**
   * Shutdown the engine by waiting for all threads to complete.
   */
  private void shutdown() {
    // Loops until every enabled thread is found dead in the same pass. Each pass joins every
    // enabled monitor for up to a second and prunes the execution pool. For example, with the four
    // default monitors still running, one pass can take about four seconds before the live flags
    // are checked.
    boolean keepWaiting = true;
    boolean ticketMonitorThreadIsAlive = false;
    boolean processMonitorThreadIsAlive = false;
    boolean activityMonitorThreadIsAlive = false;
    boolean deadlineMonitorThreadIsAlive = false;
    boolean worklistMonitorThreadIsAlive = false;
    boolean executionThreadsIsAlive = false;

    OTCLogManager.info(CLASS, "Waiting for all threads to complete...");

    do {
      try {
        // Wait for a second while threads are checked for completion.

        if (runTicketMonitorThread) {
          ticketMonitorThreadIsAlive =
              waitForTicketMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
        }

        if (runProcessMonitorThread) {
          processMonitorThreadIsAlive =
              waitForProcessMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
        }

        if (runActivityMonitorThread) {
          activityMonitorThreadIsAlive =
              waitForActivityMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
        }

        if (runDeadlineMonitorThread) {
          deadlineMonitorThreadIsAlive =
              waitForDeadlineMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
        }

        if (runWorklistMonitorThread) {
          worklistMonitorThreadIsAlive =
              waitForWorklistMonitorThreadToComplete(SHUTDOWN_JOIN_WAIT_TIME);
        }

        if (runExecutionThreads) {
          executionThreadsIsAlive =
              waitForExecutionThreadsToComplete(SHUTDOWN_JOIN_WAIT_TIME);
        }
      }
      catch (InterruptedException e) {
        // An interruption cuts the pass short, so any flags not yet updated keep their earlier
        // values when the exit test below runs.
        OTCLogManager.error(CLASS, "Workflow Engine was Interrupted while waiting for threads to complete.",
                            e);
      }

      // Flags for disabled threads stay false, so only enabled threads can keep the loop going.
      if (ticketMonitorThreadIsAlive || processMonitorThreadIsAlive ||
          activityMonitorThreadIsAlive ||
          deadlineMonitorThreadIsAlive || worklistMonitorThreadIsAlive ||
          executionThreadsIsAlive) {
        ;
      }
      else {
        keepWaiting = false;
      }

      // let other waiters wake up.. ignore OS scheduler
      Thread.yield();
    }
    while (keepWaiting);
  }

  private void reStart() {
    ;
  }

  /**
   * Engine's main loop that schedules the activities of queued processes.
   */
  private synchronized void run() {
    // The method is synchronized because wait below needs the engine's monitor. The loop has no
    // normal exit and ends only when an exception leaves it, after which the finally block ends
    // this method's own session and logs it out.
    OTCLogManager.info(CLASS, "Workflow Engine Main thread running...");

    try {
      // Login to the OASYS server.
      sessionID = SessionManager.login("Operator (Batch jobs)");
      SessionManager.startRequest(sessionID);

      // Each cycle takes at most one process from the queue. If nothing wakes the engine early, 10
      // queued processes need about ten cycles, roughly 20 seconds, to be scheduled.
      while (true) {
        // Check the process queue every two seconds
        scheduleActivities();
        // Waits up to two seconds between cycles. A notify on the engine ends the wait early, and
        // an interrupt ends the loop through the InterruptedException handler.
        this.wait(2000);
      } // end while (true)
    }
    catch (InterruptedException e) {
      OTCLogManager.info(CLASS, "Workflow Engine Main Thread was interrupted");
    }
    catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (RuntimeException e) {
      // Alert the Root cause instead just saying it's dead
      String errMsg =
          "A RUN-TIME EXCEPTION CAUSED THE MAIN WORKFLOW ENGINE THREAD TO DIE";
      OTCLogManager.error(CLASS, errMsg, e);
    }
    catch (UserProfileServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    finally {
      // Release the session
      SessionManager.endRequest(sessionID);

      //Log out.
      try {
        SessionManager.logout(sessionID);
      }
      catch (SessionManagerException e1) {
       OTCLogManager.error(CLASS,
                           "Unable to logout" + e1.getMessage(), e1);
      }
    }

    OTCLogManager.info(CLASS, "Workflow Engine Main Thread finished running.");
  }

  /**
   * Dequeue the Process and create and queue up Start Activities.
   */
  private void scheduleActivities() {
    WFRTProcessDataObject wfrtProcessDataObj = null;
    WFRTProcessDataObject oldProcessDataObj = null;
    WFDProcessDataObject wfdProcessDataObj = null;
    String procID = null;
    OTCCollection startActivities = new OTCCollection
        ();

    // An empty queue makes the cycle a no-op. A popped process is not put back on the queue, so if
    // a later step throws, the process is only logged and is gone from memory.
    oldProcessDataObj = (WFRTProcessDataObject) processQueue.pop();
    if (oldProcessDataObj == null) {
      return;
    }
    // The popped object stays untouched as the original, and the clone receives the new state,
    // because saveProcess takes the original and the changed version as a pair.
    wfrtProcessDataObj = (WFRTProcessDataObject) oldProcessDataObj.clone();
    procID = (String) wfrtProcessDataObj.getValue(WFRTProcessComponents.
                                                  PROCESS_I_D);
    // The definition is looked up by the runtime instance's process ID; getStartActivities then
    // fills startActivities in place.
    wfdProcessDataObj = processManager.getProcessDefinition(procID);

    OTCLogManager.info(CLASS, "Getting start activities for processID = " +
                       procID);
    wfdProcessDataObj.getStartActivities(startActivities);

    try {
      // Each start activity definition yields one runtime activity created by the process
      // instance, and its audit event is recorded. These activities are not pushed onto the
      // in-memory activity queue here.
      for (int i = 0; i < startActivities.size(); i++) {
        Integer ticketID = null;
        String processID = null;
        String activityID = null;

        WFDActivityDataObject wfdActivity = (WFDActivityDataObject)
            startActivities.
            elementAt(i);
        WFRTActivityDataObject newActivity =
            wfrtProcessDataObj.createActivityInstance(wfdActivity);

        ticketID = (Integer) newActivity.getValue(WFRTActivityComponents.
                                                  TICKET_I_D);
        processID = (String) newActivity.getValue(WFRTActivityComponents.
                                                  PROCESS_I_D);
        activityID = (String) newActivity.getValue(WFRTActivityComponents.
                                                   ACTIVITY_I_D);

        workflowServices.addActivityEvent(wfdActivity, newActivity);

        OTCLogManager.info(CLASS, "New Activity added. TicketID = " + ticketID +
                           " ProcessID = " + processID + " ActivityID = " + activityID);
      }

      // Use Changed Process and Original Process
      wfrtProcessDataObj.setValue(WFRTProcessComponents.STATE,
                                  WorkflowStateEnumeration.OPEN_RUNNING);

      // The OPEN_RUNNING state is saved only after every start activity has been recorded. An
      // exception inside the loop skips this save.
      workflowServices.saveProcess(oldProcessDataObj, wfrtProcessDataObj);

      OTCLogManager.info(CLASS, "Process in OPEN_RUNNING state: " + procID);
    }
    catch (SecurityBreachException e) {
      // Log the security breach
      String errMsg = "Security breach while trying to save new activity: " +
          e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
    }
    catch (WorkflowServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (TicketServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
  }

  /**
   * Initialize all threads and object needed to run the kernel.
   * @param args
   * @throws CommandLineException
   * @throws DBConnectionFailedException
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  private void initialize(String[] args) throws CommandLineException,
      DBConnectionFailedException,
      WorkflowServicesException,
      SecurityBreachException {
    // Arguments are processed a second time here; main has already checked them before
    // constructing the engine.
    CommandLine.processArguments(args);

    processManager = new WorkflowProcessManager();

    // Only the process queue is given an explicit capacity, 3000 entries.
    processQueue = new SynchronizedObjectQueue(DEFAULT_PROCESS_QUEUE_SIZE);

    activityQueue = new SynchronizedObjectQueue();

    // WORKFLOW_ENGINE is already set by the constructor at this point, so every thread is built
    // with this engine rather than null. None of them is started here; startUp does that.
    ticketMonitorThread = new TicketMonitorThread(WORKFLOW_ENGINE);

    processMonitorThread = new ProcessMonitorThread(WORKFLOW_ENGINE);

    activityMonitorThread = new ActivityMonitorThread(WORKFLOW_ENGINE);

    // Created regardless of runDeadlineMonitorThread, which only controls whether startUp starts
    // this thread and whether shutdown joins it.
    deadlineMonitorThread = new DeadlineMonitorThread(WORKFLOW_ENGINE);

    worklistMonitorThread = new WorklistMonitorThread(WORKFLOW_ENGINE);

    executionThreadList = new ArrayList();

    // The pool size is taken from executionThreadCount at this moment; with the default of 5, five
    // threads are placed in executionThreadList.
    for (int i = 0; i < executionThreadCount; i++) {
      WorkflowExecutionThread executionThread = new WorkflowExecutionThread(
          WORKFLOW_ENGINE);

      executionThreadList.add(executionThread);
    }

    // The service delegates are created last. No thread is running yet, so none can reach them
    // before they exist.
    workflowServices = new WorkflowServices
        ();

    ticketServices = new TicketServices
        ();
  }

  /**
   * Decides completion from the first transition only. An empty list means not complete, and a
   * non-null target means the process continues. A null target completes the process when the
   * activity is outside any block. Inside a block, the enclosing block's own next transitions
   * decide, and only a single transition with a null target counts. For example, a block with one
   * outgoing transition to null gives true, while a block with two outgoing transitions gives
   * false.
   */
  public boolean isProcessComplete(WFDActivityDataObject fromActivityDef,
                                   OTCCollection transitionDefs) {
    boolean processCompleteFlag = false;

     if( transitionDefs.size() > 0 ) {

      String toActivity = null;
      WFDTransitionDataObject transitionDef = null;
      transitionDef = (WFDTransitionDataObject) transitionDefs.elementAt(0);
      toActivity = (String) transitionDef.getValue(
          WFDTransitionComponents.TO_ACTIVITY);
      if (toActivity == null) {
        if (fromActivityDef.hasBlockActivity()) {
          OTCCollection nextTransitions = new OTCCollection();
          String blockActivityID = fromActivityDef.getBlockActivityID();
          String processID = fromActivityDef.getProcessID();

          WFDProcessDataObject processDefDataObj = processManager.
              getProcessDefinition(processID);
          WFDActivityDataObject blockActivityDef =
              processDefDataObj.getActivity(blockActivityID);
          processDefDataObj.getNextTransitions(blockActivityDef,
                                               nextTransitions);

          if (nextTransitions.size() == 1) {
            WFDTransitionDataObject tranDef = (WFDTransitionDataObject)
                nextTransitions.
                elementAt(0);

            String nextActivity = null;

            nextActivity = (String) tranDef.getValue(
                WFDTransitionComponents.TO_ACTIVITY);
            if (nextActivity == null) {
              processCompleteFlag = true;
            }
          }
        }
        else {
          processCompleteFlag = true;
        }
      }
    }

    return processCompleteFlag;
  }

  /**
   * Same threshold test as isActivityQueueBelowThreshold, without the size log.
   */
  public boolean needToReloadActivities() {
    boolean needToReloadActivitiesSW = activityQueue.
        isQueueBelowThreshold();

    return needToReloadActivitiesSW;
  }

  /**
   * Removes the runtime process instance through workflowServices and then sets the ticket to
   * CLOSED. If the delete throws, the ticket state is left unchanged.
   */
  public void completeProcess(Integer ticketID, String processID) throws
      WorkflowServicesException, TicketServicesException,
      SecurityBreachException, SessionManagerException {
    WFRTProcessDataObject processInstance = null;

    processInstance = workflowServices.retrieveProcessInstance(ticketID,
        processID);

    workflowServices.deleteProcess(processInstance);
    ticketServices.changeTicketState(ticketID, TicketStateEnumeration.CLOSED);
  }

  /**
   * Closes a runtime activity and moves the process forward, and always returns null. The next
   * transitions are fetched first, and the same collection is later passed to isProcessComplete,
   * so both decisions see one list.
   */
  public WFRTActivityDataObject completeActivity(WFDActivityDataObject
                                                 wfdFromActivityObj,
                                                 WFRTActivityDataObject wfrtFromActivityObj) throws
      SessionManagerException, QueueCapacityExceededException,
      WorkflowServicesException, TicketServicesException,
      SecurityBreachException {
    String processID = null;
    Integer ticketID = null;
    String activityID = null;
    String blockActivityID = null;
    OTCCollection nextTransitionDefs = new OTCCollection
        ();
    OTCCollection nextTransitions = new OTCCollection
        ();
    WFDProcessDataObject processDefDataObj = null;
    WFDActivityDataObject blockActivityDefObj = null;
    WFRTActivityDataObject blockActivityObj = null;
    WorkflowStateEnumeration currentState = null;


    ticketID = wfrtFromActivityObj.getTicketID();
    processID = wfrtFromActivityObj.getProcessID();

    processDefDataObj = processManager.getProcessDefinition(processID);

    // Get next transitions
    processDefDataObj.getNextTransitions(wfdFromActivityObj, nextTransitions);

    //Set activity state, but remember activity state for rule evaluation
    currentState = (WorkflowStateEnumeration) wfrtFromActivityObj.getValue(
        WFRTActivityComponents.STATE);
    // The state is changed only when it is not already CLOSED_COMPLETED, while the activity event
    // below is updated in either case.
    if (currentState != WorkflowStateEnumeration.CLOSED_COMPLETED) {
      processManager.changeActivityState(wfrtFromActivityObj,
                                         WorkflowStateEnumeration.
                                         CLOSED_COMPLETED);
    }

    // Update activity event with CLOSED_COMPLETED state
    workflowServices.updateActivityEvent(wfrtFromActivityObj);

    // When outgoing transitions exist, performTransition creates the successors or closes an
    // enclosing block. When there are none, an activity inside a block ends that block directly
    // through completeBlockActivity.
    if (nextTransitions.size() > 0) {
      performTransition(wfdFromActivityObj, wfrtFromActivityObj,
                        nextTransitions);
    }
    else if (wfdFromActivityObj.hasBlockActivity()) {
      blockActivityDefObj =
          processManager.getBlockActivityDefinition(wfdFromActivityObj);
      blockActivityObj =
          processManager.getBlockActivityInstance(wfdFromActivityObj,
          wfrtFromActivityObj);
      completeBlockActivity(blockActivityDefObj, blockActivityObj);
    }

    // Need to determine if Process = CLOSED
    if (!wfdFromActivityObj.isBlockActivity()) {
      // Block activities skip this section because completeBlockActivity deletes and completes
      // them. An activity inside a block is not deleted here either; completeBlockActivity deletes
      // all sub-activity instances when its block closes.
      if (!wfdFromActivityObj.hasBlockActivity()) {
        workflowServices.deleteActivity(wfrtFromActivityObj);
      }
      // With no transitions, isProcessComplete returns false, so an activity that ends a block
      // never closes the process here; completeBlockActivity makes that check for the block.
      if (isProcessComplete(wfdFromActivityObj, nextTransitions)) {
        completeProcess(ticketID, processID);
      }
    }

    return null;
  }

  /**
   * Starts the work inside a block and always returns null. The block is set to OPEN_SUSPENDED,
   * and its sub-transitions are followed to create the first inner activities.
   */
  public WFRTActivityDataObject executeBlockActivity(WFDActivityDataObject
      blockActivityDef, WFRTActivityDataObject blockActivity) throws
      QueueCapacityExceededException,
      WorkflowServicesException, TicketServicesException,
      SessionManagerException, SecurityBreachException {
    String processID = null;
    Integer ticketID = null;
    String activityID = null;
    OTCCollection nextTransitions = new OTCCollection
        ();
    OTCCollection subTransitions = new OTCCollection
        ();
    WFDProcessDataObject processDataObj = null;
    WFDActivityDataObject blockActivityDefObj = null;
    WFRTActivityDataObject blockActivityObj = null;
    ToolAgentInterface tool = null;
    boolean result = true;
    boolean activityScheduledFlag = false;
    String fromActivityID = null;
    String toActivityID = null;

    ticketID = blockActivity.getTicketID();
    processID = blockActivity.getProcessID();
    activityID = blockActivity.getActivityID();
    processDataObj = processManager.getProcessDefinition(processID);

    // Only these inner transitions are considered while the block runs; completeBlockActivity uses
    // getNextNonSubTransitions when the block closes.
    processDataObj.getNextSubTransitions(blockActivityDef, subTransitions);

    // Change BlockActivity state to OPEN_SUSPENDED (while it is being processed)
    processManager.changeActivityState(blockActivity,
                                       WorkflowStateEnumeration.OPEN_SUSPENDED);

    if (subTransitions.size() > 0) {
      // The case where there is one or more transitions and no transition restriction
      if ( !blockActivityDef.hasTransitionRestriction() ) {
        // Without a restriction, every matching sub-transition can fire, so several inner
        // activities may be created in one call. A transition fires only when its from-activity
        // equals the block's activity ID, ignoring case.
        for (int i = 0; i < subTransitions.size(); i++) {
          WFDTransitionDataObject subTransition = null;
          WFDActivityDataObject nextActivityDef = null;
          String blockActivityID = null;

          subTransition = (WFDTransitionDataObject) subTransitions.elementAt(i);
          fromActivityID = (String) subTransition.getFromActivityID();
          toActivityID = (String) subTransition.getToActivityID();

          // Only perform the transition if the transitions from-activity
          // is the same as the current activity being closed.
          if (fromActivityID.compareToIgnoreCase(activityID) == 0) {
            if (subTransition.hasTransitionCondition()) {
              // The tool agent for the process is asked whether this from/to pair may fire; a
              // false result skips only this transition.
              tool = processManager.getToolAgent(processID);
              //Evaluate rules to determine to transition to next activity in the process
              result = tool.evaluateCondition(ticketID, fromActivityID,
                                              toActivityID);
              if (result) {
                queueNextSubActivity(ticketID, processID, toActivityID);
                activityScheduledFlag = true;
              }
            }
            else { // No transition conditions, so always transition to next activity
              queueNextSubActivity(ticketID, processID, toActivityID);
              activityScheduledFlag = true;
            }
          }
        }
      }
      else {
        // With a restriction, doSplit takes at most one branch. The flag is set whether or not
        // doSplit found a match, so a restricted block is not requeued below.
        doSplit(blockActivityDef, blockActivity, subTransitions);
        activityScheduledFlag = true;
      }

      // Only a BUILT_IN block with nothing scheduled goes back on the in-memory activity queue to
      // be tried again. The log text names the last from and to IDs seen in the loop.
      if (blockActivityDef.getActivityType().getValue() == OperabilityEnumeration.BUILT_IN.getValue()) {
        if (!activityScheduledFlag) {
          OTCLogManager.info(CLASS,
                             "None of the Transition conditions were met to perform a transition from: " +
                             fromActivityID + " to " + toActivityID +
                             " ... Block activity is being requeued.");
          queueActivity(blockActivity);
        }
      }
    }
    else {
      // With no sub-transitions, nothing is scheduled or requeued; the block keeps the
      // OPEN_SUSPENDED state set above, and only this error is logged.
      OTCLogManager.error(CLASS,
                          "ENGINE IS STUCK IN BLOCK ACTIVITY ID = " +
                          processID +
                          " FOR TICKET ID = " + ticketID +
                          ". THERE ARE NO KNOWN TRANSITIONS FROM HERE" +
                          " CHECK THE PROCESS/ACTIVITY DEFINITION SETUP!!!");
    }
    return null;
  }

  /**
   * Closes a block in a fixed order. It is marked CLOSED_COMPLETED, its outgoing transitions are
   * followed, every inner activity instance and then the block itself are removed from both the
   * services and the process manager, and finally the process is checked for completion.
   */
  public void completeBlockActivity(WFDActivityDataObject blockActivityDefObj,
                                    WFRTActivityDataObject blockActivityObj) throws
      QueueCapacityExceededException,
      WorkflowServicesException, TicketServicesException,
      SessionManagerException, SecurityBreachException {

    String processID = null;
    Integer ticketID = null;
    String activityID = null;
    OTCCollection nextTransitions = new OTCCollection
        ();
    OTCCollection nextNonSubTransitions = new OTCCollection
        ();
    WFDProcessDataObject processDefinition = null;
    OTCCollection subActivityInstances = new OTCCollection
        ();

    ticketID = blockActivityObj.getTicketID();
    processID = blockActivityObj.getProcessID();
    activityID = blockActivityObj.getActivityID();

    ticketID = blockActivityObj.getTicketID();
    processID = blockActivityObj.getProcessID();

    processDefinition = processManager.getProcessDefinition(processID);

    processManager.changeActivityState(blockActivityObj,
                                       WorkflowStateEnumeration.
                                       CLOSED_COMPLETED);

    processDefinition.getNextNonSubTransitions(blockActivityDefObj,
        nextNonSubTransitions);

    // performTransition receives the block definition. When the block has no transition
    // restriction, a null target returns at once there instead of completing a block again. An
    // empty list creates nothing.
    performTransition(blockActivityDefObj, blockActivityObj,
                      nextNonSubTransitions);

    processManager.getSubActivityInstances(blockActivityObj,
                                           subActivityInstances);

    // Each inner instance gets its event updated, then its record deleted, then is dropped by the
    // process manager. The block itself goes through the same three steps after the loop.
    for (int i = 0; i < subActivityInstances.size(); i++) {
      WFRTActivityDataObject activity =
          (WFRTActivityDataObject) (subActivityInstances.elementAt(i));
      workflowServices.updateActivityEvent(activity);
      workflowServices.deleteActivity(activity);
      processManager.deleteActivityInstance(activity);
    }

    workflowServices.updateActivityEvent(blockActivityObj);
    workflowServices.deleteActivity(blockActivityObj);
    processManager.deleteActivityInstance(blockActivityObj);

    // Need to determine if Process = CLOSED

    if (isProcessComplete(blockActivityDefObj, nextNonSubTransitions)) {
      // The completion test uses the block's outgoing transitions. For example, a block whose
      // first outgoing transition has a null target and which sits in no outer block closes the
      // process and its ticket.
      completeProcess(ticketID, processID);
    }
  }

  /**
   * Used by executeBlockActivity for each sub-transition that fires. The target definition is
   * loaded by process and activity ID before the block check below.
   */
  private void queueNextSubActivity(Integer ticketID, String processID,
                                    String toActivityID) throws
      QueueCapacityExceededException,
      WorkflowServicesException, TicketServicesException,
      SessionManagerException, SecurityBreachException {
    WFDActivityDataObject nextActivityDef = null;
    String blockActivityID = null;

    nextActivityDef = processManager.getActivityDefinition(processID,
        toActivityID);
    // If the BLOCK_ACTIVITY_ID is NULL, then the activity is not a part of a
    // block activity, so we do not need to queue it up for processing here...
    blockActivityID = (String) nextActivityDef.getValue(
        WFDActivityComponents.BLOCK_ACTIVITY_I_D);
    if (blockActivityID != null) {
      queueNextActivity(ticketID, nextActivityDef);
    }
  }

  /**
   * Creates and persists a fresh OPEN runtime activity for the ticket and records its audit event.
   * Nothing is pushed onto the in-memory activity queue here.
   */
  private void queueNextActivity(Integer ticketID,
                                 WFDActivityDataObject nextActivityDef) throws
      SessionManagerException, QueueCapacityExceededException,
      WorkflowServicesException, TicketServicesException,
      SecurityBreachException {
    WFRTActivityDataObject nextActivityInstance = null;
    OTCCollection activityCollection = null;
    String processID = null;
    String activityID = null;

    processID = nextActivityDef.getProcessID();
    activityID = nextActivityDef.getActivityID();

    // Only the ticket, process, activity and state values are set; any other components of the new
    // instance keep what the no-argument constructor gives them.
    nextActivityInstance = new WFRTActivityDataObject();
    nextActivityInstance.setValue(WFRTActivityComponents.TICKET_I_D, ticketID);
    nextActivityInstance.setValue(WFRTActivityComponents.PROCESS_I_D,
                                  processID);
    nextActivityInstance.setValue(WFRTActivityComponents.ACTIVITY_I_D,
                                  activityID);
    nextActivityInstance.setValue(WFRTActivityComponents.STATE,
                                  WorkflowStateEnumeration.OPEN);

    OTCLogManager.debug(CLASS, "Creating next activity: " +
                        "ProcessID=" + processID +
                        "ActivityID=" + activityID + " queued for processing");

    // Persist the new activity instance
    workflowServices.saveActivity(null, nextActivityInstance);

    // Save Activity to the audit table
    OTCLogManager.debug(CLASS, "Added event audit for next Activity: " +
                        "ProcessID=" + processID + "ActivityID=" + activityID);

    // saveActivity above receives null where persistActivity passes the stored version, since this
    // instance has no earlier record. The audit event is added only if that save did not throw.
    workflowServices.addActivityEvent(nextActivityDef, nextActivityInstance);
  }

  /**
   * Saves a changed activity against its stored version. The stored instance is looked up by
   * ticket, process and activity ID, and both are handed to saveActivity, the same
   * original-and-changed pairing that saveProcess uses in scheduleActivities.
   */
  private void persistActivity(WFRTActivityDataObject changedActivityObj) throws
      WorkflowServicesException, SecurityBreachException,
      SessionManagerException {
    WFRTActivityDataObject existingActivityObj = null;
    Integer ticketID = null;
    String processID = null;
    String activityID = null;

    processID = changedActivityObj.getProcessID();
    activityID = changedActivityObj.getActivityID();

    // The IDs are read again through getValue, overwriting the process and activity IDs taken from
    // the getters just above; the ticket ID comes only from this step.
    ticketID = (Integer) changedActivityObj.getValue(WFRTActivityComponents.
        TICKET_I_D);
    processID = (String) changedActivityObj.getValue(WFRTActivityComponents.
        PROCESS_I_D);
    activityID = (String) changedActivityObj.getValue(WFRTActivityComponents.
        ACTIVITY_I_D);

    existingActivityObj = workflowServices.retrieveActivityInstance(ticketID,
        processID, activityID);

    workflowServices.saveActivity(existingActivityObj, changedActivityObj);
  }

  /**
   * Follows transitions from a closed activity. A restricted activity hands the whole list to
   * doSplit, which takes at most one. Otherwise each transition is taken in order: a named target
   * creates the next activity, and a null target ends the call for a block activity or completes
   * the enclosing block for an inner activity. Unlike doSplit, no from-activity check or condition
   * is applied here.
   */
  private void performTransition(WFDActivityDataObject fromActivityDef,
                                 WFRTActivityDataObject fromActivity,
                                 OTCCollection transitions) throws
      QueueCapacityExceededException, WorkflowServicesException,
      TicketServicesException,
      SessionManagerException, SecurityBreachException {
    Integer ticketID = null;
    String processID = null;
    WFDProcessDataObject processDefDataObj = null;
    WFDActivityDataObject blockActivityDef = null;
    WFRTActivityDataObject blockActivity = null;

    ticketID = fromActivity.getTicketID();
    processID = fromActivityDef.getProcessID();

    // Activities with a transition restriction are handled as a split
    if ( fromActivityDef.hasTransitionRestriction() ) {
      doSplit(fromActivityDef, fromActivity, transitions);
    }
    else if (transitions.size() > 0) {
      for (int i = 0; i < transitions.size(); i++) {
        WFDTransitionDataObject nextTransition = null;
        WFDActivityDataObject nextActivityDef = null;
        String toActivity = null;

        nextTransition = (WFDTransitionDataObject) transitions.elementAt(i);
        toActivity = (String) nextTransition.getValue(
            WFDTransitionComponents.TO_ACTIVITY);

        // For example, with transitions [null, X] from a block activity, the method returns on the
        // first entry and X is never created. From an inner activity, the block is completed first
        // and X is still created on the next iteration.
        if (toActivity == null) {
          if ( fromActivityDef.isBlockActivity() )
          {
            return;
          }
          if ( fromActivityDef.hasBlockActivity() )
          {
            blockActivityDef = processManager.getBlockActivityDefinition(fromActivityDef);
            blockActivity = processManager.getBlockActivityInstance( fromActivityDef, fromActivity);
            completeBlockActivity(blockActivityDef, blockActivity);
          }
        }
        else {
          nextActivityDef = processManager.getActivityDefinition(processID,
              toActivity);
          queueNextActivity(ticketID, nextActivityDef);
        }
      }
    }
  }

  /**
   * Makes an exclusive choice. The first transition in list order is taken if its from-activity
   * matches the current activity ignoring case and its condition holds or it has none; the method
   * then returns. For example, [A→B with a false condition, A→C unconditional, A→D] creates only
   * C. If nothing qualifies, nothing happens.
   */
  private void doSplit(WFDActivityDataObject fromActivityDef,
                       WFRTActivityDataObject fromActivity,
                       OTCCollection transitions) throws
      QueueCapacityExceededException, WorkflowServicesException,
      TicketServicesException,
      SessionManagerException, SecurityBreachException {
    ToolAgentInterface tool = null;
    Integer ticketID = null;
    String processID = null;
    String activityID = null;
    String blockActivityID = null;
    boolean result = false;
    boolean doTransition = false;
    WFDActivityDataObject blockActivityDefObj = null;
    WFDProcessDataObject processDefDataObj = null;
    WFRTActivityDataObject blockActivityObj = null;

    ticketID = fromActivity.getTicketID();
    processID = fromActivityDef.getProcessID();
    activityID = fromActivityDef.getActivityID();
    // The tool agent is fetched up front, even when no transition has a condition.
    tool = processManager.getToolAgent(processID);

    processDefDataObj = processManager.getProcessDefinition(processID);

    for (int i = 0; i < transitions.size(); i++) {
      WFDTransitionDataObject nextTransition = null;
      WFDActivityDataObject nextActivityDef = null;
      String fromActivityID = null;
      String toActivityID = null;

      nextTransition = (WFDTransitionDataObject) transitions.elementAt(i);

      // Only perform the transition if the transitions from-activity
      // is the same as the current activity being closed.
      fromActivityID = (String) nextTransition.getValue(
          WFDTransitionComponents.FROM_ACTIVITY);
      toActivityID = (String) nextTransition.getValue(
          WFDTransitionComponents.TO_ACTIVITY);

      if (fromActivityID.compareToIgnoreCase(activityID) == 0) {
        // if the transition has a condition than we need to evaluate the condition
        if ( nextTransition.hasTransitionCondition() )
        {
           result = tool.evaluateCondition(ticketID, fromActivityID
                 , toActivityID);
           if (result) {
              doTransition = true;
           }
        }
        else { // No transition conditions, so always transition to next activity
              doTransition = true;
        }

        if ( doTransition )
        {
          // A null target on the chosen transition completes the block enclosing fromActivity
          // instead of creating an activity.
          if (toActivityID == null) {
            blockActivityDefObj =
                processManager.getBlockActivityDefinition(fromActivityDef);
            blockActivityObj =
                processManager.getBlockActivityInstance(fromActivityDef,
                fromActivity);
            completeBlockActivity(blockActivityDefObj, blockActivityObj);
            return;
          }
          nextActivityDef = processManager.getActivityDefinition(processID, toActivityID);
          queueNextActivity(ticketID, nextActivityDef);
          return;
        }
      }

    }
  }

  /**
   * The instance is published before initialize so that the threads built there receive it.
   * getInstance already returns it during initialization, and it stays set even if initialize
   * throws.
   */
  private WorkflowEngine(String[] args) throws OTCException {
    WORKFLOW_ENGINE = this;
    initialize(args);
  }

  /**
   * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the method
   * can be used in the static field initializer of CLASS, where checked exceptions cannot be
   * thrown.
   */
  static Class classForName(String className) {

    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


}
