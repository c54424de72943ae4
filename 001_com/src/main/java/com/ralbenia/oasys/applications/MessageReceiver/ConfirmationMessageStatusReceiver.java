/*
 * Receives XML confirmation messages from an asynchronous messaging service and stores one row,
 * marked received, for each Ticket element whose id attribute is an integer. The constructor opens
 * the database, reads the optional write-directory argument, and replays files left in the "out"
 * subdirectory by an earlier failed run, inserting and deleting each one. Only then does it obtain
 * the message service and build the XML parser. main logs in a batch session, builds the receiver,
 * attaches a PollingManager and waits for its timeout. When an insert fails, the message is
 * written to files for the failing ticket and every later ticket, and the process exits with
 * status 1. Those files are replayed on the next start.
 */
package com.ralbenia.oasys.applications.MessageReceiver;

import com.ralbenia.oasys.applications.PolledBatchApplicationInterface;
import com.ralbenia.oasys.applications.PollingManager;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AsynchronousMessageReceiverAdapter;
import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageConnectionFactory;
import com.ralbenia.oasys.services.MessageService;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Receives confirmation messages, and the onMessage method inserts a 
 * record in the database for every Ticket element of the message.
 *
 */ 
public class ConfirmationMessageStatusReceiver extends AsynchronousMessageReceiverAdapter implements PolledBatchApplicationInterface
{
  /**
   * Key under which this class is registered with the log manager in the static block, and passed
   * to every log call.
   */
  private static final Class CLASS = ConfirmationMessageStatusReceiver.class;
  private static final String TICKET_TAG_NAME="Ticket";
  private static final String TICKET_ID_ATTRIBUTE_NAME="id";
  /**
   * Optional command-line argument; when given, its trimmed value replaces defaultWriteDirectory.
   */
  private static final String BATCH_PARAMETER_WRITE_DIRECTORY = "-writeDir";  
  /**
   * Shared between onMessage and the replay of saved files; a fresh object is assigned for each
   * ticket before it is inserted.
   */
  private ConfirmationEventMessageDataObject currentDataObj = null;
  /**
   * Starts at construction time and is refreshed after every message; getLastUpdatedTime returns
   * it.
   */
  private long lastUpdatedTime = System.currentTimeMillis();
  /**
   * Built once in the constructor and reused for every message, so onMessage depends on
   * construction having finished.
   */
  private DocumentBuilder documentBuilder = null;
  private DataManager dataManager = null;
  private MessageService messageService = null;
   /**
    * Base directory for saved messages; files are written to and replayed from its "out"
    * subdirectory.
    */
   private String defaultWriteDirectory = 
  				"/net/files.example/export2/home2.localhost/users/ftp/pub/MessageReceiver";

  /**
   * Null until main assigns it after the constructor returns; the error handlers call
   * resetDaemonJob on it.
   */
  private  PollingManager manager = null;

