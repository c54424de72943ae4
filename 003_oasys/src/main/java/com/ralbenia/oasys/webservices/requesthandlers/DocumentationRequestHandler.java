/*
 * Routes numbered client requests for the confirmation workflow to ticket, issue, search, report
 * and rule services, filling an output collection and recording failures on a response object.
 * processRequest parses the request ID and builds a ServerResponseObject carrying the paired
 * response ID from the static request/response map. It then creates any missing service objects
 * through startServices and switches on the ID to one private handler. Each handler reads data
 * objects from fixed positions in the input collection and adds its results to the output
 * collection. Service exceptions are caught either in the handler or in processRequest and turned
 * into a -1 server message on the response.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.cdb.ConfResAllocRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleComponents;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ConfResAllocRuleInterpreter;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.services.Issues;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.services.RuleServices;
import com.ralbenia.oasys.services.SearchServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.IssuesException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.RuleInterpretException;
import com.ralbenia.oasys.util.exception.RuleServicesException;
import com.ralbenia.oasys.util.exception.SearchServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.ServicesException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

public class DocumentationRequestHandler extends RequestHandler
		implements DocumentationRequestInterface, DocumentationResponseInterface {
	/**
	 * Each service field starts null and is created on the first request by startServices, then
	 * reused by every later request on this handler instance.
	 */
	private ReportServices reportServices = null;
	private SearchServices searchServices = null;
	private DocumentationServices documentationServices = null;
	private TicketServices ticketServices = null;
	private RuleServices ruleServices = null;
	/**
	 * Unlike the service fields, the interpreter is built when the handler is constructed. The
	 * rule handlers use it to convert a ConfResAllocRuleDataObject to a RuleDataObject and back.
	 */
	private ConfResAllocRuleInterpreter interpreter = new ConfResAllocRuleInterpreter();
	private Issues issues = null;

	/**
	 * Filled once by the static initializer and shared by all instances through the superclass
	 * constructor, which uses it to turn a request code into its response code.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	public static final String APPLICATION_NAME = "ConfirmationWorkflowSystem";

	/**
	 * Static fields initialise in textual order and cachedClass has no initializer, so it is still
	 * null here and classForName runs once. The resulting Class is the key every OTCLogManager
	 * call in this handler passes.
	 */
	private static final Class CLASS = DocumentationRequestHandler.cachedClass == null
			? (DocumentationRequestHandler.cachedClass = classForName("com.ralbenia.oasys.webservices.requesthandlers.DocumentationRequestHandler"))
			: DocumentationRequestHandler.cachedClass;
	/**
	 * Has no initializer of its own, so it keeps the value assigned while CLASS is being
	 * initialised.
	 */
	static Class cachedClass;

	/**
	 * Add in the map the request/response pairs so they can be retrieved at runtime.
	 */
	static {
		// Runs once at class initialisation, before any instance can log through OTCLogManager
		// with CLASS.
		OTCLogManager.registerClass(CLASS);
		// Each request code maps to the response code 1000 above it; for example, 8000 gives 9000.
		// Hashtable ignores insertion order, so 8013 being put before 8012 has no effect. A new
		// request code needs a pair here as well as a case in processRequest and a label in
		// getRequestType.
		REQUEST_RESPONSE_MAP.put(new Integer(8000), new Integer(9000));
		REQUEST_RESPONSE_MAP.put(new Integer(8001), new Integer(9001));
		REQUEST_RESPONSE_MAP.put(new Integer(8002), new Integer(9002));
		REQUEST_RESPONSE_MAP.put(new Integer(8003), new Integer(9003));
		REQUEST_RESPONSE_MAP.put(new Integer(8004), new Integer(9004));
		REQUEST_RESPONSE_MAP.put(new Integer(8006), new Integer(9006));
		REQUEST_RESPONSE_MAP.put(new Integer(8007), new Integer(9007));
		REQUEST_RESPONSE_MAP.put(new Integer(8008), new Integer(9008));
		REQUEST_RESPONSE_MAP.put(new Integer(8009), new Integer(9009));
		REQUEST_RESPONSE_MAP.put(new Integer(8010), new Integer(9010));
		REQUEST_RESPONSE_MAP.put(new Integer(8011), new Integer(9011));
		REQUEST_RESPONSE_MAP.put(new Integer(8013), new Integer(9013));
		REQUEST_RESPONSE_MAP.put(new Integer(8012), new Integer(9012));
		REQUEST_RESPONSE_MAP.put(new Integer(8014), new Integer(9014));
		REQUEST_RESPONSE_MAP.put(new Integer(8015), new Integer(9015));
	}

	/**
	 * Hands the fixed application name and the shared map to RequestHandler, which processRequest
	 * later reads back through getApplicationName and getResponseID.
	 */
	public DocumentationRequestHandler() {
		super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);

	}

	/**
	 * Creates the services that have not been started yet.
	 *
	 * @param responseObj ServerResponseObject
	 * @return boolean
	 */
	private boolean startServices(ServerResponseObject responseObj) {
		// Stays true unless a constructor throws. processRequest then returns the response without
		// running any handler.
		boolean startFlag = true;
		try {
			// Each null check makes the method idempotent. If one constructor throws, the services
			// created before it are kept, and only the still-null ones are tried again on the next
			// request.
			if (documentationServices == null)
				documentationServices = new DocumentationServices();
			if (reportServices == null)
				reportServices = new ReportServices();
			if (searchServices == null)
				searchServices = new SearchServices();
			if (ticketServices == null)
				ticketServices = new TicketServices();
			if (issues == null)
				issues = new Issues();
			if (ruleServices == null)
				ruleServices = new RuleServices();
		} catch (DBConnectionFailedException ex) {
			// Both catch branches write the same message, so the response does not show which
			// service failed.
			responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
			startFlag = false;

		} catch (Exception ex) {
			responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
			startFlag = false;
		}

		return startFlag;
	}

	/**
	 * Gives the label that processRequest logs before it dispatches. Codes with no case here, such
	 * as 8015, leave the result null, and that null is what gets logged.
	 */
	private String getRequestType(int request) {
		String strRequest = null;
		switch (request) {

		case 8000: {
			strRequest = "VIEW_CONFIRMATION_TICKET_REQUEST";
			break;
		}
		case 8001: {
			strRequest = "UPDATE_CONFIRMATION_TICKET_REQUEST";
			break;
		}
		case 8002: {
			strRequest = "ADD_ISSUE_REQUEST";
			break;
		}
		case 8003: {
			strRequest = "REPLY_ISSUE_REQUEST";
			break;
		}
		case 8004: {
			strRequest = "RESOLVE_ISSUE_REQUEST";
			break;
		}
		case 8005: {
			strRequest = "REFRESH_ISSUE_REQUEST";
			break;
		}
		case 8006: {
			strRequest = "VIEW_ISSUE_DETAIL_REQUEST";
			break;
		}
		case 8007: {
			strRequest = "SEARCH_CONFIRM_REQUEST";
			break;
		}
		case 8008: {
			strRequest = "SEARCH_ISSUES_REQUEST";
			break;
		}

		case 8009: {
			strRequest = "BULK_VIEW_CONFIRMATION_TICKET_REQUEST";
			break;
		}

		case 8010: {
			strRequest = "BULK_UPDATE_CONFIRMATION_TICKET_REQUEST";
			break;
		}
		case 8011: {
			strRequest = "CREATE_RULE_REQUEST";
			break;
		}

		case 8012: {
			strRequest = "UPDATE_RULE_REQUEST";
			break;
		}

		case 8013: {
			strRequest = "DELETE_RULE_REQUEST";
			break;
		}

		case 8014: {
			strRequest = "FETCH_ALL_RULES_REQUEST";
			break;
		}
		}
		return strRequest;
	}

	/**
	 * main processing of the requests is done here.
	 *
	 * @param sessionID
	 *            the session id for the request
	 * @param requestID
	 *            the requestID as determined by the client
	 * @param inputDataObjectCollection
	 *            OTCCollection
	 * @param outputDataObjectCollection
	 *            OTCCollection
	 * @return ServerResponseObject
	 */
	public ServerResponseObject processRequest(String sessionID, String requestID, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		// Both collections are passed straight to the handlers, which read and sometimes change
		// the input and add results to the output.
		OTCLogManager.info(CLASS, "Inside DocumentationRequestHanlder processRequest");

		Integer ticketID = null;

		String applicationName = getApplicationName();
		OTCLogManager.info(CLASS, "ApplicationID: " + applicationName);

		// Integer.parseInt throws NumberFormatException for a non-numeric ID, such as "abc". No
		// catch below handles it, so it reaches the caller.
		int request = Integer.parseInt(requestID);

		OTCLogManager.info(CLASS, "Request : " + request);

		// Looked up by the superclass in the map passed to the constructor; for example, request
		// 8010 gives 9010.
		int response = getResponseID(request);

		OTCLogManager.info(CLASS, "Response: " + response);

		// The response echoes the request string as received and carries the response code as a
		// string, so "8001" produces a response ID of "9001".
		ServerResponseObject responseObj = new ServerResponseObject(applicationName, requestID, new Integer(response).toString());

		//
		// Start the services used by the request handlers.
		// If it fails return without doing anything
		//
		if (startServices(responseObj) == false) {
			OTCLogManager.error(CLASS, "Unable to start the service");
			return responseObj;
		} else {
			// Reached only when every service was created, so the session manager's application
			// name is set only for requests that will be dispatched.
			SessionManager.setApplicationName("ConfirmationWorkflowSystem");
		}

		OTCLogManager.info(CLASS, getRequestType(request));
		try {

			// A code with no case here falls through with nothing done and no message, and the
			// response is returned with the output collection unchanged.
			switch (request) {
			case 8000: {
				processViewConfirmationEventTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8001: {
				processUpdateConfirmationTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			// Adding and replying share one handler. Whether it is a first issue or a reply is
			// decided by the Issues service through saveIssueLog's result, not by the request
			// code.
			case 8002:
			case 8003: {
				processAddReplyIssueRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8004: {
				processResolveIssueRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8005: {
				processRefreshIssueRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8006: {
				processViewIssueDetailRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8007: {
				processSearchConfirmRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8008: {
				processSearchIssuesRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8009: {
				processBulkViewConfirmationTicketRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8010: {
				processBulkUpdateConfirmationTicketRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8011: {
				processCreateRule(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8012: {
				processUpdateRule(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8013: {
				processDeleteRule(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8014: {
				processFetchAllRules(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			case 8015: {
				processRunReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			}

			}
		} catch (ServicesException ex) {
			OTCLogManager.info(CLASS, ex.getMessage());
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (TicketServicesException ex) {
			OTCLogManager.info(CLASS, ex.getMessage());
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (ReportServicesException ex) {
			OTCLogManager.info(CLASS, ex.getMessage());
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (IssuesException ex) {
			OTCLogManager.info(CLASS, ex.getMessage());
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (SecurityBreachException ex) {
			OTCLogManager.info(CLASS, ex.getMessage());
			responseObj.setServerMessage(-1, ex.getMessage());
		}

		return responseObj;
	}

	private void processAddReplyIssueRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws IssuesException {
		// The input must hold the issue log at position 0 and its detail at position 1.
		IssueLogDataObject issueLogDataObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(0);
		IssueLogDetailDataObject issueLogDetailDataObj = (IssueLogDetailDataObject) inputDataObjectCollection.elementAt(1);

		Integer ticketID = (Integer) issueLogDataObj.getValue(IssueLogComponents.TICKET_I_D);

		// With no ticket ID nothing is saved and no error message is set on the response.
		if (ticketID != null) {
			issueLogDataObj.printValuesNewFormat(issueLogDataObj);
			issueLogDetailDataObj.printValuesNewFormat(issueLogDetailDataObj);

			OTCLogManager.info(CLASS, "Saving Issue for TicketID " + ticketID.toString());
			// The issue log must be saved before the detail, because the boolean it returns is
			// passed on to saveIssueLogDetail.
			boolean bFirst = issues.saveIssueLog(issueLogDataObj);

			OTCLogManager.info(CLASS, "Saving Issue Details for TicketID " + ticketID.toString());
			issues.saveIssueLogDetail(issueLogDataObj, issueLogDetailDataObj, bFirst);
		}
		OTCLogManager.info(CLASS, "!!! Successfully saved IssueLog & IssueLogDetail ");
	}

	/**
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection OTCCollection
	 * @param outputDataObjectCollection OTCCollection
	 */
	private void processUpdateConfirmationTicket(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws ServicesException {
		// The confirmation event must be at position 0 and the ticket at position 1. If either is
		// null nothing is saved, no message is set and the output collection is left untouched.
		ConfirmationEventDataObject confirmDataObj = (ConfirmationEventDataObject) inputDataObjectCollection.elementAt(0);
		TicketDataObject ticketDataObj = (TicketDataObject) inputDataObjectCollection.elementAt(1);

		if ((confirmDataObj != null) && (ticketDataObj != null)) {
			confirmDataObj.printValuesNewFormat(confirmDataObj);
			ticketDataObj.printValuesNewFormat(ticketDataObj);
			documentationServices.saveConfirmationObjects(confirmDataObj, ticketDataObj);
		}
	}

	/**
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection OTCCollection
	 * @param outputDataObjectCollection OTCCollection
	 */
	private void processViewConfirmationEventTicket(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws ServicesException, IssuesException, TicketServicesException {
		// Only the ticket ID from the confirmation event at position 0 is used. The documentation
		// service writes the results straight into the caller's output collection.
		OTCLogManager.info(CLASS, "Inside processViewConfirmationEventTicket");

		Integer ticketID = null;

		ConfirmationEventDataObject dataObj = (ConfirmationEventDataObject) inputDataObjectCollection.elementAt(0);
		ticketID = (Integer) dataObj.getValue(ConfirmationEventComponents.TICKET_I_D);

		OTCCollection collection = new OTCCollection();

		// A missing ticket ID leaves the output empty and sets no server message.
		if (ticketID != null) {
			documentationServices.retrieveConfirmationObjects(ticketID, outputDataObjectCollection);
		}
	}

	private void processResolveIssueRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws IssuesException {
		// Every element of the input is treated as an issue log to save, in order.
		OTCLogManager.info(CLASS, "Number of elements in the input collection: " + inputDataObjectCollection.size());
		for (int count = 0; count < inputDataObjectCollection.size(); count++) {
			IssueLogDataObject issueLogObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(count);
			String status = (String) issueLogObj.getValue(IssueLogComponents.STATUS);
			// The check is case-sensitive against "Resolved". The first element that fails it ends
			// the whole method, and earlier elements stay saved. For example, statuses [Resolved,
			// Open, Resolved] save only the first element.
			if (!status.equals("Resolved")) {
				OTCLogManager.info(CLASS, "TicketID status should be set to Resolved !!! ");
				return;
			}

			String issueLogKey = issueLogObj.getKeyValueString();
			OTCLogManager.info(CLASS, "Saving Issue for key : " + issueLogKey);
			issueLogObj.printValuesNewFormat(issueLogObj);
			issues.saveIssueLog(issueLogObj);
		}
	}

	private void processRefreshIssueRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws IssuesException {
		// The ticket ID is read from the issue log at position 0, and null is passed where
		// processViewIssueDetailRequest passes an issue ID.
		IssueLogDataObject issueLogDataObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(0);

		Integer ticketID = (Integer) issueLogDataObj.getValue(IssueLogComponents.TICKET_I_D);

		if (ticketID != null) {
			issues.retrieveIssueLog(ticketID, null, outputDataObjectCollection);
		}
	}

	/**
	 * This service is to process the view issue page ticket.
	 *
	 * @param responseObj ServerResponseObject Response Object
	 * @exception IssuesException
	 * @param outputDataObjectCollection
	 *            OTCCollection
	 * @param inputDataObjectCollection
	 *            OTCCollection
	 */
	private void processViewIssueDetailRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws IssuesException {
		// Details are gathered in this separate list so that they can be appended only after the
		// issue row is found.
		OTCCollection list = new OTCCollection();

		IssueLogDataObject issueLogDataObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(0);

		Integer ticketID = (Integer) issueLogDataObj.getValue(IssueLogComponents.TICKET_I_D);
		Integer issueID = (Integer) issueLogDataObj.getValue(IssueLogComponents.ISSUE_I_D);

		// Both IDs are needed; if either is null the output stays empty.
		if ((ticketID != null) && (issueID != null)) {
			issues.retrieveIssueLog(ticketID, issueID, outputDataObjectCollection);
			// Details are fetched only when the issue itself was found. The output then holds the
			// issue rows first, followed by all detail rows.
			if (outputDataObjectCollection.size() > 0) {
				issues.retrieveIssueLogDetail(ticketID, issueID, null, list);
				if (list.size() > 0) {
					outputDataObjectCollection.addAll(list);
				} else {
					OTCLogManager.info(CLASS, "Currently no comments exists for ticket ID " + ticketID + " and issueID " + issueID);
				}
			} else {
				OTCLogManager.debug(CLASS, "Failed to retrieve issue for ticketID " + ticketID + " and issueID " + issueID);
			}
		}
	}

	/**
	 * This service takes a search criteria in the form of a ConfirmationEvent Object and returns the tickets for that.
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection
	 *            OTCCollection
	 * @param outputDataObjectCollection
	 *            OTCCollection
	 */
	private void processSearchConfirmRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws ReportServicesException, SearchServicesException {

		OTCLogManager.debug(CLASS, "Inside processSearchTicket : " + inputDataObjectCollection.size());

		// An empty input returns at once with no search, no output and no server message.
		if (inputDataObjectCollection.size() < 1)
			return;

		searchServices.searchConfirmationTicket(inputDataObjectCollection, outputDataObjectCollection);
	}

	/**
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection
	 *            OTCCollection
	 * @param outputDataObjectCollection
	 *            OTCCollection
	 */
	private void processSearchIssuesRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws ReportServicesException, SearchServicesException,
			TicketServicesException, DocumentServicesException {

		OTCLogManager.debug(CLASS, "Inside processSearchIssuesRequest : " + inputDataObjectCollection.size());

		// Goes from the ticket to its confirmation event, and from that event's deal to the issues
		// search.
		OTCCollection confirmObjectList = new OTCCollection();
		ConfirmationEventDataObject confirmEvent = null;
		IssueLogDataObject issueLogObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(0);
		Integer ticketID = (Integer) issueLogObj.getValue(IssueLogComponents.TICKET_I_D);

		if (ticketID != null) {
			documentationServices.retrieveConfirmationEvent(ticketID, confirmObjectList);
			if (confirmObjectList.size() > 0) {
				// Only the first confirmation event returned for the ticket is used.
				confirmEvent = (ConfirmationEventDataObject) confirmObjectList.elementAt(0);
				Integer dealID = (Integer) confirmEvent.getValue(ConfirmationEventComponents.DEAL);
				if (dealID != null) {
					// The caller's input collection is changed here: the issue log at position 0
					// is replaced by the confirmation event, so the search gets the event as its
					// criteria.
					inputDataObjectCollection.setElementAt(confirmEvent, 0);
					searchServices.searchIssuesByDeal(inputDataObjectCollection, outputDataObjectCollection);
				} else {
					OTCLogManager.debug(CLASS, "Deal ID is null !!!");
				}
			} else {
				OTCLogManager.debug(CLASS, "Failed to retrive ConfirmationEvent for TicketID : " + ticketID);
			}
		} else {
			OTCLogManager.debug(CLASS, "TicketID is null !!!");
		}
	}

	/**
	 * This service takes a search criteria in the form of a ConfirmationEvent Object and returns the tickets for that.
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection
	 *            OTCCollection
	 * @param outputDataObjectCollection
	 *            OTCCollection
	 */
	private void processBulkViewConfirmationTicketRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws DocumentServicesException, SearchServicesException,
			ReportServicesException {

		OTCLogManager.debug(CLASS, "Inside processBulkViewConfirmationTicketRequest : " + inputDataObjectCollection.size());

		// An empty input returns at once without a search or a server message.
		if (inputDataObjectCollection.size() < 1)
			return;

		searchServices.searchBulkConfirmObjects(inputDataObjectCollection, outputDataObjectCollection);

	}

	/**
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection
	 *            OTCCollection
	 * @param outputDataObjectCollection
	 *            OTCCollection
	 */
	private void processBulkUpdateConfirmationTicketRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws DocumentServicesException {

		OTCLogManager.debug(CLASS, "Inside processBulkUpdateConfirmationTicketRequest : " + inputDataObjectCollection.size());

		// Get the requested dataobjects for each column
		TableModelDataObject tableModeDataObj = (TableModelDataObject) inputDataObjectCollection.elementAt(0);

		// Only a non-null table model at position 0 is saved. Otherwise the call is logged and the
		// response carries no error.
		if (tableModeDataObj != null) {
			documentationServices.saveBulkConfirmationTickets(tableModeDataObj);
		} else {
			OTCLogManager.info(CLASS, "tableModeDataObj object is null!!!!");
		}
	}

	/**
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection OTCCollection
	 * @param outputDataObjectCollection OTCCollection
	 */
	private void processCreateRule(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws SecurityBreachException {
		RuleDataObject ruleDataObject = null;
		ConfResAllocRuleDataObject savedDataObject = null;
		// The rule to create must be at position 0 in its application form.
		ConfResAllocRuleDataObject dataObject = (ConfResAllocRuleDataObject) inputDataObjectCollection.elementAt(0);

		try {
			// A rule that cannot be interpreted sets the message and returns before anything is
			// saved, so the output stays empty.
			ruleDataObject = interpreter.interpret(dataObject);

		} catch (RuleInterpretException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
			return;
		}

		try {
			// The rule goes in the third argument; delete passes it in the second, and update
			// fills both. The object that was passed in is converted back for the output, not a
			// value returned by saveRules.
			ruleServices.saveRules(null, null, ruleDataObject);
			savedDataObject = (ConfResAllocRuleDataObject) interpreter.convertToApplicationObject(ruleDataObject);

			outputDataObjectCollection.add(savedDataObject);
		} catch (RuleServicesException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (RuleInterpretException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}

	}

	/**
	 * processDeleteRule
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection
	 *            OTCCollection
	 * @param outputDataObjectCollection
	 *            OTCCollection
	 */
	private void processDeleteRule(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws SecurityBreachException {
		RuleDataObject ruleDataObject = null;
		ConfResAllocRuleDataObject savedDataObject = null;

		// The rule to delete must be at position 0. On success nothing is added to the output.
		ConfResAllocRuleDataObject dataObject = (ConfResAllocRuleDataObject) inputDataObjectCollection.elementAt(0);

		try {
			ruleDataObject = interpreter.interpret(dataObject);

		} catch (RuleInterpretException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
			return;
		}

		try {
			// The interpreted rule goes in the second argument with the third left null, the
			// reverse of processCreateRule.
			ruleServices.saveRules(null, ruleDataObject, null);
		} catch (RuleServicesException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}

	}

	/**
	 * This method is used for updating of a ConfResAllocRuleDataObject.
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection OTCCollection
	 * @param outputDataObjectCollection OTCCollection
	 * @exception SecurityBreachException
	 */
	private void processUpdateRule(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) throws SecurityBreachException {
		RuleDataObject oldRuleDataObject = null;
		RuleDataObject newRuleDataObject = null;
		RuleDataObject ruleDataObject = null;

		ConfResAllocRuleDataObject updatedDataObject = null;
		OTCCollection collectionOfRules = new OTCCollection();
		RuleQuery ruleQuery = new RuleQuery();

		ConfResAllocRuleDataObject dataObject = (ConfResAllocRuleDataObject) inputDataObjectCollection.elementAt(0);

		// Interpret the input rule and look up the stored rule with the same rule number.
		try {
			// The interpreted input is the new version of the rule. Its RULE_NUMBER becomes the
			// only criterion of the query for the stored version.
			newRuleDataObject = interpreter.interpret(dataObject);
			ruleQuery.setComponentValue(RuleComponents.RULE_NUMBER, newRuleDataObject.getValue(RuleComponents.RULE_NUMBER));
			try {
				ruleDataObject = new RuleDataObject();
				// Retrieval failures set the message and return before any save.
				ruleServices.retrieveRules(ruleQuery, collectionOfRules);
			} catch (RetrieveFailedException ex) {
				responseObj.setServerMessage(-1, ex.getMessage());
				return;
			} catch (DBConnectionFailedException ex) {
				responseObj.setServerMessage(-1, ex.getMessage());
				return;
			}

			// With no stored rule for that number the update stops and sets a message. If several
			// rules match, only the first one is taken as the old version.
			if (collectionOfRules.size() < 1) {
				responseObj.setServerMessage(-1, "No stored rule found for the given rule number");
				return;
			}
			oldRuleDataObject = (RuleDataObject) collectionOfRules.elementAt(0);
		} catch (RuleInterpretException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
			return;
		}

		try {
			// Create or update the rule.
			RuleDataObject savedRule = ruleServices.saveRules(null, oldRuleDataObject, newRuleDataObject);
			updatedDataObject = (ConfResAllocRuleDataObject) interpreter.convertToApplicationObject(savedRule);
			outputDataObjectCollection.add(updatedDataObject);
		} catch (RuleServicesException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (RuleInterpretException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}
	}

	/**
	 * processFetchAllRules
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection
	 *            OTCCollection
	 * @param outputDataObjectCollection
	 *            OTCCollection
	 */
	private void processFetchAllRules(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		ConfResAllocRuleDataObject dataObject = new ConfResAllocRuleDataObject();
		OTCCollection ruleListCollection = new OTCCollection();

		try {
			// The same string goes in both arguments to select the stored rules for this workflow.
			ruleServices.retrieveRules("Confirmation Workflow Management System", "Confirmation Workflow Management System",
					ruleListCollection);

			// Convert the retrieved rules and add them to the output
			try {
				// Each stored rule is converted in order. A conversion failure stops the loop and
				// keeps the rules already added; for example, a failure on the third rule leaves
				// two in the output.
				for (int i = 0; i < ruleListCollection.size(); i++) {
					RuleDataObject ruleDataObject = (RuleDataObject) ruleListCollection.elementAt(i);
					dataObject = null;
					dataObject = (ConfResAllocRuleDataObject) interpreter.convertToApplicationObject(ruleDataObject);
					outputDataObjectCollection.add(dataObject);
				}

			} catch (RuleInterpretException ex) {
				responseObj.setServerMessage(-1, ex.getMessage());
			}
		} catch (RuleServicesException ex) {
			// All retrieval and security exceptions are handled here, which is why this method
			// declares no checked exceptions to processRequest.
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (InvalidSecurityOperationException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (DataObjectSecurityBreachException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (SecurityBreachException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}

	}

	/**
	 *
	 * @param responseObj ServerResponseObject
	 * @param inputDataObjectCollection OTCCollection
	 * @param outputDataObjectCollection OTCCollection
	 */
	private void processRunReport(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		// Both report and document service failures become a server message here, so neither
		// reaches processRequest.
		try {
			documentationServices.runDocumentationReport(inputDataObjectCollection, outputDataObjectCollection);
		} catch (ReportServicesException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		} catch (DocumentServicesException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the method can be
	 * called from the static initializer of CLASS, where checked exceptions are not allowed.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}// classForName

}
