/*
 * Runs as a batch poller that reads GCMS payment event messages from the generic message table in
 * WFDB, applies each one to the payments it refers to, and records a processed or failed status
 * back on the message. main logs in, then calls process every five seconds. process fetches all
 * received messages through getGenericMessages and hands each to processGenericMessageObject. That
 * method parses the message with processGCMSEventMessage, which finds payments by the message's
 * field 4 through getPayments and saves the changes through updateOasysStatus. It then writes the
 * message status with updateGenericMessageObject. The static dataManager and paymentService are
 * shared by these instance methods, so main must create them before the first process call.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsReceiver;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.applications.GCMSSettlementsPoster.GCMSSettlementsException;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.DeltaFactory;
import com.ralbenia.oasys.dbclient.SQLFactory;
import com.ralbenia.oasys.dbobject.GenericMessageComponents;
import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.dbobject.GenericMessageDefinition;
import com.ralbenia.oasys.dbobject.GenericMessageQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.DealServices;
import com.ralbenia.oasys.services.MarkToMarketServices;
import com.ralbenia.oasys.services.MarketDataServices;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.ClassMismatchException;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.GCMSEventMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.MessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Polls the generic message database for received GCMS payment event messages
 * and updates the matching payments.
 */
public class GCMSSettlementsReceiver implements BatchApplicationInterface
{
    /** This Class */
    private final static Class CLASS
        = com.ralbenia.oasys.applications.GCMSSettlementsReceiver.GCMSSettlementsReceiver.class;

    /** Data Manager **/
    private static DataManager dataManager = null;

    /** Account Services */
    private static AccountServices accountService = null;
    
    /** PaymentServices services access */
    private static PaymentServices paymentService = null;
    
    /** MarketDataServices services access */
    private static MarketDataServices marketDataService = null;
    
    /** static Deal services access */
    private static DealServices dealService = null;

    /** destination flag */
    private static CommandLineArgument destination = null;
    
    /** message type flag */
    private static CommandLineArgument messageType = null;

    /** filename flag */
    private static CommandLineArgument filename = null;
    
    /**
     * Prefix that updateGenericMessageObject puts before the table name in generated SQL, so
     * "GenericMessage" becomes "WFDB..GenericMessage".
     */
    private String dbName = "WFDB";    
    
    private static FileOutputStream writer = null;
    
    private static MarkToMarketServices mtmService = null;

    /**
    *
    * @param args String[]
    */
    public static void main(String[] args)
    {    	    	
    	String sessionID = null;
    	boolean found = false;
        try 
        {
            
            // Arguments are parsed first so a bad command line stops the job before any database
            // or session work.
            CommandLine.processArguments(args);
            dataManager = new DataManager();
            paymentService = new PaymentServices();
            // The login returns the session that startRequest activates; the user profile below is
            // read from that active request, so these calls must stay in this order.
            sessionID = SessionManager.login("Operator (Batch jobs)",
                                             "GCMSSettlementsReceiver");
            OTCLogManager.debug(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);
            SessionManager.startRequest(sessionID) ;
            OTCLogManager.info(CLASS, "GCMSSettlementsReceiver Launched");
                        
            GCMSSettlementsReceiver dealReceiver = new GCMSSettlementsReceiver();
            try {
  				 // currentUserProfile is an instance field, so it is set on this receiver object
  				 // rather than through a static.
  				 dealReceiver.currentUserProfile = SessionManager.getCurrentUserProfile();
	        } catch(SessionManagerException sme) {
	  		   String errMsg = "Unable to get user profile ";
	           GCMSSettlementsException d = new GCMSSettlementsException(sme, errMsg); 
	           throw d;
	        } 
			// The team member name is read once from the profile and kept on the receiver for the
			// whole run.
			dealReceiver.teamMember = (String) dealReceiver.currentUserProfile.getValue(TeamMemberComponents.TEAM_MEMBER);

            // Polls forever; the loop ends only when an exception reaches one of the catches
            // below, each of which logs and exits with status 1. Failures in a single message are
            // caught inside process and do not end the loop.
            while(true) 
            {
            		dealReceiver.process();
            		// Waits 5000 ms between polls, and only after a full pass over the current
            		// batch of messages.
            		Thread.sleep(5000);
            }
        } 
        catch (SecurityBreachException e) 
        {
            // Each catch does the same thing: log the message with its cause and exit with status
            // 1, so a scheduler sees a failed run.
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        } 
        catch (SessionManagerException e) 
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        } 
        catch (CommandLineException e) 
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        }         
        catch (DBConnectionFailedException e) 
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        }         
        catch (UserProfileServicesException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        }         
        catch (GCMSSettlementsException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        }         
        catch (InterruptedException e) 
        {
      		OTCLogManager.error(CLASS, e.getMessage(), e);
      		System.exit(1);
        }  
        OTCLogManager.info(CLASS, "GCMSSettlementsReceiver completed.");
      }
