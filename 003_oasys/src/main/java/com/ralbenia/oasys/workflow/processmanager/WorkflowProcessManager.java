/*
 * Loads every process definition the workflow services layer returns into a cache keyed by process
 * ID once, at construction, and registers tool agents keyed by the process definition ID each
 * agent reports. Runtime process instances are held in a second cache keyed by ticket ID. Adding,
 * deleting and checking activity instances work on those cached instances, while
 * getProcessInstance and the methods built on it read from the services layer instead. Activity
 * and block-activity lookups match a runtime activity's process and activity IDs against the
 * cached definitions, comparing activity IDs without regard to case. Every field starts as null
 * until initialize has run in the constructor.
 */
package com.ralbenia.oasys.workflow.processmanager;

import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ObjectCache;
import com.ralbenia.oasys.workflow.WorkflowServices;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.WFDActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFDProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFDProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityQuery;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

import java.util.Hashtable;

public class WorkflowProcessManager {

	/**
	 * Resolved once at class load and used as the source for registration and every log call in
	 * this class.
	 */
	private static final Class CLASS =
		classForName("com.ralbenia.oasys.workflow.processmanager.WorkflowProcessManager");

	/**
	 * Process definitions keyed by their PROCESS_I_D string, filled by loadProcessDefinitionCache
	 * during construction and only read afterwards.
	 */
	private ObjectCache processDefinitionCache = null;
	/**
	 * Runtime process instances keyed by Integer ticket ID. Only addProcessInstance and
	 * removeProcessInstance change its entries, while the activity methods edit the ACTIVITIES
	 * collection inside a cached instance.
	 */
	private ObjectCache processInstanceCache = null;
	/**
	 * Tool agents keyed by the process definition ID each agent reports. As a Hashtable it rejects
	 * null keys, so getToolAgent with a null process ID throws NullPointerException.
	 */
	private Hashtable toolAgentMap = null;
	private WorkflowServices workflowServices = null;

	/**
	 * Set only after initialize returns without throwing, so hasInitialized reports a fully built
	 * manager.
	 */
	private boolean initializationComplete = false;

	public WorkflowProcessManager()
		throws
			DBConnectionFailedException,
			WorkflowServicesException,
			SecurityBreachException {

		// Registers the class with the log manager before initialize, whose steps log under CLASS.
		OTCLogManager.registerClass(CLASS);
		initialize();
		initializationComplete = true;
	}

	/**
	 * Returns the agent registered for this process definition ID, or null when none was. The
	 * lookup is exact and case-sensitive, unlike the activity ID matches elsewhere.
	 */
	public ToolAgentInterface getToolAgent(String processID) {
		ToolAgentInterface toolAgent =
			(ToolAgentInterface) toolAgentMap.get(processID);
		return toolAgent;
	}

	public boolean hasInitialized() {
		return initializationComplete;
	}

