/*
 * Provides the Referrals services: reading, searching and saving issues and their messages, and
 * emailing the people tied to an issue when a message is saved. Every read goes through
 * fetchObjectsFromDB or fetchObjectsFromDBAsTableModelObject. These pick a prototype data object
 * from the query type and turn the store's checked exceptions into ReferralsException. Message
 * text is cut into 250-character segments by unpackSegments before it is stored, and packSegments
 * joins them back into one segment after a read. saveIssueMessage writes first and then calls
 * sendMail, which swallows its own failures, so a mail problem never undoes or fails a save that
 * already went through.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageQuery;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageSegmentComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageSegmentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueQuery;
import com.ralbenia.oasys.dbobject.wfdb.IssueSubscriptionComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueSubscriptionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsSearchDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReferralsException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.XMLFactory;
import com.ralbenia.oasys.util.primitive.XMLTransform;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.sql.Timestamp;

/**
 * ReferralsServices performs functionality specific to
 * the Referrals module.
 */
public class ReferralsServices
        extends AbstractServices {
    /**
     * Used by sendMail to read each team member's notification preferences and email address.
     */
    private UserProfileServices userServices = null;
    private XMLFactory xmlFactory = XMLFactory.XMLFACTORY;
    /**
     * Stylesheet path read when each instance is built; sendMail uses it to turn the issue and
     * message XML into the HTML mail body.
     */
    private String xsltFile = PreferencesReader.getPropertyValue("REFERRALS_MAIL_XSLT_FILE");
    /**
     * Does the delivery for sendMail, which sets a retry count of 5 on it before each send.
     */
    MessagingServices messagingServices = null;
    /**
     * Sender address read once when the class loads and handed to messagingServices.sendMail next
     * to the message author.
     */
    static String FROM_EMAIL_ADDRESS = PreferencesReader.getPropertyValue("REFERRALS_FROM_EMAIL");
    
    static String REFERRALS_URL = PreferencesReader.getPropertyValue("REFERRALS_URL");
    static String REFERRALS_MAIL_XSLT = PreferencesReader.getPropertyValue("REFERRALS_MAIL_XSLT");
    /**
     * Static, so once a Class object is resolved every later instance reuses it through setClass.
     */
    static Class cachedClass;

    public ReferralsServices()
            throws DBConnectionFailedException, Exception {
        super();
        // Reads CLASS after super() returns, so CLASS must already hold this class by then for log
        // entries to be filed under it.
        OTCLogManager.registerClass(CLASS);
        // Both helper services are built per instance, so each ReferralsServices holds its own
        // pair.
        userServices = new UserProfileServices();
        messagingServices = new MessagingServices();
    }

    protected void setClass() {
        //Resolve the class once and cache it.
        Class c = cachedClass;
        // Class.forName runs only while the cache is empty; after that CLASS is copied straight
        // from cachedClass.
        if (c == null) {
            try {
                c = Class.forName("com.ralbenia.oasys.services.ReferralsServices");
            } catch (ClassNotFoundException e) {
                // A failed lookup becomes an Error rather than a checked exception, so callers of
                // setClass need no throws clause.
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = c;
        }
        CLASS = c;
    }

    //------------------------------------------------------------------
//// private methods ////
    private void fetchObjectsFromDB(DBQuery query, OTCCollection outputDataObjectCollection) throws ReferralsException {

        // Fills outputDataObjectCollection with rows matching query, using a new empty object of
        // the query's type as the prototype for retrieveDataObject. Only IssueQuery and
        // IssueMessageQuery are known; any other query type returns at once and leaves the
        // collection untouched.
        AbstractDataObject outobj = null;

        // determine DataObject to work with
        if (query instanceof IssueQuery) {
            outobj = new IssueDataObject();
        } else if (query instanceof IssueMessageQuery) {
            outobj = new IssueMessageDataObject();
        }

        //if no valid objects available, just return having done nothing
        if (outobj == null) {
            // Returning here throws nothing, so a caller cannot tell an unknown query type from a
            // query that found no rows.
            return;
        }

        try {
            // Rows are added to the caller's collection, so a collection passed in non-empty keeps
            // its earlier entries.
            retrieveDataObject(outobj, query, outputDataObjectCollection);

        } catch (RetrieveFailedException e) {
            // Each of the five failure types is logged and then rethrown as ReferralsException,
            // with the cause kept and a short prefix added to its message.
            OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", e);
            ReferralsException ex = new ReferralsException(e, "Unable to retrieve from DB. " + e.getMessage());
            throw ex;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
            ReferralsException ex = new ReferralsException(e, "Unable to connect to DB. " + e.getMessage());
            throw ex;
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            ReferralsException ex = new ReferralsException(e, "Invalid security operation. " + e.getMessage());
            throw ex;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ReferralsException ex = new ReferralsException(e, "Data object sercurit breach. " + e.getMessage());
            throw ex;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ReferralsException ex = new ReferralsException(e, "Security breach. " + e.getMessage());
            throw ex;
        }

        outobj = null;
    }

    private void fetchObjectsFromDBAsTableModelObject(
            DBQuery query, TableModelDataObject tableModelDataObject)
            throws ReferralsException {

        // Same type dispatch and exception translation as fetchObjectsFromDB, but
        // retrieveDataObject fills a TableModelDataObject for grid display instead of a
        // collection.
        AbstractDataObject outobj = null;

        if (query instanceof IssueQuery) {
            outobj = new IssueDataObject();
        } else if (query instanceof IssueMessageQuery) {
            outobj = new IssueMessageDataObject();
        }

        if (outobj == null) {
            return;
        }

        try {
            retrieveDataObject(outobj, query, tableModelDataObject);

        } catch (RetrieveFailedException e) {
            OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", e);
            ReferralsException ex = new ReferralsException(e, "Unable to retrieve from DB. " + e.getMessage());
            throw ex;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
            ReferralsException ex = new ReferralsException(e, "Unable to connect to DB. " + e.getMessage());
            throw ex;
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            ReferralsException ex = new ReferralsException(e, "Invalid security operation. " + e.getMessage());
            throw ex;
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            ReferralsException ex = new ReferralsException(e, "Data object sercurit breach. " + e.getMessage());
            throw ex;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            ReferralsException ex = new ReferralsException(e, "Security breach. " + e.getMessage());
            throw ex;
        }

        outobj = null;
    }

    //-------------------------------------------------------------------
//// public methods ////
    public void retrieveIssues(String teamMember, OTCCollection collection)
            throws ReferralsException {

        IssueDataObject dataObject = null;
        // An IssueQuery with no component values set, so the rows returned are whatever the query
        // yields without criteria from this method.
        IssueQuery query = new IssueQuery();

        fetchObjectsFromDB(query, collection);
    }

    /**
     * Looks up one issue by ID and returns the first row returned, or null when none matches.
     */
    public IssueDataObject retrieveIssue(Integer issueID)
            throws ReferralsException {

        IssueDataObject dataObject = null;
        IssueQuery query = new IssueQuery();
        OTCCollection collection = new OTCCollection();

        // Sets the ISSUE_I_D component, which makes the query match on issue ID.
        query.setComponentValue(IssueComponents.ISSUE_I_D, issueID);
        fetchObjectsFromDB(query, collection);

        if (collection != null && collection.size() > 0) {
            dataObject = (IssueDataObject) collection.get(0);
        }

        return dataObject;
    }

    /**
     * Appends every message of the issue to collection, then replaces each message's segment list
     * with a single joined segment so callers see whole text.
     */
    public void retrieveIssueMessages(Integer issueID, OTCCollection collection)
            throws ReferralsException {

        IssueMessageDataObject dataObject = null;
        IssueMessageQuery query = new IssueMessageQuery();

        query.setComponentValue(IssueMessageComponents.ISSUE_I_D, issueID);
        fetchObjectsFromDB(query, collection);

        if (collection != null && collection.size() > 0) {
            // The loop walks the whole collection, so entries the caller put in before this call
            // are passed to packSegments too.
            for (int i = 0; i < collection.size(); i++) {
                dataObject = (IssueMessageDataObject) collection.get(i);
                packSegments(dataObject);
            }
        }
    }

    /**
     * Fetches one message by issue ID and message ID, packs its segments and returns it, or null
     * when no row matches.
     */
    private IssueMessageDataObject retrieveIssueMessage(Integer issueID, Integer messageID)
            throws ReferralsException {

        IssueMessageDataObject dataObject = null;
        IssueMessageQuery query = new IssueMessageQuery();

        query.setComponentValue(IssueMessageComponents.ISSUE_I_D, issueID);
        query.setComponentValue(IssueMessageComponents.MESSAGE_I_D, messageID);
        OTCCollection collection = new OTCCollection();
        fetchObjectsFromDB(query, collection);
        if (collection != null && collection.size() > 0) {
            dataObject = (IssueMessageDataObject) collection.get(0);
            packSegments(dataObject);
        }
        return dataObject;
    }

    public void search(ReferralsSearchDataObject searchObj,
                       TableModelDataObject tableModelDataObject)
            throws ReferralsException {

        IssueDataObject dataObject = null;
        IssueQuery query = new IssueQuery();
        Integer key = null;
        String value = null;
        Timestamp time = null;

        String queryStmt = "exec IssuesSearch ";

        // Integer and enum values go into the statement unquoted; string values are quoted and
        // passed through escapeSql first.
        key = (Integer) searchObj.getValue(IssueComponents.ISSUE_I_D);
        if (key != null) {
            queryStmt += "@IssueID =" + key + ", ";
        }

        key = (Integer) searchObj.getValue(TransactionBrowserComponents.DEAL);
        if (key != null) {
            queryStmt += "@Deal =" + key + ", ";
        }

        // The enum's getValue result is what is written into the statement, not the enum object
        // itself.
        ProductClassEnumeration productClass = (ProductClassEnumeration)
                searchObj.getValue(TransactionBrowserComponents.PRODUCT_CLASS);
        if (productClass != null) {
            queryStmt += "@ProductClass =" + productClass.getValue() + ", ";
        }

        value = (String) searchObj.getValue(IssueComponents.STATUS);
        if (value != null) {
            queryStmt += "@Status ='" + escapeSql(value) + "', ";
        }

        value = (String) searchObj.getValue(IssueComponents.CREATED_BY);
        if (value != null) {
            queryStmt += "@CreatedBy ='" + escapeSql(value) + "', ";
        }

        // CREATED_DATE_TIME supplies the lower date bound and LAST_MODIFIED the upper one, each
        // written with Timestamp.toString inside quotes.
        time = (Timestamp) searchObj.getValue(IssueComponents.CREATED_DATE_TIME);
        if (time != null) {
            queryStmt += "@IssueDateFrom ='" + time.toString() + "', ";
        }

        time = (Timestamp) searchObj.getValue(IssueComponents.LAST_MODIFIED);
        if (time != null) {
            queryStmt += "@IssueDateTo ='" + time.toString() + "', ";
        }

        value = (String) searchObj.getValue(TransactionBrowserComponents.OPERATIONS_FILE);
        if (value != null) {
            queryStmt += "@OperationsFile ='" + escapeSql(value) + "', ";
        }

        value = (String) searchObj.getValue(TransactionBrowserComponents.COUNTER_PARTY_NAME);
        if (value != null) {
            queryStmt += "@CounterPartyName ='" + escapeSql(value) + "', ";
        }

        value = (String) searchObj.getValue(TransactionBrowserComponents.PARTY_LEGAL_ENTITY);
        if (value != null) {
            queryStmt += "@PartyLegalEntity ='" + escapeSql(value) + "', ";
        }

        // Every optional parameter above ends in a comma, so this fixed last parameter is needed
        // to close the argument list.
        queryStmt += "@Dummay = 1";

        query.setQuery(queryStmt);
        fetchObjectsFromDBAsTableModelObject(query, tableModelDataObject);
    }

    /**
     * Runs exec IssuesByUser for one team member and subscription type; both strings are quoted
     * and have their single quotes doubled.
     */
    public void retrieveIssuesByUser(String teamMember, String subscriptionType,
                                     TableModelDataObject tableModelDataObject)
            throws ReferralsException {

        IssueDataObject dataObject = null;
        IssueQuery query = new IssueQuery();

        query.setQuery("exec IssuesByUser @TeamMember ='" + escapeSql(teamMember) +
                "', @SubscriptionType='" + escapeSql(subscriptionType) + "'");

        fetchObjectsFromDBAsTableModelObject(query, tableModelDataObject);
    }

    public void retrieveIssuesByDeal(Integer deal, TableModelDataObject tableModelDataObject)
            throws ReferralsException {

        IssueDataObject dataObject = null;
        IssueQuery query = new IssueQuery();

        // The deal is concatenated unquoted, so a null deal is written as the text null.
        query.setQuery("exec IssuesByLinks @Deal =" + deal);

        fetchObjectsFromDBAsTableModelObject(query, tableModelDataObject);
    }

    public void retrieveIssuesByBreakId(Integer breakId, TableModelDataObject tableModelDataObject)
            throws ReferralsException {

        IssueDataObject dataObject = null;
        IssueQuery query = new IssueQuery();

        // Uses the same stored procedure as retrieveIssuesByDeal, but with the @BreakID parameter
        // instead of @Deal.
        query.setQuery("exec IssuesByLinks @BreakID =" + breakId);

        fetchObjectsFromDBAsTableModelObject(query, tableModelDataObject);
    }

    /**
     * Writes an issue through dataManager.put as an old/new pair: with oldIssue set the write is
     * based on that issue, and with only newIssue it is created and stamped with its creator. The
     * issue ID is read only to label error messages, so for a new issue they show -1.
     */
    public void saveIssue(IssueDataObject oldIssue, IssueDataObject newIssue)
            throws ReferralsException {
        Integer issueID = new Integer(-1);
        OTCCollection collection = null;

        if (oldIssue != null) {
            issueID = (Integer) oldIssue.getValue(IssueComponents.ISSUE_I_D);
        } else if (newIssue != null) {
            // Creator and creation time are stamped here, so values the caller set for them on a
            // new issue are overwritten; the time zone is always the fixed text EDT.
            OTCTimestamp now = new OTCTimestamp();
            newIssue.setValue(IssueComponents.CREATED_BY, getUserName());
            newIssue.setValue(IssueComponents.CREATED_DATE_TIME, now.toString());
            newIssue.setValue(IssueComponents.CREATED_T_Z, "EDT");
        }

        try {
            // Any of the four failures is rethrown as ReferralsException, with a message naming
            // the exception type and the issue ID.
            dataManager.put(oldIssue, newIssue, null, true);
        } catch (PutFailedException e) {
            String errMsg = new StringBuffer(" An error PutFailedException occured while saving Issue ").
                    append(issueID).append(":").append(e.getMessage()).toString();
            ReferralsException ae = new ReferralsException(e, errMsg);
            throw ae;
        } catch (DBConnectionFailedException e) {
            String errMsg = new StringBuffer(" An error DBConnectionFailedException occured while saving Issue ").
                    append(issueID).append(":").append(e.getMessage()).toString();
            ReferralsException ae = new ReferralsException(e, errMsg);
            throw ae;
        } catch (EarlyBirdConcurrencyException e) {
            String errMsg = new StringBuffer(" An error EarlyBirdConcurrencyException occured while saving Issue ").
                    append(issueID).append(":").append(e.getMessage()).toString();
            ReferralsException ae = new ReferralsException(e, errMsg);
            throw ae;
        } catch (SecurityBreachException e) {
            String errMsg = new StringBuffer(" An error SecurityBreachException occured while saving Issue ").
                    append(issueID).append(":").append(e.getMessage()).toString();
            ReferralsException ae = new ReferralsException(e, errMsg);
            throw ae;
        }
    }

    /**
     * Records a reply on a stored issue: reloads it by ID, clones it, adds one to REPLIES, copies
     * across only STATUS from the argument, stamps the modifier and saves. Returns null when the
     * ID is null, zero or negative, or when no stored issue matches.
     */
    public IssueDataObject updateIssue(IssueDataObject issueDataObj)
            throws ReferralsException {
        IssueDataObject newIssue = null;
        IssueDataObject oldIssue = null;
        IssueQuery query = new IssueQuery();
        OTCCollection collection = new OTCCollection();
        Integer replies = null;

        Integer issueID = (Integer) issueDataObj.getValue(IssueComponents.ISSUE_I_D);
        String status = (String) issueDataObj.getValue(IssueComponents.STATUS);

        if (issueID != null && issueID.intValue() > 0) {
            query.setComponentValue(IssueComponents.ISSUE_I_D, issueID);
            fetchObjectsFromDB(query, collection);
            if (collection != null && collection.size() > 0) {
                oldIssue = (IssueDataObject) collection.get(0);
            }
            if (oldIssue == null) {
                return null;
            }
            // The stored issue is cloned so that oldIssue stays as it was loaded and the clone
            // carries the changes; saveIssue needs both.
            newIssue = (IssueDataObject) oldIssue.clone();
            replies = (Integer) newIssue.getValue(IssueComponents.REPLIES);
            // A missing reply count counts as 0, so the first reply stores 1.
            if (replies == null) {
                replies = new Integer(0);
            }
            replies = new Integer(replies.intValue() + 1);
            // The status comes from the caller's object, and a null status there is copied over as
            // null.
            newIssue.setValue(IssueComponents.STATUS, status);
            newIssue.setValue(IssueComponents.REPLIES, replies);
            if (newIssue != null) {
                OTCTimestamp now = new OTCTimestamp();
                newIssue.setValue(IssueComponents.LAST_MODIFIED_BY, getUserName());
                newIssue.setValue(IssueComponents.LAST_MODIFIED, now.toString());
                newIssue.setValue(IssueComponents.LAST_MODIFIED_T_Z, "EDT");
            }
            saveIssue(oldIssue, newIssue);
        }
        return newIssue;
    }

    /**
     * Saves a message and then mails about it. A new message gets the next message ID for its
     * issue, its creator, creation time and EDT zone, and has its text cut into 250-character
     * segments before the write.
     */
    public void saveIssueMessage(IssueMessageDataObject oldMsg, IssueMessageDataObject newMsg)
            throws ReferralsException {

        Integer msgID = new Integer(-1);
        Integer issueID = new Integer(-1);

        if (oldMsg != null) {
            issueID = (Integer) oldMsg.getValue(IssueMessageComponents.ISSUE_I_D);
            msgID = (Integer) oldMsg.getValue(IssueMessageComponents.MESSAGE_I_D);
        } else if (newMsg != null) {
            issueID = (Integer) newMsg.getValue(IssueMessageComponents.ISSUE_I_D);
            // Has to run before unpackSegments, because each segment it builds copies the message
            // ID set here.
            msgID = getNextMessageID(issueID);
            if (msgID == null) {
                String errMsg = " Unable to get the next message ID for Issue " + issueID;
                // getNextMessageID returns null when its lookup fails, and saving without an ID is
                // refused here.
                throw new ReferralsException(new Exception(errMsg), errMsg);
            }
            newMsg.setValue(IssueMessageComponents.MESSAGE_I_D, msgID);
            newMsg.setValue(IssueMessageComponents.CREATED_BY, getUserName());
            OTCTimestamp now = new OTCTimestamp();
            newMsg.setValue(IssueMessageComponents.CREATED_DATE_TIME, now.toString());
            newMsg.setValue(IssueMessageComponents.CREATED_T_Z, "EDT");
            // Replaces the message's single segment with 250-character pieces, so the text must
            // sit in the first segment of the collection.
            unpackSegments(newMsg);
        }

        try {
            // sendMail runs only when put returned without an exception, and it catches its own
            // failures, so a mail error never reaches the caller of this method.
            dataManager.put(oldMsg, newMsg, null, false);
            sendMail(issueID, msgID);
        } catch (PutFailedException e) {
            String errMsg = new StringBuffer(" An error PutFailedException occured while saving Issue ").
                    append(issueID).append("Msg ").append(msgID).append(e.getMessage()).toString();
            ReferralsException ae = new ReferralsException(e, errMsg);
            throw ae;
        } catch (DBConnectionFailedException e) {
            String errMsg = new StringBuffer(" An error PutFailedException occured while saving Issue ").
                    append(issueID).append("Msg ").append(msgID).append(e.getMessage()).toString();
            ReferralsException re = new ReferralsException(e, errMsg);
            throw re;
        } catch (EarlyBirdConcurrencyException e) {
            String errMsg = new StringBuffer(" An error PutFailedException occured while saving Issue ").
                    append(issueID).append("Msg ").append(msgID).append(e.getMessage()).toString();
            ReferralsException re = new ReferralsException(e, errMsg);
            throw re;
        } catch (SecurityBreachException e) {
            String errMsg = new StringBuffer(" An error PutFailedException occured while saving Issue ").
                    append(issueID).append("Msg ").append(msgID).append(e.getMessage()).toString();
            ReferralsException re = new ReferralsException(e, errMsg);
            throw re;
        }
    }

    /**
     * Works out the next message number as the largest stored MessageID for the issue plus one.
     * Returns null when the lookup fails or returns no row, because the three failure types are
     * only logged at debug level. issueID must not be null, since toString is called on it.
     */
    private Integer getNextMessageID(Integer issueID) {
        Integer messageID = null;

        StringQuery stringQuery = new StringQuery();
        DBIndex dbindex = DBIndex.DB_INDEX;

        // The database that holds the IssueMessage table is looked up by name and logged before
        // the query runs.
        String dbName = dbindex.resolveDataBase("IssueMessage");
        OTCLogManager.info(CLASS, "resolveDataBase for IssueMessage : " + dbName);

        stringQuery.setDatabase(dbName);
        stringQuery.setQuery("select max(MessageID)  from IssueMessage where IssueID = "
                + issueID.toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection issueCollection = new OTCCollection();

        try {
            dataManager.retrieve(stringQuery, stringObject, issueCollection);
            if (issueCollection.size() > 0) {
                stringObject = (StringDataObject) issueCollection.elementAt(0);
                String sString = (String) stringObject.getValue(StringComponents.VALUE);
                // MAX over no rows gives SQL NULL, which is read here as 0, so the first message
                // of an issue gets ID 1.
                if (sString == null) {
                    sString = "0";
                }
                // A value that is not a whole number throws NumberFormatException, which none of
                // the catch clauses below handle.
                Integer nString = new Integer(sString);
                OTCLogManager.debug(CLASS, "max MessageID " + nString);
                messageID = new Integer(nString.intValue() + 1);
                OTCLogManager.debug(CLASS, "next MessageID " + messageID);
            }
        } catch (RetrieveFailedException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
        } catch (DBConnectionFailedException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
        } catch (SecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
        }
        return messageID;
    }

    /**
     * Returns the user name of the current session and rethrows SessionManagerException as
     * ReferralsException.
     */
    private String getUserName() throws ReferralsException {
        String userName = "";
        try {
            userName = SessionManager.getCurrentUserName();
        } catch (SessionManagerException e) {
            ReferralsException ex = new ReferralsException(e, e.getMessage());
            throw ex;
        }
        return userName;
    }

    //Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSql(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each apostrophe gets one more in front of it, so O'Neil becomes O''Neil and stays
            // one literal inside the quotes.
            if (c == '\'') {
                escaped.append('\'');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }

    /**
     * Splits the text of the message's first segment into pieces of at most 250 characters,
     * numbered from 0, each copying the message's issue ID and message ID. Any other segments
     * already in the collection are dropped. Any exception, including a null text, is rethrown as
     * ReferralsException.
     */
    private void unpackSegments(IssueMessageDataObject msgObj) throws ReferralsException {
        OTCCollection collection = null;

        try {
            if (msgObj == null) {
                return;
            }

            Integer issueID = (Integer) msgObj.getValue(IssueMessageComponents.ISSUE_I_D);
            Integer msgID = (Integer) msgObj.getValue(IssueMessageComponents.MESSAGE_I_D);
            collection = (OTCCollection) msgObj.getValue(IssueMessageComponents.ISSUE_MESSAGE_SEGMENT);
            if (collection != null && collection.size() > 0) {
                IssueMessageSegmentDataObject segment =
                        (IssueMessageSegmentDataObject) collection.elementAt(0);
                String message = (String) segment.getValue(IssueMessageSegmentComponents.MESSAGE_SEGMENT);
                OTCCollection newCollection = new OTCCollection();

                int key = 0;
                int i = 0;
                // l counts the characters not yet cut; it drops by 250 with each piece, so the
                // last piece takes only what is left.
                int l = message.length();

                while (i < message.length()) {
                    // For 600 characters the pieces are 0 to 250, 250 to 500 and 500 to 600, and l
                    // goes 600, 350, 100.
                    String segStr = message.substring(i, i + (l < 250 ? l : 250));
                    IssueMessageSegmentDataObject obj = new IssueMessageSegmentDataObject();
                    obj.setValue(IssueMessageSegmentComponents.ISSUE_I_D, issueID);
                    obj.setValue(IssueMessageSegmentComponents.MESSAGE_I_D, msgID);
                    obj.setValue(IssueMessageSegmentComponents.SEGMENT_I_D, new Integer(key));
                    obj.setValue(IssueMessageSegmentComponents.MESSAGE_SEGMENT, segStr);
                    key++;
                    i += 250;
                    l -= 250;
                    newCollection.add(obj);
                }
                // With empty text the loop never runs, so the message is left with an empty
                // segment list.
                msgObj.setValue(IssueMessageComponents.ISSUE_MESSAGE_SEGMENT, newCollection);
            }
        } catch (Exception e) {
            ReferralsException ex = new ReferralsException(e, e.getMessage());
            throw ex;
        }
    }

//Join the message segments back into a single segment
    private void packSegments(IssueMessageDataObject msgObj) throws ReferralsException {
        OTCCollection collection = null;

        try {
            if (msgObj == null) {
                return;
            }

            Integer issueID = (Integer) msgObj.getValue(IssueMessageComponents.ISSUE_I_D);
            Integer msgID = (Integer) msgObj.getValue(IssueMessageComponents.MESSAGE_I_D);
            collection = (OTCCollection) msgObj.getValue(IssueMessageComponents.ISSUE_MESSAGE_SEGMENT);
            // Only runs when there is more than one segment; a message with one segment, or with
            // none, is left unchanged.
            if (collection != null && collection.size() > 1) {
                OTCCollection newCollection = new OTCCollection();
                IssueMessageSegmentDataObject obj = new IssueMessageSegmentDataObject();
                String str = "";
                for (int i = 0; i < collection.size(); i++) {
                    IssueMessageSegmentDataObject segment =
                            (IssueMessageSegmentDataObject) collection.elementAt(i);
                    String message = (String) segment.getValue(IssueMessageSegmentComponents.MESSAGE_SEGMENT);
                    // Segments are joined in collection order, so text reads right only if the
                    // store returned them in segment order.
                    str += message;
                }
                obj.setValue(IssueMessageSegmentComponents.ISSUE_I_D, issueID);
                obj.setValue(IssueMessageSegmentComponents.MESSAGE_I_D, msgID);
                // The joined segment is numbered 1, while unpackSegments numbers its pieces from
                // 0.
                obj.setValue(IssueMessageSegmentComponents.SEGMENT_I_D, new Integer(1));
                obj.setValue(IssueMessageSegmentComponents.MESSAGE_SEGMENT, str);
                newCollection.add(obj);
                msgObj.setValue(IssueMessageComponents.ISSUE_MESSAGE_SEGMENT, newCollection);
            }
        } catch (Exception e) {
            ReferralsException ex = new ReferralsException(e, e.getMessage());
            throw ex;
        }
    }

    /**
     * Emails everyone who should hear about a message on an issue that is not Resolved. A TO or CC
     * subscriber, and the issue creator when that is not the current user, is added when the issue
     * has EMAIL_NOTIFICATION set to YES or their own ReferralsEmailNotification preference is YES.
     * The body is HTML built with the XSLT stylesheet from the issue and message XML. Every
     * exception is printed and logged, never thrown.
     */
    public void sendMail(Integer issueID, Integer messageID) {
        IssueDataObject issueObj = null;
        IssueMessageDataObject messageObj = null;
        OTCCollection subscriptions = null;
        OTCCollection recipients = new OTCCollection();
        // This cc list stays empty; subscribers of both TO and CC type are put into recipients.
        OTCCollection cc = new OTCCollection();
        try {

            issueObj = retrieveIssue(issueID);
            // A missing issue or a null status throws NullPointerException here, which the final
            // catch logs, so no mail is sent.
            String status = (String) issueObj.getValue(IssueComponents.STATUS);
            IndicatorEnumeration emailNotification = ((IndicatorEnumeration)issueObj.getValue(IssueComponents.EMAIL_NOTIFICATION));
            
            // The test ignores case, so Resolved, RESOLVED or resolved all stop the mail before
            // any recipient lookup.
            if(status.equalsIgnoreCase("Resolved"))  { 
                        return ;
              }            
            
            // The message is read back from the store, so its segments come already joined by
            // packSegments.
            messageObj = retrieveIssueMessage(issueID, messageID);

            subscriptions = (OTCCollection) messageObj.getValue(IssueMessageComponents.ISSUE_SUBSCRIPTION);
            for (int i = 0; i < subscriptions.size(); i++) {
                IssueSubscriptionDataObject sub = (IssueSubscriptionDataObject) subscriptions.get(i);
                String subType = (String) sub.getValue(IssueSubscriptionComponents.SUBSCRIPTION_TYPE);
                // Subscription types other than TO and CC, in any letter case, are skipped.
                if ("TO".equalsIgnoreCase(subType) || "CC".equalsIgnoreCase(subType)) {
                    String teamMember = (String) sub.getValue(IssueSubscriptionComponents.TEAM_MEMBER);
                    //check email preferences

                          boolean email = false;
                          OTCCollection preferences = new OTCCollection();
                          userServices.retrieveTeamMemberPreferences(teamMember,preferences);
                          // A YES on any matching preference row turns email on, and later rows
                          // cannot turn it back off.
                          if (preferences != null && preferences.size() > 0 ) {
                              for (int j= 0; j <preferences.size(); j++) {
                                TeamMemberPreferencesDataObject preference =  (TeamMemberPreferencesDataObject)preferences.elementAt(j);
                                String type = (String) preference.getValue(TeamMemberPreferencesComponents.TYPE);
                                String value = (String) preference.getValue(TeamMemberPreferencesComponents.VALUE);
                                if (type.equalsIgnoreCase("ReferralsEmailNotification") && value.equalsIgnoreCase("YES")) {
                                  email = true;
                                }
                              }
                          }
                          // The issue-wide flag outweighs the member's preference: a YES on the
                          // issue mails every listed member whatever their preference says.
                          if ( emailNotification == IndicatorEnumeration.YES || email ) {
                            String emailAddress = userServices.retrieveEmailAddressByName(teamMember);
                            // A member without an address is logged and skipped, and the rest of
                            // the list still gets the mail.
                            if ( emailAddress == null ) {
                              OTCLogManager.error(CLASS,teamMember + " email address not found.");
                            }
                            else {
                              recipients.add(emailAddress.trim());
                            }
                          }
                }
            }
            //add CreatedBy to recipients if CreatedBy is not the one who is creating the message
            //uses the Created by portion of issue not created by portion of message
            String UserName = getUserName();
            String teamMember = (String) issueObj.getValue(IssueComponents.CREATED_BY);
            boolean email = false;

            // The compare ignores case, so the creator is not mailed about their own messages
            // however the stored name is cased.
            if ( ! teamMember.equalsIgnoreCase(UserName)) {
              //check email prefernce
                  OTCCollection preferences = new OTCCollection();
                  userServices.retrieveTeamMemberPreferences(teamMember,preferences);
                  if (preferences != null && preferences.size() > 0 ) {
                      for (int k= 0; k <preferences.size(); k++) {
                        TeamMemberPreferencesDataObject preference =  (TeamMemberPreferencesDataObject)preferences.elementAt(k);
                        String type = (String) preference.getValue(TeamMemberPreferencesComponents.TYPE);
                        String value = (String) preference.getValue(TeamMemberPreferencesComponents.VALUE);
                        if (type.equalsIgnoreCase("ReferralsEmailNotification") && value.equalsIgnoreCase("YES")) {
                          email = true;
                          // Here the loop stops at the first match; the result is the same as in
                          // the subscriber loop above.
                          break;
                        }
                      }
                  }
                  if ( emailNotification == IndicatorEnumeration.YES || email ) {
                    String emailAddress = userServices.retrieveEmailAddressByName(teamMember);
                    if ( emailAddress == null ) {
                      OTCLogManager.error(CLASS,teamMember + " email address not found.");
                    }
                    else {
                      recipients.add(emailAddress.trim());
                    }
                  }
            }
            // With no recipients the method returns before any XML or HTML is built.
            if ( recipients.size() == 0 ) {
              OTCLogManager.debug(CLASS,"No recipients for this message");
              return;
            }
            OTCLogManager.debug(CLASS," recipients for this message" + recipients.size());
            OTCCollection contents = new OTCCollection();
            // The message author goes in as the From of the mail, while the configured sender
            // address is passed to the messaging service on its own.
            String from = (String) messageObj.getValue(IssueMessageComponents.CREATED_BY);
            String senderEmail = FROM_EMAIL_ADDRESS;

	        String issueXML = XMLFactory.generateXML(issueObj);
	        String messageXML = XMLFactory.generateXML(messageObj);
	        String subject = (String) messageObj.getValue(IssueMessageComponents.SUBJECT);
	        // Wraps both XML fragments in one XMLIssueMessage root, which is the document the
	        // stylesheet is given; the whole XML is also logged at info level.
	        String xml = "<XMLIssueMessage>" + issueXML + messageXML + "</XMLIssueMessage>" ;
	        OTCLogManager.info(CLASS,xml);
	        String html = XMLTransform.transform(xml,xsltFile, null);
	        EMailPart text =  new EMailPart(EMailContentEnumeration.HTML, html, "text/html", null);
	        contents.add(text);
	        // Recipients, sender, the empty cc list, the message subject and the single HTML part
	        // make up the mail.
	        EMailMessage emailMessage = new EMailMessage(recipients, from, cc, subject, contents);
	        // Set before every send, so each mail gets up to 5 retries in the messaging service.
	        messagingServices.setEmailRetryCount(5);
            messagingServices.sendMail(emailMessage,senderEmail,from);
        } catch (Exception e) {
            // Every failure in this method, including a failed lookup or XSLT transform, ends here
            // and is only printed and logged.
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
        }
    }
}
