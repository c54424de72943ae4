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
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;
import com.ralbenia.oasys.workflow.processmanager.WorkflowProcessManager;

/**
 * Polls for OPEN activities that match this thread's ticket type and ID range. It feeds them to
 * the engine's activity queue only when that queue is below its threshold.
 */
public class ActivityMonitorThread extends AbstractWorkflowThread {
	/**
	 * Default constructor
	 * @param engine WorkflowEngine instance communicating with this thread
	 * @throws DBConnectionFailedException
	 */
	public ActivityMonitorThread(WorkflowEngine engine) throws DBConnectionFailedException {
		super(engine);
	}

	/**
	 * main work-method of this thread
	 */
	public synchronized void run() {
		OTCLogManager.info(CLASS, "ActivityMonitorThread running...");

		try {
			// Generate a sessionID for SecuritySystem
			sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.startRequest(sessionID);
			
			// restore() runs once, before the first poll. Activities that an earlier run left in
			// an intermediate state are queued before any new OPEN ones.
			restore();
			
			// The main monitoring loop
			while (!workflowEngine.getShutdownNotification()) {
				// Monitor activities
				monitorWFActivity();

				// Wait for the poll/sleep period defined
				wait(DEFAULT_PROCESS_CYCLE_WAIT);
			}
		} catch (InterruptedException e) {
			// Each catch here ends the thread. monitorWFActivity logs its own security, workflow
			// and ticket errors and keeps looping. So these mostly come from login, restore() or a
			// SessionManagerException.
			OTCLogManager.info(CLASS, "ActivityMonitorThread was interrupted");
		} catch (SessionManagerException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
		} catch (RuntimeException e) {
			String errMsg = "A RUN-TIME EXCEPTION CAUSED THE ACTIVITY MONITOR THREAD TO DIE";
			// catch all runtime exceptions
			OTCLogManager.error(CLASS, errMsg, e);
		} catch(UserProfileServicesException upse){
			OTCLogManager.error(CLASS,upse.getMessage(),upse);
		} catch(SecurityBreachException sbe){
			OTCLogManager.error(CLASS,sbe.getMessage(),sbe);
		} catch(WorkflowServicesException wse){
			OTCLogManager.error(CLASS,wse.getMessage(),wse);
		} catch(QueueCapacityExceededException qcee){
			OTCLogManager.error(CLASS,qcee.getMessage(),qcee);
		}catch(TicketServicesException tse){
			OTCLogManager.error(CLASS,tse.getMessage(),tse);
		} finally {
			// The request is ended and the session logged out on every exit path, including the
			// catches above.
			SessionManager.endRequest(sessionID);
			try {
				SessionManager.logout(sessionID);
			} catch(SessionManagerException smex) {
				OTCLogManager.error(CLASS,"Unable to logout" 
						+ smex.getMessage(), smex);
			}			
		}
		OTCLogManager.info(CLASS, "ActivityMonitorThread finished running.");
	}

	/** (non-Javadoc)
	 * @see com.ralbenia.oasys.workflow.kernel.AbstractWorkflowThread#setClass()
	 */
	protected void setClass() {
		// The Class is cached in a static field, so later instances skip the lookup.
		CLASS = (activityMonitorThreadClass == null)
					? activityMonitorThreadClass =
						loadClass("com.ralbenia.oasys.workflow.kernel.ActivityMonitorThread")
					: activityMonitorThreadClass;
	}

	/**
	 * monitorWFActivity will setup the logic to perform
	 * all actions this thread is supposed to do on the pending
	 * workflow activities
	 * This method just monitors whether the ActivityQueue
	 * needs to be reloaded from the DB.
	 */
	private void monitorWFActivity() throws SessionManagerException {
		// Define an OTCCollection object to contain new activities to be worked on
		OTCCollection newWFActivityCollection = new OTCCollection();

		try {
			// Check if activity queue is below threshold
			if (workflowEngine.isActivityQueueBelowThreshold()) {
				// Queue up more pending activities from OASYS DB
				// The newWFActivityCollection should return
				// WFRTActivityDataObject objects
				OTCLogManager.info(
					CLASS,
					"Activity Queue below threshold. Reloading queue...");
				// Only OPEN activities are polled. Other states are picked up once, by restore().
				getPendingWFActivities(newWFActivityCollection, WorkflowStateEnumeration.OPEN);

				// There are new activities to be work on
				if (newWFActivityCollection.size() > 0) {
					OTCLogManager.info(
						CLASS,
						"Found "
							+ newWFActivityCollection.size()
							+ " pending (OPEN) Activities");
					// Queue up new activities one at a time
					// to allow aborting of queueing on reaching MAX QUEUE size
					int i = 0;
					while (i < newWFActivityCollection.size()) {
						WFRTActivityDataObject activity =
							(WFRTActivityDataObject) newWFActivityCollection.elementAt(i);
						try {
							scheduleActivity(activity);
						} catch (QueueCapacityExceededException e) {
							// Capacity reached, so we must skip rest of activities
							// They will be picked up later when queue is below threshold
							OTCLogManager.error(
								CLASS,
								"Queue capacitiy reached. Ignoring rest of the activites: "
									+ e.getMessage(),
								e);
							// Activities after this one are left unchanged, so they stay OPEN and
							// a later poll can fetch them.
							break;
						}
						i++;
					}
				} else {
					OTCLogManager.debug(CLASS,"No pending activities");	
				}
				OTCLogManager.info(CLASS, "Actvity Queue reloading complete.");

			} else {
				// Queue is not below threshold
				OTCLogManager.info(
					CLASS,
					"Activity queue is above threshold. Will not load queue at this point.");
			}
		} catch (SecurityBreachException sbex) {
			String errMsg = "Security breach while trying to get new activities: " + sbex.getMessage();
			OTCLogManager.error(CLASS,errMsg, sbex);
		} catch (WorkflowServicesException wfsex) {
			OTCLogManager.error(CLASS, wfsex.getMessage(), wfsex);
		} catch (TicketServicesException tse){
			OTCLogManager.error(CLASS,tse.getMessage(), tse);
		}

	}