	/**
	 * A null argument is ignored. For a ticket ID already cached, the existing instance is kept
	 * and the new object is dropped, so a second add for ticket 42 does not refresh its data.
	 */
	public void addProcessInstance(WFRTProcessDataObject processDataObj) {
		if (processDataObj != null) {
			Integer ticketID = (Integer) processDataObj.getValue(WFRTProcessComponents.TICKET_I_D);
			String processID = (String) processDataObj.getValue(WFRTProcessComponents.PROCESS_I_D);

			if (!processInstanceCache.hasItem(ticketID)) {
				processInstanceCache.addItem(ticketID, processDataObj);

				OTCLogManager.debug(
					CLASS,
					"New process instance with TicketID = "
						+ ticketID
						+ " and ProcessID = "
						+ processID
						+ " added to cache. Cache size = "
						+ processInstanceCache.size());
			} else {
				OTCLogManager.debug(
					CLASS,
					"TicketID("
						+ ticketID
						+ ") ProcessID("
						+ processID
						+ ") already exists in the cache. Cache size = "
						+ processInstanceCache.size());
			}
		}
	}
	/**
	 * Appends the activity to the ACTIVITIES collection of the cached process instance for its
	 * ticket. That instance must already be in processInstanceCache, since the lookup result is
	 * used without a null check.
	 */
	public void addActivityInstance(WFRTActivityDataObject activityInstance) {

		WFRTProcessDataObject processInstance = null;
		Integer ticketID = null;
		String processID = null;
		String activityID = null;

		OTCCollection activities = null;

		boolean alreadyExistsFlag = false;

		ticketID = activityInstance.getTicketID();
		processID = activityInstance.getProcessID();
		activityID = activityInstance.getActivityID();

		processInstance =
			(WFRTProcessDataObject) processInstanceCache.lookupItem(ticketID);

		activities =
			(OTCCollection) processInstance.getValue(
				WFRTProcessComponents.ACTIVITIES);

		// check to make sure the activity is not already in the process instance's
		// activity collection

		for (int i = 0; i < activities.size(); i++) {
			WFRTActivityDataObject activity =
				(WFRTActivityDataObject) activities.elementAt(i);

			String actID = activity.getActivityID();

			// IDs match ignoring case, so an incoming "Review" counts as a duplicate of a stored
			// "REVIEW". The loop keeps scanning after a match, which only repeats the log message.
			if (actID.compareToIgnoreCase(activityID) == 0) {
				alreadyExistsFlag = true;

				OTCLogManager.debug(
					CLASS,
					"Activity Instance already exists in the cache: TicketID("
						+ ticketID
						+ ") ProcessID("
						+ processID
						+ ") ActivityID("
						+ activityID
						+ ")");
			}
		}

		// Only a new activity ID is added; an existing entry with the same ID is left as it is,
		// not replaced.
		if (!alreadyExistsFlag) {
			activities.add(activityInstance);
			OTCLogManager.debug(
				CLASS,
				"New Activity Instance added to cache: TicketID("
					+ ticketID
					+ ") ProcessID("
					+ processID
					+ ") ActivityID("
					+ activityID
					+ ")");
		}
	}

	/**
	 * Unlike addActivityInstance, a ticket with no cached process instance returns quietly instead
	 * of failing.
	 */
	public void deleteActivityInstance(WFRTActivityDataObject activityObj)
		throws
			WorkflowServicesException,
			SecurityBreachException {

		WFRTProcessDataObject processInstance = null;
		Integer ticketID = null;
		String processID = null;
		String activityID = null;

		OTCCollection activities = null;

		ticketID = activityObj.getTicketID();
		processID = activityObj.getProcessID();
		activityID = activityObj.getActivityID();

		// This reads the in-memory processInstanceCache, like addActivityInstance.
		processInstance =
			(WFRTProcessDataObject) processInstanceCache.lookupItem(ticketID);

		if (processInstance == null) {
			return;
		}

		activities =
			(OTCCollection) processInstance.getValue(
				WFRTProcessComponents.ACTIVITIES);

		// search for activity

		for (int i = 0; i < activities.size(); i++) {
			WFRTActivityDataObject activity =
				(WFRTActivityDataObject) activities.elementAt(i);

			String actID = activity.getActivityID();

			// Matching ignores case, as in addActivityInstance, so a delete finds what that method
			// treats as a duplicate.
			if (actID.compareToIgnoreCase(activityID) == 0) {
				activities.removeElementAt(i);

				OTCLogManager.debug(
					CLASS,
					"Removing activity instance: TicketID("
						+ ticketID
						+ ") ProcessID("
						+ processID
						+ ") ActivityID("
						+ activityID
						+ ") has been removed from the instance cache");
			}
		}

	}

	/**
	 * Returns the first activity in the process instance whose ID matches ignoring case, or null
	 * if none does. processID plays no part in the search. The instance comes from
	 * getProcessInstance, so it reflects stored data, not processInstanceCache.
	 */
	public WFRTActivityDataObject getActivityInstance(
		Integer ticketID,
		String processID,
		String activityID)
		throws WorkflowServicesException, SecurityBreachException {

		WFRTProcessDataObject processInstance = null;
		WFRTActivityDataObject activity = null;
		OTCCollection activities = null;

		processInstance = getProcessInstance(ticketID);

		activities =
			(OTCCollection) processInstance.getValue(
				WFRTProcessComponents.ACTIVITIES);

		// search for activity 

		for (int i = 0; i < activities.size(); i++) {
			WFRTActivityDataObject current =
				(WFRTActivityDataObject) activities.elementAt(i);

			String actID = current.getActivityID();

			if (actID.compareToIgnoreCase(activityID) == 0) {
				activity = current;
				break;
			}
		}

		return activity;
	}

