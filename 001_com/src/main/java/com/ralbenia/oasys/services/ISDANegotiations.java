/*
 * Reads and writes ticket negotiation records through one shared DataManager: header rows
 * (NegotiationComment), comment rows under each header (NegotiationCommentDetail) and the ticket's
 * worklist entry. New negotiation and comment IDs are assigned as the current maximum plus one,
 * read with a single-value query. Posted-by and created-by user IDs are swapped for team member
 * names before saving. A caller saves the header first with saveNegotiationComment, which gives a
 * new header its negotiation ID, and then adds a comment with saveNegotiationCommentDetail, which
 * stores the row and sends a tracking email. resolveNegotiation closes a negotiation, and
 * CheckResolveStatus counts the ones still open.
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

public class ISDANegotiations
{
    /**
     * Set once by the constructor and used for every retrieve and put in this class, so all calls
     * on one instance share a single DataManager.
     */
    protected DataManager dataManager = null;
    /**
     * Class handle passed to every OTCLogManager call as the logging source; it is filled in by
     * setClass, so it is null until construction finishes.
     */
    protected Class CLASS = null;
    
        /**
         * Constructs the services and a DataManager.
         */
        public ISDANegotiations() throws Exception 
        {
            dataManager = new DataManager();
            setClass();
        }
        
        /**
         * Resolves the Class object by name only while the static cachedClass is null, then reuses
         * it for later instances. It also registers the class with OTCLogManager before any
         * logging happens. A ClassNotFoundException is rethrown as NoClassDefFoundError, so the
         * constructor fails instead of leaving CLASS null.
         */
        protected void setClass() 
        {
            Class c = cachedClass;
    
            if (c == null) {
                try {
                    c = Class.forName("com.ralbenia.oasys.services.ISDANegotiations");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                cachedClass = c;
            }
            CLASS = c;
            OTCLogManager.registerClass(CLASS);
        }
        
        /**
         * Turns a user ID into a display name for the posted-by and created-by fields. It takes
         * TEAM_MEMBER from the first row that UserProfileServices returns; the loop returns on its
         * first pass, so any later rows are ignored. If no row comes back or a listed exception is
         * caught, the userID passed in is returned unchanged. The save methods therefore store
         * either a name or the raw ID, and they never fail because of this lookup.
         */
        private String retrieveUserName(String userID)
        {
           TeamMemberDataObject memberObject   = new TeamMemberDataObject();
           OTCCollection list           = new OTCCollection();
           try
           {
                 OTCLogManager.debug(CLASS, "calling retrieveTeamMemberbyID : " + userID );         

                 UserProfileServices userServices = new UserProfileServices();
				 // Fills list with the matching team member rows; the size logged below tells
				 // whether the name lookup can succeed.
				 userServices.retrieveTeamMemberbyID(userID,list);

                 OTCLogManager.debug(CLASS, "retrieveTeamMemberbyID returned number of rows : " + list.size());
                 
                 for(int i=0; i<list.size(); i++)
                 {
                     memberObject =(TeamMemberDataObject)list.elementAt(i); 
                     return (String)memberObject.getValue(TeamMemberComponents.TEAM_MEMBER); 
                 }
                 
           }
           catch(UserProfileServicesException u)
           {
             System.out.println("Failed to retrieve Team Member for UserID" + userID);
             OTCLogManager.error(CLASS, "Failed to retrieve Team Member for UserID" + userID);
             DefaultExceptionHandler.processException(u);
            }
			  catch(InvalidSecurityOperationException e)
             {e.printStackTrace();}
             catch(DataObjectSecurityBreachException e)
             {e.printStackTrace();}
             catch(SecurityBreachException e)
             {e.printStackTrace();}
			 catch(DBConnectionFailedException e)
             {e.printStackTrace();}
             // Reached when the list is empty or an exception was caught; the caller then stores
             // the raw ID.
             return userID;
        }
        
        
        /**
         * Looks up the single header row for a ticket and negotiation pair. Both IDs are set on
         * the query as match values, the table's database is resolved through DBIndex, and the
         * first row found is returned. It throws NegotiationServicesException when nothing
         * matches, so callers get either a row or an exception, never null. The save and resolve
         * methods use the returned row as the "old" object for an update put.
         */
        public NegotiationCommentDataObject retrieveNegotiationComment(Integer ticketID,
                                                                       Integer negotiationID) 
        throws NegotiationServicesException, SecurityBreachException {
            String errMsg = "";
            OTCCollection commentList = new OTCCollection();
            
            // Create a negotiation comment query
            NegotiationCommentQuery query = new NegotiationCommentQuery();
            query.setComponentValue(NegotiationCommentComponents.TICKET_I_D, 
                                    ticketID);
            query.setComponentValue(NegotiationCommentComponents.NEGOTIATION_I_D,
                                    negotiationID);

            NegotiationCommentDataObject dataObj = new NegotiationCommentDataObject();
            
            // DBIndex maps a table name to the database that holds it; the query must carry that
            // name before dataManager.retrieve can run it.
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
            query.setDatabase(database);
            
            try {
                dataManager.retrieve(query, dataObj, commentList);    
                
            } catch (RetrieveFailedException e) {
                errMsg =  "Unable to retrieve Ticket. " + e.getMessage();
                NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
                throw ue;
            } 
            catch(DBConnectionFailedException e) {
                errMsg =  "There were problems connecting to the database. Please contact programming staff";
                NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
                throw ue;
            }
            // Only the rows written into commentList are needed from here on; dataObj served as
            // the row template for the retrieve.
            dataObj = null;

            // An empty result is an error here, unlike the collection-filling overload below,
            // which leaves the caller to check the size.
            if(commentList.size() == 0)
                throw new NegotiationServicesException(null, "Unable to retrieve Negotiation for TicketID " + ticketID + " NegotiationID " + negotiationID);

            // If more than one row matches, only the first is returned.
            return (NegotiationCommentDataObject)commentList.elementAt(0);
        }

        /**
         * Fills the caller's otcList with every header row for the ticket, across all of its
         * negotiations. An empty result is not an error: the list simply gets no rows. Retrieve
         * and connection failures are wrapped in NegotiationServicesException with a readable
         * message.
         */
        public void retrieveNegotiationComment(Integer ticketID,
                                               OTCCollection otcList) 
              throws NegotiationServicesException, SecurityBreachException{
            String errMsg = "";
            
            // Create a negotiation comment query
            NegotiationCommentQuery query = new NegotiationCommentQuery();
            query.setComponentValue(NegotiationCommentComponents.TICKET_I_D, 
                                    ticketID);

            NegotiationCommentDataObject dataObj = new NegotiationCommentDataObject();
            
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
            query.setDatabase(database);
            
            try {
                dataManager.retrieve(query, dataObj, otcList);    
                
            } catch (RetrieveFailedException e) {
                errMsg =  "Unable to retrieve Ticket. " + e.getMessage();
                NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
                throw ue;
            } 
            catch(DBConnectionFailedException e) {
                errMsg =  "There were problems connecting to the database. Please contact programming staff";
                NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
                throw ue;
            }
            dataObj = null;

        }

        /**
         * Fills otcList with every comment row for one ticket and negotiation pair; ticket and
         * negotiation ID are both set as match values. sendNegotiationEmail calls this after a
         * comment has been put, so the list it mails includes the comment just saved. No rows is
         * not treated as an error.
         */
        public void retrieveNegotiationCommentDetail(Integer ticketID,
                                                     Integer negotiationID,
                                                     OTCCollection otcList) 
        throws NegotiationServicesException, SecurityBreachException{
            String errMsg = "";
            
            // Create a negotiation comment detail query
            NegotiationCommentDetailQuery query = new NegotiationCommentDetailQuery();
            query.setComponentValue(NegotiationCommentDetailComponents.TICKET_I_D, 
                                    ticketID);
            query.setComponentValue(NegotiationCommentDetailComponents.NEGOTIATION_I_D,
                                                                  negotiationID);
            
            NegotiationCommentDetailDataObject dataObj = new NegotiationCommentDetailDataObject();
            
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
            query.setDatabase(database);
            
            try {
                dataManager.retrieve(query, dataObj, otcList);    
                
           } catch (RetrieveFailedException e) {
                errMsg =  "Unable to retrieve Negotiation details. " + e.getMessage();
                NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
                throw ue;
            } 
            catch(DBConnectionFailedException e) {
                errMsg =  "There were problems connecting to the database. Please contact programming staff";
                NegotiationServicesException ue = new NegotiationServicesException(e, errMsg);
                throw ue;
            }
            dataObj = null;
        }

        /**
         * Adds or updates a negotiation header, depending on whether it already has a negotiation
         * ID. With a ticket ID and no negotiation ID it adds a row: status becomes "Pending
         * Reply", the next ID is assigned, the creator and poster are swapped for names, and a
         * timestamp is set. With both IDs it updates the stored row. The method returns false only
         * after an update and true otherwise, including when dataObj is null or has no ticket ID
         * and nothing is saved. It changes dataObj in place, so the caller's object ends up
         * holding the assigned ID for a later saveNegotiationCommentDetail call.
         */
        public boolean saveNegotiationComment(NegotiationCommentDataObject dataObj) 
              throws DBConnectionFailedException ,NegotiationServicesException,EarlyBirdConcurrencyException,InvalidSecurityOperationException , SecurityBreachException{
                                                        
           OTCLogManager.debug(CLASS, "Inside saveNegotiationComment");
                                                    
		   OTCCollection list = new OTCCollection();
           Integer ticketID = null;
           Integer  negotiationID = null;
           String    status = null;
           boolean  bFirstElement = true;                                       
           try
           {
                if(dataObj != null)
                {
                      ticketID      = (Integer)dataObj.getValue(NegotiationCommentComponents.TICKET_I_D);
                      negotiationID = (Integer)dataObj.getValue(NegotiationCommentComponents.NEGOTIATION_I_D);
                      status         = (String)dataObj.getValue(NegotiationCommentComponents.STATUS);
                      
                      // Add path: a ticket ID with no negotiation ID means this header has never
                      // been stored.
                      if(ticketID != null && negotiationID == null)
                      {
                            // here we are adding, save the new negotiation
                            dataObj.setValue(NegotiationCommentComponents.STATUS,"Pending Reply"); 
                            // The ID comes from the ticket's current maximum plus one. For
                            // example, if the ticket's headers have IDs 1 to 3, this assigns 4,
                            // and for a ticket with no headers it assigns 1.
                            negotiationID = getNextNegotiationID(ticketID);
                            // getNextNegotiationID returns null when its query fails or gives no
                            // row, so nothing is saved without an ID.
                            if(negotiationID == null)
                                throw new NegotiationServicesException(null, " Unable to assign a Negotiation ID for TicketID " + ticketID + ". Please contact programming staff");
                            dataObj.setValue(NegotiationCommentComponents.NEGOTIATION_I_D,negotiationID);  

                            // Both created-by and posted-by arrive as user IDs and are stored as
                            // team member names, or as the raw ID if the lookup finds nothing.
                            String userID = (String)dataObj.getValue(NegotiationCommentComponents.CREATED_BY);
                          
                            String userName = retrieveUserName(userID);
				            dataObj.setValue(NegotiationCommentComponents.CREATED_BY,userName);
                          
                            userID = (String)dataObj.getValue(NegotiationCommentComponents.POSTED_BY);

                            userName = retrieveUserName(userID);
                            dataObj.setValue(NegotiationCommentComponents.POSTED_BY,userName);    
                            
                            OTCTimestamp now = new OTCTimestamp();         
                            dataObj.setValue(NegotiationCommentComponents.POSTED_DATE_TIME,now.toString());    


                            OTCLogManager.info(CLASS, "save NegotiationComments for  TicketID " + ticketID.toString() + " NegotiationID " + negotiationID.toString() );    

                            // A null old object makes this put an insert of dataObj.
                            dataManager.put(null,dataObj,null,false);                               
                      }
                      else if(ticketID != null && negotiationID != null)
				      {
                             // The stored row is fetched as the old image for the update put; if
                             // it no longer exists, retrieveNegotiationComment throws and nothing
                             // is written.
                             NegotiationCommentDataObject oldDataObj = retrieveNegotiationComment(ticketID,negotiationID);
                          
                             String userID = (String)dataObj.getValue(NegotiationCommentComponents.POSTED_BY);
                             String userName = retrieveUserName(userID);
                             dataObj.setValue(NegotiationCommentComponents.POSTED_BY,userName);
                          
                             OTCTimestamp now = new OTCTimestamp();
                             dataObj.setValue(NegotiationCommentComponents.POSTED_DATE_TIME,now.toString());    

                             // Any update that does not carry "Resolved" moves the header to
                             // "Reply Posted", whatever status the caller sent; a "Resolved"
                             // status is kept as it is.
                             if(!status.equals("Resolved"))
                                  dataObj.setValue(NegotiationCommentComponents.STATUS,"Reply Posted");

                             OTCLogManager.info(CLASS, "update NegotiationComments for  TicketID " + ticketID.toString() + " NegotiationID " + negotiationID.toString() );    
                               
                             // Updating with old and new images lets DataManager spot changes made
                             // to the row since it was read, which appears to be when
                             // EarlyBirdConcurrencyException is raised; that exception is logged
                             // and rethrown unchanged below.
                             dataManager.put(oldDataObj,dataObj,null,false); 
                             bFirstElement = false;
                      }
               }    
           }

           catch (PutFailedException e) 
           {
             // Put failures are wrapped in NegotiationServicesException. The concurrency and
             // security exceptions further down are only logged and rethrown, so callers can still
             // catch them by type.
             String errMsg =" An error occured while saving Negotiation.  Please contact programming staff " +  e.getMessage();
     	     NegotiationServicesException ex = new NegotiationServicesException(e,errMsg);
    	      throw ex;
           }
           catch(DBConnectionFailedException e)
           {
             String errMsg =" Unable to save Negotiation. " ;
             errMsg = errMsg + " There were problems connecting to the database. Please contact programming staff";
      	     NegotiationServicesException ex = new NegotiationServicesException(e,errMsg);
     	     throw ex;
           }
		   catch (EarlyBirdConcurrencyException e) {
							OTCLogManager.debug(CLASS, e.getMessage());
							throw e;
							
		}
	    catch (InvalidSecurityOperationException e) {
			OTCLogManager.debug(CLASS, e.getMessage());
			throw e;
			}
         catch (DataObjectSecurityBreachException e) {
			OTCLogManager.debug(CLASS, e.getMessage());
			throw e;
			}
         catch (SecurityBreachException e) {
			OTCLogManager.debug(CLASS, e.getMessage());
			throw e;
			}

          return bFirstElement;
        }

/**
 * Marks a stored negotiation header as resolved, and only when the incoming object's status is
 * "Resolved"; any other status returns without writing. The new row is a clone of the stored row,
 * not the incoming object, so only POSTED_BY, POSTED_DATE_TIME and STATUS are taken from the
 * caller and every other field keeps its stored value. A null dataObj, or a missing ticket or
 * negotiation ID, writes nothing.
 */
public void resolveNegotiation(NegotiationCommentDataObject dataObj) 
      throws DBConnectionFailedException ,NegotiationServicesException,EarlyBirdConcurrencyException,InvalidSecurityOperationException , SecurityBreachException{
                                                
   OTCLogManager.debug(CLASS, "Inside resolveNegotiation");
                                            
   OTCCollection list = new OTCCollection();
   Integer ticketID = null;
   Integer  negotiationID = null;
   String    status = null;
                                          
   try
   {
        if(dataObj == null)
            return;
        
        ticketID      = (Integer)dataObj.getValue(NegotiationCommentComponents.TICKET_I_D);
        negotiationID = (Integer)dataObj.getValue(NegotiationCommentComponents.NEGOTIATION_I_D);
        status         = (String)dataObj.getValue(NegotiationCommentComponents.STATUS);
          
        if(!status.equals("Resolved"))
            return;
     
        else if(ticketID != null && negotiationID != null)
           {
                 NegotiationCommentDataObject oldDataObj = retrieveNegotiationComment(ticketID,negotiationID);
                 NegotiationCommentDataObject newDataObj = new NegotiationCommentDataObject();
                 // The clone starts from the stored values, and the put below then compares it
                 // with the unchanged original.
                 newDataObj = (NegotiationCommentDataObject)oldDataObj.clone();
                              
                 // POSTED_BY is read from the caller's object as a user ID and stored as the
                 // resolved name.
                 String userID = (String)dataObj.getValue(NegotiationCommentComponents.POSTED_BY);
                 String userName = retrieveUserName(userID);
                 newDataObj.setValue(NegotiationCommentComponents.POSTED_BY,userName);
                 
                 OTCTimestamp now = new OTCTimestamp();
                 newDataObj.setValue(NegotiationCommentComponents.POSTED_DATE_TIME,now.toString());    
                 
                 newDataObj.setValue(NegotiationCommentComponents.STATUS,status);    
                 
                 OTCLogManager.info(CLASS, "resolved Negotiations for  TicketID " + ticketID.toString() + " NegotiationID " + negotiationID.toString() );    
                 
                 // Updates the row from oldDataObj to newDataObj. Put and connection failures are
                 // wrapped below; concurrency and security exceptions are rethrown after a debug
                 // log.
                 dataManager.put(oldDataObj,newDataObj,null,false); 
                 
                 
           }    
   }

   catch (PutFailedException e) 
   {
     String errMsg =" An error occured while saving Negotiation.  Please contact programming staff " +  e.getMessage();
     NegotiationServicesException ex = new NegotiationServicesException(e,errMsg);
     throw ex;
   }
   catch(DBConnectionFailedException e)
   {
     String errMsg =" Unable to save Negotiation. " ;
     errMsg = errMsg + " There were problems connecting to the database. Please contact programming staff";
     NegotiationServicesException ex = new NegotiationServicesException(e,errMsg);
     throw ex;
   }
   catch (EarlyBirdConcurrencyException e) {
                            OTCLogManager.debug(CLASS, e.getMessage());
                            throw e;
                            
        }
    catch (InvalidSecurityOperationException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
            }
     catch (DataObjectSecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
            }
     catch (SecurityBreachException e) {
            OTCLogManager.debug(CLASS, e.getMessage());
            throw e;
            }

 }

     /**
      * Stores one comment row under an existing header and then emails the negotiation. The header
      * must already carry its ticket and negotiation IDs, and for a new header
      * saveNegotiationComment sets them. The comment gets the next comment ID, the header's
      * negotiation ID, the poster and a timestamp, and is inserted. After that
      * sendNegotiationEmail runs and gets bAddNegotiation, which also decides whether POSTED_BY
      * needs a name lookup. Nothing happens when dataObj is null.
      */
     public void saveNegotiationCommentDetail(NegotiationCommentDataObject dataObj,
                                              NegotiationCommentDetailDataObject commentDetailObj,
                                              boolean bAddNegotiation) 
     throws DBConnectionFailedException ,NegotiationServicesException,EarlyBirdConcurrencyException,InvalidSecurityOperationException , SecurityBreachException{
             
        OTCLogManager.debug(CLASS, "Inside saveNegotiationCommentDetail");
        
		OTCCollection list = new OTCCollection();

        try
        {
            if(dataObj != null)
            {
                 Integer ticketID       = (Integer)dataObj.getValue(NegotiationCommentComponents.TICKET_I_D);
                 Integer negotiationID = (Integer)dataObj.getValue(NegotiationCommentComponents.NEGOTIATION_I_D);
            
                 // Comment IDs count up separately for each ticket and negotiation: if that
                 // negotiation has comments 1 and 2, this returns 3, and for its first comment it
                 // returns 1.
                 Integer nextCommentID = getNextNegotiationCommentID(ticketID,negotiationID);    
                 if(nextCommentID == null)
                     throw new NegotiationServicesException(null, " Unable to assign a Comment ID for TicketID " + ticketID + " NegotiationID " + negotiationID + ". Please contact programming staff");
            
                 // Only the negotiation ID is copied from the header; the ticket ID is expected to
                 // be set on commentDetailObj already.
                 commentDetailObj.setValue(NegotiationCommentDetailComponents.NEGOTIATION_I_D,negotiationID);    
                 commentDetailObj.setValue(NegotiationCommentDetailComponents.COMMENT_I_D,nextCommentID);  
   
                 String  postedby = (String)dataObj.getValue(NegotiationCommentComponents.POSTED_BY);
                                              
                 // When bAddNegotiation is true the header's POSTED_BY is copied as it is; on a
                 // header added by saveNegotiationComment it already holds the name from
                 // retrieveUserName. Otherwise the value is looked up again through
                 // retrieveUserName.
                 if(bAddNegotiation)   
                    commentDetailObj.setValue(NegotiationCommentDetailComponents.POSTED_BY, postedby);     
                 else
                 {
                    String userName = retrieveUserName(postedby);
 	                commentDetailObj.setValue(NegotiationCommentDetailComponents.POSTED_BY, userName);            
                 }
                              
                 OTCTimestamp now = new OTCTimestamp();
                 commentDetailObj.setValue(NegotiationCommentDetailComponents.POSTED_DATE_TIME,now.toString()); 
                              
                 OTCLogManager.info(CLASS, "save NegotiationCommentDetail for  TicketID " + ticketID.toString() + " NegotiationID " + negotiationID.toString() + " CommentID " + nextCommentID.toString() );    
                 
                 // Null old object, so this inserts the comment row.
                 dataManager.put(null,commentDetailObj,null,false); 

                 // Runs only after the insert succeeds; email errors are logged inside
                 // sendNegotiationEmail, so a failed email does not undo or fail the save.
                 sendNegotiationEmail(ticketID,negotiationID,dataObj, bAddNegotiation);
            }
        }

        catch (PutFailedException e) 
        {
 	        String errMsg =" An error occured while saving Negotiation Details.  Please contact programming staff" + e.getMessage();
    	    NegotiationServicesException ex = new NegotiationServicesException(e,errMsg);
     	    throw ex;
        }
        catch(DBConnectionFailedException e)
        {
            String errMsg =" Unable to save Negotiation Details. " ;
            errMsg = errMsg + " There were problems connecting to the database. Please contact programming staff";
      	    NegotiationServicesException ex = new NegotiationServicesException(e,errMsg);
    	    throw ex;
        }
   	    catch (EarlyBirdConcurrencyException e) {
			OTCLogManager.debug(CLASS, e.getMessage());
			throw e;
								
        }
	    catch (InvalidSecurityOperationException e) {
			OTCLogManager.debug(CLASS, e.getMessage());
			throw e;
				}
        catch (DataObjectSecurityBreachException e) {
			OTCLogManager.debug(CLASS, e.getMessage());
			throw e;
				}
        catch (SecurityBreachException e) {
			OTCLogManager.debug(CLASS, e.getMessage());
			throw e;
				}
	}
        
        /**
         * Returns max(NegotiationID) plus one for the ticket's header rows, read as a string
         * through a StringQuery. A null maximum, which means the ticket has no headers yet, counts
         * as 0, so the first ID is 1. A failed retrieve or an empty result returns null after a
         * debug log, and the caller then throws.
         */
        private Integer getNextNegotiationID(Integer ticketID)
        {
            
            Integer negotiationID = null;
            StringQuery  stringQuery  = new StringQuery();
            
            DBIndex dbindex = DBIndex.DB_INDEX;
            String dbName = dbindex.resolveDataBase("NegotiationComment");
            
            OTCLogManager.info(CLASS, "resolveDataBase for NegotiationComment : " + dbName );
            stringQuery.setDatabase(dbName);
            
            // The ticket ID is concatenated into the SQL text, so this assumes it is non-null.
            stringQuery.setQuery("select max(NegotiationID) from NegotiationComment" + " where TicketID = " + ticketID.toString() );    
            
            StringDataObject stringObject = new StringDataObject();
            OTCCollection ticketCollection = new OTCCollection();
            try
            {
                dataManager.retrieve(stringQuery,stringObject,ticketCollection);
                if(ticketCollection.size() > 0)
                {        
                    stringObject = (StringDataObject)ticketCollection.elementAt(0);        
                    String sString = (String)stringObject.getValue(StringComponents.VALUE);
                    if(sString == null)
                         sString = "0";
                    // The single value comes back as text and is parsed here; a value that is not
                    // an integer would throw NumberFormatException, which is not caught.
                    Integer nString = new Integer(sString);
                    OTCLogManager.debug(CLASS, "max NegotiationID " + nString);
                    negotiationID = nString.intValue() + 1;
                    OTCLogManager.debug(CLASS, "next NegotiationID " + negotiationID);
                }
            }
            catch(RetrieveFailedException e)
            {
                OTCLogManager.debug(CLASS,e.getMessage());
            }
            catch(DBConnectionFailedException e)
            {
                OTCLogManager.debug(CLASS,e.getMessage());
            }
            catch (SecurityBreachException e) {
   			OTCLogManager.debug(CLASS, e.getMessage());
			}
            
            return negotiationID;
        }
        
        
        /**
         * Works like getNextNegotiationID, but on the NegotiationCommentDetail table, filtered by
         * both ticket and negotiation ID. Example: stored comment IDs 1, 2 and 5 give 6. No rows
         * give a null maximum, read as 0, so the result is 1. Failures print a stack trace and
         * return null, which makes saveNegotiationCommentDetail throw.
         */
        private Integer getNextNegotiationCommentID(Integer ticketID,Integer negotiationID)
        {
            Integer commentID = null;
            
            StringQuery  stringQuery  = new StringQuery();
            DBIndex dbindex = DBIndex.DB_INDEX;
            // The database is resolved for the NegotiationComment table although the query reads
            // NegotiationCommentDetail; both tables are expected to live in the same database.
            String dbName = dbindex.resolveDataBase("NegotiationComment");
            OTCLogManager.info(CLASS, "resolveDataBase for NegotiationComment : " + dbName );
            stringQuery.setDatabase(dbName);
            
            stringQuery.setQuery("select max(CommentID) from NegotiationCommentDetail" + " where TicketID = " + ticketID.toString() + " and NegotiationID = " + negotiationID.toString() );
            
            StringDataObject stringObject = new StringDataObject();
            OTCCollection ticketCollection = new OTCCollection();
            try
            {
                dataManager.retrieve(stringQuery,stringObject,ticketCollection);
                if(ticketCollection.size() > 0)
                {        
                    stringObject = (StringDataObject)ticketCollection.elementAt(0);        
                    String sString = (String)stringObject.getValue(StringComponents.VALUE);
                    if(sString == null)
                        sString = "0";
                    Integer nString = new Integer(sString);
                    OTCLogManager.debug(CLASS, "max CommentID " + nString);
                    commentID = nString.intValue() + 1;
                    OTCLogManager.debug(CLASS, "next CommentID " + commentID);
                }
            }
            catch(RetrieveFailedException e)
            {
                e.printStackTrace();
            }
            catch(DBConnectionFailedException e)
            {
                e.printStackTrace();
            }
            catch (SecurityBreachException e) {
   			e.printStackTrace();
			}
                        
              return commentID;    
         } 
        
        /**
         * Sets the workflow state of the ticket's worklist entry. It reads the worklist rows for
         * the ticket, clones the first one, sets STATE to a new WorkflowStateEnumeration built
         * from eState, and puts the clone over the original. If the ticket has no worklist row,
         * nothing is written and no error is raised. Retrieve, put and connection failures are
         * wrapped in NegotiationServicesException, while concurrency and security exceptions are
         * rethrown.
         */
        public void updateWorkList(Integer ticketID , WorkflowStateEnumeration eState) 
            throws DBConnectionFailedException ,NegotiationServicesException,EarlyBirdConcurrencyException,InvalidSecurityOperationException , SecurityBreachException
		{
                                
        OTCLogManager.debug(CLASS, "Inside updateWorkList for ticketID " + ticketID.toString());   
        
    	WFRTWorklistQuery query = new WFRTWorklistQuery();
        query.setComponentValue(WFRTWorklistComponents.TICKET_I_D,ticketID);  

    	OTCLogManager.debug(CLASS, "calling retrieveTicket from WorkList : "  + ticketID.toString());

    	OTCCollection list = new OTCCollection();
         
        WFRTWorklistDataObject worklistDataObj = new WFRTWorklistDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(worklistDataObj.getTableName());
        query.setDatabase(database);
        
        try
        {
            dataManager.retrieve(query,worklistDataObj,list);
            OTCLogManager.debug(CLASS, "retrieveTicket returned number of rows : " + list.size());
                    
            if(list.size() > 0)   
            {
                  WFRTWorklistDataObject dataObj = new WFRTWorklistDataObject(); 
                  dataObj = (WFRTWorklistDataObject)list.elementAt(0);
                            
                  WFRTWorklistDataObject newDataObj = new WFRTWorklistDataObject();
                  // The put needs the unmodified row as its old image, so the state change is made
                  // on a clone.
                  newDataObj = (WFRTWorklistDataObject)dataObj.clone();
                  newDataObj.setValue(WFRTWorklistComponents.STATE,new WorkflowStateEnumeration(eState));
                  
                  dataManager.put(dataObj,newDataObj,null,  false);
            }
        }
        catch (RetrieveFailedException e) 
        {
            String errMsg ="Unable to retrieve Ticket from WorkList. " + e.getMessage();
            NegotiationServicesException ue = new NegotiationServicesException(e,errMsg);
            throw ue;
        } 
        catch (PutFailedException e) 
        {
            String errMsg = "There were problems in put to the database. ";
            NegotiationServicesException ue = new NegotiationServicesException(e,errMsg);
          throw ue;
        }
        catch (DBConnectionFailedException e) 
        {
            String errMsg = "There were problems connecting to the database. ";
            NegotiationServicesException ue = new NegotiationServicesException(e,errMsg);
            throw ue;
        }
	 
        catch (EarlyBirdConcurrencyException e) {
			e.printStackTrace();
			throw e;
		}
	    catch (SecurityBreachException e) {
			e.printStackTrace();
			throw e;
				}
			}
        
        /**
         * Counts the ticket's negotiation headers whose status is not "Resolved". It returns -1
         * when the ticket has no headers, when a count comes back null, or when a query fails.
         * Otherwise it returns the open count, for example 2 for three headers of which one is
         * Resolved, and 0 when all of them are resolved. That lets callers tell "no negotiations"
         * (-1) apart from "all resolved" (0).
         */
        public int CheckResolveStatus(Integer ticketID)
        {
            
            // -1 stays the result unless the second count query completes.
            int nCount = -1;
            StringQuery  stringQuery  = new StringQuery();
            
            DBIndex dbindex = DBIndex.DB_INDEX;
            String dbName = dbindex.resolveDataBase("NegotiationComment");
            OTCLogManager.info(CLASS, "resolveDataBase for NegotiationComment : " + dbName );
            stringQuery.setDatabase(dbName);
                       
            stringQuery.setQuery("select count(*) from NegotiationComment" + " where TicketID=" + ticketID.toString());
            
            StringDataObject stringObject = new StringDataObject();
            OTCCollection countCollection = new OTCCollection();
            String sString;
            try
            {
                dataManager.retrieve(stringQuery,stringObject,countCollection);
                if(countCollection.size() > 0)
                {        
                    stringObject = (StringDataObject)countCollection.elementAt(0);        
                    sString = (String)stringObject.getValue(StringComponents.VALUE);
                    if(sString == null)
                        return nCount;
                    
                    Integer nString = new Integer(sString);
                    int totalCount = nString.intValue();
                    if(totalCount !=0 )
                    {
                       // The same StringQuery is reused with new SQL, so only one query object and
                       // one result template are needed for both counts.
                       stringQuery.setQuery("select count(*) from NegotiationComment" + " where TicketID=" + ticketID.toString() + " and Status != '" + "Resolved"  + "'");
            
                       // The collection is emptied so that elementAt(0) below reads the second
                       // count and not the total from the first query.
                       countCollection.removeAllElements();   
                        
                       dataManager.retrieve(stringQuery,stringObject,countCollection);
                       if(countCollection.size() > 0)
                       {        
                             stringObject = (StringDataObject)countCollection.elementAt(0);        
                             sString = (String)stringObject.getValue(StringComponents.VALUE);
                             if(sString == null)
                                return nCount;
                             
                             nString = new Integer(sString);
                             nCount    = nString.intValue();
                        
                       }
                    }
                }
            }
            catch(RetrieveFailedException e)
            {
                e.printStackTrace();
            }
            catch(DBConnectionFailedException e)
            {
                e.printStackTrace();
            }
            catch (SecurityBreachException e) {
   			e.printStackTrace();
			}
            
            return nCount;
        }

    /**
     * Builds and sends the tracking email for one negotiation. MasterAgreementServices fills a
     * collection in which element 0 is the ticket and element 1 is the master agreement
     * negotiation record. All comment rows for the negotiation are then reloaded and passed to
     * MATrackingEmailMessage together with the header and the add flag. Security, master agreement
     * and user profile exceptions are logged and not rethrown, so callers only see connection or
     * negotiation-service failures.
     */
    private void sendNegotiationEmail(Integer ticketID,Integer negotiationID, NegotiationCommentDataObject commentDataObj, boolean bAddNegotiation) throws DBConnectionFailedException, NegotiationServicesException {
        OTCLogManager.debug(CLASS, "Inside sendNegotiationEmail");

        TicketDataObject tktDataObject = null;
        MANegotiationDataObject maNegotiationDataObject = null;
       
        OTCCollection dataObjCollection = new OTCCollection();
        OTCCollection negotiationDataObjCollection = new OTCCollection();

        try {
            MasterAgreementServices isdaServices = new MasterAgreementServices();
            
            isdaServices.retrieveMasterAgreementDetails(ticketID, dataObjCollection);
            
            // The casts rely on retrieveMasterAgreementDetails putting the ticket first and the
            // negotiation record second.
            tktDataObject = (TicketDataObject) dataObjCollection.elementAt(0);
            maNegotiationDataObject = (MANegotiationDataObject) dataObjCollection.elementAt(1);
            // Reading the comment rows here, after the caller's insert, means the new comment is
            // included in the email.
            this.retrieveNegotiationCommentDetail(ticketID,negotiationID, negotiationDataObjCollection);
            
            MATrackingEmailMessage negotiationEmail = new MATrackingEmailMessage();
            negotiationEmail.processNegotiationSendEmail(tktDataObject, maNegotiationDataObject,commentDataObj,negotiationDataObjCollection, bAddNegotiation);
        } catch (SecurityBreachException ex) {
            OTCLogManager.error(CLASS, "Security breached while trying to " + "retrieve ticket " + ticketID + " in ISDANegotiations.sendNegotiationEmail. ", ex);
        } catch (MasterAgreementServicesException ex) {
            OTCLogManager.error(CLASS, "Error retrieving ticket "
                    + ticketID + " " + ex.getMessage(), ex);
        } catch (UserProfileServicesException ex) {
            OTCLogManager.error(CLASS, ex.getMessage());
        }
    }
    
    /**
     * Shared by all instances and set on the first setClass call, so the class is only looked up
     * by name once.
     */
    static Class cachedClass;
}
