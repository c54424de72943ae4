/*
 * Reads and writes issue rows and their comment rows through a shared DataManager, turning each
 * checked database, security and user-profile exception into an IssuesException that carries the
 * original as its cause. saveIssueLog inserts a new issue when the caller's object has a ticket ID
 * but no issue ID, and otherwise updates the stored issue. saveIssueLogDetail reads the parent
 * issue back with retrieveIssueLog before it inserts a comment under it. New issue and comment
 * numbers come from getNextIssueID and getNextCommentID, which read the current maximum and add
 * one before the insert runs. Posted-by user IDs are swapped for the team member's TEAM_MEMBER
 * value through UserProfileServices.
 */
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

/*desc
 * Description:
        This class is used to retrieve and save Issues
desc*/

public class Issues 
{
    /**
     * Shared by every retrieve and save in this instance and created once in the constructor.
     */
    protected DataManager dataManager = null;
    /**
     * Turns the posted-by user ID on an issue into a team member record whose TEAM_MEMBER value is
     * what gets stored.
     */
    private UserProfileServices userServices = null;
    /**
     * Key passed to every OTCLogManager call here; setClass sets it to the DocumentationServices
     * class, so log entries are filed under that class rather than Issues.
     */
    protected Class CLASS = null;
	
    /**
     * Static cache of the resolved DocumentationServices class, so the name lookup runs at most
     * once per loaded class once it has succeeded.
     */
    static Class documentationServicesClass;
	
	/**
	 * Both collaborators are built before setClass runs; any exception from creating them reaches
	 * the caller, as the constructor declares throws Exception.
	 */
	public Issues() throws Exception
    {
        dataManager = new DataManager();
        userServices = new UserProfileServices();
        setClass();
    }
	
