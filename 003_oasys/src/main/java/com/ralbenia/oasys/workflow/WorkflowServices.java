/*
 * Reads and writes workflow records through the inherited retrieveDataObject and saveDataObject
 * calls: process definitions, process and activity instances, work items and event audit rows. The
 * read methods fill a collection the caller supplies from a query object. The single-record
 * variants build a key query, reuse the collection form and return the first match or null. The
 * save methods pass an old and a new data object to saveDataObject and stamp the creation time
 * only on inserts, and the delete methods reuse them with a null new object. Event audit rows are
 * inserted with ticket details looked up through a TicketServices instance, and later updated with
 * a new state and end time. Persistence failures are logged under CLASS and rethrown wrapped in
 * WorkflowServicesException, while security and session exceptions pass through unchanged.
 */
package com.ralbenia.oasys.workflow;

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
 * Persistence services for workflow definitions, instances, work items and event audits.
 */

public class WorkflowServices extends AbstractServices {
  /**
   * Ticket lookup helper, created in the constructor and used only by addEventAuditItem to copy
   * ticket status and modification details onto new audit rows.
   */
  private TicketServices ticketServices = null;
  /**
   * Activity ID under which process-level audit rows are stored. addProcessEvent inserts with it
   * and updateProcessEvent looks the row up with it, so the two must stay equal for updates to
   * find the row.
   */
  private final String NEW_PROCESS_ACTIVITY_NAME = "NewProcess";
  /**
   * Description written on the audit row that addProcessEvent creates. Later updates keep it,
   * because updateEventAuditItem changes only the state and end time.
   */
  private final String NEW_PROCESS_ACTIVITY_DESCRIPTION = "New Process Instance Created";
  /**
   * Default constructor.
   *
   * @throws DBConnectionFailedException
   */
  public WorkflowServices() throws DBConnectionFailedException {
    // The superclass is set up first. After that, one TicketServices instance is created per
    // WorkflowServices and kept for every later audit insert.
    super();
    this.ticketServices = new TicketServices();
  }

