/*
 * Handles report scheduler web requests. It maps each request code to its response code, creates
 * the two service objects when either is missing, and sends each request to one handler method.
 * Each handler checks the type of element 0 of the input collection, calls a report or job
 * scheduler service, and places the results in the output collection. Errors are not thrown to the
 * caller. They go into the response object's server message, with -1 for service failures and
 * wrong input types and -2 for a null save payload. All requests handled by one instance share the
 * two service fields.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobReportLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobReportSearchDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.JobSchedulerServices;
import com.ralbenia.oasys.services.ReportSchedulerServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.JobSchedulerException;
import com.ralbenia.oasys.util.exception.ReportSchedulerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

public class ReportSchedulerRequestHandler  extends RequestHandler implements ReportSchedulerRequestInterface,ReportSchedulerResponseInterface {
		
		public static final String	APPLICATION_NAME	= "ReportScheduler";
		/**
		 * Table from request code to response code, shared by every instance. It is filled once by
		 * the static block below and handed to the base class constructor.
		 */
		private static final Hashtable	REQUEST_RESPONSE_MAP	= new Hashtable();
		/**
		 * Passed to every OTCLogManager call in this handler as the logging source.
		 */
		private static final Class		CLASS				= ReportSchedulerRequestHandler.class;
		
		/**
		 * Both service fields start null. processRequest treats either one being null as the
		 * signal to call startServices, which rebuilds both.
		 */
		private ReportSchedulerServices reportSchedulerServices = null;
		private JobSchedulerServices jobSchedulerServices = null;
	
		static {
			// Each request code is paired with the response code that has the same last four
			// digits, for example 17101 with 27101.
			REQUEST_RESPONSE_MAP.put(new Integer(SAVE_SCHEDULE_REQUEST), new Integer(SAVE_SCHEDULE_RESPONSE));
			REQUEST_RESPONSE_MAP.put(new Integer(FETCH_SCHEDULE_REQUEST), new Integer(FETCH_SCHEDULE_RESPONSE));
			REQUEST_RESPONSE_MAP.put(new Integer(FETCH_SCHEDULE_LIST_REQUEST), new Integer(FETCH_SCHEDULE_LIST_RESPONSE));
			REQUEST_RESPONSE_MAP.put(new Integer(FETCH_REPORT_LIST_REQUEST), new Integer(FETCH_REPORT_LIST_RESPONSE));
			REQUEST_RESPONSE_MAP.put(new Integer(SEARCH_LOG_REQUEST), new Integer(SEARCH_LOG_RESPONSE));
			REQUEST_RESPONSE_MAP.put(new Integer(SEARCH_USER_LOG_REQUEST), new Integer(SEARCH_USER_LOG_RESPONSE));
			REQUEST_RESPONSE_MAP.put(new Integer(SEARCH_JOB_LOG_REQUEST), new Integer(SEARCH_JOB_LOG_RESPONSE));
		}
	
		public ReportSchedulerRequestHandler() {
			super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
		}
	
		/**
		 * Both services are created on every call, because startFlag begins false each time. If
		 * either constructor throws, the message is stored in responseObj with code -1 and false
		 * is returned. A failure in the second constructor leaves reportSchedulerServices set but
		 * jobSchedulerServices null, so the next request tries again.
		 */
		public boolean startServices(ServerResponseObject responseObj) {
			boolean startFlag = false;
			try {
				if (startFlag == false) {
					reportSchedulerServices = new ReportSchedulerServices();
					jobSchedulerServices = new JobSchedulerServices();
					startFlag = true;
				}
			} catch (DBConnectionFailedException ex) {
				responseObj.setServerMessage(-1, "Database Connection Failed Exception caught in ReferralsRequestHandler.startService()");
			} catch (Exception ex) {
				responseObj.setServerMessage(-1, "Exception caught in ReferralsRequestHandler.startServices()");
			}
			return startFlag;
		}
	
		/**
		 * requestID must be a decimal integer string, because Integer.parseInt throws
		 * NumberFormatException otherwise and nothing here catches it. Results reach the client
		 * through outputDataObjectCollection, and errors through the returned object.
		 */
		public ServerResponseObject processRequest(String sessionID, String requestID, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
	
			String applicationId = getApplicationName();
			int request = Integer.parseInt(requestID);
			int response = getResponseID(request);
			
			ServerResponseObject responseObj = new ServerResponseObject(applicationId, requestID, new Integer(response).toString());

			// The && short-circuits, so startServices runs only when a service is missing. If it
			// fails, the request ends with the message startServices stored.
			if ((reportSchedulerServices == null || jobSchedulerServices == null) && (startServices(responseObj) == false)) {
				return responseObj;
			}
		
			// The application name is recorded in SessionManager before any service call is made
			// for this request.
			SessionManager.setApplicationName(APPLICATION_NAME);
		
			switch (request) {
				case SAVE_SCHEDULE_REQUEST:
					processSaveScheduleRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
					break;
				case FETCH_SCHEDULE_REQUEST:
					processScheduleRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
					break;
				case FETCH_SCHEDULE_LIST_REQUEST:
					processScheduleListRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
					break;
				case FETCH_REPORT_LIST_REQUEST:
					processReportListRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
					break;
				// The three log searches share one handler that never sees the request code, so
				// any difference between them must come from the JobReportLogDataObject the client
				// sends.
				case SEARCH_LOG_REQUEST:
				case SEARCH_USER_LOG_REQUEST:
				case SEARCH_JOB_LOG_REQUEST:
					processLogSerachRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
					break;
				// Unknown codes return the response object as built, with the output collection
				// left as supplied.
				default:
					break;
			}
			return responseObj;
		}
		
		/**
		 * Method to process the report list fetch request.
		 */
		public void processReportListRequest(ServerResponseObject responseObj,
				OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
		{
			OTCLogManager.info(CLASS,"INSIDE processIssueRequest");
			ReportDataObject inputDataObj = null;
			try 
			{
				// Only element 0 is read. A null entry or any other type fails the instanceof test
				// and gets the -1 invalid request message.
				Object obj = inputDataObjectCollection.elementAt(0);
				if (obj instanceof ReportDataObject) 
				{
					inputDataObj = (ReportDataObject)obj;
					OTCLogManager.debug(CLASS,"@@@ Retrieve Report Object List @@@");
					
					OTCCollection temp = new OTCCollection();
					// The service adds the user's reports straight into the caller's output
					// collection.
					reportSchedulerServices.fetchUserReports(inputDataObj, outputDataObjectCollection);
	
				} else {
					responseObj.setServerMessage(-1, "INVALID REQUEST. Request Object is not Report Data Object");
				}
			} catch (ReportSchedulerException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
		}
			
		/**
		 * Method to process the job definition fetch request.
		 */
		public void processScheduleRequest(ServerResponseObject responseObj,
				OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
		{
			OTCLogManager.info(CLASS,"INSIDE processIssueRequest");
			JobDefinitionDataObject inputDataObj = null;
			try 
			{
				Object obj = inputDataObjectCollection.elementAt(0);
				if (obj instanceof JobDefinitionDataObject) 
				{
					inputDataObj = (JobDefinitionDataObject)obj;
					
					OTCLogManager.debug(CLASS,"@@@ Retrieve Report Object List @@@");
					
					OTCCollection temp = new OTCCollection();
					// Results are gathered in a scratch collection first and copied across one by
					// one. Each element must be a JobDefinitionDataObject, since a failed cast
					// throws ClassCastException, which is not caught here.
					jobSchedulerServices.retrieveJobDefinition(inputDataObj, temp);
					for(int i=0;i<temp.size();i++){
						JobDefinitionDataObject job = (JobDefinitionDataObject)temp.elementAt(i);
						outputDataObjectCollection.add(job);
					}
	
				} else {
					responseObj.setServerMessage(-1, "INVALID REQUEST. Request Object is not Report Data Object");
				}
			} catch (JobSchedulerException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
		}
		
		/**
		 * Method to process the schedule list search request.
		 */
		public void processScheduleListRequest(ServerResponseObject responseObj,
				OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
		{
			OTCLogManager.info(CLASS,"INSIDE processScheduleListRequest");
			JobReportSearchDataObject inputDataObj = null;
			try 
			{
				Object obj = inputDataObjectCollection.elementAt(0);
				if (obj instanceof JobReportSearchDataObject) 
				{
					inputDataObj = (JobReportSearchDataObject)obj;
					
					OTCLogManager.debug(CLASS,"@@@ Retrieve Schedule Object List @@@");
					
					TableModelDataObject tableObj = new TableModelDataObject();
					// jobSearch fills tableObj in place, and the whole result set reaches the
					// client as that one table object.
					jobSchedulerServices.jobSearch(inputDataObj,tableObj);
					
					outputDataObjectCollection.add(tableObj);
	
				} else {
					responseObj.setServerMessage(-1, "INVALID REQUEST. Request Object is not Report Data Object");
				}
			} catch (JobSchedulerException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
		}
		
		/**
		 * Method to process the save schedule information 
		 */
		public void processSaveScheduleRequest(ServerResponseObject responseObj,
				OTCCollection inputDataObjectCollection,
				OTCCollection outputDataObjectCollection) {
			// Saves a job definition by pairing the incoming object with the stored one. A null
			// JOB_I_D means a new job, saved with no old definition. A zero or positive id loads
			// the stored job as the old definition. Only JobSchedulerException is caught.
			OTCLogManager.info(CLASS, "INSIDE processIssueSave");
			JobDefinitionDataObject oldDataObj = null;
			JobDefinitionDataObject newDataObj = null;
			Integer jobID = null;
		
			try {
				// An empty input collection saves nothing, adds nothing and leaves the response
				// without an error message.
				if( inputDataObjectCollection.size() > 0){
					// Element 0 must be a JobDefinitionDataObject or null, since any other type
					// throws ClassCastException from this cast.
					newDataObj = (JobDefinitionDataObject) inputDataObjectCollection.elementAt(0);
					
					if (newDataObj == null) {
						String error = "No data object is passed for Job efinition update. Save Failed.";
						// Code -2 separates a missing payload from the -1 used for service
						// failures.
						responseObj.setServerMessage(-2, error);
						OTCLogManager.error(CLASS, error);
						return;
					}
					
					jobID = (Integer)newDataObj.getValue(JobDefinitionComponents.JOB_I_D);
					
					// Retrieve data from database only if the object is not newly created
					if (jobID != null) {
						if(jobID.intValue() < 0){
							// Negative job id: restore its sign and pass the stored job only as the old definition
							int id = (int)jobID;
							// For example, -42 becomes 42, stored job 42 is loaded as the old
							// definition, and saveJobDefinition receives that job and null.
							id *= -1;
							jobID = new Integer(id);
							oldDataObj = jobSchedulerServices.getJobDefinition(jobID);
							newDataObj = null;
						}else{
							oldDataObj = jobSchedulerServices.getJobDefinition(jobID);
						}
					} 
					// The arguments are null and the new object for a new job, the stored and new
					// objects for an edit, or the stored object and null for a negative id.
					jobSchedulerServices.saveJobDefinition(oldDataObj,newDataObj);
				}

				// The saved object is returned to the client. After a negative id, or when the
				// input was empty, newDataObj is null and the output stays as it was.
				if (newDataObj != null) {
					outputDataObjectCollection.add(newDataObj);
				}

			} catch (JobSchedulerException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
		}
		
		/**
		 * Method to process the job report log search.
		 */
		public void processLogSerachRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
				OTCCollection outputDataObjectCollection) {

			OTCLogManager.info(CLASS, "INSIDE processLogSearchRequest");
			JobReportLogDataObject inputDataObj = null;

			try {
				// Element 0 gets the same type check as the other handlers. logSearch fills
				// tableObj in place, and that single table object becomes the output.
				Object obj = inputDataObjectCollection.elementAt(0);
				if (obj instanceof JobReportLogDataObject) {
					inputDataObj = (JobReportLogDataObject) obj;

					OTCLogManager.debug(CLASS, "@@@ Retrieve Schedule Object List @@@");

					TableModelDataObject tableObj = new TableModelDataObject();
					reportSchedulerServices.logSearch(inputDataObj, tableObj);

					outputDataObjectCollection.add(tableObj);

				} else {
					responseObj.setServerMessage(-1,
							"INVALID REQUEST. Request Object is not Report Data Object");
				}
			} catch (ReportSchedulerException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
		} //end of method processLogSerachRequest
		
}
