/*
 * Keeps confirmation events in the workflow database and the tickets that follow them. It reads
 * events, TransactionBrowser rows, code rows and aging rows through the inherited dataManager, and
 * writes edited events back. An edit goes through saveConfirmationEvent, which clones the stored
 * event, copies onto the clone only the fields the input changed, and puts the old and new objects
 * together. saveTicket then maps the resulting owner and status onto the ticket's current and
 * previous queues, and updateOtherConfirmEvents spreads some fields to later versions of the same
 * deal and transaction; saveConfirmationObjects runs this chain for one event and
 * saveBulkConfirmationTickets runs it for each row of a report grid, both only after
 * isEventStatusValid passes. runDocumentationReport fills report conditions from the report name
 * and the session user before handing the report to ReportServices, and every checked failure from
 * the data layer is rethrown as DocumentServicesException.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.AgingDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConversionTicketAgeComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConversionTicketAgeDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConversionTicketAgeQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.AssignmentDirectionEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * dataManager, CLASS and securityAdapter are used here but not declared here, so they come from
 * AbstractServices. Each instance builds its own three collaborator services and holds its own
 * code caches, so validators called on different instances each load the code table separately.
 */
public class DocumentationServices extends AbstractServices implements SecureObjectInterface {
    /**
     * Names of the worklist reports whose criteria populateDocumentationReportCriteria builds;
     * each name is paired with its _ALL form below, and both forms of a pair get exactly the same
     * filter.
     */
    private static final String GENERATOR_REPORT = "SYS_DocumentationGen";
    private static final String REVIEWER_REPORT = "SYS_DocumentationRev";
    private static final String MATCHER_REPORT = "SYS_DocumentationMatch";
    private static final String DOCUMENTATION_REPORT = "SYS_DocumentationReport";
    private static final String SALES_REPORT = "SYS_SalesReport";
    private static final String TRADECAPTURE_REPORT = "SYS_TradeCaptureReport";
    private static final String TRADER_REPORT = "SYS_TraderReport";
    private static final String LEGAL_REPORT = "SYS_LegalReport";
    private static final String GENERATOR_REPORT_ALL = "SYS_DocumentationGen_All";
    private static final String REVIEWER_REPORT_ALL = "SYS_DocumentationRev_All";
    private static final String MATCHER_REPORT_ALL = "SYS_DocumentationMatch_All";
    private static final String DOCUMENTATION_REPORT_ALL = "SYS_DocumentationReport_All";
    private static final String SALES_REPORT_ALL = "SYS_SalesReport_All";
    private static final String TRADECAPTURE_REPORT_ALL = "SYS_TradeCaptureReport_All";
    private static final String TRADER_REPORT_ALL = "SYS_TraderReport_All";
    private static final String LEGAL_REPORT_ALL = "SYS_LegalReport_All";
    /**
     * Values written as CURRENT_OWNER equality filters for the Sales, TradeCapture, Trader and
     * Legal reports.
     */
    private static final String SALES = "Sales";
    private static final String TRADECAPTURE = "TradeCapture";
    private static final String TRADER = "Trader";
    private static final String LEGAL = "Legal";
    /**
     * Report type that also gets an EventStatus equal to Active condition in
     * populateDocumentationReportCriteria, whatever the report name.
     */
    private static final String DOCUMENTATION_REPORT_TYPE = "ConfirmEventTransactionBrowser";
    private static final String FIRM_DEALS_TO_CHECK = "FirmsRequiringConfirm";
    private static final com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();
    /**
     * Collaborators created in the constructor: userServices turns a modified-by user ID into a
     * team member name, ticketServices loads and saves tickets, and reportServices fetches and
     * runs report definitions.
     */
    private UserProfileServices userServices = null;
    private TicketServices ticketServices = null;
    private ReportServices reportServices = null;
    /**
     * Caches of code rows, one per validated column. isCodeValueValid fills a collection the first
     * time it finds it empty and then reuses it for the life of this instance, so code rows added
     * to the database later are not seen by an existing instance.
     */
    OTCCollection confirmationSubstatusCodes = new OTCCollection();
    OTCCollection eventStatusCodes = new OTCCollection();
    OTCCollection verbalStatusCodes = new OTCCollection();
    OTCCollection typeOfConfirmCodes = new OTCCollection();
    OTCCollection opsCenterCodes = new OTCCollection();
    OTCCollection confirmationSpecialistCodes = new OTCCollection();
    /**
     * Class object shared by all instances once the first setClass call has looked it up.
     */
    static Class documentationServicesClass;

    /**
     * Creates the three collaborators in order; a DBConnectionFailedException from any of them
     * propagates and no instance is returned. The security adapter is made here as well, while
     * getSecurityAdapter can still create one if it is missing.
     */
    public DocumentationServices()
            throws DBConnectionFailedException {
        userServices = new UserProfileServices();
        ticketServices = new TicketServices();
        reportServices = new ReportServices();
        securityAdapter = new ModuleSecurityAdapter(this);
    }

    protected void setClass() {
        // The class is looked up by name only while the static cache is empty; later calls reuse
        // the cached Class. A failed lookup becomes NoClassDefFoundError carrying the lookup's
        // message.
        Class c = documentationServicesClass;
        if (c == null) { //not cached yet, look up the Class by name
            try {
                c = Class.forName("com.ralbenia.oasys.services.DocumentationServices");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            documentationServicesClass = c; //store so we don't reload
        }
        // CLASS is the key that every OTCLogManager call in this class passes, so it is registered
        // with the log manager as soon as it is set.
        CLASS = c;
        OTCLogManager.registerClass(CLASS); //register Class
    }

    public String getObjectName() {
        return "DocumentationServices";
    }

    public SecurityInterface getSecurityAdapter() {
        // Created on first request when no adapter is present, and returned again on every later
        // call.
        if (securityAdapter == null) {
            securityAdapter = new ModuleSecurityAdapter(this);
        }
        return securityAdapter;
    }

    public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList) {
        // Access is the only operation this object offers; oldObject is not read.
        operationList.add(new String("Access"));
    }