	/**
	 * getPendingWFActivities does the real work of getting the pending activities from the DB
	 * It delegates the logic of DB data access to workflowServices objects and to the
	 * activity DML module
	 *
	 * @param newActivityCollection 	The object that will contain the new activities
	 * @param state						The WorkflowStateEnumeration representing the
	 										state of pending activity to search
	 */
	private void getPendingWFActivities(OTCCollection newActivityCollection,WorkflowStateEnumeration state)
		throws WorkflowServicesException, SecurityBreachException {

		// The ticket type also serves as the workflow process ID.
		String processID = ticketType;
		WFRTActivityDataObject dataObject = new WFRTActivityDataObject();
		WFRTActivityQuery activityQuery = new WFRTActivityQuery();

		// Populating the data object with required relevant information
		// eg. processID
		if (processID != null) {
			dataObject.setValue(WFRTActivityComponents.PROCESS_I_D, processID);
		}

		try {
			String queryByState =
				activityQuery.getQueryByState(
					dataObject,
					state,
					minRangeTicketID,
					maxRangeTicketID,
					ticketType);

			// Populating the query object with proper query instruction
			activityQuery.setQuery(queryByState);

			// Delegating the logic of performing the DB DML actions
			workflowServices.retrieveActivityInstance(activityQuery, newActivityCollection);

		} catch (OTCException ex) {
			// Only WorkflowServicesException and SecurityBreachException are rethrown. Any other
			// OTCException is logged and the method returns normally, and the caller goes on with
			// whatever the collection holds.
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
			if (ex instanceof WorkflowServicesException) {
				WorkflowServicesException wfex = (WorkflowServicesException) ex;
				throw wfex;
			} else if (ex instanceof SecurityBreachException) {
				SecurityBreachException sbex = (SecurityBreachException) ex;
				throw sbex;
			}
		}
	}

	/**
	 * getPendingWFActivities does the real work of getting the pending activities from the DB
	 * It delegates the logic of DB data access to workflowServices objects and to the
	 * activity DML module
	 *
	 * @param newActivityCollection 	The object that will contain the new activities
	 * @param stateCollection			A set of states that needs to be searched
	 										for pending activities
	 */
	private void getPendingWFActivities(OTCCollection newActivityCollection,
										OTCCollection stateCollection)
										throws WorkflowServicesException, 
												SecurityBreachException {
		// Same as the single-state overload, but it matches any state in stateCollection.
		// restore() uses it.
		String processID = ticketType;
		WFRTActivityDataObject dataObject = new WFRTActivityDataObject();
		WFRTActivityQuery activityQuery = new WFRTActivityQuery();

		// Populating the data object with required relevant information
		// eg. processID
		if (processID != null) {
			dataObject.setValue(WFRTActivityComponents.PROCESS_I_D, processID);
		}

		try {
			String queryByStates =
				activityQuery.getQueryByStates(
					dataObject,
					stateCollection,
					minRangeTicketID,
					maxRangeTicketID,
					ticketType);

			// Populating the query object with proper query instruction
			activityQuery.setQuery(queryByStates);

			// Delegating the logic of performing the DB DML actions
			workflowServices.retrieveActivityInstance(activityQuery, newActivityCollection);

		} catch (OTCException ex) {
			// Same rule as the single-state overload: only workflow and security errors reach the
			// caller.
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
			if (ex instanceof WorkflowServicesException) {
				WorkflowServicesException wfex = (WorkflowServicesException) ex;
				throw wfex;
			} else if (ex instanceof SecurityBreachException) {
				SecurityBreachException sbex = (SecurityBreachException) ex;
				throw sbex;
			}

		}
	}

