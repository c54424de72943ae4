package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.wfdb.IssueComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLinksComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueLinksDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueSubscriptionComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueSubscriptionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsSearchDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ReferralsServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ReferralsException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

/*
 * Request Handler to handle Referrals requests. This class extends the RequestHandler class and implements
 * ReferralsRequestInterface and ReferralsResponseInterface.  A maps of request IDs to responses are made.  When a request is received,
 * the processRequest() method is used, and depending on the request id, an appropriate method is called.
 *
 */
public class ReferralsRequestHandler extends RequestHandler implements ReferralsRequestInterface, ReferralsResponseInterface {
	// Referrals services to retrieve Data Object for Entities.
	private ReferralsServices referralsServices = null;
	/**
	 * The name of this application
	 */
	public static final String APPLICATION_NAME = "Referrals";

	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();

	private static final Class CLASS = ReferralsRequestHandler.class;

	static {
		REQUEST_RESPONSE_MAP.put(new Integer(CREATE_ISSUE_REQUEST),
			new Integer(CREATE_ISSUE_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(CREATE_CWS_ISSUE_REQUEST),
			new Integer(CREATE_CWS_ISSUE_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(CREATE_PWMS_ISSUE_REQUEST),
			new Integer(CREATE_PWMS_ISSUE_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(CREATE_MESSAGE_REQUEST),
			new Integer(CREATE_MESSAGE_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_ISSUE_REQUEST),
			new Integer(FETCH_ISSUE_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_ISSUE_MESSAGES_REQUEST),
			new Integer(FETCH_ISSUE_MESSAGES_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(VIEW_ISSUES_REQUEST),
			new Integer(VIEW_ISSUES_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(CREATE_MESSAGES_REQUEST),
			new Integer(CREATE_MESSAGES_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(SEARCH_REQUEST),
			new Integer(SEARCH_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_ISSUE_WITH_MESSAGES_REQUEST),
			new Integer(FETCH_ISSUE_WITH_MESSAGES_RESPONSE));
	}

	/**
	 * Passes the application name and the request-response map to the parent handler.
	 */
	public ReferralsRequestHandler() {
		super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}

	/**
	 * Creates the Referrals services. Returns false and sets an error message
	 * on the response object if they cannot be created.
	 */
	public boolean startServices(ServerResponseObject responseObj) {
		boolean startFlag = false;
		try {
			if(!startFlag) {
				referralsServices = new ReferralsServices();
				startFlag = true;
			}
		} catch (DBConnectionFailedException ex) {
			responseObj.setServerMessage(-1,
			"Database Connection Failed Exception caught in ReferralsRequestHandler.startService()");
		} catch (Exception ex) {
			responseObj.setServerMessage(
				-1, "Exception caught in ReferralsRequestHandler.startServices()");
		}
		return startFlag;
	}

	/**
	 * Returns a ServerResponseObject in response to a request.
	 */
	public ServerResponseObject processRequest(
	String sessionID,
	String requestID,
	OTCCollection inputDataObjectCollection,
	OTCCollection outputDataObjectCollection) {
		String applicationId = getApplicationName();
		int request = Integer.parseInt(requestID); // request id
		int response = getResponseID(request); // response id retrived from the response map
		ServerResponseObject responseObj = new ServerResponseObject(applicationId, requestID, new Integer(response).toString());
		// Check the Referrals Services object initialized already. If not call
		// startServices() method.
		if(referralsServices == null && !startServices(responseObj))
			return responseObj;

		//Before performing any action for the requests, we set the Application name in Session Manager.
		SessionManager.setApplicationName(APPLICATION_NAME);
		// based on the request respective methods are called
		switch (request) {
			case CREATE_ISSUE_REQUEST:
			case CREATE_CWS_ISSUE_REQUEST:
			case CREATE_PWMS_ISSUE_REQUEST:
				this.processIssueSave(responseObj,inputDataObjectCollection,outputDataObjectCollection);
				break;
			case CREATE_MESSAGE_REQUEST :
				this.processIssueMessageSave(responseObj,inputDataObjectCollection,outputDataObjectCollection);
				break;
			case FETCH_ISSUE_REQUEST :
				this.processIssueRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
				break;
			case FETCH_ISSUE_MESSAGES_REQUEST :
				this.processIssueWithMessagesRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
				break;
			case VIEW_ISSUES_REQUEST :
				this.processViewIssuesRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
				break;
			case CREATE_MESSAGES_REQUEST :
				this.processIssueMessageSave(responseObj,inputDataObjectCollection,outputDataObjectCollection);
				break;
			case SEARCH_REQUEST :
				this.processSearchRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
				break;
			case FETCH_ISSUE_WITH_MESSAGES_REQUEST :
				this.processIssueWithMessagesRequest(responseObj,inputDataObjectCollection,outputDataObjectCollection);
				break;
		}
		return responseObj;
	}

	/**
	 * Fetches Issues from the database for a given issug ID
	 * and adds the issue object to the response object
	 */
	public void processIssueRequest(ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		OTCLogManager.info(CLASS,"INSIDE processIssueRequest");
		IssueDataObject inputDataObj = new IssueDataObject(),outDataObj = new IssueDataObject();
		try {
			Object obj = inputDataObjectCollection.elementAt(0);
			//If request object is an instance of IssueDataObject then call retrieve Issue method.
			if(obj instanceof IssueDataObject) {
				inputDataObj = (IssueDataObject) obj;
				Integer issueID = (Integer) inputDataObj.getValue(IssueComponents.ISSUE_I_D);
				OTCLogManager.debug(CLASS,"@@@ Retrieve Issue Object for issueID :" + issueID + " @@@");
				outDataObj = referralsServices.retrieveIssue(issueID);
				if (outDataObj != null) {
					outputDataObjectCollection.add(outDataObj);
				}
			} else {
				responseObj.setServerMessage(
					-1,
					"INVALID REQUEST. Request Object is not Issue Object");
				return;
			}
		} catch (ReferralsException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			responseObj.setServerMessage(-1,e.getMessage());
		}
	}
	/**
	 * Fetches Issues with Messages from the database for a given issug ID
	 * and adds the issue object to the response object
	 */
	public void processIssueWithMessagesRequest(ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		OTCLogManager.info(CLASS,"INSIDE processIssueWithMessagesRequest");
		IssueDataObject inputDataObj = new IssueDataObject(),outDataObj = new IssueDataObject();
		Object obj = inputDataObjectCollection.elementAt(0);
		try {
			//If request object is an instance of IssueDataObject then call retrieve Issue method.
			if(obj instanceof IssueDataObject) {
				inputDataObj = (IssueDataObject) obj;
				Integer issueID = (Integer) inputDataObj.getValue(IssueComponents.ISSUE_I_D);
				OTCLogManager.debug(CLASS,"@@@ Retrieve Issue Object for issueID :" + issueID + " @@@");
				outDataObj = referralsServices.retrieveIssue(issueID);
				if (outDataObj != null) {
					outputDataObjectCollection.add(outDataObj);
				} else {
					String message = "Unable to retrieve Issue for issueID : " + issueID;
					OTCLogManager.error(CLASS,message);
				}
				OTCCollection collection = new OTCCollection();
				// Retrieve issue message for a given issue ID.
				referralsServices.retrieveIssueMessages(issueID,collection);
				for (int i=0;i<collection.size();i++) {
					IssueMessageDataObject msg = (IssueMessageDataObject) collection.elementAt(i);
					outputDataObjectCollection.add(msg);
				}
			} else {
				responseObj.setServerMessage(-1,"INVALID REQUEST. Request Object is not Issue Object");
				return;
			}
		} catch (ReferralsException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			responseObj.setServerMessage(-1,e.getMessage());
		}
	}

	/**
	 * Fetches Issue data object from the request obeject and calls the save method in
	 * service manager. A negative issue ID marks the issue for deletion.
	 */
	public void processIssueSave(ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,OTCCollection outputDataObjectCollection) {
		OTCLogManager.info(CLASS,"INSIDE processIssueSave");
		boolean deleteIssue = false;
		boolean existingIssue = false;
		IssueDataObject oldDataObj = null,newDataObj = null;
		IssueMessageDataObject newMsgObj = null,oldMsgObj = null;
		Integer issueID = null;
		try {// Check the collection size is greater the 0.
			if(inputDataObjectCollection.size() > 0) {
				deleteIssue = false;
				newDataObj = (IssueDataObject)inputDataObjectCollection.elementAt(0);
				if(newDataObj == null) {
					String error ="No data object is passed for Issue update. Save Failed.";
					responseObj.setServerMessage(-2,error);
					OTCLogManager.error(CLASS,error);
					return;
				}
				issueID = (Integer)newDataObj.getValue(IssueComponents.ISSUE_I_D);
				if(issueID != null) {
					existingIssue = true;
					if(issueID.intValue() < 0) {
						int absoluteId = issueID.intValue();
						absoluteId*=-1;
						issueID = new Integer(absoluteId);
						deleteIssue = true;
						newDataObj.setValue(IssueComponents.ISSUE_I_D,issueID);
						oldDataObj = newDataObj;
						newDataObj = null;
					} else {
						oldDataObj = referralsServices.retrieveIssue(issueID);
					}
				}
				referralsServices.saveIssue(oldDataObj,newDataObj);
			}
			if (newDataObj != null) {
				if(inputDataObjectCollection.size() > 1) {
					newMsgObj = (IssueMessageDataObject)inputDataObjectCollection.elementAt(1);
					issueID = (Integer)newDataObj.getValue(IssueComponents.ISSUE_I_D);
					newMsgObj.setValue(IssueMessageComponents.ISSUE_I_D, issueID);
					referralsServices.saveIssueMessage(oldMsgObj,newMsgObj);
				}
				outputDataObjectCollection.add(newDataObj);
				outputDataObjectCollection.add(newMsgObj);
			}
		} catch (ReferralsException e) {
			if(issueID != null && !existingIssue) {
				try {
					IssueDataObject delObject = new IssueDataObject();
					delObject.setValue(IssueComponents.ISSUE_I_D, issueID);
					referralsServices.saveIssue(delObject,null);
				} catch (Exception ex) {
					OTCLogManager.error(CLASS,ex.getMessage(),ex);
				}
			}
			OTCLogManager.error(CLASS,e.getMessage(),e);
			responseObj.setServerMessage(-1,e.getMessage());
		}
	}

	/**
	 * Fetches pairs of Issue message and Issue data objects from the request obeject,
	 * updates the issue and saves the message in service manager.
	 */
	public void processIssueMessageSave(ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,OTCCollection outputDataObjectCollection) {
		OTCLogManager.info(CLASS,"INSIDE processIssueMessageSave");
		IssueMessageDataObject newMsgObj = null;
		IssueDataObject issueDataObject = null;
		Integer issueID = null;
		try {// Check the collection size is greater the 0.
			if (inputDataObjectCollection.size() > 0) {
				for (int i = 0; i < inputDataObjectCollection.size(); i+=2) {
					newMsgObj = (IssueMessageDataObject) inputDataObjectCollection.elementAt(i);
					if(newMsgObj == null) {
						String error = "No data object is passed for Issue Message update. Save Failed.";
						responseObj.setServerMessage(-2, error);
						OTCLogManager.error(CLASS,error);
						return;
					}
					issueDataObject = (IssueDataObject)inputDataObjectCollection.elementAt(i+1);
					issueID = (Integer) issueDataObject.getValue(IssueComponents.ISSUE_I_D);
					newMsgObj.setValue(IssueMessageComponents.ISSUE_I_D,issueID);
					// Update Issue and Issue message in a referrals Services.
					referralsServices.updateIssue(issueDataObject);
					referralsServices.saveIssueMessage(null,newMsgObj);
				}
				if (newMsgObj != null)
					outputDataObjectCollection.add(newMsgObj);
			}
		} catch (ReferralsException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			responseObj.setServerMessage(-1,e.getMessage());
		}
	}

	/**
	 * Fetches subscription object from the request obeject or links object and calls the
	 * service manager methods accordingly.
	 */
	public void processViewIssuesRequest(ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,OTCCollection outputDataObjectCollection) {
		OTCLogManager.info(CLASS,"INSIDE processViewIssuesRequest");
		IssueSubscriptionDataObject inputSubcriptionObj = new IssueSubscriptionDataObject();
		IssueLinksDataObject inputLinksObj = new IssueLinksDataObject();
		String teamMember = "",subscriptionType = "";
		Integer deal = new Integer(0), breakId= new Integer(0);
		TableModelDataObject tableModelDataObject = new TableModelDataObject();
		try {
			Object obj = inputDataObjectCollection.elementAt(0);
			// Check the object is instance of IssueSubscriptionDataObject.
			if (obj instanceof IssueSubscriptionDataObject) {
				inputSubcriptionObj = (IssueSubscriptionDataObject) obj;
				teamMember = (String) inputSubcriptionObj.getValue(IssueSubscriptionComponents.TEAM_MEMBER);
				subscriptionType = (String) inputSubcriptionObj.getValue(IssueSubscriptionComponents.SUBSCRIPTION_TYPE);
				referralsServices.retrieveIssuesByUser(teamMember,subscriptionType,tableModelDataObject);
				outputDataObjectCollection.add(tableModelDataObject);
				// Check the object is instance of IssueLinksDataObject.
			} else if (obj instanceof IssueLinksDataObject) {
				inputLinksObj = (IssueLinksDataObject) obj;
				deal = (Integer) inputLinksObj.getValue(IssueLinksComponents.DEAL);
				breakId = (Integer) inputLinksObj.getValue(IssueLinksComponents.BREAK_I_D);
				// Retrieve issue list for a deal or breakId.
				if (deal != null && deal.intValue() > 0){
			 		referralsServices.retrieveIssuesByDeal(deal,tableModelDataObject);
				} else if (breakId != null && breakId.intValue() > 0) {
					referralsServices.retrieveIssuesByBreakId(breakId,tableModelDataObject);
				}
				outputDataObjectCollection.add(tableModelDataObject);
			} else {
				responseObj.setServerMessage(
					-1,
					"INVALID REQUEST. Request Object is not IssueSubscription or IssueLinks...");
				return;
			}
		} catch (ReferralsException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			responseObj.setServerMessage(-1,e.getMessage());
		}
	}

	/**
	 * Fetches search criteria request object and return
	 */
	public void processSearchRequest(ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,OTCCollection outputDataObjectCollection) {
		OTCLogManager.info(CLASS,"INSIDE processSearchRequest");
		ReferralsSearchDataObject searchObj = new ReferralsSearchDataObject();
		try {
			TableModelDataObject tableModelDataObject = new TableModelDataObject();
			Object obj = inputDataObjectCollection.elementAt(0);
			// check the request object is instance of ReferralsSearchDataObject.
			if(obj instanceof ReferralsSearchDataObject){
				searchObj = (ReferralsSearchDataObject) obj;
				referralsServices.search(searchObj,tableModelDataObject);
				outputDataObjectCollection.add(tableModelDataObject);
			} else {
				responseObj.setServerMessage(-1,"INVALID REQUEST. Request Object is not ReferralsSearch....");
				return;
			}
		}
		catch (ReferralsException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			responseObj.setServerMessage(-1,e.getMessage());
		}
	}

}
