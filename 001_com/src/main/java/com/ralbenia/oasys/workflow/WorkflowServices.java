/*
 * Wraps the persistence base class's generic retrieve and save calls for workflow process
 * definitions, runtime processes, activities, work items and event audit records. Each retrieve
 * method fills a collection the caller passes in; the single-row variants build a keyed query,
 * pass it to the collection overload and return the first element or null. Save methods take an
 * old and a new object and hand both to saveDataObject; the delete methods pass the current object
 * as old and null as new. Audit rows are created from ticket data read through the TicketServices
 * instance built in the constructor, and are later updated in place. Every RetrieveFailed,
 * PutFailed, DBConnectionFailed or EarlyBirdConcurrency failure is logged under CLASS and rethrown
 * as a WorkflowServicesException that keeps the cause.
 */
package com.ralbenia.oasys.workflow;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.services.AbstractServices;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.workflow.persistence.WFDActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFDProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFDProcessQuery;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityQuery;
import com.ralbenia.oasys.workflow.persistence.WFRTEventAuditComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTEventAuditDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTEventAuditQuery;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessQuery;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

import java.sql.Timestamp;

/**
 * Provide OTC specific persistence services related to Workflow.
 */
public class WorkflowServices extends AbstractServices
{
	// Audit item definitions
	private final String NEW_PROCESS_ACTIVITY_NAME = "NewProcess";
	/**
	 * Description given to the process-level audit row that addProcessEvent creates; the matching
	 * activity ID constant is also reused by updateProcessEvent to find that same row again.
	 */
	private final String NEW_PROCESS_ACTIVITY_DESCRIPTION = "New Process Instance Created";

	// Other internal data members
	private TicketServices ticketServices = null;
	
	/**
	 * Declares DBConnectionFailedException for the base constructor call. The TicketServices it
	 * creates is used only by addEventAuditItem to read a ticket's status and modification
	 * details.
	 */
	public WorkflowServices() throws DBConnectionFailedException
	{
		super();
		
		// Get reference to TicketServices class
		ticketServices = new TicketServices();
	}
	
	/**
	 * A method to retreive all process definition objects from the database.
	 */
	public void retrieveAllProcessDefinitions(OTCCollection processDefCollection) throws WorkflowServicesException,SecurityBreachException
	{
		// No component values are set on this query, so retrieveProcessDefinition receives it
		// without any ticket or ID criteria.
		WFDProcessQuery processDefQuery = new WFDProcessQuery();
		
		// Retrieve
		retrieveProcessDefinition(processDefQuery, processDefCollection);
	}

