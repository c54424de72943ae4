package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailQuery;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.IssuesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

/**
 * This class is used for processing issue log related events and stores
 * data to be passed on to the database.
 *
 */
public class Issues
{
    /**
     * Default Constructor
     */
    public Issues()
            throws Exception
    {
        // Each instance creates its own DataManager and UserProfileServices; any exception from
        // creating them reaches the caller, as the constructor declares throws Exception.
        dataManager = new DataManager();
        userServices = new UserProfileServices();
        setClass(); // set up the class for OTCLogManager

    }

    /**
     * This method sets the class to look for when accessing instructions
     * in LogCategoryMap.conf and then registers it with OTCLogManager.
     */
    protected void setClass()
    {
        CLASS = DocumentationServices.class;
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * This method is used to get IssueLog records from the WFDB.IssueLog table.
     *
     * @param ticketID      integer value representing the
     *                      TicketID. If this value is null, nothing
     *                      is retrieved.
     * @param issueID       integer value representing the
     *                      IssueID. This value COULD BE null, which
     *                      means that the retrieval must return ALL
     *                      IssueLog records for TicketID.
     * @param retCollection an empty OTCCollection. The returned
     *                      data, if it was retrieved successfully, should
     *                      be in the collection as a IssueLogDataObject.
     * @exception IssuesException Thrown if there are any problems in the retrieval.
     */
    public void retrieveIssueLog(Integer ticketID, Integer issueID, OTCCollection retCollection) throws IssuesException
    {
        OTCLogManager.info(CLASS, "Inside retrieveIssueLog");
        // Results are only added to retCollection. A null ticketID returns at once with
        // retCollection untouched, so callers test its size rather than catch an exception.
        if (ticketID == null)
        {
            // At least TicketID is needed for this method
            OTCLogManager.debug(CLASS, "ticketID is null");
            return;
        }


        IssueLogDataObject obj = null;
        IssueLogQuery query = new IssueLogQuery();
        query.setComponentValue(IssueLogComponents.TICKET_I_D, ticketID);

        // Without an IssueID the query filters on TicketID alone and returns every issue of the
        // ticket.
        if (issueID != null)
        {
            query.setComponentValue(IssueLogComponents.ISSUE_I_D, issueID);
        }


        // Each retrieval, connection or security failure is rethrown as an IssuesException with
        // the original as its cause; nothing is retried.
        try
        {
            dataManager.retrieve(query, new IssueLogDataObject(), retCollection);
        }
        catch (RetrieveFailedException ex)
        {
            String errMsg = "Unable to retrieve Ticket. " +
                            ex.getMessage();
            IssuesException se = new IssuesException(ex, errMsg);
            throw se;
        }
        catch (DBConnectionFailedException ex)
        {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            IssuesException se = new IssuesException(ex, errMsg);
            throw se;
        }
        catch (InvalidSecurityOperationException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (DataObjectSecurityBreachException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (SecurityBreachException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }

        query = null;
    }

    /**
     * This method is used to get the IssueLogDetail from WFDB.IssueLogDetail table.
     *
     * @param ticketID      integer value representing the
     *                      TicketID. If this value is null, nothing
     *                      is retrieved.
     * @param issueID       integer value representing the
     *                      IssueID. If this value is null, nothing
     *                      is retrieved.
     * @param commentID     integer value representing the
     *                      CommentID for the IssueLog. This value COULD BE null, which
     *                      means that the retrieval must return ALL
     *                      IssueLogDetails records for TicketID and IssueID
     * @param retCollection an empty OTCCollection. The returned
     *                      data, if it was retrieved successfully, should
     *                      be in the collection as a IssueLogDetailDataObject.
     * @exception IssuesException Thrown if there are any problems in the retrieval.
     */
    public void retrieveIssueLogDetail(Integer ticketID, Integer issueID, Integer commentID, OTCCollection retCollection) throws IssuesException
    {
        OTCLogManager.info(CLASS, "Inside retrieveIssueLogDetail");
        // Both keys are required here, unlike in retrieveIssueLog; a null in either leaves
        // retCollection untouched.
        if (ticketID == null || issueID == null)
        {
            // TicketID and IssueID are both needed for this method
            OTCLogManager.debug(CLASS, "ticketID or issueID is null");
            return;
        }


        IssueLogDetailQuery query = new IssueLogDetailQuery();
        query.setComponentValue(IssueLogComponents.TICKET_I_D, ticketID);
        query.setComponentValue(IssueLogComponents.ISSUE_I_D, issueID);

        // Without a CommentID every detail row of the ticket and issue is returned.
        if (commentID != null)
        {
            query.setComponentValue(IssueLogDetailComponents.COMMENT_I_D, commentID);
        }


        try
        {
            dataManager.retrieve(query, new IssueLogDetailDataObject(), retCollection);
        }
        catch (RetrieveFailedException ex)
        {
            String errMsg = "Unable to retrieve IssueLogDetailDataObject. " +
                            ex.getMessage();
            IssuesException se = new IssuesException(ex, errMsg);
            throw se;
        }
        catch (DBConnectionFailedException ex)
        {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            IssuesException se = new IssuesException(ex, errMsg);
            throw se;
        }
        catch (InvalidSecurityOperationException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (DataObjectSecurityBreachException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (SecurityBreachException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }

        query = null;
    }

    /**
     * This method puts the data in this IssueLogDataObject to the database.
     *
     * @param dataObj The IssueLogDataObject which has the
     *                information to be put into the database.
     * @return true if IssueID is null that means to add a new Issue
     *         false if IssueID is set, which means to update an existing Issue
     * @exception IssuesException Thrown if there are any
     *                                      problems in the update. The exception is logged first
     *                                      with OTCLogManager.log() and then passed on to the calling
     *                                      method, which will print an appropriate error message.
     */
    public boolean saveIssueLog(IssueLogDataObject dataObj) throws IssuesException
    {
        OTCLogManager.debug(CLASS, "Inside saveIssue");
        OTCCollection retCollection = new OTCCollection();
        Integer ticketID = null;
        Integer issueID = null;
        String status = null;
        TeamMemberDataObject teamMember = null;
        // Stays true for an insert, and also when dataObj or its TicketID is null and nothing is
        // written. Only the update path sets it to false, and saveIssueLogDetail takes this value
        // as bAddIssue.
        boolean bFirstElement = true;

        try
        {
            if (dataObj != null)
            {
                ticketID = (Integer) dataObj.getValue(IssueLogComponents.TICKET_I_D);
                issueID = (Integer) dataObj.getValue(IssueLogComponents.ISSUE_I_D);
                status = (String) dataObj.getValue(IssueLogComponents.STATUS);


                // A null IssueID means a new issue. Any STATUS the caller set is overwritten with
                // Pending Reply.
                if (ticketID != null && issueID == null)
                {
                    //Add a new IssueLog, starting as Pending Reply
                    dataObj.setValue(IssueLogComponents.STATUS, "Pending Reply");

                    // The new IssueID is read before the insert as max(IssueID) + 1 for the
                    // ticket. For example, existing IssueIDs 1 to 4 give 5.
                    issueID = getNextIssueID(ticketID);
                    dataObj.setValue(IssueLogComponents.ISSUE_I_D, issueID);

                    String userID = (String) dataObj.getValue(IssueLogComponents.POSTED_BY);
                    OTCCollection retColl = new OTCCollection();
                    // POSTED_BY arrives holding a user ID. Element 0 is used without a size check,
                    // so the lookup must find at least one team member.
                    userServices.retrieveTeamMemberbyID(userID, retColl);
                    teamMember = (TeamMemberDataObject) retColl.elementAt(0);

                    // From here on, CREATED_BY and POSTED_BY hold the TEAM_MEMBER value, not the
                    // user ID passed in.
                    dataObj.setValue(IssueLogComponents.CREATED_BY, (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
                    dataObj.setValue(IssueLogComponents.POSTED_BY, (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));


                    OTCTimestamp tstamp = new OTCTimestamp();
                    dataObj.setValue(IssueLogComponents.POSTED_DATE_TIME, tstamp.toString());
                    // The zone is always written as the literal EDT, whatever zone the timestamp
                    // was taken in.
                    dataObj.setValue(IssueLogComponents.POSTED_T_Z, "EDT");


                    //Insert a new IssueLog
                    OTCLogManager.info(CLASS, "save IssueLog for  TicketID " + ticketID.toString() + " IssueID " + issueID.toString());
                    // A null first argument marks an insert; the update path passes the stored row
                    // in that position.
                    dataManager.put(null, dataObj, null, false);

                }
                else if (ticketID != null && issueID != null)
                {
                    //Retrieve the old IssueLog to update
                    OTCCollection retColl = new OTCCollection();
                    IssueLogDataObject newDataObj = null; // new IssueLog Data Object
                    IssueLogDataObject oldDataObj = null; // old IssueLog data Object
                    // The stored row, not dataObj, is the base of the update. Only POSTED_BY,
                    // POSTED_DATE_TIME, POSTED_T_Z and STATUS change, and other values in dataObj
                    // are not written.
                    retrieveIssueLog(ticketID, issueID, retColl);

                    // The issue must already exist for this TicketID and IssueID, as element 0 is
                    // read without a size check.
                    oldDataObj = (IssueLogDataObject) retColl.elementAt(0);

                    String userID = (String) dataObj.getValue(IssueLogComponents.POSTED_BY);
                    OTCCollection retCollMember = new OTCCollection();
                    userServices.retrieveTeamMemberbyID(userID, retCollMember);
                    teamMember = (TeamMemberDataObject) retCollMember.elementAt(0);


                    // Changes go onto a clone, so oldDataObj still holds the stored values when
                    // both are passed to put.
                    newDataObj = (IssueLogDataObject) oldDataObj.clone();

                    OTCTimestamp tstamp = new OTCTimestamp();

                    newDataObj.setValue(IssueLogComponents.POSTED_BY, (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
                    newDataObj.setValue(IssueLogComponents.POSTED_DATE_TIME, tstamp.toString());
                    newDataObj.setValue(IssueLogComponents.POSTED_T_Z, "EDT");

                    // Only Resolved is kept from the caller. Any other status, including Pending
                    // Reply, becomes Reply Posted on every update.
                    if ("Resolved".equals(status) == false)
                    {
                        newDataObj.setValue(IssueLogComponents.STATUS, "Reply Posted");
                    }
                    else
                    {
                        newDataObj.setValue(IssueLogComponents.STATUS, status);
                    }


                    OTCLogManager.info(CLASS, "update Issue for  TicketID " + ticketID.toString() + " issueID " + issueID.toString());
                    dataManager.put(oldDataObj, newDataObj, null, false);
                    bFirstElement = false;

                }
            }

        }
        catch (PutFailedException ex)
        {
            String errMsg = " An error occured while saving Issue.  Please contact programming staff " +
                            ex.getMessage();
            IssuesException se = new IssuesException(ex, errMsg);
            throw se;
        }
        catch (DBConnectionFailedException ex)
        {
            String errMsg = " Unable to save Issue. ";
            errMsg += " There were problems connecting to the database. Please contact programming staff";
            IssuesException se = new IssuesException(ex, errMsg);
            throw se;
        }
        catch (EarlyBirdConcurrencyException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (InvalidSecurityOperationException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (DataObjectSecurityBreachException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (SecurityBreachException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (UserProfileServicesException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }

        return bFirstElement;

    }


    /**
     * This method retrieves the next IssueID for a given ticketID
     *
     * @param ticketID The TicketID
     * @return The Next IssueID. If there is no IssueID yet then return 1
     * @exception IssuesException Thrown if there are any
     *                                      problems in the retrieval. The exception is logged first
     *                                      with OTCLogManager and then passed on to the calling
     *                                      method, which will print an appropriate error message.
     */
    public Integer getNextIssueID(Integer ticketID) throws IssuesException
    {
        OTCLogManager.info(CLASS, "Inside getNextIssueID");
        Integer issueID = null; //The next issueID
        StringQuery query = new StringQuery();

        query.setDatabase("WFDB");
        // ticketID must be non-null. saveIssueLog calls this only after checking it.
        query.setQuery("select max(IssueID) from IssueLog where TicketID = " + ticketID.toString());
        StringDataObject dataObj = new StringDataObject();
        OTCCollection retCollection = new OTCCollection();

        try
        {
            dataManager.retrieve(query, dataObj, retCollection);
            if (retCollection.size() > 0)
            {
                dataObj = (StringDataObject) retCollection.elementAt(0);
                String sString = (String) dataObj.getValue(StringComponents.VALUE);
                // In SQL, max over no matching rows yields NULL. A ticket with no issues therefore
                // reads as 0 and gets IssueID 1.
                if (sString == null)
                {
                    sString = "0";
                }

                // The value must parse as an integer. For example, "7" gives a next IssueID of 8.
                Integer nString = new Integer(sString);
                OTCLogManager.debug(CLASS, "max IssueID " + nString);
                issueID = new Integer(nString.intValue() + 1);
                OTCLogManager.debug(CLASS, "next IssueID " + issueID);
            }
            else
            {
                //No row came back for this ticket, start with 1
                issueID = new Integer(1);
            }
        }
        catch (RetrieveFailedException ex)
        {
            OTCLogManager.debug(CLASS, ex.getMessage());
            IssuesException se = new IssuesException(ex, ex.getMessage());
            throw se;
        }
        catch (DBConnectionFailedException ex)
        {
            OTCLogManager.debug(CLASS, ex.getMessage());
            IssuesException se = new IssuesException(ex, ex.getMessage());
            throw se;
        }
        catch (SecurityBreachException ex)
        {
            OTCLogManager.debug(CLASS, ex.getMessage());
            IssuesException se = new IssuesException(ex, ex.getMessage());
            throw se;
        }


        return issueID;
    }

    /**
     * This method puts in IssueLogDetails to the database.
     *
     * @param issueLogObj        IssueLog DataObject
     * @param issueLogDetailObj  The IssueLogDetailDataObject which has the
     *                           information to be put into the database.
     * @param bAddIssue          Indicator for new Issue
     * @exception IssuesException Thrown if there are any
     *                                      problems in the update. The exception is logged first
     *                                      with OTCLogManager.log() and then passed on to the calling
     *                                      method, which will print an appropriate error message.
     */
    public void saveIssueLogDetail(IssueLogDataObject issueLogObj, IssueLogDetailDataObject issueLogDetailObj, boolean bAddIssue) throws IssuesException
    {

        OTCLogManager.debug(CLASS, "Inside IssueLogDetail");
        TeamMemberDataObject teamMember = null;

        try
        {
            // A null issueLogObj is ignored: no detail is written and no exception is thrown.
            if (issueLogObj != null)
            {
                Integer ticketID = (Integer) issueLogObj.getValue(IssueLogComponents.TICKET_I_D);
                Integer issueID = (Integer) issueLogObj.getValue(IssueLogComponents.ISSUE_I_D);

                String postedby = (String) issueLogObj.getValue(IssueLogComponents.POSTED_BY);

                String assignedTo = (String) issueLogObj.getValue(IssueLogComponents.ASSIGNED_TO);


                //Make sure the IssueLog exists in the database
                OTCCollection retColl = new OTCCollection();
                IssueLogDataObject tmpIssueDataObj = null;
                // Confirms the parent issue exists before a detail is written. A null TicketID
                // also leaves retColl empty and lands in the else branch below.
                retrieveIssueLog(ticketID, issueID, retColl);

                if (retColl.size() > 0) //Save the IssueLogDetail
                {


                    tmpIssueDataObj = (IssueLogDataObject) retColl.elementAt(0);

                    //Get Next CommentID
                    Integer nextCommentID = getNextCommentID(ticketID, issueID);

                    // TicketID and IssueID come from the issue and override whatever the detail
                    // object held, so the detail always points at the retrieved issue. The
                    // CommentID is max + 1 for that pair.
                    issueLogDetailObj.setValue(IssueLogDetailComponents.TICKET_I_D, ticketID);
                    issueLogDetailObj.setValue(IssueLogDetailComponents.ISSUE_I_D, issueID);

                    issueLogDetailObj.setValue(IssueLogDetailComponents.COMMENT_I_D, nextCommentID);

                    // On saveIssueLog's insert path, POSTED_BY on the issue object already holds
                    // the TEAM_MEMBER value, so it is copied as is. Its update path wrote onto a
                    // clone, which leaves POSTED_BY as the user ID, so that case is looked up
                    // here. Pass saveIssueLog's return value as bAddIssue.
                    if (bAddIssue == true)
                    {
                        issueLogDetailObj.setValue(IssueLogDetailComponents.POSTED_BY, postedby);
                    }
                    else
                    {
                        OTCCollection teamMemberColl = new OTCCollection();
                        userServices.retrieveTeamMemberbyID(postedby, teamMemberColl);
                        teamMember = (TeamMemberDataObject) teamMemberColl.elementAt(0);
                        issueLogDetailObj.setValue(IssueLogDetailComponents.POSTED_BY, (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
                    }


                    // ASSIGNED_TO is copied from the issue, so each detail records the assignee at
                    // the time it was posted.
                    issueLogDetailObj.setValue(IssueLogDetailComponents.ASSIGNED_TO, assignedTo);


                    OTCTimestamp tstamp = new OTCTimestamp();
                    issueLogDetailObj.setValue(IssueLogDetailComponents.POSTED_DATE_TIME, tstamp.toString());
                    issueLogDetailObj.setValue(IssueLogDetailComponents.POSTED_T_Z, "EDT");

                    //Insert a new IssueLogDetail
                    OTCLogManager.info(CLASS, "save IssueLogDetail for  TicketID " + ticketID.toString() + " IssueID " + issueID.toString() + " CommentID " + nextCommentID.toString());
                    // Always inserted as a new row; details are never updated by this method.
                    dataManager.put(null, issueLogDetailObj, null, false);

                }
                else
                {
                    // A missing issue is only logged. The caller gets no exception and the detail
                    // is not saved.
                    OTCLogManager.debug(CLASS, "Failed to get IssueLogDataObject from the database");
                }
            }

        }
        catch (PutFailedException ex)
        {
            String errMsg = " An error occured while saving IssueLog Details.  Please contact programming staff" +
                            ex.getMessage();
            IssuesException se = new IssuesException(ex, errMsg);
            throw se;
        }
        catch (DBConnectionFailedException ex)
        {
            String errMsg = " Unable to save IssueLog Details. ";
            errMsg += " There were problems connecting to the database. Please contact programming staff";
            IssuesException se = new IssuesException(ex, errMsg);
            throw se;
        }
        catch (EarlyBirdConcurrencyException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (InvalidSecurityOperationException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (DataObjectSecurityBreachException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (SecurityBreachException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }
        catch (UserProfileServicesException e)
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException se = new IssuesException(e, e.getMessage());
            throw se;
        }

    }

    /**
     * This method retrieves the next CommentID for a given ticketID and IssueID
     *
     * @param ticketID The TicketID
     * @param issueID  The IssueID
     * @return The Next CommentID. If there is no CommentID yet then return 1
     * @exception IssuesException Thrown if there are any
     *                                      problems in the retrieval. The exception is logged first
     *                                      with OTCLogManager and then passed on to the calling
     *                                      method, which will print an appropriate error message.
     */
    public Integer getNextCommentID(Integer ticketID, Integer issueID) throws IssuesException
    {
        OTCLogManager.info(CLASS, "Inside getNextCommentID");
        Integer commentID = null; //The next commentID
        StringQuery query = new StringQuery();

        query.setDatabase("WFDB");
        // Numbering runs per TicketID and IssueID pair; both must be non-null.
        query.setQuery("select max(CommentID) from IssueLogDetail where TicketID = " + ticketID.toString() + " and IssueID = " + issueID.toString());
        StringDataObject dataObj = new StringDataObject();
        OTCCollection retCollection = new OTCCollection();

        try
        {
            dataManager.retrieve(query, dataObj, retCollection);
            if (retCollection.size() > 0)
            {
                dataObj = (StringDataObject) retCollection.elementAt(0);
                String sString = (String) dataObj.getValue(StringComponents.VALUE);
                // Same NULL-to-0 rule as getNextIssueID. The first comment of an issue gets
                // CommentID 1, and a max of 3 gives 4.
                if (sString == null)
                {
                    sString = "0";
                }

                Integer nString = new Integer(sString);
                OTCLogManager.debug(CLASS, "max CommentID " + nString);
                commentID = new Integer(nString.intValue() + 1);
                OTCLogManager.debug(CLASS, "next CommentID " + commentID);
            }
            else
            {
                //No row came back for this ticket and issue, start with 1
                commentID = new Integer(1);
            }
        }
        catch (RetrieveFailedException ex)
        {
            OTCLogManager.debug(CLASS, ex.getMessage());
            IssuesException se = new IssuesException(ex, ex.getMessage());
            throw se;
        }
        catch (DBConnectionFailedException ex)
        {
            OTCLogManager.debug(CLASS, ex.getMessage());
            IssuesException se = new IssuesException(ex, ex.getMessage());
            throw se;
        }
        catch (SecurityBreachException ex)
        {
            OTCLogManager.debug(CLASS, ex.getMessage());
            IssuesException se = new IssuesException(ex, ex.getMessage());
            throw se;
        }


        return commentID;
    }

    /**
     * Standard OTC data manager instance.
     */
    protected DataManager dataManager = null;

    /**
     * Standard OTC UserProfile Service instance.
     */
    private UserProfileServices userServices = null;


    /**
     * Used to look for instructions in LogCategoryMap.conf
     */
    protected Class CLASS = null;
}
