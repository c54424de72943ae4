/*
 * Dispatches numbered client requests for the payment workflow application: resource-allocation
 * rules, payment and funding-package searches, affirmation, netting, approval, rejection,
 * callback, locking, funding authorization, email and fax. processRequest turns the request number
 * into a response number through the shared REQUEST_RESPONSE_MAP and starts RuleServices and
 * PaymentServices on first use. It then switches to one process method, which reads its arguments
 * by position from the input collection and appends results or message strings to the output
 * collection. Most failures are reported as server message -1 on the response object instead of
 * being thrown. Every write follows one pattern: clone the stored record, edit the clone, then
 * save old and new together.
 */
package com.ralbenia.oasys.webservices.requesthandlers;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleComponents;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleQuery;
import com.ralbenia.oasys.dbobject.db.IntegerComponents;
import com.ralbenia.oasys.dbobject.db.IntegerDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.services.ResourceAllocationRuleInterpreter;
import com.ralbenia.oasys.services.RuleServices;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.RuleInterpretException;
import com.ralbenia.oasys.util.exception.RuleServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import java.util.StringTokenizer;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.DealSetupStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PackageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.PayReceiveEnumeration;
import com.ralbenia.oasys.util.primitive.SignoffStatusEnumeration;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.ListServicesException;

/**
 * One instance keeps the rule interpreter and the two service objects across requests, so every
 * request it handles after a successful start reuses the same services.
 */
public class PaymentWorkflowRequestHandler extends RequestHandler implements PaymentWorkflowRequestInterface, PaymentWorkflowResponseInterface {

    /*******************************************************************************************************
        Class Members
     ******************************************************************************************************/

    public static final String APPLICATION_NAME = "Payment Workflow Management System";

    /**
     *   Delimiters allowed between email addresses.
     */

    private static final String EMAIL_ADDRESS_DELIMITERS = ",;";

    /**
     *   Subject line for outgoing email.
     */

    private static final String EMAIL_SUBJECT = "Payment Authorization Form";

    /**
     * Maps each request number to the response number written into the reply. Every entry pairs n
     * with n + 4000, for example 1501 with 5501. The map is handed to RequestHandler in the
     * constructor, and processRequest reads it back through getResponseID.
     */
    private static final Hashtable REQUEST_RESPONSE_MAP;

    static {

        /*
         *  Map request IDs to response IDs.
         *
         */

        REQUEST_RESPONSE_MAP = new Hashtable();

        // Entries 1001 to 1007 cover rules, contacts, email and fax, and 1500 to 1519 cover
        // payments and packages. 1513 has no entry here and no case in the switch of
        // processRequest.
        REQUEST_RESPONSE_MAP.put(new Integer(1001),
            new Integer(5001));
        REQUEST_RESPONSE_MAP.put(new Integer(1003),
            new Integer(5003));
        REQUEST_RESPONSE_MAP.put(new Integer(1002),
            new Integer(5002));
        REQUEST_RESPONSE_MAP.put(new Integer(1004),
            new Integer(5004));
        REQUEST_RESPONSE_MAP.put(new Integer(1005),
            new Integer(5005));
        REQUEST_RESPONSE_MAP.put(new Integer(1006),
            new Integer(5006));
        REQUEST_RESPONSE_MAP.put(new Integer(1007),
            new Integer(5007));
        REQUEST_RESPONSE_MAP.put(new Integer(1500),
            new Integer(5500));
        REQUEST_RESPONSE_MAP.put(new Integer(1501),
            new Integer(5501));
        REQUEST_RESPONSE_MAP.put(new Integer(1502),
            new Integer(5502));
        REQUEST_RESPONSE_MAP.put(new Integer(1503),
            new Integer(5503));
        REQUEST_RESPONSE_MAP.put(new Integer(1504),
            new Integer(5504));
        REQUEST_RESPONSE_MAP.put(new Integer(1505),
            new Integer(5505));
        REQUEST_RESPONSE_MAP.put(new Integer(1506),
            new Integer(5506));
        REQUEST_RESPONSE_MAP.put(new Integer(1507),
            new Integer(5507));
        REQUEST_RESPONSE_MAP.put(new Integer(1508),
            new Integer(5508));
        REQUEST_RESPONSE_MAP.put(new Integer(1509),
            new Integer(5509));
        REQUEST_RESPONSE_MAP.put(new Integer(1510),
            new Integer(5510));
        REQUEST_RESPONSE_MAP.put(new Integer(1511),
            new Integer(5511));
        REQUEST_RESPONSE_MAP.put(new Integer(1512),
            new Integer(5512));
        REQUEST_RESPONSE_MAP.put(new Integer(1514),
            new Integer(5514));
        REQUEST_RESPONSE_MAP.put(new Integer(1515),
            new Integer(5515));
        REQUEST_RESPONSE_MAP.put(new Integer(1516),
            new Integer(5516));
        REQUEST_RESPONSE_MAP.put(new Integer(1517),
            new Integer(5517));
        REQUEST_RESPONSE_MAP.put(new Integer(1518),
            new Integer(5518));
        REQUEST_RESPONSE_MAP.put(new Integer(1519),
            new Integer(5519));

    }

    /**
     * Converts in both directions between the client's ResourceAllocationRuleDataObject and the
     * RuleDataObject that RuleServices stores; the create, update, delete and list rule handlers
     * all depend on it.
     */
    private ResourceAllocationRuleInterpreter
        interpreter = new ResourceAllocationRuleInterpreter();

    /**
     * Stays null until startServices creates it. processRequest checks it before every dispatch,
     * so after a failed start the next request tries again.
     */
    private RuleServices ruleServices = null;


    /**
     * Same lazy start as ruleServices. It is shared by every payment, workflow, email and fax
     * handler in this class.
     */
    private PaymentServices paymentServices = null;

    /*******************************************************************************************************
        Constructor
     ******************************************************************************************************/

    public
    PaymentWorkflowRequestHandler()
    {
        // Passes the application name and request map to RequestHandler, where getApplicationName
        // and getResponseID read them back in processRequest.
        super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
    }

    /*******************************************************************************************************
        Public Methods
     ******************************************************************************************************/