	/**
	 * Protected, so a subclass can point CLASS at another class; the registration below still runs
	 * on every construction, not only when the cache is first filled.
	 */
	protected void setClass()
	{
        Class c = documentationServicesClass;
        if (c == null) 
        {
		    // wrap in a try/catch (note conversion of exception type)
            try 
            {
                c = Class.forName("com.ralbenia.oasys.services.DocumentationServices");
            } 
            catch (ClassNotFoundException e) 
            {
                // Rethrown as an Error so that setClass and the constructor need no checked
                // ClassNotFoundException in their signatures.
                throw new NoClassDefFoundError(e.getMessage());
            }
    		documentationServicesClass = c;
        }
        CLASS = c;
        OTCLogManager.registerClass(CLASS);
    }			

    
/*desc
 * Description:
        This method is used to retrieve IssueLogDataObject objects
desc*/
    public void retrieveIssueLog(Integer pTicketID, Integer pIssueID, OTCCollection issueLog) throws IssuesException 
    {
        // Appends matches to the caller's issueLog and returns nothing. A null ticket ID leaves
        // the collection as it was, with no exception, so callers must check its size. A null
        // issue ID returns every issue on the ticket.
        OTCLogManager.info(CLASS, "Inside retrieveIssueLog");

        if (pTicketID == null) 
        {
            OTCLogManager.debug(CLASS, "ticketID is null");
            return;
        }
        
        IssueLogDataObject issueLogDataObject = null;
        IssueLogQuery query = new IssueLogQuery();
        query.setComponentValue(IssueLogComponents.TICKET_I_D,pTicketID);    
        if (pIssueID != null) 
        {
            // With an issue ID the query narrows to that single issue of the ticket.
            query.setComponentValue(IssueLogComponents.ISSUE_I_D,pIssueID);    
        }
        try 
        {
            dataManager.retrieve(query, new IssueLogDataObject(), issueLog);
        } 
        catch (RetrieveFailedException e) 
        {
            String errMsg = new StringBuffer("Unable to retrieve Ticket. ").append(e.getMessage()).toString();
            IssuesException ex = new IssuesException(e,errMsg);
            throw ex;
        } 
        catch (DBConnectionFailedException e) 
        {
            // Connection failures get a fixed user-facing message in place of the driver text; the
            // original stays attached as the cause.
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            IssuesException ex = new IssuesException(e,errMsg);
            throw ex;
        } 
        catch (InvalidSecurityOperationException e) 
        {
            // The security exceptions are each handled the same way: log at debug, then rethrow
            // wrapped with their own message.
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (DataObjectSecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (SecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
  
        query = null;
        return;
    }    
                    
/*desc
 * Description:
        This method is used to retrieve IssueLogDetailDataObject objects
desc*/
    public void retrieveIssueLogDetail(Integer pTicketID, Integer pIssueID, Integer pCommentID, OTCCollection issueLogDetails) 
                throws IssuesException 
    {
        // Both ticket and issue IDs are required; if either is null the collection is left
        // unchanged and no exception is raised. A comment ID, when given, narrows the result to
        // that one comment.
        OTCLogManager.info(CLASS, "Inside retrieveIssueLogDetail");

        if (pTicketID == null || pIssueID == null) 
        {
            OTCLogManager.debug(CLASS, "ticketID or issueID is null");
            return;
        }
        
        IssueLogDetailQuery query = new IssueLogDetailQuery();
        query.setComponentValue(IssueLogComponents.TICKET_I_D,pTicketID);    
        query.setComponentValue(IssueLogComponents.ISSUE_I_D,pIssueID);    
        if (pCommentID != null) 
        {
            query.setComponentValue(IssueLogDetailComponents.COMMENT_I_D,pCommentID);    
        }
        try 
        {
            dataManager.retrieve(query, new IssueLogDetailDataObject(), issueLogDetails);
        }
        catch (RetrieveFailedException e) 
        {
            String errMsg = new StringBuffer("Unable to retrieve IssueLogDetailDataObject. ").append(e.getMessage()).toString();
            IssuesException ex = new IssuesException(e,errMsg);
            throw ex;
        } 
        catch (DBConnectionFailedException e) 
        {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            IssuesException ex = new IssuesException(e,errMsg);
            throw ex;
        } 
        catch (InvalidSecurityOperationException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (DataObjectSecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (SecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
  
        query = null;
        return;
    }
    
    
/*desc
 * Description:
        This method is used to save the Issue
desc*/
    public boolean saveIssueLog(IssueLogDataObject dataObj) throws IssuesException 
    {
        // Returns true when a new issue was inserted, and also when nothing was saved because
        // dataObj or its ticket ID was null; it returns false only after an existing issue was
        // updated. Callers can use false to tell that the issue already existed.
        OTCLogManager.debug(CLASS, "Inside saveIssue");
        
        OTCCollection oldIssueLog = new OTCCollection();
        IssueLogDataObject oldDataObj = null;
        IssueLogDataObject newDataObj = null;
        TeamMemberDataObject teamMember = null;
        boolean bFirstElement = true;
        
        try
        {
            Integer ticketID = null;
            Integer issueID = null;
            String status = null;
            String userID = null;
                        
            // A null dataObj skips all work and falls through to return true.
            if (dataObj != null)
            {
                ticketID = (Integer)dataObj.getValue(IssueLogComponents.TICKET_I_D);
                issueID = (Integer)dataObj.getValue(IssueLogComponents.ISSUE_I_D);
                status =  (String)dataObj.getValue(IssueLogComponents.STATUS);
                if (ticketID != null && issueID == null)
                {
                    //First time added. 
                    dataObj.setValue(IssueLogComponents.STATUS,"Pending Reply");
                    // Status has just been forced to Pending Reply whatever the caller set. The
                    // new ID is the ticket's highest IssueID plus one (issues 1 to 3 give 4), and
                    // it is written back into the caller's object, so the caller sees the assigned
                    // number.
                    issueID = getNextIssueID(ticketID);
                    dataObj.setValue(IssueLogComponents.ISSUE_I_D, issueID);
                        
                    // On input POSTED_BY holds a user ID; it is replaced below by the team
                    // member's TEAM_MEMBER value, which also becomes CREATED_BY.
                    userID = (String)dataObj.getValue(IssueLogComponents.POSTED_BY);
                    OTCCollection teamMemberList = new OTCCollection();
                    userServices.retrieveTeamMemberbyID(userID,teamMemberList);
                    // Only the first team member returned by the lookup is used.
                    teamMember = (TeamMemberDataObject)teamMemberList.elementAt(0);
                    dataObj.setValue(IssueLogComponents.CREATED_BY,(String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
                    dataObj.setValue(IssueLogComponents.POSTED_BY,(String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
                    OTCTimestamp now = new OTCTimestamp(); 
                    dataObj.setValue(IssueLogComponents.POSTED_DATE_TIME,now.toString());
                    // The zone column is always the literal EDT, whatever zone the timestamp was
                    // taken in.
                    dataObj.setValue(IssueLogComponents.POSTED_T_Z, "EDT");
                    OTCLogManager.info(CLASS, new StringBuffer("save IssueLog for  TicketID ")
                                .append(ticketID.toString())
                                .append(" IssueID ")
                                .append(issueID.toString())
                                .toString());
                    // No old row is passed because none is stored yet, while the update branch
                    // passes the stored row.
                    dataManager.put(null,dataObj,null,false);                
                }
                else if (ticketID != null && issueID != null) 
                {
                    // An update reloads the stored issue by ticket and issue ID and uses the first
                    // row returned.
                    retrieveIssueLog(ticketID,issueID,oldIssueLog);
                    oldDataObj = (IssueLogDataObject)oldIssueLog.elementAt(0);
                    
                    userID = (String)dataObj.getValue(IssueLogComponents.POSTED_BY);
                    OTCCollection teamMemberList = new OTCCollection();
                    userServices.retrieveTeamMemberbyID(userID,teamMemberList);
                    teamMember = (TeamMemberDataObject)teamMemberList.elementAt(0);
                        
                    // The new row is a clone of the stored row, not of dataObj, so only posted-by,
                    // posted time, zone and status change; any other field the caller edited on
                    // dataObj is not saved.
                    newDataObj = (IssueLogDataObject)oldDataObj.clone();
                    OTCTimestamp now = new OTCTimestamp(); 
                    newDataObj.setValue(IssueLogComponents.POSTED_BY,(String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
                    newDataObj.setValue(IssueLogComponents.POSTED_DATE_TIME,now.toString());
                    newDataObj.setValue(IssueLogComponents.POSTED_T_Z, "EDT");
                    // The status comes from the caller's object. Resolved is kept as given; any
                    // other value, for example Pending Reply, is stored as Reply Posted.
                    if (!status.equals("Resolved")) 
                    {
                        newDataObj.setValue(IssueLogComponents.STATUS, "Reply Posted");
                    } 
                    else 
                    {
                        newDataObj.setValue(IssueLogComponents.STATUS, status);
                    }
                    OTCLogManager.info(CLASS, new StringBuffer("update Issue for  TicketID ")
                                .append(ticketID.toString())
                                .append(" issueID ")
                                .append(issueID.toString())
                                .toString());
                    // Both the stored row and the changed clone go to put, unlike the insert,
                    // which passes null for the old row.
                    dataManager.put(oldDataObj,newDataObj,null,false);
                
                    // Only this path makes the method return false.
                    bFirstElement = false;
                }
            }
        }
        catch (PutFailedException e) 
        {
            // The put error text is appended straight after the fixed message.
            String errMsg = new StringBuffer (" An error occured while saving Issue.  Please contact programming staff ").append(e.getMessage()).toString();
            IssuesException ex = new IssuesException(e,errMsg);
            throw ex;
        }
        catch (DBConnectionFailedException e) 
        {
            String errMsg = " Unable to save Issue. ";
            errMsg += " There were problems connecting to the database. Please contact programming staff";
            IssuesException ex = new IssuesException(e,errMsg);
            throw ex;
        }
        catch (EarlyBirdConcurrencyException e) 
        {
            // Concurrency failures from put are rethrown with their own message.
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (InvalidSecurityOperationException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (DataObjectSecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (SecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (UserProfileServicesException e) 
        {
            // Raised by the team member lookup in either branch.
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        
        return bFirstElement;
    }
        
/*desc
 * Description:
        This method retrieves the next available issue ID
desc*/    
    public Integer getNextIssueID(Integer pTicketID) throws IssuesException 
    {
        // pTicketID must not be null, since its toString is put into the SQL text. Returns one
        // more than the largest IssueID stored for the ticket, or 1 when there is none.
        OTCLogManager.info(CLASS, "Inside getNextIssueID");
        
        Integer issueID = null;
        StringQuery stringQuery = new StringQuery();
		// The query runs against the WFDB database, where the IssueLog table is read.
		stringQuery.setDatabase("WFDB");
        stringQuery.setQuery(new StringBuffer("select max(IssueID) from IssueLog where TicketID = ")
                                .append(pTicketID.toString())
                                .toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection issues = new OTCCollection();

        try 
        {
            dataManager.retrieve(stringQuery,stringObject,issues);
            // The result is a single StringDataObject whose VALUE holds the max as text.
            if (issues.size() > 0) 
            {
                stringObject = (StringDataObject)issues.elementAt(0);
                String sString = (String)stringObject.getValue(StringComponents.VALUE);
                // max over no rows yields a null value, which is read as 0 so the first issue gets
                // ID 1.
                if (sString == null) {sString = "0";}
                Integer nString = new Integer(sString);
                OTCLogManager.debug(CLASS, new StringBuffer("max IssueID ")
                                .append(nString)
                                .toString());
                // Worked case: a stored max of "7" parses to 7 and gives 8.
                issueID = new Integer(nString.intValue()+1);
                OTCLogManager.debug(CLASS, new StringBuffer("next IssueID ")
                                .append(issueID)
                                .toString());
            }
            else 
            {
                // An empty result also starts numbering at 1.
                issueID = new Integer(1);
            }
        }     
        catch (RetrieveFailedException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        } 
        catch (DBConnectionFailedException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (SecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }

        return issueID;
    }    
        
/*desc
 * Description:
        This method saves the rebuttal or response for an issue.
desc*/        
    public void saveIssueLogDetail(IssueLogDataObject pIssueLogObject, IssueLogDetailDataObject dataObj, boolean bAddIssue) throws IssuesException 
    {
        // Inserts dataObj as a new comment under the issue named by pIssueLogObject, taking
        // ticket, issue, poster and assignee from that issue. With bAddIssue true the poster is
        // copied as stored on the issue object; with it false the poster is looked up and replaced
        // by the team member's TEAM_MEMBER value. A null issue object does nothing.
        OTCLogManager.debug(CLASS, "Inside IssueLogDetail");
        
        OTCCollection oldIssueObj = new OTCCollection();
        IssueLogDataObject tmpIssueDataObj = null;
        TeamMemberDataObject teamMember = null;
        
        try
        {
            if (pIssueLogObject != null)
            {
                Integer ticketID = (Integer)pIssueLogObject.getValue(IssueLogComponents.TICKET_I_D);
                Integer issueID = (Integer)pIssueLogObject.getValue(IssueLogComponents.ISSUE_I_D);
                String postedby = (String)pIssueLogObject.getValue(IssueLogComponents.POSTED_BY);
                String assignedTo = (String)pIssueLogObject.getValue(IssueLogComponents.ASSIGNED_TO);
                
                // The parent issue is read back first. If it is not found, including when its
                // ticket ID is null, nothing is saved and only a debug message is logged.
                retrieveIssueLog(ticketID,issueID,oldIssueObj);
                if (oldIssueObj.size() > 0) 
                {
                    tmpIssueDataObj = (IssueLogDataObject)oldIssueObj.elementAt(0);
                    // Numbering runs per ticket and issue: comments 1 and 2 on the issue give 3.
                    Integer nextCommentID = getNextCommentID(ticketID,issueID);
                    dataObj.setValue(IssueLogDetailComponents.TICKET_I_D, ticketID);
                    dataObj.setValue(IssueLogDetailComponents.ISSUE_I_D, issueID);
                    dataObj.setValue(IssueLogDetailComponents.COMMENT_I_D, nextCommentID);
                    if (bAddIssue) 
                    {
                        dataObj.setValue(IssueLogDetailComponents.POSTED_BY, postedby);
                    }
                    else 
                    {
                        OTCCollection teamMemberList = new OTCCollection();
                        userServices.retrieveTeamMemberbyID(postedby,teamMemberList);
                        teamMember = (TeamMemberDataObject)teamMemberList.elementAt(0);
                        dataObj.setValue(IssueLogDetailComponents.POSTED_BY, (String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
                    }
                    // The assignee is copied from the issue, not from the comment the caller
                    // passed in.
                    dataObj.setValue(IssueLogDetailComponents.ASSIGNED_TO, assignedTo);
                    OTCTimestamp now = new OTCTimestamp(); 
                    dataObj.setValue(IssueLogDetailComponents.POSTED_DATE_TIME,now.toString());
                    dataObj.setValue(IssueLogDetailComponents.POSTED_T_Z, "EDT");
                        
                    OTCLogManager.info(CLASS, new StringBuffer("save IssueLogDetail for  TicketID ")
                                .append(ticketID.toString())
                                .append(" IssueID ")
                                .append(issueID.toString())
                                .append(" CommentID ")
                                .append(nextCommentID.toString())
                                .toString());
                    // Inserted with no old row, as a new comment always is.
                    dataManager.put(null,dataObj,null,false);
                }
                else 
                {
                    // The missing parent is not reported to the caller; the method returns
                    // normally.
                    OTCLogManager.debug(CLASS, "Failed to get IssueLogDataObject from the database");
                }
            }
        }
        catch (PutFailedException e) 
        {
            String errMsg = new StringBuffer (" An error occured while saving IssueLog Details.  Please contact programming staff").append(e.getMessage()).toString();
            IssuesException ex = new IssuesException(e,errMsg);
            throw ex;
        }
        catch (DBConnectionFailedException e) 
        {
            String errMsg = " Unable to save IssueLog Details. ";
            errMsg += " There were problems connecting to the database. Please contact programming staff";
            IssuesException ex = new IssuesException(e,errMsg);
            throw ex;
        }
        catch (EarlyBirdConcurrencyException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (InvalidSecurityOperationException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (DataObjectSecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (SecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (UserProfileServicesException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
    } 
        
/*desc
 * Description:
        This method retrieves the next available comment ID.
desc*/    
    public Integer getNextCommentID(Integer pTicketID, Integer pIssueID) throws IssuesException 
    {
        // Both IDs must be non-null, since their toString goes into the SQL text. Returns one more
        // than the highest CommentID stored for that ticket and issue, or 1 when there is none.
        OTCLogManager.info(CLASS, "Inside getNextCommentID");
        
        Integer commentID = null;
        StringQuery stringQuery = new StringQuery();
		stringQuery.setDatabase("WFDB");
        stringQuery.setQuery(new StringBuffer("select max(CommentID) from IssueLogDetail where TicketID = ")
                                .append(pTicketID.toString())
                                .append(" and IssueID = ") 
                                .append(pIssueID.toString())
                                .toString());
        StringDataObject stringObject = new StringDataObject();
        OTCCollection comments = new OTCCollection();

        try 
        {
            // The result comes back as one StringDataObject whose VALUE holds the max as text.
            dataManager.retrieve(stringQuery,stringObject,comments);
            if (comments.size() > 0) 
            {
                stringObject = (StringDataObject)comments.elementAt(0);
                String sString = (String)stringObject.getValue(StringComponents.VALUE);
                // With no comments the max is null, read as 0, so the first comment gets 1.
                if (sString == null) {sString = "0";}
                Integer nString = new Integer(sString);
                OTCLogManager.debug(CLASS, new StringBuffer("max CommentID ")
                                .append(nString)
                                .toString());
                commentID = new Integer(nString.intValue()+1);
                OTCLogManager.debug(CLASS, new StringBuffer("next CommentID ")
                                .append(commentID)
                                .toString());
            }
            else 
            {
                // An empty result also starts numbering at 1.
                commentID = new Integer(1);
            }
        }     
        catch (RetrieveFailedException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        } 
        catch (DBConnectionFailedException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }
        catch (SecurityBreachException e) 
        {
            OTCLogManager.debug(CLASS, e.getMessage());
            IssuesException ex = new IssuesException(e,e.getMessage());
            throw ex;
        }

        return commentID;
    } 
}
