/*
 * Runs as one worker among possibly several that drain a shared queue of confirmation event
 * messages. Each message carries an XML payload for a ticket, and the worker applies that payload
 * to the ticket's stored confirmation event. init creates per-thread services and an XML parser
 * and logs in a batch session; process then loops over the queue until the static shutdown flag is
 * set. For each message, updateConfirmationEvent reads elements with getNodeValue, builds an
 * updated clone of the event, lets setOwner derive the owner from a cached code table, and saves
 * the event and then its work ticket. The message is then marked PROCESSED, or FAILED when the
 * ticket has no event. Any listed checked exception ends the thread, sets exceptionOccured, and
 * the finally block in run ends and logs out the session.
 */
package com.ralbenia.oasys.applications.ConfirmationEventMessageUpdate;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.ThreadException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.SubProductEnumeration;
import com.ralbenia.oasys.workflow.kernel.SynchronizedObjectQueue;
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

/**
 * Each instance holds its own DataManager, parser, services, date formatter and code cache. The
 * only state shared between threads is the message queue passed in and the static shutdown flag.
 */
public class ConfirmationEventMessageThread implements Runnable {

    /**
     * Passed to every OTCLogManager call so log lines are attributed to this class.
     */
    private static final Class CLASS = ConfirmationEventMessageThread.class;

    private SynchronizedObjectQueue messageQueue = null;

    /**
     * Used only to label log and error messages so output from parallel threads can be told apart.
     */
    private int threadNumber = 0;

    private DataManager dataManager = null;

    /**
     * Built in init with external entity and DTD loading switched off; reused for every message
     * this thread parses.
     */
    private DocumentBuilder documentBuilder = null;

    private DocumentationServices documentationServices = null;

    private UserProfileServices userServices = null;

    /**
     * Used only to check that date elements parse as a two-digit day, short month name and
     * four-digit year; the raw string is what gets stored.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy");

    /**
     * Rows of the owner-change code table, loaded lazily on the first setOwner call that needs
     * them and kept for the life of the thread; reset to null after a failed load so a later call
     * retries.
     */
    private OTCCollection codeQueryResults = null;

    /**
     * Milliseconds to wait when the queue is empty; the matching log text says 5 secs, so keep the
     * two in step if this changes.
     */
    private int threadSleepTime = 5000;

    /**
     * Session opened in init and closed in the finally block of run; every database and service
     * call of this thread runs under it.
     */
    private String threadSessionID = null;

    /**
     * Package-visible and set by run; read by the caller through isExceptionOccured once the
     * thread has finished.
     */
    boolean exceptionOccured = false;

    /**
     * Type value of the code table rows that map a sub-status to an owner; spliced into the query
     * built in setOwner.
     */
    private final static String CODE_TYPE_OWNER_CHANGE = "TBD_Unsent_UnConfirm";

    /**
     * User name recorded as last modifier when the message names no modifier for a changed status
     * or sub-status, and for the ticket save.
     */
    private final static String SCRITTURA_ADMIN = "admin";

    /**
     * These constants are XML element names; getNodeValue finds the first element with that tag
     * anywhere in the message, so nesting depth does not matter.
     */
    private final static String MAIN_STATUS = "ConfirmationStatus";

    private final static String SUB_STATUS = "ConfirmationSubStatus";

    private final static String VERBAL_STATUS = "VerbalStatus";

    private final static String EVENT_STATUS = "EventStatus";

    private final static String CUSTOMER_REFERENCE = "CustomerReference";

    private final static String STATUS_NOTES = "StatusNotes";

    private final static String CONFIRMATION_SPECIALIST = "ConfirmationSpecialist";

    private final static String GENERATION_SPECIALIST = "GenerationSpecialist";

    private final static String TYPE_OF_CONFIRM = "TypeOfConfirm";

    private final static String OPERATIONS_CENTER = "OperationsCenter";

    /**
     * Holds a user id; it is lower-cased and turned into a team member name before it is stored.
     */
    private final static String CONFIRM_STAT_LAST_MODIFIED_BY = "ConfirmationStatusLastModifiedBy";

    private final static String CONFIRM_SUB_STAT_LAST_MODIFIED_BY = "ConfirmationSubStatusLastModifiedBy";

    private final static String STP_ELIGIBLE_FLAG = "STPEligible";

    private final static String STRUCTURED_PRODUCT_FLAG = "StructuredProductFlag";

    private final static String SUBPRODUCT = "SubProduct";

    private final static String DTCC_WAREHOUSE_STATUS = "DTCCWarehouseStatus";

    /**
     * Unlike the two status modifier fields, this value is stored as received, with no
     * lower-casing or team member lookup.
     */
    private final static String VERBAL_STATUS_LAST_MODIFIED_BY = "VerbalStatusLastModifiedBy";

    // Begin --- Secondary Info
    private final static String BUSINESS_DESK = "BusinessDesk";

    /**
     * Secondary elements are copied into the event as plain strings when present; the date ones
     * are first validated with dateFormatter.
     */
    private final static String BUSINESS_UNIT = "BusinessUnit";

    private final static String BUSINESS_LINE = "BusinessLine";

    private final static String CURRENT_MANUAL_QUEUE = "CurrentManualQueue";

    private final static String DISPATCH_METHOD = "DispatchMethod";

    private final static String LAST_CPTY_CHANGE_REQUESTOR = "LastCptyChangeRequestor";

    private final static String LAST_DISPATCH_STATUS = "LastDispatchStatus";

    private final static String LAST_FAXED_CHASER_DATE = "LastFaxedChaserDate";

    private final static String LAST_DISPATCH_STATUS_DATE = "LastDispatchStatusDate";

    private final static String LAST_FORWARD_USER = "LastForwardUser";

    private final static String MOVE_TO_TRADE_CAPTURE = "MoveToTradeCapture";

    private final static String NEXT_CHASE_DATE = "NextChaseDate";

    private final static String NEXT_STEP = "NextStep";

    private final static String PREVIOUS_TYPE_OF_CONFIRM = "PreviousTypeOfConfirm";