/**
 * gets all of the generic messages that have a PAYMENT_IN status of GENERIC_MESSAGE_STATUS.RECEIVED  
 * @return Collection
 * @throws GCMSSettlementsException
 */
public OTCCollection getGenericMessages() throws GCMSSettlementsException 
{
		
		OTCCollection list = new OTCCollection();
		GenericMessageDataObject dataObject;

		// The query object here only carries the SQL text and database name; the actual select
		// runs through dataManager.executePreparedQuery below.
		GenericMessageQuery gmQuery = new GenericMessageQuery(GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);

		StringBuffer queryBuffer = new StringBuffer(600);
		// Selects only messages whose incoming status is RECEIVED and whose type is
		// GCMS_PAYMENT_IN. The enumeration values are appended straight into the SQL text, and the
		// table is qualified with the WFDB database.
		queryBuffer.append("Select MessageID,IncomingStatus,IncomingXmlMessage,IncomingXmlMessageSize,OutgoingClassKey from WFDB..GenericMessage where IncomingStatus = ").
		append(GenericMessageStatusEnumeration.RECEIVED).
		append(" and TypeOfMessage = ").
		append(GenericMessageEnumeration.GCMS_PAYMENT_IN);
		
		OTCLogManager.info(CLASS,"Info - queryBuffer.toString() = "+queryBuffer.toString());

		gmQuery.setDatabase("WFDB");
		gmQuery.setQuery(queryBuffer.toString());
		gmQuery.setSelectAll(false);

		try {
			// A null parameter list is passed because the query has no placeholders; all of its
			// values are already in the text.
			ResultSet rs = dataManager.executePreparedQuery(gmQuery.getQuery(), gmQuery.getDatabase(), null);

			try {
				// Columns are read by position, so their order must match the select list: id,
				// status, XML, size, class key.
				while (rs.next()) {
					dataObject = new GenericMessageDataObject();
					dataObject.setMessageID(new Integer(rs.getInt(1)));
					// The status integer is mapped back to an enumeration through the UNDEFINED
					// instance. A code with no matching value raises
					// EnumerationOutOfBoundsException, which aborts the whole fetch rather than
					// skipping that row.
					dataObject.setIncomingStatus((GenericMessageStatusEnumeration)GenericMessageStatusEnumeration.UNDEFINED.getEnumValue(rs.getInt(2)));
					dataObject.setIncomingXmlMessage(rs.getString(3));
					dataObject.setIncomingXmlMessageSize(new Integer(rs.getInt(4)));
					// The outgoing class key is stored through the generic component setter
					// because it has no typed setter here.
					dataObject.setValue(GenericMessageComponents.OUTGOING_CLASS_KEY, rs.getString(5));
					list.add(dataObject);
				}

			} catch (EnumerationOutOfBoundsException e) {
				String errMsg = "Enumeration is out of bound in getting generic message";
				GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg); 
				throw d;
			} catch (SQLException sqle) {
				String errMsg = "SQL error in getting generic message";
				GCMSSettlementsException d = new GCMSSettlementsException(sqle, errMsg); 
				throw d;
			} finally {
				// The result set is closed on every path, including the wrapped rethrows above,
				// and a failure in close is caught by the outer SQLException handler.
				rs.close();
			}
		} catch (DBConnectionFailedException e) {
			String errMsg = "Unable to connect to DB in getting generic message";
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg); 
			throw d;
		} catch (ExecuteFailedException e) {
			String errMsg = "Unable to execute in getting generic message";
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg); 
			throw d;
		} catch (SQLException e) {
			String errMsg = "Error on exe in getting generic message";
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg); 
			throw d;
		}
		 
			
		// An empty result gives an empty collection, never null, so process simply loops zero
		// times.
		OTCLogManager.info(CLASS,"LIST SIZE is "+list.size());
	    return list;
}
/**
 * Updates the status of the generic message base on the return status.
 * @param oldGenObj
 * @param genStatus
 * @throws GCMSSettlementsException
 */