  /**
   * Registers the write-directory argument when the class loads, before main calls
   * CommandLine.processArguments.
   */
  static
  {
  	OTCLogManager.registerClass(CLASS);  
     CommandLine.addArgument(BATCH_PARAMETER_WRITE_DIRECTORY,
  		"Parameter overriding the default write directory", false, true); 		     	  		  	   	  	  	  
  }    
  /**
   * The order matters: the database must be open and the write directory known before saved files
   * are replayed, and the replay finishes before a message service exists.
   */
  public ConfirmationMessageStatusReceiver() throws DBConnectionFailedException, MessageClientException, ParserConfigurationException
  {
  	super();
		
	try
	{
	  dataManager = new DataManager();
	  // Rows inserted by this receiver are written without history records.
	  dataManager.setGenerateHistory(false);  	
	}
	catch (DBConnectionFailedException dbExcp)
	{
		String errMsg = "There were problems connecting to the database. Please contact programming staff";
		OTCLogManager.error(CLASS, errMsg, dbExcp);
		throw dbExcp;		
	}
	  
    // When the argument is absent or has no value, the directory set in the field initializer is
    // kept.
    CommandLineArgument baseDirectoryArg = CommandLine.getArgument(this.BATCH_PARAMETER_WRITE_DIRECTORY);
    if(baseDirectoryArg != null && baseDirectoryArg.getArgumentValue() != null)
    	   defaultWriteDirectory = baseDirectoryArg.getArgumentValue().trim();        		  	    
              
  	//process old error records if any..
  	processErroredMessages(); 	       
  
	try
	{   	
	  // This receiver is passed to the factory; a failure is logged and rethrown, so main exits
	  // with status 1.
	  messageService = MessageConnectionFactory.getInstance().getMessagingService(this);
	}
	catch(MessageClientException msgExcp)
	{
		String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";	  
		OTCLogManager.error(CLASS, errMsg, msgExcp);
		throw msgExcp;
	}

    // External general and parameter entities are switched off, so entity references in incoming
    // XML are not resolved.
    try
    {
      //Use the document builder factory to create an XML document Object Model (DOM)
      DocumentBuilderFactory documentFactory  = DocumentBuilderFactory.newInstance();
      //Do not resolve external entities in incoming messages
      documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      //Now create a document builder
      documentBuilder = documentFactory.newDocumentBuilder();    	
    }
    catch(ParserConfigurationException parserExcp)
    {
      // Logged and rethrown, so construction fails and no receiver is returned.
      String errMsg = "Error while to instantiate DocumentBuilder";
      OTCLogManager.error(CLASS, errMsg, parserExcp);
      throw parserExcp;    	
    }  	
  	     
  }    
  /**
   * Parses the incoming message and stores a record for every Ticket element
   */  
  public void onMessage(String xmlMessage)
  {
    // A parse or read failure is only printed to standard output; no row is stored for that
    // message, and lastUpdatedTime is still refreshed.
    try
    {
      // Leading whitespace before an XML declaration makes the parser reject the document. The
      // trimmed text is also the version stored on each row.
      xmlMessage = xmlMessage.trim();
      StringReader strReader = new StringReader(xmlMessage.trim());
      InputSource xmlInputSource = new InputSource(strReader);

      //Parse the input XML Data
      Document messageDocument = documentBuilder.parse(xmlInputSource);
      //Now get a list of Nodes having the name as specified by the constant TICKET_TAG_NAME
      NodeList nodeList = messageDocument.getElementsByTagName(TICKET_TAG_NAME);
      // Tickets are visited in document order at any depth. For tickets with ids 5, "x" and 7,
      // rows are stored for 5 and 7, and "x" is logged and skipped.
      for(int i=0; i < nodeList.getLength(); i++)
      {
        //Get a Node from the list of nodes
        Node ticketNode = nodeList.item(i);
        //Check if it is an Element Node
        if(ticketNode.getNodeType() == Node.ELEMENT_NODE)
        {
          //Get all the attributes
          NamedNodeMap attributeMap = ticketNode.getAttributes();
          //Get the node having the name 'id'
          Node attributeNode        = attributeMap.getNamedItem(TICKET_ID_ATTRIBUTE_NAME);
          // A Ticket with no id, or a non-integer id, cannot be stored; it is logged and skipped.
          Integer ticketId      = parseTicketId(attributeNode);
          // Null covers both a missing id attribute and a value such as "12a" that is not an
          // integer.
          if(ticketId == null)
          {
            OTCLogManager.error(CLASS, "Ticket element without an integer id attribute skipped.");
            continue;
          }
          OTCLogManager.info(CLASS, new StringBuffer("Ticket ID value =").append(attributeNode.getNodeValue()).toString());
          Timestamp currentTime = new Timestamp(System.currentTimeMillis());
          // The whole message is stored on every ticket's row, so a message with three tickets
          // stores the XML three times.
          currentDataObj        = new ConfirmationEventMessageDataObject();
          currentDataObj.setTicketID(ticketId);
          currentDataObj.setTypeOfMessage(ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_IN);
          currentDataObj.setIncomingStatus(ConfirmationEventMessageStatusEnumeration.RECEIVED);
          currentDataObj.setIncomingXmlMessage(xmlMessage);
          // The size is the byte count in the platform default charset, so multi-byte characters
          // count more than once.
          currentDataObj.setIncomingXmlMessageSize(new Integer(xmlMessage.getBytes().length));
          currentDataObj.setCreationTimestamp(currentTime);
          currentDataObj.setIncomingTimestamp(currentTime); 		  		  		  
          try
          { 	
            // The target database is resolved from the data object's table name.
            dataManager.put(null, currentDataObj, DBIndex.DB_INDEX.resolveDataBase(currentDataObj.getTableName()), true);
          }
          catch(PutFailedException e)
          {
          	// Later tickets are written first because processErrorAndWrite ends the JVM. If ticket
          	// 1 of tickets 0 to 2 fails, ticket 0 is already stored, a file is written for ticket
          	// 2, then one for ticket 1.
          	writeLaterTickets(nodeList, i + 1, xmlMessage);
          	processErrorAndWrite(ticketId, xmlMessage, "Unable to insert row in database.", e);	
          }
          catch(EarlyBirdConcurrencyException e)
          {
          	writeLaterTickets(nodeList, i + 1, xmlMessage);
          	processErrorAndWrite(ticketId, xmlMessage, "Could not update due to a update by another transaction.", e);
          }
          catch(DBConnectionFailedException e)
          {
          	writeLaterTickets(nodeList, i + 1, xmlMessage);
          	processErrorAndWrite(ticketId, xmlMessage, "There were problems connecting to the database. Please contact programming staff", e);
          }
          catch(SecurityBreachException  e)
          {
          	writeLaterTickets(nodeList, i + 1, xmlMessage);
          	processErrorAndWrite(ticketId, xmlMessage, "Unable to execute query due to security constraints. Please contact programming staff", e);
          }
          
        }
      }  
      // Only reached when every ticket was handled without a database failure.
      strReader.close();        
    }
    catch(SAXException e)
    {
      String errMsg = "Error while trying to get the database name";
      errMsg        = new StringBuffer(errMsg).append(e.getMessage()).toString();
      System.out.println(errMsg);
    }
    catch(IOException e)
    {
      String errMsg = "Error while trying to get the database name";
      errMsg        = new StringBuffer(errMsg).append(e.getMessage()).toString();
      System.out.println(errMsg);
    }
    // Updated after every message, whether it parsed or not.
    lastUpdatedTime = System.currentTimeMillis();  
  }

