/*
 * Receives numbered requests for the confirmation workflow and routes each one to a handler method
 * that reads input data objects and fills the caller's output collection. processRequest parses
 * the request code, builds a ServerResponseObject, creates any missing service objects through
 * startServices, and then dispatches on the code. Every handler receives the same response object,
 * records failures on it with setServerMessage, and writes results into the output collection
 * rather than returning them. The service objects are stored in instance fields, so one handler
 * instance reuses them across calls.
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
     * Passed to the superclass constructor and to SessionManager on every processed request, so
     * both see the same application name.
     */
    public static final String APPLICATION_NAME = "ConfirmationWorkflowSystem";
    /**
     * Request code to response code table, filled once in the static block and shared by all
     * instances; it holds Integer keys and values.
     */
    private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
    /**
     * Each service reference starts null and is created by startServices on first use; handler
     * methods assume startServices has already run.
     */
    private ReportServices reportServices = null;
    private SearchServices searchServices = null;
    private DocumentationServices documentationServices = null;
    private TicketServices ticketServices = null;
    private RuleServices ruleServices = null;
    /**
     * The interpreter is created eagerly with the instance, unlike the services, and converts
     * between ConfResAllocRuleDataObject and RuleDataObject in the rule handlers.
     */
    private ConfResAllocRuleInterpreter interpreter = new ConfResAllocRuleInterpreter();
    private Issues issues = null;
    private static final Class THIS_CLASS;

    static {
        // The class must be registered with OTCLogManager before any logging call below uses
        // THIS_CLASS.
        THIS_CLASS = com.ralbenia.oasys.webservices.requesthandlers.DocumentationRequestHandler.class;
        OTCLogManager.registerClass(THIS_CLASS);
        // Pairs each request code 8000 + n with response code 9000 + n, for n from 0 to 15; for
        // example, 8015 maps to 9015.
        REQUEST_RESPONSE_MAP.put(new Integer(8000),
            new Integer(9000));
        REQUEST_RESPONSE_MAP.put(new Integer(8001),
            new Integer(9001));
        REQUEST_RESPONSE_MAP.put(new Integer(8002), new Integer(9002));
        REQUEST_RESPONSE_MAP.put(new Integer(8003), new Integer(9003));
        REQUEST_RESPONSE_MAP.put(new Integer(8004), new Integer(9004));
        REQUEST_RESPONSE_MAP.put(new Integer(8005), new Integer(9005));
        REQUEST_RESPONSE_MAP.put(new Integer(8006), new Integer(9006));
        REQUEST_RESPONSE_MAP.put(new Integer(8007), new Integer(9007));
        REQUEST_RESPONSE_MAP.put(new Integer(8008), new Integer(9008));
        REQUEST_RESPONSE_MAP.put(new Integer(8009),
            new Integer(9009));
        REQUEST_RESPONSE_MAP.put(new Integer(8010),
            new Integer(9010));
        REQUEST_RESPONSE_MAP.put(new Integer(8011), new Integer(9011));
        REQUEST_RESPONSE_MAP.put(new Integer(8012), new Integer(9012));
        REQUEST_RESPONSE_MAP.put(new Integer(8013), new Integer(9013));
        REQUEST_RESPONSE_MAP.put(new Integer(8014), new Integer(9014));
        REQUEST_RESPONSE_MAP.put(new Integer(8015), new Integer(9015));
    }

    /**
     * Hands the application name and the request-to-response table to RequestHandler, which
     * processRequest later queries through getApplicationName and getResponseID.
     */
    public DocumentationRequestHandler() {
        super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
    }

    /**
     * Creates each service only if its field is still null, so repeated calls keep existing
     * instances; returns false and writes a message to responseObj if any constructor throws.
     */
    private boolean startServices(ServerResponseObject responseObj) {
        boolean startFlag = true;

        // The services are built in a fixed order; if one constructor throws, the ones before it
        // stay assigned and the rest stay null, to be tried again on the next request.
        try {
            if (this.documentationServices == null) {
                this.documentationServices = new DocumentationServices();
            }

            if (this.reportServices == null) {
                this.reportServices = new ReportServices();
            }

            if (this.searchServices == null) {
                this.searchServices = new SearchServices();
            }

            if (this.ticketServices == null) {
                this.ticketServices = new TicketServices();
            }

            if (this.issues == null) {
                this.issues = new Issues();
            }

            if (this.ruleServices == null) {
                this.ruleServices = new RuleServices();
            }
        } catch (DBConnectionFailedException ex) {
            // Both catch branches report the same message, so the caller cannot tell a database
            // failure from any other constructor exception.
            responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
            startFlag = false;
        } catch (Exception ex) {
            responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
            startFlag = false;
        }

        // A false result makes processRequest return the response at once, before any handler
        // runs.
        return startFlag;
    }

    /**
     * Maps a request code to a label used only for logging in processRequest.
     */
    private String getRequestType(int request) {
        String strRequest = null;

        // Codes without a case, including 8015 and any unknown value, leave strRequest null, so
        // the log line shows null.
        switch (request) {
        case 8000:
            strRequest = "VIEW_CONFIRMATION_TICKET_REQUEST";

            break;

        case 8001:
            strRequest = "UPDATE_CONFIRMATION_TICKET_REQUEST";

            break;

        case 8002:
            strRequest = "ADD_ISSUE_REQUEST";

            break;

        case 8003:
            strRequest = "REPLY_ISSUE_REQUEST";

            break;

        case 8004:
            strRequest = "RESOLVE_ISSUE_REQUEST";

            break;

        case 8005:
            strRequest = "REFRESH_ISSUE_REQUEST";

            break;

        case 8006:
            strRequest = "VIEW_ISSUE_DETAIL_REQUEST";

            break;

        case 8007:
            strRequest = "SEARCH_CONFIRM_REQUEST";

            break;

        case 8008:
            strRequest = "SEARCH_ISSUES_REQUEST";

            break;

        case 8009:
            strRequest = "BULK_VIEW_CONFIRMATION_TICKET_REQUEST";

            break;

        case 8010:
            strRequest = "BULK_UPDATE_CONFIRMATION_TICKET_REQUEST";

            break;

        case 8011:
            strRequest = "CREATE_RULE_REQUEST";

            break;

        case 8012:
            strRequest = "UPDATE_RULE_REQUEST";

            break;

        case 8013:
            strRequest = "DELETE_RULE_REQUEST";

            break;

        case 8014:
            strRequest = "FETCH_ALL_RULES_REQUEST";

            break;
        }

        return strRequest;
    }

    /**
     * Entry point for every request; it always returns responseObj, which on failure carries a
     * message set either here or by the handler that ran.
     */
    public ServerResponseObject processRequest(String sessionID, String requestID,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
        OTCLogManager.info(THIS_CLASS, "Inside DocumentationRequestHanlder processRequest");

        Integer ticketID = null;

        String applicationName = this.getApplicationName();
        OTCLogManager.info(THIS_CLASS, (new StringBuffer("ApplicationID: ")).append(applicationName).toString());

        // requestID must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException before any response object exists.
        int request = Integer.parseInt(requestID);
        OTCLogManager.info(THIS_CLASS, (new StringBuffer("Request : ")).append(request).toString());

        // The response code comes from the superclass lookup and is stored in the response object
        // as a string, for example "9007" for request "8007".
        int response = this.getResponseID(request);
        OTCLogManager.info(THIS_CLASS, (new StringBuffer("Response: ")).append(response).toString());

        // Built before the services start, so a startup failure can still be reported on it.
        ServerResponseObject responseObj = new ServerResponseObject(applicationName, requestID, (new Integer(response)).toString());

        // Services must exist before dispatch, because every handler method dereferences the
        // service fields without checking them for null.
        if (!this.startServices(responseObj)) {
            OTCLogManager.error(THIS_CLASS, "Unable to start the service");

            return responseObj;
        }

        // Set on each call after the services start, so SessionManager holds this application's
        // name before any service work runs.
        SessionManager.setApplicationName(APPLICATION_NAME);

        OTCLogManager.info(THIS_CLASS, this.getRequestType(request));

        try {
            // A code matching no case runs nothing and returns the response object with no server
            // message set.
            switch (request) {
            case 8000:
                this.processViewConfirmationEventTicket(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8001:
                this.processUpdateConfirmationTicket(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            // Add and reply share one handler; the two requests differ only in the objects the
            // caller sends.
            case 8002:
            case 8003:
                this.processAddReplyIssueRequest(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8004:
                this.processResolveIssueRequest(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8005:
                this.processRefreshIssueRequest(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8006:
                this.processViewIssueDetailRequest(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8007:
                this.processSearchConfirmRequest(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8008:
                this.processSearchIssuesRequest(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8009:
                this.processBulkViewConfirmationTicketRequest(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8010:
                this.processBulkUpdateConfirmationTicketRequest(responseObj, inputDataObjectCollection,
                    outputDataObjectCollection);

                break;

            case 8011:
                this.processCreateRule(responseObj, inputDataObjectCollection, outputDataObjectCollection);

                break;

            case 8012:
                this.processUpdateRule(responseObj, inputDataObjectCollection, outputDataObjectCollection);

                break;

            case 8013:
                this.processDeleteRule(responseObj, inputDataObjectCollection, outputDataObjectCollection);

                break;

            case 8014:
                this.processFetchAllRules(responseObj, inputDataObjectCollection, outputDataObjectCollection);

                break;

            case 8015:
                this.processRunReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);

                break;
            }
        } catch (ServicesException ex) {
            // Only these five exception types are turned into a server message; any other
            // exception, such as a ClassCastException from a handler, propagates to the caller.
            OTCLogManager.info(THIS_CLASS, ex.getMessage());
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (TicketServicesException ex) {
            OTCLogManager.info(THIS_CLASS, ex.getMessage());
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (ReportServicesException ex) {
            OTCLogManager.info(THIS_CLASS, ex.getMessage());
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (IssuesException ex) {
            OTCLogManager.info(THIS_CLASS, ex.getMessage());
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (SecurityBreachException ex) {
            OTCLogManager.info(THIS_CLASS, ex.getMessage());
            responseObj.setServerMessage(-1, ex.getMessage());
        }

        // Handlers that catch their own exceptions have already set the message, so control always
        // reaches this return.
        return responseObj;
    }

    /**
     * Expects the issue log at index 0 and the issue detail at index 1 of the input; a missing or
     * differently typed element fails with an exception from elementAt or the cast.
     */
    private void processAddReplyIssueRequest(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws IssuesException {
        IssueLogDataObject issueLogDataObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(0);

        IssueLogDetailDataObject issueLogDetailDataObj = (IssueLogDetailDataObject) inputDataObjectCollection.elementAt(1);

        // The ticket ID gates the whole save; a null ID skips both saves, yet the success line at
        // the end is still logged.
        Integer ticketID = (Integer) issueLogDataObj.getValue(IssueLogComponents.TICKET_I_D);

        if (ticketID != null) {
            issueLogDataObj.printValuesNewFormat(issueLogDataObj);
            issueLogDetailDataObj.printValuesNewFormat(issueLogDetailDataObj);

            OTCLogManager.info(THIS_CLASS,
                (new StringBuffer("Saving Issue for TicketID ")).append(ticketID.toString())
                                                                .toString());

            // The log must be saved before the detail, because its boolean result is passed on to
            // saveIssueLogDetail as the third argument.
            boolean bFirst = this.issues.saveIssueLog(issueLogDataObj);

            OTCLogManager.info(THIS_CLASS,
                (new StringBuffer("Saving Issue Details for TicketID ")).append(ticketID.toString())
                                                                        .toString());

            // Receives the same issue log object passed to saveIssueLog, together with the flag
            // that call returned.
            this.issues.saveIssueLogDetail(issueLogDataObj, issueLogDetailDataObj, bFirst);
        }

        OTCLogManager.info(THIS_CLASS, "!!! Successfully saved IssueLog & IssueLogDetail ");
    }

    /**
     * Expects a confirmation event at index 0 and a ticket at index 1; nothing is written to the
     * output collection.
     */
    private void processUpdateConfirmationTicket(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws ServicesException {
        ConfirmationEventDataObject confirmDataObj = (ConfirmationEventDataObject) inputDataObjectCollection.elementAt(0);

        TicketDataObject ticketDataObj = (TicketDataObject) inputDataObjectCollection.elementAt(1);

        // Both objects must be non-null; if either is null, the method returns without saving and
        // without setting a message.
        if ((confirmDataObj != null) && (ticketDataObj != null)) {
            confirmDataObj.printValuesNewFormat(confirmDataObj);
            ticketDataObj.printValuesNewFormat(ticketDataObj);

            // Both objects go to the documentation service in a single call.
            this.documentationServices.saveConfirmationObjects(confirmDataObj, ticketDataObj);
        }
    }

    /**
     * Only the ticket ID from the input event is used; the documentation service writes the
     * retrieved objects straight into the caller's output collection.
     */
    private void processViewConfirmationEventTicket(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws ServicesException, IssuesException, TicketServicesException {
        OTCLogManager.info(THIS_CLASS, "Inside processViewConfirmationEventTicket");

        ConfirmationEventDataObject dataObj = (ConfirmationEventDataObject) inputDataObjectCollection.elementAt(0);

        Integer ticketID = (Integer) dataObj.getValue(ConfirmationEventComponents.TICKET_I_D);

        OTCCollection list = new OTCCollection();

        // A null ticket ID leaves the output collection untouched, and no error message is set.
        if (ticketID != null) {
            this.documentationServices.retrieveConfirmationObjects(ticketID, outputDataObjectCollection);
        }
    }

    /**
     * Saves every issue log in the input in order, but only while each one has status "Resolved".
     */
    private void processResolveIssueRequest(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws IssuesException {
        OTCLogManager.info(THIS_CLASS,
            (new StringBuffer("Number of elements in the input collection: ")).append(inputDataObjectCollection.size())
                                                                              .toString());

        // The check is made per element, so the loop can stop partway; for input [Resolved, Open,
        // Resolved], the first log is saved, the second stops the loop, and the third is never
        // saved.
        for (int count = 0; count < inputDataObjectCollection.size(); count++) {
            IssueLogDataObject issueLogObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(count);

            String status = (String) issueLogObj.getValue(IssueLogComponents.STATUS);

            // The status must be non-null, since equals is called on it; a null status throws
            // NullPointerException, which processRequest does not catch.
            if (!status.equals("Resolved")) {
                OTCLogManager.info(THIS_CLASS, "TicketID status should be set to Resolved !!! ");

                return;
            }

            String issueLogKey = issueLogObj.getKeyValueString();

            OTCLogManager.info(THIS_CLASS,
                (new StringBuffer("Saving Issue for key : ")).append(issueLogKey).toString());

            issueLogObj.printValuesNewFormat(issueLogObj);

            // The boolean returned by saveIssueLog is ignored here, unlike in the add/reply path.
            this.issues.saveIssueLog(issueLogObj);
        }
    }

    /**
     * Reloads all issue logs for one ticket into the output collection.
     */
    private void processRefreshIssueRequest(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws IssuesException {
        IssueLogDataObject issueLogDataObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(0);

        Integer ticketID = (Integer) issueLogDataObj.getValue(IssueLogComponents.TICKET_I_D);

        if (ticketID != null) {
            // A null issue ID is passed so the lookup is bounded only by the ticket ID.
            this.issues.retrieveIssueLog(ticketID, null, outputDataObjectCollection);
        }
    }

    /**
     * Fills the output with the issue log first, then appends its detail records, so callers can
     * read the log at index 0 and the details after it.
     */
    private void processViewIssueDetailRequest(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws IssuesException {
        OTCCollection list = new OTCCollection();

        IssueLogDataObject issueLogDataObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(0);
        Integer ticketID = (Integer) issueLogDataObj.getValue(IssueLogComponents.TICKET_I_D);
        Integer issueID = (Integer) issueLogDataObj.getValue(IssueLogComponents.ISSUE_I_D);

        if ((ticketID != null) && (issueID != null)) {
            // Both IDs must be non-null; otherwise the method returns with an empty output and no
            // message.
            this.issues.retrieveIssueLog(ticketID, issueID, outputDataObjectCollection);

            // Details are fetched only when the issue itself was found; the size check is on the
            // caller's collection, so it works only if that collection was empty on entry.
            if (outputDataObjectCollection.size() > 0) {
                // Details are collected in a separate list so that they land after the log
                // entries, not mixed with them.
                this.issues.retrieveIssueLogDetail(ticketID, issueID, null, list);

                if (list.size() > 0) {
                    // For one issue with two comments, the output ends as [issue log, detail 1,
                    // detail 2].
                    outputDataObjectCollection.addAll(list);
                } else {
                    OTCLogManager.info(THIS_CLASS,
                        (new StringBuffer("Currently no comments exists for ticket ID ")).append(ticketID)
                                                                                          .append(" and issueID ")
                                                                                          .append(issueID)
                                                                                          .toString());
                }
            } else {
                OTCLogManager.debug(THIS_CLASS,
                    (new StringBuffer("Failed to retrieve issue for ticketID ")).append(ticketID)
                                                                                .append(" and issueID ")
                                                                                .append(issueID)
                                                                                .toString());
            }
        }
    }

    /**
     * Passes the whole input collection to the search service as the search criteria.
     */
    private void processSearchConfirmRequest(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws ReportServicesException, SearchServicesException {
        OTCLogManager.debug(THIS_CLASS,
            (new StringBuffer("Inside processSearchTicket : ")).append(inputDataObjectCollection.size()).toString());

        // An empty input returns at once, leaving the output empty and setting no message.
        if (inputDataObjectCollection.size() < 1) {
            return;
        }

        this.searchServices.searchConfirmationTicket(inputDataObjectCollection, outputDataObjectCollection);
    }

    /**
     * Finds issues through the deal of the ticket's confirmation event, not through the ticket ID
     * directly.
     */
    private void processSearchIssuesRequest(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws ReportServicesException, SearchServicesException, TicketServicesException, DocumentServicesException {
        OTCLogManager.debug(THIS_CLASS,
            (new StringBuffer("Inside processSearchIssuesRequest : ")).append(inputDataObjectCollection.size()).toString());

        OTCCollection confirmObjectList = new OTCCollection();
        ConfirmationEventDataObject confirmEvent = null;

        IssueLogDataObject issueLogObj = (IssueLogDataObject) inputDataObjectCollection.elementAt(0);

        Integer ticketID = (Integer) issueLogObj.getValue(IssueLogComponents.TICKET_I_D);

        if (ticketID != null) {
            // The first confirmation event retrieved for the ticket is the one whose deal is used.
            this.documentationServices.retrieveConfirmationEvent(ticketID, confirmObjectList);

            if (confirmObjectList.size() > 0) {
                confirmEvent = (ConfirmationEventDataObject) confirmObjectList.elementAt(0);

                Integer dealID = (Integer) confirmEvent.getValue(ConfirmationEventComponents.DEAL);

                if (dealID != null) {
                    // Overwrites index 0 of the caller's input collection with the confirmation
                    // event, so the search service receives it in place of the issue log and the
                    // caller's collection stays changed after the call.
                    inputDataObjectCollection.setElementAt(confirmEvent, 0);
                    this.searchServices.searchIssuesByDeal(inputDataObjectCollection,
                        outputDataObjectCollection);
                } else {
                    OTCLogManager.debug(THIS_CLASS, "Deal ID is null !!!");
                }
            } else {
                OTCLogManager.debug(THIS_CLASS,
                    (new StringBuffer("Failed to retrive ConfirmationEvent for TicketID : ")).append(ticketID)
                                                                                             .toString());
            }
        } else {
            OTCLogManager.debug(THIS_CLASS, "TicketID is null !!!");
        }
    }

    /**
     * Passes the whole input collection to the bulk search, which fills the output collection.
     */
    private void processBulkViewConfirmationTicketRequest(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws DocumentServicesException, SearchServicesException, ReportServicesException {
        OTCLogManager.debug(THIS_CLASS,
            (new StringBuffer("Inside processBulkViewConfirmationTicketRequest : ")).append(inputDataObjectCollection.size())
                                                                                     .toString());

        // An empty input returns at once, leaving the output empty and setting no message.
        if (inputDataObjectCollection.size() < 1) {
            return;
        }

        this.searchServices.searchBulkConfirmObjects(inputDataObjectCollection, outputDataObjectCollection);
    }

    /**
     * Expects a TableModelDataObject at index 0 and saves it in one call; nothing is added to the
     * output.
     */
    private void processBulkUpdateConfirmationTicketRequest(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws DocumentServicesException {
        OTCLogManager.debug(THIS_CLASS,
            (new StringBuffer("Inside processBulkUpdateConfirmationTicketRequest : ")).append(inputDataObjectCollection.size())
                                                                                      .toString());

        // A null at index 0 is only logged; no server message is set, so the caller sees no error.
        TableModelDataObject tableModeDataObj = (TableModelDataObject) inputDataObjectCollection.elementAt(0);

        if (tableModeDataObj != null) {
            this.documentationServices.saveBulkConfirmationTickets(tableModeDataObj);
        } else {
            OTCLogManager.info(THIS_CLASS, "tableModeDataObj object is null!!!!");
        }
    }

    /**
     * Turns the application rule into a stored rule, saves it as a new rule, and returns the saved
     * form converted back to an application object.
     */
    private void processCreateRule(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws SecurityBreachException {
        RuleDataObject ruleDataObject = null;
        ConfResAllocRuleDataObject savedDataObject = null;
        ConfResAllocRuleDataObject dataObject = (ConfResAllocRuleDataObject) inputDataObjectCollection.elementAt(0);

        try {
            // An interpretation failure is reported on the response and ends the method before
            // anything is saved.
            ruleDataObject = this.interpreter.interpret(dataObject);
        } catch (RuleInterpretException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());

            return;
        }

        try {
            // Passing null as the old rule and the interpreted rule as the new one makes this a
            // create, unlike delete (old only) and update (both).
            this.ruleServices.saveRules(null, null, ruleDataObject);
            // The same interpreted object that was saved is converted back, so any changes the
            // save made to it are reflected in the output.
            savedDataObject = (ConfResAllocRuleDataObject) this.interpreter.convertToApplicationObject(ruleDataObject);
            outputDataObjectCollection.add(savedDataObject);
        } catch (RuleServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (RuleInterpretException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     * Uses the same interpretation as create, but passes the rule as the old argument with no new
     * one, so saveRules treats it as a removal; no output is produced.
     */
    private void processDeleteRule(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws SecurityBreachException {
        RuleDataObject ruleDataObject = null;
        ConfResAllocRuleDataObject savedDataObject = null;
        ConfResAllocRuleDataObject dataObject = (ConfResAllocRuleDataObject) inputDataObjectCollection.elementAt(0);

        try {
            ruleDataObject = this.interpreter.interpret(dataObject);
        } catch (RuleInterpretException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());

            return;
        }

        try {
            // A save failure sets the server message; success leaves the response without a
            // message.
            this.ruleServices.saveRules(null, ruleDataObject, null);
        } catch (RuleServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     * Looks up the stored rule with the same rule number as the incoming one, then saves the pair
     * as an old and new version and returns the saved result.
     */
    private void processUpdateRule(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
        throws SecurityBreachException {
        RuleDataObject oldRuleDataObject = null;
        RuleDataObject newRuleDataObject = null;
        RuleDataObject ruleDataObject = null;
        ConfResAllocRuleDataObject updatedDataObject = null;
        OTCCollection collectionOfRules = new OTCCollection();
        RuleQuery ruleQuery = new RuleQuery();
        ConfResAllocRuleDataObject dataObject = (ConfResAllocRuleDataObject) inputDataObjectCollection.elementAt(0);

        try {
            newRuleDataObject = this.interpreter.interpret(dataObject);
            // The query matches on rule number alone, taken from the interpreted new rule.
            ruleQuery.setComponentValue(RuleComponents.RULE_NUMBER,
                newRuleDataObject.getValue(RuleComponents.RULE_NUMBER));

            try {
                ruleDataObject = new RuleDataObject();
                // Lookup failures end the method with a message, before any save is attempted.
                this.ruleServices.retrieveRules(ruleQuery, collectionOfRules);
            } catch (RetrieveFailedException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());

                return;
            } catch (DBConnectionFailedException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());

                return;
            }

            // An empty result means no stored rule has that number; the update stops with a
            // message instead of creating a rule.
            if (collectionOfRules.size() < 1) {
                responseObj.setServerMessage(-1, "No stored rule matches the rule number");

                return;
            }

            // If several rules share the number, only the first returned is treated as the old
            // version.
            oldRuleDataObject = (RuleDataObject) collectionOfRules.elementAt(0);
        } catch (RuleInterpretException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());

            return;
        }

        try {
            // Unlike create, the object converted for output is the one returned by saveRules, not
            // the interpreted input.
            RuleDataObject savedRule = this.ruleServices.saveRules(null, oldRuleDataObject,
                    newRuleDataObject);

            updatedDataObject = (ConfResAllocRuleDataObject) this.interpreter.convertToApplicationObject(savedRule);
            outputDataObjectCollection.add(updatedDataObject);
        } catch (RuleServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (RuleInterpretException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     * Loads the rules listed under the given names and converts each one into an application rule
     * object in the output; the input collection is not read.
     */
    private void processFetchAllRules(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
        RuleDataObject ruleDataObject = null;
        ConfResAllocRuleDataObject dataObject = new ConfResAllocRuleDataObject();
        OTCCollection ruleListCollection = new OTCCollection();

        try {
            // The same name string is passed for both arguments.
            this.ruleServices.retrieveRules("Confirmation Workflow Management System",
                "Confirmation Workflow Management System", ruleListCollection);

            try {
                // Conversion runs in list order and stops at the first failure; for five rules
                // where the third fails, the output keeps the first two and the response carries
                // the error.
                for (int i = 0; i < ruleListCollection.size(); i++) {
                    ruleDataObject = (RuleDataObject) ruleListCollection.elementAt(i);
                    dataObject = null;
                    dataObject = (ConfResAllocRuleDataObject) this.interpreter.convertToApplicationObject(ruleDataObject);
                    outputDataObjectCollection.add(dataObject);
                }
            } catch (RuleInterpretException ex) {
                // A conversion error is caught inside the outer try, so the retrieval exceptions
                // below cannot also fire for the same call.
                responseObj.setServerMessage(-1, ex.getMessage());
            }
        } catch (RuleServicesException ex) {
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
     * Delegates to the documentation report and turns its two checked exceptions into a server
     * message on the response.
     */
    private void processRunReport(ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
        try {
            // The report reads the caller's input collection and writes straight into the output
            // collection.
            this.documentationServices.runDocumentationReport(inputDataObjectCollection,
                outputDataObjectCollection);
        } catch (ReportServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (DocumentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }
}