public void updateGenericMessageObject(GenericMessageDataObject oldGenObj, GenericMessageStatusEnumeration genStatus) throws GCMSSettlementsException 
{
	GenericMessageDataObject newGenObj = null;
	if (null == newGenObj)  
	{
		// The old object is cloned so DeltaFactory can compare the original against the copy. Only
		// the incoming status and timestamp differ, so the generated update touches just those
		// columns.
		newGenObj = (GenericMessageDataObject) oldGenObj.clone();
		newGenObj.setIncomingStatus( genStatus);
		// The timestamp is the local wall-clock time at the moment the status is recorded.
		newGenObj.setIncomingTimestamp(new Timestamp(System.currentTimeMillis()));
	}
	DeltaFactory df = new DeltaFactory (oldGenObj, newGenObj);
	
	OTCCollection deltaCollection;
	String sqlStatement;
	deltaCollection = null;
	sqlStatement = null;
	try {
			deltaCollection = df.generateDelta();
			sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);
			// replaceAll treats the table name as a regular expression and rewrites every
			// occurrence in the statement, so the update targets the table in dbName rather than a
			// default database.
			sqlStatement = sqlStatement.replaceAll(oldGenObj.getTableName(), dbName + ".." + oldGenObj.getTableName());
			// The null database and parameter arguments rely on the statement being fully
			// qualified and literal after the rewrite above.
			dataManager.executeUpdateQuery(sqlStatement, null, null);		
	} catch (SQLGenerationException e) {
		String errMsg = "SQLGenerationException caught in DataManager.put " + e.getMessage();
		GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg); 
		throw d;		
	} catch (ClassMismatchException e) {
			String errMsg = "ClassMismatchException caught in DataManager.put " + e.getMessage();
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg); 
			throw d;
	} catch (ExecuteFailedException efe) {
			String errMsg = "Unable to update database.";
			OTCLogManager.error(CLASS, errMsg, efe);
			GCMSSettlementsException d = new GCMSSettlementsException(efe, errMsg); 
			throw d;
	} catch(DBConnectionFailedException dbce) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, dbce);
			GCMSSettlementsException d = new GCMSSettlementsException( dbce, errMsg);
			throw d;
	}
	return;
}
/**
 * Processes one generic message and records the resulting status.
 * @param genObj
 * @throws GCMSSettlementsException
 */
public void processGenericMessageObject(GenericMessageDataObject genObj) throws GCMSSettlementsException
{
    	OTCLogManager.info(CLASS, "Info - Entering processGenericMessageObject");
        Integer messageID = null;
    	String msg = null;
	    String errors = "";
	    boolean statusUpdated = false;

        try 
        {
        	
        	messageID = genObj.getMessageID();
        	msg = genObj.getIncomingXmlMessage();
        	OTCLogManager.info(CLASS, "Message ID : " + messageID);
        	OTCLogManager.info(CLASS, msg);
        	// An empty return means the event was applied. Any other text describes why it was
        	// not, and the message is marked FAILED without raising an exception.
        	errors = this.processGCMSEventMessage(msg);
	        if( "".equals(errors))
	        	this.updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.PROCESSED) ;
	        else 
		        this.updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.FAILED) ;
	        // Set only after a status write succeeds, so the finally block below leaves already
	        // recorded messages alone.
	        statusUpdated = true;
        }
        catch( GCMSSettlementsException e) {
    		// Rewraps the failure with the message id so the log shows which message failed. The
    		// finally block still runs first-to-last before the exception leaves.
    		String errMsg_1 = "failed on GCMSSettlementsException : " + messageID;
    		GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg_1); 
    		throw d;
        } finally {
        	// Mark the message as failed unless its status was already recorded
        	if (!statusUpdated) {
        	// Best-effort FAILED marking when processing or the status write threw. Any error here
        	// is swallowed so the original exception is the one that propagates.
        	try {
	        	this.updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.FAILED);
        	}
        	catch (Exception e){
        		
        	}
        	}
        }
	    
		OTCLogManager.info(CLASS, "Info - processGenericMessageObject");
		return ;
}
/**
 * Parses a pipe-delimited GCMS event message and updates the matching payments; returns the
 * error text, empty when there is none.
 */
