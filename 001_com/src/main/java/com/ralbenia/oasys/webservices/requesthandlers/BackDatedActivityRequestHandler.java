/*
 * Routes back-dated activity requests to handler methods by numeric request id, and returns a
 * response object that carries any error message back to the caller. processRequest parses the id,
 * builds the response, and starts the service objects the first time they are needed. It then
 * dispatches on the id: search, modify, sign-off, send, fees, contacts, email, fax, payment
 * instructions, fetch and view. Most handlers first reload the stored activities named by the ids
 * in the input collection, through retrieveBackDatedActivityObject, and then call
 * BackDatedActivityServices with those stored copies. Results are appended to the caller's output
 * collection, and failures become a -1 server message on the shared response object.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityComponents;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityDataObject;
import com.ralbenia.oasys.services.BackDatedActivityServices;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.BackDatedActivityServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 *
 * BackDatedActivityRequestHandler.java
 *
 * Request Handler for BackDatedActivityRequest
 *
 */
public class BackDatedActivityRequestHandler extends RequestHandler implements BackDatedActivityRequestInterface, BackDatedActivityResponseInterface {

    /**
     * Passed to the superclass constructor together with the request map, and read back through
     * getApplicationName when each response is labelled.
     */
    public final static String APPLICATION_NAME = "BackDatedActivityManager";
    /**
     * Static map shared by every instance, filled once in the static block and handed to the
     * superclass, which supplies getResponseID.
     */
    private final static Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
    /**
     * Key under which this class is registered with OTCLogManager and under which all of its log
     * lines are written.
     */
    private static final Class CLASS = BackDatedActivityRequestHandler.class;
    /**
     * Stays null until startServices succeeds; processRequest tests this field alone to decide
     * whether the services still need to be created.
     */
    private BackDatedActivityServices backDatedActivityServices = null;
    /**
     * Only retrievePaymentObject uses this service, to load payments for each activity id.
     */
    private PaymentServices paymentServices = null;
    private DataManager dataManager = null;
    /**
     * Each character is a separate delimiter, so either a comma or a semicolon splits a list of
     * email addresses.
     */
    private static final String EMAIL_ADDRESS_DELIMITERS = ",;";
    /**
     * Used whenever the email request supplies a null or empty subject.
     */
    private static final String EMAIL_SUBJECT = "Payment Authorization Form";

    static {
        // Registration happens before any instance exists, so the constructor and every request
        // can log under CLASS straight away.
        OTCLogManager.registerClass(CLASS);
        // Each of the eleven request ids from 50000 through 50010 maps to the response id 5000
        // higher; for example 50000 maps to 55000 and 50010 to 55010.
        REQUEST_RESPONSE_MAP.put(new Integer(50000),
                new Integer(55000));
        REQUEST_RESPONSE_MAP.put(new Integer(50005),
                new Integer(55005));
        REQUEST_RESPONSE_MAP.put(new Integer(50001),
                new Integer(55001));
        REQUEST_RESPONSE_MAP.put(new Integer(50003),
                new Integer(55003));
        REQUEST_RESPONSE_MAP.put(new Integer(50004),
                new Integer(55004));
        REQUEST_RESPONSE_MAP.put(new Integer(50002),
                new Integer(55002));
        REQUEST_RESPONSE_MAP.put(new Integer(50006),
                new Integer(55006));
        REQUEST_RESPONSE_MAP.put(new Integer(50007),
                new Integer(55007));
        REQUEST_RESPONSE_MAP.put(new Integer(50008),
                new Integer(55008));
        REQUEST_RESPONSE_MAP.put(new Integer(50009),
                new Integer(55009));
        REQUEST_RESPONSE_MAP.put(new Integer(50010),
                new Integer(55010));
    }

    /**
     * Creates a new BackDatedActivityRequestHandler
     *
     */
    public BackDatedActivityRequestHandler() {
        // The superclass receives the name and the map, so response ids are looked up there rather
        // than in this class.
        super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
    }

    /**
     * Returns the String equivalent of the specified request id
     *
     * @param request int value of the request
     * @return String value of the request
     */
    private String getRequestType(int request) {

        // Stays null for any id outside 50000 to 50010, and that null is what gets logged; the
        // result is used only for the log line in processRequest.
        String strRequest = null;
        switch (request) {
            case 50000:
                strRequest = "SEARCH_BACK_DATED_ACTIVITY_REQUEST";
                break;



            case 50001:
                strRequest = "MODIFY_BACK_DATED_ACTIVITY_REQUEST";
                break;


            case 50002:
                strRequest = "SIGNOFF_BACK_DATED_ACTIVITY_REQUEST";
                break;


            case 50003:
                strRequest = "SEND_BACK_DATED_ACTIVITY_TO_PWMS_REQUEST";
                break;

            case 50004:
                strRequest = "VIEW_BACK_DATED_ACTIVITY_FEES_REQUEST";
                break;

            case 50005:
                strRequest = "FETCH_CONTACTS_REQUEST";
                break;
            case 50006:
                strRequest = "SEND_EMAIL_REQUEST";
                break;
            case 50007:
                strRequest = "SEND_FAX_REQUEST";
                break;
            case 50008:
                strRequest = "FETCH_PAYMENT_INSTRUCTIONS_REQUEST";
                break;
            case 50009:
                strRequest = "FETCH_BACK_DATED_ACTIVITY_REQUEST";
                break;
             case 50010:
                strRequest = "VIEW_PWMS_ENTRY_REQUEST";
                 break;
        }

        return strRequest;
    }

