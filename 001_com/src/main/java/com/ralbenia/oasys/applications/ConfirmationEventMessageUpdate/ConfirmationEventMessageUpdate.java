/*
 * Batch job that polls a table of inbound confirmation event messages and applies each message's
 * XML payload to the confirmation event record of the message's ticket. main opens a batch
 * session, builds one instance and calls process. process loops without end: retrieveMessages
 * fetches rows in RECEIVED status, and processMessages handles each one. For each message it finds
 * the ticket's confirmation event, then updateConfirmationEvent parses the XML, copies every
 * element that is present onto a clone of the event, lets setOwner derive the owner, and writes
 * the clone. updateIncomingStatus then marks the message PROCESSED or FAILED. One DataManager, one
 * DocumentBuilder, the two date formatters and the lazily filled codeQueryResults cache are shared
 * by every message the loop handles.
 */
package com.ralbenia.oasys.applications.ConfirmationEventMessageUpdate;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.SubProductEnumeration;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;

import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;



public class ConfirmationEventMessageUpdate implements BatchApplicationInterface
{
    /**
     * Passed to every OTCLogManager call so log lines are attributed to this job.
     */
    private static final Class CLASS = ConfirmationEventMessageUpdate.class;
    /**
     * The DataManager and the services are created once in the constructor and reused for every
     * message the loop handles.
     */
    private DataManager dataManager = null;
    private DocumentationServices documentationServices = null;
    private UserProfileServices userServices = null;
    /**
     * Built once with external entity and DTD loading switched off, then reused to parse each
     * message.
     */
    private DocumentBuilder documentBuilder = null;
    /**
     * Cache of the code rows used by setOwner. It stays null until a message first reaches one of
     * the owner-changing statuses. It is reset to null when that read fails, so a later message
     * tries the read again.
     */
    private OTCCollection codeQueryResults = null;


    /**
     * Pattern for date elements: two-digit day, abbreviated month name, four-digit year. Every
     * date element except LastForwardedQueueTime is parsed with it.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Same layout that java.util.Date.toString() produces. LastForwardedQueueTime is parsed with
     * it, so that element must carry a full timestamp with a zone.
     */
    private SimpleDateFormat timeFormatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");

    /**
     * Each tag constant below is an XML element name passed to getNodeValue. An element that is
     * absent from a message leaves the matching field of the event unchanged.
     */
    private static final String MAIN_STATUS = "ConfirmationStatus";
    private static final String SUB_STATUS = "ConfirmationSubStatus";
    private static final String VERBAL_STATUS = "VerbalStatus";
    private static final String EVENT_STATUS = "EventStatus";
    private static final String CUSTOMER_REFERENCE = "CustomerReference";
    private static final String STATUS_NOTES = "StatusNotes";
    private static final String CONFIRMATION_SPECIALIST = "ConfirmationSpecialist";
    private static final String GENERATION_SPECIALIST = "GenerationSpecialist";
    private static final String TYPE_OF_CONFIRM = "TypeOfConfirm";
    private static final String OPERATIONS_CENTER = "OperationsCenter";
    private static final String CONFIRM_STAT_LAST_MODIFIED_BY = "ConfirmationStatusLastModifiedBy";
    private static final String CONFIRM_SUB_STAT_LAST_MODIFIED_BY = "ConfirmationSubStatusLastModifiedBy";

    /**
     * Code table Type that setOwner selects to map a sub status to an owner.
     */
    private static final String CODE_TYPE_OWNER_CHANGE = "TBD_Unsent_UnConfirm";

    /**
     * Written as the last-modified-by value whenever the message names no modifier for a status
     * change.
     */
    private static final String SCRITTURA_ADMIN = "admin";

    /**
     * These three values are upper-cased and then resolved to enumeration constants by short name.
     */
    private static final String STP_ELIGIBLE_FLAG = "STPEligible";
    private static final String STRUCTURED_PRODUCT_FLAG = "StructuredProductFlag";
    private static final String SUBPRODUCT = "SubProduct";

    /**
     * Copied as a plain string when present.
     */
    private static final String DTCC_WAREHOUSE_STATUS = "DTCCWarehouseStatus";
    private static final String VERBAL_STATUS_LAST_MODIFIED_BY = "VerbalStatusLastModifiedBy";

    /**
     * Elements from here on are mostly copied as plain strings. Those named as dates are parsed
     * and checked first, and a parse failure fails the whole message.
     */
    private static final String BUSINESS_DESK    			 = "BusinessDesk";
    private static final String BUSINESS_UNIT			     = "BusinessUnit";
    private static final String BUSINESS_LINE			     = "BusinessLine";
    private static final String CURRENT_MANUAL_QUEUE	     = "CurrentManualQueue";
    private static final String DISPATCH_METHOD			     = "DispatchMethod";
    private static final String LAST_CPTY_CHANGE_REQUESTOR   = "LastCptyChangeRequestor";
    private static final String LAST_DISPATCH_STATUS	     = "LastDispatchStatus";
    private static final String LAST_FAXED_CHASER_DATE       = "LastFaxedChaserDate";
    private static final String LAST_DISPATCH_STATUS_DATE    = "LastDispatchStatusDate";
    private static final String LAST_FORWARD_USER		     = "LastForwardUser";
    private static final String MOVE_TO_TRADE_CAPTURE	     = "MoveToTradeCapture";
    private static final String NEXT_CHASE_DATE				 = "NextChaseDate";
    private static final String NEXT_STEP					 = "NextStep";
    private static final String PREVIOUS_TYPE_OF_CONFIRM     = "PreviousTypeOfConfirm";
    private static final String TRADE_CAPTURE_ACTION		 = "TradeCaptureAction";
    private static final String TRADE_CAPTURE_ACTION_DATE    = "TradeCaptureActionDate";
    private static final String TRADE_CAPTURE_REJECTION_REASON  = "TradeCaptureRejectionReason";
    private static final String TRADE_ACTION                 	= "TraderAction";
    private static final String TRADE_ACTION_DATE			 	= "TraderActionDate";
    private static final String LAST_FORWARDED_QUEUE_TIME    	= "LastForwardedQueueTime";
    private static final String SALES_DESK				 	 	= "SalesDesk";
    private static final String TRADE_DESK					 	= "TradeDesk";