public String processGCMSEventMessage(String msg) throws GCMSSettlementsException
{

	String[] msgArray = (String[]) null;
	int index = 0;
	// split takes a regular expression, so the pipe must be escaped; an unescaped "|" would split
	// between every character. The negative limit keeps trailing empty fields.
	msgArray = msg.split("\\|", -1);

	// Matched payments are delivered on an acknowledgement or confirmation; a failure event marks
	// them failed in the clearance system instead.
	final MessageStatusEnumeration paymentStatus = MessageStatusEnumeration.SUCCESSFULLY_DELIVERED;
	// Starts from UNDEFINED because getEnumByShortName is called on an instance, not statically.
	GCMSEventMessageEnumeration gcmsEnum = GCMSEventMessageEnumeration.UNDEFINED;

	// Field positions are zero-based, so the message needs at least 52 fields; shorter messages
	// are rejected. Field 4 is the payment lookup key.
	if (msgArray.length < 52) {
		// Returning text rather than throwing lets the caller mark the message FAILED and continue
		// with the next one. For example, a message with 50 pipes splits into 51 fields and is
		// rejected here.
		return "Message has too few fields. Field count=" + msgArray.length;
	}
	// Fields 6, 7, 8, 50 and 51 carry the GCMS reference, event code, event description and the
	// two confirmation bank references that are copied onto each payment.
	String tag20 = msgArray[4];
	String gcmsReferenceNum = msgArray[6];
	String eventCode = msgArray[7];
	String eventDescription = msgArray[8];
	String confirmationBankRefType = msgArray[50];
	String confirmationBankInfoRefNum = msgArray[51];

	String enumDescription = null;
	OTCCollection paymentCol = null;
	boolean paymentFailed = false;

	try {
		// An event code that is not a known short name is reported as an error string. The payment
		// lookup below never runs for it.
		gcmsEnum = (GCMSEventMessageEnumeration) gcmsEnum.getEnumByShortName(eventCode);
	} catch (EnumerationOutOfBoundsException e) {
		return "This event code is not part of GCMSEventMessageEnumeration.GGMSEventCode:" + eventCode;
	}

	enumDescription = gcmsEnum.description();

	// getPayments returns null rather than an empty collection when nothing matches, which is what
	// this check relies on.
	paymentCol = getPayments(tag20);
	if (paymentCol == null) {
		return "Could not find any payments corresponding to this event message. TAG20=" + tag20;
	} else {
		// These two enumeration values are accepted as successful events without the substring
		// checks that follow.
		if (gcmsEnum == GCMSEventMessageEnumeration.EVENT_MSG_ACK01 || gcmsEnum == GCMSEventMessageEnumeration.EVENT_MSG_CAN01) {

		} else {
			// Other codes are classified by substring in this order: "ER", "DEL" or "NACK" mark
			// the payments failed, and "CNF01" counts as success. The order matters, so a code
			// containing both "ER" and "CNF01" is treated as a failure.
			if (eventCode.indexOf("ER") != -1) {
				paymentFailed = true;
			} else if (eventCode.indexOf("DEL") != -1) {
				paymentFailed = true;
			} else if (eventCode.indexOf("NACK") != -1) {
				paymentFailed = true;
			} else if (eventCode.indexOf("CNF01") != -1) {

			} else {
				// Payments are looked up before this check, but an unrecognised type returns here
				// before any of them is changed.
				return "Unkown GCMS Event Type=" + eventCode;
			}
		}

		// Every payment sharing the same lookup key gets the same update. Each is saved on its
		// own, so a save failure partway through leaves earlier payments already updated.
		for (int i = 0; i < paymentCol.size(); i++) {
			OTCTimestamp ts = new OTCTimestamp();

			PaymentDataObject paymentObj = (PaymentDataObject) paymentCol.get(i);
			// The clone is modified and the original kept so savePayments receives both the before
			// and after versions of the payment.
			PaymentDataObject newPaymentObj = (PaymentDataObject) paymentObj.clone();

			// Update GCMS Reference
			if (gcmsReferenceNum != null && !gcmsReferenceNum.equals("")) {
				// Empty reference fields, common with the -1 split limit, leave the payment's
				// existing values untouched rather than blanking them.
				newPaymentObj.setValue(PaymentComponents.DOWNSTREAM_REFERENCE_I_D, gcmsReferenceNum);
			}

			// Update Confirmation Bank Ref Type
			if (confirmationBankRefType != null && !confirmationBankRefType.equals("")) {
				newPaymentObj.setValue(PaymentComponents.CONFIRMATION_BANK_REF_TYPE, confirmationBankRefType);
			}

			// Update Confirmation Bank Ref Info Num
			if (confirmationBankInfoRefNum != null && !confirmationBankInfoRefNum.equals("")) {
				newPaymentObj.setValue(PaymentComponents.CONFIRMATION_BANK_INFO_REF_NUM, confirmationBankInfoRefNum);
			}

			// Update the payment status
			newPaymentObj.setValue(PaymentComponents.PAYMENT_MESSAGE_STATUS,
					paymentFailed ? MessageStatusEnumeration.FAILED_IN_CLEARANCE_SYSTEM : paymentStatus);

			// Update the time
			newPaymentObj.setValue(PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED, ts);

			// Update the timezone
			newPaymentObj.setValue(PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z, "EDT");

			// Update the Error text
			if (paymentFailed) {
				// The enumeration description and the event text are joined with no separator.
				newPaymentObj.setValue(PaymentComponents.CLEARANCE_SYSTEM_ERRORS, enumDescription + eventDescription);
			}
			// A save failure throws GCMSSettlementsException out of this method, which
			// processGenericMessageObject turns into a FAILED message status.
			updateOasysStatus(paymentObj, newPaymentObj);
		}
	}
	// The empty string is the success signal checked by processGenericMessageObject.
	return "";
}
/**
 * Processes one batch of received messages. A failure to fetch the batch propagates to main and
 * ends the job, while a failure on one message is logged and the loop moves on.
 */
