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

/**
 * Dispatches numbered web service requests for payment workflow and resource allocation rules, and
 * reports each outcome through a ServerResponseObject.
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
     * Every request ID handled in processRequest needs an entry here, and the base class receives
     * this table through the constructor. Each response ID is the request ID plus 4000, for
     * example 1514 maps to 5514. There is no entry for 1513.
     */
    private static final Hashtable REQUEST_RESPONSE_MAP;

    static {

        /*
         *  Map request IDs to response IDs.
         *
         */

        REQUEST_RESPONSE_MAP = new Hashtable();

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
     * One interpreter per handler. It turns ResourceAllocationRuleDataObject into RuleDataObject
     * for the rule services and back again.
     */
    private ResourceAllocationRuleInterpreter
        interpreter = new ResourceAllocationRuleInterpreter();

    /**
     * Both services start out null and are created on the first request, in startServices.
     */
    private RuleServices ruleServices = null;
    private PaymentServices paymentServices = null;

    /*******************************************************************************************************
        Constructor
     ******************************************************************************************************/

    public
    PaymentWorkflowRequestHandler()
    {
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
        // requestID must be a decimal integer string; a non-numeric ID throws
        // NumberFormatException here, before any response object exists, and nothing in this
        // method catches it.
        int request = Integer.parseInt(requestID);
        int response = getResponseID(request);
        ServerResponseObject responseObj = null;
        responseObj = new ServerResponseObject(application, requestID,
            (new Integer(response)).toString());

        if (ruleServices == null)
        {
            // If startServices fails, its -1 message is already set on the response, and the
            // request is returned without being dispatched.
            if (startServices(responseObj) == false)
                return responseObj;
        }

        // The application name is set on every request before any handler runs.
        SessionManager.setApplicationName(APPLICATION_NAME);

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
                // An ID with no case returns the response unchanged: no server message and no
                // output objects.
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
        // Each service is started only if it is still null. A failure to connect leaves that field
        // null, puts a -1 message on the response and makes this return false. Both services are
        // attempted even if the first one fails.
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

    /**
     * Creates a rule from the first input object only and ignores any further elements. The new
     * rule is the only non-null rule argument passed to saveRules.
     */
    private void
    processCreateRule(
        ServerResponseObject             responseObj,
        OTCCollection                    inputDataObjectCollection,
        OTCCollection                    outputDataObjectCollection)
        throws SecurityBreachException
    {
        RuleDataObject ruleDataObject = null;
        ResourceAllocationRuleDataObject savedDataObject = null;

        // WARNING:  Always take only first data object in input collection.

        ResourceAllocationRuleDataObject
        dataObject = (ResourceAllocationRuleDataObject)inputDataObjectCollection.elementAt(0);

        try { ruleDataObject = interpreter.interpret(dataObject); }

        catch(RuleInterpretException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
            return;
        }

        try
        {
            StringBuffer warnings = new StringBuffer();

            // Call rules services for creating the rule in the database

            ruleServices.saveRules(null, null, ruleDataObject, warnings);

            // Convert the saved rule data object to the application's own
            // data object format.

            savedDataObject = (ResourceAllocationRuleDataObject)interpreter.convertToApplicationObject(ruleDataObject);

            outputDataObjectCollection.add(savedDataObject);

            // Warnings use code 2. The converted rule is already in the output, so the client gets
            // both the rule and the warning text.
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

    /**
     * Deletes the rule built from the first input object. It is passed as the second saveRules
     * argument, with no new rule. Nothing is added to the output, so a missing server message is
     * the only sign of success.
     */
    private void
    processDeleteRule(
        ServerResponseObject            responseObj,
        OTCCollection                   inputDataObjectCollection,
        OTCCollection                   outputDataObjectCollection)
        throws SecurityBreachException
    {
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

    /**
     * Updates a rule by rule number. The stored rule is looked up first and passed as the old
     * rule, beside the new one built from the input.
     */
    private void
    processUpdateRule(
        ServerResponseObject                responseObj,
        OTCCollection                       inputDataObjectCollection,
        OTCCollection                       outputDataObjectCollection)
        throws SecurityBreachException
    {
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
            // If interpretation fails, the method returns before the database is queried.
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

        // Only the first rule returned by the rule-number query is used as the old rule.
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

    /**
     * Returns every rule named "ResourceAllocation" for this application, converted to the
     * application's own data object.
     */
    private void
    processFetchAllRules(
        ServerResponseObject                responseObj,
        OTCCollection                       inputDataObjectCollection,
        OTCCollection                       outputDataObjectCollection)
    {
        String RULE_NAME = "ResourceAllocation";

        OTCCollection
        ruleListCollection = new OTCCollection();

        try
        {
            ruleServices.retrieveRules(APPLICATION_NAME, RULE_NAME, ruleListCollection);

            try
            {
                // A conversion failure ends the loop. Rules converted before it stay in the output
                // beside the -1 message.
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
        Integer paymentID = null;
        PaymentDataObject retrievedPymtDataObject = null;

        OTCCollection fetchedObjectCollection = new OTCCollection();

        // Get the payment object ID for fetching the payment

        paymentID= (Integer)pymtDataObject.
            getValue(PaymentComponents.PAYMENT_I_D);

        // Retrieve the row for this payment

        paymentServices.retrievePayments(paymentID, fetchedObjectCollection);

        // More than one row for a single payment ID is reported as a retrieve failure that names
        // the ID. Otherwise the first element is returned.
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

    /**
     * Loads every payment in a netting. On any caught exception the loop stops and the pairs
     * already added stay in the output beside the -1 message.
     */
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
                // The output holds a payment followed by its workflow for each netting item, so
                // readers must take it in pairs: payment, workflow, payment, workflow.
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
                        // Each character of the instruction is printed with its numeric code, one
                        // line per character, before the delimiter substitution below.
                        System.out.println(ch + ": " + (int)ch);
                        // Every newline and every tab becomes its own '|', so "A\nB\tC" becomes
                        // "A|B|C" and two newlines in a row give "||". A carriage return is not
                        // replaced, so "A\r\nB" becomes "A\r|B".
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
     * Returns the index of the first header column whose name matches ignoring case. For headers
     * "Amount" and "Currency", "currency" gives 1. Returns -1 when the name is null, the header is
     * absent, or nothing matches.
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

    private void processSearchNet(Integer iNet, OTCCollection col) throws PaymentServicesException
    {
        OTCCollection in = new OTCCollection();
        StringDataObject cond = new StringDataObject();
        // The search condition is one comma-separated string of table, column, operator and value.
        // A netting ID of 42 gives "PaymentAffirmWorkflow,PreAffirmationNettingID,Equal To,42".
        cond.setValue(StringComponents.VALUE, "PaymentAffirmWorkflow,PreAffirmationNettingID,Equal To," + iNet.toString());
        in.add(cond);
        paymentServices.searchFundingPackage(in, col);
    }

    /**
     * The first input element carries the payment ID as text. Only PaymentServicesException is
     * caught below, so a non-numeric ID throws NumberFormatException out of this method.
     */
    private void processFetchNotes(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try
        {
            StringDataObject str = (StringDataObject) inputDataObjectCollection.elementAt(0);
            Integer pid = new Integer((String) str.getValue(StringComponents.VALUE));
            paymentServices.retrieveWorkflowNotes(pid, outputDataObjectCollection);
            if(inputDataObjectCollection.size() > 1)
            {
                // Anything thrown while handling the second element is printed and dropped, so the
                // notes already added are still returned with no error message.
                try
                {   // Optional second element: PLC whose payment instruction is also returned
                    str = (StringDataObject) inputDataObjectCollection.elementAt(1);
                    Integer plc = new Integer((String) str.getValue(StringComponents.VALUE));
                    String sPI = paymentServices.getPIByPLC(plc);
                    // The payment instruction is appended after the notes only when it is non-null
                    // and non-empty, so the output may hold notes alone.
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

}