    public PartyRelationshipEnumeration getPartyRelationship(Integer deal, Integer transactionID)
            throws DocumentServicesException {
        // Stays UNDEFINED when no TransactionBrowser row matches the deal and transaction ID.
        PartyRelationshipEnumeration relationship = PartyRelationshipEnumeration.UNDEFINED;
        TransactionBrowserDataObject transactionBrowserDataObject = null;
        OTCCollection transactionBrowserCol = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        TransactionBrowserQuery transactionBrowserQuery = new TransactionBrowserQuery();
        // Both components are set on the query, so a row must match deal and transaction ID
        // together.
        transactionBrowserQuery.setComponentValue(TransactionBrowserComponents.DEAL, deal);
        transactionBrowserQuery.setComponentValue(TransactionBrowserComponents.TRANSACTION_I_D, transactionID);
        try {
            // Each checked failure of the retrieve is rethrown as DocumentServicesException; the
            // three security failures are also logged as errors, while retrieve and connection
            // failures are only wrapped, the connection one with a fixed message.
            dataManager.retrieve(transactionBrowserQuery, new TransactionBrowserDataObject(), transactionBrowserCol);
        } catch (RetrieveFailedException e) {
            errMsg = new StringBuffer("Unable to retrieve TransactionBrowser data object. ").append(e.getMessage()).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        // Only the first matching row is read, any further rows are ignored.
        if (transactionBrowserCol.size() > 0) {
            transactionBrowserDataObject = (TransactionBrowserDataObject) transactionBrowserCol.elementAt(0);
            relationship = (PartyRelationshipEnumeration) transactionBrowserDataObject.getValue(TransactionBrowserComponents.PARTY_RELATIONSHIP);
        }
        return relationship;
    }

    public boolean isStatusChangeAllowed(ConfirmationEventDataObject oldDataObj, ConfirmationEventDataObject newDataObj)
            throws DocumentServicesException {
        // Deal and transaction ID come from the stored event, not from the edited one, and the
        // product class is taken from the TransactionBrowser row rather than from the event.
        TransactionBrowserDataObject obj = retriveTransactionBrowserObject(oldDataObj.getDeal(), oldDataObj.getTransactionID());
        PartyRelationshipEnumeration typeOfDeal = (PartyRelationshipEnumeration) obj.getValue(TransactionBrowserComponents.PARTY_RELATIONSHIP);
        if (typeOfDeal == PartyRelationshipEnumeration.FIRM) {
            //Business Rule to prevent the following:
            //Deal type of Firm and the following products: CAPS, FLOORS, SWAPS, swap options, Fixed Rate Synthetic,
            //Floating Rate Synethic, FRA, and Index Options - can NOT be changed to UNCONFIRMED
            NewConfirmStatusEnumeration status = (NewConfirmStatusEnumeration) newDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
            ProductClassEnumeration product = (ProductClassEnumeration) obj.getValue(TransactionBrowserComponents.PRODUCT_CLASS);
            // Returns false only when all three hold: the deal is FIRM, the requested status is
            // UNCONFIRMED, and the product is one of the eight listed classes. For example a FIRM
            // SWAP edited to UNCONFIRMED is refused, the same deal edited to CONFIRMED is allowed,
            // and an edit that sets no status is allowed because null matches no constant.
            if ((status == NewConfirmStatusEnumeration.UNCONFIRMED) && (product == ProductClassEnumeration.CAP || product == ProductClassEnumeration.FLOOR || product == ProductClassEnumeration.SWAP
                    || (product == ProductClassEnumeration.SWAP_OPTION || product == ProductClassEnumeration.FIXED_RATE_SYNTHETIC || product == ProductClassEnumeration.FLOATING_RATE_SYNTHETIC
                    || product == ProductClassEnumeration.FORWARD_RATE_AGREEMENT || product == ProductClassEnumeration.INDEX_OPTION))) {
                return false;
            }
        }
        return true;
    }

    public ConfirmationEventDataObject saveConfirmationEvent(ConfirmationEventDataObject oldDataObj, ConfirmationEventDataObject inputDataObj)
            throws DocumentServicesException {
        OTCLogManager.debug(CLASS, "Inside saveConfirmationEvent");
        String confirmationKey = null;
        String errMsg;
        OTCTimestamp now = new OTCTimestamp();
        TeamMemberDataObject teamMember = null;
        DocumentServicesException ex;
        ConfirmationEventDataObject newDataObj = null;
        // A null input skips validation and saving, and the method then returns null.
        if (inputDataObj != null) {
            Integer ticketID = (Integer) inputDataObj.getValue(ConfirmationEventComponents.TICKET_I_D);
            confirmationKey = inputDataObj.getKeyValueString();
            // The rule is checked before anything is built, so a refused change leaves the stored
            // event untouched; the exception thrown wraps an empty Exception as its cause.
            if (!isStatusChangeAllowed(oldDataObj, inputDataObj)) {
                errMsg = " Status can not be changed to UNCONFIRMED on this FIRM Deal.";
                ex = new DocumentServicesException(new Exception(), errMsg);
                throw ex;
            }
            try {
                OTCLogManager.debug(CLASS, new StringBuffer("Building NEW ConfirmationEventObject for confirmation key : ").append(confirmationKey).toString());
                // buildConfirmationEvent may call userServices and SessionManager, and their
                // exceptions end up in the catches below next to the put's own failures, each with
                // its own message.
                newDataObj = buildConfirmationEvent(oldDataObj, inputDataObj);
                OTCLogManager.debug(CLASS, new StringBuffer("Saving ConfirmationEventObject for confirmation key : ").append(confirmationKey).toString());
                // The stored object and the new one are passed together, and a clash with another
                // save surfaces as EarlyBirdConcurrencyException, reported as a conflict; on
                // success the object returned is the one just written.
                dataManager.put(oldDataObj, newDataObj, null, false);
            } catch (PutFailedException e) {
                errMsg = new StringBuffer(" An error occured while saving ConfirmatinEvent confirmation key. ").append(confirmationKey).append(" ").append(e.getMessage()).toString();
                ex = new DocumentServicesException(e, errMsg);
                throw ex;
            } catch (DBConnectionFailedException e) {
                errMsg = new StringBuffer(" Unable to save confirmation key ").append(confirmationKey).toString();
                errMsg = errMsg + " There were problems connecting to the database.";
                ex = new DocumentServicesException(e, errMsg);
                throw ex;
            } catch (EarlyBirdConcurrencyException e) {
                OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
                ex = new DocumentServicesException(e, new StringBuffer("Conflict with another save to DB. ").append(e.getMessage()).toString());
                throw ex;
            } catch (InvalidSecurityOperationException e) {
                OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
                ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to security problems. ").append(e.getMessage()).toString());
                throw ex;
            } catch (DataObjectSecurityBreachException e) {
                OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
                ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to security breach. ").append(e.getMessage()).toString());
                throw ex;
            } catch (SecurityBreachException e) {
                OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
                ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to security breach. ").append(e.getMessage()).toString());
                throw ex;
            } catch (UserProfileServicesException e) {
                OTCLogManager.error(CLASS, "Failed - UserProfileServicesException", e);
                ex = new DocumentServicesException(e, new StringBuffer("Failed get team member for SybaseID ").append(e.getMessage()).toString());
                throw ex;
            } catch (SessionManagerException e) {
                OTCLogManager.error(CLASS, "Failed - SessionManagerException", e);
                ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to SessionManager Exception. ").append(e.getMessage()).toString());
                throw ex;
            }
        }
        // Returns null only when inputDataObj was null; every failure above ends in an exception
        // instead.
        return newDataObj;
    }

    /*
     * Builds the new confirmation event from a clone of the old one,
     * copying over every field that changed in the input object.
     */
    private ConfirmationEventDataObject buildConfirmationEvent(ConfirmationEventDataObject oldDataObj, ConfirmationEventDataObject inputDataObj)
            throws DocumentServicesException, UserProfileServicesException,
            SecurityBreachException, SessionManagerException {
        // One timestamp is taken for the whole build, so every modified stamp set in one call
        // carries the same time string.
        OTCTimestamp now = new OTCTimestamp();
        TeamMemberDataObject teamMember = null;
        ConfirmationEventDataObject newDataObj = null;
        // The clone starts equal to the stored event, so any field the steps below leave alone
        // keeps its stored value, and the stored object itself is never changed, which keeps it
        // usable as the old side of the put.
        newDataObj = (ConfirmationEventDataObject) oldDataObj.clone();
        //CurrentOwner and previous owner
        String oldCurrentOwner = (String) oldDataObj.getValue(ConfirmationEventComponents.CURRENT_OWNER);
        // Owner rules: a non-null input owner becomes current, and previous becomes the old
        // current owner, or the new owner itself when there was none. A null input clears current
        // to an empty string and moves the old one to previous, and two nulls change nothing. For
        // example old Sales with input Documentation gives previous Sales and current
        // Documentation, while old Sales with input Sales gives Sales in both.
        String newCurrentOwner = (String) inputDataObj.getValue(ConfirmationEventComponents.CURRENT_OWNER);
        if (newCurrentOwner != null) {
            if (oldCurrentOwner == null) {
                newDataObj.setValue(ConfirmationEventComponents.CURRENT_OWNER, newCurrentOwner);
                newDataObj.setValue(ConfirmationEventComponents.PREVIOUS_OWNER, newCurrentOwner);
            } else {
                newDataObj.setValue(ConfirmationEventComponents.PREVIOUS_OWNER, oldCurrentOwner);
                newDataObj.setValue(ConfirmationEventComponents.CURRENT_OWNER, newCurrentOwner);
            }
        } else //it's null
        {
            if (oldCurrentOwner != null) {
                newDataObj.setValue(ConfirmationEventComponents.CURRENT_OWNER, "");
                newDataObj.setValue(ConfirmationEventComponents.PREVIOUS_OWNER, oldCurrentOwner);
            }
        }
        //Status
        NewConfirmStatusEnumeration oldConfirmationStatus = (NewConfirmStatusEnumeration) oldDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        // Status is compared by identity of the enumeration constant. A null input status keeps
        // the stored status with no stamps, unlike sub status below.
        NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration) inputDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        if (newConfirmationStatus != null) {
            if (oldConfirmationStatus == null || oldConfirmationStatus != newConfirmationStatus) {
                // The modified-by value in the input goes through userServices.getTeamMemberName
                // before being stored, so the input carries a user ID while the event stores a
                // name; the bulk row builder fills it with SessionManager.getCurrentUserID().
                newDataObj.setValue(ConfirmationEventComponents.CONFIRMATION_STATUS, newConfirmationStatus);
                newDataObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED, now.toString());
                String lastModifiedBy = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY);
                newDataObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY, userServices.getTeamMemberName(lastModifiedBy));
            }
        }
        //SubStatus
        String oldConfirmationSubStatus = (String) oldDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
        String newConfirmationSubStatus = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
        // Sub status is a plain string compared by content. Unlike status, a null input on an
        // event that had a sub status clears it and still stamps time and team member, so a
        // clearing is recorded as a change.
        if (newConfirmationSubStatus != null) {
            if (oldConfirmationSubStatus == null
                    || oldConfirmationSubStatus.compareTo(newConfirmationSubStatus) != 0) {
                newDataObj.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, newConfirmationSubStatus);
                newDataObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED, now.toString());
                String lastModifiedBy = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY);
                newDataObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY, userServices.getTeamMemberName(lastModifiedBy));
            }
        } else //it's null
        {
            // For example a stored sub status X with no sub status in the input ends as null, with
            // this call's timestamp and the team member named by the input's
            // CONFIRM_SUB_STAT_LAST_MODIFIED_BY.
            if (oldConfirmationSubStatus != null) {
                newDataObj.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, newConfirmationSubStatus);
                newDataObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED, now.toString());
                String lastModifiedBy = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY);
                newDataObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY, userServices.getTeamMemberName(lastModifiedBy));
            }
        }
        //VerbalStatus
        updateField(ConfirmationEventComponents.VERBAL_STATUS, oldDataObj, inputDataObj, newDataObj);
        // updateField above has already turned %comma% placeholders in the input's verbal status
        // into commas, so the value read here is the decoded one. When it differs from the stored
        // value it is set again with its modified time and team member; a null input leaves the
        // verbal status cleared by updateField when one was stored, but writes no stamp.
        String oldVerbalStatus = (String) oldDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS);
        String newVerbalStatus = (String) inputDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS);
        if (newVerbalStatus != null) {
            if (oldVerbalStatus == null || oldVerbalStatus.compareTo(newVerbalStatus) != 0) {
                newDataObj.setValue(ConfirmationEventComponents.VERBAL_STATUS, newVerbalStatus);
                newDataObj.setValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED, now.toString());
                String lastModifiedBy = (String) inputDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_BY);
                newDataObj.setValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_BY, userServices.getTeamMemberName(lastModifiedBy));
            }
        }
        //PrevVerbalStatus
        updatePrevVerbalStatus(newVerbalStatus, oldDataObj, newDataObj);
        //CustomerReference
        updateField(ConfirmationEventComponents.CUSTOMER_REFERENCE, oldDataObj, inputDataObj, newDataObj);
        //OperationsCenter
        updateField(ConfirmationEventComponents.OPERATIONS_CENTER, oldDataObj, inputDataObj, newDataObj);
        //ConfirmationSpecialist
        updateField(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, oldDataObj, inputDataObj, newDataObj);
        //EventStatus
        updateField(ConfirmationEventComponents.EVENT_STATUS, oldDataObj, inputDataObj, newDataObj);
        //TypeOfConfirm
        updateField(ConfirmationEventComponents.TYPE_OF_CONFIRM, oldDataObj, inputDataObj, newDataObj);
        //LinkReference
        updateField(ConfirmationEventComponents.LINK_REFERENCE, oldDataObj, inputDataObj, newDataObj);
        //GenerationSpecialist
        updateField(ConfirmationEventComponents.GENERATION_SPECIALIST, oldDataObj, inputDataObj, newDataObj);
        //ConfirmReceivedFlag
        updateIndicatorField(ConfirmationEventComponents.CONFIRM_RECEIVED_FLAG, oldDataObj, inputDataObj, newDataObj);
        //StructuredProductFlag
        updateIndicatorField(ConfirmationEventComponents.STRUCTURED_PRODUCT_FLAG, oldDataObj, inputDataObj, newDataObj);
        //AssignmentDirection
        AssignmentDirectionEnumeration assignmentDirection = (AssignmentDirectionEnumeration) inputDataObj.getValue(ConfirmationEventComponents.ASSIGNMENT_DIRECTION);
        // Assignment direction is copied with no comparison, so an input that does not set it
        // clears the stored value.
        newDataObj.setValue(ConfirmationEventComponents.ASSIGNMENT_DIRECTION, assignmentDirection);
        //PrevStatus
        if (newConfirmationStatus != null) {
            // Previous status is only considered when the input carries a status; updatePrevStatus
            // then compares short names and moves the stored status and its stamps across only on
            // a change.
            updatePrevStatus(newConfirmationStatus.shortName(), oldDataObj, newDataObj);
        }
        //PrevSubStatus
        updatePrevSubStatus(newConfirmationSubStatus, oldDataObj, newDataObj);
        //Status Notes
        String statusNotes = (String) inputDataObj.getValue(ConfirmationEventComponents.STATUS_NOTES);
        // Status notes are compared against the clone, which still holds the stored notes, and
        // they are stamped with the session user's name rather than with a value from the input.
        updateStatusNotes(statusNotes, newDataObj);
        return newDataObj;
    }

    /**
     * Rewrites the input object in place, replacing every %comma% in a String component with a
     * comma; components holding other types are left as they are. The bulk path tokenizes row
     * strings on commas, which is where such placeholders can arrive from.
     */
    private void preProcess(ConfirmationEventComponents componentField, ConfirmationEventDataObject inputDataObj) {
        Object obj = inputDataObj.getValue(componentField);
        if ((obj != null) && (obj instanceof String)) {
            String objValue = (String) inputDataObj.getValue(componentField);
            if (objValue == null) {
                return;
            }
            // turn the "%comma%" placeholder back into a real comma
            int index = objValue.indexOf("%comma%");
            // The search restarts from the beginning after each replacement, and 7 is the
            // placeholder's length; for example A%comma%B%comma%C becomes A,B,C after two passes.
            while (index != -1) {
                objValue = objValue.substring(0, index) + "," + objValue.substring(index + 7);
                index = objValue.indexOf("%comma%");
            }
            inputDataObj.setValue(componentField, objValue);
        }
    }

    /**
     * Also used by buildConfirmationEvent. The comparison is made with the value already on
     * newDataObj, so a caller passing the clone of the stored event gets change detection against
     * the stored notes.
     */
    public void updateStatusNotes(String newStatusNotes, ConfirmationEventDataObject newDataObj) {
        boolean bUpdate = false;
        try {
            String oldValue = (String) newDataObj.getValue(ConfirmationEventComponents.STATUS_NOTES);
            // A non-null note that differs, or a null note replacing a stored one, counts as a
            // change; equal notes or two nulls leave both the notes and their stamps alone.
            if (newStatusNotes != null) {
                if ((oldValue == null) || (oldValue.compareTo(newStatusNotes) != 0)) {
                    newDataObj.setValue(ConfirmationEventComponents.STATUS_NOTES, newStatusNotes);
                    bUpdate = true;
                }
            } else if (oldValue != null) {
                newDataObj.setValue(ConfirmationEventComponents.STATUS_NOTES, newStatusNotes);
                bUpdate = true;
            }

            if (bUpdate) {
                OTCLogManager.debug(CLASS, new StringBuffer("Updating ConfirmEvent ").append(newDataObj.getTicketDealTxn()).append(" StatusNotes: ").append(newStatusNotes).toString());
                OTCTimestamp now = new OTCTimestamp();
                // Modified-by is the session user's name, the time is a fresh timestamp, and the
                // time zone is copied from the object's CONFIRM_STAT_LAST_MODIFIED_T_Z rather than
                // worked out here.
                newDataObj.setValue(ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED_BY, SessionManager.getCurrentUserName());
                newDataObj.setValue(ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED, now.toString());
                newDataObj.setValue(ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED_T_Z,
                        (String) newDataObj.getValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_T_Z));
            }
        } catch (SessionManagerException e) {
            // A SessionManagerException is printed and not passed on; in that case the notes are
            // already set but none of the three stamp fields is.
            e.printStackTrace();
        }
    }

    /**
     * Compares the stored status's short name with newStatus and, when they differ, moves the
     * stored status with its modified-by, modified time and time zone into the PREV_ fields of
     * newDataObj. For example stored UNSENT edited to UNCONFIRMED puts UNSENT's short name and
     * UNSENT's stamps into the previous-status fields, while re-saving UNSENT changes nothing.
     */
    public void updatePrevStatus(String newStatus, ConfirmationEventDataObject oldDataObj, ConfirmationEventDataObject newDataObj) {
        NewConfirmStatusEnumeration confstatus = (NewConfirmStatusEnumeration) oldDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        String status = confstatus.shortName();
        if ((status != null) && (status.compareTo(newStatus) != 0)) {
            OTCLogManager.debug(CLASS, new StringBuffer("Updating ConfirmEvent ").append(oldDataObj.getTicketDealTxn()).append(" PrevStatus: ").append(newStatus).toString());
            newDataObj.setValue(ConfirmationEventComponents.PREV_CONFIRM_STATUS, status);
            newDataObj.setValue(ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED_BY, (String) oldDataObj.getValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY));
            // The stored modified time is carried over as the Timestamp read from the stored
            // object, not as the string form this class writes for new stamps.
            newDataObj.setValue(ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED, (Timestamp) oldDataObj.getValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED));
            newDataObj.setValue(ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED_T_Z,
                    (String) oldDataObj.getValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_T_Z));
        }
    }

    /**
     * Same move for sub status, using equals so that a null newSubStatus counts as different: a
     * stored X with no new sub status copies X into PREV_CONFIRM_SUB_STATUS. A stored null never
     * moves anything.
     */
    public void updatePrevSubStatus(String newSubStatus, ConfirmationEventDataObject oldDataObj, ConfirmationEventDataObject newDataObj) {
        String subStatus = (String) oldDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
        if ((subStatus != null) && !subStatus.equals(newSubStatus)) {
            OTCLogManager.debug(CLASS, new StringBuffer("Updating ConfirmEvent ").append(oldDataObj.getTicketDealTxn()).append(" PrevSubStatus: ").append(newSubStatus).toString());
            newDataObj.setValue(ConfirmationEventComponents.PREV_CONFIRM_SUB_STATUS, subStatus);
            newDataObj.setValue(ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED_BY, (String) oldDataObj.getValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY));
            newDataObj.setValue(ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED, (Timestamp) oldDataObj.getValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED));
            newDataObj.setValue(ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED_T_Z,
                    (String) oldDataObj.getValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_T_Z));
        }
    }

    /**
     * Same move for verbal status, targeting the PREV_VERBAL_STATUS_LAST_MOD fields; a stored null
     * leaves the previous verbal status as it was.
     */
    public void updatePrevVerbalStatus(String newVerbalStatus, ConfirmationEventDataObject oldDataObj, ConfirmationEventDataObject newDataObj) {
        String verbalStatus = (String) oldDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS);
        if ((verbalStatus != null) && !verbalStatus.equals(newVerbalStatus)) {
            OTCLogManager.debug(CLASS, new StringBuffer("Updating ConfirmEvent ").append(oldDataObj.getTicketDealTxn()).append(" PrevVerbalStatus: ").append(newVerbalStatus).toString());
            newDataObj.setValue(ConfirmationEventComponents.PREV_VERBAL_STATUS, verbalStatus);
            newDataObj.setValue(ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD_BY, (String) oldDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_BY));
            newDataObj.setValue(ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD, (Timestamp) oldDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED));
            newDataObj.setValue(ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD_T_Z,
                    (String) oldDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_T_Z));
        }
    }

    /**
     * Decodes comma placeholders in the input first, then applies the three-way rule used
     * throughout: a differing non-null input replaces the value, a null input clears a stored
     * value, and an equal value or two nulls change nothing. For example a stored reference R1
     * with input R2 gives R2, and with input null gives null. Only String components may be
     * passed, since both values are cast to String.
     */
    private void updateField(ConfirmationEventComponents componentField, ConfirmationEventDataObject oldDataObj, ConfirmationEventDataObject inputDataObj, ConfirmationEventDataObject newDataObj) {
        preProcess(componentField, inputDataObj);
        String oldValue = (String) oldDataObj.getValue(componentField);
        String newValue = (String) inputDataObj.getValue(componentField);
        if (newValue != null) {
            if (oldValue == null || oldValue.compareTo(newValue) != 0) {
                newDataObj.setValue(componentField, newValue);
            }
        } else if (oldValue != null) {
            newDataObj.setValue(componentField, newValue);
        }
    }

    /**
     * Same three-way rule for IndicatorEnumeration components, compared with equals and without
     * placeholder decoding.
     */
    private void updateIndicatorField(ConfirmationEventComponents componentField, ConfirmationEventDataObject oldDataObj, ConfirmationEventDataObject inputDataObj, ConfirmationEventDataObject newDataObj) {
        IndicatorEnumeration oldValue = (IndicatorEnumeration) oldDataObj.getValue(componentField);
        IndicatorEnumeration newValue = (IndicatorEnumeration) inputDataObj.getValue(componentField);
        if (newValue != null) {
            if (oldValue == null || !oldValue.equals(newValue)) {
                newDataObj.setValue(componentField, newValue);
            }
        } else if (oldValue != null) {
            newDataObj.setValue(componentField, newValue);
        }
    }

    /**
     * Loads the ticket, clones it, maps the event's owners and status onto the clone's queues,
     * status and state, and saves the old and new tickets through ticketServices. A ticket that
     * cannot be found is only logged, so the call then returns normally without saving anything.
     */
    public void saveTicket(Integer ticketID, ConfirmationEventDataObject newConfirmObj, TicketStateEnumeration ticketState, NewConfirmStatusEnumeration prevConfirmationStatus)
            throws DocumentServicesException {
        TicketDataObject oldTicketObj = null;
        TicketDataObject newTicketObj = null;
        DocumentServicesException ex;
        try {
            OTCLogManager.debug(CLASS, new StringBuffer("Retrieving OLD TicketDataObject for Ticket ID: ").append(ticketID).toString());
            oldTicketObj = ticketServices.retrieveTicket(ticketID);
            if (oldTicketObj != null) {
                newTicketObj = (TicketDataObject) oldTicketObj.clone();
                String previousOwner = (String) newConfirmObj.getValue(ConfirmationEventComponents.PREVIOUS_OWNER);
                String currentOwner = (String) newConfirmObj.getValue(ConfirmationEventComponents.CURRENT_OWNER);
                NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration) newConfirmObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
                if (currentOwner != null) {
                    // Documentation as owner maps to a queue chosen by the new status:
                    // TO_BE_DRAFTED to Doc_Generator, UNSENT to Doc_Reviewer, UNCONFIRMED to
                    // Doc_Matcher, CONFIRMED to an empty queue, and any other status leaves the
                    // cloned queue as it was. Any other owner, including the empty string
                    // buildConfirmationEvent writes when an owner is cleared, becomes the queue
                    // name itself.
                    if (currentOwner.compareTo("Documentation") == 0) {
                        if (newConfirmationStatus == NewConfirmStatusEnumeration.TO_BE_DRAFTED) {
                            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "Doc_Generator");
                        } else if (newConfirmationStatus == NewConfirmStatusEnumeration.UNSENT) {
                            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "Doc_Reviewer");
                        } else if (newConfirmationStatus == NewConfirmStatusEnumeration.UNCONFIRMED) {
                            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "Doc_Matcher");
                        } else if (newConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED) {
                            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "");
                        }
                    } else {
                        newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, currentOwner);
                    }
                } else {
                    // A null owner gives an empty current queue.
                    newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "");
                }
                if (previousOwner != null) {
                    // The previous queue uses the same mapping but is chosen by
                    // prevConfirmationStatus, the status before the edit. For example previous
                    // owner Documentation with prior status UNSENT gives previous queue
                    // Doc_Reviewer.
                    if (previousOwner.compareTo("Documentation") == 0) {
                        if (prevConfirmationStatus == NewConfirmStatusEnumeration.TO_BE_DRAFTED) {
                            newTicketObj.setValue(TicketComponents.PREV_QUEUE, "Doc_Generator");
                        } else if (prevConfirmationStatus == NewConfirmStatusEnumeration.UNSENT) {
                            newTicketObj.setValue(TicketComponents.PREV_QUEUE, "Doc_Reviewer");
                        } else if (prevConfirmationStatus == NewConfirmStatusEnumeration.UNCONFIRMED) {
                            newTicketObj.setValue(TicketComponents.PREV_QUEUE, "Doc_Matcher");
                        } else if (prevConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED) {
                            newTicketObj.setValue(TicketComponents.PREV_QUEUE, "");
                        }
                    } else {
                        newTicketObj.setValue(TicketComponents.PREV_QUEUE, previousOwner);
                    }
                } else {
                    newTicketObj.setValue(TicketComponents.PREV_QUEUE, "");
                    OTCLogManager.debug(CLASS, new StringBuffer("Previous owner is null for Ticket ID: ").append(ticketID).toString());
                }
                //set status
                if (newConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED ||
                        newConfirmationStatus == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED) {
                    // CONFIRMED and NO_DOCUMENTATION_REQUIRED close the ticket; any other status
                    // keeps the cloned status.
                    OTCLogManager.debug(CLASS, "Changing the ticket STATUS to : Closed");
                    newTicketObj.setValue(TicketComponents.STATUS, "Closed");
                }
                // A non-null state is applied after the Closed check and always sets status
                // Active, so when both apply the ticket ends Active. getTicketState only yields a
                // state when the new status is an open one, in which case Closed was not set.
                if (ticketState != null) {
                    OTCLogManager.debug(CLASS, new StringBuffer("Changing the ticket STATE to : ").append(ticketState.getValue()).toString());
                    newTicketObj.setValue(TicketComponents.STATE, ticketState);
                    newTicketObj.setValue(TicketComponents.STATUS, "Active");
                }
                OTCLogManager.debug(CLASS, new StringBuffer("Saving TicketDataObject for Ticket ID: ").append(ticketID).toString());
                // ticketServices receives both the loaded and the changed ticket; its failures,
                // along with the security and session failures below, are rethrown as
                // DocumentServicesException with their own messages.
                ticketServices.saveTicket(oldTicketObj, newTicketObj);
            } else {
                OTCLogManager.debug(CLASS, new StringBuffer("Failed to retrieve TicketDataObject for : ").append(ticketID).toString());
            }
        } catch (TicketServicesException e) {
            OTCLogManager.error(CLASS, "Failed - TicketServicesException", e);
            ex = new DocumentServicesException(e, new StringBuffer("Failed to save ticket").append(e.getMessage()).toString());
            throw ex;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to Security breach exception. ").append(e.getMessage()).toString());
            throw ex;
        } catch (SessionManagerException e) {
            OTCLogManager.error(CLASS, "Failed - SessionManagerException", e);
            ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to SessionManager exception. ").append(e.getMessage()).toString());
            throw ex;
        }
    }

    /**
     * Same queue, status and state mapping as saveTicket, plus optional last-modified stamping,
     * and the save goes through ticketServices.saveTicketWithLastModifiedInfo with bHistory passed
     * on unchanged. A change to the mapping rules has to be made in both methods to keep them in
     * step.
     */
    public void saveTicketWithLastModifiedInfo(Integer ticketID, ConfirmationEventDataObject newConfirmObj, TicketStateEnumeration ticketState, NewConfirmStatusEnumeration prevConfirmationStatus, String lastModifiedBy, boolean bHistory)
            throws DocumentServicesException {
        TicketDataObject oldTicketObj = null;
        TicketDataObject newTicketObj = null;
        DocumentServicesException ex;
        try {
            OTCLogManager.debug(CLASS, new StringBuffer("Retrieving OLD TicketDataObject for Ticket ID: ").append(ticketID).toString());
            oldTicketObj = ticketServices.retrieveTicket(ticketID);
            if (oldTicketObj != null) {
                newTicketObj = (TicketDataObject) oldTicketObj.clone();
                String previousOwner = (String) newConfirmObj.getValue(ConfirmationEventComponents.PREVIOUS_OWNER);
                String currentOwner = (String) newConfirmObj.getValue(ConfirmationEventComponents.CURRENT_OWNER);
                NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration) newConfirmObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
                if (currentOwner != null) {
                    if (currentOwner.compareTo("Documentation") == 0) {
                        if (newConfirmationStatus == NewConfirmStatusEnumeration.TO_BE_DRAFTED) {
                            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "Doc_Generator");
                        } else if (newConfirmationStatus == NewConfirmStatusEnumeration.UNSENT) {
                            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "Doc_Reviewer");
                        } else if (newConfirmationStatus == NewConfirmStatusEnumeration.UNCONFIRMED) {
                            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "Doc_Matcher");
                        } else if (newConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED) {
                            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "");
                        }
                    } else {
                        newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, currentOwner);
                    }
                } else {
                    newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, "");
                }
                if (previousOwner != null) {
                    if (previousOwner.compareTo("Documentation") == 0) {
                        if (prevConfirmationStatus == NewConfirmStatusEnumeration.TO_BE_DRAFTED) {
                            newTicketObj.setValue(TicketComponents.PREV_QUEUE, "Doc_Generator");
                        } else if (prevConfirmationStatus == NewConfirmStatusEnumeration.UNSENT) {
                            newTicketObj.setValue(TicketComponents.PREV_QUEUE, "Doc_Reviewer");
                        } else if (prevConfirmationStatus == NewConfirmStatusEnumeration.UNCONFIRMED) {
                            newTicketObj.setValue(TicketComponents.PREV_QUEUE, "Doc_Matcher");
                        } else if (prevConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED) {
                            newTicketObj.setValue(TicketComponents.PREV_QUEUE, "");
                        }
                    } else {
                        newTicketObj.setValue(TicketComponents.PREV_QUEUE, previousOwner);
                    }
                } else {
                    newTicketObj.setValue(TicketComponents.PREV_QUEUE, "");
                    OTCLogManager.debug(CLASS, new StringBuffer("Previous owner is null for Ticket ID: ").append(ticketID).toString());
                }
                if (newConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED ||
                        newConfirmationStatus == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED) {
                    OTCLogManager.debug(CLASS, "Changing the ticket STATUS to : Closed");
                    newTicketObj.setValue(TicketComponents.STATUS, "Closed");
                }
                if (ticketState != null) {
                    OTCLogManager.debug(CLASS, new StringBuffer("Changing the ticket STATE to : ").append(ticketState.getValue()).toString());
                    newTicketObj.setValue(TicketComponents.STATE, ticketState);
                    newTicketObj.setValue(TicketComponents.STATUS, "Active");
                }
                OTCLogManager.debug(CLASS, new StringBuffer("Saving TicketDataObject for Ticket ID: ").append(ticketID).toString());
                // Last-modified by and time are set only for a non-null lastModifiedBy; otherwise
                // the values cloned from the stored ticket stay.
                if (lastModifiedBy != null) {
                    newTicketObj.setValue(TicketComponents.LAST_MODIFIED_BY, lastModifiedBy);
                    OTCTimestamp now = new OTCTimestamp();
                    newTicketObj.setValue(TicketComponents.LAST_MODIFIED_TIME_STAMP, now.toString());
                }
                // bHistory is handed to ticketServices as given; this method does nothing else
                // with it.
                ticketServices.saveTicketWithLastModifiedInfo(oldTicketObj, newTicketObj, bHistory);
            } else {
                OTCLogManager.debug(CLASS, new StringBuffer("Failed to retrieve TicketDataObject for : ").append(ticketID).toString());
            }
        } catch (TicketServicesException e) {
            OTCLogManager.error(CLASS, "Failed - TicketServicesException", e);
            ex = new DocumentServicesException(e, new StringBuffer("Failed to save ticket").append(e.getMessage()).toString());
            throw ex;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to Security breach exception. ").append(e.getMessage()).toString());
            throw ex;
        } catch (SessionManagerException e) {
            OTCLogManager.error(CLASS, "Failed - SessionManagerException", e);
            ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to SessionManager exception. ").append(e.getMessage()).toString());
            throw ex;
        }
    }

    /**
     * Adds every event with the given ticket ID to the caller's collection without clearing it
     * first, so a reused collection keeps its earlier entries ahead of the new ones. Callers in
     * this class read element 0 as the ticket's event.
     */
    public void retrieveConfirmationEvent(Integer ticketID, OTCCollection confirmationEventObjects)
            throws DocumentServicesException {
        OTCLogManager.debug(CLASS, "Inside retrieveConfirmationEvent");
        String errMsg;
        DocumentServicesException ue;
        OTCLogManager.info(CLASS, new StringBuffer("input ticketID=").append(ticketID).toString());
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        confirmationEventQuery.setComponentValue(ConfirmationEventComponents.TICKET_I_D, ticketID);
        try {
            dataManager.retrieve(confirmationEventQuery, new ConfirmationEventDataObject(), confirmationEventObjects);
        } catch (RetrieveFailedException e) {
            OTCLogManager.error(CLASS, "Unable to retrieve ConfirmationEvent data object. ", e);
            errMsg = new StringBuffer("Unable to retrieve ConfirmationEvent data object. ").append(e.getMessage()).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "There were problems connecting to the database. Please contact programming staff", e);
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        confirmationEventQuery = null;
    }

    /**
     * Fills outputCol in a fixed order: the event first, then the ticket when found, then the
     * TransactionBrowser row when found. A missing ticket shifts the browser row into second
     * place, and when the ticket has no event nothing is added at all.
     */
    public void retrieveConfirmationObjects(Integer ticketID, OTCCollection outputCol)
            throws DocumentServicesException, TicketServicesException {
        OTCLogManager.debug(CLASS, "Inside retrieveConfirmationObjects");
        ConfirmationEventDataObject confirmationEvent = null;
        TicketDataObject ticketDataObject = null;
        TransactionBrowserDataObject transactionBrowserDataObj = null;
        OTCCollection confirmationEventCol = new OTCCollection();
        DocumentServicesException ue;
        retrieveConfirmationEvent(ticketID, confirmationEventCol);
        if (confirmationEventCol.size() > 0) {
            confirmationEvent = (ConfirmationEventDataObject) confirmationEventCol.elementAt(0);
            outputCol.add(confirmationEvent);
            // Deal and transaction ID for the browser lookup come from the event, not from the
            // ticket.
            Integer dealID = (Integer) confirmationEvent.getValue(ConfirmationEventComponents.DEAL);
            Integer transactionID = (Integer) confirmationEvent.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
            try {
                // A TicketServicesException from this lookup is not caught and leaves the method
                // as declared, after the event has already been added to outputCol.
                ticketDataObject = ticketServices.retrieveTicket(ticketID);
                if (ticketDataObject != null) {
                    outputCol.add(ticketDataObject);
                }
            } catch (SecurityBreachException e) {
                OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
                ue = new DocumentServicesException(e, e.getMessage());
                throw ue;
            }
            transactionBrowserDataObj = retriveTransactionBrowserObject(dealID, transactionID);
            if (transactionBrowserDataObj != null) {
                outputCol.add(transactionBrowserDataObj);
            }
        }
    }

    /**
     * Same deal and transaction query as getPartyRelationship, but returns the whole first row, or
     * null when none matches.
     */
    public TransactionBrowserDataObject retriveTransactionBrowserObject(Integer dealID, Integer transactionID)
            throws DocumentServicesException {
        OTCLogManager.debug(CLASS, "Inside retriveTransactionBrowserObject");
        OTCLogManager.info(CLASS, new StringBuffer("input dealID=").append(dealID).toString());
        OTCLogManager.info(CLASS, new StringBuffer("input dealKey=").append(transactionID).toString());
        TransactionBrowserDataObject transactionBrowserDataObject = null;
        OTCCollection transactionBrowserCol = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        TransactionBrowserQuery transactionBrowserQuery = new TransactionBrowserQuery();
        transactionBrowserQuery.setComponentValue(TransactionBrowserComponents.DEAL, dealID);
        transactionBrowserQuery.setComponentValue(TransactionBrowserComponents.TRANSACTION_I_D, transactionID);
        try {
            dataManager.retrieve(transactionBrowserQuery, new TransactionBrowserDataObject(), transactionBrowserCol);
        } catch (RetrieveFailedException e) {
            errMsg = new StringBuffer("Unable to retrieve TransactionBrowser data object. ").append(e.getMessage()).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        if (transactionBrowserCol.size() > 0) {
            transactionBrowserDataObject = (TransactionBrowserDataObject) transactionBrowserCol.elementAt(0);
        }
        return transactionBrowserDataObject;
    }

    /**
     * Returns one StringDataObject per ticket, whose VALUE is the TicketID as text, for events of
     * the same deal and transaction with a strictly higher ConfirmVersion. The numbers are written
     * into the SQL text through toString, so a null argument throws NullPointerException before
     * any query runs.
     */
    public OTCCollection retrieveTickets(Integer dealID, Integer transactionID, Integer version)
            throws DocumentServicesException {
        StringQuery stringQuery = new StringQuery();
        stringQuery.setDatabase("WFDB");
        // For example with version 3, events at versions 4 and 5 are returned and the event at
        // version 3 is not.
        stringQuery.setQuery(new StringBuffer("select TicketID from ConfirmationEvent where Deal = ").append(dealID.toString()).append(" and TransactionID = ").append(transactionID.toString()).append(" and ConfirmVersion > ").append(version.toString()).toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection tickets = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(stringQuery, stringObject, tickets);
            if (tickets.size() > 0) {
                OTCLogManager.info(CLASS, new StringBuffer("Number of objects returned : ").append(tickets.size()).toString());
            }
        } catch (RetrieveFailedException e) {
            errMsg = new StringBuffer("Unable to retrieve Confirmation Tickets version > ").append(version).append(" for deal = ").append(dealID).append(" TransactionID = ").append(transactionID).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        return tickets;
    }

    /**
     * Returns the Deal of the ticket's event parsed from the first row, or -1 when no row comes
     * back; a value that is not a number throws NumberFormatException, which is not among the
     * catches.
     */
    public int getDealID(Integer ticketID) throws DocumentServicesException {
        int dealID = -1;
        StringQuery stringQuery = new StringQuery();
        stringQuery.setDatabase("WFDB");
        stringQuery.setQuery(new StringBuffer("select Deal from ConfirmationEvent where TicketID = ").append(ticketID.toString()).toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection tickets = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(stringQuery, stringObject, tickets);
            if (tickets.size() > 0) {
                StringDataObject dealStringObject = (StringDataObject) tickets.elementAt(0);
                if (dealStringObject != null) {
                    dealID = Integer.parseInt((String) dealStringObject.getValue(StringComponents.VALUE));
                }
            }
        } catch (RetrieveFailedException e) {
            errMsg = new StringBuffer("Unable to retrieve Confirmation for TicketID  ").append(ticketID).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        return dealID;
    }

    /**
     * Spreads an edit to every event of the same deal and transaction with a higher
     * ConfirmVersion; confirmEventObj is the edited event and origConfirmEventObj the stored one
     * from before the edit. Each later event is reloaded by ticket ID, cloned, changed, and put
     * only when some field changed, and no modified stamps are written. A failure part way through
     * leaves the events already put in place.
     */
    public void updateOtherConfirmEvents(ConfirmationEventDataObject confirmEventObj, ConfirmationEventDataObject origConfirmEventObj)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside updateOtherConfirmEvents");
        String confirmType;
        String origConfirmType;
        String ticketIDStr;
        Integer ticketID;
        String oldStatusNotes;
        String verbalStatus;
        String oldVerbalStatus;
        String oldConfirmType;
        String customerRef;
        String oldCustomerRef;
        String confirmationSpecialist;
        String oldConfirmationSpecialist;
        String operationsCenter;
        String oldOperationsCenter;
        String origOperationsCenter;
        Integer dealID = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.DEAL);
        Integer transactionID = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
        Integer version = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.CONFIRM_VERSION);
        String confirmationKey = null;
        String statusNotes = null;
        // A failure in retrieveTickets is thrown before the loop starts, so no event is changed in
        // that case.
        OTCCollection confirmTickets = retrieveTickets(dealID, transactionID, version);
        try {
            for (int count = 0; count < confirmTickets.size(); count++) {
                boolean updateRequired = false;
                StringDataObject ticketIDStrObj = (StringDataObject) confirmTickets.elementAt(count);
                ticketIDStr = (String) ticketIDStrObj.getValue(StringComponents.VALUE);
                // The ticket ID arrives as text and is parsed; a value that is not a number throws
                // NumberFormatException, which none of the catches below handle.
                ticketID = new Integer(Integer.parseInt(ticketIDStr));
                OTCCollection confirmObjects = new OTCCollection();
                retrieveConfirmationEvent(ticketID, confirmObjects);
                // Only the first event found for each ticket is used.
                ConfirmationEventDataObject oldConfirmObject = (ConfirmationEventDataObject) confirmObjects.elementAt(0);
                ConfirmationEventDataObject newConfirmObject = (ConfirmationEventDataObject) oldConfirmObject.clone();
                confirmationKey = oldConfirmObject.getKeyValueString();

                statusNotes = (String) confirmEventObj.getValue(ConfirmationEventComponents.STATUS_NOTES);
                verbalStatus = (String) confirmEventObj.getValue(ConfirmationEventComponents.VERBAL_STATUS);
                confirmType = (String) confirmEventObj.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
                customerRef = (String) confirmEventObj.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
                confirmationSpecialist = (String) confirmEventObj.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
                operationsCenter = (String) confirmEventObj.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);

                oldStatusNotes = (String) oldConfirmObject.getValue(ConfirmationEventComponents.STATUS_NOTES);
                oldVerbalStatus = (String) oldConfirmObject.getValue(ConfirmationEventComponents.VERBAL_STATUS);
                oldConfirmType = (String) oldConfirmObject.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
                oldCustomerRef = (String) oldConfirmObject.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
                oldConfirmationSpecialist = (String) oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
                oldOperationsCenter = (String) oldConfirmObject.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);

                origConfirmType = (String) origConfirmEventObj.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
                origOperationsCenter = (String) origConfirmEventObj.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);

                // Status notes, verbal status, customer reference and specialist are copied
                // whenever the edited value is non-null and differs from the later event's own
                // value, whether or not the edit changed them.
                if (statusNotes != null && !statusNotes.equals(oldStatusNotes)) {
                    newConfirmObject.setValue(ConfirmationEventComponents.STATUS_NOTES, statusNotes);
                    updateRequired = true;
                }
                if (verbalStatus != null && !verbalStatus.equals(oldVerbalStatus)) {
                    newConfirmObject.setValue(ConfirmationEventComponents.VERBAL_STATUS, verbalStatus);
                    updateRequired = true;
                }
                // Confirm type and operations center are copied only when the edit itself changed
                // them, that is when the edited value differs from origConfirmEventObj's, and the
                // later event does not already hold it. For example stored A, edited B, later
                // event A takes B; stored A, edited A, later event C keeps C.
                if (origConfirmType != null && confirmType != null && !origConfirmType.equals(confirmType) &&
                        !confirmType.equals(oldConfirmType)) {
                    newConfirmObject.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM, confirmType);
                    updateRequired = true;
                }
                if (customerRef != null && !customerRef.equals(oldCustomerRef)) {
                    newConfirmObject.setValue(ConfirmationEventComponents.CUSTOMER_REFERENCE, customerRef);
                    updateRequired = true;
                }
                if (confirmationSpecialist != null && !confirmationSpecialist.equals(oldConfirmationSpecialist)) {
                    newConfirmObject.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, confirmationSpecialist);
                    updateRequired = true;
                }
                if (origOperationsCenter != null && operationsCenter != null && !origOperationsCenter.equals(operationsCenter) &&
                        !operationsCenter.equals(oldOperationsCenter)) {
                    newConfirmObject.setValue(ConfirmationEventComponents.OPERATIONS_CENTER, operationsCenter);
                    updateRequired = true;
                }
                if (updateRequired) {
                    OTCLogManager.info(CLASS, new StringBuffer("Updating ConfirmEvent for ticketID : ").append(ticketID).toString());
                    // Old and new are put together as in saveConfirmationEvent, so a concurrent
                    // change to the same event surfaces as EarlyBirdConcurrencyException.
                    dataManager.put(oldConfirmObject, newConfirmObject, null, false);
                } else {
                    OTCLogManager.info(CLASS, new StringBuffer("No Update required for ConfirmEvent with ticketID : ").append(ticketID).toString());
                }
            }
        } catch (PutFailedException e) {
            String errMsg = new StringBuffer(" An error occured while saving ConfirmatinEvent confirmation key. ").append(confirmationKey).append(" ").append(e.getMessage()).toString();
            DocumentServicesException ex = new DocumentServicesException(e, errMsg);
            throw ex;
        } catch (DBConnectionFailedException e) {
            String errMsg = new StringBuffer(" Unable to save confirmation key ").append(confirmationKey).toString();
            errMsg = errMsg + " There were problems connecting to the database.";
            DocumentServicesException ex = new DocumentServicesException(e, errMsg);
            throw ex;
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
            DocumentServicesException ex = new DocumentServicesException(e, new StringBuffer("Conflict with another save to DB. ").append(e.getMessage()).toString());
            throw ex;
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            DocumentServicesException ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to security problems. ").append(e.getMessage()).toString());
            throw ex;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            DocumentServicesException ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to security breach. ").append(e.getMessage()).toString());
            throw ex;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            DocumentServicesException ex = new DocumentServicesException(e, new StringBuffer("Unable to save to DB due to security breach. ").append(e.getMessage()).toString());
            throw ex;
        }
    }

    /**
     * Adds to the caller's collection, without clearing it first, the events of the deal and
     * transaction whose EventStatus is Active.
     */
    public void retrieveActiveConfirmationEvent(Integer dealID, Integer transactionID, OTCCollection confirmationEventObjects)
            throws DocumentServicesException {
        OTCLogManager.debug(CLASS, "Inside retrieveConfirmationEvent");
        String errMsg;
        DocumentServicesException ue;
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        OTCLogManager.info(CLASS, new StringBuffer("input dealID = ").append(dealID).append(" transactionid = ").append(transactionID).toString());
        confirmationEventQuery.setComponentValue(ConfirmationEventComponents.DEAL, dealID);
        confirmationEventQuery.setComponentValue(ConfirmationEventComponents.TRANSACTION_I_D, transactionID);
        confirmationEventQuery.setComponentValue(ConfirmationEventComponents.EVENT_STATUS, "Active");
        try {
            dataManager.retrieve(confirmationEventQuery, new ConfirmationEventDataObject(), confirmationEventObjects);
        } catch (RetrieveFailedException e) {
            OTCLogManager.error(CLASS, "Unable to retrieve ConfirmationEvent data object. ", e);
            errMsg = new StringBuffer("Unable to retrieve ConfirmationEvent data object. ").append(e.getMessage()).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "There were problems connecting to the database. Please contact programming staff", e);
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        confirmationEventQuery = null;
    }

    /**
     * Only an edit that sets EventStatus to NFA is ever refused. NO_DOCUMENTATION_REQUIRED passes
     * at once; otherwise the MISFlag of the Active event with the same deal, transaction and
     * version decides, and only a flag that maps to IndicatorEnumeration.YES returns false.
     */
    public boolean isEventStatusValid(ConfirmationEventDataObject confirmEventObj)
            throws DocumentServicesException {
        OTCCollection tickets = new OTCCollection();
        Integer dealID = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.DEAL);
        Integer transactionID = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
        Integer confirmVersion = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.CONFIRM_VERSION);
        String eventStatus = (String) confirmEventObj.getValue(ConfirmationEventComponents.EVENT_STATUS);
        IndicatorEnumeration indicator = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);

        if (eventStatus != null && eventStatus.compareTo("NFA") == 0) {
            NewConfirmStatusEnumeration confirmationStatus = (NewConfirmStatusEnumeration) confirmEventObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
            if (confirmationStatus == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED) {
                return true;
            }
            StringQuery stringQuery = new StringQuery();
            stringQuery.setDatabase("WFDB");
            OTCLogManager.info(CLASS, new StringBuffer("DealID = ").append(dealID).append(" and Transaction ID = ").append(transactionID).append(" ConfirmVersion = ").append(confirmVersion).toString());
            stringQuery.setQuery(new StringBuffer("select MISFlag from ConfirmationEvent where Deal = ").append(dealID.toString()).append(" and TransactionID = ").append(transactionID.toString()).append(" and ConfirmVersion = ").append(confirmVersion.toString()).append(" and EventStatus =  'Active'").toString());
            StringDataObject stringObject = new StringDataObject();

            String errMsg;
            DocumentServicesException ue;

            try {
                dataManager.retrieve(stringQuery, stringObject, tickets);
                // Only the first row is read. Without an Active event of the same deal,
                // transaction and version there is no flag, and the change is valid.
                if (tickets.size() == 0) {
                    return true;
                }
                stringObject = (StringDataObject) tickets.elementAt(0);
                String MISFlagStr = (String) stringObject.getValue(StringComponents.VALUE);
                // A flag string with no matching constant fails the enumeration lookup and is
                // rethrown as DocumentServicesException.
                indicator = (IndicatorEnumeration) indicator.getEnumValue(MISFlagStr);
                OTCLogManager.info(CLASS, new StringBuffer("MISFlag = ").append(MISFlagStr).toString());
                // Both remaining branches return true, so any flag other than YES makes the change
                // valid whatever the confirmation status.
                if (indicator == IndicatorEnumeration.YES) {
                    return false;
                } else if (indicator == IndicatorEnumeration.NO && confirmationStatus == NewConfirmStatusEnumeration.UNCONFIRMED) {
                    return true;
                } else {
                    return true;
                }
            } catch (RetrieveFailedException e) {
                errMsg = new StringBuffer("Unable to retrieve Confirmation Event object  for deal = ").append(dealID).append(" TransactionID = ").append(transactionID).toString();
                ue = new DocumentServicesException(e, errMsg);
                throw ue;
            } catch (DBConnectionFailedException e) {
                errMsg = "There were problems connecting to the database. Please contact programming staff";
                ue = new DocumentServicesException(e, errMsg);
                throw ue;
            } catch (InvalidSecurityOperationException e) {
                ue = new DocumentServicesException(e, e.getMessage());
                OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
                throw ue;
            } catch (DataObjectSecurityBreachException e) {
                OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
                ue = new DocumentServicesException(e, e.getMessage());
                throw ue;
            } catch (SecurityBreachException e) {
                OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
                ue = new DocumentServicesException(e, e.getMessage());
                throw ue;
            } catch (EnumerationOutOfBoundsException e) {
                ue = new DocumentServicesException(e, e.getMessage());
                throw ue;
            }
        }
        return true;
    }

    /**
     * Counts the Active events of the deal and transaction whose status is still open, that is
     * TO_BE_DRAFTED, UNSENT or UNCONFIRMED. Rows are read into StringDataObjects and only their
     * number is used.
     */
    public int retrieveNumActiveConfirmationEvent(Integer dealID, Integer transactionID)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside retrieveNumActiveConfirmationEvent");
        StringQuery stringQuery = new StringQuery();
        stringQuery.setDatabase("WFDB");
        OTCLogManager.info(CLASS, new StringBuffer("DealID = ").append(dealID).append(" and Transaction ID = ").append(transactionID).toString());
        // The enumeration constants are appended through StringBuffer.append(Object), so their
        // toString text is what the SQL compares ConfirmationStatus with; the open and confirmed
        // retrievals below build their conditions the same way.
        stringQuery.setQuery(new StringBuffer("select * from ConfirmationEvent where Deal = ").append(dealID.toString()).append(" and TransactionID = ").append(transactionID.toString()).append(" and EventStatus =  'Active'").append(" and (ConfirmationStatus = ").append(NewConfirmStatusEnumeration.TO_BE_DRAFTED).append(" or ConfirmationStatus = ").append(NewConfirmStatusEnumeration.UNSENT).append(" or ConfirmationStatus = ").append(NewConfirmStatusEnumeration.UNCONFIRMED).append(")").toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection tickets = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(stringQuery, stringObject, tickets);
            if (tickets.size() > 0) {
                OTCLogManager.info(CLASS, new StringBuffer("Number of objects returned : ").append(tickets.size()).toString());
            }
        } catch (RetrieveFailedException e) {
            errMsg = new StringBuffer("Unable to retrieve Confirmation Event object  for deal = ").append(dealID).append(" TransactionID = ").append(transactionID).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }

        return tickets.size();
    }

    // Only active, open events of the given products and of the aging operations centers
    public OTCCollection retrieveAllActiveConfirmationEvents(String productGrp)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside retrieveAllActiveConfirmationEvents");
        ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        StringBuffer stringQuery = new StringBuffer();
        // The Code table from CDB is joined only to keep events whose OperationsCenter is a code
        // of type OpsCenterListForAging, and the select list takes the event columns alone.
        // Results are ordered by deal and then transaction.
        stringQuery.append("select c.* from ConfirmationEvent c, CDB..Code C where");
        stringQuery.append(" EventStatus =  'Active'");
        // productGrp is rendered by toQuotedInList, so a null group yields IN (null).
        stringQuery.append(new StringBuffer(" and Product in (").append(toQuotedInList(productGrp)).append(")").toString());
        stringQuery.append(" and C.Type = 'OpsCenterListForAging'");
        stringQuery.append(" and OperationsCenter = C.Code");
        stringQuery.append(new StringBuffer(" and (ConfirmationStatus = ").append(NewConfirmStatusEnumeration.TO_BE_DRAFTED).toString());
        stringQuery.append(new StringBuffer(" or ConfirmationStatus = ").append(NewConfirmStatusEnumeration.UNSENT).toString());
        stringQuery.append(new StringBuffer(" or ConfirmationStatus = ").append(NewConfirmStatusEnumeration.UNCONFIRMED).toString());
        stringQuery.append(")  order by Deal,TransactionID");
        confirmationEventQuery.setQuery(stringQuery.toString());
        OTCCollection tickets = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
            if (tickets.size() > 0) {
                OTCLogManager.info(CLASS, new StringBuffer("Number of objects returned : ").append(tickets.size()).toString());
            }
        } catch (RetrieveFailedException e) {
            errMsg = "Unable to retrieve Confirmation Event objects ";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        return tickets;
    }

    /**
     * Confirmed events of the product group in any event status, ordered by deal, transaction and
     * then LastSystemModified, so the events of one transaction come out with the oldest change
     * first.
     */
    public OTCCollection retrieveAllConfirmedConfirmationEvents(String productGrp)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside retrieveAllConfirmedConfirmationEvents");
        ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        StringBuffer stringQuery = new StringBuffer();

        //Get all the Confirmed events based on Product Group
        stringQuery.append("select * from ConfirmationEvent where ");
        stringQuery.append(new StringBuffer(" Product in (").append(toQuotedInList(productGrp)).append(")").toString());
        stringQuery.append(new StringBuffer(" and ConfirmationStatus = ").append(NewConfirmStatusEnumeration.CONFIRMED).toString());
        stringQuery.append(" order by Deal,TransactionID, LastSystemModified");
        confirmationEventQuery.setQuery(stringQuery.toString());
        OTCCollection tickets = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
            if (tickets.size() > 0) {
                OTCLogManager.info(CLASS, new StringBuffer("Number of objects returned : ").append(tickets.size()).toString());
            }
        } catch (RetrieveFailedException e) {
            errMsg = "Unable to retrieve Confirmation Event objects ";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        return tickets;
    }

    /**
     * Open, Active events of every product and every operations center, with no Code join, ordered
     * by deal and transaction.
     */
    public OTCCollection retrieveAllActiveConfirmationEvents() throws DocumentServicesException {

        OTCLogManager.info(CLASS, "Inside retrieveAllActiveConfirmationEvents");

        ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        StringBuffer stringQuery = new StringBuffer();
        stringQuery.append("select * from ConfirmationEvent where");
        stringQuery.append(" EventStatus =  'Active'");
        stringQuery.append(" and (ConfirmationStatus = " + NewConfirmStatusEnumeration.TO_BE_DRAFTED);
        stringQuery.append(" or ConfirmationStatus = " + NewConfirmStatusEnumeration.UNSENT);
        stringQuery.append(" or ConfirmationStatus = " + NewConfirmStatusEnumeration.UNCONFIRMED + ")");
        //sort by deal, transaction id
        stringQuery.append("  order by Deal,TransactionID");
        confirmationEventQuery.setQuery(stringQuery.toString());
        OTCCollection tickets = new OTCCollection();

        try {
            dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
            if ( tickets.size() > 0 ) {
               OTCLogManager.info(CLASS, "Number of objects returned : " + tickets.size());
            }
            return tickets;
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Confirmation Event objects ";
            DocumentServicesException ue =
                new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DocumentServicesException ue =
                new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
    }

    /**
     * Confirmed events of every product, in any event status, ordered as in the product-group
     * form.
     */
    public OTCCollection retrieveAllConfirmedConfirmationEvents() throws DocumentServicesException {

        OTCLogManager.info(CLASS, "Inside retrieveAllConfirmedConfirmationEvents");

        ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        StringBuffer stringQuery = new StringBuffer();
        stringQuery.append("select * from ConfirmationEvent where ");
        stringQuery.append(" ConfirmationStatus = " + NewConfirmStatusEnumeration.CONFIRMED);
        //sort by deal, transaction id, lastsystemmodified Date
        stringQuery.append(" order by Deal,TransactionID, LastSystemModified");
        confirmationEventQuery.setQuery(stringQuery.toString());
        OTCCollection tickets = new OTCCollection();

        try {
            dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
            if ( tickets.size() > 0 ) {
               OTCLogManager.info(CLASS, "Number of objects returned : " + tickets.size());
            }
            return tickets;
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Confirmation Event objects ";
            DocumentServicesException ue =
                new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DocumentServicesException ue =
                new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
    }

    // Turns a comma separated list of product values, quoted or not, into a list of quoted SQL literals
    private String toQuotedInList(String values) {
        // A null list yields the bare word null, so the IN list holds SQL NULL rather than a
        // quoted string.
        if (values == null) {
            return "null";
        }
        StringBuffer list = new StringBuffer();
        // Items are split on every comma first, so a quoted item cannot itself contain a comma.
        String[] items = values.split(",");
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            // A single-quoted item is unwrapped and its doubled quotes undone, a double-quoted one
            // is only unwrapped, and every item is then re-escaped and single-quoted. For example
            // SWAP, 'CAP', "FRA" becomes 'SWAP','CAP','FRA', and 'A''B' comes back as 'A''B'; an
            // empty input gives ''.
            if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
                item = item.substring(1, item.length() - 1).replace("''", "'");
            } else if (item.length() >= 2 && item.startsWith("\"") && item.endsWith("\"")) {
                item = item.substring(1, item.length() - 1);
            }
            if (i > 0) {
                list.append(",");
            }
            list.append("'").append(item.replace("'", "''")).append("'");
        }
        return list.toString();
    }

    /**
     * Applies the edited rows of a report grid one by one. Column order comes from the
     * SYS_BulkConfirmationReport customizations, the first entry of the key collection is a
     * comma-joined list of ticket IDs in row order, and each row's first column value is a
     * comma-joined list of values in column order. Valid rows are saved as they go; rows that fail
     * isEventStatusValid are collected and reported in a single exception at the end.
     */
    public void saveBulkConfirmationTickets(TableModelDataObject tableModelDataObj)
            throws DocumentServicesException {
        String reportType = new String("ConfirmEventTransactionBrowserSearch");
        String reportName = new String("SYS_BulkConfirmationReport");
        OTCLogManager.info(CLASS, "Inside saveBulkConfirmationTickets");
        OTCCollection reportCollection = new OTCCollection();
        ReportDataObject reportDataObj = null;
        OTCCollection columnAttributeCollection = new OTCCollection();
        TableModelRowDataObject tableModelRowDataObj = null;
        String errMsg;
        DocumentServicesException ue;
        try {
            //Get the current Report Type and Name
            reportServices.retrieveReport(reportType, reportName, reportCollection);
            // When the report definition is missing nothing is saved, and the method returns
            // normally after logging.
            if (reportCollection.size() > 0) {
                reportDataObj = (ReportDataObject) reportCollection.elementAt(0);
                OTCCollection customizations = (OTCCollection) reportDataObj.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);

                //Using report, get the column names
                for (int count = 0; count < customizations.size(); count++) {
                    // Customization order defines column positions: attribute i names the i-th
                    // value in every row string.
                    ReportCustomizationDataObject reportCustomization = (ReportCustomizationDataObject) customizations.elementAt(count);
                    String columnAttribute = (String) reportCustomization.getValue(ReportCustomizationComponents.ATTRIBUTE);
                    columnAttributeCollection.add(columnAttribute);
                }

                //get the modified columns for each row
                OTCCollection rows = (OTCCollection) tableModelDataObj.getValue(TableModelComponents.ROWS);
                OTCCollection confirmKeyColl = (OTCCollection) tableModelDataObj.getValue(TableModelComponents.KEY_COLLECTION);
                String confirmKeys = (String) confirmKeyColl.elementAt(0);
                // tokens[count] is the ticket ID of row count, so the key list needs at least as
                // many entries as there are rows.
                String[] tokens = StringTokenHelper.tokenize(confirmKeys, ",");
                OTCLogManager.info(CLASS, new StringBuffer("Number of modified rows are : ").append(rows.size()).toString());
                OTCLogManager.info(CLASS, new StringBuffer("Key Collection is  ").append(confirmKeys).toString());
                StringBuffer errorMsg = new StringBuffer();
                for (int count = 0; count < rows.size(); count++) {
                    OTCCollection confirmObjects = new OTCCollection();
                    String confirmationKey = tokens[count];
                    TableModelRowDataObject tableModelRowDataObject = (TableModelRowDataObject) rows.elementAt(count);
                    OTCCollection columnValueColl = (OTCCollection) tableModelRowDataObject.getValue(TableModelRowComponents.COLUMN_VALUES);
                    // The row becomes a partial event that holds only the columns the report
                    // shows, with the ticket ID taken from the key.
                    ConfirmationEventDataObject confirmObject = buildConfirmationEvent(confirmationKey, columnAttributeCollection, columnValueColl);
                    Integer ticketID = (Integer) confirmObject.getValue(ConfirmationEventComponents.TICKET_I_D);
                    boolean retValue = isEventStatusValid(confirmObject);
                    if (retValue) {
                        // For a valid row: load the stored event, decide whether the ticket
                        // reopens, save the event, copy fields to later versions, then save the
                        // ticket with the pre-edit status as the previous status.
                        // saveConfirmationObjects does the last two steps in the other order.
                        retrieveConfirmationEvent(ticketID, confirmObjects);
                        ConfirmationEventDataObject oldConfirmObject = (ConfirmationEventDataObject) confirmObjects.elementAt(0);
                        TicketStateEnumeration ticketState = getTicketState(oldConfirmObject, confirmObject);
                        ConfirmationEventDataObject updatedConfirmObject = saveConfirmationEvent(oldConfirmObject, confirmObject);
                        updateOtherConfirmEvents(updatedConfirmObject, oldConfirmObject);
                        TicketDataObject ticketDataObj = new TicketDataObject();
                        ticketDataObj.setValue(TicketComponents.TICKET_I_D, ticketID);
                        //Now save for Ticket and History
                        NewConfirmStatusEnumeration prevConfirmationStatus =
                                (NewConfirmStatusEnumeration) oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
                        // The ticket is saved from the event just written, so its queues follow
                        // the owners and status that buildConfirmationEvent produced, not the raw
                        // row values.
                        saveTicket(ticketID, updatedConfirmObject, ticketState, prevConfirmationStatus);
                        updatedConfirmObject = null;
                    } else {
                        errorMsg.append(confirmationKey);
                        if (count < (rows.size() - 1)) {
                            errorMsg.append(",");
                        }
                        OTCLogManager.info(CLASS, new StringBuffer("Invalid Event Status for ticketID ").append(confirmationKey).toString());
                    }
                    confirmObjects.clear();
                    confirmObject = null;
                }
                //Send error message if you need to for EventStatus NFA violations.
                OTCLogManager.info(CLASS, new StringBuffer("Length of errorMsg = ").append(errorMsg.length()).toString());
                // The exception comes after all rows were tried, so the rows that passed are
                // already saved and stay saved.
                if (errorMsg.length() > 0) {
                    errMsg = new StringBuffer("Failed to set EventStatus to NFA for Ticket = ").append((Object) errorMsg).append(" because there is only one active ticket exist").toString();
                    OTCLogManager.info(CLASS, errMsg);
                    ue = new DocumentServicesException(null, errMsg);
                    throw ue;
                }
            } else {
                OTCLogManager.info(CLASS, new StringBuffer("Failed to retrive report Report Type: ").append(reportType).append(" Report Name: ").append(reportName).toString());
            }

        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (RetrieveFailedException e) {
            errMsg = new StringBuffer("Failed to retrive report Report Type: ").append(reportType).append(" Report Name: ").append(reportName).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = new StringBuffer("Failed to retrive report Report Type: ").append(reportType).append(" Report Name: ").append(reportName).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (SessionManagerException e) {
            errMsg = "Failed to get current userID...";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        }
    }

    /**
     * Maps a row string onto a new event by position: tokens[i] goes to the component named by
     * column attribute i, and attribute names not listed below are skipped. For example attributes
     * Deal, TransactionID, VerbalStatus with values 101,2,V give deal 101, transaction 2 and
     * verbal status V. There must be at least as many tokens as attributes, or the array access
     * fails.
     */
    public ConfirmationEventDataObject buildConfirmationEvent(String confirmationKey,
            OTCCollection columnAttributeCollection,
            OTCCollection columnValueColl)
            throws DocumentServicesException, SessionManagerException {
        AssignmentDirectionEnumeration dir;
        NewConfirmStatusEnumeration dummy = new NewConfirmStatusEnumeration(NewConfirmStatusEnumeration.UNDEFINED);
        NewConfirmStatusEnumeration confirmationStatus = null;
        String userID = null;
        DocumentServicesException ue;
        ConfirmationEventDataObject confirmObj = new ConfirmationEventDataObject();
        // Only the first column value entry is used, and StringTokenHelper splits it on commas.
        String collValuesString = (String) columnValueColl.elementAt(0);
        String[] tokens = StringTokenHelper.tokenize(collValuesString, ",");
        OTCLogManager.info(CLASS, new StringBuffer("Number of columns in the report = ").append(columnAttributeCollection.size()).append(". Column values ").append(collValuesString).append(". Key of the current row is ").append(confirmationKey).toString());
        // The ticket ID comes from the row key, not from a column, and must be a number.
        Integer ticketID = new Integer(Integer.parseInt(confirmationKey));
        confirmObj.setValue(ConfirmationEventComponents.TICKET_I_D, ticketID);
        // The session user ID is stamped as modified-by for status and sub status; the save path
        // later turns it into a team member name.
        userID = SessionManager.getCurrentUserID();
        for (int count = 0; count < columnAttributeCollection.size(); count++) {
            if (columnAttributeCollection.elementAt(count).equals("Deal")) {
                Integer dealID = new Integer(Integer.parseInt(tokens[count]));
                confirmObj.setValue(ConfirmationEventComponents.DEAL, dealID);
            }
            if (columnAttributeCollection.elementAt(count).equals("TransactionID")) {
                Integer transactionID = new Integer(Integer.parseInt(tokens[count]));
                confirmObj.setValue(ConfirmationEventComponents.TRANSACTION_I_D, transactionID);
            }
            if (columnAttributeCollection.elementAt(count).equals("ConfirmVersion")) {
                Integer confirmVersion = new Integer(Integer.parseInt(tokens[count]));
                confirmObj.setValue(ConfirmationEventComponents.CONFIRM_VERSION, confirmVersion);
            }
            if (columnAttributeCollection.elementAt(count).equals("ConfirmationStatus")) {
                try {
                    // Status is looked up by short name through a throwaway UNDEFINED instance; a
                    // name with no match is rethrown as DocumentServicesException, which ends a
                    // bulk save with the earlier rows already saved.
                    confirmationStatus = (NewConfirmStatusEnumeration) dummy.getEnumByShortName(tokens[count]);
                    confirmObj.setValue(ConfirmationEventComponents.CONFIRMATION_STATUS, confirmationStatus);
                    confirmObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY, userID);
                } catch (EnumerationOutOfBoundsException e) {
                    ue = new DocumentServicesException(e, e.getMessage());
                    throw ue;
                }
            }
            if (columnAttributeCollection.elementAt(count).equals("ConfirmationSubStatus")) {
                confirmObj.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, tokens[count]);
                confirmObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY, userID);
            }
            if (columnAttributeCollection.elementAt(count).equals("VerbalStatus")) {
                confirmObj.setValue(ConfirmationEventComponents.VERBAL_STATUS, tokens[count]);
            }
            if (columnAttributeCollection.elementAt(count).equals("CustomerReference")) {
                confirmObj.setValue(ConfirmationEventComponents.CUSTOMER_REFERENCE, tokens[count]);
            }
            if (columnAttributeCollection.elementAt(count).equals("CurrentOwner")) {
                confirmObj.setValue(ConfirmationEventComponents.CURRENT_OWNER, tokens[count]);
            }
            if (columnAttributeCollection.elementAt(count).equals("StatusNotes")) {
                confirmObj.setValue(ConfirmationEventComponents.STATUS_NOTES, tokens[count]);
            }
            if (columnAttributeCollection.elementAt(count).equals("EventStatus")) {
                confirmObj.setValue(ConfirmationEventComponents.EVENT_STATUS, tokens[count]);
            }
            if (columnAttributeCollection.elementAt(count).equals("TypeOfConfirm")) {
                confirmObj.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM, tokens[count]);
            }
            if (columnAttributeCollection.elementAt(count).equals("OperationsCenter")) {
                confirmObj.setValue(ConfirmationEventComponents.OPERATIONS_CENTER, tokens[count]);
            }
            if (columnAttributeCollection.elementAt(count).equals("ConfirmationSpecialist")) {
                confirmObj.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, tokens[count]);
            }
            if (columnAttributeCollection.elementAt(count).equals("AssignmentDirection")) {
                try {
                    // Blank assignment direction and structured product flag values are skipped,
                    // and any failure to parse them is printed and ignored, so the row is still
                    // saved without that field.
                    if (tokens[count] != null && tokens[count].trim().length() > 0) {
                        dir = (AssignmentDirectionEnumeration) (AssignmentDirectionEnumeration.UNDEFINED).getEnumByShortName(tokens[count]);
                        confirmObj.setValue(ConfirmationEventComponents.ASSIGNMENT_DIRECTION, dir);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (columnAttributeCollection.elementAt(count).equals("StructuredProductFlag")) {
                try {
                    if (tokens[count] != null && tokens[count].trim().length() > 0) {
                        IndicatorEnumeration ind = (IndicatorEnumeration) (IndicatorEnumeration.UNDEFINED).getEnumByShortName(tokens[count]);
                        confirmObj.setValue(ConfirmationEventComponents.STRUCTURED_PRODUCT_FLAG, ind);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return confirmObj;
    }

    /**
     * Saves one edited event: checks event status, loads the stored event, decides whether the
     * ticket reopens, saves the event, saves the ticket with the pre-edit status as previous
     * status, then copies fields to later versions. A failed event status check throws before
     * anything is written.
     */
    public void saveConfirmationObjects(ConfirmationEventDataObject confirmDataObj, TicketDataObject ticketDataObj)
            throws DocumentServicesException {
        DocumentServicesException documentException;
        OTCCollection confirmObjects = new OTCCollection();
        Integer ticketID = (Integer) confirmDataObj.getValue(ConfirmationEventComponents.TICKET_I_D);
        Integer dealID = (Integer) confirmDataObj.getValue(ConfirmationEventComponents.DEAL);
        Integer transactionID = (Integer) confirmDataObj.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
        String eventStatus = (String) confirmDataObj.getValue(ConfirmationEventComponents.EVENT_STATUS);
        boolean retValue = isEventStatusValid(confirmDataObj);
        if (retValue) {
            retrieveConfirmationEvent(ticketID, confirmObjects);
            ConfirmationEventDataObject oldConfirmObject = (ConfirmationEventDataObject) confirmObjects.elementAt(0);
            TicketStateEnumeration ticketState = getTicketState(oldConfirmObject, confirmDataObj);
            ConfirmationEventDataObject newConfirmDataObj = saveConfirmationEvent(oldConfirmObject, confirmDataObj);
            ticketDataObj.printValuesNewFormat(ticketDataObj);
            // Now save for Ticket and History
            NewConfirmStatusEnumeration prevConfirmationStatus =
                    (NewConfirmStatusEnumeration) oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
            // The ticket is saved before updateOtherConfirmEvents runs, so a failure while
            // updating later versions leaves this event and its ticket already saved.
            saveTicket(ticketID, newConfirmDataObj, ticketState, prevConfirmationStatus);
            updateOtherConfirmEvents(newConfirmDataObj, oldConfirmObject);
        } else {
            String errMsg = "Failed to set EventStatus to NFA. Because, either you didn't set ConfirmationStatus to UNCONFIRMED or the selected ticket's MISFlag is YES";
            OTCLogManager.debug(CLASS, errMsg);
            documentException = new DocumentServicesException(null, errMsg);
            throw documentException;
        }
    }

    /**
     * Loads the stored event by the new object's ticket ID and applies the same reopen rule as the
     * two-argument form. It returns an OPEN state only when a CONFIRMED or
     * NO_DOCUMENTATION_REQUIRED event goes back to TO_BE_DRAFTED, UNSENT or UNCONFIRMED, and null
     * otherwise, which saveTicket treats as no state change.
     */
    public TicketStateEnumeration getTicketState(ConfirmationEventDataObject newConfirmObject)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside getTicketState");
        OTCCollection confirmObjects = new OTCCollection();
        TicketStateEnumeration ticketStatusEnum = null;
        Integer ticketID = (Integer) newConfirmObject.getValue(ConfirmationEventComponents.TICKET_I_D);
        OTCLogManager.info(CLASS, new StringBuffer("Retrieving TicketID = ").append(ticketID).toString());
        retrieveConfirmationEvent(ticketID, confirmObjects);
        ConfirmationEventDataObject oldConfirmObject = (ConfirmationEventDataObject) confirmObjects.elementAt(0);
        NewConfirmStatusEnumeration oldConfirmationStatus = (NewConfirmStatusEnumeration) oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration) newConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        OTCLogManager.info(CLASS, new StringBuffer("oldConfirmationStatus = ").append(oldConfirmationStatus.getValue()).append(", NewConfirmationStatus = ").append(newConfirmationStatus.getValue()).toString());
        // a closed confirmation that goes back to an open status reopens the ticket
        if ((oldConfirmationStatus.getValue() == NewConfirmStatusEnumeration.CONFIRMED.getValue() ||
                (oldConfirmationStatus.getValue() == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue()))
                &&
                ((newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue()) ||
                (newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue()) ||
                (newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue()))) {
            // Statuses are compared by getValue(); for example old CONFIRMED with new UNSENT gives
            // OPEN, while old UNSENT with new CONFIRMED gives null.
            ticketStatusEnum = new TicketStateEnumeration(TicketStateEnumeration.OPEN);
        }
        return ticketStatusEnum;
    }

    /**
     * Same rule without a lookup, for callers that already hold the stored event; both statuses
     * must be set, since their values are logged and compared.
     */
    public TicketStateEnumeration getTicketState(ConfirmationEventDataObject oldConfirmObject, ConfirmationEventDataObject newConfirmObject)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside getTicketState");
        OTCCollection confirmObjects = new OTCCollection();
        TicketStateEnumeration ticketStatusEnum = null;
        NewConfirmStatusEnumeration oldConfirmationStatus = (NewConfirmStatusEnumeration) oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration) newConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        OTCLogManager.info(CLASS, new StringBuffer("oldConfirmationStatus = ").append(oldConfirmationStatus.getValue()).append(", NewConfirmationStatus = ").append(newConfirmationStatus.getValue()).toString());
        if ((oldConfirmationStatus.getValue() == NewConfirmStatusEnumeration.CONFIRMED.getValue() ||
                (oldConfirmationStatus.getValue() == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue()))
                &&
                ((newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue()) ||
                (newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue()) ||
                (newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue()))) {
            ticketStatusEnum = new TicketStateEnumeration(TicketStateEnumeration.OPEN);
        }
        return ticketStatusEnum;
    }

    /**
     * Returns true when a stored owner is removed or replaced; a stored null owner gives false
     * even when a new owner is set. For example Sales to Legal gives true, Sales to null gives
     * true, null to Legal gives false, and Sales to Sales gives false.
     */
    public boolean updateWorkListRequired(ConfirmationEventDataObject oldDataObject, ConfirmationEventDataObject newDataObject)
    {
        OTCLogManager.info(CLASS, "updateWorkListRequired");
        boolean updateWorkList = false;
        String oldCurrentOwner = (String) oldDataObject.getValue(ConfirmationEventComponents.CURRENT_OWNER);
        String newCurrentOwner = (String) newDataObject.getValue(ConfirmationEventComponents.CURRENT_OWNER);
        if (oldCurrentOwner != null) {
            OTCLogManager.info(CLASS, new StringBuffer("OLD Current Owner = ").append(oldCurrentOwner).append(", NEW Current Owner ").append(newCurrentOwner).toString());
            if (newCurrentOwner != null) {
                if (oldCurrentOwner.compareTo(newCurrentOwner) != 0) {
                    updateWorkList = true;
                }
            } else {
                updateWorkList = true;
            }
        }
        OTCLogManager.info(CLASS, new StringBuffer("updateWorkList = ").append(updateWorkList).toString());
        return updateWorkList;
    }

    public void saveAgingObject(AgingDataObject oldDataObj, AgingDataObject newDataObj)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside saveAgingObject ....");
        DocumentServicesException ue;
        try {
            // History generation is switched off on dataManager right before the put, so this
            // write records no history.
            dataManager.setGenerateHistory(false);
            dataManager.put(oldDataObj, newDataObj, null, false);

        } catch (PutFailedException e) {
            String errMsg = new StringBuffer("An error occured while saving Ticket: ").append(newDataObj.getKeyValueString()).append(" ").append(e.getMessage()).toString();
            OTCLogManager.error(CLASS, errMsg, e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = new StringBuffer("Unable to save Ticket: ").append(newDataObj.getKeyValueString()).toString();
            errMsg = errMsg + " There were problems connecting to the database";
            OTCLogManager.error(CLASS, errMsg, e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (EarlyBirdConcurrencyException e) {
            String errMsg = new StringBuffer("Unable to save Ticket: ").append(newDataObj.getKeyValueString()).toString();
            errMsg = errMsg + " There were problems connecting to the database";
            OTCLogManager.error(CLASS, errMsg, e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
    }

    /**
     * @param deal
     * @param transactionID
     * @param version
     * @return OTCCollection contains the confirmation objects
     * @throws DocumentServicesException
     */
    public OTCCollection retrieveConfirmationEvent(Integer deal, Integer transactionID, Integer version) throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside retrieveAssignedORConfirmedEvents");

        ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        StringBuffer stringQuery = new StringBuffer();
        // TransactionBrowser is joined to itself: t picks the given transaction, t1 every
        // transaction of the same deal with the same OperationsFile, and the events of those
        // transactions are returned.
        stringQuery.append("select c.* from WFDB..ConfirmationEvent c, TBDB..TransactionBrowser t, TBDB..TransactionBrowser t1");
        stringQuery.append(" where t.Deal = " + deal);
        stringQuery.append(" and t.TransactionID = " + transactionID);
        stringQuery.append(" and t.Deal = t1.Deal");
        stringQuery.append(" and t.OperationsFile = t1.OperationsFile");
        stringQuery.append(" and t1.Deal = c.Deal");
        stringQuery.append(" and t1.TransactionID = c.TransactionID");
        // Versions up to and including the given one are kept, newest transaction and version
        // first; a null argument is written into the SQL as the word null.
        stringQuery.append(" and c.ConfirmVersion" + " <= " + version);
        stringQuery.append(" order by c.TransactionID desc, c.ConfirmVersion desc");
        confirmationEventQuery.setQuery(stringQuery.toString());
        OTCCollection tickets = new OTCCollection();

        try {
            dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
            if (tickets.size() > 0) {
                OTCLogManager.info(CLASS,"Number of objects returned : " + tickets.size());
            }
            return tickets;
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Confirmation Event objects ";
            DocumentServicesException ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DocumentServicesException ue =
                new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            DocumentServicesException ue =
                new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
    }

    public OTCCollection retrieveConfirmationEvent(Integer deal, Integer transactionID, Integer version, String product)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside retrieveAssignedORConfirmedEvents");
        ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        StringBuffer stringQuery = new StringBuffer();

        //Get the events of all transactions of the deal sharing the operations file, up to the given version, for the product
        stringQuery.append("select c.* from WFDB..ConfirmationEvent c, TBDB..TransactionBrowser t, TBDB..TransactionBrowser t1");
        stringQuery.append(new StringBuffer(" where t.Deal = ").append(deal).toString());
        stringQuery.append(new StringBuffer(" and t.TransactionID = ").append(transactionID).toString());
        stringQuery.append(" and t.Deal = t1.Deal");
        // isNull replaces a missing operations file with TEMP on both sides, so transactions
        // without a file are grouped with each other.
        stringQuery.append(" and isNull(t.OperationsFile, 'TEMP') = isNull(t1.OperationsFile, 'TEMP')");
        stringQuery.append(" and t1.Deal = c.Deal");
        stringQuery.append(" and t1.TransactionID = c.TransactionID");
        stringQuery.append(new StringBuffer(" and c.ConfirmVersion <= ").append(version).toString());
        // The product is quote-escaped; a null product becomes the string 'null' in the condition.
        stringQuery.append(new StringBuffer(" and c.Product = '").append(product == null ? null : product.replace("'", "''")).append("'").toString());
        stringQuery.append(" order by c.TransactionID desc, c.ConfirmVersion desc");
        confirmationEventQuery.setQuery(stringQuery.toString());
        OTCCollection tickets = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
            if (tickets.size() > 0) {
                OTCLogManager.info(CLASS, new StringBuffer("Number of objects returned : ").append(tickets.size()).toString());
            }
        } catch (RetrieveFailedException e) {
            errMsg = "Unable to retrieve Confirmation Event objects ";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        return tickets;
    }

    /**
     * Runs the report described by the first input element and fills outputList with its results
     * followed by that descriptor. An empty input list, or a report definition that cannot be
     * fetched, returns without output.
     */
    public void runDocumentationReport(OTCCollection inputList, OTCCollection outputList)
            throws ReportServicesException,
            DocumentServicesException {
        OTCLogManager.debug(CLASS, new StringBuffer("Inside runDocumentationReport : ").append(inputList.size()).toString());

        if (inputList.size() < 1) {
            return;
        }
        try {
            ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(0);
            repDataObject.printValuesNewFormat(repDataObject);
            // Fetch the Query object for the given report.
            ReportDataObject rdo = processFetchReportList(repDataObject);
            if (rdo == null) {
                return;
            }
            OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
            // Only the first query and its first condition are used, and that condition's value
            // list is rebuilt from scratch below.
            QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
            qdo.setConditionType(true);  // if true then only AND operator will be used (set to false to use OR when mixing AND and OR together)
            // set the condition values
            OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);
            QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
            OTCCollection valueList = (OTCCollection) qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
            QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) valueList.elementAt(0);
            OTCLogManager.debug(CLASS, "Calling populateDocumentationReportCriteria");
            // The list is cleared and refilled in place, so the fetched definition itself carries
            // the new criteria into processRunReport.
            populateDocumentationReportCriteria(valueList, repDataObject);
            OTCLogManager.debug(CLASS, "Calling  ProcessRunReport ");
            processRunReport(rdo, outputList);
            // The descriptor goes last, after the report rows.
            outputList.add(repDataObject);
            OTCLogManager.debug(CLASS, new StringBuffer("After processRunReport : count ").append(outputList.size()).toString());
        } catch (SessionManagerException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            DocumentServicesException dse = new DocumentServicesException(
                    e, e.getMessage());
            throw dse;
        } catch (SecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            DocumentServicesException dse = new DocumentServicesException(
                    e, e.getMessage());
            throw dse;
        } catch (RetrieveFailedException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            DocumentServicesException dse = new DocumentServicesException(
                    e, e.getMessage());
            throw dse;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            DocumentServicesException dse = new DocumentServicesException(
                    e, e.getMessage());
            throw dse;
        }
    }

    //Adds an EQUAL_TO or LIKE condition, unless the value is empty
    private void addConditionValue(OTCCollection valueList, String tableName, boolean bLike, String colName, String valueStr) {
        // bLike selects LIKE over EQUAL_TO, and each condition is appended after those already in
        // the list.
        QueryConditionValueDataObject q = new QueryConditionValueDataObject();
        if (valueStr == null || valueStr == "") {
            return;
        }
        q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
        q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
        if (!bLike) {
            q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.EQUAL_TO);
        } else {
            q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.LIKE);
        }
        q.setValue(QueryConditionValueComponents.VALUE, valueStr);
        valueList.add(q);
    }

    //Adds an IN condition, unless the value is empty
    private void addInConditionValue(OTCCollection valueList, String tableName, String colName, String valueStr) {
        // The whole comma-joined value string becomes a single IN condition, as with the status
        // list and the team member list below.
        QueryConditionValueDataObject q = new QueryConditionValueDataObject();
        if (valueStr == null || valueStr == "") {
            return;
        }
        q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
        q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
        q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.IN);
        q.setValue(QueryConditionValueComponents.VALUE, valueStr);
        valueList.add(q);
    }

    /**
     * Rebuilds valueList from the report name, the report type and the session user. Each report
     * name and its _ALL form add the same status or owner filter, and a name not listed adds none.
     */
    private void populateDocumentationReportCriteria(OTCCollection valueList, ReportDataObject reportDataObject)
            throws SessionManagerException, DocumentServicesException {
        valueList.clear();
        String confirmationTicketTableName = "ConfirmationEvent";
        String reportType = (String) reportDataObject.getValue(ReportComponents.REPORT_TYPE);
        String reportName = (String) reportDataObject.getValue(ReportComponents.REPORT);

        //compare with reportname
        if (reportName.compareTo(GENERATOR_REPORT) == 0 ||
                (reportName.compareTo(GENERATOR_REPORT_ALL) == 0)) {
            //Generator, filter on tickets with documentation status equal to “To Be Drafted”
            addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(), NewConfirmStatusEnumeration.TO_BE_DRAFTED.toString());
        } else if (reportName.compareTo(REVIEWER_REPORT) == 0 ||
                (reportName.compareTo(REVIEWER_REPORT_ALL) == 0)) {
            //Reviewer, filter on tickets with documentation status equal to “Unsent”
            addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(), NewConfirmStatusEnumeration.UNSENT.toString());
        } else if ((reportName.compareTo(MATCHER_REPORT) == 0) ||
                (reportName.compareTo(MATCHER_REPORT_ALL) == 0)) {
            //Matcher, filter on tickets with documentation status equal to “Unconfirmed”
            addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(), NewConfirmStatusEnumeration.UNCONFIRMED.toString());
        } else if ((reportName.compareTo(DOCUMENTATION_REPORT) == 0) ||
                (reportName.compareTo(DOCUMENTATION_REPORT_ALL) == 0)) {
            //Documentation, filter on tickets with documentation status equal to “ToBeDrafted”, “Unsent” and “Unconfirmed” (MIS Report)
            StringBuffer documentationTickets = new StringBuffer();
            // The three open statuses are joined with commas, in their toString form, into one IN
            // value.
            documentationTickets.append(NewConfirmStatusEnumeration.TO_BE_DRAFTED.toString());
            documentationTickets.append(",");
            documentationTickets.append(NewConfirmStatusEnumeration.UNSENT.toString());
            documentationTickets.append(",");
            documentationTickets.append(NewConfirmStatusEnumeration.UNCONFIRMED.toString());
            addInConditionValue(valueList, confirmationTicketTableName, ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(), documentationTickets.toString());
        } else if ((reportName.compareTo(SALES_REPORT) == 0) ||
                (reportName.compareTo(SALES_REPORT_ALL) == 0)) {
            //Sales, filter on tickets with current owner equal to “Sales” (MIS Report)
            addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.CURRENT_OWNER.getColumnName(), SALES);
        } else if ((reportName.compareTo(TRADECAPTURE_REPORT) == 0) ||
                (reportName.compareTo(TRADECAPTURE_REPORT_ALL) == 0)) {
            //Trade Capture, filter on tickets with current owner equal to “Trade Capture” (MIS Report)
            addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.CURRENT_OWNER.getColumnName(), TRADECAPTURE);
        } else if ((reportName.compareTo(TRADER_REPORT) == 0) ||
                (reportName.compareTo(TRADER_REPORT_ALL) == 0)) {
            //Trader, filter on tickets with current owner equal to “Trader” (MIS Report)
            addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.CURRENT_OWNER.getColumnName(), TRADER);
        } else if ((reportName.compareTo(LEGAL_REPORT) == 0) ||
                (reportName.compareTo(LEGAL_REPORT_ALL) == 0)) {
            //Legal, filter on tickets with current owner equal to “Legal” (MIS Report)
            addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.CURRENT_OWNER.getColumnName(), LEGAL);
        }
        //Add EventStatus for ConfirmEventTransactionBrowser

        if (reportType.compareTo(DOCUMENTATION_REPORT_TYPE) == 0) {
            // Only the ConfirmEventTransactionBrowser report type also gets the Active event
            // status filter.
            addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.EVENT_STATUS.getColumnName(), "Active");
        }

        //Filter on the team member name and the member's resource groups
        TeamMemberDataObject teamMemberDataObject = SessionManager.getCurrentUserProfile();
        // The team member name is wrapped in double quotes and each resource group code is
        // appended unquoted after a comma; for example member TM1 in groups G1 and G2 gives
        // "TM1",G1,G2.
        String teamMember = (String) teamMemberDataObject.getValue(TeamMemberComponents.TEAM_MEMBER);
        String sybaseID = (String) teamMemberDataObject.getValue(TeamMemberComponents.SYBASE_I_D);
        OTCCollection userResGroups = new OTCCollection();
        StringBuffer teamMemberGroupStr = new StringBuffer();
        teamMemberGroupStr.append("\"");
        teamMemberGroupStr.append(teamMember);
        teamMemberGroupStr.append("\"");
        // Groups are looked up by the profile's SYBASE_I_D value, not by the team member name.
        userResGroups = getUserResGroups(sybaseID);
        for (int count = 0; count < userResGroups.size(); count++) {
            teamMemberGroupStr.append(",");
            StringDataObject stringDataObbject = (StringDataObject) userResGroups.elementAt(count);
            String userResGroup = (String) stringDataObbject.getValue(StringComponents.VALUE);
            teamMemberGroupStr.append(userResGroup);
        }
        // The string always holds at least the two quote characters, so every report run gets the
        // ASSIGNED_TO condition and is limited to the user and the user's groups.
        if (teamMemberGroupStr.length() > 0) {
            addInConditionValue(valueList, confirmationTicketTableName, ConfirmationEventComponents.ASSIGNED_TO.getColumnName(), teamMemberGroupStr.toString());
        }
    }

    /**
     * Returns, as StringDataObjects, the distinct codes of type CWS_RES_GROUPS whose ExternalCode
     * equals sybaseID. The ID is quote-escaped, and a null ID is written as the string 'null'.
     */
    public OTCCollection getUserResGroups(String sybaseID)
            throws DocumentServicesException {
        OTCCollection userResGroups = new OTCCollection();
        StringQuery stringQuery = new StringQuery();
        stringQuery.setDatabase("CDB");
        stringQuery.setQuery(new StringBuffer("select distinct Code from Code where Type = 'CWS_RES_GROUPS' and ExternalCode = '").append(sybaseID == null ? null : sybaseID.replace("'", "''")).append("'").toString());
        StringDataObject stringObject = new StringDataObject();
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(stringQuery, stringObject, userResGroups);
            if (userResGroups.size() > 0) {
                OTCLogManager.info(CLASS, new StringBuffer("Number of objects returned : ").append(userResGroups.size()).toString());
            }
        } catch (RetrieveFailedException e) {
            errMsg = "Unable to retrieve Code for type CWS_RES_GROUPS ";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        return userResGroups;
    }

    /**
     * Returns null after logging when reportServices is missing, which runDocumentationReport
     * treats as nothing to run.
     */
    private ReportDataObject processFetchReportList(ReportDataObject reportDataObject)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        if (reportServices == null) {
            OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
            return null;
        }
        ReportDataObject rdo = reportServices.processFetchReport(reportDataObject);
        return rdo;
    }

    /**
     * Hands the report and the output list to reportServices, or only logs when reportServices is
     * missing.
     */
    private void processRunReport(ReportDataObject reportDataObject, OTCCollection outputList)
            throws ReportServicesException,
            SecurityBreachException {
        if (reportServices == null) {
            OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
            return;
        }
        reportServices.processRunReport(reportDataObject, outputList, true);
    }

    public OTCCollection retrieveConfirmationEvent(Integer deal, Integer transactionID)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside retrieveAssignedORConfirmedEvents");
        ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        StringBuffer stringQuery = new StringBuffer();

        //Get the events with MISFlag 2 for the deal and transaction, newest version first
        stringQuery.append("select c.* from WFDB..ConfirmationEvent c, TBDB..TransactionBrowser t");
        // The join keeps only events whose deal and transaction have a TransactionBrowser row,
        // newest version first; null arguments are written into the SQL as the word null.
        stringQuery.append(new StringBuffer(" where t.Deal = ").append(deal).toString());
        stringQuery.append(new StringBuffer(" and t.TransactionID = ").append(transactionID).toString());
        stringQuery.append(" and t.Deal = c.Deal");
        stringQuery.append(" and t.TransactionID = c.TransactionID");
        stringQuery.append(" and c.MISFlag = 2");
        stringQuery.append(" order by c.ConfirmVersion desc");
        confirmationEventQuery.setQuery(stringQuery.toString());
        OTCCollection tickets = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;

        try {
            dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
            if (tickets.size() > 0) {
                OTCLogManager.info(CLASS, new StringBuffer("Number of objects returned : ").append(tickets.size()).toString());
            }
        } catch (RetrieveFailedException e) {
            errMsg = "Unable to retrieve Confirmation Event objects ";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        return tickets;
    }

    /**
     * Reads the conversion ticket age rows of the ticket and returns the age start date of the
     * first row that has one, or null when none does. No order is set on the query, so first means
     * the order the rows are retrieved in.
     */
    public OTCDate getAgeStartDate(Integer ticketID)
            throws DocumentServicesException {
        OTCLogManager.debug(CLASS, "Inside getAgeStartDate");
        OTCCollection agingObjects = new OTCCollection();
        OTCDate ageStartDate = null;
        ConversionTicketAgeQuery agingQuery = new ConversionTicketAgeQuery();
        OTCLogManager.info(CLASS, new StringBuffer("input ticketID=").append(ticketID).toString());
        agingQuery.setComponentValue(ConversionTicketAgeComponents.TICKET_I_D, ticketID);
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(agingQuery, new ConversionTicketAgeDataObject(), agingObjects);
        } catch (RetrieveFailedException e) {
            OTCLogManager.error(CLASS, "Unable to retrieve ConfirmationEvent data object. ", e);
            errMsg = new StringBuffer("Unable to retrieve ConfirmationEvent data object. ").append(e.getMessage()).toString();
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "There were problems connecting to the database. Please contact programming staff", e);
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        // first non-null age start date wins
        if (agingObjects.size() > 0) {
            for (int count = 0; count < agingObjects.size(); count++) {
                ConversionTicketAgeDataObject agingDataObject = (ConversionTicketAgeDataObject) agingObjects.elementAt(count);
                ageStartDate = (OTCDate) agingDataObject.getValue(ConversionTicketAgeComponents.AGE_START_DATE);
                if (ageStartDate != null) {
                    break;
                }
            }
        }
        agingQuery = null;
        return ageStartDate;
    }

    /**
     * Builds the same query as the two-argument retrieveConfirmationEvent and returns the same
     * rows.
     */
    public OTCCollection retrieveCon(Integer deal, Integer transactionID)
            throws DocumentServicesException {
        OTCLogManager.info(CLASS, "Inside retrieveAssignedORConfirmedEvents");
        ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
        ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
        StringBuffer stringQuery = new StringBuffer();

        //Get the events with MISFlag 2 for the deal and transaction, newest version first
        stringQuery.append("select c.* from WFDB..ConfirmationEvent c, TBDB..TransactionBrowser t");
        stringQuery.append(new StringBuffer(" where t.Deal = ").append(deal).toString());
        stringQuery.append(new StringBuffer(" and t.TransactionID = ").append(transactionID).toString());
        stringQuery.append(" and t.Deal = c.Deal");
        stringQuery.append(" and t.TransactionID = c.TransactionID");
        stringQuery.append(" and c.MISFlag = 2");
        stringQuery.append(" order by c.ConfirmVersion desc");
        confirmationEventQuery.setQuery(stringQuery.toString());
        OTCCollection tickets = new OTCCollection();
        String errMsg;
        DocumentServicesException ue;
        try {
            dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
            if (tickets.size() > 0) {
                OTCLogManager.info(CLASS, new StringBuffer("Number of objects returned : ").append(tickets.size()).toString());
            }
        } catch (RetrieveFailedException e) {
            errMsg = "Unable to retrieve Confirmation Event objects ";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            ue = new DocumentServicesException(e, errMsg);
            throw ue;
        } catch (InvalidSecurityOperationException e) {
            ue = new DocumentServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ue = new DocumentServicesException(e, e.getMessage());
            throw ue;
        }
        return tickets;
    }

    /**
     * Each validator checks a value against the code rows whose Type is the column name, and
     * returns the code as stored; each one keeps its own cache field.
     */
    public String isConfirmationSubStatusValueValid(String confirmationSubStatusValue)
            throws DocumentServicesException {
        return isCodeValueValid(confirmationSubStatusValue,
                (ConfirmationEventComponents.CONFIRMATION_SUB_STATUS).getColumnName(),
                confirmationSubstatusCodes);
    }

    public String isVerbalStatusValueValid(String verbalStatusValue)
            throws DocumentServicesException {
        return isCodeValueValid(verbalStatusValue,
                (ConfirmationEventComponents.VERBAL_STATUS).getColumnName(),
                verbalStatusCodes);
    }

    public String isConfirmationSpecialistValueValid(String confirmationSpecialistValue)
            throws DocumentServicesException {
        return isCodeValueValid(confirmationSpecialistValue,
                (ConfirmationEventComponents.CONFIRMATION_SPECIALIST).getColumnName(),
                confirmationSpecialistCodes);
    }

    public String isEventStatusValueValid(String eventStatusValue)
            throws DocumentServicesException {
        return isCodeValueValid(eventStatusValue,
                (ConfirmationEventComponents.EVENT_STATUS).getColumnName(),
                eventStatusCodes);
    }

    public String isTypeOfConfirmValid(String confirmTypeValue)
            throws DocumentServicesException {
        // Type of confirm uses the literal type ConfirmType instead of a column name.
        return isCodeValueValid(confirmTypeValue,
                "ConfirmType",
                typeOfConfirmCodes);
    }

    public String isOperationsCenterValueValid(String opsCenterValue)
            throws DocumentServicesException {
        return isCodeValueValid(opsCenterValue,
                (ConfirmationEventComponents.OPERATIONS_CENTER).getColumnName(),
                opsCenterCodes);
    }

    /**
     * Matches the trimmed input against CODE ignoring case and returns the stored spelling, so "
     * abc " against a stored ABC returns ABC. When no code matches it throws
     * DocumentServicesException naming the input.
     */
    private String isCodeValueValid(String inputValue, String codeType, OTCCollection codeCollection)
            throws DocumentServicesException {

        // the codes of each type are loaded once and cached in the given collection
        if (codeCollection.size() == 0) {
            // Loading happens only while the cache is empty; if the type has no code rows at all,
            // the cache stays empty and every call queries again.
            CodeDataObject codeDO = new CodeDataObject();
            CodeQuery codeQuery = new CodeQuery();
            codeQuery.setQuery(new StringBuffer("Select * from CDB..Code where Type='").append(codeType).append("'").toString());
            String errMsg;
            DocumentServicesException ue;
            try {
                dataManager.retrieve(codeQuery, codeDO, codeCollection);
            } catch (RetrieveFailedException e) {
                errMsg = "Unable to retrieve Code objects ";
                ue = new DocumentServicesException(e, errMsg);
                throw ue;
            } catch (DBConnectionFailedException e) {
                errMsg = "There were problems connecting to the database. Please contact programming staff";
                ue = new DocumentServicesException(e, errMsg);
                throw ue;
            } catch (InvalidSecurityOperationException e) {
                ue = new DocumentServicesException(e, e.getMessage());
                OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
                throw ue;
            } catch (DataObjectSecurityBreachException e) {
                OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
                ue = new DocumentServicesException(e, e.getMessage());
                throw ue;
            } catch (SecurityBreachException e) {
                OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
                ue = new DocumentServicesException(e, e.getMessage());
                throw ue;
            }
        }

        // The iterator walks the cached rows in the order they were retrieved.
        Iterator codeDOIterator = codeCollection.iterator();
        boolean notFound = true;
        while (notFound && codeDOIterator.hasNext()) {
            CodeDataObject currentCodeDO = (CodeDataObject) codeDOIterator.next();
            // The search stops at the first match, so with codes that differ only in case the
            // first one retrieved is the spelling returned.
            if (currentCodeDO.getValue(CodeComponents.CODE).toString().equalsIgnoreCase(inputValue.trim())) {
                notFound = false;
                inputValue = currentCodeDO.getValue(CodeComponents.CODE).toString();
            }
        }
        if (notFound) {
            throw new DocumentServicesException(null, new StringBuffer("No matching code value found for :").append(inputValue).toString());
        } else {
            return inputValue;
        }
    }
}