	public void removeProcessInstance(Integer ticketID, String processID) {

		WFRTProcessDataObject processDataObj = null;

		if (processInstanceCache.hasItem(ticketID)) {
			processInstanceCache.removeItem(ticketID);

			OTCLogManager.debug(
				CLASS,
				"TicketID("
					+ ticketID
					+ ") ProcessID("
					+ processID
					+ ") has been removed from the instance cache");
		} else {
			OTCLogManager.debug(
				CLASS,
				"TicketID("
					+ ticketID
					+ ") ProcessID("
					+ processID
					+ ") does not exist in the cache.");
		}

	}

	/**
	 * Queries the workflow services layer by ticket ID alone and returns the first result
	 * collected; it neither reads nor updates processInstanceCache.
	 */
	public WFRTProcessDataObject getProcessInstance(Integer ticketID)
		throws WorkflowServicesException, SecurityBreachException {

		WFRTProcessDataObject processDataObj = null;
		WFRTProcessQuery processQuery = new WFRTProcessQuery();
		OTCCollection processObjCollection = new OTCCollection();

		OTCLogManager.info(
			CLASS,
			"Retrieving process instance for ticketID: " + ticketID);

		processQuery.setComponentValue(
			WFRTProcessComponents.TICKET_I_D,
			ticketID);

		workflowServices.retrieveProcessInstance(
			processQuery,
			processObjCollection);

		processDataObj =
			(WFRTProcessDataObject) processObjCollection.elementAt(0);

		return processDataObj;

	}
	
	/**
	 * Exact-key lookup in the definition cache built at construction, so definitions stored after
	 * that are not seen.
	 */
	public WFDProcessDataObject getProcessDefinition(String processID) {

		WFDProcessDataObject processDataObj = null;

		processDataObj =
			(WFDProcessDataObject) processDefinitionCache.lookupItem(processID);

		return processDataObj;

	}
	
	/**
	 * Scans the cached definition's ACTIVITIES for the first entry whose ACTIVITY_I_D equals
	 * activityID ignoring case. Returns null when the process has no cached definition or no
	 * activity matches.
	 */
	public WFDActivityDataObject getActivityDefinition(
		String processID,
		String activityID) {

		WFDProcessDataObject processDataObj = null;
		WFDActivityDataObject activityDataObj = null;
		OTCCollection activityCollection = null;

		processDataObj = getProcessDefinition(processID);

		if (processDataObj != null) {
			activityCollection =
				(OTCCollection) processDataObj.getValue(
					WFDProcessComponents.ACTIVITIES);

			for (int i = 0; i < activityCollection.size(); i++) {
				WFDActivityDataObject activity =
					(WFDActivityDataObject) activityCollection.elementAt(i);
				String actID =
					(String) activity.getValue(WFDActivityComponents.ACTIVITY_I_D);

				if (actID.compareToIgnoreCase(activityID) == 0) {
					activityDataObj = activity;
					break;
				}
			}
		}

		return activityDataObj;

	}

	/**
	 * Resolves the runtime instance's PROCESS_I_D to its cached definition before asking that
	 * definition for its start activities.
	 */
	public void getStartActivities(
		WFRTProcessDataObject processDataObj,
		OTCCollection startActivities) {

		Integer ticketID = null;
		String processID = null;

		WFDProcessDataObject processDefDataObj = null;
		OTCCollection transitions = null;
		OTCCollection startActivityDefintions = new OTCCollection();

		processID =
			(String) processDataObj.getValue(WFRTProcessComponents.PROCESS_I_D);

		processDefDataObj = getProcessDefinition(processID);

		processDefDataObj.getStartActivities(startActivityDefintions);
	}

