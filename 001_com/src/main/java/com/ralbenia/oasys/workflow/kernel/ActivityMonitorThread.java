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
 * Re-queues activities left over from an earlier run, then polls for OPEN activities and hands
 * them to the engine's activity queue. Only activities matching this thread's ticket type and
 * optional ticket ID range are considered.
 */
public class ActivityMonitorThread extends AbstractWorkflowThread {

	public ActivityMonitorThread(WorkflowEngine engine) throws DBConnectionFailedException{
		super(engine);
	}
	
	/**
	 * The thread's main business logic is defined here.
	 */
	public synchronized void run(){
		
		// One batch session covers the whole life of the thread. restore runs once, before the
		// first poll, so leftovers from an earlier run are queued ahead of new OPEN work.
		OTCLogManager.info(CLASS,"ActivityMonitorThread running...");
		
		try {
			this.sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.startRequest(sessionID);
			restore();
			// The loop ends only on the engine's shutdown flag or an escaping exception. Any
			// exception caught below ends the thread, not just one cycle.
			while (!this.workflowEngine.getShutdownNotification()){
				monitorWFActivity();
				// wait needs this object's monitor, which the synchronized run holds. It releases
				// the monitor and returns after the cycle pause or an earlier notify.
				wait(DEFAULT_PROCESS_CYCLE_WAIT);
			}
			
		}catch (InterruptedException e){
			OTCLogManager.info(CLASS,"ActivityMonitorThread was interrupted");
		}catch (SessionManagerException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}catch (RuntimeException e){
			// If it's not an OTCException, dump it!
			String errMsg = "A RUN-TIME EXCEPTION CAUSED THE ACTIVITY MONITOR THREAD TO DIE";     
			OTCLogManager.error(CLASS, errMsg, e);     
		}catch (UserProfileServicesException e){
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}catch (SecurityBreachException e){
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}catch (WorkflowServicesException e){
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}catch (QueueCapacityExceededException e){
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}catch (TicketServicesException e){
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}finally {
			// Reached on every exit path, so the session is always ended and logged out.
			SessionManager.endRequest(sessionID);
			try {
				SessionManager.logout(sessionID);					
			}catch (SessionManagerException e) {
				OTCLogManager.error(CLASS, "Unable to logout"+e.getMessage(), e);
			}
		}
	
		OTCLogManager.info(CLASS,"ActivityMonitorThread finished running.");
	}
	
