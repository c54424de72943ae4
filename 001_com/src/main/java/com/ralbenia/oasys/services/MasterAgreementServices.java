/*
 * Service layer for master agreement tracking tickets: it reads and writes ticket rows through
 * TicketServices, negotiation rows and workflow process, activity and worklist rows through the
 * inherited dataManager, and agreement data keyed by shelf, mnemonic and extension. Writes
 * generally read the stored rows into an OTCCollection first, clone and change them, and pass an
 * old/new pair to a put or save call, with null on one side when a row is created or removed.
 * Ticket saving has to run before negotiation saving, because the negotiation takes its ticket ID
 * and salesperson from the saved ticket. Several workflow methods switch the data manager's
 * history generation off around their writes and back on afterwards. The read methods at the end
 * build a security agreement, a master agreement or a credit provision made of six component
 * collections.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtComponents;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtDataObject;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingQuery;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountQuery;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumComponents;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumQuery;
import com.ralbenia.oasys.dbobject.msadb.MasterAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.MasterAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.MasterAgreementQuery;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.MasterAgreementServicesException;
import com.ralbenia.oasys.util.exception.NegotiationServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.tools.MATrackingEmailMessage;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityQuery;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

import java.sql.Timestamp;

/**
 * Each instance builds its own UserProfileServices and TicketServices in the constructor. It also
 * uses dataManager, saveDataObject, retrieveDataObject and the CLASS field, none of which it
 * declares, so they come from AbstractServices. CLASS is set in setClass and is the logging key
 * passed to every OTCLogManager call in this class.
 */
public class MasterAgreementServices extends AbstractServices {

    private UserProfileServices userServices = null;
    /**
     * Every ticket read and write in this class goes through this one helper. It is assigned only
     * in the constructor, so it is set whenever construction succeeds.
     */
    private TicketServices ticketServices = null;

    /**
     * Written into the TYPE of every ticket that saveTicket creates or updates.
     * reInsertTicketInWorkflow also uses it as the PROCESS_I_D of the process and activity rows it
     * inserts, so tickets and their workflow rows carry the same process name.
     */
    private static final String PROCESS_TYPE = "MATracking";
    /**
     * Static cache of this class's Class object, shared by all instances. setClass fills it on its
     * first call so that later calls skip the Class.forName lookup.
     */
    static Class cachedClass;

    /**
     * super() can throw DBConnectionFailedException before either helper exists. The two helpers
     * are created fresh for each instance and are not shared between instances.
     */
    public MasterAgreementServices() throws DBConnectionFailedException {
        super();
        userServices = new UserProfileServices();
        ticketServices = new TicketServices();
    }