	/**
	 * Appends to subActivityInstances each activity of the block's process instance whose
	 * definition names this block's activity ID as its block ID, compared ignoring case. The
	 * instance is reloaded through getProcessInstance. Each activity's definition must be cached,
	 * since getBlockActivityID is called on it without a null check.
	 */
	public void getSubActivityInstances(
		WFRTActivityDataObject blockActivityObj,
		OTCCollection subActivityInstances)
		throws WorkflowServicesException, SecurityBreachException {

		Integer ticketID = null;
		String processID = null;
		String activityID = null;

		WFRTProcessDataObject processInstance = null;
		OTCCollection activityCollection = null;

		ticketID = blockActivityObj.getTicketID();
		processID = blockActivityObj.getProcessID();
		activityID = blockActivityObj.getActivityID();

		processInstance = getProcessInstance(ticketID);

		activityCollection =
			(OTCCollection)
				processInstance.getValue(WFRTProcessComponents.ACTIVITIES);

		if (activityCollection != null) {
			for (int i = 0; i < activityCollection.size(); i++) {
				WFRTActivityDataObject activity =
					(WFRTActivityDataObject) activityCollection.elementAt(i);

				String procID = activity.getProcessID();
				String actID = activity.getActivityID();

				WFDActivityDataObject activityDef =
					getActivityDefinition(procID, actID);

				String blockActID = activityDef.getBlockActivityID();

				// A null block ID is skipped before the compare, which would otherwise throw on
				// the null receiver.
				if (blockActID != null) {
					if (blockActID.compareToIgnoreCase(activityID) == 0) {
						subActivityInstances.add(activity);
					}
				}
			}
		}
	}

	public void changeActivityState(
		WFRTActivityDataObject activityInstance,
		WorkflowStateEnumeration newState)
		throws
			WorkflowServicesException,
			SecurityBreachException,
			SessionManagerException {

		// Only the clone is given the new STATE, and saveActivity receives the original and the
		// modified copy together.
		WFRTActivityDataObject modifiedCurrentActivity =
			(WFRTActivityDataObject) activityInstance.clone();
		modifiedCurrentActivity.setValue(WFRTActivityComponents.STATE, newState);

		workflowServices.saveActivity(activityInstance, modifiedCurrentActivity);

	}

	/**
	 * Reads BLOCK_ACTIVITY_I_D from the given definition and resolves it in the cached definition
	 * of the same process. The process must have a cached definition, since the result of that
	 * lookup is used without a null check.
	 */
	public WFDActivityDataObject getBlockActivityDefinition(WFDActivityDataObject fromActivityDef){
		String processID = null;
		String blockActivityID = null;
		WFDProcessDataObject processDefDataObj = null;
		WFDActivityDataObject blockActivityDef = null;

		processID = fromActivityDef.getProcessID();
		processDefDataObj = getProcessDefinition(processID);

		blockActivityID =
				(String) fromActivityDef.getValue(
					WFDActivityComponents.BLOCK_ACTIVITY_I_D);

		blockActivityDef = processDefDataObj.getActivity(blockActivityID);

		return blockActivityDef;
	}

	/**
	 * Finds the runtime block activity for fromActivity. The block ID comes from the definition,
	 * while the ticket and process come from the runtime activity, and the search runs through
	 * getActivityInstance and so through stored data.
	 */
	public WFRTActivityDataObject getBlockActivityInstance(WFDActivityDataObject fromActivityDef, WFRTActivityDataObject fromActivity)
		throws WorkflowServicesException, SecurityBreachException {

		Integer ticketID = null;
		String processID = null;
		String blockActivityID = null;
		WFDProcessDataObject processDefDataObj = null;
		WFRTActivityDataObject blockActivity = null;

		ticketID = fromActivity.getTicketID();
		processID = fromActivity.getProcessID();
		processDefDataObj = getProcessDefinition(processID);

		blockActivityID =
				(String) fromActivityDef.getValue(
					WFDActivityComponents.BLOCK_ACTIVITY_I_D);

		blockActivity =
				getActivityInstance(
					ticketID,
					processID,
					blockActivityID);

		return blockActivity;
	}
	
	/**
	 * The caches, service object and agent map are created before the two loaders run, because
	 * initializeToolAgents fills toolAgentMap and loadProcessDefinitionCache calls
	 * workflowServices. An exception from either loader propagates out of the constructor.
	 */
	private void initialize()
		throws
			DBConnectionFailedException,
			WorkflowServicesException,
			SecurityBreachException {

		processDefinitionCache = new ObjectCache();
		processInstanceCache = new ObjectCache();
		workflowServices = new WorkflowServices();
		toolAgentMap = new Hashtable();

		OTCLogManager.debug(CLASS, "ProcessManager: Initializing Tool Agents...");
		initializeToolAgents();

		OTCLogManager.debug(CLASS, "ProcessManager: Loading process definition cache...");
		loadProcessDefinitionCache();
	}