	/**
	 * The Class object is cached in a static field, so only the first instance calls
	 * Class.forName. CLASS is still set on every instance.
	 */
	protected void setClass() {
		Class c = loadedClass;
		if (c == null) {
			try {
				c = Class.forName("com.ralbenia.oasys.workflow.kernel.ActivityMonitorThread");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			loadedClass = c;
		}
		CLASS = c;
	}
	// This runs every tick of the MonitorThread.
	private void monitorWFActivity() throws SessionManagerException {
		// A fresh collection is used on each tick, so results never carry over between cycles.
		OTCCollection newWFActivityCollection = new OTCCollection();
		
		try {
		
			// First check if there is room in the queue to accept new activities
			if(this.workflowEngine.isActivityQueueBelowThreshold()) {
				OTCLogManager.info(CLASS,"Activity Queue below threshold. Reloading queue...");
				// Only OPEN activities are fetched here. Activities that scheduleActivity has
				// moved to OPEN_NOT_RUNNING do not match this state on later ticks.
				getPendingWFActivities(newWFActivityCollection, WorkflowStateEnumeration.OPEN);
				
				if (newWFActivityCollection.size() > 0) {
					OTCLogManager.info(CLASS,"Found "+newWFActivityCollection.size()+" pending (OPEN) Activities");
					for (int i=0; i<newWFActivityCollection.size(); i++) {
						WFRTActivityDataObject activity = (WFRTActivityDataObject)newWFActivityCollection.elementAt(i);
						// Queue the new activity
						try {
							scheduleActivity(activity);
						}catch (QueueCapacityExceededException e) {
							// The Queue is Full. I Should Stop Processing Immediately and let the Queue Process first.
							OTCLogManager.error(CLASS, "Queue capacitiy reached. Ignoring rest of the activites: "+e.getMessage(), e);
							// Activities after this one have not been touched and are still OPEN
							// for a later tick.
							break;
						}
					}
				}else {
					OTCLogManager.debug(CLASS,"No pending activities");	
				}
			OTCLogManager.info(CLASS,"Actvity Queue reloading complete.");
			}else {
				OTCLogManager.info(CLASS,"Activity queue is above threshold. Will not load queue at this point.");
			}
		}catch (SecurityBreachException e){
			String errMsg = "Security breach while trying to get new activities: "+e.getMessage();
			OTCLogManager.error(CLASS, errMsg, e);
		}catch (WorkflowServicesException e){
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}catch (TicketServicesException e){
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
	}
	
	// this gets all pending activities in a given state
	// cant pass in more than one state
	// only gets Activities related to the ticket type and in the optional ticket range of this thread.
	private void getPendingWFActivities(OTCCollection newActivityCollection, WorkflowStateEnumeration state) throws WorkflowServicesException, SecurityBreachException {
		// Results are appended to the caller's collection. The ticket type serves as the process
		// ID filter; when it is null, no process filter is set.
		WFRTActivityDataObject dataObject = new WFRTActivityDataObject();
		WFRTActivityQuery activityQuery = new WFRTActivityQuery();
		String processID = this.ticketType;
		String queryByState;
		if (processID != null) {
			dataObject.setValue(WFRTActivityComponents.PROCESS_I_D, processID);
		}

		try {
			queryByState = activityQuery.getQueryByState(dataObject, state, this.minRangeTicketID, this.maxRangeTicketID, this.ticketType);
			activityQuery.setQuery(queryByState);
			this.workflowServices.retrieveActivityInstance(activityQuery, newActivityCollection);
		} catch (OTCException ex) {
			// Only WorkflowServicesException and SecurityBreachException are rethrown. Other
			// OTCExceptions are logged, and the caller carries on with the collection as filled so
			// far.
			OTCLogManager.error(CLASS, ex.getMessage(), ex); 
			if (ex instanceof WorkflowServicesException) {
				WorkflowServicesException wfex = ((WorkflowServicesException)ex);
				throw wfex;
			} else if (ex instanceof SecurityBreachException) {
				SecurityBreachException sbex = ((SecurityBreachException)ex);
				throw sbex;
			}
		}   
	}
	// this gets all Activities in a given collection of states
	// only gets Activities related to the ticket type and in the optional ticket range of this thread.
	private void getPendingWFActivities(OTCCollection newActivityCollection, OTCCollection stateCollection) throws WorkflowServicesException, SecurityBreachException {
		WFRTActivityDataObject dataObject = new WFRTActivityDataObject();
		WFRTActivityQuery activityQuery = new WFRTActivityQuery();
		String processID = this.ticketType;
		String queryByState;
		if (processID != null) {
			dataObject.setValue(WFRTActivityComponents.PROCESS_I_D, processID);
		}

		try {
			// Same as the single-state version, but it matches any state in stateCollection.
			queryByState = activityQuery.getQueryByStates(dataObject, stateCollection, this.minRangeTicketID, this.maxRangeTicketID, this.ticketType);
			activityQuery.setQuery(queryByState);
			this.workflowServices.retrieveActivityInstance(activityQuery, newActivityCollection);
		} catch (OTCException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex); 
			if (ex instanceof WorkflowServicesException) {
				WorkflowServicesException wfex = ((WorkflowServicesException)ex);
				throw wfex;
			} else if (ex instanceof SecurityBreachException) {
				SecurityBreachException sbex = ((SecurityBreachException)ex);
				throw sbex;
			}
		}   
	}
	
	/**
	 * Only an OPEN activity is marked OPEN_NOT_RUNNING and saved. Restored activities in other
	 * states are queued with their stored state.
	 */
	private void scheduleActivity(WFRTActivityDataObject newActivityDataObj) throws SessionManagerException, QueueCapacityExceededException, WorkflowServicesException, TicketServicesException, SecurityBreachException {
		Integer ticketID = null;
		String processID = this.ticketType;
		String activityID = null;
		WFRTActivityDataObject existingActivityDataObj = null;
		WFDActivityDataObject activityDef = null;
		WorkflowProcessManager processManager = null;
		
		ticketID = (Integer)newActivityDataObj.getValue(WFRTActivityComponents.TICKET_I_D);
		activityID = (String)newActivityDataObj.getValue(WFRTActivityComponents.ACTIVITY_I_D);
		WorkflowStateEnumeration currentState = (WorkflowStateEnumeration)newActivityDataObj.getValue(WFRTActivityComponents.STATE);
		
		if (currentState == WorkflowStateEnumeration.OPEN) {
			// The stored copy is fetched so saveActivity gets both the old and the new version.
			existingActivityDataObj = this.workflowServices.retrieveActivityInstance(ticketID, processID, activityID);
			newActivityDataObj.setValue(WFRTActivityComponents.STATE, WorkflowStateEnumeration.OPEN_NOT_RUNNING);
			workflowServices.saveActivity(existingActivityDataObj, newActivityDataObj);
		}
	
		// Retreive the Activity Definition for this activity
		processManager = this.workflowEngine.getProcessManager();
		// The definition is looked up by process ID, which is the ticket type, and by activity ID.
		activityDef = processManager.getActivityDefinition(processID, activityID);
		// Add a new Activity Event Record with a link to the workflow definition and the new dataObject
		this.workflowServices.addActivityEvent(activityDef, newActivityDataObj);

		// The event record is already written when this runs, so a QueueCapacityExceededException
		// here leaves that event in place. An activity polled as OPEN is saved back as OPEN so a
		// later tick fetches it again.
		try {
			this.workflowEngine.queueActivity(newActivityDataObj);
		} catch (QueueCapacityExceededException e) {
			if (currentState == WorkflowStateEnumeration.OPEN) {
				existingActivityDataObj = this.workflowServices.retrieveActivityInstance(ticketID, processID, activityID);
				newActivityDataObj.setValue(WFRTActivityComponents.STATE, WorkflowStateEnumeration.OPEN);
				workflowServices.saveActivity(existingActivityDataObj, newActivityDataObj);
			}
			throw e;
		}
	
	}
	// Restores activities left pending by a previous run of the engine on startup
	private void restore() throws WorkflowServicesException, TicketServicesException, SecurityBreachException, QueueCapacityExceededException, SessionManagerException {
		// Exceptions other than a full queue propagate to run and end the thread before polling
		// starts. Unlike the polling loop, no queue threshold is checked first. Activities skipped
		// after a full queue keep their state, and only the next restore fetches them again.
		OTCCollection restorableActivityCollection = new OTCCollection();
		OTCCollection stateCollection = new OTCCollection();
		
		OTCLogManager.info(CLASS,"---------- ActivityMonitorThread: PROCESSING PENDING ACTIVITIES FROM PERVIOUS RUN ----------");
		// Get any activties in OPEN_NOT_RUNNING, CLOSED, CLOSED_COMPLETED
		// state to run after a crash
		stateCollection.add(WorkflowStateEnumeration.OPEN_NOT_RUNNING);
		stateCollection.add(WorkflowStateEnumeration.CLOSED);
		stateCollection.add(WorkflowStateEnumeration.CLOSED_COMPLETED);
		getPendingWFActivities(restorableActivityCollection,stateCollection);
		OTCLogManager.info(CLASS,"There are "+restorableActivityCollection.size()+" processes in OPEN_NOT_RUNNING/CLOSED/CLOSED_COMPLETED state to restore");
	
		for (int i=0; i<restorableActivityCollection.size(); i++) {
			WFRTActivityDataObject activity = (WFRTActivityDataObject)restorableActivityCollection.elementAt(i);
			// Queue the new activity
			try {
				scheduleActivity(activity);
			}catch (QueueCapacityExceededException e) {
				// The Queue is Full. I Should Stop Processing Immediately and let the Queue Process first.
				OTCLogManager.error(CLASS, "Queue capacitiy reached while restoring activities. Ignoring rest of the activites: "+e.getMessage(), e);
				break;
			}
		}
	
		OTCLogManager.info(CLASS,"---------- ActivityMonitorThread: FINISHED PROCESSING PENDING ACTIVITIES FROM PREVIOUS RUN ----------");
	
	}
	
	
	// Cached class object used for logging
	static Class loadedClass;
}