  /**
   * Retrieves all the WFDProcess objects
   *
   * @param processDefCollection
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  public void retrieveAllProcessDefinitions(OTCCollection processDefCollection) throws
          WorkflowServicesException, SecurityBreachException{
    // A fresh WFDProcessQuery with no component values set here is passed on, and
    // retrieveProcessDefinition adds whatever it matches to the caller's collection.
    WFDProcessQuery processDefQuery = new WFDProcessQuery();
    this.retrieveProcessDefinition(processDefQuery,processDefCollection);
  }

  /**
   * Returns a collection of Process Definitions that match the query
   *
   * @param processQuery
   * @param processDefCollection
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  public void retrieveProcessDefinition(WFDProcessQuery processQuery, OTCCollection processDefCollection) throws
          WorkflowServicesException,SecurityBreachException{

    // The empty data object is passed with the query to select the record type read. Matching rows
    // are added to processDefCollection rather than returned.
    WFDProcessDataObject dataObject = new WFDProcessDataObject();
    try {
      this.retrieveDataObject(dataObject,processQuery,processDefCollection);
    }catch (RetrieveFailedException e) {
      // Both failure kinds are logged under CLASS and rethrown as WorkflowServicesException
      // carrying the cause, so callers handle one checked type. SecurityBreachException is not
      // caught and reaches the caller unchanged.
      String errMsg = "Unable to retrieve process definition: " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }catch (DBConnectionFailedException e) {
      String errMsg = "There were problems connecting to the database while retrieving the process definition: " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
  }

  /**
   * Retrieves Process Instance
   *
   * @param ticketID
   * @param processID
   * @return WFRTProcessDataObject
   *
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  public WFRTProcessDataObject retrieveProcessInstance(Integer ticketID, String processID) throws
          WorkflowServicesException,SecurityBreachException{

    // The object created here is only a placeholder. It is replaced below by null or by the first
    // result.
    WFRTProcessDataObject processObj = new WFRTProcessDataObject();
    OTCCollection processObjectList = new OTCCollection();
    WFRTProcessQuery processQuery = new WFRTProcessQuery();
    // Ticket ID and process ID together form the lookup key for the process instance.
    processQuery.setComponentValue(WFRTProcessComponents.TICKET_I_D, ticketID);
    processQuery.setComponentValue(WFRTProcessComponents.PROCESS_I_D, processID);
    // Delegates to the collection overload, so its logging and WorkflowServicesException wrapping
    // apply here too.
    this.retrieveProcessInstance(processQuery,processObjectList);
    // No match gives null rather than an exception. With several matches only index 0 is returned;
    // for example, two rows for ticket 7 and process "P1" yield the first row in the collection.
    if(processObjectList.size() <= 0) {
      processObj = null;
    }else {
      processObj = (WFRTProcessDataObject) processObjectList.elementAt(0);
    }
    return processObj;
  }

  /**
   * Retrieves Activity Instance
   *
   * @param ticketID
   * @param processID
   * @param activityID
   * @return the first element in WFRTActivityDataObject List
   *
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  public WFRTActivityDataObject retrieveActivityInstance(Integer ticketID, String processID, String activityID) throws
          WorkflowServicesException,SecurityBreachException{

    // Same pattern as retrieveProcessInstance, with the activity ID added as a third key
    // component. The placeholder object is overwritten below.
    WFRTActivityDataObject activityObj = new WFRTActivityDataObject();
    OTCCollection activityObjectList = new OTCCollection();
    WFRTActivityQuery activityQuery = new WFRTActivityQuery();
    activityQuery.setComponentValue(WFRTActivityComponents.TICKET_I_D, ticketID);
    activityQuery.setComponentValue(WFRTActivityComponents.PROCESS_I_D, processID);
    activityQuery.setComponentValue(WFRTActivityComponents.ACTIVITY_I_D, activityID);
    // Goes through the collection overload, so retrieve and connection failures arrive here
    // already wrapped as WorkflowServicesException.
    this.retrieveActivityInstance(activityQuery,activityObjectList);
    // Returns null when nothing matches, otherwise element 0, so callers must check for null
    // before using the result.
    if(activityObjectList.size() <= 0) {
      activityObj = null;
    }else{
      activityObj = (WFRTActivityDataObject)activityObjectList.elementAt(0);
    }
    return activityObj;
  }

  /**
   * Returns a collection of Activity Instances that match the query
   *
   * @param activityQuery
   * @param activityCollection
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  public void retrieveActivityInstance(WFRTActivityQuery activityQuery, OTCCollection activityCollection) throws
          WorkflowServicesException,SecurityBreachException{

    // The empty WFRTActivityDataObject selects activity instance rows. Matches are appended to
    // activityCollection, and retrieve or connection failures become WorkflowServicesException.
    WFRTActivityDataObject dataObject = new WFRTActivityDataObject();
    try {
      this.retrieveDataObject(dataObject,activityQuery,activityCollection);
    }catch (RetrieveFailedException e) {
      String errMsg = "Unable to retrieve activity instances: " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }catch (DBConnectionFailedException e) {
      String errMsg = "There were problems connecting to the database while retrieving the activity instance: " +
                      e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
  }

  /**
   * Returns a collection of Process Instances that match the query
   *
   * @param processQuery
   * @param processCollection
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  public void retrieveProcessInstance(WFRTProcessQuery processQuery, OTCCollection processCollection) throws
          WorkflowServicesException, SecurityBreachException{

    // The empty WFRTProcessDataObject selects process instance rows. This overload is also what
    // the ticket-and-process lookup above relies on.
    WFRTProcessDataObject dataObject = new WFRTProcessDataObject();
    try {
      this.retrieveDataObject(dataObject,processQuery,processCollection);
    }catch (RetrieveFailedException e) {
      String errMsg = "Unable to retrieve process instances: " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }catch (DBConnectionFailedException e) {
      String errMsg = "There were problems connecting to the database while retrieving the process instance: " +
                      e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
  }

  /**
   * Returns a collection of Work Items
   * @param processQuery
   * @param workItemCollection
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   */
  public void retrieveWorkItems(WFRTWorklistQuery processQuery, OTCCollection workItemCollection) throws
          WorkflowServicesException,SecurityBreachException{

    // The parameter named processQuery is a WFRTWorklistQuery, and the blank worklist object
    // selects work item rows, which are appended to workItemCollection.
    WFRTWorklistDataObject workItem = new WFRTWorklistDataObject();
    try {
      this.retrieveDataObject(workItem,processQuery,workItemCollection);
    }catch (RetrieveFailedException e) {
      String errMsg = "Unable to retrieve work item: " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }catch (DBConnectionFailedException e) {
      String errMsg = "There were problems connecting to the database while retrieving work items: " +
                      e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
  }

  /**
   * Performs the save in the database
   *
   * @param oldDataObj
   * @param newDataObj
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   * @throws SessionManagerException
   */
  public void saveProcess(WFRTProcessDataObject oldDataObj, WFRTProcessDataObject newDataObj) throws
          WorkflowServicesException, SecurityBreachException,SessionManagerException{
    // The ticket ID is read only to label error messages. It comes from the old object when one is
    // given, otherwise from the new one.
    Integer ticketID = null;
    if(oldDataObj != null) {
      ticketID = (Integer)oldDataObj.getValue(WFRTProcessComponents.TICKET_I_D);
    }else
    if(oldDataObj == null && newDataObj != null) {
      // An old object of null with a new object present is the insert case. It is the only case in
      // which a creation timestamp is stamped on the new object before saving. If both are null,
      // ticketID stays null and any message prints "null".
      ticketID = (Integer)newDataObj.getValue(WFRTProcessComponents.TICKET_I_D);
      newDataObj.setCreationTimestamp();
    }
    try{
      // Old and new are passed together, and deleteProcess calls this with a null new object to
      // remove a row. The null third argument and true flag are the same in every saveDataObject
      // call in this class.
      this.saveDataObject(oldDataObj,newDataObj,null,true);
    }catch (PutFailedException e) {
      // Only the put-failure message includes the underlying exception text. The connection and
      // concurrency messages carry the cause only as the wrapped exception.
      String errMsg = "An error occured while saving WFRTProcess: " + ticketID +  " " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      String errMsg = "Unable to save WFRTProcess: " + ticketID;
      errMsg +=  " There were problems connecting to the database";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch(EarlyBirdConcurrencyException e) {
      String errMsg = "Unable to save WFRTProcess: " + ticketID;
      errMsg +=    " This has already been modified by someone else.";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
  }

  /**
   * Performs the save in the database
   *
   * @param oldDataObj
   * @param newDataObj
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   * @throws SessionManagerException
   */
  public void saveActivity(WFRTActivityDataObject oldDataObj, WFRTActivityDataObject newDataObj) throws
          WorkflowServicesException, SecurityBreachException,SessionManagerException{
    // All three keys are captured only for error messages. They are taken from the old activity
    // when present, else from the new one.
    Integer ticketID = null;
    String processID = null;
    String activityID = null;
    if(oldDataObj != null) {
      ticketID = oldDataObj.getTicketID();
      processID = oldDataObj.getProcessID();
      activityID = oldDataObj.getActivityID();
    }else
    if(oldDataObj == null && newDataObj != null) {
      ticketID = newDataObj.getTicketID();
      processID = newDataObj.getProcessID();
      activityID = newDataObj.getActivityID();
      // The creation timestamp is set only on insert, when there is no old object. Updates keep
      // whatever timestamps the objects already carry.
      newDataObj.setCreationTimestamp();
    }

    try{
      // deleteActivity reaches here with a null new object and the activity as the old one.
      this.saveDataObject(oldDataObj,newDataObj,null,true);
    }catch (PutFailedException e) {
      String errMsg = "An error occured while saving WFRTActivity: TicketID="  + ticketID +
                      " ProcessID=" + processID +  " ActivityID=" + activityID + " " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      // The connection and concurrency messages name only the ticket ID, while the put-failure
      // message lists all three keys.
      String errMsg = "Unable to save WFRTActivity: " + ticketID;
      errMsg +=  " There were problems connecting to the database";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch(EarlyBirdConcurrencyException e) {
      String errMsg = "Unable to save WFRTActivity: " + ticketID;
      errMsg +=    " This has already been modified by someone else.";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
  }

  /**
   * Save WFRTWorkListDataObject
   *
   * @param oldWorkItem
   * @param newWorkItem
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   * @throws SessionManagerException
   */
  public void saveWorkItem(WFRTWorklistDataObject oldWorkItem, WFRTWorklistDataObject newWorkItem) throws
          WorkflowServicesException, SecurityBreachException,SessionManagerException{
    // Same key capture as saveActivity. The work item's ticket, process and activity IDs are used
    // for messages only.
    Integer ticketID = null;
    String processID = null;
    String activityID = null;
    if(oldWorkItem != null) {
      ticketID = oldWorkItem.getTicketID();
      processID = oldWorkItem.getProcessID();
      activityID = oldWorkItem.getActivityID();
    }else
    if(oldWorkItem == null && newWorkItem != null) {
      ticketID = newWorkItem.getTicketID();
      processID = newWorkItem.getProcessID();
      activityID = newWorkItem.getActivityID();
      // Stamped only for inserts that arrive through this method. addWorkItem saves its own row
      // directly and sets the created and modified stamps itself.
      newWorkItem.setCreationTimestamp();
    }
    try{
      // deleteWorkItem calls this with a null new work item.
      this.saveDataObject(oldWorkItem,newWorkItem,null,true);
    }catch (PutFailedException e) {
      String errMsg = "An error occured while saving Workitem: TicketID="  + ticketID +
                      " ProcessID=" + processID +  " ActivityID=" + activityID + " " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      String errMsg = "Unable to save WFRTWorkListDataObject: " + ticketID;
      errMsg +=  " There were problems connecting to the database";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch(EarlyBirdConcurrencyException e) {
      String errMsg = "Unable to save WFRTWorkListDataObject: " + ticketID;
      errMsg +=    " This has already been modified by someone else.";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
  }

/**
 * Delete the process instance from database
 * @param processInstance
 * @throws WorkflowServicesException
 * @throws SecurityBreachException
 * @throws SessionManagerException
 */
  public void deleteProcess(WFRTProcessDataObject processInstance ) throws
          WorkflowServicesException, SecurityBreachException,SessionManagerException{
    Integer ticketID = null;
    String processID = null;
    // There is no null check, so a null processInstance fails here on getTicketID before anything
    // is logged or saved.
    ticketID = processInstance.getTicketID();
    processID = processInstance.getProcessID();
    OTCLogManager.info(CLASS, "Deleting Process Instance from database: TicketID="  + ticketID +
                      " ProcessID=" + processID );
    // Deletion is a save with the instance as the old object and null as the new one, so it shares
    // saveProcess's error wrapping. Because the old object is non-null, no creation timestamp is
    // touched.
    this.saveProcess(processInstance,null);
  }

  /**
   * Delete an activity object from the database
   * @param activity
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   * @throws SessionManagerException
   */
  public void deleteActivity(WFRTActivityDataObject activity ) throws
          WorkflowServicesException, SecurityBreachException,SessionManagerException{
    Integer ticketID = null;
    String processID = null;
    String  activityID = null;
    // A null activity fails here with a NullPointerException before the log line or the save.
    ticketID = activity.getTicketID();
    processID = activity.getProcessID();
    activityID = activity.getActivityID();
    OTCLogManager.info(CLASS, "Deleteing activity from database: TicketID="  + ticketID +
                      " ProcessID=" + processID +
                      " ActivityID=" + activityID );
    // Same delete-by-save pattern as deleteProcess, passing the activity as the old object.
    this.saveActivity(activity,null);
  }

  /**
   * Delete the work item
   * @param workItem
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   * @throws SessionManagerException
   */
  public void deleteWorkItem(WFRTWorklistDataObject workItem)
          throws WorkflowServicesException,
          SecurityBreachException,SessionManagerException{
    Integer ticketID = null;
    String processID = null;
    String  activityID = null;
    // A null workItem fails here, before the log line and the save.
    ticketID = workItem.getTicketID();
    processID = workItem.getProcessID();
    activityID = workItem.getActivityID();
    OTCLogManager.info(CLASS, "Deleteing work item from database: TicketID="  + ticketID +
                      " ProcessID=" + processID +
                      " ActivityID=" + activityID );
    // The work item is removed by saving it as the old object against a null new one. Failures are
    // wrapped by saveWorkItem.
    this.saveWorkItem(workItem,null);
  }

    /**
     * Add work item
     *
     * @param wfrtActivityObj
     * @throws InvalidSecurityOperationException
     * @throws SecurityBreachException
     * @throws WorkflowServicesException
     *
     */
    public void addWorkItem(WFRTActivityDataObject wfrtActivityObj) throws
            InvalidSecurityOperationException, SecurityBreachException,
            WorkflowServicesException {
        Integer ticketID = null;
        String processID = null;
        String activityID = null;
        WorkflowStateEnumeration workItemState = null;
        WFRTWorklistDataObject workItem = null;
        // One timestamp is taken, and its string form is used for both created and last-modified,
        // so a new work item starts with the two equal.
        OTCTimestamp now = new OTCTimestamp();
        ticketID = wfrtActivityObj.getTicketID();
        processID = wfrtActivityObj.getProcessID();
        activityID = wfrtActivityObj.getActivityID();
        // Only the three keys are copied from the activity instance; no other activity value goes
        // into the work item.
        workItem = new WFRTWorklistDataObject();
        workItem.setValue(WFRTWorklistComponents.TICKET_I_D, ticketID);
        workItem.setValue(WFRTWorklistComponents.PROCESS_I_D, processID);
        workItem.setValue(WFRTWorklistComponents.ACTIVITY_I_D, activityID);
        workItem.setValue(WFRTWorklistComponents.CREATED_TIME_STAMP,
                          now.toString());
        workItem.setValue(WFRTWorklistComponents.LAST_MODIFIED_TIME_STAMP,
                          now.toString());
        // Every new work item starts in OPEN_RUNNING, whatever state the activity itself is in.
        workItem.setValue(WFRTWorklistComponents.STATE,
                          WorkflowStateEnumeration.OPEN_RUNNING);
        try {
            // Saved with a null old object, the insert form. The created stamp was set explicitly
            // above, not through setCreationTimestamp as in saveWorkItem.
            this.saveDataObject(null, workItem, null, true);
        } catch (PutFailedException e) {
            String errMsg = "An error occured while creating workitem: TicketID=" +
                            ticketID + " ProcessID=" + processID +
                            " ActivityID=" + activityID + " " +
                            e.getMessage();
            OTCLogManager.error(CLASS, errMsg, e);
            WorkflowServicesException ex = new WorkflowServicesException(e,
                    errMsg);
            throw ex;
        } catch (DBConnectionFailedException e) {
            // Connection and concurrency failures name only the ticket ID. All three failure kinds
            // become WorkflowServicesException.
            String errMsg = "Unable to save WFRTWorklistDataObject: " + ticketID;
            errMsg += " There were problems connecting to the database";
            OTCLogManager.error(CLASS, errMsg, e);
            WorkflowServicesException ex = new WorkflowServicesException(e,
                    errMsg);
            throw ex;
        } catch (EarlyBirdConcurrencyException e) {
            String errMsg = "Unable to save WFRTWorklistDataObject: " + ticketID;
            errMsg += " This has already been modified by someone else.";
            OTCLogManager.error(CLASS, errMsg, e);
            WorkflowServicesException ex = new WorkflowServicesException(e,
                    errMsg);
            throw ex;
        }
    }

  /**
   * This method should be called whenever a new ProcessInstance is created
   * @param processDef
   * @param processInstance
   * @throws WorkflowServicesException
   * @throws TicketServicesException
   * @throws SecurityBreachException
   */
  public void addProcessEvent(WFDProcessDataObject processDef,
                              WFRTProcessDataObject processInstance) throws
          WorkflowServicesException,TicketServicesException,SecurityBreachException{
    Integer ticketID = null;
    String processID = null;
    String activityID = null;
    String activityDescription = null;
    WorkflowStateEnumeration processState = null;
    // Keys come from the instance, but the activity ID is the fixed NEW_PROCESS_ACTIVITY_NAME, so
    // updateProcessEvent can find this process-level audit row again.
    ticketID = processInstance.getTicketID();
    processID = processInstance.getProcessID();
    activityID = this.NEW_PROCESS_ACTIVITY_NAME;
    activityDescription = this.NEW_PROCESS_ACTIVITY_DESCRIPTION;
    // The state component is cast to WorkflowStateEnumeration. A value of another type fails here
    // with ClassCastException before any audit row is written.
    processState = (WorkflowStateEnumeration) processInstance.getValue(WFRTProcessComponents.STATE);
    // Each call inserts a new audit row. If it runs twice for the same instance, there are two
    // rows, and updateEventAuditItem changes only the first one that retrieveEventAuditItem
    // returns.
    this.addEventAuditItem(ticketID,processID,activityID,activityDescription,processState);
  }

  /**
   * This method should be called whenever a ProcessInstance gets updated
   * @param processInstance
   * @throws WorkflowServicesException
   * @throws TicketServicesException
   * @throws SecurityBreachException
   */
  public void updateProcessEvent(WFRTProcessDataObject processInstance) throws
          WorkflowServicesException,TicketServicesException,SecurityBreachException{
    Integer ticketID = null;
    String processID = null;
    String activityID = null;
    WorkflowStateEnumeration processState = null;
    ticketID = processInstance.getTicketID();
    processID = processInstance.getProcessID();
    // Uses the same fixed activity ID as addProcessEvent, which is what lets the lookup in
    // updateEventAuditItem hit the process row.
    activityID = this.NEW_PROCESS_ACTIVITY_NAME;
    processState = (WorkflowStateEnumeration) processInstance.getValue(WFRTProcessComponents.STATE);
    // If no process-level audit row exists yet, the update only logs an info message and nothing
    // is saved.
    this.updateEventAuditItem(ticketID,processID,activityID,processState);
  }

  /**
   * This method should be called whenever a new ActivityInstance is created
   * @param activityDef
   * @param activity
   * @throws WorkflowServicesException
   * @throws TicketServicesException
   * @throws SecurityBreachException
   */
  public void addActivityEvent(WFDActivityDataObject activityDef,
                               WFRTActivityDataObject activity) throws
          WorkflowServicesException,TicketServicesException,SecurityBreachException{

    Integer ticketID = null;
    String processID = null;
    String activityID = null;
    String activityDescription = null;
    WorkflowStateEnumeration activityState = null;
    ticketID = activity.getTicketID();
    processID = activity.getProcessID();
    // Unlike process events, the real activity ID is the key. The description comes from the
    // activity definition instead of a fixed constant.
    activityID = activity.getActivityID();
    activityDescription = (String) activityDef.getValue(WFDActivityComponents.ACTIVITY_DESCRIPTION);
    activityState = (WorkflowStateEnumeration) activity.getValue(WFRTActivityComponents.STATE);
    // Inserts a fresh audit row carrying the activity's current state and the ticket's status.
    this.addEventAuditItem(ticketID,processID,activityID,activityDescription,activityState);

  }

  /**
   * This method should be called whenever an Activity Instance is updated
   * @param activity
   * @throws WorkflowServicesException
   * @throws TicketServicesException
   * @throws SecurityBreachException
   */
  public void updateActivityEvent(WFRTActivityDataObject activity) throws
          WorkflowServicesException,TicketServicesException,SecurityBreachException{

    Integer ticketID = null;
    String processID = null;
    String activityID = null;
    WorkflowStateEnumeration activityState = null;
    ticketID = activity.getTicketID();
    processID = activity.getProcessID();
    activityID = activity.getActivityID();
    activityState = (WorkflowStateEnumeration) activity.getValue(WFRTActivityComponents.STATE);
    // Updates the audit row keyed by this activity's IDs. A missing row is logged and skipped, not
    // treated as an error.
    this.updateEventAuditItem(ticketID,processID,activityID,activityState);
  }

  /**
   * Event audit items should be created whenever a new process instance or activity instance as well as when they are updated
   * @param ticketID
   * @param processID
   * @param activityID
   * @param state
   * @throws WorkflowServicesException
   * @throws TicketServicesException
   * @throws SecurityBreachException
   */
  public void updateEventAuditItem(Integer ticketID,
                                   String processID,
                                   String activityID,
                                   WorkflowStateEnumeration state) throws
          WorkflowServicesException,TicketServicesException,SecurityBreachException{

    WFRTEventAuditDataObject oldEventObject = null;
    WFRTEventAuditDataObject newEventObject = null;
    OTCTimestamp now = new OTCTimestamp();
    // Only the first matching audit row is used. When none exists, only the info log in the else
    // branch runs.
    oldEventObject = this.retrieveEventAuditItem(ticketID,processID,activityID);
    if (oldEventObject != null) {
      // The clone receives the edits, while oldEventObject is passed as the old object to
      // saveDataObject next to it.
      newEventObject = (WFRTEventAuditDataObject)oldEventObject.clone();
      // Only state and end time change. Start time, description, ticket status and last-modified
      // fields keep their inserted values.
      newEventObject.setValue(WFRTEventAuditComponents.STATE,state);
      newEventObject.setValue(WFRTEventAuditComponents.END_TIME_STAMP,
                              now.toString());
      try {
        this.saveDataObject(oldEventObject,newEventObject,null,true);
      }catch (PutFailedException e) {
        String errMsg = "An error occured while saving audit item: TicketID="  + ticketID +
                        " ProcessID=" + processID +  " ActivityID=" + activityID + " " + e.getMessage();
        OTCLogManager.error(CLASS, errMsg, e);
        WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
        throw ex;
      }
      catch (DBConnectionFailedException e) {
        String errMsg = "Unable to save WFRTEventAuditDataObject item: " + ticketID;
        errMsg +=  " There were problems connecting to the database";
        OTCLogManager.error(CLASS, errMsg, e);
        WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
        throw ex;
      }
      catch(EarlyBirdConcurrencyException e) {
        String errMsg = "Unable to save WFRTEventAuditDataObject: " + ticketID;
        errMsg +=    " This has already been modified by someone else.";
        OTCLogManager.error(CLASS, errMsg, e);
        WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
        throw ex;
      }
    }else {
      // A missing row is not an error: the method returns normally after this log line, so callers
      // cannot tell from the result whether anything was saved.
      OTCLogManager.info(CLASS, "No event audit exists for activity: TicketID="  + ticketID +
                        " ProcessID=" + processID + " ActivityID=" + activityID);
    }
  }

  /**
   * Event audit items should be created whenever a new process instance or activity instance as well as when they are updated
   * @param ticketID
   * @param processID
   * @param activityID
   * @param activityDescription
   * @param state
   * @throws WorkflowServicesException
   * @throws TicketServicesException
   * @throws SecurityBreachException
   */
  public void addEventAuditItem(Integer ticketID,
                                String processID,
                                String activityID,
                                String activityDescription,
                                WorkflowStateEnumeration state) throws
          WorkflowServicesException,TicketServicesException,SecurityBreachException{
    TicketDataObject ticket = null;
    String ticketStatus = null;
    String lastModifiedBy = null;
    String createdBy = null;
    Timestamp lastModifiedTimeStamp = null;
    Timestamp createdByTimeStamp = null;
    OTCTimestamp now = new OTCTimestamp();
    WFRTEventAuditDataObject eventAuditItem = null;
    // The ticket is looked up first. TicketServicesException from this call is not caught and
    // passes to the caller.
    ticket = this.ticketServices.retrieveTicket(ticketID);
    // If no ticket is found, ticketStatus, lastModifiedBy and lastModifiedTimeStamp stay null, so
    // the audit row gets no status or last-modified values.
    if(ticket != null) {
      ticketStatus = ticket.getTicketStatus();
      lastModifiedBy = (String) ticket.getValue(TicketComponents.LAST_MODIFIED_BY);
      lastModifiedTimeStamp = (Timestamp) ticket.getValue(TicketComponents.LAST_MODIFIED_TIME_STAMP);
    }
    eventAuditItem = new WFRTEventAuditDataObject();
    eventAuditItem.setValue(WFRTEventAuditComponents.TICKET_I_D,ticketID);
    eventAuditItem.setValue(WFRTEventAuditComponents.PROCESS_I_D,processID);
    eventAuditItem.setValue(WFRTEventAuditComponents.ACTIVITY_I_D,activityID);
    eventAuditItem.setValue(WFRTEventAuditComponents.ACTIVITY_DESCRIPTION,
                            activityDescription);
    eventAuditItem.setValue(WFRTEventAuditComponents.STATE, state);
    eventAuditItem.setValue(WFRTEventAuditComponents.STATUS, ticketStatus);
    // A ticket never modified falls back to its creator and creation time
    if (ticket != null && lastModifiedTimeStamp == null)
    {
      // For example, a ticket created by user A at time T and never modified gets LAST_MODIFIED_BY
      // A and LAST_MODIFIED_TIME_STAMP T. CREATED_TIME_STAMP is converted with toString, so it
      // must be set on any ticket that reaches this branch.
      createdBy = (String) ticket.getValue(TicketComponents.CREATED_BY);
      createdByTimeStamp = (Timestamp) ticket.getValue(TicketComponents.CREATED_TIME_STAMP);
      eventAuditItem.setValue(WFRTEventAuditComponents.LAST_MODIFIED_BY,createdBy);
      eventAuditItem.setValue(WFRTEventAuditComponents.LAST_MODIFIED_TIME_STAMP,createdByTimeStamp.toString());
    }else if (lastModifiedTimeStamp != null) {
      // A ticket that has been modified copies its last modifier and time. When the ticket is
      // null, lastModifiedTimeStamp is also null, so neither branch runs.
      eventAuditItem.setValue(WFRTEventAuditComponents.LAST_MODIFIED_BY,lastModifiedBy);
      eventAuditItem.setValue(WFRTEventAuditComponents.LAST_MODIFIED_TIME_STAMP,lastModifiedTimeStamp.toString());
    }
    // The start time is the moment of insertion; updateEventAuditItem supplies the end time later.
    eventAuditItem.setValue(WFRTEventAuditComponents.START_TIME_STAMP,
                            now.toString());
    try {
      // Inserted with a null old object. Every failure is logged with the three keys or the ticket
      // ID and wrapped as WorkflowServicesException.
      this.saveDataObject(null,eventAuditItem,null,true);
    }catch (PutFailedException e) {
      String errMsg = "An error occured while creating audit item: TicketID="  + ticketID +
                      " ProcessID=" + processID +  " ActivityID=" + activityID + " " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      String errMsg = "Unable to save WFRTEventAuditDataObject item: " + ticketID;
      errMsg +=  " There were problems connecting to the database";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch(EarlyBirdConcurrencyException e) {
      String errMsg = "Unable to save WFRTEventAuditDataObject: " + ticketID;
      errMsg +=    " This has already been modified by someone else.";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
  }

  /**
   *
   * @param ticketID
   * @param processID
   * @param activityID
   * @throws WorkflowServicesException
   * @throws SecurityBreachException
   * @return the audit item
   */
  public WFRTEventAuditDataObject retrieveEventAuditItem(Integer ticketID,
                                                  String processID,
                                                  String activityID) throws
          WorkflowServicesException,SecurityBreachException{

    // The blank object selects event audit rows. It is replaced below by null or by the first
    // match.
    WFRTEventAuditDataObject eventAuditItem = new WFRTEventAuditDataObject();
    WFRTEventAuditQuery query = new WFRTEventAuditQuery();
    OTCCollection resultCollection = new OTCCollection();
    // All three keys are set, so a process-level row is found only when NEW_PROCESS_ACTIVITY_NAME
    // is passed as the activity ID.
    query.setComponentValue(WFRTEventAuditComponents.TICKET_I_D,ticketID);
    query.setComponentValue(WFRTEventAuditComponents.PROCESS_I_D,processID);
    query.setComponentValue(WFRTEventAuditComponents.ACTIVITY_I_D,activityID);
    try{
      this.retrieveDataObject(eventAuditItem,query,resultCollection);
    }catch (RetrieveFailedException e) {
      String errMsg = "An error occured while retrieving audit item: TicketID="  + ticketID +
                      " ProcessID=" + processID +  " ActivityID=" + activityID + " " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      String errMsg = "Unable to retrieve WFRTEventAuditDataObject item: " + ticketID;
      errMsg +=  " There were problems connecting to the database";
      OTCLogManager.error(CLASS, errMsg, e);
      WorkflowServicesException ex = new WorkflowServicesException(e, errMsg);
      throw ex;
    }
    // No match returns null, which updateEventAuditItem treats as "no row to update". Otherwise
    // element 0 is returned.
    if(resultCollection.size() <= 0) {
      eventAuditItem = null;
    }else {
      eventAuditItem = (WFRTEventAuditDataObject) resultCollection.elementAt(0);
    }
    return eventAuditItem;
  }

  /**
   * Cache for the WorkflowServices Class object, filled on the first setClass call and reused
   * after that.
   */
  static Class workflowServicesClass;

  static Class loadClass(String className) {
        try {
            // Class.forName's checked ClassNotFoundException is turned into NoClassDefFoundError,
            // an unchecked Error, so callers need no throws clause.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


  /**
   * INTERNAL -- Sets the CLASS for logging.
   */
   protected void setClass() {
        // Loads the class by its fully qualified name only while the static cache is empty, then
        // stores it in CLASS, the value passed as the first argument to every OTCLogManager call
        // here.
        this.CLASS = (workflowServicesClass == null) ?
                     (workflowServicesClass =
                      loadClass(
                              "com.ralbenia.oasys.workflow.WorkflowServices")) : workflowServicesClass;
    }


}
