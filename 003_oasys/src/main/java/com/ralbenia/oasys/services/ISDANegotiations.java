/*
 * Stores and reads the negotiation threads kept per ticket. Each thread is a NegotiationComment
 * header row, and each has numbered NegotiationCommentDetail rows under it. Every read or write
 * goes through the one DataManager this object creates: reads build a query keyed by ticket and
 * negotiation IDs, resolve the target database through DBIndex.DB_INDEX and fill an OTCCollection.
 * New negotiation and comment IDs come from max()+1 queries, and user IDs are swapped for team
 * member names before storing. A header must carry its ticket and negotiation IDs before
 * saveNegotiationCommentDetail runs. After its insert, that method reads the details back and
 * passes them to an email builder.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentComponents;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailComponents;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailQuery;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.MasterAgreementServicesException;
import com.ralbenia.oasys.util.exception.NegotiationServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.tools.MATrackingEmailMessage;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

/**
 * Holds no state between calls other than the DataManager and the logging class, so each method
 * builds its own queries and collections.
 */
public class ISDANegotiations {
    /**
     * Shared by every retrieve and put in this class; created once in the constructor.
     */
    protected DataManager dataManager = null;
    /**
     * Class under which every log message is written; it stays null until setClass runs, so the
     * constructor calls setClass before any other method can log.
     */
    protected Class CLASS = null;

    /**
     * Declares the broad Exception because creating the DataManager may fail, and then no instance
     * is produced.
     */
    public ISDANegotiations() throws Exception {
        dataManager = new DataManager();
        setClass();
    }