    public ServerResponseObject
    processRequest(
        String                    sessionID,
        String                    requestID,
        OTCCollection             inputDataObjectCollection,
        OTCCollection             outputDataObjectCollection)
    {
        String application = getApplicationName();
        // requestID must be a decimal string. Integer.parseInt throws NumberFormatException for
        // anything else, and this method does not catch it.
        int request = Integer.parseInt(requestID);
        int response = getResponseID(request);
        ServerResponseObject responseObj = null;
        // The reply is built before the services start, so a start failure can be reported in it
        // and returned at once with no handler run.
        responseObj = new ServerResponseObject(application, requestID,
            (new Integer(response)).toString());

        // startServices is called only when a service is missing, and it creates only the missing
        // ones, so a service started by an earlier request is kept.
        if (ruleServices == null || paymentServices == null)
        {
            if (startServices(responseObj) == false)
                return responseObj;
        }

        // Set on every request, before dispatch, because the handlers ask SessionManager for the
        // current user's name and profile.
        SessionManager.setApplicationName(APPLICATION_NAME);

        // Security exceptions thrown by a handler become server message -1 with the exception
        // text. Other checked failures are caught inside each handler. Runtime exceptions, such as
        // a failed cast on a badly shaped input collection, are not caught here.
        try {

            // Determine which operation to perform based on request message

            switch (request)
            {
                case 1001:
                    processCreateRule(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1002:
                    processUpdateRule(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1003:
                    processDeleteRule(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1004:
                    processFetchAllRules(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1005:
                    processFetchContacts(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1006:
                    processSendEmail(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1007:
                    processSendFax(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1500:
                    processFetchPayment(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1501:
                    processAffirmPayment(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1502:
                    processPaymentDisagreement(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;

                case 1503:
                    processFetchEurEquiv(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1504:
                    processSearchPayment(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1505:
                    processPaymentInstruction(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1506:
                    processApprovePayment(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1507:
                    processRejectPayment(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1508:
                    processFetchPIByMnem(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1509:
                    processCallbackPayment(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1510:
                    processSearchWorkflow(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1511:
                    processFetchWorkflow(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1512:
                    processEmailPayment(responseObj, inputDataObjectCollection,
                        outputDataObjectCollection);
                    break;
                case 1514:
                    processUpdateFundingMethod(responseObj, inputDataObjectCollection,
                                         outputDataObjectCollection);
                   break;
                case 1515:
                   processFetchNotes(responseObj, inputDataObjectCollection,
                                           outputDataObjectCollection);
                      break;
               case 1516:
                  processUpdateAffirmComments(responseObj, inputDataObjectCollection,
                                        outputDataObjectCollection);
                     break;
                case 1517:
                    processLockPayment(responseObj, inputDataObjectCollection,
                                            outputDataObjectCollection);
                    break;
                case 1518:
                    processDealSetupAction(responseObj, inputDataObjectCollection,
                                                outputDataObjectCollection);
                    break;
                    case 1519:
                   processAuthorizeFunding(responseObj, inputDataObjectCollection,
                                           outputDataObjectCollection);
                   break;
                // A request number with no case returns the reply with no message and an empty
                // output collection.
                default:
                    break;

            }
        }

        catch(InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch(DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch(SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

        return responseObj;
    }

    /*******************************************************************************************************
        Private Methods
     ******************************************************************************************************/

    private boolean startServices(ServerResponseObject responseObj)
    {
        // Both services are attempted even when the first fails, so one call may set two messages.
        // The method returns false if either one could not connect.
        boolean startFlag = true;

        // Initialize rule services if is not already started

        if (ruleServices == null)
        {
            try { ruleServices = new RuleServices(); }

            catch (DBConnectionFailedException e1)
            {
                responseObj.setServerMessage(-1,
                    "Database Connection Failed Exception caught in " +
                    "PaymentWorkflowRequestHandler.processCreateRule() when starting rule services.");
                startFlag = false;
            }
        }

        if (paymentServices == null)
        {
            try { paymentServices = new PaymentServices(); }

            catch (DBConnectionFailedException ex)
            {
                responseObj.setServerMessage(-1,
                    "Database Connection Failed Exception caught in " +
                    "PaymentWorkflowRequestHandler.processCreateRule() when starting payment services.");
                startFlag = false;
            }
        }

        return startFlag;
    }

    private void
    processCreateRule(
        ServerResponseObject             responseObj,
        OTCCollection                    inputDataObjectCollection,
        OTCCollection                    outputDataObjectCollection)
        throws SecurityBreachException
    {
        // Only element 0 of the input is read, and it must be a ResourceAllocationRuleDataObject
        // or the cast fails. It is interpreted, saved as a new rule (null old rule, new rule in
        // third position), converted back, and returned as the single output element.
        RuleDataObject ruleDataObject = null;
        ResourceAllocationRuleDataObject savedDataObject = null;

        // WARNING:  Always take only first data object in input collection.

        ResourceAllocationRuleDataObject
        dataObject = (ResourceAllocationRuleDataObject)inputDataObjectCollection.elementAt(0);

        // An interpretation failure ends the request before anything is saved.
        try { ruleDataObject = interpreter.interpret(dataObject); }

        catch(RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            return;
        }

        try
        {
            // RuleServices appends any warnings to this buffer. A non-empty buffer becomes a
            // server message with code 2, and the saved rule is still returned.
            StringBuffer warnings = new StringBuffer();

            // Call rules services for creating the rule in the database

            ruleServices.saveRules(null, null, ruleDataObject, warnings);

            // Convert the saved rule data object to the application's own
            // data object format.

            savedDataObject = (ResourceAllocationRuleDataObject)interpreter.convertToApplicationObject(ruleDataObject);

            outputDataObjectCollection.add(savedDataObject);

            if (warnings.length() > 0)
            {
                responseObj.setServerMessage(2, warnings.toString());
            }
        }

        catch (RuleServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

        catch(RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

    private void
    processDeleteRule(
        ServerResponseObject            responseObj,
        OTCCollection                   inputDataObjectCollection,
        OTCCollection                   outputDataObjectCollection)
        throws SecurityBreachException
    {
        // The argument order mirrors create: the interpreted rule goes in the old-rule position
        // and null in the new-rule position. Nothing is added to the output collection.
        RuleDataObject ruleDataObject = null;
        ResourceAllocationRuleDataObject savedDataObject = null;

        // WARNING:  Always take only first data object in input collection.

        ResourceAllocationRuleDataObject
        dataObject = (ResourceAllocationRuleDataObject)inputDataObjectCollection.elementAt(0);

        // Convert the incoming data object into a form that is recognized by
        // the rule services (i.e., RuleDataObject.)

        try { ruleDataObject = interpreter.interpret(dataObject); }

        catch(RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            return;
        }

        try { ruleServices.saveRules(null, ruleDataObject, null, null); }

        catch (RuleServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

    }

    private void
    processUpdateRule(
        ServerResponseObject                responseObj,
        OTCCollection                       inputDataObjectCollection,
        OTCCollection                       outputDataObjectCollection)
        throws SecurityBreachException
    {
        // Looks up the stored rule by the rule number of the interpreted input. Old and new are
        // then passed to saveRules together, and the rule saveRules returns is converted and sent
        // back.
        RuleDataObject oldRuleDataObject = null;
        RuleDataObject newRuleDataObject = null;
        RuleDataObject ruleDataObject = null;
        ResourceAllocationRuleDataObject updatedDataObject = null;
        OTCCollection collectionOfRules = new OTCCollection();
        RuleQuery ruleQuery = new RuleQuery();

        // WARNING:  Always take only first data object in input collection.

        ResourceAllocationRuleDataObject
        dataObject = (ResourceAllocationRuleDataObject)inputDataObjectCollection.elementAt(0);

        // Transform input data object to internal data object that can be
        // recognized by the rule services.

        try
        {
            newRuleDataObject = interpreter.interpret(dataObject);

            // Prepare a query to retrieve the rule with the rule number
            // as specified in the incoming data object.

            ruleQuery.setComponentValue(RuleComponents.RULE_NUMBER,
                newRuleDataObject.getValue(RuleComponents.RULE_NUMBER));

            // Retrieve the rule with the particular rule number specified
            // as in the previous query.

            try
            {
                ruleDataObject = new RuleDataObject();

                // Retrieve the existing rule from the database.  Only the
                // first rule in the returned collection is used.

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

            // Set the oldRuleDataObject to the rule just retrieved
            // from the database.

            oldRuleDataObject = (RuleDataObject)collectionOfRules.elementAt(0);
        }

        catch(RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            return;
        }

        try
        {
            // Send rule services the old and the new rule, storing
            // the returned saved rule into a temporary variable.

            RuleDataObject savedRule =  ruleServices.saveRules(null, oldRuleDataObject, newRuleDataObject, null);

            // Convert the saved rule data object to the application's own
            // data object format.

            updatedDataObject = (ResourceAllocationRuleDataObject)interpreter.convertToApplicationObject(savedRule);

            // Put the saved rule into the output collection to be sent back
            // to the client application.

            outputDataObjectCollection.add(updatedDataObject);
        }

        catch (RuleServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

        catch(RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }

    }

    private void
    processFetchAllRules(
        ServerResponseObject                responseObj,
        OTCCollection                       inputDataObjectCollection,
        OTCCollection                       outputDataObjectCollection)
    {
        // Rules are listed by application name and this rule name, not by a query. Every rule
        // stored under the pair is returned.
        String RULE_NAME = "ResourceAllocation";

        OTCCollection
        ruleListCollection = new OTCCollection();

        try
        {
            ruleServices.retrieveRules(APPLICATION_NAME, RULE_NAME, ruleListCollection);

            try
            {
                // A conversion failure ends the loop. The output keeps the rules converted before
                // it, alongside the error message.
                for (int i = 0; i < ruleListCollection.size(); i++)
                {
                    RuleDataObject ruleDataObject = (RuleDataObject)ruleListCollection.elementAt(i);

                    ResourceAllocationRuleDataObject
                    dataObject = (ResourceAllocationRuleDataObject)interpreter.convertToApplicationObject(ruleDataObject);

                    outputDataObjectCollection.add(dataObject);
                }
            }
            catch(RuleInterpretException ex)
            {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
        }
        catch (RuleServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch(InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch(DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch(SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

// Payment Services

    private PaymentDataObject fetchPayment(PaymentDataObject pymtDataObject)
    throws RetrieveFailedException,
           PaymentServicesException,
           SecurityBreachException
    {
        // Retrieves one payment using only the PAYMENT_I_D of the given object. More than one row
        // raises RetrieveFailedException naming the ID, and otherwise row 0 is returned. Callers
        // may pass a bare object carrying only the ID, as processFetchEurEquiv does.
        Integer paymentID = null;
        PaymentDataObject retrievedPymtDataObject = null;

        OTCCollection fetchedObjectCollection = new OTCCollection();

        // Get the payment object ID for fetching the payment

        paymentID= (Integer)pymtDataObject.
            getValue(PaymentComponents.PAYMENT_I_D);

        // Retrieve the row for this payment

        paymentServices.retrievePayments(paymentID, fetchedObjectCollection);

        if(fetchedObjectCollection.size() > 1)
        {
            StringBuffer message = new StringBuffer();

            message.append("Failed to fetch payments - multiple rows returned for PaymentID = ");
            message.append(paymentID.toString());

            RetrieveFailedException ex = new RetrieveFailedException(null,message.toString());
            throw ex;
        }

        // Retrieve the fetched pymtDataObject. The collection should have
        // only one data object

        retrievedPymtDataObject = (PaymentDataObject)
            fetchedObjectCollection.elementAt(0);

        return retrievedPymtDataObject;
    }

    private void fetchNettingItems(ServerResponseObject responseObj,
        Integer nettingID, OTCCollection outputDataObjectCollection)
    {
        try
        {
            OTCCollection items = paymentServices.retrieveNetting(nettingID);
            for (int i = 0; i < items.size(); i++)
            {
                IntegerDataObject id = (IntegerDataObject) items.elementAt(i);
                Integer pid = (Integer) id.getValue(IntegerComponents.VALUE);
                PaymentDataObject payment = paymentServices.retrievePayment(pid);
                outputDataObjectCollection.add(payment);

                PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(pid);
                String pi =(String) workflow.getValue(
                    PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION);
                if(pi != null)
                {
                    // Replace '\n' and '\t' with a '|' delimiter

                    String sPI = "";
                    for(int iL = 0; iL < pi.length(); iL++)
                    {
                        char ch = pi.charAt(iL);
                        System.out.println(ch + ": " + (int)ch);
                        if((ch == '\n') || (ch =='\t'))
                            sPI = sPI + '|';
                        else if((ch != '\n') && (ch != '\t'))
                            sPI = sPI + ch;
                    }

                    workflow.setValue(PaymentAffirmWorkflowComponents.
                        NEW_PAYMENT_INSTRUCTION, sPI);
                }

                outputDataObjectCollection.add(workflow);
            }
        }
        catch(PaymentServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch(InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
        }
        catch(DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
        }
        catch(SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Returns the zero-based position of a header name, matched ignoring case. It returns -1 when
     * the name is null, the header collection is missing, or no header matches. With header [Net
     * ID, Amount, CCY], "amount" gives 1.
     */
    private int getColIndex(TableModelDataObject tbl, String ColName)
    {
        if (ColName == null) return -1;
        OTCCollection col = (OTCCollection) tbl.getValue(TableModelComponents.HEADER);
        if (col != null)
        {
            for (int i = 0; i < col.size(); i++)
            {
                String cn = (String)col.elementAt(i);
                if (ColName.equalsIgnoreCase(cn))
                {
                    return i;
                }
            }
        } else
        {
            return -1;
        }
        return -1;
    }

    /**
     * Builds one search condition of the form table,column,operator,value, for example
     * "PaymentAffirmWorkflow,PreAffirmationNettingID,Equal To,42". searchFundingPackage then fills
     * col with the packages that share that netting ID.
     */
    private void processSearchNet(Integer iNet, OTCCollection col) throws PaymentServicesException
    {
        OTCCollection in = new OTCCollection();
        StringDataObject cond = new StringDataObject();
        cond.setValue(StringComponents.VALUE, "PaymentAffirmWorkflow,PreAffirmationNettingID,Equal To," + iNet.toString());
        in.add(cond);
        paymentServices.searchFundingPackage(in, col);
    }

    /**
     * Element 0 holds a payment ID as text, and that payment's workflow notes are added to the
     * output. An optional element 1 holds a PLC. Its payment instruction, when non-empty, is
     * appended as one more string after the notes.
     */
    private void processFetchNotes(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try
        {
            StringDataObject str = (StringDataObject) inputDataObjectCollection.elementAt(0);
            // A non-numeric ID throws NumberFormatException, which this method does not catch.
            Integer pid = new Integer((String) str.getValue(StringComponents.VALUE));
            paymentServices.retrieveWorkflowNotes(pid, outputDataObjectCollection);
            if(inputDataObjectCollection.size() > 1)
            {
                // Any failure in this optional part is printed and ignored, so the notes already
                // added are still returned.
                try
                {   // Optional second element: PLC whose payment instruction is also returned
                    str = (StringDataObject) inputDataObjectCollection.elementAt(1);
                    Integer plc = new Integer((String) str.getValue(StringComponents.VALUE));
                    String sPI = paymentServices.getPIByPLC(plc);
                    if (sPI != null && sPI.length() > 0)
                    {
                        StringDataObject sR = new StringDataObject();
                        sR.setValue(StringComponents.VALUE, sPI);
                        outputDataObjectCollection.add(sR);
                    }
                }
                catch(Exception e)  { e.printStackTrace();}
            }
        }
        catch(PaymentServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

  
        /**
         * Handles two input shapes. If element 0 is a StringDataObject, it holds search
         * conditions: the search table is returned, plus a netting summary string when a second
         * element is present. Otherwise the elements are payment objects, each fetched fresh from
         * storage. A StringDataObject met in the list ends the loop and appends a summary of the
         * amounts summed so far.
         */
        private void processFetchPayment(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
            PaymentDataObject payment = null;
            PaymentDataObject retrievedPymtDataObject = null;
            CurrencyEnumeration curr = null;
            // Running total: column 11 of each row in search mode, or the fetched payments'
            // amounts in object mode.
            double sum = 0;
            double eurosum = 0; // EMU netting total
            // Element 0 decides the mode. A string means search conditions, and anything else
            // means a list of payment objects.
            Object sobj = inputDataObjectCollection.elementAt(0);
            String sCurr = "";
            int iPC = 0;
            boolean bEMU = true; // stays true only if every row has an EMU amount
            if (sobj instanceof StringDataObject) 
            {
              OTCCollection col = new OTCCollection();
              col.add(sobj);
              processSearchPayment(responseObj, col, outputDataObjectCollection);
              // The summary is built only when the caller sent a second element and the search
              // produced output. Only the table is put back, so anything else the search added is
              // dropped.
              if (inputDataObjectCollection.size() > 1 && outputDataObjectCollection.size() > 0)
              {
                TableModelDataObject tbl = (TableModelDataObject)outputDataObjectCollection.elementAt(0);
                outputDataObjectCollection.removeAllElements();
                outputDataObjectCollection.add(tbl);
                OTCCollection rows = (OTCCollection)tbl.getValue(TableModelComponents.ROWS);
                if (rows != null)
                {
                   // compute the netting total and the EMU netting total
                   iPC = rows.size();
                   // Columns 11, 12 and 13 are read by position as amount, currency and EMU
                   // amount. Rows with 15 or fewer values are skipped entirely and do not turn
                   // bEMU off, but iPC still counts them in the summary.
                   for (int i = 0; i < iPC; i++)
                   {
                         TableModelRowDataObject row = (TableModelRowDataObject)rows.elementAt(i);
                         OTCCollection values = (OTCCollection)row.getValue(TableModelRowComponents.COLUMN_VALUES);
                         if (values != null && values.size() > 15)
                         {
                             String sAmount = (String)values.elementAt(11);
                             // The currency kept is that of the last qualifying row. It labels the
                             // total when the EMU total is not used.
                             sCurr = (String)values.elementAt(12);
                             if (sAmount != null && sAmount.trim().length() > 0)
                             {
 							   // Thousands separators are removed before parsing, so "1,250.50"
 							   // becomes 1250.50.
 							   OTCMoney amt = new OTCMoney(filter(sAmount, ','));
                               if (amt != null) 
					          sum += amt.doubleValue();
                             }
       //13 is the EMU total
                             String sEuro = (String)values.elementAt(13);
                             // One qualifying row without an EMU amount turns bEMU off. The EUR
                             // total is therefore used only when every qualifying row had one.
                             if (sEuro != null && sEuro.trim().length() > 0)
                             {
 							   OTCMoney amt = new OTCMoney(filter(sEuro, ','));
                               if (amt != null) 
					          eurosum += amt.doubleValue();
                             }
                             else
                                 bEMU = false;

                         }
                   }

                } 

                // Element 1 is only a trigger: its value is never read, only its type is tested.
                Object obj = inputDataObjectCollection.elementAt(1);
                if (obj instanceof StringDataObject)
                {
 					OTCMoney Sum = new OTCMoney(sum);
   		        	StringDataObject status = new StringDataObject();
                    // Example: three rows with EMU amounts 100, -40 and 15 give "3 Payments EMU
                    // Netting, Netted Amount is ", then Sum.print() of 75, then "EUR".
                    if (bEMU)
                    {
  					    Sum = new OTCMoney(eurosum);
   		        	    status.setValue(StringComponents.VALUE, new StringBuffer().append(iPC)
                            .append(" Payments EMU Netting, ")
                            .append("Netted Amount is ").append(Sum.print()).append("EUR").toString());
                    }
                    else
                      status.setValue(StringComponents.VALUE, new StringBuffer().append(iPC)
                        .append(" Payments Netting, ")
                        .append("Netted Amount is ").append(Sum.print()).append(sCurr).toString());

					outputDataObjectCollection.add(status);                
                }
              }
              return;
            }

            // Object mode: element 0 must be a PaymentDataObject. The loop below starts again from
            // index 0.
            payment = (PaymentDataObject)inputDataObjectCollection.elementAt(0);
            
            for (int i=0;i<inputDataObjectCollection.size();i++) 
            {
              Object obj = inputDataObjectCollection.elementAt(i);

              // The count in the summary is size minus one, which equals the number of payments
              // only when the string is the last element. Elements after the string are never
              // fetched.
              if (obj instanceof StringDataObject)
              {
                OTCMoney Sum = new OTCMoney(sum);
		        StringDataObject status = new StringDataObject();
                status.setValue(StringComponents.VALUE, new StringBuffer().append(inputDataObjectCollection.size()-1)
                  .append(" Payments Netting, ")
                  .append("Netted Amount is ").append(Sum.print()).append(sCurr).toString());
                outputDataObjectCollection.add(status);
                return;
              }
              PaymentDataObject paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(i);
              retrievedPymtDataObject = null;
			  // Each element must carry a PAYMENT_I_D. An exception from fetchPayment ends the
			  // loop, and the payments already added stay in the output beside the error message.
			  retrievedPymtDataObject = fetchPayment(paymentDataObject);
              curr = (CurrencyEnumeration)retrievedPymtDataObject.getValue(PaymentComponents.CURRENCY);
              OTCMoney amt = (OTCMoney)retrievedPymtDataObject.getValue(PaymentComponents.AMOUNT);
              if (amt != null) sum += amt.doubleValue();
			  outputDataObjectCollection.add(retrievedPymtDataObject);
            }


                 
          }
          catch(RetrieveFailedException ex)
          {
            responseObj.setServerMessage(-1, ex.getMessage());
          }
          catch(PaymentServicesException ex)
          {
            responseObj.setServerMessage(-1, ex.getMessage());
          }
          catch (InvalidSecurityOperationException ex) 
          {
             responseObj.setServerMessage(-1, ex.getMessage());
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
         * Takes a semicolon-separated list of payment IDs in element 0 and returns one string
         * holding a EUR equivalent for each ID, each followed by a semicolon, in input order.
         */
        private void processFetchEurEquiv(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          StringBuffer s = new StringBuffer(); 
          StringDataObject sd = (StringDataObject)inputDataObjectCollection.elementAt(0);
          String sIn = (String)sd.getValue(StringComponents.VALUE);
          // StringTokenizer skips empty tokens, so "7;;9" yields two entries, not three.
          StringTokenizer st = new StringTokenizer(sIn, ";");
          while (st.hasMoreTokens()) 
          {
             // An ID that fails to parse or cannot be fetched still adds 0.00, so every token
             // keeps its place. For "7;x;9" the middle entry is 0.00.
             try
             {
               int id = Integer.parseInt(st.nextToken());
    		   PaymentDataObject payment = new PaymentDataObject();
			   payment.setValue(PaymentComponents.PAYMENT_I_D, new Integer(id));
			   PaymentDataObject retrievedPymtDataObject = fetchPayment(payment);
			   OTCMoney amount = (OTCMoney)retrievedPymtDataObject.getValue(PaymentComponents.AMOUNT);
			   CurrencyEnumeration curr = (CurrencyEnumeration)retrievedPymtDataObject.getValue(PaymentComponents.CURRENCY);
               // A missing amount or currency, an UNDEFINED currency, or a null equivalent also
               // gives 0.00.
               if (amount != null && curr != null && curr.getValue() != CurrencyEnumeration.UNDEFINED.getValue())
               {
                 OTCMoney rep = paymentServices.getEurEquiv(amount, curr);
                 if (rep == null) s.append("0.00;");
                 else s.append(rep.print()+";");
               } 
               else s.append("0.00;");
             }
             catch(PaymentServicesException e)
             {
               s.append("0.00;");
             }
             catch (Exception e)
             {
               s.append("0.00;");
             }
          }
          StringDataObject sOut = new StringDataObject();
          sOut.setValue(StringComponents.VALUE, s.toString());
          outputDataObjectCollection.add(sOut);

        }
  
        /**
         * Passes the client's search conditions straight to searchPayments. processFetchPayment
         * also calls this and expects a TableModelDataObject as the first output element.
         */
        private void processSearchPayment(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
			paymentServices.searchPayments(inputDataObjectCollection, outputDataObjectCollection);                      
          }
          catch(PaymentServicesException e)
          {
            e.printStackTrace();
            responseObj.setServerMessage(-1, e.getMessage());
          }
        }

        /**
         * Collapses netted payments in a search table to one row per netting ID. For each row with
         * a Net ID, the Amount column is overwritten from the payment's package, and every later
         * row with the same Net ID is removed along with its key. Row i and key i must describe
         * the same payment. Any exception is printed and leaves the table partly collapsed.
         */
        private void filterNetting(TableModelDataObject tbl)
        {
          try 
          {
            int NET = getColIndex(tbl, "Net ID");
            int AMT = getColIndex(tbl, "Amount");
            int CCY = getColIndex(tbl, "CCY");
            // Without Net ID and Amount columns there is nothing to collapse. The CCY column is
            // optional.
            if (NET == -1 || AMT == -1) return;
            OTCCollection rows = (OTCCollection)tbl.getValue(TableModelComponents.ROWS);
            OTCCollection keys = (OTCCollection)tbl.getValue(TableModelComponents.KEY_COLLECTION);
            if (rows == null || keys == null) return;
            for (int i = 0; i < rows.size(); i++)
            {
                TableModelRowDataObject row = (TableModelRowDataObject)rows.elementAt(i);
                OTCCollection cols = (OTCCollection)row.getValue(TableModelRowComponents.COLUMN_VALUES);
                if (cols != null)
                {
                  String sNet = (String)cols.elementAt(NET);
                  if (sNet != null && sNet.trim().length() > 0)
                  {
                      new Integer(sNet); // rejects a non-numeric net id
                      // Key i is the payment ID of row i as text, and it locates that row's
                      // package.
                      String sKey = (String)keys.elementAt(i);
                      Integer iPaymentID = new Integer(sKey);
                      PaymentAffirmWorkflowDataObject workflow = 
                         paymentServices.retrieveWorkflow(iPaymentID);
                      if (workflow != null)
                      {
                          OTCMoney mon = (OTCMoney)workflow.getValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT);
                          // A NEW_AMOUNT on the package wins. The Netting Status note is read only
                          // when the package has none.
                          if (mon != null) cols.setElementAt(mon.print(), AMT);
                          else
                          {
                              OTCCollection notes = (OTCCollection)workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
                              if (notes != null)
                              {
                                 for (int j = 0; j < notes.size(); j++)
                                 {
                                   PaymentAffirmNoteDataObject note = (PaymentAffirmNoteDataObject)notes.elementAt(j);
                                   String sDesc = (String)note.getValue(PaymentAffirmNoteComponents.DESCRIPTION);
                                   // Every Netting Status note is applied in list order, so when
                                   // several exist the last one sets the column.
                                   if (sDesc != null && sDesc.equals("Netting Status"))
                                   {
                                     String sNote = (String)note.getValue(PaymentAffirmNoteComponents.PAYMENT_NOTE);
                                     if (sNote != null)
                                     {
                                        // For an EMU netting the note ends with EUR, so its last
                                        // three characters replace the row's currency.
                                        if (CCY != -1 && sNote.indexOf("EMU Netting") != -1)
                                           cols.setElementAt(sNote.substring(sNote.length()-3), CCY); // filling in the EUR for CCY Col
                                        // Keeps the text after the 17-character marker "Netted
                                        // Amount is " and then drops a three-letter currency
                                        // suffix. "... Netted Amount is 75.00USD" leaves "75.00".
                                        int index = sNote.indexOf("Netted Amount is ");
                                        if (index != -1) sNote = sNote.substring(index+17);
                                        int iLen = sNote.length();
                                        if (iLen > 3) sNote = sNote.substring(0, iLen-3);
                                        cols.setElementAt(sNote, AMT);
                                     }
                                   }
                                 }
                              }
                          }
                      }
                      // After each removal, j-- keeps the index on the row that shifted into
                      // position j. The first row of each group is kept, because only rows after i
                      // are compared with it.
                      for (int j = i+1; j < rows.size(); j++)
                      {
                          TableModelRowDataObject jrow = (TableModelRowDataObject)rows.elementAt(j);
                          OTCCollection jcols = (OTCCollection)jrow.getValue(TableModelRowComponents.COLUMN_VALUES);
                          String jNet = (String)jcols.elementAt(NET);
                          if (sNet.equalsIgnoreCase(jNet))
                          {
                              rows.remove(j);
                              keys.remove(j);
                              j--;
                          }
                      }
                  }
                }
            }
          } 
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }


        private void processSearchWorkflow(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
			// The collapse runs before handleEuroEquiv, so the euro step sees one row per netting
			// ID.
			paymentServices.searchWorkflow(inputDataObjectCollection, outputDataObjectCollection);
            if (outputDataObjectCollection.size() > 0)
            {
              TableModelDataObject tbl = (TableModelDataObject)outputDataObjectCollection.elementAt(0);
              filterNetting(tbl);
              paymentServices.handleEuroEquiv(outputDataObjectCollection);
            }
                      
          }
          catch(PaymentServicesException e)
          {
            e.printStackTrace();
            responseObj.setServerMessage(-1, e.getMessage());
          }
        }


  
      
        private void processFetchWorkflow(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
            // Output element 0 is always the text "true" or "false", telling whether the current
            // user is on the PaymentManagers list. Element 1 is a package table.
            boolean isMan = isManager();
            StringDataObject managerFlag = new StringDataObject();
            managerFlag.setValue(StringComponents.VALUE, new StringBuffer().append(isMan).toString());
            outputDataObjectCollection.add(managerFlag);
            OTCCollection col = new OTCCollection();
   	        paymentServices.searchFundingPackage(inputDataObjectCollection, col);
            if (col.size() > 0)
            {
              TableModelDataObject tbl = (TableModelDataObject)col.elementAt(0);
              // If any row of the first result has a PreAffirmationNettingID, the table is
              // replaced by a search for every package with that netting ID. The first such row
              // found decides.
              int iCol = getColIndex(tbl, "PreAffirmationNettingID");
              OTCCollection rows = (OTCCollection)tbl.getValue(TableModelComponents.ROWS);
              if (iCol != -1 && rows != null)
              {
                for (int i = 0; i < rows.size(); i++)
                {
                    TableModelRowDataObject row = (TableModelRowDataObject)rows.elementAt(i);
                    OTCCollection values = (OTCCollection)row.getValue(TableModelRowComponents.COLUMN_VALUES);
                    if (values != null && values.size() > iCol)
                    {
                        String sNet = (String)values.elementAt(iCol);
                        if (sNet != null && sNet.trim().length() > 0)
                        {
                            // A non-numeric netting ID throws NumberFormatException, which this
                            // method does not catch.
                            Integer iNet = new Integer(sNet);
                            // col is reused for the second search, so the first table is discarded
                            // here.
                            col.removeAllElements();
                            processSearchNet(iNet, col);
		                    outputDataObjectCollection.add(col.elementAt(0));
		                    return;
                        }
                    }
                }
              }
            }
	        // Reached when no row carries a netting ID. The code expects the search to have
	        // returned at least one element.
	        outputDataObjectCollection.add(col.elementAt(0));
          }
          catch(PaymentServicesException ex)
          {
            responseObj.setServerMessage(-1, ex.getMessage());
          }
        }


        private String getDesc(PaymentDataObject payment)
        {
          // Builds the label used in user messages: Payment(deal.transaction.date), with the date
          // part taken from OTCDate.toString.
          String desc = new StringBuffer().append("Payment(")
			.append(payment.getDeal()).append(".").append(payment.getTransactionID()).append(".")
			.append(payment.getPaymentDate().toString()).append(")").toString();
          return desc;
        }

      
        private void processPaymentInstruction(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
			// Element 0 must be a PaymentDataObject. fetchPaymentInstructions fills the output,
			// and each of its declared failures becomes message -1.
			paymentServices.fetchPaymentInstructions((PaymentDataObject)inputDataObjectCollection.get(0), outputDataObjectCollection);
          }
          catch(PaymentServicesException e)
          {
            e.printStackTrace();
            responseObj.setServerMessage(-1, e.getMessage());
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
          catch (AccountServicesException ex) 
          {
             responseObj.setServerMessage(-1, ex.getMessage());							
             ex.printStackTrace();							
          }

  
       
          
        }

        private void resetCallback(PaymentAffirmWorkflowDataObject workflow)
        {
          // Clears the callback, sender, manual-change, netting and mnemonic fields of a package
          // and sets its pre-affirmation status back to PENDING. rejectPayment runs this on the
          // clone just before saving, so a rejected package keeps its approvers and notes but
          // drops the affirmation details.
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_BY, null);
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_COMPLETED, null);
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT, null);
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_EMAIL, null);
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_PHONE, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP_T_Z, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT_EMAIL, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT_PHONE, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.MANUAL_REASON, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS, AffirmationStatusEnumeration.PENDING);
          workflow.setValue(PaymentAffirmWorkflowComponents.MNOMONIC_LINK, null);
        } 


	/**
	 * Affirm the selected payment or put it to the Approval queue.
	 * 
	 * @return the result
	 */
	private String affirmPayment(
			PaymentDataObject pymtDataObjectToBeAffirmed, Hashtable ssiList1, Hashtable ssiList2)
			throws DBConnectionFailedException,
			EarlyBirdConcurrencyException, PaymentServicesException,
			SecurityBreachException {
		// Checks that end the affirmation return a message string instead of throwing: payment not
		// found, cancelled, no user, already cleared, or failed instruction or amount validation.
		// A RELEASE_CONFIRMED status within the user's limit affirms the payment directly. Every
		// other case creates or reopens a package in the approval queue. Service failures still
		// propagate to processAffirmPayment.
		String reason = (String) pymtDataObjectToBeAffirmed
				.getValue(PaymentComponents.AFFIRMATION_REQUIRED_REASON);

		Integer paymentID = null;

		String currentUserName = null;

		String affirmationComments = null;

		AffirmationStatusEnumeration affirmationStatus = (AffirmationStatusEnumeration) pymtDataObjectToBeAffirmed
				.getValue(PaymentComponents.AFFIRMATION_STATUS);

		// One timestamp is taken up front and used as the affirmation time on the direct path.
		OTCTimestamp now = new OTCTimestamp();

		PaymentDataObject oldPaymentDataObject = null;

		PaymentDataObject newPaymentDataObject = null;
		OTCCollection paymentDataObjectCollection = new OTCCollection();

		OTCMoney realAmt = null;

		// getPendingStatus reads the status without a null check, so the input must carry an
		// affirmation status. Example: MANUAL_DISCREPANCY maps to MANUAL_PENDING, which the queue
		// path writes onto the payment.
		AffirmationStatusEnumeration paymentStatus = this
				.getPendingStatus(affirmationStatus);

		paymentID = (Integer) pymtDataObjectToBeAffirmed
				.getValue(PaymentComponents.PAYMENT_I_D);

		// retrieve the data
		paymentServices
				.retrievePayments(paymentID, paymentDataObjectCollection);
		// Only an empty result is reported. When several rows come back, the first is used.
		if (paymentDataObjectCollection.size() == 0)
			return new StringBuffer().append("Cannot find payment : ").append(paymentID).toString();
		oldPaymentDataObject = (PaymentDataObject) paymentDataObjectCollection
				.elementAt(0);

		if (oldPaymentDataObject != null
				&& oldPaymentDataObject.getCancelled() == IndicatorEnumeration.YES) {
			
			String errMsg = new StringBuffer().append("Cannot Affirm the cancelled ").append(
					getDesc(oldPaymentDataObject)).toString();
			
			return errMsg;
		}

		// The clone is edited and saved against the unchanged original, so savePayments receives
		// both versions.
		newPaymentDataObject = (PaymentDataObject) oldPaymentDataObject
				.clone();

		try {
			// A missing session user is reported as text, before anything is written.
			currentUserName = SessionManager.getCurrentUserName();
		} catch (SessionManagerException ex) {
			String msg = "Could not find user profile while affirming payment(s). Hence, could not set AffirmedBy parameter.";

			return msg;
		}

		affirmationComments = (String) pymtDataObjectToBeAffirmed
				.getValue(PaymentComponents.AFFIRMATION_COMMENTS);

		OTCMoney amt = (OTCMoney) oldPaymentDataObject
				.getValue(PaymentComponents.AMOUNT);
		CurrencyEnumeration curr = (CurrencyEnumeration) oldPaymentDataObject
				.getValue(PaymentComponents.CURRENCY);
		TeamMemberDataObject member = null;
		try{
			member = SessionManager.getCurrentUserProfile();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			
			String msg = "Could not find user profile!";
			return msg;
		}
		
		// A payment that already has an actual clearance time cannot be affirmed again on either
		// path.
		Object clearance = oldPaymentDataObject.getValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP);

		if (clearance != null)
		{
			return new StringBuffer().append(getDesc(oldPaymentDataObject)).append(
					" has already been sent to clearance!").toString();
		}

		// Instruction validation runs where getSignoffRequired gives NO or null: the release
		// statuses, plain or net, and any status it does not list. Amount validation runs unless
		// the status is an exclude status, or a manual status whose reason mentions Amount.
		if (isValidatePIRequired(affirmationStatus, reason)) {
			try{
				validPaymentInstruction(oldPaymentDataObject, ssiList1, ssiList2);
			}
			catch (PaymentServicesException ex){
				return new StringBuffer().append(getDesc(oldPaymentDataObject)).append(ex.getMessage()).toString(); 
			}
		}

		if (isValidateAmountRequired(affirmationStatus, reason)) {
			try{
				validPaymentAmount(oldPaymentDataObject);	
			}
			catch (PaymentServicesException ex){
				return new StringBuffer().append(getDesc(oldPaymentDataObject)).append(ex.getMessage()).toString(); 
			}
		}

		// Fetched once here. Both paths use it to decide whether a package already exists.
		PaymentAffirmWorkflowDataObject oldWorkflow = paymentServices
				.retrieveWorkflow(paymentID);
		// If it is RELEASE_CONFIRMED within the user's limit then affirm directly
		// ELSE PUT THE PACKAGE IN THE WORKFLOW
		if (affirmationStatus.getValue() == AffirmationStatusEnumeration.RELEASE_CONFIRMED.getValue()
				&& paymentServices.checkLimit(member,amt,curr)) {
			// Direct path. An existing package blocks it unless its status is REJECTED. Here a
			// package with no status also blocks, while the queue path below lets it through.
			if (oldWorkflow != null) {
				PackageStatusEnumeration status = (PackageStatusEnumeration) oldWorkflow
						.getValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS);
				if ((status == null)
						|| (status.getValue() != PackageStatusEnumeration.REJECTED
								.getValue())) {
					return new StringBuffer().append(
							getDesc(oldPaymentDataObject))
							.append(
									" has been already put to the workflow!\\nYou can only re-submit a rejected package!").toString();
				}
			}
			
			// With an attachment list, an APPROVED package is stored to hold the notes and files.
			// Any failure in this block is printed and swallowed, so the payment is still
			// affirmed.
			try {
				
				String sAttach= (String)pymtDataObjectToBeAffirmed.getValue(PaymentComponents.S_S_T_REFERENCE);
				if(sAttach!=null){
					PaymentAffirmWorkflowDataObject workflow = null;
					if (oldWorkflow == null) {
						workflow = new PaymentAffirmWorkflowDataObject();
					} else {
						workflow = (PaymentAffirmWorkflowDataObject) oldWorkflow
								.clone();
					}
					workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D,
							paymentID);

					workflow.setValue(
							PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
							IndicatorEnumeration.NO);
					workflow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
							PackageStatusEnumeration.APPROVED);

					workflow.setValue(
							PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS,
							affirmationStatus);

					workflow.setValue(
							PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY, getUser());
					this.addNotes(workflow, affirmationComments,"Attachment, Package Created.", sAttach);
					paymentServices.saveWorkflow(oldWorkflow, workflow);
				}
								
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The payment is stamped affirmed with the client's comments, the time taken earlier
			// and the current user. A positive amount also sets the clearance system to
			// Receivable.
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMATION_COMMENTS, affirmationComments);
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMATION_STATUS, affirmationStatus);
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMATION_TIME, now);
			// Every zone field this class fills is given this same fixed label; it is not derived
			// from the timestamp.
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMATION_TIME_T_Z, "EDT");
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMED_BY, currentUserName);
			if ((amt != null) && (amt.doubleValue() > 0))
				newPaymentDataObject.setValue(PaymentComponents.CLEARANCE_SYSTEM,
						"Receivable");
			
			// sign off the payment if sign off is required
			IndicatorEnumeration req = (IndicatorEnumeration) oldPaymentDataObject.getValue(PaymentComponents.SIGNOFF_REQUIRED);
			// When sign-off is required, the affirming user signs the payment off in the same
			// save.
			if (req!=null && req.getValue() == IndicatorEnumeration.YES.getValue()){
				newPaymentDataObject.setValue(PaymentComponents.SIGNED_BY, getUser());
				newPaymentDataObject.setValue(PaymentComponents.SIGNOFF_EFFECTIVE,new OTCTimestamp());
				newPaymentDataObject.setValue(PaymentComponents.SIGNOFF_EFFECTIVE_T_Z,"EDT");
				newPaymentDataObject.setValue(PaymentComponents.SIGNOFF_STATUS,SignoffStatusEnumeration.SIGN_OFF);
			}
			
			paymentServices.savePayments(oldPaymentDataObject, newPaymentDataObject);

			return new StringBuffer().append(getDesc(oldPaymentDataObject))
					.append(" has been Affirmed!").toString();
		}

				// Queue path, reached for any other status or when checkLimit fails. An existing
				// package blocks unless it is REJECTED, but here a package with no status does not
				// block.
				if (oldWorkflow != null) {
					PackageStatusEnumeration status = (PackageStatusEnumeration) oldWorkflow
							.getValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS);
					if ((status != null)
							&& (status.getValue() != PackageStatusEnumeration.REJECTED
									.getValue())) {
						return new StringBuffer().append(
								getDesc(oldPaymentDataObject))
								.append(
										" has been already put to the workflow!\\nYou can only re-submit a rejected package!").toString();
					}
				}
				// A rejected package is cloned and reused, so its notes carry over while the
				// approval fields are cleared below.
				PaymentAffirmWorkflowDataObject workflow = null;
				if (oldWorkflow == null) {
					workflow = new PaymentAffirmWorkflowDataObject();
				} else {
					workflow = (PaymentAffirmWorkflowDataObject) oldWorkflow
							.clone();
				}
				workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D,
						paymentID);

				// Set original values first
				workflow.setValue(
						PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY, getUser());
				// The package stores the status the client asked for. The payment gets the pending
				// form of that status later.
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS,
								pymtDataObjectToBeAffirmed
										.getValue(PaymentComponents.AFFIRMATION_STATUS));
				workflow.setValue(
						PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP,
						new OTCTimestamp());
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP_T_Z,
								"EDT");
				workflow.setValue(
						PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
						IndicatorEnumeration.NO);

				// Both approval slots are cleared, so a reopened package starts a fresh approval
				// round. One approval is required unless the manual branch below raises it.
				workflow.setValue(
						PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY, null);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP,
								null);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP_T_Z,
								null);
				workflow.setValue(
						PaymentAffirmWorkflowComponents.SECOND_APPROVAL_BY,
						null);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP,
								null);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP_T_Z,
								null);
				workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT,
						null);
				workflow.setValue(
						PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
						IndicatorEnumeration.NO);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
								new Integer(1));

				workflow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
						PackageStatusEnumeration.PENDING);

				String sAttach= (String)pymtDataObjectToBeAffirmed.getValue(PaymentComponents.S_S_T_REFERENCE);
				// S_S_T_REFERENCE carries the attachment list. Each file becomes its own note with
				// the affirmation comments.
				addNotes(workflow,affirmationComments,"Affirm Submit Note, Package Created.", sAttach);
				// Only the three manual statuses record debit customer, reason, new amount and new
				// instruction. For them, a reason mentioning Amount raises the approvals to two,
				// and one mentioning Instruction may require a callback.
				if (affirmationStatus != null) {
					if ((affirmationStatus.getValue() == AffirmationStatusEnumeration.MANUAL_CONFIRMED
							.getValue())
							|| (affirmationStatus.getValue() == AffirmationStatusEnumeration.MANUAL_UNCONFIRMED
									.getValue())
							|| (affirmationStatus.getValue() == AffirmationStatusEnumeration.MANUAL_DISCREPANCY
									.getValue())) {
						// CUSTOMER_TYPE_DESCRIPTION is read as a YES flag. Any other text, or
						// none, stores NO.
						String debitCustomerFlag = (String) pymtDataObjectToBeAffirmed
								.getValue(PaymentComponents.CUSTOMER_TYPE_DESCRIPTION);

						if ((debitCustomerFlag != null)
								&& (debitCustomerFlag.equalsIgnoreCase("YES")))
							workflow
									.setValue(
											PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
											IndicatorEnumeration.YES);
						else
							workflow.setValue(
									PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
									IndicatorEnumeration.NO);

						workflow.setValue(
								PaymentAffirmWorkflowComponents.MANUAL_REASON,
								reason);

						// ASSET_DESCRIPTION carries the client's new instruction text, which is
						// stored below as NEW_PAYMENT_INSTRUCTION.
						String newSSI = (String) pymtDataObjectToBeAffirmed
								.getValue(PaymentComponents.ASSET_DESCRIPTION);

						if ((reason != null) && (reason.indexOf("Amount")!= -1)) {
							workflow
									.setValue(
											PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
											new Integer(2));

						}
						// A trailing (*) is cut off and puts the package in PENDING_CALLBACK with
						// CALLBACK_REQUIRED set to YES, so "ABC 123(*)" is stored as "ABC 123".
						// Without the marker, the O_P_S_SUPPORT_LOCATION value, when present,
						// becomes the mnemonic link.
						if ((reason != null) && (reason.indexOf("Instruction")!= -1)) {
							boolean bChanged = false;
							// a trailing "(*)" on the instruction means a callback is required
							if ((newSSI != null) && (newSSI.endsWith("(*)"))) {
								workflow
										.setValue(
												PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
												IndicatorEnumeration.YES);
								workflow
										.setValue(
												PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
												PackageStatusEnumeration.PENDING_CALLBACK);
								newSSI = newSSI.substring(0, newSSI.length() - 3);
								bChanged = true;
							} else {
								String sMnom = (String)pymtDataObjectToBeAffirmed.
										getValue(PaymentComponents.O_P_S_SUPPORT_LOCATION);
								if(sMnom!=null)
									workflow
										.setValue(
												PaymentAffirmWorkflowComponents.MNOMONIC_LINK,
												sMnom);
							}
							// Tokens are taken in the order contact, phone, email, deal setup
							// action. StringTokenizer skips empty tokens, so "a||c" stores a as
							// contact and c as phone. An NA token or a missing token leaves its
							// field unset.
							try {								
								// sender info: contact|phone|email|deal setup action, "NA" for none
								String sendInfo =(String) pymtDataObjectToBeAffirmed.getValue(PaymentComponents.PAYMENT_CATEGORIES);
								if(sendInfo!=null){
									StringTokenizer stcontact=new StringTokenizer(sendInfo,"|");
									if(stcontact.hasMoreTokens()){
										String info=stcontact.nextToken();
										if(!info.equalsIgnoreCase("NA"))
											workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT, info);
									}
									if(stcontact.hasMoreTokens()){
										String info=stcontact.nextToken();
										{ 
											if(!info.equalsIgnoreCase("NA"))
												workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT_PHONE, info);
											
										}
									}
									if(stcontact.hasMoreTokens()){
										String info=stcontact.nextToken();
										{										
											if(!info.equalsIgnoreCase("NA"))
												workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT_EMAIL, info);
										}
									}
									if(stcontact.hasMoreTokens()){
										String info=stcontact.nextToken();
										{ 
											if(!info.equalsIgnoreCase("NA"))
											try {												
												// An unknown short name throws. The exception is
												// printed and DEAL_SETUP_ACTION keeps its earlier
												// value.
												DealSetupStatusEnumeration action=(DealSetupStatusEnumeration)DealSetupStatusEnumeration.UNDEFINED.getEnumByShortName(info);
												workflow.setValue(PaymentAffirmWorkflowComponents.DEAL_SETUP_ACTION, action);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
									
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						
						}
						// For every manual status the client's AMOUNT becomes NEW_AMOUNT, whatever
						// the reason says, and realAmt takes it for the pay or receive choice
						// below.
						OTCMoney newAmt = (OTCMoney)pymtDataObjectToBeAffirmed
						.getValue(PaymentComponents.AMOUNT);
						realAmt = newAmt;
						workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT,
								newAmt);
					workflow.setValue(
								PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION,
								newSSI);

					}	
				}

					// Non-manual statuses fall back to the payment's stored amount. A positive
					// amount marks the package RECEIVE; zero, negative or no amount marks it PAY.
					if (realAmt == null) {
					realAmt = (OTCMoney)newPaymentDataObject
						.getValue(PaymentComponents.AMOUNT);
					}
					if ((realAmt != null) && (realAmt.doubleValue() > 0))
						workflow.setValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV,
								PayReceiveEnumeration.RECEIVE);
					else
						workflow.setValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV,
								PayReceiveEnumeration.PAY);
				
					// The package is saved before the payment. A failed payment save therefore
					// leaves the package already queued.
					paymentServices.saveWorkflow(oldWorkflow, workflow);

					// The payment moves to the pending form of the requested status and is flagged
					// for affirmation and sign-off, with its signer cleared.
					newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_STATUS,
							paymentStatus);
					newPaymentDataObject.setValue(
							PaymentComponents.AFFIRMATION_REQUIRED,
							IndicatorEnumeration.YES);
					newPaymentDataObject.setValue(PaymentComponents.SIGNOFF_REQUIRED,
						IndicatorEnumeration.YES);
					newPaymentDataObject.setValue(PaymentComponents.SIGNED_BY, null);

						// Adds "user: in app queue.comments" to the payment's comment history.
						appendPaymentComments(
								newPaymentDataObject,
								"in app queue",affirmationComments);
					paymentServices.savePayments(oldPaymentDataObject,
							newPaymentDataObject);

					return new StringBuffer().append(getDesc(oldPaymentDataObject))
							.append(" has been put to the approval queue.")
							.toString();
	}

	public void validPaymentInstruction(PaymentDataObject p, Hashtable ssiList1, Hashtable ssiList2) 
		throws PaymentServicesException{
		// processAffirmPayment creates the two tables once per request, so validateSSI receives
		// the same pair for every payment of that request.
		if(!paymentServices.validateSSI(p, ssiList1, ssiList2))
			throw new PaymentServicesException(null,
				"Payment Instruction must be linked for release!");			
	}

	public void validPaymentAmount(PaymentDataObject p) throws PaymentServicesException {
		// Only a null amount is refused; zero passes.
		OTCMoney amt = (OTCMoney) p.getValue(PaymentComponents.AMOUNT);
		if(amt == null)
			throw new PaymentServicesException(null,
				"Payment Amount cannot be empty for release!");			
		
	}
	private Hashtable validateNetting(
		PaymentDataObject affirmInfo,
		OTCCollection payments,
		Hashtable ssiList1,
		Hashtable ssiList2,
		OTCCollection workflows)
		throws SecurityBreachException, PaymentServicesException {
		// Checks that a set of payments can be netted, and returns their existing packages keyed
		// by position in payments, for example {0: w0, 3: w3}. The first payment is the reference
		// that every later payment is compared with. Each broken rule throws
		// PaymentServicesException with a message that starts with a space. An empty list returns
		// an empty table.
		String cple = null;
		Hashtable workflowList = new Hashtable();
		if (payments.size() == 0) {
			return workflowList;
		}
		PaymentDataObject p = (PaymentDataObject) payments.elementAt(0);
		Integer paymentID = (Integer) p.getValue(PaymentComponents.PAYMENT_I_D);
		Object clearance = p.getValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP);
		AffirmationStatusEnumeration status =
			(AffirmationStatusEnumeration) affirmInfo.getValue(
				PaymentComponents.AFFIRMATION_STATUS);
		String reason =
			(String) affirmInfo.getValue(PaymentComponents.AFFIRMATION_REQUIRED_REASON);
		boolean bValidateAmount = isValidateAmountRequired(status, reason);
		boolean bValidPI = isValidatePIRequired(status, reason);
		String sCPLE = (String) p.getValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY);
		String sLE = (String) p.getValue(PaymentComponents.PARTY_LEGAL_ENTITY);
		CurrencyEnumeration curr = (CurrencyEnumeration) p.getValue(PaymentComponents.CURRENCY);
		OTCMoney amt = (OTCMoney) p.getValue(PaymentComponents.AMOUNT);
		AccountEnumeration ac = p.getCounterPartyAccountType();
		OTCDate pd = p.getPaymentDate();
		Integer iPLC = p.getCounterPartyPLC();
		boolean bValidatePLC = isPLCCheckRequired(status);
		// bEMU starts from the first currency and is turned off by the first later currency that
		// is not EMU. From then on, every later currency must equal the first.
		boolean bEMU = paymentServices.isEMU(curr);
		if (clearance != null) {
			throw new PaymentServicesException(null, " has already been sent to clearance!");
		}
		if (p.getCancelled() != null
			&& p.getCancelled().getValue() == IndicatorEnumeration.YES.getValue()) {
			throw new PaymentServicesException(null, " Cannot Netting Cancelled Payment");
		}
		if (ac == null) {
			throw new PaymentServicesException(
				null,
				" Cannot Netting Payment that Counter Party Account Type is empty!");
		}
		// For FIRM accounts both legal entities are required. For any other type only the party
		// legal entity is required.
		if (ac.getValue() == AccountEnumeration.FIRM.getValue()) {
			if (sLE == null) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payment that Party Legal Entity is empty!");
			}
			if (sCPLE == null) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payment that Counter Party Legal Entity is empty!");
			}
		} else {
			if (sLE == null) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payment that Party Legal Entity is empty!");
			}
		}
		if (curr == null) {
			throw new PaymentServicesException(
				null,
				" Cannot Netting Payment that Currency is empty!");
		}
		if (bValidPI && !paymentServices.validateSSI(p, ssiList1, ssiList2)) {
			throw new PaymentServicesException(
				null,
				" Payment Instruction is not linked!");
		}
		if (paymentID == null) {
			throw new PaymentServicesException(null, " Payment ID cannot be empty!");
		}
		if (pd == null) {
			throw new PaymentServicesException(null, " Payment Date cannot be empty!");
		}
		PaymentAffirmWorkflowDataObject workflow =
			getWorkflowPool(workflows, paymentID);
		// The first payment's package must be REJECTED to be netted again. Later payments in the
		// loop are refused only when their package is APPROVED.
		if (workflow != null) {
			PackageStatusEnumeration ps =
				(PackageStatusEnumeration) workflow.getValue(
					PaymentAffirmWorkflowComponents.PACKAGE_STATUS);
			if (ps.getValue() == PackageStatusEnumeration.APPROVED.getValue()) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Approved Payment!");
			} else if (ps.getValue() != PackageStatusEnumeration.REJECTED.getValue()) {
				throw new PaymentServicesException(
					null,
					" Payment Already in Workflow. You can only submit rejected package again!");
			}
			workflowList.put(new Integer(0), workflow);
		}
		// Rules are checked in order, so the message names the first rule broken by the first
		// offending payment.
		for (int i = 1; i < payments.size(); i++) {
			p = (PaymentDataObject) payments.elementAt(i);
			clearance = p.getValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP);
			if (clearance != null) {
				throw new PaymentServicesException(null, " has already been sent to clearance!");
			}
			String sCPLE2 = (String) p.getValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY);
			String sLE2 = (String) p.getValue(PaymentComponents.PARTY_LEGAL_ENTITY);
			CurrencyEnumeration curr2 = (CurrencyEnumeration) p.getValue(PaymentComponents.CURRENCY);
			if (!paymentServices.isEMU(curr2)) {
				bEMU = false;
			}
			OTCMoney amt2 = (OTCMoney) p.getValue(PaymentComponents.AMOUNT);
			AccountEnumeration ac2 = p.getCounterPartyAccountType();
			if (ac2 == null) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payment that Counter Party Account Type is empty!");
			}
			// Every payment must share the first one's counterparty account type, party legal
			// entity and payment date. For FIRM accounts the counterparty legal entity must also
			// match, compared ignoring case.
			if (ac.getValue() != ac2.getValue()) {
				throw new PaymentServicesException(
					null,
					" Counter Party Account Type should be same!");
			}
			if (ac.getValue() == AccountEnumeration.FIRM.getValue()) {
				if (sLE2 == null) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Party Legal Entity is empty!");
				}
				if (sCPLE2 == null) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Counter Party Legal Entity is empty!");
				}
				if (!sLE.equalsIgnoreCase(sLE2)) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Party Legal Entity are not same!");
				}
				if (!sCPLE.equalsIgnoreCase(sCPLE2)) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Counter Party Legal Entity are not same!");
				}
			} else {
				if (sLE2 == null) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Party Legal Entity is empty!");
				}
				if (!sLE.equalsIgnoreCase(sLE2)) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Party Legal Entity are not same!");
				}
			}
			// currencies may differ only while all payments are in EMU currencies
			if (!bEMU) {
				if (curr2 == null || curr.getValue() != curr2.getValue()) {
					throw new PaymentServicesException(
						null,
						" Currency should be same");
				}
			}
			if (p.getCancelled() != null
				&& p.getCancelled().getValue() == IndicatorEnumeration.YES.getValue()) {
				throw new PaymentServicesException(null, " Cannot Netting Cancelled Payment");
			}
			if (bValidPI && !paymentServices.validateSSI(p, ssiList1, ssiList2)) {
				throw new PaymentServicesException(
					null,
					" Payment Instruction is not linked!");
			}
			OTCDate pd2 = p.getPaymentDate();
			if (pd2 == null) {
				throw new PaymentServicesException(null, " Payment Date cannot be empty!");
			}
			if (!pd.isEqual(pd2)) {
				throw new PaymentServicesException(null, " Payment Date cannot be different!");
			}
			paymentID = (Integer) p.getValue(PaymentComponents.PAYMENT_I_D);
			if (paymentID == null) {
				throw new PaymentServicesException(null, " Payment ID cannot be empty!");
			}
			workflow = getWorkflowPool(workflows, paymentID);
			if (workflow != null) {
				PackageStatusEnumeration ps =
					(PackageStatusEnumeration) workflow.getValue(
						PaymentAffirmWorkflowComponents.PACKAGE_STATUS);
				if (ps.getValue() == PackageStatusEnumeration.APPROVED.getValue()) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Approved Payment!");
				}
				workflowList.put(new Integer(i), workflow);
			}
			// for PLC validation
			Integer iPLC2 = p.getCounterPartyPLC();
			// Differing counterparty PLCs are refused only when instruction validation is on and
			// both PLCs are known.
			if (bValidPI && iPLC2!=null && iPLC!=null && iPLC2.intValue() != iPLC.intValue()) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payments with different Payment Instruction!");
			}
		}
		return workflowList;
	}
	private String affirmNettedPayments(
		OTCCollection payments,
		Hashtable ssiList1,
		Hashtable ssiList2)
		throws
			DBConnectionFailedException,
			EarlyBirdConcurrencyException,
			PaymentServicesException,
			SecurityBreachException {
		// Input element 0 holds the affirmation details shared by all payments, and element 1 the
		// payment IDs joined by | or ,. The stored payments are validated together, one netting
		// record is created, and each payment gets a PENDING package carrying that netting ID. The
		// result reads, for example, "3 Payments has been netted by NettingID 88".
		PaymentDataObject affirmInfo = (PaymentDataObject) payments.elementAt(0);
		String sPayments =
			(String) ((StringDataObject) payments.elementAt(1)).getValue(StringComponents.VALUE);
		// payments is reused as the output of retrievePayments. After this line it holds stored
		// payments, not the client's objects, and processAffirmPayment's error handlers read that
		// same collection.
		payments.removeAllElements();
		OTCMoney realAmt = null;
		// Example: "12|15|" becomes "12,15" before retrieval.
		sPayments = sPayments.replace('|', ',');
		if (sPayments.endsWith(","))
			sPayments = sPayments.substring(0, sPayments.length() - 1);
		paymentServices.retrievePayments(sPayments, payments);
		// Batches of 100 or more payments pass false as the history flag to saveWorkflow and
		// savePayments.
		boolean bHistory = payments.size() <100;
		OTCCollection workflows = new OTCCollection();
		// All packages are fetched in one call and matched to payments by ID inside
		// validateNetting.
		paymentServices.retrieveWorkflows(sPayments, workflows);
		Integer paymentID = null;
		String currentUserName = null;
		String affirmationComments = null;
		AffirmationStatusEnumeration affirmationStatus = null;
		OTCTimestamp currentTS = new OTCTimestamp();
		PaymentDataObject oldPaymentDataObject = null;
		PaymentDataObject newPaymentDataObject = null;
		OTCCollection currentCounts = new OTCCollection();
		// validate all payments
		Hashtable workflowList =
			validateNetting(affirmInfo, payments, ssiList1, ssiList2, workflows);
		PaymentAffirmNettingDataObject netting = null;
		Integer nettingID = null;
		// The netting record is saved before any package. If that save fails, the method returns a
		// message before any payment changes, and the new NETTING_I_D is read back from the same
		// object.
		netting = new PaymentAffirmNettingDataObject();
		netting.setValue(
			PaymentAffirmNettingComponents.NUMBER_OF_NETTED_PAYMENTS,
			new Integer(payments.size()));
		try {
			paymentServices.saveNetting(null, netting);
			nettingID = (Integer) netting.getValue(PaymentAffirmNettingComponents.NETTING_I_D);
		} catch (PaymentServicesException e) {
			e.printStackTrace();
			return "Cannot allocate the Netting ID";
		}
		for (int i = 0; i < payments.size(); i++) {
			PaymentDataObject pymtDataObjectToBeAffirmed =
				(PaymentDataObject) payments.elementAt(i);
			// The status, comments and details come from affirmInfo, so every payment in the net
			// is affirmed the same way.
			affirmationStatus =
				(AffirmationStatusEnumeration) affirmInfo.getValue(
					PaymentComponents.AFFIRMATION_STATUS);
			paymentID =
				(Integer) pymtDataObjectToBeAffirmed.getValue(
					PaymentComponents.PAYMENT_I_D);
			// construct affirmation info and associate with payment object
			String sNetComm =
				(String) affirmInfo.getValue(PaymentComponents.REFERENCE_ENTITY);
			// workflowList keys are positions in payments, the same as this loop index.
			PaymentAffirmWorkflowDataObject oldWorkflow =
				(PaymentAffirmWorkflowDataObject) workflowList.get(new Integer(i));
			PaymentAffirmWorkflowDataObject workflow = null;
			if (oldWorkflow == null) {
				workflow = new PaymentAffirmWorkflowDataObject();
			} else {
				workflow = (PaymentAffirmWorkflowDataObject) oldWorkflow.clone();
			}
			workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D, paymentID);
			// getUser throws if the session has no user. The exception propagates and ends the
			// loop, after earlier payments were saved.
			workflow.setValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY, getUser());
			workflow.setValue(
				PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS,
				affirmInfo.getValue(PaymentComponents.AFFIRMATION_STATUS));
			workflow.setValue(
				PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP,
				new OTCTimestamp());
			workflow.setValue(
				PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP_T_Z,
				"EDT");
			workflow.setValue(
				PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
				IndicatorEnumeration.NO);
			workflow.setValue(
				PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
				new Integer(1));
			workflow.setValue(
				PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
				PackageStatusEnumeration.PENDING);
			workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT, null);
			if (nettingID != null) {
				workflow.setValue(
					PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D,
					nettingID);
			}
			// Only the three net manual statuses record debit customer, reason, new amount and new
			// instruction, as the manual branch of affirmPayment does.
			if (affirmationStatus != null
				&& (affirmationStatus.getValue()
					== AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue()
					|| affirmationStatus.getValue()
						== AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue()
					|| affirmationStatus.getValue()
						== AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue())) {
				//for the net/manual affirmation statuses, record why it is manual:
				//debit customer, changed amount or changed payment instruction
				String debitCustomerFlag =
					(String) affirmInfo.getValue(PaymentComponents.CUSTOMER_TYPE_DESCRIPTION);
				if (debitCustomerFlag != null && debitCustomerFlag.equalsIgnoreCase("YES"))
					workflow.setValue(
						PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
						IndicatorEnumeration.YES);
				else
					workflow.setValue(
						PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
						IndicatorEnumeration.NO);
				String reason =
					(String) affirmInfo.getValue(PaymentComponents.AFFIRMATION_REQUIRED_REASON);
				workflow.setValue(PaymentAffirmWorkflowComponents.MANUAL_REASON, reason);
				// re-approve is needed
				if (reason != null && reason.indexOf("Amount") != -1)
					workflow.setValue(
						PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
						new Integer(2));
				workflow.setValue(
					PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
					IndicatorEnumeration.NO);
				// affirmInfo is shared, so every payment in the net stores the same NEW_AMOUNT and
				// the same pay or receive choice.
				OTCMoney newAmt = (OTCMoney) affirmInfo.getValue(PaymentComponents.AMOUNT);
				realAmt = newAmt;
				workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT, newAmt);
				// change the SSI
				String newSSI =
					(String) affirmInfo.getValue(PaymentComponents.ASSET_DESCRIPTION);
				// The (*) marker, mnemonic link and sender tokens are handled here exactly as in
				// affirmPayment.
				if (reason != null && reason.indexOf("Instruction") != -1) {
					boolean bChanged = false;
					if (newSSI != null && newSSI.endsWith("(*)")) {
						workflow.setValue(
							PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
							IndicatorEnumeration.YES);
						workflow.setValue(
							PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
							PackageStatusEnumeration.PENDING_CALLBACK);
						newSSI = newSSI.substring(0, newSSI.length() - 3);
						bChanged = true;
					} else {
						String sMnom =
							(String) affirmInfo.getValue(PaymentComponents.O_P_S_SUPPORT_LOCATION);
						if (sMnom != null) {
							workflow.setValue(
								PaymentAffirmWorkflowComponents.MNOMONIC_LINK,
								sMnom);
						}
					}
					try {
						String sendInfo =
							(String) affirmInfo.getValue(PaymentComponents.PAYMENT_CATEGORIES);
						if (sendInfo != null) {
							StringTokenizer stcontact = new StringTokenizer(sendInfo, "|");
							if (stcontact.hasMoreTokens()) {
								String info = stcontact.nextToken();
								if (!info.equalsIgnoreCase("NA")) {
									workflow.setValue(
										PaymentAffirmWorkflowComponents.SENDER_CONTACT,
										info);
								}
							}
							if (stcontact.hasMoreTokens()) {
								String info = stcontact.nextToken();
								if (!info.equalsIgnoreCase("NA")) {
									workflow.setValue(
										PaymentAffirmWorkflowComponents.SENDER_CONTACT_PHONE,
										info);
								}
							}
							if (stcontact.hasMoreTokens()) {
								String info = stcontact.nextToken();
								if (!info.equalsIgnoreCase("NA")) {
									workflow.setValue(
										PaymentAffirmWorkflowComponents.SENDER_CONTACT_EMAIL,
										info);
								}
							}
							if (stcontact.hasMoreTokens()) {
								String info = stcontact.nextToken();
								if (!info.equalsIgnoreCase("NA")) {
									try {
										DealSetupStatusEnumeration action =
											(DealSetupStatusEnumeration) DealSetupStatusEnumeration
												.UNDEFINED
												.getEnumByShortName(
												info);
										workflow.setValue(
											PaymentAffirmWorkflowComponents.DEAL_SETUP_ACTION,
											action);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Manual net statuses store the instruction text even when the reason does not
				// mention Instruction.
				workflow.setValue(
					PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION,
					newSSI);
			}
			String sAttach =
				(String) affirmInfo.getValue(PaymentComponents.S_S_T_REFERENCE);
			affirmationComments = (String) affirmInfo.getValue(PaymentComponents.AFFIRMATION_COMMENTS);
			// REFERENCE_ENTITY carries the netting summary text. It is stored as a Netting Status
			// note on each package, where filterNetting and getAmountByNotes later read it. When
			// no manual amount was given, its parsed amount decides pay or receive.
			if (sNetComm != null) {
				if(realAmt == null){
				   realAmt = getAmountByDesc(sNetComm);
				}
				addNotes(workflow, sNetComm, "Netting Status", null);
			}
			addNotes(
				workflow,
				affirmationComments,
				"Affirm Submit Note, Package Created.",
				sAttach);
			// Example: a summary ending "Netted Amount is -1,200.00USD" parses to -1200.00, so
			// every package in the net is marked PAY.
			if(realAmt != null && realAmt.doubleValue()>0.0)
			   workflow.setValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV,PayReceiveEnumeration.RECEIVE);
			else
			   workflow.setValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV,PayReceiveEnumeration.PAY);
			// Save the payment affirmation information
			paymentServices.saveWorkflow(oldWorkflow, workflow, bHistory);
			// Save the payment which has been affirmed to DB, with the status set to pending
			PaymentDataObject oldPayment = pymtDataObjectToBeAffirmed;
			// Each payment takes the pending form of the shared status, for example
			// NET_RELEASE_CONFIRMED becomes NET_RELEASE_PENDING. It is flagged for affirmation and
			// sign-off, and its signer is cleared.
			PaymentDataObject newPayment = (PaymentDataObject) oldPayment.clone();
			newPayment.setValue(
				PaymentComponents.AFFIRMATION_STATUS,
				getPendingStatus(affirmationStatus));
			newPayment.setValue(
				PaymentComponents.AFFIRMATION_REQUIRED,
				IndicatorEnumeration.YES);
			newPayment.setValue(
				PaymentComponents.SIGNOFF_REQUIRED,
				IndicatorEnumeration.YES);
			newPayment.setValue(PaymentComponents.SIGNED_BY, null);
			// The history entry reads "user: in queue,<summary>.<comments>". A null summary is
			// appended by StringBuffer as the text null.
			appendPaymentComments(
				newPayment,
				new StringBuffer("in queue,").append(sNetComm).toString(),
				affirmationComments);
			paymentServices.savePayments(oldPayment, newPayment, bHistory);
		}
		// The count is the number of stored payments retrieved, which can differ from the number
		// of IDs sent when some IDs match nothing.
		return payments.size() + " Payments has been netted by NettingID " + nettingID;
	}
	
	
	private String rejectPayment(PaymentDataObject payment, String note,
			String sAttach, OTCCollection toList, boolean bEmail, OTCCollection wfCol, boolean bHistory)
			throws DBConnectionFailedException, EarlyBirdConcurrencyException,
			PaymentServicesException, SecurityBreachException {

		// Rejects one payment and its package. A cleared payment, or a rejection by the user who
		// affirmed the package, is refused with a message. The package records the rejecter in the
		// first or second approval slot, becomes REJECTED and loses its netting and callback data.
		// The payment returns to PENDING with its affirmer, signer and netting ID cleared.
		Integer paymentID = (Integer) payment
				.getValue(PaymentComponents.PAYMENT_I_D);
		PaymentDataObject oldPayment = payment;
		Object clearedtime = oldPayment
				.getValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP);

		oldPayment.getValue(PaymentComponents.CLEARANCE_SYSTEM);

		if (clearedtime != null)
			return "Cannot reject a paid item!";

		// bEmail selects the funding wording, producing descriptions such as "First Funding Reject
		// Note".
		String sReject = "Rejecter Note";
		if (bEmail)
			sReject = "Funding Reject Note";

		// The package is looked up in the list prefetched by the caller. A payment without a
		// package skips the package update but is still reset.
		PaymentAffirmWorkflowDataObject workflow = getWorkflowPool(wfCol, paymentID);

		if (workflow != null) {
			String sAffirm = (String) workflow
					.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY);
			if (sAffirm.equals(getUser()))
				return "The person rejecting the package cannot be the same person affirming the package!";

			String firstApprove = (String) workflow
					.getValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY);
			PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject) workflow
					.clone();
			
			// With no first approval yet, the rejecter takes the first slot. Otherwise the second
			// slot is used. Either way the package ends REJECTED.
			if (firstApprove == null) {
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY,
						getUser());
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP,
						new OTCTimestamp());
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP_T_Z,
						"EDT");
				
				// With attachments, addNotes writes one note per file. Otherwise a single note
				// without a file is added, even if the note text is null.
				if (sAttach != null && sAttach.trim().length() > 0)
					addNotes(newWorkflow, note, "First " + sReject, sAttach);
				else
					addNote(newWorkflow, note, "First " + sReject, null);
				
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
						PackageStatusEnumeration.REJECTED);
			}
			else {
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.SECOND_APPROVAL_BY,
						getUser());
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP,
						new OTCTimestamp());
				newWorkflow
						.setValue(
								PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP_T_Z,
								"EDT");
				
				if (sAttach != null && sAttach.trim().length() > 0)
					addNotes(newWorkflow, note, "Second " + sReject, sAttach);
				else
					addNote(newWorkflow, note, "Second " + sReject, null);
				
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
						PackageStatusEnumeration.REJECTED);
			}

			// Clearing the netting ID detaches the package from its net, so the rejected payment
			// can be affirmed on its own later.
			newWorkflow.setValue(
					PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D,
					null);

			resetCallback(newWorkflow);
			
			paymentServices.saveWorkflow(workflow, newWorkflow, bHistory);
		}

		String toAddress = null;
		// The notice goes to whoever affirmed: the package's pre-affirmer or, for a payment
		// without a package, its AFFIRMED_BY.
		if (workflow != null) {
			toAddress = (String) workflow
					.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY);
		}
		else
			toAddress = (String) oldPayment.getValue(PaymentComponents.AFFIRMED_BY);

		// Failures while resetting the payment are only printed. The method still reports the
		// payment as rejected, and the package change is already saved.
		try {
			PaymentDataObject newPayment = (PaymentDataObject) oldPayment.clone();

			appendPaymentComments(newPayment, "rejected", note);

			newPayment.setValue(PaymentComponents.AFFIRMATION_STATUS,
					AffirmationStatusEnumeration.PENDING);
			newPayment.setValue(PaymentComponents.AFFIRMED_BY, null);
			newPayment.setValue(PaymentComponents.SIGNED_BY, null);
			
			newPayment.setValue(PaymentComponents.NETTING_I_D, null);

			paymentServices.savePayments(oldPayment, newPayment, bHistory);

		} catch (Exception e) { e.printStackTrace(); }

		// The affirmer's name is resolved to an address and added to toList only when not already
		// there, so each affirmer gets one notice per request.
		if(toList != null && toAddress != null) {
			toAddress = paymentServices.getEmailFromName(toAddress);

			for(int i =0 ; i < toList.size();i++) {
				if(toAddress.equals(toList.elementAt(i)))
					return getDesc(payment) + " has been rejected!";
			}

			toList.add(toAddress);
		}

		return getDesc(payment) + " has been rejected!";
	}

	private boolean isExcludePayment(AffirmationStatusEnumeration status)
	{
		// True for the six exclude statuses, plain and net. The status must not be null.
		if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return true;

		return false;
	}

	private boolean isNetting(AffirmationStatusEnumeration status)
	{
		// True for all nine NET_ statuses, including the net exclude ones.
		if (status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return true;

		return false;
	}

	
	private OTCMoney getAmount(PaymentDataObject payment, PaymentAffirmWorkflowDataObject workflow)
	{
		// A package's effective amount is NEW_AMOUNT when set. Otherwise it is, for a netting
		// status, the amount from the newest Netting Status note, and for any other status the
		// payment's own amount.
		OTCMoney amt = (OTCMoney) workflow
		.getValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT);
		
		if (amt != null)
			return amt;
		
		AffirmationStatusEnumeration status = (AffirmationStatusEnumeration) workflow
				.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS);
		
		if (isNetting(status)) {
			
			OTCCollection notes = (OTCCollection) workflow
					.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
			
			return getAmountByNotes(notes);
		}
			
		else {
			amt = (OTCMoney) payment.getValue(PaymentComponents.AMOUNT);
			
			return amt;
		}
	}
	
	private void signOffPayment(PaymentDataObject payment, PaymentAffirmWorkflowDataObject workflow, String note, boolean bHistory)
			throws DBConnectionFailedException, EarlyBirdConcurrencyException,
			PaymentServicesException, SecurityBreachException {

		payment.getPaymentID();
		// Copies the affirmation stored on an approved package onto the payment and appends an
		// approved comment. Without a package, only the clone is saved, unchanged.
		PaymentDataObject newPayment = (PaymentDataObject) payment.clone();

		if(workflow != null) {
			AffirmationStatusEnumeration status = (AffirmationStatusEnumeration) workflow
					.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS);
			
			String reason = (String)workflow.getValue(PaymentAffirmWorkflowComponents.MANUAL_REASON);

			// Affirmer, status and affirmation time come from the package, not from the approver.
			newPayment.setValue(PaymentComponents.AFFIRMED_BY, workflow
					.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY));

			newPayment
					.setValue(PaymentComponents.AFFIRMATION_STATUS, workflow
							.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS));

			getAmount(payment, workflow);

			newPayment
				.setValue(
						PaymentComponents.AFFIRMATION_TIME,
						workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP));

			newPayment
				.setValue(
						PaymentComponents.AFFIRMATION_TIME_T_Z,
						workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP_T_Z));

			// The package's status must be one that getSignoffRequired lists, because req is
			// compared below.
			IndicatorEnumeration req = getSignoffRequired(status, reason);

			if (isExcludePayment(status))
				newPayment.setValue(PaymentComponents.SIGNED_BY, null);

			// A package from a net passes its netting ID on to the payment.
			Integer netid = (Integer)workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D);

			if(netid != null)
				newPayment.setValue(PaymentComponents.NETTING_I_D, netid);

			appendPaymentComments(newPayment, "approved", note);

			// For release statuses the approver signs the payment off at once. Manual and exclude
			// statuses are left for a separate sign-off.
			if (req.getValue() == IndicatorEnumeration.NO.getValue()) {
				newPayment.setValue(PaymentComponents.SIGNED_BY, getUser());

				newPayment.setValue(PaymentComponents.SIGNOFF_EFFECTIVE, new OTCTimestamp());

				newPayment.setValue(PaymentComponents.SIGNOFF_EFFECTIVE_T_Z, "EDT");

				newPayment.setValue(PaymentComponents.SIGNOFF_STATUS, SignoffStatusEnumeration.SIGN_OFF);
			}

			if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue()) {
				// Excluded payments get the clearance system Exclude Pymt and, as set above, no
				// signer.
				newPayment.setValue(PaymentComponents.CLEARANCE_SYSTEM, "Exclude Pymt");
			}
			else {
				PayReceiveEnumeration pr = (PayReceiveEnumeration) workflow
				.getValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV);
				IndicatorEnumeration debit = (IndicatorEnumeration) workflow
				.getValue(PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG);

				// A package with no debit flag is treated as not debited from the customer.
				if (debit == null)
					debit = IndicatorEnumeration.UNDEFINED;

				// receivables not debited from the customer
				if (pr != null && pr.getValue() == PayReceiveEnumeration.RECEIVE.getValue()
						&& debit.getValue() != IndicatorEnumeration.YES.getValue())
					newPayment.setValue(PaymentComponents.CLEARANCE_SYSTEM, "Receivable");
			}
		}

		// Saved even when no package is given, in which case old and new differ only by being
		// separate objects.
		paymentServices.savePayments(payment, newPayment, bHistory);
	}
	
	private boolean getReqLock(AffirmationStatusEnumeration status)
	{
		if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
			status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
			status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return true;
		
		return false;
	}
	
	private IndicatorEnumeration getSignoffRequired(AffirmationStatusEnumeration status, String reason)
	{
		// NO for the plain and net release statuses, YES for the manual and exclude statuses, and
		// null for any other, such as the pending ones.
		if (status.getValue() == AffirmationStatusEnumeration.RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.RELEASE_DISCREPANCY.getValue())
			return IndicatorEnumeration.NO;
		 
		if (status.getValue() == AffirmationStatusEnumeration.MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.MANUAL_DISCREPANCY.getValue())
			return IndicatorEnumeration.YES;
		
		if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue())
			return IndicatorEnumeration.YES;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue())
			return IndicatorEnumeration.NO;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue())
			return IndicatorEnumeration.YES;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return IndicatorEnumeration.YES;
		
		return null;
	}
	
	private boolean isValidatePIRequired(AffirmationStatusEnumeration status, String reason)
	{
		IndicatorEnumeration require = getSignoffRequired(status, reason);
		
		// True when sign-off is NO or unknown, so instruction links are checked for releases and
		// for unlisted statuses, but not for manual or exclude ones.
		if (require != null && require.getValue() != IndicatorEnumeration.NO.getValue())
			return false;
		else
			return true;
	}
	
	private boolean isValidateAmountRequired(AffirmationStatusEnumeration status, String reason)
	{
		// Example: MANUAL_CONFIRMED with reason "Amount changed" returns false, while the same
		// status with reason "Instruction" or no reason returns true. Statuses not listed here
		// return true.
		if (status.getValue() == AffirmationStatusEnumeration.RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.RELEASE_DISCREPANCY.getValue())
			return true;
		
		if (status.getValue() == AffirmationStatusEnumeration.MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.MANUAL_DISCREPANCY.getValue())
		{
			if (reason == null)
				return true;
			
			if (reason.indexOf("Amount") != -1)
				return false;
			else
				return true;
		}	
			
		if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue())
			return false;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue())
			return true;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue())
		{
			if (reason == null)
				return true;
			
			if (reason.indexOf("Amount") != -1)
				return false;
			else
				return true;
		}	
			
		if (status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return false;

		return true;
	}

	// Adds one note per attachment in the ";" or "," separated list, or a single note without attachment
	private void addNotes(PaymentAffirmWorkflowDataObject workflow, String sNote, String sDesc, String sAttach) {
		
		// Example: sAttach "a.pdf; b.pdf" adds two notes with the same text, one per trimmed file
		// name. An sAttach with no tokens adds one note without a file, and only if sNote is
		// non-null.
		boolean bNote = false;
		
		if (sAttach != null){
			StringTokenizer st = new StringTokenizer(sAttach, ";,");
			
			while(st.hasMoreTokens()) {
				String sFile = st.nextToken().trim();
				
				addNote(workflow, sNote, sDesc, sFile);
				
				bNote = true;
			}
		}
		
		if (!bNote && sNote != null) {
			
			addNote(workflow, sNote, sDesc, null);
		}
	}


	private StringDataObject getMSG(String s) {
		// Every message line in the output collection has this StringDataObject form.
		StringDataObject o = new StringDataObject();
		o.setValue(StringComponents.VALUE,s);
		return o;
	}

	private void addNote(PaymentAffirmWorkflowDataObject workflow, String sNote, String sDesc, String sFile) {
		// Appends one note to the package's note list, creating the list on first use. The note's
		// payment ID is copied from the package, so PAYMENT_I_D must be set before notes are
		// added, as every caller in this class does.
		Integer paymentID = (Integer) workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D);
		OTCCollection notes = (OTCCollection)workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
		if (notes == null) {
			notes = new OTCCollection();
			workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE, notes);
		}
		PaymentAffirmNoteDataObject note = new PaymentAffirmNoteDataObject();
                note.setValue(PaymentAffirmNoteComponents.PAYMENT_I_D, paymentID);
                // Note IDs follow list size, so they run 1, 2, 3 in insertion order within this
                // package object.
                note.setValue(PaymentAffirmNoteComponents.NOTE_I_D, new Integer(notes.size()+1));
		// If the session user cannot be found, the failure is printed and the note is stored
		// without ENTERED_BY.
		try{
                	note.setValue(PaymentAffirmNoteComponents.ENTERED_BY, getUser());
                }catch(Exception e){
                	e.printStackTrace();
                }
                note.setValue(PaymentAffirmNoteComponents.ENTRY_TIME_STAMP, new OTCTimestamp());
                note.setValue(PaymentAffirmNoteComponents.ENTRY_TIME_STAMP_T_Z, "EDT");
                note.setValue(PaymentAffirmNoteComponents.PAYMENT_NOTE, sNote);
                note.setValue(PaymentAffirmNoteComponents.USER_ATTACHMENT, sFile);
                note.setValue(PaymentAffirmNoteComponents.DESCRIPTION, sDesc);
		notes.add(note);
	}

	private void processAffirmPayment
		(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{

		// Element 0 carries the affirmation details and element 1 the payment IDs as text. Each
		// outcome or failure becomes one message line in the output; none becomes a server error.
		PaymentDataObject paymentDataObject = null;
 
		Hashtable ssiList1 = new Hashtable();
        	Hashtable ssiList2 = new Hashtable();
 

		paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);

		PaymentAffirmNettingDataObject netting = null;
		Integer nettingID = null;

		// check if it is a NetID
		AffirmationStatusEnumeration status = (AffirmationStatusEnumeration) paymentDataObject.getValue(PaymentComponents.AFFIRMATION_STATUS);

		// This relies on every NET_ status having a value at or above NET_RELEASE_CONFIRMED and
		// every other status a lower one. A null status takes the single-payment path.
		if ( (status != null) && (status.getValue() >= AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue()) )
		{
			netting = new PaymentAffirmNettingDataObject();
			netting.setValue(PaymentAffirmNettingComponents.NUMBER_OF_NETTED_PAYMENTS,
					new Integer(inputDataObjectCollection.size()));
			
			try
			{
				
				String sR = affirmNettedPayments
					(inputDataObjectCollection, ssiList1, ssiList2);
				outputDataObjectCollection.add(getMSG(sR));
			}
			catch (DBConnectionFailedException ex)
			{
				// affirmNettedPayments has replaced the input contents with stored payments, so
				// element 0 is the first stored payment when any were retrieved.
				if (inputDataObjectCollection.size() > 0) paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
				outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
			}
			catch (EarlyBirdConcurrencyException ex)
			{
				if (inputDataObjectCollection.size() > 0) paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
				outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
			}
			catch (PaymentServicesException ex)
			{
				if (inputDataObjectCollection.size() > 0) paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
				outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
			}
			catch (SecurityBreachException ex)
			{
				if (inputDataObjectCollection.size() > 0) paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
				outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
			}

			return;
		}
		else // We treat completely independent
		{
			paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
			String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
			// Both | and , separate IDs, so "12|15,18" affirms 12, 15 and 18 in that order. A
			// non-numeric token throws NumberFormatException, which is not caught.
			StringTokenizer st = new StringTokenizer(sPayments,"|,");
			while (st.hasMoreTokens()) {
				// One details object is reused for every ID, with only its PAYMENT_I_D replaced,
				// so all payments share the same status, comments and changes.
				paymentDataObject.setValue(PaymentComponents.PAYMENT_I_D, new Integer(st.nextToken()));
				try
				{
				
					String sR = affirmPayment
						(paymentDataObject, ssiList1, ssiList2);
					outputDataObjectCollection.add(getMSG(sR));
				}
				catch (DBConnectionFailedException ex)
				{
					// getDesc here reads the details object, so the deal, transaction and date in
					// the label are the client's, not the stored payment's.
					outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
				}
				catch (EarlyBirdConcurrencyException ex)
				{
					outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
				}
				catch (PaymentServicesException ex)
				{
					outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
				}
				catch (SecurityBreachException ex)
				{
					outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
				}
			}
		}
	}

	private PaymentAffirmWorkflowDataObject 
		getWorkflowPool(OTCCollection workflows, Integer paymentID) throws SecurityBreachException, PaymentServicesException {
		// With a prefetched list, it is searched by payment ID and null is returned when nothing
		// matches. With null, the service is asked for that payment's package. Each listed package
		// must carry a payment ID.
		if (workflows == null) {
			return paymentServices.retrieveWorkflow(paymentID);
		}

		for (int j=0; j<workflows.size(); j++) {
			PaymentAffirmWorkflowDataObject w = (PaymentAffirmWorkflowDataObject)workflows.elementAt(j);
			Integer pid1 = (Integer)w.getValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D);
			if (pid1.equals(paymentID)) return w;
		}
		return null;

	}

	private void processApproveNettedPayment
		(
		ServerResponseObject responseObj,
		OTCCollection payments,
		OTCCollection outputDataObjectCollection,
		String note, String sAttach,
		String sPayment) throws SecurityBreachException, PaymentServicesException
	{

		// Approves one package or one netted group. The amount checked against the user's limit is
		// the largest of the absolute amounts and the absolute net sum. Amounts 100, -250 and 120
		// give max 250 and sum -30, so 250 is checked. The first payment's package decides the new
		// status for the whole group.
		double sum = 0.0;
		double max = 0.0;

		OTCCollection workflows = new OTCCollection();

                boolean bHistory = payments.size() < 100;

		// With an ID list, all packages are fetched in one call. With null, each lookup goes to
		// the service.
		if (sPayment != null) {
			paymentServices.retrieveWorkflows(sPayment, workflows);
		} else {
			workflows = null;
		}

		// find the max with each netID

		PaymentDataObject payment = (PaymentDataObject)payments.elementAt(0);

		for (int i=0; i<payments.size(); i++)
		{
			PaymentDataObject paymentDataObject = (PaymentDataObject)payments.elementAt(i);
			OTCMoney amt = (OTCMoney)paymentDataObject.getValue(PaymentComponents.AMOUNT);
			// A payment with no amount counts as zero in both the maximum and the sum.
			if (amt == null) amt = new OTCMoney(0.0);
			if (amt.getAbsoluteValue().doubleValue() > max) max = amt.getAbsoluteValue().doubleValue();

			sum += amt.doubleValue();

		}
		if (Math.abs(sum) > max) max = Math.abs(sum);

		TeamMemberDataObject teamMember = null;
		String sUser = null;
		try
		{
			teamMember = SessionManager.getCurrentUserProfile();
			sUser = getUser();
		}	
		catch (SessionManagerException e)
		{
			responseObj.setServerMessage
				(-1, e.getMessage());
			e.printStackTrace();

			return;
		}

		// The limit is checked in the first payment's currency, even for an EMU net of several
		// currencies.
		CurrencyEnumeration curr = (CurrencyEnumeration)payment.getValue(PaymentComponents.CURRENCY);
		boolean bMeetLimit = false;
		bMeetLimit = paymentServices.checkLimit(teamMember, new OTCMoney(max), curr);

		Integer paymentID = (Integer) payment.getValue(PaymentComponents.PAYMENT_I_D);
		PaymentAffirmWorkflowDataObject workflow =  
				getWorkflowPool(workflows, paymentID);

		String sAffirmUser = (String)workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY);

		// The affirmer may not approve their own package. This adds a message line; it is not an
		// error.
		if (sUser.equals(sAffirmUser)) {
			outputDataObjectCollection.add(getMSG("The person approving the package cannot be the same person affirming the package!"));
			return;
		}

		String firstApprove = (String)workflow.getValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY);
		Integer level = (Integer)workflow.getValue(PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED);

		PackageStatusEnumeration status = (PackageStatusEnumeration) workflow.getValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS);

		PackageStatusEnumeration newStatus = null;
		// Single-approval packages must be PENDING and become APPROVED only within the limit. For
		// two approvals, PENDING moves to PENDING_ONE_APPROVAL within the limit or PENDING_LIMIT
		// otherwise. PENDING_ONE_APPROVAL moves to APPROVED for any approver, and PENDING_LIMIT
		// needs an approver within the limit.
		if (level.intValue() == 1) {
			if (status == null || status.getValue() != PackageStatusEnumeration.PENDING.getValue())
				throw new PaymentServicesException(null, "Only a pending package can be approved!");
			if (bMeetLimit) newStatus = PackageStatusEnumeration.APPROVED;
			else throw new PaymentServicesException(null, "You don't have privilege to authorize this payment!"); 
		} else {
		if (status.getValue() == PackageStatusEnumeration.PENDING.getValue()) {
			if (bMeetLimit) newStatus = PackageStatusEnumeration.PENDING_ONE_APPROVAL;
			else newStatus = PackageStatusEnumeration.PENDING_LIMIT;
		}

		if (status.getValue() == PackageStatusEnumeration.PENDING_ONE_APPROVAL.getValue()) {
			newStatus = PackageStatusEnumeration.APPROVED; 
		}

		if (status.getValue() == PackageStatusEnumeration.PENDING_LIMIT.getValue()) {
			if (bMeetLimit) newStatus = PackageStatusEnumeration.APPROVED; 
			else throw new PaymentServicesException(null, "You don't have privilege to authorize this payment!"); 
		}

		}

		Integer netid = null;

		for (int i=0; i<payments.size(); i++) {
			payment = (PaymentDataObject)payments.elementAt(i);
			paymentID = (Integer) payment.getValue(PaymentComponents.PAYMENT_I_D);
			workflow =  
				getWorkflowPool(workflows, paymentID);

			// Each package is cloned, so the save below receives both the stored and the changed
			// version.
			PaymentAffirmWorkflowDataObject newWorkflow = 
				(PaymentAffirmWorkflowDataObject) workflow.clone();

			netid = (Integer)workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D);

			// firstApprove comes from the first payment's package, so every package in the group
			// is written in the same approval slot.
			if (firstApprove == null) {
				newWorkflow.setValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY, getUser());
                		newWorkflow.setValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP, new OTCTimestamp());
                		newWorkflow.setValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP_T_Z, "EDT");
				if (sAttach != null && sAttach.trim().length() > 0) {
					addNotes(newWorkflow, note, "First Approver Note", sAttach);
				} else {
					addNote(newWorkflow, note, "First Approver Note", null);
				}
				// Every package in the group receives the status decided from the first package.
				newWorkflow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS, newStatus); 

				if (newStatus.getValue() == PackageStatusEnumeration.APPROVED.getValue()) {
					// Sign-off runs before this package is saved. A failure is rethrown with the
					// payment label, leaving this package unsaved and the packages handled earlier
					// saved.
					try {
						signOffPayment(payment, newWorkflow, note, bHistory);
					} catch (Exception e ) {
						throw new PaymentServicesException(e, "Cannot Signoff "+getDesc(payment));
					}
				}
				paymentServices.saveWorkflow(workflow, newWorkflow, bHistory);

			} else {
				newWorkflow.setValue(PaymentAffirmWorkflowComponents.SECOND_APPROVAL_BY, getUser());
                		newWorkflow.setValue(PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP, new OTCTimestamp());
                		newWorkflow.setValue(PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP_T_Z, "EDT");
				addNote(newWorkflow, note, "Second Approver Note", null);
				newWorkflow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS, newStatus);
				if (newStatus.getValue() == PackageStatusEnumeration.APPROVED.getValue()) {
					try {
						signOffPayment(payment, newWorkflow, note, bHistory);
					} catch (Exception e ) {
						throw new PaymentServicesException(e, "Cannot Signoff "+getDesc(payment));
					}
				}
				paymentServices.saveWorkflow(workflow, newWorkflow, bHistory);
			}
		}
		// netid belongs to the last package processed, and it chooses between the single-payment
		// and the NetID message.
		if (netid == null) {
			outputDataObjectCollection.add(getMSG("Payment "+getDesc(payment)+" has been approved!"));
		} else {
			outputDataObjectCollection.add(getMSG("NetID "+netid.toString()+" with "+payments.size()+" Payments has been approved!"));
		}
	}

	private void processApprovePayment
		(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{

		try
		{
			OTCCollection payments = new OTCCollection();

			// Element 0 is the ID list, element 1 the comments and element 2 the attachment list.
			// Separators | and , are both accepted, and a trailing comma is dropped.
			String sPayment = (String)((StringDataObject) inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
			OTCCollection paymentCol = new OTCCollection();
			sPayment = sPayment.replace('|',',');
			if (sPayment.endsWith(",")) {
				sPayment = sPayment.substring(0, sPayment.length()-1);
			}
			paymentServices.retrievePayments(sPayment, paymentCol);
		
			// When no payment matches, the request ends with no output and no message.
			if (paymentCol.size() == 0) return;

			PaymentDataObject paymentDataObject = null;
 

			paymentDataObject = (PaymentDataObject) paymentCol.elementAt(0);

			PaymentAffirmNettingDataObject netting = null;
			Integer nettingID = null;

			// The first payment's package decides the mode for the whole request.
			Integer paymentID = (Integer) paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

			String sComments = (String) ((StringDataObject) inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
			String sAttach = (String) ((StringDataObject) inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE);

		PaymentAffirmWorkflowDataObject workflow = null;

		try {
			workflow =
					paymentServices.retrieveWorkflow(paymentID);
		} catch (PaymentServicesException ex) {
			responseObj.setServerMessage
				(-1, "Cannot retrieve Workflow for PaymentID: "+paymentID);
			ex.printStackTrace();
			return;
		}

		if (workflow == null) {
			responseObj.setServerMessage
				(-1, "Cannot retrieve Workflow for PaymentID: "+paymentID);
			return;
		}

		AffirmationStatusEnumeration status = (AffirmationStatusEnumeration) workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS);

			// A NET_ status approves all payments as one group. Any other status approves each
			// payment separately, where a failure becomes a line for that payment and the rest
			// continue.
			if ( (status != null) && (status.getValue() >= AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue()) )
			{
				processApproveNettedPayment(responseObj, paymentCol, outputDataObjectCollection, sComments, sAttach, sPayment);
			} else {
			for (int i=0; i<paymentCol.size(); i++) {
				payments = new OTCCollection();
				payments.add(paymentCol.elementAt(i));

				try {
					// Passing null as the ID list makes getWorkflowPool fetch each package from
					// the service.
					processApproveNettedPayment(responseObj, payments, outputDataObjectCollection, sComments, sAttach, null);
				} catch (Exception e) {
					e.printStackTrace();
					outputDataObjectCollection.add(getMSG("Cannot approve "+getDesc((PaymentDataObject)payments.elementAt(0))+" "+e.getMessage()));
				}
			}

			}
		}
		catch (PaymentServicesException ex)
		{
			responseObj.setServerMessage
				(-1, ex.getMessage());
			ex.printStackTrace();
		}
		catch (SecurityBreachException ex)
		{
			responseObj.setServerMessage
				(-1, ex.getMessage());
			ex.printStackTrace();
		}
	}

	private void processRejectPayment
		(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection) throws SecurityBreachException
	{


			// Element 0 holds IDs joined by |, element 1 the note and element 2 the attachments.
			// An optional element 3 equal to SENDEMAIL switches to the funding wording and sends
			// one email to the collected affirmers after the loop.
			String sPayment = (String)((StringDataObject) inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
			StringTokenizer st = new StringTokenizer(sPayment, "|");
			OTCCollection paymentCol = new OTCCollection();
			OTCCollection wfCol = new OTCCollection();

			String sComments = (String) ((StringDataObject) inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
			String sAttach = (String) ((StringDataObject) inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE);

			String sEmail = null;
			boolean bEmail = false;
			if (inputDataObjectCollection.size() > 3) {
				sEmail = (String)((StringDataObject)inputDataObjectCollection.elementAt(3)).getValue(StringComponents.VALUE);
				if (sEmail.equals("SENDEMAIL")) bEmail = true;
			}

			// Example: "4|9|" becomes "4,9", the form that retrievePayments and retrieveWorkflows
			// take here.
			sPayment = sPayment.replace('|',',');
			if (sPayment.endsWith(",")) {
				sPayment = sPayment.substring(0, sPayment.length()-1);
			}

			try {
				paymentServices.retrievePayments(sPayment, paymentCol);
				paymentServices.retrieveWorkflows(sPayment, wfCol);
			} catch (PaymentServicesException ex) {
				responseObj.setServerMessage
					(-1, ex.getMessage());
				return;
			}
		
			// No matching payments ends the request with no output and no email.
			if (paymentCol.size() == 0) return;

			PaymentDataObject paymentDataObject = null;
			OTCCollection toList = new OTCCollection();

 

		// Same threshold as netting and approval: 100 or more payments pass false as the history
		// flag.
		boolean bHistory = paymentCol.size() < 100;

			for (int i=0; i<paymentCol.size(); i++)
			{
				paymentDataObject = (PaymentDataObject) paymentCol.elementAt(i);
				try
				{
					// Each payment produces one message line. A service failure sets message -1
					// and the loop moves on to the next payment.
					String sR = rejectPayment
						(paymentDataObject, sComments, sAttach, toList, bEmail, wfCol, bHistory);
					outputDataObjectCollection.add(getMSG(sR));
				}
				catch (DBConnectionFailedException ex)
				{
					responseObj.setServerMessage
						(-1, ex.getMessage());
				}
				catch (EarlyBirdConcurrencyException ex)
				{
					responseObj.setServerMessage
						(-1, ex.getMessage());
				}
				catch (PaymentServicesException ex)
				{
					responseObj.setServerMessage
						(-1, ex.getMessage());
				}
			}

			if (bEmail) {
				try {
					// The email body is the rejection note. A mail failure is only printed,
					// because the rejections are already saved.
					paymentServices.sendMail(toList, new OTCCollection(), "Reject by Funding", sComments);
				} catch (PaymentServicesException ex) {
					ex.printStackTrace();
				}
			}
	}

    /*
     * It handles client (browser) commands and returns appropriate response object back to client.
     * It is part of RequestHandler family.
     *
     */

    // Private Methods
//**********************************************************
// Private Method: disagreePayment
//**********************************************************
    private void disagreePayment(PaymentDataObject pymtDataObjectToBeDisagreed) throws DBConnectionFailedException, EarlyBirdConcurrencyException,
                                                                                      PaymentServicesException, SecurityBreachException {

        // Writes the client's affirmation status and comments onto the stored payment, with the
        // current user and time, and creates no package. The stored payment must exist, since row
        // 0 of the result is read directly. A missing user becomes PaymentServicesException.
        Integer paymentID = null;
        String affirmationComments = null;
        String currentUserName = null;
        AffirmationStatusEnumeration affirmationStatus = null;
        OTCTimestamp now = new OTCTimestamp();
        PaymentDataObject oldPaymentDataObject = null;
        PaymentDataObject newPaymentDataObject = null;
        OTCCollection paymentDataObjectCollection = new OTCCollection();

        // Extract payment ID and affirmation status
        paymentID = (Integer)pymtDataObjectToBeDisagreed.getValue(PaymentComponents.PAYMENT_I_D);
        affirmationStatus = (AffirmationStatusEnumeration)pymtDataObjectToBeDisagreed.getValue(PaymentComponents.AFFIRMATION_STATUS);

        // Retrieve the current value of the payments
        paymentServices.retrievePayments(paymentID, paymentDataObjectCollection);
        oldPaymentDataObject = (PaymentDataObject)paymentDataObjectCollection.elementAt(0);
        newPaymentDataObject = (PaymentDataObject)oldPaymentDataObject.clone();

        affirmationComments = (String)pymtDataObjectToBeDisagreed.getValue(PaymentComponents.AFFIRMATION_COMMENTS);

        try {
            currentUserName = SessionManager.getCurrentUserName();
        } catch (SessionManagerException ex) {
            String msg = "Could not find user profile while disagreeing payment(s). Hence, could not set AffirmedBy parameter.";
            PaymentServicesException e = new PaymentServicesException(ex, msg);
            throw e;
        }
        // Now store disagreement status and time
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_COMMENTS, affirmationComments);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_STATUS, affirmationStatus);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_TIME, now);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_TIME_T_Z, "EDT");
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMED_BY, currentUserName);

        // Save the changed payment object in db
        paymentServices.savePayments(oldPaymentDataObject, newPaymentDataObject);
    }

