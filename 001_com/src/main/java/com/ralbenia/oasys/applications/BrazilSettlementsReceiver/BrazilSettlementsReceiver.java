/*
 * Runs as a batch job that reads received clearance replies from the WFDB GenericMessage table,
 * TED or GAC as chosen by -d, and records each outcome on the matching payment. main starts a
 * batch session, checks the arguments, optionally opens an output file, and then calls process.
 * process fetches RECEIVED messages through getGenericMessages and passes each one through
 * sendToSystemFile to processGenericMessageObject. TED replies are parsed as XML and GAC replies
 * are read at fixed character positions; both paths reach updateOasysStatus, which rewrites one
 * payment's message status, after which updateGenericMessageObject moves the message to PROCESSED
 * or FAILED. The services and the output stream live in static fields that main must set before
 * any other method can use them.
 */
package com.ralbenia.oasys.applications.BrazilSettlementsReceiver;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsException;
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
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.MessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class BrazilSettlementsReceiver implements BatchApplicationInterface {

	/**
	 * Key under which this class is registered with OTCLogManager in the static block and passed
	 * to every log call.
	 */
	private static final Class CLASS = BrazilSettlementsReceiver.class;
	
	/**
	 * Shared by every instance and by the static getGenericMessages; main creates these before
	 * process runs, so calling the other methods without main leaves them null.
	 */
	private static DataManager dataManager = null;
	private static AccountServices accountService = null;
	private static PaymentServices paymentService = null;
	private static MarketDataServices marketDataService = null;
	private static DealServices dealService = null;

	private static CommandLineArgument destination = null;
	private static CommandLineArgument messageType = null;
	private static CommandLineArgument filename = null;
	/**
	 * Non-null only when -f was given; while it is set, sendToSystemFile skips every message, and
	 * main closes it just before exiting with 0.
	 */
	private static FileOutputStream writer = null;

	private static MarkToMarketServices mtmService = null;

	private static final String BATCH_PARAMETER_DESTINATION = "-d";
	private static final String BATCH_PARAMETER_MSG_TYPE = "-t";
	private static final String BATCH_PARAMETER_SAVE_FILE = "-f";
	static {
		// Runs at class load, before main, so all three options are registered before
		// CommandLine.processArguments parses args.
		OTCLogManager.registerClass(CLASS);

		CommandLine.addArgument(	BATCH_PARAMETER_DESTINATION,
									"Parameter specifying the destination- SPB or TED ",
									true,
									true);
		
		CommandLine.addArgument( 	BATCH_PARAMETER_MSG_TYPE,
									"Parameter specifying the type for SPB Online or Batch- O/B ",
									false,
									true); 
		CommandLine.addArgument( 	BATCH_PARAMETER_SAVE_FILE,
									"Parameter specifying for saving xml to a file ",
									false,
									true); 
		
		
	}
		
	/**
	 * Ends the JVM on every path it handles: 1 on any caught failure, 0 after process and the file
	 * close succeed.
	 */
	public static void main(String[] args) {
		
		String sessionID = null;
		boolean bContinue = false;
		
		try {
			dataManager = new DataManager();
			accountService = new AccountServices();
			paymentService = new PaymentServices();
			marketDataService = new MarketDataServices();
			dealService = new DealServices();
			mtmService = new MarkToMarketServices();
			// Process the command line arguments
			CommandLine.processArguments(args);
				
			// Login and startRequest must come before process, because updateOasysStatus reads the
			// current user profile from SessionManager to fill SENT_TO_CLEARANCE_BY.
			sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.setApplicationName("MQSendSystem");
			
			OTCLogManager.debug(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);					
			
			SessionManager.startRequest(sessionID);				
			
			OTCLogManager.info(CLASS,"MQSendSystem Launched");
			destination = CommandLine.getArgument(BATCH_PARAMETER_DESTINATION);
			messageType = CommandLine.getArgument(BATCH_PARAMETER_MSG_TYPE);
			filename = CommandLine.getArgument(BATCH_PARAMETER_SAVE_FILE);

			// GAC needs -t set to exactly O or B; for example -d GAC with no -t, or with -t X,
			// logs an error and exits 1 before any message is read, while TED ignores -t.
			if ((destination.getArgumentValue().equals("GAC")) && ((messageType == null) || (messageType.getArgumentValue() == null) 
					|| ((!messageType.getArgumentValue().equals("O")) && (!messageType.getArgumentValue().equals("B"))))){
				OTCLogManager.error(CLASS,"Must specify O/B for Batch or Online for Destination GAC");
				System.exit(1);
			}

			// With -f the file is created in a fixed directory, named by the -f value or
			// myFile.xml when it has none; FileOutputStream creates or truncates it, and an
			// IOException exits 1.
			if (filename != null) {
				String myFileName = null;
				myFileName = "C:/Temp/";
				if (filename.getArgumentValue() == null)
				{
					myFileName = myFileName + "myFile.xml";
				} else {
					myFileName = myFileName + filename.getArgumentValue();
				}
				File myFile = new File(myFileName);
				writer = new FileOutputStream(myFile); 
			}
			BrazilSettlementsReceiver batch = new BrazilSettlementsReceiver();
			batch.process();
			
			// Reached only when process completes; every catch below exits 1 without calling
			// endRequest or logout.
			SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID); 
			
		} catch (IOException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			System.exit(1);
		} catch (SecurityBreachException e) { 
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		} catch (SessionManagerException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		} catch (CommandLineException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e); 
			System.exit(1);
		} catch (UserProfileServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e); 
			System.exit(1);
		}
		catch (BrazilSettlementsException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e); 
			System.exit(1);
		}

		// Closed only after a successful run, since every error path above has already called
		// System.exit.
		if (writer != null) {
			try{
				writer.close();
			} catch (IOException e) {
				OTCLogManager.error(CLASS,e.getMessage(),e);
				System.exit(1);
			}
		}
		OTCLogManager.info(CLASS,"MQSendSystem completed.");
		System.exit(0); 
	}

	/**
	 *
	 * Kicks off the processing of the received TED or GAC messages.
	 *
	 * @exception	BrazilSettlementsException if an OASYS error occurs.
	 */
	
	public void process() throws BrazilSettlementsException {
		
		OTCCollection genMessages = new OTCCollection();
		GenericMessageEnumeration msgType = null;
		GenericMessageDataObject msgObj = null;

		// Maps -d to the message type to read; any value other than TED or GAC leaves msgType
		// null, and it is passed on as is.
		if (destination.getArgumentValue().equals("TED")) {
			msgType = GenericMessageEnumeration.TED_PAYMENT_OUT;
		} else  if (destination.getArgumentValue().equals("GAC")) {
			msgType = GenericMessageEnumeration.GAC_PAYMENT_OUT;
		}

		// Messages are handled in query order; the first exception from any of them stops the loop
		// and propagates to main, leaving the remaining rows RECEIVED.
		genMessages = getGenericMessages(msgType);
		for (int j = 0; j < genMessages.size(); j++) {
			msgObj = (GenericMessageDataObject)genMessages.get(j);
			sendToSystemFile(msgType, msgObj);
		}
	}

	/**
	 *
	 * Find all generic messages that are of the correct message type and status.
	 *
	 * @exception	BrazilSettlementsException if an OASYS error occurs.
	 */

	public static OTCCollection getGenericMessages(GenericMessageEnumeration msgType) throws BrazilSettlementsException {
		OTCCollection list = new OTCCollection();
		GenericMessageQuery gmQuery = new GenericMessageQuery(GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);
		StringBuffer queryBuffer = new StringBuffer(600); 
		// Selects RECEIVED rows of the given type; both enumeration values are concatenated into
		// the SQL through their string form, and the query runs with no bind parameters.
		queryBuffer.append("Select MessageID,IncomingStatus,IncomingXmlMessage,IncomingXmlMessageSize,OutgoingClassKey from WFDB..GenericMessage ");
		queryBuffer.append("where IncomingStatus = " + GenericMessageStatusEnumeration.RECEIVED);
		queryBuffer.append(" and TypeOfMessage = " + msgType);
		
		OTCLogManager.info(CLASS,"Info - queryBuffer.toString() = " + queryBuffer.toString());
		System.out.println("QUERY"+queryBuffer.toString());
		gmQuery.setDatabase("WFDB");
		gmQuery.setQuery(queryBuffer.toString());
		gmQuery.setSelectAll(false);
		try {
			
			// Uses the static dataManager, so main must have created it before this static method
			// is called.
			ResultSet rs = 
				dataManager.executePreparedQuery(
					gmQuery.getQuery(),
					gmQuery.getDatabase(),
					null);
			try 
			{
				while(rs.next())
				{    
					// Columns are read by position in select-list order (ID, status, XML text,
					// size, outgoing class key); the status integer is turned back into an
					// enumeration through UNDEFINED.getEnumValue, which throws for an unknown
					// code.
					GenericMessageDataObject dataObject = new GenericMessageDataObject();
					dataObject.setMessageID(new Integer(rs.getInt(1)));
					dataObject.setIncomingStatus((GenericMessageStatusEnumeration)GenericMessageStatusEnumeration.UNDEFINED.getEnumValue(rs.getInt(2)));
		            dataObject.setIncomingXmlMessage(rs.getString(3));
		            dataObject.setIncomingXmlMessageSize(new Integer(rs.getInt(4))); 
		            dataObject.setValue(GenericMessageComponents.OUTGOING_CLASS_KEY,rs.getString(5));
		            list.add(dataObject);
				}
			}   
			
		
			catch(EnumerationOutOfBoundsException e1) 
			{
			    // The result set is closed before wrapping, so a bad row or read error does not
			    // leave it open; rows already collected are discarded with the list.
			    closeQuietly(rs);
			    String errMsg = "Enumeration is out of bound in getting generic message";
				BrazilSettlementsException d =				
			    new BrazilSettlementsException(e1, errMsg);
				throw d;                        
			}
			catch (SQLException e1) //from rs
			{
			    closeQuietly(rs);
			    String errMsg = "SQL error in getting generic message";
				BrazilSettlementsException d =
			    new BrazilSettlementsException(e1, errMsg);
				throw d;
			}
		    rs.close();
		}

		catch(DBConnectionFailedException e) //executePreparedQuery
		{
		    String errMsg = "Unable to connect to DB in getting generic message";
			BrazilSettlementsException d =				
		    new BrazilSettlementsException(e, errMsg);
				throw d;           
		}
		
		catch(ExecuteFailedException e) //executePreparedQuery
		{
		    String errMsg = "Unable to execute in getting generic message";
			BrazilSettlementsException d =				
		    new BrazilSettlementsException(e, errMsg);
						
			throw d;
		}
		catch(SQLException e)  //rs.close
		{
		    String errMsg = "Error on exe in getting generic message";
			BrazilSettlementsException d =				
		    new BrazilSettlementsException(e, errMsg);
			}
		OTCLogManager.info(CLASS,"LIST SIZE is "+ list.size());
		return list;
	}

	/**
	 * Logs instead of throwing, so a close failure cannot replace the exception the caller is
	 * about to raise.
	 */
	private static void closeQuietly(ResultSet rs) {
		try {
			rs.close();
		} catch (SQLException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
	}

	/**
	 *
	 * Processes the message when no output file was requested.
	 *
	 * @exception	BrazilSettlementsException if an OASYS error occurs.
	 */

	public void sendToSystemFile(GenericMessageEnumeration genMsg, GenericMessageDataObject msgObj) throws BrazilSettlementsException {
		   // Messages are processed only when no -f file is open; with -f set this method does
		   // nothing for any message.
		   if (writer == null) {
			   		processGenericMessageObject(msgObj, genMsg);
		}
		}

	/**
	 * Rewrites the single payment keyed by classKey with the reply's return code and status.
	 * classKey must parse as an integer, otherwise the NumberFormatException is wrapped. Zero or
	 * several matches print a note and return without error, so the caller still marks the message
	 * PROCESSED; a key matching two payments saves nothing.
	 */
	public void updateOasysStatus(MessageStatusEnumeration messageStatus, String ret_code, String classKey) throws BrazilSettlementsException {

		PaymentDataObject newPayment = null;
		OTCTimestamp ts = new OTCTimestamp();
		TeamMemberDataObject currentUserProfile = null;
		String teamMember = null;
		OTCCollection paymentCollection = new OTCCollection();
		PaymentDataObject payment = null;
		
		try { 
			
			// retrievePayments fills paymentCollection in place rather than returning a list.
			paymentService.retrievePayments(Integer.valueOf(classKey), paymentCollection);
			
		} catch (PaymentServicesException e) {
			String errMsg = "Unable to get payment ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		} catch (NumberFormatException e) {
			String errMsg = "Class key is not correct ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		} catch (SecurityBreachException e) {
			String errMsg = "unable to execute get payment method ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		} 
		
		try {
			
			// Needs the session started in main; the profile's TEAM_MEMBER value is recorded as
			// SENT_TO_CLEARANCE_BY.
			currentUserProfile = SessionManager.getCurrentUserProfile();
			
		} catch (SessionManagerException e1) {
			String errMsg = "Unable to get user profile ";
			BrazilSettlementsException d = new BrazilSettlementsException(e1, errMsg);
			throw d;
		} 

		if (paymentCollection.size() == 1) {
			payment = (PaymentDataObject) paymentCollection.elementAt(0);
			teamMember = (String) currentUserProfile.getValue(TeamMemberComponents.TEAM_MEMBER);
			
			if (newPayment == null) {
				
				// Both the original payment and this edited clone are passed to savePayments; the
				// modification time is labelled with the fixed zone string EDT.
				newPayment = (PaymentDataObject) payment.clone();
				newPayment.setValue(PaymentComponents.CLEARANCE_SYSTEM_ERRORS,
	                                             ret_code);
				newPayment.setValue(PaymentComponents.PAYMENT_MESSAGE_STATUS,
						messageStatus);
				newPayment.setValue(PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED,
						ts);
				newPayment.setValue(PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z,
						"EDT");
				newPayment.setValue(PaymentComponents.SENT_TO_CLEARANCE_BY,
						teamMember);
				
				// Only a delivered reply sets the actual clearance time; a failed reply leaves
				// that field untouched.
				if (messageStatus == MessageStatusEnumeration.SUCCESSFULLY_DELIVERED) {
					newPayment.setValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP,
							ts);
					newPayment.setValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z,
							"EDT");
				}
				
				try {
					paymentService.savePayments(payment, newPayment);
				} catch (PaymentServicesException e) {
					String errMsg = "Unable to save payment ";
					BrazilSettlementsException d = new BrazilSettlementsException(e,errMsg);
					throw d;
				} catch (SecurityBreachException e) {
					String errMsg = "security breach on update oasys status ";
					BrazilSettlementsException d = new BrazilSettlementsException(e,errMsg);
					throw d;
				}
	  
			}
		} else {
			System.out.println("Can't get the payment "+classKey);
		}

		
	}
	
	/**
	 * Parses the reply for the given type, then marks the message PROCESSED. A null incoming
	 * message fails at trim(). A TED parse error marks the message FAILED and propagates; a GAC
	 * parse or status error propagates, so that message is not marked PROCESSED.
	 */
	public void processGenericMessageObject(GenericMessageDataObject genObj, GenericMessageEnumeration msgType) throws BrazilSettlementsException {

		OTCLogManager.info(CLASS,"Info - Entering processGenericMessageObject");
		
		Document doc=null;
		String xmlMsg = genObj.getIncomingXmlMessage();
		String xmlMessage = xmlMsg.trim();
	    OTCLogManager.info(CLASS,xmlMessage);
		if (msgType == GenericMessageEnumeration.TED_PAYMENT_OUT) {

				try {
					// parseTEDMsg also calls updateOasysStatus, so a failure to read or save the
					// payment, not only bad XML, marks the message FAILED; if that FAILED update
					// itself throws, its exception is the one that propagates.
					parseTEDMsg(xmlMessage,genObj.getClassKey().toString());
				} catch (BrazilSettlementsException e) {
					updateGenericMessageObject(genObj,GenericMessageStatusEnumeration.FAILED);
					String errMsg = "failed on process generic message obj";
					BrazilSettlementsException d =
					new BrazilSettlementsException(e, errMsg);
					throw d;
				}
					
		} else if (msgType == GenericMessageEnumeration.GAC_PAYMENT_OUT) {
				
				parseGACMsg(xmlMessage,genObj.getClassKey().toString());
	    } 
		
		// Reached for delivered and failed replies alike, because the outcome is stored on the
		// payment rather than on the message; a msgType other than the two types skips parsing and
		// is still marked PROCESSED.
		updateGenericMessageObject(genObj,GenericMessageStatusEnumeration.PROCESSED);
		OTCLogManager.info(CLASS,"Info - processGenericMessageObject");
}

	/**
	 * Writes only the changed columns: the status and last-modified time are set on a clone,
	 * DeltaFactory compares it with the original, and SQLFactory turns the difference into a
	 * statement run against WFDB.
	 */
	public void updateGenericMessageObject(GenericMessageDataObject genObj, GenericMessageStatusEnumeration genStatus) throws BrazilSettlementsException {
		OTCTimestamp now = new OTCTimestamp();
		GenericMessageDataObject newGenObj = null;
     	if (newGenObj == null) {

			newGenObj = (GenericMessageDataObject) genObj.clone();
			newGenObj.setValue(GenericMessageComponents.INCOMING_STATUS, genStatus);
			newGenObj.setLastModifiedTimestamp(now);

			DeltaFactory deltaFactory = new DeltaFactory(genObj, newGenObj);
			OTCCollection deltaCollection = null;
			String sqlStatement = null;

			try {
				deltaCollection = deltaFactory.generateDelta();
				// The next line prefixes every occurrence of the table name with WFDB..;
				// replaceAll reads that name as a regular expression.
				sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);

				// Qualify the table name with the WFDB database
  			    sqlStatement = sqlStatement.replaceAll(genObj.getTableName(), "WFDB.." + genObj.getTableName()); 
				
  			 System.err.println(sqlStatement);

  			   // Runs on WFDB with no parameters; connection and execution failures are wrapped
  			   // with distinct messages so the log shows which step failed.
  			   dataManager.executeUpdateQuery(sqlStatement,"WFDB",null);

			} catch ( ClassMismatchException e) { //generateDelta
				String errMsg = "put failed in update generic message obj-ClassMismatch";
				BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
				throw d;
			} catch (SQLGenerationException e) { //generateSQLStatement
				String errMsg = "put failed in update generic message obj-SQL exception.";
				BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
				throw d;
			} catch (DBConnectionFailedException e) {
				String errMsg = "put failed in update generic message obj-connect failed.";
				BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
				throw d;
			} catch (ExecuteFailedException e) { //executeUpdateQuery
				String errMsg = "put failed in update generic message obj-execute failed.";
				BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
				throw d;
			}
		 }

	}
       
     	public void parseTEDMsg(String xmlMessage, String classKey) throws BrazilSettlementsException {
		String ret_code = null;
		Document messageDocument = null;
		DocumentBuilderFactory documentFactory = DocumentBuilderFactory
		.newInstance();
		DocumentBuilder documentBuilder = null;
		
		try {
			// External general and parameter entities are turned off so the parser does not fetch
			// outside content they refer to; if the first setFeature throws, the second is not
			// attempted and the parser's defaults remain.
			documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// parser does not support these features; keep its defaults
		}

		try {

			documentBuilder = documentFactory.newDocumentBuilder();

		} catch (ParserConfigurationException e) {

			String errMsg = "Unable to parse xml";
			BrazilSettlementsException d = new BrazilSettlementsException(e,errMsg);
			throw d;
		}
		StringReader strReader = new StringReader(xmlMessage.trim());
		InputSource xmlInputSource = new InputSource(strReader);

		try {

			messageDocument = documentBuilder.parse(xmlInputSource);

		} catch (SAXException e1) {
			
			String errMsg = "Unable to parse xml SAX excep";
			BrazilSettlementsException d = new BrazilSettlementsException(e1,errMsg);
			throw d;
			
		} catch (IOException e1) {
			
			String errMsg = "Unable to parse xml IO excep";
			BrazilSettlementsException d = new BrazilSettlementsException(e1,errMsg);
			throw d;
			
		}

		// Takes the first text child of the first REQ_STAT_CODE element; with no such element or
		// text the value is null, which falls to the failed branch because the comparison is
		// written as "100".equals. The text is not trimmed, so a code of " 100 " with spaces also
		// counts as failed.
		ret_code = getNodeValue(messageDocument, "REQ_STAT_CODE");
		
		if ("100".equals(ret_code)) {
			updateOasysStatus(MessageStatusEnumeration.SUCCESSFULLY_DELIVERED, ret_code,classKey)	;
			
		} else {
			updateOasysStatus(MessageStatusEnumeration.FAILED_IN_CLEARANCE_SYSTEM, ret_code,classKey)	;
		}
		
	}

	public void parseGACMsg (String xmlMessage,String classKey) throws BrazilSettlementsException {

		String ret_code = null;
		
		// First determine the message type
		String C_DType = null;
		// Characters 7 to 14 choose the reply layout, and the two-character return code sits at
		// positions 82–83 for DACPS10O and 65–66 otherwise; a reply too short for these positions
		// throws StringIndexOutOfBoundsException, which is not wrapped. Only "00" counts as
		// delivered.
		C_DType = xmlMessage.substring(7,15);
		
		if (C_DType.equals("DACPS10O")) {
			ret_code = xmlMessage.substring(82,84);
		} else {
			ret_code = xmlMessage.substring(65,67);
		}
		if (ret_code.equals("00")) {
			updateOasysStatus(MessageStatusEnumeration.SUCCESSFULLY_DELIVERED, ret_code,classKey);
		} else {
			updateOasysStatus(MessageStatusEnumeration.FAILED_IN_CLEARANCE_SYSTEM, ret_code,classKey);
		}
		
	}
		
	/**
	 * Returns the first text child of the first matching element anywhere in the document, or null
	 * when there is no such element or it has no text child; element, comment and CDATA children
	 * are skipped, and text split over several nodes yields only its first piece.
	 */
	private String getNodeValue(Document messageDocument, String element) {

		NodeList nodeList = messageDocument.getElementsByTagName(element);

		Node mainStatusNode = null;

		Node valueNode = null;

		String nodeValue = null;

		boolean found = false;

		if (nodeList.getLength() > 0) {

			mainStatusNode = nodeList.item(0);

			NodeList valueNodes = mainStatusNode.getChildNodes();

			int size = valueNodes.getLength();

			int counter = 0;

			// found stops the scan at the first text node.
			while (!found && counter < size) {

				valueNode = valueNodes.item(counter++);

				if (valueNode != null
								&& valueNode.getNodeType() == Node.TEXT_NODE) {

					nodeValue = valueNode.getNodeValue();

					found = true;

				}

			}

		}

		return nodeValue;

	}

	static Document document;
}
