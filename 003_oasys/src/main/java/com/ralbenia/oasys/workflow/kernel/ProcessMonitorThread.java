package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.QueueCapacityExceededException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.WFDProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;
import com.ralbenia.oasys.workflow.processmanager.WorkflowProcessManager;

/**
 * This class is used to monitor the workflow processes that need to be scheduled for execution.
 */
public class ProcessMonitorThread extends AbstractWorkflowThread {

	/**
	 * Constructs a new monitor thread.
	 * 
	 * @throws DBConnectionFailedException
	 */
	public ProcessMonitorThread(WorkflowEngine engine) throws DBConnectionFailedException {
		super(engine);
	}

	/**
	 * This runs in a loop. It continuously monitors the workflow processes for new processes that need
	 * to be scheduled. If a new process is found, it is added to the engine's queue.
	 */
	public synchronized void run() {
		OTCLogManager.info(CLASS, "ProcessMonitorThread running...");

		try {
			// Logs into the session.
			sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.startRequest(sessionID);
			// Runs once, before the first poll. It re-queues processes already marked
			// OPEN_NOT_RUNNING, since the poll below only looks for OPEN ones. A
			// QueueCapacityExceededException here ends the thread before any polling starts.
			restore();

			// Run in a loop as long as there isn't a notification that the server is being shutdown.
			while (true) {
				// Shutdown is only checked between cycles, so stopping can take up to one full
				// monitor pass plus the 2 second wait.
				if (workflowEngine.getShutdownNotification()) {
					break;
				}

				monitorWFProcess();
				// Legal only because run() is synchronized on this object. The wait gives up that
				// lock, and a notify on this thread object ends the pause early.
				wait(2000);
			}
		} catch (InterruptedException e) {
			OTCLogManager.info(CLASS, "ProcessMonitorThread was interrupted");
		} catch (SessionManagerException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RuntimeException e) {
			String errMsg = "A RUN-TIME EXCEPTION CAUSED THE PROCESS MONITOR THREAD TO DIE";
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (UserProfileServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (WorkflowServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (QueueCapacityExceededException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} finally {
			// Runs on every exit path, both after the shutdown break and after any caught
			// exception.
			SessionManager.endRequest(sessionID);
			try {
				SessionManager.logout(sessionID);
			} catch (SessionManagerException e) {
				OTCLogManager.error(CLASS, "Unable to logout" + e.getMessage(), e);
			}
		}

		OTCLogManager.info(CLASS, "ProcessMonitorThread finished running.");
	}

	protected void setClass() {
		// The Class is cached in a static field, so Class.forName runs only on the first call. The
		// lookup is not locked, but a race can only store the same Class twice.
		CLASS = (processMonitorThreadClass == null) ? (processMonitorThreadClass = classForName("com.ralbenia.oasys.workflow.kernel.ProcessMonitorThread"))
				: processMonitorThreadClass;
	}

	/**
	 * All checked errors are logged here so the polling loop keeps going. An exception from one
	 * process stops the rest of this batch. The processes not reached are still OPEN, so the next
	 * cycle finds them again.
	 */
	private void monitorWFProcess() {
		OTCCollection newWFProcesses = new OTCCollection();

		try {
			getNewWFProcesses(newWFProcesses);

			if (newWFProcesses.size() > 0) {
				OTCLogManager.debug(CLASS, "Found " + newWFProcesses.size() + " pending (OPEN) Processes");

				for (int i = 0; i < newWFProcesses.size(); i++) {
					WFRTProcessDataObject workflowObj = (WFRTProcessDataObject) newWFProcesses.elementAt(i);
					scheduleProcess(workflowObj);
				}
			} else {
				OTCLogManager.debug(CLASS, "No pending tickets");
			}
		} catch (SecurityBreachException e) {
			String errMsg = "Security breach while trying to get new processes: " + e.getMessage();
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
	 * This method will return a set of new processes that need to be scheduled.
	 */
	private void getNewWFProcesses(OTCCollection newProcessCollection) throws WorkflowServicesException, SecurityBreachException {
		WFRTProcessDataObject dataObject = new WFRTProcessDataObject();
		WFRTProcessQuery processQuery = new WFRTProcessQuery();
		String queryByState;

		try {
			// Only OPEN processes within this thread's ticket ID range and ticket type are
			// selected. Query errors are logged inside, so the caller sees an empty or partly
			// filled collection, never an exception.
			queryByState = processQuery.getQueryByState(dataObject, WorkflowStateEnumeration.OPEN, minRangeTicketID, maxRangeTicketID, ticketType);
			processQuery.setQuery(queryByState);
			workflowServices.retrieveProcessInstance(processQuery, newProcessCollection);
		} catch (OTCException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
		}
	}

	private void scheduleProcess(WFRTProcessDataObject newProcessDataObj) throws SessionManagerException, QueueCapacityExceededException,
			WorkflowServicesException, TicketServicesException, SecurityBreachException {

		Integer ticketID = null;
		// The thread's ticket type doubles as the process ID, so it must match a process
		// definition known to the process manager.
		String processID = ticketType;
		WFRTProcessDataObject existingProcessDataObj = null;
		WFDProcessDataObject processDef = null;
		WorkflowProcessManager processManager = null;

		ticketID = (Integer) newProcessDataObj.getValue(WFRTProcessComponents.TICKET_I_D);

		// An OPEN process is set to OPEN_NOT_RUNNING in the database.
		WorkflowStateEnumeration currentState = (WorkflowStateEnumeration) newProcessDataObj
				.getValue(WFRTProcessComponents.STATE);

		// The row is marked OPEN_NOT_RUNNING before it is queued, so the next poll 2 seconds later
		// does not pick it up again. If the queue is full, the row is set back to OPEN so a
		// later poll picks it up again.
		if (currentState == WorkflowStateEnumeration.OPEN) {
			// The stored row is passed to saveProcess as the old value, next to the changed
			// object.
			existingProcessDataObj = workflowServices.retrieveProcessInstance(ticketID, processID);
			newProcessDataObj.setValue(WFRTProcessComponents.STATE, WorkflowStateEnumeration.OPEN_NOT_RUNNING);
			workflowServices.saveProcess(existingProcessDataObj, newProcessDataObj);
		}

		processManager = workflowEngine.getProcessManager();

		// Gets the process definition corresponding to the process ID.
		processDef = processManager.getProcessDefinition(processID);

		// Add to the run-time process history.
		workflowServices.addProcessEvent(processDef, newProcessDataObj);

		// The request is added to the engine's queue.
		try {
			workflowEngine.queueProcess(newProcessDataObj);
		} catch (QueueCapacityExceededException e) {
			if (currentState == WorkflowStateEnumeration.OPEN) {
				existingProcessDataObj = workflowServices.retrieveProcessInstance(ticketID, processID);
				newProcessDataObj.setValue(WFRTProcessComponents.STATE, WorkflowStateEnumeration.OPEN);
				workflowServices.saveProcess(existingProcessDataObj, newProcessDataObj);
			}
			throw e;
		}
	}

	/**
	 * This method is called upon startup to restore any workflow processes left in the OPEN_NOT_RUNNING state. It checks for
	 * any workflow processes that are in the OPEN_NOT_RUNNING state and adds them to the queue.
	 */
	private void restore() throws WorkflowServicesException, SecurityBreachException, QueueCapacityExceededException {

		WFRTProcessDataObject processDataObj;
		OTCCollection restorableProcessCollection = new OTCCollection();

		OTCLogManager.info(CLASS, "---------- ProcessMonitorThread: PERFORMING PROCESS RESTORE ----------");
		retrieveRestorableProcesses(restorableProcessCollection);
		OTCLogManager.info(CLASS, "There are " + restorableProcessCollection.size() + " processes in OPEN_NOT_RUNNING state to restore");

		for (int i = 0; i < restorableProcessCollection.size(); i++) {
			processDataObj = (WFRTProcessDataObject) restorableProcessCollection.elementAt(i);
			// Restored processes are queued as they stand: their state is not changed and no
			// process event is added.
			workflowEngine.queueProcess(processDataObj);
		}

		OTCLogManager.info(CLASS, "---------- ProcessMonitorThread: PROCESS RESTORE COMPLETED SUCCESSFULLY ----------");
	}

	/**
	 * Retrieves any processes that are in the OPEN_NOT_RUNNING state.
	 */
	private void retrieveRestorableProcesses(OTCCollection restorableProcessCollection) throws WorkflowServicesException, SecurityBreachException {

		WFRTProcessDataObject dataObj = new WFRTProcessDataObject();
		WFRTProcessQuery processQuery = new WFRTProcessQuery();
		String processQueryString;
		try {
			processQueryString = processQuery.getQueryByState(dataObj, WorkflowStateEnumeration.OPEN_NOT_RUNNING, minRangeTicketID,
					maxRangeTicketID, ticketType);
			processQuery.setQuery(processQueryString);
			workflowServices.retrieveProcessInstance(processQuery, restorableProcessCollection);
		} catch (OTCException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
		}
	}

	/**
	 * The checked ClassNotFoundException becomes an Error, so a wrong class name fails at the
	 * first setClass call.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class processMonitorThreadClass;
}