    /**
     * Process the request and returns the response in a ServerResponseObject
     *
     * @param sessionID the session ID
     * @param requestID the request ID
     * @param inputDataObjectCollection input data objects
     * @param outputDataObjectCollection output data objects
     * @return a ServerResponseObject depicting the response to the request
     */
    public ServerResponseObject processRequest(String sessionID,
            String requestID,
            OTCCollection inputDataObjectCollection,
            OTCCollection outputDataObjectCollection) {

        // Lifecycle of a request: parse the id, build the response, make sure the services exist,
        // dispatch, and turn the two expected exception types into a -1 message on the response.
        OTCLogManager.info(CLASS, "Inside BackDatedActivityRequestHandler processRequest");

        Integer ticketID = null;
        ServerResponseObject responseObj = null;
        int request = 0;
        boolean responseStatus = true;

        String applicationName = getApplicationName();
        OTCLogManager.info(CLASS, new StringBuffer("ApplicationID: ").
                append(applicationName).toString());

        // requestID must be plain decimal text; anything else makes parseInt throw
        // NumberFormatException out of this method before a response exists.
        request = Integer.parseInt(requestID);
        OTCLogManager.info(CLASS, new StringBuffer("Request : ").append(
                request).toString());

        // The response id comes from the superclass using REQUEST_RESPONSE_MAP; for request 50006
        // the map holds 55006.
        int response = getResponseID(request);

        OTCLogManager.info(CLASS, new StringBuffer("Response: ").append(
                response).toString());


        // The response is created before the services are started, so a start-up failure has an
        // object to report its message on.
        responseObj = new ServerResponseObject(applicationName, requestID,
                (new Integer(response)).toString());
        OTCLogManager.info(CLASS, getRequestType(request));

        OTCLogManager.info(CLASS, new StringBuffer("Size of Input: ").append(
                Integer.toString(inputDataObjectCollection.size())).toString());
        // Services are created at most once per handler instance while the field is non-null; if
        // the BackDatedActivityServices constructor itself throws, the field stays null and the
        // next request tries again.
        if (backDatedActivityServices == null) {
            responseStatus = startServices(responseObj);
            if (responseStatus == false) {
                OTCLogManager.info(CLASS, "Unable to start the service");
                // On start-up failure the output collection is returned untouched, and the
                // response carries the message set by startServices.
                return responseObj;
            }
        }
        try {

            // The switch has no default branch, so an id with no case runs nothing and returns the
            // response with no message set and the output unchanged.
            switch (request) {

                case 50000:
                    processSearchBackDatedActivityRequest(responseObj,
                            inputDataObjectCollection, outputDataObjectCollection);
                    break;

                case 50001:
                    processModifyBackDatedActivityRequest(responseObj,
                            inputDataObjectCollection, outputDataObjectCollection);
                    break;
                case 50004:
                    processViewBackDatedActivityFeesRequest(
                            responseObj, inputDataObjectCollection,
                            outputDataObjectCollection);
                    break;
                case 50002:
                    processSignoffBackDatedActivityRequest(
                            responseObj, inputDataObjectCollection,
                            outputDataObjectCollection);
                    break;
                case 50003:
                    processSendBackDatedActivityToPWMSRequest(
                            responseObj, inputDataObjectCollection,
                            outputDataObjectCollection);
                    break;
                case 50005:
                    processFetchContactsRequest(responseObj,
                            inputDataObjectCollection, outputDataObjectCollection);
                    break;
                case 50008:
                    processFetchPaymentInstructionsRequest(
                            responseObj, inputDataObjectCollection,
                            outputDataObjectCollection);
                    break;
                case 50007:
                    processSendFaxRequest(responseObj,
                            inputDataObjectCollection, outputDataObjectCollection);
                    break;
                case 50006:
                    processSendEmailRequest(responseObj,
                            inputDataObjectCollection, outputDataObjectCollection);
                    break;
                    case 50009:
                    processFetchBackDatedActivityRequest(responseObj,
                            inputDataObjectCollection, outputDataObjectCollection);
                    break;
                    case 50010:
                    processViewPWMSEntryRequest(responseObj,
                            inputDataObjectCollection, outputDataObjectCollection);
                    break;
            }
        } catch (BackDatedActivityServicesException baSerEx) {
            // Exceptions reach this point from handlers that let them escape, such as the
            // retrieval step and the view-PWMS and signoff paths; any other exception type
            // propagates out of processRequest.
            baSerEx.printStackTrace();
            responseObj.setServerMessage(-1, baSerEx.getMessage());
        } catch (SecurityBreachException secExp) {
            secExp.printStackTrace();
            responseObj.setServerMessage(-1, secExp.getMessage());
        }
        // Logs the sizes of both collections after the handler ran, which shows how many objects
        // the handler appended to the output.
        OTCLogManager.debug(CLASS, new StringBuffer("BackDatedActivity Request: ").append(
                request).append(" input : ").append(
                inputDataObjectCollection.size()).append(" output: ").append(
                outputDataObjectCollection.size()).toString());
        return responseObj;
    }

