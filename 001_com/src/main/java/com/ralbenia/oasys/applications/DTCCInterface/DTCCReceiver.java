/*
 * Runs a batch pass over inbound DTCC payment messages held in the WFDB GenericMessage table.
 * getGenericMessages loads every row with RECEIVED status and DTCC inbound type. processPayments
 * hands each row to processGenericMessageObject, which transforms the XML with a configured
 * stylesheet and parses it into a payment object. If the payment has an ID, it is stored through
 * the payment services and the row is marked PROCESSED; otherwise the row is marked FAILED. The
 * constructor fills static fields that every instance shares, so it must run before any other
 * method. main wraps one such pass in a batch login session.
 */
package com.ralbenia.oasys.applications.DTCCInterface;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.DeltaFactory;
import com.ralbenia.oasys.dbclient.SQLFactory;
import com.ralbenia.oasys.dbobject.GenericMessageComponents;
import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.dbobject.GenericMessageDefinition;
import com.ralbenia.oasys.dbobject.GenericMessageQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DTCCPaymentServices;
import com.ralbenia.oasys.util.exception.ClassMismatchException;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DTCCPaymentServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.exception.XMLParseException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.XMLFactory;
import com.ralbenia.oasys.util.primitive.XMLParser;
import com.ralbenia.oasys.util.primitive.XMLTransform;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DTCCReceiver implements BatchApplicationInterface {
  /**
   * Class token registered with the log manager and passed as the source of every log call in this
   * class.
   */
  private static final Class CLASS = com.ralbenia.oasys.applications.DTCCInterface.DTCCReceiver.class;
  
  /**
   * Static, but assigned by the constructor; getGenericMessages and updateGenericMessageObject use
   * it, and each new receiver replaces it for all instances.
   */
  private static DataManager dataManager = null;
  /**
   * Shared the same way as dataManager; processGenericMessageObject stores parsed payments through
   * it.
   */
  private static DTCCPaymentServices paymentServices = null;
  /**
   * Prefix that updateGenericMessageObject puts before the table name in generated SQL.
   */
  private String dbName = "WFDB";
  static Document document;
  /**
   * Shared parser, set in the constructor, that turns the transformed XML into a data object.
   */
  private static XMLParser xmlParser = null;
  /**
   * Read once per instance from preferences and passed as the stylesheet to
   * XMLTransform.transform.
   */
  private String xsltFile = PreferencesReader.getPropertyValue("DTCC_IN_XSLT");
  private static final String GENERIC_MESSAGE_CLASS = "DTCCPayment";
  private XMLFactory xmlFactory = XMLFactory.XMLFACTORY;
  
  static{
    // Runs once when the class loads, so registration precedes any log call from the constructor
    // or main.
    OTCLogManager.registerClass(CLASS);      
  }
  
  /**
   * Sets up the payment services, database access and XML parser.
   */
  public DTCCReceiver() {
    OTCLogManager.debug(CLASS, "DTCCPoster() - start");   
    
    // Failures here are logged and rethrown unchecked, so no receiver with missing services is
    // returned.
    try{
      paymentServices = new DTCCPaymentServices();       
      dataManager = new DataManager();       
      // Both writers have history generation switched off before any message is handled.
      dataManager.setGenerateHistory(false);
      paymentServices.setGenerateHistory(false);      
      
      // Parser creation has its own catch, so an XMLParseException is reported apart from database
      // setup failures.
      xmlParser = new XMLParser();
    }
    catch(XMLParseException xe){
      OTCLogManager.error(CLASS, "Error initializing XML Parser in XMLParserPool.getXMLParser()");
      throw new RuntimeException("Error initializing XML Parser in XMLParserPool.getXMLParser()", xe);
    }
    catch (Exception dbExcp) {
      String errMsg = "There were problems connecting to the database. Please contact programming staff";
	    OTCLogManager.error(CLASS, errMsg,  dbExcp);
	    throw new RuntimeException(errMsg, dbExcp);
    }
    OTCLogManager.debug(CLASS, "DTCCPoster() - end");   
  }

  /**
   * Fetches the received DTCC payment messages and processes each of them,
   *  logging messages that fail.
   * throws DTCCInterfaceException
   */
  public void processPayments() throws DTCCInterfaceException {
  
    // Replaced by the query result; a failure there throws out of this method before any message
    // is handled.
    OTCCollection genMessages = new OTCCollection(); 
    GenericMessageEnumeration msgType = null;  
    GenericMessageDataObject msgObj = null;

    genMessages = getGenericMessages(); 
    
    // Each message is handled on its own: an exception is logged and the loop moves to the next
    // index, so one bad message does not stop the batch.
    for(int j=0;j<genMessages.size();j++){
      try{
        msgObj = (GenericMessageDataObject)genMessages.get(j);
             
        processGenericMessageObject(msgObj);		

      }  

      catch(DTCCInterfaceException d){
        // Only logged here; FAILED statuses are written inside processGenericMessageObject before
        // its exceptions reach this point.
        String errMsg = " Failed to process message "+ msgObj.getClassKey();
 				OTCLogManager.error(CLASS, errMsg, d);  
             
      }  
      catch (Exception d) {
        String errMsg = " Failed to process message "+ msgObj.getClassKey();
				OTCLogManager.error(CLASS, errMsg, d);
      }
    }

  }

  /**
   * Receives dtcc messages from the GenericMessage table  
   * throws DTCCInterfaceException
   * @return OTCCollection
   */
  public OTCCollection getGenericMessages() throws DTCCInterfaceException {
		 
    
    OTCCollection list = new OTCCollection();
    GenericMessageQuery gmQuery=
      new GenericMessageQuery(GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);
     
    StringBuffer queryBuffer = new StringBuffer(600);
   
    // The five selected columns are read by position below: 1 MessageID, 2 IncomingStatus, 3 XML
    // text, 4 XML size, 5 OutgoingClassKey.
    queryBuffer.append("Select MessageID,IncomingStatus,IncomingXmlMessage,");
    queryBuffer.append("IncomingXmlMessageSize,OutgoingClassKey from WFDB..GenericMessage where IncomingStatus = ");
    // The enumeration constants are appended as text into the SQL, so only received inbound DTCC
    // payment rows are selected.
    queryBuffer.append(GenericMessageStatusEnumeration.RECEIVED);
    queryBuffer.append(" and TypeOfMessage = ");
    queryBuffer.append(GenericMessageEnumeration.DTCC_PAYMENT_IN);
    OTCLogManager.info(CLASS, new StringBuffer("Info - queryBuffer.toString() = ").append(queryBuffer.toString()).toString());
    gmQuery.setDatabase("WFDB");	 
    gmQuery.setQuery(queryBuffer.toString());
    gmQuery.setSelectAll(false);
   
    try {
   
      ResultSet rs = dataManager.executePreparedQuery(gmQuery.getQuery(), gmQuery.getDatabase(), null);
     
      try{
      while(rs.next()){
        GenericMessageDataObject dataObject = new GenericMessageDataObject();
     
        dataObject.setMessageID(new Integer(rs.getInt(1)));
        dataObject.setIncomingStatus(
           (GenericMessageStatusEnumeration) (GenericMessageStatusEnumeration.UNDEFINED).getEnumValue(rs.getInt(2)));
        dataObject.setIncomingXmlMessage(rs.getString(3));
        dataObject.setIncomingXmlMessageSize(new Integer(rs.getInt(4)));
        dataObject.setValue(GenericMessageComponents.OUTGOING_CLASS_KEY, rs.getString(5));
       
        list.add(dataObject);
                    }
            }
            catch(EnumerationOutOfBoundsException enumEx){
              String errMsg = "Enumeration is out of bound in getting generic message";
        			DTCCInterfaceException d = new DTCCInterfaceException(enumEx, errMsg);
      			throw d;
            }
            catch(SQLException sqlEx){
              String errMsg = "SQL error in getting generic message";
        			DTCCInterfaceException d = new DTCCInterfaceException(sqlEx, errMsg);
      			throw d;
            }
            finally{
            // The result set is closed whether or not every row is read without an exception.
            rs.close();
            }
    }
    catch (DBConnectionFailedException e) {
      String errMsg = "Unable to connect to DB in getting generic message";
			DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
			throw d;
    }
    catch (ExecuteFailedException e) {
      String errMsg = "Unable to execute in getting generic message";
      DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
      throw d;
    }
    catch (SQLException e) {
      String errMsg = "Error on exe in getting generic message";
      DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
      throw d;
    }
    // An empty list is valid; processPayments then simply does nothing.
    OTCLogManager.info(CLASS, new StringBuffer("LIST SIZE is ").append(list.size()).toString());
    return list; 

  }

  /**
   * Processes the payment message held by a generic message and updates
   *  the generic message status accordingly.
   * throws DTCCInterfaceException
   * @param genObj generic message to process
   */
  public void processGenericMessageObject(GenericMessageDataObject genObj) throws DTCCInterfaceException {
		  
    OTCLogManager.info(CLASS, "Info - Entering processGenericMessageObject");
    
    Document doc = null;
    Integer messageID = null;
    String xmlMsg = null;
    DTCCPaymentDataObject payment = null;
    
    try{
      messageID = genObj.getMessageID();	
      xmlMsg = genObj.getIncomingXmlMessage();
		  OTCLogManager.info(CLASS, new StringBuffer("Message ID : ").append(messageID).toString());
      OTCLogManager.info(CLASS, xmlMsg);
      
      // An XML or IO failure in the transform comes back as DTCCInterfaceException. The message
      // status is set to FAILED before it passes through.
      try{
        // The transform and parse happen before any database write, so a malformed message changes
        // only the generic message status.
        payment = processDTCCPaymentMessage(xmlMsg);
      }
      catch(DTCCInterfaceException e){
        updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.FAILED);
        throw e;
      }
      catch(ClassCastException e){
        updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.FAILED);
        throw e;
      }
      // The presence of a payment ID decides the outcome: with an ID, the payment is updated and
      // the row marked PROCESSED; without one, the row is marked FAILED.
      Integer paymentID = (Integer)payment.getValue(DTCCPaymentComponents.PAYMENT_I_D);
      if(paymentID != null){
        // If this update throws, PROCESSED is never written; the catches below mark the row FAILED
        // instead.
        paymentServices.updateDTCCPaymentData(payment);
        updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.PROCESSED);
        // Returning here skips the closing log line, which only the FAILED branch reaches.
        return;
      }else{
        // This branch ends normally after marking FAILED, so processPayments logs no error for the
        // message.
        updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.FAILED);          
      }
    
    }
    catch(NumberFormatException e){
      updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.FAILED);          
      String errMsg = new StringBuffer("failed on DTCCPaymentServicesException : ").append(messageID).toString();
			DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
			throw d;          
    }
    
    catch(DTCCPaymentServicesException e){
      updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.FAILED);          
                            
      String errMsg = new StringBuffer("failed on DTCCPaymentServicesException : ").append(messageID).toString();
			DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
			throw d;
    }
    catch(SecurityBreachException e){
      updateGenericMessageObject(genObj, GenericMessageStatusEnumeration.FAILED);          
                            
      String errMsg = new StringBuffer("failed on SecurityBreachException : ").append(messageID).toString();
			DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
			throw d;
    }
    
    
	  OTCLogManager.info(CLASS, "Info - processGenericMessageObject");

  }

  /**
   * update generic message obj
   * throws DTCCInterfaceException
   */
  public void updateGenericMessageObject(GenericMessageDataObject oldGenObj,
  GenericMessageStatusEnumeration genStatus) throws DTCCInterfaceException{
    
    GenericMessageDataObject newGenObj = null;
    
    if(newGenObj== null){
      // DeltaFactory compares the row as read with a clone that differs only in status and
      // timestamp, and SQLFactory turns that difference into the update statement.
      newGenObj = (GenericMessageDataObject)oldGenObj.clone();				
      newGenObj.setIncomingStatus(genStatus);
      // Records when the status changed, taken from this machine's clock.
      newGenObj.setIncomingTimestamp(new Timestamp(System.currentTimeMillis()));
      
      DeltaFactory deltaFactory = new DeltaFactory(oldGenObj, newGenObj);
      OTCCollection deltaCollection = null;
      String sqlStatement = null;
      try {
        deltaCollection = deltaFactory.generateDelta();
        sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);
        // qualify the table name with the database name
        sqlStatement = sqlStatement.replaceAll(oldGenObj.getTableName(),(dbName + ".." + oldGenObj.getTableName()));      
      // With dbName WFDB and table GenericMessage, the statement now names WFDB..GenericMessage;
      // replaceAll treats the table name as a regular expression and rewrites every match.
      dataManager.executeUpdateQuery(sqlStatement,null,null);
      
      }
      catch(SQLGenerationException sqlGenEx){
		    String errMsg =
          new StringBuffer("SQLGenerationException caught in DataManager.put ").append(sqlGenEx.getMessage()).toString();

		    DTCCInterfaceException d = new DTCCInterfaceException(sqlGenEx, errMsg);
		    throw d;
      }
      catch(ClassMismatchException classMismatchEx){
		    String errMsg =
          new StringBuffer("ClassMismatchException caught in DataManager.put ").append(classMismatchEx.getMessage()).toString();

		    DTCCInterfaceException d = new DTCCInterfaceException(classMismatchEx, errMsg);
      }
      catch (ExecuteFailedException e) {
         String errMsg = "Unable to update database.";
         
         OTCLogManager.error(CLASS, errMsg,  e);
          
		     DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
         throw d;
      }
      catch (DBConnectionFailedException e) {
         String errMsg = "There were problems connecting to the database. Please contact programming staff";
				 OTCLogManager.error(CLASS, errMsg,  e);
            
         DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
         throw d;
      }
    }   
  }

  /**
   * Utility to validate xml doc
   * 
   * throws DTCCInterfaceException
   * @param String xmlFpML to process.
   */
  private Document ValidateXMLDocument(String xmlFpML) throws DTCCInterfaceException {	
  	//create XML document factory	
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		//create an input stream reader	
    InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(xmlFpML.getBytes()));
		//create an xml-specific input source
    InputSource in = new InputSource(reader);
		Document doc = null;

		//set the document factory to validate
		factory.setValidating(true); 

		DocumentBuilder builder;
		// External general entities are disabled on the factory before the builder is created, so
		// the builder inherits the setting.
		try {
			//do not resolve external general entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);

			//create the document builder.

			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {			
			//throw new Dtcc Interface exception
			String errMsg = "Unable to parse configuration. ";
			DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
			throw d;
		}
		try {			
			// Both SAX and I/O parse failures come back as DTCCInterfaceException with the cause
			// attached.
			doc = builder.parse(in);
		} catch (SAXException saxEx) {			
			String error = "Unable to build document. ";
			DTCCInterfaceException d = new DTCCInterfaceException(saxEx, error);
			throw d;
		} catch (IOException ioEx) {
			String errMsg = "Unable to build document(I/O). ";
			DTCCInterfaceException d = new DTCCInterfaceException(ioEx, errMsg);
			throw d;
		}

		return doc;

	}
  /**
   * Utility to process DTCCPaymentMessages
   * Returns DTCCPaymentDataObject
   * 
   * throws DTCCInterfaceException
   * @param String xmlMessage to process.
   */
  private DTCCPaymentDataObject processDTCCPaymentMessage(String xmlMessage)  throws DTCCInterfaceException {
		 
    Document doc = null;	 
    String paymentXML = "";
    DTCCPaymentDataObject payment = null;
    
    try {         
      // The incoming message is transformed with the stylesheet named by DTCC_IN_XSLT, and only
      // the output is handed to the parser.
      paymentXML = XMLTransform.transform(xmlMessage, xsltFile, null);  
      OTCLogManager.debug(CLASS, paymentXML);
      
      // The parser's result is cast without a check; any other type surfaces as
      // ClassCastException, which processGenericMessageObject handles.
      payment = (DTCCPaymentDataObject)xmlParser.XMLDocumentToDataObject(paymentXML);
                                                      
    }
    catch(XMLParseException e){
      String errMsg = "XML Parser Exception ";
			DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
			throw d;    
    }
    
    catch(IOException e){
      String errMsg = "IO Exception";
			DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
			throw d;    
    }
    
    return payment;
   }
 
  
  
 

 public static void main(String[] args) {

    String sessionID = null;
    
    boolean found=false;

    try {
      // Arguments are processed before login, so a bad command line exits with status 1 before any
      // session opens.
      CommandLine.processArguments(args);      

      // All work runs under the batch operator login, and the session ID is carried into each
      // SessionManager call below.
      sessionID = SessionManager.login("Operator (Batch jobs)", "DTCCReceiver");
      OTCLogManager.debug(CLASS, new StringBuffer("Operator (Batch jobs) logged in. SessionID = ").append(sessionID).toString());

      SessionManager.startRequest(sessionID);
      
      OTCLogManager.info(CLASS, "DTCCReceiver Launched");

      // Constructor failures are RuntimeExceptions, which none of the catch clauses below handle.
      DTCCReceiver receiver = new DTCCReceiver();
      
      receiver.processPayments();
      
      // Reached only when processPayments returns; the catches below exit with status 1 without
      // ending the request or logging out.
      SessionManager.endRequest(sessionID);

      SessionManager.logout(sessionID);

    }
    catch (SecurityBreachException e) { 
      // Each checked failure is logged with its stack trace and ends the process with status 1.
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    }
    catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    }
    catch (CommandLineException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    }
    catch (UserProfileServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    }
    catch (DTCCInterfaceException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    }
    OTCLogManager.info(CLASS, "DTCCReceiver completed.");
    // Status 0 is returned after a full pass, even when individual messages were marked FAILED.
    System.exit(0);
  }
 
  
 

 
 
  
}