    /**
     * Looks this class up by name once and keeps the result in cachedClass. On every call it then
     * sets the inherited CLASS field and registers it with OTCLogManager. A ClassNotFoundException
     * becomes a NoClassDefFoundError, which is an Error, so callers do not have to declare it; the
     * name looked up is this class's own name.
     */
    protected void setClass() {
        Class cls = cachedClass;
        if (cls == null) {
            try {
                cls =
                    Class.forName(
                        "com.ralbenia.oasys.services.MasterAgreementServices");
            } catch (ClassNotFoundException exClFntFnd) {
                throw new NoClassDefFoundError(exClFntFnd.getMessage());
            }
            cachedClass = cls;
        }
        // Assigned on every call, whether the Class object came from the cache or from the lookup,
        // so CLASS is always set before it is registered on the next line.
        CLASS = cls;
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * Looks tickets up by ID through TicketServices and returns the first row cast to
     * TicketDataObject; any later rows are ignored. Nothing is caught here, so
     * TicketServicesException and SecurityBreachException reach the caller unchanged.
     */
    public TicketDataObject retrieveTicket(Integer ticketID)
        throws TicketServicesException, SecurityBreachException {

        OTCCollection isdaTicketList = new OTCCollection();
        TicketQuery ticketQuery = new TicketQuery();
        ticketQuery.setComponentValue(TicketComponents.TICKET_I_D, ticketID);
        ticketServices.retrieveTicket(ticketQuery, isdaTicketList);
        return (TicketDataObject) isdaTicketList.elementAt(0);
    }

    /**
     *  Method to create a Ticket if ticketID is null and save Ticket information.
     *
     *  @param dataObj
     *  @param bUpdateOnly - if true the ticket state is left unchanged.
     *
     *  @throws DBConnectionFailedException
     */
    public Integer saveTicket(TicketDataObject dataObj, boolean bUpdateOnly)
        throws
            DBConnectionFailedException,
            MasterAgreementServicesException,
            EarlyBirdConcurrencyException,
            InvalidSecurityOperationException,
            SecurityBreachException {

        // Stays null when dataObj is null, so a null argument returns null without touching the
        // database. On the update path this stays the caller's own ID even when no stored row
        // matches. On the create path it is read back from dataObj after the insert.
        Integer ticketID = null;

        OTCCollection list = new OTCCollection();
        try {
            if (dataObj != null) {

                // A non-null TICKET_I_D selects the update branch below; a null one selects the
                // branch that creates a new ticket.
                ticketID =
                    (Integer) dataObj.getValue(TicketComponents.TICKET_I_D);
                if (ticketID != null) {
                    String userID = null;
                    String currentQ = null;
                    String prevQ = null;
                    String status = null;

                    // Of these four values, only current queue, previous queue and status are
                    // copied into the saved ticket; userID is only logged. Every other column
                    // keeps the stored row's value, because the new image is a clone of the row
                    // read from the database, not of the caller's object.
                    userID =
                        (String) dataObj.getValue(
                            TicketComponents.LAST_MODIFIED_BY);
                    currentQ =
                        (String) dataObj.getValue(
                            TicketComponents.CURRENT_QUEUE);
                    prevQ =
                        (String) dataObj.getValue(TicketComponents.PREV_QUEUE);
                    status = (String) dataObj.getValue(TicketComponents.STATUS);

                    OTCLogManager.debug(
                        CLASS,
                        "TicketValues : "
                            + userID
                            + "~"
                            + currentQ
                            + "~"
                            + status);

                    //Retrieve the persistent object using the query
                    TicketQuery query = new TicketQuery();
                    query.setComponentValue(
                        TicketComponents.TICKET_I_D,
                        ticketID);

                    OTCLogManager.debug(
                        CLASS,
                        "calling retrieveTicket : " + ticketID.toString());
                    //retrieve data
                    ticketServices.retrieveTicket(query, list);
                    // The rows come from TicketServices using the query built above, so normally
                    // there is at most one per ticket ID. The loop below still handles every row
                    // that is returned.
                    OTCLogManager.debug(
                        CLASS,
                        "retrieveTicket returned number of rows : "
                            + list.size());
                    // If list has rows then do a put.
                    if (list.size() > 0) {
                        // For each stored row, the retrieved object is kept unchanged as the old
                        // image. A clone of it, carrying the caller's queue, previous queue and
                        // status, becomes the new image, and the two are passed to
                        // ticketServices.saveTicket as a pair. Example: one matching row gives
                        // exactly one save call.
                        for (int i = 0; i < list.size(); i++) {
                            // create new object
                            TicketDataObject tktdataObject =
                                new TicketDataObject();
                            //cast object
                            tktdataObject = (TicketDataObject) list.elementAt(i);

                            //clone object
                            TicketDataObject newTicketData =
                                (TicketDataObject) tktdataObject.clone();
                            newTicketData.setValue(
                                TicketComponents.CURRENT_QUEUE,
                                currentQ);
                            newTicketData.setValue(
                                TicketComponents.PREV_QUEUE,
                                prevQ);
                            newTicketData.setValue(
                                TicketComponents.STATUS,
                                status);
                            // TYPE is set to PROCESS_TYPE on every update, whatever type the
                            // stored ticket had before.
                            newTicketData.setValue(
                                TicketComponents.TYPE,
                                PROCESS_TYPE);
                            // Set ticket state to OPEN unless it is PROCESSING or CLOSED
                            if (!bUpdateOnly) {
                                // The state is read from the stored row, not from the caller's
                                // object. Example: a stored state of PROCESSING or CLOSED is kept,
                                // while any other stored value, null included, becomes OPEN. When
                                // bUpdateOnly is true this block is skipped and the clone keeps
                                // the stored state.
                                TicketStateEnumeration enumValue =
                                    (
                                        TicketStateEnumeration) tktdataObject.getValue(
                                            TicketComponents.STATE);
                                if (enumValue
                                    != TicketStateEnumeration.PROCESSING
                                    && enumValue
                                        != TicketStateEnumeration.CLOSED) {
                                    OTCLogManager.debug(
                                        CLASS,
                                        "Changing ticket state to OPEN");
                                    newTicketData.setValue(
                                        TicketComponents.STATE,
                                        TicketStateEnumeration.OPEN);
                                }
                            }
                            OTCLogManager.debug(
                                CLASS,
                                "calling saveTicket(old, new)");
                            // Runs once per matching row. The statement after it copies the stored
                            // creator into the caller's object. saveMasterAgreementDetails then
                            // reads that creator as the negotiation's salesperson, so this copy
                            // has to stay after the save.
                            ticketServices.saveTicket(
                                tktdataObject,
                                newTicketData);
                            // Set CreatedBY on returned tkt.
                            dataObj.setValue(
                                TicketComponents.CREATED_BY,
                                tktdataObject.getValue(
                                    TicketComponents.CREATED_BY));
                        }
                    }
                    // If no rows found for the ticketID then its an error
                    else {
                        // A missing ticket is only logged at debug level. No exception is raised,
                        // and the caller still receives the ID it passed in, as if the save had
                        // succeeded.
                        OTCLogManager.debug(
                            CLASS,
                            "!!! Not Found !!! TicketID: "
                                + ticketID.toString());
                    }

                }
                // If ticketID is null then its an new ticket creation
                else {

                    // New tickets always start with status Draft in the Business queue with type
                    // PROCESS_TYPE. These three values overwrite anything the caller had put in
                    // those fields.
                    dataObj.setValue(TicketComponents.STATUS, "Draft");
                    dataObj.setValue(
                        TicketComponents.CURRENT_QUEUE,
                        "Business");
                    dataObj.setValue(TicketComponents.TYPE, PROCESS_TYPE);
                    OTCLogManager.debug(CLASS, "calling saveTicket(null, new)");
                    // A null old object makes this an insert of dataObj. The ID returned is
                    // whatever TICKET_I_D dataObj holds after this call, so it is null unless the
                    // save writes the new ID into that object.
                    ticketServices.saveTicket(null, dataObj);
                    ticketID =
                        (Integer) dataObj.getValue(TicketComponents.TICKET_I_D);
                }
            }
        } catch (InvalidSecurityOperationException e) {
            // These failures are logged and passed on, those not declared here wrapped in
            // MasterAgreementServicesException.
            OTCLogManager.error(CLASS, e.getMessage(), e);
            throw e;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            throw e;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            throw e;
        } catch (TicketServicesException u) {
            OTCLogManager.error(CLASS, u.getMessage(), u);
            // The original exception is kept as the cause and its message is appended. Example: a
            // cause message of "timeout" gives "Unable to save Ticket. timeout".
            throw new MasterAgreementServicesException(u, "Unable to save Ticket. " + u.getMessage());
        } catch (SessionManagerException u) {
            OTCLogManager.error(CLASS, u.getMessage(), u);
            throw new MasterAgreementServicesException(u, "Unable to save Ticket. " + u.getMessage());
        }

        return ticketID;
    }

    /**
     * Re-saves a stored ticket without changing it: the stored row and an exact clone are passed
     * to TicketServices as the old/new pair, so this method changes no column value itself. If the
     * lookup returns null nothing is written. The three declared failures are only logged, so the
     * caller gets no sign that the save failed.
     */
    public void saveTicket(Integer ticketID) {
        TicketDataObject oldTicketObj = null;

        // Local data obj
        TicketDataObject newTicketObj = null;

        try {
            // retrieve old data object
            oldTicketObj = ticketServices.retrieveTicket(ticketID);
            if (oldTicketObj != null) {
                // create new object by cloning old data object
                newTicketObj = (TicketDataObject) oldTicketObj.clone();
                // save the ticket
                ticketServices.saveTicket(oldTicketObj, newTicketObj);
            }
        } catch (TicketServicesException u) {
            OTCLogManager.error(CLASS, u.getMessage(), u);
        } catch (SecurityBreachException u) {
            OTCLogManager.error(CLASS, u.getMessage(), u);
        } catch (SessionManagerException u) {
            OTCLogManager.error(CLASS, u.getMessage(), u);
        }
    }
    /**
     * Adds the negotiation rows matching the caller's query to list. The target database is looked
     * up from the negotiation table name through DBIndex and written into the query, so the
     * caller's query object is changed and any database it named is replaced.
     */
    public void retrieveNegotiationDetail(
        MANegotiationQuery query,
        OTCCollection list)
        throws MasterAgreementServicesException, SecurityBreachException {


        // Used only for its table name and as the row template passed to retrieve; the rows
        // themselves go into list.
        MANegotiationDataObject dataObj = new MANegotiationDataObject();
        String db = dataObj.getTableName();
        String database = DBIndex.DB_INDEX.resolveDataBase(db);
        query.setDatabase(database);

        try {
            // RetrieveFailedException and DBConnectionFailedException are wrapped in
            // MasterAgreementServicesException, the second with a fixed message that drops the
            // cause's text. A SecurityBreachException is not caught and reaches the caller as
            // declared.
            dataManager.retrieve(query, dataObj, list);
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Ticket. " + e.getMessage();
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg =
                "There were problems connecting to the database. Please contact programming staff";
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        }
        dataObj = null;
    }    
    
    /**
     * Inserts or updates the negotiation for dataObj's ticket. A null object, or a null
     * TICKET_I_D, means nothing is read or written. Otherwise the stored rows for that ticket are
     * looked up: if there are any, the private saveNegotiation runs once per row as an update, and
     * if there are none it runs once with a null old object as an insert. Only
     * MasterAgreementServicesException reaches the caller; the other declared exceptions are
     * logged and not rethrown.
     */
    public void saveNegotiation(MANegotiationDataObject dataObj)
        throws
            DBConnectionFailedException,
            MasterAgreementServicesException,
            EarlyBirdConcurrencyException,
            InvalidSecurityOperationException,
            SecurityBreachException {

        Integer ticketID = null;

        OTCCollection list = new OTCCollection();
        try {
            if (dataObj != null) {
                ticketID =
                    (Integer) dataObj.getValue(
                        MANegotiationComponents.TICKET_I_D);
                if (ticketID != null) {
                    //Retrieve the persistent object using the query
                    MANegotiationQuery query = new MANegotiationQuery();
                    query.setComponentValue(
                        MANegotiationComponents.TICKET_I_D,
                        ticketID);

                    OTCLogManager.debug(CLASS, "calling retrieveNegotiationDetail");
                    //retrieve data
                    retrieveNegotiationDetail(query, list);

                    // If list has rows then do a put.
                    if (list.size() > 0) {
                        OTCLogManager.debug(
                            CLASS,
                            "retrieveNegotiationDetail returned number of rows : " + list.size());
                        // Example: two stored rows for the ticket give two update calls, each with
                        // the same new object. On each call the old object is a freshly built
                        // negotiation object that carries only TICKET_I_D, not the row just
                        // retrieved, so the old image given to put has no other column values.
                        for (int i = 0; i < list.size(); i++) {
                            // create new object
                            MANegotiationDataObject dataObject =
                                new MANegotiationDataObject();
                            dataObject.setValue(
                                MANegotiationComponents.TICKET_I_D,
                                ticketID);
                            

                            OTCLogManager.debug(
                                CLASS,
                                "calling saveNegotiation(old, new)");
                            saveNegotiation(dataObject, dataObj);

                        }
                    }
                    else {
                        // If list is empty create a new one
                        OTCLogManager.debug(CLASS, "calling saveNegotiation(null, new)");
                        saveNegotiation(null, dataObj);

                    }

                }
            }
        } catch (MasterAgreementServicesException u) {
            System.out.println("Failed to save Negotiation Detail");
            OTCLogManager.error(CLASS, "Failed to save Negotiation Details" + u.getMessage());
            // This failure is logged, passed to DefaultExceptionHandler and then rethrown. The
            // catch blocks below only log, so those failures stop here and the method returns
            // normally.
            DefaultExceptionHandler.processException(u);
            throw u;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
    }
    /**
     * Single write point for negotiation rows. saveNegotiation(dataObj) calls it with a null old
     * object to create a row, deleteTicketDetails calls it with a null new object to remove one,
     * and a pair of objects updates. The key shown in messages comes from the old object if there
     * is one, otherwise from the new one, and stays null when both are null.
     */
    private void saveNegotiation(
        MANegotiationDataObject oldDataObj, MANegotiationDataObject newDataObj)
        throws
            DBConnectionFailedException,
            MasterAgreementServicesException,
            EarlyBirdConcurrencyException,
            InvalidSecurityOperationException,
            SecurityBreachException {
        String ticketID = null;
        if (oldDataObj != null)
            ticketID = oldDataObj.getKeyValueString();
        else if (newDataObj != null)
            ticketID = newDataObj.getKeyValueString();
        OTCLogManager.debug(CLASS, "Saving Negotiations for TicketID: " + ticketID);
        // PutFailedException and DBConnectionFailedException become
        // MasterAgreementServicesException with the ticket key in the message.
        // EarlyBirdConcurrencyException and the security exceptions pass through as declared.
        try {
            // call put method on data manager
            dataManager.put(oldDataObj, newDataObj, null, false);
        } catch (PutFailedException e) {
            String errMsg =
                " An error occured while saving Ticket/Negotiation. "
                    + ticketID
                    + " "
                    + e.getMessage();
            MasterAgreementServicesException ex =
                new MasterAgreementServicesException(e, errMsg);
            throw ex;

        } catch (DBConnectionFailedException e) {
            String errMsg = " Unable to save Ticket/Negotiation " + ticketID;
            errMsg = errMsg + " There were problems connecting to the database.";
            MasterAgreementServicesException ex =
                new MasterAgreementServicesException(e, errMsg);
            throw ex;
        }
    }
    /**
     * Saves the ticket first and the negotiation second. The negotiation needs the ticket ID that
     * saveTicket returns, which is new when a ticket is created, and the CREATED_BY that
     * saveTicket copies into tktDataObject for an existing ticket. A null maDataObject saves only
     * the ticket. bUpdateOnly is passed through to saveTicket unchanged.
     */
    public Integer saveMasterAgreementDetails(
        TicketDataObject tktDataObject,
        MANegotiationDataObject maDataObject,
        boolean bUpdateOnly)
        throws
            DBConnectionFailedException,
            MasterAgreementServicesException,
            EarlyBirdConcurrencyException,
            InvalidSecurityOperationException,
            SecurityBreachException {

        Integer ticketID = null;
        OTCCollection list = new OTCCollection();
        // Every declared failure is caught inside this try and logged, and
        // MasterAgreementServicesException is also passed to DefaultExceptionHandler. The method
        // therefore returns normally, and the returned ID is null if saveTicket failed before it
        // could return.
        try {

            OTCLogManager.debug(CLASS, "calling saveTicket");
            ticketID = saveTicket(tktDataObject, bUpdateOnly);
            if (maDataObject != null) {
                String salesPerson = null;
                // For an existing ticket this is the stored creator that saveTicket copied in. For
                // a new ticket it is whatever CREATED_BY tktDataObject holds after the insert.
                salesPerson =
                    (String) tktDataObject.getValue(
                        TicketComponents.CREATED_BY);
                maDataObject.setValue(
                    MANegotiationComponents.TICKET_I_D,
                    ticketID);
                maDataObject.setValue(
                    MANegotiationComponents.SALESPERSON,
                    salesPerson);

                // The ticket ID can be null when saveTicket produced none; saveNegotiation then
                // writes nothing.
                OTCLogManager.debug(CLASS, "calling saveNegotiation for TicketID " + ticketID);
                saveNegotiation(maDataObject);
            }
        } catch (MasterAgreementServicesException u) {
            OTCLogManager.error(CLASS, "Failed to save Master Agreement Details : " + u.getMessage());
            DefaultExceptionHandler.processException(u);
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }

        return ticketID;
    }
    /**
     * Appends the ticket rows and then the negotiation rows for one ticket ID to datalist, in that
     * order. sendCloseOutEmail relies on this order when it takes element 0 as the ticket and
     * element 1 as the negotiation. The two lookups have separate try blocks, so if the ticket
     * lookup fails the negotiation lookup still runs, and datalist can end up holding negotiation
     * rows only.
     */
    public void retrieveMasterAgreementDetails(
        Integer ticketID,
        OTCCollection datalist)
        throws MasterAgreementServicesException, SecurityBreachException {
        try{
            // create collection
            OTCCollection list = new OTCCollection();
    
            //Retrieve the persistent object using the query
            TicketQuery query = new TicketQuery();
            query.setComponentValue(TicketComponents.TICKET_I_D, ticketID);
    
            OTCLogManager.debug(CLASS, "calling retrieveTicket");
            ticketServices.retrieveTicket(query, list);
            OTCLogManager.debug(CLASS, "retrieveTicket returned number of rows : " + list.size());
    
            // Get all rows and create Data objects to add to the datalist collection
            for (int i = 0; i < list.size(); i++) {
                // create new object
                TicketDataObject dataObject = new TicketDataObject();
                dataObject = (TicketDataObject) list.elementAt(i);
                // This method never clears datalist, so anything the caller put in it beforehand
                // stays ahead of the ticket rows.
                datalist.addElement(dataObject);
            }
        }catch(SecurityBreachException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }catch(TicketServicesException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }

        try{
            // create collection
            OTCCollection list = new OTCCollection();
            //Retrieve the persistent object using the query
            MANegotiationQuery maquery = new MANegotiationQuery();
            maquery.setComponentValue(MANegotiationComponents.TICKET_I_D, ticketID);
    
            OTCLogManager.debug(CLASS, "calling retrieveNegotiationDetail");
            this.retrieveNegotiationDetail(maquery, list);
            OTCLogManager.debug(
                CLASS,
                "retrieveNegotiationDetail returned number of rows : "
                    + list.size());
            // Get all rows and create Data objects to add to the datalist collection
            for (int i = 0; i < list.size(); i++) {
                // create new object
                MANegotiationDataObject dataObject = new MANegotiationDataObject();
                dataObject = (MANegotiationDataObject) list.elementAt(i);
                datalist.addElement(dataObject);
            }
        }catch(MasterAgreementServicesException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }catch(SecurityBreachException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        // Example: a datalist that starts empty, with one ticket row and one negotiation row
        // found, logs a total of 2.
        OTCLogManager.debug(
            CLASS,
            "Total No Of DataObjects Retrieved: " + datalist.size());

    }
    /**
     * Removes a ticket's negotiation rows first and its ticket rows second. Each row is passed as
     * the old object with null as the new object. The two phases have separate try blocks, so a
     * failure while removing negotiations is logged and the ticket rows are still removed.
     * Failures caught in either phase are only logged.
     */
    public void deleteTicketDetails(Integer ticketID)
        throws MasterAgreementServicesException, SecurityBreachException {
        try{
        // create collection
        OTCCollection list = new OTCCollection();

        //Retrieve the persistent object using the query
        MANegotiationQuery maquery = new MANegotiationQuery();
        maquery.setComponentValue(MANegotiationComponents.TICKET_I_D, ticketID);

        OTCLogManager.debug(CLASS, "calling retrieveNegotiationDetail");
        this.retrieveNegotiationDetail(maquery, list);
        OTCLogManager.debug(
            CLASS,
            "retrieveNegotiationDetail returned number of rows : " + list.size());
        // Delete every negotiation row found for the ticket
        for (int i = 0; i < list.size(); i++) {
            // create new object
            MANegotiationDataObject dataObject = new MANegotiationDataObject();
            dataObject = (MANegotiationDataObject) list.elementAt(i);
            OTCLogManager.debug(CLASS, "calling saveTicket(old, null)");
            // Goes straight to the private two-argument saveNegotiation, so the row is removed
            // without the ticket-ID lookup that the public overload performs.
            saveNegotiation(dataObject, null);
        }
        }catch(MasterAgreementServicesException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }catch(SecurityBreachException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }catch(DBConnectionFailedException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }catch(EarlyBirdConcurrencyException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }

        try{
        // create collection
        OTCCollection list = new OTCCollection();

        //Retrieve the persistent object using the query
        TicketQuery query = new TicketQuery();
        query.setComponentValue(TicketComponents.TICKET_I_D, ticketID);
        OTCLogManager.debug(CLASS, "calling retrieveTicket");

        ticketServices.retrieveTicket(query, list);
        OTCLogManager.debug(CLASS, "retrieveTicket returned number of rows : " + list.size());

        // Delete every ticket row found for the ticket ID
        for (int i = 0; i < list.size(); i++) {
            TicketDataObject dataObject = new TicketDataObject();
            dataObject = (TicketDataObject) list.elementAt(i);
            OTCLogManager.debug(CLASS, "calling saveTicket(old, null)");
            // A null new object asks TicketServices to remove the stored ticket row, the same
            // old/new convention used for negotiations above.
            ticketServices.saveTicket(dataObject, null);
        }
        }catch(SecurityBreachException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch(TicketServicesException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch(SessionManagerException e){
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
    }
    
    /**
     * Puts a ticket back into workflow. It moves the ticket to queueName with prevQueue as its
     * previous queue and state PROCESSING, then inserts one process row for PROCESS_TYPE with
     * state CLOSED and one activity row whose activity is queueName with state OPEN. History
     * generation is off for all three writes. Failures are only printed to standard error and
     * never reach the caller.
     */
    public void reInsertTicketInWorkflow(Integer ticketID, String queueName, String prevQueue) {
        
        try {
            dataManager.setGenerateHistory(false);
            TicketDataObject oldTicketObj = ticketServices.retrieveTicket(ticketID);
            // Both timestamps are read from the stored row before the ticket is updated. The new
            // process and activity rows therefore carry the ticket's original created and
            // last-modified times, not the time of this update.
            Timestamp credTimeStamp  = (Timestamp) oldTicketObj.getValue(TicketComponents.CREATED_TIME_STAMP);
            Timestamp lastTimeStamp  = (Timestamp) oldTicketObj.getValue(TicketComponents.LAST_MODIFIED_TIME_STAMP);
            TicketDataObject newTicketObj = (TicketDataObject) oldTicketObj.clone();
            newTicketObj.setValue(TicketComponents.CURRENT_QUEUE, queueName);
            newTicketObj.setValue(TicketComponents.PREV_QUEUE, prevQueue);
            newTicketObj.setValue(TicketComponents.STATE, TicketStateEnumeration.PROCESSING);
            // The ticket update comes first, and the two inserts with null old objects follow. If
            // the ticket write throws, control goes to the catch blocks and neither workflow row
            // is created.
            saveDataObject(oldTicketObj, newTicketObj, null, false);
            WFRTProcessDataObject procData = new WFRTProcessDataObject();
            procData.setValue(WFRTProcessComponents.TICKET_I_D, ticketID);
            procData.setValue(WFRTProcessComponents.PROCESS_I_D, PROCESS_TYPE);
            procData.setValue(WFRTProcessComponents.STATE, TicketStateEnumeration.CLOSED);
            procData.setValue(WFRTProcessComponents.CREATED_TIME_STAMP, credTimeStamp);
            procData.setValue(WFRTProcessComponents.LAST_MODIFIED_TIME_STAMP, lastTimeStamp);
            saveDataObject(null, procData, null, false);
            WFRTActivityDataObject activityData = new WFRTActivityDataObject();
            activityData.setValue(WFRTActivityComponents.TICKET_I_D, ticketID);
            activityData.setValue(WFRTActivityComponents.PROCESS_I_D, PROCESS_TYPE);
            activityData.setValue(WFRTActivityComponents.ACTIVITY_I_D, queueName);
            activityData.setValue(WFRTActivityComponents.STATE, TicketStateEnumeration.OPEN);
            activityData.setValue(WFRTActivityComponents.CREATED_TIME_STAMP, credTimeStamp);
            activityData.setValue(WFRTActivityComponents.LAST_MODIFIED_TIME_STAMP, lastTimeStamp);
            saveDataObject(null, activityData, null, false);
            
        } catch (TicketServicesException e) {
            e.printStackTrace();
        } catch (SecurityBreachException e) {
            e.printStackTrace();
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
        } catch (EarlyBirdConcurrencyException e) {
            e.printStackTrace();
        } catch (PutFailedException e) {
            e.printStackTrace();
        } finally {
            // Runs after success and after any failure, caught or not, so the shared data manager
            // is never left with history generation switched off.
            dataManager.setGenerateHistory(true);
        }
        
    }
    
    /**
     * Rewrites a ticket's workflow rows into a fixed state. The first activity row returned
     * becomes activity Business in OPEN_SUSPENDED, the second becomes Business.ReAssignGatekeeper
     * in OPEN_RUNNING, and the first worklist row is set to Business.ReAssignGatekeeper in
     * OPEN_RUNNING. Which row counts as first depends on the order retrieve returns them. It needs
     * at least two activity rows and one worklist row. History is off during the writes and
     * restored in finally.
     */
    public void fixRejectedTicket(Integer ticketID) {
        
        try {
            dataManager.setGenerateHistory(false);
            OTCCollection list1 = new OTCCollection();
            WFRTActivityDataObject activityDataObj = new WFRTActivityDataObject();
            WFRTActivityQuery activityQuery = new WFRTActivityQuery();
            activityQuery.setComponentValue(WFRTActivityComponents.TICKET_I_D, ticketID);
            // The database is named here as WFDB. The other workflow methods instead look the
            // database up from the table name through DBIndex.
            activityQuery.setDatabase("WFDB");
            // Both activity updates take their old images from this one read, so the two rows are
            // changed based on the values they had when read.
            dataManager.retrieve(activityQuery, activityDataObj, list1);
            WFRTActivityDataObject olddataObj = (WFRTActivityDataObject) list1.elementAt(0);
            WFRTActivityDataObject newdataObj = (WFRTActivityDataObject)olddataObj.clone();
            newdataObj.setValue(WFRTActivityComponents.ACTIVITY_I_D, "Business");
            newdataObj.setValue(WFRTActivityComponents.STATE, WorkflowStateEnumeration.OPEN_SUSPENDED);
            saveDataObject(olddataObj, newdataObj, null, false);
            
            olddataObj = (WFRTActivityDataObject) list1.elementAt(1);
            newdataObj = (WFRTActivityDataObject)olddataObj.clone();
            newdataObj.setValue(WFRTActivityComponents.ACTIVITY_I_D, "Business.ReAssignGatekeeper");
            newdataObj.setValue(WFRTActivityComponents.STATE, WorkflowStateEnumeration.OPEN_RUNNING);
            saveDataObject(olddataObj, newdataObj, null, false);
            
            OTCCollection list2 = new OTCCollection();
            WFRTWorklistDataObject worklistDataObj = new WFRTWorklistDataObject();
            WFRTWorklistQuery worklistQuery = new WFRTWorklistQuery();
            worklistQuery.setComponentValue(WFRTWorklistComponents.TICKET_I_D, ticketID);
            worklistQuery.setDatabase("WFDB");
            // The worklist is read only after both activity rows have been saved. If an activity
            // save fails, the worklist row is left unchanged.
            dataManager.retrieve(worklistQuery, worklistDataObj, list2);
            WFRTWorklistDataObject olddataObj1 = (WFRTWorklistDataObject) list2.elementAt(0);
            WFRTWorklistDataObject newdataObj1 = (WFRTWorklistDataObject)olddataObj1.clone();
            newdataObj1.setValue(WFRTWorklistComponents.ACTIVITY_I_D, "Business.ReAssignGatekeeper");
            newdataObj1.setValue(WFRTWorklistComponents.STATE, WorkflowStateEnumeration.OPEN_RUNNING);
            saveDataObject(olddataObj1, newdataObj1, null, false);
        } catch (SecurityBreachException e) {
            e.printStackTrace();
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
        } catch (EarlyBirdConcurrencyException e) {
            e.printStackTrace();
        } catch (PutFailedException e) {
            e.printStackTrace();
        } catch (RetrieveFailedException e) {
            e.printStackTrace();
        } finally {
            dataManager.setGenerateHistory(true);
        }
           
    }
    
    /**
     * Sets STATE to eState on the first worklist row of the ticket and leaves any other rows
     * alone; if there are no rows, nothing is written. It is a different method from
     * updateWorklist, whose name differs only in the case of the L and which removes every
     * worklist row. ticketID must be non-null, because its toString is called for logging before
     * any query runs. History generation is left as it is.
     */
    public void updateWorkList(Integer ticketID, WorkflowStateEnumeration eState)
        throws
            DBConnectionFailedException,
            MasterAgreementServicesException,
            EarlyBirdConcurrencyException,
            InvalidSecurityOperationException,
            SecurityBreachException {
        
        OTCLogManager.debug(CLASS, "Inside updateWorkList for ticketID " + ticketID.toString());
        
        WFRTWorklistQuery query = new WFRTWorklistQuery();
        query.setComponentValue(
            WFRTWorklistComponents.TICKET_I_D,
            ticketID);
            OTCLogManager.debug(
                CLASS,
                "calling retrieveTicket from WorkList : " + ticketID.toString());
            OTCCollection list = new OTCCollection();
            WFRTWorklistDataObject worklistDataObj =
                new WFRTWorklistDataObject();
            // The database is looked up from the worklist table name through DBIndex, so the query
            // goes to whichever database that table maps to.
            String database =
                DBIndex.DB_INDEX.resolveDataBase(
                    worklistDataObj.getTableName());
            query.setDatabase(database);
        try {
            //retrieve data
            dataManager.retrieve(query, worklistDataObj, list);
            OTCLogManager.debug(
                CLASS,
                "retrieveTicket returned number of rows : " + list.size());
            if (list.size() > 0) {
                WFRTWorklistDataObject dataObj = new WFRTWorklistDataObject();
                dataObj = (WFRTWorklistDataObject) list.elementAt(0);
                WFRTWorklistDataObject newDataObj =
                    new WFRTWorklistDataObject();
                newDataObj = (WFRTWorklistDataObject) dataObj.clone();
                newDataObj.setValue(WFRTWorklistComponents.STATE, eState);
                // The old/new pair is the row as read and its clone with only STATE changed.
                dataManager.put(dataObj, newDataObj, null, false);
            }
        } catch (RetrieveFailedException e) {
            // Retrieve, put and connection failures are wrapped in
            // MasterAgreementServicesException and thrown. EarlyBirdConcurrencyException and
            // SecurityBreachException are only logged, so the caller cannot tell those apart from
            // success.
            String errMsg =
                "Unable to retrieve WorkList for TicketID: "
                    + ticketID.toString();
            errMsg = errMsg + "\r\n ErrorMessage: " + e.getMessage();
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (PutFailedException e) {
            String errMsg =
                "There were problems in put to the database for TicketID: "
                    + ticketID.toString();
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. ";
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
    }
    /**
     * First removes every worklist row for the ticket through updateWorklist, then rewrites the
     * activity rows. The first activity row returned gets ACTIVITY_I_D queueName and STATE eState,
     * and every later row is removed. Example: three activity rows leave one row, the former first
     * row, now in queueName with state eState. History generation is switched off around each
     * individual put.
     */
    public void updateActivity(
        Integer ticketID,
        WorkflowStateEnumeration eState,
        String queueName)
        throws
            DBConnectionFailedException,
            MasterAgreementServicesException,
            EarlyBirdConcurrencyException,
            InvalidSecurityOperationException,
            SecurityBreachException {
            
        // Called before the try block, so any exception it throws reaches the caller directly and
        // no activity row is touched. If it succeeds, the worklist is already empty before the
        // activity lookup below runs.
        updateWorklist(ticketID);

        OTCLogManager.debug(CLASS, "Inside updateActivty for ticketID " + ticketID.toString());

        WFRTActivityQuery query = new WFRTActivityQuery();
        query.setComponentValue(
            WFRTActivityComponents.TICKET_I_D,
            ticketID);
            OTCLogManager.debug(
                CLASS,
                "calling retrieveTicket from Activity : " + ticketID.toString());
            OTCCollection list = new OTCCollection();
            WFRTActivityDataObject dataObj = new WFRTActivityDataObject();
            String database =
                DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
            query.setDatabase(database);
        try {
            //retrieve data
            dataManager.retrieve(query, dataObj, list);
            OTCLogManager.debug(
                CLASS,
                "retrieveTicket returned number of rows : " + list.size());
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    dataObj = (WFRTActivityDataObject) list.elementAt(i);
                    // Index 0 is kept and updated through a clone. Indexes 1 and up are removed by
                    // passing null as the new object.
                    if (i == 0)
                    {
                        WFRTActivityDataObject newDataObj =
                            new WFRTActivityDataObject();
                        newDataObj = (WFRTActivityDataObject) dataObj.clone();
                        newDataObj.setValue(WFRTActivityComponents.ACTIVITY_I_D, queueName);                        
                        newDataObj.setValue(WFRTActivityComponents.STATE, eState);
                        dataManager.setGenerateHistory(false);
                        dataManager.put(dataObj, newDataObj, null, false);
                        dataManager.setGenerateHistory(true);
                    }
                    else
                    {
                        dataManager.setGenerateHistory(false);
                        dataManager.put(dataObj, null, null, false);
                        dataManager.setGenerateHistory(true);
                    }
                }
            }
        } catch (RetrieveFailedException e) {
            String errMsg =
                "Unable to retrieve Workflow Activity for TicketID: "
                    + ticketID.toString();
            errMsg = errMsg + "\r\n ErrorMessage: " + e.getMessage();
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (PutFailedException e) {
            String errMsg =
                "There were problems in put to the database for TicketID: "
                    + ticketID.toString();
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. ";
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
    }
    /**
     * Removes every worklist row stored for the ticket. Each row is removed by a put with null as
     * the new object, with history generation switched off for that put. An empty lookup removes
     * nothing. Retrieve, put and connection failures are wrapped and thrown; concurrency and
     * security exceptions are only logged. updateActivity calls this method first.
     */
    public void updateWorklist(Integer ticketID)
        throws
            DBConnectionFailedException,
            MasterAgreementServicesException,
            EarlyBirdConcurrencyException,
            InvalidSecurityOperationException,
            SecurityBreachException {

        OTCLogManager.debug(CLASS, "Inside updateWorklist for ticketID " + ticketID.toString());

        WFRTWorklistQuery query = new WFRTWorklistQuery();
        query.setComponentValue(
            WFRTWorklistComponents.TICKET_I_D,
            ticketID);
            OTCLogManager.debug(
                CLASS,
                "calling retrieveTicket from Worklist : " + ticketID.toString());
            OTCCollection list = new OTCCollection();
            WFRTWorklistDataObject dataObj = new WFRTWorklistDataObject();
            String database =
                DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
            query.setDatabase(database);
        try {
            //retrieve data
            dataManager.retrieve(query, dataObj, list);
            OTCLogManager.debug(
                CLASS,
                "retrieveTicket returned number of rows : " + list.size());
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    dataObj = (WFRTWorklistDataObject) list.elementAt(i);
                    dataManager.setGenerateHistory(false);
                    dataManager.put(dataObj, null, null, false);
                    dataManager.setGenerateHistory(true);
                }
            }
        } catch (RetrieveFailedException e) {
            String errMsg =
                "Unable to retrieve Workflow Activity for TicketID: "
                    + ticketID.toString();
            errMsg = errMsg + "\r\n ErrorMessage: " + e.getMessage();
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (PutFailedException e) {
            String errMsg =
                "There were problems in put to the database for TicketID: "
                    + ticketID.toString();
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. ";
            MasterAgreementServicesException ue =
                new MasterAgreementServicesException(e, errMsg);
            throw ue;
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
    }
    /**
     * Collects a ticket's ticket and negotiation rows through retrieveMasterAgreementDetails and
     * passes the first of each to MATrackingEmailMessage.processCloseOutSendEmail. Lookup failures
     * inside retrieveMasterAgreementDetails are logged there and only show up here as a short or
     * misordered collection. The failures caught below are logged and not rethrown.
     */
    public void sendCloseOutEmail(Integer ticketID)
        throws DBConnectionFailedException, NegotiationServicesException {

        OTCLogManager.debug(CLASS, "Inside sendCloseOutEmail");
        TicketDataObject tktDataObject = null;
        MANegotiationDataObject maNegotiationDataObject = null;
        OTCCollection dataObjCollection = new OTCCollection();

        try {
         this.retrieveMasterAgreementDetails(ticketID,dataObjCollection);
            // The email step runs only when there are at least two elements, with a ticket at
            // index 0 and a negotiation at index 1. Example: if the ticket lookup failed and only
            // a negotiation was appended, element 0 is a negotiation and nothing is sent.
            // Likewise, two ticket rows put a ticket at index 1 and the check fails.
            if (dataObjCollection.size() < 2
                || !(dataObjCollection.elementAt(0) instanceof TicketDataObject)
                || !(dataObjCollection.elementAt(1) instanceof MANegotiationDataObject)) {
                OTCLogManager.error(CLASS, "Ticket or negotiation details not found for " + ticketID + "; CloseOut Email not sent");
                return;
            }
            tktDataObject  = (TicketDataObject) dataObjCollection.elementAt(0);
            maNegotiationDataObject =
                (MANegotiationDataObject) dataObjCollection.elementAt(1);

            MATrackingEmailMessage negotiationEmail =
                new MATrackingEmailMessage();
            negotiationEmail.processCloseOutSendEmail(
                tktDataObject,
                maNegotiationDataObject);

        } catch (MasterAgreementServicesException ex) {
            OTCLogManager.error(
            CLASS, "Error sending CloseOut Email for " + ticketID + " " + ex.getMessage(), ex);
        } catch(UserProfileServicesException ex){
            OTCLogManager.error(
                CLASS, ex.getMessage());
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }

    }
    
    
    
    /**
     * Appends the benchmark debt rows that match shelf, mnemonic, extension, agreement type and
     * master role to bmdResultCollection. type and masterRoleType must be non-null, because
     * shortName is called on both for logging before the query is built. Failures are not caught
     * here; getCreditProvision wraps them.
     */
    private void getBenchmarkDebt(String shelf,
                              String mnemonic,
                              String extension,
                              SecurityAgreementEnumeration type,
                              MasterRoleEnumeration masterRoleType,
                              OTCCollection bmdResultCollection)
        throws
            RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        OTCLogManager.debug(CLASS, "Info - Entering getBenchmarkDebt()");
        BenchmarkDebtQuery bmdQuery = new BenchmarkDebtQuery();
        OTCLogManager.debug(
            CLASS,
            "Info - input shelf=" + shelf);
        OTCLogManager.debug(
            CLASS,
            "Info - input mnemonic=" + mnemonic);
        OTCLogManager.debug(
            CLASS,
            "Info - input extension=" + extension);
        OTCLogManager.debug(
            CLASS,
            "Info - input type=" + type.shortName());
        OTCLogManager.debug(
            CLASS,
            "Info - input masterRoleType =" + masterRoleType.shortName());        
        bmdQuery.setComponentValue(BenchmarkDebtComponents.SHELF, shelf);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.MNEMONIC, mnemonic);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.EXTENSION, extension);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.TYPE, type);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.MASTER_ROLE, masterRoleType);
        BenchmarkDebtDataObject bmdDataObj = new BenchmarkDebtDataObject();
        // The empty data object serves as the row template. The rows found go into the caller's
        // collection, which getCreditProvision stores whole in the credit provision.
        dataManager.retrieve(bmdQuery, bmdDataObj, bmdResultCollection);
        if (bmdDataObj != null){
            bmdDataObj = null;
        }
        OTCLogManager.debug(CLASS, "Info - Complete getBenchmarkDebt()");
    }

    /**
     * Works like getBenchmarkDebt, with the same five filters and the same non-null requirement on
     * type and masterRoleType, but appends credit rating rows to crResultCollection. Failures
     * propagate unwrapped to the caller.
     */
    private void getCreditRating(String shelf,
                                 String mnemonic,
                                 String extension,
                                 SecurityAgreementEnumeration type,
                                 MasterRoleEnumeration masterRoleType,
                                 OTCCollection crResultCollection)
        throws
            RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        OTCLogManager.debug(CLASS, "Info - Entering getCreditRating()");
        CreditRatingQuery crQuery = new CreditRatingQuery();
        OTCLogManager.debug(
            CLASS,
            "Info - input shelf=" + shelf);
        OTCLogManager.debug(
            CLASS,
            "Info - input mnemonic=" + mnemonic);
        OTCLogManager.debug(
            CLASS,
            "Info - input extension=" + extension);
        OTCLogManager.debug(
            CLASS,
            "Info - input type=" + type.shortName());
        OTCLogManager.debug(
            CLASS,
            "Info - input masterRoleType =" + masterRoleType.shortName());
        crQuery.setComponentValue(CreditRatingComponents.SHELF, shelf);
        crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, mnemonic);
        crQuery.setComponentValue(CreditRatingComponents.EXTENSION, extension);
        crQuery.setComponentValue(CreditRatingComponents.TYPE, type);
        crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, masterRoleType);
        CreditRatingDataObject crDataObj = new CreditRatingDataObject();
        dataManager.retrieve(crQuery, crDataObj, crResultCollection);
        if (crDataObj != null){
            crDataObj = null;
        }
        OTCLogManager.debug(CLASS, "Info - Complete getCreditRating()");
    }