    private final static String TRADE_CAPTURE_ACTION = "TradeCaptureAction";

    private final static String TRADE_CAPTURE_ACTION_DATE = "TradeCaptureActionDate";

    private final static String TRADE_CAPTURE_REJECTION_REASON = "TradeCaptureRejectionReason";

    private final static String TRADE_ACTION = "TraderAction";

    private final static String TRADE_ACTION_DATE = "TraderActionDate";

    private final static String LAST_FORWARDED_QUEUE_TIME = "LastForwardedQueueTime";

    private final static String SALES_DESK = "SalesDesk";

    private final static String TRADE_DESK = "TradeDesk";

    /**
     * Constructor for the ConfirmationEventMessageThread object
     *
     * @param messageQueue
     *            queue the incoming messages are taken from
     * @param threadNumber
     *            number of this thread, used in log messages
     */
    ConfirmationEventMessageThread(SynchronizedObjectQueue messageQueue,
        int threadNumber) {
        OTCLogManager.debug(CLASS, "Inside ConfirmationEventMessageThread");
        // The queue may be shared with other threads; pop is the only call made on it.
        this.messageQueue = messageQueue;
        this.threadNumber = threadNumber;
    }

    /**
     * Creates the services and the XML parser and logs the thread in.
     *
     * @exception UserProfileServicesException
     * @exception SessionManagerException
     * @exception SecurityBreachException
     * @exception DBConnectionFailedException
     * @exception ParserConfigurationException
     */
    private void init() throws UserProfileServicesException,
        SessionManagerException, SecurityBreachException,
        DBConnectionFailedException, ParserConfigurationException {
        // Each thread gets its own service and data manager instances, created here rather than in
        // the constructor so that failures surface inside run and are caught there.
        this.dataManager = new DataManager();
        this.documentationServices = new DocumentationServices();
        this.userServices = new UserProfileServices();
        // DocumentBuilderFactory instances are not thread-safe for configuration, so a fresh
        // factory is used per thread.
        DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities or DTDs in incoming messages
        documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Together with the line above, this stops entity references in a message from pulling in
        // external content while parsing.
        documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // Uses an Apache parser feature name; a parser that does not recognise it throws
        // ParserConfigurationException from setFeature, which ends the thread through run.
        documentFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        documentBuilder = documentFactory.newDocumentBuilder();
        // Logs in as the batch operator; the returned id is needed for startRequest here and for
        // endRequest and logout in run.
        threadSessionID = SessionManager.login("Operator (Batch jobs)",
                "ConfirmationEventMessageUpdate");
		// Opens the request scope for the whole life of the thread; it is closed only in the
		// finally block of run.
		SessionManager.startRequest(threadSessionID);
        OTCLogManager.info(CLASS, new StringBuffer(
                "Operator (Batch jobs) logged in Thread. SessionID = ").append(
                threadSessionID).toString());
    }

    /**
     * Main processing method for the ConfirmationEventMessageThread object
     */
    public void run() {
        // init must succeed before process runs; if init throws, process is skipped and the thread
        // goes straight to cleanup.
        try {
            init();
            process();
        } catch (DocumentServicesException e) {
			// The exception is not logged here; each catch only raises the flag for the owner of
			// the thread. Unchecked exceptions are not caught, so they leave the flag false and
			// escape run after the finally block.
			exceptionOccured = true;
        } catch (SessionManagerException e1) {
			exceptionOccured = true;
        } catch (UserProfileServicesException e) {
			exceptionOccured = true;
        } catch (SecurityBreachException e) {
			exceptionOccured = true;
        } catch (DBConnectionFailedException e) {
			exceptionOccured = true;
        } catch (ParserConfigurationException e) {
			exceptionOccured = true;
        } catch (PutFailedException e) {
			exceptionOccured = true;
        } catch (EarlyBirdConcurrencyException e) {
			exceptionOccured = true;
        } catch (EnumerationOutOfBoundsException e) {
			exceptionOccured = true;
        } catch (SAXException e) {
			exceptionOccured = true;
        } catch (IOException e) {
			exceptionOccured = true;
        } catch (ThreadException e) {
			exceptionOccured = true;
        } finally {
			// Runs after a normal shutdown, after any caught exception and after unchecked ones,
			// so the request is always closed before logout.
			SessionManager.endRequest(threadSessionID);
			try {
        		SessionManager.logout(threadSessionID);
			} catch (Throwable e) {
				OTCLogManager.error(CLASS,
					new StringBuffer("Exception occured while logging out thread").append(threadNumber).toString());
			}
        }
    }

	/**
	 * Returns whether the exception occured or not
	 */
	public boolean isExceptionOccured() {
		// Meaningful only after run has returned; while the thread is still working it stays
		// false.
		return exceptionOccured;
	}

    /**
     *  Process all the Confirmation Event Messages in the Queue
     *
     * @exception DocumentServicesException
     * @exception UserProfileServicesException
     * @exception EnumerationOutOfBoundsException
     * @exception PutFailedException
     * @exception DBConnectionFailedException
     * @exception EarlyBirdConcurrencyException
     * @exception SecurityBreachException
     * @exception SAXException
     * @exception IOException
     * @exception ThreadException
     */