    /**
     * Processes a request to view PWMS Entry.
     *
     * @param responseObj     a server response object.
     * @param backDatedActiviesDOCollection collection of selected transaction ids.
     *
     * @param paymentsDOCollection  paymentDataObjects wrapped in an OTCCollection
     * @exception SecurityBreachException
     * @exception BackDatedActivityServicesException
     */
    private void processViewPWMSEntryRequest(ServerResponseObject responseObj,
            OTCCollection backDatedActiviesDOCollection,
            OTCCollection paymentsDOCollection) throws BackDatedActivityServicesException,
            SecurityBreachException {
        // The input collection goes straight to the service without reloading stored activities,
        // and any service exception propagates to processRequest.
        backDatedActivityServices.retrievePayments(backDatedActiviesDOCollection, paymentsDOCollection);
    }

        /**
     * Processes a request to fetch Back Dated Activities.
     *
     * @param responseObj     a server response object.
     * @param backDatedActiviesDOCollection collection of selected transaction ids.
     *
     * @param backDatedActivityDOCollection  backDatedActivityDataObjects wrapped in an OTCCollection
     * @exception SecurityBreachException
     * @exception BackDatedActivityServicesException
     */
    private void processFetchBackDatedActivityRequest(ServerResponseObject responseObj,
            OTCCollection backDatedActiviesDOCollection,
            OTCCollection backDatedActivityDOCollection) throws BackDatedActivityServicesException,
            SecurityBreachException {
        // Returns one stored activity per activity object in the input, in input order, and skips
        // input objects of any other type.
        OTCCollection retrievedBackDatedActivityDataObject = retrieveBackDatedActivityObject(
                backDatedActiviesDOCollection, responseObj);
        // Appends to the output collection, so anything already in it is kept ahead of the loaded
        // activities.
        backDatedActivityDOCollection.addAll(retrievedBackDatedActivityDataObject);
    }