  /**
   * Returns the time the last message finished, or the construction time if none has arrived.
   */
  public long getLastUpdatedTime()
  {
    return lastUpdatedTime;
  }
  
  /**
   * This method identifies whether to validate the message
   */
  public boolean isValidating()
  {
    return false;
  }
  
  /**
   * This method handles scenarios related to validation errors
   */  
  public void handleValidationError(Exception excp)
  {
    // Only the exception's class name goes into the message text; the exception itself is passed
    // to the logger.
    String errMsg = new StringBuffer("Error while validating XML: ").append(excp.getClass().getName()).toString();
    OTCLogManager.error(CLASS, errMsg, excp);
    
    if(messageService != null)
    {
      messageService.close();
    }
    // Relies on main having set manager.
    manager.resetDaemonJob();    
    OTCLogManager.info(CLASS, "ConfirmationMessageStatusReceiver completed with ERRORS.");
    // Ends the JVM with status 1 after closing the service and resetting the daemon job.
    System.exit(1);
  }
   
  /**
   * This method handles scenarios related to messaging service errors
   */
  public void handleMessagingError(Exception excp)
  {
    // Same shutdown sequence as handleValidationError, for failures reported by the messaging
    // service.
    String errMsg = new StringBuffer("Error realted to messaging service: ").append(excp.getClass().getName()).toString();
    OTCLogManager.error(CLASS, errMsg, excp);
    if(messageService != null)
    {
      messageService.close();
    }
    manager.resetDaemonJob();    
    OTCLogManager.info(CLASS, "ConfirmationMessageStatusReceiver completed with ERRORS.");
    System.exit(1);
  }


  /**
   * Handles messages until the polling manager times out, then closes the service, ends the
   * session and exits with 0, or with 1 after any Throwable.
   */
  public static void main(String[] args)
  {
    String sessionID = null;
    boolean found = false;
    boolean exitWithError = false;
    ConfirmationMessageStatusReceiver receiver = null;
    try
    {  
      // Arguments must be processed before the constructor reads the write-directory argument.
      CommandLine.processArguments(args);   	
      sessionID = SessionManager.login("Operator (Batch jobs)", "ConfirmationMessageStatusReceiver");
      OTCLogManager.info(CLASS, new StringBuffer("Operator (Batch jobs) logged in. SessionID = ").append(sessionID).toString());
      SessionManager.startRequest(sessionID);
      OTCLogManager.info(CLASS, "ConfirmationMessageStatusReceiver Launched");
      // The constructor replays saved files before manager is assigned on the next line.
      receiver = new ConfirmationMessageStatusReceiver();
      receiver.manager = new PollingManager(receiver, true);
      // Blocks until the polling manager's timeout; messages arrive through onMessage in the
      // meantime.
      receiver.manager.waitForTimeout();    	
      // The finally block closes the service again, so close may run twice on a normal exit.
      receiver.messageService.close();
      SessionManager.endRequest(sessionID);     
      SessionManager.logout(sessionID);          
    }
    catch(Throwable e)
    {
      // Catches Throwable, so errors raised by the constructor or the session calls also lead to
      // exit status 1.
      OTCLogManager.error(CLASS, e.getMessage(), e);
      // The manager is reset only when it was created, that is, when the failure came after
      // construction.
      if(receiver != null && receiver.manager != null)
      {
        receiver.manager.setErrorFlag();
        receiver.manager.resetDaemonJob();
      }
      exitWithError = true;
    }
    finally
    {
      if(receiver != null && receiver.messageService != null)
      {
        receiver.messageService.close();
      }
      // System.exit in finally ends the JVM even if messaging threads are still running.
      if(exitWithError)  
      {
        OTCLogManager.info(CLASS, "ConfirmationMessageStatusReceiver completed with ERRORS.");        
        System.exit(1);
      }
      else
      {
        OTCLogManager.info(CLASS, "ConfirmationMessageStatusReceiver completed.");        
        System.exit(0);
      }  
    }
  }