	/**
	 * scheduleActivity marks an OPEN activity as OPEN_NOT_RUNNING
	 * and then invokes the WorkflowEngine's queueActivity API
	 *
	 * @param newActivityDataObj new activity data object to queue to workflow engine
	 */
	private void scheduleActivity(WFRTActivityDataObject newActivityDataObj)
		throws
			SessionManagerException,
			QueueCapacityExceededException,
			WorkflowServicesException,
			TicketServicesException,
			SecurityBreachException {

		Integer ticketID = null;
		String processID = ticketType;
		String activityID = null;
		WFRTActivityDataObject existingActivityDataObj = null;
		WFDActivityDataObject activityDef = null;
		WorkflowProcessManager processManager = null;

		ticketID =
			(Integer) newActivityDataObj.getValue(WFRTActivityComponents.TICKET_I_D);
		activityID =
			(String) newActivityDataObj.getValue(WFRTActivityComponents.ACTIVITY_I_D);

		// Current state of the activity that is being processed
		WorkflowStateEnumeration currentState =
			(WorkflowStateEnumeration) newActivityDataObj.getValue(
				WFRTActivityComponents.STATE);

		// Only OPEN activities are moved to OPEN_NOT_RUNNING and saved. Restored activities keep
		// their OPEN_NOT_RUNNING, CLOSED or CLOSED_COMPLETED state when queued.
		if (currentState == WorkflowStateEnumeration.OPEN) {
			// Do this only if the new activity is in OPEN state

			// Get reference to real workflow Activity instance (one stored in the DB)
			existingActivityDataObj =
					workflowServices.retrieveActivityInstance(ticketID, processID, activityID);

			// Change the state of the activity before scheduling it.
			newActivityDataObj.setValue(
				WFRTActivityComponents.STATE,
				WorkflowStateEnumeration.OPEN_NOT_RUNNING);

			// Save the new Activity instance to the DB
			workflowServices.saveActivity(existingActivityDataObj, newActivityDataObj);
		}

		// Read the corresponding activity definition for this activity
		processManager = workflowEngine.getProcessManager();
		// The definition is looked up by process ID (the ticket type) and activity ID.
		activityDef = processManager.getActivityDefinition(processID, activityID);

		workflowServices.addActivityEvent(activityDef, newActivityDataObj);

		// The new state is saved before queueing. If the queue is full, an activity that was
		// OPEN is saved as OPEN again, so a later OPEN poll can return it.
		try {
			workflowEngine.queueActivity(newActivityDataObj);
		} catch (QueueCapacityExceededException e) {
			if (currentState == WorkflowStateEnumeration.OPEN) {
				newActivityDataObj.setValue(
					WFRTActivityComponents.STATE,
					WorkflowStateEnumeration.OPEN);
				workflowServices.saveActivity(
					workflowServices.retrieveActivityInstance(ticketID, processID, activityID),
					newActivityDataObj);
			}
			throw e;
		}
	}

	/**
	 * restore processes any pending activities that might 
	 * have been left behind by a previous run of this thread
	 */
	private void restore() throws WorkflowServicesException, 
									TicketServicesException, 
									SecurityBreachException, 
									QueueCapacityExceededException, 
									SessionManagerException {
		// Runs once at thread start and ignores the queue threshold, so it can fill the queue up
		// to capacity. Activities not queued keep their state until the next start.
		final OTCCollection 		restorableActivityCollection = new OTCCollection();
		final OTCCollection 		stateCollection = new OTCCollection();
		
		OTCLogManager.info(CLASS,"---------- ActivityMonitorThread: PROCESSING PENDING ACTIVITIES FROM PERVIOUS RUN ----------");
		
		//We are lookin for everything which can be in state inconsistent between different runs of the 
		//ActivityMonitorThread
		stateCollection.add(WorkflowStateEnumeration.OPEN_NOT_RUNNING);
		stateCollection.add(WorkflowStateEnumeration.CLOSED);
		stateCollection.add(WorkflowStateEnumeration.CLOSED_COMPLETED);
		
		
		getPendingWFActivities(restorableActivityCollection,stateCollection);
		
		OTCLogManager.info(CLASS,"There are "  + 
					restorableActivityCollection.size() + 
					" processes in OPEN_NOT_RUNNING/CLOSED/CLOSED_COMPLETED state to restore");
		
		int i = 0;
		while ( i < restorableActivityCollection.size()) {
			
			final WFRTActivityDataObject activity =
										(WFRTActivityDataObject) restorableActivityCollection.elementAt(i);
			try { 
				scheduleActivity(activity);
			} catch (QueueCapacityExceededException e) {
				// Capacity reached, so we must skip rest of activities
				// They will be picked up later when queue is below threshold
				OTCLogManager.error(
						CLASS,
						"Queue capacitiy reached while restoring activities. Ignoring rest of the activites: "
							+ e.getMessage(),
						e);
				break;
			}
			i++;
		}
		OTCLogManager.info(CLASS,"---------- ActivityMonitorThread: FINISHED PROCESSING PENDING ACTIVITIES FROM PREVIOUS RUN ----------");
	}

	/**
	 * Static cache filled by setClass.
	 */
	static Class activityMonitorThreadClass;

	/**
	 * Turns the checked ClassNotFoundException into an Error, so setClass needs no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