    /**
     * Being protected, this may be overridden by a subclass to register and log under its own
     * class instead.
     */
    protected void setClass() {
        this.CLASS = ISDANegotiations.class;
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * Maps a user ID to a display name by asking UserProfileServices for the team member and
     * reading TEAM_MEMBER from the first row. If no row comes back, or any of the caught
     * exceptions occurs, it returns the given userID unchanged, so saving goes on with the raw ID
     * instead of failing.
     */
    private String retrieveUserName(String userID) {

        TeamMemberDataObject memberObject = new TeamMemberDataObject();
        OTCCollection list = new OTCCollection();
        try {
            OTCLogManager.debug(CLASS, "calling retrieveTeamMemberbyID : " + userID);

            UserProfileServices userServices = new UserProfileServices();
            userServices.retrieveTeamMemberbyID(userID, list);
            OTCLogManager.debug(CLASS, "retrieveTeamMemberbyID returned number of rows : " + list.size());
            // The return inside the loop ends it on the first pass, so only the first matching
            // team member is used; an empty list skips the loop and falls through to the final
            // return of userID.
            for (int i = 0; i < list.size(); i++) {
                memberObject = (TeamMemberDataObject) list.elementAt(i);
                return (String) memberObject.getValue(TeamMemberComponents.TEAM_MEMBER);
            }
        } catch (UserProfileServicesException u) {
            // Lookup failures are reported to both the console and the log, then handed to
            // DefaultExceptionHandler, but not rethrown.
            System.out.println("Failed to retrieve Team Member for UserID" + userID);
            OTCLogManager.error(CLASS, "Failed to retrieve Team Member for UserID" + userID);
            DefaultExceptionHandler.processException(u);
            return userID;
        } catch (InvalidSecurityOperationException e) {
            e.printStackTrace();
            return userID;
        } catch (DataObjectSecurityBreachException e) {
            e.printStackTrace();
            return userID;
        } catch (SecurityBreachException e) {
            e.printStackTrace();
            return userID;
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
            return userID;
        }
        return userID;
    }

    /**
     * Reads the single header for one ticket and negotiation pair and returns the first row the
     * query yields. saveNegotiationComment and resolveNegotiation use it to get the stored version
     * that is passed to put as the old object.
     */
    public NegotiationCommentDataObject retrieveNegotiationComment(Integer ticketID, Integer negotiationID)
                                                                        throws NegotiationServicesException,
                                                                            SecurityBreachException {

        OTCCollection commentList = new OTCCollection();
        NegotiationCommentQuery query = new NegotiationCommentQuery();
        query.setComponentValue(NegotiationCommentComponents.TICKET_I_D, ticketID);
        query.setComponentValue(NegotiationCommentComponents.NEGOTIATION_I_D, negotiationID);
        NegotiationCommentDataObject dataObj = new NegotiationCommentDataObject();
        // Resolving the database from the data object's own table name keeps the query aimed at
        // the store that holds NegotiationComment rows.
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        query.setDatabase(database);
        try {
            dataManager.retrieve(query, dataObj, commentList);
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Ticket. " + e.getMessage();
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        }
        dataObj = null;
        return (NegotiationCommentDataObject) commentList.elementAt(0);

    }
    
    /**
     * Overload that loads every header for a ticket, across all its negotiations, into the
     * caller's collection instead of returning one row; the caller owns and supplies the
     * collection.
     */
    public void retrieveNegotiationComment(Integer ticketID, OTCCollection otcList)
                                                                        throws NegotiationServicesException,
                                                                            SecurityBreachException {

    
        NegotiationCommentQuery query = new NegotiationCommentQuery();
        query.setComponentValue(NegotiationCommentComponents.TICKET_I_D, ticketID);
        NegotiationCommentDataObject dataObj = new NegotiationCommentDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        query.setDatabase(database);
        try {
            dataManager.retrieve(query, dataObj, otcList);
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Ticket. " + e.getMessage();
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        }
        dataObj = null;
    }
    

    /**
     * Loads the detail rows of one negotiation into the caller's collection; sendNegotiationEmail
     * calls it to gather the thread it mails.
     */
    public void retrieveNegotiationCommentDetail(Integer ticketID, Integer negotiationID, OTCCollection otcList)
                                                                               throws NegotiationServicesException,
                                                                                   SecurityBreachException {

        NegotiationCommentDetailQuery query = new NegotiationCommentDetailQuery();
        query.setComponentValue(NegotiationCommentDetailComponents.TICKET_I_D, ticketID);
        query.setComponentValue(NegotiationCommentDetailComponents.NEGOTIATION_I_D, negotiationID);
        NegotiationCommentDetailDataObject dataObj = new NegotiationCommentDetailDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        query.setDatabase(database);
        try {
            dataManager.retrieve(query, dataObj, otcList);
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Negotiation details. " + e.getMessage();
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        }
        dataObj = null;
    }

    /**
     * Inserts or updates a header, chosen by whether NEGOTIATION_I_D is set. It returns true
     * unless the update path ran, so it also returns true when dataObj or its ticket ID is null
     * and nothing is saved. Example: ticket 42 already holds negotiations 1 to 3 and the object
     * has no negotiation ID, so it is stored as negotiation 4 with status "Pending Reply" and the
     * method returns true. If the object already carries 2, row 2 is updated and false is
     * returned.
     */
    public boolean saveNegotiationComment(NegotiationCommentDataObject dataObj)
                                   throws DBConnectionFailedException, NegotiationServicesException,
                                       EarlyBirdConcurrencyException, InvalidSecurityOperationException,
                                       SecurityBreachException {

        OTCLogManager.debug(CLASS, "Inside saveNegotiationComment");

        OTCCollection negotiationCDObjCollection = new OTCCollection();
        Integer ticketID = null;
        Integer negotiationID = null;
        String status = null;
        boolean bFirstElement = true; // This is used to determine whether this
                                      // negotiation is created for first time or not in the calling function

        try {
            if (dataObj != null) {
                ticketID = (Integer) dataObj.getValue(NegotiationCommentComponents.TICKET_I_D);
                negotiationID = (Integer) dataObj.getValue(NegotiationCommentComponents.NEGOTIATION_I_D);
                status = (String) dataObj.getValue(NegotiationCommentComponents.STATUS);

                // New negotiation: a ticket is known but no negotiation number yet.
                if (ticketID != null && negotiationID == null) {
                    
                    // Any status supplied by the caller is overwritten, so every new negotiation
                    // starts as "Pending Reply".
                    dataObj.setValue(NegotiationCommentComponents.STATUS,"Pending Reply");
                    negotiationID = getNextNegotiationID(ticketID);
                    // getNextNegotiationID swallows its own errors and returns null, so a failed
                    // lookup surfaces here as an exception rather than as a row saved without an
                    // ID.
                    if (negotiationID == null) {
                        String errMsg = " Unable to save Negotiation. Could not determine the next NegotiationID.";
                        throw new NegotiationServicesException(new Exception(errMsg), errMsg);
                    }
                    // The ID is written back into the caller's object, so the caller can read the
                    // assigned number afterwards and pass the same object to
                    // saveNegotiationCommentDetail.
                    dataObj.setValue(NegotiationCommentComponents.NEGOTIATION_I_D, negotiationID);
                    // CREATED_BY and POSTED_BY arrive as user IDs and are stored as team member
                    // names; if a lookup fails the ID itself is stored.
                    String userID = (String) dataObj.getValue(NegotiationCommentComponents.CREATED_BY);
                    String userName = retrieveUserName(userID);
                    dataObj.setValue(NegotiationCommentComponents.CREATED_BY, userName);
                    userID = (String) dataObj.getValue(NegotiationCommentComponents.POSTED_BY);
                    userName = retrieveUserName(userID);
                    dataObj.setValue(NegotiationCommentComponents.POSTED_BY, userName);
                    // The posted time is always set here at save time, replacing any value the
                    // caller put in.
                    OTCTimestamp now = new OTCTimestamp();
                    dataObj.setValue(NegotiationCommentComponents.POSTED_DATE_TIME, now.toString());
                    OTCLogManager.info(CLASS, "save NegotiationComments for  TicketID " + ticketID.toString() +
                                  " NegotiationID " + negotiationID.toString());
                    // A null old object marks this put as a new row rather than a change to a
                    // stored one.
                    dataManager.put(null, dataObj, null, false);
                } else if (ticketID != null && negotiationID != null) {
                    // The stored row is fetched first so that put receives both the current stored
                    // version and the new one; a failure here is thrown directly as
                    // NegotiationServicesException.
                    NegotiationCommentDataObject oldDataObj = retrieveNegotiationComment(ticketID, negotiationID);

                    String userID = (String) dataObj.getValue(NegotiationCommentComponents.POSTED_BY);
                    String userName = retrieveUserName(userID);
                    dataObj.setValue(NegotiationCommentComponents.POSTED_BY, userName);
                    OTCTimestamp now = new OTCTimestamp();
                    dataObj.setValue(NegotiationCommentComponents.POSTED_DATE_TIME, now.toString());
                    // A header posted with status "Resolved" keeps it; any other status is
                    // replaced with "Reply Posted". The status value must be present for this
                    // comparison.
                    if (!status.equals("Resolved") )
                        dataObj.setValue(NegotiationCommentComponents.STATUS,"Reply Posted");
                    OTCLogManager.info(CLASS, "update NegotiationComments for  TicketID " + ticketID.toString() +
                                  " NegotiationID " + negotiationID.toString());
                    // Unlike resolveNegotiation, the caller's whole object is written as the new
                    // version, so every field it carries replaces the stored value.
                    dataManager.put(oldDataObj, dataObj, null, false);
                    bFirstElement = false;
                }

            }
        } catch (PutFailedException e) {
            String errMsg =
                " An error occured while saving Negotiation.  Please contact programming staff " +
                                           e.getMessage();
            NegotiationServicesException ex = new NegotiationServicesException(e, errMsg);
            throw ex;
        } catch (DBConnectionFailedException e) {
            String errMsg = " Unable to save Negotiation. ";
            errMsg = errMsg + " There were problems connecting to the database. Please contact programming staff";
            NegotiationServicesException ex = new NegotiationServicesException(e, errMsg);
            throw ex;
        } catch (com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        } catch (com.ralbenia.oasys.util.exception.InvalidSecurityOperationException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        } catch (com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw new NegotiationServicesException(e, " Unable to save Negotiation. " + e.getMessage());
        } catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        }
        
        return bFirstElement;
    }