    /**
     * Works like getBenchmarkDebt for credit provision note rows, appending them to
     * cpnResultCollection. Both enumeration arguments must be non-null for the logging calls, and
     * failures propagate unwrapped.
     */
    private void getCreditProvisionNote(String shelf,
                                        String mnemonic,
                                        String extension,
                                        SecurityAgreementEnumeration type,
                                        MasterRoleEnumeration masterRoleType,
                                        OTCCollection cpnResultCollection)
        throws
            RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionNote()");
        CreditProvisionNoteQuery cpnQuery = new CreditProvisionNoteQuery();
        OTCLogManager.debug(
            CLASS,
            "Info - input shelf=" + shelf);
        OTCLogManager.debug(
            CLASS,
            "Info - input mnemonic=" + mnemonic);
        OTCLogManager.debug(
            CLASS,
            "Info - input extension=" + extension);
        OTCLogManager.debug(
            CLASS,
            "Info - input type=" + type.shortName());
        OTCLogManager.debug(
            CLASS,
            "Info - input masterRoleType =" + masterRoleType.shortName());
        cpnQuery.setComponentValue(CreditProvisionNoteComponents.SHELF, shelf);
        cpnQuery.setComponentValue(CreditProvisionNoteComponents.MNEMONIC, mnemonic);
        cpnQuery.setComponentValue(CreditProvisionNoteComponents.EXTENSION, extension);
        cpnQuery.setComponentValue(CreditProvisionNoteComponents.TYPE, type);
        cpnQuery.setComponentValue(CreditProvisionNoteComponents.MASTER_ROLE, masterRoleType);        
        CreditProvisionNoteDataObject cpnDataObj = new CreditProvisionNoteDataObject();
        dataManager.retrieve(cpnQuery, cpnDataObj, cpnResultCollection);
        if (cpnDataObj != null){
            cpnDataObj = null;
        }
        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionCreditProvisionNoteParty()");
    }

    /**
     * Works like getBenchmarkDebt for credit provision note segment rows, appending them to
     * cpnsResultCollection. type and masterRoleType must be non-null, and failures are left to the
     * caller.
     */
    private void getCreditProvisionNoteSeg(String shelf,
                                           String mnemonic,
                                           String extension,
                                           SecurityAgreementEnumeration type,
                                           MasterRoleEnumeration masterRoleType,
                                           OTCCollection cpnsResultCollection)
        throws
            RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionNoteSeg()");
        CreditProvisionNoteSegQuery cpnsQuery = new CreditProvisionNoteSegQuery();
        OTCLogManager.debug(
            CLASS,
            "Info - input shelf=" + shelf);
        OTCLogManager.debug(
            CLASS,
            "Info - input mnemonic=" + mnemonic);
        OTCLogManager.debug(
            CLASS,
            "Info - input extension=" + extension);
        OTCLogManager.debug(
            CLASS,
            "Info - input type=" + type.shortName());
        OTCLogManager.debug(
            CLASS,
            "Info - input masterRoleType =" + masterRoleType.shortName());        
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.SHELF, shelf);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.MNEMONIC, mnemonic);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.EXTENSION, extension);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.TYPE, type);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.MASTER_ROLE, masterRoleType);
        CreditProvisionNoteSegDataObject cpnsDataObj = new CreditProvisionNoteSegDataObject();
        dataManager.retrieve(cpnsQuery, cpnsDataObj, cpnsResultCollection);
        if (cpnsDataObj != null){
            cpnsDataObj = null;
        }
        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionNoteSeg()");
    }

    /**
     * Works like getBenchmarkDebt for independent amount rows, appending them to
     * iaResultCollection. The five filters are the same, and both enumeration arguments are
     * dereferenced for logging before the query is built.
     */
    private void getIndependentAmount(String shelf,
                                      String mnemonic,
                                      String extension,
                                      SecurityAgreementEnumeration type,
                                      MasterRoleEnumeration masterRoleType,                                      
                                      OTCCollection iaResultCollection)
        throws
            RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        OTCLogManager.debug(CLASS, "Info - Entering getIndependentAmount()");
        IndependentAmountQuery iaQuery = new IndependentAmountQuery();
        OTCLogManager.debug(
            CLASS,
            "Info - input shelf=" + shelf);
        OTCLogManager.debug(
            CLASS,
            "Info - input mnemonic=" + mnemonic);
        OTCLogManager.debug(
            CLASS,
            "Info - input extension=" + extension);
        OTCLogManager.debug(
            CLASS,
            "Info - input type=" + type.shortName());
        OTCLogManager.debug(
            CLASS,
            "Info - input masterRoleType =" + masterRoleType.shortName());        
        iaQuery.setComponentValue(IndependentAmountComponents.SHELF, shelf);
        iaQuery.setComponentValue(IndependentAmountComponents.MNEMONIC, mnemonic);
        iaQuery.setComponentValue(IndependentAmountComponents.EXTENSION, extension);
        iaQuery.setComponentValue(IndependentAmountComponents.TYPE, type);
        iaQuery.setComponentValue(IndependentAmountComponents.MASTER_ROLE, masterRoleType);            
        IndependentAmountDataObject iaDataObj = new IndependentAmountDataObject();
        dataManager.retrieve(iaQuery, iaDataObj, iaResultCollection);
        if (iaDataObj != null){
            iaDataObj = null;
        }
        OTCLogManager.debug(CLASS, "Info - Complete getIndependentAmount");
    }

    /**
     * Works like getBenchmarkDebt for threshold rows, appending them to tResultCollection. It uses
     * the same five filters, requires non-null enumeration arguments and lets failures propagate.
     */
    private void getThreshold(String shelf,
                              String mnemonic,
                              String extension,
                              SecurityAgreementEnumeration type,
                              MasterRoleEnumeration masterRoleType,
                              OTCCollection tResultCollection)
        throws
            RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        OTCLogManager.debug(CLASS, "Info - Entering getThreshold()");
        ThresholdQuery tQuery = new ThresholdQuery();
        OTCLogManager.debug(
            CLASS,
            "Info - input shelf=" + shelf);
        OTCLogManager.debug(
            CLASS,
            "Info - input mnemonic=" + mnemonic);
        OTCLogManager.debug(
            CLASS,
            "Info - input extension=" + extension);
        OTCLogManager.debug(
            CLASS,
            "Info - input type=" + type.shortName());
        OTCLogManager.debug(
            CLASS,
            "Info - input masterRoleType =" + masterRoleType.shortName());          
        tQuery.setComponentValue(ThresholdComponents.SHELF, shelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, mnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION, extension);
        tQuery.setComponentValue(ThresholdComponents.TYPE, type);
        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, masterRoleType);            
        ThresholdDataObject tDataObj = new ThresholdDataObject();
        dataManager.retrieve(tQuery, tDataObj, tResultCollection);
        if (tDataObj != null){
            tDataObj = null;
        }
        OTCLogManager.debug(CLASS, "Info - Complete getThreshold()");
    }

    /**
     * Works like getBenchmarkDebt for investment grade premium rows, appending them to
     * igpResultCollection. It uses the same five filters and the same non-null rule, and its
     * failures are wrapped by getCreditProvision.
     */
    private void getInvestmentGradePremium(String shelf,
                                           String mnemonic,
                                           String extension,
                                           SecurityAgreementEnumeration type,
                                           MasterRoleEnumeration masterRoleType,
                                           OTCCollection igpResultCollection)
        throws
            RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        OTCLogManager.debug(CLASS, "Info - Entering getInvestmentGradePremium()");
        InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();
        OTCLogManager.debug(
            CLASS,
            "Info - input shelf=" + shelf);
        OTCLogManager.debug(
            CLASS,
            "Info - input mnemonic=" + mnemonic);
        OTCLogManager.debug(
            CLASS,
            "Info - input extension=" + extension);
        OTCLogManager.debug(
            CLASS,
            "Info - input type=" + type.shortName());
        OTCLogManager.debug(
            CLASS,
            "Info - input masterRoleType =" + masterRoleType.shortName());        
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.SHELF, shelf);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.MNEMONIC, mnemonic);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.EXTENSION, extension);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.TYPE, type);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.MASTER_ROLE, masterRoleType);           
        InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
        dataManager.retrieve(igpQuery, igpDataObj, igpResultCollection);
        if (igpDataObj != null){
            igpDataObj = null;
        }
        OTCLogManager.debug(CLASS, "Info - Complete getInvestmentGradePremium()");
    }

    /**
     * Builds a credit provision for one agreement and master role. It runs six component lookups
     * in a fixed order, each into its own new collection, and stores each collection in one field
     * of a new CreditProvisionDataObject. The first lookup that fails stops the rest and is thrown
     * as MasterAgreementServicesException, so no partial object is returned. masterRoleType must
     * be non-null, because it is logged before anything else runs.
     */
    private CreditProvisionDataObject getCreditProvision(String shelf,
                                                         String mnemonic,
                                                         String extension,
                                                         SecurityAgreementEnumeration agreementType,
                                                         MasterRoleEnumeration masterRoleType)
        throws MasterAgreementServicesException {
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvision()");
        OTCLogManager.debug(
            CLASS,
            "Info - Constructing CreditProvision for "
                + masterRoleType.shortName());
        CreditProvisionDataObject cpDataObj = null; // DataObject shell        
        OTCCollection bdResultColl = new OTCCollection();    
        OTCCollection crResultColl = new OTCCollection();
        OTCCollection cpnResultColl = new OTCCollection();
        OTCCollection iaResultColl = new OTCCollection();
        OTCCollection tResultColl = new OTCCollection();
        OTCCollection igpResultColl = new OTCCollection();
        
        // Order of the lookups: benchmark debt, credit rating, credit provision note, independent
        // amount, threshold, investment grade premium. The order only matters for which lookups
        // have already run when one of them fails.
        try {
            OTCLogManager.debug(
                CLASS,
                "Info - invoking getBenchmarkDebt()");
            getBenchmarkDebt(shelf, mnemonic, extension, agreementType, masterRoleType, bdResultColl);
            OTCLogManager.debug(
                CLASS,
                "Info - invoking getCreditRating()");
            getCreditRating(shelf, mnemonic, extension, agreementType, masterRoleType, crResultColl);
            OTCLogManager.debug(
                CLASS,
                "Info - invoking getCreditProvisionNote()");
            getCreditProvisionNote(shelf, mnemonic, extension, agreementType, masterRoleType, cpnResultColl);
            OTCLogManager.debug(
                CLASS,
                "Info - invoking getIndependentAmount()");
            getIndependentAmount(shelf, mnemonic, extension, agreementType, masterRoleType, iaResultColl);
            OTCLogManager.debug(
                CLASS,
                "Info - invoking getThreshold()");
            getThreshold(shelf, mnemonic, extension, agreementType, masterRoleType, tResultColl);  
            OTCLogManager.debug(
                CLASS,
                "Info - invoking getInvestmentGradePremium()");
            getInvestmentGradePremium(shelf, mnemonic, extension, agreementType, masterRoleType, igpResultColl);                        
            
        } catch (RetrieveFailedException exFailedRetrieveCP) {
            // The log line names the master role and lists the six components. The thrown message
            // is a fixed text that names neither the role nor the component that failed.
            OTCLogManager.error(
                CLASS,
                "Failed - Unable to construct CreditProvision for "
                    + masterRoleType.shortName()
                    + "; Need to check its composite objects (BenchmarkDebt;CreditRating;CreditProvisionNote;IndependentAmount;Threshold;InvestmentGradePremium)");
            String errMsg =
                "Failed - Unable to retrieve CreditProvision composite objects; Please contact Programming Staff!";
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(exFailedRetrieveCP, errMsg);
            throw masEx;
        } catch (DBConnectionFailedException eFailedDBConnCP) {
            OTCLogManager.error(
                CLASS,
                "Failed - Unable to establish database connection while constructing CreditProvision for "
                    + masterRoleType.shortName());
            String errMsg =
                "Failed - Unable to establish database connection while retrieving CreditProvision composite objects; Please contact Programming Staff!";
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(eFailedDBConnCP, errMsg);
            throw masEx;
        } catch (SecurityBreachException exSecBreachCP) {
            OTCLogManager.error(
                CLASS,
                "Failed - Data security breach while constructing CreditProvision for "
                    + masterRoleType.shortName());
            String errMsg =
                "Failed - Data security breach while retrieving CreditProvision composite objects; Please contact Programming Staff!";
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(exSecBreachCP, errMsg);
            throw masEx;
        }

        OTCLogManager.debug(
            CLASS,
            "Info - Constructing and populating CreditProvision object");
        // Created only after all six lookups have succeeded. A lookup that found nothing still
        // stores its empty collection, so on success all six fields are set.
        cpDataObj = new CreditProvisionDataObject();  // Constructing DataObject
        cpDataObj.setValue(CreditProvisionComponents.BENCHMARK_DEBT, bdResultColl);
        cpDataObj.setValue(CreditProvisionComponents.CREDIT_RATING, crResultColl);
        cpDataObj.setValue(CreditProvisionComponents.CREDIT_PROVISION_NOTE, cpnResultColl);
        cpDataObj.setValue(CreditProvisionComponents.INDEPENDENT_AMOUNT, iaResultColl);
        cpDataObj.setValue(CreditProvisionComponents.THRESHOLD, tResultColl);
        cpDataObj.setValue(CreditProvisionComponents.INVESTMENT_GRADE_PREMIUM, igpResultColl);

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvision()");
        return cpDataObj;
    }

    /**
     * Filters on shelf, mnemonic, extension and agreement type. It returns the first row found, or
     * the empty object it created when there is none. Every failure is logged
     * and rethrown as MasterAgreementServicesException.
     */
    public SecurityAgreementDataObject retrieveSecurityAgreement(
        String shelf,
        String mnemonic,
        String extension,
        SecurityAgreementEnumeration agreementType)
        throws MasterAgreementServicesException {

        OTCLogManager.error(CLASS, "Info - Entering retrieveSecurityAgreement()");

        SecurityAgreementDataObject securityAgreement = new SecurityAgreementDataObject();
        OTCCollection saResultCollection = new OTCCollection();
        SecurityAgreementQuery sQuery = new SecurityAgreementQuery();
        
        // All four filters are set even when an argument is null; how the query treats a null
        // filter is up to the query classes.
        sQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
        sQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,
                                 mnemonic);
        sQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,
                                 extension);
        sQuery.setComponentValue(SecurityAgreementComponents.TYPE,
                                 agreementType);

        try {
            // The inherited helper fills saResultCollection, using securityAgreement as the row
            // template. The five catch blocks that follow each wrap one failure kind with its own
            // message.
            retrieveDataObject(securityAgreement,
                               sQuery,
                               saResultCollection);
        } catch (RetrieveFailedException exFailedRetrieveSA) {
            OTCLogManager.error(CLASS, "Failed - Unable to retrieve SecurityAgreement");
            String errMsg = "Failed - Unable to retrieve SecurityAgreement; Please contact Programming Staff!";
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(exFailedRetrieveSA, errMsg);
            throw masEx;
        } catch (DBConnectionFailedException exFailedDBConn) {
            OTCLogManager.error(CLASS, "Failed - Unable to establish Database connection");
            String errMsg = "Failed - Unable to establish Database connection; Please contact Programming Staff!";
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(exFailedDBConn, errMsg);
            throw masEx;
        } catch (InvalidSecurityOperationException exInvalidSecurityOp) {
            OTCLogManager.error(CLASS, "Failed - Invalid security operation");
            String errMsg = "Failed - Invalid security operation; Please contact Programming Staff!";
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(exInvalidSecurityOp, errMsg);
            throw masEx;
        } catch (DataObjectSecurityBreachException exDataObjSec) {
            OTCLogManager.error(CLASS, "Failed - Data object security breach");
            String errMsg = "Failed - Data object security breach; Please contact Programming Staff!";
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(exDataObjSec, errMsg);
            throw masEx;
        } catch(SecurityBreachException exSecBreach) {
            OTCLogManager.error(CLASS, "Failed - General data security breach");
            String errMsg = "Failed - General data security breach; Please contact Programming Staff!";
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(exSecBreach, errMsg);
            throw masEx;                           
        }       
        // Example: two matching rows return the first of them. No match returns the object created
        // above, so callers always get a non-null object and have to look at its fields to tell a
        // match from no match.
        if (saResultCollection.size() > 0) {
            securityAgreement = (SecurityAgreementDataObject) saResultCollection.elementAt(0);
        }
        OTCLogManager.error(CLASS, "Info - Complete retrieveSecurityAgreement()");        
        return securityAgreement;
    }

    /**
     * Looks up a master agreement by shelf, mnemonic and extension. It returns the first matching
     * row, or the newly created empty object when nothing matches. Each of the five failure kinds
     * is logged and wrapped in MasterAgreementServicesException, with a message that names the
     * agreement key and the cause's details.
     */
    public MasterAgreementDataObject retrieveMasterAgreement(
        String shelf,
        String mnemonic,
        String extension)
        throws MasterAgreementServicesException {

        OTCLogManager.error(CLASS, "Info - Entering retrieveMasterAgreement()");
        
        MasterAgreementDataObject masterAgreement =
            new MasterAgreementDataObject();
        OTCCollection coll = new OTCCollection();
        MasterAgreementQuery query = new MasterAgreementQuery();
        query.setComponentValue(MasterAgreementComponents.SHELF, shelf);
        query.setComponentValue(MasterAgreementComponents.MNEMONIC, mnemonic);
        query.setComponentValue(MasterAgreementComponents.EXTENSION, extension);

        // Used only in error messages. Example: shelf A, mnemonic B and extension C give A|B|C. A
        // null part is written as the text null, so a missing extension gives A|B|null.
        String maID = shelf + "|" + mnemonic + "|" + extension;

        try {
            retrieveDataObject(masterAgreement, query, coll);
        } catch (RetrieveFailedException e) {
            // getDetails is used here rather than getMessage, so the message carries whatever
            // detail text the cause provides, followed by the same contact note as the other
            // cases.
            String errMsg =
                "Failed to retrieve Master Agreement [" + maID + "]. Reason: "
                + e.getDetails()
                + " Please contact Programming Staff!";
            OTCLogManager.error(CLASS, errMsg);                
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(e, errMsg);
            throw masEx;
        } catch (DBConnectionFailedException e) {
            String errMsg =
                "Failed to establish Database connection while retrieving Master Agreement ["
                + maID
                + "]. Reason: "
                + e.getDetails()
                + " Please contact Programming Staff!";
            OTCLogManager.error(CLASS, errMsg);                
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(e, errMsg);
            throw masEx;
        } catch (InvalidSecurityOperationException e) {
            String errMsg =
                "Invalid security operation while retrieving Master Agreement ["
                + maID
                + "]. Reason: "
                + e.getDetails()
                + " Please contact Programming Staff!";
            OTCLogManager.error(CLASS, errMsg);                
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(e, errMsg);
            throw masEx;
        } catch (DataObjectSecurityBreachException e) {
            String errMsg =
                "Data object security breach while retrieving Master Agreement ["
                + maID
                + "]. Reason: "
                + e.getDetails()
                + " Please contact Programming Staff!";
            OTCLogManager.error(CLASS, errMsg);                
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(e, errMsg);
            throw masEx;            
        } catch (SecurityBreachException e) {
            String errMsg =
                "General data security breach while retrieving Master Agreement ["
                + maID
                + "]. Reason: "
                + e.getDetails()
                + " Please contact Programming Staff!";
            OTCLogManager.error(CLASS, errMsg);                
            MasterAgreementServicesException masEx =
                new MasterAgreementServicesException(e, errMsg);
            throw masEx;            
        }

        // Rows after the first are ignored. With no rows, the empty object created at the start of
        // the method is what gets returned.
        if (coll.size() > 0) {
            masterAgreement = (MasterAgreementDataObject) coll.elementAt(0);
        }
        
        OTCLogManager.error(CLASS, "Info - Complete retrieveMasterAgreement()");
        return masterAgreement;
    }


}