//***********************************************************************
// Private Method: processPaymentDisagreement
//***********************************************************************
    private void processPaymentDisagreement(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                            OTCCollection outputDataObjectCollection) throws SecurityBreachException {

        // Every input element must be a PaymentDataObject. A failure sets message -1 and does not
        // stop the later payments.
        PaymentDataObject paymentDataObject = null;

        for (int i = 0; i < inputDataObjectCollection.size(); i++) {
            paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(i);

            try {
                // Disagree the payment identified by ID inside the payment
                disagreePayment(paymentDataObject);
            } catch (DBConnectionFailedException ex) {
                responseObj.setServerMessage(
                                 -1, ex.getMessage());
            } catch (EarlyBirdConcurrencyException ex) {
                responseObj.setServerMessage(
                                 -1, ex.getMessage());
            } catch (PaymentServicesException ex) {
                responseObj.setServerMessage(
                                 -1, ex.getMessage());
            }
        }
    }

//***************************************************************************
// Private Method: processFetchContacts
//***************************************************************************
    private void processFetchContacts(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {
        // Element 0 supplies the payment ID. The contacts come from the stored payment, not from
        // the client's object.
        OTCCollection contactsCollection = null;
        Integer paymentID = null;
        PaymentDataObject retrievedPymtDataObject = null;
        OTCCollection paymentDataObjectCollection = new OTCCollection();

        PaymentDataObject paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(0);
        paymentID = (Integer)paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        try {
            paymentServices.retrievePayments(paymentID, paymentDataObjectCollection);
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(
                             -1, ex.getMessage());
            return;
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(
                                     -1, ex.getMessage());
            ex.printStackTrace();
            return;
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
            ex.printStackTrace();
            return;
        }
        catch (SecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
            ex.printStackTrace();
            return;
        }

        // The payment lookup must return at least one row, since row 0 is read without a check.
        retrievedPymtDataObject = (PaymentDataObject)paymentDataObjectCollection.elementAt(0);

        try {
            contactsCollection = paymentServices.getContacts(retrievedPymtDataObject);
            // Include only contacts that have been reviewed
            for (int i = 0; i < contactsCollection.size(); i++) {
                ContactDataObject dataObject = (ContactDataObject)contactsCollection.elementAt(i);
                // Only contacts with a LAST_REVIEWED_BY value are returned; contacts never
                // reviewed are left out.
                if (dataObject.getValue(ContactComponents.LAST_REVIEWED_BY) != null)
                    outputDataObjectCollection.add(dataObject);

            }
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(
                              -1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(
                                     -1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
        } catch (SecurityBreachException ex) {
           responseObj.setServerMessage(
                                -1, ex.getMessage());
       }
    }

    // Parses the email addresses, breaks them into strings and makes any names
    // found to email addresses
    private void parseEmailAddresses(String emailAddressString, OTCCollection emailAddressCollection) {
      // Splits on comma or semicolon without trimming. Each token without @ is looked up by
      // getEmailFromName, and a failed lookup is printed while the original name is added.
      // "alpha;beta,gamma" gives three lookups.
      if (emailAddressString != null && emailAddressString != "") {
        // Create a tokenizer to break sequence of strings
        //  delimited by , or ;
        StringTokenizer tokenizer = new StringTokenizer(emailAddressString, ",;");

        // Keep traversing the tokens
        while (tokenizer.hasMoreTokens()) {

          // Get the next token
          String emailAddress = tokenizer.nextToken();

          // Check if it is a name or email address
          if (emailAddress.indexOf("@") == -1) {
            try {
              // Find the email address from the name
              emailAddress = paymentServices.getEmailFromName(emailAddress);
            } catch (PaymentServicesException e) {
              // Could not find the email address from the name
              e.printStackTrace();
            }
          }

          // Add the email address to the collection
          emailAddressCollection.add(emailAddress);
        }
      }
    }

    // Parses the email addresses, breaks them into strings and makes any names
    // found to email addresses
    // Enhanced (Ex) version of method above
    // Enhanced tokenizer, traverse through the complete list and tokenize by ; only
    // skip a lone comma, if found
    // Convert strings containing quotes to email addresses
    private void parseEmailAddressesEx(String emailAddressString, OTCCollection emailAddressCollection) {
      // Splits only on semicolons, trims each token, skips empty ones and a lone comma, and strips
      // one leading and one trailing double quote. Commas inside a token stay, so a quoted name
      // containing a comma is kept whole.
      if (emailAddressString != null && emailAddressString != "") {
        // Create a tokenizer to break sequence of strings
        //  delimited by ;
        StringTokenizer tokenizer = new StringTokenizer(emailAddressString, ";");

        // Keep traversing the tokens
        while (tokenizer.hasMoreTokens()) {

          // Get the next token
          String emailAddress = tokenizer.nextToken();

          emailAddress = emailAddress.trim();

          // skip empty tokens and a lone comma or semi colon
          if (emailAddress.length() > 0 && !emailAddress.equals(",") && !emailAddress.equals(";")) {

            // trim beginning and ending quotes if any
            if (emailAddress.charAt(0) == '\"')
              emailAddress = emailAddress.substring(1);

            // The length is checked again because a token of a single quote mark is empty after
            // the first strip.
            if (emailAddress.length() > 0 && emailAddress.charAt(emailAddress.length() - 1) == '\"')
              emailAddress = emailAddress.substring(0, emailAddress.length() - 1);

            // Check if it is a name or email address
            if (emailAddress.indexOf("@") == -1) {
              try {
                // Find the email address from the name
                emailAddress = paymentServices.getEmailFromName(emailAddress);
              } catch (PaymentServicesException e) {
                // Could not find the email address from the name
                e.printStackTrace();
              }
            }

            // Add the email address to the collection
            emailAddressCollection.add(emailAddress);
          }
        }
      }
    }

    //***************************************************************************
    // Private Method: processSendEmail
    //***************************************************************************
    private void processSendEmail(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {
        // Reads to, cc, subject, message and payment from positions 0 to 4. The form for that
        // payment ID is mailed by eMailPaymentAutorizationForm.
        Integer paymentID = null;
        PaymentDataObject paymentDataObject = null;

        OTCCollection emailToCollection = new OTCCollection();
        OTCCollection emailCcCollection = new OTCCollection();

        StringDataObject emailToObject = null;
        String emailTo = null;

        StringDataObject emailCcObject = null;
        String emailCc = null;

        StringDataObject emailSubjectObject = null;
        String emailSubject = "Payment Authorization Form";

        StringDataObject emailMessageObject = null;
        String emailMessage = null;

        // Extract the email to: address
        emailToObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
        emailTo = (String)emailToObject.getValue(StringComponents.VALUE);
        // The comma-or-semicolon parser is used here. processEmailPayment uses the semicolon-only
        // one.
        parseEmailAddresses(emailTo, emailToCollection);

        // Extract the email cc: address
        emailCcObject = (StringDataObject)inputDataObjectCollection.elementAt(1);
        emailCc = (String)emailCcObject.getValue(StringComponents.VALUE);
        parseEmailAddresses(emailCc, emailCcCollection);

        // Extract the email subject
        emailSubjectObject = (StringDataObject)inputDataObjectCollection.elementAt(2);
        emailSubject = (String)emailSubjectObject.getValue(StringComponents.VALUE);

        // Check for blankness
        if (emailSubject == null || emailSubject.length() == 0)
          emailSubject = "Payment Authorization Form";

        // Extract the email message
        emailMessageObject = (StringDataObject)inputDataObjectCollection.elementAt(3);
        emailMessage = (String)emailMessageObject.getValue(StringComponents.VALUE);

        // Get other information
        paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(4);
        paymentID = (Integer)paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        try {
            paymentServices.eMailPaymentAutorizationForm(emailToCollection, emailCcCollection, emailSubject, emailMessage, paymentID);
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(
                              -1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(
                                     -1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
        }
        catch (SecurityBreachException ex) {
           responseObj.setServerMessage(
                                -1, ex.getMessage());
       }
    }

    //***************************************************************************
    // Private Method: processSendFax
    //***************************************************************************
    private void processSendFax(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {
        // Reads seven strings in fixed order: fax to, from, fax number, phone, subject, cover page
        // option and cover comments. The payment object follows at position 7.
        int index = 0;
        Integer paymentID = null;
        PaymentDataObject paymentDataObject = null;

        StringDataObject faxToDataObject = null;
        StringDataObject faxFromDataObject = null ;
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

        // Extract fax parameters
        faxToDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        faxTo = (String)faxToDataObject.getValue(StringComponents.VALUE);
        index++;

        faxFromDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        faxFrom = (String)faxFromDataObject.getValue(StringComponents.VALUE);
        index++;

        faxNumberDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        faxNumber = (String)faxNumberDataObject.getValue(StringComponents.VALUE);
        index++;

        phoneNumberDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        phoneNumber = (String)phoneNumberDataObject.getValue(StringComponents.VALUE);
        index++;

        faxSubjectDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        faxSubject = (String)faxSubjectDataObject.getValue(StringComponents.VALUE);
        index++;

        coverPageOptionDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        coverPageOption = (String)coverPageOptionDataObject.getValue(StringComponents.VALUE);
        // A cover page is sent only when the option equals YES, ignoring case. A null option
        // throws NullPointerException, which is not caught.
        if (coverPageOption.compareToIgnoreCase("YES") == 0)
            coverPageFlag = true;
        index++;

        coverPageCommentsDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        coverPageComments = (String)coverPageCommentsDataObject.getValue(StringComponents.VALUE);
        index++;

        // Get other information - this has to be the last data object
        paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(index);
        paymentID = (Integer)paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        try {
            paymentServices.faxPaymentAutorizationForm(faxTo, faxFrom, faxNumber, phoneNumber, faxSubject,
                                                       coverPageFlag, coverPageComments, paymentID);
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(
                              -1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(
                                     -1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
        }
        catch (SecurityBreachException ex) {
           responseObj.setServerMessage(
                                -1, ex.getMessage());
       }
    }

    public String getUser() throws PaymentServicesException {
        // A missing session user becomes PaymentServicesException, which the handlers already
        // catch with their other service failures.
        try {
            return SessionManager.getCurrentUserName();
        } catch (SessionManagerException ex) {
            String msg = "Could not find user profile while affirming payment(s). Hence, could not set AffirmedBy parameter.";
            PaymentServicesException e = new PaymentServicesException(ex, msg);
            throw e;
        }
    }

    // Public Methods
//**********************************************************************************************
// Method: public String processFetchPIByMnem
// Input: StringDataObject
// Out: StringDataObject
//**********************************************************************************************
public String processFetchPIByMnem(ServerResponseObject responseObj,
                                                     OTCCollection inputDataObjectCollection,
                                                     OTCCollection outputDataObjectCollection)
                              throws SecurityBreachException {
    // Element 0 is a mnemonic and element 1 a currency short name. The instruction found replaces
    // the mnemonic inside the same StringDataObject, which is added to the output. On an account
    // or service failure nothing is added and NA is returned.
    StringDataObject mnemObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
    String sMnem = (String)mnemObject.getValue(StringComponents.VALUE);

    String sPI = "NA";

    try {
        StringDataObject curr = (StringDataObject)inputDataObjectCollection.elementAt(1);
        String sCurr = (String)curr.getValue(StringComponents.VALUE);
        CurrencyEnumeration c = (CurrencyEnumeration)CurrencyEnumeration.UNDEFINED.getEnumByShortName(sCurr);
        sPI = paymentServices.getPIByMnem(sMnem,c);
        mnemObject.setValue(StringComponents.VALUE, sPI);
        outputDataObjectCollection.add(mnemObject);
    } catch (AccountServicesException e) {
    } catch (PaymentServicesException e) {
    } catch (EnumerationOutOfBoundsException e) { e.printStackTrace();
    }
    return sPI;
}

//***********************************************************************
//Method: public void processCallbackPayment(...)
//Input: StringDataObject
//Output: StringDataObject
//***********************************************************************
public void processCallbackPayment(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                           OTCCollection outputDataObjectCollection) throws SecurityBreachException {
    //set packages into workflow payment structure, then change packagestatus to pending.
    StringDataObject stringObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
    // Elements 0 to 3 are IDs joined by |, then the callback contact, phone and email. Optional
    // elements 4 and 5 add comments and attachments. Each ID produces one result line, and a
    // missing package or a failed save only skips that ID.
    String payments = (String)stringObject.getValue(StringComponents.VALUE);

    stringObject = (StringDataObject)inputDataObjectCollection.elementAt(1);
    String contact = (String)stringObject.getValue(StringComponents.VALUE);

    stringObject = (StringDataObject)inputDataObjectCollection.elementAt(2);
    String phone = (String)stringObject.getValue(StringComponents.VALUE);

    stringObject = (StringDataObject)inputDataObjectCollection.elementAt(3);
    String email = (String)stringObject.getValue(StringComponents.VALUE);

    String attachment = null;
    String comments = null;
    if (inputDataObjectCollection.size() > 4) {
        comments = (String)((StringDataObject)inputDataObjectCollection.elementAt(4)).getValue(StringComponents.VALUE);
    }
    if (inputDataObjectCollection.size() > 5) {
        attachment = (String)((StringDataObject)inputDataObjectCollection.elementAt(5)).getValue(StringComponents.VALUE);
    }

    StringTokenizer st = new StringTokenizer(payments, "|");
    String sR = "";
    while (st.hasMoreTokens()) {
        PaymentAffirmWorkflowDataObject workflow = null;
        String id = st.nextToken();

        try {
        //Retrieve original workflow object
            workflow = paymentServices.retrieveWorkflow(new Integer(id));
        } catch (PaymentServicesException e) {
            //if cannot retrieve, workflow stays null and the warning below is sent back.
        }
        if (workflow == null) {
            //send this warning back and continue on to the next.
            outputDataObjectCollection.add(getMSG(new StringBuffer("Cannot find package : ").append(id).append(";").toString()));
            continue;
        }
        try {

            //confirm the person who is calling back is not the person who affirmed!
            String s = getUser();
            String sAffirm = (String)workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY);
            // The user who affirmed a package may not confirm its callback; that ID is skipped
            // with a message.
            if (sAffirm.equals(s)) {
                outputDataObjectCollection.add(getMSG("The person callback confirming the package cannot be the same person affirming the package!"));
                continue;
            }

            //clone so that changes occur in the object only.
            PaymentAffirmWorkflowDataObject newFlow = (PaymentAffirmWorkflowDataObject)workflow.clone();
            // A confirmed callback sends the package back to PENDING so approval can go on.
            newFlow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS, PackageStatusEnumeration.PENDING);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT, contact);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_PHONE, phone);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_EMAIL, email);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_BY, this.getUser());
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_COMPLETED, IndicatorEnumeration.YES);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP, new OTCTimestamp());
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP_T_Z, "EDT");

            //add a comment if attachment or comments exist.
            if ((attachment != null) || (comments != null)) {
                // Attachments with blank comments are noted as Callback Attachment. The replaced
                // comments carry over to later IDs in the same request.
                if (comments == null || comments.trim().length() == 0) {
                    comments = "Callback Attachment";
                }
                addNotes(newFlow,comments,"",attachment);
            }

            // A failed save is reported as a line for that ID and the loop continues.
            paymentServices.saveWorkflow(workflow, newFlow);
        } catch (PaymentServicesException e) {
            //if cannot update, send this message back and continue on to the next.
            outputDataObjectCollection.add(getMSG(new StringBuffer("Cannot add Callback info: ").append(id).toString()));
            continue;
        }

        //send confirm of callback back to user.
        outputDataObjectCollection.add(getMSG(new StringBuffer("Callback confirmed for Payment: ").append(id).append(";").toString()));
    }
}

    //*************************************************************
    // Method: processEmailPayment
    // Input: StringDataObject
    // Output: None
    //*************************************************************
    public void processEmailPayment(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                           OTCCollection outputDataObjectCollection) {
        try {
            // Sends plain mail with to, cc, subject and body from positions 0 to 3. Addresses go
            // through the semicolon-only parser.
            String toAddress = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(
                                                                                          StringComponents.VALUE);
            String ccAddress = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(
                                                                                          StringComponents.VALUE);
            String subject = (String)((StringDataObject)inputDataObjectCollection.elementAt(2)).getValue(
                                                                                          StringComponents.VALUE);
            String comments = (String)((StringDataObject)inputDataObjectCollection.elementAt(3)).getValue(
                                                                                          StringComponents.VALUE);
            OTCCollection toCol = new OTCCollection();
            parseEmailAddressesEx(toAddress,toCol);
            OTCCollection ccCol = new OTCCollection();
            parseEmailAddressesEx(ccAddress,ccCol);
            paymentServices.sendMail(toCol,ccCol,subject,comments);
        } catch (PaymentServicesException e) {
            responseObj.setServerMessage(-1, e.getMessage());
        }
    }
	
    private boolean isManager(){
       	try{
    		// True when the current user equals, ignoring case, any Code value of the
    		// PaymentManagers list. Any lookup failure is printed and counts as not a manager.
    		String sUser = getUser();
    		OTCList list = ListServices.LIST_SERVICES.Retrieve("PaymentManagers");
    		OTCCollection managers = list.getValues("Code");
    		for(int i=0;i<managers.size();i++){
    			String sMan = (String)managers.elementAt(i);
    			if(sMan.equalsIgnoreCase(sUser))
    				return true;
    		}
    	}
      	catch (PaymentServicesException ex) {
      		ex.printStackTrace();
      	} 
      	catch(ListServicesException ex) {
        	ex.printStackTrace();
        } catch (SecurityBreachException ex) {
        	ex.printStackTrace();
		}
        return false;
     }
    
    private AffirmationStatusEnumeration getPendingStatus(AffirmationStatusEnumeration status)
    {
        // Maps each confirmed, unconfirmed or discrepancy status to the pending status of its
        // family, for example NET_MANUAL_UNCONFIRMED to NET_MANUAL_PENDING. Any other status,
        // including the pending ones, gives UNDEFINED.
        if (status.getValue() == AffirmationStatusEnumeration.RELEASE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.RELEASE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.RELEASE_DISCREPANCY.getValue())
        {
            return AffirmationStatusEnumeration.RELEASE_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.MANUAL_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.MANUAL_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.MANUAL_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.MANUAL_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.EXCLUDE_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.NET_RELEASE_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.NET_MANUAL_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.NET_EXCLUDE_PENDING;
        }
        else
        	return AffirmationStatusEnumeration.UNDEFINED;     
    }
    
    
    private boolean isPLCCheckRequired(AffirmationStatusEnumeration status)
    {
    	if(status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue())
    		return true;
    	return false;
    }
    
    private void processUpdateFundingMethod(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {    	
        try
        {
        	// For each |-separated ID, the payment's clearance system is set to element 1. When
        	// element 2 is present and non-blank, it is also stored as PEGASUS_I_D on the
        	// payment's package. The first failure ends the loop, and earlier payments stay
        	// updated.
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
        	String sMethod = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
        	String sPegasusID = inputDataObjectCollection.size() > 2 ? (String)((StringDataObject)inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE) : null;
        	
        	StringTokenizer st = new StringTokenizer(sPayments, "|");
        	while (st.hasMoreTokens()) {
        		Integer iPaymentID = new Integer(st.nextToken());
        		PaymentDataObject payment = paymentServices.retrievePayment(iPaymentID);
        		PaymentDataObject newPayment = (PaymentDataObject)payment.clone();
        		newPayment.setValue(PaymentComponents.CLEARANCE_SYSTEM, sMethod);
        		paymentServices.savePayments(payment, newPayment);
        		
        		if(sPegasusID!=null && sPegasusID.trim().length()>0)
        		{
	        		PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(iPaymentID);
	        		PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject)workflow.clone();
	        		newWorkflow.setValue(PaymentAffirmWorkflowComponents.PEGASUS_I_D, sPegasusID);
	        		paymentServices.saveWorkflow(workflow, newWorkflow);
        		}
        	}
        }
        catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
    }
    
    private void processLockPayment(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {    	
    	
        // The whole ID string is checked and locked as one package. The single output line says
        // who holds the lock.
        StringDataObject str = new StringDataObject();              
        
        try
        {
        	String user = getUser();
        	
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
 
        	// A null result means no holder, so the current user takes the lock. A holder equal to
        	// the caller is told to proceed; any other holder is named.
        	String sLock = paymentServices.checkPacackageLock(sPayments);
        	if(sLock == null)
        	{   
        		paymentServices.lockPacackage(sPayments, user);
        		str.setValue(StringComponents.VALUE, "Package has been locked by you, please send out Payment!");
        	}
        	else if(sLock.equals(user))
            	str.setValue(StringComponents.VALUE, "Package was locked by you before, please send out Payment!");
        	else
            	str.setValue(StringComponents.VALUE, new StringBuffer("Package was locked by ").append(sLock).append(", Please DON'T TAKE ANY ACTION!").toString());
        	
        	outputDataObjectCollection.add(str);
        }
        catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
    }
    
    private void processUpdateAffirmComments(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try
        {
        	// For each |-separated ID, an Affirmation Comments Reset note is added to the package,
        	// then the payment's comments are replaced with element 1. A missing package or
        	// payment ends the request with a message, after earlier IDs were saved.
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
        	String sComments = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
        	StringTokenizer st = new StringTokenizer(sPayments, "|");
        	while (st.hasMoreTokens()) {
        		Integer iPaymentID = new Integer(st.nextToken());
        		PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(iPaymentID);
				if(workflow == null) {
	            	responseObj.setServerMessage(-1, "Funding Package doesn't exist");
	            	return;
				}
				PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject)workflow.clone();
				addNote(newWorkflow, sComments, "Affirmation Comments Reset", null);
				paymentServices.saveWorkflow(workflow, newWorkflow);
				
				// The package note is saved before the payment is read, so a missing payment still
				// leaves its package with the new note.
				PaymentDataObject payment = paymentServices.retrievePayment(iPaymentID);
				if(payment == null) {
	            	responseObj.setServerMessage(-1, "Payment doesn't exist");
	            	return;
				}
				PaymentDataObject newPayment = (PaymentDataObject)payment.clone();
				newPayment.setValue(PaymentComponents.AFFIRMATION_COMMENTS, sComments);
				paymentServices.savePayments(payment, newPayment);
        	}
        }
        catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
    }
    
    /**
     * Returns s with every occurrence of chr removed, for example filter("1,234.5", ',') gives
     * "1234.5".
     */
    String filter(String s, char chr){
    	String sR = "";
    	for(int i=0;i<s.length();i++){
    		char ch = s.charAt(i);
    		if(ch !=chr)
    			sR += ch;
    	}
    	return sR;
    	
    }
    
    String getNotesDesc(PaymentAffirmWorkflowDataObject workflow)
    {
		OTCCollection notes = (OTCCollection)workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
		String s = "";
		if(notes != null){
			for(int i=0;i<notes.size();i++){
				PaymentAffirmNoteDataObject note = (PaymentAffirmNoteDataObject)notes.elementAt(i);
				String person = (String)note.getValue(PaymentAffirmNoteComponents.ENTERED_BY);
				String sNotes = (String)note.getValue(PaymentAffirmNoteComponents.PAYMENT_NOTE);
				if(i !=0)
					s += "|";
				s += person + ": " + sNotes;
			}
			return s;
		}
		return s;
    }
    
    private void appendPaymentComments(PaymentDataObject p, String sStatus, String comm)
    {
    	// Appends "user: status.comment" to the payment's AFFIRMATION_COMMENTS, separated from
    	// earlier text by |. A null comment leaves only the status. Example: existing "u1: in app
    	// queue", status rejected and comment late give "u1: in app queue|u2: rejected.late".
    	// Failures, such as no session user, are printed and leave the comments unchanged.
    	try{
			if(p == null) 
				return;
			if(comm !=null)
				comm = sStatus + "." + comm;
			else
				comm = sStatus;
    	    
    	    String oldComm = (String)p.getValue(PaymentComponents.AFFIRMATION_COMMENTS);
    	    if(comm != null)
    	    {
    	    	comm = getUser() + ": " + comm;
    	    	if(oldComm != null)
    	    		comm = oldComm + "|" + comm;
    	    	
	    		p.setValue(PaymentComponents.AFFIRMATION_COMMENTS, comm);
    	    }
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
    
    private void processDealSetupAction(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {	   
        try
        {  
        	// Element 0 holds IDs joined by |, element 1 an action short name. The comment and
        	// attachment are read only when at least four elements are present, and a blank
        	// attachment becomes null.
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
        	String sAction = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);

        	String sComm = null;
        	String sAttach = null;
        	if(inputDataObjectCollection.size()>=4)
        	{
        		sComm = (String)((StringDataObject)inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE);
        		sAttach = (String)((StringDataObject)inputDataObjectCollection.elementAt(3)).getValue(StringComponents.VALUE);
             	if(sAttach != null && sAttach.trim().length()==0)
            		sAttach = null;
        	}
         	
       	
        	StringTokenizer st = new StringTokenizer(sPayments, "|");
        	while (st.hasMoreTokens()) {
        		Integer iPaymentID = new Integer(st.nextToken());
        		
        		// A blank action changes nothing for any ID. Otherwise each package gets the
        		// action and a note described as DealSetupAction plus the name.
        		if(sAction !=null && sAction.trim().length()>0)
        		{
            		PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(iPaymentID);
            		PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject)workflow.clone();
            		// An unknown short name throws EnumerationOutOfBoundsException, which ends the
            		// loop and becomes message -1.
            		DealSetupStatusEnumeration action =  (DealSetupStatusEnumeration)DealSetupStatusEnumeration.UNDEFINED.getEnumByShortName(sAction);
        			newWorkflow.setValue(PaymentAffirmWorkflowComponents.DEAL_SETUP_ACTION, action);
             		addNote(newWorkflow, sComm, new StringBuffer("DealSetupAction ").append(sAction).toString(), sAttach);
            		paymentServices.saveWorkflow(workflow, newWorkflow);
        		}
        	}
        }
        catch (EnumerationOutOfBoundsException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
    }
    
    private void processAuthorizeFunding(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {    	        
        try
        {
        	// Marks each |-separated package FUNDING_AUTHORIZED by the current user.
        	String sUser = getUser();
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
        	StringTokenizer st = new StringTokenizer(sPayments, "|");
        	while (st.hasMoreTokens()) {
        		Integer iPaymentID = new Integer(st.nextToken());
        		PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(iPaymentID);
        		String locker = (String)workflow.getValue(PaymentAffirmWorkflowComponents.ASSIGNED_TO);
        		// The user named in ASSIGNED_TO may not authorize. Meeting such a package ends the
        		// request, leaving earlier packages authorized.
        		if(locker !=null && locker.equalsIgnoreCase(sUser)){
        			responseObj.setServerMessage(-1, "Funding Authorization and Locking should not be the same person!");
        			return;
        		}
        		PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject)workflow.clone();
        		newWorkflow.setValue(PaymentAffirmWorkflowComponents.FUNDING_AUTHORIZED, IndicatorEnumeration.YES);
        		newWorkflow.setValue(PaymentAffirmWorkflowComponents.AUTHORIZED_BY, sUser);
        		paymentServices.saveWorkflow(workflow, newWorkflow);
        	}
        }
        catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
		
    }

    
    private OTCMoney getAmountByNotes(OTCCollection notes)
    {
    	// Scans notes from newest to oldest and parses the first Netting Status note it meets, cut
    	// the same way as in getAmountByDesc but with commas left in. Having no such note, or a
    	// failed parse, gives null.
    	try
    	{
    	
			if(notes != null){    			
		    	for(int j=notes.size() -1; j>=0; j--) {
	    			PaymentAffirmNoteDataObject note = (PaymentAffirmNoteDataObject)notes.elementAt(j);
		    		String sDesc = (String)note.getValue(PaymentAffirmNoteComponents.DESCRIPTION);
		    		if(sDesc != null && sDesc.equals("Netting Status"))
		    		{
		    			String sNote = (String)note.getValue(PaymentAffirmNoteComponents.PAYMENT_NOTE);	
		    			if(sNote !=null)
		    			{
		    				int index = sNote.indexOf("Netted Amount is ");
		    				if( index != -1)
		    					sNote = sNote.substring(index+17);
		    				int iLen = sNote.length();
		    				if(iLen>3)
		    					sNote = sNote.substring(0, iLen-3);
		    				return new OTCMoney(sNote);
		    			}
		    		}
		    	}
    		}
    	}
        catch(Exception e){
        	e.printStackTrace();
        }
		return null;
    }
      
    private OTCMoney getAmountByDesc(String sNote)
    {
    	// Keeps the text after "Netted Amount is ", drops the last three characters as the
    	// currency code and removes commas. "2 Payments Netting, Netted Amount is 1,500.00USD"
    	// gives 1500.00. Text without the marker is only cut at the end. Text that cannot be
    	// parsed is printed and gives null.
    	try
    	{
			if(sNote != null){
				int index = sNote.indexOf("Netted Amount is ");
				if( index != -1)
					sNote = sNote.substring(index+17);
				int iLen = sNote.length();
				if(iLen>3)
					sNote = sNote.substring(0, iLen-3);
				return new OTCMoney(filter(sNote, ','));
	    	}
        }
        catch(Exception e){
        	e.printStackTrace();
        }
 		return null;
    }

}