    /**
     * Marks a negotiation resolved, but only when the incoming status is "Resolved" and both IDs
     * are set; otherwise it returns without writing. It starts from a copy of the stored row, so
     * only POSTED_BY, POSTED_DATE_TIME and STATUS change. Other fields in the caller's object are
     * ignored.
     */
    public void resolveNegotiation(NegotiationCommentDataObject dataObj)
                            throws DBConnectionFailedException, NegotiationServicesException,
                                                                   EarlyBirdConcurrencyException,
                                                                   InvalidSecurityOperationException,
                                                                   SecurityBreachException
    {
        
        OTCLogManager.debug(CLASS, "Inside resolveNegotiation");

        OTCCollection negotiationCDObjCollection = new OTCCollection();
        Integer ticketID = null;
        Integer negotiationID = null;
        String status = null;

        try {
            // A null object is treated as nothing to resolve, not as an error.
            if (dataObj == null)
                return;
            
            ticketID = (Integer) dataObj.getValue(NegotiationCommentComponents.TICKET_I_D);
            negotiationID = (Integer) dataObj.getValue(NegotiationCommentComponents.NEGOTIATION_I_D);
            status = (String) dataObj.getValue(NegotiationCommentComponents.STATUS);              
            // The status read from the caller's object must be present; it alone decides whether
            // anything is written.
            if (status.equals("Resolved") ) {                   

                if (ticketID != null && negotiationID != null) {
                    NegotiationCommentDataObject oldDataObj = retrieveNegotiationComment(ticketID, negotiationID);
                    NegotiationCommentDataObject newDataObj = new NegotiationCommentDataObject();
                    // Cloning the stored row keeps the old object untouched for put while the copy
                    // receives the new values.
                    newDataObj = (NegotiationCommentDataObject)oldDataObj.clone();
                    String userID = (String) dataObj.getValue(NegotiationCommentComponents.POSTED_BY);
                    // As in saveNegotiationComment, the poster's user ID is replaced by the team
                    // member name, or kept as is when the lookup fails.
                    String userName = retrieveUserName(userID);
                    newDataObj.setValue(NegotiationCommentComponents.POSTED_BY, userName);
                    OTCTimestamp now = new OTCTimestamp();
                    newDataObj.setValue(NegotiationCommentComponents.POSTED_DATE_TIME, now.toString());
                    newDataObj.setValue(NegotiationCommentComponents.STATUS, status);
                    OTCLogManager.info(CLASS, "resolved Negotiations for  TicketID " + ticketID.toString() +
                                  " NegotiationID " + negotiationID.toString());
                    // The stored row goes in as the old version and the modified clone as the new
                    // one.
                    dataManager.put(oldDataObj, newDataObj, null, false);
                }
            }
        } catch (PutFailedException e) {
            String errMsg =
                " An error occured while saving Negotiation.  Please contact programming staff " +
                                           e.getMessage();
            NegotiationServicesException ex = new NegotiationServicesException(e, errMsg);
            throw ex;
        } catch (DBConnectionFailedException e) {
            String errMsg = " Unable to save Negotiation. ";
            errMsg = errMsg + " There were problems connecting to the database. Please contact programming staff";
            NegotiationServicesException ex = new NegotiationServicesException(e, errMsg);
            throw ex;
        } catch (com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        } catch (com.ralbenia.oasys.util.exception.InvalidSecurityOperationException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        } catch (com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw new NegotiationServicesException(e, " Unable to save Negotiation. " + e.getMessage());
        } catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        }
            
    }    

    /**
     * Adds one detail row under a header. The header must already have its ticket and negotiation
     * IDs, for example after saveNegotiationComment has assigned them. Only NEGOTIATION_I_D,
     * COMMENT_I_D, POSTED_BY and POSTED_DATE_TIME are set here; the other columns, ticket
     * included, come from the caller's detail object. After the insert it sends the notification
     * email.
     */
    public void saveNegotiationCommentDetail(NegotiationCommentDataObject dataObj,
                                             NegotiationCommentDetailDataObject commentDetailObj,
                                             boolean bAddNegotiation)
                                      throws DBConnectionFailedException, NegotiationServicesException,
                                          EarlyBirdConcurrencyException,
                                          InvalidSecurityOperationException, SecurityBreachException {

        OTCLogManager.debug(CLASS, "Inside saveNegotiationCommentDetail");

        OTCCollection negotiationCDObjCollection = new OTCCollection();

        try {
            if (dataObj != null) {
                Integer ticketID = (Integer) dataObj.getValue(NegotiationCommentComponents.TICKET_I_D);
                Integer negotiationID = (Integer) dataObj.getValue(NegotiationCommentComponents.NEGOTIATION_I_D);
                // Comment numbers run per ticket and negotiation pair. Example: negotiation 4 on
                // ticket 42 with comments 1 and 2 gets comment 3; a negotiation with no comments
                // yet gets 1.
                Integer nextCommentID = getNextNegotiationCommentID(ticketID, negotiationID);
                // A null ID means the max query failed and its error was only printed, so the save
                // is stopped here instead of inserting a row without a CommentID.
                if (nextCommentID == null) {
                    String errMsg = " Unable to save Negotiation Details. Could not determine the next CommentID.";
                    throw new NegotiationServicesException(new Exception(errMsg), errMsg);
                }
                commentDetailObj.setValue(NegotiationCommentDetailComponents.NEGOTIATION_I_D, negotiationID);
                commentDetailObj.setValue(NegotiationCommentDetailComponents.COMMENT_I_D, nextCommentID);
                String postedby = (String) dataObj.getValue(NegotiationCommentComponents.POSTED_BY);
                
                // When true, the header's POSTED_BY is copied as it stands; after
                // saveNegotiationComment has inserted that header it already holds the looked-up
                // name. When false the value is looked up again, and retrieveUserName returns it
                // unchanged if no team member matches.
                if (bAddNegotiation)
                    commentDetailObj.setValue(NegotiationCommentDetailComponents.POSTED_BY, postedby);
                else
                {
                    String userName = retrieveUserName(postedby);
                    commentDetailObj.setValue(NegotiationCommentDetailComponents.POSTED_BY, userName);
                }

				// The detail row gets its own timestamp, taken when this row is saved.
				OTCTimestamp now = new OTCTimestamp();
				commentDetailObj.setValue(NegotiationCommentDetailComponents.POSTED_DATE_TIME, now.toString());
                OTCLogManager.info(CLASS, "save NegotiationCommentDetail for  TicketID " + ticketID.toString() +
                              " NegotiationID " + negotiationID.toString() + " CommentID " + nextCommentID.toString());

                // The insert comes before the email so the detail rows read back while building
                // the message include this comment.
                dataManager.put(null, commentDetailObj, null, false);
                // Errors that sendNegotiationEmail logs and swallows leave the saved row in place;
                // a DBConnectionFailedException it throws is caught below and wrapped like a
                // storage error.
                sendNegotiationEmail(ticketID, negotiationID, dataObj,bAddNegotiation);
            }
        } catch (PutFailedException e) {
            String errMsg =
                " An error occured while saving Negotiation Details.  Please contact programming staff" +
                                           e.getMessage();
            NegotiationServicesException ex = new NegotiationServicesException(e, errMsg);
            throw ex;
        } catch (DBConnectionFailedException e) {
            String errMsg = " Unable to save Negotiation Details. ";
            errMsg = errMsg + " There were problems connecting to the database. Please contact programming staff";
            NegotiationServicesException ex = new NegotiationServicesException(e, errMsg);
            throw ex;
        } catch (com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        } catch (com.ralbenia.oasys.util.exception.InvalidSecurityOperationException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        } catch (com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw new NegotiationServicesException(e, " Unable to save Negotiation Details. " + e.getMessage());
        } catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
        }

    }

    /**
     * Returns one more than the highest NegotiationID stored for the ticket. On a retrieve,
     * connection or security failure it logs at debug level and returns null, which the caller
     * turns into an exception.
     */
    private Integer getNextNegotiationID(Integer ticketID) {

        Integer negotiationID = null;


        StringQuery stringQuery = new StringQuery();
        DBIndex dbindex = DBIndex.DB_INDEX;
        // The database is resolved from the literal table name, so it must match the table named
        // in the SQL below.
        String dbName = dbindex.resolveDataBase("NegotiationComment");
        OTCLogManager.info(CLASS, "resolveDataBase for NegotiationComment : " + dbName);
        stringQuery.setDatabase(dbName);
        stringQuery.setQuery("select max(NegotiationID) from NegotiationComment where TicketID = " +
                             ticketID.toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection ticketCollection = new OTCCollection();
        try {
            dataManager.retrieve(stringQuery, stringObject, ticketCollection);
            // An empty collection leaves the result null, the same as a failed query.
            if (ticketCollection.size() > 0) {
                stringObject = (StringDataObject)ticketCollection.elementAt(0);
                String sString = (String)stringObject.getValue(StringComponents.VALUE);
                // max() over no rows yields NULL in SQL, so a ticket without negotiations is
                // treated as max 0 and its first negotiation becomes 1; with max 3 the next ID is
                // 4.
                if (sString == null)
                    sString = "0";
                Integer nString = new Integer(sString);
                OTCLogManager.debug(CLASS, "max NegotiationID " + nString);
                negotiationID = new Integer(nString.intValue() + 1);
                OTCLogManager.debug(CLASS, "next NegotiationID " + negotiationID);
            }

        } catch (RetrieveFailedException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
        } catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
        } catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
        }
        
        return negotiationID;
    }

    /**
     * Same max()+1 scheme as getNextNegotiationID, but it counts comments within one negotiation
     * of one ticket. It reads NegotiationCommentDetail using the database resolved for
     * NegotiationComment, so both tables are expected in the same store.
     */
    private Integer getNextNegotiationCommentID(Integer ticketID,
                                                Integer negotiationID) {

        Integer commentID = null;

        StringQuery stringQuery = new StringQuery();
        DBIndex dbindex = DBIndex.DB_INDEX;
        String dbName = dbindex.resolveDataBase("NegotiationComment");
        OTCLogManager.info(CLASS, "resolveDataBase for NegotiationComment : " + dbName);
        stringQuery.setDatabase(dbName);
        stringQuery.setQuery("select max(CommentID) from NegotiationCommentDetail where TicketID = " +
                             ticketID.toString() + " and NegotiationID = " + negotiationID.toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection ticketCollection = new OTCCollection();
        try {
            dataManager.retrieve(stringQuery, stringObject, ticketCollection);
            // Without a row the method returns null, which saveNegotiationCommentDetail turns into
            // an exception.
            if (ticketCollection.size() > 0) {
                stringObject = (StringDataObject)ticketCollection.elementAt(0);
                String sString = (String)stringObject.getValue(StringComponents.VALUE);
                // A negotiation with no details gives NULL from max(), read as 0, so its first
                // comment is numbered 1.
                if (sString == null)
                    sString = "0";
                Integer nString = new Integer(sString);
                OTCLogManager.debug(CLASS, "max CommentID " + nString);
                commentID = new Integer(nString.intValue() + 1);
                OTCLogManager.debug(CLASS, "next CommentID " + commentID);
            }

        } catch (RetrieveFailedException e) {
            e.printStackTrace();
        } catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
            e.printStackTrace();
        } catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
            e.printStackTrace();
        }
        
        return commentID;
    }

    /**
     * Sets the workflow state of the first worklist row found for the ticket, writing a clone with
     * the new STATE against the stored row. If no worklist row exists nothing is written and no
     * error is raised.
     */
    public void updateWorkList(Integer ticketID,
                               WorkflowStateEnumeration eState) throws DBConnectionFailedException, NegotiationServicesException, 
                               EarlyBirdConcurrencyException,
                               InvalidSecurityOperationException, SecurityBreachException
    { 

        OTCLogManager.debug(CLASS, "Inside updateWorkList for ticketID " + ticketID.toString());

        WFRTWorklistQuery query = new WFRTWorklistQuery();
        query.setComponentValue(WFRTWorklistComponents.TICKET_I_D, ticketID);

        OTCLogManager.debug(CLASS, "calling retrieveTicket from WorkList : " + ticketID.toString());

        OTCCollection list = new OTCCollection();
        WFRTWorklistDataObject worklistDataObj = new WFRTWorklistDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(worklistDataObj.getTableName());
        query.setDatabase(database);
        try {
            dataManager.retrieve(query, worklistDataObj, list);
            OTCLogManager.debug(CLASS, "retrieveTicket returned number of rows : " + list.size());
            // Only the first row is changed, even if the query returns several for the ticket.
            if (list.size() > 0) {
                
                WFRTWorklistDataObject dataObj = new WFRTWorklistDataObject();
                dataObj = (WFRTWorklistDataObject) list.elementAt(0);
                WFRTWorklistDataObject newDataObj = new WFRTWorklistDataObject();
                // The clone becomes the new version while the retrieved row is kept unchanged as
                // the old one for put.
                newDataObj = (WFRTWorklistDataObject)dataObj.clone();
                // A new enumeration object is built from eState, so the stored row does not share
                // the caller's instance.
                newDataObj.setValue(WFRTWorklistComponents.STATE, new WorkflowStateEnumeration(eState));
                dataManager.put(dataObj, newDataObj, null, false);
            }
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Ticket from WorkList. " + e.getMessage();
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        } catch (PutFailedException e) {
            String errMsg = "There were problems in put to the database. ";
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. ";
            NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
            throw ue;
        } catch (EarlyBirdConcurrencyException e) {
            e.printStackTrace();
            throw e;
        } catch (SecurityBreachException e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Returns how many of the ticket's negotiations are not "Resolved", so 0 means every
     * negotiation is resolved. It returns -1 when the ticket has none, when a count comes back
     * null or empty, or when a query fails. Example: ticket 42 has 3 negotiations, one of them
     * resolved; the first count gives 3, the second gives 2, and 2 is returned.
     */
    public int CheckResolveStatus(Integer ticketID)
    {
        int nCount = -1;

        StringQuery stringQuery = new StringQuery();
        DBIndex dbindex = DBIndex.DB_INDEX;
        String dbName = dbindex.resolveDataBase("NegotiationComment");
        OTCLogManager.info(CLASS, "resolveDataBase for NegotiationComment : " + dbName);
        stringQuery.setDatabase(dbName);
        stringQuery.setQuery("select count(*) from NegotiationComment where TicketID=" + ticketID.toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection countCollection = new OTCCollection();
        try {
            dataManager.retrieve(stringQuery, stringObject, countCollection);
            if (countCollection.size() > 0) {
                stringObject = (StringDataObject)countCollection.elementAt(0);
                String sString = (String)stringObject.getValue(StringComponents.VALUE);
                // A null total returns the starting value, -1.
                if (sString == null)
                    return nCount;
                Integer nString = new Integer(sString);
                int totalCount = nString.intValue();
                // A ticket with no negotiations gives -1 instead of 0, so callers can tell "none
                // at all" apart from "all resolved".
                if (totalCount == 0)
                    return -1;
                
                // In SQL a row whose Status is NULL fails the != test, so such a row counts toward
                // the total above but not toward this unresolved count.
                stringQuery.setQuery("select count(*) from NegotiationComment where TicketID=" + ticketID.toString() +
                                     " and Status != '" +  "Resolved" + "'");
                // The collection is cleared before reuse so that elementAt(0) reads the second
                // count and not the row left by the first query.
                countCollection.removeAllElements();
                dataManager.retrieve(stringQuery,stringObject,countCollection);
                if (countCollection.size() > 0)
                {
                    stringObject = (StringDataObject)countCollection.elementAt(0);
                    String valueString = (String)stringObject.getValue(StringComponents.VALUE);
                    // If the second count is null, nCount stays -1.
                    if (valueString != null)
                    {
                        nString = new Integer(valueString);
                        nCount = nString.intValue();
                    }
                }                                

            }

        } catch (RetrieveFailedException e) {
            e.printStackTrace();
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
        } catch (SecurityBreachException e) {
            e.printStackTrace();
        }
        return nCount;
    }
    
    /**
     * Builds and sends the notification for a newly saved comment. It reads the ticket and master
     * agreement negotiation for the ticket, reads every detail row of the negotiation, and passes
     * them with the header and the add flag to MATrackingEmailMessage. Security, master agreement
     * and user profile errors are logged and do not reach the caller. NegotiationServicesException
     * from reading the details and DBConnectionFailedException do propagate.
     */
    private void sendNegotiationEmail(Integer ticketID,
									Integer negotiationID,
									NegotiationCommentDataObject commentDataObj,
									boolean bAddNegotiation)
					throws DBConnectionFailedException, NegotiationServicesException
	{
   
        OTCLogManager.debug(CLASS,"Inside sendNegotiationEmail");
        
        TicketDataObject tktDataObject = null;
        MANegotiationDataObject maNegotiationDataObject = null;             
        
        OTCCollection dataObjCollection = new OTCCollection();
        OTCCollection negotiationDataObjCollection = new OTCCollection();
        try
        {
            MasterAgreementServices isdaServices = new MasterAgreementServices();
            // The casts below depend on the ticket being at index 0 of the returned collection and
            // its master agreement negotiation at index 1.
            isdaServices.retrieveMasterAgreementDetails(ticketID, dataObjCollection);
            tktDataObject = (TicketDataObject) dataObjCollection.elementAt(0);
            maNegotiationDataObject = (MANegotiationDataObject) dataObjCollection.elementAt(1);
            
            // Runs after the caller's insert, so the collection includes the comment just saved.
            retrieveNegotiationCommentDetail(ticketID, negotiationID, negotiationDataObjCollection);  
            
            MATrackingEmailMessage negotiationEmail = new MATrackingEmailMessage();
            // bAddNegotiation is passed through so the message can tell a new negotiation from a
            // reply to an existing one.
            negotiationEmail.processNegotiationSendEmail(tktDataObject, maNegotiationDataObject, commentDataObj,negotiationDataObjCollection, bAddNegotiation);
        }
        catch (SecurityBreachException ex)
        {
            OTCLogManager.error(CLASS, "Security breached while trying to retrieve ticket " + ticketID +
                    " in ISDANegotiations.sendNegotiationEmail. ", ex);            
        }
        catch (MasterAgreementServicesException ex)
        {
            OTCLogManager.error(CLASS,
                                "Error retrieving ticket " + ticketID + " " + ex.getMessage(),
                                ex);
        }
        catch (UserProfileServicesException ex)
        {
            OTCLogManager.error(CLASS, ex.getMessage());
        }            
    }    
}