    private void process()
        throws DocumentServicesException, UserProfileServicesException,
        EnumerationOutOfBoundsException, PutFailedException,
        DBConnectionFailedException, EarlyBirdConcurrencyException,
        SecurityBreachException, SAXException, IOException, ThreadException {
        OTCLogManager.info(CLASS, new StringBuffer("Thread ").append(
                threadNumber).append(" is started!!!!!").toString());

		// The flag is checked once per loop, so a thread finishes the message it holds, or the
		// sleep it is in, before it stops; with the 5000 ms sleep a stop can take up to about five
		// seconds to be seen.
		while (!getShutdownNotification()) {
            // A null result is treated as an empty queue and leads to the sleep branch below.
            ConfirmationEventMessageDataObject messageDataObject = (ConfirmationEventMessageDataObject) messageQueue.pop();
            // A fresh collection per message so events from a previous ticket can never be
            // mistaken for this one.
            OTCCollection confirmationEvents = new OTCCollection();
            if (messageDataObject != null) {
                Integer ticketID = messageDataObject.getTicketID();
                Integer msgID = messageDataObject.getMessageID();
                String incomingXmlMessage = messageDataObject.getIncomingXmlMessage();
                // Read for passing through to updateConfirmationEvent; the payload itself is taken
                // from incomingXmlMessage.
                Integer incomeXmlSize = messageDataObject.getIncomingXmlMessageSize();
                // Fills confirmationEvents with the events stored for the ticket; the size check
                // below decides the outcome.
                documentationServices.retrieveConfirmationEvent(ticketID,
                    confirmationEvents);
                // A ticket with no event is not an error for the thread: the message is marked
                // FAILED and the loop moves on to the next one.
                if (confirmationEvents.size() == 0) {
                    OTCLogManager.error(CLASS, new StringBuffer(
                            "Message Failed: ").append(msgID).append(":")
                        .append(ticketID).append(" Reason: No Conf Event found").toString());
                    updateIncomingStatus(messageDataObject,
                        ConfirmationEventMessageStatusEnumeration.FAILED);
                } else {
                    // Only the first event returned is updated, even if the ticket has several.
                    ConfirmationEventDataObject confirmationEvent = (ConfirmationEventDataObject) confirmationEvents.elementAt(0);
                    Integer deal = confirmationEvent.getDeal();
                    OTCLogManager.info(CLASS, new StringBuffer("Thread ")
                        .append(threadNumber).append(" is processing the deal :  ")
                        .append(deal).append(" TicketID :").append(ticketID)
                        .append(" MessageID :").append(msgID).toString());
                    // Any exception thrown while updating leaves the message status untouched and
                    // propagates through process to run, ending this thread.
                    if (updateConfirmationEvent(confirmationEvent,
                            incomingXmlMessage, incomeXmlSize)) {

                        // The status is written only after the event and its ticket have been
                        // saved inside updateConfirmationEvent.
                        updateIncomingStatus(messageDataObject,
                            ConfirmationEventMessageStatusEnumeration.PROCESSED);
                        OTCLogManager.info(CLASS,
                            new StringBuffer("Thread ").append(threadNumber)
                            .append(" is processed the deal :  ")
                            .append(deal).append(" TicketID :").append(
                                ticketID).append(" MessageID :").append(msgID).toString());
                    } else {
                        OTCLogManager.error(CLASS,
                            new StringBuffer("Message Failed: ").append(msgID)
                            .append(":").append(ticketID).append(" Reason: Unknown").toString());
                        updateIncomingStatus(messageDataObject,
                            ConfirmationEventMessageStatusEnumeration.FAILED);
                        throw new ThreadException(null, null,
                            new StringBuffer("Message Failed: ").append(msgID)
                            .append(":").append(ticketID).append(" Reason: Unknown").toString());
                    }

                }
            } else { // no more messages
                OTCLogManager.info(CLASS, new StringBuffer(
                        "There are no items pending for Thread ")
                    .append(threadNumber).append(" to process, so sleep for 5 secs.").toString());
                try {
                    // Sleeping here keeps an idle thread from spinning on an empty queue.
                    Thread.sleep(threadSleepTime);
                } catch (InterruptedException ie) {
                    // An interrupt is turned into ThreadException, which run catches, so the
                    // thread ends with exceptionOccured set rather than resuming work.
                    throw new ThreadException(null, null,
                        new StringBuffer("Got an interrupt exception")
                        .append(threadNumber).toString());
                }
            }
        }

    }

    /**
     * 	Updates the incoming message status.
     *
     * @param oldMessageDataObject
     * @param messageStatus
     * @exception PutFailedException
     * @exception DBConnectionFailedException
     * @exception EarlyBirdConcurrencyException
     * @exception SecurityBreachException
     */
    private void updateIncomingStatus(ConfirmationEventMessageDataObject oldMessageDataObject,
        ConfirmationEventMessageStatusEnumeration messageStatus)
        throws PutFailedException, DBConnectionFailedException,
        EarlyBirdConcurrencyException, SecurityBreachException {
        boolean bGenHistory = false;
        // The clone is changed and the original kept, because dataManager.put takes both the old
        // and the new object.
        ConfirmationEventMessageDataObject newMessageDataObject = (ConfirmationEventMessageDataObject) oldMessageDataObject.clone();
        // Despite the variable name, this holds the message id, and it is not used further here.
        Integer ticketID = oldMessageDataObject.getMessageID();
        newMessageDataObject.setIncomingStatus(messageStatus);
        OTCTimestamp now = new OTCTimestamp();
        // Each status change stamps the current time, so a reprocessed message gets a new
        // timestamp.
        newMessageDataObject.setLastModifiedTimestamp(now);
        // The last argument is false, so no history record is asked for when the message status
        // changes.
        dataManager.put(oldMessageDataObject, newMessageDataObject, null,
            false, bGenHistory);
    }

    /**
     *  Update information about the confirmation event
     *
     * @param oldObj
     * @param incomingXmlMessage
     * @param incomeXmlSize
     * @return    true once the event and its ticket have been saved
     * @exception SAXException
     * @exception IOException
     * @exception UserProfileServicesException
     * @exception DocumentServicesException
     * @exception EnumerationOutOfBoundsException
     * @exception PutFailedException
     * @exception DBConnectionFailedException
     * @exception EarlyBirdConcurrencyException
     * @exception SecurityBreachException
     */