	private void loadProcessDefinitionCache()
		throws WorkflowServicesException, SecurityBreachException {
		
		// retrieve all process definition objects

		OTCCollection processDefCollection = new OTCCollection();
		workflowServices.retrieveAllProcessDefinitions(processDefCollection);

		for (int i = 0; i < processDefCollection.size(); i++) {
			WFDProcessDataObject processDefDataObj =
				(WFDProcessDataObject) processDefCollection.elementAt(i);

			String processID =
				(String) processDefDataObj.getValue(
					WFDProcessComponents.PROCESS_I_D);

			OTCLogManager.debug(CLASS, "Loading definition of processID " + processID);
			// Keyed by the exact process ID string, which callers of getProcessDefinition must
			// match exactly.
			processDefinitionCache.addItem(processID, processDefDataObj);
		}

	}

	/**
	 * Each agent is registered under the process definition ID it reports itself. If two agents
	 * reported the same ID, the later put would replace the earlier one.
	 */
	private void initializeToolAgents() 
		throws DBConnectionFailedException {
		// Create Tool Agents

		ToolAgentInterface maNegotiationToolAgent =
			new MATrackingToolAgent();

		ToolAgentInterface confirmTrackingToolAgent =
			new ConfirmTrackingToolAgent();

		toolAgentMap.put(
			maNegotiationToolAgent.getProcessDefinitionID(),
			maNegotiationToolAgent);

		toolAgentMap.put(
			confirmTrackingToolAgent.getProcessDefinitionID(),
			confirmTrackingToolAgent);
	}

	/**
	 * Fills restorableProcessCollection with OPEN_RUNNING process instances selected by ticket ID
	 * range and ticket type, as the query from getQueryByState defines them. It then attaches to
	 * each instance the activities stored for it.
	 */
	private void retrieveRestorableProcesses(
		OTCCollection restorableProcessCollection,
		Integer minTicketID,
		Integer maxTicketID,
		String ticketType)
		throws OTCException {

		WFRTProcessDataObject dataObj = new WFRTProcessDataObject();
		WFRTProcessQuery processQuery = new WFRTProcessQuery();
		String processQueryString =
			processQuery.getQueryByState(
				dataObj,
				WorkflowStateEnumeration.OPEN_RUNNING,
				minTicketID,
				maxTicketID,
				ticketType);

		// The query built from state, ticket range and type is set on the same query object before
		// it is run.
		processQuery.setQuery(processQueryString);
		workflowServices.retrieveProcessInstance(
			processQuery,
			restorableProcessCollection);

		if (restorableProcessCollection != null) {
			/* for each process instance, retrieve the associated activities
			 * and add them to the process instance
			 */

			for (int i = 0; i < restorableProcessCollection.size(); i++) {
				WFRTProcessDataObject processInstance =
					(
						WFRTProcessDataObject) restorableProcessCollection
							.elementAt(
						i);

				OTCCollection activities = new OTCCollection();

				retrieveRestorableActivities(processInstance, activities);

				if (activities != null) {
					// Replaces the instance's ACTIVITIES with the collection just loaded, so the
					// restored instance carries its stored activities.
					processInstance.setValue(
						WFRTProcessComponents.ACTIVITIES,
						activities);
				}

			}
		}
	}

	/**
	 * Collects into the caller's collection the activities stored for one process instance,
	 * matched on both its ticket ID and its process ID.
	 */
	private void retrieveRestorableActivities(
		WFRTProcessDataObject processInstance,
		OTCCollection activities)
		throws WorkflowServicesException, SecurityBreachException {

		Integer ticketID = null;
		String processID = null;
		WFRTActivityQuery activityQuery = new WFRTActivityQuery();

		ticketID = processInstance.getTicketID();
		processID = processInstance.getProcessID();

		activityQuery.setComponentValue(
			WFRTActivityComponents.TICKET_I_D,
			ticketID);
		activityQuery.setComponentValue(
			WFRTActivityComponents.PROCESS_I_D,
			processID);

		workflowServices.retrieveActivityInstance(
			activityQuery,
			activities);
	}

	/**
	 * Lets a static field initializer call Class.forName: the checked ClassNotFoundException
	 * becomes a NoClassDefFoundError with the same message, because an initializer cannot throw a
	 * checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