  /**
   * Used to create the SELECT query to be used to get 
   * the record corresponding to a ticketId
   */
  private ConfirmationEventMessageQuery createSelectQuery(Integer ticketId, String tableName)
  {
    // Selects ticket id, product, response status and its description for the row of the given
    // ticket whose message type is OASYS_SCRITTURA_OUT.
    ConfirmationEventMessageQuery query = new ConfirmationEventMessageQuery(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
    query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION, ConfirmationEventMessageComponents.TICKET_I_D);
    query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION, ConfirmationEventMessageComponents.PRODUCT);
    query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION, ConfirmationEventMessageComponents.RESPONSE_STATUS);
    query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION, ConfirmationEventMessageComponents.RESPONSE_STATUS_DESC);    
    query.setComponentValue(ConfirmationEventMessageComponents.TICKET_I_D, ticketId);
    query.setComponentValue(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE, ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_OUT);
    query.setDatabase(DBIndex.DB_INDEX.resolveDataBase(tableName));
    return query;
  } 
  
    /**
     * Saves the message as "<millis>_<ticketID>.xml" under "<dir>/out". mkdir creates one level
     * only, so the parent of the base directory must already exist. A null message writes nothing.
     */
    private void writeMessage(Integer ticketID, String xmlMessage)
    {
    try
    {
    	      	if(xmlMessage != null)
      	{
	      Date date                   = new Date();
	      File baseDirectory = new File(defaultWriteDirectory);
	      if(!baseDirectory.exists())
	      	baseDirectory.mkdir();
	      	
	      File writeDirectory = new File(new StringBuffer(defaultWriteDirectory).append("/out").toString());
	      if(!writeDirectory.exists())
	      	writeDirectory.mkdir();
		      
	      FileOutputStream writer = new FileOutputStream(
					   				  new StringBuffer(writeDirectory.getAbsolutePath())
					   				  .append("/").append(System.currentTimeMillis()).append("_").append(ticketID.toString())
					   				  .append(".xml").toString());
	      
	      // Written in the platform default charset, which is also used to decode the file on
	      // replay.
	      writer.write(xmlMessage.getBytes());
		  writer.close();
      	}
    }
    catch(FileNotFoundException excp)
    {
      OTCLogManager.error(CLASS, "Unable to write record on file System.", excp);
    }
    catch(IOException excp)
    {
      OTCLogManager.error(CLASS, "Unable to write record on file System.", excp);	
    } 
    }
    
  /**
   * Logs the error, saves the message for this ticket, closes the service, resets the daemon job
   * and exits with status 1; it never returns.
   */
  private void processErrorAndWrite(Integer ticketID, String xmlMessage, String errMsg, Exception e)
  {
    OTCLogManager.error(CLASS, errMsg, e);
	OTCLogManager.error(CLASS, new StringBuffer("Attempting to write XML Message for TicketID:")
							   .append(ticketID).append(", Message:").append(xmlMessage).toString());
	writeMessage(ticketID, xmlMessage);
    if(messageService != null)
    {
      messageService.close();
    }
    manager.resetDaemonJob();    
    OTCLogManager.info(CLASS, "ConfirmationMessageStatusReceiver completed with ERRORS.");
    System.exit(1);
  }  
  
  /**
   * Returns null for a missing attribute or a non-integer value, so callers can skip the ticket
   * instead of catching an exception.
   */
  private Integer parseTicketId(Node attributeNode)
  {
    try
    {
      return attributeNode == null ? null : new Integer(attributeNode.getNodeValue());
    }
    catch(NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * Saves a copy of the message for every element ticket from fromIndex to the end that has an
   * integer id, so they are inserted on the next start.
   */
  private void writeLaterTickets(NodeList nodeList, int fromIndex, String xmlMessage)
  {
    for(int j = fromIndex; j < nodeList.getLength(); j++)
    {
      Node laterNode = nodeList.item(j);
      if(laterNode.getNodeType() == Node.ELEMENT_NODE)
      {
        Integer laterTicketId = parseTicketId(laterNode.getAttributes().getNamedItem(TICKET_ID_ATTRIBUTE_NAME));
        if(laterTicketId != null)
          writeMessage(laterTicketId, xmlMessage);
      }
    }
  }

  /**
   * Same shutdown as processErrorAndWrite, but nothing is saved; the file being replayed is still
   * on disk.
   */
  private void processError(String errMsg, Exception e)
  {
    OTCLogManager.error(CLASS, errMsg, e);
    if(messageService != null)
    {
      messageService.close();
    }
    manager.resetDaemonJob();    
    OTCLogManager.info(CLASS, "ConfirmationMessageStatusReceiver completed with ERRORS.");
    System.exit(1);
  } 
  
  /**
   * Inserts each saved file as a received row and deletes it after the insert. The first failure
   * calls processError, which exits and leaves that file and any later ones for the next start. A
   * missing directory makes listFiles return null, and that is only logged.
   */
  private void processErroredMessages()
  {
  	File readDirectory = new File(new StringBuffer(defaultWriteDirectory).append("/out").toString());
  	File [] matchingFiles = readDirectory.listFiles();
  	if(matchingFiles != null)
  	{
			int  fileIndex = 0;  		
	  	try
	  	{
		  	while(fileIndex < matchingFiles.length)
		  	{	  		  
		  		 File currentFile = matchingFiles[fileIndex++]; 
		  		 // The id is the text between the first "_" and ".xml": "123_42.xml" gives 42. A
		  		 // name without "_" starts at index 0, so "42.xml" also gives 42. A non-numeric id
		  		 // throws an exception that is not caught here.
		  		 Integer ticketId = new Integer(currentFile.getName().substring(currentFile.getName().indexOf("_") + 1, currentFile.getName().indexOf(".xml")));
		  		 FileInputStream reader = new FileInputStream(currentFile);
		  		 // The buffer is sized from available() and filled with a single read.
		  		 byte []  data = new byte[reader.available()];
		  		 reader.read(data);
		  		 reader.close();
		  		 String incomingXMLMessage =  new String(data);
		  		 Timestamp currentTime = new Timestamp(System.currentTimeMillis());
		  		 currentDataObj        = new ConfirmationEventMessageDataObject();
		  		 currentDataObj.setTicketID(ticketId);
		  		 currentDataObj.setTypeOfMessage(ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_IN);
		  		 currentDataObj.setIncomingStatus(ConfirmationEventMessageStatusEnumeration.RECEIVED);
		  		 currentDataObj.setIncomingXmlMessage(incomingXMLMessage);
		  		 currentDataObj.setIncomingXmlMessageSize(new Integer(incomingXMLMessage.getBytes().length));
		  		 currentDataObj.setCreationTimestamp(currentTime);
		  		 currentDataObj.setIncomingTimestamp(currentTime); 		  		  		  	  			  		 
		  		 dataManager.put(null, currentDataObj, DBIndex.DB_INDEX.resolveDataBase(currentDataObj.getTableName()), true);	  		
		  		 // The file is deleted only after a successful put, so a failed insert keeps it
		  		 // for the next run.
		  		 currentFile.delete();  			  		
		  	}
	  	}
	  	catch(FileNotFoundException e)
	  	{
          processError("Unable to insert row in database.", e);
	  	}
	  	catch(IOException e)
	  	{
          processError("Unable to insert row in database.", e);	  		
	  	}
		catch(PutFailedException e)
	  	{
          processError("Unable to insert row in database.", e);	  	}
		catch(EarlyBirdConcurrencyException e)
		{
		 	processError("Could not update due to a update by another transaction.", e);
		}
		catch(DBConnectionFailedException e)
		{
		 	processError("There were problems connecting to the database. Please contact programming staff",e);
		}
		catch(SecurityBreachException  e)
		{
		 	processError("Unable to execute query due to security constraints. Please contact programming staff", e);
		}  		
  	}
  	else
  	{
	  OTCLogManager.debug(CLASS, new StringBuffer("Unable to find write Directory ").append(defaultWriteDirectory).append("/out").toString());
  	}
  }
}
