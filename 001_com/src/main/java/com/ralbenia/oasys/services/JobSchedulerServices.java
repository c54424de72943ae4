/*
 * Stores and reads the scheduling records of jobs (job definitions, job events and one status
 * record per job) through the inherited dataManager and retrieveDataObject. Read paths build a
 * query, either from component filters or as a stored-procedure exec string, and append data
 * objects of the type matching the query class to a caller's collection. Write paths stamp
 * modification times and the fixed zone label EDT onto the new version, then hand the old and new
 * versions to dataManager.put. addJobStatus creates or resets a job's status from its first
 * schedule's start date and time. setJobRunTime later moves the stored next run into the last run
 * and computes the following run by stepping the frequency past the current time.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionQuery;
import com.ralbenia.oasys.dbobject.wfdb.JobEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobEventQuery;
import com.ralbenia.oasys.dbobject.wfdb.JobReportSearchComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobReportSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobScheduleComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobScheduleDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobStatusComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobStatusDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobStatusQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.JobSchedulerException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class JobSchedulerServices extends AbstractServices{
    
    private UserProfileServices userServices = null;
    private ReportServices reportServices = null;
    private MessagingServices messagingServices = null;
    static Class jobSchedulerServicesClass;
    
    /**
     * Creates a new JobSchedulerServices object.
     *
     * @exception DBConnectionFailedException If there is a problem
     * @exception Exception If there is a problem
     * connecting to the OASYS Database.
     */
    public JobSchedulerServices()
    throws DBConnectionFailedException, Exception {
	OTCLogManager.registerClass(CLASS);
	userServices = new UserProfileServices();
	// History generation is switched off on this service's data manager, so every put made by the
	// save methods below runs with that setting.
	dataManager.setGenerateHistory(false);
    }
    
    /* (non-Javadoc)
     * @see com.ralbenia.oasys.services.AbstractServices#setClass()
     */
    protected void setClass() {
	Class serviceClass;
	// The Class object is looked up once and cached in jobSchedulerServicesClass; later calls reuse it. A failed
	// lookup is turned into a NoClassDefFoundError.
	if (jobSchedulerServicesClass != null) {
	    serviceClass = jobSchedulerServicesClass;
	} else {
	    try {
		serviceClass
		= jobSchedulerServicesClass
		= Class.forName
		  ("com.ralbenia.oasys.services.JobSchedulerServices");
	    } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	    }
	}
	// CLASS is the inherited field that every OTCLogManager.error call in this class passes as its
	// source.
	CLASS = serviceClass;
    }
    
    /**
     * Method getUserName.
     * @return String.
     * @throws JobSchedulerException.
     */
    private String getUserName() throws JobSchedulerException {
	// Supplies the LAST_MODIFIED_BY stamp in saveJobDefinition; a SessionManagerException is
	// wrapped so callers only ever handle JobSchedulerException, with the cause and its message
	// kept.
	String userName = "";
	
	try {
	    userName = SessionManager.getCurrentUserName();
	} catch (SessionManagerException e) {
	    JobSchedulerException ex = new JobSchedulerException(e, e.getMessage());
	    throw ex;
	}
	
	return userName;
    }
    
    /**
     * Picks an empty prototype object that matches the query's class, so retrieveDataObject knows
     * which type to build for each row it appends to the caller's collection. A query of any other
     * class returns at once, leaving the collection unchanged and raising nothing. Each checked
     * failure is logged under CLASS and rethrown as a JobSchedulerException whose message is a
     * short label followed by the cause's message.
     */
    private void fetchObjectsFromDB(DBQuery query,OTCCollection outputDataObjectCollection) throws JobSchedulerException {
	
	AbstractDataObject outobj = null;
	if (query instanceof JobDefinitionQuery) {
	    outobj = new JobDefinitionDataObject();
	}
	if (query instanceof JobStatusQuery) {
	    outobj = new JobStatusDataObject();
	}
	if(query instanceof JobEventQuery){
	    outobj = new JobEventDataObject();
	    
	}
	if (outobj == null) {
	    return;
	}
	
	try {
	    retrieveDataObject(outobj, query,
		    outputDataObjectCollection);
	} catch (RetrieveFailedException e) {
	    OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Unable to retrieve from DB. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	} catch (DBConnectionFailedException e) {
	    OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Unable to connect to DB. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	} catch (InvalidSecurityOperationException e) {
	    OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Invalid security operation. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	} catch (DataObjectSecurityBreachException e) {
	    OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Data object sercurit breach. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	} catch (SecurityBreachException e) {
	    OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Security breach. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	}
	outobj = null;
    }
    
    /**
     * Filters job definitions by JOB_I_D alone and returns the first row retrieved, or null when
     * nothing matches; any further rows are ignored.
     */
    public JobDefinitionDataObject getJobDefinition(Integer jobID) throws JobSchedulerException{
	JobDefinitionDataObject dataObject = null;
	JobDefinitionQuery query = new JobDefinitionQuery();
	OTCCollection collection = new OTCCollection();
	query.setComponentValue(JobDefinitionComponents.JOB_I_D,jobID);
	fetchObjectsFromDB(query,collection);
	if(collection!= null && collection.size() >0){
	    dataObject = (JobDefinitionDataObject)collection.get(0);
	}
	return dataObject;
    }
    
    /**
     * Retrieves the job definitions matching the owner and job ID
     * of the given data object.
     *
     * @param jobDefinitionDataObject The data object holding the owner
     * and job ID to search for.
     * @param outputList A collection that will contain the
     * retrieved job definitions.
     * @exception JobSchedulerException Thrown if there is an error.
     */
    public void retrieveJobDefinition(JobDefinitionDataObject jobDefinitionDataObject, OTCCollection outputList)
    throws JobSchedulerException {
	String errMsg;
	JobDefinitionQuery jobQuery = new JobDefinitionQuery();
	String teamMember = null;
	Integer jobID = null;
	
	try {
	    // Only non-null criteria go on the query. With an owner and no job ID, the search covers
	    // all of that owner's jobs; with neither set, no filter is put on the query at all.
	    teamMember = (String)jobDefinitionDataObject.getValue(JobDefinitionComponents.OWNER);
	    if(teamMember != null){
		jobQuery.setComponentValue(JobDefinitionComponents.OWNER,teamMember);
	    }
	    jobID = (Integer)jobDefinitionDataObject.getValue(JobDefinitionComponents.JOB_I_D);
	    if(jobID != null){
		jobQuery.setComponentValue(JobDefinitionComponents.JOB_I_D,jobID);
	    }
	    // The empty job object only serves as the type prototype passed to dataManager.retrieve,
	    // with outputList as the output collection.
	    JobDefinitionDataObject job = new JobDefinitionDataObject();
	    dataManager.retrieve(jobQuery, job, outputList);
	    job = null;	    
	} catch (RetrieveFailedException e) {
	    // teamMember is null when no owner was given, and the message then reads "for null".
	    errMsg = new StringBuffer(" An error occured while retrieving reports for ")
	    .append(teamMember).append(". Please contact programming staff")
	    .append(e.getMessage()).toString();
	    JobSchedulerException re = new JobSchedulerException(e, errMsg);
	    throw re;
	} catch (DBConnectionFailedException e) {
	    errMsg = new StringBuffer(" Unable to retrieve reports ")
	    .append(teamMember).toString();
	    errMsg = new StringBuffer(errMsg).append(
	    " There were problems connecting to the database. Please contact programming staff")
	    .toString();
	    JobSchedulerException re = new JobSchedulerException(e, errMsg);
	    throw re;
	} catch (SecurityBreachException e) {
	    errMsg = new StringBuffer(" Unable to retrieve reports ")
	    .append(teamMember).toString();
	    errMsg = new StringBuffer(errMsg).append(
	    " There were problems in security. Please contact programming staff")
	    .toString();
	    JobSchedulerException re = new JobSchedulerException(e, errMsg);
	    throw re;
	}
    }
    
    /**
     * Saves the job definition to the database.
     *
     * @param oldJob This data object contains the old values
     * of the job definition to be saved.
     * @param newJob This data object contains the updated
     * job definition to be saved.
     * @exception JobSchedulerException Thrown if there is an error.
     */
    public void saveJobDefinition(JobDefinitionDataObject oldJob, JobDefinitionDataObject newJob)
    throws JobSchedulerException {
	// jobID only feeds the error messages; it stays -1 when there is no old version.
	Integer jobID = new Integer(-1);
	OTCCollection collection = null;		
	String errMsg;
	
	if (oldJob != null) {
	    jobID = (Integer) oldJob.getValue(JobDefinitionComponents.JOB_I_D);
	}
	
	if (newJob != null) {
	    
	    // Only newJob is stamped, with the session user, the current time in string form and EDT.
	    // getUserName can fail here before anything is written. A null newJob reaches put
	    // unchanged.
	    OTCTimestamp now = new OTCTimestamp();
	    newJob.setValue(JobDefinitionComponents.LAST_MODIFIED_BY, getUserName());
	    newJob.setValue(JobDefinitionComponents.LAST_MODIFIED_TIME_STAMP, now.toString());
	    newJob.setValue(JobDefinitionComponents.LAST_MODIFIED_TIME_STAMP_T_Z, "EDT");
	    
	}
	try {

	    // Both versions go to put with a null third argument and true. Each checked failure is
	    // rethrown with the exception kind, the job ID and the cause's message.
	    dataManager.put(oldJob, newJob, null, true);

	} catch (PutFailedException e) {
	    errMsg
	    = new StringBuffer(
		    " An error PutFailedException occured while saving job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (DBConnectionFailedException e) {
	    errMsg
	    = new StringBuffer(
		    " An error DBConnectionFailedException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (EarlyBirdConcurrencyException e) {
	    errMsg
	    = new StringBuffer(
		    " An error EarlyBirdConcurrencyException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (SecurityBreachException e) {
	    errMsg
	    = new StringBuffer(
		    " An error SecurityBreachException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	}
    }  
    
    
    /*
     * Saves the job events
     */
    public void saveJobEvent(JobEventDataObject oldJob, JobEventDataObject newJob)
    throws JobSchedulerException {
	Integer eventID = new Integer(-1);
	OTCCollection collection = null;		
	String errMsg;
	
	// EVENT_TIME is stamped only when there is no old version. Updating an existing event, as
	// setEventStatus does, therefore keeps its stored event time. eventID only appears in error
	// messages and stays -1 for a new event.
	if (oldJob != null) {	    
	    eventID = (Integer) oldJob.getValue(JobEventComponents.EVENT_I_D);	    
	}else if(newJob != null){
	    OTCTimestamp now = new OTCTimestamp();
	    newJob.setValue(JobEventComponents.EVENT_TIME,now.toString());
	    newJob.setValue(JobEventComponents.EVEN_TIME_T_Z,"EDT");	    
	}   
	
	try {
	    
	    dataManager.put(oldJob, newJob, null, true);
	    
	} catch (PutFailedException e) {
	    errMsg
	    = new StringBuffer(
		    " An error PutFailedException occured while saving job definition ")
		    .append(eventID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (DBConnectionFailedException e) {
	    errMsg
	    = new StringBuffer(
		    " An error DBConnectionFailedException occured while job definition ")
		    .append(eventID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (EarlyBirdConcurrencyException e) {
	    errMsg
	    = new StringBuffer(
		    " An error EarlyBirdConcurrencyException occured while job definition ")
		    .append(eventID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (SecurityBreachException e) {
	    errMsg
	    = new StringBuffer(
		    " An error SecurityBreachException occured while job definition ")
		    .append(eventID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	}
    }  
    
    /**
     * Saves the job status to the database.
     *
     * @param oldJob This data object contains the old values
     * of the job status to be saved.
     * @param newJob This data object contains the updated
     * job status to be saved.
     * @exception JobSchedulerException Thrown if there is an error.
     */
    private void saveJobStatus(JobStatusDataObject oldJob, JobStatusDataObject newJob)
    throws JobSchedulerException {
	Integer jobID = new Integer(-1);
	OTCCollection collection = null;		
	String errMsg;
	
	if (oldJob != null) {
	    jobID = (Integer) oldJob.getValue(JobStatusComponents.JOB_I_D);	    
	}
	
	// LAST_MODIFIED is overwritten here with the string form of the current time. Any value a
	// caller set earlier, such as the OTCTimestamp written by setJobRunTime, is replaced before
	// the put.
	if (newJob != null) {
	    
	    OTCTimestamp now = new OTCTimestamp();
	    newJob.setValue(JobStatusComponents.LAST_MODIFIED, now.toString());
	    newJob.setValue(JobStatusComponents.LAST_MODIFIED_T_Z, "EDT");
	    
	}
	try {
	    
	    dataManager.put(oldJob, newJob, null, true);
	    
	} catch (PutFailedException e) {
	    errMsg
	    = new StringBuffer(
		    " An error PutFailedException occured while saving job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (DBConnectionFailedException e) {
	    errMsg
	    = new StringBuffer(
		    " An error DBConnectionFailedException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (EarlyBirdConcurrencyException e) {
	    errMsg
	    = new StringBuffer(
		    " An error EarlyBirdConcurrencyException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (SecurityBreachException e) {
	    errMsg
	    = new StringBuffer(
		    " An error SecurityBreachException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	}
    }  
    
    /*
     * Doubles single quotes so a value can be embedded in a quoted SQL literal
     */
    private static String escapeSql(String value) {
	// Writes each single quote twice and copies every other character, so O'Neil becomes O''Neil
	// and the quote stays inside the SQL literal. An empty value gives an empty string; a null
	// value throws NullPointerException at length().
	StringBuffer escaped = new StringBuffer();
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    if (c == '\'') {
		escaped.append('\'');
	    }
	    escaped.append(c);
	}
	return escaped.toString();
    }
    
    /**
     * Runs the JobReportSearch stored procedure with a parameter for each non-null search field.
     * Rows go into a TableModelDataObject rather than an OTCCollection, which is why
     * dataManager.retrieve is called directly instead of fetchObjectsFromDB.
     */
    public void jobSearch(JobReportSearchDataObject searchObj, TableModelDataObject tableModelDataObject)
    throws JobSchedulerException {
	JobDefinitionDataObject dataObject = null;
	JobDefinitionQuery jobQuery = new JobDefinitionQuery();
	Integer key = null;
	String keyStr = null;
	String value = null;
	Timestamp time = null;
	// Each parameter is appended with a trailing comma, and the fixed @Dummay = 1 closes the list,
	// so no comma is ever left dangling. With job ID 42 and owner O'Neil the text becomes exec
	// JobReportSearch @JobID =42, @Owner ='O''Neil', @Dummay = 1. With no fields set, only @Dummay
	// = 1 is passed.
	String queryStmt = "exec JobReportSearch ";
	key= (Integer)searchObj.getValue(JobReportSearchComponents.JOB_I_D);
	// The job ID is an Integer and goes in unquoted; every string field is quoted and passed
	// through escapeSql.
	if(key != null){
	    queryStmt = new StringBuffer(queryStmt).append("@JobID =").append(key).append(", ").toString();
	}
	keyStr = (String)searchObj.getValue(JobReportSearchComponents.REPORT_TYPE);
	if(keyStr != null){
	    queryStmt = new StringBuffer(queryStmt).append("@ReportType = '").append(escapeSql(keyStr)).append("', ").toString();
	}
	keyStr = (String)searchObj.getValue(JobReportSearchComponents.REPORT);
	if(keyStr != null){
	    queryStmt = new StringBuffer(queryStmt).append("@Report ='").append(escapeSql(keyStr)).append("', ").toString();
	}
	keyStr = (String)searchObj.getValue(JobReportSearchComponents.OWNER);
	if(keyStr != null){
	    queryStmt = new StringBuffer(queryStmt).append("@Owner ='").append(escapeSql(keyStr)).append("', ").toString();
	}
	keyStr = (String)searchObj.getValue(JobReportSearchComponents.STATUS);
	if(keyStr != null){
	    queryStmt = new StringBuffer(queryStmt).append("@Status ='").append(escapeSql(keyStr)).append("', ").toString();
	}
	queryStmt = new StringBuffer(queryStmt).append("@Dummay = 1").toString();
	try {
	    // The statement text is set on a JobDefinitionQuery, and a JobDefinitionDataObject is the
	    // type prototype for the retrieved rows.
	    jobQuery.setQuery(queryStmt);
	    JobDefinitionDataObject job = new JobDefinitionDataObject();
	    dataManager.retrieve(jobQuery, job, tableModelDataObject);
	    job = null;
	} catch (RetrieveFailedException e) {
	    // Failures are logged and wrapped with the same labels as in fetchObjectsFromDB.
	    OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Unable to retrieve from DB. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	} catch (DBConnectionFailedException e) {
	    OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Unable to connect to DB. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	} catch (InvalidSecurityOperationException e) {
	    OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Invalid security operation. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	} catch (DataObjectSecurityBreachException e) {
	    OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Data object sercurit breach. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	} catch (SecurityBreachException e) {
	    OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
	    
	    JobSchedulerException ex
	    = new JobSchedulerException(
		    e,
		    new StringBuffer("Security breach. ")
		    .append(e.getMessage())
		    .toString());
	    
	    throw ex;
	}
    }
    /*
     * Retrieve all active report jobs
     */
    public void getJobs(OTCCollection outputList)
    throws JobSchedulerException {
	JobDefinitionQuery jobQuery = new JobDefinitionQuery();
	// Both procedure parameters are fixed, so every call fetches the same set: jobs of type REPORT
	// with status Active. They are appended to outputList as JobDefinitionDataObjects because the
	// query is a JobDefinitionQuery.
	String queryStmt ="exec JobsByTypeAndStatus @JobType = 'REPORT' , @Status = 'Active' ";
	jobQuery.setQuery(queryStmt);
	fetchObjectsFromDB(jobQuery,outputList);
    }
    
    /*
     * Adds a START event for the job
     */
    public void addJobEvent(JobDefinitionDataObject job)
    throws JobSchedulerException {
	Integer jobID = null;
	String errMsg;
	OTCTimestamp now = new OTCTimestamp();
	try {
	    jobID = (Integer)job.getValue(JobDefinitionComponents.JOB_I_D);	
	    // A null or non-positive job ID writes nothing and raises nothing. Otherwise a START event
	    // created by SYSTEM is passed to put with no old version. Unlike in saveJobEvent,
	    // EVENT_TIME holds the OTCTimestamp object itself rather than its string.
	    if(jobID!=null && jobID.intValue()>0){
		JobEventDataObject event = new JobEventDataObject();
		event.setValue(JobEventComponents.JOB_I_D, jobID);
		event.setValue(JobEventComponents.EVENT, "START");
		event.setValue(JobEventComponents.EVENT_TIME, now);
		event.setValue(JobEventComponents.EVEN_TIME_T_Z, "EDT");	
		event.setValue(JobEventComponents.CREATED_BY, "SYSTEM");
		dataManager.put(null, event, null, true);
	    }
	} catch (PutFailedException e) {
	    errMsg
	    = new StringBuffer(
		    " An error PutFailedException occured while saving job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (DBConnectionFailedException e) {
	    errMsg
	    = new StringBuffer(
		    " An error DBConnectionFailedException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (EarlyBirdConcurrencyException e) {
	    errMsg
	    = new StringBuffer(
		    " An error EarlyBirdConcurrencyException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	} catch (SecurityBreachException e) {
	    errMsg
	    = new StringBuffer(
		    " An error SecurityBreachException occured while job definition ")
		    .append(jobID).append(":").append(e.getMessage()).toString();
	    JobSchedulerException ae = new JobSchedulerException(e, errMsg);
	    throw ae;
	}
    }
    
    /**
     * Fetches START events through the JobEventsByEvent procedure. Because the query is a
     * JobEventQuery, fetchObjectsFromDB builds JobEventDataObjects and appends them to events.
     */
    public void getJobEvents(OTCCollection events)
    throws JobSchedulerException {
	JobEventQuery jobQuery = new JobEventQuery();
	String queryStmt ="exec  JobEventsByEvent @Event = 'START' ";
	jobQuery.setQuery(queryStmt);
	fetchObjectsFromDB(jobQuery,events);
    }
    
    /*
     * Retrieve the last pending event for the job
     */
    public JobEventDataObject getLastPendingEvent(Integer jobID)
    throws JobSchedulerException{
	
	JobEventDataObject dataObject = null;
	OTCCollection events = new OTCCollection();
	JobEventQuery jobQuery = new JobEventQuery();	
	// jobID must be non-null, since intValue() is called on it; the number is concatenated
	// unquoted. The result is the first row the procedure returns, or null when it returns none,
	// so which event counts as last depends on the procedure's row order.
	String queryStmt ="exec  JobEventsByJobID @JobID = "+ jobID.intValue();
	jobQuery.setQuery(queryStmt);
	fetchObjectsFromDB(jobQuery,events);
	if(events.size()>0){
	    dataObject =(JobEventDataObject)events.elementAt(0);
	}
	return dataObject;
    }
    
    /*
     * Set the status of the job event
     */
    public void setEventStatus(JobEventDataObject oldDataObject, String status) throws JobSchedulerException{
	// The empty object is replaced by a clone of the old event only when the event ID is positive;
	// a null or non-positive ID saves nothing. Because oldDataObject is non-null, saveJobEvent
	// keeps the stored event time, and the status is the only field this path changes.
	JobEventDataObject newDataObject = new JobEventDataObject();
	Integer eventID = (Integer)oldDataObject.getValue(JobEventComponents.EVENT_I_D);
	if(eventID!=null && eventID.intValue()>0){
	    newDataObject = (JobEventDataObject) oldDataObject.clone();
	    newDataObject.setValue(JobEventComponents.STATUS,status);
	    saveJobEvent(oldDataObject,newDataObject);
	}
    }
    
    /*
     * Adds or updates the status record of the job from its first schedule
     */
    public JobStatusDataObject addJobStatus(JobDefinitionDataObject job) throws JobSchedulerException{
	JobStatusDataObject newObj = null;
        JobStatusDataObject oldObj = null;
	OTCDate nextRun = null;
	Timestamp lastRun = null;
	Integer jobID = (Integer)job.getValue(JobDefinitionComponents.JOB_I_D);
	OTCCollection schedules = (OTCCollection)job.getValue(JobDefinitionComponents.JOB_SCHEDULE);
	// Only the first schedule is used. A job with no schedule list, or an empty one, returns null
	// before any status lookup.
	if(schedules== null|| schedules.size() ==0){
	    return newObj;
	}
	// Whether a status already exists decides the path below: with none, a first record is
	// created; with one, the record can only be moved forward.
	oldObj = getJobStatus(jobID);
	JobScheduleDataObject schedule = (JobScheduleDataObject)schedules.elementAt(0);
	OTCDate startDate = (OTCDate)schedule.getValue(JobScheduleComponents.START_DATE);
        String startTime = (String) schedule.getValue(JobScheduleComponents.START_TIMES);
        String frequency = (String)  schedule.getValue(JobScheduleComponents.FREQUENCY);
        OTCTimestamp nextRuntime = new OTCTimestamp();
	// A Now job with no status yet gets the current day at 01:01 AM as its start, so its next run
	// is computed from today instead of the schedule's start date.
	if(oldObj == null && "Now".equalsIgnoreCase(frequency)){
 	    startDate = new OTCDate();
	    startTime = "01:01 AM";
	}
        // If the start date, start time or frequency is missing, nothing is saved and null is
        // returned.
        if(startDate != null  && startTime != null&& frequency != null ){
            try {
                // The start date's yyyymmdd digits and the time text are joined and parsed with
                // the pattern yyyyMMdd hh:mm aaa, so a start time of 09:30 PM gives 21:30 on the
                // start date. Text that fails to parse has its stack trace printed and becomes a
                // JobSchedulerException.
                nextRun = new OTCDate(startDate.getyyyymmdd() + " " + startTime, new SimpleDateFormat("yyyyMMdd hh:mm aaa"));
		nextRuntime.setTime(nextRun.getTimeInMillis());
            }catch(ParseException e){
		e.printStackTrace();
		String errMsg
		= new StringBuffer(
			" An error ParseException occured while job services ")
			.append(e.getMessage()).toString();
		JobSchedulerException ae = new JobSchedulerException(e, errMsg);
		throw ae;
            }
	    OTCTimestamp now = new OTCTimestamp();
	    try {
		// A null or non-positive job ID skips both branches and leaves newObj null.
		if(jobID!=null && jobID.intValue()>0){
		    if(oldObj != null){
			newObj = (JobStatusDataObject) oldObj.clone();
			lastRun = (Timestamp)newObj.getValue(JobStatusComponents.LAST_RUN_TIME);
			// An existing record is saved only when it has a last run time and the new next run is
			// strictly later than it. The status then returns to NEW with the new next run.
			// Otherwise the unsaved clone is returned as it is.
			if(lastRun != null && nextRuntime.getTime()> lastRun.getTime()){
			    newObj.setValue(JobStatusComponents.STATUS,"NEW");
			    newObj.setValue(JobStatusComponents.NEXT_RUN_TIME, nextRuntime);
			    newObj.setValue(JobStatusComponents.NEXT_RUN_TIME_T_Z, "EDT");
			    newObj.setValue(JobStatusComponents.LAST_MODIFIED, now);
			    newObj.setValue(JobStatusComponents.LAST_MODIFIED_T_Z, "EDT");			    
			    dataManager.put(oldObj, newObj, null, false);
			}
		    } else{
			// A new record gets a last run one millisecond before its next run, so a next run at
			// 21:30:00.000 has a last run of 21:29:59.999. This keeps the next run strictly later
			// than the last run, the same condition the update branch checks on later calls.
			OTCTimestamp lastRuntime = new OTCTimestamp();
			lastRuntime.setTime(nextRun.getTimeInMillis()-1);
			newObj = new JobStatusDataObject();
			newObj.setValue(JobStatusComponents.JOB_I_D,jobID);
			newObj.setValue(JobStatusComponents.STATUS,"NEW");
			newObj.setValue(JobStatusComponents.LAST_RUN_TIME, lastRuntime);
			newObj.setValue(JobStatusComponents.LAST_RUN_TIME_T_Z, "EDT");
			newObj.setValue(JobStatusComponents.NEXT_RUN_TIME, nextRuntime);
			newObj.setValue(JobStatusComponents.NEXT_RUN_TIME_T_Z, "EDT");
			newObj.setValue(JobStatusComponents.LAST_MODIFIED, now);
			newObj.setValue(JobStatusComponents.LAST_MODIFIED_T_Z, "EDT");
			// oldObj is null on this path, so put receives only the new version. Both puts in this
			// method pass false as the last argument, where the save helpers pass true.
			dataManager.put(oldObj, newObj, null, false);
		    }
		}	  
	    } catch (PutFailedException e) {
		String errMsg
		= new StringBuffer(
			" An error PutFailedException occured while saving job definition ")
			.append(jobID).append(":").append(e.getMessage()).toString();
		JobSchedulerException ae = new JobSchedulerException(e, errMsg);
		throw ae;
	    } catch (DBConnectionFailedException e) {
		String errMsg
		= new StringBuffer(
			" An error DBConnectionFailedException occured while job definition ")
			.append(jobID).append(":").append(e.getMessage()).toString();
		JobSchedulerException ae = new JobSchedulerException(e, errMsg);
		throw ae;
	    } catch (EarlyBirdConcurrencyException e) {
		String errMsg
		= new StringBuffer(
			" An error EarlyBirdConcurrencyException occured while job definition ")
			.append(jobID).append(":").append(e.getMessage()).toString();
		JobSchedulerException ae = new JobSchedulerException(e, errMsg);
		throw ae;
	    } catch (SecurityBreachException e) {
		String errMsg
		= new StringBuffer(
			" An error SecurityBreachException occured while job definition ")
			.append(jobID).append(":").append(e.getMessage()).toString();
		JobSchedulerException ae = new JobSchedulerException(e, errMsg);
		throw ae;
	    }
	} 
	return newObj;
    }
    
    /*
     * Retrieves the status of the job
     */
    public JobStatusDataObject getJobStatus(Integer jobID)throws JobSchedulerException{
	// Returns the first status row with this job ID, or null when none matches. addJobStatus and
	// setJobRunTime treat null as "no status yet".
	JobStatusDataObject dataObject = null;
	JobStatusQuery query = new JobStatusQuery();
	OTCCollection collection = new OTCCollection();
	query.setComponentValue(JobStatusComponents.JOB_I_D,jobID);
	fetchObjectsFromDB(query,collection);
	if(collection!= null && collection.size() >0){
	    dataObject = (JobStatusDataObject)collection.get(0);
	}
	return dataObject;
    }
    
    /*
     * Set the status of the job
     */
    public void setJobStatus(JobStatusDataObject oldDataObject, String status) throws JobSchedulerException{
	// Follows the setEventStatus pattern: a null or non-positive job ID saves nothing. Otherwise
	// the clone carrying the new status goes through saveJobStatus, which also restamps
	// LAST_MODIFIED.
	JobStatusDataObject newDataObject = new JobStatusDataObject();
	Integer jobID = (Integer)oldDataObject.getValue(JobStatusComponents.JOB_I_D);
	if(jobID!=null && jobID.intValue()>0){
	    newDataObject = (JobStatusDataObject) oldDataObject.clone();
	    newDataObject.setValue(JobStatusComponents.STATUS,status);
	    saveJobStatus(oldDataObject,newDataObject);
	}
    }
    
    /*
     * Set the job and the next runtimes
     */
    public void setJobRunTime(JobDefinitionDataObject job)
    throws JobSchedulerException{
	JobStatusDataObject status = null;
	Integer jobID = (Integer)job.getValue(JobDefinitionComponents.JOB_I_D);
	OTCCollection schedules = (OTCCollection)job.getValue(JobDefinitionComponents.JOB_SCHEDULE);
	// Only the first schedule is read; with no schedule, nothing changes.
	if(schedules== null|| schedules.size() ==0){
	    return;
	}
	JobScheduleDataObject schedule = (JobScheduleDataObject)schedules.elementAt(0);
        OTCDate endDate = (OTCDate)schedule.getValue(JobScheduleComponents.END_DATE);
        String frequency = (String)schedule.getValue(JobScheduleComponents.FREQUENCY);
        String frequencyTimes = (String)schedule.getValue(JobScheduleComponents.FREQUENCY_TIMES);
        String calendar = (String)schedule.getValue(JobScheduleComponents.CALENDAR);
	JobStatusDataObject oldObject = new JobStatusDataObject();
	JobStatusDataObject newObject = new JobStatusDataObject();
	oldObject = getJobStatus(jobID);
	// Nothing changes unless a status record exists, its job ID is positive and the schedule has a
	// frequency.
	if(oldObject != null && jobID.intValue()>0){
	    if(frequency != null){
	        newObject = (JobStatusDataObject) oldObject.clone();
		// The stored next run becomes the new last run, and a later next run is computed from it,
		// so each call moves the schedule forward by one due run. The stored NEXT_RUN_TIME must be
		// non-null, because CalculateNextRunDate reads its time. STATUS is not touched here.
		Timestamp lastRun = (Timestamp)oldObject.getValue(JobStatusComponents.NEXT_RUN_TIME);
		OTCTimestamp nextRun = null;
		nextRun = CalculateNextRunDate(lastRun,frequency,frequencyTimes,calendar);
		OTCTimestamp now = new OTCTimestamp();
		if(jobID!=null && jobID.intValue()>0){
		    newObject.setValue(JobStatusComponents.LAST_MODIFIED, now);
		    newObject.setValue(JobStatusComponents.LAST_MODIFIED_T_Z, "EDT");
		    newObject.setValue(JobStatusComponents.LAST_RUN_TIME, lastRun);
		    newObject.setValue(JobStatusComponents.LAST_RUN_TIME_T_Z, "EDT");
		    // The next run is stored in string form, while the last run keeps the Timestamp
		    // object. The LAST_MODIFIED value set above is replaced inside saveJobStatus.
		    newObject.setValue(JobStatusComponents.NEXT_RUN_TIME, nextRun.toString());
		    newObject.setValue(JobStatusComponents.NEXT_RUN_TIME_T_Z, "EDT");				    
		    saveJobStatus(oldObject,newObject);			    
		}
	    }
	}	
    }
    /**
     * Steps forward from lastRun by the frequency until the date is no longer before the current
     * time, then returns that moment; frequency must be non-null. If lastRun is already at or
     * after now, the loop is skipped and lastRun itself comes back. Daily example: a last run
     * three days and two hours ago steps to two days two hours ago, one day two hours ago, two
     * hours ago, and finally 22 hours from now, four steps in all.
     */
    private OTCTimestamp CalculateNextRunDate(Timestamp lastRun, String frequency, String frequnecyTime, String calendar){
	OTCTimestamp now = new OTCTimestamp();
	OTCTimestamp nextRun = new OTCTimestamp();
	OTCDate today = new OTCDate();
	today.setTimeInMillis(lastRun.getTime());
	nextRun.setTime(lastRun.getTime());
	boolean flag = true;
	//advance by the frequency while the nextRun is still in the past
	while(flag && nextRun.getTime() < now.getTime()){
	    // now is refreshed on each pass, so a long catch-up is compared against the current clock.
	    now = new OTCTimestamp();
	    if(frequency.equals("Daily")){
		today.add(OTCDate.DATE, 1);
	    } else if(frequency.equals("Weekly")){
		today.add(OTCDate.DATE, 7);
	    } else if(frequency.equals("Monthly")){
		today.add(OTCDate.MONTH, 1);
	    } else{
		// Any other frequency text, Now included, replaces the date once with addMonths(-1) and
		// ends the loop after that single step.
		today = today.addMonths(-1);			    
		flag = false;
	    }
	    nextRun.setTime(today.getTimeInMillis());
	}
	return nextRun;
    }      
}