    /**
     * Processes a request to signoff a Back Dated Activity.
     *
     * @param responseObj     a server response object.
     * @param backDatedActiviesDOCollection collection of selected transaction ids.
     * @param backDatedActivitiesDOCollection BackDatedActivity Data objects
     * @exception SecurityBreachException
     * @exception BackDatedActivityServicesException
     */
    private void processSignoffBackDatedActivityRequest(
            ServerResponseObject responseObj,
            OTCCollection backDatedActiviesDOCollection,
            OTCCollection backDatedActivitiesDOCollection)
    throws BackDatedActivityServicesException, SecurityBreachException {
        // This empty collection is replaced by the retrieval result two statements later.
        OTCCollection retrievedBackDatedActivityDataObject = new OTCCollection();
        String affirmationComments = null;
        // The first input element must be a BackDatedActivityDataObject, because the comment and
        // the recommended action for the whole sign-off are read from it alone; an empty input
        // fails at get(0).
        affirmationComments = (String) ((BackDatedActivityDataObject)
        backDatedActiviesDOCollection.get(0)).getValue(
                BackDatedActivityComponents.COMMENT);
        String action = (String) ((BackDatedActivityDataObject)
        backDatedActiviesDOCollection.get(0)).getValue(
                BackDatedActivityComponents.RECOMMENDED_ACTION);
        // Retrieval sits outside the try, so retrieval failures propagate to processRequest; only
        // failures of the sign-off call itself are caught below.
        retrievedBackDatedActivityDataObject = retrieveBackDatedActivityObject(
                backDatedActiviesDOCollection, responseObj);
        // Each caught type only sets a -1 message on the response; nothing is rethrown, and no
        // stack trace is printed.
        try{
            backDatedActivityServices.signoffBackDatedActivity(
                retrievedBackDatedActivityDataObject, backDatedActivitiesDOCollection, affirmationComments, action);
        } catch (BackDatedActivityServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch(EarlyBirdConcurrencyException ex){
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     *
     * Parses a set of email addresses out of the supplied address string.
     *
     * @param emailAddressString A string with one or more email addresses.
     * @param emailAddressCollection OTCCollection OTCCollection to load.
     */
    private void parseEmailAddresses(String emailAddressString, OTCCollection emailAddressCollection) {

        // A null string adds nothing to the collection, and an empty string or one made only of
        // delimiters produces no tokens either.
        if ((emailAddressString != null) && (emailAddressString != "")) {
            // Example: the input one,two;three yields one, two and three. Consecutive delimiters
            // such as one,,two produce no empty entry, and tokens are not trimmed, so one; two
            // yields one and a second token that starts with a space.
            StringTokenizer tokenizer = new StringTokenizer(emailAddressString, EMAIL_ADDRESS_DELIMITERS);
            while (tokenizer.hasMoreTokens()) {
                String emailAddress = tokenizer.nextToken();
                // Each token is added as is, and the caller's collection is appended to rather
                // than cleared.
                emailAddressCollection.add(emailAddress);
            }
        }
    }

    /**
     * Processes a request to send fax.
     *
     * @param responseObj     a server response object.
     * @param backDatedActiviesDOCollection fax details followed by the BackDatedActivity Data object
     * @param contactDOCollection output data objects
     */
    private void processSendFaxRequest(
            ServerResponseObject responseObj,
            OTCCollection backDatedActiviesDOCollection,
            OTCCollection contactDOCollection) {
        // The input is read by fixed position: 0 fax to, 1 fax from, 2 fax number, 3 phone number,
        // 4 subject, 5 cover-page option, 6 cover-page comments, 7 the activity; index is advanced
        // once before each read.
        int index = 0;

        // Variables to hold the Data Objects.

        Integer backDatedActivityID = null;
        BackDatedActivityDataObject backDatedActivityDataObject = null;
        StringDataObject faxToDataObject = null;
        StringDataObject faxFromDataObject = null;
        StringDataObject faxNumberDataObject = null;
        StringDataObject phoneNumberDataObject = null;
        StringDataObject faxSubjectDataObject = null;
        StringDataObject coverPageOptionDataObject = null;
        StringDataObject coverPageCommentsDataObject = null;

        /* Variables to hold the data from Data Objects */
        String faxTo = null;
        String faxFrom = null;
        String faxNumber = null;
        String phoneNumber = null;
        String faxSubject = null;
        String coverPageOption = null;
        boolean coverPageFlag = false;
        String coverPageComments = null;

        /*
         * Reads the data objects in the order they are passed in
         */
        faxToDataObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(index);
        faxTo = (String) faxToDataObject.getValue(StringComponents.VALUE);

        index++;
        faxFromDataObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(index);
        faxFrom = (String) faxFromDataObject.getValue(StringComponents.VALUE);

        index++;
        faxNumberDataObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(index);
        faxNumber = (String) faxNumberDataObject.getValue(StringComponents.VALUE);

        index++;
        phoneNumberDataObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(index);
        phoneNumber = (String) phoneNumberDataObject.getValue(StringComponents.VALUE);

        index++;
        faxSubjectDataObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(index);
        faxSubject = (String) faxSubjectDataObject.getValue(StringComponents.VALUE);

        index++;
        coverPageOptionDataObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(index);
        coverPageOption = (String) coverPageOptionDataObject.getValue(StringComponents.VALUE);
        // The match ignores letter case, so YES, yes and Yes all set the flag; any other text,
        // including NO, leaves it false.
        if(coverPageOption.compareToIgnoreCase("YES") == 0) {
          coverPageFlag = true;
        }

        index++;
        coverPageCommentsDataObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(index);
        coverPageComments = (String) coverPageCommentsDataObject.getValue(StringComponents.VALUE);

        index++;
        // Only the activity id is taken from the object at position 7; the stored activity is not
        // reloaded before faxing.
        backDatedActivityDataObject = (BackDatedActivityDataObject)backDatedActiviesDOCollection.elementAt(index);
        backDatedActivityID = (Integer) backDatedActivityDataObject.getValue(
            BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D);
        try{
            // Service failures set a -1 message and are not rethrown, so processRequest always
            // returns normally from this path; contactDOCollection receives nothing here.
            backDatedActivityServices.faxPaymentAutorizationForm(faxTo, faxFrom, faxNumber, phoneNumber , faxSubject, coverPageFlag, coverPageComments, backDatedActivityID);
        } catch (BackDatedActivityServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

    }

    /**
     * Sends email.
     *
     * @param responseObj     a server response object.
     * @param backDatedActiviesDOCollection email details followed by the BackDatedActivity Data object
     * @param contactDOCollection output data objects
     */
    private void processSendEmailRequest(
            ServerResponseObject responseObj,
            OTCCollection backDatedActiviesDOCollection,
            OTCCollection contactDOCollection) {

        // Variables to hold the Data Objects.

        Integer backDatedActivityID = null;
        BackDatedActivityDataObject backDatedActivityDataObject = null;
        // The input positions are 0 to list, 1 cc list, 2 subject, 3 message, 4 the activity; both
        // address strings are split into the To and Cc collections built here.
        OTCCollection emailToCollection = new OTCCollection();
        OTCCollection emailCcCollection = new OTCCollection();
        StringDataObject emailToObject = null;
        String emailTo = null;
        StringDataObject emailCcObject = null;
        String emailCc = null;
        StringDataObject emailSubjectObject = null;
        // This default is overwritten by the subject read from position 2, and it is restored only
        // by the blank check further down.
        String emailSubject = EMAIL_SUBJECT;
        StringDataObject emailMessageObject = null;
        String emailMessage = null;

          /*
         * Reads the data objects in the order they are passed in
         */

        emailToObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(0);
        emailTo = (String) emailToObject.getValue(StringComponents.VALUE);
        // The To addresses are split on commas and semicolons into emailToCollection, which starts
        // empty for each request.
        parseEmailAddresses(emailTo, emailToCollection);

        emailCcObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(1);
        emailCc = (String) emailCcObject.getValue(StringComponents.VALUE);
        parseEmailAddresses(emailCc, emailCcCollection);

        emailSubjectObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(2);
        emailSubject = (String) emailSubjectObject.getValue(StringComponents.VALUE);
        // A null or empty subject falls back to EMAIL_SUBJECT, while a subject made of spaces only
        // is kept as is.
        if( (emailSubject == null) || (emailSubject.equals("")) ) {
            emailSubject = EMAIL_SUBJECT;
        }

        emailMessageObject = (StringDataObject)backDatedActiviesDOCollection.elementAt(3);
        emailMessage = (String) emailMessageObject.getValue(StringComponents.VALUE);

        backDatedActivityDataObject = (BackDatedActivityDataObject)backDatedActiviesDOCollection.elementAt(4);
        // As in the fax path, only the id is read from the activity at position 4, and the stored
        // record is not reloaded.
        backDatedActivityID = (Integer) backDatedActivityDataObject.getValue(
            BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D);
        try{
            // Failures set a -1 message and are swallowed, so the caller sees only the response
            // message.
            backDatedActivityServices.eMailBackDatedActivityAutorizationForm(emailToCollection, emailCcCollection, emailSubject, emailMessage, backDatedActivityID);
        } catch (BackDatedActivityServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

    }

    /**
     * Processes a request to view Back Dated Activity Fees.
     *
     * @param responseObj     a server response object.
     * @param backDatedActivitiesDOCollection collection of selected transaction ids.
     *
     * @param paymentsDOCollection  paymentDataObjects wrapped in an OTCCollection
     * @exception SecurityBreachException
     * @exception BackDatedActivityServicesException
     */
    private void processViewBackDatedActivityFeesRequest(
            ServerResponseObject responseObj,
            OTCCollection backDatedActivitiesDOCollection,
            OTCCollection paymentsDOCollection)
            throws BackDatedActivityServicesException, SecurityBreachException {
        // This empty collection is replaced by the retrieval result, which can throw straight out
        // to processRequest.
        OTCCollection retrievedBackDatedActivityDataObject = new OTCCollection();
        retrievedBackDatedActivityDataObject = retrieveBackDatedActivityObject(
                backDatedActivitiesDOCollection, responseObj);
        try {
            // Only the first stored activity is used, even when the input named several; the
            // service writes the fee objects into paymentsDOCollection.
            backDatedActivityServices.viewBackDatedActivityFees(
                    (BackDatedActivityDataObject)
                    retrievedBackDatedActivityDataObject.get(0), paymentsDOCollection);
        } catch (BackDatedActivityServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     * Retrieve a collection of payment data objects corresponding to the back dated activity ids
     *
     * @param backDatedActivitiesDOCollection ids of the back dated activity
     * @param responseObj usually something went wrong while retrieving
     *      that is populated with the exception
     * @throws SecurityBreachException
     * @return Returns the payment data objects
     */
    public OTCCollection retrievePaymentObject(
            OTCCollection backDatedActivitiesDOCollection,
            ServerResponseObject responseObj)
            throws BackDatedActivityServicesException, SecurityBreachException {

        // Unlike retrieveBackDatedActivityObject, every input element is cast to
        // BackDatedActivityDataObject, so each element must be an activity.
        Integer backDatedActivityID = null;
        // Initialize variables
        OTCCollection retrievedPaymentDataObjects =
                new OTCCollection();
        // Payments are gathered per activity id and appended in input order; for ids 3 then 8 the
        // result holds all of id 3's payments and then all of id 8's.
        for (int index = 0; index < backDatedActivitiesDOCollection.size();
                index++) {
            OTCCollection paymentDataObjectCollection = new OTCCollection();
            BackDatedActivityDataObject backDatedActivityDataObject =
                    (BackDatedActivityDataObject) backDatedActivitiesDOCollection.
                    elementAt(index);
            backDatedActivityID = (Integer) backDatedActivityDataObject.getValue(
                    BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D);
            // Security exceptions set the message and are rethrown, which ends the loop. Retrieval
            // and database-connection failures set the message and are printed, and that id
            // contributes whatever its own collection holds.
            try {
                paymentServices.retrieveBackDatedPaymentsByID(backDatedActivityID,
                        paymentDataObjectCollection);
            } catch (InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
                ex.printStackTrace();
                throw ex;
            } catch (DataObjectSecurityBreachException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
                ex.printStackTrace();
                throw ex;
            } catch (SecurityBreachException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
                ex.printStackTrace();
                throw ex;
            } catch (RetrieveFailedException retExp) {
                responseObj.setServerMessage(-1, retExp.getMessage());
                retExp.printStackTrace();
            } catch (DBConnectionFailedException conExp) {
                responseObj.setServerMessage(-1, conExp.getMessage());
                conExp.printStackTrace();
            }
            // Runs after a retrieve or database-connection failure as well, so the result can hold
            // payments for some ids and not for others.
            retrievedPaymentDataObjects.addAll(paymentDataObjectCollection);
        }
        return retrievedPaymentDataObjects;


    }


     /**
     * Retrieves a collection of back dated activities corresponding to the ids
     *
     * @param backDatedActivitiesDOCollection OTCCollection of BackDatedActivityDataObject
     * @param responseObj usually something went wrong while retrieving
     *      that is populated with the exception
     * @throws SecurityBreachException
     * @return Returns the BackDatedActivityDataObject
     */
    public OTCCollection retrieveBackDatedActivityObject(
            OTCCollection backDatedActivitiesDOCollection,
            ServerResponseObject responseObj)
            throws BackDatedActivityServicesException, SecurityBreachException {

        // Returns one stored activity for each activity object in the input, in input order; an
        // empty input returns an empty collection.
        Integer backDatedActivityID = null;
        // Initialize variables
        OTCCollection retrievedBackDatedActivityDataObjects =
                new OTCCollection();
        for (int index = 0;
                index < backDatedActivitiesDOCollection.size();
                index++) {

            // A fresh collection is created for each id, so the element at position 0 below always
            // comes from this id's lookup.
            OTCCollection backDatedActivityDataObjectCollection =
                    new OTCCollection();
            // Example: an input of a string object, activity 7 and activity 9 returns the stored
            // activities 7 and 9, with the string object skipped.
            Object obj = backDatedActivitiesDOCollection.elementAt(index);
            // Skip any input objects that are not back dated activities
            if (obj instanceof BackDatedActivityDataObject) {

                BackDatedActivityDataObject backDatedActivityDataObject =
                        (BackDatedActivityDataObject) backDatedActivitiesDOCollection.
                        elementAt(index);
                backDatedActivityID =
                        (Integer) backDatedActivityDataObject.getValue(
                        BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D);
                try {
                    // This overload takes a single id; the search handler uses the one that takes
                    // a criteria collection.
                    backDatedActivityServices.retrieveBackDatedActivities(
                        backDatedActivityID,
                            backDatedActivityDataObjectCollection);

                } catch (BackDatedActivityServicesException ex) {
                    // Every caught failure is recorded on the response and rethrown, which ends
                    // the loop and discards activities already loaded.
                    responseObj.setServerMessage(-1, ex.getMessage());
                    ex.printStackTrace();
                    throw ex;
                } catch (InvalidSecurityOperationException ex) {
                    responseObj.setServerMessage(-1, ex.getMessage());
                    ex.printStackTrace();
                    throw ex;
                } catch (DataObjectSecurityBreachException ex) {
                    responseObj.setServerMessage(-1, ex.getMessage());
                    ex.printStackTrace();
                    throw ex;
                } catch (SecurityBreachException ex) {
                    responseObj.setServerMessage(-1, ex.getMessage());
                    ex.printStackTrace();
                    throw ex;
                }
                // Only the first object the service placed in this id's collection is kept, so
                // each input activity contributes exactly one element.
                retrievedBackDatedActivityDataObjects.add(
                        backDatedActivityDataObjectCollection.elementAt(0));
            }
        }
        return retrievedBackDatedActivityDataObjects;


    }

    /**
     * Retrieves a set of contact records that will be displayed for the user to chose from.
     *
     * @param responseObj     a server response object.
     * @param backDatedActiviesDOCollection collection of selected transaction ids.
     * @param contactDOCollection receives the ContactDataObjects
     * @exception SecurityBreachException
     * @exception BackDatedActivityServicesException
     */
    private void processFetchContactsRequest(ServerResponseObject responseObj,
            OTCCollection backDatedActiviesDOCollection,
            OTCCollection contactDOCollection)
            throws BackDatedActivityServicesException, SecurityBreachException {

        // Retrieval runs outside the try, so its failures propagate; contacts are then fetched for
        // the first stored activity only.
        OTCCollection contactsCollection = null;
        OTCCollection retrievedBackDatedActivityDataObject = new OTCCollection();
        retrievedBackDatedActivityDataObject = retrieveBackDatedActivityObject(
                backDatedActiviesDOCollection, responseObj);
        try {
            contactsCollection = backDatedActivityServices.getContacts((BackDatedActivityDataObject)
                    retrievedBackDatedActivityDataObject.get(0));

            // Each element is cast to ContactDataObject as it is copied, and copies are appended
            // after anything already in the output.
            for (int i=0; i< contactsCollection.size(); i++) {
                ContactDataObject dataObject = (ContactDataObject)contactsCollection.elementAt(i);
                contactDOCollection.add(dataObject);
            }

        } catch (BackDatedActivityServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     * Processes a request to fetch payments Instructions.
     *
     * @param responseObj     a server response object.
     * @param backDatedActivityDOCollection collection of selected transaction ids.
     * @param paymentsDOCollection  paymentDataObjects wrapped in an OTCCollection
     * @exception SecurityBreachException
     * @exception BackDatedActivityServicesException
     */
    private void processFetchPaymentInstructionsRequest(ServerResponseObject responseObj,
            OTCCollection backDatedActivityDOCollection,
            OTCCollection paymentsDOCollection) throws BackDatedActivityServicesException,
            SecurityBreachException {
        // The payment instructions are fetched for the first stored activity only, and written by
        // the service into paymentsDOCollection.
        OTCCollection retrievedBackDatedActivityDataObject = new OTCCollection();
        retrievedBackDatedActivityDataObject = retrieveBackDatedActivityObject(
                backDatedActivityDOCollection, responseObj);
        try {
            backDatedActivityServices.fetchPaymentInstructions(
                   (BackDatedActivityDataObject) retrievedBackDatedActivityDataObject.get(0),
                   paymentsDOCollection);
        } catch (BackDatedActivityServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch(AccountServicesException ex){
            // AccountServicesException is caught only in this handler; like the others it sets a
            // -1 message, and it also prints a stack trace.
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Processes a request to modify BackDatedActivity.
     *
     * @param responseObj     a server response object.
     * @param BackDatedActivityDOCollection OTCCollection BackDatedActivityDataObjects
     *                  in the form of backDatedActivityDataObjects wrapped in an OTCCollection
     * @param backDatedActivitiesDOCollection receives the results of the modification
     * @exception SecurityBreachException
     * @exception BackDatedActivityServicesException
     */
    private void processModifyBackDatedActivityRequest(
            ServerResponseObject responseObj,
            OTCCollection BackDatedActivityDOCollection,
            OTCCollection backDatedActivitiesDOCollection)
            throws BackDatedActivityServicesException, SecurityBreachException {
        // Stored activities are reloaded by id and merged field by field with the submitted
        // values, and each merged copy is written through the service.
        OTCCollection retrievedBackDatedActivityDataObject =
                new OTCCollection();
        retrievedBackDatedActivityDataObject = retrieveBackDatedActivityObject(
                BackDatedActivityDOCollection, responseObj);
        // Compare each stored activity with the corresponding submitted one
        BackDatedActivityDataObject oldAct = null;
        BackDatedActivityDataObject newAct = null;

        // The pairing is by position, so the input must hold only activity objects, in order, for
        // index i of both collections to name the same activity.
        for (int i = 0; i < retrievedBackDatedActivityDataObject.size(); i++) {
            oldAct = (BackDatedActivityDataObject)
                    retrievedBackDatedActivityDataObject.get(i);
            newAct = (BackDatedActivityDataObject)
                    BackDatedActivityDOCollection.get(i);

            // start with copy of the existing handle
            BackDatedActivityDataObject newAct2 =
                    (BackDatedActivityDataObject) oldAct.clone();
            // set the values for newAct2 from values of newAct
            OTCMoney amount = (OTCMoney) newAct.getValue(
                    BackDatedActivityComponents.AMOUNT);
            // A null submitted amount leaves the stored amount in place.
            if (amount != null) {
                OTCMoney oldAmount = (OTCMoney) oldAct.getValue(
                        BackDatedActivityComponents.AMOUNT);
                // The amount is replaced only if no amount is stored or the two differ by more
                // than 0.01; for example stored 100.00 and submitted 100.50 differ by 0.50 and are
                // replaced, while 100.00 and 100.005 differ by 0.005 and keep the stored value.
                if (oldAmount == null ||
                    Math.abs(oldAmount.doubleValue() - amount.doubleValue()) >
                    .01) {
                    newAct2.setValue(BackDatedActivityComponents.AMOUNT,
                            newAct.getValue(BackDatedActivityComponents.AMOUNT));
                }
            }

            // Currency
            if (newAct.getValue(BackDatedActivityComponents.CURRENCY) != null)
                newAct2.setValue(BackDatedActivityComponents.CURRENCY,
                        newAct.getValue(BackDatedActivityComponents.CURRENCY));

            // Actual Payment Date
            if (newAct.getValue(BackDatedActivityComponents.
                                ACTUAL_PAYMENT_DATE) != null) {
                // This and each following field is copied only when the submitted value is
                // non-null, so a null in the submitted object keeps the stored value and cannot
                // clear it.
                newAct2.setValue(BackDatedActivityComponents.
                                 ACTUAL_PAYMENT_DATE,
                                 newAct.getValue(BackDatedActivityComponents.
                        ACTUAL_PAYMENT_DATE));
            }
            // Recommended Action
            if (newAct.getValue(BackDatedActivityComponents.
                                RECOMMENDED_ACTION) != null) {
                newAct2.setValue(BackDatedActivityComponents.
                                 RECOMMENDED_ACTION,
                                 newAct.getValue(BackDatedActivityComponents.
                        RECOMMENDED_ACTION));
            }
            // Acknowledged
            if (newAct.getValue(BackDatedActivityComponents.ACKNOWLEDGED) !=
                     null) {
                newAct2.setValue(BackDatedActivityComponents.ACKNOWLEDGED,
                                 newAct.getValue(BackDatedActivityComponents.
                        ACKNOWLEDGED));
            }
            // Completed
            if (newAct.getValue(BackDatedActivityComponents.COMPLETED) !=
                     null) {
                newAct2.setValue(BackDatedActivityComponents.COMPLETED,
                                 newAct.getValue(BackDatedActivityComponents.
                        COMPLETED));
            }
            // Comment
            if (newAct.getValue(BackDatedActivityComponents.COMMENT) != null) {
                newAct2.setValue(BackDatedActivityComponents.COMMENT,
                                 newAct.getValue(BackDatedActivityComponents.
                        COMMENT));
            }

            // Payment Method Code
            if (newAct.getValue(BackDatedActivityComponents.
                                PAYMENT_METHOD_CODE) != null) {
                newAct2.setValue(BackDatedActivityComponents.
                                 PAYMENT_METHOD_CODE,
                                 newAct.getValue(BackDatedActivityComponents.
                        PAYMENT_METHOD_CODE));
            }
            // Holds the status line for this activity; both the success branch and every catch
            // branch overwrite it.
            String sR = new String();
            // Taken from the stored activity, not from the submitted one, so the status names the
            // record that was reloaded.
            String id = oldAct.getValue(
                        BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D).
                    toString();

            // update the db
            try {
                // Receives both the stored and the merged activity, and shares the output
                // collection, so anything the service adds lands before this activity's status
                // line.
                backDatedActivityServices.modifyBackDatedActivity(oldAct,
                        newAct2,
                        backDatedActivitiesDOCollection);
                // Example: activity 12 produces the status Activity 12: modified Successfully.
                sR = "Activity " + id + ": modified Successfully";
            } catch (BackDatedActivityServicesException ex) {
                ex.printStackTrace();
                // A failure for one activity does not stop the loop or touch responseObj; it is
                // reported only in that activity's status line, for example 12: Upload ERROR
                // followed by the message.
                sR = id + ": Upload ERROR " + ex.getMessage();

            } catch (InvalidSecurityOperationException ex) {
                ex.printStackTrace();
                sR = id + ": Upload ERROR " + ex.getMessage();
            } catch (DataObjectSecurityBreachException ex) {
                ex.printStackTrace();
                sR = id + ": Upload ERROR " + ex.getMessage();
            } catch (SecurityBreachException ex) {
                ex.printStackTrace();
                sR = id + ": Upload ERROR " + ex.getMessage();
            } catch (EarlyBirdConcurrencyException ex) {
                ex.printStackTrace();
                sR = id + ": Upload ERROR " + ex.getMessage();

            }

            // One status string object is appended per activity, so after a run over n activities
            // the output ends with n status lines in input order.
            StringDataObject str = new StringDataObject();
            str.setValue(StringComponents.VALUE, sR);
            backDatedActivitiesDOCollection.add(str);
        }




    }

    /**
     * Processes a request to send back dated activities to PWMS.
     *
     * @param responseObj     a server response object.
     * @param backDatedActivitiesDOCollection collection of selected transaction ids.
     * @param contactDOCollection output data objects
     * @exception SecurityBreachException
     * @exception BackDatedActivityServicesException
     */
    private void processSendBackDatedActivityToPWMSRequest(ServerResponseObject responseObj,
            OTCCollection backDatedActivitiesDOCollection,
            OTCCollection contactDOCollection)
            throws BackDatedActivityServicesException, SecurityBreachException {

        // The retrieval result replaces this collection, and retrieval failures propagate to
        // processRequest outside the try below.
        OTCCollection retrievedBackDatedActivityDataObject = new OTCCollection();
        retrievedBackDatedActivityDataObject = retrieveBackDatedActivityObject(
                backDatedActivitiesDOCollection, responseObj);
        try {
            String comment = null;
                       // The comment is read only from the first input element, and only when it
                       // is an activity; an empty input or a different first element sends a null
                       // comment.
                       if (backDatedActivitiesDOCollection.size() > 0){
                           Object obj = backDatedActivitiesDOCollection.elementAt(0);
                           if(obj instanceof BackDatedActivityDataObject){
                               comment = (String)((BackDatedActivityDataObject)obj).getValue(BackDatedActivityComponents.COMMENT);
                           }
                       }
            // Receives the stored activities, not the submitted ones, so fields changed in the
            // input besides the comment are not sent.
            backDatedActivityServices.sendBackDatedActivityToPWMS(retrievedBackDatedActivityDataObject, contactDOCollection,comment);

        } catch (BackDatedActivityServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }catch(EarlyBirdConcurrencyException ex){
            ex.printStackTrace();
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     * Searches the back dated activity list for the given payment type
     *
     * @param searchDOCollection OTCCollection of DataObjects that determine search criteria
     *
     * @param backDatedActivityDOCollection OTCCollection of DataObjects
     * @param responseObj contains the response status and message
     */
    private void processSearchBackDatedActivityRequest(ServerResponseObject responseObj,
            OTCCollection searchDOCollection,
            OTCCollection backDatedActivityDOCollection) {

        // The criteria collection goes straight to the collection-based search overload, and
        // matches are written into the output collection.
        try {
            // Only BackDatedActivityServicesException is caught here; this path declares no other
            // checked exceptions.
            backDatedActivityServices.retrieveBackDatedActivities(searchDOCollection, backDatedActivityDOCollection);

        } catch (BackDatedActivityServicesException ex) {
            ex.printStackTrace();
            responseObj.setServerMessage(-1, ex.getMessage());

        }
    }

    /**
     * Creates a new instance of BackDatedActivityServices
     *
     * @return a boolean value indicating the success/failure of the
     *         creation of BackDatedActivityServices
     */
    public boolean startServices(ServerResponseObject responseObj) {
        // Returns true only when all three objects were created; on false, processRequest returns
        // at once with the message set here.
        boolean startFlag = true;
        try {
            // Created in this order, so a failure in a later constructor leaves the earlier ones
            // assigned.
            backDatedActivityServices = new BackDatedActivityServices();
            paymentServices = new PaymentServices();
            dataManager = new DataManager();
        } catch (DBConnectionFailedException ex1) {
            // Both catch branches report the same database-connection text, so the response does
            // not show which failure happened.
            responseObj.setServerMessage(-1,
                    "Database Connection Failed Exception caught");
            startFlag = false;
        } catch (Exception ex) {
            // Catching Exception covers failures of any of the three constructors other than
            // DBConnectionFailedException, and treats them all as a failed start.
            responseObj.setServerMessage(-1,
                    "Database Connection Failed Exception caught");
            startFlag = false;
        }
        return startFlag;
    }
}