    /**
    * Runs ConfirmationEventMessageUpdate
    * @param args command line arguments
    */
    public static void main(String[] args)
    {
        String sessionID = null;
        boolean found = false;
        boolean exitWithError = false;

        // The instance is thrown away; only whatever its constructor does matters here, and it
        // runs before any other work.
        new NewConfirmStatusEnumeration(NewConfirmStatusEnumeration.UNDEFINED);

        try
        {
            // Arguments are processed before logging and login.
            CommandLine.processArguments(args);

            OTCLogManager.info(CLASS, "ConfirmationEventMessageUpdate Launched");

            // The returned session id brackets the request and is used for the logout.
            sessionID = SessionManager.login("Operator (Batch jobs)", "ConfirmationEventMessageUpdate");
            OTCLogManager.info(CLASS,  "Operator (Batch jobs) logged in. SessionID = "+sessionID);

            SessionManager.startRequest(sessionID);
            ConfirmationEventMessageUpdate messageUpdate = new ConfirmationEventMessageUpdate();
            // process loops until something throws, so in practice control leaves through the
            // catch block below and the job ends with status 1.
            messageUpdate.process();

            SessionManager.endRequest(sessionID);
            SessionManager.logout(sessionID);
            
        }
        catch (Throwable e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            exitWithError = true;
        }
        finally
        {
        // Every path ends in System.exit, so the JVM stops even if other threads are still
        // running. Status 0 means a clean finish and 1 means an error.
        if (exitWithError)
        {
            OTCLogManager.info(CLASS, "ConfirmationEventMessageUpdate completed with ERRORS.");
            System.exit(1);
        }
        else
        {
            OTCLogManager.info(CLASS, "ConfirmationEventMessageUpdate completed.");
            System.exit(0);                
        }
        }

    }

    /**
    * Polls for received messages and processes them, sleeping when none are found.
    * @throws DocumentServicesException if the messages cannot be retrieved
    */
    public void process() throws DocumentServicesException
    {
        // Replaced on every pass, so no message carries over between polls.
        OTCCollection receivedMessages = new OTCCollection();

        while (true)
        {
            // Messages are selected by status. This is why processMessages moves every handled
            // message out of RECEIVED; otherwise the next poll would return it again.
            receivedMessages = retrieveMessages(ConfirmationEventMessageStatusEnumeration.RECEIVED);
            // With nothing to do, the loop waits five seconds and polls again, skipping
            // processMessages.
            if (receivedMessages.size() == 0)
            {
                try
                {
                    Thread.sleep(5000);
                    continue;
                }
                catch (InterruptedException e)   {}
            }
                    
            processMessages(receivedMessages);
        }
    }

    /**
    * Default constructor instantiates the DataManager, the services and the XML parser
    * @throws DBConnectionFailedException if there is a problem connecting to the database
    * @throws ParserConfigurationException if the XML parser cannot be created
    */
    public ConfirmationEventMessageUpdate()
    throws DBConnectionFailedException, ParserConfigurationException
    {
        // A database connection failure here propagates out of the constructor, so main logs it
        // and exits with status 1.
        dataManager = new DataManager();
        documentationServices = new DocumentationServices();
        userServices = new UserProfileServices();
        try
        {
            DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
            // incoming messages are untrusted: do not resolve external entities or DTDs
            documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // setFeature throws ParserConfigurationException if the parser in use does not support
            // one of the features. Construction then fails through the catch below rather than
            // running with those features on.
            documentBuilder = documentFactory.newDocumentBuilder();
        }
        catch (ParserConfigurationException parserExcp)
        {
            String errMsg = "Error while to instantiate DocumentBuilder";
            OTCLogManager.error(CLASS, errMsg, parserExcp);
            throw parserExcp;
        }
    }