	/**
	 * A method to retrieve process definition object from the database based on query specified.
	 */
	public void retrieveProcessDefinition(WFDProcessQuery processQuery, OTCCollection processDefCollection) throws WorkflowServicesException,SecurityBreachException
	{
		// A new data object goes in with the query, and the matching rows come back through the
		// caller's collection. Nothing is returned from this method.
		WFDProcessDataObject dataObject = new WFDProcessDataObject();
			
		try
		{
			retrieveDataObject(dataObject, processQuery, processDefCollection);
		}
		catch (RetrieveFailedException e)
		{
			// Both checked failures are turned into WorkflowServicesException, with the original
			// as cause. Callers therefore deal only with that type and SecurityBreachException,
			// and this same shape repeats in every retrieve method below.
			String errMsg = new StringBuffer("Unable to retrieve process definition: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("There were problems connecting to the database while retrieving the process definition: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
	}

	/**
	 * Looks up one runtime process by ticket and process ID through the collection overload. It
	 * returns the first matching row, or null when none matched; if several rows match, the others
	 * are dropped.
	 */
	public WFRTProcessDataObject retrieveProcessInstance(Integer ticketID, String processID) throws WorkflowServicesException,SecurityBreachException
	{
		WFRTProcessDataObject processObj =new WFRTProcessDataObject();
		
		OTCCollection processObjectList=new OTCCollection();
		
		WFRTProcessQuery processQuery= new WFRTProcessQuery();
		 
		// Both key components are set, so the query narrows to a single ticket and process pair.
		processQuery.setComponentValue(WFRTProcessComponents.TICKET_I_D,ticketID);
		processQuery.setComponentValue(WFRTProcessComponents.PROCESS_I_D, processID);
		
		retrieveProcessInstance(processQuery,processObjectList);
		// An empty result gives null rather than an exception, so callers must check the return
		// value before using it.
		if(processObjectList.size()<=0)
			processObj=null;
		else
			processObj=(WFRTProcessDataObject)processObjectList.elementAt(0);
		
		return processObj;
	}
	
	/**
	 * A method to retreive an activity instance given the ticketID, processID and activityID.
	 */
	public WFRTActivityDataObject retrieveActivityInstance(Integer ticketID, String processID, String activityID) throws WorkflowServicesException,SecurityBreachException
	{
		WFRTActivityDataObject activityObj = new WFRTActivityDataObject();
			
		OTCCollection activityObjectList = new OTCCollection();
			
		WFRTActivityQuery activityQuery = new WFRTActivityQuery();
			
		// The query is keyed on ticket, process and activity together. A call for ticket 5,
		// process "P1" and activity "A2" matches only rows carrying all three values.
		activityQuery.setComponentValue(WFRTActivityComponents.TICKET_I_D,ticketID);
		activityQuery.setComponentValue(WFRTActivityComponents.PROCESS_I_D, processID);
		activityQuery.setComponentValue(WFRTActivityComponents.ACTIVITY_I_D, activityID);
			
		retrieveActivityInstance(activityQuery, activityObjectList);
			
		// When nothing matches, null is returned. Otherwise the first row found is returned, and
		// any further matches are ignored.
		if (activityObjectList.size() <= 0)
		{
			activityObj = null;
		}
		else
		{
			activityObj = (WFRTActivityDataObject)activityObjectList.elementAt(0);
		}
			
		return activityObj;
	}
	
	/**
	 * A method to retreive activity instance object from the database with a particualr query.
	 */
	public void retrieveActivityInstance(WFRTActivityQuery activityQuery, OTCCollection activityCollection) throws WorkflowServicesException,SecurityBreachException
	{
		// Runs the caller's query unchanged. The rows found go into activityCollection, and errors
		// are wrapped exactly as in the other retrieve methods.
		WFRTActivityDataObject dataObject = new WFRTActivityDataObject();

		try
		{
			retrieveDataObject(dataObject, activityQuery, activityCollection);
		}
		catch (RetrieveFailedException e)
		{
			String errMsg = new StringBuffer("Unable to retrieve activity instances: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("There were problems connecting to the database while retrieving the activity instance: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
	}

	/**
	 * Fetches every activity instance for one ticket, whatever its process or activity ID. It is
	 * the only retrieve method here that sets the query's database itself before running.
	 */
	public void retrieveActivityInstance(Integer ticketID, OTCCollection activityCollection) throws WorkflowServicesException,SecurityBreachException
	{
		WFRTActivityDataObject dataObject = new WFRTActivityDataObject();
		WFRTActivityQuery activityQuery = new WFRTActivityQuery();
		String database;
		
		try
		{
			// The database is resolved from the activity data object's table name through DBIndex.
			// The query then runs against whatever database that table maps to.
			database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());
			activityQuery.setDatabase(database);
			// Only the ticket ID is set as a criterion, so all of the ticket's activities land in
			// activityCollection.
			activityQuery.setComponentValue(WFRTActivityComponents.TICKET_I_D,ticketID);
			
			retrieveDataObject(dataObject, activityQuery, activityCollection);
		}
		catch (RetrieveFailedException e)
		{
			String errMsg = new StringBuffer("Unable to retrieve activity instances: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("There were problems connecting to the database while retrieving the activity instance: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}

	}
	
	/**
	 * A method to retreive process instance from the database with a particualr query.
	 */
	public void retrieveProcessInstance(WFRTProcessQuery processQuery, OTCCollection processCollection) throws WorkflowServicesException,SecurityBreachException
	{
		// The collection overload that retrieveProcessInstance(Integer, String) builds on. Rows
		// matching the query are placed in processCollection.
		WFRTProcessDataObject dataObject = new WFRTProcessDataObject();
		
		try
		{
			retrieveDataObject(dataObject, processQuery, processCollection);
		}
		catch (RetrieveFailedException e)
		{
			String errMsg = new StringBuffer("Unable to retrieve process instances: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("There were problems connecting to the database while retrieving the process instance: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
	}
	
	/**
	 * Runs a worklist query and places the matching work item rows in workItemCollection. Failures
	 * are wrapped the same way as the other retrieves.
	 */
	public void retrieveWorkItems(WFRTWorklistQuery processQuery, OTCCollection workItemCollection) throws WorkflowServicesException,SecurityBreachException
	{
		WFRTWorklistDataObject workItem = new WFRTWorklistDataObject();

		try
		{
			retrieveDataObject(workItem, processQuery, workItemCollection);
		}
		catch (RetrieveFailedException e)
		{
			String errMsg = new StringBuffer("Unable to retrieve work item: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("There were problems connecting to the database while retrieving work items: ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex; 
		}
	}

	/**
	 * When an old object is given, its ticket ID is the one logged. When old is null but new is
	 * not, the new object's ticket ID is logged and the object is stamped with a creation time. If
	 * both are null, ticketID stays null and the save call still runs.
	 */
	public void saveProcess(WFRTProcessDataObject oldDataObj, WFRTProcessDataObject newDataObj)throws WorkflowServicesException,SecurityBreachException, SessionManagerException
	{
		Integer ticketID = null;
		if(oldDataObj != null)
			ticketID = (Integer)oldDataObj.getValue(WFRTProcessComponents.TICKET_I_D);
	    else if(oldDataObj == null && newDataObj != null)
	    {
			ticketID = (Integer)newDataObj.getValue(WFRTProcessComponents.TICKET_I_D);
	    	// The creation timestamp is set only on this no-old-object path. An update, which
	    	// passes both objects, is never stamped again here.
	    	newDataObj.setCreationTimestamp();
	    }
		
		try
		{
			
			// Every save in this class calls with the same shape (old, new, null, true).
			// deleteProcess reaches this call with new set to null.
			saveDataObject(oldDataObj, newDataObj, null, true);
		}
		catch (PutFailedException e)
		{
			// Only the PutFailedException message carries the cause's own text. The other two
			// branches log just the ticket ID with a fixed explanation, and they keep the cause
			// only inside the exception.
			String errMsg = new StringBuffer("An error occured while saving WFRTProcess: ").append(ticketID).append(" ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTProcess: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (EarlyBirdConcurrencyException e)
		{
			// EarlyBirdConcurrencyException is reported as an edit by someone else. Callers see
			// the same WorkflowServicesException type as for other failures and can tell them
			// apart only by the cause.
			String errMsg = new StringBuffer("Unable to save WFRTProcess: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" This has already been modified by someone else.").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
	}
	
	/**
	 * Follows the same old-or-new ID choice as saveProcess, but reads the IDs through typed
	 * getters. A creation timestamp is set only when there is no old object.
	 */
	public void saveActivity(WFRTActivityDataObject oldDataObj, WFRTActivityDataObject newDataObj)throws WorkflowServicesException,SecurityBreachException, SessionManagerException
	{
		Integer ticketID = null;
		String processID = null;
		String activityID = null;
		if(oldDataObj != null)
		{
            ticketID = oldDataObj.getTicketID();
            processID = oldDataObj.getProcessID();
            activityID = oldDataObj.getActivityID();
		}
		else if(oldDataObj == null && newDataObj != null)
		{
            ticketID = newDataObj.getTicketID();
            processID = newDataObj.getProcessID();
            activityID = newDataObj.getActivityID();
            newDataObj.setCreationTimestamp();
			
		}		
		try
		{
			saveDataObject(oldDataObj, newDataObj, null, true);
		}
		catch (PutFailedException e)
		{
			// This failure message names all three keys, unlike the connection and concurrency
			// messages below, which carry only the ticket ID.
			String errMsg = new StringBuffer("An error occured while saving WFRTActivity: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).append(" ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTActivity: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (EarlyBirdConcurrencyException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTActivity: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" This has already been modified by someone else.").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
	}
	
	/**
	 * The same pattern applies to work items. IDs come from the old item when it is present, and a
	 * new item with no old one is stamped with a creation time before saving.
	 */
	public void saveWorkItem(WFRTWorklistDataObject oldWorkItem, WFRTWorklistDataObject newWorkItem)throws WorkflowServicesException,SecurityBreachException, SessionManagerException
	{
		Integer ticketID = null;
		String processID = null;
		String activityID = null;
		if(oldWorkItem != null)
		{
		    ticketID = oldWorkItem.getTicketID();
		    processID = oldWorkItem.getProcessID();
		    activityID = oldWorkItem.getActivityID();
		 }
		else if(oldWorkItem == null && newWorkItem != null)
		{
		    ticketID = newWorkItem.getTicketID();
		    processID = newWorkItem.getProcessID();
		    activityID = newWorkItem.getActivityID();
            newWorkItem.setCreationTimestamp();

		}
		try
		{
			saveDataObject(oldWorkItem, newWorkItem, null, true);
		}
		catch (PutFailedException e)
		{
			String errMsg = new StringBuffer("An error occured while saving Workitem: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).append(" ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTWorkListDataObject: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (EarlyBirdConcurrencyException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTWorkListDataObject: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" This has already been modified by someone else.").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
	}
	
	/**
	 * processInstance must not be null, because its getters are called before any check. The
	 * removal is logged at info level and then passed to saveProcess with new set to null.
	 */
	public void deleteProcess(WFRTProcessDataObject processInstance) throws WorkflowServicesException,SecurityBreachException, SessionManagerException
	{
		Integer ticketID = null;
		String processID = null;		
		ticketID = processInstance.getTicketID();
		processID = processInstance.getProcessID();
		OTCLogManager.info(CLASS, new StringBuffer("Deleting Process Instance from database: TicketID=").append(ticketID).append(" ProcessID=").append(processID).toString());

		// Because old is non-null here, saveProcess logs this object's ticket ID and never sets a
		// creation timestamp.
		saveProcess(processInstance, null);
	}
	
	/**
	 * Logs the activity's three keys and passes the activity to saveActivity as old, with null as
	 * new. The argument must not be null.
	 */
	public void deleteActivity(WFRTActivityDataObject activity) throws WorkflowServicesException,SecurityBreachException, SessionManagerException
	{
		Integer ticketID = null;
		String processID = null;
		String activityID = null;
		
		ticketID = activity.getTicketID();
		processID = activity.getProcessID();
		activityID = activity.getActivityID();
		OTCLogManager.info(CLASS, new StringBuffer("Deleteing activity from database: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).toString());

		saveActivity(activity, null);
	}
	
	/**
	 * Logs the work item's three keys and passes the item to saveWorkItem as old, with null as
	 * new. The argument must not be null.
	 */
	public void deleteWorkItem(WFRTWorklistDataObject workItem) throws WorkflowServicesException,SecurityBreachException, SessionManagerException
	{
		Integer ticketID = null;
		String processID = null;
		String activityID = null;
		
		ticketID = workItem.getTicketID();
		processID = workItem.getProcessID();
		activityID = workItem.getActivityID();
		OTCLogManager.info(CLASS, new StringBuffer("Deleteing work item from database: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).toString());

		saveWorkItem(workItem, null);
	}
	
	/**
	 * Creates an open work item for an activity by copying its ticket, process and activity IDs
	 * into a new worklist row. That row is then saved with no old object.
	 */
	public void addWorkItem(WFRTActivityDataObject wfrtActivityObj) throws InvalidSecurityOperationException,SecurityBreachException, WorkflowServicesException
	{
		Integer ticketID = null;			// Ticket ID
		String processID = null;			// Process ID
		String activityID = null;			// Activity ID
		WorkflowStateEnumeration workItemState = null;			// Activity State
		WFRTWorklistDataObject  workItem=null;
		// A single timestamp is taken, so the created and last-modified values written below are
		// the same string.
		OTCTimestamp now = new OTCTimestamp();
		
		ticketID = wfrtActivityObj.getTicketID();
		processID = wfrtActivityObj.getProcessID();
		activityID = wfrtActivityObj.getActivityID();
		
		workItem =new WFRTWorklistDataObject();
		workItem.setValue(WFRTWorklistComponents.TICKET_I_D,ticketID);
		workItem.setValue(WFRTWorklistComponents.PROCESS_I_D,processID);
		workItem.setValue(WFRTWorklistComponents.ACTIVITY_I_D,activityID);
		workItem.setValue(WFRTWorklistComponents.CREATED_TIME_STAMP,now.toString());
		workItem.setValue(WFRTWorklistComponents.LAST_MODIFIED_TIME_STAMP,now.toString());		
		// Every work item made here starts in OPEN_RUNNING, whatever state the activity is in.
		workItem.setValue(WFRTWorklistComponents.STATE,WorkflowStateEnumeration.OPEN_RUNNING);
		
		try
		{			
	    	// This saves directly instead of going through saveWorkItem. setCreationTimestamp is
	    	// therefore not called, and the created time comes only from the value set above.
	    	saveDataObject(null, workItem, null, true);
		}
		catch (PutFailedException e)
		{
			String errMsg = new StringBuffer("An error occured while creating workitem: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).append(" ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTWorklistDataObject: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (EarlyBirdConcurrencyException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTWorklistDataObject: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" This has already been modified by someone else.").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
	}
	
	/**
	 * Records the creation of a process instance as an audit row. It uses the reserved activity
	 * name and description in place of a real activity, and takes the state from the instance's
	 * STATE component.
	 */
	public void addProcessEvent(WFDProcessDataObject processDef, WFRTProcessDataObject processInstance) throws WorkflowServicesException,TicketServicesException,SecurityBreachException
	{
		Integer ticketID = null;			// Ticket ID
		String processID = null;			// Process ID
		String activityID = null;			// Activity ID
		String activityDescription = null;	// Activity Description
		WorkflowStateEnumeration processState = null;			// Process State
		
		ticketID = processInstance.getTicketID();
		processID =  processInstance.getProcessID();
		
		// For Processes use reserved audit ID and name
		activityID = NEW_PROCESS_ACTIVITY_NAME;
		activityDescription = NEW_PROCESS_ACTIVITY_DESCRIPTION;
		
		processState = (WorkflowStateEnumeration)processInstance.getValue(WFRTProcessComponents.STATE);
		
		// addEventAuditItem also reads the ticket to fill in status and last-modified details.
		addEventAuditItem(ticketID, processID, activityID, activityDescription, processState);
	}

	/**
	 * Closes the process-level audit row by looking it up with the same reserved activity name
	 * that addProcessEvent used. If no such row exists, updateEventAuditItem only logs and
	 * returns.
	 */
	public void updateProcessEvent(WFRTProcessDataObject processInstance) throws WorkflowServicesException,TicketServicesException,SecurityBreachException
	{
		Integer ticketID = null;			// Ticket ID
		String processID = null;			// Process ID
		String activityID = null;			// Activity ID
		WorkflowStateEnumeration processState = null;			// Process State
		
		ticketID = processInstance.getTicketID();
		processID =  processInstance.getProcessID();
		
		// For Processes use reserved audit ID and name
		activityID = NEW_PROCESS_ACTIVITY_NAME;
		
		// The process's current STATE becomes the audit row's new state, and the end time is set
		// to now.
		processState = (WorkflowStateEnumeration)processInstance.getValue(WFRTProcessComponents.STATE);
		
		updateEventAuditItem(ticketID, processID, activityID, processState);
	}
	
	/**
	 * Creates an activity audit row. The description is read from the activity definition's
	 * ACTIVITY_DESCRIPTION, while the IDs and state come from the runtime activity.
	 */
	public void addActivityEvent(WFDActivityDataObject activityDef, WFRTActivityDataObject activity) throws WorkflowServicesException,TicketServicesException,SecurityBreachException
	{
		Integer ticketID = null;			// Ticket ID
		String processID = null;			// Process ID
		String activityID = null;			// Activity ID
		String activityDescription = null;	// Activity Description
		WorkflowStateEnumeration activityState = null;			// Activity State
		
		ticketID = activity.getTicketID();
		processID = activity.getProcessID();
		activityID = activity.getActivityID();
		activityDescription = (String)activityDef.getValue(WFDActivityComponents.ACTIVITY_DESCRIPTION); 

		activityState = (WorkflowStateEnumeration)activity.getValue(WFRTActivityComponents.STATE);
		
		addEventAuditItem(ticketID, processID, activityID, activityDescription, activityState);
	}

	/**
	 * Updates the activity's audit row with the activity's current state. The row is found by the
	 * activity's own ticket, process and activity IDs.
	 */
	public void updateActivityEvent(WFRTActivityDataObject activity) throws WorkflowServicesException,TicketServicesException,SecurityBreachException
	{
		Integer ticketID = null;			// Ticket ID
		String processID = null;			// Process ID
		String activityID = null;			// Activity ID
		WorkflowStateEnumeration activityState = null;			// Activity State
		
		ticketID = activity.getTicketID();
		processID = activity.getProcessID();
		activityID = activity.getActivityID();
		
		activityState = (WorkflowStateEnumeration)activity.getValue(WFRTActivityComponents.STATE);
		
		updateEventAuditItem(ticketID, processID, activityID, activityState);
	}
	
    /**
     * Updates the state and end time stamp of the event audit item stored as a WFRTEventAuditDataObject.
     */
	public void updateEventAuditItem(Integer ticketID, String processID, String activityID, WorkflowStateEnumeration state) throws WorkflowServicesException,TicketServicesException,SecurityBreachException
	{
	    // Finds the audit row by its three keys and, if there is one, saves a modified copy next
	    // to the row as read. When no row is found, the call logs at info level and returns
	    // without throwing.
	    WFRTEventAuditDataObject oldEventObject = null;
	    WFRTEventAuditDataObject newEventObject = null;
	    OTCTimestamp now = new OTCTimestamp();
	    
	    oldEventObject = retrieveEventAuditItem( ticketID,  processID,  activityID) ;

	    if(oldEventObject != null)
	    {
	        // The clone is modified while the retrieved object stays untouched. Both the original
	        // and the changed copy are then passed to saveDataObject.
	        newEventObject = (WFRTEventAuditDataObject)oldEventObject.clone();
	        newEventObject.setValue(WFRTEventAuditComponents.STATE, state);
	        // Only the state and end time stamp change. The start time stamp set by
	        // addEventAuditItem is carried over through the clone.
	        newEventObject.setValue(WFRTEventAuditComponents.END_TIME_STAMP, now.toString());
	        
	        try
	        {
	            
				saveDataObject(oldEventObject, newEventObject, null, true);
	        }
	        catch (PutFailedException e)
			{
				String errMsg = new StringBuffer("An error occured while saving audit item: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).append(" ").append(e.getMessage()).toString();
				OTCLogManager.error(CLASS, errMsg, e);
				WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
				throw ex;
			}
			catch (DBConnectionFailedException e)
			{
				String errMsg = new StringBuffer("Unable to save WFRTEventAuditDataObject item: ").append(ticketID).toString();
				errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database").toString();
				OTCLogManager.error(CLASS, errMsg, e);
				WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
				throw ex;
			}
			catch (EarlyBirdConcurrencyException e)
			{
				String errMsg = new StringBuffer("Unable to save WFRTEventAuditDataObject: ").append(ticketID).toString();
				errMsg = new StringBuffer(errMsg).append(" This has already been modified by someone else.").toString();
				OTCLogManager.error(CLASS, errMsg, e);
				WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
				throw ex;
			}
	    }
	    else
	        OTCLogManager.info(CLASS, new StringBuffer("No event audit exists for activity: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).toString());

	}
	
	/**
	 * Creates a new event audit item for the given activity, taking status and
	 * last modification details from the ticket.
	 */
	public void addEventAuditItem(Integer ticketID, String processID, String activityID,
	                        String activityDescription, WorkflowStateEnumeration state)
										throws WorkflowServicesException,TicketServicesException,SecurityBreachException
	{
		// Builds a new audit row from the given keys, description and state, and adds the ticket's
		// status and last-modification details. START_TIME_STAMP is set to now, and the row is
		// saved with no old object.
		TicketDataObject ticket = null;					// Ticket
		String ticketStatus = null;				// Ticket Status
		String lastModifiedBy = null;			// Last Modified By
        String createdBy = null;                // Created By
        Timestamp lastModifiedTimeStamp = null;			// Last Modified Time Stamp
        Timestamp createdByTimeStamp =null;
		OTCTimestamp now = new OTCTimestamp();	// Now

		WFRTEventAuditDataObject eventAuditItem = null;	// Event Audit Data Object
		
		// Get ticket information
		ticket = ticketServices.retrieveTicket(ticketID);		
		// If the ticket is not found, status and last-modified fields stay null. Neither branch
		// that fills LAST_MODIFIED_BY and LAST_MODIFIED_TIME_STAMP then runs, and STATUS is stored
		// as null.
		if(ticket != null)
		{
			ticketStatus = ticket.getTicketStatus();
			lastModifiedBy = (String)ticket.getValue(TicketComponents.LAST_MODIFIED_BY);
			lastModifiedTimeStamp = (Timestamp)ticket.getValue(TicketComponents.LAST_MODIFIED_TIME_STAMP);			
		}
		
		// Create event audit item
		eventAuditItem = new WFRTEventAuditDataObject();
		eventAuditItem.setValue(WFRTEventAuditComponents.TICKET_I_D, ticketID);
		eventAuditItem.setValue(WFRTEventAuditComponents.PROCESS_I_D, processID);
		eventAuditItem.setValue(WFRTEventAuditComponents.ACTIVITY_I_D, activityID);
		eventAuditItem.setValue(WFRTEventAuditComponents.ACTIVITY_DESCRIPTION, activityDescription);
		eventAuditItem.setValue(WFRTEventAuditComponents.STATE, state);
		// STATUS holds the ticket's status string, while STATE holds the workflow state passed in
		// by the caller.
		eventAuditItem.setValue(WFRTEventAuditComponents.STATUS, ticketStatus);
		
        //If the ticket has never been modified, use the creator and creation date as the last modification.
		if(lastModifiedTimeStamp == null && ticket != null)
		{
		    // This runs when the ticket exists but has no last-modified time stamp. For a ticket
		    // that was created and never edited, the creator and creation time stamp are recorded
		    // as the last modification.
		    createdBy = (String)ticket.getValue(TicketComponents.CREATED_BY);
            createdByTimeStamp = (Timestamp)ticket.getValue(TicketComponents.CREATED_TIME_STAMP);
            eventAuditItem.setValue(WFRTEventAuditComponents.LAST_MODIFIED_BY, createdBy);         
            eventAuditItem.setValue(WFRTEventAuditComponents.LAST_MODIFIED_TIME_STAMP, createdByTimeStamp.toString());
		}
		else if(lastModifiedTimeStamp != null)
		{
            // When the ticket has a last-modified time stamp, its LAST_MODIFIED_BY and that time
            // stamp are copied across as they are.
            eventAuditItem.setValue(WFRTEventAuditComponents.LAST_MODIFIED_BY, lastModifiedBy);
            eventAuditItem.setValue(WFRTEventAuditComponents.LAST_MODIFIED_TIME_STAMP, lastModifiedTimeStamp.toString());		    
		}

		// The start time is set here, and updateEventAuditItem later fills END_TIME_STAMP on the
		// same row.
		eventAuditItem.setValue(WFRTEventAuditComponents.START_TIME_STAMP, now.toString());

		try
		{
			// The null old object puts this save on the same path addWorkItem uses for new rows.
			saveDataObject(null, eventAuditItem, null, true);
		}
		catch (PutFailedException e)
		{
			String errMsg = new StringBuffer("An error occured while creating audit item: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).append(" ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTEventAuditDataObject item: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (EarlyBirdConcurrencyException e)
		{
			String errMsg = new StringBuffer("Unable to save WFRTEventAuditDataObject: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" This has already been modified by someone else.").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
	}

	/**
	 * Retrieves the event audit item for the given ticket, process and activity.
	 */
	public WFRTEventAuditDataObject retrieveEventAuditItem(Integer ticketID, String processID, String activityID) throws WorkflowServicesException,SecurityBreachException
	{
		// Builds a query on ticket, process and activity ID together, and reads the matches into a
		// local collection instead of one from the caller.
		WFRTEventAuditDataObject eventAuditItem=new WFRTEventAuditDataObject();

		WFRTEventAuditQuery query=new WFRTEventAuditQuery();
		OTCCollection resultCollection=new OTCCollection();

		query.setComponentValue(WFRTEventAuditComponents.TICKET_I_D, ticketID);
		query.setComponentValue(WFRTEventAuditComponents.PROCESS_I_D, processID);
		query.setComponentValue(WFRTEventAuditComponents.ACTIVITY_I_D, activityID);

		try
		{
			// If several audit rows share the three keys, only the first is returned, so
			// updateEventAuditItem changes only that one.
			retrieveDataObject(eventAuditItem, query, resultCollection);
		}
		catch (RetrieveFailedException e)
		{
			String errMsg = new StringBuffer("An error occured while retrieving audit item: TicketID=").append(ticketID).append(" ProcessID=").append(processID).append(" ActivityID=").append(activityID).append(" ").append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}
		catch (DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer("Unable to retrieve WFRTEventAuditDataObject item: ").append(ticketID).toString();
			errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database").toString();
			OTCLogManager.error(CLASS, errMsg, e);
			WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
			throw ex;
		}

		// The rows read land in resultCollection; the first is the audit item, and none gives null.
		if (resultCollection.size() > 0)
			return (WFRTEventAuditDataObject) resultCollection.elementAt(0);
		return null;
	}
		
	/**
	 * Set the CLASS variable to identify this class.
	 */
	protected void setClass()
	{
		
		// Resolve the class once and cache it
		Class c = workflowServicesClass;
		
		// The resolved Class is kept in a static field. The name lookup therefore happens only on
		// the first call, and later calls reuse the cached value.
		if (c == null)
		{
			try
			{
				// The class is found by its fully qualified name. If it cannot be found, the
				// checked exception is turned into NoClassDefFoundError, which callers of setClass
				// do not have to declare.
				c = Class.forName("com.ralbenia.oasys.workflow.WorkflowServices");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
 			
			workflowServicesClass = c;
		}
		
		// CLASS is the source passed to every OTCLogManager call in this class.
		CLASS = c;
	}
	// Cached class reference used by setClass().
	static Class workflowServicesClass;
}
