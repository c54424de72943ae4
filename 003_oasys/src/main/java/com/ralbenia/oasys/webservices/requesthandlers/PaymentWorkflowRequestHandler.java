package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleComponents;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.services.ResourceAllocationRuleInterpreter;
import com.ralbenia.oasys.services.RuleServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.RuleInterpretException;
import com.ralbenia.oasys.util.exception.RuleServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * <p>
 * <br>
 * Handler responsible for processing any requests initiated by the client side
 * swing components which deal with Payment Workflow Management details
 * </p>
 */

public class PaymentWorkflowRequestHandler extends RequestHandler
        implements PaymentWorkflowRequestInterface, PaymentWorkflowResponseInterface
{
    /**
     * Constant representing the name of this application
     */
    static public final String APPLICATION_NAME = "Payment Workflow Management System";

    /**
     * Constant representing the list of delimiters that may separate the email
     * addresses when a user enters the values into an Email To or Email Cc box.
     * The delimiters in the String can be any one of the following:
     * <ul>
     * <li>','</li>
     * <li>';'</li>
     * </ul>
     */
    private static final String EMAIL_ADDRESS_DELIMITERS = ",;";

    /**
     * Constant representing the default subject if none is supplied.
     */
    private static final String EMAIL_SUBJECT = "Payment Authorization Form";

    /**
     * A static hash table that can be used to determine the response request ID
     * that corresponds to the given request ID number. The linkable request ID
     * -> response ID map is built once when the class is loaded
     */
    private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();

    /**
     * An interpreter that can process a request to create a new rule
     */
    private ResourceAllocationRuleInterpreter interpreter = new ResourceAllocationRuleInterpreter();

    /**
     * An instance of RuleServices used to process the requests
     */
    private RuleServices ruleServices = null;

    /**
     * An instance of PaymentServices used to process the requests
     */
    private PaymentServices paymentServices = null;

    /**
     * Static block is used to build the request ID -> response ID map
     */
    static
    {
        // Every request ID maps to a response ID 4000 higher, for example 1001 to 5001 and 1500 to
        // 5500. A new case in the processRequest switch needs a matching entry here, because this
        // map is what the constructor hands to RequestHandler.
        REQUEST_RESPONSE_MAP.put(new Integer(1001), new Integer(
                5001));

        REQUEST_RESPONSE_MAP.put(new Integer(1003), new Integer(
                5003));

        REQUEST_RESPONSE_MAP.put(new Integer(1002), new Integer(
                5002));

        REQUEST_RESPONSE_MAP.put(new Integer(1004), new Integer(
                5004));

        REQUEST_RESPONSE_MAP.put(new Integer(1005), new Integer(
                5005));

        REQUEST_RESPONSE_MAP.put(new Integer(1006), new Integer(
                5006));

        REQUEST_RESPONSE_MAP.put(new Integer(1007), new Integer(
                5007));

        REQUEST_RESPONSE_MAP.put(new Integer(1500), new Integer(
                5500));

        REQUEST_RESPONSE_MAP.put(new Integer(1501), new Integer(
                5501));

        REQUEST_RESPONSE_MAP.put(new Integer(1502), new Integer(
                5502));
    }

    /**
     * Creates a <code>PaymentWorkflowRequestHandler</code> that can subsequently process one or
     * more requests. This constructor uses this class's application name, the associated request ID -
     * Response ID map which will allow the {@link RequestHandler} super class
     * to handle the request IDs passed to this handler.
     *
     * @see RequestHandler#getApplicationName()
     * @see RequestHandler#getResponseID(int)
     */
    public PaymentWorkflowRequestHandler()
    {
        /*
         * pass the application name and the request id - response id map to
         * allow the Request Handler to handle all the linked requests / response
         * ids
         */
        super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
    }

    /**
     * Processes (carries out represented function) of the given request from
     * one of the client side swing components.
     *
     * @param sessionID          The session id of the user who is current logged in
     * @param requestID          A Request ID Number in the form of a string which identifies the
     *                           function the client wants to process
     * @param inputData          a collection of input data (in the form of data objects) to be
     *                           processed by the request
     * @param resultData         initially empty collection which will be filled in by any result
     *                           data which the server has to send back to the client
     * @return A response object that contains the requestID, a server status
     *         variable and a return value
     */
    public ServerResponseObject processRequest(String sessionID, String requestID,
                                               OTCCollection inputData,
                                               OTCCollection resultData)
    {
        /*
         * save a reference to app name and convert the request id to an int and
         * retrieve the associated response id
         */
        String applicationId = getApplicationName();

        // A non-numeric requestID makes parseInt throw NumberFormatException. That exception is
        // not caught in this method and reaches the caller, with no response object built.
        int request = Integer.parseInt(requestID);
        int response = getResponseID(request);

        /*
         * create the output response object with the application id, request id
         * and response id
         */
        ServerResponseObject responseObj = new ServerResponseObject(applicationId, requestID,
                                                                    (new Integer(response)).toString());

        if (ruleServices == null || paymentServices == null)
        {
            // Services are created lazily on the first request, and a null check on either
            // service decides whether to try again. If startup fails, the response already
            // holds the -1 message and is returned before any dispatch.
            boolean didItStartOK = startServices(responseObj);

            if (!didItStartOK)
            {
                return responseObj;
            }
        }

        // Set before dispatch so that SessionManager calls made by the handlers, such as
        // getCurrentUserName while affirming, run under this application's name.
        SessionManager.setApplicationName(APPLICATION_NAME);

        /*
         * perform the appropriate processing based on the given request
         */
        try

        {
            // A request ID with no case here falls through. The response then goes back with no
            // server message set by this method and resultData untouched.
            switch (request)
            {
                case 1001:
                    processCreateRule(responseObj, inputData, resultData);

                    break;

                case 1003:
                    processDeleteRule(responseObj, inputData, resultData);

                    break;

                case 1002:
                    processUpdateRule(responseObj, inputData, resultData);

                    break;

                case 1004:
                    processFetchAllRules(responseObj, inputData, resultData);

                    break;
                case 1005:
                    processFetchContacts(responseObj, inputData, resultData);
                    break;
                case 1006:
                    processSendEmail(responseObj, inputData, resultData);
                    break;

                case 1007:
                    processSendFax(responseObj, inputData, resultData);
                    break;

                case 1500:
                    processFetchPayment(responseObj, inputData, resultData);
                    break;

                case 1501:
                    processAffirmPayment(responseObj, inputData, resultData);
                    break;

                case 1502:
                    processPaymentDisagreement(responseObj, inputData, resultData);
                    break;
            }
        }
        catch (InvalidSecurityOperationException ex)
        {
            // Only the three security exceptions that handlers declare can arrive here. Each
            // becomes status -1 carrying the exception text, and any results added before the
            // throw stay in resultData.
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

        return responseObj;
    }

    /**
     * Private method that only purpose is to set up the rule and payment services so that
     * they can be used when starting up.
     * @param responseObj the response object
     * @return boolean to indicate correct startup
     */
    private boolean startServices(ServerResponseObject responseObj)
    {
        // Stays true only when both services start. Each failure overwrites the server message, so
        // if both fail the response names only the payment services failure.
        boolean startFlag = true;

        if (ruleServices == null)
        {
            try
            {
                ruleServices = new RuleServices();
            }
            catch (DBConnectionFailedException ex)
            {
                responseObj.setServerMessage(-1,
                                             "Database Connection Failed Exception caught in PaymentWorkflowRequestHandler.processCreateRule() " +
                                             "when starting rule services.");
                startFlag = false;
            }
        }

        if (paymentServices == null)
        {
            try
            {
                paymentServices = new PaymentServices();
            }
            catch (DBConnectionFailedException ex)
            {
                responseObj.setServerMessage(-1,
                                             "Database Connection Failed Exception caught in PaymentWorkflowRequestHandler.processCreateRule() " +
                                             "when starting payment services.");
                startFlag = false;
            }
        }

        return startFlag;
    }

    /**
     * Private method that represents the functionality of processing a creation
     * of a new Resource Allocation Rule
     *
     * @param responseObj a data object which will contain the response to
     *                    request
     * @param inputData   a collection of input data (in the form of data objects) to be
     *                    processed by the request
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     * @throws SecurityBreachException
     */
    private void processCreateRule(ServerResponseObject responseObj,
                                   OTCCollection inputData,
                                   OTCCollection resultData)
            throws SecurityBreachException
    {
        /*
         * declare and initialize a couple of variables that will be getting data.
         */
        RuleDataObject ruleDataObject = null;
        ResourceAllocationRuleDataObject savedDataObject = null;

        /*
         * From the input data object collection, get the one-and-only input
         * data object, and cast as a ResourceAllocationRuleDataObject
         */

        ResourceAllocationRuleDataObject dataObject = (ResourceAllocationRuleDataObject)
                inputData.elementAt(0);

        try
        {
            /*
             * 1. ask the interpreter to handle this incoming application
             * object. What it will come back with is the RuleDataObject to be
             * given to the RuleServices to be persisted in the DB
             */
            ruleDataObject = interpreter.interpret(dataObject);
        }
        catch (RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());

            return;
        }

        try

        {
            /* give it to the rule services to be persisted into the DB */
            ruleServices.saveRules(null, null, ruleDataObject);

            /* Ask the interpreter to convert to Application Object format */
            savedDataObject = (ResourceAllocationRuleDataObject) interpreter.convertToApplicationObject(
                    ruleDataObject);

            /* add it to the output data object collection to be returned to the client */
            resultData.add(savedDataObject);
        }

        catch (RuleServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

    }

    /**
     * Private method that represents the functionality of processing a
     * deletion of a the selected Resource Allocation Rule
     *
     * @param responseObj a data object which will contain the response to
     *                    request
     * @param inputData   a collection of input data (in the form of data objects) to be
     *                    processed by the request
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     * @throws SecurityBreachException
     */
    private void processDeleteRule(ServerResponseObject responseObj,
                                   OTCCollection inputData,
                                   OTCCollection resultData)
            throws SecurityBreachException
    {
        /*
         * declare and initialize a couple of variables that will be getting data.
         */
        RuleDataObject ruleDataObject = null;
        ResourceAllocationRuleDataObject savedDataObject = null;

        /*
         * From the input data object collection, get the one-and-only input
         * data object, and cast as a ResourceAllocationRuleDataObject
         */

        ResourceAllocationRuleDataObject dataObject = (ResourceAllocationRuleDataObject)
                                                      inputData.elementAt(0);

        try
        {
            /*
             * 1. ask the interpreter to handle this incoming application
             * object. What it will come back with is the RuleDataObject to be
             * given to the RuleServices to be removed from the DB
             */
            ruleDataObject = interpreter.interpret(dataObject);
        }
        catch (RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());

            return;
        }

        try

        {
            /* give it to the rule services as the old rule with no replacement */
            ruleServices.saveRules(null, ruleDataObject, null);
        }

        catch (RuleServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

    }

    /**
     * Private method that represents the functionality of processing a
     * update of a the selected Resource Allocation Rule
     *
     * @param responseObj a data object which will contain the response to
     *                    request
     * @param inputData   a collection of input data (in the form of data objects) to be
     *                    processed by the request
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     * @throws SecurityBreachException
     */

    private void processUpdateRule(ServerResponseObject responseObj,
                                   OTCCollection inputData,
                                   OTCCollection resultData) throws SecurityBreachException
    {
        /*
         * declare and initialize a couple of variables that will be getting data.
         */
        RuleDataObject oldRuleDataObject = null;
        RuleDataObject newRuleDataObject = null;
        RuleDataObject ruleDataObject = null;
        ResourceAllocationRuleDataObject updatedDataObject = null;
        OTCCollection collectionOfRules = new OTCCollection();
        RuleQuery ruleQuery = new RuleQuery();

        /*
         * From the input data object collection, get the one-and-only input
         * data object, and cast as a ResourceAllocationRuleDataObject
         */

        ResourceAllocationRuleDataObject dataObject = (ResourceAllocationRuleDataObject)
                inputData.elementAt(0);

        try
        {
            /*
             * 1. ask the interpreter to handle this incoming application
             * object. What it will come back with is a new RuleDataObject to be
             * given to the RuleServices to be persisted in the DB
             */
            newRuleDataObject = interpreter.interpret(dataObject);

            /* set the query to find the old rule by the rule number of the input */
            ruleQuery.setComponentValue(RuleComponents.RULE_NUMBER,
                    newRuleDataObject.getValue(RuleComponents.RULE_NUMBER));

            try

            {
                /* retrieve it from the database */
                ruleDataObject = new RuleDataObject();
                // Either retrieval failure returns before saveRules, so the stored rule is left
                // unchanged.
                ruleServices.retrieveRules(ruleQuery, collectionOfRules);
            }
            catch (RetrieveFailedException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
                return;
            }
            catch (DBConnectionFailedException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
                return;
            }

            /* This is the old rule */
            oldRuleDataObject = (RuleDataObject) collectionOfRules.elementAt(0);

        }
        catch (RuleInterpretException ex)
        {
            // Reached when interpreting the client object fails. No lookup or save has happened
            // yet.
            responseObj.setServerMessage(-1, ex.getMessage());

            return;
        }

        try

        {
            /* give it to the rule services to be persisted into the DB */
            RuleDataObject savedRule = ruleServices.saveRules(null, oldRuleDataObject,
                    newRuleDataObject);
            updatedDataObject = (ResourceAllocationRuleDataObject) interpreter.convertToApplicationObject(
                    savedRule);
            resultData.add(updatedDataObject);

        }

        catch (RuleServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

    }

    /**
     * Private method that represents the functionality of retrieving all the
     * Resource Allocation Rules.
     *
     * @param responseObj     the response object
     * @param inputDataObjCol the collection of input arguments - in this case it should be
     *                        empty
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     */
    private void processFetchAllRules(ServerResponseObject responseObj,
                                      OTCCollection inputDataObjCol,
                                      OTCCollection resultData)
    {
        final String RULE_NAME = "ResourceAllocation";

        OTCCollection ruleListCollection = new OTCCollection();
        try
        {
            // Selects the rules stored under this application's name and the fixed rule name
            // "ResourceAllocation". Rules saved under any other rule name do not appear here.
            ruleServices.retrieveRules(APPLICATION_NAME, RULE_NAME, ruleListCollection);
            try
            {
                // Converted rules are added one at a time. If one conversion fails, the loop
                // stops, and rules converted before it remain in resultData with a -1 message.
                for (int i = 0; i < ruleListCollection.size(); i++)
                {
                    RuleDataObject ruleDataObject = (RuleDataObject) ruleListCollection.elementAt(
                            i);

                    ResourceAllocationRuleDataObject dataObject =
                            (ResourceAllocationRuleDataObject)

                            interpreter.convertToApplicationObject(ruleDataObject);

                    resultData.add(dataObject);
                }
            }
            catch (RuleInterpretException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
        }
        catch (RuleServicesException ex)
        {
            // Security exceptions are handled in this method, so unlike create, update and delete,
            // a fetch of all rules never passes them to processRequest.
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     * Helper method that fetches a single payment on the basis of the
     * primary key.
     *
     * @param pymtDataObject a payment data object which needs to be fetched.
     * @return a payment data object which corresponds to the same key as the
     *         given data object.
     * @throws com.ralbenia.oasys.util.exception.RetrieveFailedException
     *          see {@link com.ralbenia.oasys.util.exception.RetrieveFailedException}
     * @throws com.ralbenia.oasys.util.exception.PaymentServicesException
     *          see {@link com.ralbenia.oasys.util.exception.PaymentServicesException}
     * @throws com.ralbenia.oasys.util.exception.SecurityBreachException
     *          see {@link com.ralbenia.oasys.util.exception.SecurityBreachException}
     */
    private PaymentDataObject fetchPayment(PaymentDataObject pymtDataObject)
            throws RetrieveFailedException,
                   PaymentServicesException,
                   SecurityBreachException
    {

        Integer paymentID = null;
        PaymentDataObject retrievedPymtDataObject = null;
        OTCCollection fetchedObjectCollection = new OTCCollection();

        // Only PAYMENT_I_D is read from the client object. Every other field comes back from the
        // database copy.
        paymentID = (Integer) pymtDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        paymentServices.retrievePayments(paymentID, fetchedObjectCollection);

        /*
         * If we found multiple payments, but our key was supposed to be
         * unique, throw an exception.
         */
        if (fetchedObjectCollection.size() > 1)
        {
            StringBuffer message = new StringBuffer();

            message.append("Failed to fetch payments - multiple rows returned " +
                           "for PaymentID = ");
            message.append(paymentID.toString());

            RetrieveFailedException ex = new RetrieveFailedException(null, message.toString());
            throw ex;
        }

        retrievedPymtDataObject = (PaymentDataObject) fetchedObjectCollection.elementAt(0);
        return retrievedPymtDataObject;

    }

    /**
     * Private method that represents the functionality of fetching
     * a payment with a specific paymentID.
     *
     * @param responseObj a data object which will contain the response to
     *                    request
     * @param inputData   a collection of input data (in the form of data objects) to be
     *                    processed by the request
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     */
    private void processFetchPayment(ServerResponseObject responseObj,
                                     OTCCollection inputData,
                                     OTCCollection resultData)
    {
        int i;
        PaymentDataObject paymentDataObject = null;
        PaymentDataObject retrievedPymtDataObject = null;

        try
        {
            // Results are added in input order. The first failure ends the loop, and payments
            // already fetched stay in resultData alongside the -1 message.
            for (i = 0; i < inputData.size(); i++)
            {
                /* fetch a payment for the given data object */
                paymentDataObject = (PaymentDataObject) inputData.elementAt(i);
                retrievedPymtDataObject = fetchPayment(paymentDataObject);

                /* add the retrieved data object to the collection */
                resultData.add(retrievedPymtDataObject);
            }

        }
        catch (RetrieveFailedException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (PaymentServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            // Only the security exceptions are also printed as stack traces. Retrieval and service
            // failures are reported through the response alone.
            ex.printStackTrace();
        }
        catch (DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
        }
        catch (SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Helper method that affirms a single payment on the basis of the
     * primary key.
     *
     * @param pymtDataObjectToBeAffirmed     a payment data object which needs to be affirmed.
     * @throws DBConnectionFailedException see {@link DBConnectionFailedException}
     * @throws com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException
     *                                     see {@link com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException}
     * @throws com.ralbenia.oasys.util.exception.PaymentServicesException
     *                                     see {@link com.ralbenia.oasys.util.exception.PaymentServicesException}
     */
    private void affirmPayment(PaymentDataObject pymtDataObjectToBeAffirmed)
            throws DBConnectionFailedException,
                   EarlyBirdConcurrencyException,
                   PaymentServicesException, SecurityBreachException
    {

        Integer paymentID = null;
        String currentUserName = null;
        String affirmationComments = null;
        AffirmationStatusEnumeration affirmationStatus = null;
        OTCTimestamp now = new OTCTimestamp();

        PaymentDataObject oldPaymentDataObject = null;
        PaymentDataObject newPaymentDataObject = null;
        OTCCollection paymentDataObjectCollection = new OTCCollection();

        /* Set the affirmation status to agree, we are affirming for pymtDataObjectToBeAffirmed  */
        /* AFFIRMATION_STATUS */

        affirmationStatus = new AffirmationStatusEnumeration(AffirmationStatusEnumeration.AGREE);

        // The record to change is re-read by ID, so the update starts from stored values rather
        // than from the client's copy.
        paymentID = (Integer) pymtDataObjectToBeAffirmed.getValue(PaymentComponents.PAYMENT_I_D);

        paymentServices.retrievePayments(paymentID, paymentDataObjectCollection);

        if (paymentDataObjectCollection.size() == 0)
        {
            throw new PaymentServicesException(null, "Cannot Affirm a Payment that was not found. ");
        }

        oldPaymentDataObject = (PaymentDataObject) paymentDataObjectCollection.elementAt(0);

        /*
         * Throw exception if they are trying to affirm a payment when it has
         * already been cancelled
         */

        if ((oldPaymentDataObject != null) &&
            (oldPaymentDataObject.getCancelled() == IndicatorEnumeration.YES))
        {
            String errMsg = "Cannot Affirm a Cancelled Payment. ";
            PaymentServicesException e1 = new PaymentServicesException(null, errMsg);
            throw e1;
        }

        // savePayments receives the retrieved record as the before-image and this clone as the
        // after-image. Only the five affirmation fields set below differ between the two.
        newPaymentDataObject = (PaymentDataObject) oldPaymentDataObject.clone();

        /* AFFIRMED_BY */

        try
        {
            // Resolved before any field is changed. A session lookup failure is rethrown as
            // PaymentServicesException with the cause kept, so callers see a single exception
            // type.
            currentUserName = SessionManager.getCurrentUserName();
        }
        catch (SessionManagerException ex)
        {
            String msg = "Could not find user profile while affirming payment(s). Hence, could " +
                    "not set AffirmedBy parameter.";

            PaymentServicesException e = new PaymentServicesException(ex, msg);
            throw e;
        }

        affirmationComments = (String) pymtDataObjectToBeAffirmed.getValue(
                PaymentComponents.AFFIRMATION_COMMENTS);

        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_COMMENTS, affirmationComments);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_STATUS, affirmationStatus);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_TIME, now);
        // The zone label is written as the literal "EDT" next to the timestamp taken when this
        // method started.
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_TIME_T_Z, "EDT");
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMED_BY, currentUserName);
        // Any EarlyBirdConcurrencyException or DBConnectionFailedException from the save passes up
        // to processAffirmPayment untouched.
        paymentServices.savePayments(oldPaymentDataObject, newPaymentDataObject);

    }

    /**
     * Private method that represents the functionality of affirming
     * the payments given in the input collection.
     *
     * @param responseObj a data object which will contain the response to
     *                    request
     * @param inputData   a collection of input data (in the form of data objects) to be
     *                    processed by the request
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     */
    private void processAffirmPayment(ServerResponseObject responseObj,
                                      OTCCollection inputData,
                                      OTCCollection resultData)
            throws SecurityBreachException
    {
        int i;
        PaymentDataObject paymentDataObject = null;
        for (i = 0; i < inputData.size(); i++)
        {
            /* affirm the payment for the given data object */
            paymentDataObject = (PaymentDataObject) inputData.elementAt(i);

            // Each payment has its own try block, so one failure does not stop the rest. A later
            // failure overwrites an earlier message, so the response reports only the last one.
            // SecurityBreachException is not caught here; it ends the loop and is reported by
            // processRequest.
            try
            {
                affirmPayment(paymentDataObject);
            }
            catch (DBConnectionFailedException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
            catch (EarlyBirdConcurrencyException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
            catch (PaymentServicesException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
        }

    }

    /**
     * Helper method that disagrees a single payment on the basis of the
     * primary key.
     *
     * @param pymtDataObjectToBeDisagreed a payment data object which needs to be disagreed.
     * @throws DBConnectionFailedException see {@link DBConnectionFailedException}
     * @throws com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException
     *                                     see {@link com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException}
     * @throws com.ralbenia.oasys.util.exception.PaymentServicesException
     *                                     see {@link com.ralbenia.oasys.util.exception.PaymentServicesException}
     */
    private void disagreePayment(PaymentDataObject pymtDataObjectToBeDisagreed)
            throws DBConnectionFailedException,
                   EarlyBirdConcurrencyException,
                   PaymentServicesException, SecurityBreachException
    {

        Integer paymentID = null;
        String affirmationComments = null;
        String currentUserName = null;
        AffirmationStatusEnumeration affirmationStatus = null;
        OTCTimestamp now = new OTCTimestamp();

        PaymentDataObject oldPaymentDataObject = null;
        PaymentDataObject newPaymentDataObject = null;
        OTCCollection paymentDataObjectCollection = new OTCCollection();

        // The payment is looked up again by ID, and the comments and status are copied onto a
        // clone of the stored record.
        paymentID = (Integer) pymtDataObjectToBeDisagreed.getValue(PaymentComponents.PAYMENT_I_D);

        // Unlike affirmPayment, the new status is taken from the client's object, so the caller
        // decides which disagreement status is stored.
        affirmationStatus = (AffirmationStatusEnumeration)
                            pymtDataObjectToBeDisagreed.getValue(
                                    PaymentComponents.AFFIRMATION_STATUS);

        paymentServices.retrievePayments(paymentID, paymentDataObjectCollection);

        oldPaymentDataObject = (PaymentDataObject) paymentDataObjectCollection.elementAt(0);

        newPaymentDataObject = (PaymentDataObject) oldPaymentDataObject.clone();

        affirmationComments = (String) pymtDataObjectToBeDisagreed.getValue(
                PaymentComponents.AFFIRMATION_COMMENTS);

        try
        {
            currentUserName = SessionManager.getCurrentUserName();
        }
        catch (SessionManagerException ex)
        {
            String msg = "Could not find user profile while disagreeing payment(s). Hence, could " +
                    "not set AffirmedBy parameter.";

            PaymentServicesException e = new PaymentServicesException(ex, msg);
            throw e;
        }

        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_COMMENTS, affirmationComments);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_STATUS, affirmationStatus);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_TIME, now);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_TIME_T_Z, "EDT");
        // AFFIRMED_BY records the disagreeing user as well, since disagreement writes the same
        // affirmation fields as affirmation.
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMED_BY, currentUserName);
        paymentServices.savePayments(oldPaymentDataObject, newPaymentDataObject);

    }

    /**
     * Private method that represents the functionality of disagreeing
     * a payment with a specific paymentID.
     *
     * @param responseObj a data object which will contain the response to
     *                    request
     * @param inputData   a collection of input data (in the form of data objects) to be
     *                    processed by the request
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     */
    private void processPaymentDisagreement(ServerResponseObject responseObj,
                                            OTCCollection inputData,
                                            OTCCollection resultData)
            throws SecurityBreachException
    {
        int i;
        PaymentDataObject paymentDataObject = null;

        for (i = 0; i < inputData.size(); i++)
        {
            /* disagree the payment for the given data object */
            paymentDataObject = (PaymentDataObject) inputData.elementAt(i);

            // Same per-payment handling as affirmation. Each failure overwrites the previous
            // message, and a SecurityBreachException ends the loop and propagates to
            // processRequest.
            try
            {
                disagreePayment(paymentDataObject);
            }
            catch (DBConnectionFailedException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
            catch (EarlyBirdConcurrencyException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
            catch (PaymentServicesException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
        }
    }

    /**
     * Private method that represents the functionality of processing a retrieval of Contacts that
     * are associated with the given payment.
     * 
     * @param responseObj the response object to update the status
     * @param inputData the collection of input arguments - in this case it is a
     *                  PaymentDataObject
     * @param resultData the collection of result objects that will be filled in with
     *                   ContactDataObjects
     */
    private void processFetchContacts(ServerResponseObject responseObj,
            OTCCollection inputData, OTCCollection resultData)
    {
		OTCCollection contactsCollection = null;
		Integer paymentID = null;
		PaymentDataObject retrievedPymtDataObject = null;
		OTCCollection paymentDataObjectCollection = new OTCCollection();

		/*
		 * The payment data object is always the one and only element in the collection.
		 */
		PaymentDataObject paymentDataObject = (PaymentDataObject) inputData
				.elementAt(0);
		paymentID = (Integer) paymentDataObject
				.getValue(PaymentComponents.PAYMENT_I_D);

		try {
			paymentServices.retrievePayments(paymentID,
					paymentDataObjectCollection);
		} catch (PaymentServicesException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
			return;
		} catch (InvalidSecurityOperationException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
			ex.printStackTrace();
			return;
		} catch (DataObjectSecurityBreachException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
			ex.printStackTrace();
			return;
		} catch (SecurityBreachException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
			ex.printStackTrace();
			return;
		}

		retrievedPymtDataObject = (PaymentDataObject) paymentDataObjectCollection
				.elementAt(0);

		try {
			// Contacts are looked up from the payment as retrieved from the database, not from the
			// client's copy. They are copied into resultData in the order getContacts returns
			// them.
			contactsCollection = paymentServices.getContacts(retrievedPymtDataObject);

			/*
			 * Copy the data objects that contain contact data into the given 
			 * result collection
			 */
			for (int i = 0; i < contactsCollection.size(); i++) {
				ContactDataObject dataObject = (ContactDataObject) contactsCollection
						.elementAt(i);
				resultData.add(dataObject);
			}

		} catch (PaymentServicesException ex) {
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
     * used to parse a string of email addresses so that they can be sent to the emailer by each
     * individually
     *
     * @param emailAddressString     a string of email addresses separated by commas (',') or
     *                               semicolons (';')
     * @param emailAddressCollection an OTCCollection to store the addresses so that they can be
     *                               sent to the emailer individually
     */
    private void parseEmailAddresses(String emailAddressString, OTCCollection emailAddressCollection)
    {
        // Splits on ',' and ';' only, and StringTokenizer drops empty tokens. For example "a;b,,c"
        // yields three entries, "a", "b" and "c". Spaces are not delimiters, so "a, b" yields "a"
        // and " b" with its leading space. Tokens are appended to the given collection, which is
        // never cleared here.
        if (emailAddressString == null || emailAddressString == "")
        {
            return;
        }

        StringTokenizer tokenizer = new StringTokenizer(emailAddressString, EMAIL_ADDRESS_DELIMITERS);

        while (tokenizer.hasMoreTokens())
        {
            String emailAddress = tokenizer.nextToken();
            emailAddressCollection.add(emailAddress);
        }

    }

    /**
     * Private method that represents the functionality of processing a
     * send of a payment authorization form via an email message.
     *
     * @param responseObj a data object which will contain the response to
     *                    request
     * @param inputData   a collection of input data (in the form of data objects) to be
     *                    processed by the request
     *                    The inputDataObj collection should have 5 objects in it
     *                    <ul>
     *                    <li>item 0: toEmailAdderss</li>
     *                    <li>item 1: ccEmailAddress</li>
     *                    <li>item 2: emailSubject</li>
     *                    <li>item 3: emailMessage</li>
     *                    <li>item 4: dataobject with payment id</li>
     *                    </ul>
     *                    For items 0 - 3, the objects in the collection should be stored as data object StringComponents.VALUE
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     *                    No return is expected.
     */
    private void processSendEmail(ServerResponseObject responseObj,
                                  OTCCollection inputData,
                                  OTCCollection resultData)
    {
        Integer paymentID = null;
        PaymentDataObject paymentDataObject = null;
        OTCCollection emailToCollection = new OTCCollection();
        OTCCollection emailCcCollection = new OTCCollection();
        StringDataObject emailToObject = null;
        String emailTo = null;

        StringDataObject emailCcObject = null;

        String emailCc = null;

        StringDataObject emailSubjectObject = null;

        // Starts from the default subject. The check after reading item 2 puts the default back
        // when the client sends null or an empty subject.
        String emailSubject = EMAIL_SUBJECT;

        StringDataObject emailMessageObject = null;

        String emailMessage = null;

        /*  To and cc is a String delimited by commas or semicolons
        *   create a collections of each one parse and add the addresses to the output collection
        */
        emailToObject = (StringDataObject) inputData.elementAt(0);
        // Items are read by fixed position: 0 To, 1 Cc, 2 subject, 3 message, 4 payment. A shorter
        // collection or a different order breaks this method.
        emailTo = (String) emailToObject.getValue(StringComponents.VALUE);
        parseEmailAddresses(emailTo, emailToCollection);

        emailCcObject = (StringDataObject) inputData.elementAt(1);
        emailCc = (String) emailCcObject.getValue(StringComponents.VALUE);
        // An empty or null Cc string leaves emailCcCollection empty, and the empty collection is
        // still passed to the emailer.
        parseEmailAddresses(emailCc, emailCcCollection);

        emailSubjectObject = (StringDataObject) inputData.elementAt(2);
        emailSubject = (String) emailSubjectObject.getValue(StringComponents.VALUE);

        if (emailSubject == null || emailSubject.length() == 0)
        {
            emailSubject = EMAIL_SUBJECT;
        }

        emailMessageObject = (StringDataObject) inputData.elementAt(3);
        // The message body is passed on as received, including null. Only the subject gets a
        // default.
        emailMessage = (String) emailMessageObject.getValue(StringComponents.VALUE);

        paymentDataObject = (PaymentDataObject) inputData.elementAt(4);
        // The payment is identified only by PAYMENT_I_D. No other field of item 4 is read.
        paymentID = (Integer) paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        try
        {
            // The To and Cc addresses go to the emailer already split into one entry per address.
            // resultData is left empty.
            paymentServices.eMailPaymentAutorizationForm(emailToCollection, emailCcCollection,
                                                         emailSubject, emailMessage, paymentID);
        }
        catch (PaymentServicesException ex)
        {
            // All service and security failures are reported as -1 with the exception text.
            // Nothing propagates to processRequest.
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    /**
     * Private method that represents the functionality of processing a
     * send of a payment authorization form via fax.
     *
     * @param responseObj a data object which will contain the response to
     *                    request
     * @param inputData   a collection of input data (in the form of data objects) to be
     *                    processed by the request
     *                    The inputDataObj collection should have 8 objects in it
     *                    <ul>
     *                    <li>item 0: FaxToFaxAddress</li>
     *                    <li>item 1: fromString for Fax </li>
     *                    <li>item 2: Fax Number</li>
     *                    <li>item 3: Phone Number</li>
     *                    <li>item 4: Subject</li>
     *                    <li>item 5: Cover page option</li>
     *                    <li>item 6: Cover page comments</li>
     *                    <li>item 7: dataobject with payment id</li>
     *                    </ul>
     *                    For items 0 - 6, the objects in the collection should be stored as data object StringComponents.VALUE
     * @param resultData  initially empty collection which will be filled in by any result
     *                    data which the server has to send back to the client
     *                    No return is expected.
     */
    private void processSendFax(ServerResponseObject responseObj,
                                OTCCollection inputData,
                                OTCCollection resultData)
    {
        int index = 0;
        Integer paymentID = null;
        PaymentDataObject paymentDataObject = null;

        StringDataObject faxToDataObject = null;
        StringDataObject faxFromDataObject = null;
        StringDataObject faxNumberDataObject = null;
        StringDataObject phoneNumberDataObject = null;
        StringDataObject faxSubjectDataObject = null;
        StringDataObject coverPageOptionDataObject = null;
        StringDataObject coverPageCommentsDataObject = null;

        String faxTo = null;
        String faxFrom = null;
        String faxNumber = null;
        String phoneNumber = null;
        String faxSubject = null;
        String coverPageOption = null;
        boolean coverPageFlag = false;
        String coverPageComments = null;

        // Each index++ moves to the next fixed slot, 0 through 7. Reordering or dropping an
        // increment shifts every later field onto the wrong value.
        faxToDataObject = (StringDataObject) inputData.elementAt(index);
        faxTo = (String) faxToDataObject.getValue(StringComponents.VALUE);
        index++;
        faxFromDataObject = (StringDataObject) inputData.elementAt(index);
        faxFrom = (String) faxFromDataObject.getValue(StringComponents.VALUE);

        index++;
        faxNumberDataObject = (StringDataObject) inputData.elementAt(index);
        faxNumber = (String) faxNumberDataObject.getValue(StringComponents.VALUE);

        index++;
        phoneNumberDataObject = (StringDataObject) inputData.elementAt(index);
        phoneNumber = (String) phoneNumberDataObject.getValue(StringComponents.VALUE);

        index++;
        faxSubjectDataObject = (StringDataObject) inputData.elementAt(index);
        faxSubject = (String) faxSubjectDataObject.getValue(StringComponents.VALUE);

        index++;
        coverPageOptionDataObject = (StringDataObject) inputData.elementAt(index);
        coverPageOption = (String) coverPageOptionDataObject.getValue(StringComponents.VALUE);

        // Any case of "YES" turns the cover page on, and every other value leaves it off. A null
        // option makes this call throw NullPointerException before the fax is attempted.
        if (coverPageOption.compareToIgnoreCase("YES") == 0)
        {
            coverPageFlag = true;
        }

        index++;
        coverPageCommentsDataObject = (StringDataObject) inputData.elementAt(index);
        coverPageComments = (String) coverPageCommentsDataObject.getValue(StringComponents.VALUE);

        index++;
        paymentDataObject = (PaymentDataObject) inputData.elementAt(index);
        paymentID = (Integer) paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        try
        {
            // The fax is identified to the service only by paymentID; the payment object itself is
            // not fetched here. resultData is left empty, and failures appear only as -1 messages.
            paymentServices.faxPaymentAutorizationForm(faxTo, faxFrom, faxNumber, phoneNumber,
                                                       faxSubject, coverPageFlag,
                                                       coverPageComments, paymentID);
        }
        catch (PaymentServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

    }

}