    /**
    * Retrieves the inbound messages with the given status.
    * @param messageStatus the status of the messages to retrieve
    * @return OTCCollection with the messages.
    * @exception DocumentServicesException if the retrieval fails
    */
    private OTCCollection retrieveMessages(
        ConfirmationEventMessageStatusEnumeration messageStatus)
        throws
        DocumentServicesException
    {
        // Filled in place by dataManager.retrieve. It is returned empty when no row matches.
        OTCCollection incomingMessages = new OTCCollection();

        ConfirmationEventMessageQuery query = new ConfirmationEventMessageQuery(
            ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
        // Restricts the search to inbound messages whose status equals messageStatus.
        query.prepareInboundMessageSearchQuery(messageStatus);

        try
        {
            // Each matching row is added to incomingMessages.
            dataManager.retrieve( query,
                                  new ConfirmationEventMessageDataObject(),
                                  incomingMessages);
        }

        catch (RetrieveFailedException e)
        {
            String errMsg =
                "Unable to retrieve Code for type CWS_RES_GROUPS";
            DocumentServicesException ue =
                new DocumentServicesException(e, errMsg);
            throw ue;
        }
        catch (DBConnectionFailedException e)
        {
            String errMsg =
                "There were problems connecting to the database. Please "
                +"contact programming staff";
            DocumentServicesException ue =
                new DocumentServicesException(e, errMsg);
            throw ue;
        }
        catch (InvalidSecurityOperationException e)
        {
            DocumentServicesException ue = new DocumentServicesException(e,
                    e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        }
        catch (DataObjectSecurityBreachException e)
        {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            DocumentServicesException ue = new DocumentServicesException(e,
                    e.getMessage());
            throw ue;
        }
        catch (SecurityBreachException e)
        {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            DocumentServicesException ue = new DocumentServicesException(e,
                    e.getMessage());
            throw ue;
        }
        return incomingMessages;
    }

    /**
     * Handles one polled batch in order. Each message whose ticket has no confirmation event, or
     * whose update returns false or throws a RuntimeException, is marked FAILED; the others are
     * marked PROCESSED. A DocumentServicesException from retrieveConfirmationEvent leaves this
     * method at once. Messages not yet handled then stay RECEIVED, and the job exits.
     */
    private void processMessages(
        OTCCollection receivedMessages)   throws DocumentServicesException
    {
        OTCLogManager.info( CLASS, 
                           (String.valueOf(receivedMessages.size())) 
                           + " Messages Received");


        ConfirmationEventMessageDataObject messageDataObject;
        Integer msgID;
        Integer ticketID;
        String  incomingXmlMessage;
        Integer incomeXmlSize;
        OTCCollection confirmationEvents;
        ConfirmationEventDataObject confirmationEvent;

        for (int count = 0; count < receivedMessages.size(); count++)
        {
            // A fresh collection for each message, so events found for one ticket cannot be
            // mistaken for the next ticket's.
            confirmationEvents = new OTCCollection();
            messageDataObject = (ConfirmationEventMessageDataObject)
                receivedMessages.elementAt(count);
            msgID = (Integer)messageDataObject.getValue(
                    ConfirmationEventMessageComponents.MESSAGE_I_D);
            ticketID = messageDataObject.getTicketID();
            incomingXmlMessage = messageDataObject.getIncomingXmlMessage();
            incomeXmlSize =  messageDataObject.getIncomingXmlMessageSize();

            // Fills confirmationEvents with the events recorded for ticketID.
            documentationServices.retrieveConfirmationEvent(
                ticketID,
                confirmationEvents);
            if (confirmationEvents.size() == 0) // if there is no conf event record for the ticket
            {
                // The message is marked FAILED, so it will not be polled again even if an event is
                // created for the ticket later.
                OTCLogManager.error( CLASS, 
                                   "Message Failed: "                           
                                   + (msgID)
                                   + ":" 
                                   + ticketID
                                   + " Reason: No Conf Event found");

                updateIncomingStatus( messageDataObject, 
                                      ConfirmationEventMessageStatusEnumeration.FAILED);
            }
            else
            {
                // Only the first event returned is updated, even when the ticket has several.
                confirmationEvent = (ConfirmationEventDataObject)
                    confirmationEvents.elementAt(0);
               
                // updateConfirmationEvent catches its own checked exceptions and returns false. So
                // only RuntimeExceptions reach the catch below, for example a NullPointerException
                // when the stored XML text is null.
                try
                {
                    if (updateConfirmationEvent(confirmationEvent, incomingXmlMessage,incomeXmlSize))
                    {
                        OTCLogManager.info( CLASS, 
                                           "Message Updated: "  
                                           + (msgID) 
                                           + ":" 
                                           + ticketID);
                        updateIncomingStatus( messageDataObject,
                                              ConfirmationEventMessageStatusEnumeration.PROCESSED);
                    }
                    else
                    {
                        // Every false result is logged here as "Unknown". The specific cause was
                        // already logged inside updateConfirmationEvent, except for a missing
                        // ConfirmationStatus element, which returns false without a log line.
                        OTCLogManager.error( CLASS,
                                           "Message Failed: " 
                                           + (msgID) + ":" 
                                           + ticketID
                                           + " Reason: Unknown");
                        updateIncomingStatus( messageDataObject,
                                              ConfirmationEventMessageStatusEnumeration.FAILED);
                    }
                }
                catch (RuntimeException re)
                {
                    OTCLogManager.error( CLASS,
                                       "Message Failed: " 
                                       + (msgID) 
                                       + ":" 
                                       + ticketID
                                       + " Reason: Runtime Exception");
                    updateIncomingStatus( messageDataObject,
                                          ConfirmationEventMessageStatusEnumeration.FAILED);
                }
            }
        }
    }

    /**
     * Writes the new status and a last-modified time on a copy of the message row. Errors are
     * logged, not thrown, so one failed status write does not stop the batch.
     */
    private void updateIncomingStatus(
        ConfirmationEventMessageDataObject oldMessageDataObject,
        ConfirmationEventMessageStatusEnumeration messageStatus)
    {
        // The clone carries the changes, and the untouched original is passed to put as the old
        // row.
        ConfirmationEventMessageDataObject newMessageDataObject =
            (ConfirmationEventMessageDataObject)oldMessageDataObject.clone();
        oldMessageDataObject.getMessageID();
        newMessageDataObject.setIncomingStatus(messageStatus);
        OTCTimestamp now = new OTCTimestamp();
        newMessageDataObject.setLastModified(now);
        try
        {
            // If this write fails, the message keeps its RECEIVED status and is picked up and
            // applied again on the next poll.
            dataManager.put(oldMessageDataObject, newMessageDataObject, null, false, false);
        }
        catch (PutFailedException e)
        {
            OTCLogManager.error(CLASS, "Error while put in the database", e);
        }
        catch (DBConnectionFailedException e)
        {
            OTCLogManager.error(CLASS, "Error in the database connection", e);
        }
        catch (EarlyBirdConcurrencyException e)
        {
            OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
        }
        catch (InvalidSecurityOperationException e)
        {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
        }
        catch (DataObjectSecurityBreachException e)
        {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
        }
        catch (SecurityBreachException e)
        {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
        }    
        
    }

    /**
     * Parses one XML message and applies it to a clone of the stored event, then writes the event
     * and saves the ticket. Only elements that are present and contain text change a field, so a
     * message can set fields but never clear them. The result is true only when both writes
     * complete. It is false when ConfirmationStatus is missing or any caught checked exception
     * occurs. A failure before the put writes nothing. A failure after the put leaves the event
     * updated even though the message is marked FAILED.
     */
    private boolean updateConfirmationEvent(
        ConfirmationEventDataObject oldObj,
        String incomingXmlMessage,
        Integer incomeXmlSize)
    {
        boolean updatedSuccessfully = false;
        StringReader strReader = null;
        // Changes go onto the clone while oldObj keeps the stored values. Those stored values are
        // needed for the status comparisons, for the old/new pair passed to put, and for the
        // previous status passed when the ticket is saved.
        ConfirmationEventDataObject newObj =
            (ConfirmationEventDataObject)oldObj.clone();
        // Used only as a receiver for getEnumByShortName when the incoming status text is
        // resolved.
        NewConfirmStatusEnumeration dummy = new NewConfirmStatusEnumeration(
            NewConfirmStatusEnumeration.UNDEFINED);
        String confirmationStatus = null;
        String confirmationSubStatus = null;
        String verbalStatus = null;
        String verbalStatusLastModifiedBy = null;
        String eventStatus = null;
        String customerReference = null;
        String statusNotes = null;
        String confirmationSpecialist = null;
        String generationSpecialist = null;
        String typeOfConfirm = null;
        String operationsCenter = null;
        String confirmStatLastModifiedBy = null;
        String confirmSubStatLastModifiedBy = null;

        String stpEligibleFlag = null;
        String structuredProductFlag = null;
        String subProduct = null;
        String dtccWarehouseStatus = null;

        String businessDesk = null;
        String businessUnit = null;
        String businessLine = null;
        String currentManualQueue = null;
        String dispatchMethod = null;
        String lastCptyChangeRequestor = null;
        String lastDispatchStatus = null;
        String lastFaxedChaserDate = null;
        String lastDispatchStatusDate = null;
        String lastForwardUser = null;
        String moveToTradeCapture = null;
        String nextChaseDate = null;
        String nextStep = null;
        String tradeCaptureAction = null;
        String tradeCaptureActionDate = null;
        String tradeCaptureRejectionReason = null;
        String traderAction = null;
        String traderActionDate = null;
        String lastForwardedQueueTime = null;
        String salesDesk = null;
        String tradeDesk = null;

        // One timestamp is shared by every last-modified field set below, so all changes from one
        // message carry the same instant.
        OTCTimestamp now = new OTCTimestamp();
        
        Document messageDocument;
        try{

            // Trimming matters because the XML parser rejects any content, whitespace included,
            // before an XML declaration.
            String xmlMessage = incomingXmlMessage.trim();
            OTCLogManager.info(CLASS, xmlMessage);
            strReader = new StringReader(xmlMessage.trim());
            InputSource xmlInputSource = new InputSource(strReader);
            // Malformed XML throws SAXException here, which ends in false before any field has
            // been written.
            messageDocument = documentBuilder.parse(xmlInputSource);


            // getNodeValue returns null both for a missing element and for an element with no
            // text. Every field treats null as "leave unchanged".
            confirmationStatus = getNodeValue(messageDocument, MAIN_STATUS);
            confirmationSubStatus = getNodeValue(messageDocument, SUB_STATUS);
            verbalStatus = getNodeValue(messageDocument, VERBAL_STATUS);
            verbalStatusLastModifiedBy = getNodeValue(messageDocument, VERBAL_STATUS_LAST_MODIFIED_BY);
            eventStatus = getNodeValue(messageDocument, EVENT_STATUS);
            customerReference = getNodeValue(messageDocument, CUSTOMER_REFERENCE);
            statusNotes = getNodeValue(messageDocument, STATUS_NOTES);
            confirmationSpecialist = getNodeValue(messageDocument, CONFIRMATION_SPECIALIST);
            generationSpecialist = getNodeValue(messageDocument, GENERATION_SPECIALIST);
            typeOfConfirm = getNodeValue(messageDocument, TYPE_OF_CONFIRM);
            operationsCenter = getNodeValue(messageDocument, OPERATIONS_CENTER);
            confirmStatLastModifiedBy = getNodeValue(messageDocument, CONFIRM_STAT_LAST_MODIFIED_BY);
            confirmSubStatLastModifiedBy = getNodeValue(messageDocument, CONFIRM_SUB_STAT_LAST_MODIFIED_BY);
            stpEligibleFlag = getNodeValue(messageDocument, STP_ELIGIBLE_FLAG);
            structuredProductFlag = getNodeValue(messageDocument, STRUCTURED_PRODUCT_FLAG);
            subProduct = getNodeValue(messageDocument, SUBPRODUCT);
            dtccWarehouseStatus = getNodeValue(messageDocument, DTCC_WAREHOUSE_STATUS);

            businessDesk = getNodeValue(messageDocument, BUSINESS_DESK);
            businessUnit = getNodeValue(messageDocument, BUSINESS_UNIT);
            businessLine = getNodeValue(messageDocument, BUSINESS_LINE);
            currentManualQueue = getNodeValue(messageDocument, CURRENT_MANUAL_QUEUE);
            dispatchMethod = getNodeValue(messageDocument, DISPATCH_METHOD);
            lastCptyChangeRequestor = getNodeValue(messageDocument, LAST_CPTY_CHANGE_REQUESTOR);
            lastDispatchStatus = getNodeValue(messageDocument, LAST_DISPATCH_STATUS);
            lastFaxedChaserDate = getNodeValue(messageDocument, LAST_FAXED_CHASER_DATE);
            lastDispatchStatusDate = getNodeValue(messageDocument, LAST_DISPATCH_STATUS_DATE);
            lastForwardUser = getNodeValue(messageDocument, LAST_FORWARD_USER);
            moveToTradeCapture = getNodeValue(messageDocument, MOVE_TO_TRADE_CAPTURE);
            nextChaseDate = getNodeValue(messageDocument, NEXT_CHASE_DATE);
            nextStep = getNodeValue(messageDocument, NEXT_STEP);
            tradeCaptureAction = getNodeValue(messageDocument, TRADE_CAPTURE_ACTION);
            tradeCaptureActionDate = getNodeValue(messageDocument, TRADE_CAPTURE_ACTION_DATE);
            tradeCaptureRejectionReason = getNodeValue(messageDocument, TRADE_CAPTURE_REJECTION_REASON);
            traderAction = getNodeValue(messageDocument, TRADE_ACTION);
            traderActionDate = getNodeValue(messageDocument, TRADE_ACTION_DATE);
            lastForwardedQueueTime = getNodeValue(messageDocument, LAST_FORWARDED_QUEUE_TIME);
            salesDesk = getNodeValue(messageDocument, SALES_DESK);
            tradeDesk = getNodeValue(messageDocument, TRADE_DESK);

            // user ids are looked up in lower case
            if(confirmationSpecialist != null)
            {
                confirmationSpecialist = confirmationSpecialist.toLowerCase();
            }

            if(confirmStatLastModifiedBy != null)
            {
                confirmStatLastModifiedBy = confirmStatLastModifiedBy.toLowerCase();
            }

            if(confirmSubStatLastModifiedBy != null)
            {
                confirmSubStatLastModifiedBy = confirmSubStatLastModifiedBy.toLowerCase();
            }
            if (generationSpecialist != null)
            {
                generationSpecialist = generationSpecialist.toLowerCase();
            }

            // This check comes after all elements have been read but before anything has been
            // written.
            if (confirmationStatus == null)
            {
                // business rule at least a confirmationStatus should be always valid
                return false;
            }
            try
            {
                // Statuses are compared by numeric value. If the values are equal, nothing about
                // the main status changes, including its timestamp and modifier.
                NewConfirmStatusEnumeration oldConfirmationStatus =
                    (NewConfirmStatusEnumeration)oldObj.getValue(
                    ConfirmationEventComponents.CONFIRMATION_STATUS);
                // An unknown short name throws EnumerationOutOfBoundsException. The catch below
                // rewraps it as DocumentServicesException, which the outer catch logs before
                // returning false.
                NewConfirmStatusEnumeration newConfirmationStatus =
                    (NewConfirmStatusEnumeration)dummy.getEnumByShortName(confirmationStatus);
                if (oldConfirmationStatus.getValue() != newConfirmationStatus.getValue())
                {
                    newObj.setValue(
                        ConfirmationEventComponents.CONFIRMATION_STATUS,
                        newConfirmationStatus );
                    newObj.setValue(
                        ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED,
                        now );
                    if (confirmStatLastModifiedBy != null)
                    {
                        // getTeamMember turns the user id into a team member name. A lookup
                        // failure throws UserProfileServicesException and fails the whole message.
                        newObj.setValue(
                            ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY,
                            getTeamMember(confirmStatLastModifiedBy) );
                    }
                    else
                    {
                        // no modifier supplied: record the admin user as the last modifier
                        newObj.setValue(
                            ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY,
                            SCRITTURA_ADMIN );
                    }

                    // Called after the new status, timestamp and modifier are on newObj, and given
                    // both the unchanged and the changed object.
                    documentationServices.updatePrevStatus(
                        newConfirmationStatus.shortName(),
                        oldObj,
                        newObj);
                }
            }
            catch (EnumerationOutOfBoundsException e)
            {
                DocumentServicesException ue = new DocumentServicesException(e,
                        e.getMessage());
                throw ue;
            }

            // A null stored sub status is treated as empty so compareTo can run. For example,
            // stored null and incoming "X" compare as different, so the sub status is set to "X".
            // The comparison is case-sensitive; setOwner may later replace the value with the code
            // table's casing.
            String oldConfirmationSubStatus = (String)oldObj.getValue(
                ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
            if(oldConfirmationSubStatus == null) oldConfirmationSubStatus = "";
            if (confirmationSubStatus != null &&
                oldConfirmationSubStatus.compareTo(confirmationSubStatus) != 0)
            {
                newObj.setValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS,
                                 confirmationSubStatus);
                newObj.setValue( ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED,
                                 now );
                if (confirmSubStatLastModifiedBy != null )
                {
                    newObj.setValue(
                        ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY,
                        getTeamMember(confirmSubStatLastModifiedBy) );
                }
                else
                {
                    // no modifier supplied: record the admin user as the last modifier
                    newObj.setValue(
                        ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY,
                        SCRITTURA_ADMIN );
                }
                
                documentationServices.updatePrevSubStatus(
                    confirmationSubStatus,
                    oldObj,
                    newObj);
            }
            if (verbalStatus != null)
            {

                    // The incoming text is mapped first and the mapped value is compared with the
                    // stored one. For example, incoming "ACKNOWLEDGED" becomes "A ACKNOWLEDGED";
                    // if that is already stored, nothing changes.
                    String oldVerbalStatus = (String)oldObj.getValue(
                        ConfirmationEventComponents.VERBAL_STATUS);
                    String newVerbalStatus = getVerbalStatusFromMapping(verbalStatus);
                    
                    // the incoming verbal status is set only when it differs from the old one
                    if (oldVerbalStatus == null  ||  !oldVerbalStatus.equals(newVerbalStatus))
                    {
                        newObj.setValue(ConfirmationEventComponents.VERBAL_STATUS, newVerbalStatus);
                        newObj.setValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED, now);
                    
                        // Unlike the other modifier values, this one is stored as received: it is
                        // not lower-cased, not resolved through getTeamMember, and may be null.
                        newObj.setValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_BY, verbalStatusLastModifiedBy);
                        // Receives the unmapped verbal status text, not the mapped value stored on
                        // newObj.
                        documentationServices.updatePrevVerbalStatus(verbalStatus, oldObj, newObj);
                    }
            }
            if (eventStatus != null)
            {
                // Event status, customer reference and operations center are stored exactly as
                // received.
                newObj.setValue(ConfirmationEventComponents.EVENT_STATUS, eventStatus);
            }
            if (customerReference != null)
            {
                newObj.setValue(ConfirmationEventComponents.CUSTOMER_REFERENCE, customerReference);
            }
            if (statusNotes != null)
            {
                // Status notes are applied through documentationServices rather than set directly
                // on the field.
                documentationServices.updateStatusNotes(statusNotes, newObj);
            }
            if (typeOfConfirm != null)
            {
                // The current type is copied to PREVIOUS_TYPE_OF_CONFIRM before being replaced.
                // This happens even when the incoming type equals the stored one, in which case
                // both fields end up equal.
                newObj.setValue( ConfirmationEventComponents.PREVIOUS_TYPE_OF_CONFIRM,
                                 newObj.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM)
                               );
                newObj.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM, typeOfConfirm);
            }
            if (operationsCenter != null)
            {
                newObj.setValue(ConfirmationEventComponents.OPERATIONS_CENTER, operationsCenter);
            }
            if (confirmationSpecialist != null )
            {
                // Both specialist ids were lower-cased above and are stored as team member names,
                // not as ids.
                newObj.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST,
                                getTeamMember(confirmationSpecialist));
            }
            if (generationSpecialist != null)
            {
                newObj.setValue(ConfirmationEventComponents.GENERATION_SPECIALIST,
                    getTeamMember(generationSpecialist));
            }
            
            OTCLogManager.debug(CLASS,"Value of STP FLag->"+stpEligibleFlag);
            if(stpEligibleFlag != null)
            {
            // Upper-casing makes the short-name lookup independent of the input's case. An unknown
            // name throws EnumerationOutOfBoundsException, and the outer catch turns that into
            // false.
            stpEligibleFlag=stpEligibleFlag.toUpperCase();
            IndicatorEnumeration stpEnum = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);
            IndicatorEnumeration stpElgible = (IndicatorEnumeration) stpEnum.getEnumByShortName(stpEligibleFlag);
            newObj.setValue(ConfirmationEventComponents.S_T_P_ELIGIBLE_FLAG,stpElgible);
            }

            if (structuredProductFlag != null)
            {
                structuredProductFlag=structuredProductFlag.toUpperCase();
                IndicatorEnumeration structuredEnum = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);
                IndicatorEnumeration structuredProduct = (IndicatorEnumeration) structuredEnum.getEnumByShortName(structuredProductFlag);
                newObj.setValue(ConfirmationEventComponents.STRUCTURED_PRODUCT_FLAG,structuredProduct);
            }

            if (subProduct != null)
            {
                subProduct=subProduct.toUpperCase();
                SubProductEnumeration subProductEnum = new SubProductEnumeration(SubProductEnumeration.UNDEFINED);
                SubProductEnumeration subProductValue = (SubProductEnumeration) subProductEnum.getEnumByShortName(subProduct);
                newObj.setValue(ConfirmationEventComponents.SUB_PRODUCT,subProductValue);
            }

            OTCLogManager.debug(CLASS,"Value DTCC Warehouse Status-> "+dtccWarehouseStatus);
            if (dtccWarehouseStatus != null)
            {
                newObj.setValue(ConfirmationEventComponents.D_T_C_C_WAREHOUSE_STATUS,dtccWarehouseStatus);
            
            }

            // Set on every path that reaches this point, even when the message changed nothing
            // else.
            newObj.setValue(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED, now);
            // set new owner
            setOwner(oldObj, newObj);
            if(businessDesk != null)
            {
                newObj.setValue(ConfirmationEventComponents.BUSINESS_DESK,businessDesk);
            }

            if(businessUnit != null)
            {
                newObj.setValue(ConfirmationEventComponents.BUSINESS_UNIT,businessUnit);
            }

            if(businessLine != null)
            {
                newObj.setValue(ConfirmationEventComponents.BUSINESS_LINE,businessLine);
            }

            if(currentManualQueue != null)
            {
                // The queue being replaced is kept in PREVIOUS_QUEUE. This shift happens even when
                // the incoming queue equals the current one.
                newObj.setValue(ConfirmationEventComponents.PREVIOUS_QUEUE,
                        newObj.getValue(ConfirmationEventComponents.CURRENT_MANUAL_QUEUE));
                newObj.setValue(ConfirmationEventComponents.CURRENT_MANUAL_QUEUE,currentManualQueue);
            }

            if(dispatchMethod != null)
            {
                newObj.setValue(ConfirmationEventComponents.DISPATCH_METHOD,dispatchMethod);
            }

            if(lastCptyChangeRequestor != null)
            {
                newObj.setValue(ConfirmationEventComponents.LAST_CPTY_CHANGE_REQUESTOR,lastCptyChangeRequestor);
            }

            if(lastDispatchStatus != null)
            {
                newObj.setValue(ConfirmationEventComponents.LAST_DISPATCH_STATUS,lastDispatchStatus);
            }

            if(lastFaxedChaserDate != null)
            {
                try
                {
                    // Parsed with dateFormatter. A failure is rethrown as
                    // DocumentServicesException, which the outer catch turns into false before
                    // anything is written.
                    OTCDate date = new OTCDate(lastFaxedChaserDate, dateFormatter);
                    newObj.setValue(ConfirmationEventComponents.LAST_FAXED_CHASER_DATE, date);
                }
                catch (java.text.ParseException pe)
                {
                    OTCLogManager.debug(CLASS,"Invalid Date Format LastFaxedChaserDate: " + lastFaxedChaserDate);
                    throw new DocumentServicesException(pe, pe.getMessage());
                }
            }

            if(lastDispatchStatusDate != null)
            {
                try
                {
                    OTCDate date = new OTCDate(lastDispatchStatusDate, dateFormatter);
                    newObj.setValue(ConfirmationEventComponents.LAST_DISPATCH_STATUS_DATE, date);
                }
                catch (java.text.ParseException pe)
                {
                    // The same rule applies as for the faxed chaser date: a bad date fails the
                    // whole message.
                    OTCLogManager.debug(CLASS,"Invalid Date Format LastFaxedChaserDate: " + lastDispatchStatusDate);
                    throw new DocumentServicesException(pe, pe.getMessage());
                }
            }

            if(lastForwardUser != null)
            {
                newObj.setValue(ConfirmationEventComponents.LAST_FORWARD_USER,lastForwardUser);
            }

            if(moveToTradeCapture != null)
            {
                // Only "True" or "False", in any case, change the flag. Any other text is ignored
                // without a log line.
                if(moveToTradeCapture.equalsIgnoreCase("False"))
                {
                    newObj.setValue(ConfirmationEventComponents.MOVE_TO_TRADE_CAPTURE,IndicatorEnumeration.NO);
                }
                else if(moveToTradeCapture.equalsIgnoreCase("True"))
                {
                    newObj.setValue(ConfirmationEventComponents.MOVE_TO_TRADE_CAPTURE,IndicatorEnumeration.YES);
                }
            }

            if(nextChaseDate != null)
            {
                try
                {
                    // only validates the format; the raw string is stored
                    new OTCDate(nextChaseDate, dateFormatter);
                    newObj.setValue(ConfirmationEventComponents.NEXT_CHASE_DATE, nextChaseDate);
                }
                catch (java.text.ParseException pe)
                {
                    OTCLogManager.debug(CLASS,"Invalid Date Format NextChaseDate: " + nextChaseDate);
                    throw new DocumentServicesException(pe, pe.getMessage());
                }
            }

            if(nextStep != null)
            {
                newObj.setValue(ConfirmationEventComponents.NEXT_STEP,nextStep);
            }

            if(tradeCaptureAction != null)
            {
                newObj.setValue(ConfirmationEventComponents.TRADE_CAPTURE_ACTION,tradeCaptureAction);
            }

            if(tradeCaptureActionDate != null)
            {
                try
                {
                    OTCDate date = new OTCDate(tradeCaptureActionDate, dateFormatter);
                    newObj.setValue(ConfirmationEventComponents.TRADE_CAPTURE_ACTION_DATE, date);
                }
                catch (java.text.ParseException pe)
                {
                    OTCLogManager.debug(CLASS,"Invalid Date Format TradeCaptureActionDate: " + tradeCaptureActionDate);
                    throw new DocumentServicesException(pe, pe.getMessage());
                }
            }

            if(tradeCaptureRejectionReason != null)
            {
                newObj.setValue(ConfirmationEventComponents.TRADE_CAPTURE_REJECTION_REASON,tradeCaptureRejectionReason);
            }

            if(traderAction != null)
            {
                newObj.setValue(ConfirmationEventComponents.TRADER_ACTION,traderAction);
            }

            if(traderActionDate != null)
            {
                try
                {
                    OTCDate date = new OTCDate(traderActionDate, dateFormatter);
                    newObj.setValue(ConfirmationEventComponents.TRADER_ACTION_DATE, date);
                }
                catch (java.text.ParseException pe)
                {
                    OTCLogManager.debug(CLASS,"Invalid Date Format TraderActionDate: " + traderActionDate);
                    throw new DocumentServicesException(pe, pe.getMessage());
                }
            }


            if(lastForwardedQueueTime != null)
            {
                try
                {
                    // Uses timeFormatter rather than dateFormatter, so a value with only a date
                    // fails to parse and fails the message.
                    OTCDate date = new OTCDate(lastForwardedQueueTime, timeFormatter);
                    newObj.setValue(ConfirmationEventComponents.LAST_FORWARDED_QUEUE_TIME, date);
                }
                catch (java.text.ParseException pe)
                {
                    OTCLogManager.debug(CLASS,"Invalid Date Format LastForwardedQueueTime: " + lastForwardedQueueTime);
                    throw new DocumentServicesException(pe, pe.getMessage());
                }
            }

            if(salesDesk != null)
            {
                newObj.setValue(ConfirmationEventComponents.SALES_DESK,salesDesk);
            }

            if(tradeDesk != null)
            {
                newObj.setValue(ConfirmationEventComponents.TRADE_DESK,tradeDesk);
            }

            // The whole record is written in one put, after every field has been applied to
            // newObj.
            dataManager.put(oldObj, newObj, null, false);

            // The ticket state is derived from the old/new pair, so it must be computed after all
            // changes to newObj.
            TicketStateEnumeration ticketState = documentationServices.getTicketState(oldObj, newObj);
            Integer ticketID = (Integer)oldObj.getValue(ConfirmationEventComponents.TICKET_I_D);
            String lastModifiedBy = null;
            // Precedence for the ticket's modifier: the status modifier, then the sub-status
            // modifier, then SCRITTURA_ADMIN. This applies even if the status itself did not
            // change in this message.
            if (confirmStatLastModifiedBy != null)
            {
                lastModifiedBy = getTeamMember(confirmStatLastModifiedBy);
            }
            else if (confirmSubStatLastModifiedBy != null)
            {
                lastModifiedBy = getTeamMember(confirmSubStatLastModifiedBy);
            }
            else
            {
                lastModifiedBy = SCRITTURA_ADMIN;
            }
            // Read from oldObj, so it is the status stored before this message.
            NewConfirmStatusEnumeration prevConfirmationStatus = ( NewConfirmStatusEnumeration )
                oldObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
            documentationServices.saveTicketWithLastModifiedInfo( ticketID,
                                                                  newObj,
                                                                  ticketState,
                                                                  prevConfirmationStatus,
                                                                  lastModifiedBy,
                                                                  false);
            // Reached only after both the event write and the ticket save have finished.
            updatedSuccessfully = true;
            strReader.close();
        }
        catch (SAXException e)
        {
            // Each checked failure is logged and the method returns false, so processMessages
            // marks the message FAILED.
            OTCLogManager.error(CLASS, "Error while trying to get the database name", e);
        }
        catch (IOException e)
        {
            OTCLogManager.error(CLASS, "Error while trying to get the database name", e);
        }
        catch (PutFailedException e)
        {
            OTCLogManager.error(CLASS, "Error while put in the database",e);
        }
        catch (DBConnectionFailedException e)
        {
            OTCLogManager.error(CLASS, "Error in the database connection", e);
        }
        catch (DocumentServicesException e)
        {
            OTCLogManager.error(CLASS, "Error in documentationServices", e);
        }
        catch (EarlyBirdConcurrencyException e)
        {
            OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
        }
        catch (InvalidSecurityOperationException e)
        {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
        }
        catch (DataObjectSecurityBreachException e)
        {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
        }
        catch (SecurityBreachException e)
        {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
        }
        catch (UserProfileServicesException e)
        {
            OTCLogManager.error(CLASS, "Failed - UserProfileServicesException", e);
        }
        catch (EnumerationOutOfBoundsException e)
        {
            OTCLogManager.error(CLASS, "EnumerationOutOfBoundsException",e);
        }

        return updatedSuccessfully;
    }

    /**
     * Gets the team member name for a user id.
     */
    private String getTeamMember(String userID)
    throws
        SecurityBreachException,
        UserProfileServicesException
    {
        // No result is kept, so each call goes to the user profile services again.
        return userServices.getTeamMemberName(userID);
    }

    /**
    * gets the data of a node
    * @param messageDocument the XML document
    * @param element the XML tag
    * @return the value of the Xml tag
    */
    private String getNodeValue(Document messageDocument, String element)
    {
        // Finds the first element with this tag anywhere in the document, in document order and at
        // any depth.
        NodeList nodeList = messageDocument.getElementsByTagName(element);
        String nodeValue = null;
        if (nodeList.getLength() > 0)
        {
            Node mainStatusNode = nodeList.item(0);
            NodeList valueNodes = mainStatusNode.getChildNodes();
            int size = valueNodes.getLength();
            boolean found = false;
            int counter = 0;
            // Returns the first child that is a plain text node, without trimming. For example,
            // "<A> X </A>" yields " X ". A CDATA section is a different node type and is skipped.
            // An empty element, or one holding only child elements, yields null.
            while (!found && counter < size)
            {
                Node valueNode = valueNodes.item(counter++);
                if (valueNode != null
                    && valueNode.getNodeType() == Node.TEXT_NODE)
                {
                    nodeValue = valueNode.getNodeValue();
                    found = true;
                }
            }
        }
        return nodeValue;
    }


    /**
     * Exact, case-sensitive match on six known verbal status texts. Any other text, including a
     * different casing, is returned unchanged. The caller never passes null.
     */
    private String getVerbalStatusFromMapping(String scritturaVerbalStatus)
    {
        if(scritturaVerbalStatus.equals("NOT ACKNOWLEDGED"))
        {
            return "0 NOT ACKNOWLEDGED";
        }
        else if( scritturaVerbalStatus.equals("ACKNOWLEDGED"))
        {
            return "A ACKNOWLEDGED";
        }
        else if( scritturaVerbalStatus.equals("ECONOMIC MATCH"))
        {
            return "E ECONOMIC MATCH";
        }
        else if( scritturaVerbalStatus.equals("NON-ECONOMIC DISCREPANCY"))
        {
            return "ND NON-ECONOMIC DISCREPANCY";
        }
        else if( scritturaVerbalStatus.equals("ECONOMIC DISCREPANCY"))
        {
            return "ED ECONOMIC DISCREPANCY";
        }
        else if( scritturaVerbalStatus.equals("CUSTOMER DK"))
        {
            return "DK CUSTOMER DK";
        }
        else
        {
            return scritturaVerbalStatus;
        }
    }

    /**
     * Only acts when the new status is TO_BE_DRAFTED, UNSENT or UNCONFIRMED and a sub status is
     * set. It finds the code row whose CODE matches the sub status ignoring case. It then rewrites
     * the sub status with the row's casing and, if the row's EXTERNAL_CODE differs from the
     * current owner, moves the current owner to PREVIOUS_OWNER and installs the new one. It
     * returns true only when the owner changed.
     */
    private boolean setOwner(ConfirmationEventDataObject oldObject, ConfirmationEventDataObject newObject)
    {
        // Read from the new object: this is the incoming status if it changed, otherwise the
        // stored one.
        NewConfirmStatusEnumeration newConfirmStatus = newObject.getConfirmationStatus();
        if (newConfirmStatus.equals( NewConfirmStatusEnumeration.TO_BE_DRAFTED) ||
            newConfirmStatus.equals( NewConfirmStatusEnumeration.UNSENT ) ||
            newConfirmStatus.equals( NewConfirmStatusEnumeration.UNCONFIRMED))
        {
            // the code table is static, so it is read once and cached instead of
            // being queried for every incoming message
            if (codeQueryResults == null)
            {
                // If the read below fails, the catch blocks reset this to null, so the owner step
                // is skipped for this message and the read is tried again for a later one.
                codeQueryResults = new OTCCollection();

                CodeDataObject codeDataObject = new CodeDataObject();
                CodeQuery codeQuery = new CodeQuery();
                // The query text is built only from the constant, not from message data.
                codeQuery.setQuery("Select * from CDB..Code where Type ='" + CODE_TYPE_OWNER_CHANGE + "'");

                try
                {
                    dataManager.retrieve(codeQuery,codeDataObject, codeQueryResults);
                }
                catch (SecurityBreachException e)
                {
                    String errMsg = "Security related error while trying to retrieve messages. ";
                    OTCLogManager.error(CLASS, errMsg , e);
                    codeQueryResults = null;
                }
                catch (RetrieveFailedException e)
                {
                    String errMsg = "Unable to retrieve messages. ";
                    OTCLogManager.error(CLASS, errMsg , e);
                    codeQueryResults = null;
                }
                catch (DBConnectionFailedException e)
                {
                    String errMsg = "There were problems connecting to the database. Please "
                                    + "contact programming staff";
                    OTCLogManager.error(CLASS, errMsg , e);
                    codeQueryResults = null;
                }
            
            }
            
            // With no cached codes or no sub status, the owner is left as it is and false is
            // returned.
            if (codeQueryResults != null
                && newObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS) != null)
            {
              /*
               * The whole code table is scanned because the incoming sub status may differ
               * in case from the stored code; the matching code supplies the owner name
               * that is written to the confirmation event.
               */
                String newConfirmationSubStatus = (String)newObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
                Iterator codeQueryIter = codeQueryResults.iterator();
                boolean codeFound = false;
                while (!codeFound &&codeQueryIter.hasNext())
                {
                    CodeDataObject currentCodeObject = (CodeDataObject)codeQueryIter.next();
                    String codeValue = (String)currentCodeObject.getValue(CodeComponents.CODE);
                    if (newConfirmationSubStatus.equalsIgnoreCase(codeValue))
                    {
                        codeFound = true;
                        // The sub status takes the table's casing even when the owner turns out to
                        // be unchanged.
                        newObject.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS,codeValue);
                        String newOwner = (String)currentCodeObject.getValue(CodeComponents.EXTERNAL_CODE);
                        String previousOwner = (String)oldObject.getValue(ConfirmationEventComponents.CURRENT_OWNER);
                        if (previousOwner != null && newOwner.equals(previousOwner) )
                        {
                            // codeFound is already true, so continue sends control back to the
                            // loop test, which now fails. The method then falls through to return
                            // false without touching the owner fields.
                            continue;
                        }
                        newObject.setValue (ConfirmationEventComponents.CURRENT_OWNER, newOwner);
                        // The previous owner may be null when the event had no owner before.
                        newObject.setValue(ConfirmationEventComponents.PREVIOUS_OWNER, previousOwner);
                        return true;
                    }
                }
            }
        }
        
        return false;
    }
    
}