    private boolean updateConfirmationEvent(ConfirmationEventDataObject oldObj,
        String incomingXmlMessage, Integer incomeXmlSize) throws SAXException,
        IOException, UserProfileServicesException, DocumentServicesException,
        EnumerationOutOfBoundsException, PutFailedException,
        DBConnectionFailedException, EarlyBirdConcurrencyException,
        SecurityBreachException {

        boolean updatedSuccessfully = false;
        // All changes are made on this clone; oldObj stays as loaded so that it can be compared
        // against and handed to the put and ticket calls.
        ConfirmationEventDataObject newObj = (ConfirmationEventDataObject) oldObj.clone();

        // Created only as a handle for getEnumByShortName; its own value is never stored.
        NewConfirmStatusEnumeration dummy = new NewConfirmStatusEnumeration(
            NewConfirmStatusEnumeration.UNDEFINED);
        // One timestamp is shared by every last-modified field set while this message is applied,
        // so they all match exactly.
        OTCTimestamp now = new OTCTimestamp();

        // Trimming matters because the parser rejects content before the XML declaration; the
        // second trim below is redundant but harmless.
        String xmlMessage = incomingXmlMessage.trim();
        OTCLogManager.info(CLASS, xmlMessage);
        StringReader strReader = new StringReader(xmlMessage.trim());
        InputSource xmlInputSource = new InputSource(strReader);
        // A malformed payload throws SAXException, which leaves the event and the message
        // unchanged and ends the thread through run.
        Document messageDocument = documentBuilder.parse(xmlInputSource);

        // Each value is null when its element is absent or empty; every block below skips a null
        // value, so missing elements leave the stored fields as they were.
        String confirmationStatus = getNodeValue(messageDocument, MAIN_STATUS);
        String confirmationSubStatus = getNodeValue(messageDocument, SUB_STATUS);
        String verbalStatus = getNodeValue(messageDocument, VERBAL_STATUS);
        String verbalStatusLastModifiedBy = getNodeValue(messageDocument,
            VERBAL_STATUS_LAST_MODIFIED_BY);
        String eventStatus = getNodeValue(messageDocument, EVENT_STATUS);
        String customerReference = getNodeValue(messageDocument, CUSTOMER_REFERENCE);
        String statusNotes = getNodeValue(messageDocument, STATUS_NOTES);
        String confirmationSpecialist = getNodeValue(messageDocument,
            CONFIRMATION_SPECIALIST);
        String generationSpecialist = getNodeValue(messageDocument,
            GENERATION_SPECIALIST);
        String typeOfConfirm = getNodeValue(messageDocument, TYPE_OF_CONFIRM);
        String operationsCenter = getNodeValue(messageDocument, OPERATIONS_CENTER);
        String confirmStatLastModifiedBy = getNodeValue(messageDocument,
            CONFIRM_STAT_LAST_MODIFIED_BY);
        String confirmSubStatLastModifiedBy = getNodeValue(messageDocument,
            CONFIRM_SUB_STAT_LAST_MODIFIED_BY);
        String stpEligibleFlag = getNodeValue(messageDocument, STP_ELIGIBLE_FLAG);
        String structuredProductFlag = getNodeValue(messageDocument,
            STRUCTURED_PRODUCT_FLAG);
        String subProduct = getNodeValue(messageDocument, SUBPRODUCT);
        String dtccWarehouseStatus = getNodeValue(messageDocument,
            DTCC_WAREHOUSE_STATUS);

        // begin --- Secondary Information
        String businessDesk = getNodeValue(messageDocument, BUSINESS_DESK);
        String businessUnit = getNodeValue(messageDocument, BUSINESS_UNIT);
        String businessLine = getNodeValue(messageDocument, BUSINESS_LINE);
        String currentManualQueue = getNodeValue(messageDocument,
            CURRENT_MANUAL_QUEUE);
        String dispatchMethod = getNodeValue(messageDocument, DISPATCH_METHOD);
        String lastCptyChangeRequestor = getNodeValue(messageDocument,
            LAST_CPTY_CHANGE_REQUESTOR);
        String lastDispatchStatus = getNodeValue(messageDocument,
            LAST_DISPATCH_STATUS);
        String lastFaxedChaserDate = getNodeValue(messageDocument,
            LAST_FAXED_CHASER_DATE);
        String lastDispatchStatusDate = getNodeValue(messageDocument,
            LAST_DISPATCH_STATUS_DATE);
        String lastForwardUser = getNodeValue(messageDocument, LAST_FORWARD_USER);
        String moveToTradeCapture = getNodeValue(messageDocument,
            MOVE_TO_TRADE_CAPTURE);
        String nextChaseDate = getNodeValue(messageDocument, NEXT_CHASE_DATE);
        String nextStep = getNodeValue(messageDocument, NEXT_STEP);

        String tradeCaptureAction = getNodeValue(messageDocument,
            TRADE_CAPTURE_ACTION);
        String tradeCaptureActionDate = getNodeValue(messageDocument,
            TRADE_CAPTURE_ACTION_DATE);
        String tradeCaptureRejectionReason = getNodeValue(messageDocument,
            TRADE_CAPTURE_REJECTION_REASON);
        String traderAction = getNodeValue(messageDocument, TRADE_ACTION);
        String traderActionDate = getNodeValue(messageDocument, TRADE_ACTION_DATE);
        String lastForwardedQueueTime = getNodeValue(messageDocument,
            LAST_FORWARDED_QUEUE_TIME);
        String salesDesk = getNodeValue(messageDocument, SALES_DESK);
        String tradeDesk = getNodeValue(messageDocument, TRADE_DESK);
        // end --- Secondary Information

        if (confirmationSpecialist != null) {
            // User ids are lower-cased before getTeamMember is called, so the lookup always gets
            // lower-case input whatever the message case.
            confirmationSpecialist = confirmationSpecialist.toLowerCase();
        }

        if (confirmStatLastModifiedBy != null) {
            confirmStatLastModifiedBy = confirmStatLastModifiedBy.toLowerCase();
        }

        if (confirmSubStatLastModifiedBy != null) {
            confirmSubStatLastModifiedBy = confirmSubStatLastModifiedBy.toLowerCase();
        }

        if (generationSpecialist != null) {
            generationSpecialist = generationSpecialist.toLowerCase();
        }

        // confirmation Status
        if (confirmationStatus != null) {
            try {
                // The stored status and the looked-up status are compared by numeric value below,
                // not by object identity.
                NewConfirmStatusEnumeration oldConfirmationStatus = (NewConfirmStatusEnumeration) oldObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
                // An unknown short name throws EnumerationOutOfBoundsException, which is rewrapped
                // below so the caller sees a DocumentServicesException.
                NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration) dummy.getEnumByShortName(confirmationStatus);

                // When the status is unchanged, no field is touched, including the status modifier
                // and timestamp.
                if (oldConfirmationStatus.getValue() != newConfirmationStatus.getValue()) {
                    newObj.setValue(ConfirmationEventComponents.CONFIRMATION_STATUS,
                        newConfirmationStatus);
                    newObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED,
                        now);

                    if (confirmStatLastModifiedBy != null) {
                        newObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY,
                            getTeamMember(confirmStatLastModifiedBy));
                    } else {
                        newObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY,
                            SCRITTURA_ADMIN);
                    }
                    // Passed both the original and the updated event so the service can record the
                    // status being replaced.
                    documentationServices.updatePrevStatus(newConfirmationStatus.shortName(),
                        oldObj, newObj);
                }
            } catch (EnumerationOutOfBoundsException e) {

                DocumentServicesException ue = new DocumentServicesException(e,
                    e.getMessage());
                throw ue;
            }
        }

        // Confirmation Sub Status
        String oldConfirmationSubStatus = (String) oldObj.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);

        // Treating a missing stored sub-status as an empty string lets the comparison below run
        // without a null check. For example, stored null and incoming "Pending" compare as ""
        // against "Pending", so the new value is set.
        if (oldConfirmationSubStatus == null) {
            oldConfirmationSubStatus = "";
        }

        // compareTo is case-sensitive, so a change in case alone counts as a change; setOwner may
        // later rewrite the value to the case used in the code table.
        if ((confirmationSubStatus != null)
            && (oldConfirmationSubStatus.compareTo(confirmationSubStatus) != 0)) {
            newObj.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS,
                confirmationSubStatus);
            newObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED,
                now);

            if (confirmSubStatLastModifiedBy != null) {
                newObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY,
                    getTeamMember(confirmSubStatLastModifiedBy));
            } else {
                newObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY,
                    SCRITTURA_ADMIN);
            }
            // Like the status update, the service is given the old and new event so the previous
            // sub-status can be kept.
            documentationServices.updatePrevSubStatus(confirmationSubStatus,
                oldObj, newObj);
        }

        // Verbal Status
        if (verbalStatus != null) {
            String oldVerbalStatus = (String) oldObj.getValue(ConfirmationEventComponents.VERBAL_STATUS);
            // The incoming text is first mapped to the stored form, so for example "ECONOMIC
            // MATCH" is compared as "E ECONOMIC MATCH" against the stored value.
            String newVerbalStatus = getVerbalStatusFromMapping(verbalStatus);

            // A missing stored value always counts as a change, so the first verbal status
            // received is always written.
            if ((oldVerbalStatus == null)
                || !oldVerbalStatus.equals(newVerbalStatus)) {
                newObj.setValue(ConfirmationEventComponents.VERBAL_STATUS,
                    newVerbalStatus);
                newObj.setValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED,
                    now);

                // Stored as received, which is null when the message has no modifier element for
                // the verbal status.
                newObj.setValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_BY,
                    verbalStatusLastModifiedBy);
                // The service receives the raw incoming text, not the mapped value that was
                // stored.
                documentationServices.updatePrevVerbalStatus(verbalStatus,
                    oldObj, newObj);
            }
        }

        // Event Status
        if (eventStatus != null) {
            // From here the plain fields are overwritten whenever the element is present, without
            // comparing them with the stored value.
            newObj.setValue(ConfirmationEventComponents.EVENT_STATUS, eventStatus);
        }

        // Customer Reference
        if (customerReference != null) {
            newObj.setValue(ConfirmationEventComponents.CUSTOMER_REFERENCE,
                customerReference);
        }

        if (statusNotes != null) {
            // Notes go through the documentation service rather than a direct setValue, and the
            // service works on the new event.
            documentationServices.updateStatusNotes(statusNotes, newObj);
        }

        // Type of Confirm
        if (typeOfConfirm != null) {

            // Stash away the existing typeOfConfirm to SnapShot Field
            newObj.setValue(ConfirmationEventComponents.PREVIOUS_TYPE_OF_CONFIRM,
                newObj.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM));

            // The previous value copied just above comes from newObj, which at that point still
            // holds the value cloned from oldObj, so it is the value being replaced.
            newObj.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM,
                typeOfConfirm);
        }

        // Operations Center
        if (operationsCenter != null) {
            newObj.setValue(ConfirmationEventComponents.OPERATIONS_CENTER,
                operationsCenter);
        }

        // Confirmation Specialist
        if (confirmationSpecialist != null) {
            // The stored value is the team member name for the lower-cased id, not the id itself.
            newObj.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST,
                getTeamMember(confirmationSpecialist));
        }

        // Generation Specialist
        if (generationSpecialist != null) {
            newObj.setValue(ConfirmationEventComponents.GENERATION_SPECIALIST,
                getTeamMember(generationSpecialist));
        }

        // STP Eligible Flag and Structured Product Flag
        OTCLogManager.debug(CLASS, new StringBuffer("Value of STP FLag->")
            .append(stpEligibleFlag).toString());

        if (stpEligibleFlag != null) {
            // Upper-casing lets a lower-case flag in the message match the short name used by the
            // enumeration lookup.
            stpEligibleFlag = stpEligibleFlag.toUpperCase();

            IndicatorEnumeration stpEnum = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);
            // An unknown flag throws EnumerationOutOfBoundsException, which is not rewrapped here
            // and ends the thread through run.
            IndicatorEnumeration stpElgible = (IndicatorEnumeration) stpEnum.getEnumByShortName(stpEligibleFlag);
            newObj.setValue(ConfirmationEventComponents.S_T_P_ELIGIBLE_FLAG,
                stpElgible);
        }

        if (structuredProductFlag != null) {
            structuredProductFlag = structuredProductFlag.toUpperCase();

            IndicatorEnumeration structuredEnum = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);
            IndicatorEnumeration structuredProduct = (IndicatorEnumeration) structuredEnum.getEnumByShortName(structuredProductFlag);
            newObj.setValue(ConfirmationEventComponents.STRUCTURED_PRODUCT_FLAG,
                structuredProduct);
        }

        // SubProduct
        if (subProduct != null) {
            // Same upper-casing rule as the indicator flags; an unknown sub-product also throws
            // EnumerationOutOfBoundsException.
            subProduct = subProduct.toUpperCase();

            SubProductEnumeration subProductEnum = new SubProductEnumeration(SubProductEnumeration.UNDEFINED);
            SubProductEnumeration subProductValue = (SubProductEnumeration) subProductEnum.getEnumByShortName(subProduct);
            newObj.setValue(ConfirmationEventComponents.SUB_PRODUCT, subProductValue);
        }

        // dtccWarehouse Status
        OTCLogManager.debug(CLASS, new StringBuffer("Value DTCC Warehouse Status-> ").append(dtccWarehouseStatus).toString());

        if (dtccWarehouseStatus != null) {
            newObj.setValue(ConfirmationEventComponents.D_T_C_C_WAREHOUSE_STATUS,
                dtccWarehouseStatus);
        }

        // Set the Last Modified Time information.
        newObj.setValue(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED, now);

        // Set the owner information with optional sub Status if it are modified.
        // Otherwise no owner change
        setOwner(oldObj, newObj);

        // begin ---- Secondary Information
        // BusinessDesk
        if (businessDesk != null) {
            // Secondary fields are set after setOwner; setOwner reads only status, sub-status and
            // owner, so the order between them has no effect.
            newObj.setValue(ConfirmationEventComponents.BUSINESS_DESK,
                businessDesk);
        }

        // BusinessUnit
        if (businessUnit != null) {
            newObj.setValue(ConfirmationEventComponents.BUSINESS_UNIT,
                businessUnit);
        }

        // BusinessLine
        if (businessLine != null) {
            newObj.setValue(ConfirmationEventComponents.BUSINESS_LINE,
                businessLine);
        }

        // CurrentManualQueue
        if (currentManualQueue != null) {
            // Stash away the existing current manual queue to Previous Queue Field
            newObj.setValue(ConfirmationEventComponents.PREVIOUS_QUEUE,
                newObj.getValue(ConfirmationEventComponents.CURRENT_MANUAL_QUEUE));

            // As with the type of confirm, the queue being replaced is first copied into the
            // previous queue field.
            newObj.setValue(ConfirmationEventComponents.CURRENT_MANUAL_QUEUE,
                currentManualQueue);
        }

        // Dispatch Method
        if (dispatchMethod != null) {
            newObj.setValue(ConfirmationEventComponents.DISPATCH_METHOD,
                dispatchMethod);
        }

        // LastCPTYChangeRequestor
        if (lastCptyChangeRequestor != null) {
            newObj.setValue(ConfirmationEventComponents.LAST_CPTY_CHANGE_REQUESTOR,
                lastCptyChangeRequestor);
        }

        // LastDispatchStatus
        if (lastDispatchStatus != null) {
            newObj.setValue(ConfirmationEventComponents.LAST_DISPATCH_STATUS,
                lastDispatchStatus);
        }

        // LastFaxedChaserDate
        if (lastFaxedChaserDate != null) {

            // Only the parse is needed; the OTCDate built is thrown away. A failure becomes a
            // DocumentServicesException before anything is saved, so none of this message's
            // changes reach the database.
            try {
                // Check for valid Date
                new OTCDate(lastFaxedChaserDate, dateFormatter);
            } catch (ParseException pe) {
                OTCLogManager.debug(CLASS, new StringBuffer(
                        "Invalid Date Format LastFaxedChaserDate: ")
                    .append(lastFaxedChaserDate).toString());
                throw new DocumentServicesException(pe, pe.getMessage());
            }

            // The original string is stored, not a reformatted date, so its spelling is kept
            // exactly as it arrived.
            newObj.setValue(ConfirmationEventComponents.LAST_FAXED_CHASER_DATE,
                lastFaxedChaserDate);
        }

        // LastDispatchStatusDate
        if (lastDispatchStatusDate != null) {
            try {
                // Check for valid Date
                new OTCDate(lastDispatchStatusDate, dateFormatter);
            } catch (ParseException pe) {
                OTCLogManager.debug(CLASS, new StringBuffer(
                        "Invalid Date Format LastDispatchStatusDate: ")
                    .append(lastDispatchStatusDate).toString());
                throw new DocumentServicesException(pe, pe.getMessage());
            }

            newObj.setValue(ConfirmationEventComponents.LAST_DISPATCH_STATUS_DATE,
                lastDispatchStatusDate);
        }

        // LastForwardUser
        if (lastForwardUser != null) {
            newObj.setValue(ConfirmationEventComponents.LAST_FORWARD_USER,
                lastForwardUser);
        }

        // MoveToTradeCapture
        if (moveToTradeCapture != null) {
            newObj.setValue(ConfirmationEventComponents.MOVE_TO_TRADE_CAPTURE,
                moveToTradeCapture);
        }

        // NextChaseDate
        if (nextChaseDate != null) {
            // Same validation rule as the other date fields: an unparseable value aborts the whole
            // message before the save below.
            try {
                // Check for valid Date
                new OTCDate(nextChaseDate, dateFormatter);
            } catch (ParseException pe) {
                OTCLogManager.debug(CLASS, new StringBuffer(
                        "Invalid Date Format NextChaseDate: ")
                    .append(nextChaseDate).toString());
                throw new DocumentServicesException(pe, pe.getMessage());
            }

            newObj.setValue(ConfirmationEventComponents.NEXT_CHASE_DATE,
                nextChaseDate);
        }

        // NextStep
        if (nextStep != null) {
            newObj.setValue(ConfirmationEventComponents.NEXT_STEP, nextStep);
        }

        // TradeCaptureAction
        if (tradeCaptureAction != null) {
            newObj.setValue(ConfirmationEventComponents.TRADE_CAPTURE_ACTION,
                tradeCaptureAction);
        }

        // TradeCaptureActionDate
        if (tradeCaptureActionDate != null) {
            try {
                // Check for valid Date
                new OTCDate(tradeCaptureActionDate, dateFormatter);
            } catch (ParseException pe) {
                OTCLogManager.debug(CLASS, new StringBuffer(
                        "Invalid Date Format TradeCaptureActionDate: ")
                    .append(tradeCaptureActionDate).toString());
                throw new DocumentServicesException(pe, pe.getMessage());
            }

            newObj.setValue(ConfirmationEventComponents.TRADE_CAPTURE_ACTION_DATE,
                tradeCaptureActionDate);
        }

        // TradeCaptureRejectionReason
        if (tradeCaptureRejectionReason != null) {
            newObj.setValue(ConfirmationEventComponents.TRADE_CAPTURE_REJECTION_REASON,
                tradeCaptureRejectionReason);
        }

        // TradeAction
        if (traderAction != null) {
            newObj.setValue(ConfirmationEventComponents.TRADER_ACTION,
                traderAction);
        }

        // TradeActionDate
        if (traderActionDate != null) {
            try {
                // Check for valid Date
                new OTCDate(traderActionDate, dateFormatter);
            } catch (ParseException pe) {
                OTCLogManager.debug(CLASS, new StringBuffer(
                        "Invalid Date Format TraderActionDate: ")
                    .append(traderActionDate).toString());
                throw new DocumentServicesException(pe, pe.getMessage());
            }

            newObj.setValue(ConfirmationEventComponents.TRADER_ACTION_DATE,
                traderActionDate);
        }

        // LastForwardedQueueTime
        if (lastForwardedQueueTime != null) {
            // The time is checked against the date-only pattern, so a value must start with a day,
            // month and year that this pattern accepts.
            try {
                // Check for valid Date
                new OTCDate(lastForwardedQueueTime, dateFormatter);
            } catch (ParseException pe) {
                OTCLogManager.debug(CLASS, new StringBuffer(
                        "Invalid Date Format LastForwardedQueueTime: ")
                    .append(lastForwardedQueueTime).toString());
                throw new DocumentServicesException(pe, pe.getMessage());
            }

            newObj.setValue(ConfirmationEventComponents.LAST_FORWARDED_QUEUE_TIME,
                lastForwardedQueueTime);
        }

        // SalesDesk
        if (salesDesk != null) {
            newObj.setValue(ConfirmationEventComponents.SALES_DESK, salesDesk);
        }

        // TradeDesk
        if (tradeDesk != null) {
            newObj.setValue(ConfirmationEventComponents.TRADE_DESK, tradeDesk);
        }

        // end ---- Secondary Information

        // Save the event
        dataManager.put(oldObj, newObj, null, false);

        // Save the work ticket
        TicketStateEnumeration ticketState = documentationServices.getTicketState(oldObj,
            newObj);
        // The ticket is saved after the event, and its state is worked out by the service from the
        // old and new event.
        Integer ticketID = (Integer) oldObj.getValue(ConfirmationEventComponents.TICKET_I_D);
        String lastModifiedBy = null;

        // The ticket's modifier prefers the status modifier, then the sub-status modifier, then
        // the admin name. Both ids have already been lower-cased above.
        if (confirmStatLastModifiedBy != null) {
            lastModifiedBy = getTeamMember(confirmStatLastModifiedBy);
        } else if (confirmSubStatLastModifiedBy != null) {
            lastModifiedBy = getTeamMember(confirmSubStatLastModifiedBy);
        } else {
            lastModifiedBy = SCRITTURA_ADMIN;
        }

        // The status before this message is taken from oldObj, because newObj may already carry
        // the new status.
        NewConfirmStatusEnumeration prevConfirmationStatus = (NewConfirmStatusEnumeration) oldObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        documentationServices.saveTicketWithLastModifiedInfo(ticketID, newObj,
            ticketState, prevConfirmationStatus, lastModifiedBy, false);
        // Reached only when both saves returned without throwing; every failure path throws
        // instead of returning false.
        updatedSuccessfully = true;

        // Closed only on success; on the exception paths the reader is left for garbage
        // collection, which holds no outside resource for a StringReader.
        strReader.close();

        return updatedSuccessfully;
    }

    /**
     * Gets the team member name for the given user id
     *
     * @param userID
     *            user id to look up
     * @return the teamMember value
     * @exception SecurityBreachException
     * @exception UserProfileServicesException
     */
    private String getTeamMember(String userID) throws SecurityBreachException,
        UserProfileServicesException {
        // A lookup failure throws and ends the thread through run rather than storing the raw id.
        return userServices.getTeamMemberName(userID);
    }

    /**
     * Returns the first text child of the first element with the given tag name,
     * or null if there is none
     *
     * @param messageDocument
     *            parsed message
     * @param element
     *            tag name to look for
     * @return the nodeValue value
     */
    private String getNodeValue(Document messageDocument, String element) {
        // Searches the whole document, so the first matching element in document order wins even
        // if it is nested under another element.
        NodeList nodeList = messageDocument.getElementsByTagName(element);
        String nodeValue = null;

        // An absent element returns null, which callers read as no change for that field.
        if (nodeList.getLength() > 0) {
            Node mainStatusNode = nodeList.item(0);
            NodeList valueNodes = mainStatusNode.getChildNodes();
            int size = valueNodes.getLength();
            boolean found = false;
            int counter = 0;

            // Stops at the first text child; element children and comments before it are skipped.
            // Text is returned untrimmed, so surrounding whitespace is stored as is.
            while (!found && (counter < size)) {
                Node valueNode = valueNodes.item(counter++);

                // CDATA sections have their own node type, so an element whose content is only
                // CDATA yields null here.
                if ((valueNode != null) && (valueNode.getNodeType() == Node.TEXT_NODE)) {
                    nodeValue = valueNode.getNodeValue();
                    found = true;
                }
            }
        }

        // An empty element such as <StatusNotes/> has no text child and also returns null.
        return nodeValue;
    }

    /**
     *  Returns the Verbal status
     *
     * @param scritturaVerbalStatus
     * @return String
     */

    private String getVerbalStatusFromMapping(String scritturaVerbalStatus) {

        // Exact, case-sensitive matches only; each known text gets a code prefix, for example
        // "CUSTOMER DK" becomes "DK CUSTOMER DK".
        if (scritturaVerbalStatus.equals("NOT ACKNOWLEDGED")) {
            return "0 NOT ACKNOWLEDGED";
        }

        if (scritturaVerbalStatus.equals("ACKNOWLEDGED")) {
            return "A ACKNOWLEDGED";
        }

        if (scritturaVerbalStatus.equals("ECONOMIC MATCH")) {
            return "E ECONOMIC MATCH";
        }

        if (scritturaVerbalStatus.equals("NON-ECONOMIC DISCREPANCY")) {
            return "ND NON-ECONOMIC DISCREPANCY";
        }

        if (scritturaVerbalStatus.equals("ECONOMIC DISCREPANCY")) {
            return "ED ECONOMIC DISCREPANCY";
        }

        if (scritturaVerbalStatus.equals("CUSTOMER DK")) {
            return "DK CUSTOMER DK";
        }

        // Any other text, including one already carrying a prefix, is stored unchanged.
        return scritturaVerbalStatus;
    }

    /**
     *  Sets the owner and previous owner for the confirmation event based on the Confirmation
     *  status and substatus
     *
     * @param oldObject
     *            event before the update
     * @param newObject
     *            event being updated
     * @return    true if the owner was changed
     */
    private boolean setOwner(ConfirmationEventDataObject oldObject,
        ConfirmationEventDataObject newObject) {
        // Read from newObject, so a status change made earlier by the same message is already
        // taken into account.
        NewConfirmStatusEnumeration newConfirmStatus = newObject.getConfirmationStatus();

        // Ownership is re-derived only for these three statuses; for any other status the owner
        // fields are left alone and false is returned.
        if (newConfirmStatus.equals(NewConfirmStatusEnumeration.TO_BE_DRAFTED) ||
                newConfirmStatus.equals(NewConfirmStatusEnumeration.UNSENT) ||
                newConfirmStatus.equals(NewConfirmStatusEnumeration.UNCONFIRMED)) {
            // Loaded once per thread; when a load fails, the cache stays null and the next
            // qualifying message tries the query again.
            if (codeQueryResults == null) {
                codeQueryResults = new OTCCollection();

                CodeDataObject codeDataObject = new CodeDataObject();
                CodeQuery codeQuery = new CodeQuery();
                // The query text is built only from the class constant, with no message data in
                // it.
                codeQuery.setQuery("Select * from " + "CDB..Code" + " where "
                    + "Type" + " ='" + CODE_TYPE_OWNER_CHANGE +
                    "'");

                try {
                    dataManager.retrieve(codeQuery, codeDataObject,
                        codeQueryResults);
                } catch (SecurityBreachException e) {
                    String errMsg = "Security related error while trying to retrieve messages. ";
                    OTCLogManager.error(CLASS, errMsg, e);
                    // After a failed load, this message's owner is simply not changed; the
                    // exception is logged and not passed on to the caller.
                    codeQueryResults = null;
                } catch (RetrieveFailedException e) {
                    String errMsg = "Unable to retrieve messages. ";
                    OTCLogManager.error(CLASS, errMsg, e);
                    codeQueryResults = null;
                } catch (DBConnectionFailedException e) {
                    String errMsg = "There were problems connecting to the database. Please contact programming staff";
                    OTCLogManager.error(CLASS, errMsg, e);
                    codeQueryResults = null;
                }
            }

            // A missing sub-status, or a failed code load, leaves the owner unchanged.
            if ((codeQueryResults != null) && (newObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS) != null)) {
                String newConfirmationSubStatus = (String) newObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
                Iterator codeQueryIter = codeQueryResults.iterator();
                boolean codeFound = false;

                while (!codeFound && codeQueryIter.hasNext()) {
                    CodeDataObject currentCodeObject = (CodeDataObject) codeQueryIter.next();
                    String codeValue = (String) currentCodeObject.getValue(CodeComponents.CODE);

                    // The match ignores case, so a sub-status of "pending" matches a code
                    // "Pending".
                    if (newConfirmationSubStatus.equalsIgnoreCase(codeValue)) {
                        codeFound = true;
                        // The sub-status is rewritten with the code table's spelling, so the saved
                        // value always matches the table's case.
                        newObject.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS,
                            codeValue);

                        // The code row's external code is taken as the owner for that sub-status.
                        String newOwner = (String) currentCodeObject.getValue(CodeComponents.EXTERNAL_CODE);
                        String previousOwner = (String) oldObject.getValue(ConfirmationEventComponents.CURRENT_OWNER);

                        // no owner change
                        if ((previousOwner != null) &&
                                newOwner.equals(previousOwner)) {
                            // Because codeFound is already true, the loop ends here and the method
                            // returns false; only the sub-status spelling was changed.
                            continue;
                        } else {
                            // The owner recorded in oldObject becomes the previous owner, which
                            // may be null if the event had none.
                            newObject.setValue(ConfirmationEventComponents.CURRENT_OWNER,
                                newOwner);
                            newObject.setValue(ConfirmationEventComponents.PREVIOUS_OWNER,
                                previousOwner);
                        }

                        // Signals that the owner changed; updateConfirmationEvent does not use the
                        // result.
                        return true;
                    }
                }
            }
        }

        // Reached when the status does not qualify, no code matched, or the owner was already
        // right.
        return false;
    }


	// Shutdown flag shared by all message threads
	private static volatile boolean shutdownNotification = false;
	/**
	 * Static, so setting true stops every thread of this class at its next loop check; there is no
	 * way to stop a single thread.
	 */
	public static void setShutdownNotification(boolean shutdownNotify) {
		OTCLogManager.info(CLASS, new StringBuffer("Setting the shutdown flag to ").append(shutdownNotify).toString());
		// The field is volatile, so the new value is seen by all worker threads without further
		// locking.
		shutdownNotification = shutdownNotify;
	}
	
	/**
	 * Checked at the top of every loop pass in process.
	 */
	public static boolean getShutdownNotification() {
		return shutdownNotification;
	}

}