public void process() throws GCMSSettlementsException {
	OTCCollection genMessages = new OTCCollection();
	 
	GenericMessageEnumeration msgType = null;
	GenericMessageDataObject msgObj = null;
	
	
	
	genMessages = this.getGenericMessages();
	// Messages are handled in the order the query returned them, one at a time, with no
	// transaction spanning the batch.
	for( int j=0; j < genMessages.size(); j++) 
	  {
	    try
	    {
	    	msgObj = (GenericMessageDataObject) genMessages.get(j);
	    	
	        this.processGenericMessageObject(msgObj);
	    }
	    catch( GCMSSettlementsException d)
	    {
	      // The log line identifies the message by its class key.
	      String errMsg = " Failed to process message " + msgObj.getClassKey();
	      OTCLogManager.error(CLASS, errMsg, d);
	    }
	  }

}

  /**
   * Saves the updated payment.
   */
	public void updateOasysStatus(PaymentDataObject oldPayment, PaymentDataObject newPayment) throws GCMSSettlementsException 
	{
		try {
	 		// Both versions of the payment are passed so the service can work out what changed.
	 		paymentService.savePayments(oldPayment, newPayment);
	 	}
		catch( PaymentServicesException pse){
	       String errMsg = "Unable to save payment after getting event message ";
	       GCMSSettlementsException d = new GCMSSettlementsException(pse, errMsg); 
	       throw d;		
	     }
		catch( SecurityBreachException sbe){
	       String errMsg_1 = "security breach on update oasys status ";
	       GCMSSettlementsException d = new GCMSSettlementsException(sbe, errMsg_1); 
	       throw d;		
	     }
	}
	 /**
	  * Finds payments in the NDB database whose SWIFT unique id equals tag20. It returns null when
	  * none match, for example an unknown or empty tag20, and throws GCMSSettlementsException when
	  * the retrieval itself fails.
	  */
	 public OTCCollection getPayments(String tag20) throws GCMSSettlementsException 
	  {
	    OTCCollection paymentCol = new OTCCollection();
	    // The empty data object tells retrieve which type of row to build for each match added to
	    // paymentCol.
	    PaymentDataObject paymentObj = new PaymentDataObject();
	    PaymentQuery paymentQuery = new PaymentQuery();
	    paymentQuery.setDatabase("NDB");
	    paymentQuery.setComponentValue(PaymentComponents.SWIFT_UNIQUE_I_D,tag20);
	    try 
	    {
	      dataManager.retrieve(paymentQuery,paymentObj, paymentCol);
	    } 
	    catch(RetrieveFailedException rfe) 
	    {
	      String errMsg = "Unable to retrieve Payment for given tag20: " + tag20 + rfe.getMessage();
	      GCMSSettlementsException d = new GCMSSettlementsException(rfe, errMsg); 
	      throw d;
	    } 
	    catch(DBConnectionFailedException dbce) 
	    {
	    	String errMsg = "There were problems connecting to the database. Please contact programming staff";
	        GCMSSettlementsException d = new GCMSSettlementsException(dbce,errMsg);
	        throw d;
	    } 
	    catch(SecurityBreachException sbe) 
	    {
	    	sbe.printStackTrace();
	    	String errMsg = "Security breach retrieving Payment for given tag20: " + tag20;
	    	GCMSSettlementsException d = new GCMSSettlementsException(sbe, errMsg);
	    	throw d;
	    }

	    if(paymentCol.size() > 0) 
	    {
	      return paymentCol;
	    }
	    else 
	    {
	      return null;
	    }
	  }
	
	/**
	 * Filled from the session in main before polling starts.
	 */
	private  TeamMemberDataObject currentUserProfile = null;
	private String teamMember = null;
}
